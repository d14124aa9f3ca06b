/*
 * Binds each MemberListModel to a row with picture, name, connection type and a checkbox image
 * drawn from isChecked. The adapter only reads that flag; the screen changes it and must notify
 * the adapter for the check mark to redraw.
 */
package com.evrevio.Adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.chat.MemberListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;
import com.evrevio.databinding.RowChatAddMemberListBinding;

import java.util.ArrayList;

/**
 * The connections to pick chat members from: picture, name, connection type and a check mark for
 * the picked ones. A tap on a row reports "add_click"; the screen toggles or opens the chat.
 */
public class AddMemberListAdapter extends RecyclerView.Adapter<AddMemberListAdapter.RecycleViewHolder> {

    ArrayList<MemberListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    public AddMemberListAdapter(ArrayList<MemberListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecycleViewHolder(RowChatAddMemberListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
        MemberListModel model = list.get(position);
        holder.binding.nameTv.setText(model.getName());
        holder.binding.userTypeTv.setText(model.getUser_type());
        // check_little_b marks a picked member and check_little_a an unpicked one.
        holder.binding.checkboxImg.setImageResource(model.isChecked() ? R.mipmap.check_little_b : R.mipmap.check_little_a);
        // The placeholder is set first because holders are reused; otherwise a member without an
        // image would show the previous row's picture.
        holder.binding.profilePicIv.setImageResource(R.mipmap.phl_user_gray);
        if (!model.getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, model.getImage().replaceAll(" ", "%20"), holder.binding.profilePicIv, R.mipmap.phl_user_gray);
        }
        // The whole row is the tap target, and it reports the position captured at bind time.
        holder.binding.mainRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "add_click");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; the binding gives typed access to the row's
     * views.
     */
    static class RecycleViewHolder extends RecyclerView.ViewHolder {
        final RowChatAddMemberListBinding binding;

        RecycleViewHolder(RowChatAddMemberListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
