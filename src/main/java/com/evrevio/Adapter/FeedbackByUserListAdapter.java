/*
 * Shows the feedback users left as RecyclerView rows, one per VerifiedListModel. Each row has a
 * name, a designation, the comment in curly quotes and a profile picture. The constructor keeps
 * the caller's list for drawing and copies it into the static arraylist. The RecyclerInterface is
 * stored, but onBindViewHolder attaches no listener that calls it.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.VerifiedListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackByUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so every instance shares one snapshot and each constructor call overwrites it.
     */
    public static ArrayList<VerifiedListModel> arraylist;
    List<VerifiedListModel> list;
    RecyclerInterface recyclerInterface;

    public FeedbackByUserListAdapter() {
    }

    public FeedbackByUserListAdapter(Context context, List<VerifiedListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        this.arraylist = new ArrayList<VerifiedListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_feedback_by_user_list, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder rowHolder = (RecycleViewHolder) holder;

        VerifiedListModel item = list.get(position);

        rowHolder.user_name_tv.setText(list.get(position).getFullname());
        rowHolder.desigition_tv.setText(list.get(position).getDesignation());
        // The comment is wrapped in left and right double quotation marks (U+201C and U+201D), so
        // "Great" shows as “Great”.
        rowHolder.comment_tv.setText("\u201C" + list.get(position).getComment() + "\u201D");
        // The quoted text is set first, but an empty comment hides the view. This avoids showing a
        // lone pair of quote marks.
        if (!list.get(position).getComment().equalsIgnoreCase("")) {
            rowHolder.comment_tv.setVisibility(View.VISIBLE);
        } else {
            rowHolder.comment_tv.setVisibility(View.GONE);
        }
        // Spaces are escaped to %20 before loading. An empty address skips the load, so the image
        // view keeps whatever it showed before.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ","%20"), rowHolder.profile_pic_iv, R.mipmap.phl_user_gray);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One view type per position, so RecyclerView hands a recycled holder only back to the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView user_name_tv, desigition_tv, comment_tv;
        ImageView profile_pic_iv;

        public RecycleViewHolder(View view) {
            super(view);
            user_name_tv = view.findViewById(R.id.user_name_tv);
            desigition_tv = view.findViewById(R.id.desigition_tv);
            comment_tv = view.findViewById(R.id.comment_tv);
            profile_pic_iv = view.findViewById(R.id.profile_pic_iv);
        }
    }
}
