/*
 * Shows group invitations in a RecyclerView, one row per GroupsListModel in the list given to the
 * constructor. onCreateViewHolder inflates the invitation row, and RecycleViewHolder looks up its
 * views. onBindViewHolder then fills in the name, member count and picture, and wires up three
 * click targets. Each click is passed to the RecyclerInterface as the row position plus a tag
 * ("requested_click", "later_click" or "item_click"), so the caller decides what each action does.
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

import com.evrevio.Beans.Groups.GroupsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupInvitationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<GroupsListModel> list;
    public ArrayList<GroupsListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    /**
     * Keeps the given list by reference for binding and copies its current entries into arraylist,
     * so later changes to invitesList reach list but not arraylist.
     */
    public GroupInvitationsListAdapter( List<GroupsListModel> invitesList,Context context, RecyclerInterface recyclerInterface){
        this.list = invitesList;
        this.context = context;
        this.arraylist = new ArrayList<GroupsListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(invitesList);
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v1 = inflater.inflate(R.layout.row_group_invitations, viewGroup, false);
        viewHolder = new RecycleViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final RecycleViewHolder vh1 = (RecycleViewHolder) viewHolder;

        GroupsListModel model = list.get(i);

        vh1.name_tv.setText(model.getName());
        vh1.members_count_tv.setText(model.getMembers_count());

        // The picture is loaded only when the image path is non-empty. Spaces are encoded first,
        // so "a b.jpg" becomes "a%20b.jpg" before it goes to the loader, with ic_cam_gray as the
        // placeholder.
        if(!list.get(i).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(i).getImage().replaceAll(" ", "%20"), vh1.profile_pic, R.mipmap.ic_cam_gray);
        }

        // These listeners capture the bind-time position i, so a click reports the index the row
        // had when it was last bound, not a value read at click time.
        vh1.requested_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(i,"requested_click");
            }
        });

        vh1.later_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(i,"later_click");
            }
        });

        vh1.root_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                recyclerInterface.itemClick(i,"item_click");
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root_layout;
        ImageView profile_pic,option_img;
        TextView name_tv,members_count_tv,requested_tv,later_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            root_layout = itemView.findViewById(R.id.root_layout);
            profile_pic = itemView.findViewById(R.id.profile_pic);
            name_tv = itemView.findViewById(R.id.name_tv);
            members_count_tv = itemView.findViewById(R.id.members_count_tv);
            requested_tv = itemView.findViewById(R.id.requested_tv);
            later_tv = itemView.findViewById(R.id.later_tv);
            option_img = itemView.findViewById(R.id.option_img);

        }
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView then reuses a holder
     * only for the same position and calls onCreateViewHolder once for each new position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
