/*
 * Binds the views of the activity_country_state_city layout to typed fields, so callers reach each
 * child view without their own findViewById calls. A caller either inflates the layout through one
 * of the inflate methods or passes an already inflated view to bind, and both routes end in bind.
 * bind looks up every required child by its resource ID in a fixed order and stops at the first
 * one it can't find, throwing an exception that names that ID. Only when every lookup succeeds
 * does the private constructor run, so a constructed binding never holds a null view reference.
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
 * Holds one final reference per required child view, plus the root layout; the references are set
 * once in the constructor and never change afterwards.
 */
public final class ActivityCountryStateCityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address1Et;

  @NonNull
  public final TextView address1Tv;

  @NonNull
  public final EditText address2Et;

  @NonNull
  public final TextView address2Tv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cityArrow;

  /**
   * Declared as a TextView rather than an EditText, matching the type bind uses when it looks this
   * view up, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView cityEt;

  @NonNull
  public final RelativeLayout cityLin;

  @NonNull
  public final TextView cityRequired;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView countryArrow;

  /**
   * Like cityEt, typed as TextView, so code that needs EditText behaviour from this field must
   * take the type in bind into account.
   */
  @NonNull
  public final TextView countryEt;

  @NonNull
  public final RelativeLayout countryLin;

  @NonNull
  public final TextView countryRequired;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView doThisLaterTv;

  @NonNull
  public final ImageView four2Img;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final LinearLayout linearSignupWard;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRel1;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final RelativeLayout previousBtn;

  @NonNull
  public final RelativeLayout relSignupWard;

  @NonNull
  public final ImageView stateArrow;

  /**
   * Also a TextView, and bind looks it up with that same type.
   */
  @NonNull
  public final TextView stateEt;

  @NonNull
  public final RelativeLayout stateLin;

  @NonNull
  public final TextView stateRequired;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final LinearLayout steps2;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final ImageView wardArrow;

  @NonNull
  public final TextView wardHeadTv;

  @NonNull
  public final RelativeLayout wardLin;

  @NonNull
  public final TextView wardRequired;

  @NonNull
  public final TextView wardTv;

  @NonNull
  public final EditText zipcodeEt;

  @NonNull
  public final TextView zipcodeTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the parameter order must match the argument order in the return statement in bind.
   */
  private ActivityCountryStateCityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address1Et, @NonNull TextView address1Tv, @NonNull EditText address2Et,
      @NonNull TextView address2Tv, @NonNull ImageView backImg, @NonNull ImageView cityArrow,
      @NonNull TextView cityEt, @NonNull RelativeLayout cityLin, @NonNull TextView cityRequired,
      @NonNull TextView cityTv, @NonNull ImageView countryArrow, @NonNull TextView countryEt,
      @NonNull RelativeLayout countryLin, @NonNull TextView countryRequired,
      @NonNull TextView countryTv, @NonNull TextView doThisLaterTv, @NonNull ImageView four2Img,
      @NonNull TextView helpTv, @NonNull ImageView img2, @NonNull ImageView img22,
      @NonNull LinearLayout linearSignupWard, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRel1, @NonNull RelativeLayout nextBtn,
      @NonNull RelativeLayout previousBtn, @NonNull RelativeLayout relSignupWard,
      @NonNull ImageView stateArrow, @NonNull TextView stateEt, @NonNull RelativeLayout stateLin,
      @NonNull TextView stateRequired, @NonNull TextView stateTv, @NonNull LinearLayout steps,
      @NonNull LinearLayout steps2, @NonNull LinearLayout topLin, @NonNull TextView txtHelp,
      @NonNull ImageView wardArrow, @NonNull TextView wardHeadTv, @NonNull RelativeLayout wardLin,
      @NonNull TextView wardRequired, @NonNull TextView wardTv, @NonNull EditText zipcodeEt,
      @NonNull TextView zipcodeTv) {
    // Plain field assignments with no checks, relying on bind having rejected any missing view
    // before this point.
    this.rootView = rootView;
    this.address1Et = address1Et;
    this.address1Tv = address1Tv;
    this.address2Et = address2Et;
    this.address2Tv = address2Tv;
    this.backImg = backImg;
    this.cityArrow = cityArrow;
    this.cityEt = cityEt;
    this.cityLin = cityLin;
    this.cityRequired = cityRequired;
    this.cityTv = cityTv;
    this.countryArrow = countryArrow;
    this.countryEt = countryEt;
    this.countryLin = countryLin;
    this.countryRequired = countryRequired;
    this.countryTv = countryTv;
    this.doThisLaterTv = doThisLaterTv;
    this.four2Img = four2Img;
    this.helpTv = helpTv;
    this.img2 = img2;
    this.img22 = img22;
    this.linearSignupWard = linearSignupWard;
    this.mainRel = mainRel;
    this.mainRel1 = mainRel1;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.relSignupWard = relSignupWard;
    this.stateArrow = stateArrow;
    this.stateEt = stateEt;
    this.stateLin = stateLin;
    this.stateRequired = stateRequired;
    this.stateTv = stateTv;
    this.steps = steps;
    this.steps2 = steps2;
    this.topLin = topLin;
    this.txtHelp = txtHelp;
    this.wardArrow = wardArrow;
    this.wardHeadTv = wardHeadTv;
    this.wardLin = wardLin;
    this.wardRequired = wardRequired;
    this.wardTv = wardTv;
    this.zipcodeEt = zipcodeEt;
    this.zipcodeTv = zipcodeTv;
  }

  /**
   * Satisfies the ViewBinding contract; callers usually hand this root to setContentView or return
   * it from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for the case with no parent, such as an activity's content view.
   */
  @NonNull
  public static ActivityCountryStateCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the three-argument overload never touches the
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityCountryStateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it never attaches the view itself; the parent is still
    // passed so the inflater can produce layout params that suit it.
    View root = inflater.inflate(R.layout.activity_country_state_city, parent, false);
    // Attaching is done here by hand instead of by the inflater; if attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, binding always runs on the freshly inflated root.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and throws if any is absent; rootView must be a
   * RelativeLayout or the cast in the return statement fails.
   */
  @NonNull
  public static ActivityCountryStateCityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception reports only
      // the first one in this sequence.
      id = R.id.address1_et;
      EditText address1Et = rootView.findViewById(id);
      if (address1Et == null) {
        break missingId;
      }

      id = R.id.address1_tv;
      TextView address1Tv = rootView.findViewById(id);
      if (address1Tv == null) {
        break missingId;
      }

      id = R.id.address2_et;
      EditText address2Et = rootView.findViewById(id);
      if (address2Et == null) {
        break missingId;
      }

      id = R.id.address2_tv;
      TextView address2Tv = rootView.findViewById(id);
      if (address2Tv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.city_arrow;
      ImageView cityArrow = rootView.findViewById(id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.city_et;
      // Looked up as a TextView, which is the type of the cityEt field.
      TextView cityEt = rootView.findViewById(id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.city_lin;
      RelativeLayout cityLin = rootView.findViewById(id);
      if (cityLin == null) {
        break missingId;
      }

      id = R.id.city_required;
      TextView cityRequired = rootView.findViewById(id);
      if (cityRequired == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = rootView.findViewById(id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.country_et;
      // Same pattern as cityEt: found and stored as a TextView.
      TextView countryEt = rootView.findViewById(id);
      if (countryEt == null) {
        break missingId;
      }

      id = R.id.country_lin;
      RelativeLayout countryLin = rootView.findViewById(id);
      if (countryLin == null) {
        break missingId;
      }

      id = R.id.country_required;
      TextView countryRequired = rootView.findViewById(id);
      if (countryRequired == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.do_this_later_tv;
      TextView doThisLaterTv = rootView.findViewById(id);
      if (doThisLaterTv == null) {
        break missingId;
      }

      id = R.id.four2_img;
      ImageView four2Img = rootView.findViewById(id);
      if (four2Img == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      // The resource ID img_2 is stored in the field img2, and img_22 just below in img22.
      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.linear_signup_ward;
      LinearLayout linearSignupWard = rootView.findViewById(id);
      if (linearSignupWard == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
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

      id = R.id.previous_btn;
      RelativeLayout previousBtn = rootView.findViewById(id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.rel_signup_ward;
      RelativeLayout relSignupWard = rootView.findViewById(id);
      if (relSignupWard == null) {
        break missingId;
      }

      id = R.id.state_arrow;
      ImageView stateArrow = rootView.findViewById(id);
      if (stateArrow == null) {
        break missingId;
      }

      id = R.id.state_et;
      // Again a TextView lookup for a field whose name ends in Et.
      TextView stateEt = rootView.findViewById(id);
      if (stateEt == null) {
        break missingId;
      }

      id = R.id.state_lin;
      RelativeLayout stateLin = rootView.findViewById(id);
      if (stateLin == null) {
        break missingId;
      }

      id = R.id.state_required;
      TextView stateRequired = rootView.findViewById(id);
      if (stateRequired == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.steps;
      LinearLayout steps = rootView.findViewById(id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.steps2;
      LinearLayout steps2 = rootView.findViewById(id);
      if (steps2 == null) {
        break missingId;
      }

      id = R.id.top_lin;
      LinearLayout topLin = rootView.findViewById(id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = rootView.findViewById(id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.ward_arrow;
      ImageView wardArrow = rootView.findViewById(id);
      if (wardArrow == null) {
        break missingId;
      }

      id = R.id.ward_head_tv;
      TextView wardHeadTv = rootView.findViewById(id);
      if (wardHeadTv == null) {
        break missingId;
      }

      id = R.id.ward_lin;
      RelativeLayout wardLin = rootView.findViewById(id);
      if (wardLin == null) {
        break missingId;
      }

      id = R.id.ward_required;
      TextView wardRequired = rootView.findViewById(id);
      if (wardRequired == null) {
        break missingId;
      }

      id = R.id.ward_tv;
      TextView wardTv = rootView.findViewById(id);
      if (wardTv == null) {
        break missingId;
      }

      id = R.id.zipcode_et;
      EditText zipcodeEt = rootView.findViewById(id);
      if (zipcodeEt == null) {
        break missingId;
      }

      id = R.id.zipcode_tv;
      TextView zipcodeTv = rootView.findViewById(id);
      if (zipcodeTv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCountryStateCityBinding((RelativeLayout) rootView, address1Et, address1Tv,
          address2Et, address2Tv, backImg, cityArrow, cityEt, cityLin, cityRequired, cityTv,
          countryArrow, countryEt, countryLin, countryRequired, countryTv, doThisLaterTv, four2Img,
          helpTv, img2, img22, linearSignupWard, mainRel, mainRel1, nextBtn, previousBtn,
          relSignupWard, stateArrow, stateEt, stateLin, stateRequired, stateTv, steps, steps2,
          topLin, txtHelp, wardArrow, wardHeadTv, wardLin, wardRequired, wardTv, zipcodeEt,
          zipcodeTv);
    }
    // Turns the numeric ID of the view that wasn't found into its resource name, in the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException for a missing required view, for example when the layout
    // file lacks one of the IDs looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
