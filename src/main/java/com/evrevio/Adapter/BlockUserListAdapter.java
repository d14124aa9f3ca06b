/*
 * Binds each blocked FriendListModel to its name, username, occupation and picture, and hands
 * Unblock taps back through RecyclerInterface with the row position. The screen owns both the list
 * and the unblock action. After removing an entry it must notify the adapter so later positions
 * stay correct.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.List;

/**
 * Lists the users blocked by the current user; "Unblock" reports "un_block_user" with its position.
 */
public class BlockUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<FriendListModel> list;
    RecyclerInterface recyclerInterface;

    public BlockUserListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface) {
        this.context = context;
        this.list = list;
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_block_user_list, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecycleViewHolder rowHolder = (RecycleViewHolder) holder;
        FriendListModel item = list.get(position);

        rowHolder.name_tv.setText(item.getFullname());
        rowHolder.username_tv.setText(item.getUsername());
        rowHolder.designation_tv.setText(item.getOccupation());
        // Spaces in the URL become %20 before loading. The empty case sets the placeholder
        // explicitly because holders are reused; without it, a row with no picture would keep the
        // picture of the row it last showed.
        if (!item.getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, item.getProfile_pic().replaceAll(" ", "%20"), rowHolder.verify_user_img, R.mipmap.phl_user_gray_rec);
        } else {
            rowHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray_rec);
        }

        // The position is captured at bind time, so rows must be rebound after a removal before
        // their taps report correct indexes.
        rowHolder.unblock_user_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "un_block_user");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv, username_tv, designation_tv, unblock_user_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            username_tv = itemView.findViewById(R.id.username_tv);
            designation_tv = itemView.findViewById(R.id.designation_tv);
            unblock_user_tv = itemView.findViewById(R.id.unblock_user_tv);
            verify_user_img = itemView.findViewById(R.id.verify_user_img);
        }
    }
}
