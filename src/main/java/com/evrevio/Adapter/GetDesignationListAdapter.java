/*
 * Lists CountryCodeModel entries as designation rows, each with its getCountry_name text and an
 * optional round image loaded by Picasso. The constructor keeps the caller's list for display and
 * copies it into a static snapshot. filter rebuilds the displayed list from that snapshot by
 * matching the lower-cased, trimmed getCountry_name, then redraws every row.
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

import com.squareup.picasso.Picasso;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;
import com.evrevio.Utils.CircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetDesignationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so every instance shares it and each construction replaces it.
     */
    public static ArrayList<CountryCodeModel> arraylist;
    /**
     * Same object the caller passed, so filter changes the caller's list directly.
     */
    List<CountryCodeModel> list;


    public GetDesignationListAdapter() {

    }

    public GetDesignationListAdapter(Context context, List<CountryCodeModel> list) {
        this.list = list;
        this.context = context;
        // The snapshot is fixed at construction; later additions to the caller's list vanish after
        // an empty-query filter.
        arraylist = new ArrayList<CountryCodeModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_designation_list, parent, false);
        RecyclerView.ViewHolder holder = new RecycleViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleviewHolder = (RecycleViewHolder) holder;
        final CountryCodeModel obj = list.get(position);

        // A null name shows as the text "null" because of the concatenation with "".
        recycleviewHolder.country_code_tv.setText(""+obj.getCountry_name());

       // getImage must not return null, since equalsIgnoreCase is called on it; an empty string
       // means no image for this row.
       if(!list.get(position).getImage().equalsIgnoreCase("")){
            // Visibility is set in both branches so a row always matches its current item.
            recycleviewHolder.img_country.setVisibility(View.VISIBLE);
            // Picasso shows img_logo_small while the image loads and if the load fails; the image
            // is resized to 60 by 600 pixels, center-cropped, then passed through CircleTransform
            // before it is shown.
            Picasso.with(context).load(list.get(position).getImage())
                    .placeholder(R.mipmap.img_logo_small)
                    .error(R.mipmap.img_logo_small)
                    .resize(60, 600)
                    .transform(new CircleTransform())
                    .centerCrop()
                    .into(recycleviewHolder.img_country);
        }else {
            // The view is hidden here; rows with images make it visible again above.
            recycleviewHolder.img_country.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size(); // size of recycler view.
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only at the same position.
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

    // Filters the list by name
    public void filter(String charText, int type) {
        // Default-locale lower-casing; a null query throws here, before the list is cleared.
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        // An empty query restores every snapshot entry in order.
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (CountryCodeModel wp : arraylist) {
                try {
                    // A null name throws inside the try, so that entry is skipped and logged.
                    // Otherwise, query "man" keeps " Manager " (trimmed to "manager").
                    if ( wp.getCountry_name()
                            .toLowerCase().trim()
                            .contains(charText.toString().toLowerCase())
                            ) {
                        list.add(wp);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

        }
        // Any row may have changed, so the whole list is rebound.
        notifyDataSetChanged();

    }
}
