/*
 * Lists CountryCodeModel entries by name in row_job_skills_page rows. Taps on each row's button
 * are reported to the RecyclerInterface with the position and the key "add". filter() narrows the
 * visible list against a per-instance copy, and removeItem() drops entries from that copy so later
 * filters no longer bring them back.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PageLocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A full copy taken at construction and kept per instance, not static; filter() rebuilds list
     * from it.
     */
    public ArrayList<CountryCodeModel> arraylist;
    /**
     * The caller's own List object, which filter() clears and refills.
     */
    List<CountryCodeModel> list;
    Context context;
    RecyclerInterface recyclerInterface;

    public PageLocationListAdapter(Context context, List<CountryCodeModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_job_skills_page, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleHolder = (RecycleViewHolder) holder;

        recycleHolder.username_tv.setText(list.get(position).getName());
        recycleHolder.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "add");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Removes the item at this position from the source copy that filter() restores from.
     */
    public void removeItem(int position) {
        // The position indexes the full copy, not the visible list. The visible rows change only
        // on the next filter(). ArrayList throws IndexOutOfBoundsException for a position outside
        // 0 to size-1.
        arraylist.remove(position);
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, designation_tv, send_tv;
        CircleImageView verify_user_img;

        public RecycleViewHolder(View view) {
            super(view);
            username_tv = view.findViewById(R.id.username_tv);
            designation_tv = view.findViewById(R.id.designation_tv);
            send_tv = view.findViewById(R.id.send_tv);
            verify_user_img = view.findViewById(R.id.verify_user_img);
        }
    }

    /**
     * Each position is its own view type, so holders are reused only for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * An empty query restores every entry. Otherwise an entry is kept when its lower-cased,
     * trimmed name contains the lower-cased query; for example "IND" becomes "ind" and keeps both
     * "India" and "Indonesia". Entries whose check throws are printed and skipped.
     */
    public void filter(String charText, int comeFrom) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (CountryCodeModel wp : arraylist) {
                try {
                    if (wp.getName().toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        notifyDataSetChanged();
    }

}
