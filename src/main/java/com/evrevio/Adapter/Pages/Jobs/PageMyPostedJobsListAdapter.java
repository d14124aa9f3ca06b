/*
 * Binds posted jobs to rows that show title, creation time, company with location, and applicant
 * count. Each row is styled as open or closed from the close_job value. A tap on the row reports
 * 'item_click' and a tap on the dot icon reports 'manage_job_click', each with the bound position,
 * through recyclerInterface. arraylist holds a copy of the entries made at construction.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.Pages.Jobs.JobListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class PageMyPostedJobsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<JobListModel> list;
    int last;
    Context context;
    /**
     * This is a snapshot taken in the constructor. Later changes to list do not reach it.
     */
    public ArrayList<JobListModel> arraylist;
    RecyclerInterface recyclerInterface;

    public PageMyPostedJobsListAdapter(List<JobListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<JobListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    /**
     * One view type per position keeps RecyclerView from sharing a holder between positions.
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

        View v1 = layoutInflater.inflate(R.layout.row_add_jobs_list, parent, false);
        holder = new PageMyPostedJobsListAdapter.RecycleViewHolder(v1);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        RecycleViewHolder holder = (RecycleViewHolder) holder1;
        JobListModel myApiCallModel = list.get(position);
        holder.job_title_tv.setText(myApiCallModel.getJob_title());
        holder.time_tv.setText(myApiCallModel.getCreated());
        // When either the state or the city text is non-empty, the label lists location, state and
        // city. For example, company 'Acme', location 'Canada', state 'Ontario' and city 'Toronto'
        // give 'Acme (Canada, Ontario, Toronto)'. When both are empty the label is just 'Acme
        // (Canada)'.
        if (!myApiCallModel.getState_text().equalsIgnoreCase("")) {
            holder.name_tv.setText(myApiCallModel.getCompany_name() + " (" + myApiCallModel.getLocation() + ", " + myApiCallModel.getState_text() + ", " + myApiCallModel.getCity_text() + ")");
        } else if (!myApiCallModel.getCity_text().equalsIgnoreCase("")) {
            holder.name_tv.setText(myApiCallModel.getCompany_name() + " (" + myApiCallModel.getLocation() + ", " + myApiCallModel.getState_text() + ", " + myApiCallModel.getCity_text() + ")");
        } else {
            holder.name_tv.setText(myApiCallModel.getCompany_name() + " (" + myApiCallModel.getLocation() + ")");
        }
        // The count is appended exactly as returned, for example 'Candidates Applied: 5'.
        holder.candidate_applied_tv.setText("Candidates Applied: " + myApiCallModel.getTotal_applied_count());
        // close_job '0' applies the open styles. '1' appends ' (Closed)' to the title and applies
        // the close styles. Both branches restyle all four text views, so no style from an earlier
        // bind of the holder is left over. Any other value keeps the title set above and the
        // styles from the last bind.
        if (myApiCallModel.getClose_job().equalsIgnoreCase("0")) {
            holder.job_title_tv.setText(myApiCallModel.getJob_title());
            Paris.style(holder.job_title_tv).apply(R.style.myButtonTextGreenDemi);
            Paris.style(holder.name_tv).apply(R.style.myTextWhite);
            Paris.style(holder.candidate_applied_tv).apply(R.style.myTextWhite);
            Paris.style(holder.time_tv).apply(R.style.myTextWhiteMediumGrey);
        } else if (myApiCallModel.getClose_job().equalsIgnoreCase("1")) {
            holder.job_title_tv.setText(myApiCallModel.getJob_title() + " (Closed)");
            Paris.style(holder.job_title_tv).apply(R.style.close_text);
            Paris.style(holder.name_tv).apply(R.style.close_text1);
            Paris.style(holder.candidate_applied_tv).apply(R.style.close_text1);
            Paris.style(holder.time_tv).apply(R.style.close_text1);
        }
        // The position is captured at bind time and passed to the host along with the action
        // string.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "item_click");
            }
        });

        holder.dot_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "manage_job_click");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView job_title_tv, time_tv, name_tv, address_tv, candidate_applied_tv;
        ImageView dot_img;
        RelativeLayout root_layout;

        public RecycleViewHolder(View v1) {
            super(v1);
            root_layout = v1.findViewById(R.id.root_layout);
            job_title_tv = v1.findViewById(R.id.job_title_tv);

            time_tv = v1.findViewById(R.id.time_tv);
            name_tv = v1.findViewById(R.id.name_tv);
            dot_img = v1.findViewById(R.id.dot_img);
            // In the layout, the applicant count view has the id applied_tv, not a name matching
            // the field.
            candidate_applied_tv = v1.findViewById(R.id.applied_tv);

        }
    }

}
