/*
 * Binds the one-to-one chat row layout to typed view fields, letting list code reach each child
 * without repeated id lookups. The inflate overloads create the view tree and then delegate to
 * bind. bind checks each required child in a fixed order and fails on the first absent one, naming
 * it in the exception. The view set matches the group row but has no sender-name field. A finished
 * instance only holds references to views inside the root it was bound to.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowChattingOneToOneListBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the row, and the same object that messagingLayout refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotImg;

  @NonNull
  public final TextView headerDateTv;

  /**
   * Not a separate child but the root view, assigned in bind by a cast instead of a findViewById
   * lookup.
   */
  @NonNull
  public final RelativeLayout messagingLayout;

  @NonNull
  public final ImageView myChatDocImg;

  @NonNull
  public final RelativeLayout myChatFileLayout;

  @NonNull
  public final ImageView myChatImageImg;

  @NonNull
  public final ImageView myChatImagePlayerImg;

  @NonNull
  public final LinearLayout myChatLayout;

  @NonNull
  public final TextView myFileNameTxt;

  @NonNull
  public final TextView myMsgDateTxt;

  @NonNull
  public final RelativeLayout myMsgLayout;

  @NonNull
  public final TextView myMsgTimeTxt;

  @NonNull
  public final TextView myProfileMsgTxt;

  @NonNull
  public final ImageView otherUserChatDocImg;

  @NonNull
  public final RelativeLayout otherUserChatFileLayout;

  @NonNull
  public final TextView otherUserChatFileNameTxt;

  @NonNull
  public final ImageView otherUserChatImageImg;

  @NonNull
  public final ImageView otherUserChatImagePlayerImg;

  @NonNull
  public final LinearLayout otherUserChatLayout;

  @NonNull
  public final ImageView otherUserDotImg;

  @NonNull
  public final TextView otherUserMsgDateTxt;

  @NonNull
  public final TextView otherUserMsgTimeTxt;

  @NonNull
  public final TextView otherUserMsgTxt;

  @NonNull
  public final TextView tvDatetime;

  private RowChattingOneToOneListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dotImg, @NonNull TextView headerDateTv,
      @NonNull RelativeLayout messagingLayout, @NonNull ImageView myChatDocImg,
      @NonNull RelativeLayout myChatFileLayout, @NonNull ImageView myChatImageImg,
      @NonNull ImageView myChatImagePlayerImg, @NonNull LinearLayout myChatLayout,
      @NonNull TextView myFileNameTxt, @NonNull TextView myMsgDateTxt,
      @NonNull RelativeLayout myMsgLayout, @NonNull TextView myMsgTimeTxt,
      @NonNull TextView myProfileMsgTxt, @NonNull ImageView otherUserChatDocImg,
      @NonNull RelativeLayout otherUserChatFileLayout, @NonNull TextView otherUserChatFileNameTxt,
      @NonNull ImageView otherUserChatImageImg, @NonNull ImageView otherUserChatImagePlayerImg,
      @NonNull LinearLayout otherUserChatLayout, @NonNull ImageView otherUserDotImg,
      @NonNull TextView otherUserMsgDateTxt, @NonNull TextView otherUserMsgTimeTxt,
      @NonNull TextView otherUserMsgTxt, @NonNull TextView tvDatetime) {
    this.rootView = rootView;
    this.dotImg = dotImg;
    this.headerDateTv = headerDateTv;
    this.messagingLayout = messagingLayout;
    this.myChatDocImg = myChatDocImg;
    this.myChatFileLayout = myChatFileLayout;
    this.myChatImageImg = myChatImageImg;
    this.myChatImagePlayerImg = myChatImagePlayerImg;
    this.myChatLayout = myChatLayout;
    this.myFileNameTxt = myFileNameTxt;
    this.myMsgDateTxt = myMsgDateTxt;
    this.myMsgLayout = myMsgLayout;
    this.myMsgTimeTxt = myMsgTimeTxt;
    this.myProfileMsgTxt = myProfileMsgTxt;
    this.otherUserChatDocImg = otherUserChatDocImg;
    this.otherUserChatFileLayout = otherUserChatFileLayout;
    this.otherUserChatFileNameTxt = otherUserChatFileNameTxt;
    this.otherUserChatImageImg = otherUserChatImageImg;
    this.otherUserChatImagePlayerImg = otherUserChatImagePlayerImg;
    this.otherUserChatLayout = otherUserChatLayout;
    this.otherUserDotImg = otherUserDotImg;
    this.otherUserMsgDateTxt = otherUserMsgDateTxt;
    this.otherUserMsgTimeTxt = otherUserMsgTimeTxt;
    this.otherUserMsgTxt = otherUserMsgTxt;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the row's top-level view, which a caller attaches to a list or parent when inflate
    // was not asked to do so.
    return rootView;
  }

  @NonNull
  public static RowChattingOneToOneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied, and the caller attaches
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChattingOneToOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout params that suit the parent, while the
    // add itself stays under the control of the flag below.
    View root = inflater.inflate(R.layout.row_chatting_one_to_one_list, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException.
      parent.addView(root);
    }
    // The new tree goes through the same validation as a tree that the caller inflated elsewhere
    // and passes to bind.
    return bind(root);
  }

  @NonNull
  public static RowChattingOneToOneListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block before its return, and the id variable keeps the value that was
    // being looked up when the break happened.
    missingId: {
      // Each id is written just before its lookup. For example, if my_msg_layout is absent, the
      // earlier lookups succeed, id is left holding my_msg_layout, and the later ones are skipped.
      id = R.id.dot_img;
      ImageView dotImg = rootView.findViewById(id);
      if (dotImg == null) {
        break missingId;
      }

      id = R.id.header_date_tv;
      TextView headerDateTv = rootView.findViewById(id);
      if (headerDateTv == null) {
        break missingId;
      }

      // The root is cast instead of searched; a top-level view of another class raises
      // ClassCastException here, not the missing-view error.
      RelativeLayout messagingLayout = (RelativeLayout) rootView;

      id = R.id.my_chat_doc_img;
      ImageView myChatDocImg = rootView.findViewById(id);
      if (myChatDocImg == null) {
        break missingId;
      }

      id = R.id.my_chat_file_layout;
      RelativeLayout myChatFileLayout = rootView.findViewById(id);
      if (myChatFileLayout == null) {
        break missingId;
      }

      id = R.id.my_chat_image_img;
      ImageView myChatImageImg = rootView.findViewById(id);
      if (myChatImageImg == null) {
        break missingId;
      }

      id = R.id.my_chat_image_player_img;
      ImageView myChatImagePlayerImg = rootView.findViewById(id);
      if (myChatImagePlayerImg == null) {
        break missingId;
      }

      id = R.id.my_chat_layout;
      LinearLayout myChatLayout = rootView.findViewById(id);
      if (myChatLayout == null) {
        break missingId;
      }

      id = R.id.my_file_name_txt;
      TextView myFileNameTxt = rootView.findViewById(id);
      if (myFileNameTxt == null) {
        break missingId;
      }

      id = R.id.my_msg_date_txt;
      TextView myMsgDateTxt = rootView.findViewById(id);
      if (myMsgDateTxt == null) {
        break missingId;
      }

      id = R.id.my_msg_layout;
      RelativeLayout myMsgLayout = rootView.findViewById(id);
      if (myMsgLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_time_txt;
      TextView myMsgTimeTxt = rootView.findViewById(id);
      if (myMsgTimeTxt == null) {
        break missingId;
      }

      id = R.id.my_profile_msg_txt;
      TextView myProfileMsgTxt = rootView.findViewById(id);
      if (myProfileMsgTxt == null) {
        break missingId;
      }

      id = R.id.other_user_chat_doc_img;
      ImageView otherUserChatDocImg = rootView.findViewById(id);
      if (otherUserChatDocImg == null) {
        break missingId;
      }

      id = R.id.other_user_chat_file_layout;
      RelativeLayout otherUserChatFileLayout = rootView.findViewById(id);
      if (otherUserChatFileLayout == null) {
        break missingId;
      }

      id = R.id.other_user_chat_file_name_txt;
      TextView otherUserChatFileNameTxt = rootView.findViewById(id);
      if (otherUserChatFileNameTxt == null) {
        break missingId;
      }

      id = R.id.other_user_chat_image_img;
      ImageView otherUserChatImageImg = rootView.findViewById(id);
      if (otherUserChatImageImg == null) {
        break missingId;
      }

      id = R.id.other_user_chat_image_player_img;
      ImageView otherUserChatImagePlayerImg = rootView.findViewById(id);
      if (otherUserChatImagePlayerImg == null) {
        break missingId;
      }

      id = R.id.other_user_chat_layout;
      LinearLayout otherUserChatLayout = rootView.findViewById(id);
      if (otherUserChatLayout == null) {
        break missingId;
      }

      id = R.id.other_user_dot_img;
      ImageView otherUserDotImg = rootView.findViewById(id);
      if (otherUserDotImg == null) {
        break missingId;
      }

      id = R.id.other_user_msg_date_txt;
      TextView otherUserMsgDateTxt = rootView.findViewById(id);
      if (otherUserMsgDateTxt == null) {
        break missingId;
      }

      id = R.id.other_user_msg_time_txt;
      TextView otherUserMsgTimeTxt = rootView.findViewById(id);
      if (otherUserMsgTimeTxt == null) {
        break missingId;
      }

      id = R.id.other_user_msg_txt;
      TextView otherUserMsgTxt = rootView.findViewById(id);
      if (otherUserMsgTxt == null) {
        break missingId;
      }

      // This is the last required lookup; this row defines no sender-name view after the message
      // text.
      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      // Reached only when nothing was missing; rootView and messagingLayout receive the same root
      // object.
      return new RowChattingOneToOneListBinding((RelativeLayout) rootView, dotImg, headerDateTv,
          messagingLayout, myChatDocImg, myChatFileLayout, myChatImageImg, myChatImagePlayerImg,
          myChatLayout, myFileNameTxt, myMsgDateTxt, myMsgLayout, myMsgTimeTxt, myProfileMsgTxt,
          otherUserChatDocImg, otherUserChatFileLayout, otherUserChatFileNameTxt,
          otherUserChatImageImg, otherUserChatImagePlayerImg, otherUserChatLayout, otherUserDotImg,
          otherUserMsgDateTxt, otherUserMsgTimeTxt, otherUserMsgTxt, tvDatetime);
    }
    // Runs only after a break, and converts the failing numeric id into its package:type/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to the message text, so the failure points
    // straight at the id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
