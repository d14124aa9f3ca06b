/*
 * Shows group members as a row of pictures only, one per member, from a list the caller passes in.
 * The constructor keeps that list as the live data and copies it into a static snapshot shared by
 * all instances. Binding reads only the live list. Rows have no click handling.
 */
package com.evrevio.Adapter.Groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupAboutMembersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<FriendListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    /**
     * Static, so each new instance replaces the copy held for all instances.
     */
    public static ArrayList<FriendListModel> arraylist;

    /* =========================================================
    Constructor.
    =========================================================*/
    public GroupAboutMembersListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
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
                .inflate(R.layout.row_about_group_member_list, parent, false);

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

        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            // A non-empty picture path is loaded with spaces written as %20. An empty one leaves
            // the image view as it is, and a null one throws.
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), recycleViewHolder.verify_user_img, R.mipmap.phl_user_gray_rec);
        }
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

        /**
         * The only view a row binds.
         */
        ImageView verify_user_img;

        public RecycleViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            verify_user_img = (ImageView) itemLayoutView.findViewById(R.id.verify_user_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused at the same
        // position. An image left unset for an empty path therefore stays as that position last
        // showed it.
        return position;
    }


}
