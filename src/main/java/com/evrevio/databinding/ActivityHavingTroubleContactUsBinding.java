/*
 * Holds typed references to the views of the activity_having_trouble_contact_us layout. The
 * inflate methods build that layout and pass its root to bind. bind finds each required view by id
 * in a fixed order, then either builds the binding or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once by the private constructor.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityHavingTroubleContactUsBinding implements ViewBinding {
  /**
   * bind fills this by casting the given root to RelativeLayout, so that root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout codeMobileLin;

  @NonNull
  public final TextView companyAddressTv;

  @NonNull
  public final TextView companyEmailTv;

  @NonNull
  public final TextView companyMobNoTv;

  /**
   * Four EditText fields hold the form inputs. The binding only references them; reading or
   * validating their text is left to the caller.
   */
  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final EditText fullNameEt;

  @NonNull
  public final TextView fullNameRequired;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextView messageRequired;

  @NonNull
  public final EditText mobileNumberEt;

  /**
   * nextBtn and relSaveChange are held as RelativeLayout, so any click handling is attached to
   * those containers by whoever uses the binding.
   */
  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final TextView phoneNoRequired;

  @NonNull
  public final TextView phoneNoTv;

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
   * Stores each argument as given; bind has already rejected nulls before calling this.
   */
  private ActivityHavingTroubleContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout codeMobileLin,
      @NonNull TextView companyAddressTv, @NonNull TextView companyEmailTv,
      @NonNull TextView companyMobNoTv, @NonNull EditText countryCodeEt, @NonNull EditText emailEt,
      @NonNull TextView emailRequired, @NonNull TextView emailTv, @NonNull EditText fullNameEt,
      @NonNull TextView fullNameRequired, @NonNull EditText messageEt,
      @NonNull TextView messageRequired, @NonNull EditText mobileNumberEt,
      @NonNull RelativeLayout nextBtn, @NonNull TextView phoneNoRequired,
      @NonNull TextView phoneNoTv, @NonNull RelativeLayout relSaveChange,
      @NonNull TextView saveChangeTv, @NonNull TextView selectUserTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeMobileLin = codeMobileLin;
    this.companyAddressTv = companyAddressTv;
    this.companyEmailTv = companyEmailTv;
    this.companyMobNoTv = companyMobNoTv;
    this.countryCodeEt = countryCodeEt;
    this.emailEt = emailEt;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.fullNameEt = fullNameEt;
    this.fullNameRequired = fullNameRequired;
    this.messageEt = messageEt;
    this.messageRequired = messageRequired;
    this.mobileNumberEt = mobileNumberEt;
    this.nextBtn = nextBtn;
    this.phoneNoRequired = phoneNoRequired;
    this.phoneNoTv = phoneNoTv;
    this.relSaveChange = relSaveChange;
    this.saveChangeTv = saveChangeTv;
    this.selectUserTv = selectUserTv;
    this.toolBarLayout = toolBarLayout;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always returns the view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityHavingTroubleContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHavingTroubleContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout parameters. Attaching is a
    // separate addView step, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_having_trouble_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so the lookups work the same either
    // way.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id. A view found under an id but of the wrong
   * class fails with ClassCastException at its typed assignment instead of producing the
   * missing-view message.
   */
  @NonNull
  public static ActivityHavingTroubleContactUsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. A full
    // pass returns from inside the block, so it never reaches the throw.
    missingId: {
      // The first missing id in this order is the one reported. If back_img is present but
      // code_mobile_lin is absent, id ends as R.id.code_mobile_lin and no later lookups run.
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

      id = R.id.next_btn;
      RelativeLayout nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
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

      // Passing this last check means all twenty-two views were found.
      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several neighbours share a type,
      // such as the TextView and EditText runs, so a swap would compile and bind the wrong view.
      return new ActivityHavingTroubleContactUsBinding((RelativeLayout) rootView, backImg,
          codeMobileLin, companyAddressTv, companyEmailTv, companyMobNoTv, countryCodeEt, emailEt,
          emailRequired, emailTv, fullNameEt, fullNameRequired, messageEt, messageRequired,
          mobileNumberEt, nextBtn, phoneNoRequired, phoneNoTv, relSaveChange, saveChangeTv,
          selectUserTv, toolBarLayout, topImg);
    }
    // Converts the numeric id into its package:type/entry resource name; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
