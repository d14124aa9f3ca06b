/*
 * Gives typed access to the ten looked-up views of the row_waiting_attending_event_list layout: a
 * CardView, six TextViews, two ImageViews and a RelativeLayout, plus the RelativeLayout root
 * behind getRoot. Callers either inflate, which creates the row and delegates to bind, or call
 * bind on a row they already have. bind resolves the IDs one by one in a fixed order, then either
 * constructs the binding or throws, naming the first ID it could not find.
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

public final class RowWaitingAttendingEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * A plain ImageView here, unlike the CircleImageView bound to the same ID in
   * RowTagDateListBinding.
   */
  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Private and unchecked; bind is its only caller and has already ensured each argument is
   * non-null.
   */
  private RowWaitingAttendingEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull TextView designationTv, @NonNull TextView linkTv,
      @NonNull TextView locationTv, @NonNull TextView nameTv, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeImg, @NonNull TextView sendTv, @NonNull TextView usernameTv,
      @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.designationTv = designationTv;
    this.linkTv = linkTv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.sendTv = sendTv;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaitingAttendingEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row's root gets no layout params from a
    // parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaitingAttendingEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false whatever attachToParent says, so bind always
    // receives the inflated row root.
    View root = inflater.inflate(R.layout.row_waiting_attending_event_list, parent, false);
    // When true, parent must be non-null; a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaitingAttendingEventListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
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

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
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

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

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

      // Built only after all ten lookups return non-null; the root cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new RowWaitingAttendingEventListBinding((RelativeLayout) rootView, cardview,
          designationTv, linkTv, locationTv, nameTv, relMain, removeImg, sendTv, usernameTv,
          verifyUserImg);
    }
    // id holds whichever ID caused the break. A row missing both location_tv and send_tv stops at
    // location_tv, since that is checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
