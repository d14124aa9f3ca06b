package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.SkillsDevelopedListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows a filterable list of skills; each row reports a name click as "itemClick" and a
 * remove-icon click as "remove_skill".
 */
public class SkillsDevelopedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    List<SkillsDevelopedListModel>list;
    /**
     * Static, so it is shared by every instance: it holds the master copy of the most recently
     * built adapter, while filter() uses this instance's own copy.
     */
    public static ArrayList<SkillsDevelopedListModel> arraylist;
    private ArrayList<SkillsDevelopedListModel> masterList;
    RecyclerInterface recyclerInterface;


    public  SkillsDevelopedListAdapter() {
    }

    public SkillsDevelopedListAdapter(Context context, List<SkillsDevelopedListModel>list, RecyclerInterface recyclerInterface)
    {
        this.list=list;
        this.context=context;
        this.recyclerInterface=recyclerInterface;

        // Snapshot of the list as given, taken once; filter() restores from it, so items added to
        // list later are dropped on the next filter.
        arraylist = new ArrayList<SkillsDevelopedListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        masterList = arraylist;
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    class RecycleViewHolder extends RecyclerView.ViewHolder
    {
        TextView name_tv;
        ImageView remove_img;

        public RecycleViewHolder(View v)
        {
            super(v);

            name_tv = v.findViewById(R.id.name_tv);
            remove_img = v.findViewById(R.id.remove_img);

        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_skill_developed_list, parent, false);

        RecycleViewHolder vh = new RecycleViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vhh,final int position)
    {
        // - get element from your dataset at this position
        RecycleViewHolder holder=(RecycleViewHolder)vhh;
        final SkillsDevelopedListModel sm=list.get(position);

        holder.name_tv.setText(sm.getName());
        // Both branches restyle the text, because a recycled holder keeps whatever style its
        // previous row had.
        if(sm.isSelected())
        {
            Paris.style(holder.name_tv).apply(R.style.myButtonTextGreen);
        }
        else
        {
            Paris.style(holder.name_tv).apply(R.style.myTextWhite);
        }

        // Both branches set visibility for the same reason: recycled rows would otherwise keep the
        // last row's icon state.
        if(list.get(position).isRemoveImageShow())
        {
            holder.remove_img.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.remove_img.setVisibility(View.GONE);
        }

        holder.name_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The position captured at bind time is reported, so the callback's index matches
                // list only until it is next changed.
                recyclerInterface.itemClick(position, "itemClick");
            }
        });
        holder.remove_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recyclerInterface.itemClick(position,"remove_skill");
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

        // Lowercases with the device locale while the names below use toLowerCase() with no
        // argument; under some locales the two can differ.
        charText = charText.toLowerCase(Locale.getDefault());
        // Clears the caller's own list object in place, since the constructor kept a reference
        // rather than a copy.
        list.clear();
        if (charText.length() == 0)
        {
            list.addAll(masterList);
        }
        else
        {
            for(SkillsDevelopedListModel wp : masterList)
            {
                try
                {
                    // A match is a substring test on the trimmed lowercased name; a null name
                    // throws and that item is skipped by the catch.
                    if (wp.getName().toLowerCase().trim().contains(charText.toString().toLowerCase()))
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
        // Each position gets its own view type, so holders are never recycled between rows and
        // every row is inflated separately.
        return position;
    }
}
