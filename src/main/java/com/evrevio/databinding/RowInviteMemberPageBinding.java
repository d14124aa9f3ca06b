/*
 * Connects the row_invite_member_page layout to typed fields covering nine required child views.
 * Inflating and binding form one path: inflate creates the tree, and bind locates each child by ID
 * in sequence. The first lookup that fails ends binding with an exception naming that ID. Both
 * name_tv and tv_name are separate IDs here, and each must be present on its own.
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

public final class RowInviteMemberPageBinding implements ViewBinding {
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

  /**
   * Distinct from nameTv; the two fields come from different IDs and each is checked separately in
   * bind.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Only bind constructs instances, and only after all nine lookups have succeeded.
   */
  private RowInviteMemberPageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView designationTv, @NonNull TextView nameTv, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeImg, @NonNull TextView sendTv, @NonNull TextView tvName,
      @NonNull TextView usernameTv, @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.designationTv = designationTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.sendTv = sendTv;
    this.tvName = tvName;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  /**
   * Hands back the view originally given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the resulting root has no container layout parameters.
   */
  @NonNull
  public static RowInviteMemberPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteMemberPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here applies its layout parameters, while attachToRoot false keeps attaching
    // under the flag's control.
    View root = inflater.inflate(R.layout.row_invite_member_page, parent, false);
    // Needs a non-null parent when true; otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cardview, designation_tv, name_tv, rel_main, remove_img, send_tv, tv_name,
   * username_tv, verify_user_img; when several are absent, only the earliest in that order is
   * reported.
   */
  @NonNull
  public static RowInviteMemberPageBinding bind(@NonNull View rootView) {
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

      // Checked after send_tv, so a layout with name_tv but without tv_name passes the name_tv
      // check above and fails here.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The root is cast only at construction, so a root that is not a RelativeLayout throws
      // ClassCastException after all ID checks pass.
      return new RowInviteMemberPageBinding((RelativeLayout) rootView, cardview, designationTv,
          nameTv, relMain, removeImg, sendTv, tvName, usernameTv, verifyUserImg);
    }
    // id names the failed lookup; for instance, if only username_tv is absent, eight checks run
    // and username_tv's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
