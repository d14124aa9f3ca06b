/*
 * Binds each EducationDataModel to a one-line summary of qualification, institution and, when
 * known, the year. Edit taps go to the TwoRecyclerInterface the screen supplies. The adapter holds
 * the caller's list itself, so the caller must notify it after changing that list.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.EducationDataModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;

import java.util.List;

/**
 * The saved education entries; the edit icon reports "education_add" with the entry's position.
 */
public class AddEducationDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<EducationDataModel> list;
    TwoRecyclerInterface recyclerInterface;

    public AddEducationDetailsListAdapter(List<EducationDataModel> list, Context context, TwoRecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_education_details_list, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecycleViewHolder rowHolder = (RecycleViewHolder) holder;
        EducationDataModel model = list.get(position);

        // Still studying entries have no year, so only the qualification and institution show.
        String year = model.getStill_study().equalsIgnoreCase("Yes") ? "" : model.getYear_obtained();
        // For example, 'BSc', 'City College' and year '2018' give 'BSc, City College (2018)'; an
        // empty year or a Yes still-study flag drops the bracket.
        rowHolder.qualification_tv.setText(model.getQualification_name() + ", " + model.getInstitution_name()
                + (year.equalsIgnoreCase("") ? "" : " (" + year + ")"));

        // The reported position is the one captured at bind time, so it matches the list only if
        // rows are rebound after any insert or removal. The middle argument is always 0.
        rowHolder.edit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "education_add");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView qualification_tv;
        ImageView edit_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            qualification_tv = itemView.findViewById(R.id.qualification_tv);
            edit_img = itemView.findViewById(R.id.edit_img);
        }
    }
}
