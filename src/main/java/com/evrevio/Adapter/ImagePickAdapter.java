/*
 * Binds picked attachments into rows showing a type icon or a loaded thumbnail, a delete button,
 * and a play overlay for videos. Document types (XLSC, Doc and pdf, matched ignoring case) get
 * fixed icons. Other items load from server_path, used as is when it starts with "http" and
 * prefixed with the backend host otherwise. Taps open the video player or the full-image screen by
 * handing the URL over through shared state. Delete taps go back to the caller through
 * RecyclerInterface with the action "delete".
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Beans.ImageModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CircleTransform;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;

public class ImagePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int last;
    ArrayList<ImageModel> list;
    Context context;
    public ArrayList<ImageModel> arraylist;
    RecyclerInterface recyclerInterface;

    /**
     * Stores the caller's list by reference, which every bind and getItemCount read, and copies
     * its current items into arraylist.
     */
    public ImagePickAdapter(ArrayList<ImageModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_pick, parent, false);
        RecycleViewHolder recycleViewHolder = new RecycleViewHolder(v);
        return recycleViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder holder1 = (RecycleViewHolder) holder;

        holder1.img_delete.setVisibility(View.VISIBLE);

        if (list.get(position).getType().equalsIgnoreCase("XLSC")) {
            holder1.img_image.setImageResource(R.mipmap.ic_xlsx);
        } else if (list.get(position).getType().equalsIgnoreCase("Doc")) {
            holder1.img_image.setImageResource(R.mipmap.ic_docs);
        } else if (list.get(position).getType().equalsIgnoreCase("pdf")) {
            holder1.img_image.setImageResource(R.mipmap.ic_pdf);
        } else {
            // An empty server_path loads nothing, so the image view keeps whatever it already
            // showed; a null server_path would throw here.
            if (!list.get(position).getServer_path().equalsIgnoreCase("")) {
                if (list.get(position).getType().equalsIgnoreCase("video")) {
                    holder1.play_video_img.setVisibility(View.VISIBLE);
                    if (list.get(position).getServer_path().startsWith("http")) {
                        // Remote videos go straight to Picasso: resized to 500x500, cropped to
                        // fill, then made round by CircleTransform, with the banner image shown
                        // while loading and on failure.
                        Picasso.with(context).load(list.get(position).getServer_path())
                                .placeholder(R.mipmap.phl_pages_banner)
                                .error(R.mipmap.phl_pages_banner)
                                .resize(500, 500)
                                .transform(new CircleTransform())
                                .centerCrop()
                                .into(holder1.img_image);
                    } else {
                        // relative paths are served from the backend host
                        Utils.displayImageUsingList(context, "https://backend.example/" + list.get(position).getServer_path(), holder1.img_image, R.mipmap.phl_pages_banner);
                    }
                } else {
                    holder1.play_video_img.setVisibility(View.GONE);
                    if (list.get(position).getServer_path().startsWith("http")) {
                        Utils.displayImageUsingList(context, list.get(position).getServer_path(), holder1.img_image, R.mipmap.phl_pages_banner);
                    } else {
                        Utils.displayImageUsingList(context, "https://backend.example/" + list.get(position).getServer_path(), holder1.img_image, R.mipmap.phl_pages_banner);
                    }

                }
            }
        }

        // Only video and image types get a tap handler, so document rows respond only to delete.
        if (list.get(position).getType().equalsIgnoreCase("video")) {
            holder1.play_video_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The http test is on server_path, yet it decides whether full_video_url gets
                    // the host prefix, so both fields need the same form. The URL is left under
                    // the "video_url" key, and the intent carries no extras.
                    if (list.get(position).getServer_path().startsWith("http")) {
                        CommonUtility.setGlobalString(context, "video_url", list.get(position).getFull_video_url());
                    } else {
                        CommonUtility.setGlobalString(context, "video_url", "https://backend.example/" + list.get(position).getFull_video_url());
                    }
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    context.startActivity(intent);

                }
            });
        } else if (list.get(position).getType().equalsIgnoreCase("image")) {
            holder1.img_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).getServer_path().startsWith("http")) {
                        // The full-image screen's intent carries no extras; the URL is left in the
                        // static Constant.image just before the start.
                        Constant.image = list.get(position).getServer_path();
                    } else {
                        Constant.image = "https://backend.example/" + list.get(position).getServer_path();
                    }
                    Intent intent = new Intent(context, ViewFullImageActivity.class);
                    context.startActivity(intent);

                }
            });
        }
        holder1.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is removed here; the caller gets the position captured at this bind and
                // the action name.
                recyclerInterface.itemClick(position, "delete");
            }
        });
    }

    /**
     * Views the link with ACTION_VIEW and no MIME type, so the system picks a handler from the URI
     * alone.
     */
    public void openPDF(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        context.startActivity(intent);

    }

    public void openImage(String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(link), "image/*");
        context.startActivity(intent);

    }

    /**
     * One view type per position, so a holder is only reused for the position it was created for.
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
        ImageView img_image, img_delete;
        RelativeLayout root_layout;
        ImageView play_video_img;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            root_layout = itemView.findViewById(R.id.root_layout);
            img_delete = itemView.findViewById(R.id.img_delete);
            img_image = itemView.findViewById(R.id.img_image);
            play_video_img = itemView.findViewById(R.id.play_video_img);
        }
    }
}
