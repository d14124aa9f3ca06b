/*
 * Binds the row_friend_list layout to an object holding the root and eight views found inside it:
 * a card, name, designation, username, a main container, remove and verify images, and a send
 * label. A caller gets an instance only through inflate, which creates the row and then calls
 * bind, or through bind on an existing row. bind looks up the eight ids in a fixed order and
 * either passes them all to the private constructor or throws a NullPointerException naming the
 * first absent id. The fields are final, so each binding stays tied to one row's views.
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

public final class RowFriendListBinding implements ViewBinding {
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
   * Parameters follow the order of the lookups in bind. Adding or removing a view means changing
   * the fields, this signature, the assignments and the lookup chain together.
   */
  private RowFriendListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row and not the parent. Passing true
    // would make bind search the parent instead.
    View root = inflater.inflate(R.layout.row_friend_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if send_tv is absent, the first five views are found, id holds R.id.send_tv, and
    // the break skips username_tv, verify_user_img and the constructor.
    missingId: {
      id = R.id.cardview;
      // The generic result of findViewById is cast to the declared type on assignment, so a view
      // of the wrong class under this id throws ClassCastException instead.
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

      // Reached only when all eight lookups returned non-null. The root must still be a
      // RelativeLayout for the cast to succeed.
      return new RowFriendListBinding((RelativeLayout) rootView, cardview, designationTv, nameTv,
          relMain, removeImg, sendTv, usernameTv, verifyUserImg);
    }
    // Only the first missing id is reported, as its full resource name, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
