/*
 * Lists points entries in a RecyclerView, each row showing a points label and a title, with a
 * divider between rows but not after the last one. The constructor keeps the list for display and
 * copies it into the instance field arraylist. It also stores a RecyclerInterface, but no tap is
 * reported to it.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Points table List
 */
public class PointsTableDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    public ArrayList<CommonDataModel> arraylist;
    List<CommonDataModel> list;
    RecyclerInterface recyclerInterface;

    int last;

    public PointsTableDataListAdapter() {

    }

    public PointsTableDataListAdapter(List<CommonDataModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_points_table_date_list, viewGroup, false);

        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder vh = (RecycleViewHolder) holder;
        CommonDataModel item = list.get(position);
        // The label is built by string concatenation, so points "10" shows as "+10 Points".
        vh.points_tv.setText("+" + list.get(position).getPoints() + " Points");
        vh.title_tv.setText(list.get(position).getTitle());

        // With three rows only position 2 hides the divider, and positions 0 and 1 show it. The
        // divider is set in both branches so a row that stops being last after the list changes
        // gets its divider back.
        if (list.size() - 1 == position) {
            vh.view_line.setVisibility(View.GONE);
        } else {
            vh.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared across positions.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView points_tv, title_tv;
        View view_line;
        CardView card;

        public RecycleViewHolder(View view) {
            super(view);
            points_tv = (TextView) view.findViewById(R.id.points_tv);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
