/*
 * Holds the three child views of the row_country_code_list layout. inflate creates the root,
 * optionally attaches it, and passes it to bind. bind looks up country_code_tv, img_country and
 * rel_main in that order and throws a NullPointerException naming the first that is absent. No
 * field exposes the root, so callers reach it only through getRoot.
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

public final class RowCountryCodeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Private; bind calls it only after all three lookups have returned views.
   */
  private RowCountryCodeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryCodeTv, @NonNull ImageView imgCountry,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.countryCodeTv = countryCodeTv;
    this.imgCountry = imgCountry;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach set to false so it returns the row root itself; the root is
   * added to parent afterwards only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RowCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_country_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryCodeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding its value. For example, a missing
    // img_country leaves id equal to R.id.img_country, and rel_main is never searched.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // passed.
      return new RowCountryCodeListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry,
          relMain);
    }
    // Maps the leftover id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
