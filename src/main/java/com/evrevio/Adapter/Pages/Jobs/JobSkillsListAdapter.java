/*
 * Lists job skills by name, styling each row green when its model is selected and white otherwise.
 * Row taps go to a RecyclerInterface as "item_checked". Selection state lives in the models and
 * the adapter only reads isSelected, so the caller must change it and rebind for the style to
 * change. The constructor copies the caller's list into the static arraylist snapshot, and filter
 * refills the caller's list in place from that snapshot. The static field is shared by every
 * instance, so the last constructed adapter decides what filter searches.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.Pages.Jobs.JobSkillsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JobSkillsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<JobSkillsListModel> list;
    Context context;
    public static ArrayList<JobSkillsListModel> arraylist;

    RecyclerInterface recyclerInterface;

    public JobSkillsListAdapter(Context context, List<JobSkillsListModel> list, RecyclerInterface recyclerInterface_) {
        this.list = list;
        this.context = context;
        recyclerInterface = recyclerInterface_;
        this.arraylist = new ArrayList<JobSkillsListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_job_skills_page, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        final RecycleViewHolder holder = (RecycleViewHolder) holder_;

        holder.username_tv.setText(list.get(position).getSkill_name());

        // Both branches apply a style, so rebinding after a selection change switches the look in
        // either direction rather than keeping the old one.
        if (list.get(position).isSelected()) {
            Paris.style(holder.username_tv).apply(R.style.myButtonTextGreen);
        } else {
            Paris.style(holder.username_tv).apply(R.style.myTextWhite);
        }

        // This list never shows the row's send label, whatever the layout defaults to.
        holder.send_tv.setVisibility(View.GONE);

        holder.rel_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The caller receives only the bound position. It must index the list as currently
                // filtered to find which skill was tapped.
                recyclerInterface.itemClick(position, "item_checked");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Matching is a case-insensitive substring test. For example, the query "JA" becomes "ja", and
     * a skill "Java " is trimmed and lowercased to "java", which matches. An empty query puts back
     * every snapshot item. A skill whose name lookup throws is skipped after being logged.
     */
    public void filter(String charText, int where) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(arraylist);
        } else {
            for (JobSkillsListModel wp : arraylist) {

                try {

                    if (wp.getSkill_name().toLowerCase().trim().contains(charText.toString().toLowerCase())) {

                        list.add(wp);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // All rows are redrawn because list was cleared and refilled rather than edited item by
        // item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses one view type per position, so holders are reused only for the same row index.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView username_tv, designation_tv, send_tv;
        CircleImageView verify_user_img;
        RelativeLayout rel_main;

        public RecycleViewHolder(View view) {
            super(view);

            username_tv = view.findViewById(R.id.username_tv);
            designation_tv = view.findViewById(R.id.designation_tv);
            send_tv = view.findViewById(R.id.send_tv);
            verify_user_img = view.findViewById(R.id.verify_user_img);
            rel_main = view.findViewById(R.id.rel_main);
        }
    }
}
