/*
 * Binds the row_all_group_suggestion layout to a set of typed view references. inflate builds the
 * tree, adds it to a parent on request, and passes the root to bind. bind checks eight children by
 * id in a fixed order and builds the object only when all are found. Otherwise it throws, naming
 * the first absent id. Each instance keeps the results of one bind call.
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

public final class RowAllGroupSuggestionBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the same root as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView ignoreTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final TextView joinTv1;

  @NonNull
  public final TextView memberCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  /**
   * Filled from the root view itself rather than from a findViewById lookup, so it can never be
   * the missing view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so bind is the only way in, and bind reaches this only with every lookup non-null.
   */
  private RowAllGroupSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView ignoreTv, @NonNull RelativeLayout imageCard, @NonNull TextView joinTv,
      @NonNull TextView joinTv1, @NonNull TextView memberCountTv, @NonNull TextView nameTv,
      @NonNull ImageView profilePic, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.ignoreTv = ignoreTv;
    this.imageCard = imageCard;
    this.joinTv = joinTv;
    this.joinTv1 = joinTv1;
    this.memberCountTv = memberCountTv;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllGroupSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unparented, unattached row whose root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllGroupSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.row_all_group_suggestion, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllGroupSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and the first null stops the rest. For example, if join_tv1 is
    // missing, the four lookups before it succeed, the fifth returns null, and the break leaves id
    // at R.id.join_tv1.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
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

      id = R.id.join_tv;
      TextView joinTv = rootView.findViewById(id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.join_tv1;
      TextView joinTv1 = rootView.findViewById(id);
      if (joinTv1 == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountTv = rootView.findViewById(id);
      if (memberCountTv == null) {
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

      // There is no null check here: a root that is not a RelativeLayout throws ClassCastException
      // instead of the NullPointerException below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowAllGroupSuggestionBinding((RelativeLayout) rootView, card, ignoreTv, imageCard,
          joinTv, joinTv1, memberCountTv, nameTv, profilePic, rootLayout);
    }
    // Only the break paths reach this point; the resource name lets the message identify the
    // layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
