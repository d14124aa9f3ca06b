/*
 * Binds the language list layout and exposes its eight required child views as typed final fields.
 * The inflate overloads produce the view tree and pass its root to bind. bind looks up each child
 * by id, fails on the first absent one with its resource name, and otherwise builds the instance.
 * getRoot returns the RelativeLayout the lookups ran against.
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

public final class ActivityLanguageListBinding implements ViewBinding {
  /**
   * Root of the tree; only getRoot exposes it.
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
   * Private, so instances exist only after bind has found every view; no field is ever null.
   */
  private ActivityLanguageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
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
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while the false flag defers attaching to the
    // addView below. attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in the order below, so the first absent id is the one reported. For example, if
    // both back_img and toolbar_tv are missing, the message names back_img.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.country_code_rv;
      // The assignment to RecyclerView fails with ClassCastException if country_code_rv belongs to
      // a view of another type.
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

      // The cast needs the layout's root element to be a RelativeLayout.
      return new ActivityLanguageListBinding((RelativeLayout) rootView, backImg, countryCodeRv,
          errorTv, removeSearchIv, searchEt, searchLayout, toolbarLayout, toolbarTv);
    }
    // Turns the failing numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
