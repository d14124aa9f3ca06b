/*
 * Gives typed access to an ImageView and two TextViews of a layout rooted at a LinearLayout. The
 * inflate overloads build the view tree and call bind. bind resolves the three ids in order and
 * constructs an instance only when each one is found, so callers never see a null field.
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

public final class PopupLinkTypeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView externalTv;

  @NonNull
  public final TextView internalTv;

  /**
   * Called only from bind, after all three children were found, so each field is set once to a
   * non-null view.
   */
  private PopupLinkTypeOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
      @NonNull TextView externalTv, @NonNull TextView internalTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.externalTv = externalTv;
    this.internalTv = internalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLinkTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLinkTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attaching under this method's control.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_link_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLinkTypeOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Stops at the first null. If external_tv and internal_tv are both absent, only external_tv is
    // reported.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.external_tv;
      TextView externalTv = rootView.findViewById(id);
      if (externalTv == null) {
        break missingId;
      }

      id = R.id.internal_tv;
      TextView internalTv = rootView.findViewById(id);
      if (internalTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new PopupLinkTypeOptionBinding((LinearLayout) rootView, crossImg, externalTv,
          internalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
