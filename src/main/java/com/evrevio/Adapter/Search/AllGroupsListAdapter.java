/*
 * Shows a scrolling list of groups. Each row has the group's image, name and member count, plus a
 * join button whose label and enabled state come from two link codes. onCreateViewHolder inflates
 * a row and RecycleViewHolder finds its views; onBindViewHolder then fills that row from the item
 * at the same position in list. Taps on the row, the join button and the options icon are not
 * handled here. Each is passed to the RecyclerInterface with the row position and "item_click",
 * "linked" or "option_click".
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
import com.evrevio.Beans.Groups.GroupsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AllGroupsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    int last;
    List<GroupsListModel> list;
    RecyclerInterface recyclerInterface;

    /**
     * A snapshot copy of the items made in the constructor. It shares the model objects with list
     * but not the list itself.
     */
    public ArrayList<GroupsListModel> arraylist;

    public AllGroupsListAdapter() {
    }

    /**
     * list is held by reference, so the caller's later edits show after a notify call.
     */
    public AllGroupsListAdapter(List<GroupsListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;

        this.arraylist = new ArrayList<GroupsListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        vr = inflater.inflate(R.layout.row_all_groups_list, parent, false);
        return new RecycleViewHolder(vr);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        GroupsListModel model = list.get(position);

        viewHolder.name_tv.setText(model.getName());
        // The count is shown as given; only "1" takes the singular word. For example, "1" reads "1
        // follower" and "40" reads "40 followers".
        if (model.getMembers_count().equalsIgnoreCase("1")) {
            viewHolder.members_count_tv.setText(model.getMembers_count() + " follower");
        } else {
            viewHolder.members_count_tv.setText(model.getMembers_count() + " followers");
        }

        //check connection status
        if (model.getLink_status().equalsIgnoreCase("1") && model.getLink_request_sent().equalsIgnoreCase("1")) {
            viewHolder.linked_tv.setText("Joined");
            Paris.style(viewHolder.linked_tv).apply(R.style.btnConnectedGreen);
            viewHolder.linked_tv.setEnabled(false);
            viewHolder.linked_tv.setClickable(false);
        } else {
            // Traced cases: request "0" gives an enabled "Join", and "2" gives an enabled
            // "Accept". Request "1" with status "0" gives a disabled "Sent". Any other pair, such
            // as request "1" with status "2", leaves the button's text and state as they were.
            if (model.getLink_request_sent().equalsIgnoreCase("0")) {
                viewHolder.linked_tv.setText("Join");
                viewHolder.linked_tv.setEnabled(true);
                viewHolder.linked_tv.setClickable(true);
            } else if (model.getLink_request_sent().equalsIgnoreCase("2")) {
                viewHolder.linked_tv.setText("Accept");
                viewHolder.linked_tv.setEnabled(true);
                viewHolder.linked_tv.setClickable(true);
            } else if (model.getLink_request_sent().equalsIgnoreCase("1") && model.getLink_status().equalsIgnoreCase("0")) {
                viewHolder.linked_tv.setText("Sent");
                viewHolder.linked_tv.setEnabled(false);
                viewHolder.linked_tv.setClickable(false);
            }
        }

        //---- image----
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), viewHolder.profile_pic, R.mipmap.ic_cam_gray);
        }

        //---- click events----
        viewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three listeners report the position captured at bind time, so the receiver
                // must look the item up in the same list.
                recyclerInterface.itemClick(position, "item_click");
            }
        });
        viewHolder.linked_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "linked");
            }
        });
        // The options icon only reports the tap; any menu or action is left to the
        // RecyclerInterface.
        viewHolder.option_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "option_click");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a row's holder is reused only for that same position.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rel_main, root_layout;
        ImageView profile_pic, option_img;
        TextView linked_tv, name_tv, members_count_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            root_layout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
            profile_pic = itemView.findViewById(R.id.profile_pic);
            option_img = itemView.findViewById(R.id.option_img);

            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            members_count_tv = (TextView) itemView.findViewById(R.id.members_count_tv);
            linked_tv = (TextView) itemView.findViewById(R.id.linked_tv);

        }
    }
}
