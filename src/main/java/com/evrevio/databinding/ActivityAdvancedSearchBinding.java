/*
 * Wraps the activity_advanced_search layout. Both inflate() overloads build the view tree and pass
 * its root to bind(), which fetches 42 required children by ID in a fixed order and stores each in
 * a public final field. Lookup stops at the first ID not found, and bind() then throws a
 * NullPointerException naming that ID, so a returned object never holds a null field. getRoot()
 * exposes the top RelativeLayout.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Fields, constructor parameters, assignments and lookups all follow the same order, sorted by
 * resource ID name. Adding a view means adding a field, a parameter, an assignment and a lookup
 * block together.
 */
public final class ActivityAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView cityArrow;

  /**
   * Distinct from cityArrow: city_arrow1 is its own ID, looked up and null-checked separately.
   * countryArrow1 and stateArrow1 follow the same pattern.
   */
  @NonNull
  public final ImageView cityArrow1;

  /**
   * cityEt, countryEt and stateEt are all typed TextView, so bind() accepts any TextView subclass
   * under those IDs, and callers get only TextView methods without their own cast.
   */
  @NonNull
  public final TextView cityEt;

  @NonNull
  public final RelativeLayout cityLin;

  @NonNull
  public final TextView cityRequired;

  @NonNull
  public final TextView cityTv1;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final ImageView countryArrow1;

  @NonNull
  public final TextView countryEt;

  @NonNull
  public final RelativeLayout countryLin;

  @NonNull
  public final TextView countryRequired;

  @NonNull
  public final TextView countryTv1;

  @NonNull
  public final TextView desgTv;

  @NonNull
  public final RelativeLayout designationLin;

  @NonNull
  public final TextView designationRequired;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final CheckBox femaleCheck;

  /**
   * femaleCheck1 and femaleCheck come from separate IDs and are separate views; both lookups must
   * succeed, as must those for maleCheck and maleCheck1.
   */
  @NonNull
  public final CheckBox femaleCheck1;

  @NonNull
  public final TextView genTv;

  @NonNull
  public final TextView genderRequired;

  @NonNull
  public final TextView inteTv;

  @NonNull
  public final RelativeLayout interestLin;

  @NonNull
  public final TextView interestRequired;

  @NonNull
  public final TextView interestTv;

  @NonNull
  public final TextView langTv;

  @NonNull
  public final RelativeLayout languageLin;

  @NonNull
  public final TextView languageRequired;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final CheckBox maleCheck;

  @NonNull
  public final CheckBox maleCheck1;

  /**
   * Typed LinearLayout, unlike the RelativeLayout rows such as cityLin. A view of another class
   * under rel_save_change makes the lookup throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout relSaveChange;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final ImageView stateArrow1;

  @NonNull
  public final TextView stateEt;

  @NonNull
  public final RelativeLayout stateLin;

  @NonNull
  public final TextView stateRequired;

  @NonNull
  public final TextView stateTv1;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup; only the null
   * check can fail it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind(), after every argument was checked for null. The
   * constructor just stores the references it is given.
   */
  private ActivityAdvancedSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView cancelTv, @NonNull ImageView cityArrow,
      @NonNull ImageView cityArrow1, @NonNull TextView cityEt, @NonNull RelativeLayout cityLin,
      @NonNull TextView cityRequired, @NonNull TextView cityTv1, @NonNull ImageView countryArrow,
      @NonNull ImageView countryArrow1, @NonNull TextView countryEt,
      @NonNull RelativeLayout countryLin, @NonNull TextView countryRequired,
      @NonNull TextView countryTv1, @NonNull TextView desgTv,
      @NonNull RelativeLayout designationLin, @NonNull TextView designationRequired,
      @NonNull TextView designationTv, @NonNull CheckBox femaleCheck,
      @NonNull CheckBox femaleCheck1, @NonNull TextView genTv, @NonNull TextView genderRequired,
      @NonNull TextView inteTv, @NonNull RelativeLayout interestLin,
      @NonNull TextView interestRequired, @NonNull TextView interestTv, @NonNull TextView langTv,
      @NonNull RelativeLayout languageLin, @NonNull TextView languageRequired,
      @NonNull TextView languageTv, @NonNull CheckBox maleCheck, @NonNull CheckBox maleCheck1,
      @NonNull LinearLayout relSaveChange, @NonNull TextView searchTv,
      @NonNull ImageView stateArrow, @NonNull ImageView stateArrow1, @NonNull TextView stateEt,
      @NonNull RelativeLayout stateLin, @NonNull TextView stateRequired,
      @NonNull TextView stateTv1, @NonNull RelativeLayout toolBarLayout, @NonNull View viewLine) {
    // The fields are final, so these references stay fixed for the lifetime of the binding object.
    this.rootView = rootView;
    this.backImg = backImg;
    this.cancelTv = cancelTv;
    this.cityArrow = cityArrow;
    this.cityArrow1 = cityArrow1;
    this.cityEt = cityEt;
    this.cityLin = cityLin;
    this.cityRequired = cityRequired;
    this.cityTv1 = cityTv1;
    this.countryArrow = countryArrow;
    this.countryArrow1 = countryArrow1;
    this.countryEt = countryEt;
    this.countryLin = countryLin;
    this.countryRequired = countryRequired;
    this.countryTv1 = countryTv1;
    this.desgTv = desgTv;
    this.designationLin = designationLin;
    this.designationRequired = designationRequired;
    this.designationTv = designationTv;
    this.femaleCheck = femaleCheck;
    this.femaleCheck1 = femaleCheck1;
    this.genTv = genTv;
    this.genderRequired = genderRequired;
    this.inteTv = inteTv;
    this.interestLin = interestLin;
    this.interestRequired = interestRequired;
    this.interestTv = interestTv;
    this.langTv = langTv;
    this.languageLin = languageLin;
    this.languageRequired = languageRequired;
    this.languageTv = languageTv;
    this.maleCheck = maleCheck;
    this.maleCheck1 = maleCheck1;
    this.relSaveChange = relSaveChange;
    this.searchTv = searchTv;
    this.stateArrow = stateArrow;
    this.stateArrow1 = stateArrow1;
    this.stateEt = stateEt;
    this.stateLin = stateLin;
    this.stateRequired = stateRequired;
    this.stateTv1 = stateTv1;
    this.toolBarLayout = toolBarLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must then place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of attachToParent, so parent only supplies layout params
    // here. For example, inflate(inflater, container, true) inflates detached, then adds the root
    // as the last child of container. With attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_advanced_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so if a required view is missing the exception comes after the
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it still holds the ID whose lookup returned
    // null, which the code after the block turns into a name.
    int id;
    // Each failed check jumps straight to the error path with break. Falling off the end of the
    // block cannot happen, because its last statement returns.
    missingId: {
      id = R.id.back_img;
      // findViewById checks rootView and its descendants and returns a match or null. Assigning to
      // the typed local casts, so a view of the wrong class throws ClassCastException here rather
      // than the NullPointerException below.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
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

      id = R.id.city_et;
      TextView cityEt = rootView.findViewById(id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.city_lin;
      RelativeLayout cityLin = rootView.findViewById(id);
      if (cityLin == null) {
        break missingId;
      }

      id = R.id.city_required;
      TextView cityRequired = rootView.findViewById(id);
      if (cityRequired == null) {
        break missingId;
      }

      id = R.id.city_tv1;
      TextView cityTv1 = rootView.findViewById(id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = rootView.findViewById(id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.country_arrow1;
      ImageView countryArrow1 = rootView.findViewById(id);
      if (countryArrow1 == null) {
        break missingId;
      }

      id = R.id.country_et;
      TextView countryEt = rootView.findViewById(id);
      if (countryEt == null) {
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

      id = R.id.country_tv1;
      TextView countryTv1 = rootView.findViewById(id);
      if (countryTv1 == null) {
        break missingId;
      }

      // desg_tv comes before the designation_* lookups because lookups follow ID name order.
      // Reordering them changes only which missing ID gets reported first, not the result when all
      // views exist.
      id = R.id.desg_tv;
      TextView desgTv = rootView.findViewById(id);
      if (desgTv == null) {
        break missingId;
      }

      id = R.id.designation_lin;
      RelativeLayout designationLin = rootView.findViewById(id);
      if (designationLin == null) {
        break missingId;
      }

      id = R.id.designation_required;
      TextView designationRequired = rootView.findViewById(id);
      if (designationRequired == null) {
        break missingId;
      }

      id = R.id.designation_tv;
      TextView designationTv = rootView.findViewById(id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.female_check;
      CheckBox femaleCheck = rootView.findViewById(id);
      if (femaleCheck == null) {
        break missingId;
      }

      // If only female_check1 is missing, the 19 lookups before it succeed and id is left as
      // R.id.female_check1. No later view is looked up.
      id = R.id.female_check1;
      CheckBox femaleCheck1 = rootView.findViewById(id);
      if (femaleCheck1 == null) {
        break missingId;
      }

      id = R.id.gen_tv;
      TextView genTv = rootView.findViewById(id);
      if (genTv == null) {
        break missingId;
      }

      id = R.id.gender_required;
      TextView genderRequired = rootView.findViewById(id);
      if (genderRequired == null) {
        break missingId;
      }

      id = R.id.inte_tv;
      TextView inteTv = rootView.findViewById(id);
      if (inteTv == null) {
        break missingId;
      }

      id = R.id.interest_lin;
      RelativeLayout interestLin = rootView.findViewById(id);
      if (interestLin == null) {
        break missingId;
      }

      id = R.id.interest_required;
      TextView interestRequired = rootView.findViewById(id);
      if (interestRequired == null) {
        break missingId;
      }

      id = R.id.interest_tv;
      TextView interestTv = rootView.findViewById(id);
      if (interestTv == null) {
        break missingId;
      }

      id = R.id.lang_tv;
      TextView langTv = rootView.findViewById(id);
      if (langTv == null) {
        break missingId;
      }

      id = R.id.language_lin;
      RelativeLayout languageLin = rootView.findViewById(id);
      if (languageLin == null) {
        break missingId;
      }

      id = R.id.language_required;
      TextView languageRequired = rootView.findViewById(id);
      if (languageRequired == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = rootView.findViewById(id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.male_check;
      CheckBox maleCheck = rootView.findViewById(id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.male_check1;
      CheckBox maleCheck1 = rootView.findViewById(id);
      if (maleCheck1 == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      LinearLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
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

      id = R.id.state_et;
      TextView stateEt = rootView.findViewById(id);
      if (stateEt == null) {
        break missingId;
      }

      id = R.id.state_lin;
      RelativeLayout stateLin = rootView.findViewById(id);
      if (stateLin == null) {
        break missingId;
      }

      id = R.id.state_required;
      TextView stateRequired = rootView.findViewById(id);
      if (stateRequired == null) {
        break missingId;
      }

      id = R.id.state_tv1;
      TextView stateTv1 = rootView.findViewById(id);
      if (stateTv1 == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // This is the last lookup; once view_line is found, all 42 references are non-null and the
      // constructor runs.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // class fails here with ClassCastException even when every child exists.
      return new ActivityAdvancedSearchBinding((RelativeLayout) rootView, backImg, cancelTv,
          cityArrow, cityArrow1, cityEt, cityLin, cityRequired, cityTv1, countryArrow,
          countryArrow1, countryEt, countryLin, countryRequired, countryTv1, desgTv,
          designationLin, designationRequired, designationTv, femaleCheck, femaleCheck1, genTv,
          genderRequired, inteTv, interestLin, interestRequired, interestTv, langTv, languageLin,
          languageRequired, languageTv, maleCheck, maleCheck1, relSaveChange, searchTv, stateArrow,
          stateArrow1, stateEt, stateLin, stateRequired, stateTv1, toolBarLayout, viewLine);
    }
    // getResourceName turns the ID into package:type/entry form, so a missing view_line gives a
    // message ending in id/view_line. The exception is a NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
