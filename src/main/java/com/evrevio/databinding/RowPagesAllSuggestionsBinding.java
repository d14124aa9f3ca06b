/*
 * Holds typed references to the views of the row_pages_all_suggestions layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and hand the root to bind. bind looks
 * up eight child views by ID in order and stops at the first that is not found, throwing with that
 * ID's resource name. A returned object therefore has all its public fields non-null.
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

public final class RowPagesAllSuggestionsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; rootLayout holds the same reference.
   */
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

  /**
   * Set by casting the root in bind rather than by findViewById, so it cannot be the missing view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind; by then each looked-up view has been checked for
   * null.
   */
  private RowPagesAllSuggestionsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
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
  public static RowPagesAllSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the inflated root no parent-derived layout parameters and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPagesAllSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it below, which needs
    // a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_pages_all_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPagesAllSuggestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each null check breaks out of this labeled block, skipping the constructor call and leaving
    // the failed ID in id. The order decides what is reported: if lin_card and rel_main are both
    // absent, lin_card is named because it is tried first.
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

      // id is not changed by this cast. If the root is not a RelativeLayout, ClassCastException is
      // thrown before title_tv is tried.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new RowPagesAllSuggestionsBinding((RelativeLayout) rootView, card, followTv,
          imageCard, linCard, nameTv, profilePic, relMain, rootLayout, titleTv);
    }
    // Reached only when a lookup returned null. The message carries the full resource name of that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
