/*
 * Shows a list of job postings in a RecyclerView, one row per JobListModel, with the title,
 * created time, a company-and-location line and the count of candidates who applied. Rows are
 * bound by position from the list given to the constructor, which the adapter reads but does not
 * change. Taps on a row or on its apply text go back through RecyclerInterface.itemClick with the
 * row position and a tag naming the view that was pressed.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Pages.Jobs.JobListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class PagesAddJobsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, not a copy, used for both the item count and binding.
     */
    List<JobListModel> list;
    /**
     * Shallow copy of the items taken at construction, so later changes to list do not show up
     * here.
     */
    public ArrayList<JobListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;
    Context context;

    public PagesAddJobsListAdapter(List<JobListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_jobs_list1, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, @SuppressLint("RecyclerView") int position) {


        RecycleViewHolder holder = (RecycleViewHolder) holder2;

        final JobListModel mJobListModel = list.get(position);

        holder.job_title_tv.setText(mJobListModel.getJob_title());

        holder.time_tv.setText(mJobListModel.getCreated());

        // Each getter tested here must return non-null text, since equalsIgnoreCase is called on
        // it. With no location only the company name is shown; otherwise the location goes in
        // brackets, and state and city are added when either one is non-empty.
        if(mJobListModel.getLocation().equalsIgnoreCase("")){
            holder.name_tv.setText(mJobListModel.getCompany_name());

        }else {
            if(!mJobListModel.getState_text().equalsIgnoreCase("")){

                holder.name_tv.setText(mJobListModel.getCompany_name()+" ("+mJobListModel.getLocation()+", "+ mJobListModel.getState_text()+", "+mJobListModel.getCity_text()+")");

            }else {

                // Reached only when the state is empty, yet the full format is still used, so
                // company C, location L and city Y give "C (L, , Y)".
                if(!mJobListModel.getCity_text().equalsIgnoreCase("")){

                    holder.name_tv.setText(mJobListModel.getCompany_name()+" ("+mJobListModel.getLocation()+", "+ mJobListModel.getState_text()+", "+mJobListModel.getCity_text()+")");

                }else {

                    holder.name_tv.setText(mJobListModel.getCompany_name()+" ("+mJobListModel.getLocation()+")");
                }
            }

        }

        holder.candidate_applied_tv.setText("Candidates Applied: "+mJobListModel.getTotal_applied_count());

        // Both listeners capture the position passed at bind time, so a tap reports that index,
        // and the string tag lets one callback tell a row tap from an apply tap.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"item_click");
            }
        });

        holder.apply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"apply_click");
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position; onCreateViewHolder ignores the type and inflates the same layout
        // every time.
        return position;
    }

    /**
     * Looks up each row view once when the holder is made, so binding does not repeat
     * findViewById.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView job_title_tv, time_tv, name_tv, address_tv, candidate_applied_tv, apply_tv;
        RelativeLayout root_layout;

        public RecycleViewHolder(View view) {
            super(view);

            root_layout = view.findViewById(R.id.root_layout);
            job_title_tv = view.findViewById(R.id.job_title_tv);
            time_tv = view.findViewById(R.id.time_tv);
            name_tv = view.findViewById(R.id.name_tv);
            candidate_applied_tv = view.findViewById(R.id.applied_tv);
            apply_tv=view.findViewById(R.id.apply_tv);

        }
    }


}
