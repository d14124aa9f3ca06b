/*
 * Shows suggested pages with name, title, follower count and image, plus a follow button. On pages
 * owned by the signed-in user, that button becomes a disabled "Admin" label. Taps on the button
 * and on the image card go through RecyclerInterface with the bound position. The constructor
 * keeps the caller's list for display and keeps a per-instance copy of its entries in arraylist.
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

public class DiscoverPageSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    int last;
    List<AllPagesListModel> list;
    /**
     * This is an instance field, not static, and it holds the entries as they were when the
     * adapter was built.
     */
    public ArrayList<AllPagesListModel> arraylist;
    RecyclerInterface recyclerInterface;
    private int width = 0;

    public DiscoverPageSuggestionsListAdapter() {
    }

    public DiscoverPageSuggestionsListAdapter(List<AllPagesListModel> list, Context context, RecyclerInterface recyclerInterface, int width) {
        this.list = list;
        this.context = context;
        ArrayList<AllPagesListModel> arrayList = new ArrayList<>();
        this.arraylist = arrayList;
        arrayList.clear();
        this.arraylist.addAll(list);
        this.width = width;
        this.recyclerInterface = recyclerInterface;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecycleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_page_suggestion, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        RecycleViewHolder recycleViewHolder = (RecycleViewHolder) viewHolder;
        AllPagesListModel allPagesListModel = this.list.get(i);
        recycleViewHolder.name_tv.setText(allPagesListModel.getName());
        recycleViewHolder.title_tv.setText(allPagesListModel.getTitle());
        // The follower value is joined to the text as is, so a value of 12 shows "12 people follow
        // this".
        recycleViewHolder.follow_count_tv.setText(allPagesListModel.getFollowers() + " people follow this");
        // Spaces in the image URL become %20 before loading, with phl_pages as the placeholder.
        // When the image is empty, nothing is loaded for this row.
        if (!this.list.get(i).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(this.context, this.list.get(i).getImage().replaceAll(" ", "%20"), recycleViewHolder.profile_pic, R.mipmap.phl_pages);
        }
        // Compares the stored "user_id" value with the page owner's id, ignoring case. A match
        // shows a disabled "Admin" label in btnSend style; anything else shows an enabled "Follow"
        // in btnConnectedGreen. Both branches set clickable, enabled and text, so a reused holder
        // always shows the right state.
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
        // A disabled "Admin" button does not deliver this click. The strings "suggestion_follow"
        // and "suggestion_page_click" tell the receiver which view was tapped.
        recycleViewHolder.follow_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiscoverPageSuggestionsListAdapter.this.recyclerInterface.itemClick(i, "suggestion_follow");
            }
        });
        recycleViewHolder.image_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DiscoverPageSuggestionsListAdapter.this.recyclerInterface.itemClick(i, "suggestion_page_click");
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
     * Finds the row's views once, when the holder is created.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout image_card;
        TextView follow_count_tv;
        TextView follow_tv;
        TextView name_tv;
        ImageView profile_pic;
        TextView title_tv;

        public RecycleViewHolder(View view) {
            super(view);
            this.profile_pic = (ImageView) view.findViewById(R.id.profile_pic);
            this.name_tv = (TextView) view.findViewById(R.id.name_tv);
            this.title_tv = (TextView) view.findViewById(R.id.title_tv);
            this.follow_count_tv = (TextView) view.findViewById(R.id.follow_count_tv);
            this.follow_tv = (TextView) view.findViewById(R.id.follow_tv);
            this.image_card = (RelativeLayout) view.findViewById(R.id.image_card);
        }
    }
}
