/*
 * Binds the row_emp_info_type_list layout to an object whose public fields hold the views with ids
 * name_tv, rel_main and remove_img. Both inflate overloads end in bind. bind searches the given
 * root for each id in a fixed order and either builds the instance or throws, naming the first id
 * it could not find. The fields are final and set once, so a binding always refers to the same
 * views.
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

public final class RowEmpInfoTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeImg;

  private RowEmpInfoTypeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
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
  public static RowEmpInfoTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmpInfoTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching happens separately, so bind always receives the inflated row and not
    // the parent.
    View root = inflater.inflate(R.layout.row_emp_info_type_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmpInfoTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the later String local share the name missingId without clashing, because Java
    // keeps labels in a separate namespace from variables.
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

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new RowEmpInfoTypeListBinding((RelativeLayout) rootView, nameTv, relMain, removeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
