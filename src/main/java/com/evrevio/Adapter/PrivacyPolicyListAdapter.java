/*
 * Lists privacy policy pages in a RecyclerView, showing each PrivacyModel's page title in a row
 * and reporting taps to the RecyclerInterface given at construction. The list passed in is
 * displayed directly. A copy of it is also kept in the static arraylist, which each new instance
 * replaces.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.PrivacyModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<PrivacyModel> list;

    /**
     * Static, so all instances share it and the latest construction's copy wins; it is a separate
     * ArrayList, so adding to or removing from list later does not change it.
     */
    public static ArrayList<PrivacyModel> arraylist;
    RecyclerInterface recyclerInterface;

    public PrivacyPolicyListAdapter() {

    }

    public PrivacyPolicyListAdapter(Context context, List<PrivacyModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_privacy_policy_adapter, parent, false);
        return new RecycleViewHolder(itemView);

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position; onCreateViewHolder ignores the type and always inflates
        // the same layout.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        final RecycleViewHolder holder = ((RecycleViewHolder) holder1);
        PrivacyModel getset = list.get(position);


        holder.policy_title_tv.setText(list.get(position).getPage_title());
        holder.rel_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time and the fixed tag "item_click" go to the
                // caller, which has to look the page up in its own list.
                recyclerInterface.itemClick(position, "item_click");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView policy_title_tv;
        RelativeLayout rel_main;
        public RecycleViewHolder(View itemView) {
            super(itemView);
            policy_title_tv=(TextView)itemView.findViewById(R.id.policy_title_tv);
            rel_main=(RelativeLayout)itemView.findViewById(R.id.rel_main);

        }
    }


}
