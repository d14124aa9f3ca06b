/*
 * Gives typed access to the views of the activity_edit_demographic layout, so callers don't have
 * to look each one up. Both inflate overloads build the view tree from that layout and hand its
 * root to bind. bind finds each of the thirty-two views by id and passes them, with the root, to
 * the private constructor. A binding is created only when every lookup succeeds; otherwise bind
 * throws and names the first id it could not find. The views sit in public final fields that are
 * set once, and getRoot returns the RelativeLayout that was bound.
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
 * getRoot is the one method that ViewBinding requires; everything else here is static factory code
 * and the fields it fills.
 */
public final class ActivityEditDemographicBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers reach it only through getRoot. It is the same object
   * that was passed to bind, cast to RelativeLayout.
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
   * Typed as TextView, whereas the address and zip code inputs are EditText; the country and state
   * fields follow the same pattern. Because EditText extends TextView, bind accepts either kind of
   * view under city_et.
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

  @NonNull
  public final TextView countryEt;

  @NonNull
  public final RelativeLayout countryLin;

  @NonNull
  public final TextView countryRequired;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final LinearLayout linearSignupWard;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final RelativeLayout relSignupWard;

  @NonNull
  public final TextView saveChangeTv;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final TextView stateEt;

  @NonNull
  public final RelativeLayout stateLin;

  @NonNull
  public final TextView stateRequired;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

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

  private ActivityEditDemographicBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address1Et, @NonNull TextView address1Tv, @NonNull EditText address2Et,
      @NonNull TextView address2Tv, @NonNull ImageView backImg, @NonNull ImageView cityArrow,
      @NonNull TextView cityEt, @NonNull RelativeLayout cityLin, @NonNull TextView cityRequired,
      @NonNull TextView cityTv, @NonNull ImageView countryArrow, @NonNull TextView countryEt,
      @NonNull RelativeLayout countryLin, @NonNull TextView countryRequired,
      @NonNull TextView countryTv, @NonNull LinearLayout linearSignupWard,
      @NonNull RelativeLayout relSaveChange, @NonNull RelativeLayout relSignupWard,
      @NonNull TextView saveChangeTv, @NonNull ImageView stateArrow, @NonNull TextView stateEt,
      @NonNull RelativeLayout stateLin, @NonNull TextView stateRequired,
      @NonNull TextView stateTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull ImageView wardArrow, @NonNull TextView wardHeadTv, @NonNull RelativeLayout wardLin,
      @NonNull TextView wardRequired, @NonNull TextView wardTv, @NonNull EditText zipcodeEt,
      @NonNull TextView zipcodeTv) {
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
    this.linearSignupWard = linearSignupWard;
    this.relSaveChange = relSaveChange;
    this.relSignupWard = relSignupWard;
    this.saveChangeTv = saveChangeTv;
    this.stateArrow = stateArrow;
    this.stateEt = stateEt;
    this.stateLin = stateLin;
    this.stateRequired = stateRequired;
    this.stateTv = stateTv;
    this.toolBarLayout = toolBarLayout;
    this.wardArrow = wardArrow;
    this.wardHeadTv = wardHeadTv;
    this.wardLin = wardLin;
    this.wardRequired = wardRequired;
    this.wardTv = wardTv;
    this.zipcodeEt = zipcodeEt;
    this.zipcodeTv = zipcodeTv;
  }

  /**
   * Returns the layout's top view, for example to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams;
   * whoever attaches the view later must supply them.
   */
  @NonNull
  public static ActivityEditDemographicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDemographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // still sets the root's LayoutParams. If true were passed, bind would search and cast the
    // parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.activity_edit_demographic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when requested, so a failed lookup in bind leaves
    // it inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all the ids below, whether it
   * was inflated here or elsewhere. Lookups run in a fixed order, and that order decides which id
   * is reported when several are absent.
   */
  @NonNull
  public static ActivityEditDemographicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The return at the end of this block leaves the method, so control reaches the code after the
    // block only through a break, with id still holding the failed lookup.
    missingId: {
      id = R.id.address1_et;
      // findViewById checks rootView itself and all of its descendants and returns null when
      // nothing matches. The result is assigned to the local's declared type, so a view of an
      // incompatible class under this id fails with a ClassCastException rather than the
      // missing-view error.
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

      id = R.id.linear_signup_ward;
      LinearLayout linearSignupWard = rootView.findViewById(id);
      if (linearSignupWard == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.rel_signup_ward;
      RelativeLayout relSignupWard = rootView.findViewById(id);
      if (relSignupWard == null) {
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

      id = R.id.state_et;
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

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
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

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException here even when all thirty-two views were found.
      return new ActivityEditDemographicBinding((RelativeLayout) rootView, address1Et, address1Tv,
          address2Et, address2Tv, backImg, cityArrow, cityEt, cityLin, cityRequired, cityTv,
          countryArrow, countryEt, countryLin, countryRequired, countryTv, linearSignupWard,
          relSaveChange, relSignupWard, saveChangeTv, stateArrow, stateEt, stateLin, stateRequired,
          stateTv, toolBarLayout, wardArrow, wardHeadTv, wardLin, wardRequired, wardTv, zipcodeEt,
          zipcodeTv);
    }
    // Example: if every view up to city_lin is found but city_lin is absent, id still holds
    // R.id.city_lin. getResourceName then gives the full package:type/entry name, so the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is reported rather than the raw integer id, so the failing layout
    // entry can be read directly from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
