/*
 * Gives typed access to the 23 looked-up views of the row_work_list layout: a CardView, eleven
 * TextViews, seven RelativeLayouts, two LinearLayouts and two ImageViews, with the RelativeLayout
 * root behind getRoot. Inflating and binding follow one path: inflate creates the row and hands it
 * to bind, which can also bind a row inflated elsewhere. bind looks up the IDs in alphabetical
 * order of their names and constructs the binding only when every one is present, so a layout edit
 * that drops or retypes any of these views breaks it at runtime rather than at build time. All
 * fields are final, so the binding stays tied to one row for its whole life.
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

public final class RowWorkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView empTypeLbl;

  @NonNull
  public final TextView empTypeTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView locationLbl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relDescription;

  @NonNull
  public final RelativeLayout relDescriptionLbl;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relSkills;

  @NonNull
  public final RelativeLayout relSkillsLbl;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView skillsTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Takes the 23 views in the same order bind finds them. Because many share a type, swapping two
   * TextView arguments would still compile and would silently bind the wrong views.
   */
  private RowWorkListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView descriptionTv, @NonNull TextView designationTv,
      @NonNull TextView empTypeLbl, @NonNull TextView empTypeTv,
      @NonNull RelativeLayout imageCard, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linCard, @NonNull TextView locationLbl, @NonNull TextView locationTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relDescription, @NonNull RelativeLayout relDescriptionLbl,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout relSkills,
      @NonNull RelativeLayout relSkillsLbl, @NonNull ImageView removeImg, @NonNull TextView sendTv,
      @NonNull TextView skillsTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ImageView verifyUserImg) {
    // Plain assignments with no checks; the instance holds exactly the views bind passed in.
    this.rootView = rootView;
    this.cardview = cardview;
    this.descriptionTv = descriptionTv;
    this.designationTv = designationTv;
    this.empTypeLbl = empTypeLbl;
    this.empTypeTv = empTypeTv;
    this.imageCard = imageCard;
    this.linBottom = linBottom;
    this.linCard = linCard;
    this.locationLbl = locationLbl;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.rel1 = rel1;
    this.relDescription = relDescription;
    this.relDescriptionLbl = relDescriptionLbl;
    this.relMain = relMain;
    this.relSkills = relSkills;
    this.relSkillsLbl = relSkillsLbl;
    this.removeImg = removeImg;
    this.sendTv = sendTv;
    this.skillsTv = skillsTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static RowWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the row root; layout params come from parent when
    // it is non-null.
    View root = inflater.inflate(R.layout.row_work_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.designation_tv;
      TextView designationTv = rootView.findViewById(id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.emp_type_lbl;
      TextView empTypeLbl = rootView.findViewById(id);
      if (empTypeLbl == null) {
        break missingId;
      }

      id = R.id.emp_type_tv;
      TextView empTypeTv = rootView.findViewById(id);
      if (empTypeTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      // Each lookup's declared type must match the view in the layout. findViewById's generic
      // result is cast on assignment, so a mismatch throws ClassCastException here, not the
      // missing-view exception.
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.location_lbl;
      TextView locationLbl = rootView.findViewById(id);
      if (locationLbl == null) {
        break missingId;
      }

      // location_lbl and location_tv are separate lookups, so a layout with one but not the other
      // still fails, naming the absent one.
      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_description;
      RelativeLayout relDescription = rootView.findViewById(id);
      if (relDescription == null) {
        break missingId;
      }

      id = R.id.rel_description_lbl;
      RelativeLayout relDescriptionLbl = rootView.findViewById(id);
      if (relDescriptionLbl == null) {
        break missingId;
      }

      // rel_main is required like every other ID here. None of the 23 lookups is optional, so
      // removing any of these views from the layout makes bind throw.
      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_skills;
      RelativeLayout relSkills = rootView.findViewById(id);
      if (relSkills == null) {
        break missingId;
      }

      id = R.id.rel_skills_lbl;
      RelativeLayout relSkillsLbl = rootView.findViewById(id);
      if (relSkillsLbl == null) {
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

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verify_user_img;
      ImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      // Arguments follow the field order. The root cast needs a RelativeLayout root and runs only
      // after all 23 lookups have succeeded.
      return new RowWorkListBinding((RelativeLayout) rootView, cardview, descriptionTv,
          designationTv, empTypeLbl, empTypeTv, imageCard, linBottom, linCard, locationLbl,
          locationTv, nameTv, rel1, relDescription, relDescriptionLbl, relMain, relSkills,
          relSkillsLbl, removeImg, sendTv, skillsTv, timeTv, titleTv, verifyUserImg);
    }
    // id names the first failure: if cardview through title_tv are present and only
    // verify_user_img is absent, 22 lookups succeed before the break and the message names
    // verify_user_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
