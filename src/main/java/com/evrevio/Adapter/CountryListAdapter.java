/*
 * Shows countries in a RecyclerView as a dialling code followed by the name, with a selected-state
 * style, and filters them by name. The constructor copies the items into the static arraylist.
 * filter() rebuilds the caller's list from that copy and calls notifyDataSetChanged.
 * onBindViewHolder reads the current list, so the rows follow whatever filter() last produced.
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
import com.squareup.picasso.Picasso;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;
import com.evrevio.Utils.CircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so all instances share it; the most recent constructor call decides what filter()
     * restores.
     */
    public static ArrayList<CountryCodeModel> arraylist;
    List<CountryCodeModel> list;

    public CountryListAdapter() {
    }

    public CountryListAdapter(Context context, List<CountryCodeModel> list) {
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
        // Code and name are joined with one space, so code "+1" and name "Canada" read "+1
        // Canada".
        rowHolder.country_code_tv.setText(item.getCode() + " " + item.getCountry_name());
        // A non-empty image address is loaded by Picasso with a circular crop and img_logo_small
        // as placeholder and error image. Both branches set the image view's visibility to GONE.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            rowHolder.img_country.setVisibility(View.GONE);
            Picasso.with(context)
                    .load(list.get(position).getImage())
                    .placeholder(R.mipmap.img_logo_small)
                    .error(R.mipmap.img_logo_small)
                    .resize(60, 600)
                    .transform(new CircleTransform())
                    .centerCrop()
                    .into(rowHolder.img_country);
        } else {
            rowHolder.img_country.setVisibility(View.GONE);
        }

        // One of two Paris styles is always applied, so a reused row never keeps the previous
        // item's colour.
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
     * An empty query restores the full snapshot. Otherwise the match is a substring test on the
     * trimmed, lowercased country name only; codes are not searched, so "+1" matches nothing
     * unless it appears in a name.
     */
    public void filter(String charText, int type) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {

            // The try sits inside the loop, so an item whose name throws is skipped and the rest
            // are still tested.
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
