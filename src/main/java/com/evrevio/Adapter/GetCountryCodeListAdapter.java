/*
 * Shows CountryCodeModel entries as "(code) country name" rows that have no click handling. The
 * constructor keeps the caller's list for display and copies it into a static snapshot. filter
 * rebuilds the displayed list from that snapshot, keeping entries whose lower-cased, trimmed name
 * or code contains the query, and then redraws the whole list.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetCountryCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so one snapshot serves every instance; a new adapter replaces it for all of them.
     */
    public static ArrayList<CountryCodeModel> arraylist;
    /**
     * The caller's list itself, so filter clears and refills the list the caller holds.
     */
    List<CountryCodeModel> list;


    public GetCountryCodeListAdapter() {

    }

    public GetCountryCodeListAdapter(Context context, List<CountryCodeModel> list) {
        this.list = list;
        this.context = context;
        // Items are copied only here; anything the caller adds later is dropped by the next
        // empty-query filter.
        arraylist = new ArrayList<CountryCodeModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country_code_list, parent, false);
        RecyclerView.ViewHolder holder = new RecycleViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleviewHolder = (RecycleViewHolder) holder;
        final CountryCodeModel obj = list.get(position);

        // Example: code "+1" and name "Canada" display as "(+1) Canada"; a null part shows as
        // "null".
        recycleviewHolder.country_code_tv.setText("(" +obj.getCode()+") "+obj.getCountry_name());

    }

    @Override
    public int getItemCount() {
        return list.size(); // size of recycler view.
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only at the same position.
        return position;
    }


    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView country_code_tv;
        ImageView img_country;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            country_code_tv=(TextView) itemView.findViewById(R.id.country_code_tv);
            img_country=(ImageView) itemView.findViewById(R.id.img_country);
        }
    }

    // Filters the list by country name or code
    public void filter(String charText, int type) {
        // A null query throws here, before the list is touched; the query is not trimmed.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        // An empty query restores the full snapshot in its original order.
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (CountryCodeModel wp : arraylist) {
                try {
                    // If either getter returns null, the exception is caught below and that entry
                    // is left out of the result.
                    String country_name=    wp.getCountry_name()
                            .toLowerCase().trim();
                    String country_code=    wp.getCode()
                            .toLowerCase().trim();
                    // Either field may match: query "44" keeps an entry whose code is "+44" even
                    // when its name lacks those digits.
                    if ( country_name
                            .contains(charText.toString().toLowerCase()) ||
                            country_code
                            .contains(charText.toString().toLowerCase())
                    ) {
                        list.add(wp);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

        }
        // The whole list may differ from before, so every row is rebound.
        notifyDataSetChanged();

    }
}
