/*
 * Shows skills as tappable labels for a filter screen, one row_filter_skills_list row per
 * AddWorkDataModel, styled green when selected and white otherwise. A tap reports the position
 * with "item_checked" through recyclerInterface; the adapter never changes isSelected itself, so a
 * new style only appears once the host updates the model and the row is bound again. filter
 * narrows the caller's list to skills whose name contains the query, rebuilding it from arraylist.
 */
package com.evrevio.Adapter.Opportunities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilterSkillsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<AddWorkDataModel> list;
    Context context;
    /**
     * Copy taken at construction that filter rebuilds list from; it holds the same model objects,
     * so selection changes made on them still show after filtering.
     */
    public ArrayList<AddWorkDataModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    public FilterSkillsListAdapter() {
    }

    @SuppressLint("LongLogTag")
    public FilterSkillsListAdapter(List<AddWorkDataModel> list, Context context, RecyclerInterface recyclerInterface) {
        // The caller's list itself; filter clears and refills it in place.
        this.list = list;
        this.context = context;

        this.arraylist = new ArrayList<AddWorkDataModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_skills_list, parent, false);

        return new RecycleViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        AddWorkDataModel model = list.get(position);

        viewHolder.skills_tv.setText(list.get(position).getSkill_name());

        // A style is applied in both branches so a rebind replaces the previous one.
        if (list.get(position).isSelected()) {
            Paris.style(viewHolder.skills_tv).apply(R.style.myButtonTextGreen);
        } else {
            Paris.style(viewHolder.skills_tv).apply(R.style.myTextWhite);
        }

        viewHolder.skills_tv.setOnClickListener(v -> recyclerInterface.itemClick(position, "item_checked"));


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("LongLogTag")
    public void filter(String charText, int data_type) {
        // Example: query "Ja" becomes "ja"; a skill " Java " becomes "java" after lowering and
        // trim, which contains "ja", so it is kept. An empty query brings back every starting item
        // in order.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (AddWorkDataModel wp : arraylist) {
                try {
                    if ((wp.getSkill_name()).toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    // A skill name that throws, as null does, is printed and that skill skipped.
                    e.printStackTrace();
                }
            }
        }
        // Full refresh since the number and order of rows may change.
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout root_layout;
        TextView skills_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            root_layout = itemView.findViewById(R.id.root_layout);
            skills_tv = itemView.findViewById(R.id.skills_tv);
        }
    }


}
