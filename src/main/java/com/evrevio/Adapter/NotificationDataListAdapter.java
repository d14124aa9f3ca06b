/*
 * Shows notifications in a RecyclerView, styling each row by its read status and showing
 * accept/decline controls when the notification carries a link. Every tap goes to the
 * RecyclerInterface as the bound position plus an action string, and the caller handles it. The
 * list passed in is displayed directly and is also copied into the instance field arraylist.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Notification List
 */
public class NotificationDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Unlike the static copies in the other adapters, this copy belongs to one instance and is
     * filled once by the constructor.
     */
    public ArrayList<NotificationDataModel> arraylist;
    List<NotificationDataModel> list;
    RecyclerInterface recyclerInterface;

    int last;

    public NotificationDataListAdapter() {

    }

    public NotificationDataListAdapter(List<NotificationDataModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_notification_date_list, viewGroup, false);

        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder vh = (RecycleViewHolder) holder;
        NotificationDataModel item = list.get(position);

        vh.title_tv.setText(list.get(position).getNotification_description());
        vh.date_time_tv.setText(list.get(position).getCreated());
        // Status "0" gets the styled background and the dot, and "1" gets a transparent background
        // and no dot. The divider line is hidden in both cases, and any other value keeps whatever
        // the holder showed before.
        if (list.get(position).getNotification_status().equalsIgnoreCase("0")) {
            // Paris applies the background_color style resource to the card at runtime.
            Paris.style(vh.root_layout).apply(R.style.background_color);
            vh.view_line.setVisibility(View.GONE);
            vh.dot_notification_img.setVisibility(View.VISIBLE);
        } else if (list.get(position).getNotification_status().equalsIgnoreCase("1")) {
            vh.root_layout.setBackgroundColor(Color.TRANSPARENT);
            vh.view_line.setVisibility(View.GONE);
            vh.dot_notification_img.setVisibility(View.GONE);
        }

        // Only a link status of "1", ignoring case, shows the accept/decline area; every other
        // value, including an empty one, hides it.
        if (list.get(position).getLink_status().equalsIgnoreCase("1")) {
            vh.accept_layout.setVisibility(View.VISIBLE);
        } else {
            vh.accept_layout.setVisibility(View.GONE);
        }

        // With an empty picture string nothing is loaded, so the image view keeps whatever it last
        // showed. Spaces become %20 so the address can be used as a URL.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), vh.profile_pic, R.mipmap.phl_user_gray_rec);
        }

        // A tap on the accept area itself and a tap on the card both send "item_click". The accept
        // and decline texts inside send their own actions, and because their listeners take the
        // tap, the enclosing layout does not see it.
        vh.accept_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "item_click");
            }
        });

        vh.accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "accept_click");
            }
        });

        vh.decline_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "decline_click");
            }
        });

        vh.root_layout.setOnClickListener(new View.OnClickListener() {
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

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv, date_time_tv, accept_tv, decline_tv;
        ImageView profile_pic, dot_notification_img;
        LinearLayout accept_layout;
        View view_line;
        CardView root_layout;
        RelativeLayout rel_main;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            accept_layout = (LinearLayout) itemView.findViewById(R.id.accept_layout);
            profile_pic = (ImageView) itemView.findViewById(R.id.profile_pic);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            date_time_tv = (TextView) itemView.findViewById(R.id.date_time_tv);
            accept_tv = (TextView) itemView.findViewById(R.id.accept_tv);
            decline_tv = (TextView) itemView.findViewById(R.id.decline_tv);
            root_layout = (CardView) itemView.findViewById(R.id.root_layout);
            rel_main = (RelativeLayout) itemView.findViewById(R.id.rel_main);
            view_line = (View) itemView.findViewById(R.id.view_line);
            dot_notification_img = (ImageView) itemView.findViewById(R.id.dot_notification_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same row
        // position.
        return position;
    }
}
