/*
 * Inflates the dialog_verify_post_item_layout layout and keeps its RelativeLayout root with one
 * ImageView and eight TextViews in final fields. Callers either inflate through the two overloads
 * or hand an existing view to bind directly, and all three ways end in the same id checks. bind
 * resolves nine ids in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id not found, so a partly matching layout never yields a
 * binding.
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

public final class DialogVerifyPostItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView declinePostTv;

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
   * Private. bind is the only caller and passes views it has already checked.
   */
  private DialogVerifyPostItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView declinePostTv,
      @NonNull TextView emailRequired, @NonNull TextView emailTv,
      @NonNull TextView futurenRatingTv, @NonNull TextView message, @NonNull TextView okBtn,
      @NonNull TextView textLblMessage, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.declinePostTv = declinePostTv;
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
  public static DialogVerifyPostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_verify_post_item_layout, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPostItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed check share one throw. id is reassigned before each
    // lookup, so after a break it names the failed view, for example email_tv if cross_img through
    // email_required were found.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.decline_post_tv;
      TextView declinePostTv = rootView.findViewById(id);
      if (declinePostTv == null) {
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

      // All nine views are non-null here. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogVerifyPostItemLayoutBinding((RelativeLayout) rootView, crossImg,
          declinePostTv, emailRequired, emailTv, futurenRatingTv, message, okBtn, textLblMessage,
          txtMessage);
    }
    // The id is converted to its resource name from rootView's resources, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
