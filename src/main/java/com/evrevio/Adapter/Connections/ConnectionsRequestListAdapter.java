/*
 * Binds pending connection requests, held as AllConnectionsModel items, into
 * row_connections_request rows for a RecyclerView. Each row shows the requester's name, an
 * optional image and a label for the kind of link requested, taken from the link_type_accept code.
 * Accept, decline and image-card taps go to RecyclerInterface.itemClick as "accept", "decline" and
 * "go_to_profile" with the bound position. The adapter itself does not change the list, so
 * removing an answered request is up to the caller.
 */
package com.evrevio.Adapter.Connections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Connections.AllConnectionsModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConnectionsRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Separate copy of the list's elements, taken in the constructor. It does not follow later
     * changes to list.
     */
    public ArrayList<AllConnectionsModel> arraylist;
    List<AllConnectionsModel> list;
    Context context;
    RecyclerInterface recyclerInterface;
    int last;

    public ConnectionsRequestListAdapter() {}

    public ConnectionsRequestListAdapter(List<AllConnectionsModel> list, Context context, RecyclerInterface recyclerInterface) {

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_connections_request, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int g_pos) {
        RecycleViewHolder holder_user = (RecycleViewHolder) holder;
        int position = g_pos;
        final AllConnectionsModel model = list.get(position);


        holder_user.name_tv.setText(model.getName());

        // Codes "1" to "5" become Friend, Mentor, Colleague, Manager and Teacher. Every branch
        // sets visibility explicitly, so a recycled row never keeps a stale label. Any other code,
        // such as "0" or "", removes the label with GONE. getLink_type_accept() must not be null.
        if (model.getLink_type_accept().equalsIgnoreCase("1")){
            holder_user.request_type_tv.setText("Friend");
            holder_user.request_type_tv.setVisibility(View.VISIBLE);
        }else if (model.getLink_type_accept().equalsIgnoreCase("2")){
            holder_user.request_type_tv.setText("Mentor");
            holder_user.request_type_tv.setVisibility(View.VISIBLE);
        }else if (model.getLink_type_accept().equalsIgnoreCase("3")){
            holder_user.request_type_tv.setText("Colleague");
            holder_user.request_type_tv.setVisibility(View.VISIBLE);
        }else if (model.getLink_type_accept().equalsIgnoreCase("4")){
            holder_user.request_type_tv.setText("Manager");
            holder_user.request_type_tv.setVisibility(View.VISIBLE);
        }else if (model.getLink_type_accept().equalsIgnoreCase("5")){
            holder_user.request_type_tv.setText("Teacher");
            holder_user.request_type_tv.setVisibility(View.VISIBLE);
        }else{
            holder_user.request_type_tv.setVisibility(View.GONE);
        }

        // An empty image skips loading, so the view keeps what it showed before. Otherwise spaces
        // are encoded as %20 before the URL goes to Utils.displayImageUsingList. getImage() must
        // not be null.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), holder_user.profile_pic, R.mipmap.phl_user_gray_rec);
        }

        // Positions are captured when the row is bound. After removing an accepted or declined
        // item, the caller must notify the adapter so the remaining rows rebind with their current
        // positions.
        holder_user.accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"accept");
            }
        });

        holder_user.decline_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"decline");
            }
        });

        holder_user.image_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"go_to_profile");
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
        ImageView profile_pic;
        TextView name_tv,accept_tv,decline_tv;
        RelativeLayout image_card;
        TextView request_type_tv;

        public RecycleViewHolder(View row) {
            super(row);
            profile_pic = row.findViewById(R.id.profile_pic);
            name_tv = row.findViewById(R.id.name_tv);
            accept_tv = row.findViewById(R.id.accept_tv);
            decline_tv = row.findViewById(R.id.decline_tv);
            image_card = row.findViewById(R.id.image_card);
            request_type_tv = row.findViewById(R.id.request_type_tv);
        }
    }

}
