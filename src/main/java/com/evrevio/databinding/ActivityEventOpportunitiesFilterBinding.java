/*
 * Binds R.layout.activity_event_opportunities_filter to typed references, so callers reach each
 * child view through a field instead of repeated lookups. A caller either passes a LayoutInflater
 * to inflate, which builds the tree and hands its root to bind, or passes an already built tree
 * straight to bind. bind resolves all thirty-seven child IDs under the root in a fixed order and
 * only then calls the private constructor. A binding therefore either holds every view or is never
 * created, and a missing ID ends in a NullPointerException that names it.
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
 * Holds one final reference per bound child, fixed at construction; inflating the layout again
 * yields a new binding rather than updating this one.
 */
public final class ActivityEventOpportunitiesFilterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; it is the same
   * object bind received, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.Location, which bind checks first, so a tree lacking it fails before any other
   * lookup runs.
   */
  @NonNull
  public final TextView Location;

  @NonNull
  public final RelativeLayout applyRel;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout cancelRel;

  @NonNull
  public final ImageView cityArrow;

  @NonNull
  public final ImageView cityArrow1;

  @NonNull
  public final TextView cityHeadTv;

  @NonNull
  public final RelativeLayout cityRel;

  @NonNull
  public final TextView dateLbl;

  @NonNull
  public final TextView dateRequired;

  /**
   * The only EditText among these fields, bound from R.id.event_name_et.
   */
  @NonNull
  public final EditText eventNameEt;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final ImageView genderArrow;

  @NonNull
  public final RelativeLayout genderLbl;

  @NonNull
  public final RelativeLayout genderRel;

  @NonNull
  public final TextView genderRequired;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout llCityLin;

  @NonNull
  public final LinearLayout llStateLin;

  @NonNull
  public final ImageView locArrow;

  @NonNull
  public final TextView locTypeRequired;

  /**
   * Typed as TextView, so only TextView members are reachable through this field; bind reads
   * R.id.location_et into that type.
   */
  @NonNull
  public final TextView locationEt;

  @NonNull
  public final RelativeLayout locationTypeLin;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RelativeLayout speLocaitonRel;

  @NonNull
  public final TextView specificyCountryTv;

  @NonNull
  public final LinearLayout spectidCountryLin;

  @NonNull
  public final ImageView stateArrow1;

  @NonNull
  public final TextView stateHeadTv;

  @NonNull
  public final RelativeLayout stateRel;

  @NonNull
  public final TextView toDateLbl;

  @NonNull
  public final TextView toDateRequired;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.top_line.
   */
  @NonNull
  public final View topLine;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each argument as given with
   * no null checks of its own, because bind has already rejected any missing view.
   */
  private ActivityEventOpportunitiesFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Location, @NonNull RelativeLayout applyRel, @NonNull ImageView backImg,
      @NonNull RelativeLayout cancelRel, @NonNull ImageView cityArrow,
      @NonNull ImageView cityArrow1, @NonNull TextView cityHeadTv, @NonNull RelativeLayout cityRel,
      @NonNull TextView dateLbl, @NonNull TextView dateRequired, @NonNull EditText eventNameEt,
      @NonNull TextView fromDateTv, @NonNull ImageView genderArrow,
      @NonNull RelativeLayout genderLbl, @NonNull RelativeLayout genderRel,
      @NonNull TextView genderRequired, @NonNull TextView genderTv, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout llCityLin, @NonNull LinearLayout llStateLin,
      @NonNull ImageView locArrow, @NonNull TextView locTypeRequired, @NonNull TextView locationEt,
      @NonNull RelativeLayout locationTypeLin, @NonNull TextView resetTv,
      @NonNull RelativeLayout speLocaitonRel, @NonNull TextView specificyCountryTv,
      @NonNull LinearLayout spectidCountryLin, @NonNull ImageView stateArrow1,
      @NonNull TextView stateHeadTv, @NonNull RelativeLayout stateRel, @NonNull TextView toDateLbl,
      @NonNull TextView toDateRequired, @NonNull TextView toDateTv,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv, @NonNull View topLine) {
    this.rootView = rootView;
    this.Location = Location;
    this.applyRel = applyRel;
    this.backImg = backImg;
    this.cancelRel = cancelRel;
    this.cityArrow = cityArrow;
    this.cityArrow1 = cityArrow1;
    this.cityHeadTv = cityHeadTv;
    this.cityRel = cityRel;
    this.dateLbl = dateLbl;
    this.dateRequired = dateRequired;
    this.eventNameEt = eventNameEt;
    this.fromDateTv = fromDateTv;
    this.genderArrow = genderArrow;
    this.genderLbl = genderLbl;
    this.genderRel = genderRel;
    this.genderRequired = genderRequired;
    this.genderTv = genderTv;
    this.linBottom = linBottom;
    this.llCityLin = llCityLin;
    this.llStateLin = llStateLin;
    this.locArrow = locArrow;
    this.locTypeRequired = locTypeRequired;
    this.locationEt = locationEt;
    this.locationTypeLin = locationTypeLin;
    this.resetTv = resetTv;
    this.speLocaitonRel = speLocaitonRel;
    this.specificyCountryTv = specificyCountryTv;
    this.spectidCountryLin = spectidCountryLin;
    this.stateArrow1 = stateArrow1;
    this.stateHeadTv = stateHeadTv;
    this.stateRel = stateRel;
    this.toDateLbl = toDateLbl;
    this.toDateRequired = toDateRequired;
    this.toDateTv = toDateTv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
    this.topLine = topLine;
  }

  /**
   * Returns the RelativeLayout that bind received, so callers get RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree: with a null parent the inflater cannot build layout params
   * from a container, so layout attributes on the root that need a parent are not applied.
   */
  @NonNull
  public static ActivityEventOpportunitiesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the parent's type, but
   * the inflater itself never attaches; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityEventOpportunitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
    // parent, which bind must search and cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_event_opportunities_filter, parent, false);
    // Attaching after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; it searches rootView and its descendants for each ID,
   * and rootView itself must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityEventOpportunitiesFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.Location;
      // findViewById returns the first match in the subtree, cast to the variable's type, so a
      // view of an unexpected class under this ID fails with ClassCastException rather than the
      // missing-ID error.
      TextView Location = rootView.findViewById(id);
      if (Location == null) {
        break missingId;
      }

      id = R.id.apply_rel;
      RelativeLayout applyRel = rootView.findViewById(id);
      if (applyRel == null) {
        break missingId;
      }

      id = R.id.back_img;
      // Order decides the message: if both back_img and cancel_rel are absent, the break here
      // fires first and the exception names back_img, so cancel_rel's absence goes unreported.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancel_rel;
      RelativeLayout cancelRel = rootView.findViewById(id);
      if (cancelRel == null) {
        break missingId;
      }

      id = R.id.city_arrow;
      ImageView cityArrow = rootView.findViewById(id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.city_arrow1;
      ImageView cityArrow1 = rootView.findViewById(id);
      if (cityArrow1 == null) {
        break missingId;
      }

      id = R.id.city_head_tv;
      TextView cityHeadTv = rootView.findViewById(id);
      if (cityHeadTv == null) {
        break missingId;
      }

      id = R.id.city_rel;
      RelativeLayout cityRel = rootView.findViewById(id);
      if (cityRel == null) {
        break missingId;
      }

      id = R.id.date_lbl;
      TextView dateLbl = rootView.findViewById(id);
      if (dateLbl == null) {
        break missingId;
      }

      id = R.id.date_required;
      TextView dateRequired = rootView.findViewById(id);
      if (dateRequired == null) {
        break missingId;
      }

      id = R.id.event_name_et;
      EditText eventNameEt = rootView.findViewById(id);
      if (eventNameEt == null) {
        break missingId;
      }

      id = R.id.from_date_tv;
      TextView fromDateTv = rootView.findViewById(id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.gender_arrow;
      ImageView genderArrow = rootView.findViewById(id);
      if (genderArrow == null) {
        break missingId;
      }

      id = R.id.gender_lbl;
      RelativeLayout genderLbl = rootView.findViewById(id);
      if (genderLbl == null) {
        break missingId;
      }

      id = R.id.gender_rel;
      RelativeLayout genderRel = rootView.findViewById(id);
      if (genderRel == null) {
        break missingId;
      }

      id = R.id.gender_required;
      TextView genderRequired = rootView.findViewById(id);
      if (genderRequired == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.ll_City_lin;
      LinearLayout llCityLin = rootView.findViewById(id);
      if (llCityLin == null) {
        break missingId;
      }

      id = R.id.ll_State_lin;
      LinearLayout llStateLin = rootView.findViewById(id);
      if (llStateLin == null) {
        break missingId;
      }

      id = R.id.loc_arrow;
      ImageView locArrow = rootView.findViewById(id);
      if (locArrow == null) {
        break missingId;
      }

      id = R.id.loc_type_required;
      TextView locTypeRequired = rootView.findViewById(id);
      if (locTypeRequired == null) {
        break missingId;
      }

      id = R.id.location_et;
      TextView locationEt = rootView.findViewById(id);
      if (locationEt == null) {
        break missingId;
      }

      id = R.id.location_type_lin;
      RelativeLayout locationTypeLin = rootView.findViewById(id);
      if (locationTypeLin == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.spe_locaiton_rel;
      RelativeLayout speLocaitonRel = rootView.findViewById(id);
      if (speLocaitonRel == null) {
        break missingId;
      }

      id = R.id.specificy_country_tv;
      TextView specificyCountryTv = rootView.findViewById(id);
      if (specificyCountryTv == null) {
        break missingId;
      }

      id = R.id.spectid_country_lin;
      LinearLayout spectidCountryLin = rootView.findViewById(id);
      if (spectidCountryLin == null) {
        break missingId;
      }

      id = R.id.state_arrow1;
      ImageView stateArrow1 = rootView.findViewById(id);
      if (stateArrow1 == null) {
        break missingId;
      }

      id = R.id.state_head_tv;
      TextView stateHeadTv = rootView.findViewById(id);
      if (stateHeadTv == null) {
        break missingId;
      }

      id = R.id.state_rel;
      RelativeLayout stateRel = rootView.findViewById(id);
      if (stateRel == null) {
        break missingId;
      }

      id = R.id.to_date_lbl;
      TextView toDateLbl = rootView.findViewById(id);
      if (toDateLbl == null) {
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

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      // This is the last lookup; once it passes, every local is non-null, which is what the
      // @NonNull fields rely on.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, so a view added to the
      // layout needs a field, a parameter, an assignment, a lookup and an argument here, all in
      // the same position.
      return new ActivityEventOpportunitiesFilterBinding((RelativeLayout) rootView, Location,
          applyRel, backImg, cancelRel, cityArrow, cityArrow1, cityHeadTv, cityRel, dateLbl,
          dateRequired, eventNameEt, fromDateTv, genderArrow, genderLbl, genderRel, genderRequired,
          genderTv, linBottom, llCityLin, llStateLin, locArrow, locTypeRequired, locationEt,
          locationTypeLin, resetTv, speLocaitonRel, specificyCountryTv, spectidCountryLin,
          stateArrow1, stateHeadTv, stateRel, toDateLbl, toDateRequired, toDateTv, toolbarLayout,
          toolbarTv, topLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the ID's name rather than a number, and it
    // throws Resources.NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing R.id.back_img, the message reads "Missing required view with ID: " followed by
    // a name ending in :id/back_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
