/*
 * Wraps one inflated group-chat row layout and exposes its child views as typed, non-null fields,
 * so row code does not have to look them up itself. Both inflate overloads inflate the
 * row_chatting_grp_list layout and pass the result to bind. bind looks up each required child by
 * id, stops at the first one that is absent, and then throws with that view's resource name. If
 * all are present, it hands them to the private constructor. Each resulting instance holds fixed
 * references and keeps no other state. Besides the views for outgoing and incoming messages, the
 * row requires a sender-name view.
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

public final class RowChattingGrpListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the same object is also exposed through
   * messagingLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotImg;

  @NonNull
  public final TextView headerDateTv;

  /**
   * Refers to the root itself rather than to a child found by id, so changing this view's
   * attributes changes the whole row.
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
  public final TextView otherUserNameTxt;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Private, so bind is the only way an instance is built, and every argument has already passed
   * its null check there.
   */
  private RowChattingGrpListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dotImg,
      @NonNull TextView headerDateTv, @NonNull RelativeLayout messagingLayout,
      @NonNull ImageView myChatDocImg, @NonNull RelativeLayout myChatFileLayout,
      @NonNull ImageView myChatImageImg, @NonNull ImageView myChatImagePlayerImg,
      @NonNull LinearLayout myChatLayout, @NonNull TextView myFileNameTxt,
      @NonNull TextView myMsgDateTxt, @NonNull RelativeLayout myMsgLayout,
      @NonNull TextView myMsgTimeTxt, @NonNull TextView myProfileMsgTxt,
      @NonNull ImageView otherUserChatDocImg, @NonNull RelativeLayout otherUserChatFileLayout,
      @NonNull TextView otherUserChatFileNameTxt, @NonNull ImageView otherUserChatImageImg,
      @NonNull ImageView otherUserChatImagePlayerImg, @NonNull LinearLayout otherUserChatLayout,
      @NonNull ImageView otherUserDotImg, @NonNull TextView otherUserMsgDateTxt,
      @NonNull TextView otherUserMsgTimeTxt, @NonNull TextView otherUserMsgTxt,
      @NonNull TextView otherUserNameTxt, @NonNull TextView tvDatetime) {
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
    this.otherUserNameTxt = otherUserNameTxt;
    this.tvDatetime = tvDatetime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, because bind casts the root to that
   * class before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChattingGrpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the root's layout_* attributes and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChattingGrpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params that fit it, but attach stays
    // false so the attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.row_chatting_grp_list, parent, false);
    if (attachToParent) {
      // A call with attachToParent true and a null parent ends here with a NullPointerException.
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout without one of the required ids
    // fails here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static RowChattingGrpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return, so control reaches the error path below with id
    // still holding the value that failed.
    missingId: {
      // The id is stored before each lookup so that the error message can name it; if dot_img is
      // absent, the exception names dot_img and no later lookup runs.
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

      // The root is not searched for here; the cast throws ClassCastException if the layout's
      // top-level view is not a RelativeLayout, ahead of all later lookups.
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

      // The group row also requires this sender-name view, so a layout without other_user_name_txt
      // cannot be bound by this class.
      id = R.id.other_user_name_txt;
      TextView otherUserNameTxt = rootView.findViewById(id);
      if (otherUserNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field, so
      // rootView and messagingLayout refer to the same object.
      return new RowChattingGrpListBinding((RelativeLayout) rootView, dotImg, headerDateTv,
          messagingLayout, myChatDocImg, myChatFileLayout, myChatImageImg, myChatImagePlayerImg,
          myChatLayout, myFileNameTxt, myMsgDateTxt, myMsgLayout, myMsgTimeTxt, myProfileMsgTxt,
          otherUserChatDocImg, otherUserChatFileLayout, otherUserChatFileNameTxt,
          otherUserChatImageImg, otherUserChatImagePlayerImg, otherUserChatLayout, otherUserDotImg,
          otherUserMsgDateTxt, otherUserMsgTimeTxt, otherUserMsgTxt, otherUserNameTxt, tvDatetime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown because the failure is a required reference found null, and
    // the message carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
