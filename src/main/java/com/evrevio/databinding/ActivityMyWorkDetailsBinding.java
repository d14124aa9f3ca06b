/*
 * Wraps the activity_my_work_details layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Control runs from either inflate overload into bind, which
 * finds each child by its R.id constant and passes the results by position to the private
 * constructor. An instance holds only these references, all set once at construction. Nothing else
 * is shared or changed. The layout's root must be a RelativeLayout, and every listed ID must be
 * present with a compatible view class, or bind throws before any binding exists.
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

/**
 * Implements ViewBinding so generic code can call getRoot. Every other member is a view reference
 * or a factory method, and no listeners, adapters or other behaviour are attached here.
 */
public final class ActivityMyWorkDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was given to
   * bind, already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is final and non-null once construction finishes, so
   * callers can use it without null checks for the life of the binding. Pointing at a different
   * view requires a new binding.
   */
  @NonNull
  public final TextView addMoreItemBtn;

  @NonNull
  public final LinearLayout addOccupationList;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView checkImg;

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

  @NonNull
  public final RadioButton demoRadio;

  @NonNull
  public final TextView doThisLaterTv;

  @NonNull
  public final EditText endDateEt;

  @NonNull
  public final LinearLayout endDateLin;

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
  public final TextView helpTv;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView keyArrowImg;

  /**
   * Declared as TextView, unlike fields such as companyEt that are EditText, so only TextView
   * methods are reachable through this field without a cast.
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
  public final RelativeLayout mainRel1;

  @NonNull
  public final TextView mainRequired;

  /**
   * As with keyEt, the main_subject_et view is held as a plain TextView rather than an EditText.
   */
  @NonNull
  public final TextView mainSubjectEt;

  @NonNull
  public final TextView mainTv;

  @NonNull
  public final EditText monthEt;

  /**
   * Typed as a RelativeLayout, not a Button, so click listeners for it go on the layout container
   * itself.
   */
  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final LinearLayout noLin;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final TextView noTv;

  /**
   * Only stored here. Scrolling to a field or keeping the scroll position is left to the caller.
   */
  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final TextView postedTenantChk;

  /**
   * Also a RelativeLayout container, the same as nextBtn.
   */
  @NonNull
  public final RelativeLayout previousBtn;

  @NonNull
  public final TextView profilePicTv;

  /**
   * Only the view is bound. No adapter or layout manager is set here, so the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerviewedu;

  @NonNull
  public final RelativeLayout relEndDate;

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
  public final LinearLayout steps;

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
   * The group and the yes, no and demo radio buttons are held as separate references. The binding
   * registers no checked-change listener and does not choose a checked button.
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
   * Private, so instances come only from bind, which has already null-checked every argument. This
   * constructor checks nothing itself. Parameters are positional and many share a type, so
   * reordering them without matching the call in bind still compiles but wires views to the wrong
   * fields.
   */
  private ActivityMyWorkDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreItemBtn,
      @NonNull LinearLayout addOccupationList,
      @NonNull ImageView backImg, @NonNull ImageView checkImg,
      @NonNull EditText companyEt, @NonNull RelativeLayout companyLin,
      @NonNull TextView companyRequired, @NonNull TextView companyTv,
      @NonNull LinearLayout dataWorkLayout, @NonNull EditText dateEt, @NonNull RadioButton demoRadio,
      @NonNull TextView doThisLaterTv, @NonNull EditText endDateEt, @NonNull LinearLayout endDateLin,
      @NonNull LinearLayout endDateLin1, @NonNull TextView endDateRequired,
      @NonNull TextView endDateTv, @NonNull EditText endMonthEt, @NonNull LinearLayout endMonthLin,
      @NonNull EditText endYearEt, @NonNull LinearLayout endYearLin,
      @NonNull TextView errorTv,
      @NonNull TextView helpTv,
      @NonNull ImageView img2,
      @NonNull ImageView keyArrowImg, @NonNull TextView keyEt, @NonNull RelativeLayout keyLin,
      @NonNull TextView keyRequired, @NonNull TextView keyTv, @NonNull RelativeLayout mainLin,
      @NonNull RelativeLayout mainRel1, @NonNull TextView mainRequired,
      @NonNull TextView mainSubjectEt, @NonNull TextView mainTv,
      @NonNull EditText monthEt,
      @NonNull RelativeLayout nextBtn, @NonNull LinearLayout noLin,
      @NonNull RadioButton noRadio, @NonNull TextView noTv,
      @NonNull NestedScrollView nsScrollView,
      @NonNull TextView postedTenantChk,
      @NonNull RelativeLayout previousBtn, @NonNull TextView profilePicTv,
      @NonNull RecyclerView recyclerviewedu, @NonNull RelativeLayout relEndDate,
      @NonNull LinearLayout startDateLin,
      @NonNull LinearLayout startDateLin1, @NonNull TextView startDateRequired,
      @NonNull TextView startDateTv, @NonNull LinearLayout startMonthLin,
      @NonNull LinearLayout startYearLin, @NonNull LinearLayout steps,
      @NonNull ImageView subjectArrow, @NonNull EditText subjectEt, @NonNull RelativeLayout subjectLin,
      @NonNull TextView subjectRequired, @NonNull TextView subjectTv, @NonNull EditText titleEt,
      @NonNull RelativeLayout titleLin, @NonNull TextView titleRequired,
      @NonNull TextView titleTv, @NonNull RelativeLayout workedCheckRel,
      @NonNull TextView workingEndDateTv, @NonNull TextView workingRequired,
      @NonNull TextView workingStartDateTv, @NonNull TextView workingTv,
      @NonNull RadioGroup workingTypeRadioGroup,
      @NonNull EditText yearEt, @NonNull LinearLayout yesLin,
      @NonNull RadioButton yesRadio, @NonNull TextView yesTv) {
    // Each assignment stores a reference to a live view, so changes made through any field act on
    // the displayed hierarchy.
    this.rootView = rootView;
    this.addMoreItemBtn = addMoreItemBtn;
    this.addOccupationList = addOccupationList;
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
    this.helpTv = helpTv;
    this.img2 = img2;
    this.keyArrowImg = keyArrowImg;
    this.keyEt = keyEt;
    this.keyLin = keyLin;
    this.keyRequired = keyRequired;
    this.keyTv = keyTv;
    this.mainLin = mainLin;
    this.mainRel1 = mainRel1;
    this.mainRequired = mainRequired;
    this.mainSubjectEt = mainSubjectEt;
    this.mainTv = mainTv;
    this.monthEt = monthEt;
    this.nextBtn = nextBtn;
    this.noLin = noLin;
    this.noRadio = noRadio;
    this.noTv = noTv;
    this.nsScrollView = nsScrollView;
    this.postedTenantChk = postedTenantChk;
    this.previousBtn = previousBtn;
    this.profilePicTv = profilePicTv;
    this.recyclerviewedu = recyclerviewedu;
    this.relEndDate = relEndDate;
    this.startDateLin = startDateLin;
    this.startDateLin1 = startDateLin1;
    this.startDateRequired = startDateRequired;
    this.startDateTv = startDateTv;
    this.startMonthLin = startMonthLin;
    this.startYearLin = startYearLin;
    this.steps = steps;
    this.subjectArrow = subjectArrow;
    this.subjectEt = subjectEt;
    this.subjectLin = subjectLin;
    this.subjectRequired = subjectRequired;
    this.subjectTv = subjectTv;
    this.titleEt = titleEt;
    this.titleLin = titleLin;
    this.titleRequired = titleRequired;
    this.titleTv = titleTv;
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
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast in bind, so
   * callers can use RelativeLayout methods on the root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and its XML layout_ attributes have no parent to
   * build params against. The caller must attach it, for example by passing binding.getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityMyWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * When a parent is given but attachToParent is false, the parent only supplies layout params for
   * the inflated root.
   */
  @NonNull
  public static ActivityMyWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the inflated root, and bind would then search and cast the parent rather than this layout.
    View root = inflater.inflate(R.layout.activity_my_work_details, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the layout's own top view
    // while still honouring the caller's request to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only the inflated subtree, so attaching to the parent first does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Works on any already-inflated view that is the root of this layout, such as one restored by an
   * activity or fragment. findViewById searches the view and its descendants. The final cast
   * throws ClassCastException if the root is not a RelativeLayout. Each call builds a new binding,
   * and nothing is cached.
   */
  @NonNull
  public static ActivityMyWorkDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labelled block works as a structured jump: any break skips the constructor call and
    // lands on the throw, with id still holding the constant of the failed lookup. Example: if
    // company_et is absent, the lookups for add_more_item_btn through check_img succeed, id
    // becomes R.id.company_et, the null check breaks, and the message names that ID.
    missingId: {
      // id is set before every lookup and never after one, so at any break it names exactly the
      // view that was not found. When several views are missing, the order of the lookups decides
      // which one is reported.
      id = R.id.add_more_item_btn;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view with
      // this ID but an incompatible class throws ClassCastException here instead of reaching the
      // null check.
      TextView addMoreItemBtn = rootView.findViewById(id);
      if (addMoreItemBtn == null) {
        break missingId;
      }

      id = R.id.add_occupation_list;
      LinearLayout addOccupationList = rootView.findViewById(id);
      if (addOccupationList == null) {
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

      id = R.id.date_et;
      EditText dateEt = rootView.findViewById(id);
      if (dateEt == null) {
        break missingId;
      }

      // This ID is camel-case, unlike most of its neighbours. The R.id name must match the layout
      // XML exactly, or this lookup returns null and bind throws.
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

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.key_arrow_img;
      ImageView keyArrowImg = rootView.findViewById(id);
      if (keyArrowImg == null) {
        break missingId;
      }

      // key_et is read into a TextView. An EditText declared under this ID would also pass, since
      // EditText extends TextView.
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

      id = R.id.main_rel1;
      RelativeLayout mainRel1 = rootView.findViewById(id);
      if (mainRel1 == null) {
        break missingId;
      }

      id = R.id.main_required;
      TextView mainRequired = rootView.findViewById(id);
      if (mainRequired == null) {
        break missingId;
      }

      // As with key_et, any TextView subclass with this ID satisfies the assignment.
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

      id = R.id.next_btn;
      RelativeLayout nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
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

      // Resolved as the AndroidX NestedScrollView class. A view of another class under this ID
      // fails the cast at this assignment.
      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      // Bound as a TextView, so any subclass such as a CheckBox would also satisfy this
      // assignment, but only TextView methods are exposed.
      id = R.id.posted_tenant_chk;
      TextView postedTenantChk = rootView.findViewById(id);
      if (postedTenantChk == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      RelativeLayout previousBtn = rootView.findViewById(id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.profile_pic_tv;
      TextView profilePicTv = rootView.findViewById(id);
      if (profilePicTv == null) {
        break missingId;
      }

      // This lookup only confirms that a RecyclerView with this ID exists. It may have no adapter
      // at this point.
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

      id = R.id.start_date_lin;
      LinearLayout startDateLin = rootView.findViewById(id);
      if (startDateLin == null) {
        break missingId;
      }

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

      id = R.id.steps;
      LinearLayout steps = rootView.findViewById(id);
      if (steps == null) {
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

      // The group and the radio buttons are each looked up from the root independently. Nothing
      // here checks that yes_radio or no_radio sit inside this group.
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

      // This is the last check. Reaching the return below means every lookup in the block returned
      // a non-null view.
      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // Arguments match the constructor parameters by position only, so this list must keep the
      // same order as the constructor signature when a view is added or removed. The cast succeeds
      // only when the layout root is a RelativeLayout.
      return new ActivityMyWorkDetailsBinding((RelativeLayout) rootView, addMoreItemBtn,
          addOccupationList,
          backImg,
          checkImg,
          companyEt,
          companyLin, companyRequired, companyTv, dataWorkLayout, dateEt, demoRadio,
          doThisLaterTv,
          endDateEt,
          endDateLin, endDateLin1, endDateRequired, endDateTv, endMonthEt, endMonthLin, endYearEt,
          endYearLin,
          errorTv,
          helpTv,
          img2,
          keyArrowImg, keyEt, keyLin, keyRequired, keyTv, mainLin, mainRel1, mainRequired,
          mainSubjectEt,
          mainTv,
          monthEt, nextBtn, noLin,
          noRadio,
          noTv,
          nsScrollView,
          postedTenantChk, previousBtn, profilePicTv,
          recyclerviewedu, relEndDate,
          startDateLin,
          startDateLin1, startDateRequired, startDateTv, startMonthLin, startYearLin, steps,
          subjectArrow, subjectEt, subjectLin, subjectRequired, subjectTv, titleEt, titleLin,
          titleRequired, titleTv,
          workedCheckRel, workingEndDateTv,
          workingRequired, workingStartDateTv, workingTv,
          workingTypeRadioGroup, yearEt, yesLin,
          yesRadio,
          yesTv);
    }
    // Reached only through a break, so no partial binding is ever returned. The
    // NullPointerException message holds the full name from getResourceName in package:type/entry
    // form, for example ending in id/company_et for the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
