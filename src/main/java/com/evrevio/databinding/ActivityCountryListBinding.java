/*
 * Gives typed access to the eight child views of the activity_country_list layout, whose root must
 * be a RelativeLayout. inflate builds the view tree and delegates to bind, which finds each child
 * by ID and creates the instance only when every lookup succeeds. The first missing ID stops bind
 * with a NullPointerException that names it.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityCountryListBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView countryCodeRv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private, and reached only from bind after every argument has been checked for null.
   */
  private ActivityCountryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView countryCodeRv, @NonNull TextView errorTv,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.countryCodeRv = countryCodeRv;
    this.errorTv = errorTv;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout parameters from the layout file
    // are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. attachToParent is applied manually and needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each lookup assigns id first so that, on a break, the catch-up code below can report which
      // view was missing. A view of the wrong class under an ID throws ClassCastException instead.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.country_code_rv;
      RecyclerView countryCodeRv = rootView.findViewById(id);
      if (countryCodeRv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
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

      // Built only after all eight lookups return non-null; the RelativeLayout cast on rootView is
      // the last check.
      return new ActivityCountryListBinding((RelativeLayout) rootView, backImg, countryCodeRv,
          errorTv, removeSearchIv, searchEt, searchLayout, toolbarLayout, toolbarTv);
    }
    // Only reached on a break. The resource name is the full package:type/entry string, so a
    // missing search_et yields a message ending in id/search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
