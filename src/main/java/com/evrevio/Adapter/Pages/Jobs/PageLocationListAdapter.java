/*
 * Shows place names from CountryCodeModel entries, with an add button on each row, and narrows
 * them by a search text. filter rebuilds the shown list from a snapshot kept in a static field,
 * then redraws every row. Each row's button reports its bind position with 'add' through
 * recyclerInterface.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("NotifyDataSetChanged")
public class PageLocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<CountryCodeModel> list;
    Context context;
    /**
     * This field is static, so all instances share one snapshot. Each constructor replaces it with
     * a copy of its own list, and filter on any instance reads the most recent copy.
     */
    public static ArrayList<CountryCodeModel> arraylist;
    RecyclerInterface recyclerInterface;

    public PageLocationListAdapter(Context context, List<CountryCodeModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        this.arraylist = new ArrayList<CountryCodeModel>();
        PageLocationListAdapter.arraylist.clear();
        PageLocationListAdapter.arraylist.addAll(list);
    }

    /**
     * A distinct view type per position stops RecyclerView from reusing a row holder at another
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v1 = layoutInflater.inflate(R.layout.row_job_skills_page, parent, false);
        holder = new RecycleViewHolder(v1);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder holder = (RecycleViewHolder) holder1;

        holder.username_tv.setText(list.get(position).getName());

        // After filter, the captured position indexes the filtered list, not the snapshot.
        holder.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "add");
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    // Filters the list by name against the full copy
    public void filter(String charText, int frm1) {
        // Clears the caller's list in place and refills it from the snapshot. An empty query
        // restores every entry. Otherwise names are lowercased and trimmed, and an entry is kept
        // when its name contains the query. For 'an', 'Canada' and 'Japan' stay and 'Peru' goes.
        // An entry whose name throws, such as a null name, is skipped and its stack trace printed.
        charText = charText.toLowerCase(Locale.getDefault());

        list.clear();

        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (CountryCodeModel wo : arraylist) {
                try {
                    if (wo.getName().toLowerCase().trim()
                            .contains(charText.toString().toLowerCase())) {
                        list.add(wo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        notifyDataSetChanged();
    }


    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, designation_tv, send_tv;
        CircleImageView verify_user_img;

        public RecycleViewHolder(View v1) {
            super(v1);

            username_tv = v1.findViewById(R.id.username_tv);

            designation_tv = v1.findViewById(R.id.designation_tv);
            send_tv = v1.findViewById(R.id.send_tv);
            verify_user_img = v1.findViewById(R.id.verify_user_img);
        }

    }

}
