/*
 * Shows event opportunities as rows built from WorkListModel: event name, organiser, creation
 * time, description, location, start and optional end date-time, guest limit, a waiting label and
 * the page logo. filter rebuilds the caller's list from snapshot and refreshes the whole view.
 * Taps on the row body and on the card report the position with "view_request" or "image_click"
 * through recyclerInterface, leaving the action to the host.
 */
package com.evrevio.Adapter.Opportunities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Opportunities.WorkListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventOpportuniteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so all instances share it; each construction replaces it with a new copy of that
     * instance's starting items.
     */
    public static ArrayList<WorkListModel> arraylist;
    /**
     * Points at the same ArrayList the constructor put in arraylist, not a separate copy, so
     * changes made through arraylist before another instance replaces it are seen by filter.
     */
    private ArrayList<WorkListModel> snapshot;
    List<WorkListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    public EventOpportuniteListAdapter() {
    }

    @SuppressLint("LongLogTag")
    public EventOpportuniteListAdapter(Context context, List<WorkListModel> list, RecyclerInterface recyclerInterface) {
        // The caller's own list; filter clears and refills it in place, so the caller sees the
        // filtered items.
        this.list = list;
        this.context = context;

        this.recyclerInterface = recyclerInterface;
        arraylist = new ArrayList<WorkListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        // Taken after addAll, so snapshot already holds every starting item.
        snapshot = arraylist;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_opportunite_list, parent, false);

        return new RecycleViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        WorkListModel model = list.get(position);

        viewHolder.title_tv.setText(list.get(position).getEvent_name());
        viewHolder.designation_tv.setText(list.get(position).getEvent_organiser_name());
        viewHolder.time_tv.setText(list.get(position).getCreated());
        viewHolder.description_tv.setText(list.get(position).getEvent_description());
        viewHolder.location_tv.setText(list.get(position).getLocation_text());
        // Date and time are joined with a single space in the order the model gives them; no
        // formatting is applied.
        viewHolder.frm_date_time_tv.setText(list.get(position).getFrom_date() + " " + list.get(position).getFrom_time());

        // The end block shows only when to_date is non-empty; with an empty to_date, rel_to_date
        // is hidden and to_date_time_tv keeps its old text out of sight.
        if (!list.get(position).getTo_date().equalsIgnoreCase("")) {
            viewHolder.rel_to_date.setVisibility(View.VISIBLE);
            viewHolder.to_date_time_tv.setText(list.get(position).getTo_date() + " " + list.get(position).getTo_time());
        } else {
            viewHolder.rel_to_date.setVisibility(View.GONE);
        }
        viewHolder.max_guest_allowed_tv.setText(list.get(position).getMax_guest_allowed());


        // Visibility depends only on waiting_count: exactly "0" hides the label and any other
        // string, including "", shows it; its text is not set here.
        if (list.get(position).getWaiting_count().equalsIgnoreCase("0")) {
            viewHolder.event_waiting_tv.setVisibility(View.GONE);
        } else {
            viewHolder.event_waiting_tv.setVisibility(View.VISIBLE);

        }

        // An empty logo shows the placeholder, so a recycled row does not keep another event's logo.
        if (!list.get(position).getPage_logo().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getPage_logo().replaceAll(" ", "%20"), viewHolder.verify_user_img, R.mipmap.phl_user_gray_rec);
        } else {
            viewHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray_rec);
        }


        // The main layout and the card report different action strings so the host can tell a row
        // tap from an image tap; each lambda captures this bind's position.
        viewHolder.rel_main.setOnClickListener(v -> recyclerInterface.itemClick(position, "view_request"));
        viewHolder.cardview.setOnClickListener(v -> recyclerInterface.itemClick(position, "image_click"));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds list from the snapshot. An empty query restores every item; otherwise it keeps
     * items whose event name holds the query, ignoring case. data_type is not read.
     */
    @SuppressLint("LongLogTag")
    public void filter(String charText, int data_type) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            // Both branches keep the order of snapshot, so an empty query brings back the rows
            // exactly as first given.
            list.addAll(snapshot);
        } else {
            for (WorkListModel wp : snapshot) {
                try {
                    // This matches on the event name shown in the row; items whose name throws, as
                    // on null, are skipped.
                    if ((wp.getEvent_name()).toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Full refresh because the number and order of rows may change.
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView title_tv, designation_tv, time_tv, description_tv, location_tv, frm_date_time_tv, to_date_time_tv, send_tv, max_guest_allowed_tv, event_waiting_tv;
        ImageView verify_user_img;
        CardView cardview;
        RelativeLayout rel_to_date, rel_main;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            designation_tv = itemView.findViewById(R.id.designation_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            description_tv = itemView.findViewById(R.id.description_tv);
            location_tv = itemView.findViewById(R.id.location_tv);
            max_guest_allowed_tv = itemView.findViewById(R.id.max_guest_allowed_tv);
            frm_date_time_tv = itemView.findViewById(R.id.frm_date_time_tv);
            to_date_time_tv = itemView.findViewById(R.id.to_date_time_tv);
            send_tv = itemView.findViewById(R.id.send_tv);
            verify_user_img = itemView.findViewById(R.id.verify_user_img);
            event_waiting_tv = itemView.findViewById(R.id.event_waiting_tv);

            cardview = itemView.findViewById(R.id.cardview);
            rel_to_date = itemView.findViewById(R.id.rel_to_date);
            rel_main = itemView.findViewById(R.id.rel_main);

        }
    }


}
