/*
 * Shows suggested groups in a RecyclerView, one row_group_suggestion row per GroupsListModel, with
 * its name, member count and, when the model has an image URL, a picture loaded by Picasso. The
 * adapter changes no data itself: join, ignore and picture taps each call
 * recyclerInterface.itemClick with the row's position and one of three action strings, and the
 * host decides what that index into list means.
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

import com.squareup.picasso.Picasso;
import com.evrevio.Beans.Groups.GroupsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class GroupSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int width = 0;
    List<GroupsListModel> list;
    Context context;
    /**
     * Separate ArrayList holding the items given to the constructor, so clearing or refilling list
     * later does not change it; the model objects inside are shared with list.
     */
    public ArrayList<GroupsListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    public GroupSuggestionsListAdapter() {
    }

    @SuppressLint("LongLogTag")
    public GroupSuggestionsListAdapter(List<GroupsListModel> list, Context context,RecyclerInterface recyclerInterface,int width) {
        // list is kept by reference, so the caller's list is what getItemCount and
        // onBindViewHolder read, and changes to it show once the adapter is notified.
        this.list = list;
        this.context = context;

        this.arraylist = new ArrayList<GroupsListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.width=width;
        this.recyclerInterface = recyclerInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_suggestion, parent, false);

        return new RecycleViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        GroupsListModel model = list.get(position);

        viewHolder.name_tv.setText(model.getName());
        viewHolder.members_count_tv.setText(model.getMembers_count());

        // With an empty image string no load starts and profile_pic keeps what it showed before.
        // Otherwise spaces in the URL become %20, and the picture is resized to 800 by 800 and
        // centre-cropped, with ic_cam_gray as both placeholder and error image.
        if (!((model.getImage()).equalsIgnoreCase(""))) {
            Picasso.with(context).load((list.get(position).getImage()).replaceAll(" ", "%20")).error(R.mipmap.ic_cam_gray)
                    .placeholder(R.mipmap.ic_cam_gray).resize(800, 800)
                    .centerCrop().into(viewHolder.profile_pic);
        }

        // Each lambda captures the position of this bind, so the callback gets the index the row
        // had when it was last bound.
        viewHolder.join_tv.setOnClickListener(v -> recyclerInterface.itemClick(position,"suggestion_join"));
        viewHolder.ignore_tv.setOnClickListener(v -> recyclerInterface.itemClick(position,"suggestion_ignore"));
        viewHolder.image_card.setOnClickListener(v -> recyclerInterface.itemClick(position,"suggestion_click"));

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


        ImageView profile_pic;
        TextView join_tv,ignore_tv,name_tv, members_count_tv;
        RelativeLayout image_card;


        public RecycleViewHolder(View itemView) {
            super(itemView);

            profile_pic = itemView.findViewById(R.id.profile_pic);
            name_tv = itemView.findViewById(R.id.name_tv);
            members_count_tv = itemView.findViewById(R.id.members_count_tv);
            join_tv = itemView.findViewById(R.id.join_tv);
            ignore_tv = itemView.findViewById(R.id.ignore_tv);
            image_card = itemView.findViewById(R.id.image_card);

        }
    }


}
