/*
 * Binds the row_designation_list layout to typed fields for three children. The ids it finds,
 * country_code_tv, img_country and rel_main, are the same as the country rows use, so the field
 * names follow those ids. inflate builds the root and calls bind, which resolves each id in order.
 * bind throws a NullPointerException naming the first id that is absent.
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

public final class RowDesignationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Private; bind is the only caller, and it passes only views it has confirmed are present.
   */
  private RowDesignationListBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Uses no parent and does not attach, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static RowDesignationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view the row root; the root is added to
   * parent afterwards only if attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static RowDesignationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_designation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDesignationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup exits here with id unchanged. For example, a missing rel_main leaves id
    // equal to R.id.rel_main after the first two lookups have passed.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new RowDesignationListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry,
          relMain);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
