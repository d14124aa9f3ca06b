/*
 * Shows a list of friends, each row with name, link type text and picture, and lets the user pick
 * one to add to a group. The constructor keeps the given list as the live data and copies it into
 * a static snapshot. filter() rebuilds the live list from that snapshot by a case-insensitive name
 * search and then redraws. Taps on a row's send view go to the RecyclerInterface with the row's
 * index and the tag "add_member".
 */
package com.evrevio.Adapter.Groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddGroupMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<FriendListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    /**
     * Copy of the full list taken at construction and kept apart from list, so filter() can clear
     * list and still restore every entry. Being static, it holds the copy from the most recently
     * built instance.
     */
    public static ArrayList<FriendListModel> arraylist;

    /* =========================================================
    Constructor.
    =========================================================*/
    public AddGroupMemberListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    /* =========================================================
     Create new views (invoked by the LayoutManager)
    =========================================================*/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_add_group_member_list, parent, false);

        // create ViewHolder
        RecycleViewHolder viewHolder = new RecycleViewHolder(itemLayoutView);

        return viewHolder;
    }

    /* =========================================================
    Replace the contents of a view (invoked by the layout manager)
    ========================================================= */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecycleViewHolder recycleViewHolder = (RecycleViewHolder) holder;

        recycleViewHolder.username_tv.setText(list.get(position).getFullname());
        recycleViewHolder.designation_tv.setText(list.get(position).getLink_type_text());
        // An empty picture path skips loading and shows the placeholder image instead. A null
        // path throws here.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            // Spaces are written as %20 before loading, so a path like "a b.jpg" becomes
            // "a%20b.jpg". The placeholder resource is passed along with it.
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), recycleViewHolder.verify_user_img, R.mipmap.phl_user_gray);
        } else {
            recycleViewHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray);
        }

        recycleViewHolder.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index this row was bound at, so it points into list as it stood
                // then, which after filter() is the filtered list.
                recyclerInterface.itemClick(position,"add_member");
            }
        });
    }

    /* =========================================================
    Get the size of the data
    ========================================================= */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /* =========================================================
    Create a ViewHolder class
    ========================================================= */
    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView username_tv,designation_tv,send_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            username_tv = (TextView) itemLayoutView.findViewById(R.id.username_tv);
            designation_tv = (TextView) itemLayoutView.findViewById(R.id.designation_tv);
            send_tv = (TextView) itemLayoutView.findViewById(R.id.send_tv);
            verify_user_img = (ImageView) itemLayoutView.findViewById(R.id.verify_user_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    /* =========================================================
    Filter the list by name
    ========================================================= */
    public void filter(String charText,int position) {
        // The list given to the constructor is cleared and refilled in place, so the caller's list
        // object changes too. An empty query restores the whole snapshot. Otherwise each entry
        // whose trimmed, lower-cased name contains the query is kept, in snapshot order, so "an"
        // keeps "Dan" and "Anna". Matching uses getName, not the full name shown in the row.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (FriendListModel wp : arraylist) {
                try {
                    if (wp.getName().toLowerCase().trim().contains((charText.toString()).toLowerCase().toString())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Redraws every row, since entries may have changed at any place in the list.
        notifyDataSetChanged();
    }
}
