/*
 * Wraps one inflated row_group_all_member_list layout and holds eight child views found by id,
 * plus the root itself as rootLayout. inflate builds the tree and hands it to bind. bind either
 * returns a binding in which every field is set or throws NullPointerException naming the first id
 * it could not find. The root must be a RelativeLayout, because bind casts it twice.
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

public final class RowGroupAllMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, so the layout must use that class under the cardview id or bind throws
   * ClassCastException.
   */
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

  /**
   * The same object that getRoot returns, not a separate child; bind fills it by casting the root,
   * not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Private, so only bind creates instances, after it has checked each looked-up view for null.
   */
  private RowGroupAllMemberListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView designationTv, @NonNull TextView nameTv, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeImg, @NonNull RelativeLayout rootLayout, @NonNull TextView sendTv,
      @NonNull TextView usernameTv, @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.designationTv = designationTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.rootLayout = rootLayout;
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
  public static RowGroupAllMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not set for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupAllMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the row root, which bind needs; the
    // optional attach is done by hand below.
    View root = inflater.inflate(R.layout.row_group_all_member_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupAllMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id set to the view that was not found, so
    // the constructor call is reached only when all eight views exist.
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

      // No lookup and no null check for this step, so it can never cause the missing-id error; id
      // keeps remove_img's value until the next assignment.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      // The root and the rootLayout argument are the same object, cast once for each.
      return new RowGroupAllMemberListBinding((RelativeLayout) rootView, cardview, designationTv,
          nameTv, relMain, removeImg, rootLayout, sendTv, usernameTv, verifyUserImg);
    }
    // Runs only after a break; resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
