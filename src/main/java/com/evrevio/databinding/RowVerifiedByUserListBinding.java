/*
 * Gives typed access to the views of the row_verified_by_user_list layout: a CardView, a
 * LinearLayout, a RelativeLayout, an ImageView and two TextViews, kept in public final fields,
 * with the RelativeLayout root behind getRoot. Both inflate overloads end in bind, which is also
 * the entry point for an existing row. bind checks six IDs in a fixed order before it constructs
 * anything.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowVerifiedByUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView desigitionTv;

  @NonNull
  public final LinearLayout lineMaine;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores references only; it does no checks of its own and relies on bind having rejected nulls.
   */
  private RowVerifiedByUserListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView desigitionTv, @NonNull LinearLayout lineMaine,
      @NonNull ImageView profilePicIv, @NonNull RelativeLayout relMain,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.desigitionTv = desigitionTv;
    this.lineMaine = lineMaine;
    this.profilePicIv = profilePicIv;
    this.relMain = relMain;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerifiedByUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerifiedByUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_verified_by_user_list, parent, false);
    // Attaching here, after an inflate that did not attach, lets the method return the row root; a
    // null parent with a true flag fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerifiedByUserListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.desigition_tv;
      TextView desigitionTv = rootView.findViewById(id);
      if (desigitionTv == null) {
        break missingId;
      }

      id = R.id.line_maine;
      LinearLayout lineMaine = rootView.findViewById(id);
      if (lineMaine == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all six views are found; any other root type
      // throws ClassCastException.
      return new RowVerifiedByUserListBinding((RelativeLayout) rootView, cardview, desigitionTv,
          lineMaine, profilePicIv, relMain, userNameTv);
    }
    // Only reached via break. id holds the failed ID, for example R.id.line_maine when cardview
    // and desigition_tv exist but line_maine does not, and getResourceName turns it into the name
    // put in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
