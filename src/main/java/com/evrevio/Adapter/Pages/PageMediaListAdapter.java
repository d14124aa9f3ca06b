/*
 * Shows post media in row_page_media_list cards, choosing by each item's media_type string how the
 * picture loads and what a tap opens. Type "1" is a video with a play icon and a thumbnail, "0" an
 * image, and "2" is loaded with a PDF placeholder. Tapping the picture copies the whole list into
 * Constant.arrayListTemp and opens PostMediaViewFullImageActivity at the row's position. Tapping a
 * video's play icon first stores its URL as the "video_url" global string, then opens
 * VideoViewActivity.
 */
package com.evrevio.Adapter.Pages;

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

import com.airbnb.paris.Paris;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.PostMediaViewFullImageActivity;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PageMediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static copy of the media list made at construction; it is shared by every instance and
     * replaced by each new one.
     */
    public static ArrayList<PostMediaModel> arraylist;
    List<PostMediaModel> list;
    Context context;
    /**
     * Read again from CommonUtility on every bind, so a theme change applies on the next rebind.
     */
    int themeMode;
    RecyclerInterface recyclerInterface;

    public PageMediaListAdapter(List<PostMediaModel> mediaList, Context context, RecyclerInterface recyclerInterface) {
        this.list = mediaList;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(mediaList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_page_media_list, parent, false);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleHolder = (RecycleViewHolder) holder;

        themeMode = CommonUtility.themeMode(context);
        if (themeMode == 1) {
            Paris.style(recycleHolder.card).apply(R.style.myCard2);
        } else {
            Paris.style(recycleHolder.card).apply(R.style.myCard2);
        }


        // Types are compared as strings ignoring case. A value other than "0", "1" or "2" loads
        // nothing, sets no listeners, and leaves the play icon as the layout inflated it.
        if (list.get(position).getMedia_type().equalsIgnoreCase("1")) {
            recycleHolder.play_video_img.setVisibility(View.VISIBLE);
            // With an empty thumbnail URL nothing is loaded, so the image keeps what the layout
            // set, while the play icon still shows.
            if (!list.get(position).getMedia_thumb().equalsIgnoreCase("")) {
                // Picasso scales the thumbnail to 1100 by 1100 and crops the centre to fill it. It
                // shows the banner placeholder while loading and the same banner if the load
                // fails.
                Picasso.with(context)
                        .load(list.get(position).getMedia_thumb())
                        .error(R.mipmap.phl_pages_banner)
                        .placeholder(R.mipmap.phl_pages_banner)
                        .resize(1100, 1100)
                        .centerCrop()
                        .into(recycleHolder.emp_img);
            }
        } else if (list.get(position).getMedia_type().equalsIgnoreCase("0")) {
            recycleHolder.play_video_img.setVisibility(View.GONE);
            if (!list.get(position).getMedia().equalsIgnoreCase("")) {
                String path = list.get(position).getMedia();
                Utils.displayImageUsingList(context, path, recycleHolder.emp_img, R.mipmap.phl_pages_banner);
            }
        } else if (list.get(position).getMedia_type().equalsIgnoreCase("2")) {
            recycleHolder.play_video_img.setVisibility(View.GONE);
            // Loads the media URL itself, showing the PDF thumbnail while it loads and in place of
            // the image if the load fails.
            Picasso.with(context)
                    .load(list.get(position).getMedia())
                    .placeholder(R.mipmap.ic_pdf_thumb)
                    .error(R.mipmap.ic_pdf_thumb)
                    .into(recycleHolder.emp_img);
        }

        if (list.get(position).getMedia_type().equalsIgnoreCase("1")) {
            recycleHolder.play_video_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is stored before the activity starts because it travels as a global
                    // string rather than as an Intent extra.
                    CommonUtility.setGlobalString(context, "video_url", list.get(position).getMedia());
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    context.startActivity(intent);
                }
            });

            recycleHolder.emp_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is copied in its own order, so "id" = position points at this row
                    // within the copy; for example the third row passes 2.
                    Constant.arrayListTemp.clear();

                    for (int i = 0; i < list.size(); i++) {
                        PostMediaModel model = list.get(i);
                        Constant.arrayListTemp.add(model);
                    }

                    Intent intent = new Intent(context, PostMediaViewFullImageActivity.class);
                    intent.putExtra("id", position);
                    context.startActivity(intent);
                }
            });

        } else if (list.get(position).getMedia_type().equalsIgnoreCase("0")) {
            // Images take the same path as a video's picture: a fresh copy of the list, then the
            // full-image viewer at this position.
            recycleHolder.emp_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.arrayListTemp.clear();

                    for (int i = 0; i < list.size(); i++) {
                        PostMediaModel model = list.get(i);
                        Constant.arrayListTemp.add(model);
                    }

                    Intent intent = new Intent(context, PostMediaViewFullImageActivity.class);
                    intent.putExtra("id", position);
                    context.startActivity(intent);
                }
            });

        } else if (list.get(position).getMedia_type().equalsIgnoreCase("2")) {
            // Type "2" items also open in the full-image viewer, with the same copy and position.
            recycleHolder.emp_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.arrayListTemp.clear();

                    for (int i = 0; i < list.size(); i++) {
                        PostMediaModel model = list.get(i);
                        Constant.arrayListTemp.add(model);
                    }

                    Intent intent = new Intent(context, PostMediaViewFullImageActivity.class);
                    intent.putExtra("id", position);
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * Asks the system for any app that views images at this URL. FLAG_ACTIVITY_NEW_TASK lets the
     * start work from a non-Activity context. If no app matches, startActivity throws
     * ActivityNotFoundException.
     */
    public void openImage(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(url), "image/*");
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView emp_img, play_video_img;
        CardView card;
        RelativeLayout image_card;

        public RecycleViewHolder(View view) {
            super(view);
            emp_img = view.findViewById(R.id.emp_img);
            play_video_img = view.findViewById(R.id.play_video_img);
            card = view.findViewById(R.id.card);
            image_card = view.findViewById(R.id.image_card);
        }
    }

    /**
     * Each position is its own view type, so a holder is only reused for the row it was created
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
