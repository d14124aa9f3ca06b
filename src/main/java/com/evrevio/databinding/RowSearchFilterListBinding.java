/*
 * Binds the row_search_filter_list layout to typed references for nine views: a card, four text
 * views (designation, invite, location, name), a profile image, two RelativeLayouts found by id
 * and the root itself as rootLayout. inflate builds the row and passes it to bind, and bind can
 * also wrap an existing row. bind finds eight children in a fixed order and needs all of them
 * before the private constructor runs. A missing child ends with a NullPointerException that names
 * its id. The root view is stored twice, in rootView and in rootLayout.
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

public final class RowSearchFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView desigtionTv;

  /**
   * Typed as a RelativeLayout even though its id is image_card; the layout must use a
   * RelativeLayout at that id.
   */
  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Holds the root view passed to bind, with no id lookup, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private RowSearchFilterListBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView desigtionTv, @NonNull RelativeLayout imageCard,
      @NonNull TextView inviteTv, @NonNull TextView locationTv, @NonNull TextView nameTv,
      @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.desigtionTv = desigtionTv;
    this.imageCard = imageCard;
    this.inviteTv = inviteTv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView, which is the same view as rootLayout.
    return rootView;
  }

  @NonNull
  public static RowSearchFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchFilterListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups run in the order card, desigtion_tv, image_card, invite_tv, location_tv,
    // name_tv, profile_pic, rel_main. Each one writes id before it searches, so a break leaves id
    // at the first failure. Example: if card, desigtion_tv and image_card are found but invite_tv
    // is not, id stays R.id.invite_tv, and location_tv onward are not checked.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.desigtion_tv;
      TextView desigtionTv = rootView.findViewById(id);
      if (desigtionTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = rootView.findViewById(id);
      if (inviteTv == null) {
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

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and rootLayout; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new RowSearchFilterListBinding((RelativeLayout) rootView, card, desigtionTv, imageCard,
          inviteTv, locationTv, nameTv, profilePic, relMain, (RelativeLayout) rootView);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
