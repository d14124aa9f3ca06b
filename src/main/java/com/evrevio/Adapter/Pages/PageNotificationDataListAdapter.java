/*
 * Binds notifications into row_page_notification_date_list cards showing the description, creation
 * time, sender photo and read state. Taps are reported to the RecyclerInterface. The accept
 * button, the decline button and the whole card each send the row position with their own key:
 * "accept_click", "decline_click" or "item_click". The caller then acts on the notification at
 * that position.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.NotificationDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PageNotificationDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<NotificationDataModel> list;
    /**
     * Copy of the list taken at construction; list itself is the caller's own object.
     */
    public ArrayList<NotificationDataModel> arraylist;
    int last;
    Context context;
    RecyclerInterface recyclerInterface;

    /**
     * Leaves every field at its default, null for list, context and the callback, so binding or
     * counting needs the other constructor.
     */
    public PageNotificationDataListAdapter() {
    }

    public PageNotificationDataListAdapter(List<NotificationDataModel> list, Context context,
                                           RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;

        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);

        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_page_notification_date_list,
                parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecycleViewHolder recycleHolder = (RecycleViewHolder) holder;

        final NotificationDataModel model = list.get(position);


        recycleHolder.title_tv.setText(list.get(position).getNotification_description());
        recycleHolder.date_time_tv.setText(list.get(position).getCreated());

        // if 0 mean unread
        if (list.get(position).getNotification_status().equalsIgnoreCase("0")) {

            // Statuses are compared as strings. Any value other than "0" or "1" reaches neither
            // branch, so the row keeps whatever background and dot it had before.
            Paris.style(recycleHolder.root_layout).apply(R.style.background_color);

            // The divider line is hidden for both read and unread rows.
            recycleHolder.view_line.setVisibility(View.GONE);
            recycleHolder.dot_notification_img.setVisibility(View.VISIBLE);

        }

        // if 1 mean read
        else if (list.get(position).getNotification_status().equalsIgnoreCase("1")) {

            // Clearing the colour matters when this position's holder was bound as unread before a
            // refresh; otherwise the Paris background would remain.
            recycleHolder.root_layout.setBackgroundColor(0); // set transparent
            recycleHolder.view_line.setVisibility(View.GONE);
            recycleHolder.dot_notification_img.setVisibility(View.GONE);

        }

        // With an empty URL nothing is loaded and the image keeps its earlier or inflated content.
        // Otherwise spaces are encoded as %20 before loading, with the rectangular grey
        // placeholder.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            String profile_pic = list.get(position).getProfile_pic().replaceAll(" ", "%20");
            Utils.displayImageUsingList(context, profile_pic, recycleHolder.profile_pic, R.mipmap.phl_user_gray_rec);
        }


        // The empty listener still makes its view clickable, so taps on it are consumed and go
        // nowhere.
        recycleHolder.accept_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // accept_tv and decline_tv have their own listeners, so taps on them report their own keys
        // and not the card's "item_click".
        recycleHolder.accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "accept_click");
            }
        });

        recycleHolder.decline_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "decline_click");
            }
        });


        recycleHolder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "item_click");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives each row its own view type, so a holder is reused only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv, date_time_tv, accept_tv, decline_tv;
        LinearLayout accept_layout;
        CardView root_layout;
        ImageView profile_pic, dot_notification_img;
        View view_line;

        public RecycleViewHolder(View v) {
            super(v);

            accept_layout = v.findViewById(R.id.accept_layout);
            decline_tv = v.findViewById(R.id.decline_tv);
            profile_pic = v.findViewById(R.id.profile_pic);
            accept_tv = v.findViewById(R.id.accept_tv);
            root_layout = v.findViewById(R.id.root_layout);
            view_line = v.findViewById(R.id.view_line);
            dot_notification_img = v.findViewById(R.id.dot_notification_img);
            title_tv = v.findViewById(R.id.title_tv);
            date_time_tv = v.findViewById(R.id.date_time_tv);
        }
    }
}
