/*
 * Binds connection suggestions (SuggestionListModel) into row_connection_suggestion rows, showing
 * a name, designation and profile image for each. The caller's list is read directly on every
 * bind. Link, ignore and card taps go through RecyclerInterface.itemClick as "suggestion_link",
 * "suggestion_ignore" and "suggestion_profile", with the position bound for that row.
 */
package com.evrevio.Adapter.Connections;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Connections.SuggestionListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConnectionsSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Separate copy of the list's elements, taken in the constructor. It does not follow later
     * changes to list.
     */
    public ArrayList<SuggestionListModel> arraylist;
    List<SuggestionListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;
    int last;

    private int width = 0;

    public ConnectionsSuggestionsListAdapter() {}

    public ConnectionsSuggestionsListAdapter(List<SuggestionListModel> list, Context context, RecyclerInterface recyclerInterface, int width) {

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_connection_suggestion, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int g_pos) {
        RecycleViewHolder holder_user = (RecycleViewHolder) holder;
        int position = g_pos;
        final SuggestionListModel model = list.get(position);


        holder_user.name_tv.setText(model.getName());
        // Unlike the all-suggestions rows, this row shows the designation rather than occupation
        // details. getDesignation() must not be null, because the log line below calls toString()
        // on it.
        holder_user.current_occupation_tv.setText(model.getDesignation());
        Log.d("TAG", "onBindViewHolder: "+model.getDesignation().toString());


        // An empty image skips loading, so the view keeps its previous content. Otherwise spaces
        // become %20, so "a b.jpg" is requested as "a%20b.jpg". getImage() must not be null.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), holder_user.profile_pic, R.mipmap.phl_user_gray_rec);
        }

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

        // Card taps use "suggestion_profile", so the caller can tell opening a profile apart from
        // the two button actions. Like the others, it carries the position captured at bind time.
        holder_user.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"suggestion_profile");
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives each row its own view type, so holders are only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_pic;
        TextView credibility_score_tv,name_tv,current_occupation_tv,link_tv,ignore_tv;
        LinearLayout ll_suggest_profilescore;
        CardView card;

        public RecycleViewHolder(View row) {
            super(row);
            profile_pic = row.findViewById(R.id.profile_pic);
            credibility_score_tv = row.findViewById(R.id.credibility_score_tv);
            name_tv = row.findViewById(R.id.name_tv);
            current_occupation_tv = row.findViewById(R.id.current_occupation_tv);
            link_tv = row.findViewById(R.id.link_tv);
            ignore_tv = row.findViewById(R.id.ignore_tv);
            card = row.findViewById(R.id.card);
        }
    }

}
