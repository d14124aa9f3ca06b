/*
 * Caches the eight child views of the blocked-user row layout behind one object. inflate builds
 * the view tree and forwards it to bind, and bind can also take a tree that already exists. bind
 * checks each required view in turn and throws before construction if one is absent, so the public
 * fields are never null. The root view is typed as RelativeLayout throughout, so the layout's top
 * element must be one.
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

public final class RowBlockUserListBinding implements ViewBinding {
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
  public final TextView unblockUserTv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView verifyUserImg;

  private RowBlockUserListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView designationTv, @NonNull TextView nameTv, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeImg, @NonNull TextView unblockUserTv, @NonNull TextView usernameTv,
      @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.designationTv = designationTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.unblockUserTv = unblockUserTv;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlockUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlockUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the row's own root, which bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.row_block_user_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlockUserListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // The first absent view ends the search. If both name_tv and unblock_user_tv were missing,
    // only name_tv would be reported.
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

      id = R.id.unblock_user_tv;
      TextView unblockUserTv = rootView.findViewById(id);
      if (unblockUserTv == null) {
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

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new RowBlockUserListBinding((RelativeLayout) rootView, cardview, designationTv,
          nameTv, relMain, removeImg, unblockUserTv, usernameTv, verifyUserImg);
    }
    // The message names the id of the lookup that failed, because id is reassigned before each
    // lookup and not after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
