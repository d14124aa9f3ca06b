/*
 * Wraps the row_country_list layout in typed references to three children. Each inflate overload
 * inflates the layout without attaching it, adds the root to a parent only on request, and then
 * calls bind. bind finds country_code_tv, img_country and rel_main in turn and throws a
 * NullPointerException with the first missing id's name. A returned instance therefore holds only
 * non-null views.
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

public final class RowCountryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private RowCountryListBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryCodeTv,
      @NonNull ImageView imgCountry, @NonNull RelativeLayout relMain) {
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

  /**
   * Inflates with no parent; the detached root must be added by the caller.
   */
  @NonNull
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand rather than by the inflater, so bind always gets the row root, not
   * parent; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On the first null lookup the block ends early with id still set to that lookup's id. For
    // example, a missing country_code_tv exits immediately with id equal to R.id.country_code_tv.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // children were found.
      return new RowCountryListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry,
          relMain);
    }
    // Looks up the resource name of the id that failed so the error message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
