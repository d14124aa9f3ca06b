/*
 * Binds the row_inside_request_list_adapter layout to typed fields, one per required child view
 * plus the root. inflate creates the view tree, and bind then looks up seven children by ID in a
 * fixed order. Only after all seven are found does bind build the instance. The first lookup that
 * returns null ends the search and turns into an exception naming that ID.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowInsideRequestListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView empImg;

  @NonNull
  public final ImageView empImg1;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView playVideoImg;

  /**
   * Not looked up by ID; it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shadowImg;

  /**
   * Private, so bind's null checks are the only route to an instance and every public field is
   * set.
   */
  private RowInsideRequestListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card, @NonNull ImageView empImg, @NonNull ImageView empImg1,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView playVideoImg, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView shadowImg) {
    this.rootView = rootView;
    this.card = card;
    this.empImg = empImg;
    this.empImg1 = empImg1;
    this.imageCard = imageCard;
    this.mainLayout = mainLayout;
    this.playVideoImg = playVideoImg;
    this.rootLayout = rootLayout;
    this.shadowImg = shadowImg;
  }

  /**
   * Gives the root typed as RelativeLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static RowInsideRequestListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInsideRequestListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters here; actual attachment is left to
    // the check below.
    View root = inflater.inflate(R.layout.row_inside_request_list_adapter, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in this order: card, emp_img, emp_img1, image_card, main_layout, play_video_img,
   * shadow_img. If several are absent, only the earliest in that order is reported.
   */
  @NonNull
  public static RowInsideRequestListAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.emp_img;
      ImageView empImg = rootView.findViewById(id);
      if (empImg == null) {
        break missingId;
      }

      id = R.id.emp_img1;
      ImageView empImg1 = rootView.findViewById(id);
      if (empImg1 == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.play_video_img;
      ImageView playVideoImg = rootView.findViewById(id);
      if (playVideoImg == null) {
        break missingId;
      }

      // Cast rather than found by ID; a root of another class throws ClassCastException here,
      // before shadow_img is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shadow_img;
      ImageView shadowImg = rootView.findViewById(id);
      if (shadowImg == null) {
        break missingId;
      }

      return new RowInsideRequestListAdapterBinding((RelativeLayout) rootView, card, empImg,
          empImg1, imageCard, mainLayout, playVideoImg, rootLayout, shadowImg);
    }
    // For example, if only shadow_img is absent, the six earlier lookups pass, id ends as
    // R.id.shadow_img, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
