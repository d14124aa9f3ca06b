/*
 * Shows a list of comments in a RecyclerView, one row_comments row per CommentsListModel, and
 * sends row taps either to the caller's RecyclerInterface or straight to a viewer screen.
 * onBindViewHolder reads the comment's type to choose between a text body and a thumbnail, and to
 * decide whether a play overlay appears. Tapping the date reports "more_option_click" and tapping
 * the avatar reports "profile", each with the bound position. Image and video taps open
 * ViewFullImageActivity or VideoViewActivity. They pass the address through shared static or
 * global storage rather than through the intent.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Beans.CommentsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    int last;
    /**
     * Snapshot copy of the items taken in the constructor; rows are drawn from list, which is the
     * caller's own list object.
     */
    public ArrayList<CommentsListModel> arraylist;
    List<CommentsListModel> list;
    RecyclerInterface recyclerInterface;

    public CommentsListAdapter() {
    }

    /**
     * This is the only constructor that sets list, so the adapter must be built with it before a
     * RecyclerView asks for getItemCount or binds rows.
     */
    public CommentsListAdapter(List<CommentsListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.arraylist = new ArrayList<CommentsListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_comments, parent, false);
        return new RecycleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder rowHolder = (RecycleViewHolder) holder;

        rowHolder.name_tv.setText(list.get(position).getName());
        rowHolder.comment_tv.setText(list.get(position).getComment());
        rowHolder.date_tv.setText(list.get(position).getDate());

        // An empty designation hides the line with GONE, so the row collapses instead of leaving a
        // blank gap.
        if (!list.get(position).getDesignation().equalsIgnoreCase("")) {
            rowHolder.desigition_tv.setText(list.get(position).getDesignation());
            rowHolder.desigition_tv.setVisibility(View.VISIBLE);
        } else {
            rowHolder.desigition_tv.setVisibility(View.GONE);
        }

        // The type string, compared without case, picks the layout: "text" shows only the comment
        // body, "media" and "image" show only the thumbnail, and "video" adds the shadow and play
        // icon over it. Any other type changes none of these five views.
        if (list.get(position).getType().equalsIgnoreCase("text")) {
            rowHolder.comment_tv.setVisibility(View.VISIBLE);
            rowHolder.layout_thumb.setVisibility(View.GONE);
            rowHolder.iv_thumb.setVisibility(View.GONE);
            rowHolder.iv_shadow.setVisibility(View.GONE);
            rowHolder.iv_play.setVisibility(View.GONE);
        } else if (list.get(position).getType().equalsIgnoreCase("media") || list.get(position).getType().equalsIgnoreCase("image")) {
            rowHolder.comment_tv.setVisibility(View.GONE);
            rowHolder.layout_thumb.setVisibility(View.VISIBLE);
            rowHolder.iv_thumb.setVisibility(View.VISIBLE);
            rowHolder.iv_shadow.setVisibility(View.GONE);
            rowHolder.iv_play.setVisibility(View.GONE);
            // Spaces in the address are escaped, so "a b.jpg" becomes "a%20b.jpg". An empty
            // address loads nothing and leaves whatever the thumbnail already shows.
            if (!list.get(position).getComment_image().equalsIgnoreCase("")) {
                Utils.displayImageUsingList(context, "" + list.get(position).getComment_image().replaceAll(" ","%20"), rowHolder.iv_thumb, R.mipmap.phl_pages_banner);
            }
        } else if (list.get(position).getType().equalsIgnoreCase("video")) {
            rowHolder.comment_tv.setVisibility(View.GONE);
            rowHolder.layout_thumb.setVisibility(View.VISIBLE);
            rowHolder.iv_thumb.setVisibility(View.VISIBLE);
            rowHolder.iv_shadow.setVisibility(View.VISIBLE);
            rowHolder.iv_play.setVisibility(View.VISIBLE);

            if (!list.get(position).getComment_image().equalsIgnoreCase("")) {
                Utils.displayImageUsingList(context, "" + list.get(position).getComment_image().replaceAll(" ","%20"), rowHolder.iv_thumb, R.mipmap.phl_pages_banner);
            }
        }

        // The avatar uses the same space escaping, with phl_user_gray as the fallback drawable
        // passed to the loader.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ","%20"), rowHolder.profile_pic_iv, R.mipmap.phl_user_gray);
        }

        // The listener captures the position at bind time and reports it with the
        // "more_option_click" tag, so the caller sees the date tap as the row's option action.
        rowHolder.date_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "more_option_click");
            }
        });

        rowHolder.profile_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, "profile");
            }
        });

        // Only "image" rows make the thumbnail tappable; "media" rows show a thumbnail but get no
        // click listener here.
        if (list.get(position).getType().equalsIgnoreCase("image")) {
            rowHolder.iv_thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full image address goes through the static Constant.image, not the
                    // intent, so it must be set before startActivity runs.
                    Constant.image = list.get(position).getComment_image();
                    Intent intent = new Intent(context, ViewFullImageActivity.class);
                    context.startActivity(intent);
                }
            });
        } else if (list.get(position).getType().equalsIgnoreCase("video")) {
            rowHolder.iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The video address goes through CommonUtility's "video_url" global string
                    // rather than an intent extra. The value stored is the comment's video-thumb
                    // field.
                    CommonUtility.setGlobalString(context,"video_url",list.get(position).getComment_video_thumb());
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    context.startActivity(intent);

                }
            });
        }
    }

    public void openImage(String imagePath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(imagePath), "image/*");
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a recycled holder only for
     * the same position; onCreateViewHolder ignores the type and always inflates row_comments.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the row's views once per inflate, so a bind does no findViewById lookups.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView profile_pic_iv, iv_thumb, iv_shadow, iv_play;
        TextView name_tv, desigition_tv, date_tv, comment_tv;
        CardView layout_thumb;

        public RecycleViewHolder(View view) {
            super(view);
            profile_pic_iv = view.findViewById(R.id.profile_pic_iv);
            layout_thumb = view.findViewById(R.id.layout_thumb);
            name_tv = view.findViewById(R.id.name_tv);
            date_tv = view.findViewById(R.id.date_tv);
            comment_tv = view.findViewById(R.id.comment_tv);
            iv_thumb = view.findViewById(R.id.iv_thumb);
            iv_shadow = view.findViewById(R.id.iv_shadow);
            iv_play = view.findViewById(R.id.iv_play);
            desigition_tv = view.findViewById(R.id.desigition_tv);
        }
    }
}
