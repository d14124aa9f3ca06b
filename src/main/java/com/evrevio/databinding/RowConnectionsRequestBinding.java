/*
 * Maps the row_connections_request layout onto typed fields for eight child views plus the root.
 * inflate produces a detached root, optionally adds it to a parent, and delegates to bind. bind
 * checks each id in turn and throws a NullPointerException naming the first one missing, so every
 * field of a returned instance is non-null. rootLayout and getRoot share the single root view.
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

public final class RowConnectionsRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  /**
   * Resolved through the rel_main id, unlike rootLayout, which is the root taken without any
   * lookup.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView requestTypeTv;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private; reached only from bind once all eight lookups have returned views.
   */
  private RowConnectionsRequestBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptTv,
      @NonNull CardView card, @NonNull TextView declineTv, @NonNull RelativeLayout imageCard,
      @NonNull TextView nameTv, @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
      @NonNull TextView requestTypeTv, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.card = card;
    this.declineTv = declineTv;
    this.imageCard = imageCard;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.requestTypeTv = requestTypeTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is returned unattached and the caller decides where it goes.
   */
  @NonNull
  public static RowConnectionsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so bind always receives the row root; adding to parent
   * happens here only when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static RowConnectionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_connections_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectionsRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it. For example, if decline_tv is
    // missing, id holds R.id.decline_tv, and the image_card through request_type_tv lookups are
    // skipped.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.decline_tv;
      TextView declineTv = rootView.findViewById(id);
      if (declineTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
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

      id = R.id.request_type_tv;
      TextView requestTypeTv = rootView.findViewById(id);
      if (requestTypeTv == null) {
        break missingId;
      }

      // Cannot be missing, so it needs no break; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowConnectionsRequestBinding((RelativeLayout) rootView, acceptTv, card, declineTv,
          imageCard, nameTv, profilePic, relMain, requestTypeTv, rootLayout);
    }
    // Resolves the failed numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
