/*
 * Holds a typed, non-null reference to each of the 42 views with an ID that the
 * activity_education_details layout must contain, so callers read fields instead of calling
 * findViewById. Callers either use an inflate overload, which inflates that layout and hands its
 * root to bind, or call bind on a root they already have. bind looks up every required ID in a
 * fixed order and either passes all of them to the private constructor or throws on the first one
 * that is absent. Once an instance exists, none of its references change, because every field is
 * final and set only by the constructor.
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
 * The only way to get an instance is through bind, directly or via inflate, so an instance always
 * carries the full set of views.
 */
public final class ActivityEducationDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout because bind casts the root to that type. getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view bind found under the ID whose snake_case name matches it, for
   * example CertificateEt from R.id.Certificate_et and img2 from R.id.img_2. None is null on a
   * constructed instance.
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
  public final TextView helpTv;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView institutionEt;

  @NonNull
  public final RelativeLayout institutionLin;

  @NonNull
  public final TextView institutionRequired;

  @NonNull
  public final TextView institutionTv;

  @NonNull
  public final RelativeLayout mainRel1;

  @NonNull
  public final RelativeLayout nextBtn;

  /**
   * Its ID is camelCase in the layout (R.id.nsScrollView), so the field name is identical to the
   * ID.
   */
  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final RelativeLayout previousBtn;

  @NonNull
  public final TextView qualificationEt;

  @NonNull
  public final RelativeLayout qualificationLin;

  @NonNull
  public final TextView qualificationRequired;

  @NonNull
  public final TextView qualificationTv;

  /**
   * recyclerviewedu and recylerview are two distinct RecyclerViews resolved from two distinct IDs.
   * Their spelling follows the IDs as they stand, and one cannot stand in for the other.
   */
  @NonNull
  public final RecyclerView recyclerviewedu;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final LinearLayout steps;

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
   * The parameter order must match the argument order in bind's return statement. Many
   * neighbouring parameters share a type, such as TextView or RelativeLayout, so swapping two
   * arguments would still compile but would wire the wrong view to a field.
   */
  private ActivityEducationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CertificateEt, @NonNull RelativeLayout CertificateLin,
      @NonNull LinearLayout addEducationList, @NonNull TextView addMoreItemBtn,
      @NonNull TextView agreeTextChk, @NonNull ImageView backImg, @NonNull ImageView checkImg,
      @NonNull RelativeLayout checkRel, @NonNull ImageView cityArrow,
      @NonNull ImageView countryArrow, @NonNull ImageView countryArrowNew,
      @NonNull TextView doThisLaterTv, @NonNull TextView errorTv, @NonNull TextView helpTv,
      @NonNull ImageView img2, @NonNull TextView institutionEt,
      @NonNull RelativeLayout institutionLin, @NonNull TextView institutionRequired,
      @NonNull TextView institutionTv, @NonNull RelativeLayout mainRel1,
      @NonNull RelativeLayout nextBtn, @NonNull NestedScrollView nsScrollView,
      @NonNull RelativeLayout previousBtn, @NonNull TextView qualificationEt,
      @NonNull RelativeLayout qualificationLin, @NonNull TextView qualificationRequired,
      @NonNull TextView qualificationTv, @NonNull RecyclerView recyclerviewedu,
      @NonNull RecyclerView recylerview, @NonNull ImageView stateArrow, @NonNull LinearLayout steps,
      @NonNull ImageView subjectArrow, @NonNull TextView subjectEt,
      @NonNull RelativeLayout subjectLin, @NonNull TextView subjectRequired,
      @NonNull TextView subjectTv, @NonNull ImageView uploadIconImg, @NonNull LinearLayout uploadImg,
      @NonNull TextView yearObatinedEt, @NonNull RelativeLayout yearObatinedLin,
      @NonNull TextView yearObatinedRequired, @NonNull TextView yearObatinedTv) {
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
    this.helpTv = helpTv;
    this.img2 = img2;
    this.institutionEt = institutionEt;
    this.institutionLin = institutionLin;
    this.institutionRequired = institutionRequired;
    this.institutionTv = institutionTv;
    this.mainRel1 = mainRel1;
    this.nextBtn = nextBtn;
    this.nsScrollView = nsScrollView;
    this.previousBtn = previousBtn;
    this.qualificationEt = qualificationEt;
    this.qualificationLin = qualificationLin;
    this.qualificationRequired = qualificationRequired;
    this.qualificationTv = qualificationTv;
    this.recyclerviewedu = recyclerviewedu;
    this.recylerview = recylerview;
    this.stateArrow = stateArrow;
    this.steps = steps;
    this.subjectArrow = subjectArrow;
    this.subjectEt = subjectEt;
    this.subjectLin = subjectLin;
    this.subjectRequired = subjectRequired;
    this.subjectTv = subjectTv;
    this.uploadIconImg = uploadIconImg;
    this.uploadImg = uploadImg;
    this.yearObatinedEt = yearObatinedEt;
    this.yearObatinedLin = yearObatinedLin;
    this.yearObatinedRequired = yearObatinedRequired;
    this.yearObatinedTv = yearObatinedTv;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout. It is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no LayoutParams from a
   * parent. The caller then places the root, for example as an activity's content.
   */
  @NonNull
  public static ActivityEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own root rather than
    // the parent. A non-null parent is still used to build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_education_details, parent, false);
    // With attachToParent true, parent must be non-null. The root is added manually here because
    // inflation above never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing ID throws only after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout and must contain every required ID, either in itself or
   * among its descendants. A missing ID ends in the NullPointerException below. A root of another
   * type fails with ClassCastException at the cast in the return statement.
   */
  @NonNull
  public static ActivityEducationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block. The success path returns
    // from inside the block, so the code after it runs only when a view is missing, with id still
    // holding the ID that failed.
    missingId: {
      // Lookups stop at the first failure. If Certificate_et is found but Certificate_lin is not,
      // id equals R.id.Certificate_lin at the break, and only that ID is named in the exception,
      // even if later IDs are missing too.
      id = R.id.Certificate_et;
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

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      // The ID is img_2 while the field is img2, because the underscore before the digit is
      // dropped in the field name.
      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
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

      id = R.id.main_rel1;
      RelativeLayout mainRel1 = rootView.findViewById(id);
      if (mainRel1 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RelativeLayout nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      RelativeLayout previousBtn = rootView.findViewById(id);
      if (previousBtn == null) {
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
      RecyclerView recyclerviewedu = rootView.findViewById(id);
      if (recyclerviewedu == null) {
        break missingId;
      }

      // This is the second RecyclerView lookup. It is checked separately from recyclerviewedu
      // above, and either one missing stops binding.
      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.state_arrow;
      ImageView stateArrow = rootView.findViewById(id);
      if (stateArrow == null) {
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

      // Reached only after all 42 lookups returned non-null. The cast is the point where a root
      // that is not a RelativeLayout fails.
      return new ActivityEducationDetailsBinding((RelativeLayout) rootView, CertificateEt,
          CertificateLin, addEducationList, addMoreItemBtn, agreeTextChk, backImg, checkImg,
          checkRel, cityArrow, countryArrow, countryArrowNew, doThisLaterTv, errorTv, helpTv, img2,
          institutionEt, institutionLin, institutionRequired, institutionTv, mainRel1, nextBtn,
          nsScrollView, previousBtn, qualificationEt, qualificationLin, qualificationRequired,
          qualificationTv, recyclerviewedu, recylerview, stateArrow, steps, subjectArrow, subjectEt,
          subjectLin, subjectRequired, subjectTv, uploadIconImg, uploadImg, yearObatinedEt,
          yearObatinedLin, yearObatinedRequired, yearObatinedTv);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
