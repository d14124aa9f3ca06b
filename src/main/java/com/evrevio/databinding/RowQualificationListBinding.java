/*
 * Binds the row_qualification_list layout to typed references for a country-code text view, a
 * country image and the RelativeLayout with id rel_main. inflate creates the row from the layout
 * and passes it to bind, while bind alone can wrap a row that was inflated elsewhere. bind looks
 * up all three children by id before the private constructor runs, so the public fields are set
 * only when every child was found. The root has to be a RelativeLayout, because it is cast to one
 * and returned by getRoot.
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

public final class RowQualificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  private RowQualificationListBinding(@NonNull RelativeLayout rootView,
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
  public static RowQualificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQualificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_qualification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQualificationListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order (country_code_tv, img_country, rel_main), and the first null
    // result leaves its own id in id, so the exception names only that view. Example: a layout
    // without img_country fails with id set to R.id.img_country.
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

      // The same root view becomes rootView; the cast fails with ClassCastException if the layout
      // root is another type.
      return new RowQualificationListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry,
          relMain);
    }
    // The resource name gives the missing id in readable "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
