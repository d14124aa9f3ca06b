/*
 * Wraps the row_invite_member_page_admin layout in an object with typed references to its five
 * required child views. inflate builds the tree and defers to bind. bind finds each child by ID,
 * in order, and constructs the binding only when all five exist. Otherwise it throws with the name
 * of the first absent ID.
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

public final class RowInviteMemberPageAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Private; bind is the only caller and guarantees that each argument is non-null.
   */
  private RowInviteMemberPageAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull RelativeLayout relMain, @NonNull TextView sendTv,
      @NonNull TextView usernameTv, @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.relMain = relMain;
    this.sendTv = sendTv;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  /**
   * Provides the root as a RelativeLayout for callers that need more than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static RowInviteMemberPageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteMemberPageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; whether to attach is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.row_invite_member_page_admin, parent, false);
    // attachToParent true assumes a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cardview, rel_main, send_tv, username_tv and verify_user_img in that order, searching
   * rootView and all its descendants.
   */
  @NonNull
  public static RowInviteMemberPageAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even though all
      // five lookups passed.
      return new RowInviteMemberPageAdminBinding((RelativeLayout) rootView, cardview, relMain,
          sendTv, usernameTv, verifyUserImg);
    }
    // For a layout lacking both send_tv and username_tv, send_tv is reported because its check
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
