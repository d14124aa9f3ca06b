/*
 * Lists skill names as one text row per AddWorkDataModel item. Binding only sets the row's text to
 * the skill_name of the item at the bound position in the caller's list.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsideSkillRequestRecyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    int mainItemPosition = 0;
    String selectedValues = "";
    List<AddWorkDataModel> list;
    Context context;
    HashMap<String, String> urlParameter;
    TwoRecyclerInterface recyclerInterface;
    /**
     * Static, so all instances share this copy and each construction replaces its contents.
     */
    public static ArrayList<AddWorkDataModel> arraylist;


    public InsideSkillRequestRecyleAdapter() {

    }

    /**
     * Keeps the caller's list by reference, so rows show its contents at bind time, and refills
     * the shared static copy.
     */
    public InsideSkillRequestRecyleAdapter(List<AddWorkDataModel> list, Context context, TwoRecyclerInterface recyclerInterface, int mainItemPosition) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        this.mainItemPosition = mainItemPosition;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inside_skills_list_adapter, parent, false);
        RecycleViewHolder recycleViewHolder = new RecycleViewHolder(v);
        return recycleViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder holder1 = (RecycleViewHolder) holder;

        holder1.skills_tv.setText(list.get(position).getSkill_name());

    }


    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the skill text view once, when the holder is created, so binds only set text.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView skills_tv;
        RelativeLayout image_card;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            image_card = itemView.findViewById(R.id.image_card);
            skills_tv = itemView.findViewById(R.id.skills_tv);

        }
    }


}
