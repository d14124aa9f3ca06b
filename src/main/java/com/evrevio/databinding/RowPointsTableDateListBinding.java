/*
 * Holds typed references to the views of the row_points_table_date_list layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks
 * up five child views by ID in order and throws at the first one missing, naming its resource, so
 * a returned object has all its public fields non-null.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowPointsTableDateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, so bind requires lin_main1 to be a RelativeLayout or it throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linMain1;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private RowPointsTableDateListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linMain1, @NonNull TextView pointsTv, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linMain1 = linMain1;
    this.pointsTv = pointsTv;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPointsTableDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPointsTableDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_points_table_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPointsTableDateListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and leaves the failed ID in id. For
    // example, if only view_line is absent, the four lookups before it succeed and view_line is
    // the ID reported.
    missingId: {
      id = R.id.lin_main1;
      RelativeLayout linMain1 = rootView.findViewById(id);
      if (linMain1 == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = rootView.findViewById(id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // Casting does not touch id. A root that is not a RelativeLayout throws ClassCastException
      // before title_tv and view_line are tried.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowPointsTableDateListBinding((RelativeLayout) rootView, linMain1, pointsTv,
          relMain, rootLayout, titleTv, viewLine);
    }
    // Reached only through a break. The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
