/*
 * Gives typed access to an ImageView and two TextViews inside a layout rooted at a LinearLayout.
 * Inflating goes through one of the inflate overloads, both of which end in bind. bind finds each
 * child by id and calls the private constructor only when all three are present.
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

public final class PopupGroupBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView invitationsTv;

  @NonNull
  public final TextView myGroupsTv;

  /**
   * Only bind calls this, and only after all three lookups succeed, so none of the fields can be
   * null.
   */
  private PopupGroupBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
      @NonNull TextView invitationsTv, @NonNull TextView myGroupsTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.invitationsTv = invitationsTv;
    this.myGroupsTv = myGroupsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and attaching is left to the addView below. Passing true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_group_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of checks decides what is reported. If invitations_tv and my_groups_tv are both
    // absent, the message names invitations_tv only.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.invitations_tv;
      TextView invitationsTv = rootView.findViewById(id);
      if (invitationsTv == null) {
        break missingId;
      }

      id = R.id.my_groups_tv;
      TextView myGroupsTv = rootView.findViewById(id);
      if (myGroupsTv == null) {
        break missingId;
      }

      // ClassCastException is thrown if the supplied root is not a LinearLayout.
      return new PopupGroupBottomBinding((LinearLayout) rootView, crossImg, invitationsTv,
          myGroupsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
