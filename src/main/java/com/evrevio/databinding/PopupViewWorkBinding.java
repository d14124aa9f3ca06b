/*
 * Binds the popup_view_work layout, a LinearLayout root and 24 child views, as public final fields
 * that stay fixed for the life of the object. Both inflate overloads build the layout from the
 * same resource and end in bind. bind checks every child id in turn and returns a new binding only
 * when all of them are present; otherwise it throws a NullPointerException naming the first absent
 * id. getRoot hands back the root that was passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupViewWorkBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout applyRel;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView companyLbl;

  @NonNull
  public final TextView companyNameDialogTv;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView descriptionDialogTv;

  @NonNull
  public final TextView designationDialogTv;

  @NonNull
  public final TextView empTypeLbl;

  @NonNull
  public final TextView employmentTypeDialogTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView locationDialogTv;

  @NonNull
  public final TextView locationLbl;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView skillLbl;

  @NonNull
  public final TextView skillsRequired;

  @NonNull
  public final TextView timeDialogTv;

  @NonNull
  public final TextView titleDialogTv;

  @NonNull
  public final TextView workLbl;

  @NonNull
  public final TextView workTitleTv;

  /**
   * Private, so a binding can only be made by bind after all 24 lookups returned views; each
   * argument goes straight into the field of the same name.
   */
  private PopupViewWorkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout applyRel,
      @NonNull TextView applyTv, @NonNull CardView cardview, @NonNull TextView companyLbl,
      @NonNull TextView companyNameDialogTv, @NonNull ImageView crossImg,
      @NonNull TextView descriptionDialogTv, @NonNull TextView designationDialogTv,
      @NonNull TextView empTypeLbl, @NonNull TextView employmentTypeDialogTv,
      @NonNull RelativeLayout imageCard, @NonNull LinearLayout lin1, @NonNull LinearLayout linCard,
      @NonNull TextView locationDialogTv, @NonNull TextView locationLbl,
      @NonNull ImageView profilePic, @NonNull RelativeLayout rel1, @NonNull RelativeLayout relTop,
      @NonNull TextView skillLbl, @NonNull TextView skillsRequired,
      @NonNull TextView timeDialogTv, @NonNull TextView titleDialogTv, @NonNull TextView workLbl,
      @NonNull TextView workTitleTv) {
    this.rootView = rootView;
    this.applyRel = applyRel;
    this.applyTv = applyTv;
    this.cardview = cardview;
    this.companyLbl = companyLbl;
    this.companyNameDialogTv = companyNameDialogTv;
    this.crossImg = crossImg;
    this.descriptionDialogTv = descriptionDialogTv;
    this.designationDialogTv = designationDialogTv;
    this.empTypeLbl = empTypeLbl;
    this.employmentTypeDialogTv = employmentTypeDialogTv;
    this.imageCard = imageCard;
    this.lin1 = lin1;
    this.linCard = linCard;
    this.locationDialogTv = locationDialogTv;
    this.locationLbl = locationLbl;
    this.profilePic = profilePic;
    this.rel1 = rel1;
    this.relTop = relTop;
    this.skillLbl = skillLbl;
    this.skillsRequired = skillsRequired;
    this.timeDialogTv = timeDialogTv;
    this.titleDialogTv = titleDialogTv;
    this.workLbl = workLbl;
    this.workTitleTv = workTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and no attaching, so the
   * root gets no parent-derived layout params.
   */
  @NonNull
  public static PopupViewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true: the inflater uses parent only
    // to make layout params, and the adding happens explicitly below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.popup_view_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attaching, so a binding failure leaves root already added to
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed; findViewById looks through
   * rootView and every descendant, so the views may sit at any depth.
   */
  @NonNull
  public static PopupViewWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out with id still set to the lookup that failed; success returns
    // from inside, so the code after the block runs only for a miss.
    missingId: {
      id = R.id.apply_rel;
      RelativeLayout applyRel = rootView.findViewById(id);
      if (applyRel == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = rootView.findViewById(id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.cardview;
      // The result of findViewById is cast to the declared type on assignment, so a view with this
      // id of another class fails here with ClassCastException, not the missing-view message.
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.company_lbl;
      TextView companyLbl = rootView.findViewById(id);
      if (companyLbl == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order; for example, if company_name_dialog_tv and
      // skills_required are both absent, the exception names company_name_dialog_tv and
      // skills_required is never reached.
      id = R.id.company_name_dialog_tv;
      TextView companyNameDialogTv = rootView.findViewById(id);
      if (companyNameDialogTv == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.description_dialog_tv;
      TextView descriptionDialogTv = rootView.findViewById(id);
      if (descriptionDialogTv == null) {
        break missingId;
      }

      id = R.id.designation_dialog_tv;
      TextView designationDialogTv = rootView.findViewById(id);
      if (designationDialogTv == null) {
        break missingId;
      }

      id = R.id.emp_type_lbl;
      TextView empTypeLbl = rootView.findViewById(id);
      if (empTypeLbl == null) {
        break missingId;
      }

      id = R.id.employment_type_dialog_tv;
      TextView employmentTypeDialogTv = rootView.findViewById(id);
      if (employmentTypeDialogTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.location_dialog_tv;
      TextView locationDialogTv = rootView.findViewById(id);
      if (locationDialogTv == null) {
        break missingId;
      }

      id = R.id.location_lbl;
      TextView locationLbl = rootView.findViewById(id);
      if (locationLbl == null) {
        break missingId;
      }

      // Where an id appears more than once in the tree, whichever view findViewById returns is
      // bound and the others are not reachable through this object.
      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.skill_lbl;
      TextView skillLbl = rootView.findViewById(id);
      if (skillLbl == null) {
        break missingId;
      }

      id = R.id.skills_required;
      TextView skillsRequired = rootView.findViewById(id);
      if (skillsRequired == null) {
        break missingId;
      }

      id = R.id.time_dialog_tv;
      TextView timeDialogTv = rootView.findViewById(id);
      if (timeDialogTv == null) {
        break missingId;
      }

      id = R.id.title_dialog_tv;
      TextView titleDialogTv = rootView.findViewById(id);
      if (titleDialogTv == null) {
        break missingId;
      }

      id = R.id.work_lbl;
      TextView workLbl = rootView.findViewById(id);
      if (workLbl == null) {
        break missingId;
      }

      id = R.id.work_title_tv;
      TextView workTitleTv = rootView.findViewById(id);
      if (workTitleTv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so each field receives a non-null view, as the
      // @NonNull annotations declare.
      return new PopupViewWorkBinding((LinearLayout) rootView, applyRel, applyTv, cardview,
          companyLbl, companyNameDialogTv, crossImg, descriptionDialogTv, designationDialogTv,
          empTypeLbl, employmentTypeDialogTv, imageCard, lin1, linCard, locationDialogTv,
          locationLbl, profilePic, rel1, relTop, skillLbl, skillsRequired, timeDialogTv,
          titleDialogTv, workLbl, workTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A miss never yields a partly filled binding; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
