package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tag suggestions showing user name and email; tapping a row reports "item_click".
 */
public class TagDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    List<CommonDataModel>list;
    /**
     * Static master copy, overwritten by each new instance of this adapter.
     */
    public static ArrayList<CommonDataModel> arraylist;
    private ArrayList<CommonDataModel> masterList;
    RecyclerInterface recyclerInterface;


    public  TagDataListAdapter() {
    }

    public TagDataListAdapter(Context context, List<CommonDataModel>list,RecyclerInterface recyclerInterface)
    {
        this.list=list;
        this.context=context;
        this.recyclerInterface=recyclerInterface;
        // One-time snapshot used by filter() to rebuild the visible list.
        arraylist = new ArrayList<CommonDataModel>();
        arraylist.clear();
        arraylist.addAll(list);
        masterList = arraylist;
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    class RecycleViewHolder extends RecyclerView.ViewHolder
    {
        TextView username_tv, designation_tv, send_tv;
        CircleImageView verify_user_img;
        RelativeLayout rel_main;

        public RecycleViewHolder(View v)
        {
            super(v);
            username_tv = v.findViewById(R.id.username_tv);
            designation_tv = v.findViewById(R.id.designation_tv);
            send_tv = v.findViewById(R.id.send_tv);
            verify_user_img = v.findViewById(R.id.verify_user_img);
            rel_main = v.findViewById(R.id.rel_main);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_tag_date_list, parent, false);

        RecycleViewHolder vh = new RecycleViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vhh,final int position)
    {
        // - get element from your dataset at this position
        RecycleViewHolder holder=(RecycleViewHolder)vhh;
        CommonDataModel sm=list.get(position);
        holder.username_tv.setText(sm.getUsername());
        holder.designation_tv.setText(sm.getEmail());

        // A null picture path throws here; an empty one skips loading and shows the placeholder
        // image.
        if(!sm.getProfile_pic().equalsIgnoreCase(""))
        {
            // Spaces are escaped as %20 so the path loads as a URL; the image is scaled to 800x800
            // and center-cropped.
            Picasso.with(context).load(sm.getProfile_pic().replaceAll(" ", "%20")).error(R.mipmap.phl_user_gray).placeholder(R.mipmap.phl_user_gray).resize(800,800).centerCrop().into(holder.verify_user_img);
        }
        else
        {
            Picasso.with(context).cancelRequest(holder.verify_user_img);
            holder.verify_user_img.setImageResource(R.mipmap.phl_user_gray);
        }

        holder.rel_main.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recyclerInterface.itemClick(position,"item_click");
            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    public void filter(String charText, int table_index)
    {

        charText = charText.toLowerCase(Locale.getDefault());
        // The caller's list object is cleared and refilled in place.
        list.clear();
        if (charText.length() == 0)
        {
            list.addAll(masterList);
        }
        else
        {
            for(CommonDataModel wp : masterList)
            {
                try
                {
                    // Filters on username by substring after trimming and lowercasing it.
                    if (wp.getUsername().toLowerCase().trim().contains(charText.toString().toLowerCase()))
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
        // Unique view type per position, so each row inflates its own view.
        return position;
    }
}
