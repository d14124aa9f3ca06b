/*
 * Binds page suggestions into rows built from row_page_suggestion, showing name, category, a
 * follower line and the page logo. When the page's user id matches the stored user_id, the follow
 * button becomes a disabled "Admin" label. Taps on the follow button or the image card are not
 * handled here: each is forwarded to the RecyclerInterface as the bound position plus an action
 * string, and the host decides what it does.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.Pages.PageSuggestionListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PageSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by binding and counting and held by reference, so the caller's edits show up
     * once it notifies the adapter.
     */
    List<PageSuggestionListModel> list;
    Context context;
    /**
     * Copy of list's elements taken once in the constructor; later changes to list are not
     * reflected in it.
     */
    public ArrayList<PageSuggestionListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;
    private int width=0;

    public PageSuggestionsListAdapter() {

    }

    public PageSuggestionsListAdapter(List<PageSuggestionListModel> list, Context context, RecyclerInterface recyclerInterface,int width) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.width=width;
        this.recyclerInterface = recyclerInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_page_suggestion, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final RecycleViewHolder holder = (RecycleViewHolder) h;
        final PageSuggestionListModel model = list.get(position);
        holder.name_tv.setText(model.getPage_name());
        holder.title_tv.setText(model.getCategory_name());
        // The followers value is concatenated as it is, so 12 becomes "12 people follow this".
        holder.follow_count_tv.setText(model.getFollowers()+" people follow this");

        // The logo load is skipped for an empty string, which leaves the ImageView with whatever
        // it last showed; spaces in the URL become %20 before loading.
        if (!list.get(position).getPage_logo().equalsIgnoreCase(""))
            Utils.displayImageUsingList(context, list.get(position).getPage_logo().replaceAll(" ", "%20"), holder.profile_pic,R.mipmap.phl_pages);
        
        // Both branches reset style, enabled state and text because a reused holder may carry the
        // other state. The ids are compared ignoring case.
        if(CommonUtility.getGlobalString(context,"user_id").equalsIgnoreCase(list.get(position).getUser_id())){
            Paris.style(holder.follow_tv).apply(R.style.btnSend);
            holder.follow_tv.setClickable(false);
            holder.follow_tv.setEnabled(false);
            holder.follow_tv.setText("Admin");

        }else {
            Paris.style(holder.follow_tv).apply(R.style.btnConnectedGreen);
            holder.follow_tv.setClickable(true);
            holder.follow_tv.setEnabled(true);
            holder.follow_tv.setText("Follow");
        }

        // The listener captures the position at bind time and reports it with the action key.
        // While the button is disabled, the view does not deliver the click.
        holder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "suggestion_follow");

            }
        });
        holder.image_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "suggestion_page_click");

            }
        });


    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {


        ImageView profile_pic;
        TextView name_tv,title_tv,follow_count_tv,follow_tv;
        RelativeLayout image_card;


        public RecycleViewHolder(View itemView) {
            super(itemView);

            profile_pic=(ImageView) itemView.findViewById(R.id.profile_pic);
            name_tv=(TextView)itemView.findViewById(R.id.name_tv);
            title_tv=(TextView)itemView.findViewById(R.id.title_tv);
            follow_count_tv=(TextView)itemView.findViewById(R.id.follow_count_tv);
            follow_tv =itemView.findViewById(R.id.follow_tv);
            image_card =itemView.findViewById(R.id.image_card);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position. onCreateViewHolder ignores the type and inflates
     * the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
