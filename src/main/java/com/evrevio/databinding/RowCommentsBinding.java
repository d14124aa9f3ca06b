/*
 * Holds direct references to the views of the row_comments layout, so callers reach each child
 * without repeating lookups. Both inflate overloads build the view tree and end in bind; a caller
 * that already has an inflated row can call bind directly. bind resolves fourteen children by id
 * in a fixed order and uses the root itself for rootLayout. It throws before any instance exists
 * if an id is absent, so every public field of a returned binding is non-null.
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

public final class RowCommentsBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same cast root here and as rootLayout, so both name
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardView and cardview are bound from two distinct ids, card_view and cardview, so they are
   * different views despite the near-identical names.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desigitionTv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final CardView layoutThumb;

  @NonNull
  public final ImageView moreOptionIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not found by id: it is the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument
   * before calling this.
   */
  private RowCommentsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardview, @NonNull TextView commentTv, @NonNull TextView dateTv,
      @NonNull TextView desigitionTv, @NonNull ImageView ivPlay, @NonNull ImageView ivShadow,
      @NonNull ImageView ivThumb, @NonNull CardView layoutThumb, @NonNull ImageView moreOptionIv,
      @NonNull TextView nameTv, @NonNull ImageView profilePicIv, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardview = cardview;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.desigitionTv = desigitionTv;
    this.ivPlay = ivPlay;
    this.ivShadow = ivShadow;
    this.ivThumb = ivThumb;
    this.layoutThumb = layoutThumb;
    this.moreOptionIv = moreOptionIv;
    this.nameTv = nameTv;
    this.profilePicIv = profilePicIv;
    this.rlTitle = rlTitle;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top-level view that inflate created or that was passed to bind; this is the view
   * callers attach or display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout attributes have no
   * parent to be resolved against until the caller adds it somewhere.
   */
  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the row's own root rather than the
   * parent, which is what bind must receive; adding happens here only when attachToParent is true,
   * and true with a null parent fails at addView.
   */
  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving the block early skips the return, so falling out of it means a lookup failed.
    // Example: if date_tv is absent, the break leaves id holding R.id.date_tv, and the
    // desigition_tv lookup and all later lookups never run.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desigition_tv;
      TextView desigitionTv = rootView.findViewById(id);
      if (desigitionTv == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      CardView layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.more_option_iv;
      ImageView moreOptionIv = rootView.findViewById(id);
      if (moreOptionIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing; a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowCommentsBinding((RelativeLayout) rootView, cardView, cardview, commentTv,
          dateTv, desigitionTv, ivPlay, ivShadow, ivThumb, layoutThumb, moreOptionIv, nameTv,
          profilePicIv, rlTitle, rootLayout, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name, so
    // the message names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
