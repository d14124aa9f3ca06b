/*
 * Creates or wraps the row_inside_skills_list_adapter layout and hands back an object whose fields
 * point at its required child views. inflate builds the tree and then always calls bind. bind
 * looks up seven children by ID, stops at the first absent one, and throws with its resource name.
 * The root is kept both privately for getRoot and publicly as rootLayout.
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

public final class RowInsideSkillsListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView empImg;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView playVideoImg;

  /**
   * Same object as the root view; bind obtains it by casting rather than by an ID search.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shadowImg;

  @NonNull
  public final TextView skillsTv;

  /**
   * Called only from bind once every lookup has succeeded, so no field here is ever null.
   */
  private RowInsideSkillsListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card, @NonNull ImageView empImg, @NonNull RelativeLayout imageCard,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView playVideoImg,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView shadowImg,
      @NonNull TextView skillsTv) {
    this.rootView = rootView;
    this.card = card;
    this.empImg = empImg;
    this.imageCard = imageCard;
    this.mainLayout = mainLayout;
    this.playVideoImg = playVideoImg;
    this.rootLayout = rootLayout;
    this.shadowImg = shadowImg;
    this.skillsTv = skillsTv;
  }

  /**
   * Returns the view bind was given, not a copy or a child of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent layout parameters; the caller must add it to a container
   * itself.
   */
  @NonNull
  public static RowInsideSkillsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInsideSkillsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent then only supplies layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.row_inside_skills_list_adapter, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: card, emp_img, image_card, main_layout, play_video_img, shadow_img,
   * skills_tv. The same ID found deeper in the tree still satisfies a check, since findViewById
   * searches all descendants.
   */
  @NonNull
  public static RowInsideSkillsListAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.emp_img;
      ImageView empImg = rootView.findViewById(id);
      if (empImg == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.play_video_img;
      ImageView playVideoImg = rootView.findViewById(id);
      if (playVideoImg == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException before the last
      // two lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shadow_img;
      ImageView shadowImg = rootView.findViewById(id);
      if (shadowImg == null) {
        break missingId;
      }

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      return new RowInsideSkillsListAdapterBinding((RelativeLayout) rootView, card, empImg,
          imageCard, mainLayout, playVideoImg, rootLayout, shadowImg, skillsTv);
    }
    // The name comes from the last value written to id. A layout with card present but emp_img
    // absent therefore reports emp_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
