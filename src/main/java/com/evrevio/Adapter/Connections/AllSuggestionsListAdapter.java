/*
 * Binds SuggestionListModel items into row_all_suggestion rows for a RecyclerView, showing name,
 * occupation details, a profile image and, for one matching id, a credibility score. The adapter
 * keeps the caller's list by reference, so getItemCount and onBindViewHolder see later changes
 * once the RecyclerView is notified. Taps on the link and ignore controls go back through
 * RecyclerInterface.itemClick with the row position and an action string, and the caller acts on
 * them.
 */
package com.evrevio.Adapter.Connections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Connections.SuggestionListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AllSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Separate copy of the list's elements, taken in the constructor. Unlike list, it does not
     * follow later changes to the caller's list.
     */
    public ArrayList<SuggestionListModel> arraylist;
    List<SuggestionListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;
    int last;

    private int width = 0;

    public AllSuggestionsListAdapter() {}

    public AllSuggestionsListAdapter(List<SuggestionListModel> list, Context context, RecyclerInterface recyclerInterface, int width) {

        this.list = list;
        this.context = context;
        arraylist = new ArrayList();
        arraylist.clear();
        arraylist.addAll(list);
        this.width = width;
        this.recyclerInterface = recyclerInterface;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_all_suggestion, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int g_pos) {
        RecycleViewHolder holder_user = (RecycleViewHolder) holder;
        int position = g_pos;
        final SuggestionListModel model = list.get(position);


        holder_user.name_tv.setText(model.getName());
        holder_user.current_occupation_tv.setText(model.getOccupation_details());

        // The score shows only when the trimmed id equals, ignoring case, the value from
        // CommonUtility.checkString("user_id"). For example, id " 42 " against "42" shows text
        // like "7/10". Other rows use INVISIBLE, so the row keeps the space the score takes.
        if (model.getId().trim().equalsIgnoreCase(CommonUtility.checkString("user_id")))
        {
            holder_user.credibility_score_tv.setVisibility(View.VISIBLE);
            holder_user.credibility_score_tv.setText(model.getCredibility_score()+"/10");
        }
        else
        {

            holder_user.credibility_score_tv.setVisibility(View.INVISIBLE);

        }

        // getImage() must not be null here. An empty image skips loading. Spaces are encoded as
        // %20, so "my pic.jpg" becomes "my%20pic.jpg" in the URL.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), holder_user.profile_pic, R.mipmap.phl_user_gray_rec);
        }

        // The listener captures the position from this bind, so the caller must read it against
        // the list as it stood then.
        holder_user.link_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"suggestion_link");
            }
        });

        holder_user.ignore_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"suggestion_ignore");
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_pic;
        TextView credibility_score_tv,name_tv,current_occupation_tv,link_tv,ignore_tv;

        public RecycleViewHolder(View row) {
            super(row);
            profile_pic = row.findViewById(R.id.profile_pic);
            credibility_score_tv = row.findViewById(R.id.credibility_score_tv);
            name_tv = row.findViewById(R.id.name_tv);
            current_occupation_tv = row.findViewById(R.id.current_occupation_tv);
            link_tv = row.findViewById(R.id.link_tv);
            ignore_tv = row.findViewById(R.id.ignore_tv);
        }
    }

}
