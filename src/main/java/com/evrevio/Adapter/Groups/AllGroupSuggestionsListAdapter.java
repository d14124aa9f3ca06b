/*
 * Shows suggested groups with name, member count and picture, and sends row actions back through a
 * RecyclerInterface. The constructor keeps the given list as the live data and copies it into
 * arraylist. Each bound row compares the group's owner id to the "user_id" global string: the
 * signed-in user's own groups get a disabled "Admin" button, and other groups get an enabled
 * "Follow" one. Taps report the row index with one of three tags: "suggestion_link",
 * "suggestion_ignore" or "suggestion_click".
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

import com.airbnb.paris.Paris;
import com.evrevio.Beans.Groups.GroupsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AllGroupSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    int last;
    List<GroupsListModel> list;
    Context context;
    public ArrayList<GroupsListModel> arraylist;
    RecyclerInterface recyclerInterface;
    private int width = 0;
    /* =========================================================
    Constructor.
    =========================================================*/
    public AllGroupSuggestionsListAdapter(List<GroupsListModel> list, Context context, RecyclerInterface recyclerInterface,int width) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<GroupsListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.width = width;
        this.recyclerInterface = recyclerInterface;
    }

    /**
     * Leaves list, context and the listener null.
     */
    public AllGroupSuggestionsListAdapter() {
    }

    /* =========================================================
     Create new views (invoked by the LayoutManager)
    =========================================================*/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_all_group_suggestion, parent, false);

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

        GroupsListModel groupsListModel = list.get(position);
        recycleViewHolder.name_tv.setText(groupsListModel.getName());
        recycleViewHolder.member_count_tv.setText(groupsListModel.getMembers_count());
        // The owner id is matched to the stored "user_id" value ignoring case, and a null owner id
        // throws. Both branches set text, enabled state and style, so a rebound holder never keeps
        // the other case's look.
        if(list.get(position).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(context,"user_id"))){
            recycleViewHolder.join_tv.setText("Admin");
            recycleViewHolder.join_tv.setClickable(false);
            recycleViewHolder.join_tv.setEnabled(false);
            // Paris applies the btnSend style to the view at runtime, replacing the look the
            // layout gave it.
            Paris.style(recycleViewHolder.join_tv).apply(R.style.btnSend);
        }else{
            recycleViewHolder.join_tv.setText("Follow");
            recycleViewHolder.join_tv.setClickable(true);
            recycleViewHolder.join_tv.setEnabled(true);
            Paris.style(recycleViewHolder.join_tv).apply(R.style.btnConnectedGreen);
        }
        // With an empty image path nothing is loaded, and the picture view keeps whatever it
        // already shows.
        if(!list.get(position).getImage().equalsIgnoreCase("")){
            Utils.displayImageUsingList(context,list.get(position).getImage().replaceAll(" ","%20"),recycleViewHolder.profile_pic,R.mipmap.phl_user_gray_rec);
        }

        recycleViewHolder.join_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three listeners capture the bound position, so the receiver gets an index
                // into list as it stood at bind time and tells the actions apart by the tag.
                recyclerInterface.itemClick(position,"suggestion_link");
            }
        });

        recycleViewHolder.ignore_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"suggestion_ignore");
            }
        });

        recycleViewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"suggestion_click");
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

        /**
         * The row's views are looked up once here, so bind calls do not search the layout again.
         */
        TextView member_count_tv,join_tv,name_tv,ignore_tv;
        ImageView profile_pic;
        RelativeLayout root_layout;

        public RecycleViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            profile_pic = (ImageView) itemLayoutView.findViewById(R.id.profile_pic);
            name_tv = (TextView) itemLayoutView.findViewById(R.id.name_tv);
            member_count_tv = (TextView) itemLayoutView.findViewById(R.id.member_count_tv);
            join_tv = (TextView) itemLayoutView.findViewById(R.id.join_tv);
            ignore_tv = (TextView) itemLayoutView.findViewById(R.id.ignore_tv);
            root_layout = (RelativeLayout) itemLayoutView.findViewById(R.id.root_layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
