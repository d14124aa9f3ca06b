/*
 * Binds the row_report_comment_item layout to typed references for a main layout, a checkbox, a
 * name layout and a name text view. inflate builds the row and delegates to bind, while bind can
 * also wrap an existing row. The row's root view is stored twice: once in the private root field
 * that getRoot returns, and once in the public rootView field. Both hold the same object and are
 * never looked up by id. Children are resolved in a fixed order, and the first one that is missing
 * aborts construction.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowReportCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CheckBox nameChkbox;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rootView;

  private RowReportCommentItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout mainLayout, @NonNull CheckBox nameChkbox,
      @NonNull RelativeLayout nameLayout, @NonNull TextView nameTv,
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
    // Returns the root field; rootView returns the same view.
    return root;
  }

  @NonNull
  public static RowReportCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_report_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportCommentItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Four ids are checked in the order main_layout, name_chkbox, name_layout, name_tv. A break
    // leaves id at the first one not found. For example, if name_layout is absent, the message
    // names name_layout even if name_tv is also absent.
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
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // rootView is cast once for each root field, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new RowReportCommentItemBinding((RelativeLayout) rootView, mainLayout, nameChkbox,
          nameLayout, nameTv, (RelativeLayout) rootView);
    }
    // Turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
