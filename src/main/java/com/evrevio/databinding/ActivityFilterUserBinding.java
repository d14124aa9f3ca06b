/*
 * Gives code typed, final references to the views of the activity_filter_user layout, so callers
 * reach each view through a field instead of searching the tree again. The inflate overloads build
 * the view tree from that layout and hand its root to bind. Bind looks up every view ID and passes
 * the results to the private constructor. Because only bind calls the constructor, every public
 * field of a binding refers to a view found in its tree. If an ID is absent, bind throws instead
 * of returning a partly filled binding. Fields are set once, so a new tree needs a new inflate or
 * bind call.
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

public final class ActivityFilterUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout, so it is the top of the tree every other field was found in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, this one is final and set once by the constructor. Code using this
   * binding may read it freely but cannot point it at another view.
   */
  @NonNull
  public final RelativeLayout applyRel;

  /**
   * One of seven ImageView fields, arrow through arrow6, each filled from the ID of the same name.
   * Nothing in this file links any of them to a particular field group.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cityArrow;

  /**
   * Declared TextView, as are countryEt and stateEt. By contrast, companyEt, institutionEt, keyEt,
   * postSkillsEt, qualificationEt, subjectEt and titleEt are EditText. Code using this field gets
   * only TextView methods unless it casts.
   */
  @NonNull
  public final TextView cityEt;

  @NonNull
  public final RelativeLayout cityLin;

  @NonNull
  public final TextView cityRequired;

  @NonNull
  public final TextView cityTv;

  /**
   * Typed EditText, so bind accepts the view at company_et only if it is an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText companyEt;

  @NonNull
  public final RelativeLayout companyLin;

  @NonNull
  public final TextView companyRequired;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final TextView countryEt;

  @NonNull
  public final RelativeLayout countryLin;

  @NonNull
  public final TextView countryRequired;

  @NonNull
  public final TextView countryTv;

  /**
   * femaleLin, maleLin, othersLin and genderLin are LinearLayout, unlike the RelativeLayout type
   * of most other fields ending in Lin. If the view at one of these IDs were of another class, the
   * lookup in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout femaleLin;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final RelativeLayout genderLbl;

  @NonNull
  public final LinearLayout genderLin;

  @NonNull
  public final TextView genderRequired;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final EditText institutionEt;

  @NonNull
  public final RelativeLayout institutionLin;

  @NonNull
  public final TextView institutionRequired;

  @NonNull
  public final TextView institutionTv;

  @NonNull
  public final EditText keyEt;

  @NonNull
  public final RelativeLayout keyLin;

  @NonNull
  public final TextView keyRequired;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout maleLin;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final LinearLayout othersLin;

  @NonNull
  public final TextView othersTv;

  @NonNull
  public final RelativeLayout postLin;

  @NonNull
  public final TextView postRequired;

  /**
   * Unlike the other groups, the post group's EditText is named postSkillsEt, from ID
   * post_skills_et. There is no postEt field.
   */
  @NonNull
  public final EditText postSkillsEt;

  @NonNull
  public final TextView postTv;

  @NonNull
  public final EditText qualificationEt;

  @NonNull
  public final RelativeLayout qualificationLin;

  @NonNull
  public final TextView qualificationRequired;

  @NonNull
  public final TextView qualificationTv;

  /**
   * resetTv stands alone: no Lin, Required or Et field shares its prefix.
   */
  @NonNull
  public final TextView resetTv;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final TextView stateEt;

  @NonNull
  public final RelativeLayout stateLin;

  @NonNull
  public final TextView stateRequired;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final EditText subjectEt;

  @NonNull
  public final RelativeLayout subjectLin;

  @NonNull
  public final TextView subjectRequired;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final RelativeLayout titleLin;

  @NonNull
  public final TextView titleRequired;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Typed as plain View, so the lookup in bind places no type limit on the view at top_line.
   * Callers get only View methods.
   */
  @NonNull
  public final View topLine;

  /**
   * Stores each argument in the field of the same name with no null checks, relying on bind to
   * have checked them. Many parameters share a type. Swapping two TextView arguments at the call
   * in bind, say cityRequired and cityTv, would compile yet bind each field to the wrong view. The
   * parameter order must therefore match that call exactly.
   */
  private ActivityFilterUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyRel, @NonNull ImageView arrow, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrow5, @NonNull ImageView arrow6, @NonNull ImageView backImg,
      @NonNull ImageView cityArrow, @NonNull TextView cityEt, @NonNull RelativeLayout cityLin,
      @NonNull TextView cityRequired, @NonNull TextView cityTv, @NonNull EditText companyEt,
      @NonNull RelativeLayout companyLin, @NonNull TextView companyRequired,
      @NonNull TextView companyTv, @NonNull ImageView countryArrow, @NonNull TextView countryEt,
      @NonNull RelativeLayout countryLin, @NonNull TextView countryRequired,
      @NonNull TextView countryTv, @NonNull LinearLayout femaleLin, @NonNull TextView femaleTv,
      @NonNull RelativeLayout genderLbl, @NonNull LinearLayout genderLin,
      @NonNull TextView genderRequired, @NonNull TextView genderTv,
      @NonNull EditText institutionEt, @NonNull RelativeLayout institutionLin,
      @NonNull TextView institutionRequired, @NonNull TextView institutionTv,
      @NonNull EditText keyEt, @NonNull RelativeLayout keyLin, @NonNull TextView keyRequired,
      @NonNull TextView keyTv, @NonNull LinearLayout linBottom, @NonNull LinearLayout maleLin,
      @NonNull TextView maleTv, @NonNull LinearLayout othersLin, @NonNull TextView othersTv,
      @NonNull RelativeLayout postLin, @NonNull TextView postRequired,
      @NonNull EditText postSkillsEt, @NonNull TextView postTv, @NonNull EditText qualificationEt,
      @NonNull RelativeLayout qualificationLin, @NonNull TextView qualificationRequired,
      @NonNull TextView qualificationTv, @NonNull TextView resetTv, @NonNull ImageView stateArrow,
      @NonNull TextView stateEt, @NonNull RelativeLayout stateLin, @NonNull TextView stateRequired,
      @NonNull TextView stateTv, @NonNull EditText subjectEt, @NonNull RelativeLayout subjectLin,
      @NonNull TextView subjectRequired, @NonNull TextView subjectTv, @NonNull EditText titleEt,
      @NonNull RelativeLayout titleLin, @NonNull TextView titleRequired, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull View topLine) {
    // None of these assignments reads another field, so their order among themselves does not
    // matter.
    this.rootView = rootView;
    this.applyRel = applyRel;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.backImg = backImg;
    this.cityArrow = cityArrow;
    this.cityEt = cityEt;
    this.cityLin = cityLin;
    this.cityRequired = cityRequired;
    this.cityTv = cityTv;
    this.companyEt = companyEt;
    this.companyLin = companyLin;
    this.companyRequired = companyRequired;
    this.companyTv = companyTv;
    this.countryArrow = countryArrow;
    this.countryEt = countryEt;
    this.countryLin = countryLin;
    this.countryRequired = countryRequired;
    this.countryTv = countryTv;
    this.femaleLin = femaleLin;
    this.femaleTv = femaleTv;
    this.genderLbl = genderLbl;
    this.genderLin = genderLin;
    this.genderRequired = genderRequired;
    this.genderTv = genderTv;
    this.institutionEt = institutionEt;
    this.institutionLin = institutionLin;
    this.institutionRequired = institutionRequired;
    this.institutionTv = institutionTv;
    this.keyEt = keyEt;
    this.keyLin = keyLin;
    this.keyRequired = keyRequired;
    this.keyTv = keyTv;
    this.linBottom = linBottom;
    this.maleLin = maleLin;
    this.maleTv = maleTv;
    this.othersLin = othersLin;
    this.othersTv = othersTv;
    this.postLin = postLin;
    this.postRequired = postRequired;
    this.postSkillsEt = postSkillsEt;
    this.postTv = postTv;
    this.qualificationEt = qualificationEt;
    this.qualificationLin = qualificationLin;
    this.qualificationRequired = qualificationRequired;
    this.qualificationTv = qualificationTv;
    this.resetTv = resetTv;
    this.stateArrow = stateArrow;
    this.stateEt = stateEt;
    this.stateLin = stateLin;
    this.stateRequired = stateRequired;
    this.stateTv = stateTv;
    this.subjectEt = subjectEt;
    this.subjectLin = subjectLin;
    this.subjectRequired = subjectRequired;
    this.subjectTv = subjectTv;
    this.titleEt = titleEt;
    this.titleLin = titleLin;
    this.titleRequired = titleRequired;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.topLine = topLine;
  }

  /**
   * Returns the root bind received each time, never a new view. After the one-argument inflate
   * that root has no parent, so the caller must place it in a hierarchy itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned detached. With no parent the inflater
   * makes no LayoutParams for it, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static ActivityFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the parent is known. Passing the parent lets the inflater build
   * LayoutParams for the root from the layout's layout_ attributes, even when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityFilterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Inflating with true would return the parent rather
    // than the layout root, and bind needs the layout root. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_filter_user, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it here. With false,
    // parent may be null and is used only for LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so when attachToParent is true the returned binding's root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Looks up each of the layout's views by ID within rootView and its descendants, through
   * findViewById, in the fixed order below. It then builds the binding in one constructor call.
   * rootView must be the layout's root and a RelativeLayout. Passing a view from inside the tree
   * either misses IDs outside its subtree or fails the final cast.
   */
  @NonNull
  public static ActivityFilterUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block is left either by the return at its end or by a break. Any break skips the
    // return and lands on the code after the block, so reaching that code means a lookup came back
    // null.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // The error message below reads it.
      id = R.id.apply_rel;
      // findViewById is generic, so assigning its result to a RelativeLayout inserts a cast. A
      // view that exists under this ID but has another class throws ClassCastException here rather
      // than the missing-view error.
      RelativeLayout applyRel = rootView.findViewById(id);
      if (applyRel == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several IDs are missing only the
      // first in that order is reported. For example, with both city_tv and key_et absent, the
      // exception names city_tv and key_et is never looked up.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = rootView.findViewById(id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      ImageView arrow6 = rootView.findViewById(id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.city_arrow;
      ImageView cityArrow = rootView.findViewById(id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.city_et;
      // Typed TextView, so this lookup accepts any TextView subclass at city_et, an EditText
      // included.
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

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.company_et;
      EditText companyEt = rootView.findViewById(id);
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

      id = R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = rootView.findViewById(id);
      if (countryArrow == null) {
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

      id = R.id.country_tv;
      TextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.female_lin;
      LinearLayout femaleLin = rootView.findViewById(id);
      if (femaleLin == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = rootView.findViewById(id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.gender_lbl;
      RelativeLayout genderLbl = rootView.findViewById(id);
      if (genderLbl == null) {
        break missingId;
      }

      id = R.id.gender_lin;
      LinearLayout genderLin = rootView.findViewById(id);
      if (genderLin == null) {
        break missingId;
      }

      id = R.id.gender_required;
      TextView genderRequired = rootView.findViewById(id);
      if (genderRequired == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.institution_et;
      EditText institutionEt = rootView.findViewById(id);
      if (institutionEt == null) {
        break missingId;
      }

      id = R.id.institution_lin;
      RelativeLayout institutionLin = rootView.findViewById(id);
      if (institutionLin == null) {
        break missingId;
      }

      id = R.id.institution_required;
      TextView institutionRequired = rootView.findViewById(id);
      if (institutionRequired == null) {
        break missingId;
      }

      id = R.id.institution_tv;
      TextView institutionTv = rootView.findViewById(id);
      if (institutionTv == null) {
        break missingId;
      }

      id = R.id.key_et;
      EditText keyEt = rootView.findViewById(id);
      if (keyEt == null) {
        break missingId;
      }

      id = R.id.key_lin;
      RelativeLayout keyLin = rootView.findViewById(id);
      if (keyLin == null) {
        break missingId;
      }

      id = R.id.key_required;
      TextView keyRequired = rootView.findViewById(id);
      if (keyRequired == null) {
        break missingId;
      }

      id = R.id.key_tv;
      TextView keyTv = rootView.findViewById(id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.male_lin;
      LinearLayout maleLin = rootView.findViewById(id);
      if (maleLin == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = rootView.findViewById(id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.others_lin;
      LinearLayout othersLin = rootView.findViewById(id);
      if (othersLin == null) {
        break missingId;
      }

      id = R.id.others_tv;
      TextView othersTv = rootView.findViewById(id);
      if (othersTv == null) {
        break missingId;
      }

      id = R.id.post_lin;
      RelativeLayout postLin = rootView.findViewById(id);
      if (postLin == null) {
        break missingId;
      }

      id = R.id.post_required;
      TextView postRequired = rootView.findViewById(id);
      if (postRequired == null) {
        break missingId;
      }

      id = R.id.post_skills_et;
      EditText postSkillsEt = rootView.findViewById(id);
      if (postSkillsEt == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = rootView.findViewById(id);
      if (postTv == null) {
        break missingId;
      }

      id = R.id.qualification_et;
      EditText qualificationEt = rootView.findViewById(id);
      if (qualificationEt == null) {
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

      id = R.id.state_arrow;
      ImageView stateArrow = rootView.findViewById(id);
      if (stateArrow == null) {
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

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.subject_et;
      EditText subjectEt = rootView.findViewById(id);
      if (subjectEt == null) {
        break missingId;
      }

      id = R.id.subject_lin;
      RelativeLayout subjectLin = rootView.findViewById(id);
      if (subjectLin == null) {
        break missingId;
      }

      id = R.id.subject_required;
      TextView subjectRequired = rootView.findViewById(id);
      if (subjectRequired == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = rootView.findViewById(id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.title_lin;
      RelativeLayout titleLin = rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.title_required;
      TextView titleRequired = rootView.findViewById(id);
      if (titleRequired == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      // This is the last lookup. If it succeeds, every ID has been found and control falls through
      // to the return.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass. A tree missing an ID
      // therefore reports that ID even if its root is of another type. A complete tree whose root
      // is not a RelativeLayout throws ClassCastException here. The arguments follow the
      // constructor's parameter order.
      return new ActivityFilterUserBinding((RelativeLayout) rootView, applyRel, arrow, arrow1,
          arrow2, arrow3, arrow4, arrow5, arrow6, backImg, cityArrow, cityEt, cityLin,
          cityRequired, cityTv, companyEt, companyLin, companyRequired, companyTv, countryArrow,
          countryEt, countryLin, countryRequired, countryTv, femaleLin, femaleTv, genderLbl,
          genderLin, genderRequired, genderTv, institutionEt, institutionLin, institutionRequired,
          institutionTv, keyEt, keyLin, keyRequired, keyTv, linBottom, maleLin, maleTv, othersLin,
          othersTv, postLin, postRequired, postSkillsEt, postTv, qualificationEt, qualificationLin,
          qualificationRequired, qualificationTv, resetTv, stateArrow, stateEt, stateLin,
          stateRequired, stateTv, subjectEt, subjectLin, subjectRequired, subjectTv, titleEt,
          titleLin, titleRequired, titleTv, toolBarLayout, topLine);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for a readable
    // message. This line is reached only through a break, so id holds one of the R.id values set
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with a null field is never built. Callers
    // that must survive a missing view have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
