/*
 * Binds the children of the activity_job_details layout to typed final fields, giving job-detail
 * screens one object for the whole tree. Either inflate overload builds the layout and forwards
 * its root to bind. bind resolves each required child by id in the written order and only then
 * calls the private constructor. If any id is missing it throws, so no binding exists with an
 * unset field. The fields are public and final, assigned once and never changed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advancedSearchTv;

  @NonNull
  public final TextView applicantsCountTv;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the androidx CardView, so a card of another class under the id card11 fails the
   * lookup with ClassCastException.
   */
  @NonNull
  public final CardView card11;

  @NonNull
  public final LinearLayout closeButtonLayout;

  @NonNull
  public final TextView closeJobTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView employmentTypeTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView headerPageImageImg;

  @NonNull
  public final RelativeLayout imageCard1;

  @NonNull
  public final TextView jobDescriptionTv;

  @NonNull
  public final TextView jobLbl;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final TextView jobTypeTv;

  @NonNull
  public final LinearLayout linJobType;

  @NonNull
  public final TextView locationTv;

  /**
   * An androidx NestedScrollView, not the framework ScrollView that the other bindings use for
   * their scrollView field.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ImageView pageOptionImg;

  @NonNull
  public final ImageView removeSearchIv;

  /**
   * Typed as a plain TextView in this layout, while the invite and skills bindings bind search_et
   * as an EditText, so code shared across screens cannot assume editing methods here.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView sendPostTv;

  @NonNull
  public final TextView skillsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView viewApplicantsTv;

  /**
   * Twenty-eight child views plus the root; private, so every instance comes from bind, which
   * passes only views already checked for null.
   */
  private ActivityJobDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advancedSearchTv, @NonNull TextView applicantsCountTv,
      @NonNull TextView applyTv, @NonNull ImageView backImg, @NonNull CardView card11,
      @NonNull LinearLayout closeButtonLayout, @NonNull TextView closeJobTv,
      @NonNull TextView companyTv, @NonNull TextView employmentTypeTv, @NonNull TextView followTv,
      @NonNull ImageView headerPageImageImg, @NonNull RelativeLayout imageCard1,
      @NonNull TextView jobDescriptionTv, @NonNull TextView jobLbl, @NonNull TextView jobTitleTv,
      @NonNull TextView jobTypeTv, @NonNull LinearLayout linJobType, @NonNull TextView locationTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull ImageView pageOptionImg,
      @NonNull ImageView removeSearchIv, @NonNull TextView searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView sendPostTv,
      @NonNull TextView skillsTv, @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView viewApplicantsTv) {
    this.rootView = rootView;
    this.advancedSearchTv = advancedSearchTv;
    this.applicantsCountTv = applicantsCountTv;
    this.applyTv = applyTv;
    this.backImg = backImg;
    this.card11 = card11;
    this.closeButtonLayout = closeButtonLayout;
    this.closeJobTv = closeJobTv;
    this.companyTv = companyTv;
    this.employmentTypeTv = employmentTypeTv;
    this.followTv = followTv;
    this.headerPageImageImg = headerPageImageImg;
    this.imageCard1 = imageCard1;
    this.jobDescriptionTv = jobDescriptionTv;
    this.jobLbl = jobLbl;
    this.jobTitleTv = jobTitleTv;
    this.jobTypeTv = jobTypeTv;
    this.linJobType = linJobType;
    this.locationTv = locationTv;
    this.nestedScrollview = nestedScrollview;
    this.pageOptionImg = pageOptionImg;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.sendPostTv = sendPostTv;
    this.skillsTv = skillsTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.viewApplicantsTv = viewApplicantsTv;
  }

  /**
   * Returns the root as RelativeLayout rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a given parent only shapes the root's LayoutParams;
    // adding the root to the parent is a separate step.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it; the
      // root is added as the last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the twenty-eight ids in the written order, searching rootView and its descendants, and
   * throws at the first one that is missing.
   */
  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Leaving this labeled block early skips construction and leaves id pointing at the failed
    // lookup. For example, if only view_applicants_tv is absent, all twenty-seven earlier lookups
    // run before the throw.
    missingId: {
      id = R.id.advanced_search_tv;
      // The generic findViewById result is cast to the declared type, so a view of the wrong class
      // under this id throws ClassCastException instead of taking the missing-view path.
      TextView advancedSearchTv = rootView.findViewById(id);
      if (advancedSearchTv == null) {
        break missingId;
      }

      id = R.id.applicants_count_tv;
      TextView applicantsCountTv = rootView.findViewById(id);
      if (applicantsCountTv == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = rootView.findViewById(id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.card11;
      CardView card11 = rootView.findViewById(id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.close_button_layout;
      LinearLayout closeButtonLayout = rootView.findViewById(id);
      if (closeButtonLayout == null) {
        break missingId;
      }

      id = R.id.close_job_tv;
      TextView closeJobTv = rootView.findViewById(id);
      if (closeJobTv == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.employment_type_tv;
      TextView employmentTypeTv = rootView.findViewById(id);
      if (employmentTypeTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.header_page_image_img;
      ImageView headerPageImageImg = rootView.findViewById(id);
      if (headerPageImageImg == null) {
        break missingId;
      }

      id = R.id.image_card1;
      RelativeLayout imageCard1 = rootView.findViewById(id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.job_description_tv;
      TextView jobDescriptionTv = rootView.findViewById(id);
      if (jobDescriptionTv == null) {
        break missingId;
      }

      id = R.id.job_lbl;
      TextView jobLbl = rootView.findViewById(id);
      if (jobLbl == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = rootView.findViewById(id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.job_type_tv;
      TextView jobTypeTv = rootView.findViewById(id);
      if (jobTypeTv == null) {
        break missingId;
      }

      id = R.id.lin_job_type;
      LinearLayout linJobType = rootView.findViewById(id);
      if (linJobType == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.page_option_img;
      ImageView pageOptionImg = rootView.findViewById(id);
      if (pageOptionImg == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.send_post_tv;
      TextView sendPostTv = rootView.findViewById(id);
      if (sendPostTv == null) {
        break missingId;
      }

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Looked up under tool_bar_layout, while the other two bindings use toolbar_layout, so the
      // layout XML must use this exact spelling.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.view_applicants_tv;
      TextView viewApplicantsTv = rootView.findViewById(id);
      if (viewApplicantsTv == null) {
        break missingId;
      }

      // Reached only when all twenty-eight views exist; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityJobDetailsBinding((RelativeLayout) rootView, advancedSearchTv,
          applicantsCountTv, applyTv, backImg, card11, closeButtonLayout, closeJobTv, companyTv,
          employmentTypeTv, followTv, headerPageImageImg, imageCard1, jobDescriptionTv, jobLbl,
          jobTitleTv, jobTypeTv, linJobType, locationTv, nestedScrollview, pageOptionImg,
          removeSearchIv, searchEt, searchLayout, sendPostTv, skillsTv, titleTv, toolBarLayout,
          viewApplicantsTv);
    }
    // Resolves the failing integer id to its package:type/entry name, such as one ending in
    // id/card11, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
