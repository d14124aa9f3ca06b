/*
 * Lists countries by name in a RecyclerView and narrows them with filter(). The constructor copies
 * every item into arraylist. filter() then rebuilds the caller's list from that copy and redraws
 * the rows. The row styling shows which items are selected.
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
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so every instance of this adapter shares one copy; each constructor call replaces it
     * with that instance's items.
     */
    public static ArrayList<CountryCodeModel> arraylist;
    List<CountryCodeModel> list;

    public CommonSearchListAdapter() {
    }

    public CommonSearchListAdapter(Context context, List<CountryCodeModel> list) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<CountryCodeModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_country_list, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder rowHolder = (RecycleViewHolder) holder;

        CountryCodeModel item = list.get(position);

        rowHolder.country_code_tv.setText(item.getCountry_name());

        // Paris applies a whole text style at runtime: selected rows get myButtonTextGreen and all
        // others myTextWhite. Because every row gets one of the two, a reused view never keeps the
        // previous row's look.
        if (item.isSelected()) {
            Paris.style(rowHolder.country_code_tv).apply(R.style.myButtonTextGreen);

        } else {
            Paris.style(rowHolder.country_code_tv).apply(R.style.myTextWhite);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears and refills the same list the adapter draws from. An empty query restores every item.
     * Otherwise it keeps names that contain the lowercased query after trimming, so "IN" keeps
     * both "India" and "Spain".
     */
    public void filter(String charText, int type) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {

            for (CountryCodeModel item : arraylist) {
                try {
                    if (item.getCountry_name().toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(item);
                    }
                } catch (Exception e) {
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
        TextView country_code_tv;
        ImageView img_country;

        public RecycleViewHolder(View view) {
            super(view);
            country_code_tv = view.findViewById(R.id.country_code_tv);
            img_country = view.findViewById(R.id.img_country);
        }
    }
}
