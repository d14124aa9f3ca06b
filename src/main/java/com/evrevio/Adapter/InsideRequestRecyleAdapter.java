package com.evrevio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsideRequestRecyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int mainItemPosition = 0;
    List<PostMediaModel> list;
    Context context;
    HashMap<String, String> urlParameter;
    TwoRecyclerInterface recyclerInterface;
    /**
     * Static, so every adapter of this class shares one copy and each construction replaces its
     * contents.
     */
    public static ArrayList<PostMediaModel> arraylist;


    public InsideRequestRecyleAdapter() {

    }

    /**
     * Keeps the caller's list by reference for binding and refills the shared static copy from it.
     */
    public InsideRequestRecyleAdapter(List<PostMediaModel> list, Context context, TwoRecyclerInterface recyclerInterface, int mainItemPosition) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        this.mainItemPosition = mainItemPosition;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inside_request_list_adapter, parent, false);
        RecycleViewHolder recycleViewHolder = new RecycleViewHolder(v);
        return recycleViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder holder1 = (RecycleViewHolder) holder;

        // file_type must be non-null, since it is compared by calling equalsIgnoreCase on it.
        if (list.get(position).getFile_type().equalsIgnoreCase("video")) {
            holder1.play_video_img.setVisibility(View.VISIBLE);
            // Video rows show media_thumb, not the video. Picasso resizes to 1100x1100 first, as
            // centerCrop needs a target size, and shows img_logo while loading or on error.
            Picasso.with(context)
                    .load(list.get(position).getMedia_thumb())
                    .error(R.mipmap.img_logo)
                    .placeholder(R.mipmap.img_logo)
                    .resize(1100, 1100)
                    .centerCrop()
                    .into(holder1.emp_img);
        } else if (list.get(position).getFile_type().equalsIgnoreCase("image")) {
            holder1.play_video_img.setVisibility(View.GONE);
            Picasso.with(context)
                    .load(list.get(position).getValue())
                    .error(R.mipmap.img_logo)
                    .placeholder(R.mipmap.img_logo)
                    .resize(1100, 1100)
                    .centerCrop()
                    .into(holder1.emp_img);
        }

        // For videos only the play overlay reacts to taps; for images only the tile itself does.
        if (list.get(position).getFile_type().equalsIgnoreCase("video")) {
            holder1.play_video_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here value holds the playable URL, while media_thumb only fed the preview.
                    CommonUtility.setGlobalString(context, "video_url", list.get(position).getValue());
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    context.startActivity(intent);

                }
            });
        } else if (list.get(position).getFile_type().equalsIgnoreCase("image")) {
            holder1.emp_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImage(list.get(position).getValue());

                }
            });
        }

    }

    public void openImage(String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(link), "image/*");
        context.startActivity(intent);
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView emp_img, play_video_img;
        CardView card;
        RelativeLayout image_card;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            emp_img = itemView.findViewById(R.id.emp_img);
            play_video_img = itemView.findViewById(R.id.play_video_img);
            card = itemView.findViewById(R.id.card);
            image_card = itemView.findViewById(R.id.image_card);

        }
    }


}
