/*
 * Lists FriendListModel options as a single line of text per row, showing getOption_name, and
 * sends taps on that text to a RecyclerInterface with the tag "option_click". The constructor
 * keeps the caller's list for display and copies it into a static snapshot. filter refills the
 * displayed list from that snapshot, matching the query against getName rather than the shown
 * option name, and then redraws all rows.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FutureRatingOptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static and shared by every instance; the most recent constructor call decides what filter
     * restores.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * Same object the caller passed, so filtering changes the caller's list as well.
     */
    List<FriendListModel> list;
    RecyclerInterface recyclerInterface;


    public FutureRatingOptionListAdapter() {

    }

    public FutureRatingOptionListAdapter(Context context, List<FriendListModel> list,RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        // Copied only once here; later additions to the caller's list are lost on the next
        // empty-query filter.
        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface=recyclerInterface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rating_option_list, parent, false);
        RecyclerView.ViewHolder holder = new RecycleViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleviewHolder = (RecycleViewHolder) holder;
        final FriendListModel obj = list.get(position);

        // Concatenating with "" turns a null option name into the visible text "null".
        recycleviewHolder.country_code_tv.setText(""+obj.getOption_name());
        recycleviewHolder.country_code_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               recyclerInterface.itemClick(position,"option_click");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size(); // size of recycler view.
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for the position it was created
        // at.
        return position;
    }


    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView country_code_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            country_code_tv=(TextView) itemView.findViewById(R.id.country_code_tv);
        }
    }

    // Filters the list by name
    public void filter(String charText, int type) {
        // Default-locale lower-casing; a null query throws here, before the list is cleared.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        // An empty query brings back every snapshot item in order.
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (FriendListModel wp : arraylist) {
                try {
                    // A null name throws inside the try, so the item is skipped and logged.
                    // Otherwise, for query "ye", the name " Yes " trims to "yes" and matches.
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
        // Every row is rebound, since any part of the list may have changed.
        notifyDataSetChanged();

    }
}
