/*
 * Turns the row_job_skills_page layout into an object with typed, non-null references to seven
 * required child views. inflate builds the tree, and bind looks up each child by ID, stopping at
 * the first absent one with an exception. The verified-user image is typed as the CircleImageView
 * library class rather than a plain ImageView, so the view under that ID must be of that class.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowJobSkillsPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Declared as CircleImageView, so code reading this field can use that class's methods without
   * casting.
   */
  @NonNull
  public final CircleImageView verifyUserImg;

  /**
   * Only bind calls this, once every argument has been found.
   */
  private RowJobSkillsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView designationTv, @NonNull TextView nameTv, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeImg, @NonNull TextView sendTv, @NonNull TextView usernameTv,
      @NonNull CircleImageView verifyUserImg) {
    this.rootView = rootView;
    this.designationTv = designationTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
    this.sendTv = sendTv;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  /**
   * Returns the root exactly as passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static RowJobSkillsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJobSkillsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attachment follows from the flag below.
    View root = inflater.inflate(R.layout.row_job_skills_page, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks designation_tv, name_tv, rel_main, remove_img, send_tv, username_tv and verify_user_img
   * in that order, looking through rootView and all its descendants.
   */
  @NonNull
  public static RowJobSkillsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.designation_tv;
      TextView designationTv = rootView.findViewById(id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.verify_user_img;
      // findViewById infers the target type from this variable, so a view with this ID that is not
      // a CircleImageView throws ClassCastException here instead of reaching the null check.
      CircleImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only at this point, so a root of another class fails
      // after every ID check has passed.
      return new RowJobSkillsPageBinding((RelativeLayout) rootView, designationTv, nameTv, relMain,
          removeImg, sendTv, usernameTv, verifyUserImg);
    }
    // Uses the last ID attempted: if remove_img is the first absent view, the three earlier checks
    // pass and remove_img is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
