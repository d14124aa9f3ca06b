/*
 * Binds the row_report_home_item layout to typed references for a main layout, two checkboxes and
 * a name layout. It has the same ids and root handling as RowReportCommentItemBinding, except that
 * the view with id name_tv is typed as a CheckBox instead of a TextView. inflate creates the row
 * and delegates to bind. bind finds each child, stores the root view in both root and rootView,
 * and throws if any child is missing. The root must be a RelativeLayout.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowReportHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CheckBox nameChkbox;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * Looked up by the name_tv id but declared as a CheckBox, so the layout must put a CheckBox (or
   * subclass) there or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox nameTv;

  /**
   * Set to the root view itself; it is the same object that getRoot returns through root.
   */
  @NonNull
  public final RelativeLayout rootView;

  private RowReportHomeItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout mainLayout, @NonNull CheckBox nameChkbox,
      @NonNull RelativeLayout nameLayout, @NonNull CheckBox nameTv,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.nameChkbox = nameChkbox;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowReportHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_report_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportHomeItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in the order main_layout, name_chkbox, name_layout, name_tv. A failed lookup
    // breaks out with id still holding that view's id, so the exception always names the first
    // gap.
    missingId: {
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_chkbox;
      CheckBox nameChkbox = rootView.findViewById(id);
      if (nameChkbox == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      CheckBox nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Both root arguments are the same view cast to RelativeLayout; another root type throws
      // ClassCastException.
      return new RowReportHomeItemBinding((RelativeLayout) rootView, mainLayout, nameChkbox,
          nameLayout, nameTv, (RelativeLayout) rootView);
    }
    // The id's "package:type/entry" name makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
