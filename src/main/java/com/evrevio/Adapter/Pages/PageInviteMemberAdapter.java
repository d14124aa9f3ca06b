/*
 * Binds rows of row_invite_member_page for inviting people, in one of two modes fixed at
 * construction. The three-argument constructor shows FriendListModel users with a photo or a name
 * view and an invite state; the four-argument one, with fromFlag true, shows Contact entries with
 * a one-letter initial. In both modes the Send button is styled and disabled once an invite is
 * recorded. Taps go to the RecyclerInterface with the row position and an action key: "add_member"
 * for users, "invite" for contacts. filter() narrows the user list against a full copy taken at
 * construction and then refreshes the view.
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
import com.evrevio.Activity.invitelist.Contact;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PageInviteMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one copy is shared by every instance. Each user-mode construction replaces it
     * with a fresh copy of the list passed in, and filter() restores from it.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * Static copy of the contacts made by the contact-mode constructor; each such construction
     * replaces it for every instance.
     */
    public static ArrayList<Contact> contactsarraylist;
    /**
     * This is the caller's own List object, not a copy, so filter() clears and refills it in place
     * and the caller sees the same contents.
     */
    List<FriendListModel> list;
    List<Contact> conatctlist;
    Context context;
    /**
     * Chooses the mode for binding and counting: true reads conatctlist, false reads list.
     */
    boolean fromFlag = false;
    RecyclerInterface recyclerInterface;

    /**
     * Swaps in a new contact list and redraws every row; the static contactsarraylist copy is left
     * as it was.
     */
    public void setContactList(List<Contact> conatctlist) {
        this.conatctlist = conatctlist;
        notifyDataSetChanged();
    }

    public PageInviteMemberAdapter(Context context, List<FriendListModel> userList, RecyclerInterface recyclerInterface) {
        this.list = userList;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(userList);
    }

    public PageInviteMemberAdapter(List<Contact> conatctlist, Context context, RecyclerInterface recyclerInterface, boolean fromFlag) {
        this.conatctlist = conatctlist;
        this.context = context;
        this.fromFlag = fromFlag;
        this.recyclerInterface = recyclerInterface;

        contactsarraylist = new ArrayList<>();
        contactsarraylist.clear();
        contactsarraylist.addAll(this.conatctlist);
        CommonUtilsKt.showCustomLog("Adapter contactdata list", "====" + conatctlist.size(), 'e');
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invite_member_page, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleHolder = (RecycleViewHolder) holder;

        // Any exception while binding a row is logged and swallowed. The row then stays partly
        // bound instead of crashing the list.
        try {
            if (fromFlag) {
                recycleHolder.username_tv.setText(conatctlist.get(position).getName());

                // if is headder is true then mean its already added

                if (conatctlist.get(position).isHeader()) {
                    recycleHolder.send_tv.setText("Sent");
                    Paris.style(recycleHolder.send_tv).apply(R.style.btnSend);

                    recycleHolder.send_tv.setClickable(false);
                    recycleHolder.send_tv.setEnabled(false);
                } else {
                    recycleHolder.send_tv.setText("Send");
                    Paris.style(recycleHolder.send_tv).apply(R.style.btnConnectedGreen);

                    // Re-enabling here matters because each position has its own view type, so the
                    // same holder is rebound for this position after a refresh. A holder bound
                    // earlier as Sent would otherwise stay disabled.
                    recycleHolder.send_tv.setClickable(true);
                    recycleHolder.send_tv.setEnabled(true);
                }


                // hide profile pic
                recycleHolder.verify_user_img.setVisibility(View.GONE);
                recycleHolder.tv_name.setVisibility(View.VISIBLE);


                // Splits on runs of whitespace and shows the upper-cased first letter of the first
                // word; for example "ann lee" gives ["ann", "lee"] and shows "A". An empty name,
                // or one starting with whitespace, gives an empty first token, so substring throws
                // and the catch below logs it, leaving the click listener unset.
                String[] name = conatctlist.get(position).getName().split("\\s+");

                if (name.length > 0) {
                    recycleHolder.tv_name.setText(name[0].substring(0, 1).toUpperCase());
                }
                recycleHolder.send_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerInterface.itemClick(position, "invite");
                    }
                });

            } else {
                recycleHolder.username_tv.setText(list.get(position).getFullname());
                recycleHolder.designation_tv.setText(list.get(position).getDesignation());


                // The picture is shown only when a URL exists; with an empty URL the picture is
                // hidden and the name view shown again.
                if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
                    recycleHolder.verify_user_img.setVisibility(View.VISIBLE);
                    recycleHolder.tv_name.setVisibility(View.GONE);

                    // Encodes only spaces for the URL, so "my pic.jpg" becomes "my%20pic.jpg";
                    // every other character passes through unchanged.
                    String profile_pic = list.get(position).getProfile_pic().replaceAll(" ", "%20");
                    Utils.displayImageUsingList(context, profile_pic, recycleHolder.verify_user_img, R.mipmap.phl_user_gray);
                } else {
                    recycleHolder.verify_user_img.setVisibility(View.GONE);
                    recycleHolder.tv_name.setVisibility(View.VISIBLE);
                }


                // Only the value "1", case ignored, counts as sent; any other value, including an
                // empty string, shows an active Send button.
                if (list.get(position).getInvite_sent().equalsIgnoreCase("1")) {
                    recycleHolder.send_tv.setText("Sent");
                    Paris.style(recycleHolder.send_tv).apply(R.style.btnSend);

                    recycleHolder.send_tv.setClickable(false);
                    recycleHolder.send_tv.setEnabled(false);
                } else {
                    recycleHolder.send_tv.setText("Send");
                    Paris.style(recycleHolder.send_tv).apply(R.style.btnConnectedGreen);

                    recycleHolder.send_tv.setClickable(true);
                    recycleHolder.send_tv.setEnabled(true);
                }


                recycleHolder.send_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerInterface.itemClick(position, "add_member");
                    }
                });
            }

        } catch (Exception e) {
            CommonUtilsKt.showCustomLog("Adapter Exception", "====" + e.toString(), 'e');
        }


    }


    @Override
    public int getItemCount() {
        // Counts whichever list the current mode binds from.
        if (fromFlag)
            return conatctlist.size();
        else
            return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, designation_tv, send_tv, tv_name;
        ImageView verify_user_img;

        public RecycleViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            username_tv = view.findViewById(R.id.username_tv);
            designation_tv = view.findViewById(R.id.designation_tv);
            send_tv = view.findViewById(R.id.send_tv);
            verify_user_img = view.findViewById(R.id.verify_user_img);
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the position it was created for. onCreateViewHolder ignores the type, so all rows
     * still inflate the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Rebuilds list from the static arraylist. An empty query restores every user. Otherwise a
     * user is kept when its lower-cased, trimmed getName() contains the query; for example "An"
     * becomes "an" and keeps "Jane Doe". Matching uses getName(), not the getFullname() shown in
     * the row. A user whose check throws has its stack trace printed and is left out.
     */
    public void filter(String charText, int comeFrom) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first works only because arraylist is a separate copy; if list and arraylist
        // were the same object the filter would empty itself.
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
