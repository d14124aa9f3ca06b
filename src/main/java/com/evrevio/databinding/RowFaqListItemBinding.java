/*
 * Binds the row_faq_list_item layout, a LinearLayout root holding one TextView with id
 * expandedListItem. The inflate overloads create the row and pass it to bind, which fails with a
 * NullPointerException naming the id if that view is absent.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowFaqListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedListItem;

  private RowFaqListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and a requested attach is done later with addView, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqListItemBinding bind(@NonNull View rootView) {
    // With only one required view, bind tests it directly instead of using a labeled block to
    // carry the failing id.
    TextView expandedListItem = rootView.findViewById(R.id.expandedListItem);
    if (expandedListItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.expandedListItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException before any binding is
    // returned.
    return new RowFaqListItemBinding((LinearLayout) rootView, expandedListItem);
  }
}
