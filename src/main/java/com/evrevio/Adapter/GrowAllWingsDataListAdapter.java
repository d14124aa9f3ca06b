/*
 * Binds a list of wing items into rows, each showing the wing name, a points line and a wing icon.
 * The points text and close-icon style are chosen from the item's title and its users_points
 * value. Each bind picks a branch by matching the title, ignoring case, against four wing names.
 * It then hides all four border lines and styles the wing icon by the same title match. Titles
 * matching none of the four keep the layout's defaults for the points text, close icon and wing
 * icon.
 */
package com.evrevio.Adapter;

import android.app.UiModeManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the caller's list directly on every bind and count, so after the caller changes that list
 * the adapter must be notified, as RecyclerView requires.
 */
public class GrowAllWingsDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int last;
    private UiModeManager uiModeManager;
    List<CommonDataModel> list;
    Context context;
    /**
     * Separate copy of the items as they were at construction; later edits to list do not reach
     * it.
     */
    public ArrayList<CommonDataModel> arraylist;
    RecyclerInterface recyclerInterface;
    int getThemeMode;
    /**
     * Leaves every field at its default, including a null list and context.
     */
    public GrowAllWingsDataListAdapter() {

    }

    /**
     * Keeps the caller's list by reference for binding and copies its current items into
     * arraylist.
     */
    public GrowAllWingsDataListAdapter(List<CommonDataModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grow_all_wings_date_list, parent, false);
        RecycleViewHolder recycleViewHolder = new RecycleViewHolder(v);
        return recycleViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder holder1 = (RecycleViewHolder) holder;
