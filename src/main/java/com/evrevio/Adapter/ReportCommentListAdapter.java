/*
 * Lists report reasons as radio-style rows, showing each ReportCommentListModel's title with a
 * filled or empty radio drawable from its isSelected flag. Taps report the position and the useFor
 * tag given at construction to the RecyclerInterface. The adapter never changes isSelected itself,
 * so the caller must update the models and refresh the rows for the selection to move.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class ReportCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<ReportCommentListModel> list;
    /**
     * A copy of the constructor's list, kept per instance here rather than static.
     */
    public ArrayList<ReportCommentListModel> arraylist;
    RecyclerInterface recyclerInterface;
    /**
     * Passed back unchanged with every tap so one listener can tell which list was tapped.
     */
    String useFor = "";
    int last;


    public ReportCommentListAdapter() {

    }

    public ReportCommentListAdapter(Context context, List<ReportCommentListModel> list, RecyclerInterface recyclerInterface, String useFor) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
        this.useFor = useFor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report_comment_item, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        final RecycleViewHolder holder = ((RecycleViewHolder) holder1);

        // The four leading spaces put a gap between the radio drawable and the title.
        holder.name_tv.setText("    " + list.get(position).getTitle());
        // The default single view type is kept, so holders are reused across rows; setting the
        // drawable in both branches stops a reused row showing another row's state.
        if (list.get(position).isSelected()) {
            holder.name_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_radio_b, 0, 0, 0);
        } else {
            holder.name_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_radio_a, 0, 0, 0);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound.
                recyclerInterface.itemClick(position, useFor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        TextView name_tv;
        public RecycleViewHolder(View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);

        }
    }
}
