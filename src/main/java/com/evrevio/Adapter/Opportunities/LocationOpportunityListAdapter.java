/*
 * Lists countries as checkboxes for a location filter, one row per AddWorkDataModel with the
 * country name as the box's label and isSelected as its state. When the user changes a box, the
 * adapter reports the position and the new state as "true" or "false" through recyclerInterface;
 * it does not write isSelected itself. filter narrows the caller's list to countries whose name
 * contains the query, rebuilding it from arraylist.
 */
package com.evrevio.Adapter.Opportunities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationOpportunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<AddWorkDataModel> list;
    Context context;
    /**
     * Copy of the starting items that filter rebuilds list from; the model objects are shared with
     * list.
     */
    public ArrayList<AddWorkDataModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    public LocationOpportunityListAdapter() {
    }

    @SuppressLint("LongLogTag")
    public LocationOpportunityListAdapter(List<AddWorkDataModel> list, Context context, RecyclerInterface recyclerInterface) {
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
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_oppertuntiy_list, parent, false);

        return new RecycleViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        AddWorkDataModel model = list.get(position);

        viewHolder.unit_chkbox.setText(list.get(position).getCountry_name());
        // setChecked runs before the new listener is attached, so any listener left on the box
        // from an earlier bind sees this change first.
        viewHolder.unit_chkbox.setChecked(list.get(position).isSelected());

        // Only report real changes, not the state restored by setChecked above
        viewHolder.unit_chkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isSelected is not updated here, so the host has to set it from the callback;
            // otherwise a later bind puts the box back to the old value. Example: model false,
            // user checks the box, isChecked is true and differs, so itemClick(position, "true")
            // is sent.
            if (list.get(position).isSelected() != isChecked) {
                // Appending "" turns the boolean into "true" or "false", the action string the
                // host receives.
                recyclerInterface.itemClick(position, isChecked + "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("LongLogTag")
    public void filter(String charText, int data_type) {
        // The query is lowered with the default locale, country names with toLowerCase() and trim;
        // for example "Ind" matches " India " because "india" contains "ind".
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (AddWorkDataModel wp : arraylist) {
                try {
                    if ((wp.getCountry_name()).toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    // A name that throws, as null does, is printed and that country skipped.
                    e.printStackTrace();
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout root_layout;
        CheckBox unit_chkbox;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            root_layout = itemView.findViewById(R.id.root_layout);
            unit_chkbox = itemView.findViewById(R.id.unit_chkbox);
        }
    }


}
