/*
 * Gives typed access to one ImageView and three TextViews of a layout rooted at a LinearLayout.
 * The inflate overloads produce the view tree and pass it on to bind. bind locates every child by
 * id before the private constructor runs, so a returned instance never holds a null reference.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupGenderFilterBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final TextView otherTv;

  /**
   * Called solely from bind once each child has been found, so all four fields are set once and
   * are non-null.
   */
  private PopupGenderFilterBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView femaleTv, @NonNull TextView maleTv,
      @NonNull TextView otherTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.femaleTv = femaleTv;
    this.maleTv = maleTv;
    this.otherTv = otherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGenderFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGenderFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. The parent only shapes layout
    // parameters here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_gender_filter_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGenderFilterBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out at the first null skips the remaining ids. If female_tv and other_tv are both
    // missing, the exception names female_tv alone.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = rootView.findViewById(id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = rootView.findViewById(id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      // ClassCastException follows if the root passed in is not a LinearLayout.
      return new PopupGenderFilterBottomBinding((LinearLayout) rootView, crossImg, femaleTv,
          maleTv, otherTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
