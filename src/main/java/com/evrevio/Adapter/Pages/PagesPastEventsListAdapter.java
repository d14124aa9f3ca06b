/*
 * Binds past event posts to rows. Each row shows dates and times, the event name, the organiser,
 * attendee counts, the location, a waiting-list count and an HTML-rendered description that
 * highlights @mentions and collapses behind See More/See Less labels. The view-event icon appears
 * only when the global Constant.is_owner or Constant.is_admin flag is "1", and its taps go to the
 * RecyclerInterface as "past_event_click". Taps on the attendee count go as
 * "addending_past_event_list". The flags are read on every bind, so a change shows once rows are
 * rebound.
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

import com.devs.readmoreoption.ReadMoreOption;
import com.evrevio.Beans.Pages.EventPostListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class PagesPastEventsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<EventPostListModel> list;
    Context context;
    int last;
    RecyclerInterface recyclerInterface;

    public PagesPastEventsListAdapter() {

    }

    public PagesPastEventsListAdapter(List<EventPostListModel> list, Context context, RecyclerInterface recyclerInterface_) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<EventPostListModel>();
        arraylist.clear();
        arraylist.addAll(list);
        recyclerInterface = recyclerInterface_;
    }

    public ArrayList<EventPostListModel> arraylist;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_past_events_list, parent, false);
        return new RecycleViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {

        final RecycleViewHolder holder = (RecycleViewHolder) holder_;
        final EventPostListModel bean = list.get(position);

        // A non-empty start time adds the time range. For example, from date D1, to date D2 and
        // times T1 and T2 give "D1 - D2, T1-T2"; otherwise only "D1 - D2" is shown.
        if (!bean.getFrom_time().equalsIgnoreCase("")) {
            holder.date_time_tv.setText(bean.getFrom_date() + " - " + bean.getTo_date() + ", " + bean.getFrom_time() + "-" + bean.getTo_time());
        } else {
            holder.date_time_tv.setText(bean.getFrom_date() + " - " + bean.getTo_date());
        }
        holder.event_name_tv.setText(bean.getEvent_name());//Event Name

        holder.event_organiser_name_tv.setText(bean.getEvent_organiser_name());//Event Owner Name
        // Shown as members over guests, so 5 members and 2 guests read "5/2".
        holder.addending_guest_tv.setText(bean.getMember_attending() + "/" + bean.getGuest_attending());

        // The start/end row is hidden only when both times are empty. If just one is set, the
        // other shows as blank after its label.
        if (bean.getFrom_time().equalsIgnoreCase("") && (bean.getTo_time().equalsIgnoreCase(""))) {
            holder.rel_title1.setVisibility(View.GONE);
        } else {
            holder.rel_title1.setVisibility(View.VISIBLE);

            holder.event_start_end_tv.setText("Start Time: " + bean.getFrom_time() + " - End Time: " + bean.getTo_time());//Start Time And End Time
        }

        if (!bean.getEvent_description().equalsIgnoreCase("")) {
            holder.event_description_tv.setVisibility(View.VISIBLE);
        } else {
            holder.event_description_tv.setVisibility(View.GONE);
        }

        // Both flags are strings compared with "1" ignoring case, so either one alone makes the
        // icon visible.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            holder.view_event_tv.setVisibility(View.VISIBLE);
        } else {
            holder.view_event_tv.setVisibility(View.GONE);
        }

        // Built anew on each bind from the context's green colour. It only affects rows that have
        // a description.
        final ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                .textLength(150, 2)
                .moreLabel("See More")
                .lessLabel("See Less")
                .moreLabelColor(context.getResources().getColor(R.color.green_text))
                .lessLabelColor(context.getResources().getColor(R.color.green_text))
                .labelUnderLine(true)
                .expandAnimation(true)
                .build();

        // Rows without a description skip this and keep event_description_tv hidden by the check
        // above.
        if (!list.get(position).getEvent_description().equalsIgnoreCase("")) {

            String cs = list.get(position).getEvent_description();

            // Splits on runs of whitespace and wraps every word starting with @ in a green font
            // tag. For example, "hi @sam" becomes "hi <font color=#00D508>@sam</font>". replace
            // changes every occurrence of that word anywhere in the text.
            String[] spaceSeperate = cs.split("\\s+");
            for (int key = 0; key < spaceSeperate.length; key++) {

                // Highlight @mentions
                if (spaceSeperate[key].startsWith("@")) {

                    cs = cs.replace(spaceSeperate[key], "<font color=#00D508>" + spaceSeperate[key] + "</font>");
                }
            }
            // Html.fromHtml renders the font tags, and any other markup already in the
            // description, before ReadMoreOption shortens the result.
            readMoreOption.addReadMoreTo(holder.event_description_tv, Html.fromHtml(cs));

        }

        // The location line is shown only when there is location text.
        if (!bean.getLocation_text().equalsIgnoreCase("")) {
            holder.location_tv.setText(bean.getLocation_text());//Event Location
            holder.location_tv.setVisibility(View.VISIBLE);
        } else {
            holder.location_tv.setVisibility(View.GONE);
        }

        // The waiting block is hidden only when the count string is exactly "0"; the count text
        // below is set either way.
        if (bean.getWaiting_count().equalsIgnoreCase("0")) {
            holder.lin_waiting.setVisibility(View.GONE);
        } else {
            holder.lin_waiting.setVisibility(View.VISIBLE);
        }
        holder.waiting_list_count.setText(list.get(position).getWaiting_count());//Waiting List Count

        holder.view_event_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the bound position. This is reachable only when the icon is visible to
                // owners or admins.
                recyclerInterface.itemClick(position, "past_event_click");
            }
        });

        holder.addending_guest_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the members/guests count reports the same position under a separate tag.
                recyclerInterface.itemClick(position, "addending_past_event_list");
            }
        });

        holder.waiting_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.waiting_list_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for its own row index.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView event_time_tv, event_name_tv, event_description_tv, event_organiser_name_tv, addending_guest_tv, location_tv, event_start_end_tv, waiting_list_count, waiting_tv;
        ImageView view_event_tv;
        LinearLayout rel_title1, lin_waiting;
        TextView date_time_tv;

        public RecycleViewHolder(View view) {
            super(view);
            event_time_tv = view.findViewById(R.id.event_time_tv);
            event_name_tv = view.findViewById(R.id.event_name_tv);
            event_description_tv = view.findViewById(R.id.event_description_tv);
            event_organiser_name_tv = view.findViewById(R.id.event_organiser_name_tv);
            addending_guest_tv = view.findViewById(R.id.addending_guest_tv);
            location_tv = view.findViewById(R.id.location_tv);
            view_event_tv = view.findViewById(R.id.view_event_tv);
            event_start_end_tv = view.findViewById(R.id.event_start_end_tv);
            rel_title1 = view.findViewById(R.id.rel_title1);
            waiting_list_count = view.findViewById(R.id.waiting_list_count);
            waiting_tv = view.findViewById(R.id.waiting_tv);
            lin_waiting = view.findViewById(R.id.lin_waiting);
            date_time_tv = view.findViewById(R.id.date_time_tv);
        }
    }
}
