/*
 * Binds the views of the edit-education-details layout to typed final fields so that callers can
 * reach each widget without repeated lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or from bind directly with a tree
 * that is already inflated. bind looks up every required ID under the root in a fixed sequence. It
 * stops at the first ID that is absent and throws a NullPointerException naming that resource.
 * Only when every lookup succeeds does it call the private constructor, which stores the root
 * RelativeLayout and each found child.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field of an
 * object handed out holds a view that was actually found.
 */
public final class ActivityEditEducationDetailsBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and bind casts the view it receives to RelativeLayout, so
   * the layout's top-level element must be a RelativeLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView: bind accepts any view at this ID whose class is TextView or a subclass
   * of it. Callers that need a subclass API must cast.
   */
  @NonNull
  public final TextView CertificateEt;

  @NonNull
  public final RelativeLayout CertificateLin;

  @NonNull
  public final LinearLayout addEducationList;

  @NonNull
  public final TextView addMoreItemBtn;

  @NonNull
  public final TextView agreeTextChk;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final RelativeLayout checkRel;

  @NonNull
  public final ImageView cityArrow;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final ImageView countryArrowNew;

  @NonNull
  public final TextView doThisLaterTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView institutionEt;

  @NonNull
  public final RelativeLayout institutionLin;

  @NonNull
  public final TextView institutionRequired;

  @NonNull
  public final TextView institutionTv;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final TextView qualificationEt;

  @NonNull
  public final RelativeLayout qualificationLin;

  @NonNull
  public final TextView qualificationRequired;

  @NonNull
  public final TextView qualificationTv;

  /**
   * This list and recylerview are found under two separate IDs; mixing the two fields up in
   * callers would still compile but would drive the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerviewedu;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final TextView saveChangeTv;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final ImageView subjectArrow;

  @NonNull
  public final TextView subjectEt;

  @NonNull
  public final RelativeLayout subjectLin;

  @NonNull
  public final TextView subjectRequired;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final ImageView uploadIconImg;

  @NonNull
  public final LinearLayout uploadImg;

  @NonNull
  public final TextView yearObatinedEt;

  @NonNull
  public final RelativeLayout yearObatinedLin;

  @NonNull
  public final TextView yearObatinedRequired;

  @NonNull
  public final TextView yearObatinedTv;

  /**
   * Stores the views without checking them, which relies on bind having already rejected nulls.
   * Many parameters share a type, so a reordering here that is not mirrored in bind's return
   * statement would compile and silently swap widgets.
   */
  private ActivityEditEducationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CertificateEt, @NonNull RelativeLayout CertificateLin,
      @NonNull LinearLayout addEducationList, @NonNull TextView addMoreItemBtn,
      @NonNull TextView agreeTextChk, @NonNull ImageView backImg, @NonNull ImageView checkImg,
      @NonNull RelativeLayout checkRel, @NonNull ImageView cityArrow,
      @NonNull ImageView countryArrow, @NonNull ImageView countryArrowNew,
      @NonNull TextView doThisLaterTv, @NonNull TextView errorTv, @NonNull TextView institutionEt,
      @NonNull RelativeLayout institutionLin, @NonNull TextView institutionRequired,
      @NonNull TextView institutionTv, @NonNull NestedScrollView nsScrollView,
      @NonNull TextView qualificationEt, @NonNull RelativeLayout qualificationLin,
      @NonNull TextView qualificationRequired, @NonNull TextView qualificationTv,
      @NonNull RecyclerView recyclerviewedu, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout relSaveChange, @NonNull TextView saveChangeTv,
      @NonNull ImageView stateArrow, @NonNull ImageView subjectArrow, @NonNull TextView subjectEt,
      @NonNull RelativeLayout subjectLin, @NonNull TextView subjectRequired,
      @NonNull TextView subjectTv, @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull ImageView uploadIconImg, @NonNull LinearLayout uploadImg,
      @NonNull TextView yearObatinedEt, @NonNull RelativeLayout yearObatinedLin,
      @NonNull TextView yearObatinedRequired, @NonNull TextView yearObatinedTv) {
    // Plain reference assignments: no view is moved, re-parented or changed, so the binding only
    // points into a hierarchy the inflater or caller already owns.
    this.rootView = rootView;
    this.CertificateEt = CertificateEt;
    this.CertificateLin = CertificateLin;
    this.addEducationList = addEducationList;
    this.addMoreItemBtn = addMoreItemBtn;
    this.agreeTextChk = agreeTextChk;
    this.backImg = backImg;
    this.checkImg = checkImg;
    this.checkRel = checkRel;
    this.cityArrow = cityArrow;
    this.countryArrow = countryArrow;
    this.countryArrowNew = countryArrowNew;
    this.doThisLaterTv = doThisLaterTv;
    this.errorTv = errorTv;
    this.institutionEt = institutionEt;
    this.institutionLin = institutionLin;
    this.institutionRequired = institutionRequired;
    this.institutionTv = institutionTv;
    this.nsScrollView = nsScrollView;
    this.qualificationEt = qualificationEt;
    this.qualificationLin = qualificationLin;
    this.qualificationRequired = qualificationRequired;
    this.qualificationTv = qualificationTv;
    this.recyclerviewedu = recyclerviewedu;
    this.recylerview = recylerview;
    this.relSaveChange = relSaveChange;
    this.saveChangeTv = saveChangeTv;
    this.stateArrow = stateArrow;
    this.subjectArrow = subjectArrow;
    this.subjectEt = subjectEt;
    this.subjectLin = subjectLin;
    this.subjectRequired = subjectRequired;
    this.subjectTv = subjectTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.uploadIconImg = uploadIconImg;
    this.uploadImg = uploadImg;
    this.yearObatinedEt = yearObatinedEt;
    this.yearObatinedLin = yearObatinedLin;
    this.yearObatinedRequired = yearObatinedRequired;
    this.yearObatinedTv = yearObatinedTv;
  }

  /**
   * Returns the exact root view given to bind, which satisfies ViewBinding so callers can install
   * or attach the whole tree through one reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the layout parameters on the root element are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityEditEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually below. LayoutInflater returns
    // the parent instead of the layout root when it attaches, and bind needs the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_edit_education_details, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so
    // callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent's tree when attached, so bind's lookups behave the same
    // whether or not it was added.
    return bind(root);
  }

  /**
   * id is updated before each lookup, so after a break it still names the ID that failed. Example:
   * if check_img is absent, the lookups from Certificate_et through back_img succeed, id holds
   * R.id.check_img, and the exception message names that resource.
   */
  @NonNull
  public static ActivityEditEducationDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error path.
    int id;
    // Any failed lookup breaks out to the throw below; the return at the end of the block is
    // reached only when all lookups found a view.
    missingId: {
      id = R.id.Certificate_et;
      // findViewById searches the whole subtree under rootView, not only its direct children, and
      // yields a single view even if an ID repeats in the layout.
      TextView CertificateEt = rootView.findViewById(id);
      if (CertificateEt == null) {
        break missingId;
      }

      id = R.id.Certificate_lin;
      RelativeLayout CertificateLin = rootView.findViewById(id);
      if (CertificateLin == null) {
        break missingId;
      }

      id = R.id.add_education_list;
      LinearLayout addEducationList = rootView.findViewById(id);
      if (addEducationList == null) {
        break missingId;
      }

      id = R.id.add_more_item_btn;
      TextView addMoreItemBtn = rootView.findViewById(id);
      if (addMoreItemBtn == null) {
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

      id = R.id.city_arrow;
      ImageView cityArrow = rootView.findViewById(id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = rootView.findViewById(id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.country_arrow_new;
      ImageView countryArrowNew = rootView.findViewById(id);
      if (countryArrowNew == null) {
        break missingId;
      }

      id = R.id.do_this_later_tv;
      TextView doThisLaterTv = rootView.findViewById(id);
      if (doThisLaterTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.institution_et;
      TextView institutionEt = rootView.findViewById(id);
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

      id = R.id.nsScrollView;
      // A view found here whose class is not NestedScrollView throws ClassCastException at this
      // assignment rather than taking the missing-ID path. The same holds for every typed lookup
      // in this block.
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.qualification_et;
      TextView qualificationEt = rootView.findViewById(id);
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

      id = R.id.recyclerviewedu;
      // Null here means no view with this ID exists under rootView at all, not that it is hidden
      // or empty.
      RecyclerView recyclerviewedu = rootView.findViewById(id);
      if (recyclerviewedu == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.save_change_tv;
      TextView saveChangeTv = rootView.findViewById(id);
      if (saveChangeTv == null) {
        break missingId;
      }

      id = R.id.state_arrow;
      ImageView stateArrow = rootView.findViewById(id);
      if (stateArrow == null) {
        break missingId;
      }

      id = R.id.subject_arrow;
      ImageView subjectArrow = rootView.findViewById(id);
      if (subjectArrow == null) {
        break missingId;
      }

      id = R.id.subject_et;
      TextView subjectEt = rootView.findViewById(id);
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

      id = R.id.upload_icon_img;
      ImageView uploadIconImg = rootView.findViewById(id);
      if (uploadIconImg == null) {
        break missingId;
      }

      id = R.id.upload_img;
      LinearLayout uploadImg = rootView.findViewById(id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.year_obatined_et;
      TextView yearObatinedEt = rootView.findViewById(id);
      if (yearObatinedEt == null) {
        break missingId;
      }

      id = R.id.year_obatined_lin;
      RelativeLayout yearObatinedLin = rootView.findViewById(id);
      if (yearObatinedLin == null) {
        break missingId;
      }

      id = R.id.year_obatined_required;
      TextView yearObatinedRequired = rootView.findViewById(id);
      if (yearObatinedRequired == null) {
        break missingId;
      }

      // Only the first absent ID in this sequence is reported. If several are missing, the next
      // one surfaces only after the earlier one is added to the layout.
      id = R.id.year_obatined_tv;
      TextView yearObatinedTv = rootView.findViewById(id);
      if (yearObatinedTv == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only after all lookups succeed, so a wrong root type is
      // reported as ClassCastException here even when every child exists. The argument order
      // mirrors the constructor's parameter list.
      return new ActivityEditEducationDetailsBinding((RelativeLayout) rootView, CertificateEt,
          CertificateLin, addEducationList, addMoreItemBtn, agreeTextChk, backImg, checkImg,
          checkRel, cityArrow, countryArrow, countryArrowNew, doThisLaterTv, errorTv, institutionEt,
          institutionLin, institutionRequired, institutionTv, nsScrollView, qualificationEt,
          qualificationLin, qualificationRequired, qualificationTv, recyclerviewedu, recylerview,
          relSaveChange, saveChangeTv, stateArrow, subjectArrow, subjectEt, subjectLin,
          subjectRequired, subjectTv, titleTv, toolBarLayout, uploadIconImg, uploadImg,
          yearObatinedEt, yearObatinedLin, yearObatinedRequired, yearObatinedTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and it throws Resources.NotFoundException itself if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks any required view fail at binding time, instead of
    // leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
