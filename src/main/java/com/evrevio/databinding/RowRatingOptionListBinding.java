/*
 * Binds the row_rating_option_list layout to typed references for a text view with id
 * country_code_tv, an image with id img_country and the RelativeLayout with id rel_main. It uses
 * the same three ids as RowQualificationListBinding but inflates a different layout resource.
 * inflate builds the row and delegates to bind, and bind resolves every child before the private
 * constructor stores them. The root has to be a RelativeLayout.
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

public final class RowRatingOptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  private RowRatingOptionListBinding(@NonNull RelativeLayout rootView,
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
  public static RowRatingOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRatingOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the row root itself.
    View root = inflater.inflate(R.layout.row_rating_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRatingOptionListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each findViewById, so a break leaves it pointing at the view that was
    // not found. If country_code_tv and img_country resolve but rel_main does not, the message
    // names rel_main.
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

      // The cast means a layout whose root is not a RelativeLayout ends in ClassCastException
      // rather than the missing-view message.
      return new RowRatingOptionListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry,
          relMain);
    }
    // Resolves the numeric id to its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
