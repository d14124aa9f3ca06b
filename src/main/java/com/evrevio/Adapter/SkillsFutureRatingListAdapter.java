package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists users with a send/sent state; clicks report "send_request" for the button and
 * "go_to_profile" for the picture.
 */
public class SkillsFutureRatingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    List<FriendListModel>list;
    /**
     * Static and shared across instances; each new adapter replaces it. filter() uses the
     * instance's own copy.
     */
    public static ArrayList<FriendListModel> arraylist;
    private ArrayList<FriendListModel> masterList;
    RecyclerInterface recyclerInterface;


    public  SkillsFutureRatingListAdapter() {
    }

    public SkillsFutureRatingListAdapter(Context context, List<FriendListModel>list,RecyclerInterface recyclerInterface)
    {
        this.list=list;
        this.context=context;
        this.recyclerInterface=recyclerInterface;
        // One-time snapshot of the starting list; filter() rebuilds list from this copy alone.
        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        masterList = new ArrayList<FriendListModel>(list);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class RecycleViewHolder extends RecyclerView.ViewHolder
    {
        TextView username_tv,designation_tv,send_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(View v)
        {
            super(v);
            username_tv = v.findViewById(R.id.username_tv);
            designation_tv = v.findViewById(R.id.designation_tv);
            send_tv = v.findViewById(R.id.send_tv);
            verify_user_img=v.findViewById(R.id.verify_user_img);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_friend_list, parent, false);

        RecycleViewHolder vh = new RecycleViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vhh,final int position)
    {
        // - get element from your dataset at this position
        RecycleViewHolder holder=(RecycleViewHolder)vhh;
        FriendListModel sm=list.get(position);
        holder.username_tv.setText(list.get(position).getFullname());
        holder.designation_tv.setText(list.get(position).getDesignation());

        // An empty picture path skips loading and shows the placeholder image. A null path throws
        // here.
        if(!list.get(position).getProfile_pic().equalsIgnoreCase(""))
        {
            Utils.displayImageUsingList(context,list.get(position).getProfile_pic().replaceAll(" ", "%20"),holder.verify_user_img, R.mipmap.phl_user_gray);
        }
        else
        {
            holder.verify_user_img.setImageResource(R.mipmap.phl_user_gray);
        }
        // Only "0" and "1" are handled; any other value leaves the text, enabled state and style
        // as set by the layout or an earlier bind.
        if(list.get(position).getVerify_sent().equalsIgnoreCase("0"))
        {

            holder.send_tv.setText("Send");
            holder.send_tv.setEnabled(true);
            holder.send_tv.setClickable(true);
            // The text color is set after the style so it is white whatever color the style
            // applies.
            Paris.style(holder.send_tv).apply(R.style.btnConnectedGreen);
            holder.send_tv.setTextColor(ContextCompat.getColor(context,R.color.white));
        }
        else  if(list.get(position).getVerify_sent().equalsIgnoreCase("1"))
        {

            holder.send_tv.setText("Sent");
            // Disabled and non-clickable, so a request already sent cannot be clicked again
            // through this button.
            holder.send_tv.setEnabled(false);
            holder.send_tv.setClickable(false);
            Paris.style(holder.send_tv).apply(R.style.btnSend);
            holder.send_tv.setTextColor(ContextCompat.getColor(context,R.color.white));
        }

        // The listener is attached even when the button was disabled above; a disabled view does
        // not deliver clicks.
        holder.send_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recyclerInterface.itemClick(position,"send_request");
            }
        });
        holder.verify_user_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recyclerInterface.itemClick(position,"go_to_profile");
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

        // The query is lowercased with the device locale, the names with the default
        // toLowerCase(); these can differ in some locales.
        charText = charText.toLowerCase(Locale.getDefault());
        // Empties the caller's list in place before refilling it from masterList.
        list.clear();
        if (charText.length() == 0)
        {
            list.addAll(masterList);
        }
        else
        {
            for(FriendListModel wp : masterList)
            {
                try
                {
                    // Matches on getName() by substring; rows show getFullname(), so the text
                    // searched can differ from the text shown.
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
        // Returning the position makes every row a distinct view type, which disables holder reuse
        // across rows.
        return position;
    }
}
