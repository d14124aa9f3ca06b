/*
 * Binds the four required views of the popup_action_button_bottom layout, whose root is a
 * LinearLayout, to public final fields. Both inflate methods inflate the layout and hand the
 * result to bind. bind finds cross_img, give_endorsement_tv, skills_future_rating_tv and
 * verify_this_post_tv in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupActionButtonBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView crossImg;

  public final TextView giveEndorsementTv;

  public final TextView skillsFutureRatingTv;

  public final TextView verifyThisPostTv;

  private PopupActionButtonBottomBinding(LinearLayout rootView, ImageView crossImg,
      TextView giveEndorsementTv, TextView skillsFutureRatingTv, TextView verifyThisPostTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.giveEndorsementTv = giveEndorsementTv;
    this.skillsFutureRatingTv = skillsFutureRatingTv;
    this.verifyThisPostTv = verifyThisPostTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActionButtonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActionButtonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params; attaching happens in the
    // next step, and only when asked.
    View root = inflater.inflate(R.layout.popup_action_button_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActionButtonBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both cross_img and a later view reports only cross_img.
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.give_endorsement_tv;
      TextView giveEndorsementTv = rootView.findViewById(id);
      if (giveEndorsementTv == null) {
        break missingId;
      }

      id = R.id.skills_future_rating_tv;
      TextView skillsFutureRatingTv = rootView.findViewById(id);
      if (skillsFutureRatingTv == null) {
        break missingId;
      }

      id = R.id.verify_this_post_tv;
      TextView verifyThisPostTv = rootView.findViewById(id);
      if (verifyThisPostTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another kind of view.
      return new PopupActionButtonBottomBinding((LinearLayout) rootView, crossImg,
          giveEndorsementTv, skillsFutureRatingTv, verifyThisPostTv);
    }
    // For example, if only verify_this_post_tv is absent, id still holds R.id.verify_this_post_tv
    // when the block is left, and the message ends with id/verify_this_post_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
