/*
 * Binds the row_filter_skills_list layout to an object exposing views with ids country_code_tv,
 * img_country, rel_main and skills_tv, plus rootLayout. rootLayout is the root itself rather than
 * a looked-up child. The inflate overloads create the row and pass it to bind. bind checks four
 * ids in order and either builds the holder or throws, naming the first id it could not find.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowFilterSkillsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Holds the same object as rootView, so it can never be missing; changing one of them changes
   * both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView skillsTv;

  private RowFilterSkillsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryCodeTv, @NonNull ImageView imgCountry,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout rootLayout,
      @NonNull TextView skillsTv) {
    this.rootView = rootView;
    this.countryCodeTv = countryCodeTv;
    this.imgCountry = imgCountry;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.skillsTv = skillsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterSkillsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterSkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the row itself is returned for bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_filter_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterSkillsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if img_country is missing, country_code_tv is found, id becomes R.id.img_country,
    // and the break skips rel_main, the root cast and skills_tv.
    missingId: {
      id = R.id.country_code_tv;
      TextView countryCodeTv = rootView.findViewById(id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = rootView.findViewById(id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // The root is cast here before skills_tv is checked. A non-RelativeLayout root therefore
      // throws ClassCastException even when skills_tv is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same root, cast twice to the same type.
      return new RowFilterSkillsListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry,
          relMain, rootLayout, skillsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
