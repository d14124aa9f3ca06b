/*
 * Binds the row_skills_list layout to typed references for a country-code text view, a country
 * image, the RelativeLayout with id rel_main, a skills text view and the root itself as
 * rootLayout. inflate builds the row and delegates to bind. bind resolves the four children by id
 * in a fixed order and takes rootLayout from the root view with no lookup. An instance is created
 * only when every lookup succeeds, and the first missing id ends in a NullPointerException that
 * names it.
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

public final class RowSkillsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Always the same object as rootView and getRoot's result, because bind assigns it from the root
   * view and not by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView skillsTv;

  private RowSkillsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryCodeTv,
      @NonNull ImageView imgCountry, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout rootLayout, @NonNull TextView skillsTv) {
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
  public static RowSkillsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkillsListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order country_code_tv, img_country, rel_main, skills_tv, and each one
    // sets id first. A break therefore reports the first view that is absent, for example
    // skills_tv when the other three are found.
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

      // Assigned between lookups without touching id. It cannot fail as a missing view, but it
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      // The root is passed twice: cast again for rootView and already cast as rootLayout.
      return new RowSkillsListBinding((RelativeLayout) rootView, countryCodeTv, imgCountry, relMain,
          rootLayout, skillsTv);
    }
    // Resolves the failing id to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
