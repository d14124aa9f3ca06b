/*
 * Shows picked attachments in a RecyclerView as thumbnails, each with a delete button. The item
 * type decides what is shown: spreadsheet, document and PDF types get fixed icons, and other items
 * with a server path are loaded from a fixed base URL, videos through Picasso with a circular crop
 * and a play overlay. Tapping a video's play icon or an image's thumbnail opens a viewer screen,
 * and the URL is passed through shared global storage, not the intent. The delete button sends the
 * position back through RecyclerInterface.itemClick with the tag delete.
 */
package com.evrevio.Adapter.QuickPost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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

public class EditImagePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ImageModel> list;
    /**
     * Shallow copy of the items taken at construction; it does not follow later changes to list.
     */
    public ArrayList<ImageModel> arraylist;
    int last;
    RecyclerInterface recyclerInterface;
    Context context;

    public EditImagePickAdapter(ArrayList<ImageModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_pick, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, @SuppressLint("RecyclerView") int position) {


        RecycleViewHolder holder = (RecycleViewHolder) holder2;

        // The delete button is shown for every item, whatever its type.
        holder.img_delete.setVisibility(View.VISIBLE);

        // Type checks run in this order and ignore case, and getType and getServer_path must not
        // return null. An item of type "PDF" gets the PDF icon and never reaches the server-path
        // branch.
        if (list.get(position).getType().equalsIgnoreCase("XLSC")) {
            holder.img_image.setImageResource(R.mipmap.ic_xlsx);
        } else if (list.get(position).getType().equalsIgnoreCase("Doc")) {
            holder.img_image.setImageResource(R.mipmap.ic_docs);


        } else if (list.get(position).getType().equalsIgnoreCase("pdf")) {
            holder.img_image.setImageResource(R.mipmap.ic_pdf);


        } else if (!list.get(position).getServer_path().equalsIgnoreCase("")) {


            if (list.get(position).getType().equalsIgnoreCase("video")) {
                holder.play_video_img.setVisibility(View.VISIBLE);

                // Picasso scales the picture to 500 by 500, crops it to the centre and applies
                // CircleTransform, and shows the banner placeholder while loading and on error.
                Picasso.with(context).load("https://backend.example/"+list.get(position).getServer_path())
                        .placeholder(R.mipmap.phl_pages_banner)
                        .error(R.mipmap.phl_pages_banner)
                        .resize(500,500)
                        .transform(new CircleTransform())
                        .centerCrop()

                        .into(holder.img_image);

            } else {
                holder.play_video_img.setVisibility(View.GONE);

                Utils.displayImageUsingList(context, "https://backend.example/"+list.get(position).getServer_path(), holder.img_image, R.mipmap.phl_pages_banner);

            }

        }


        // Only video and image types get a click action here; document types respond only to
        // delete.
        if (list.get(position).getType().equalsIgnoreCase("video")) {
            holder.play_video_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video address is built from getFull_video_url, not from the server path,
                    // and is stored under the key video_url just before VideoViewActivity is
                    // started.
                    CommonUtility.setGlobalString(context, "video_url", "https://backend.example/"+list.get(position).getFull_video_url());
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    context.startActivity(intent);
                }
            });
        } else if (list.get(position).getType().equalsIgnoreCase("image")) {
            holder.img_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static Constant.image holds the full-size URL for ViewFullImageActivity;
                    // it is set just before the activity starts, and each tap overwrites it.
                    Constant.image = "https://backend.example/"+list.get(position).getServer_path();
                    Intent intent = new Intent(context, ViewFullImageActivity.class);
                    context.startActivity(intent);
                }
            });
        }


        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove the item itself; the receiver gets the bound
                // position and the tag delete.
                recyclerInterface.itemClick(position,"delete");
            }
        });


    }

    /**
     * Asks the system for any app that can view images at the given URL; FLAG_ACTIVITY_NEW_TASK
     * lets the start work even when context is not an activity.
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

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView img_image,play_video_img,img_delete;
        RelativeLayout root_layout;

        public RecycleViewHolder(View view) {
            super(view);

            root_layout = view.findViewById(R.id.root_layout);
            img_delete = view.findViewById(R.id.img_delete);
            img_image = view.findViewById(R.id.img_image);
            play_video_img = view.findViewById(R.id.play_video_img);


        }
    }


}
