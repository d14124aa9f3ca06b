/*
 * Inflates the dialog_future_rating_layout layout and binds its RelativeLayout root and eight
 * child views, one ImageView and seven TextViews, to final fields. inflate creates the hierarchy
 * and passes its root to bind. bind looks up each id, exits the labeled block at the first miss,
 * and otherwise builds the instance through the private constructor. Nothing is mutable after
 * construction.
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

public final class DialogFutureRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView futurenRatingTv;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView textLblMessage;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private DialogFutureRatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView emailRequired, @NonNull TextView emailTv,
      @NonNull TextView futurenRatingTv, @NonNull TextView message, @NonNull TextView okBtn,
      @NonNull TextView textLblMessage, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.futurenRatingTv = futurenRatingTv;
    this.message = message;
    this.okBtn = okBtn;
    this.textLblMessage = textLblMessage;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_future_rating_layout, parent, false);
    // Attaching here instead of in the inflater keeps the returned view the layout root. parent
    // must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureRatingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The eight lookups run in field order. If, say, futuren_rating_tv and txt_message are both
    // missing, futuren_rating_tv is reported, because the block exits there.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.email_required;
      TextView emailRequired = rootView.findViewById(id);
      if (emailRequired == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.futuren_rating_tv;
      TextView futurenRatingTv = rootView.findViewById(id);
      if (futurenRatingTv == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.text_lbl_message;
      TextView textLblMessage = rootView.findViewById(id);
      if (textLblMessage == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is the RelativeLayout root itself.
      return new DialogFutureRatingLayoutBinding((RelativeLayout) rootView, crossImg, emailRequired,
          emailTv, futurenRatingTv, message, okBtn, textLblMessage, txtMessage);
    }
    // At this point id equals the last id assigned, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
