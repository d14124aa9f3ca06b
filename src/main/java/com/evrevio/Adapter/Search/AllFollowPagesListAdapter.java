/*
 * Shows a scrolling list of pages. Each row has the page's logo, name, category and follower
 * count, plus a follow button whose label and style come from the page's link codes. The
 * RecyclerView calls onCreateViewHolder to inflate a row, and RecycleViewHolder looks up its views
 * once. onBindViewHolder then fills that row from the item at the same position in list. Taps are
 * not handled here: each one goes to the RecyclerInterface with the row position and an action
 * string, "follow" for the button and "item_click" for the whole row.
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
import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AllFollowPagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    int last;
    List<AllPagesListModel> list;
    RecyclerInterface recyclerInterface;

    /**
     * A separate ArrayList filled once in the constructor. Later adds or removals on list do not
     * change it, though both hold the same model objects.
     */
    public ArrayList<AllPagesListModel> arraylist;

    public AllFollowPagesListAdapter() {
    }

    /**
     * list is kept by reference, so changes the caller makes to it appear once the adapter is
     * notified.
     */
    public AllFollowPagesListAdapter(List<AllPagesListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;

        this.arraylist = new ArrayList<AllPagesListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        vr = inflater.inflate(R.layout.row_all_my_follow_pages, parent, false);
        return new RecycleViewHolder(vr);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        // Later steps read model or list.get(position); both give the same item.
        AllPagesListModel model = list.get(position);

        viewHolder.name_tv.setText(model.getPage_name());
        viewHolder.title_tv.setText(model.getCategory_name());
        // Only the exact string "1" gets the singular. For example, "1" shows "1 follower", while
        // "0" shows "0 followers" and "12" shows "12 followers".
        if (model.getFollowers().equalsIgnoreCase("1")) {
            viewHolder.followers_tv.setText(model.getFollowers() + " follower");
        } else {
            viewHolder.followers_tv.setText(model.getFollowers() + " followers");
        }

        //check connection status
        if (model.getLink_status().equalsIgnoreCase("1")) {
            // A page with link_status "1" gets a disabled green button so it cannot be tapped
            // again. The request codes below are read only when link_status is anything else.
            viewHolder.follow_tv.setText("Following");
            Paris.style(viewHolder.follow_tv).apply(R.style.btnConnectedGreen);
            viewHolder.follow_tv.setClickable(false);
            viewHolder.follow_tv.setEnabled(false);
        } else {
            viewHolder.follow_tv.setClickable(true);
            viewHolder.follow_tv.setEnabled(true);
            // The button is re-enabled before its label is chosen. A request code other than "0",
            // "1" or "2" leaves whatever text the row already had.
            if (model.getLink_request_sent().equalsIgnoreCase("0")) {
                viewHolder.follow_tv.setText("Follow");
            } else if (model.getLink_request_sent().equalsIgnoreCase("1")) {
                viewHolder.follow_tv.setText("Requested");
            } else if (model.getLink_request_sent().equalsIgnoreCase("2")) {
                viewHolder.follow_tv.setText("Accept");
            }
        }

        //---- image----
        if (!list.get(position).getPage_logo().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getPage_logo().replaceAll(" ", "%20"), viewHolder.profile_pic, R.mipmap.ic_cam_gray);
        }

        //---- click events----
        viewHolder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, and the receiver uses it
                // to find the item.
                recyclerInterface.itemClick(position, "follow");
            }
        });
        viewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public int getItemViewType(int position) {
        // Gives every position its own view type. RecyclerView then reuses a holder only for the
        // same position, so each row is inflated separately.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root_layout;
        ImageView profile_pic;
        TextView follow_tv, name_tv, title_tv, followers_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            root_layout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
            profile_pic = itemView.findViewById(R.id.profile_pic);

            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            follow_tv = (TextView) itemView.findViewById(R.id.follow_tv);
            followers_tv = (TextView) itemView.findViewById(R.id.followers_tv);
        }
    }
}
