/*
 * Binds a list of followed pages to RecyclerView rows, showing each page's name, title and image,
 * plus a follow button whose text and style depend on whether the user is the page's admin. Taps
 * are not handled here. The follow button and the row report the bound position, with the action
 * strings "unfollow" and "item_click", to the RecyclerInterface passed in, which owns any data
 * change.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyFollowPagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RecyclerInterface recyclerInterface;
    /**
     * Stored as the caller's own list, not copied: every bind and the item count read it directly,
     * so the caller's changes show only after a notify call.
     */
    List<AllPagesListModel> list;
    /**
     * A separate copy of the entries as they stood at construction; later changes to list do not
     * reach it.
     */
    public ArrayList<AllPagesListModel> arraylist;

    public MyFollowPagesListAdapter() {
    }

    public MyFollowPagesListAdapter(List<AllPagesListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<AllPagesListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    int last;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_my_follow_pages, viewGroup, false);

        return new RecycleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder only ever returns RecycleViewHolder.
        final RecycleViewHolder holder = (RecycleViewHolder) viewHolder;

        final int position = i;
        AllPagesListModel item = list.get(position);
        holder.name_tv.setText(item.getName());
        holder.title_tv.setText(item.getTitle());

        // An is_admin of "1" gives the disabled "Admin" badge, and any other value gives an active
        // "Following" button. Both branches set text, style and enabled state, so a rebound holder
        // keeps nothing from the earlier item.
        if (item.getIs_admin().equalsIgnoreCase("1")) {

            holder.follow_tv.setText("Admin");
            Paris.style(holder.follow_tv).apply(R.style.btnSend);
            holder.follow_tv.setClickable(false);
            // Disabling is what stops the tap: setOnClickListener below makes the view clickable
            // again, but a disabled view does not run its click listener.
            holder.follow_tv.setEnabled(false);
        } else {

            holder.follow_tv.setText("Following");
            Paris.style(holder.follow_tv).apply(R.style.btnConnectedGreenWithTextColor);
            holder.follow_tv.setClickable(true);
            holder.follow_tv.setEnabled(true);

        }

        // An empty image string skips loading, so the view keeps what it already shows. Otherwise
        // spaces are percent-encoded, e.g. "my logo.png" becomes "my%20logo.png", and
        // R.mipmap.phl_pages is passed as the fallback.
        if (!(list.get(position).getImage().equalsIgnoreCase(""))) {

            Utils.displayImageUsingList(context,
                    list.get(position).getImage().replaceAll(" ", "%20"),
                    holder.profile_pic, R.mipmap.phl_pages);

        }

        // The listener reports the position captured at bind time, which indexes list.
        holder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "unfollow");
            }
        });

        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "item_click");

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root_layout;
        ImageView profile_pic;
        TextView name_tv, title_tv, follow_tv;

        public RecycleViewHolder(@NonNull View itemView) {
            super(itemView);


            root_layout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
            profile_pic = (ImageView) itemView.findViewById(R.id.profile_pic);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            follow_tv = (TextView) itemView.findViewById(R.id.follow_tv);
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
