/*
 * Shows people attending an event as rows with name, optional designation, location and picture,
 * plus connect and message buttons whose taps go back through RecyclerInterface. The constructor
 * keeps the caller's list as the shown list and copies its entries into a second list. filter()
 * later uses that copy as its source when it refills the shown list in place. Each tap passes the
 * bound position and an action string to itemClick, and that position indexes the caller's list as
 * it stands after the latest filter.
 */
package com.evrevio.Adapter.Opportunities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class WaitingPageAttendingEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    RecyclerInterface recyclerInterface;
    /**
     * Static, so every new instance replaces this unfiltered copy; filter() reads the copy held
     * by its own instance.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * This is the caller's own list, not a copy. filter() clears and refills it, so the caller
     * sees the filtered contents.
     */
    List<FriendListModel> list;
    /**
     * Unfiltered source for filter(). At construction it is the same object as the static
     * arraylist.
     */
    private ArrayList<FriendListModel> snapshot;

    /**
     * The entries are copied once here, so entries added to the caller's list later never reach
     * the snapshot that filter() reads.
     */
    public WaitingPageAttendingEventListAdapter(Context context,List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        ArrayList<FriendListModel> arrayList = new ArrayList<>();
        arraylist = arrayList;
        this.snapshot = arrayList;
        arrayList.clear();
        arraylist.addAll(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecycleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_waiting_attending_event_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final RecycleViewHolder recycleViewHolder = (RecycleViewHolder) viewHolder;
        recycleViewHolder.username_tv.setText(this.list.get(i).getFullname());
        // An empty designation hides the view instead of leaving a blank line. The else branch
        // matters because a holder may have shown other data before, for example before a filter()
        // call.
        if (!this.list.get(i).getDesignation().equalsIgnoreCase("")) {
            recycleViewHolder.designation_tv.setVisibility(View.VISIBLE);
            recycleViewHolder.designation_tv.setText(this.list.get(i).getDesignation());
        } else {
            recycleViewHolder.designation_tv.setVisibility(View.GONE);
        }
        recycleViewHolder.location_tv.setText(this.list.get(i).getLocation());
        // With no picture the placeholder is shown, so a recycled row does not keep the image from
        // its previous binding.
        if (!this.list.get(i).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(this.context, this.list.get(i).getProfile_pic().replaceAll(" ", "%20"), recycleViewHolder.verify_user_img, R.mipmap.phl_user_gray);
        } else {
            recycleViewHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray);
        }
        // Compares the stored "user_id" value with the row's user id, ignoring case. On a match,
        // the signed-in user's own row gets no connect or message button; otherwise both buttons
        // are made visible again.
        if (CommonUtility.getGlobalString(this.context, "user_id").equalsIgnoreCase(this.list.get(i).getUser_id())) {
            recycleViewHolder.link_tv.setVisibility(View.GONE);
            recycleViewHolder.send_tv.setVisibility(View.GONE);
        } else {
            recycleViewHolder.link_tv.setVisibility(View.VISIBLE);
            recycleViewHolder.send_tv.setVisibility(View.VISIBLE);
        }
        // Link status drives the button. Empty gives an enabled "Connect", "0" gives a disabled
        // "Sent", and any other value, such as "1", gives a disabled "Connected". All three use
        // the same style.
        if (this.list.get(i).getLink_status().equalsIgnoreCase("")) {
            recycleViewHolder.link_tv.setText("Connect");
            Paris.style(recycleViewHolder.link_tv).apply(R.style.btnConnectedGreen);
            recycleViewHolder.link_tv.setEnabled(true);
            recycleViewHolder.link_tv.setClickable(true);
        } else if (this.list.get(i).getLink_status().equalsIgnoreCase("0")) {
            recycleViewHolder.link_tv.setText("Sent");
            Paris.style(recycleViewHolder.link_tv).apply(R.style.btnConnectedGreen);
            recycleViewHolder.link_tv.setEnabled(false);
            recycleViewHolder.link_tv.setClickable(false);
        } else {
            recycleViewHolder.link_tv.setText("Connected");
            Paris.style(recycleViewHolder.link_tv).apply(R.style.btnConnectedGreen);
            recycleViewHolder.link_tv.setEnabled(false);
            recycleViewHolder.link_tv.setClickable(false);
        }
        // Each listener captures the position at bind time. The row reports "user_profile", and
        // the two buttons report "link_click" and "chirp_click".
        recycleViewHolder.rel_main.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WaitingPageAttendingEventListAdapter.this.recyclerInterface.itemClick(i, "user_profile");
            }
        });
        // Because the link button is disabled for "Sent" and "Connected", only taps on "Connect"
        // reach this listener.
        recycleViewHolder.link_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WaitingPageAttendingEventListAdapter.this.recyclerInterface.itemClick(i, "link_click");
            }
        });
        recycleViewHolder.send_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WaitingPageAttendingEventListAdapter.this.recyclerInterface.itemClick(i, "chirp_click");
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Rebuilds the shown list in place from this adapter's snapshot, matching the lowercased query as
     * a substring of getName(); the int argument is ignored. An empty query restores every row.
     */
    public void filter(String str, int i) {
        // Example: the query "An" becomes "an" and matches a name such as " Anna ", which is
        // trimmed and lowercased to "anna".
        String lowerCase = str.toLowerCase(Locale.getDefault());
        // Clearing first means the result never keeps rows left over from an earlier filter.
        this.list.clear();
        if (lowerCase.length() == 0) {
            this.list.addAll(this.snapshot);
        } else {
            Iterator<FriendListModel> it = this.snapshot.iterator();
            while (it.hasNext()) {
                FriendListModel next = it.next();
                // If reading a name throws, for example because the name is null, the error is
                // printed and that entry is skipped, so the loop goes on with the rest.
                try {
                    if (next.getName().toLowerCase().trim().contains(lowerCase.toString().toLowerCase())) {
                        this.list.add(next);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Refreshes every row because the shown list may have changed at any position. Rebinding
        // also updates the positions the click listeners capture.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search for
     * them again.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView designation_tv;
        TextView link_tv;
        TextView location_tv;
        RelativeLayout rel_main;
        TextView send_tv;
        TextView username_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View view) {
            super(view);
            this.username_tv = (TextView) view.findViewById(R.id.username_tv);
            this.designation_tv = (TextView) view.findViewById(R.id.designation_tv);
            this.send_tv = (TextView) view.findViewById(R.id.send_tv);
            this.link_tv = (TextView) view.findViewById(R.id.link_tv);
            this.location_tv = (TextView) view.findViewById(R.id.location_tv);
            this.verify_user_img = (ImageView) view.findViewById(R.id.verify_user_img);
            this.rel_main = (RelativeLayout) view.findViewById(R.id.rel_main);
        }
    }
}
