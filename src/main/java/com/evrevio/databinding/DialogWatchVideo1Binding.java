/*
 * Inflates the dialog_watch_video1 layout and binds its RelativeLayout root, a SwitchCompat, an
 * ImageView and seven TextViews into final fields. The inflate overloads pass the new root to
 * bind, which also serves callers who already have the inflated view. bind resolves each id under
 * the root in turn and throws a NullPointerException naming the first one missing. Otherwise every
 * field is set once and never changes.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogWatchVideo1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView msgTv1;

  @NonNull
  public final TextView privateMsgTv;

  @NonNull
  public final TextView privateTv;

  /**
   * An AppCompat SwitchCompat. If the layout has a view of another class at this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat profileVisibleBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesBtn;

  /**
   * Arguments follow the lookup order in bind.
   */
  private DialogWatchVideo1Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView crossImg, @NonNull TextView msgTv, @NonNull TextView msgTv1,
      @NonNull TextView privateMsgTv, @NonNull TextView privateTv,
      @NonNull SwitchCompat profileVisibleBtn, @NonNull TextView titleTv,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.crossImg = crossImg;
    this.msgTv = msgTv;
    this.msgTv1 = msgTv1;
    this.privateMsgTv = privateMsgTv;
    this.privateTv = privateTv;
    this.profileVisibleBtn = profileVisibleBtn;
    this.titleTv = titleTv;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses neither a parent nor attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. Attaching is left to the
    // check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watch_video1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchVideo1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any of the nine checks jumps to the throw with id on the failed lookup. For
    // example, if btn_cancel, cross_img and msg_tv are found but msg_tv1 is not, the exception
    // names msg_tv1 and the remaining five are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.msg_tv1;
      TextView msgTv1 = rootView.findViewById(id);
      if (msgTv1 == null) {
        break missingId;
      }

      id = R.id.private_msg_tv;
      TextView privateMsgTv = rootView.findViewById(id);
      if (privateMsgTv == null) {
        break missingId;
      }

      id = R.id.private_tv;
      TextView privateTv = rootView.findViewById(id);
      if (privateTv == null) {
        break missingId;
      }

      id = R.id.profile_visible_btn;
      SwitchCompat profileVisibleBtn = rootView.findViewById(id);
      if (profileVisibleBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a RelativeLayout or the cast
      // throws.
      return new DialogWatchVideo1Binding((RelativeLayout) rootView, btnCancel, crossImg, msgTv,
          msgTv1, privateMsgTv, privateTv, profileVisibleBtn, titleTv, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
