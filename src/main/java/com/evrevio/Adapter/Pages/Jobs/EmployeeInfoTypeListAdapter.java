/*
 * Shows a filterable list of category names and reports row taps to a RecyclerInterface with the
 * tag "emp_type_click". The constructor snapshots the caller's list into the static arraylist.
 * filter rebuilds the displayed list from that snapshot. The displayed list is the same object the
 * caller passed in, so filtering clears and refills the caller's list in place. Because arraylist
 * is static, every instance shares one snapshot, and the most recently constructed adapter decides
 * what filter searches.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Pages.CategoryForPageListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmployeeInfoTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CategoryForPageListModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    public EmployeeInfoTypeListAdapter() {

    }

    /**
     * Shared by all instances of this adapter, and replaced with a fresh copy of the given list by
     * each call to the constructor.
     */
    public static ArrayList<CategoryForPageListModel> arraylist;

    public EmployeeInfoTypeListAdapter(Context context, List<CategoryForPageListModel> list, RecyclerInterface recyclerInterface_) {
        this.list = list;
        this.context = context;
        recyclerInterface = recyclerInterface_;
        // Copying into a new list keeps the full set intact when filter later clears list, which
        // is the caller's own list object.
        this.arraylist = new ArrayList<CategoryForPageListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_info_type_list, parent, false);
        return new RecycleViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        final RecycleViewHolder holder = (RecycleViewHolder) holder_;

        final CategoryForPageListModel bean = list.get(position);

        holder.name_tv.setText(bean.getName());

        holder.rel_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reports the position captured when this row was bound. After a filter, rows are
                // rebound, so it indexes the list as currently filtered.
                recyclerInterface.itemClick(position, "emp_type_click");//Listen to Click
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Matching is a case-insensitive substring test. For example, the query "Dev" becomes "dev",
     * and an item named " Developer " is lowercased and trimmed to "developer", which contains it
     * and is kept. An empty query restores the whole snapshot. An item whose name lookup throws is
     * logged and left out.
     */
    public void filter(String charText, int where) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (CategoryForPageListModel wp : arraylist) {

                try {

                    if (wp.getName().toLowerCase().trim().contains(charText.toString().toLowerCase())) {

                        list.add(wp);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Redraws every row, since the contents of list were replaced wholesale.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        ImageView remove_img;
        RelativeLayout rel_main;

        public RecycleViewHolder(View view) {
            super(view);

            name_tv = view.findViewById(R.id.name_tv);
            remove_img = view.findViewById(R.id.remove_img);
            rel_main = view.findViewById(R.id.rel_main);
        }
    }
}
