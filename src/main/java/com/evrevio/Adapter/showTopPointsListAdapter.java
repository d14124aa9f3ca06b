/*
 * Shows CommonDataModel entries as row_common_date_list rows with a user image and a points count.
 * A tap on a row's root layout goes through RecyclerInterface.itemClick as "go_to_user_profile"
 * with that row's position. The caller's list is kept by reference and read on every bind.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class showTopPointsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Separate copy of the list's elements, taken in the constructor. It does not follow later
     * changes to list.
     */
    public ArrayList<CommonDataModel> arraylist;
    List<CommonDataModel> list;
    Context context;
    RecyclerInterface recyclerInterface;
    int last;

    public showTopPointsListAdapter() {
    }

    public showTopPointsListAdapter(List<CommonDataModel> list, Context context, RecyclerInterface recyclerInterface) {

        this.list = list;
        this.context = context;
        arraylist = new ArrayList();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common_date_list, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int g_pos) {
        RecycleViewHolder holder_user = (RecycleViewHolder) holder;
        int position = g_pos;
        final CommonDataModel model = list.get(position);

        // Points are joined as they come, so 120 shows as "120 Points".
        holder_user.points_tv.setText(list.get(position).getPoints() + " Points");

        // An empty image skips loading, so the view keeps what it showed before. Otherwise spaces
        // become %20 before the URL reaches Utils.displayImageUsingList. getImage() must not be
        // null.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), holder_user.user_img, R.mipmap.phl_user_gray);
        }

        // The click reports the position captured at bind time. The caller must read it against
        // the list as it was then.
        holder_user.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"go_to_user_profile");
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives each row its own view type, so holders are only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView user_img;
        RelativeLayout root_layout;
        TextView points_tv;

        public RecycleViewHolder(View row) {
            super(row);
            user_img = row.findViewById(R.id.user_img);
            points_tv = row.findViewById(R.id.points_tv);
            root_layout = row.findViewById(R.id.root_layout);
        }
    }

}
