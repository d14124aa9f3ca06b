/*
 * Holds direct references to the views of the attending-event row layout, so callers avoid
 * repeated lookups. A caller either inflates the layout through inflate, which hands the new tree
 * to bind, or passes an existing tree straight to bind. bind finds each of the ten child views by
 * id and only then calls the private constructor, so every public field is non-null once an
 * instance exists. The root must be a RelativeLayout, because bind casts it and getRoot returns it
 * with that type.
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

public final class RowAttendingEventListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the top view through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView locationTv;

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

  private RowAttendingEventListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView designationTv, @NonNull TextView linkTv, @NonNull TextView locationTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout relMain, @NonNull ImageView removeImg,
      @NonNull TextView sendTv, @NonNull TextView usernameTv, @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.designationTv = designationTv;
    this.linkTv = linkTv;
    this.locationTv = locationTv;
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
  public static RowAttendingEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendingEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind must receive. The parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.row_attending_event_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendingEventListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing id is
    // reported even when several are absent.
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

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // a view from another layout.
      return new RowAttendingEventListBinding((RelativeLayout) rootView, cardview, designationTv,
          linkTv, locationTv, nameTv, relMain, removeImg, sendTv, usernameTv, verifyUserImg);
    }
    // id still holds the value set just before the failed lookup. For a missing link_tv it is
    // R.id.link_tv, and getResourceName expands it to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
