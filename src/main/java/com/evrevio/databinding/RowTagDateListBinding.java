/*
 * Gives typed access to the views of the row_tag_date_list layout. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds each required view by ID in a fixed order and
 * either throws for the first absent one or builds an instance. The root, a RelativeLayout, comes
 * back from getRoot, and the seven looked-up views, one of them a CircleImageView, are public
 * final fields.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowTagDateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final CircleImageView verifyUserImg;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private RowTagDateListBinding(@NonNull RelativeLayout rootView, @NonNull TextView designationTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout relMain, @NonNull ImageView removeImg,
      @NonNull TextView sendTv, @NonNull TextView usernameTv,
      @NonNull CircleImageView verifyUserImg) {
    this.rootView = rootView;
    this.designationTv = designationTv;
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
  public static RowTagDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root, not the parent; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.row_tag_date_list, parent, false);
    // A true flag requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagDateListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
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
      CircleImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass, so a missing view is reported
      // before a wrong root type.
      return new RowTagDateListBinding((RelativeLayout) rootView, designationTv, nameTv, relMain,
          removeImg, sendTv, usernameTv, verifyUserImg);
    }
    // id still holds the ID that failed: with designation_tv and name_tv found but rel_main
    // absent, id is R.id.rel_main and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
