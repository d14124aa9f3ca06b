/*
 * Gives typed access to the children of the row_my_follow_pages layout through public final fields
 * filled once at construction. A binding is made either through inflate, which inflates the layout
 * and defers to bind, or directly through bind for a view inflated elsewhere. bind checks eight
 * children by id in a fixed order and throws with the resource name of the first one missing, so a
 * binding never holds a null field. The root is cast, not searched for, and serves as both
 * rootView and rootLayout.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowMyFollowPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind creates instances, after every child lookup has succeeded.
   */
  private RowMyFollowPagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView followTv, @NonNull RelativeLayout imageCard,
      @NonNull LinearLayout linCard, @NonNull TextView nameTv, @NonNull ImageView profilePic,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout rootLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.card = card;
    this.followTv = followTv;
    this.imageCard = imageCard;
    this.linCard = linCard;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyFollowPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyFollowPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only supplying layout params.
    // Attaching is done by the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_my_follow_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyFollowPagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On a null result the break jumps past the return and leaves id at the failing lookup. For
    // example, a missing rel_main is reported only after card through profile_pic were all found.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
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

      // rootLayout is the root cast to RelativeLayout, so it needs no lookup and cannot be
      // missing. A root of another type throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new RowMyFollowPagesBinding((RelativeLayout) rootView, card, followTv, imageCard,
          linCard, nameTv, profilePic, relMain, rootLayout, titleTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
