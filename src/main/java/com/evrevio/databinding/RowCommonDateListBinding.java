/*
 * Binds the row_common_date_list layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up cardview, points_tv and user_img in that order. bind stops with
 * a NullPointerException naming the first id it cannot find. The root view also fills the
 * rootLayout field, so a holder exists only when all three lookups succeed.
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

public final class RowCommonDateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView pointsTv;

  /**
   * The same object as the private rootView returned by getRoot; bind assigns it from the root
   * itself, not by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView userImg;

  private RowCommonDateListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView pointsTv, @NonNull RelativeLayout rootLayout, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.pointsTv = pointsTv;
    this.rootLayout = rootLayout;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommonDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the row's own root; that root is then
   * added to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RowCommonDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_common_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommonDateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here leaves id holding the lookup that failed. For example, a missing points_tv
    // exits with id equal to R.id.points_tv, before user_img is looked up.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = rootView.findViewById(id);
      if (pointsTv == null) {
        break missingId;
      }

      // Sits between lookups but has no break; a root of another type fails with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.user_img;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      return new RowCommonDateListBinding((RelativeLayout) rootView, cardview, pointsTv, rootLayout,
          userImg);
    }
    // id still holds the value from whichever lookup broke out, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
