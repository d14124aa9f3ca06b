/*
 * Binds page invitations into rows built from row_page_invitations, showing name, title and image
 * from each AllPagesListModel. A row offers three taps: the follow button, the later button and
 * the whole root layout. Each tap is forwarded to the RecyclerInterface with the bound position
 * and "requested_click", "later_click" or "item_click".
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

import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PagesInvitationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<AllPagesListModel> list;
    Context context;
    /**
     * Copy of list's elements made once in the constructor; binding and counting read list.
     */
    public ArrayList<AllPagesListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    public PagesInvitationsListAdapter() {

    }

    public PagesInvitationsListAdapter(List<AllPagesListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_page_invitations, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final RecycleViewHolder holder = (RecycleViewHolder) h;
        final AllPagesListModel model = list.get(position);
        holder.name_tv.setText(model.getName());
        holder.title_tv.setText(model.getTitle());

        // The image is loaded only for a non-empty path, with spaces encoded as %20. An empty path
        // leaves the ImageView as it was last bound.
        if (!list.get(position).getImage().equalsIgnoreCase(""))
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), holder.profile_pic,R.mipmap.phl_pages);


        // Unlike the suggestion rows, the follow button here has no admin check and stays as the
        // layout defines it. Its tap is reported as requested_click with the position captured at
        // this bind.
        holder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "requested_click");

            }
        });
        holder.later_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "later_click");

            }
        });
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "item_click");

            }
        });


    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView profile_pic, option_img;
        TextView name_tv, title_tv, follow_tv, later_tv;
        RelativeLayout root_layout;


        public RecycleViewHolder(View itemView) {
            super(itemView);
            root_layout = itemView.findViewById(R.id.root_layout);
            profile_pic = (ImageView) itemView.findViewById(R.id.profile_pic);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            follow_tv = itemView.findViewById(R.id.follow_tv);
            option_img = itemView.findViewById(R.id.option_img);
            later_tv = itemView.findViewById(R.id.later_tv);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position is its own view type, so a recycled holder only comes back to the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
