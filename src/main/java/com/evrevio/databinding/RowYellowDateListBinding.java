/*
 * Gives typed access to the views of the row_yellow_date_list layout, whose root is a CardView,
 * unlike the RelativeLayout roots of the neighbouring row bindings. bind looks up seven IDs,
 * covering two CardViews, three TextViews, a RelativeLayout and an ImageView, then takes the root
 * itself as the eighth field. getRoot and the rootLayout field therefore return the same object.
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

public final class RowYellowDateListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView profilePic;

  /**
   * Same object as rootView, assigned from the cast in bind rather than found by ID.
   */
  @NonNull
  public final CardView rootLayout;

  private RowYellowDateListBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull CardView card1, @NonNull TextView detailsTv, @NonNull RelativeLayout imageCard,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull ImageView profilePic,
      @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.detailsTv = detailsTv;
    this.imageCard = imageCard;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.profilePic = profilePic;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView, matching the cast that bind applies to the root.
    return rootView;
  }

  @NonNull
  public static RowYellowDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the CardView root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowYellowDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the CardView root, not parent, is returned; attaching happens
    // below only when asked for.
    View root = inflater.inflate(R.layout.row_yellow_date_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowYellowDateListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = rootView.findViewById(id);
      if (detailsTv == null) {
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

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so it can never be reported as missing.
      // A root that is not a CardView throws ClassCastException here, after all seven lookups
      // pass.
      CardView rootLayout = (CardView) rootView;

      return new RowYellowDateListBinding((CardView) rootView, card, card1, detailsTv, imageCard,
          nameTv, priceTv, profilePic, rootLayout);
    }
    // id is one of the seven looked-up IDs: with card present but card1 absent, the break leaves
    // id at R.id.card1 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
