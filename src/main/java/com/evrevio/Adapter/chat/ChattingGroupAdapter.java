/*
 * Binds a list of chat messages to RecyclerView rows, each inflated from one layout that holds
 * both an incoming and an outgoing bubble. For every row, onBindViewHolder compares the message's
 * sender id with the stored current user id and shows one bubble while hiding the other. Inside
 * that bubble it chooses image, document, video or plain text views by the message type. Taps on
 * media and file views go back to the RecyclerInterface with the row position and a string naming
 * what was tapped. The list is read by position on every bind and every click.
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

public class ChattingGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so messages the caller adds to this list show up once it
     * notifies the adapter.
     */
    private ArrayList<ChatMessageModel> chatMessageModelsList;
    /**
     * Receives every tap callback from bound rows.
     */
    RecyclerInterface recyclerInterface;


    public ChattingGroupAdapter(Context context, ArrayList<ChatMessageModel> chatMessageModelsList,
                                RecyclerInterface recyclerInterface) {
        this.context = context;
        this.chatMessageModelsList = chatMessageModelsList;
        this.recyclerInterface = recyclerInterface;

    }

    /**
     * Only one row layout and one holder type exist, so viewType is not consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_chatting_grp_list, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // With the single holder type created above this check always holds; it guards the cast.
        if (holder instanceof RecycleViewHolder) {
            RecycleViewHolder holders = (RecycleViewHolder) holder;
            ChatMessageModel chatMessageModel = chatMessageModelsList.get(position);
            // The text is set in both cases and only visibility depends on isDateShow, so a
            // recycled row never keeps a header meant for another message.
            if(chatMessageModel.isDateShow()){
                holders.header_date_tv.setVisibility(View.VISIBLE);
                holders.header_date_tv.setText(chatMessageModel.getDisplayDate());
            } else {
                holders.header_date_tv.setVisibility(View.GONE);
                holders.header_date_tv.setText(chatMessageModel.getDisplayDate());
            }
            // Compares the sender id with the "user_id" stored through CommonUtility, ignoring
            // case. A mismatch means someone else sent the message, and it is drawn on the
            // other-user side.
            if (!CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(chatMessageModel.getSender_id())) {
                holders.other_user_name_txt.setText(chatMessageModelsList.get(position).getSender_name());
                holders.other_user_msg_time_txt.setText(chatMessageModelsList.get(position).getSend_time());
                holders.other_user_msg_date_txt.setText(chatMessageModelsList.get(position).getSend_date());

                // Each type branch sets visibility for every view it uses and hides
                // my_chat_layout, because the holder may have been recycled from an outgoing row
                // or a different kind of message. Types match ignoring case, so "IMAGE" or "Image"
                // both take this branch.
                if(chatMessageModel.getType().equalsIgnoreCase("image")){

                    holders.other_user_chat_layout.setVisibility(View.VISIBLE);
                    holders.other_user_chat_image_img.setVisibility(View.VISIBLE);
                    holders.other_user_chat_image_player_img.setVisibility(View.GONE);
                    holders.other_user_msg_txt.setVisibility(View.GONE);
                    holders.other_user_chat_file_layout.setVisibility(View.GONE);
                    holders.my_chat_layout.setVisibility(View.GONE);
                    holders.my_profile_msg_txt.setVisibility(View.GONE);

                    // For images the message field holds the picture's location, which goes
                    // straight to the loader with the placeholder drawable.
                    Utils.displayImageUsingUIL(context, chatMessageModel.getMessage(),holders.other_user_chat_image_img, R.drawable.phl_photo);

                } else if(chatMessageModel.getType().equalsIgnoreCase("Document")){

                    holders.other_user_chat_layout.setVisibility(View.VISIBLE);
                    holders.other_user_chat_image_img.setVisibility(View.GONE);
                    holders.other_user_chat_image_player_img.setVisibility(View.GONE);
                    holders.other_user_msg_txt.setVisibility(View.GONE);
                    holders.other_user_chat_file_layout.setVisibility(View.VISIBLE);
                    holders.my_chat_layout.setVisibility(View.GONE);
                    holders.my_profile_msg_txt.setVisibility(View.GONE);

                    // Document rows show only the original file name; a tap on the file layout
                    // reports "OtherFileClick".
                    holders.other_user_chat_file_name_txt.setText(chatMessageModel.getOriginal_file_name());
                } else if(chatMessageModel.getType().equalsIgnoreCase("video")){
                    // Video reuses the image view for a preview and also shows the player image.
                    holders.other_user_chat_layout.setVisibility(View.VISIBLE);
                    holders.other_user_chat_image_img.setVisibility(View.VISIBLE);
                    holders.other_user_chat_image_player_img.setVisibility(View.VISIBLE);
                    holders.other_user_msg_txt.setVisibility(View.GONE);
                    holders.other_user_chat_file_layout.setVisibility(View.GONE);
                    holders.my_chat_layout.setVisibility(View.GONE);
                    holders.my_profile_msg_txt.setVisibility(View.GONE);

                    // The preview comes from the thumbnail field, not from the message.
                    Utils.displayImageUsingUIL(context, chatMessageModel.getThumbnail(),holders.other_user_chat_image_img, R.drawable.phl_photo);

                }else {
                    // Any type other than image, Document or video falls through to here and shows
                    // the message string in the text bubble.
                    holders.other_user_msg_txt.setVisibility(View.VISIBLE);
                    holders.other_user_chat_layout.setVisibility(View.VISIBLE);
                    holders.other_user_chat_file_layout.setVisibility(View.GONE);
                    holders.other_user_chat_image_img.setVisibility(View.GONE);
                    holders.other_user_chat_image_player_img.setVisibility(View.GONE);
                    holders.my_profile_msg_txt.setVisibility(View.GONE);
                    holders.my_chat_layout.setVisibility(View.GONE);

                    holders.other_user_msg_txt.setText(chatMessageModelsList.get(position).getMessage());
                }

            } else {

                // Outgoing rows show no sender name. Time and date are set before the type
                // branches because they are set for every type.
                holders.my_msg_time_txt.setText(chatMessageModelsList.get(position).getSend_time());
                holders.my_msg_date_txt.setText(chatMessageModelsList.get(position).getSend_date());

                if(chatMessageModel.getType().equalsIgnoreCase("image")){

                    holders.my_chat_layout.setVisibility(View.VISIBLE);
                    holders.my_chat_image_img.setVisibility(View.VISIBLE);
                    holders.my_chat_image_player_img.setVisibility(View.GONE);
                    holders.my_profile_msg_txt.setVisibility(View.GONE);
                    holders.my_chat_file_layout.setVisibility(View.GONE);
                    holders.other_user_chat_layout.setVisibility(View.GONE);
                    holders.other_user_msg_txt.setVisibility(View.GONE);

                    // Remote images go through UIL; locally picked files are loaded from disk
                    if (chatMessageModel.getMessage().contains("http")) {
                        // A message that contains "http" anywhere, not only at its start, counts
                        // as remote.
                        Utils.displayImageUsingUIL(context, chatMessageModel.getMessage(),holders.my_chat_image_img, R.drawable.phl_photo);
                    } else {
                        // Local images are resized to 450 by 450 pixels, center-cropped and cut to
                        // a circle. The same drawable serves as the placeholder while loading and
                        // as the error image if the file can't be read.
                        Picasso.with(context)
                                .load(new File(chatMessageModel.getMessage()))
                                .placeholder(R.drawable.phl_photo)
                                .error(R.drawable.phl_photo)
                                .resize(450, 450)
                                .transform(new CircleTransform()).centerCrop().into(holders.my_chat_image_img);
                    }
                } else if(chatMessageModel.getType().equalsIgnoreCase("Document")){
                    holders.my_chat_layout.setVisibility(View.VISIBLE);
                    holders.my_chat_image_img.setVisibility(View.GONE);
                    holders.my_chat_image_player_img.setVisibility(View.GONE);
                    holders.my_profile_msg_txt.setVisibility(View.GONE);
                    holders.my_chat_file_layout.setVisibility(View.VISIBLE);
                    holders.other_user_chat_layout.setVisibility(View.GONE);
                    holders.other_user_msg_txt.setVisibility(View.GONE);

                    // Concatenating with an empty string turns a null file name into the text
                    // "null" before it reaches setText.
                    holders.my_file_name_txt.setText(""+  chatMessageModel.getOriginal_file_name());
                } else if(chatMessageModel.getType().equalsIgnoreCase("video")){
                    holders.my_chat_layout.setVisibility(View.VISIBLE);
                    holders.my_chat_image_img.setVisibility(View.VISIBLE);
                    holders.my_chat_image_player_img.setVisibility(View.VISIBLE);
                    holders.my_profile_msg_txt.setVisibility(View.GONE);
                    holders.my_chat_file_layout.setVisibility(View.GONE);
                    holders.other_user_chat_layout.setVisibility(View.GONE);
                    holders.other_user_msg_txt.setVisibility(View.GONE);

                    // The "http" check looks at the message field, but the remote branch loads
                    // getThumbnail(). A local video gets a frame taken from the message path
                    // as the preview.
                    if (chatMessageModel.getMessage().contains("http")) {
                        // For a remote video, UIL loads the thumbnail with the placeholder
                        // drawable.
                        Utils.displayImageUsingUIL(context, chatMessageModel.getThumbnail(),holders.my_chat_image_img, R.drawable.phl_photo);
                    } else {
                        Utils.displayVideoFrame(context, chatMessageModel.getMessage(), holders.my_chat_image_img, R.drawable.phl_photo);
                    }

                }else {
                    // Text messages show the message string in my_profile_msg_txt with the image,
                    // player and file views of this bubble hidden.
                    holders.my_profile_msg_txt.setVisibility(View.VISIBLE);
                    holders.my_chat_layout.setVisibility(View.VISIBLE);
                    holders.my_chat_file_layout.setVisibility(View.GONE);
                    holders.my_chat_image_img.setVisibility(View.GONE);
                    holders.my_chat_image_player_img.setVisibility(View.GONE);

                    holders.other_user_chat_layout.setVisibility(View.GONE);
                    holders.other_user_msg_txt.setVisibility(View.GONE);

                    holders.my_profile_msg_txt.setText(chatMessageModelsList.get(position).getMessage());
                }



            }

            // Listeners are replaced on every bind and keep this bind's position. On a tap the
            // type is read again from the list at that position, so a video reports "video" and
            // any other type reports "MyImage".
            holders.my_chat_image_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(chatMessageModelsList.get(position).getType().equalsIgnoreCase("video")){
                        recyclerInterface.itemClick(position, "video");
                    }else {
                        recyclerInterface.itemClick(position, "MyImage");

                    }

                }
            });
            // The incoming image view follows the same scheme and reports "OtherImage" for any
            // type that is not video.
            holders.other_user_chat_image_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(chatMessageModelsList.get(position).getType().equalsIgnoreCase("video")){
                        recyclerInterface.itemClick(position, "video");
                    }else {
                        recyclerInterface.itemClick(position, "OtherImage");

                    }
                }
            });

            // File taps report "MyFileClick" with the position and make no type check.
            holders.my_chat_file_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerInterface.itemClick(position, "MyFileClick");
                }
            });

            // Incoming file taps report "OtherFileClick" with the position and make no type check.
            holders.other_user_chat_file_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerInterface.itemClick(position, "OtherFileClick");
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so it reflects changes the caller makes
        // to the shared list.
        return chatMessageModelsList.size();
    }


    /**
     * Looks up every child view once per inflated row, so binding only sets text, images,
     * visibility and listeners.
     */
    public class RecycleViewHolder extends RecyclerView.ViewHolder {

        public TextView other_user_msg_txt,my_profile_msg_txt,tv_datetime,my_msg_time_txt,
                my_msg_date_txt,other_user_msg_time_txt,other_user_msg_date_txt;
        ImageView my_chat_image_img;
        ImageView other_user_chat_image_img,other_user_chat_doc_img,my_chat_doc_img;
        public TextView other_user_name_txt;
        public TextView other_user_chat_file_name_txt,my_file_name_txt;
        ImageView my_chat_image_player_img,other_user_chat_image_player_img;
        RelativeLayout other_user_chat_file_layout,my_chat_file_layout;
        LinearLayout other_user_chat_layout, my_chat_layout;
        private TextView header_date_tv;



        public RecycleViewHolder(View itemView) {
            super(itemView);

            // Both bubbles exist in every row, and onBindViewHolder decides which one is visible.
            other_user_chat_layout = itemView.findViewById(R.id.other_user_chat_layout);
            my_chat_layout = itemView.findViewById(R.id.my_chat_layout);

            header_date_tv = (TextView)itemView.findViewById(R.id.header_date_tv);
            other_user_msg_txt = itemView.findViewById(R.id.other_user_msg_txt);
            my_profile_msg_txt = itemView.findViewById(R.id.my_profile_msg_txt);
            tv_datetime = itemView.findViewById(R.id.tv_datetime);
            my_msg_time_txt = itemView.findViewById(R.id.my_msg_time_txt);
            my_msg_date_txt = itemView.findViewById(R.id.my_msg_date_txt);
            other_user_msg_time_txt = itemView.findViewById(R.id.other_user_msg_time_txt);
            other_user_msg_date_txt = itemView.findViewById(R.id.other_user_msg_date_txt);

            // Each side's image view serves both image and video messages, and its player view is
            // shown only for video.
            my_chat_image_img = itemView.findViewById(R.id.my_chat_image_img);
            other_user_chat_image_img = itemView.findViewById(R.id.other_user_chat_image_img);
            other_user_chat_doc_img = itemView.findViewById(R.id.other_user_chat_doc_img);
            my_chat_doc_img = itemView.findViewById(R.id.my_chat_doc_img);

            other_user_name_txt = itemView.findViewById(R.id.other_user_name_txt);
            other_user_chat_file_name_txt = itemView.findViewById(R.id.other_user_chat_file_name_txt);

            my_file_name_txt = itemView.findViewById(R.id.my_file_name_txt);

            my_chat_image_player_img = itemView.findViewById(R.id.my_chat_image_player_img);
            other_user_chat_image_player_img = itemView.findViewById(R.id.other_user_chat_image_player_img);

            // The file layouts are the click targets for document messages on each side.
            other_user_chat_file_layout = (RelativeLayout)itemView.findViewById(R.id.other_user_chat_file_layout);
            my_chat_file_layout = (RelativeLayout)itemView.findViewById(R.id.my_chat_file_layout);

        }
    }



}
