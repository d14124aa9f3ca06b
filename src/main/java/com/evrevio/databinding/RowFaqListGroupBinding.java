/*
 * Binds the row_faq_list_group layout, with a LinearLayout root, to an object exposing its views
 * img1, listTitle and top_line. The inflate overloads create the row and hand it to bind. bind
 * checks the ids in order and either builds the holder or throws, naming the first id it could not
 * find.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowFaqListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView listTitle;

  /**
   * Typed as plain View, so any view class under top_line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View topLine;

  private RowFaqListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull TextView listTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.img1 = img1;
    this.listTitle = listTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the row itself. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_faq_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqListGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if listTitle is missing, img1 is found, id is set to R.id.listTitle, the break
    // skips the top_line lookup, and the exception names listTitle.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RowFaqListGroupBinding((LinearLayout) rootView, img1, listTitle, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
