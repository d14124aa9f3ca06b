/*
 * Lists the groups the user belongs to, one row_my_groups row per GroupsListModel, showing the
 * group's name, member count, the user's role in it and its image. Taps on the row, the Linked
 * label and the options icon each report the position with a different action string through
 * recyclerInterface; the adapter changes no data itself, so the host acts on the index into list.
 */
package com.evrevio.Adapter.Groups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Groups.GroupsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyGroupsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<GroupsListModel> list;
    Context context;
    /**
     * Separate copy of the items given to the constructor, so later changes to list's contents
     * leave it as it was.
     */
    public ArrayList<GroupsListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    public MyGroupsListAdapter() {
    }

    @SuppressLint("LongLogTag")
    public MyGroupsListAdapter(List<GroupsListModel> list, Context context, RecyclerInterface recyclerInterface) {
        // The caller's own list, read directly by getItemCount and onBindViewHolder.
        this.list = list;
        this.context = context;

        this.arraylist = new ArrayList<GroupsListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_groups, parent, false);

        return new RecycleViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        GroupsListModel model = list.get(position);

        viewHolder.name_tv.setText(model.getName());
        // The role comes from is_admin: only "1" shows ADMIN, any other value shows MEMBER; the
        // member count shows in either case.
        if (model.getIs_admin().equalsIgnoreCase("1")) {
            viewHolder.members_count_tv.setText(model.getMembers_count());
            viewHolder.member_name_tv.setText("ADMIN");
        } else {
            viewHolder.members_count_tv.setText(model.getMembers_count());
            viewHolder.member_name_tv.setText("MEMBER");
        }
        // The label always reads "Linked", whatever the model holds.
        viewHolder.linked_tv.setText("Linked");

        // An empty image string skips loading and leaves profile_pic as it was; otherwise spaces
        // become %20 and Utils.displayImageUsingList loads it with ic_cam_gray as the fallback
        // resource.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, (list.get(position).getImage()).replaceAll(" ", "%20"), viewHolder.profile_pic, R.mipmap.ic_cam_gray);
        }

        // Each lambda captures this bind's position, so the host gets the row's index into list at
        // bind time.
        viewHolder.root_layout.setOnClickListener(v -> recyclerInterface.itemClick(position, "item_click"));
        viewHolder.linked_tv.setOnClickListener(v -> recyclerInterface.itemClick(position, "linked"));
        viewHolder.option_img.setOnClickListener(v -> recyclerInterface.itemClick(position, "option_click"));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout root_layout;
        ImageView profile_pic, option_img;
        TextView name_tv, members_count_tv, member_name_tv, linked_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            root_layout = itemView.findViewById(R.id.root_layout);
            profile_pic = itemView.findViewById(R.id.profile_pic);
            option_img = itemView.findViewById(R.id.option_img);
            name_tv = itemView.findViewById(R.id.name_tv);
            members_count_tv = itemView.findViewById(R.id.members_count_tv);
            member_name_tv = itemView.findViewById(R.id.member_name_tv);

            linked_tv = itemView.findViewById(R.id.linked_tv);
        }
    }


}
