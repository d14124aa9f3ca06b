/*
 * Shows a list of category names, each with a remove icon that appears only when the item asks for
 * it, and reports icon taps through RecyclerInterface. The constructor copies the caller's list
 * into the static arraylist. filter() refills the caller's list from that static copy, so its
 * source is the copy made by the most recently constructed instance.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Pages.CategoryForPageListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CategoryForPageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    RecyclerInterface recyclerInterface;
    /**
     * This field is static and shared by all instances. Each constructor call replaces it with a
     * copy of that instance's list.
     */
    public static ArrayList<CategoryForPageListModel> arraylist;
    List<CategoryForPageListModel> list;

    public CategoryForPageListAdapter() {
    }

    public CategoryForPageListAdapter(Context context,List<CategoryForPageListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        ArrayList<CategoryForPageListModel> arrayList = new ArrayList<>();
        arraylist = arrayList;
        arrayList.clear();
        arraylist.addAll(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecycleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_category_for_page_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        RecycleViewHolder recycleViewHolder = (RecycleViewHolder) viewHolder;
        CategoryForPageListModel categoryForPageListModel = this.list.get(i);
        recycleViewHolder.name_tv.setText(categoryForPageListModel.getName());
        // isRemoveImageShow() decides this for each item. Both branches set the visibility, so a
        // reused holder does not keep an earlier state.
        if (this.list.get(i).isRemoveImageShow()) {
            recycleViewHolder.remove_img.setVisibility(View.VISIBLE);
        } else {
            recycleViewHolder.remove_img.setVisibility(View.GONE);
        }
        // Reports the bound position with an empty action string, which is the only action this
        // adapter sends.
        recycleViewHolder.remove_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CategoryForPageListAdapter.this.recyclerInterface.itemClick(i, "");
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Refills the shown list from the static arraylist. An empty query restores every entry;
     * otherwise it keeps names whose trimmed lowercase form contains the lowercased query, so
     * "art" keeps "Arts & Crafts". The int argument is not read, and a name that throws is logged
     * and skipped.
     */
    public void filter(String str, int i) {
        String lowerCase = str.toLowerCase(Locale.getDefault());
        this.list.clear();
        if (lowerCase.length() == 0) {
            this.list.addAll(arraylist);
        } else {
            Iterator<CategoryForPageListModel> it = arraylist.iterator();
            while (it.hasNext()) {
                CategoryForPageListModel next = it.next();
                try {
                    if (next.getName().toLowerCase().trim().contains(lowerCase.toString().toLowerCase())) {
                        this.list.add(next);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        ImageView remove_img;

        /**
         * Looks up the name and remove-icon views once for each created holder.
         */
        public RecycleViewHolder(View view) {
            super(view);
            this.name_tv = (TextView) view.findViewById(R.id.name_tv);
            this.remove_img = (ImageView) view.findViewById(R.id.remove_img);
        }
    }
}
