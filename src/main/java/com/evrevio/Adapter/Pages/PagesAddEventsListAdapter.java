/*
 * Binds event posts into rows built from row_add_events_list: a date line, name, organiser,
 * optional start and end times, an expandable description with @mentions coloured, location,
 * attendance counts and a waiting-list badge. Which action control a row shows depends on the
 * global Constant.is_owner and Constant.is_admin flags, not on the row's data. Each tap is
 * forwarded to the RecyclerInterface as the bound position plus an action string.
 */
package com.evrevio.Adapter.Pages;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.devs.readmoreoption.ReadMoreOption;
import com.evrevio.Beans.Pages.EventPostListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class PagesAddEventsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of rows for binding and counting, held by reference; arraylist below is a one-time
     * copy of its elements.
     */
    List<EventPostListModel> list;
    Context context;
    public ArrayList<EventPostListModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;

    public PagesAddEventsListAdapter() {

    }

    public PagesAddEventsListAdapter(List<EventPostListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_events_list, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final RecycleViewHolder holder = (RecycleViewHolder) h;
        final EventPostListModel model = list.get(position);


        // Times are appended only when from_time is non-empty. With from A, to B and times T1 and
        // T2 the line reads "A - B, T1-T2"; otherwise it reads just "A - B".
        if (!model.getFrom_time().equalsIgnoreCase("")) {
            holder.date_time_tv.setText(model.getFrom_date() + " - " + model.getTo_date() + ", " + model.getFrom_time() + "-" + model.getTo_time());
        } else
            holder.date_time_tv.setText(model.getFrom_date() + " - " + model.getTo_date());
        holder.event_name_tv.setText(model.getEvent_name());
        holder.event_organiser_name_tv.setText(model.getEvent_organiser_name());
        // This row is hidden only when both times are empty. An empty from_time with a set to_time
        // still shows "Start Time:  - End Time: T2", while the date line above omits the times.
        if (model.getFrom_time().equalsIgnoreCase("") && model.getTo_time().equalsIgnoreCase("")) {
            holder.rel_title1.setVisibility(View.GONE);
        } else {
            holder.rel_title1.setVisibility(View.VISIBLE);
            holder.event_start_end_tv.setText("Start Time: " + model.getFrom_time() + " - End Time: " + model.getTo_time());
        }

        if (!model.getEvent_description().equalsIgnoreCase("")) {
            holder.event_description_tv.setVisibility(View.VISIBLE);
        } else {
            holder.event_description_tv.setVisibility(View.GONE);
        }
        // A new ReadMoreOption is built on every bind, with See More and See Less labels
        // underlined in green_text and the expand animation switched on.
        ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                .textLength(150, 2)
                .moreLabel("See More")
                .lessLabel("See Less")
                .moreLabelColor(context.getResources().getColor(R.color.green_text))
                .lessLabelColor(context.getResources().getColor(R.color.green_text))
                .labelUnderLine(true)
                .expandAnimation(true)
                .build();


        // The description reaches ReadMoreOption only when non-empty. For an empty one the view is
        // hidden above and keeps its previous text.
        if (!list.get(position).getEvent_description().equalsIgnoreCase("")) {
            String desc = list.get(position).getEvent_description();
            // Words are split on runs of whitespace, and each word starting with @ is replaced
            // everywhere in desc through String.replace, so "hi @team" becomes "hi <font
            // color=#00D508>@team</font>". A mention that appears twice is wrapped again on its
            // second pass, which nests the tags.
            String[] words = desc.split("\\s+");
            // highlight @mentions in green
            for (int i = 0; i < words.length; i++) {
                if (words[i].startsWith("@")) {
                    desc = desc.replace(words[i], "<font color=#00D508>" + words[i] + "</font>");
                }
            }

            // Html.fromHtml turns the font tags into coloured spans before the text is passed to
            // ReadMoreOption.
            readMoreOption.addReadMoreTo(holder.event_description_tv, Html.fromHtml(desc));

        }

        if (!model.getLocation_text().equalsIgnoreCase("")) {
            holder.location_tv.setText(model.getLocation_text());
            holder.location_tv.setVisibility(View.VISIBLE);
        } else {
            holder.location_tv.setVisibility(View.GONE);
        }

        // Only the exact string "0" hides the waiting badge; any other value, including an empty
        // string, shows it. The count text is set either way.
        if (model.getWaiting_count().equalsIgnoreCase("0")) {
            holder.lin_waiting.setVisibility(View.GONE);
        } else {
            holder.lin_waiting.setVisibility(View.VISIBLE);
        }
        holder.waiting_list_count.setText(list.get(position).getWaiting_count());

        // Owners and admins get the image control. Everyone else gets a text button showing
        // "Attend" when is_attendent is "0" and "Attending" otherwise. Both branches show the
        // member and guest counts, for example "3/5".
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            holder.view_event_img.setVisibility(View.VISIBLE);
            holder.view_event_tv.setVisibility(View.GONE);
            holder.addending_guest_tv.setText(model.getMember_attending() + "/" + model.getGuest_attending());


        } else {
            holder.addending_guest_tv.setText(model.getMember_attending() + "/" + model.getGuest_attending());

            holder.view_event_img.setVisibility(View.GONE);
            holder.view_event_tv.setVisibility(View.VISIBLE);
            if (model.getIs_attendent().equalsIgnoreCase("0")) {
                holder.view_event_tv.setText("Attend");
                Paris.style(holder.view_event_tv).apply(R.style.btnConnectedGreen);
            } else {
                holder.view_event_tv.setText("Attending");
                Paris.style(holder.view_event_tv).apply(R.style.event_attending);
            }
        }


        // The same flags decide which control gets the requested_click listener; the hidden
        // control is given no listener in this bind.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            holder.view_event_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    recyclerInterface.itemClick(position, "requested_click");

                }
            });

        } else {
            holder.view_event_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    recyclerInterface.itemClick(position, "requested_click");

                }
            });

        }

        // The three listeners below are set for every row regardless of role, and each captures
        // the bound position.
        holder.waiting_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "see_waiting_list");

            }
        });
        holder.lin_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "addending_event_list");

            }
        });
        holder.lin_waiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerInterface.itemClick(position, "waiting_list_count");

            }
        });


    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView event_time_tv, event_name_tv, event_description_tv, event_organiser_name_tv, addending_guest_tv, location_tv, view_event_tv, waiting_tv, event_start_end_tv, waiting_list_count, date_time_tv;
        LinearLayout rel_title1, lin_waiting, lin_guest;

        ImageView view_event_img;


        public RecycleViewHolder(View itemView) {
            super(itemView);
            event_time_tv = (TextView) itemView.findViewById(R.id.event_time_tv);
            event_name_tv = (TextView) itemView.findViewById(R.id.event_name_tv);
            event_description_tv = (TextView) itemView.findViewById(R.id.event_description_tv);
            event_organiser_name_tv = (TextView) itemView.findViewById(R.id.event_organiser_name_tv);
            addending_guest_tv = (TextView) itemView.findViewById(R.id.addending_guest_tv);
            location_tv = (TextView) itemView.findViewById(R.id.location_tv);
            view_event_tv = (TextView) itemView.findViewById(R.id.view_event_tv);
            waiting_tv = (TextView) itemView.findViewById(R.id.waiting_tv);
            event_start_end_tv = (TextView) itemView.findViewById(R.id.event_start_end_tv);
            waiting_list_count = (TextView) itemView.findViewById(R.id.waiting_list_count);
            rel_title1 = (LinearLayout) itemView.findViewById(R.id.rel_title1);
            date_time_tv = (TextView) itemView.findViewById(R.id.date_time_tv);
            lin_waiting = (LinearLayout) itemView.findViewById(R.id.lin_waiting);
            view_event_img = (ImageView) itemView.findViewById(R.id.view_event_img);
            lin_guest = (LinearLayout) itemView.findViewById(R.id.lin_guest);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Using the position as the view type means a recycled holder only returns to the same
     * position; all types inflate the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
