/*
 * Holds direct references to the twenty-eight child views of the activity_contact_us layout and to
 * its RelativeLayout root. All of them are filled in one pass, so callers avoid repeated lookups.
 * Control runs from either inflate overload to bind, which fetches each child by ID in field
 * order. It builds the instance through the private constructor only if none is missing; otherwise
 * it throws a NullPointerException naming the first absent ID. The fields point at the same
 * objects that sit in the live hierarchy, so changes made through them show on screen.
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

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it typed as RelativeLayout, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout codeMobileLin;

  @NonNull
  public final TextView commonTitleLimitNotifier;

  @NonNull
  public final RelativeLayout commonTitleRel;

  @NonNull
  public final TextView companyAddressTv;

  @NonNull
  public final TextView companyEmailTv;

  @NonNull
  public final TextView companyMobNoTv;

  /**
   * The EditText fields refer to the live input views, so reading their text returns whatever is
   * entered at that moment, not a value captured at bind time.
   */
  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout emailLin;

  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final EditText fullNameEt;

  @NonNull
  public final TextView fullNameRequired;

  @NonNull
  public final ImageView imgDemo;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextView messageRequired;

  @NonNull
  public final EditText mobileNumberEt;

  /**
   * Typed as RelativeLayout rather than a button class, because the lookup casts to this type; the
   * view carrying this ID must be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final LinearLayout phoneLin;

  @NonNull
  public final TextView phoneNoRequired;

  @NonNull
  public final TextView phoneNoTv;

  /**
   * The same ID name is looked up in other layouts, but each lookup covers only this rootView's
   * subtree, so the instances do not clash.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final TextView saveChangeTv;

  @NonNull
  public final TextView selectUserTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final ImageView topImg;

  /**
   * Takes its arguments in the same order as the lookups in bind. Adding a view means changing the
   * field, this signature, the assignment and the bind call together.
   */
  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout codeMobileLin, @NonNull TextView commonTitleLimitNotifier,
      @NonNull RelativeLayout commonTitleRel, @NonNull TextView companyAddressTv,
      @NonNull TextView companyEmailTv, @NonNull TextView companyMobNoTv,
      @NonNull EditText countryCodeEt, @NonNull EditText emailEt, @NonNull LinearLayout emailLin,
      @NonNull TextView emailRequired, @NonNull TextView emailTv, @NonNull EditText fullNameEt,
      @NonNull TextView fullNameRequired, @NonNull ImageView imgDemo, @NonNull EditText messageEt,
      @NonNull TextView messageRequired, @NonNull EditText mobileNumberEt,
      @NonNull RelativeLayout nextBtn, @NonNull LinearLayout phoneLin,
      @NonNull TextView phoneNoRequired, @NonNull TextView phoneNoTv, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relSaveChange, @NonNull TextView saveChangeTv,
      @NonNull TextView selectUserTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull ImageView topImg) {
    // Each final field is assigned exactly once here. References are stored as given, and this
    // constructor performs no null checks of its own.
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeMobileLin = codeMobileLin;
    this.commonTitleLimitNotifier = commonTitleLimitNotifier;
    this.commonTitleRel = commonTitleRel;
    this.companyAddressTv = companyAddressTv;
    this.companyEmailTv = companyEmailTv;
    this.companyMobNoTv = companyMobNoTv;
    this.countryCodeEt = countryCodeEt;
    this.emailEt = emailEt;
    this.emailLin = emailLin;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.fullNameEt = fullNameEt;
    this.fullNameRequired = fullNameRequired;
    this.imgDemo = imgDemo;
    this.messageEt = messageEt;
    this.messageRequired = messageRequired;
    this.mobileNumberEt = mobileNumberEt;
    this.nextBtn = nextBtn;
    this.phoneLin = phoneLin;
    this.phoneNoRequired = phoneNoRequired;
    this.phoneNoTv = phoneNoTv;
    this.rel = rel;
    this.relSaveChange = relSaveChange;
    this.saveChangeTv = saveChangeTv;
    this.selectUserTv = selectUserTv;
    this.toolBarLayout = toolBarLayout;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller then places getRoot
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view; parent, when
    // present, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the inflated layout itself. A null parent with
      // attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both email_tv and
      // top_img were absent, the thrown message would name email_tv only.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.code_mobile_lin;
      LinearLayout codeMobileLin = rootView.findViewById(id);
      if (codeMobileLin == null) {
        break missingId;
      }

      id = R.id.common_title_limit_notifier;
      TextView commonTitleLimitNotifier = rootView.findViewById(id);
      if (commonTitleLimitNotifier == null) {
        break missingId;
      }

      id = R.id.common_title_rel;
      RelativeLayout commonTitleRel = rootView.findViewById(id);
      if (commonTitleRel == null) {
        break missingId;
      }

      id = R.id.company_address_tv;
      TextView companyAddressTv = rootView.findViewById(id);
      if (companyAddressTv == null) {
        break missingId;
      }

      id = R.id.company_email_tv;
      TextView companyEmailTv = rootView.findViewById(id);
      if (companyEmailTv == null) {
        break missingId;
      }

      id = R.id.company_mob_no_tv;
      TextView companyMobNoTv = rootView.findViewById(id);
      if (companyMobNoTv == null) {
        break missingId;
      }

      id = R.id.country_code_et;
      EditText countryCodeEt = rootView.findViewById(id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_lin;
      LinearLayout emailLin = rootView.findViewById(id);
      if (emailLin == null) {
        break missingId;
      }

      id = R.id.email_required;
      TextView emailRequired = rootView.findViewById(id);
      if (emailRequired == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.full_name_et;
      EditText fullNameEt = rootView.findViewById(id);
      if (fullNameEt == null) {
        break missingId;
      }

      id = R.id.full_name_required;
      TextView fullNameRequired = rootView.findViewById(id);
      if (fullNameRequired == null) {
        break missingId;
      }

      id = R.id.img_demo;
      ImageView imgDemo = rootView.findViewById(id);
      if (imgDemo == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = rootView.findViewById(id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_required;
      TextView messageRequired = rootView.findViewById(id);
      if (messageRequired == null) {
        break missingId;
      }

      id = R.id.mobile_number_et;
      EditText mobileNumberEt = rootView.findViewById(id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      // The generic findViewById result is cast to RelativeLayout on assignment, so a view of
      // another class under next_btn throws ClassCastException rather than being treated as
      // missing.
      id = R.id.next_btn;
      RelativeLayout nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_lin;
      LinearLayout phoneLin = rootView.findViewById(id);
      if (phoneLin == null) {
        break missingId;
      }

      id = R.id.phone_no_required;
      TextView phoneNoRequired = rootView.findViewById(id);
      if (phoneNoRequired == null) {
        break missingId;
      }

      id = R.id.phone_no_tv;
      TextView phoneNoTv = rootView.findViewById(id);
      if (phoneNoTv == null) {
        break missingId;
      }

      // Searching starts at rootView itself and includes all its descendants. A duplicate ID in
      // the subtree resolves to whichever match findViewById reaches first.
      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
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

      id = R.id.select_user_tv;
      TextView selectUserTv = rootView.findViewById(id);
      if (selectUserTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The cast of rootView to
      // RelativeLayout fails with ClassCastException for any other root type.
      return new ActivityContactUsBinding((RelativeLayout) rootView, backImg, codeMobileLin,
          commonTitleLimitNotifier, commonTitleRel, companyAddressTv, companyEmailTv,
          companyMobNoTv, countryCodeEt, emailEt, emailLin, emailRequired, emailTv, fullNameEt,
          fullNameRequired, imgDemo, messageEt, messageRequired, mobileNumberEt, nextBtn, phoneLin,
          phoneNoRequired, phoneNoTv, rel, relSaveChange, saveChangeTv, selectUserTv,
          toolBarLayout, topImg);
    }
    // Runs only after a break, so id holds the resource ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind are not forced to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
