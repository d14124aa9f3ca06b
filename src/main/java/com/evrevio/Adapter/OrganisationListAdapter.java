/*
 * Shows organisation names in a RecyclerView and narrows them by search text. The constructor
 * keeps the caller's list for display and copies it into the static arraylist. filter rebuilds the
 * displayed list from that copy and then calls notifyDataSetChanged.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.OrganisationModel;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Organisation List
 */
public class OrganisationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so all instances share it; building a new adapter replaces the full copy that filter
     * reads.
     */
    public static ArrayList<OrganisationModel> arraylist;
    /**
     * The caller's own list object, so filter changes it in place.
     */
    List<OrganisationModel> list;

    public OrganisationListAdapter() {

    }

    public OrganisationListAdapter(Context context, List<OrganisationModel> list) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_organization_list, viewGroup, false);

        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder vh = (RecycleViewHolder) holder;
        OrganisationModel item = list.get(position);

        // The organisation name goes into the view whose id is country_code_tv.
        vh.country_code_tv.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Shows only the organisations whose name contains the given text
    public void filter(String charText, int letters) {
        // Example: for names "Acme Ltd" and "Beta", the text "ME" becomes "me" and keeps only
        // "Acme Ltd", while an empty text restores the full copy. A name that throws, such as a
        // null one, is logged and skipped.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (OrganisationModel wp : arraylist) {
                try {
                    if (wp.getName().toLowerCase().trim().contains(charText))
                        list.add(wp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        notifyDataSetChanged();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView country_code_tv;
        ImageView img_country;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            country_code_tv = (TextView) itemView.findViewById(R.id.country_code_tv);
            img_country = (ImageView) itemView.findViewById(R.id.img_country);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
