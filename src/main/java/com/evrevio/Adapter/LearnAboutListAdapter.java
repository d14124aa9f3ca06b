/*
 * Shows learning sections in a RecyclerView, each row with a title, a short description and a full
 * description, plus a dot tinted by the section's title. Binding reads everything from the list
 * given to the constructor, and there is no click handling. The constructor also copies the list
 * into the static arraylist, which all instances share.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Beans.OrganisationModel;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Learn-about sections, each marked with a colour by its title
 */
public class LearnAboutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so every instance shares it; each constructor call replaces it with a fresh copy of
     * the list it was given.
     */
    public static ArrayList<OrganisationModel> arraylist;
    List<OrganisationModel> list;

    public LearnAboutListAdapter() {

    }

    public LearnAboutListAdapter(Context context, List<OrganisationModel> list) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_learn_about_list, viewGroup, false);

        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder vh = (RecycleViewHolder) holder;
        OrganisationModel item = list.get(position);

        vh.title_tv.setText(item.getTitle());
        vh.short_description_tv.setText(item.getShort_description());
        vh.description_tv.setText(item.getDescription());

        // Titles are matched ignoring case and must include the trailing colon, so "projects:"
        // gets the orange tint but "Projects" does not. Seven titles are known; any other title
        // leaves the dot's colour filter as it was, which is the tint from the holder's earlier
        // bind or no tint on a fresh holder.
        if (item.getTitle().equalsIgnoreCase("Work Experience:")) {
            // Resources.getColor turns the colour resource into a packed ARGB int, and
            // setColorFilter tints the dot image with it.
            vh.dot_img.setColorFilter(context.getResources().getColor(R.color.back_dark_blue1));
        } else if (item.getTitle().equalsIgnoreCase("Projects:")) {
            vh.dot_img.setColorFilter(context.getResources().getColor(R.color.back_orange));
        } else if (item.getTitle().equalsIgnoreCase("Achievements:")) {
            vh.dot_img.setColorFilter(context.getResources().getColor(R.color.back_green));
        } else if (item.getTitle().equalsIgnoreCase("Formal Learning:")) {
            vh.dot_img.setColorFilter(context.getResources().getColor(R.color.back_purpal));
        } else if (item.getTitle().equalsIgnoreCase("Health:")) {
            vh.dot_img.setColorFilter(context.getResources().getColor(R.color.back_light_green));
        } else if (item.getTitle().equalsIgnoreCase("Volunteer Experience:")) {
            vh.dot_img.setColorFilter(context.getResources().getColor(R.color.back_light_blue));
        } else if (item.getTitle().equalsIgnoreCase("Hobbies:")) {
            vh.dot_img.setColorFilter(context.getResources().getColor(R.color.back_pink));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv, short_description_tv, description_tv;
        ImageView img_country, dot_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            short_description_tv = (TextView) itemView.findViewById(R.id.short_description_tv);
            description_tv = (TextView) itemView.findViewById(R.id.description_tv);
            dot_img = (ImageView) itemView.findViewById(R.id.dot_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows at
        // different positions.
        return position;
    }
}
