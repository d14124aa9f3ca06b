/*
 * Shows CommonDataModel offers as row_yellow_date_list cards with an image, title, description and
 * a "Worth $" amount. When the list has more than one item, each card's image container is resized
 * to the width passed to the constructor. A single item keeps the layout's own width. The caller's
 * list is kept by reference and read on every bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class YellowPointsDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<CommonDataModel> arraylist;
    List<CommonDataModel> list;
    Context context;
    RecyclerInterface recyclerInterface;
    int last;

    /**
     * Width in pixels applied to each card's image container when there are two or more items. It
     * is 0 unless set by the four-argument constructor.
     */
    private int width = 0;

    public YellowPointsDataListAdapter() {}

    public YellowPointsDataListAdapter(List<CommonDataModel> list, Context context, RecyclerInterface recyclerInterface, int width) {

        this.list = list;
        this.context = context;
        arraylist = new ArrayList();
        arraylist.clear();
        arraylist.addAll(list);
        this.width = width;
        this.recyclerInterface = recyclerInterface;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_yellow_date_list, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int g_pos) {
        RecycleViewHolder holder_user = (RecycleViewHolder) holder;
        int position = g_pos;
        final CommonDataModel model = list.get(position);

        // Resizing only when there is more than one item lets a lone card keep its layout width.
        // For example, with three items and width 600, every container becomes 600 pixels wide.
        if (list.size() > 1) {
            ViewGroup.LayoutParams layoutParams = holder_user.image_card.getLayoutParams();
            layoutParams.width = width;
            holder_user.image_card.setLayoutParams(layoutParams);
        }

        // Images load directly through Picasso, with no fallback image given. An empty image
        // leaves the view untouched, and spaces are encoded as %20.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Picasso.with(context).load(list.get(position).getImage().replaceAll(" ", "%20")).into(holder_user.profile_pic);
        }

        holder_user.name_tv.setText(list.get(position).getTitle());
        holder_user.details_tv.setText(list.get(position).getDescription());
        // The amount is appended as it is, so "25" reads "Worth $25". No currency formatting is
        // applied.
        holder_user.price_tv.setText("Worth $" + list.get(position).getOffer_amount());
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
        ImageView profile_pic;
        TextView name_tv,details_tv,price_tv;
        RelativeLayout image_card;
        CardView root_layout,card;

        public RecycleViewHolder(View row) {
            super(row);
            profile_pic = row.findViewById(R.id.profile_pic);
            name_tv = row.findViewById(R.id.name_tv);
            details_tv = row.findViewById(R.id.details_tv);
            price_tv = row.findViewById(R.id.price_tv);
            image_card = row.findViewById(R.id.image_card);
            root_layout = row.findViewById(R.id.root_layout);
        }
    }

}
