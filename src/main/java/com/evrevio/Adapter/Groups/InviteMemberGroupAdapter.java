/*
 * Lists friends who can be invited to a group and lets the user send each one an invite. Each row
 * shows the friend's full name, an optional designation, a profile picture and a Send button whose
 * state follows the model's invite_sent flag. A tap on an enabled button calls
 * recyclerInterface.itemClick with the position and "add_member". filter narrows the caller's list
 * in place to friends whose name contains a query, rebuilding it from ownItems, the copy taken at
 * construction.
 */
package com.evrevio.Adapter.Groups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InviteMemberGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so it is shared by every instance; each construction replaces it with a new copy of
     * that instance's starting items.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * filter reads only this list, so the full set survives filter clearing list.
     */
    private final ArrayList<FriendListModel> ownItems = new ArrayList<>();
    List<FriendListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    @SuppressLint("LongLogTag")
    public InviteMemberGroupAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        // list is the caller's list, not a copy: filter clears and refills this same object, so
        // the caller sees the filtered contents too.
        this.list = list;
        this.context = context;

        this.recyclerInterface = recyclerInterface;
        // Copies the starting items; filter rebuilds list from the per-instance copy.
        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        ownItems.addAll(list);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invite_member_group, parent, false);

        return new RecycleViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder viewHolder = (RecycleViewHolder) holder;

        viewHolder.username_tv.setText(list.get(position).getFullname());
        // Visibility is set in both branches because a holder can be bound again after its model
        // has changed.
        if (!list.get(position).getDesignation().equalsIgnoreCase("")) {
            viewHolder.designation_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.designation_tv.setVisibility(View.GONE);
        }
        viewHolder.designation_tv.setText(list.get(position).getDesignation());

        // With an empty picture the placeholder image is shown.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context,list.get(position).getProfile_pic().replaceAll(" ","%20"),viewHolder.verify_user_img,R.mipmap.phl_user_gray_rec);
        } else {
            viewHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray_rec);
        }

        // Only the string "1" counts as sent; any other value, such as "0" or "", shows an enabled
        // Send button. Text, style, clickable and enabled are set in both branches so a rebind
        // replaces all of the last state.
        if (list.get(position).getInvite_sent().equalsIgnoreCase("1")) {
            viewHolder.send_tv.setText("Sent");
            Paris.style(viewHolder.send_tv).apply(R.style.btnSend);
            viewHolder.send_tv.setClickable(false);
            viewHolder.send_tv.setEnabled(false);
        } else {
            viewHolder.send_tv.setText("Send");
            Paris.style(viewHolder.send_tv).apply(R.style.btnConnectedGreen);
            viewHolder.send_tv.setClickable(true);
            viewHolder.send_tv.setEnabled(true);
        }

        // The listener is attached in both cases; while the button is disabled, taps on it do not
        // reach the listener.
        viewHolder.send_tv.setOnClickListener(v -> recyclerInterface.itemClick(position, "add_member"));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("LongLogTag")
    public void filter(String charText,int data_type) {
        // The query is lowered with the default locale, names with toLowerCase() and trim.
        // Example: query "Jo" becomes "jo", name " John " becomes "john", which contains "jo", so
        // that friend is kept.
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first means each call starts over: an empty query restores all of ownItems in
        // their original order, otherwise only matches are added.
        list.clear();
        if (charText.length() == 0) {
            list.addAll(ownItems);
        } else {
            for (FriendListModel wp : ownItems) {
                try {
                    if ((wp.getName()).toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    // A name that throws, as null does, is printed and that friend skipped; the
                    // loop goes on.
                    e.printStackTrace();
                }
            }
        }
        // Whole-list refresh, since any number of rows may have been added or removed.
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView username_tv, designation_tv,send_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            username_tv = itemView.findViewById(R.id.username_tv);
            designation_tv = itemView.findViewById(R.id.designation_tv);
            send_tv = itemView.findViewById(R.id.send_tv);
            verify_user_img = itemView.findViewById(R.id.verify_user_img);
        }
    }


}
