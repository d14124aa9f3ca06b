/*
 * Shows FriendListModel rows, each with a readiness name and a selected option name, and reports
 * taps on a row's option area to a RecyclerInterface with the tag "item_click". The constructor
 * keeps the caller's list as the displayed list and copies its items into a static snapshot.
 * filter rebuilds the displayed list from that snapshot by a case-insensitive substring match on
 * getName, then redraws every row.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FutureRatingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so every instance shares one snapshot; each constructor call replaces it, and filter
     * in any instance restores from the latest one.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * This is the caller's own list, not a copy, so filter clears and refills the list the caller
     * holds.
     */
    List<FriendListModel> list;
    RecyclerInterface recyclerInterface;


    /**
     * Leaves list null; getItemCount, binding and filter all need the three-argument constructor.
     */
    public FutureRatingListAdapter() {

    }

    public FutureRatingListAdapter(Context context, List<FriendListModel> list,
                                   RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        // The snapshot is taken only here, so items the caller adds to its list later disappear
        // after the next empty-query filter.
        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_future_rating_list, parent, false);
        RecyclerView.ViewHolder holder = new RecycleViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleviewHolder = (RecycleViewHolder) holder;
        final FriendListModel obj = list.get(position);

        recycleviewHolder.name_title.setText(list.get(position).getReadiness_name());
        recycleviewHolder.select_option_tv.setText(list.get(position).getSelect_option_name());


        // Only the option area reacts to taps; the callback gets the position captured when this
        // row was bound, plus the tag "item_click".
        recycleviewHolder.rel_option.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               recyclerInterface.itemClick(position,"item_click");
            }
        });

        recycleviewHolder.rel_option.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                recyclerInterface.itemClick(position,"item_click");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size(); // size of recycler view.
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name_title,select_option_tv;
        RelativeLayout rel_main,rel_option;
        ImageView option_arrow;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            name_title=(TextView) itemView.findViewById(R.id.name_title);
            select_option_tv=(TextView) itemView.findViewById(R.id.select_option_tv);
            rel_main=(RelativeLayout) itemView.findViewById(R.id.rel_main);
            rel_option=(RelativeLayout) itemView.findViewById(R.id.rel_option);
            option_arrow=(ImageView) itemView.findViewById(R.id.option_arrow);
        }
    }

    // Filters the list by name
    public void filter(String charText, int type) {
        // Lower-cases the query in the default locale; a null query throws here, before the list
        // is cleared. The query itself is not trimmed.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        // An empty query restores every snapshot item in its original order.
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (FriendListModel wp : arraylist) {
                // If getName returns null, toLowerCase throws inside the try, so that item is
                // logged and skipped while the loop goes on.
                try {
                    // Example: query "An" becomes "an"; the name " Anna " becomes "anna" and is
                    // kept, while "Bob" is dropped.
                    if ( wp.getName()
                            .toLowerCase().trim()
                            .contains(charText.toString().toLowerCase())
                            ) {
                        list.add(wp);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

        }
        // Any part of the list may have changed, so every row is rebound.
        notifyDataSetChanged();

    }
}
