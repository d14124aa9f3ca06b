/*
 * Inflates the dialog_draft_post_msg layout, whose root is a RelativeLayout, and keeps final
 * references to one ImageView and five TextViews inside it. inflate always creates the views and
 * hands the new root to bind. bind can also be called on a hierarchy inflated elsewhere, as long
 * as its root is a RelativeLayout holding all six ids.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogDraftPostMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nowTv;

  @NonNull
  public final TextView profileStatusMsg;

  @NonNull
  public final TextView wingTv;

  private DialogDraftPostMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossImg,
      @NonNull TextView laterTv, @NonNull TextView message, @NonNull TextView nowTv,
      @NonNull TextView profileStatusMsg, @NonNull TextView wingTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.laterTv = laterTv;
    this.message = message;
    this.nowTv = nowTv;
    this.profileStatusMsg = profileStatusMsg;
    this.wingTv = wingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftPostMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftPostMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_draft_post_msg, parent, false);
    // Adding after inflation is what attaches the root; the parent passed to inflate only shapes
    // its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftPostMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.now_tv;
      TextView nowTv = rootView.findViewById(id);
      if (nowTv == null) {
        break missingId;
      }

      id = R.id.profile_status_msg;
      TextView profileStatusMsg = rootView.findViewById(id);
      if (profileStatusMsg == null) {
        break missingId;
      }

      id = R.id.wing_tv;
      TextView wingTv = rootView.findViewById(id);
      if (wingTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is some other view type, even if all
      // six ids were found beneath it.
      return new DialogDraftPostMsgBinding((RelativeLayout) rootView, crossImg, laterTv, message,
          nowTv, profileStatusMsg, wingTv);
    }
    // If, say, message is absent, the block exits with id equal to R.id.message. getResourceName
    // turns that id into the full package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
