/*
 * Binds page suggestions into rows built from row_pages_all_suggestions, showing page name,
 * category and logo. The follow button becomes a disabled "Admin" label for pages whose user id
 * equals the stored user_id. Taps on the button and on the whole row are forwarded to the
 * RecyclerInterface as the bound position plus "follow" or "item_click".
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

public class PagesAllSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<PageSuggestionListModel> list;
    Context context;
    /**
     * One-time copy of list's elements made in the constructor; binding and counting read list
     * itself.
     */
    public ArrayList<PageSuggestionListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    public PagesAllSuggestionsListAdapter(List<PageSuggestionListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pages_all_suggestions, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final RecycleViewHolder holder = (RecycleViewHolder) h;
        final PageSuggestionListModel model = list.get(position);
        holder.name_tv.setText(model.getPage_name());
        holder.title_tv.setText(model.getCategory_name());

        // No image request is made for an empty logo, so the ImageView keeps its prior content.
        // Spaces become %20 in the URL.
        if (!list.get(position).getPage_logo().equalsIgnoreCase(""))
            Utils.displayImageUsingList(context, list.get(position).getPage_logo().replaceAll(" ", "%20"), holder.profile_pic,R.mipmap.phl_pages);

        // Compares the user_id from CommonUtility's global strings with the row's owner, ignoring
        // case. Each branch sets style, enabled flags and text, so a reused holder never keeps the
        // other state.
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

        // This is set on every bind, but a disabled button does not deliver clicks, so admin rows
        // only report item_click, from the root layout.
        holder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "follow");

            }
        });
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "item_click");

            }
        });


    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView profile_pic;
        TextView name_tv, title_tv, follow_tv;
        RelativeLayout root_layout;


        public RecycleViewHolder(View itemView) {
            super(itemView);
            root_layout = itemView.findViewById(R.id.root_layout);
            profile_pic = (ImageView) itemView.findViewById(R.id.profile_pic);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            follow_tv = itemView.findViewById(R.id.follow_tv);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position makes each row its own view type, so holders are recycled only for
     * their own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
