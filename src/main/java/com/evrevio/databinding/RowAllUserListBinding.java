/*
 * Gives typed access to the views of the row_all_user_list layout. The inflate overloads build the
 * tree, attach it to a parent only on request, and hand the root to bind. bind looks up nine
 * children by id in a fixed order and throws on the first one missing. Unlike the other row
 * bindings shown, it keeps no rootLayout field, so the root is reachable only through getRoot.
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

public final class RowAllUserListBinding implements ViewBinding {
  /**
   * The only reference to the root view; bind fills it by casting the root view passed to it, not
   * by a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Private, and reached from bind only once all nine lookups are non-null, so every field holds a
   * view.
   */
  private RowAllUserListBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptTv,
      @NonNull CardView cardview, @NonNull TextView connectTv, @NonNull TextView designationTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout relMain, @NonNull ImageView removeImg,
      @NonNull TextView usernameTv, @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.cardview = cardview;
    this.connectTv = connectTv;
    this.designationTv = designationTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches; attaching is the separate step
    // below.
    View root = inflater.inflate(R.layout.row_all_user_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks past the return with id still set to that view. For example,
    // if remove_img is absent, the six lookups before it succeed, and the seventh breaks out with
    // id equal to R.id.remove_img.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.connect_tv;
      TextView connectTv = rootView.findViewById(id);
      if (connectTv == null) {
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

      // The cast happens only here, after all lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException only when every required child was found.
      return new RowAllUserListBinding((RelativeLayout) rootView, acceptTv, cardview, connectTv,
          designationTv, nameTv, relMain, removeImg, usernameTv, verifyUserImg);
    }
    // Only the break paths get here; the resource name of the first missing id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
