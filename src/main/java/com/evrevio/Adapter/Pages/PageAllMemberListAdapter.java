/*
 * Lists all members of a page in a RecyclerView with name, link type and photo, and labels the
 * signed-in user "You(Admin)" when they both own and administer the page. A row tap reports its
 * position as "item_click" through RecyclerInterface. filter narrows the shown list to members
 * whose name contains the search text. It works from fullList, a copy taken at construction, so
 * emptying the shown list loses no entries.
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

import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PageAllMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RecyclerInterface recyclerInterface;
    /**
     * The caller's own list; the rows and the item count read it, and filter clears and refills it
     * in place.
     */
    List<FriendListModel> list;
    /**
     * Static and reassigned by each constructor to the newest snapshot; each instance filters
     * against its own copy in fullList.
     */
    public static ArrayList<FriendListModel> arraylist;
    /**
     * Points at the ArrayList the constructor built, so it stays with this instance after a later
     * constructor reassigns the static field.
     */
    private final ArrayList<FriendListModel> fullList;

    public PageAllMemberListAdapter(Context context, List<FriendListModel> list,
                                    RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<FriendListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        fullList = arraylist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_page_all_member_list,
                viewGroup, false);

        return new RecycleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final RecycleViewHolder holder = (RecycleViewHolder) viewHolder;

        final int position = i;


        // Compares against the id CommonUtility returns for the key "user_id". A matching row with
        // is_owner "1" and is_admin "1" reads "You(Admin)", while the same user with is_admin "0"
        // sees their full name.
        if (list.get(position).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(context, "user_id"))) {

            if (list.get(position).getIs_owner().equalsIgnoreCase("1") && list.get(position).getIs_admin().equalsIgnoreCase("1")) {

                holder.username_tv.setText("You(Admin)");

            } else {

                holder.username_tv.setText(list.get(position).getFullname());

            }
        } else {

            holder.username_tv.setText(list.get(position).getFullname());

        }


        holder.designation_tv.setText(list.get(position).getLink_type_text());

        // An empty profile_pic skips loading. Otherwise spaces become %20 and
        // R.mipmap.phl_user_gray is the fallback image.
        if (!(list.get(position).getProfile_pic().equalsIgnoreCase(""))) {

            Utils.displayImageUsingList(context,
                    list.get(position).getProfile_pic().replaceAll(" ", "%20"),
                    holder.verify_user_img, R.mipmap.phl_user_gray);
        }

        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a filter, the reported position indexes the filtered list, since it was
                // captured at bind time.
                recyclerInterface.itemClick(position, "item_click");

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    // Filters the shown list by name against the full copy
    public void filter(String charText, int tab) {
        // Lowercased with the default locale so that matching ignores case. For example, "An"
        // matches a member named "Anna Lee ", because that name is lowercased and trimmed to "anna
        // lee" before the contains check.
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing list empties the caller's list too, because the reference is shared; fullList
        // has to hold the full set.
        list.clear();
        // An empty query restores every entry from fullList in its original order.
        if (charText.length() == 0) {
            list.addAll(fullList);
        } else {
            for (FriendListModel wp : fullList) {
                // An entry whose name check throws, such as one with a null name, is logged and
                // left out rather than ending the filter.
                try {
                    if (wp.getName().toLowerCase().trim().contains(charText.toString().toLowerCase())) {
                        list.add(wp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A full refresh is used because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }


    class RecycleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root_layout;
        TextView username_tv, designation_tv, send_tv;
        ImageView verify_user_img;

        public RecycleViewHolder(@NonNull View itemView) {
            super(itemView);

            root_layout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
            username_tv = (TextView) itemView.findViewById(R.id.username_tv);
            designation_tv = (TextView) itemView.findViewById(R.id.designation_tv);
            send_tv = (TextView) itemView.findViewById(R.id.send_tv);
            verify_user_img = (ImageView) itemView.findViewById(R.id.verify_user_img);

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
