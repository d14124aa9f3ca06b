/*
 * Provides typed references to the views of the row_all_suggestion layout, the widest of these row
 * bindings with eleven looked-up children. inflate creates the view tree, adds it to a parent when
 * asked, and passes the root to bind. bind resolves each id in order and stops with an exception
 * naming the first one missing. Only when all are present does bind call the private constructor.
 * The root itself also serves as rootLayout, and the references stay fixed after construction.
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

public final class RowAllSuggestionBinding implements ViewBinding {
  /**
   * Same RelativeLayout as rootLayout; getRoot returns it for ViewBinding callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card12;

  @NonNull
  public final TextView credibilityScoreTv;

  @NonNull
  public final TextView currentOccupationTv;

  @NonNull
  public final TextView ignoreTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView linkTv1;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePic12;

  /**
   * Holds the root view itself, assigned without a lookup, so it cannot be the view the exception
   * names.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only bind invokes this, after all eleven lookups have returned views, so none of the fields is
   * null.
   */
  private RowAllSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull CardView card12, @NonNull TextView credibilityScoreTv,
      @NonNull TextView currentOccupationTv, @NonNull TextView ignoreTv,
      @NonNull RelativeLayout imageCard, @NonNull TextView linkTv, @NonNull TextView linkTv1,
      @NonNull TextView nameTv, @NonNull ImageView profilePic, @NonNull ImageView profilePic12,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.card12 = card12;
    this.credibilityScoreTv = credibilityScoreTv;
    this.currentOccupationTv = currentOccupationTv;
    this.ignoreTv = ignoreTv;
    this.imageCard = imageCard;
    this.linkTv = linkTv;
    this.linkTv1 = linkTv1;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.profilePic12 = profilePic12;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; any parent only shapes layout parameters, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.row_all_suggestion, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the failed view. For
    // example, a layout without current_occupation_tv passes card, card12 and
    // credibility_score_tv, then breaks on the fourth lookup with id at
    // R.id.current_occupation_tv. Later views are not checked, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card12;
      CardView card12 = rootView.findViewById(id);
      if (card12 == null) {
        break missingId;
      }

      id = R.id.credibility_score_tv;
      TextView credibilityScoreTv = rootView.findViewById(id);
      if (credibilityScoreTv == null) {
        break missingId;
      }

      id = R.id.current_occupation_tv;
      TextView currentOccupationTv = rootView.findViewById(id);
      if (currentOccupationTv == null) {
        break missingId;
      }

      id = R.id.ignore_tv;
      TextView ignoreTv = rootView.findViewById(id);
      if (ignoreTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.link_tv1;
      TextView linkTv1 = rootView.findViewById(id);
      if (linkTv1 == null) {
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

      id = R.id.profile_pic12;
      ImageView profilePic12 = rootView.findViewById(id);
      if (profilePic12 == null) {
        break missingId;
      }

      // There is no null check on this cast. A root that is not a RelativeLayout fails here with
      // ClassCastException after all eleven lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowAllSuggestionBinding((RelativeLayout) rootView, card, card12,
          credibilityScoreTv, currentOccupationTv, ignoreTv, imageCard, linkTv, linkTv1, nameTv,
          profilePic, profilePic12, rootLayout);
    }
    // Reached solely by a break; getResourceName turns the integer id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
