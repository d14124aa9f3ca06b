/*
 * Binds the three children of the row_language_list layout: a text view, an image view and an
 * inner container. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id, and only then casts the root and calls the private constructor. The root is
 * reachable only through getRoot; there is no separate rootLayout field.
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

public final class RowLanguageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  private RowLanguageListBinding(@NonNull RelativeLayout rootView,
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
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the returned view stays the row itself.
    View root = inflater.inflate(R.layout.row_language_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the id of the view that was not found.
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

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new RowLanguageListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry,
          relMain);
    }
    // Worked case: if img_country is absent, id holds R.id.img_country, and the message ends in a
    // name of the form package:id/img_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
