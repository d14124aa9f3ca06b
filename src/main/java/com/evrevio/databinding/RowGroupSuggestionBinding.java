/*
 * Holds typed references to the views of the row_group_suggestion layout, whose root is a
 * RelativeLayout holding a CardView, a nested RelativeLayout, TextViews and an ImageView. inflate
 * creates the layout and passes its root to bind; bind can also be used on a root inflated
 * elsewhere. bind checks each child in a fixed order and throws at the first missing one, so a
 * constructed instance has no null fields.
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

public final class RowGroupSuggestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object as rootLayout, so getRoot() and
   * rootLayout are identical.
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
  public final TextView membersCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so instances come only from bind; the TextView parameters must be passed in this
   * order, because swapping two of them would compile but bind the wrong views.
   */
  private RowGroupSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView ignoreTv, @NonNull RelativeLayout imageCard, @NonNull TextView joinTv,
      @NonNull TextView membersCountTv, @NonNull TextView nameTv, @NonNull ImageView profilePic,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.ignoreTv = ignoreTv;
    this.imageCard = imageCard;
    this.joinTv = joinTv;
    this.membersCountTv = membersCountTv;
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
  public static RowGroupSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build suitable LayoutParams, and attaching happens below, so parent
    // must be non-null whenever attachToParent is true; the one-argument inflate passes null and
    // false, which leaves the root detached.
    View root = inflater.inflate(R.layout.row_group_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the constructor call, and id keeps the failing
    // resource; in source order, if both join_tv and profile_pic were absent, join_tv would be
    // reported.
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

      id = R.id.members_count_tv;
      TextView membersCountTv = rootView.findViewById(id);
      if (membersCountTv == null) {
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

      // The root itself serves as rootLayout; this cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowGroupSuggestionBinding((RelativeLayout) rootView, card, ignoreTv, imageCard,
          joinTv, membersCountTv, nameTv, profilePic, rootLayout);
    }
    // getResourceName converts the int id into its full name, such as "com.evrevio:id/join_tv", so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, and because the exception is
    // unchecked, callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
