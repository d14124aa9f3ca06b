/*
 * Binds the four children of the row_learn_about_list layout: three text views and one image view.
 * Either inflate overload inflates the layout, optionally attaches it, then passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all are
 * found. The fields are final, so a binding always refers to the one tree it was built from.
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

public final class RowLearnAboutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView dotImg;

  @NonNull
  public final TextView shortDescriptionTv;

  @NonNull
  public final TextView titleTv;

  private RowLearnAboutListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView dotImg,
      @NonNull TextView shortDescriptionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.dotImg = dotImg;
    this.shortDescriptionTv = shortDescriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLearnAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLearnAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent then only shapes the root's
    // layout params, and the returned view stays the row that bind expects.
    View root = inflater.inflate(R.layout.row_learn_about_list, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLearnAboutListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the first view that was
      // not found.
      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dot_img;
      ImageView dotImg = rootView.findViewById(id);
      if (dotImg == null) {
        break missingId;
      }

      id = R.id.short_description_tv;
      TextView shortDescriptionTv = rootView.findViewById(id);
      if (shortDescriptionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast of the root happens here, after all lookups. A missing child is therefore
      // reported before a root that is not a RelativeLayout would fail the cast.
      return new RowLearnAboutListBinding((RelativeLayout) rootView, descriptionTv, dotImg,
          shortDescriptionTv, titleTv);
    }
    // Worked case: description_tv and dot_img are found but short_description_tv is not. id holds
    // R.id.short_description_tv, and getResourceName gives a name of the form
    // package:id/short_description_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
