/*
 * Binds the category-for-page row layout, a small row with three child views: a name text, an
 * inner layout and a remove image. inflate creates the tree and passes it to bind. bind finds the
 * three views by id, throws NullPointerException naming the first missing one, and otherwise
 * builds the instance around the RelativeLayout root.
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

public final class RowCategoryForPageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeImg;

  private RowCategoryForPageListBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
      @NonNull RelativeLayout relMain, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryForPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryForPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the row root itself, not the parent, before
    // any manual attach.
    View root = inflater.inflate(R.layout.row_category_for_page_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryForPageListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // name_tv is checked first, then rel_main, then remove_img; the first null among them is the
    // one named in the error.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new RowCategoryForPageListBinding((RelativeLayout) rootView, nameTv, relMain,
          removeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
