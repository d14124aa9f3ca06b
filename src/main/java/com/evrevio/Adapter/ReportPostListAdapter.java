/*
 * Lists report options as checkbox rows, setting each CheckBox's text and checked state from a
 * ReportCommentListModel. A tap on either the row or the checkbox reports the position, a zero and
 * the fixed tag "get_service_name" to the TwoRecyclerInterface given at construction. The model's
 * isChecked flag is only read here, so the caller decides what a tap changes.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class ReportPostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<ReportCommentListModel> list;
    public ArrayList<ReportCommentListModel> arraylist;
    TwoRecyclerInterface recyclerInterface;
    String useFor = "";
    int last;


    public ReportPostListAdapter() {

    }

    public ReportPostListAdapter(Context context, List<ReportCommentListModel> list, TwoRecyclerInterface recyclerInterface, String useFor) {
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report_home_item, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        final RecycleViewHolder holder = ((RecycleViewHolder) holder1);

        // Checked state is restored from the model on every bind, because holders are reused
        // across rows and a recycled CheckBox would otherwise keep the last row's tick.
        holder.name_tv.setChecked(list.get(position).isChecked());
        holder.name_tv.setText("    " + list.get(position).getTitle());

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "get_service_name");
            }
        });
        // Tapping the CheckBox toggles its own tick before this listener runs, while the model
        // stays as it was until the caller changes it; the next bind shows the model's value
        // again. Both listeners make the same call, so row and box taps are handled alike.
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "get_service_name");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        /**
         * This CheckBox carries both the tick and the title text.
         */
        CheckBox name_tv;
        TextView title_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
            name_tv = (CheckBox) itemView.findViewById(R.id.name_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);

        }
    }
}
