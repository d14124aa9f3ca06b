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

/**
 * Blue wing reward cards: title, description, worth and an optional image; width is applied only when there
 * is more than one item.
 */
public class BluePointsDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Instance snapshot, unlike the static copies in the other adapters.
     */
    public ArrayList<CommonDataModel> arraylist;
    List<CommonDataModel> list;
    private int width = 0;
    int last;
    RecyclerInterface recyclerInterface;


    public BluePointsDataListAdapter() {
    }

    public BluePointsDataListAdapter(List<CommonDataModel> list, Context context, RecyclerInterface recyclerInterface, int width) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<CommonDataModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.width = width;
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_yellow_date_list, parent, false);
        RecyclerView.ViewHolder holder = new RecycleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleviewHolder = (RecycleViewHolder) holder;
        final CommonDataModel obj = list.get(position);

        // With a single item the card keeps its layout width, so it is not narrowed to width.
        if (list.size() > 1) {
            ViewGroup.LayoutParams params = recycleviewHolder.image_card.getLayoutParams();
            params.width = width;
            recycleviewHolder.image_card.setLayoutParams(params);
        }
        // An empty image leaves the view unchanged; because view types are per position, no image
        // from another row stays in it.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Picasso.with(context).load(list.get(position).getImage()).into(recycleviewHolder.profile_pic);
        }
        recycleviewHolder.name_tv.setText(list.get(position).getTitle());
        recycleviewHolder.details_tv.setText(list.get(position).getDescription());
            // The amount is appended as given, for example "Worth $25" for 25, or "Worth $null"
            // when it is null.
            recycleviewHolder.price_tv.setText("Worth $" + list.get(position).getOffer_amount());
    }

    @Override
    public int getItemCount() {
        return list.size(); // size of recycler view.
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not reused between rows.
        return position;
    }


    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_pic;
        TextView name_tv, details_tv, price_tv;
        RelativeLayout image_card;
        CardView card;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            profile_pic = (ImageView) itemView.findViewById(R.id.profile_pic);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            details_tv = (TextView) itemView.findViewById(R.id.details_tv);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            image_card = (RelativeLayout) itemView.findViewById(R.id.image_card);
        }
    }

}
