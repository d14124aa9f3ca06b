/*
 * Shows qualification values in a RecyclerView, styling selected entries green and the rest white,
 * and narrows the list with a case-insensitive substring filter. The constructor keeps the
 * caller's list for display and copies it into the static arraylist. filter uses that copy as the
 * full set when it rebuilds the displayed list in place.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.EducationDataModel;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QualificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<EducationDataModel> list;

    /**
     * Static and shared, so filter on any instance reads the copy taken by the most recently
     * constructed adapter.
     */
    public static ArrayList<EducationDataModel> arraylist;


    public QualificationListAdapter() {

    }

    public QualificationListAdapter(Context context, List<EducationDataModel> list) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_qualification_list, parent, false);
        return new RecycleViewHolder(itemView);

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        final RecycleViewHolder holder = ((RecycleViewHolder) holder1);
        EducationDataModel getset = list.get(position);


        holder.country_code_tv.setText(getset.getValue());

        // Both branches apply a style, so a rebind after isSelected changes resets the colour
        // either way.
        if (getset.isSelected()) {
            Paris.style(holder.country_code_tv).apply(R.style.myButtonTextGreen);
        } else {
            Paris.style(holder.country_code_tv).apply(R.style.myTextWhite);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * Clears and refills the caller's own list, so the list passed to the constructor changes too.
     * For example, "Eng" becomes "eng", which keeps "Engineering" and drops "Arts"; an empty
     * string restores every entry of the copy.
     */
    public void filter(String charText, int isGroup) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (EducationDataModel wp : arraylist) {
                // An entry that throws here, such as one whose value is null, is logged and left
                // out without stopping the rest of the filter.
                try {
                    String qualification = wp.getValue().toLowerCase().trim();
                    if (qualification.contains(charText.toString().toLowerCase())) {
                            list.add(wp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Any row may have changed, so the whole data set is refreshed.
        notifyDataSetChanged();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView country_code_tv;
        ImageView img_country;
        public RecycleViewHolder(View itemView) {
            super(itemView);
            img_country=(ImageView)itemView.findViewById(R.id.img_country);
            country_code_tv=(TextView)itemView.findViewById(R.id.country_code_tv);
        }
    }


}
