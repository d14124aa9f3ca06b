/*
 * Binds the row_about_group_member_list layout, a RelativeLayout root and three child views, so a
 * row's views can be reached through final fields. inflate builds the layout, optionally adds it
 * to a parent, and then calls bind, which looks up each child by id and either builds the binding
 * or throws for the first id it cannot find.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowAboutGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Private, so bind is the only way to make one, and it does so only after all three lookups
   * returned views.
   */
  private RowAboutGroupMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull RelativeLayout relMain,
      @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.relMain = relMain;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAboutGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAboutGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only derives layout params from parent; the explicit
    // addView below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_about_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAboutGroupMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from any check leaves this block with id holding the failed lookup; the block
    // otherwise ends in a return, so the lines after it run only on a miss.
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

      id = R.id.verify_user_img;
      ImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new RowAboutGroupMemberListBinding((RelativeLayout) rootView, cardview, relMain,
          verifyUserImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
