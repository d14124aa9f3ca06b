/*
 * Turns each saved AddWorkDataModel into a title line and a company line with the years worked.
 * Edit taps go through RecyclerInterface with the row position. Dates arrive as yyyy-MM-dd and are
 * cut to the year by CommonUtility.convertDateFormat.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;

import java.util.List;

/**
 * The saved work entries with their years; the edit icon reports "edit_img" with the position.
 */
public class AddWorkDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<AddWorkDataModel> list;
    RecyclerInterface recyclerInterface;

    public AddWorkDataListAdapter(List<AddWorkDataModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_work_date_list, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecycleViewHolder rowHolder = (RecycleViewHolder) holder;
        AddWorkDataModel model = list.get(position);

        // Years only, e.g. "2019 - 2021", or "2019 - Present" while still working there.
        String from = CommonUtility.convertDateFormat(model.getStart_date(), "yyyy-MM-dd", "yyyy");
        // The end date is not read when current_working is Yes.
        String to = model.getCurrent_working().equalsIgnoreCase("Yes") ? "Present"
                : CommonUtility.convertDateFormat(model.getEnd_date(), "yyyy-MM-dd", "yyyy");
        rowHolder.title_name.setText(model.getTitle());
        // A start of 2019-03-01 and an end of 2021-06-30, not current, give 'Acme (2019 - 2021)'.
        // If the start year comes back empty, the bracket is left out and only 'Acme' shows, even
        // when an end date exists.
        rowHolder.company_name.setText(model.getCompany_name() + (from.equalsIgnoreCase("") ? "" : " (" + from + " - " + to + ")"));

        // Reports the position captured at bind time, which is valid only while rows are rebound
        // after the list changes.
        rowHolder.edit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "edit_img");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView title_name, company_name;
        ImageView edit_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            title_name = itemView.findViewById(R.id.title_name);
            company_name = itemView.findViewById(R.id.company_name);
            edit_img = itemView.findViewById(R.id.edit_img);
        }
    }
}
