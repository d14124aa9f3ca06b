package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.VerifiedListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists users who verified; tapping the picture reports "image_click" with its position.
 */
public class VerifiedByUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    List<VerifiedListModel> list;
    RecyclerInterface recyclerInterface;
    /**
     * Static and replaced by every new instance; nothing in this class reads it after the
     * constructor.
     */
    public static ArrayList<VerifiedListModel> arraylist;

    public VerifiedByUserListAdapter() {
    }

    public VerifiedByUserListAdapter(Context context, List<VerifiedListModel>list, RecyclerInterface recyclerInterface)
    {
        this.context=context;
        this.list=list;
        this.recyclerInterface=recyclerInterface;

        // Snapshot of the starting list, kept for parity with the filterable adapters.
        arraylist = new ArrayList<VerifiedListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class RecycleViewHolder extends RecyclerView.ViewHolder
    {
        TextView user_name_tv,desigition_tv;
        ImageView profile_pic_iv;

        public RecycleViewHolder(View v)
        {
            super(v);
            user_name_tv = v.findViewById(R.id.user_name_tv);
            desigition_tv = v.findViewById(R.id.desigition_tv);
            profile_pic_iv = v.findViewById(R.id.profile_pic_iv);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_verified_by_user_list, parent, false);

        RecycleViewHolder vh = new RecycleViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vhh, final int position)
    {
        // - get element from your dataset at this position
        RecycleViewHolder holder=(RecycleViewHolder)vhh;
        VerifiedListModel sm=list.get(position);

        holder.user_name_tv.setText(list.get(position).getFullname());
        holder.desigition_tv.setText(list.get(position).getDesignation());

        // A null picture path throws; an empty one leaves the holder's previous image showing.
        if(!list.get(position).getProfile_pic().equalsIgnoreCase(""))
        {
            // Spaces in the path become %20 before it is passed to the shared image loader.
            Utils.displayImageUsingList(context,list.get(position).getProfile_pic().replaceAll(" ", "%20"),holder.profile_pic_iv, R.mipmap.phl_user_gray);
        }

        holder.profile_pic_iv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recyclerInterface.itemClick(position,"image_click");
            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount()
    {
        return list.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position as view type gives every row its own view type, so no holder is reused between
        // rows.
        return position;
    }


}
