/*
 * Lists job openings as cards showing title, company, posting time, description, location,
 * employment type, skills and logo, and forwards taps through RecyclerInterface. The caller's list
 * is the shown list. The constructor copies its entries into allItems, and filter() rebuilds the
 * shown list from that copy by matching the query inside job titles. The positions passed to
 * itemClick index the shown list as it is after the latest filter.
 */
package com.evrevio.Adapter.Opportunities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Opportunities.WorkListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class WorkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This field is static, so it holds the copy made by whichever instance was built last.
     * filter() reads allItems instead.
     */
    public static ArrayList<WorkListModel> arraylist;
    Context context;
    List<WorkListModel> list;
    RecyclerInterface recyclerInterface;
    /**
     * Unfiltered source for filter(). At construction it is the same list object as the static
     * arraylist.
     */
    private ArrayList<WorkListModel> allItems;

    public WorkListAdapter() {
    }

    public WorkListAdapter(Context context,List<WorkListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        ArrayList<WorkListModel> arrayList = new ArrayList<>();
        arraylist = arrayList;
        this.allItems = arrayList;
        arrayList.clear();
        arraylist.addAll(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecycleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_work_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        RecycleViewHolder recycleViewHolder = (RecycleViewHolder) viewHolder;
        WorkListModel workListModel = this.list.get(i);
        recycleViewHolder.title_tv.setText(this.list.get(i).getJob_title());
        // The company name is shown in the view named designation_tv.
        recycleViewHolder.designation_tv.setText(this.list.get(i).getCompany_name());
        // getCreated() is shown exactly as returned, with no date formatting.
        recycleViewHolder.time_tv.setText(this.list.get(i).getCreated());
        recycleViewHolder.description_tv.setText(this.list.get(i).getJob_description());
        recycleViewHolder.location_tv.setText(this.list.get(i).getLocation());
        recycleViewHolder.emp_type_tv.setText(this.list.get(i).getEmployment_type());
        recycleViewHolder.skills_tv.setText(this.list.get(i).getSkill_name());
        // Spaces in the logo URL become %20 before loading; an empty logo shows the placeholder
        // image.
        if (!this.list.get(i).getPage_logo().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(this.context, this.list.get(i).getPage_logo().replaceAll(" ", "%20"), recycleViewHolder.verify_user_img, R.mipmap.phl_user_gray_rec);
        } else {
            recycleViewHolder.verify_user_img.setImageResource(R.mipmap.phl_user_gray_rec);
        }
        // Tapping the row reports "view_request", and tapping the card, a separate view, reports
        // "image_click". Both pass the position captured at this bind.
        recycleViewHolder.rel_main.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WorkListAdapter.this.recyclerInterface.itemClick(i, "view_request");
            }
        });
        recycleViewHolder.cardview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WorkListAdapter.this.recyclerInterface.itemClick(i, "image_click");
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Rebuilds the shown list in place from allItems, keeping entries whose trimmed, lowercased
     * job title contains the lowercased query. The int argument is not read. For example, "dev"
     * keeps "Android Developer", and an empty query restores every entry.
     */
    public void filter(String str, int i) {
        String lowerCase = str.toLowerCase(Locale.getDefault());
        this.list.clear();
        if (lowerCase.length() == 0) {
            this.list.addAll(this.allItems);
        } else {
            Iterator<WorkListModel> it = this.allItems.iterator();
            while (it.hasNext()) {
                WorkListModel next = it.next();
                // If a job title throws, for example because it is null, the error is logged and
                // that entry is skipped.
                try {
                    if (next.getJob_title().toLowerCase().trim().contains(lowerCase.toString().toLowerCase())) {
                        this.list.add(next);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Rebinds every row so the positions captured by the listeners match the refilled list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Finds each row's views once, when the holder is created.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        CardView cardview;
        TextView description_tv;
        TextView designation_tv;
        TextView emp_type_tv;
        TextView location_tv;
        RelativeLayout rel_main;
        TextView send_tv;
        TextView skills_tv;
        TextView time_tv;
        TextView title_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View view) {
            super(view);
            this.title_tv = (TextView) view.findViewById(R.id.title_tv);
            this.designation_tv = (TextView) view.findViewById(R.id.designation_tv);
            this.time_tv = (TextView) view.findViewById(R.id.time_tv);
            this.description_tv = (TextView) view.findViewById(R.id.description_tv);
            this.location_tv = (TextView) view.findViewById(R.id.location_tv);
            this.emp_type_tv = (TextView) view.findViewById(R.id.emp_type_tv);
            this.send_tv = (TextView) view.findViewById(R.id.send_tv);
            this.verify_user_img = (ImageView) view.findViewById(R.id.verify_user_img);
            this.cardview = (CardView) view.findViewById(R.id.cardview);
            this.skills_tv = (TextView) view.findViewById(R.id.skills_tv);
            this.rel_main = (RelativeLayout) view.findViewById(R.id.rel_main);
        }
    }
}
