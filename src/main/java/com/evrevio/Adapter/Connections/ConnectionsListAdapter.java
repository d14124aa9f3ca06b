/*
 * Binds AllConnectionsModel items into row_all_connections rows. It turns each item's numeric link
 * type into a label and decides whether the row reads as an existing connection or an offer to
 * connect. The caller's list is kept by reference and read on every bind. Three touch targets
 * report back through RecyclerInterface.itemClick with the row position and an action string:
 * "Connected" for the status text, "go_to_profile" for the card and "chat" for the second button,
 * whatever text those controls show.
 */
package com.evrevio.Adapter.Connections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.Connections.AllConnectionsModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConnectionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Separate copy of the list's elements, taken in the constructor. It does not follow later
     * changes to list.
     */
    public ArrayList<AllConnectionsModel> arraylist;
    List<AllConnectionsModel> list;
    Context context;
    RecyclerInterface recyclerInterface;
    int last;

    public ConnectionsListAdapter() {}

    public ConnectionsListAdapter(List<AllConnectionsModel> list, Context context, RecyclerInterface recyclerInterface) {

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_all_connections, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int g_pos) {
        RecycleViewHolder holder_user = (RecycleViewHolder) holder;
        int position = g_pos;
        final AllConnectionsModel model = list.get(position);


        holder_user.name_tv.setText(model.getName());

        // An empty occupation hides the skills line with GONE. The text is still set afterwards,
        // so an empty value just clears it.
        if (model.getOccupation().equalsIgnoreCase("")){
            holder_user.skills_tv.setVisibility(View.GONE);
        }else {
            holder_user.skills_tv.setVisibility(View.VISIBLE);
        }

        holder_user.skills_tv.setText(model.getOccupation());

        // Link type codes "1" to "5" map to fixed labels. Any other code, including "0", gets
        // "Linked". For example, "4" shows "Manager".
        if (list.get(position).getLink_type().equalsIgnoreCase("1")){
            holder_user.link_type_tv.setText("Links");
        }else if (list.get(position).getLink_type().equalsIgnoreCase("2")){
            holder_user.link_type_tv.setText("Mentor");
        }else if (list.get(position).getLink_type().equalsIgnoreCase("3")){
            holder_user.link_type_tv.setText("Colleague");
        }else if (list.get(position).getLink_type().equalsIgnoreCase("4")){
            holder_user.link_type_tv.setText("Manager");
        }else if (list.get(position).getLink_type().equalsIgnoreCase("5")){
            holder_user.link_type_tv.setText("Teachers");
        }else{
            holder_user.link_type_tv.setText("Linked");
        }

        // Code "0" turns the row into a connect prompt: the buttons read "Connect" and "Later" and
        // the label from above is hidden with INVISIBLE. Any other code, for example "2", reads
        // "Connected" and "Chat". This branch does not set the label's visibility.
        if (list.get(position).getLink_type().equalsIgnoreCase("0")){
            holder_user.linked_tv.setText("Connect");
            holder_user.chat_tv.setText("Later");
            holder_user.link_type_tv.setVisibility(View.INVISIBLE);
        }else{
            holder_user.linked_tv.setText("Connected");
            holder_user.chat_tv.setText("Chat");
        }


        // Loading is skipped only when the image field equals "6". An empty string is still passed
        // to the loader, with spaces encoded as %20. getImage() must not be null.
        if (!list.get(position).getImage().equalsIgnoreCase("6")) {
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), holder_user.profile_pic, R.mipmap.phl_user_gray_rec);
        }

        // Each click reports the position captured at bind time. The action string stays
        // "Connected" even when the text reads "Connect".
        holder_user.linked_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"Connected");
            }
        });

        holder_user.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"go_to_profile");
            }
        });

        holder_user.chat_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,"chat");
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
        TextView name_tv,skills_tv,linked_tv;
        TextView link_type_tv;
        CardView card;
        TextView chat_tv;


        public RecycleViewHolder(View row) {

            super(row);
            profile_pic = row.findViewById(R.id.profile_pic);
            name_tv = row.findViewById(R.id.name_tv);
            skills_tv = row.findViewById(R.id.skills_tv);
            linked_tv = row.findViewById(R.id.linked_tv);
            link_type_tv = row.findViewById(R.id.link_type_tv);
            card = row.findViewById(R.id.card);
            chat_tv = row.findViewById(R.id.chat_tv);
        }
    }

}
