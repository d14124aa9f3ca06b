/*
 * Wraps the view tree of the activity_home_edit_post layout and exposes 79 of its descendant views
 * as typed, non-null fields, so callers need no findViewById calls or casts of their own. The two
 * inflate methods build the tree from the layout resource and then pass its root to bind. bind
 * resolves each view by ID and builds an instance only when every lookup succeeds; otherwise it
 * throws, naming the first ID it could not find. The root is cast to RelativeLayout and returned
 * by getRoot, which is the view a caller hands to setContentView or adds to a parent.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances can be made only through bind, directly or by way of inflate, because the constructor
 * is private; every field is final, so a binding stays tied to one view tree for its whole life.
 */
public final class ActivityHomeEditPostBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts it to RelativeLayout, so the layout's outermost element
   * must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is filled from the lookup of the matching ID in bind and
   * is never null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final TextView achievementsTv;

  @NonNull
  public final LinearLayout achiveLin;

  @NonNull
  public final TextView agreeTextChk;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the androidx CardView, so bind needs the layout to use that class, or a subclass of
   * it, under this ID.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final RelativeLayout checkRel;

  /**
   * An editable field, unlike the TextView fields, so callers can read and change its text through
   * the EditText API without casting.
   */
  @NonNull
  public final EditText commonTitleEt;

  @NonNull
  public final TextView commonTitleLimitNotifier;

  @NonNull
  public final LinearLayout commonTitleLin;

  @NonNull
  public final RelativeLayout commonTitleRel;

  @NonNull
  public final TextView commonTitleRequired;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final LinearLayout dateLin;

  /**
   * A MultiAutoCompleteTextView and not a plain EditText, so a caller can attach an adapter and a
   * tokenizer to it without a cast.
   */
  @NonNull
  public final MultiAutoCompleteTextView descriptionEt;

  @NonNull
  public final RelativeLayout descriptionRel;

  @NonNull
  public final TextView draftPostTv;

  @NonNull
  public final TextView endTimeRequired;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView formalLearningTv;

  @NonNull
  public final LinearLayout formalLin;

  @NonNull
  public final TextView fromDateRequired;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final LinearLayout healthLin;

  @NonNull
  public final TextView healthTv;

  @NonNull
  public final LinearLayout hobbiesLin;

  @NonNull
  public final EditText hobbiesNameEt;

  @NonNull
  public final TextView hobbiesNameRequired;

  @NonNull
  public final TextView hobbiesTv;

  @NonNull
  public final TextView lblFrmDate;

  @NonNull
  public final TextView lblToDateTv;

  @NonNull
  public final TextView learnMoreTv;

  @NonNull
  public final TextView learningRequired;

  /**
   * Typed as RelativeLayout, whatever its short name suggests; bind requires the view with ID lin
   * to be that class.
   */
  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout projectLin;

  @NonNull
  public final TextView projectTv;

  /**
   * One of two RecyclerView fields; this one is bound to ID recyclerViewTag, the other to
   * recylerview. The two are distinct objects even though their names are close.
   */
  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RecyclerView recylerview;

  /**
   * A LinearLayout despite the rel prefix in its name; bind casts the view with ID
   * rel_bottom_layout to LinearLayout, so any code that treats it as a RelativeLayout would fail.
   */
  @NonNull
  public final LinearLayout relBottomLayout;

  /**
   * Also a LinearLayout, not a RelativeLayout, as the type at its lookup in bind shows.
   */
  @NonNull
  public final LinearLayout relDescription;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relLaouyt;

  @NonNull
  public final RelativeLayout relTagData;

  @NonNull
  public final RelativeLayout relUploadMedia;

  /**
   * A ScrollView, so callers can scroll it through the ScrollView API, for example to bring a
   * given field into view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectJobTitleTv;

  @NonNull
  public final TextView selectLearningProviderTv;

  @NonNull
  public final TextView selectOraganisationRequired;

  @NonNull
  public final TextView selectOraganisationTv;

  @NonNull
  public final RelativeLayout selectTitleRel;

  @NonNull
  public final TextView selectTitleTv;

  @NonNull
  public final TextView sendPostTv;

  @NonNull
  public final RelativeLayout setTitleRel;

  @NonNull
  public final TextView startTimeRequired;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout timeLin;

  @NonNull
  public final TextView titleToolbarTv;

  @NonNull
  public final TextView toDateRequired;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final RelativeLayout toRelDate;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView tvTitleLimitNotifier;

  @NonNull
  public final ImageView uploadIconImg;

  @NonNull
  public final TextView uploadMediaTv;

  @NonNull
  public final ImageView userImageImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Declared only as View, so any view class may sit under this ID, and callers get only the base
   * View API unless they cast it themselves.
   */
  @NonNull
  public final View viewWhite;

  @NonNull
  public final TextView volunteerDescRequired;

  @NonNull
  public final LinearLayout volunteerExpLin;

  @NonNull
  public final TextView volunteerExpTv;

  @NonNull
  public final TextView wingTodayTv;

  @NonNull
  public final TextView workExpTv;

  @NonNull
  public final LinearLayout workLin;

  @NonNull
  public final TextView workSelectOraganisationRequired;

  @NonNull
  public final TextView workSelectOraganisationTv;

  @NonNull
  public final TextView workTitleRequired;

  /**
   * Takes the root plus one argument per field, in the same alphabetical order as the lookups in
   * bind. Adding a view means changing the field list, this parameter list, the assignments and
   * the call in bind together.
   */
  private ActivityHomeEditPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView achievementsTv, @NonNull LinearLayout achiveLin,
      @NonNull TextView agreeTextChk, @NonNull ImageView backImg, @NonNull CardView cardview,
      @NonNull ImageView checkImg, @NonNull RelativeLayout checkRel,
      @NonNull EditText commonTitleEt, @NonNull TextView commonTitleLimitNotifier,
      @NonNull LinearLayout commonTitleLin, @NonNull RelativeLayout commonTitleRel,
      @NonNull TextView commonTitleRequired, @NonNull ImageView countryArrow,
      @NonNull LinearLayout dateLin, @NonNull MultiAutoCompleteTextView descriptionEt,
      @NonNull RelativeLayout descriptionRel, @NonNull TextView draftPostTv,
      @NonNull TextView endTimeRequired, @NonNull TextView endTimeTv, @NonNull TextView errorTv,
      @NonNull LinearLayout fieldsLayout, @NonNull TextView formalLearningTv,
      @NonNull LinearLayout formalLin, @NonNull TextView fromDateRequired,
      @NonNull TextView fromDateTv, @NonNull LinearLayout healthLin, @NonNull TextView healthTv,
      @NonNull LinearLayout hobbiesLin, @NonNull EditText hobbiesNameEt,
      @NonNull TextView hobbiesNameRequired, @NonNull TextView hobbiesTv,
      @NonNull TextView lblFrmDate, @NonNull TextView lblToDateTv, @NonNull TextView learnMoreTv,
      @NonNull TextView learningRequired, @NonNull RelativeLayout lin,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout projectLin,
      @NonNull TextView projectTv, @NonNull RecyclerView recyclerViewTag,
      @NonNull RecyclerView recylerview, @NonNull LinearLayout relBottomLayout,
      @NonNull LinearLayout relDescription, @NonNull RelativeLayout relImg,
      @NonNull RelativeLayout relLaouyt, @NonNull RelativeLayout relTagData,
      @NonNull RelativeLayout relUploadMedia, @NonNull ScrollView scrollView,
      @NonNull TextView selectJobTitleTv, @NonNull TextView selectLearningProviderTv,
      @NonNull TextView selectOraganisationRequired, @NonNull TextView selectOraganisationTv,
      @NonNull RelativeLayout selectTitleRel, @NonNull TextView selectTitleTv,
      @NonNull TextView sendPostTv, @NonNull RelativeLayout setTitleRel,
      @NonNull TextView startTimeRequired, @NonNull TextView startTimeTv,
      @NonNull LinearLayout timeLin, @NonNull TextView titleToolbarTv,
      @NonNull TextView toDateRequired, @NonNull TextView toDateTv,
      @NonNull RelativeLayout toRelDate, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView tvTitleLimitNotifier, @NonNull ImageView uploadIconImg,
      @NonNull TextView uploadMediaTv, @NonNull ImageView userImageImg,
      @NonNull TextView userNameTv, @NonNull View viewWhite,
      @NonNull TextView volunteerDescRequired, @NonNull LinearLayout volunteerExpLin,
      @NonNull TextView volunteerExpTv, @NonNull TextView wingTodayTv, @NonNull TextView workExpTv,
      @NonNull LinearLayout workLin, @NonNull TextView workSelectOraganisationRequired,
      @NonNull TextView workSelectOraganisationTv, @NonNull TextView workTitleRequired) {
    // Stores each reference as given. No argument is checked here, because the only caller, bind,
    // has already checked all 79 lookups for null.
    this.rootView = rootView;
    this.achievementsTv = achievementsTv;
    this.achiveLin = achiveLin;
    this.agreeTextChk = agreeTextChk;
    this.backImg = backImg;
    this.cardview = cardview;
    this.checkImg = checkImg;
    this.checkRel = checkRel;
    this.commonTitleEt = commonTitleEt;
    this.commonTitleLimitNotifier = commonTitleLimitNotifier;
    this.commonTitleLin = commonTitleLin;
    this.commonTitleRel = commonTitleRel;
    this.commonTitleRequired = commonTitleRequired;
    this.countryArrow = countryArrow;
    this.dateLin = dateLin;
    this.descriptionEt = descriptionEt;
    this.descriptionRel = descriptionRel;
    this.draftPostTv = draftPostTv;
    this.endTimeRequired = endTimeRequired;
    this.endTimeTv = endTimeTv;
    this.errorTv = errorTv;
    this.fieldsLayout = fieldsLayout;
    this.formalLearningTv = formalLearningTv;
    this.formalLin = formalLin;
    this.fromDateRequired = fromDateRequired;
    this.fromDateTv = fromDateTv;
    this.healthLin = healthLin;
    this.healthTv = healthTv;
    this.hobbiesLin = hobbiesLin;
    this.hobbiesNameEt = hobbiesNameEt;
    this.hobbiesNameRequired = hobbiesNameRequired;
    this.hobbiesTv = hobbiesTv;
    this.lblFrmDate = lblFrmDate;
    this.lblToDateTv = lblToDateTv;
    this.learnMoreTv = learnMoreTv;
    this.learningRequired = learningRequired;
    this.lin = lin;
    this.mainLayout = mainLayout;
    this.projectLin = projectLin;
    this.projectTv = projectTv;
    this.recyclerViewTag = recyclerViewTag;
    this.recylerview = recylerview;
    this.relBottomLayout = relBottomLayout;
    this.relDescription = relDescription;
    this.relImg = relImg;
    this.relLaouyt = relLaouyt;
    this.relTagData = relTagData;
    this.relUploadMedia = relUploadMedia;
    this.scrollView = scrollView;
    this.selectJobTitleTv = selectJobTitleTv;
    this.selectLearningProviderTv = selectLearningProviderTv;
    this.selectOraganisationRequired = selectOraganisationRequired;
    this.selectOraganisationTv = selectOraganisationTv;
    this.selectTitleRel = selectTitleRel;
    this.selectTitleTv = selectTitleTv;
    this.sendPostTv = sendPostTv;
    this.setTitleRel = setTitleRel;
    this.startTimeRequired = startTimeRequired;
    this.startTimeTv = startTimeTv;
    this.timeLin = timeLin;
    this.titleToolbarTv = titleToolbarTv;
    this.toDateRequired = toDateRequired;
    this.toDateTv = toDateTv;
    this.toRelDate = toRelDate;
    this.toolBarLayout = toolBarLayout;
    this.tvTitleLimitNotifier = tvTitleLimitNotifier;
    this.uploadIconImg = uploadIconImg;
    this.uploadMediaTv = uploadMediaTv;
    this.userImageImg = userImageImg;
    this.userNameTv = userNameTv;
    this.viewWhite = viewWhite;
    this.volunteerDescRequired = volunteerDescRequired;
    this.volunteerExpLin = volunteerExpLin;
    this.volunteerExpTv = volunteerExpTv;
    this.wingTodayTv = wingTodayTv;
    this.workExpTv = workExpTv;
    this.workLin = workLin;
    this.workSelectOraganisationRequired = workSelectOraganisationRequired;
    this.workSelectOraganisationTv = workSelectOraganisationTv;
    this.workTitleRequired = workTitleRequired;
  }

  /**
   * Implements ViewBinding so that generic code can get the root without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, so identity checks against the inflated
    // view hold.
    return rootView;
  }

  /**
   * A shortcut for when no parent is known yet, as in an activity that will pass getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityHomeEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means LayoutInflater cannot build layout params for the root from
    // its XML layout_width and layout_height. The caller that later adds the root decides its
    // size.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
   * because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityHomeEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent and not the inflated view, and bind would then cast
    // the parent and search it instead of the new layout. Passing parent still lets the root's
    // layout params be built from the parent's type.
    View root = inflater.inflate(R.layout.activity_home_edit_post, parent, false);
    // Attaching after inflation gives the same end result as attachToRoot set to true, while root
    // still refers to the inflated view.
    if (attachToParent) {
      // The root is added as the parent's last child, using the layout params made during
      // inflation.
      parent.addView(root);
    }
    // Any failure in bind, such as a missing ID or a view of the wrong class, reaches the caller
    // of inflate. By then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 79 IDs, not only one made by inflate, so a root inflated
   * elsewhere from this layout can also be wrapped. Each call searches the tree again and returns
   * a new binding.
   */
  @NonNull
  public static ActivityHomeEditPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block holds all the lookups. The only normal exit is the return at its end;
    // each break jumps to the error code after the block, and id still holds the ID being looked
    // up when the break ran.
    missingId: {
      // id is assigned before each lookup and never changed after the lookup fails, which is what
      // lets the error message name the ID that was missing. The lookups run in alphabetical order
      // of field name, so when several IDs are missing, the one reported is the first of them in
      // that order.
      id = R.id.achievements_tv;
      // findViewById searches rootView and all its descendants and returns the first match, or
      // null. The assignment to a TextView variable adds a cast, so a view of some other class
      // under this ID throws ClassCastException here and is not reported as missing.
      TextView achievementsTv = rootView.findViewById(id);
      // A null result means no view in the tree has this ID, so no binding can be built.
      if (achievementsTv == null) {
        break missingId;
      }

      id = R.id.achive_lin;
      LinearLayout achiveLin = rootView.findViewById(id);
      if (achiveLin == null) {
        break missingId;
      }

      id = R.id.agree_text_chk;
      TextView agreeTextChk = rootView.findViewById(id);
      if (agreeTextChk == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.check_rel;
      RelativeLayout checkRel = rootView.findViewById(id);
      if (checkRel == null) {
        break missingId;
      }

      // For the same reason as the other lookups, the view found under common_title_et must be an
      // EditText or a subclass, such as an AutoCompleteTextView.
      id = R.id.common_title_et;
      EditText commonTitleEt = rootView.findViewById(id);
      if (commonTitleEt == null) {
        break missingId;
      }

      id = R.id.common_title_limit_notifier;
      TextView commonTitleLimitNotifier = rootView.findViewById(id);
      if (commonTitleLimitNotifier == null) {
        break missingId;
      }

      id = R.id.common_title_lin;
      LinearLayout commonTitleLin = rootView.findViewById(id);
      if (commonTitleLin == null) {
        break missingId;
      }

      id = R.id.common_title_rel;
      RelativeLayout commonTitleRel = rootView.findViewById(id);
      if (commonTitleRel == null) {
        break missingId;
      }

      id = R.id.common_title_required;
      TextView commonTitleRequired = rootView.findViewById(id);
      if (commonTitleRequired == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = rootView.findViewById(id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.date_lin;
      LinearLayout dateLin = rootView.findViewById(id);
      if (dateLin == null) {
        break missingId;
      }

      // The view under description_et must be a MultiAutoCompleteTextView or a subclass of it; a
      // plain EditText under this ID throws ClassCastException here.
      id = R.id.description_et;
      MultiAutoCompleteTextView descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_rel;
      RelativeLayout descriptionRel = rootView.findViewById(id);
      if (descriptionRel == null) {
        break missingId;
      }

      id = R.id.draft_post_tv;
      TextView draftPostTv = rootView.findViewById(id);
      if (draftPostTv == null) {
        break missingId;
      }

      id = R.id.end_time_required;
      TextView endTimeRequired = rootView.findViewById(id);
      if (endTimeRequired == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = rootView.findViewById(id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.formal_learning_tv;
      TextView formalLearningTv = rootView.findViewById(id);
      if (formalLearningTv == null) {
        break missingId;
      }

      id = R.id.formal_lin;
      LinearLayout formalLin = rootView.findViewById(id);
      if (formalLin == null) {
        break missingId;
      }

      id = R.id.from_date_required;
      TextView fromDateRequired = rootView.findViewById(id);
      if (fromDateRequired == null) {
        break missingId;
      }

      id = R.id.from_date_tv;
      TextView fromDateTv = rootView.findViewById(id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.health_lin;
      LinearLayout healthLin = rootView.findViewById(id);
      if (healthLin == null) {
        break missingId;
      }

      id = R.id.health_tv;
      TextView healthTv = rootView.findViewById(id);
      if (healthTv == null) {
        break missingId;
      }

      id = R.id.hobbies_lin;
      LinearLayout hobbiesLin = rootView.findViewById(id);
      if (hobbiesLin == null) {
        break missingId;
      }

      id = R.id.hobbies_name_et;
      EditText hobbiesNameEt = rootView.findViewById(id);
      if (hobbiesNameEt == null) {
        break missingId;
      }

      id = R.id.hobbies_name_required;
      TextView hobbiesNameRequired = rootView.findViewById(id);
      if (hobbiesNameRequired == null) {
        break missingId;
      }

      id = R.id.hobbies_tv;
      TextView hobbiesTv = rootView.findViewById(id);
      if (hobbiesTv == null) {
        break missingId;
      }

      id = R.id.lbl_frm_date;
      TextView lblFrmDate = rootView.findViewById(id);
      if (lblFrmDate == null) {
        break missingId;
      }

      id = R.id.lbl_to_date_tv;
      TextView lblToDateTv = rootView.findViewById(id);
      if (lblToDateTv == null) {
        break missingId;
      }

      id = R.id.learn_more_tv;
      TextView learnMoreTv = rootView.findViewById(id);
      if (learnMoreTv == null) {
        break missingId;
      }

      id = R.id.learning_required;
      TextView learningRequired = rootView.findViewById(id);
      if (learningRequired == null) {
        break missingId;
      }

      // The ID lin must name a RelativeLayout; the same cast rule applies to every container
      // lookup below.
      id = R.id.lin;
      RelativeLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.project_lin;
      LinearLayout projectLin = rootView.findViewById(id);
      if (projectLin == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike most of the others, and must match the layout
      // exactly; a renamed ID in the layout shows up here as a missing view.
      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      // Despite the rel prefix, the view under rel_bottom_layout must be a LinearLayout, and the
      // same holds for rel_description just below.
      id = R.id.rel_bottom_layout;
      LinearLayout relBottomLayout = rootView.findViewById(id);
      if (relBottomLayout == null) {
        break missingId;
      }

      id = R.id.rel_description;
      LinearLayout relDescription = rootView.findViewById(id);
      if (relDescription == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_laouyt;
      RelativeLayout relLaouyt = rootView.findViewById(id);
      if (relLaouyt == null) {
        break missingId;
      }

      id = R.id.rel_tag_data;
      RelativeLayout relTagData = rootView.findViewById(id);
      if (relTagData == null) {
        break missingId;
      }

      id = R.id.rel_upload_media;
      RelativeLayout relUploadMedia = rootView.findViewById(id);
      if (relUploadMedia == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_job_title_tv;
      TextView selectJobTitleTv = rootView.findViewById(id);
      if (selectJobTitleTv == null) {
        break missingId;
      }

      id = R.id.select_learning_provider_tv;
      TextView selectLearningProviderTv = rootView.findViewById(id);
      if (selectLearningProviderTv == null) {
        break missingId;
      }

      id = R.id.select_oraganisation_required;
      TextView selectOraganisationRequired = rootView.findViewById(id);
      if (selectOraganisationRequired == null) {
        break missingId;
      }

      id = R.id.select_oraganisation_tv;
      TextView selectOraganisationTv = rootView.findViewById(id);
      if (selectOraganisationTv == null) {
        break missingId;
      }

      id = R.id.select_title_rel;
      RelativeLayout selectTitleRel = rootView.findViewById(id);
      if (selectTitleRel == null) {
        break missingId;
      }

      id = R.id.select_title_tv;
      TextView selectTitleTv = rootView.findViewById(id);
      if (selectTitleTv == null) {
        break missingId;
      }

      id = R.id.send_post_tv;
      TextView sendPostTv = rootView.findViewById(id);
      if (sendPostTv == null) {
        break missingId;
      }

      id = R.id.set_title_rel;
      RelativeLayout setTitleRel = rootView.findViewById(id);
      if (setTitleRel == null) {
        break missingId;
      }

      id = R.id.start_time_required;
      TextView startTimeRequired = rootView.findViewById(id);
      if (startTimeRequired == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.time_lin;
      LinearLayout timeLin = rootView.findViewById(id);
      if (timeLin == null) {
        break missingId;
      }

      id = R.id.title_toolbar_tv;
      TextView titleToolbarTv = rootView.findViewById(id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      id = R.id.to_date_required;
      TextView toDateRequired = rootView.findViewById(id);
      if (toDateRequired == null) {
        break missingId;
      }

      id = R.id.to_date_tv;
      TextView toDateTv = rootView.findViewById(id);
      if (toDateTv == null) {
        break missingId;
      }

      id = R.id.to_rel_date;
      RelativeLayout toRelDate = rootView.findViewById(id);
      if (toRelDate == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_limit_notifier;
      TextView tvTitleLimitNotifier = rootView.findViewById(id);
      if (tvTitleLimitNotifier == null) {
        break missingId;
      }

      id = R.id.upload_icon_img;
      ImageView uploadIconImg = rootView.findViewById(id);
      if (uploadIconImg == null) {
        break missingId;
      }

      id = R.id.upload_media_tv;
      TextView uploadMediaTv = rootView.findViewById(id);
      if (uploadMediaTv == null) {
        break missingId;
      }

      id = R.id.user_image_img;
      ImageView userImageImg = rootView.findViewById(id);
      if (userImageImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Because the variable is a plain View, this lookup can fail only through a missing ID,
      // never through a wrong class.
      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.volunteer_desc_required;
      TextView volunteerDescRequired = rootView.findViewById(id);
      if (volunteerDescRequired == null) {
        break missingId;
      }

      id = R.id.volunteer_exp_lin;
      LinearLayout volunteerExpLin = rootView.findViewById(id);
      if (volunteerExpLin == null) {
        break missingId;
      }

      id = R.id.volunteer_exp_tv;
      TextView volunteerExpTv = rootView.findViewById(id);
      if (volunteerExpTv == null) {
        break missingId;
      }

      id = R.id.wing_today_tv;
      TextView wingTodayTv = rootView.findViewById(id);
      if (wingTodayTv == null) {
        break missingId;
      }

      id = R.id.work_exp_tv;
      TextView workExpTv = rootView.findViewById(id);
      if (workExpTv == null) {
        break missingId;
      }

      id = R.id.work_lin;
      LinearLayout workLin = rootView.findViewById(id);
      if (workLin == null) {
        break missingId;
      }

      id = R.id.work_select_oraganisation_required;
      TextView workSelectOraganisationRequired = rootView.findViewById(id);
      if (workSelectOraganisationRequired == null) {
        break missingId;
      }

      id = R.id.work_select_oraganisation_tv;
      TextView workSelectOraganisationTv = rootView.findViewById(id);
      if (workSelectOraganisationTv == null) {
        break missingId;
      }

      // This is the 79th and last lookup. Reaching the return below means every variable above
      // holds a non-null view.
      id = R.id.work_title_required;
      TextView workTitleRequired = rootView.findViewById(id);
      if (workTitleRequired == null) {
        break missingId;
      }

      // The root itself is never looked up by ID; it is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here, after every child was found. Arguments
      // follow the constructor's order, and since several share a type, a swap would compile but
      // wire the wrong views.
      return new ActivityHomeEditPostBinding((RelativeLayout) rootView, achievementsTv, achiveLin,
          agreeTextChk, backImg, cardview, checkImg, checkRel, commonTitleEt,
          commonTitleLimitNotifier, commonTitleLin, commonTitleRel, commonTitleRequired,
          countryArrow, dateLin, descriptionEt, descriptionRel, draftPostTv, endTimeRequired,
          endTimeTv, errorTv, fieldsLayout, formalLearningTv, formalLin, fromDateRequired,
          fromDateTv, healthLin, healthTv, hobbiesLin, hobbiesNameEt, hobbiesNameRequired,
          hobbiesTv, lblFrmDate, lblToDateTv, learnMoreTv, learningRequired, lin, mainLayout,
          projectLin, projectTv, recyclerViewTag, recylerview, relBottomLayout, relDescription,
          relImg, relLaouyt, relTagData, relUploadMedia, scrollView, selectJobTitleTv,
          selectLearningProviderTv, selectOraganisationRequired, selectOraganisationTv,
          selectTitleRel, selectTitleTv, sendPostTv, setTitleRel, startTimeRequired, startTimeTv,
          timeLin, titleToolbarTv, toDateRequired, toDateTv, toRelDate, toolBarLayout,
          tvTitleLimitNotifier, uploadIconImg, uploadMediaTv, userImageImg, userNameTv, viewWhite,
          volunteerDescRequired, volunteerExpLin, volunteerExpTv, wingTodayTv, workExpTv, workLin,
          workSelectOraganisationRequired, workSelectOraganisationTv, workTitleRequired);
    }
    // Runs only after a break. If back_img were the first missing ID, for example, the first three
    // lookups would succeed, id would hold R.id.back_img, and getResourceName would return a name
    // of the form package:id/back_img. An id that is not a resource of the root's Resources would
    // instead make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException, so callers are not forced to
    // catch it. A layout missing any required view fails as soon as it is bound, not later when
    // the missing field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
