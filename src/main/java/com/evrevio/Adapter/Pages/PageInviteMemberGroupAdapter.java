/*
 * Binds group members into row_invite_member_page_admin rows showing each member's name, photo and
 * an admin button. The button's label and style follow the member's is_admin flag. Taps on that
 * button go to the RecyclerInterface with the row position. filter() narrows the shown members
 * against a full copy taken at construction and redraws the list.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class PageInviteMemberGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so it is shared across instances; each construction replaces it with a copy of the
     * passed list, and filter() restores from it.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * This is the caller's List object itself, which filter() clears and refills in place.
     */
    List<FriendListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    public PageInviteMemberGroupAdapter(Context context, List<FriendListModel> userList, RecyclerInterface recyclerInterface) {
        this.list = userList;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(userList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invite_member_page_admin, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleHolder = (RecycleViewHolder) holder;

        recycleHolder.username_tv.setText(list.get(position).getFullname());

        // With an empty URL no image is loaded, so the placeholder is shown instead.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            // Only spaces are encoded, so "a b.png" becomes "a%20b.png".
            String profile_pic = list.get(position).getProfile_pic().replaceAll(" ", "%20");
            Utils.displayImageUsingList(context, profile_pic, recycleHolder.verify_user_img, R.mipmap.phl_user_gray);
        } else {
            recycleHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray);
        }

        // Only "1", case ignored, marks an admin; any other value, including an empty string,
        // shows "Add Admin".
        if (list.get(position).getIs_admin().equalsIgnoreCase("1")) {
            recycleHolder.send_tv.setText("Admin");
            Paris.style(recycleHolder.send_tv).apply(R.style.btnSend);
        } else {
            recycleHolder.send_tv.setText("Add Admin");
            Paris.style(recycleHolder.send_tv).apply(R.style.btnConnectedGreen);
        }
        // The button stays enabled in both states and always reports "add_member", so the callback
        // receives the same key for admins and non-admins alike.
        recycleHolder.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "add_member");
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, send_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View view) {
            super(view);
            username_tv = view.findViewById(R.id.username_tv);
            send_tv = view.findViewById(R.id.send_tv);
            verify_user_img = view.findViewById(R.id.verify_user_img);
        }
    }

    /**
     * One view type per position, so a holder is only reused for the row it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * An empty query restores every member from arraylist. Otherwise a member is kept when its
     * lower-cased, trimmed getName() contains the lower-cased query; for example "BO" keeps "Bob
     * Lee". A member whose getName() check throws is printed and left out. notifyDataSetChanged
     * then redraws every row.
     */
    public void filter(String charText, int comeFrom) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (FriendListModel wp : arraylist) {
                try {
                    if (wp.getName().toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        notifyDataSetChanged();
    }

}
