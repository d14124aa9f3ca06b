/*
 * Wraps the view tree of the activity_work_opportunities_filter layout and hands out each named
 * child view as a typed, final field. Control runs from inflate, which builds the tree from the
 * layout resource and may attach it to a parent, into bind, which looks up every required id under
 * the root. If every lookup succeeds, bind passes the views to the private constructor. Otherwise
 * it throws a NullPointerException naming the first id it could not find. An instance only holds
 * references to views that already exist, so there is no other state to keep in step.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Holds one reference per looked-up view plus the root, and can only be built through bind, so a
 * successfully returned instance never has a null field.
 */
public final class ActivityWorkOpportunitiesFilterBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly after the id R.id.Location, capital letter included, because each field mirrors
   * its id.
   */
  @NonNull
  public final TextView Location;

  @NonNull
  public final RelativeLayout applyRel;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout cancelRel1;

  @NonNull
  public final ImageView cityArrow;

  @NonNull
  public final ImageView cityArrow1;

  @NonNull
  public final TextView cityHeadTv;

  @NonNull
  public final RelativeLayout cityRel;

  @NonNull
  public final TextView companyEt;

  @NonNull
  public final RelativeLayout companyLin;

  @NonNull
  public final TextView companyRequired;

  @NonNull
  public final RelativeLayout countryLin;

  @NonNull
  public final TextView countryRequired;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView desArrow;

  @NonNull
  public final TextView designationEt;

  /**
   * The only field typed EditText, because companyEt, designationEt, locationEt and skillsEt are
   * typed TextView, so only this one exposes EditText methods without a cast.
   */
  @NonNull
  public final EditText employmentTypeEt;

  @NonNull
  public final TextView genderRequired;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout llCityLin;

  @NonNull
  public final LinearLayout llStateLin;

  @NonNull
  public final ImageView locArrow;

  @NonNull
  public final TextView locTypeRequired;

  @NonNull
  public final TextView locationEt;

  @NonNull
  public final RelativeLayout locationTypeLin;

  @NonNull
  public final RelativeLayout qualificationLin;

  @NonNull
  public final TextView qualificationRequired;

  @NonNull
  public final TextView qualificationTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final ImageView skillsArrow;

  @NonNull
  public final TextView skillsEt;

  @NonNull
  public final RelativeLayout skillsLbl;

  @NonNull
  public final RelativeLayout skillsRel;

  @NonNull
  public final TextView skillslblTv;

  @NonNull
  public final RelativeLayout speLocaitonRel;

  @NonNull
  public final TextView specificyCountryTv;

  @NonNull
  public final LinearLayout spectidCountryLin;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final ImageView stateArrow1;

  @NonNull
  public final TextView stateHeadTv;

  @NonNull
  public final RelativeLayout stateRel;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Typed as plain View, so callers get only base View methods from it without a cast.
   */
  @NonNull
  public final View topLine;

  /**
   * Arguments are matched by position to bind's call, and many neighbours share a type (TextView,
   * ImageView, RelativeLayout), so swapping two of them would still compile but wire the wrong
   * views to the fields.
   */
  private ActivityWorkOpportunitiesFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Location, @NonNull RelativeLayout applyRel, @NonNull ImageView arrow,
      @NonNull ImageView backImg, @NonNull RelativeLayout cancelRel1, @NonNull ImageView cityArrow,
      @NonNull ImageView cityArrow1, @NonNull TextView cityHeadTv, @NonNull RelativeLayout cityRel,
      @NonNull TextView companyEt, @NonNull RelativeLayout companyLin,
      @NonNull TextView companyRequired, @NonNull RelativeLayout countryLin,
      @NonNull TextView countryRequired, @NonNull TextView countryTv, @NonNull ImageView desArrow,
      @NonNull TextView designationEt, @NonNull EditText employmentTypeEt,
      @NonNull TextView genderRequired, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout llCityLin, @NonNull LinearLayout llStateLin,
      @NonNull ImageView locArrow, @NonNull TextView locTypeRequired,
      @NonNull TextView locationEt, @NonNull RelativeLayout locationTypeLin,
      @NonNull RelativeLayout qualificationLin, @NonNull TextView qualificationRequired,
      @NonNull TextView qualificationTv, @NonNull TextView resetTv,
      @NonNull ImageView skillsArrow, @NonNull TextView skillsEt, @NonNull RelativeLayout skillsLbl,
      @NonNull RelativeLayout skillsRel, @NonNull TextView skillslblTv,
      @NonNull RelativeLayout speLocaitonRel, @NonNull TextView specificyCountryTv,
      @NonNull LinearLayout spectidCountryLin, @NonNull ImageView stateArrow,
      @NonNull ImageView stateArrow1, @NonNull TextView stateHeadTv,
      @NonNull RelativeLayout stateRel, @NonNull TextView stateTv,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv, @NonNull View topLine) {
    this.rootView = rootView;
    this.Location = Location;
    this.applyRel = applyRel;
    this.arrow = arrow;
    this.backImg = backImg;
    this.cancelRel1 = cancelRel1;
    this.cityArrow = cityArrow;
    this.cityArrow1 = cityArrow1;
    this.cityHeadTv = cityHeadTv;
    this.cityRel = cityRel;
    this.companyEt = companyEt;
    this.companyLin = companyLin;
    this.companyRequired = companyRequired;
    this.countryLin = countryLin;
    this.countryRequired = countryRequired;
    this.countryTv = countryTv;
    this.desArrow = desArrow;
    this.designationEt = designationEt;
    this.employmentTypeEt = employmentTypeEt;
    this.genderRequired = genderRequired;
    this.linBottom = linBottom;
    this.llCityLin = llCityLin;
    this.llStateLin = llStateLin;
    this.locArrow = locArrow;
    this.locTypeRequired = locTypeRequired;
    this.locationEt = locationEt;
    this.locationTypeLin = locationTypeLin;
    this.qualificationLin = qualificationLin;
    this.qualificationRequired = qualificationRequired;
    this.qualificationTv = qualificationTv;
    this.resetTv = resetTv;
    this.skillsArrow = skillsArrow;
    this.skillsEt = skillsEt;
    this.skillsLbl = skillsLbl;
    this.skillsRel = skillsRel;
    this.skillslblTv = skillslblTv;
    this.speLocaitonRel = speLocaitonRel;
    this.specificyCountryTv = specificyCountryTv;
    this.spectidCountryLin = spectidCountryLin;
    this.stateArrow = stateArrow;
    this.stateArrow1 = stateArrow1;
    this.stateHeadTv = stateHeadTv;
    this.stateRel = stateRel;
    this.stateTv = stateTv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOpportunitiesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOpportunitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while the call still returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_work_opportunities_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call dereferences
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOpportunitiesFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return at its end, so
    // reaching the code after the block means exactly one lookup failed and id still holds that
    // id.
    missingId: {
      id = R.id.Location;
      // findViewById checks rootView and its descendants. The assignment casts the result to the
      // variable's type, so a view with this id but of another class throws ClassCastException
      // here instead of yielding null.
      TextView Location = rootView.findViewById(id);
      if (Location == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if both apply_rel
      // and arrow were absent, only apply_rel would be reported.
      id = R.id.apply_rel;
      RelativeLayout applyRel = rootView.findViewById(id);
      if (applyRel == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancel_rel1;
      RelativeLayout cancelRel1 = rootView.findViewById(id);
      if (cancelRel1 == null) {
        break missingId;
      }

      id = R.id.city_arrow;
      ImageView cityArrow = rootView.findViewById(id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.city_arrow1;
      ImageView cityArrow1 = rootView.findViewById(id);
      if (cityArrow1 == null) {
        break missingId;
      }

      id = R.id.city_head_tv;
      TextView cityHeadTv = rootView.findViewById(id);
      if (cityHeadTv == null) {
        break missingId;
      }

      id = R.id.city_rel;
      RelativeLayout cityRel = rootView.findViewById(id);
      if (cityRel == null) {
        break missingId;
      }

      id = R.id.company_et;
      TextView companyEt = rootView.findViewById(id);
      if (companyEt == null) {
        break missingId;
      }

      id = R.id.company_lin;
      RelativeLayout companyLin = rootView.findViewById(id);
      if (companyLin == null) {
        break missingId;
      }

      id = R.id.company_required;
      TextView companyRequired = rootView.findViewById(id);
      if (companyRequired == null) {
        break missingId;
      }

      id = R.id.country_lin;
      RelativeLayout countryLin = rootView.findViewById(id);
      if (countryLin == null) {
        break missingId;
      }

      id = R.id.country_required;
      TextView countryRequired = rootView.findViewById(id);
      if (countryRequired == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.des_arrow;
      ImageView desArrow = rootView.findViewById(id);
      if (desArrow == null) {
        break missingId;
      }

      id = R.id.designation_et;
      TextView designationEt = rootView.findViewById(id);
      if (designationEt == null) {
        break missingId;
      }

      id = R.id.employment_type_et;
      // Here the view found under employment_type_et must be an EditText or a subclass, or the
      // assignment fails with ClassCastException.
      EditText employmentTypeEt = rootView.findViewById(id);
      if (employmentTypeEt == null) {
        break missingId;
      }

      id = R.id.gender_required;
      TextView genderRequired = rootView.findViewById(id);
      if (genderRequired == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.ll_City_lin;
      LinearLayout llCityLin = rootView.findViewById(id);
      if (llCityLin == null) {
        break missingId;
      }

      id = R.id.ll_State_lin;
      LinearLayout llStateLin = rootView.findViewById(id);
      if (llStateLin == null) {
        break missingId;
      }

      id = R.id.loc_arrow;
      ImageView locArrow = rootView.findViewById(id);
      if (locArrow == null) {
        break missingId;
      }

      id = R.id.loc_type_required;
      TextView locTypeRequired = rootView.findViewById(id);
      if (locTypeRequired == null) {
        break missingId;
      }

      id = R.id.location_et;
      TextView locationEt = rootView.findViewById(id);
      if (locationEt == null) {
        break missingId;
      }

      id = R.id.location_type_lin;
      RelativeLayout locationTypeLin = rootView.findViewById(id);
      if (locationTypeLin == null) {
        break missingId;
      }

      id = R.id.qualification_lin;
      RelativeLayout qualificationLin = rootView.findViewById(id);
      if (qualificationLin == null) {
        break missingId;
      }

      id = R.id.qualification_required;
      TextView qualificationRequired = rootView.findViewById(id);
      if (qualificationRequired == null) {
        break missingId;
      }

      id = R.id.qualification_tv;
      TextView qualificationTv = rootView.findViewById(id);
      if (qualificationTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.skills_arrow;
      ImageView skillsArrow = rootView.findViewById(id);
      if (skillsArrow == null) {
        break missingId;
      }

      id = R.id.skills_et;
      TextView skillsEt = rootView.findViewById(id);
      if (skillsEt == null) {
        break missingId;
      }

      id = R.id.skills_lbl;
      RelativeLayout skillsLbl = rootView.findViewById(id);
      if (skillsLbl == null) {
        break missingId;
      }

      id = R.id.skills_rel;
      RelativeLayout skillsRel = rootView.findViewById(id);
      if (skillsRel == null) {
        break missingId;
      }

      id = R.id.skillslbl_tv;
      TextView skillslblTv = rootView.findViewById(id);
      if (skillslblTv == null) {
        break missingId;
      }

      id = R.id.spe_locaiton_rel;
      RelativeLayout speLocaitonRel = rootView.findViewById(id);
      if (speLocaitonRel == null) {
        break missingId;
      }

      id = R.id.specificy_country_tv;
      TextView specificyCountryTv = rootView.findViewById(id);
      if (specificyCountryTv == null) {
        break missingId;
      }

      id = R.id.spectid_country_lin;
      LinearLayout spectidCountryLin = rootView.findViewById(id);
      if (spectidCountryLin == null) {
        break missingId;
      }

      id = R.id.state_arrow;
      ImageView stateArrow = rootView.findViewById(id);
      if (stateArrow == null) {
        break missingId;
      }

      id = R.id.state_arrow1;
      ImageView stateArrow1 = rootView.findViewById(id);
      if (stateArrow1 == null) {
        break missingId;
      }

      id = R.id.state_head_tv;
      TextView stateHeadTv = rootView.findViewById(id);
      if (stateHeadTv == null) {
        break missingId;
      }

      id = R.id.state_rel;
      RelativeLayout stateRel = rootView.findViewById(id);
      if (stateRel == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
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

      id = R.id.top_line;
      // Because the target type is View, any class of view with this id is accepted, and only its
      // absence can fail.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a missing id is reported
      // before a root of the wrong class. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityWorkOpportunitiesFilterBinding((RelativeLayout) rootView, Location,
          applyRel, arrow, backImg, cancelRel1, cityArrow, cityArrow1, cityHeadTv, cityRel,
          companyEt, companyLin, companyRequired, countryLin, countryRequired, countryTv, desArrow,
          designationEt, employmentTypeEt, genderRequired, linBottom, llCityLin, llStateLin,
          locArrow, locTypeRequired, locationEt, locationTypeLin, qualificationLin,
          qualificationRequired, qualificationTv, resetTv, skillsArrow, skillsEt, skillsLbl,
          skillsRel, skillslblTv, speLocaitonRel, specificyCountryTv, spectidCountryLin, stateArrow,
          stateArrow1, stateHeadTv, stateRel, stateTv, toolbarLayout, toolbarTv, topLine);
    }
    // Turns the numeric id into its readable resource name in package:type/entry form, so the
    // message shows an entry such as apply_rel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
