/*
 * Lists friends in a RecyclerView with a Send or Sent button for each row, and filters them by
 * name. onBindViewHolder reads the verify_sent flag to set the button's label, enabled state and
 * style. It reports "send_request" and "go_to_profile" taps through RecyclerInterface with the
 * bound position. The constructor copies the items into the static arraylist. filter() rebuilds
 * the caller's list from that copy and redraws.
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

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so all instances share it; the last constructor call decides what filter() searches.
     */
    public static ArrayList<FriendListModel> arraylist;
    List<FriendListModel> list;
    RecyclerInterface recyclerInterface;

    public FriendListAdapter() {
    }

    public FriendListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        this.arraylist = new ArrayList<FriendListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_friend_list, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder rowHolder = (RecycleViewHolder) holder;

        FriendListModel item = list.get(position);

        rowHolder.username_tv.setText(list.get(position).getFullname());
        rowHolder.designation_tv.setText(list.get(position).getDesignation());

        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ","%20"), rowHolder.verify_user_img, R.mipmap.phl_user_gray_rec);
        }

        // "0" gives an enabled green "Send" button and "1" a disabled "Sent" button. Any other
        // value leaves the button as it was last bound.
        if(list.get(position).getVerify_sent().equalsIgnoreCase("0"))
        {
            rowHolder.send_tv.setText("Send");
            rowHolder.send_tv.setEnabled(true);
            rowHolder.send_tv.setClickable(true);
            Paris.style(rowHolder.send_tv).apply(R.style.btnConnectedGreen);
            // The colour is set after the Paris style, so the text is white whatever colour the
            // style carries.
            rowHolder.send_tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(list.get(position).getVerify_sent().equalsIgnoreCase("1"))
        {
            rowHolder.send_tv.setText("Sent");
            rowHolder.send_tv.setEnabled(false);
            rowHolder.send_tv.setClickable(false);
            Paris.style(rowHolder.send_tv).apply(R.style.btnSend);
            rowHolder.send_tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The listener is attached whatever the flag is. A disabled "Sent" button does not deliver
        // the click, so only "Send" rows reach "send_request".
        rowHolder.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"send_request");
            }
        });

        // The profile picture reports "go_to_profile" with the bound position; the caller resolves
        // the friend from its own list.
        rowHolder.verify_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"go_to_profile");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An empty query restores the full snapshot into the list the adapter draws from. Any other
     * query keeps items whose trimmed, lowercased name contains it, so "an" keeps "Ann" and
     * "Diana".
     */
    public void filter(String charText, int type) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (FriendListModel item : arraylist) {
                try {
                    // Matching uses getName, while the row text comes from getFullname. A null
                    // name throws, is caught below, and only drops that item.
                    if (item.getName().toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so a holder is reused only at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, designation_tv,send_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View view) {
            super(view);
            username_tv = view.findViewById(R.id.username_tv);
            designation_tv = view.findViewById(R.id.designation_tv);
            send_tv = view.findViewById(R.id.send_tv);
            verify_user_img = view.findViewById(R.id.verify_user_img);
        }
    }
}
