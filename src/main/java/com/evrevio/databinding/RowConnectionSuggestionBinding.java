/*
 * Gives typed access to the views of the row_connection_suggestion layout. Both inflate overloads
 * create the view tree without attaching it, optionally add it to a parent, and finish in bind.
 * bind resolves eleven child ids in a fixed sequence and then wraps the root. Any absent id aborts
 * bind with a NullPointerException naming that id, so a returned instance never holds a null
 * field. The root itself backs both getRoot and the public rootLayout.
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

public final class RowConnectionSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * card and card12 come from separate ids, as do profilePic and profilePic12, so each pair holds
   * two distinct views.
   */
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

  /**
   * Typed as a RelativeLayout, so the view with the image_card id must be assignable to
   * RelativeLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final LinearLayout llSuggestProfilescore;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePic12;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private; only bind calls it, after confirming that each argument is non-null.
   */
  private RowConnectionSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull CardView card12, @NonNull TextView credibilityScoreTv,
      @NonNull TextView currentOccupationTv, @NonNull TextView ignoreTv,
      @NonNull RelativeLayout imageCard, @NonNull TextView linkTv,
      @NonNull LinearLayout llSuggestProfilescore, @NonNull TextView nameTv,
      @NonNull ImageView profilePic, @NonNull ImageView profilePic12,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.card12 = card12;
    this.credibilityScoreTv = credibilityScoreTv;
    this.currentOccupationTv = currentOccupationTv;
    this.ignoreTv = ignoreTv;
    this.imageCard = imageCard;
    this.linkTv = linkTv;
    this.llSuggestProfilescore = llSuggestProfilescore;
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

  /**
   * Shortcut with no parent and no attaching; the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static RowConnectionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the return value the row root rather than parent;
   * attaching is done explicitly afterwards and needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static RowConnectionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_connection_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectionSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup and skips the return. For example, a missing
    // ignore_tv exits with id equal to R.id.ignore_tv, and the image_card through profile_pic12
    // lookups never run.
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

      id = R.id.ll_suggest_profilescore;
      LinearLayout llSuggestProfilescore = rootView.findViewById(id);
      if (llSuggestProfilescore == null) {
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

      // Taken after every lookup because it cannot be missing; only a root of another type stops
      // it, with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowConnectionSuggestionBinding((RelativeLayout) rootView, card, card12,
          credibilityScoreTv, currentOccupationTv, ignoreTv, imageCard, linkTv,
          llSuggestProfilescore, nameTv, profilePic, profilePic12, rootLayout);
    }
    // Converts the leftover numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
