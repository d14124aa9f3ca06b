/*
 * Binds the views of the activity_edit_education_list layout to typed final fields, so callers can
 * reach each child without looking it up again. The two inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up 42 child views by id in a fixed order and
 * hands them, with the root, to the private constructor. If any lookup returns null, bind stops at
 * that id and throws, so an instance exists only when every field refers to a view found in the
 * same tree. getRoot gives back the top RelativeLayout for the caller to attach or display.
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
 * Implements ViewBinding so code that works with any binding can ask for the root. Every public
 * field is final and assigned once in the constructor, so all references stay tied to the single
 * tree that bind was given.
 */
public final class ActivityEditEducationListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after it is cast to RelativeLayout. A layout whose top element
   * is another type fails in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as TextView, so only TextView methods are visible without a cast, even when a subclass
   * sits under this id. The same applies to the other TextView fields whose names end in Et.
   */
  @NonNull
  public final TextView CertificateEt;

  @NonNull
  public final RelativeLayout CertificateLin;

  @NonNull
  public final LinearLayout addEducationList;

  @NonNull
  public final RelativeLayout addEducationRel;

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
  public final ImageView editImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView imgCountry;

  /**
   * The institution, qualification, subject and yearObatined groups each have four fields: a
   * RelativeLayout ending in Lin and TextViews ending in Et, Required and Tv. The binding only
   * stores these references and sets no text, visibility or listeners.
   */
  @NonNull
  public final TextView institutionEt;

  @NonNull
  public final RelativeLayout institutionLin;

  @NonNull
  public final TextView institutionRequired;

  @NonNull
  public final TextView institutionTv;

  /**
   * Uses the androidx NestedScrollView type, so the lookup must find that class or a subclass
   * under this id, or the assignment in bind fails.
   */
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
   * This field and recylerview are bound to two distinct ids. They are separate lists and cannot
   * be swapped, and the binding attaches no adapter or layout manager to either one.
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
   * Private, so bind is the only way to get an instance. Parameters come in the same order as the
   * fields, and several share a type, so reordering the arguments in bind would compile but put
   * the wrong view in a field.
   */
  private ActivityEditEducationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CertificateEt, @NonNull RelativeLayout CertificateLin,
      @NonNull LinearLayout addEducationList, @NonNull RelativeLayout addEducationRel,
      @NonNull TextView addMoreItemBtn, @NonNull TextView agreeTextChk, @NonNull ImageView backImg,
      @NonNull ImageView checkImg, @NonNull RelativeLayout checkRel, @NonNull ImageView cityArrow,
      @NonNull ImageView countryArrow, @NonNull ImageView countryArrowNew,
      @NonNull TextView doThisLaterTv, @NonNull ImageView editImg, @NonNull TextView errorTv,
      @NonNull ImageView imgCountry, @NonNull TextView institutionEt,
      @NonNull RelativeLayout institutionLin, @NonNull TextView institutionRequired,
      @NonNull TextView institutionTv, @NonNull NestedScrollView nsScrollView,
      @NonNull TextView qualificationEt, @NonNull RelativeLayout qualificationLin,
      @NonNull TextView qualificationRequired, @NonNull TextView qualificationTv,
      @NonNull RecyclerView recyclerviewedu, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout relSaveChange, @NonNull TextView saveChangeTv,
      @NonNull ImageView stateArrow, @NonNull ImageView subjectArrow,
      @NonNull TextView subjectEt, @NonNull RelativeLayout subjectLin,
      @NonNull TextView subjectRequired, @NonNull TextView subjectTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull ImageView uploadIconImg,
      @NonNull LinearLayout uploadImg, @NonNull TextView yearObatinedEt,
      @NonNull RelativeLayout yearObatinedLin, @NonNull TextView yearObatinedRequired,
      @NonNull TextView yearObatinedTv) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.CertificateEt = CertificateEt;
    this.CertificateLin = CertificateLin;
    this.addEducationList = addEducationList;
    this.addEducationRel = addEducationRel;
    this.addMoreItemBtn = addMoreItemBtn;
    this.agreeTextChk = agreeTextChk;
    this.backImg = backImg;
    this.checkImg = checkImg;
    this.checkRel = checkRel;
    this.cityArrow = cityArrow;
    this.countryArrow = countryArrow;
    this.countryArrowNew = countryArrowNew;
    this.doThisLaterTv = doThisLaterTv;
    this.editImg = editImg;
    this.errorTv = errorTv;
    this.imgCountry = imgCountry;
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
    this.toolBarLayout = toolBarLayout;
    this.uploadIconImg = uploadIconImg;
    this.uploadImg = uploadImg;
    this.yearObatinedEt = yearObatinedEt;
    this.yearObatinedLin = yearObatinedLin;
    this.yearObatinedRequired = yearObatinedRequired;
    this.yearObatinedTv = yearObatinedTv;
  }

  /**
   * Returns the same RelativeLayout on every call. Repeated calls never inflate or look up
   * anything again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore not attached anywhere, and layout params
   * on the layout's top element that need a parent are not resolved. The caller must add the
   * returned root to the screen itself.
   */
  @NonNull
  public static ActivityEditEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root even though the
   * actual attaching is done separately below.
   */
  @NonNull
  public static ActivityEditEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than the
    // parent. bind needs that root both to search from and to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_edit_education_list, parent, false);
    // Passing attachToParent as true requires a non-null parent, because parent is dereferenced
    // here with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it came from inflate or
   * from a tree built elsewhere. The view itself must be a RelativeLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityEditEducationListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so after a break, id names the first view that was not
    // found. For example, if Certificate_et exists but Certificate_lin does not, the block exits
    // at the second lookup with id equal to R.id.Certificate_lin, and no later id is tried.
    missingId: {
      id = R.id.Certificate_et;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view of an unrelated class under this id throws ClassCastException here rather than being
      // treated as missing. If the id occurs more than once in the tree, the first match reached
      // is used.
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

      id = R.id.add_education_rel;
      RelativeLayout addEducationRel = rootView.findViewById(id);
      if (addEducationRel == null) {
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

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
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

      // The two RecyclerView lookups use different ids, so a layout containing only one of them
      // still ends in the missing-view error.
      id = R.id.recyclerviewedu;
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

      id = R.id.year_obatined_tv;
      TextView yearObatinedTv = rootView.findViewById(id);
      if (yearObatinedTv == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned views. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityEditEducationListBinding((RelativeLayout) rootView, CertificateEt,
          CertificateLin, addEducationList, addEducationRel, addMoreItemBtn, agreeTextChk, backImg,
          checkImg, checkRel, cityArrow, countryArrow, countryArrowNew, doThisLaterTv, editImg,
          errorTv, imgCountry, institutionEt, institutionLin, institutionRequired, institutionTv,
          nsScrollView, qualificationEt, qualificationLin, qualificationRequired, qualificationTv,
          recyclerviewedu, recylerview, relSaveChange, saveChangeTv, stateArrow, subjectArrow,
          subjectEt, subjectLin, subjectRequired, subjectTv, toolBarLayout, uploadIconImg,
          uploadImg, yearObatinedEt, yearObatinedLin, yearObatinedRequired, yearObatinedTv);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so no binding with an absent view is ever returned. A broken layout
    // fails here, with the view named, instead of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
