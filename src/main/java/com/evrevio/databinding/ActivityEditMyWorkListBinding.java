/*
 * Binds every view of the activity_edit_my_work_list layout to a typed, final field, so callers
 * reach them without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass the resulting root to bind. bind looks up each required id under the root in a fixed order
 * and hands all the results to the private constructor. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming its resource, so a binding instance exists only
 * when every view was found. Nothing here changes view state; the class only holds references.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityEditMyWorkListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to RelativeLayout, so
   * the layout's top element has to be a RelativeLayout, or bind throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is assigned once, in the constructor, from a view that bind
   * found under the root. None of them can be null, because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final TextView addMoreItemBtn;

  @NonNull
  public final LinearLayout addOccupationList;

  @NonNull
  public final RelativeLayout addWorkRel;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView checkImg;

  /**
   * EditText fields give callers direct access to the views' editable text. The binding itself
   * never reads or writes that text.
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
  public final LinearLayout dataWorkLayout;

  @NonNull
  public final EditText dateEt;

  /**
   * Bound from R.id.demoRadio, a camel-case id unlike most others here. The layout's id must be
   * spelled exactly that way for the lookup to find it.
   */
  @NonNull
  public final RadioButton demoRadio;

  @NonNull
  public final TextView doThisLaterTv;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final EditText endDateEt;

  @NonNull
  public final LinearLayout endDateLin;

  /**
   * A separate view from endDateLin, found under its own id end_date_lin1. The two fields are
   * never the same object unless the layout gives both ids to one view, which a single view cannot
   * have.
   */
  @NonNull
  public final LinearLayout endDateLin1;

  @NonNull
  public final TextView endDateRequired;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final EditText endMonthEt;

  @NonNull
  public final LinearLayout endMonthLin;

  @NonNull
  public final EditText endYearEt;

  @NonNull
  public final LinearLayout endYearLin;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView keyArrowImg;

  /**
   * Declared as TextView rather than EditText. The view under key_et only has to be a TextView or
   * a subclass, and callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView keyEt;

  @NonNull
  public final RelativeLayout keyLin;

  @NonNull
  public final TextView keyRequired;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final RelativeLayout mainLin;

  @NonNull
  public final TextView mainRequired;

  /**
   * Declared as TextView like keyEt, so only TextView behaviour is reachable through it, whatever
   * subclass the layout uses.
   */
  @NonNull
  public final TextView mainSubjectEt;

  @NonNull
  public final TextView mainTv;

  @NonNull
  public final EditText monthEt;

  @NonNull
  public final LinearLayout noLin;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final TextView noTv;

  /**
   * A reference to the androidx NestedScrollView found under nsScrollView. Scrolling position and
   * children are left as the layout defines them.
   */
  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final TextView postedTenantChk;

  @NonNull
  public final TextView profilePicTv;

  /**
   * Holds only the RecyclerView reference. No adapter or layout manager is set here, so callers
   * must attach both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerviewedu;

  @NonNull
  public final RelativeLayout relEndDate;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final RelativeLayout relWorkedLbl;

  @NonNull
  public final TextView saveChangeTv;

  @NonNull
  public final LinearLayout startDateLin;

  @NonNull
  public final LinearLayout startDateLin1;

  @NonNull
  public final TextView startDateRequired;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final LinearLayout startMonthLin;

  @NonNull
  public final LinearLayout startYearLin;

  @NonNull
  public final ImageView subjectArrow;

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

  @NonNull
  public final RelativeLayout workedCheckRel;

  @NonNull
  public final TextView workingEndDateTv;

  @NonNull
  public final TextView workingRequired;

  @NonNull
  public final TextView workingStartDateTv;

  @NonNull
  public final TextView workingTv;

  /**
   * Typed as RadioGroup. The binding does not register a checked-change listener or select any
   * button.
   */
  @NonNull
  public final RadioGroup workingTypeRadioGroup;

  @NonNull
  public final EditText yearEt;

  @NonNull
  public final LinearLayout yesLin;

  @NonNull
  public final RadioButton yesRadio;

  @NonNull
  public final TextView yesTv;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * Many parameters share a type, so the argument order in bind must match this list exactly; a
   * swapped pair would still compile but would bind the wrong view to a field.
   */
  private ActivityEditMyWorkListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMoreItemBtn, @NonNull LinearLayout addOccupationList,
      @NonNull RelativeLayout addWorkRel, @NonNull ImageView backImg, @NonNull ImageView checkImg,
      @NonNull EditText companyEt, @NonNull RelativeLayout companyLin,
      @NonNull TextView companyRequired, @NonNull TextView companyTv,
      @NonNull LinearLayout dataWorkLayout, @NonNull EditText dateEt,
      @NonNull RadioButton demoRadio, @NonNull TextView doThisLaterTv, @NonNull ImageView editImg,
      @NonNull EditText endDateEt, @NonNull LinearLayout endDateLin,
      @NonNull LinearLayout endDateLin1, @NonNull TextView endDateRequired,
      @NonNull TextView endDateTv, @NonNull EditText endMonthEt,
      @NonNull LinearLayout endMonthLin, @NonNull EditText endYearEt,
      @NonNull LinearLayout endYearLin, @NonNull TextView errorTv, @NonNull ImageView imgCountry,
      @NonNull ImageView keyArrowImg, @NonNull TextView keyEt, @NonNull RelativeLayout keyLin,
      @NonNull TextView keyRequired, @NonNull TextView keyTv, @NonNull RelativeLayout mainLin,
      @NonNull TextView mainRequired, @NonNull TextView mainSubjectEt, @NonNull TextView mainTv,
      @NonNull EditText monthEt, @NonNull LinearLayout noLin, @NonNull RadioButton noRadio,
      @NonNull TextView noTv, @NonNull NestedScrollView nsScrollView,
      @NonNull TextView postedTenantChk, @NonNull TextView profilePicTv,
      @NonNull RecyclerView recyclerviewedu, @NonNull RelativeLayout relEndDate,
      @NonNull RelativeLayout relSaveChange, @NonNull RelativeLayout relWorkedLbl,
      @NonNull TextView saveChangeTv, @NonNull LinearLayout startDateLin,
      @NonNull LinearLayout startDateLin1, @NonNull TextView startDateRequired,
      @NonNull TextView startDateTv, @NonNull LinearLayout startMonthLin,
      @NonNull LinearLayout startYearLin, @NonNull ImageView subjectArrow,
      @NonNull EditText subjectEt, @NonNull RelativeLayout subjectLin,
      @NonNull TextView subjectRequired, @NonNull TextView subjectTv, @NonNull EditText titleEt,
      @NonNull RelativeLayout titleLin, @NonNull TextView titleRequired, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull RelativeLayout workedCheckRel,
      @NonNull TextView workingEndDateTv, @NonNull TextView workingRequired,
      @NonNull TextView workingStartDateTv, @NonNull TextView workingTv,
      @NonNull RadioGroup workingTypeRadioGroup, @NonNull EditText yearEt,
      @NonNull LinearLayout yesLin, @NonNull RadioButton yesRadio, @NonNull TextView yesTv) {
    // Plain reference assignments only; no view is measured, altered or attached while the binding
    // is built.
    this.rootView = rootView;
    this.addMoreItemBtn = addMoreItemBtn;
    this.addOccupationList = addOccupationList;
    this.addWorkRel = addWorkRel;
    this.backImg = backImg;
    this.checkImg = checkImg;
    this.companyEt = companyEt;
    this.companyLin = companyLin;
    this.companyRequired = companyRequired;
    this.companyTv = companyTv;
    this.dataWorkLayout = dataWorkLayout;
    this.dateEt = dateEt;
    this.demoRadio = demoRadio;
    this.doThisLaterTv = doThisLaterTv;
    this.editImg = editImg;
    this.endDateEt = endDateEt;
    this.endDateLin = endDateLin;
    this.endDateLin1 = endDateLin1;
    this.endDateRequired = endDateRequired;
    this.endDateTv = endDateTv;
    this.endMonthEt = endMonthEt;
    this.endMonthLin = endMonthLin;
    this.endYearEt = endYearEt;
    this.endYearLin = endYearLin;
    this.errorTv = errorTv;
    this.imgCountry = imgCountry;
    this.keyArrowImg = keyArrowImg;
    this.keyEt = keyEt;
    this.keyLin = keyLin;
    this.keyRequired = keyRequired;
    this.keyTv = keyTv;
    this.mainLin = mainLin;
    this.mainRequired = mainRequired;
    this.mainSubjectEt = mainSubjectEt;
    this.mainTv = mainTv;
    this.monthEt = monthEt;
    this.noLin = noLin;
    this.noRadio = noRadio;
    this.noTv = noTv;
    this.nsScrollView = nsScrollView;
    this.postedTenantChk = postedTenantChk;
    this.profilePicTv = profilePicTv;
    this.recyclerviewedu = recyclerviewedu;
    this.relEndDate = relEndDate;
    this.relSaveChange = relSaveChange;
    this.relWorkedLbl = relWorkedLbl;
    this.saveChangeTv = saveChangeTv;
    this.startDateLin = startDateLin;
    this.startDateLin1 = startDateLin1;
    this.startDateRequired = startDateRequired;
    this.startDateTv = startDateTv;
    this.startMonthLin = startMonthLin;
    this.startYearLin = startYearLin;
    this.subjectArrow = subjectArrow;
    this.subjectEt = subjectEt;
    this.subjectLin = subjectLin;
    this.subjectRequired = subjectRequired;
    this.subjectTv = subjectTv;
    this.titleEt = titleEt;
    this.titleLin = titleLin;
    this.titleRequired = titleRequired;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.workedCheckRel = workedCheckRel;
    this.workingEndDateTv = workingEndDateTv;
    this.workingRequired = workingRequired;
    this.workingStartDateTv = workingStartDateTv;
    this.workingTv = workingTv;
    this.workingTypeRadioGroup = workingTypeRadioGroup;
    this.yearEt = yearEt;
    this.yesLin = yesLin;
    this.yesRadio = yesRadio;
    this.yesTv = yesTv;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return type, so callers need no
   * cast to use RelativeLayout methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The inflater therefore has no parent from which to create
   * layout params, so the root's layout_* attributes from XML are not applied until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityEditMyWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent whenever attachToParent is true, since the attach step
   * calls parent.addView directly. With a non-null parent and false, the parent is used only to
   * create the root's layout params.
   */
  @NonNull
  public static ActivityEditMyWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout's own root, and bind would then cast the wrong view and search from the wrong
    // node.
    View root = inflater.inflate(R.layout.activity_edit_my_work_list, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping root pointing at the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a missing or mistyped view in the inflated
    // layout fails here rather than later in the caller.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one just made by inflate, as
   * long as rootView itself is a RelativeLayout. The search covers rootView and all its
   * descendants.
   */
  @NonNull
  public static ActivityEditMyWorkListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // The labeled block lets each failed check skip the constructor call with a single break. The
    // success path returns from inside the block, so the code after it runs only when some view
    // was missing.
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the id that just
      // failed, and the error message can name it.
      id = R.id.add_more_item_btn;
      // findViewById is generic, so if the view under this id exists but is not a TextView, the
      // implicit cast throws ClassCastException here instead of yielding null and reaching the
      // missing-view path.
      TextView addMoreItemBtn = rootView.findViewById(id);
      if (addMoreItemBtn == null) {
        break missingId;
      }

      // Lookups run in this fixed order. Trace: if add_more_item_btn is found but
      // add_occupation_list is not, id equals R.id.add_occupation_list at the break, and the
      // thrown message names that entry even if later views are missing too.
      id = R.id.add_occupation_list;
      LinearLayout addOccupationList = rootView.findViewById(id);
      if (addOccupationList == null) {
        break missingId;
      }

      id = R.id.add_work_rel;
      RelativeLayout addWorkRel = rootView.findViewById(id);
      if (addWorkRel == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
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

      id = R.id.data_work_layout;
      LinearLayout dataWorkLayout = rootView.findViewById(id);
      if (dataWorkLayout == null) {
        break missingId;
      }

      // date_et and end_date_et are looked up separately. Finding one says nothing about the
      // other, and each must be present on its own.
      id = R.id.date_et;
      EditText dateEt = rootView.findViewById(id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.demoRadio;
      RadioButton demoRadio = rootView.findViewById(id);
      if (demoRadio == null) {
        break missingId;
      }

      id = R.id.do_this_later_tv;
      TextView doThisLaterTv = rootView.findViewById(id);
      if (doThisLaterTv == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.end_date_et;
      EditText endDateEt = rootView.findViewById(id);
      if (endDateEt == null) {
        break missingId;
      }

      id = R.id.end_date_lin;
      LinearLayout endDateLin = rootView.findViewById(id);
      if (endDateLin == null) {
        break missingId;
      }

      // end_date_lin1 is checked only after end_date_lin succeeds. When both are absent, the
      // report names end_date_lin, the earlier one in this order.
      id = R.id.end_date_lin1;
      LinearLayout endDateLin1 = rootView.findViewById(id);
      if (endDateLin1 == null) {
        break missingId;
      }

      id = R.id.end_date_required;
      TextView endDateRequired = rootView.findViewById(id);
      if (endDateRequired == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.end_month_et;
      EditText endMonthEt = rootView.findViewById(id);
      if (endMonthEt == null) {
        break missingId;
      }

      id = R.id.end_month_lin;
      LinearLayout endMonthLin = rootView.findViewById(id);
      if (endMonthLin == null) {
        break missingId;
      }

      id = R.id.end_year_et;
      EditText endYearEt = rootView.findViewById(id);
      if (endYearEt == null) {
        break missingId;
      }

      id = R.id.end_year_lin;
      LinearLayout endYearLin = rootView.findViewById(id);
      if (endYearLin == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = rootView.findViewById(id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.key_arrow_img;
      ImageView keyArrowImg = rootView.findViewById(id);
      if (keyArrowImg == null) {
        break missingId;
      }

      // The target type is TextView here, so an EditText or any other TextView subclass under
      // key_et also passes this check.
      id = R.id.key_et;
      TextView keyEt = rootView.findViewById(id);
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

      id = R.id.main_lin;
      RelativeLayout mainLin = rootView.findViewById(id);
      if (mainLin == null) {
        break missingId;
      }

      id = R.id.main_required;
      TextView mainRequired = rootView.findViewById(id);
      if (mainRequired == null) {
        break missingId;
      }

      id = R.id.main_subject_et;
      TextView mainSubjectEt = rootView.findViewById(id);
      if (mainSubjectEt == null) {
        break missingId;
      }

      id = R.id.main_tv;
      TextView mainTv = rootView.findViewById(id);
      if (mainTv == null) {
        break missingId;
      }

      id = R.id.month_et;
      EditText monthEt = rootView.findViewById(id);
      if (monthEt == null) {
        break missingId;
      }

      id = R.id.no_lin;
      LinearLayout noLin = rootView.findViewById(id);
      if (noLin == null) {
        break missingId;
      }

      id = R.id.no_radio;
      RadioButton noRadio = rootView.findViewById(id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      // The id is the camel-case name nsScrollView, matching the field name rather than an
      // underscore form.
      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.posted_tenant_chk;
      TextView postedTenantChk = rootView.findViewById(id);
      if (postedTenantChk == null) {
        break missingId;
      }

      id = R.id.profile_pic_tv;
      TextView profilePicTv = rootView.findViewById(id);
      if (profilePicTv == null) {
        break missingId;
      }

      // If the layout holds more than one view with this id, only the first one the tree search
      // reaches is bound; later duplicates are ignored.
      id = R.id.recyclerviewedu;
      RecyclerView recyclerviewedu = rootView.findViewById(id);
      if (recyclerviewedu == null) {
        break missingId;
      }

      id = R.id.rel_end_date;
      RelativeLayout relEndDate = rootView.findViewById(id);
      if (relEndDate == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.rel_worked_lbl;
      RelativeLayout relWorkedLbl = rootView.findViewById(id);
      if (relWorkedLbl == null) {
        break missingId;
      }

      id = R.id.save_change_tv;
      TextView saveChangeTv = rootView.findViewById(id);
      if (saveChangeTv == null) {
        break missingId;
      }

      id = R.id.start_date_lin;
      LinearLayout startDateLin = rootView.findViewById(id);
      if (startDateLin == null) {
        break missingId;
      }

      // start_date_lin1, like end_date_lin1, is a distinct id from its unsuffixed partner and
      // needs its own view in the layout.
      id = R.id.start_date_lin1;
      LinearLayout startDateLin1 = rootView.findViewById(id);
      if (startDateLin1 == null) {
        break missingId;
      }

      id = R.id.start_date_required;
      TextView startDateRequired = rootView.findViewById(id);
      if (startDateRequired == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = rootView.findViewById(id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.start_month_lin;
      LinearLayout startMonthLin = rootView.findViewById(id);
      if (startMonthLin == null) {
        break missingId;
      }

      id = R.id.start_year_lin;
      LinearLayout startYearLin = rootView.findViewById(id);
      if (startYearLin == null) {
        break missingId;
      }

      id = R.id.subject_arrow;
      ImageView subjectArrow = rootView.findViewById(id);
      if (subjectArrow == null) {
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

      id = R.id.worked_check_rel;
      RelativeLayout workedCheckRel = rootView.findViewById(id);
      if (workedCheckRel == null) {
        break missingId;
      }

      id = R.id.working_end_date_tv;
      TextView workingEndDateTv = rootView.findViewById(id);
      if (workingEndDateTv == null) {
        break missingId;
      }

      id = R.id.working_required;
      TextView workingRequired = rootView.findViewById(id);
      if (workingRequired == null) {
        break missingId;
      }

      id = R.id.working_start_date_tv;
      TextView workingStartDateTv = rootView.findViewById(id);
      if (workingStartDateTv == null) {
        break missingId;
      }

      id = R.id.working_tv;
      TextView workingTv = rootView.findViewById(id);
      if (workingTv == null) {
        break missingId;
      }

      // The type check matters here too: a plain ViewGroup or LinearLayout under this id would
      // throw ClassCastException rather than count as missing.
      id = R.id.working_type_radio_group;
      RadioGroup workingTypeRadioGroup = rootView.findViewById(id);
      if (workingTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.year_et;
      EditText yearEt = rootView.findViewById(id);
      if (yearEt == null) {
        break missingId;
      }

      id = R.id.yes_lin;
      LinearLayout yesLin = rootView.findViewById(id);
      if (yesLin == null) {
        break missingId;
      }

      id = R.id.yes_radio;
      RadioButton yesRadio = rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every earlier check found a
      // view of the expected type.
      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // The cast of rootView happens only now, after all lookups. A root that is not a
      // RelativeLayout therefore fails with ClassCastException even when every child view exists.
      return new ActivityEditMyWorkListBinding((RelativeLayout) rootView, addMoreItemBtn,
          addOccupationList, addWorkRel, backImg, checkImg, companyEt, companyLin, companyRequired,
          companyTv, dataWorkLayout, dateEt, demoRadio, doThisLaterTv, editImg, endDateEt,
          endDateLin, endDateLin1, endDateRequired, endDateTv, endMonthEt, endMonthLin, endYearEt,
          endYearLin, errorTv, imgCountry, keyArrowImg, keyEt, keyLin, keyRequired, keyTv, mainLin,
          mainRequired, mainSubjectEt, mainTv, monthEt, noLin, noRadio, noTv, nsScrollView,
          postedTenantChk, profilePicTv, recyclerviewedu, relEndDate, relSaveChange, relWorkedLbl,
          saveChangeTv, startDateLin, startDateLin1, startDateRequired, startDateTv, startMonthLin,
          startYearLin, subjectArrow, subjectEt, subjectLin, subjectRequired, subjectTv, titleEt,
          titleLin, titleRequired, titleTv, toolBarLayout, workedCheckRel, workingEndDateTv,
          workingRequired, workingStartDateTv, workingTv, workingTypeRadioGroup, yearEt, yesLin,
          yesRadio, yesTv);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form, for example ending in id/add_occupation_list. It throws
    // Resources.NotFoundException instead if the id is not in the resources the view was given.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract: callers get either a fully populated
    // binding or an exception, never null. The resolved name is appended to a fixed prefix to form
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
