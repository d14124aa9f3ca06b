/*
 * Renders a list of job applications. Each row shows the job title, the company with an optional
 * location, the applied date, a profile picture and a marker that appears when a resume is
 * attached. Taps on a row go to the RecyclerInterface as "applied_item_click" with the bound
 * position. The constructor also copies the given list into arraylist, while binding always reads
 * from list, which is the caller's own list object.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Pages.Jobs.JobCandidateListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class JobsAppliedJobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<JobCandidateListModel> list;
    Context context;
    int last;
    RecyclerInterface recyclerInterface;


    public JobsAppliedJobListAdapter(List<JobCandidateListModel> list, Context context, RecyclerInterface recyclerInterface_) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<JobCandidateListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        recyclerInterface = recyclerInterface_;
    }

    /**
     * Per-instance copy of the list as it was at construction; later adds or removes on list do
     * not change it.
     */
    public ArrayList<JobCandidateListModel> arraylist;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jobs_applied_job_list, parent, false);
        return new RecycleViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {

        final RecycleViewHolder holder = (RecycleViewHolder) holder_;
        final JobCandidateListModel bean = list.get(position);

        holder.name_tv.setText(bean.getJob_title());
        // An empty location shows just the company name; otherwise the city check decides the
        // final text. It runs after the state check and sets the text in both of its branches. For
        // example, location "Pune", state "MH" and city "" end as "Co (Pune)". With city "X", the
        // text becomes "Co (Pune, MH, X)", and if state is empty it reads "Co (Pune, , X)".
        if (bean.getLocation().equalsIgnoreCase("")) {
            holder.skills_tv.setText(bean.getCompany_name());
        } else {
            if (!bean.getState_text().equalsIgnoreCase("")) {
                holder.skills_tv.setText(bean.getCompany_name() + " (" + bean.getLocation() + ", " + bean.getState_text() + ", " + bean.getCity_text() + ")");
            }
            if (!bean.getCity_text().equalsIgnoreCase("")) {
                holder.skills_tv.setText(bean.getCompany_name() + " (" + bean.getLocation() + ", " + bean.getState_text() + ", " + bean.getCity_text() + ")");
            } else {
                holder.skills_tv.setText(bean.getCompany_name() + " (" + bean.getLocation() + ")");
            }
        }
        holder.time_tv.setText(bean.getApplied_date());
        // Only a non-empty picture path is loaded. Spaces are turned into %20 before the path is
        // handed to Utils.displayImageUsingList.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.profile_pic, R.mipmap.phl_user_gray);
        }

        // linked_tv marks rows that have a resume. Setting it both ways means a rebind after the
        // resume changes updates the marker.
        if (!bean.getResume().equalsIgnoreCase("")) {
            holder.linked_tv.setVisibility(View.VISIBLE);
        } else {
            holder.linked_tv.setVisibility(View.GONE);
        }

        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the position captured at bind time.
                recyclerInterface.itemClick(position, "applied_item_click");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_pic;
        TextView name_tv, skills_tv, location_tv, linked_tv, applied_tv, date_tv, applied_work_tv, time_tv;
        RelativeLayout root_layout;

        public RecycleViewHolder(View view) {
            super(view);
            root_layout = view.findViewById(R.id.root_layout);
            profile_pic = view.findViewById(R.id.profile_pic);
            name_tv = view.findViewById(R.id.name_tv);
            skills_tv = view.findViewById(R.id.skills_tv);
            location_tv = view.findViewById(R.id.location_tv);
            linked_tv = view.findViewById(R.id.linked_tv);
            applied_tv = view.findViewById(R.id.applied_tv);
            date_tv = view.findViewById(R.id.date_tv);
            applied_work_tv = view.findViewById(R.id.applied_work_tv);
            time_tv = view.findViewById(R.id.time_tv);
        }

    }
}
