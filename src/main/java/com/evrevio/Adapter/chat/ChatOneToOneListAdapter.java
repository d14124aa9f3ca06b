/*
 * Turns a list of inbox models into RecyclerView rows through the RowChatListBinding view binding.
 * Each holder keeps its binding, and onBindViewHolder fills every view again on each bind because
 * holders are recycled between rows. Taps go back to the screen through
 * RecyclerInterface.itemClick with the row position.
 */
package com.evrevio.Adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.chat.ChatOneToOneListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;
import com.evrevio.databinding.RowChatListBinding;

import java.util.ArrayList;

/**
 * The inbox rows: picture, name, the last message (or the kind of media sent), its time and the
 * unread count. A tap reports "chatting" for the row.
 */
public class ChatOneToOneListAdapter extends RecyclerView.Adapter<ChatOneToOneListAdapter.RecycleViewHolder> {

    /**
     * Held by reference, so changes the screen makes to this list show once it notifies the
     * adapter.
     */
    ArrayList<ChatOneToOneListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    public ChatOneToOneListAdapter(ArrayList<ChatOneToOneListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return new RecycleViewHolder(RowChatListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
        ChatOneToOneListModel model = list.get(position);
        holder.binding.nameTv.setText(model.getName());
        // Media messages show their kind (Image, Video, Document) instead of the file link.
        holder.binding.messageTv.setText(model.getType().equalsIgnoreCase("text") || model.getType().equalsIgnoreCase("")
                ? model.getMessage() : model.getType());
        holder.binding.dateTimeTv.setText(model.getDate());
        // Only the exact values "" and "0" hide the badge; a value of "3" shows the badge with the
        // text 3.
        boolean unread = !model.getUn_read_message().equalsIgnoreCase("") && !model.getUn_read_message().equalsIgnoreCase("0");
        holder.binding.countTv.setVisibility(unread ? View.VISIBLE : View.GONE);
        holder.binding.countTv.setText(model.getUn_read_message());
        // Reset to the placeholder first, so a recycled row never keeps the previous row's picture
        // when this row has none or while its picture loads.
        holder.binding.profilePicIv.setImageResource(R.mipmap.phl_user_gray);
        if (!model.getImage().equalsIgnoreCase("")) {
            // Spaces become %20 so that the link is a valid URL: "a b.jpg" becomes "a%20b.jpg".
            Utils.displayImageUsingList(context, model.getImage().replaceAll(" ", "%20"), holder.binding.profilePicIv, R.mipmap.phl_user_gray);
        }
        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, tagged with "chatting".
                recyclerInterface.itemClick(position, "chatting");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RecycleViewHolder extends RecyclerView.ViewHolder {
        final RowChatListBinding binding;

        RecycleViewHolder(RowChatListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
