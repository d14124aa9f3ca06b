/*
 * Shows people from a search as RecyclerView rows, each with a name, key skills, location and an
 * optional profile picture. Rows are bound by position from the list given to the constructor.
 * Taps on the row or on its invite text go back through RecyclerInterface.itemClick with the
 * position and a tag that tells the two apart.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Pages.Jobs.SearchListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SearchListModel> list;
    /**
     * Shallow copy of the items taken at construction; later changes to list are not reflected in
     * it.
     */
    public ArrayList<SearchListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;
    Context context;

    public SearchFilterDataListAdapter(List<SearchListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_filter_list, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, @SuppressLint("RecyclerView") int position) {


        RecycleViewHolder holder = (RecycleViewHolder) holder2;

        final SearchListModel mSearchListModel = list.get(position);

        holder.name_tv.setText(mSearchListModel.getFullname());

        holder.desigtion_tv.setText(mSearchListModel.getKey_skills());

        holder.location_tv.setText(mSearchListModel.getLocation());

        // The picture loads only when a path is present, with spaces replaced by %20 so the
        // address stays valid, for example "a b.jpg" becomes "a%20b.jpg". getProfile_pic must not
        // return null. With no path the image view keeps what the layout gives it.
        if(!mSearchListModel.getProfile_pic().equalsIgnoreCase(""))
            Utils.displayImageUsingList(context,mSearchListModel.getProfile_pic().replaceAll(" ", "%20"), holder.profile_pic, R.mipmap.ic_cam_gray);


        // The listeners capture the position passed at bind time, so each tap reports that index
        // along with its tag.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"item_click");
            }
        });


        holder.invite_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"invite_click");
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same row; the
        // layout inflated does not depend on it.
        return position;
    }

    /**
     * Caches the row's views once per holder so onBindViewHolder can set them directly.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView name_tv, desigtion_tv, location_tv,invite_tv;
        ImageView profile_pic;
        RelativeLayout root_layout;

        public RecycleViewHolder(View view) {
            super(view);

            root_layout = view.findViewById(R.id.root_layout);
            profile_pic = view.findViewById(R.id.profile_pic);

            name_tv = view.findViewById(R.id.name_tv);
            desigtion_tv = view.findViewById(R.id.desigtion_tv);
            location_tv = view.findViewById(R.id.location_tv);
            invite_tv=view.findViewById(R.id.invite_tv);



        }
    }


}
