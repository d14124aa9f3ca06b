/*
 * Shows a searchable list of users. Each row has a picture, full name, designation, and either a
 * connect button or an accept button chosen from two link codes. The constructor keeps the
 * caller's list for display and a separate copy in ownItems. filter rebuilds the displayed list
 * from that copy and refreshes the view, so narrowing and widening the search loses no items.
 * onBindViewHolder fills each row from list at its position. It forwards taps on the row, the
 * connect button and the accept button to the RecyclerInterface as "user_details", "connect_click"
 * and "accept_click".
 */
package com.evrevio.Adapter.Search;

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
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<FriendListModel> list;
    RecyclerInterface recyclerInterface;

    /**
     * arraylist is static and holds the copy made by the newest instance; each instance filters from its own copy.
     */
    public static ArrayList<FriendListModel> arraylist;
    private ArrayList<FriendListModel> ownItems;

    public AllUserListAdapter() {
    }

    public AllUserListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        // list is the caller's own object, so filter's clear and refill change the caller's list
        // too.
        this.list=list;
        this.context=context;

        this.recyclerInterface = recyclerInterface;

        // Copying into a new ArrayList matters: filter clears list, and without this copy the
        // source it restores from would be emptied as well.
        this.arraylist=new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.ownItems = arraylist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        vr = inflater.inflate(R.layout.row_all_user_list, parent, false);
        return new RecycleViewHolder(vr);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
        final RecycleViewHolder holder1 = (RecycleViewHolder) holder;
        FriendListModel model = list.get(position1);

        //---Username & Designation-----
        holder1.username_tv.setText(list.get(position1).getFullname());
        holder1.designation_tv.setText(list.get(position1).getDesignation());

        //----User Image ----
        if (!list.get(position1).getProfile_pic().equalsIgnoreCase("")) {
            // An empty profile_pic skips the load and the view keeps its current image. Otherwise
            // spaces become %20 and the gray user mipmap is passed as the placeholder.
            Utils.displayImageUsingList(context, list.get(position1).getProfile_pic().replaceAll(" ","%20"), holder1.verify_user_img, R.mipmap.phl_user_gray);
        }

        //---- Connect & Accept condition-----
        if (list.get(position1).getLink_request_sent().equalsIgnoreCase("0")) {
            holder1.connect_tv.setText("Connect");
            holder1.accept_tv.setVisibility(View.GONE);
            holder1.connect_tv.setVisibility(View.VISIBLE);
            holder1.connect_tv.setEnabled(true);
            holder1.connect_tv.setClickable(true);

        } else if (list.get(position1).getLink_request_sent().equalsIgnoreCase("2") && list.get(position1).getLink_status().equalsIgnoreCase("0")) {
            // Accept takes the place of Connect, so only one of the two buttons is visible in the
            // row.
            holder1.accept_tv.setText("Accept");
            holder1.accept_tv.setVisibility(View.VISIBLE);
            holder1.connect_tv.setVisibility(View.GONE);

        } else if (list.get(position1).getLink_request_sent().equalsIgnoreCase("1") && list.get(position1).getLink_status().equalsIgnoreCase("0")) {

            // A sent request shows a disabled green "Sent" in place of Connect.
            holder1.accept_tv.setVisibility(View.GONE);
            holder1.connect_tv.setVisibility(View.VISIBLE);
            holder1.connect_tv.setEnabled(false);
            holder1.connect_tv.setClickable(false);
            holder1.connect_tv.setText("Sent");
            Paris.style(holder1.connect_tv).apply(R.style.btnConnectedGreen);

        } else if (list.get(position1).getLink_request_sent().equalsIgnoreCase("1") && list.get(position1).getLink_status().equalsIgnoreCase("1")) {
            // Both codes "1" give the same disabled green button as a sent request, labelled
            // "Connected".
            holder1.accept_tv.setVisibility(View.GONE);
            holder1.connect_tv.setVisibility(View.VISIBLE);
            holder1.connect_tv.setEnabled(false);
            holder1.connect_tv.setClickable(false);
            holder1.connect_tv.setText("Connected");
            Paris.style(holder1.connect_tv).apply(R.style.btnConnectedGreen);
        }

        //----Click Events-----
        holder1.rel_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position1 is fixed when the row is bound; it indexes the current, possibly
                // filtered, list.
                recyclerInterface.itemClick(position1, "user_details");
            }
        });
        holder1.connect_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position1, "connect_click");
            }
        });
        holder1.accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position1, "accept_click");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Filters the list by name
    public void filter( String name, int i) {
        // The query is lowercased once here. Each name is lowercased and trimmed inside the loop,
        // so matching ignores case.
        name = name.toLowerCase(Locale.getDefault());
        list.clear();
        // An empty query restores every item from ownItems in its original order.
        if (name.length() == 0) {
            list.addAll(ownItems);
        } else {
            // Keeps items whose trimmed, lowercased name contains the query, in ownItems order.
            // For example, the query "An" becomes "an" and matches " Anna ", which becomes "anna".
            for (FriendListModel wp : ownItems) {

                // An exception from one item, such as a null name, is printed; that item is left
                // out and the loop goes on.
                try {
                    if (wp.getName().toLowerCase().trim().contains(name.toString().toLowerCase())) {
                        list.add(wp);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // A full refresh, since filtering can add, remove or reorder rows in any way.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are reused only for matching positions.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rel_main;
        ImageView verify_user_img;
        TextView username_tv, designation_tv, connect_tv, accept_tv, send_tv;

        /**
         * Looks up every child view once per row, so bind calls need no further lookups.
         */
        public RecycleViewHolder(View itemView) {
            super(itemView);

            //---- username & designation----
            username_tv = itemView.findViewById(R.id.username_tv);
            designation_tv = itemView.findViewById(R.id.designation_tv);

            //----button----
            send_tv = itemView.findViewById(R.id.send_tv);
            verify_user_img = itemView.findViewById(R.id.verify_user_img);
            rel_main = itemView.findViewById(R.id.rel_main);

            //----accept&connect button-----
            connect_tv = itemView.findViewById(R.id.connect_tv);
            accept_tv = itemView.findViewById(R.id.accept_tv);
        }
    }
}