getThemeMode= CommonUtility.themeMode(context);
        CommonDataModel list_item = list.get(position);
        holder1.wings_name_tv.setText(list.get(position).getTitle());

        // The title must be non-null, since each match calls equalsIgnoreCase on it. For White
        // wing, fewer than 10 points shows "Earned n/10 Points" in green with the wing_cross style
        // on the close image, and 10 or more shows "Complete Profile" with the g_wing_close image.
        // For example, 7 points gives "Earned 7/10 Points".
        if (list.get(position).getTitle().equalsIgnoreCase("White wing")) {
            holder1.view_right_line.setVisibility(View.INVISIBLE);
            holder1.view_top_line.setVisibility(View.INVISIBLE);
            holder1.view_left_line.setVisibility(View.INVISIBLE);
            holder1.view_bottom_line.setVisibility(View.INVISIBLE);
            if (list.get(position).getUsers_points() < 10) {
                holder1.wings_point_tv.setTextColor(context.getResources().getColor(R.color.green_text));
                holder1.wings_point_tv.setText("Earned " + list.get(position).getUsers_points() + "/10 Points");
                Paris.style(holder1.close_img).apply(R.style.wing_cross);

            } else if (list.get(position).getUsers_points() >= 10) {
                holder1.wings_point_tv.setText("Complete Profile");
                holder1.close_img.setImageResource(R.mipmap.g_wing_close);
            }

        } else if (list.get(position).getTitle().equalsIgnoreCase("Yellow wing")) {
            holder1.view_left_line.setVisibility(View.INVISIBLE);
            holder1.view_top_line.setVisibility(View.INVISIBLE);
            holder1.view_right_line.setVisibility(View.INVISIBLE);
            // For Yellow wing, points strictly between 10 and 20 show progress, 20 and up show
            // "Complete Profile", and 10 or below fall to "Earn 20 Points". For example, 15 gives
            // "Earned 15/20 Points", while exactly 10 gives "Earn 20 Points".
            if (list.get(position).getUsers_points() > 10 && list.get(position).getUsers_points() < 20) {
                holder1.wings_point_tv.setTextColor(context.getResources().getColor(R.color.green_text));
                holder1.wings_point_tv.setText("Earned " + list.get(position).getUsers_points() + "/20 Points");
                Paris.style(holder1.close_img).apply(R.style.wing_cross);
                holder1.view_bottom_line.setVisibility(View.INVISIBLE);
            } else if (list.get(position).getUsers_points() >= 20) {
                holder1.wings_point_tv.setText("Complete Profile");
                holder1.close_img.setImageResource(R.mipmap.g_wing_close);
                holder1.view_bottom_line.setVisibility(View.INVISIBLE);
            } else {
                holder1.wings_point_tv.setText("Earn 20 Points");
                Paris.style(holder1.close_img).apply(R.style.wing_cross);
                holder1.view_bottom_line.setVisibility(View.INVISIBLE);
            }

        } else if (list.get(position).getTitle().equalsIgnoreCase("Green wing")) {

            holder1.view_right_line.setVisibility(View.INVISIBLE);
            holder1.view_bottom_line.setVisibility(View.INVISIBLE);
            // Green wing follows the same pattern with bounds 100 and 500. 250 gives "Earned
            // 250/500 Points", 500 or more gives "Complete Profile", and 100 or below gives "Earn
            // 500 Points".
            if (list.get(position).getUsers_points() > 100 && list.get(position).getUsers_points() < 500) {
                holder1.wings_point_tv.setTextColor(context.getResources().getColor(R.color.green_text));
                holder1.wings_point_tv.setText("Earned " + list.get(position).getUsers_points() + "/500 Points");
                Paris.style(holder1.close_img).apply(R.style.wing_cross);
                holder1.view_top_line.setVisibility(View.INVISIBLE);
                holder1.view_left_line.setVisibility(View.INVISIBLE);
            } else if (list.get(position).getUsers_points() >= 500) {
                holder1.wings_point_tv.setText("Complete Profile");
                holder1.close_img.setImageResource(R.mipmap.g_wing_close);
                holder1.view_top_line.setVisibility(View.INVISIBLE);
                holder1.view_left_line.setVisibility(View.INVISIBLE);
            } else {
                if (list.get(position).getUsers_points() >= 100) {
                    holder1.view_top_line.setVisibility(View.INVISIBLE);
                } else {
                    holder1.view_top_line.setVisibility(View.INVISIBLE);
                }
                holder1.wings_point_tv.setText("Earn 500 Points");
                Paris.style(holder1.close_img).apply(R.style.wing_cross);
            }

        } else if (list.get(position).getTitle().equalsIgnoreCase("Blue wing")) {
            holder1.view_left_line.setVisibility(View.INVISIBLE);
            holder1.view_top_line.setVisibility(View.INVISIBLE);
            holder1.view_bottom_line.setVisibility(View.INVISIBLE);
            // Blue wing uses bounds 20 and 100. 50 gives "Earned 50/100 Points", 100 or more gives
            // "Complete Profile", and 20 or below gives "Earn 100 Points".
            if (list.get(position).getUsers_points() > 20 && list.get(position).getUsers_points() < 100) {
                holder1.wings_point_tv.setTextColor(context.getResources().getColor(R.color.green_text));
                holder1.wings_point_tv.setText("Earned " + list.get(position).getUsers_points() + "/100 Points");
                Paris.style(holder1.close_img).apply(R.style.wing_cross);
            } else if (list.get(position).getUsers_points() >= 100) {
                holder1.wings_point_tv.setText("Complete Profile");
                holder1.close_img.setImageResource(R.mipmap.g_wing_close);
                holder1.view_left_line.setVisibility(View.INVISIBLE);
                holder1.view_bottom_line.setVisibility(View.INVISIBLE);
                holder1.view_left_line.setVisibility(View.INVISIBLE);
            } else {
                holder1.wings_point_tv.setText("Earn 100 Points");
                Paris.style(holder1.close_img).apply(R.style.wing_cross);
                holder1.view_left_line.setVisibility(View.INVISIBLE);
                holder1.view_bottom_line.setVisibility(View.INVISIBLE);
            }

        }

        // Runs after every branch, so all four border lines end up hidden on every row whatever
        // the title or points. Making a line visible needs a change here, not only inside the
        // branches above.
        holder1.view_left_line.setVisibility(View.INVISIBLE);
        holder1.view_right_line.setVisibility(View.INVISIBLE);
        holder1.view_top_line.setVisibility(View.INVISIBLE);
        holder1.view_bottom_line.setVisibility(View.INVISIBLE);



        // A second title match applies a Paris style to the wing icon at runtime; unmatched titles
        // leave the inflated icon as it is.
        if(list.get(position).getTitle().equalsIgnoreCase("White wing")){
            Paris.style(holder1.wings_img).apply(R.style.white_wing_icon);
        }
        else if(list.get(position).getTitle().equalsIgnoreCase("Yellow wing")){
            Paris.style(holder1.wings_img).apply(R.style.yellow_wing_icon);
        }
        else if(list.get(position).getTitle().equalsIgnoreCase("Blue wing")){
            Paris.style(holder1.wings_img).apply(R.style.blue_wing_icon);
        }
        else if(list.get(position).getTitle().equalsIgnoreCase("Green wing")){
            Paris.style(holder1.wings_img).apply(R.style.green_wing_icon);
        }
        holder1.wing_img_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView only reuses a
     * holder for the same position it was built for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once, at creation, so binds don't repeat findViewById; close_img
     * comes from the close_new_img id.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView wings_img,close_img;
        TextView wings_name_tv, wings_point_tv;
        RelativeLayout root_layout;
        LinearLayout wing_img_lin;
        View view_left_line,view_right_line,view_bottom_line,view_top_line;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            wings_img = itemView.findViewById(R.id.wings_img);
            wings_name_tv = itemView.findViewById(R.id.wings_name_tv);
            wings_point_tv = itemView.findViewById(R.id.wings_point_tv);
            root_layout = itemView.findViewById(R.id.root_layout);
            wing_img_lin=itemView.findViewById(R.id.wing_img_lin);
            close_img=itemView.findViewById(R.id.close_new_img);
            view_left_line=itemView.findViewById(R.id.view_left_line);
            view_right_line=itemView.findViewById(R.id.view_right_line);
            view_bottom_line=itemView.findViewById(R.id.view_bottom_line);
            view_top_line=itemView.findViewById(R.id.view_top_line);



        }
    }


}
