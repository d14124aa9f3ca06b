/*
 * Holds typed references to the views of the row_page_suggestion layout, whose root is a
 * RelativeLayout. Each inflate overload inflates that layout and passes the root to bind. bind
 * finds seven child views by ID in a fixed order, aborts at the first one missing and reports its
 * resource name. Only a fully resolved set of views is stored, so every public field is non-null.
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

public final class RowPageSuggestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; rootLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView followCountTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  /**
   * bind fills this by casting the root, not by an ID lookup, so its absence is never reported.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private RowPageSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView followCountTv, @NonNull TextView followTv,
      @NonNull RelativeLayout imageCard, @NonNull TextView nameTv, @NonNull ImageView profilePic,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.card = card;
    this.followCountTv = followCountTv;
    this.followTv = followTv;
    this.imageCard = imageCard;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPageSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPageSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: the parent only supplies layout parameters, and
    // addView below does the attaching. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_page_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPageSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return, and id keeps the last ID tried. For
    // example, if name_tv is absent, card through image_card are found and name_tv is reported;
    // profile_pic and title_tv are never tried.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.follow_count_tv;
      TextView followCountTv = rootView.findViewById(id);
      if (followCountTv == null) {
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

      // Casting leaves id untouched. A root that is not a RelativeLayout throws ClassCastException
      // here rather than the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new RowPageSuggestionBinding((RelativeLayout) rootView, card, followCountTv, followTv,
          imageCard, nameTv, profilePic, rootLayout, titleTv);
    }
    // Reached only through a break. The resource name makes the message say which layout ID is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
