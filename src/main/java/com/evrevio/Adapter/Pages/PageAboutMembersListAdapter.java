/*
 * Shows the members of a page as RecyclerView rows holding only a profile picture, one per
 * FriendListModel, with no text and no click handling in the rows.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PageAboutMembersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RecyclerInterface recyclerInterface;
    List<FriendListModel> list;
    /**
     * Static, so each new adapter replaces it with a copy of its own list; every instance shares
     * this one field.
     */
    public static ArrayList<FriendListModel> arraylist;

    public PageAboutMembersListAdapter(Context context, List<FriendListModel> list,
                                       RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_about_page_member_list, viewGroup,
                false);

        return new RecycleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final RecycleViewHolder holder = (RecycleViewHolder) viewHolder;

        final int position = i;

        // An empty profile_pic leaves the image view as it is. Otherwise spaces are encoded as %20
        // and R.mipmap.phl_user_gray is passed as the fallback.
        if (!(list.get(position).getProfile_pic().equalsIgnoreCase(""))) {

            Utils.displayImageUsingList(context,
                    list.get(position).getProfile_pic().replaceAll(" ", "%20"),
                    holder.verify_user_img, R.mipmap.phl_user_gray);
        }


    }

    @Override
    public int getItemCount() {
        // Counts the list held by this instance, not the static copy.
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView verify_user_img;

        public RecycleViewHolder(@NonNull View itemView) {
            super(itemView);

            verify_user_img = (ImageView) itemView.findViewById(R.id.verify_user_img);
        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
