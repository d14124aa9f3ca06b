/*
 * Shows a one-to-one chat as a list of messages. Every row comes from one layout that holds both
 * an incoming block and an outgoing block. Each bind compares the message's sender with the stored
 * "user_id" to pick a block. Inside that block it picks an image, document, video or text view by
 * the message type and hides the other views. Taps on image and file views go to the
 * RecyclerInterface as the row position plus a tag string. The message list is kept by reference,
 * so the caller's later edits show up on the next bind.
 */
package com.evrevio.Adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.evrevio.Beans.chat.ChatMessageModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CircleTransform;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class ChattingOneToOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as given, not copied. Bind positions index straight into it, and getItemCount reports
     * its size.
     */
    private ArrayList<ChatMessageModel> chatMessageModelsList;
    private Context context;
    /**
     * Receives itemClick(position, tag) with one of the tags "video", "MyImage", "OtherImage",
     * "MyFileClick" or "OtherFileClick".
     */
    RecyclerInterface recyclerInterface;

    public ChattingOneToOneAdapter(Context context, ArrayList<ChatMessageModel> chatMessageModelsList, RecyclerInterface recyclerInterface) {
        this.context = context;
        this.chatMessageModelsList = chatMessageModelsList;
        this.recyclerInterface = recyclerInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_chatting_one_to_one_list, parent, false);
        viewHolder = new RecycleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecycleViewHolder) {
            final RecycleViewHolder vh = (RecycleViewHolder) holder;
            final ChatMessageModel chatMessageModel = chatMessageModelsList.get(position);

            ////// Set date if it is the new date
            if (chatMessageModel.isDateShow()) {
                vh.header_date_tv.setVisibility(View.VISIBLE);
                vh.header_date_tv.setText(chatMessageModel.getDisplayDate());
            } else {
                vh.header_date_tv.setVisibility(View.GONE);
                vh.header_date_tv.setText(chatMessageModel.getDisplayDate());
            }

            // The comparison ignores case. A sender_id different from the stored user id,
            // including a null one (equalsIgnoreCase(null) is false), puts the message in the
            // incoming block. For example, with user id "12", sender "12" is outgoing and sender
            // "30" is incoming.
            if (!CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(chatMessageModel.getSender_id())) {
                vh.other_user_msg_time_txt.setText(chatMessageModelsList.get(position).getSend_time());
                vh.other_user_msg_date_txt.setText(chatMessageModelsList.get(position).getSend_date());
                // Type matching ignores case, so "Image" and "IMAGE" both count as images. Any
                // type other than image, document or video, including an empty one, falls through
                // to the text branch. A null type would throw here.
                if (chatMessageModel.getType().equalsIgnoreCase("image")) {
                    vh.other_user_chat_layout.setVisibility(View.VISIBLE);
                    vh.other_user_chat_image_img.setVisibility(View.VISIBLE);
                    vh.other_user_chat_image_player_img.setVisibility(View.GONE);
                    vh.other_user_msg_txt.setVisibility(View.GONE);
                    vh.other_user_chat_file_layout.setVisibility(View.GONE);
                    vh.my_chat_layout.setVisibility(View.GONE);
                    vh.my_profile_msg_txt.setVisibility(View.GONE);
                    // For an incoming image, the message body itself is the image address handed
                    // to the loader.
                    Utils.displayImageUsingUIL(context, chatMessageModel.getMessage(), vh.other_user_chat_image_img, R.drawable.phl_photo);
                } else if (chatMessageModel.getType().equalsIgnoreCase("Document")) {
                    vh.other_user_chat_layout.setVisibility(View.VISIBLE);
                    vh.other_user_chat_image_img.setVisibility(View.GONE);
                    vh.other_user_chat_image_player_img.setVisibility(View.GONE);
                    vh.other_user_msg_txt.setVisibility(View.GONE);
                    vh.other_user_chat_file_layout.setVisibility(View.VISIBLE);
                    vh.my_chat_layout.setVisibility(View.GONE);
                    vh.my_profile_msg_txt.setVisibility(View.GONE);
                    vh.other_user_chat_file_name_txt.setText(chatMessageModel.getOriginal_file_name());
                } else if (chatMessageModel.getType().equalsIgnoreCase("video")) {
                    vh.other_user_chat_layout.setVisibility(View.VISIBLE);
                    vh.other_user_chat_image_img.setVisibility(View.VISIBLE);
                    // The play icon is shown over the thumbnail to mark a video. It is the only
                    // difference from the image layout.
                    vh.other_user_chat_image_player_img.setVisibility(View.VISIBLE);
                    vh.other_user_msg_txt.setVisibility(View.GONE);
                    vh.other_user_chat_file_layout.setVisibility(View.GONE);
                    vh.my_chat_layout.setVisibility(View.GONE);
                    vh.my_profile_msg_txt.setVisibility(View.GONE);
                    // An incoming video shows its thumbnail field, not its message body.
                    Utils.displayImageUsingUIL(context, chatMessageModel.getThumbnail(), vh.other_user_chat_image_img, R.drawable.phl_photo);
                } else {
                    // The text branch switches on only the incoming text view and its block. All
                    // media and file views are hidden.
                    vh.other_user_msg_txt.setVisibility(View.VISIBLE);
                    vh.other_user_chat_layout.setVisibility(View.VISIBLE);
                    vh.other_user_chat_file_layout.setVisibility(View.GONE);
                    vh.other_user_chat_image_img.setVisibility(View.GONE);
                    vh.other_user_chat_image_player_img.setVisibility(View.GONE);
                    vh.my_profile_msg_txt.setVisibility(View.GONE);
                    vh.my_chat_layout.setVisibility(View.GONE);
                    vh.other_user_msg_txt.setText(chatMessageModelsList.get(position).getMessage());
                }
            } else {
                vh.my_msg_time_txt.setText(chatMessageModelsList.get(position).getSend_time());
                vh.my_msg_date_txt.setText(chatMessageModelsList.get(position).getSend_date());
                // Outgoing messages repeat the same type switch on the "my_" views. Image and
                // video also handle a body that is a local path, for a message that is not yet
                // uploaded.
                if (chatMessageModel.getType().equalsIgnoreCase("image")) {
                    vh.my_chat_layout.setVisibility(View.VISIBLE);
                    vh.my_chat_image_img.setVisibility(View.VISIBLE);
                    vh.my_chat_image_player_img.setVisibility(View.GONE);
                    vh.my_profile_msg_txt.setVisibility(View.GONE);
                    vh.my_chat_file_layout.setVisibility(View.GONE);
                    vh.other_user_chat_layout.setVisibility(View.GONE);
                    vh.other_user_msg_txt.setVisibility(View.GONE);
                    // Any body containing "http" (which includes "https") is loaded as remote.
                    // Anything else is read as a path on the device.
                    if (chatMessageModel.getMessage().contains("http")) {
                        Utils.displayImageUsingUIL(context, chatMessageModel.getMessage(), vh.my_chat_image_img, R.drawable.phl_photo);
                    } else {
                        // A local image is resized to 450x450, then circle-transformed and
                        // center-cropped. The same placeholder is used while loading and on error.
                        Picasso.with(context).load(new File(chatMessageModel.getMessage())).placeholder(R.drawable.phl_photo).error(R.drawable.phl_photo).resize(450, 450).transform(new CircleTransform()).centerCrop().into(vh.my_chat_image_img);
                    }
                } else if (chatMessageModel.getType().equalsIgnoreCase("Document")) {
                    vh.my_chat_layout.setVisibility(View.VISIBLE);
                    vh.my_chat_image_img.setVisibility(View.GONE);
                    vh.my_chat_image_player_img.setVisibility(View.GONE);
                    vh.my_profile_msg_txt.setVisibility(View.GONE);
                    vh.my_chat_file_layout.setVisibility(View.VISIBLE);
                    vh.other_user_chat_layout.setVisibility(View.GONE);
                    vh.other_user_msg_txt.setVisibility(View.GONE);
                    // The empty-string prefix turns a null file name into the text "null" instead
                    // of throwing.
                    vh.my_file_name_txt.setText("" + chatMessageModel.getOriginal_file_name());

                } else if (chatMessageModel.getType().equalsIgnoreCase("video")) {
                    vh.my_chat_layout.setVisibility(View.VISIBLE);
                    vh.my_chat_image_img.setVisibility(View.VISIBLE);
                    vh.my_chat_image_player_img.setVisibility(View.VISIBLE);
                    vh.my_profile_msg_txt.setVisibility(View.GONE);
                    vh.my_chat_file_layout.setVisibility(View.GONE);
                    vh.other_user_chat_layout.setVisibility(View.GONE);
                    vh.other_user_msg_txt.setVisibility(View.GONE);
                    // A sent video is checked by its message body, but what is shown is its
                    // thumbnail; a local one gets a frame taken from the file path in the body.
                    if (chatMessageModel.getMessage().contains("http")) {
                        Utils.displayImageUsingUIL(context, chatMessageModel.getThumbnail(), vh.my_chat_image_img, R.drawable.phl_photo);
                    } else {
                        Utils.displayVideoFrame(context, chatMessageModel.getMessage(), vh.my_chat_image_img, R.drawable.phl_photo);
                    }
                } else {
                    // The text branch shows the outgoing text and hides every media, file and
                    // incoming view.
                    vh.my_profile_msg_txt.setVisibility(View.VISIBLE);
                    vh.my_chat_layout.setVisibility(View.VISIBLE);
                    vh.my_chat_file_layout.setVisibility(View.GONE);
                    vh.my_chat_image_img.setVisibility(View.GONE);
                    vh.my_chat_image_player_img.setVisibility(View.GONE);
                    vh.other_user_chat_layout.setVisibility(View.GONE);
                    vh.other_user_msg_txt.setVisibility(View.GONE);
                    vh.my_profile_msg_txt.setText(chatMessageModelsList.get(position).getMessage());
                }
            }
            // Listeners are replaced on each bind and capture this bind's position. On a click,
            // the list is read again at that index to choose the tag.
            vh.my_chat_image_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A video reports "video" so the caller can play it. Any other type reports
                    // "MyImage".
                    if (chatMessageModelsList.get(position).getType().equalsIgnoreCase("video")) {
                        recyclerInterface.itemClick(position, "video");
                    } else {
                        recyclerInterface.itemClick(position, "MyImage");
                    }
                }
            });
            // Set even when the image view is hidden. Only a visible image or video row can
            // actually receive the tap.
            vh.other_user_chat_image_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatMessageModelsList.get(position).getType().equalsIgnoreCase("video")) {
                        recyclerInterface.itemClick(position, "video");
                    } else {
                        recyclerInterface.itemClick(position, "OtherImage");
                    }
                }
            });
            // The tag tells the caller which side's file was tapped. The caller then looks up the
            // message at the position.
            vh.my_chat_file_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerInterface.itemClick(position, "MyFileClick");
                }
            });

            vh.other_user_chat_file_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerInterface.itemClick(position, "OtherFileClick");
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The row count comes from the shared list, so the caller must notify the adapter after
        // changing that list.
        return chatMessageModelsList.size();
    }

    ////////////////////////////////// ViewHolder ////////////////////////////////////

    public class RecycleViewHolder extends RecyclerView.ViewHolder {

        LinearLayout other_user_chat_layout, my_chat_layout;
        private TextView header_date_tv;
        /**
         * tv_datetime is looked up in the holder but not set during bind. The date and time texts
         * per side are used instead.
         */
        public TextView other_user_msg_txt, my_profile_msg_txt, tv_datetime, my_msg_time_txt, my_msg_date_txt, other_user_msg_time_txt, other_user_msg_date_txt;
        ImageView my_chat_image_img, other_user_chat_image_img, other_user_chat_doc_img, my_chat_doc_img;
        public TextView other_user_chat_file_name_txt, my_file_name_txt;
        ImageView my_chat_image_player_img, other_user_chat_image_player_img;
        RelativeLayout other_user_chat_file_layout, my_chat_file_layout;

        /**
         * Views are found once per holder, so bind never searches the view tree. Each cast assumes
         * the layout's view type and throws ClassCastException on a mismatch.
         */
        public RecycleViewHolder(View itemView) {
            super(itemView);
            other_user_chat_layout = (LinearLayout) itemView.findViewById(R.id.other_user_chat_layout);
            my_chat_layout = (LinearLayout) itemView.findViewById(R.id.my_chat_layout);
            header_date_tv = itemView.findViewById(R.id.header_date_tv);
            other_user_msg_txt = (TextView) itemView.findViewById(R.id.other_user_msg_txt);
            my_profile_msg_txt = (TextView) itemView.findViewById(R.id.my_profile_msg_txt);
            tv_datetime = (TextView) itemView.findViewById(R.id.tv_datetime);
            my_msg_time_txt = (TextView) itemView.findViewById(R.id.my_msg_time_txt);
            my_msg_date_txt = (TextView) itemView.findViewById(R.id.my_msg_date_txt);
            other_user_msg_time_txt = (TextView) itemView.findViewById(R.id.other_user_msg_time_txt);
            other_user_msg_date_txt = (TextView) itemView.findViewById(R.id.other_user_msg_date_txt);
            my_chat_image_img = (ImageView) itemView.findViewById(R.id.my_chat_image_img);
            other_user_chat_image_img = (ImageView) itemView.findViewById(R.id.other_user_chat_image_img);
            other_user_chat_doc_img = (ImageView) itemView.findViewById(R.id.other_user_chat_doc_img);
            my_chat_doc_img = (ImageView) itemView.findViewById(R.id.my_chat_doc_img);
            other_user_chat_file_name_txt = (TextView) itemView.findViewById(R.id.other_user_chat_file_name_txt);
            my_file_name_txt = (TextView) itemView.findViewById(R.id.my_file_name_txt);
            my_chat_image_player_img = (ImageView) itemView.findViewById(R.id.my_chat_image_player_img);
            other_user_chat_image_player_img = (ImageView) itemView.findViewById(R.id.other_user_chat_image_player_img);
            other_user_chat_file_layout = (RelativeLayout) itemView.findViewById(R.id.other_user_chat_file_layout);
            my_chat_file_layout = (RelativeLayout) itemView.findViewById(R.id.my_chat_file_layout);
        }
    }
}
