/*
 * Binds the eight id-bearing child views of the row_add_group_member_list layout to final fields
 * on an object whose root is a RelativeLayout. inflate builds the view tree and calls bind, or a
 * caller passes an existing root to bind directly. bind checks each id in turn and throws before
 * construction if one is missing, so a returned instance has no null fields.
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

public final class RowAddGroupMemberListBinding implements ViewBinding {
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
   * Private: bind is its only caller, and it passes views it has already checked for null.
   */
  private RowAddGroupMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull TextView designationTv, @NonNull TextView nameTv,
      @NonNull RelativeLayout relMain, @NonNull ImageView removeImg, @NonNull TextView sendTv,
      @NonNull TextView usernameTv, @NonNull ImageView verifyUserImg) {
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
  public static RowAddGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, when requested, is done next by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_add_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field here comes from an id lookup, with none taken from the root itself; the root must
   * still be a RelativeLayout, since the constructor call below casts it.
   */
  @NonNull
  public static RowAddGroupMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, leaving id at the failing view's id
    // for the message below.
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

      // Reached only after all eight views were found; the cast throws ClassCastException for a
      // root of any other type.
      return new RowAddGroupMemberListBinding((RelativeLayout) rootView, cardview, designationTv,
          nameTv, relMain, removeImg, sendTv, usernameTv, verifyUserImg);
    }
    // Example: if remove_img is absent, the first four lookups pass, id holds R.id.remove_img, and
    // the thrown NullPointerException names that resource rather than any checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
