/*
 * Connects code to the views of the row_all_my_follow_pages layout through typed final fields. An
 * inflate overload creates the tree, attaches it to a parent only on request, and calls bind. bind
 * checks eight ids in sequence and throws on the first absent one. It also takes the root itself
 * as rootLayout. A binding is made once per inflated tree and its references stay fixed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowAllMyFollowPagesBinding implements ViewBinding {
  /**
   * Exposed through getRoot and holding the same RelativeLayout as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView followersTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Comes from the root view itself rather than a lookup, so it never triggers the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * bind is the only caller, and only with all lookups non-null, which makes every field non-null.
   */
  private RowAllMyFollowPagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView followTv, @NonNull TextView followersTv, @NonNull RelativeLayout imageCard,
      @NonNull TextView nameTv, @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.card = card;
    this.followTv = followTv;
    this.followersTv = followersTv;
    this.imageCard = imageCard;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllMyFollowPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllMyFollowPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only informs layout parameters, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.row_all_my_follow_pages, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllMyFollowPagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run top to bottom and stop at the first null. For example, if followers_tv is absent,
    // card and follow_tv succeed, and the third lookup breaks out with id at R.id.followers_tv.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.followers_tv;
      TextView followersTv = rootView.findViewById(id);
      if (followersTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // The cast runs before title_tv is checked, so a root that is not a RelativeLayout fails
      // with ClassCastException even when title_tv is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new RowAllMyFollowPagesBinding((RelativeLayout) rootView, card, followTv, followersTv,
          imageCard, nameTv, profilePic, relMain, rootLayout, titleTv);
    }
    // Only reached through a break; the resource name identifies which entry the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
