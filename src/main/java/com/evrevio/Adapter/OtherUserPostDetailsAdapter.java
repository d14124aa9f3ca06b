/*
 * Reuses ViewUserProfileListAdapter's binding and actions and only swaps the row layout.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.PostDataModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;

import java.util.List;

/**
 * Another user's timeline (SkillsCloudOtherUserFilterActivity, OtherUserProfileActivity): the rows
 * and actions of the profile timeline, on the layout row_other_user_post_details, whose action
 * text is action_tv1.
 */
public class OtherUserPostDetailsAdapter extends ViewUserProfileListAdapter {

    public OtherUserPostDetailsAdapter(List<PostDataModel> list, Context context, TwoRecyclerInterface twoRecyclerInterface) {
        super(list, context, twoRecyclerInterface);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_other_user_post_details, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(v);
        // The inherited holder's improve_post_tv is pointed at action_tv1, so the parent code that
        // uses that field acts on this layout's action text.
        holder.improve_post_tv = v.findViewById(R.id.action_tv1);
        return holder;
    }
}
