/*
 * Lists a group's members with name, link type text and picture, and reports row taps through a
 * RecyclerInterface with the tag "item_click". The signed-in user is found by comparing each
 * member's user id to the "user_id" global string. That row shows "You(Admin)" when both the owner
 * and admin flags are "1", and every other row shows the member's full name. The constructor keeps
 * the given list as the live data and takes two copies of it. filter() rebuilds the live list from
 * the instance copy and redraws.
 */
package com.evrevio.Adapter.Groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupAllMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<FriendListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    /**
     * Static, so it is shared by all instances; it holds the newest adapter's snapshot.
     */
    public static ArrayList<FriendListModel> arraylist;

    /**
     * This adapter's own snapshot, which filter() restores from.
     */
    private ArrayList<FriendListModel> ownList;

    /* =========================================================
    Constructor.
    =========================================================*/
    public GroupAllMemberListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        // Copied right after arraylist is filled and from the same list, so both start with the
        // same entries in the same order.
        ownList = new ArrayList<FriendListModel>(list);
    }

    /* =========================================================
     Create new views (invoked by the LayoutManager)
    =========================================================*/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_group_all_member_list, parent, false);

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
        recycleViewHolder.designation_tv.setText(list.get(position).getLink_type_text());
        // Ids are compared ignoring case. A null user id, or a null flag on the matching row,
        // throws here.
        if(list.get(position).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(context,"user_id"))){
            // Example: the signed-in user with is_owner "1" and is_admin "0" falls to the else
            // branch and sees their full name, not "You(Admin)".
            if (list.get(position).getIs_owner().equalsIgnoreCase("1") && list.get(position).getIs_admin().equalsIgnoreCase("1")){
                recycleViewHolder.username_tv.setText("You(Admin)");
            }else{
                recycleViewHolder.username_tv.setText(list.get(position).getFullname());
            }
        }else{
            recycleViewHolder.username_tv.setText(list.get(position).getFullname());
        }

        // An empty picture path shows the placeholder image; a null one throws.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), recycleViewHolder.verify_user_img, R.mipmap.phl_user_gray_rec);
        } else {
            recycleViewHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray_rec);
        }

        recycleViewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index the row was bound at, which after filter() points into the
                // filtered list.
                recyclerInterface.itemClick(position,"item_click");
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
        RelativeLayout root_layout;

        public RecycleViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            root_layout = (RelativeLayout) itemLayoutView.findViewById(R.id.root_layout);
            username_tv = (TextView) itemLayoutView.findViewById(R.id.username_tv);
            designation_tv = (TextView) itemLayoutView.findViewById(R.id.designation_tv);
            send_tv = (TextView) itemLayoutView.findViewById(R.id.send_tv);
            verify_user_img = (ImageView) itemLayoutView.findViewById(R.id.verify_user_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    /* =========================================================
    Filter the list by name
    ========================================================= */
    public void filter(String charText,int position) {
        // The query is lower-cased with the default locale, and each name is lower-cased and
        // trimmed before the contains test, so " Dan " matches both "dan" and "an". The list
        // passed to the constructor is cleared and refilled in place, so the caller's list changes
        // too.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            // An empty query brings back every entry from ownList in its original order.
            list.addAll(ownList);
        } else {
            for (FriendListModel wp : ownList) {
                try {
                    if (wp.getName().toLowerCase().trim().contains((charText.toString()).toLowerCase().toString())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Redraws all rows, since entries may have been removed or restored anywhere in the list.
        notifyDataSetChanged();
    }
}
