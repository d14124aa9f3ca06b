/*
 * Ties the row_invite_member_group layout to typed fields for eight required child views. inflate
 * produces the view tree, and bind fetches the children by ID in a fixed sequence. Each fetch is
 * checked at once, so the first absent view aborts the process with an exception naming its ID.
 * Otherwise bind builds the immutable binding through the private constructor.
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

public final class RowInviteMemberGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView designationTv;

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

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Only bind calls this, after confirming each view argument exists.
   */
  private RowInviteMemberGroupBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView designationTv, @NonNull TextView nameTv, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeImg, @NonNull TextView sendTv, @NonNull TextView usernameTv,
      @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.designationTv = designationTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.sendTv = sendTv;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  /**
   * The returned root is the view that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a parentless, unattached inflation.
   */
  @NonNull
  public static RowInviteMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply the root's layout parameters without
    // adding the view yet.
    View root = inflater.inflate(R.layout.row_invite_member_group, parent, false);
    // Attaching here requires a non-null parent; a null parent with true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight IDs are checked in field order, from cardview to verify_user_img. Every one must be
   * present in rootView or its descendants.
   */
  @NonNull
  public static RowInviteMemberGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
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

      // The root cast happens only here, after all lookups, so a root of the wrong class passes
      // every ID check and then throws ClassCastException.
      return new RowInviteMemberGroupBinding((RelativeLayout) rootView, cardview, designationTv,
          nameTv, relMain, removeImg, sendTv, usernameTv, verifyUserImg);
    }
    // id holds the ID whose lookup failed. If name_tv is the first absent view, the two earlier
    // checks pass and name_tv's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
