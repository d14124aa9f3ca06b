/*
 * Gives typed access to six children of one layout under a LinearLayout root: one ImageView and
 * five TextViews. Both inflate overloads create the tree and pass it to bind. bind checks each id
 * in a fixed order and calls the private constructor only after all six are found, so every field
 * of an instance is non-null. The object keeps these references and searches the tree no further.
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

public final class PopupGroupOptionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView mediaTv;

  @NonNull
  public final TextView requestsTv;

  @NonNull
  public final TextView settingTv;

  /**
   * Only bind calls this, with all six views found. Five parameters are TextViews, so a swapped
   * argument would compile but bind the wrong view.
   */
  private PopupGroupOptionBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
      @NonNull ImageView crossImg, @NonNull TextView homeTv, @NonNull TextView mediaTv,
      @NonNull TextView requestsTv, @NonNull TextView settingTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.crossImg = crossImg;
    this.homeTv = homeTv;
    this.mediaTv = mediaTv;
    this.requestsTv = requestsTv;
    this.settingTv = settingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupOptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and lacks container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupOptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens during inflation. The parent only supplies layout parameters, and
    // the addView below attaches the root. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_group_option_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupOptionBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants. The first null exits with id holding
    // that lookup, so about_tv is checked first and setting_tv last.
    missingId: {
      id = R.id.about_tv;
      TextView aboutTv = rootView.findViewById(id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.media_tv;
      TextView mediaTv = rootView.findViewById(id);
      if (mediaTv == null) {
        break missingId;
      }

      id = R.id.requests_tv;
      TextView requestsTv = rootView.findViewById(id);
      if (requestsTv == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupGroupOptionBottomBinding((LinearLayout) rootView, aboutTv, crossImg, homeTv,
          mediaTv, requestsTv, settingTv);
    }
    // Converts the failing numeric id into its resource name for the message. If home_tv and
    // media_tv are both absent, home_tv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
