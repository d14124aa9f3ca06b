package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Selectable skill list; a tap on a skill reports "item_checked" with its position.
 */
public class SkillsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    List<AddWorkDataModel>list;
    int last;
    /**
     * Unlike the sibling adapters this master copy is per instance, so separate adapters filter
     * independently.
     */
    public ArrayList<AddWorkDataModel> arraylist;
    RecyclerInterface recyclerInterface;

    public  SkillsListAdapter() {
    }

    public SkillsListAdapter(List<AddWorkDataModel>list, Context context, RecyclerInterface recyclerInterface)
    {
        this.list=list;
        this.context=context;
        // Copy taken at construction; filter() restores list from it, discarding later direct
        // changes to list.
        arraylist = new ArrayList<AddWorkDataModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface=recyclerInterface;
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    class RecycleViewHolder extends RecyclerView.ViewHolder
    {
        TextView skills_tv;
        RelativeLayout root_layout;

        public RecycleViewHolder(View v)
        {
            super(v);
            root_layout=v.findViewById(R.id.root_layout);
            skills_tv = v.findViewById(R.id.skills_tv);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_skills_list, parent, false);

        RecycleViewHolder vh = new RecycleViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vhh,final int position)
    {
        // - get element from your dataset at this position
        RecycleViewHolder holder=(RecycleViewHolder)vhh;
        AddWorkDataModel sm=list.get(position);

        holder.skills_tv.setText(list.get(position).getSkill_name());
        // Either style is always applied so recycled rows do not keep another row's selection
        // style.
        if(list.get(position).isSelected())
        {
            Paris.style(holder.skills_tv).apply(R.style.myButtonTextGreen);
        }
        else
        {
            Paris.style(holder.skills_tv).apply(R.style.myTextWhite);
        }

        holder.skills_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recyclerInterface.itemClick(position,"item_checked");
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    public void filter(String charText,int table_index)
    {

        charText = charText.toLowerCase(Locale.getDefault());
        // Clears the list passed in by the caller, which other code holding that list also sees.
        list.clear();
        if (charText.length() == 0)
        {
            list.addAll(arraylist);
        }
        else
        {
            for(AddWorkDataModel wp : arraylist)
            {
                try
                {
                    // Case-insensitive substring match on the trimmed skill name; a null name
                    // throws and is skipped.
                    if (wp.getSkill_name().toLowerCase().trim().contains(charText.toString().toLowerCase()))
                    {
                        list.add(wp);
                    }
                }
                catch (Exception e) {e.printStackTrace();}

            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position)
    {
        // One view type per position, so holders are never shared between rows.
        return position;
    }
}
