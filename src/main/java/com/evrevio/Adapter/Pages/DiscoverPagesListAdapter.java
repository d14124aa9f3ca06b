/*
 * Shows discoverable pages as rows with name, title, image and a follow button, and reports follow
 * and row taps through RecyclerInterface. The button reads "Follow" for other users' pages. It
 * shows a disabled "Admin" label when the page owner's id matches the stored "user_id" value. The
 * constructor keeps the caller's list for display and copies its entries into the per-instance
 * arraylist.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    int last;
    List<AllPagesListModel> list;
    /**
     * Per-instance copy of the entries as they were at construction.
     */
    public ArrayList<AllPagesListModel> arraylist;
    RecyclerInterface recyclerInterface;

    public DiscoverPagesListAdapter() {
    }

    public DiscoverPagesListAdapter(List<AllPagesListModel> list, Context context,
                                    RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        ArrayList<AllPagesListModel> arrayList = new ArrayList<>();
        this.arraylist = arrayList;
        arrayList.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecycleViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_my_discover_pages, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        RecycleViewHolder recycleViewHolder = (RecycleViewHolder) viewHolder;
        AllPagesListModel allPagesListModel = this.list.get(i);
        recycleViewHolder.name_tv.setText(allPagesListModel.getName());
        recycleViewHolder.title_tv.setText(allPagesListModel.getTitle());
        recycleViewHolder.follow_tv.setText("Follow");
        Paris.style(recycleViewHolder.follow_tv).apply(R.style.btnConnectionGreen);

        // The image loads only when the URL is not empty, with spaces encoded as %20 and phl_pages
        // as the placeholder.
        if (!this.list.get(i).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(this.context, this.list.get(i).getImage().replaceAll(" ", "%20"),
                    recycleViewHolder.profile_pic, R.mipmap.phl_pages);
        }
        // A case-insensitive match with the stored "user_id" makes the button a disabled "Admin"
        // in btnSend style; otherwise it is an enabled "Follow" in btnConnectedGreen. Both
        // branches set every state, so a reused holder is reset.
        if (CommonUtility.getGlobalString(this.context, "user_id").equalsIgnoreCase(this.list.get(i).getUser_id())) {
            Paris.style(recycleViewHolder.follow_tv).apply(R.style.btnSend);
            recycleViewHolder.follow_tv.setClickable(false);
            recycleViewHolder.follow_tv.setEnabled(false);
            recycleViewHolder.follow_tv.setText("Admin");
        } else {
            Paris.style(recycleViewHolder.follow_tv).apply(R.style.btnConnectedGreen);
            recycleViewHolder.follow_tv.setClickable(true);
            recycleViewHolder.follow_tv.setEnabled(true);
            recycleViewHolder.follow_tv.setText("Follow");
        }

        // The action strings "follow" and "item_click" tell button taps from row taps. The
        // position sent is the one captured at this bind.
        recycleViewHolder.follow_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiscoverPagesListAdapter.this.recyclerInterface.itemClick(i, "follow");
            }
        });
        recycleViewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiscoverPagesListAdapter.this.recyclerInterface.itemClick(i, "item_click");
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Caches the row's root layout, image, texts and follow button when the holder is created.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_pic;
        RelativeLayout root_layout;
        TextView follow_tv;
        TextView name_tv;
        TextView title_tv;

        public RecycleViewHolder(View view) {
            super(view);
            this.root_layout = (RelativeLayout) view.findViewById(R.id.root_layout);
            this.profile_pic = (ImageView) view.findViewById(R.id.profile_pic);
            this.name_tv = (TextView) view.findViewById(R.id.name_tv);
            this.title_tv = (TextView) view.findViewById(R.id.title_tv);
            this.follow_tv = (TextView) view.findViewById(R.id.follow_tv);
        }
    }
}
