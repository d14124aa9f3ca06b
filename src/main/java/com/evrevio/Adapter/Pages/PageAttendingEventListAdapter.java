/*
 * Shows the people attending an event in a RecyclerView, with name, optional designation,
 * location, photo and two actions: a connect button and a send button. The connect button's text
 * and enabled state follow each person's link status, and both actions are hidden on the signed-in
 * user's own row. Row, connect and send taps report the bound position as "user_profile",
 * "link_click" or "chirp_click" through RecyclerInterface. filter narrows the shown list by name,
 * working from snapshot, a copy made at construction.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PageAttendingEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RecyclerInterface recyclerInterface;
    /**
     * The caller's list, shown as it is and cleared and refilled in place by filter.
     */
    List<FriendListModel> list;
    /**
     * Static, so a newer adapter's constructor replaces this shared copy; each instance filters
     * from its own snapshot.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * Built by the constructor as a separate ArrayList, so it keeps the full set while filter
     * empties list.
     */
    private ArrayList<FriendListModel> snapshot;

    public PageAttendingEventListAdapter(Context context, List<FriendListModel> list,
                                         RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        snapshot = arraylist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attending_event_list, viewGroup,
                false);

        return new RecycleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final RecycleViewHolder holder = (RecycleViewHolder) viewHolder;

        final int position = i;

        holder.username_tv.setText(list.get(position).getFullname());

        // An empty designation hides the view with GONE, so it takes no space. The other branch
        // sets VISIBLE again, because the same holder may have been hidden on an earlier bind.
        if (!(list.get(position).getDesignation().equalsIgnoreCase(""))) {
            holder.designation_tv.setVisibility(View.VISIBLE);
            holder.designation_tv.setText(list.get(position).getDesignation());
        } else {
            holder.designation_tv.setVisibility(View.GONE);
        }

        holder.location_tv.setText(list.get(position).getLocation());


        // An empty profile_pic skips loading. Otherwise spaces become %20, e.g. "my pic.jpg"
        // becomes "my%20pic.jpg", and R.mipmap.phl_user_gray is the fallback.
        if (!(list.get(position).getProfile_pic().equalsIgnoreCase(""))) {

            Utils.displayImageUsingList(context,
                    list.get(position).getProfile_pic().replaceAll(" ", "%20"),
                    holder.verify_user_img, R.mipmap.phl_user_gray);
        }

        // Both action buttons are hidden only on the row whose user_id matches the id
        // CommonUtility returns for "user_id", so that row shows no actions.
        if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(position).getUser_id())) {
            holder.link_tv.setVisibility(View.GONE);
            holder.send_tv.setVisibility(View.GONE);
        } else {
            holder.link_tv.setVisibility(View.VISIBLE);
            holder.send_tv.setVisibility(View.VISIBLE);
        }


        // The link status maps as follows: "" gives an enabled "Connect", "0" gives a disabled
        // "Sent", and any other value, such as "1", gives a disabled "Connected". Each branch
        // resets text, style, enabled and clickable, so a rebound holder keeps no older state.
        if (list.get(position).getLink_status().equalsIgnoreCase("")) {

            holder.link_tv.setText("Connect");
            Paris.style(holder.link_tv).apply(R.style.btnConnectedGreen);
            holder.link_tv.setEnabled(true);
            holder.link_tv.setClickable(true);

        } else if (list.get(position).getLink_status().equalsIgnoreCase("0")) {

            holder.link_tv.setText("Sent");
            Paris.style(holder.link_tv).apply(R.style.btnConnectedGreen);
            holder.link_tv.setEnabled(false);
            holder.link_tv.setClickable(false);
        } else {
            holder.link_tv.setText("Connected");
            Paris.style(holder.link_tv).apply(R.style.btnConnectedGreen);
            holder.link_tv.setEnabled(false);
            holder.link_tv.setClickable(false);
        }

        // The whole row opens the person's profile, reported as "user_profile".
        holder.rel_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "user_profile");


            }
        });
        // setOnClickListener makes the view clickable again, but while it is disabled for "Sent"
        // or "Connected" this listener does not fire.
        holder.link_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "link_click");
            }
        });

        holder.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "chirp_click");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    // Filters the shown list by name against the full copy
    public void filter(String charText, int tab) {
        // Lowercased with the default locale. A query of "JO" keeps an entry named " John ",
        // because that name is lowercased and trimmed to "john" before the contains check.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        // An empty query restores every entry from snapshot in its original order.
        if (charText.length() == 0) {
            list.addAll(snapshot);
        } else {
            for (FriendListModel wp : snapshot) {

                // An entry whose name check throws, such as one with a null name, is logged and
                // skipped, so the remaining entries are still checked.
                try {
                    if (wp.getName().toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A full refresh is used because the filter may add or remove any number of rows.
        notifyDataSetChanged();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, designation_tv, send_tv, link_tv, location_tv;
        ImageView verify_user_img;
        RelativeLayout rel_main;

        public RecycleViewHolder(@NonNull View itemView) {
            super(itemView);

            username_tv = (TextView) itemView.findViewById(R.id.username_tv);
            designation_tv = (TextView) itemView.findViewById(R.id.designation_tv);
            send_tv = (TextView) itemView.findViewById(R.id.send_tv);
            link_tv = (TextView) itemView.findViewById(R.id.link_tv);
            location_tv = (TextView) itemView.findViewById(R.id.location_tv);
            verify_user_img = (ImageView) itemView.findViewById(R.id.verify_user_img);
            rel_main = (RelativeLayout) itemView.findViewById(R.id.rel_main);

        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
