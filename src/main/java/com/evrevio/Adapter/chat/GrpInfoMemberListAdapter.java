/*
 * Lists the members of a chat group. The current user is labelled "You" and gets no options
 * button, and admins get " (Admin)" added to their label. Each row loads the member's picture or a
 * placeholder. A tap on the options icon reports "more_option_click", and a tap on the picture
 * reports "item_click", both with the row position, to the RecyclerInterface. Binding and counting
 * read the list given to the constructor; the public arraylist is a separate copy taken at
 * construction time.
 */
package com.evrevio.Adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.chat.MemberListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GrpInfoMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    int last;
    RecyclerInterface recyclerInterface;
    List<MemberListModel> list;
    public ArrayList<MemberListModel> arraylist;

    public GrpInfoMemberListAdapter(List<MemberListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        // A snapshot copy, so later changes to list are not seen here, and changes here are not
        // seen in list.
        arraylist = new ArrayList<MemberListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_grp_info_members_list, parent, false);
        viewHolder = new RecycleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast is unchecked. It holds because onCreateViewHolder only ever makes this holder
        // type.
        final RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        // The name is set once here and then set again in both branches below.
        viewHolder.student_name_tv.setText(list.get(position).getName());
        // Case-insensitive id match. With stored id "7", the member with id "7" shows as "You".
        if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(position).getId())) {
            viewHolder.student_name_tv.setText("You");
            viewHolder.more_option_img.setVisibility(View.GONE);
        } else {
            viewHolder.student_name_tv.setText(list.get(position).getName());
            viewHolder.more_option_img.setVisibility(View.VISIBLE);

        }
        if (list.get(position).isIs_admin()) {
            // The suffix is added to the current text, so an admin who is the current user reads
            // "You (Admin)".
            viewHolder.student_name_tv.setText(viewHolder.student_name_tv.getText().toString() + " (Admin)");
        }

        // An empty image shows the placeholder picture; a null image throws.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            // Only spaces are encoded as %20 before loading. Other characters go through
            // unchanged.
            Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), viewHolder.profile_pic_iv, R.mipmap.phl_user_gray);
        } else {
            viewHolder.profile_pic_iv.setImageResource(R.mipmap.phl_user_gray);
        }

        viewHolder.more_option_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked again at click time, so a tap on the current user's own row never
                // reports an option click.
                if (!CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(position).getId())) {
                    recyclerInterface.itemClick(position, "more_option_click");
                }
            }
        });

        viewHolder.profile_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fires for every member, the current user included.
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
        ImageView profile_pic_iv;
        TextView student_name_tv, user_type_tv;
        ImageView more_option_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            root_layout = itemView.findViewById(R.id.root_layout);
            profile_pic_iv = itemView.findViewById(R.id.profile_pic_iv);
            more_option_img = itemView.findViewById(R.id.more_option_img);
            student_name_tv = itemView.findViewById(R.id.student_name_tv);
            user_type_tv = itemView.findViewById(R.id.user_type_tv);
        }
    }
}
