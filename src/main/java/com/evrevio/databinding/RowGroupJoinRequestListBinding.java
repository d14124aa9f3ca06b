/*
 * Holds typed references to the views of the row_group_join_request_list layout, whose root is a
 * RelativeLayout holding a CardView, TextViews and ImageViews. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or they call bind directly on a
 * root that was inflated elsewhere. bind looks up each required child in a fixed order and throws
 * at the first one that is absent, so a constructed instance never holds a null field. getRoot and
 * rootLayout return the same RelativeLayout.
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

public final class RowGroupJoinRequestListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object as rootLayout too, so getRoot() and
   * rootLayout are always identical.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView requestedTv;

  @NonNull
  public final TextView requestedTv1;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Private, so instances come only from bind after every argument has passed its null check;
   * several arguments share the TextView type, so swapping two of them in the call would still
   * compile but wire the wrong views.
   */
  private RowGroupJoinRequestListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull TextView designationTv, @NonNull TextView laterTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout relMain, @NonNull ImageView removeImg,
      @NonNull TextView requestedTv, @NonNull TextView requestedTv1,
      @NonNull RelativeLayout rootLayout, @NonNull TextView usernameTv,
      @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.designationTv = designationTv;
    this.laterTv = laterTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.requestedTv = requestedTv;
    this.requestedTv1 = requestedTv1;
    this.rootLayout = rootLayout;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupJoinRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root gets no LayoutParams from
    // a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupJoinRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type without adding the view, and attaching is done below instead; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_group_join_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupJoinRequestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, and id
    // still holds the failing resource; lookups run in source order, so if both later_tv and
    // name_tv were absent, later_tv is the one reported.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.designation_tv;
      TextView designationTv = rootView.findViewById(id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.requested_tv;
      TextView requestedTv = rootView.findViewById(id);
      if (requestedTv == null) {
        break missingId;
      }

      id = R.id.requested_tv1;
      TextView requestedTv1 = rootView.findViewById(id);
      if (requestedTv1 == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes rootLayout, and this cast throws ClassCastException
      // if bind is given a view that is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.verify_user_img;
      ImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      return new RowGroupJoinRequestListBinding((RelativeLayout) rootView, cardview, designationTv,
          laterTv, nameTv, relMain, removeImg, requestedTv, requestedTv1, rootLayout, usernameTv,
          verifyUserImg);
    }
    // Resolves the int id to its resource name, for example "com.evrevio:id/later_tv", so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; because this is an unchecked exception, callers of
    // bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
