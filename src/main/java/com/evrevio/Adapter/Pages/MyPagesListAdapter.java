/*
 * Binds the user's pages to RecyclerView rows with page name, category, logo and a follow badge
 * whose text and background come from each item's follow flag. The badge itself takes no taps. The
 * options icon and the row report the bound position, as "option_click" or "item_click", to the
 * RecyclerInterface, which handles the action and any list change.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyPagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RecyclerInterface recyclerInterface;
    /**
     * The caller's list, read directly for each bind and for the item count, so the caller's
     * changes appear only after a notify call.
     */
    List<AllPagesListModel> list;
    /**
     * A separate copy made at construction; changes to list after that are not reflected here.
     */
    public ArrayList<AllPagesListModel> arraylist;

    public MyPagesListAdapter() {
    }

    public MyPagesListAdapter(List<AllPagesListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<AllPagesListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    int last;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_my_pages, viewGroup, false);

        return new RecycleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final RecycleViewHolder holder = (RecycleViewHolder) viewHolder;

        final int position = i;

        AllPagesListModel item = list.get(position);

        holder.name_tv.setText(item.getPage_name());
        holder.title_tv.setText(item.getCategory_name());


        // A true flag shows "Following" on the black background, and false shows "+ Follow" on the
        // green one. Both branches set text and background, so a rebound holder never keeps the
        // earlier state.
        if (list.get(position).isFollow()) {

            holder.follow_tv.setText("Following");
            holder.follow_tv.setBackground(context.getDrawable(R.drawable.background_black));

        } else {
            holder.follow_tv.setText("+ Follow");
            holder.follow_tv.setBackground(context.getDrawable(R.drawable.background_green));
        }

        // Only a non-empty logo URL is loaded, with spaces turned into %20 so the URL stays well
        // formed, e.g. "a b.png" becomes "a%20b.png". R.mipmap.phl_pages is passed along as the
        // fallback image.
        if (!(list.get(position).getPage_logo_url().equalsIgnoreCase(""))) {

            Utils.displayImageUsingList(context,
                    list.get(position).getPage_logo_url().replaceAll(" ", "%20"),
                    holder.profile_pic, R.mipmap.phl_pages);

        }

        // The position is captured when the row is bound, so the handler receives the index into
        // list as it stood at that bind.
        holder.option_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "option_click");
            }
        });

        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row, outside the options icon, is reported as
                // "item_click".
                recyclerInterface.itemClick(position, "item_click");

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root_layout;
        ImageView profile_pic, option_img;
        TextView name_tv, title_tv, follow_tv;

        public RecycleViewHolder(@NonNull View itemView) {
            super(itemView);


            root_layout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
            profile_pic = (ImageView) itemView.findViewById(R.id.profile_pic);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            follow_tv = (TextView) itemView.findViewById(R.id.follow_tv);
            option_img = (ImageView) itemView.findViewById(R.id.option_img);

        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
