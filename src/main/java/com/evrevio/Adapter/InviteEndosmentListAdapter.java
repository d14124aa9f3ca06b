/*
 * Shows a list of friends in a RecyclerView, each row with a name, designation, photo and a
 * Send/Sent button, and reports taps to the RecyclerInterface as a position plus an action string.
 * The constructor keeps the caller's list for display and copies it into the static arraylist as
 * the full set. filter rebuilds the displayed list from that full copy and redraws, so the
 * constructor must run before filter is called.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Friends that can be invited for an endorsement
 */
public class InviteEndosmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so every instance of this adapter shares it; each constructor call replaces it with
     * a snapshot of the list passed in, and filter reads from that snapshot.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * The same object the caller passed in, not a copy, so when filter clears and refills it the
     * caller's list changes too.
     */
    List<FriendListModel> list;
    RecyclerInterface recyclerInterface;

    public InviteEndosmentListAdapter() {

    }

    public InviteEndosmentListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        this.arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_friend_list, viewGroup, false);

        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder vh = (RecycleViewHolder) holder;
        FriendListModel item = list.get(position);

        vh.username_tv.setText(list.get(position).getFullname());
        vh.designation_tv.setText(list.get(position).getDesignation());
        // An empty picture string skips loading and shows the placeholder image instead.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), vh.verify_user_img, R.mipmap.phl_user_gray);
        } else {
            vh.verify_user_img.setImageResource(R.mipmap.phl_user_gray);
        }

        // Only "0" and "1" are handled, ignoring case; any other value leaves the button text,
        // enabled state and style from the view's previous bind.
        if (list.get(position).getVerify_sent().equalsIgnoreCase("0")) {
            vh.send_tv.setText("Send");
            vh.send_tv.setEnabled(true);
            vh.send_tv.setClickable(true);
            Paris.style(vh.send_tv).apply(R.style.btnConnectedGreen);  // change background color
            vh.send_tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (list.get(position).getVerify_sent().equalsIgnoreCase("1")) {
            vh.send_tv.setText("Sent");
            vh.send_tv.setEnabled(false);
            vh.send_tv.setClickable(false);
            Paris.style(vh.send_tv).apply(R.style.btnSend);  // change background color
            vh.send_tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The position is captured at bind time, so the callback gets the row's index as it was
        // when the row was last bound. setOnClickListener makes the view clickable again, but a
        // Sent row stays disabled, so its click does not fire.
        vh.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "send_request");
            }
        });

        vh.verify_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "go_to_profile");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, designation_tv, send_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            username_tv = (TextView) itemView.findViewById(R.id.username_tv);
            designation_tv = (TextView) itemView.findViewById(R.id.designation_tv);
            send_tv = (TextView) itemView.findViewById(R.id.send_tv);

            verify_user_img = (ImageView) itemView.findViewById(R.id.verify_user_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder created for one row is only reused for
        // that same position.
        return position;
    }

    /**
     * Shows only the friends whose name contains the given text.
     */
    public void filter(String charText, int letters) {
        // Example: if the full copy holds names "Anna" and "Ben", typing "AN" becomes "an" and
        // leaves only Anna, while an empty string restores every entry. Matching uses getName, but
        // rows show getFullname.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (FriendListModel wp : arraylist) {
                try {
                    // If reading or lowercasing an entry's name throws, for example on a null
                    // name, the error is logged and that entry is left out, and the filter carries
                    // on.
                    if (wp.getName().toLowerCase().trim().contains(charText))
                        list.add(wp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        notifyDataSetChanged();
    }
}
