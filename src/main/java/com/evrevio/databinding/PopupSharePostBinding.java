/*
 * Wraps the popup_share_post layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate method builds the layout and hands its root to bind. bind
 * finds each required child, fails on the first one that is absent, and otherwise passes them all
 * to the private constructor. getRoot then returns the LinearLayout root, ready to be shown or
 * added to a parent.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupSharePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final MultiAutoCompleteTextView descriptionEt;

  @NonNull
  public final TextView sharePostTv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private PopupSharePostBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
      @NonNull MultiAutoCompleteTextView descriptionEt, @NonNull TextView sharePostTv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.descriptionEt = descriptionEt;
    this.sharePostTv = sharePostTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the adding is left to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from any check jumps past this block with id still holding the id just tried; the
    // only normal exit is the return inside.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.description_et;
      MultiAutoCompleteTextView descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.share_post_tv;
      TextView sharePostTv = rootView.findViewById(id);
      if (sharePostTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all four
      // children were found.
      return new PopupSharePostBinding((LinearLayout) rootView, crossImg, descriptionEt,
          sharePostTv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
