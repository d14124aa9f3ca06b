/*
 * Lists pending requests to join a group, one row per FriendListModel, and lets the list be
 * narrowed by a search string. Each row shows the full name, an optional designation and a profile
 * picture. Its two buttons report the row position with "requested_click" or "later_click" to the
 * RecyclerInterface. filter() rebuilds the displayed list from arraylist, the snapshot taken in
 * the constructor, so that snapshot must already hold every request before searching starts.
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

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupJoinRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<FriendListModel> list;
    /**
     * This adapter's own snapshot, which filter() restores from.
     */
    public ArrayList<FriendListModel> arraylist;
    RecyclerInterface recyclerInterface;

    /**
     * The displayed list is the caller's own List object, so filter() clears and refills the same
     * list the caller passed in.
     */
    public GroupJoinRequestListAdapter(Context context, List<FriendListModel> list, RecyclerInterface recyclerInterface){
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        this.arraylist = new ArrayList<FriendListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v1 = inflater.inflate(R.layout.row_group_join_request_list, viewGroup, false);
        viewHolder = new RecycleViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final RecycleViewHolder vh1 = (RecycleViewHolder) viewHolder;

        vh1.username_tv.setText(list.get(i).getFullname());
        // An empty designation hides the line entirely instead of leaving a blank gap in the row.
        // The text is still set in both cases.
        if(!list.get(i).getDesignation().equalsIgnoreCase("")){
            vh1.designation_tv.setVisibility(View.VISIBLE);
        }else{
            vh1.designation_tv.setVisibility(View.GONE);
        }
        vh1.designation_tv.setText(list.get(i).getDesignation());

        // A non-empty picture path is loaded after spaces are replaced with %20, with
        // phl_user_gray_rec as the placeholder.
        if(!list.get(i).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(i).getProfile_pic().replaceAll(" ", "%20"), vh1.verify_user_img, R.mipmap.phl_user_gray_rec);
        }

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
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root_layout;
        ImageView verify_user_img;
        TextView username_tv,requested_tv,later_tv,designation_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            root_layout = itemView.findViewById(R.id.root_layout);
            username_tv = itemView.findViewById(R.id.username_tv);
            designation_tv = itemView.findViewById(R.id.designation_tv);
            requested_tv = itemView.findViewById(R.id.requested_tv);
            verify_user_img = itemView.findViewById(R.id.verify_user_img);
            later_tv= itemView.findViewById(R.id.later_tv);
        }
    }

    /**
     * Per-position view types mean a holder is never shared between two different positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Filters the list by name
    public void filter(String charText,int type) {
        // The query is lower-cased once here. Matching below uses getName, while rows display
        // getFullname, so results follow the name field rather than the shown text.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        // An empty query restores every entry from the snapshot.
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            // Each snapshot entry is kept when its trimmed, lower-cased name contains the query.
            // For example, "Jo" becomes "jo" and " John " becomes "john", which matches. If
            // checking an entry throws, the error is logged and that entry is skipped, so the
            // remaining entries are still checked.
            for (FriendListModel model : arraylist) {
                try {
                    if (model.getName().toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
        // A full data-set refresh is needed because both the size and the contents of the list may
        // have changed.
        notifyDataSetChanged();
    }

}
