/*
 * Binds the children of the row_location_oppertuntiy_list layout. It looks up the same three ids
 * as the language row binding, country_code_tv, img_country and rel_main, plus a CheckBox under
 * unit_chkbox. The inflate overloads build the tree and pass its root to bind. bind checks each id
 * in order, exposes the root a second time as rootLayout, and builds the binding only when every
 * child is found. All fields are final and are set once in the private constructor.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowLocationOppertuntiyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox unitChkbox;

  private RowLocationOppertuntiyListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryCodeTv, @NonNull ImageView imgCountry,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout rootLayout,
      @NonNull CheckBox unitChkbox) {
    this.rootView = rootView;
    this.countryCodeTv = countryCodeTv;
    this.imgCountry = imgCountry;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.unitChkbox = unitChkbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationOppertuntiyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocationOppertuntiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent then only supplies layout
    // params, and the returned view is the row itself.
    View root = inflater.inflate(R.layout.row_location_oppertuntiy_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationOppertuntiyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the view that failed.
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

      // A cast with no null check, made before the unit_chkbox lookup. A root that is not a
      // RelativeLayout throws ClassCastException here even if the checkbox is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.unit_chkbox;
      CheckBox unitChkbox = rootView.findViewById(id);
      if (unitChkbox == null) {
        break missingId;
      }

      return new RowLocationOppertuntiyListBinding((RelativeLayout) rootView, countryCodeTv,
          imgCountry, relMain, rootLayout, unitChkbox);
    }
    // Worked case: if only unit_chkbox is absent, id holds R.id.unit_chkbox, and the message ends
    // in a name of the form package:id/unit_chkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
