/*
 * Holds typed references to the views of the activity_post_details layout so callers can reach
 * each one without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required view by resource ID under that root and stops at the
 * first one it cannot find with a NullPointerException naming that ID. Only when every lookup
 * succeeds does bind call the private constructor, which stores each view in a final field. The
 * root is cast to RelativeLayout and is exposed both through getRoot and the topLayout1 field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view found in the same tree.
 */
public final class ActivityPostDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final TextView credibilityScoreTv;

  @NonNull
  public final TextView endorsTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView futureRatingTv;

  @NonNull
  public final RelativeLayout growWingRel;

  @NonNull
  public final TextView growWingsTv;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topLayout1;

  @NonNull
  public final CircleImageView userImageImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView verifyTv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final ImageView wingImg;

  /**
   * Stores each argument unchanged in the field of the same name. bind is the only caller and
   * rejects null lookups first, so no argument arrives as null.
   */
  private ActivityPostDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bootomTabLayout, @NonNull TextView credibilityScoreTv,
      @NonNull TextView endorsTv, @NonNull TextView errorTv, @NonNull TextView futureRatingTv,
      @NonNull RelativeLayout growWingRel, @NonNull TextView growWingsTv,
      @NonNull LinearLayout linBottom, @NonNull View line, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv,
      @NonNull RelativeLayout topLayout1, @NonNull CircleImageView userImageImg,
      @NonNull TextView userNameTv, @NonNull TextView verifyTv, @NonNull View viewLine,
      @NonNull View viewWhite, @NonNull ImageView wingImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
    this.credibilityScoreTv = credibilityScoreTv;
    this.endorsTv = endorsTv;
    this.errorTv = errorTv;
    this.futureRatingTv = futureRatingTv;
    this.growWingRel = growWingRel;
    this.growWingsTv = growWingsTv;
    this.linBottom = linBottom;
    this.line = line;
    this.mainLayout = mainLayout;
    this.recylerview = recylerview;
    this.rel = rel;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
    this.topLayout1 = topLayout1;
    this.userImageImg = userImageImg;
    this.userNameTv = userNameTv;
    this.verifyTv = verifyTv;
    this.viewLine = viewLine;
    this.viewWhite = viewWhite;
    this.wingImg = wingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and left detached, so
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies the layout params for that root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Any failed lookup breaks out to the error path and skips the constructor. Lookups run in
    // field order, so only the first missing ID is reported. Example: if back_img is found but
    // bootom_tab_layout is not, the break fires with id equal to R.id.bootom_tab_layout, and no
    // later lookup runs.
    missingId: {
      id = R.id.back_img;
      // findViewById checks the root and then its descendants, and returns null when no view
      // carries the ID.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(id);
      if (bootomTabLayout == null) {
        break missingId;
      }

      id = R.id.credibility_score_tv;
      TextView credibilityScoreTv = rootView.findViewById(id);
      if (credibilityScoreTv == null) {
        break missingId;
      }

      id = R.id.endors_tv;
      TextView endorsTv = rootView.findViewById(id);
      if (endorsTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.future_rating_tv;
      TextView futureRatingTv = rootView.findViewById(id);
      if (futureRatingTv == null) {
        break missingId;
      }

      id = R.id.grow_wing_rel;
      RelativeLayout growWingRel = rootView.findViewById(id);
      if (growWingRel == null) {
        break missingId;
      }

      id = R.id.grow_wings_tv;
      TextView growWingsTv = rootView.findViewById(id);
      if (growWingsTv == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged. If rootView is not a RelativeLayout, this cast
      // throws ClassCastException.
      RelativeLayout topLayout1 = (RelativeLayout) rootView;

      id = R.id.user_image_img;
      CircleImageView userImageImg = rootView.findViewById(id);
      if (userImageImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.verify_tv;
      TextView verifyTv = rootView.findViewById(id);
      if (verifyTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.wing_img;
      ImageView wingImg = rootView.findViewById(id);
      if (wingImg == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivityPostDetailsBinding((RelativeLayout) rootView, backImg, bootomTabLayout,
          credibilityScoreTv, endorsTv, errorTv, futureRatingTv, growWingRel, growWingsTv,
          linBottom, line, mainLayout, recylerview, rel, toolbarLayout, toolbarTv, topLayout1,
          userImageImg, userNameTv, verifyTv, viewLine, viewWhite, wingImg);
    }
    // Runs only after a break and turns the numeric ID in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding is ever created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
