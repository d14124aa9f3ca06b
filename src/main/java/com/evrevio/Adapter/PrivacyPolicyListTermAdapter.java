/*
 * Lists privacy policy sub-pages, binding each PrivacySubModel's sub-page title into the same row
 * layout the page list uses and forwarding taps to a RecyclerInterface. Rows come straight from
 * the list given to the constructor. A copy is also stored in a static field that every
 * construction replaces.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.PrivacySubModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicyListTermAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<PrivacySubModel> list;

    /**
     * Shared by all instances through being static; each constructor call swaps in a fresh copy of
     * its own list.
     */
    public static ArrayList<PrivacySubModel> arraylist;
    RecyclerInterface recyclerInterface;

    public PrivacyPolicyListTermAdapter() {

    }

    public PrivacyPolicyListTermAdapter(Context context, List<PrivacySubModel> list, RecyclerInterface recyclerInterface) {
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
        // One view type per position means a holder is only ever rebound to the row it was created
        // for; the viewType argument is not used when inflating.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        final RecycleViewHolder holder = ((RecycleViewHolder) holder1);
        PrivacySubModel getset = list.get(position);


        holder.policy_title_tv.setText(list.get(position).getSub_page_title());
        holder.rel_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the same "item_click" the page list sends, so a listener shared by
                // both adapters cannot tell them apart by tag alone.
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
