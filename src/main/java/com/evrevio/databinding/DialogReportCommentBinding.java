/*
 * Inflates the dialog_report_comment layout and holds its LinearLayout root and nine descendants
 * in final fields. These are an EditText, an ImageView, a RelativeLayout, a NestedScrollView, a
 * RecyclerView, two TextViews and two plain Views. The inflate overloads hand the root to bind,
 * which resolves each id in turn and throws a NullPointerException naming the first one not found.
 * The root here is a LinearLayout, so getRoot and the cast in bind use that type.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogReportCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView ibCross;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final RecyclerView packRecylerview;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view1;

  /**
   * Called only by bind, once all nine views are known to be non-null.
   */
  private DialogReportCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText commentEt,
      @NonNull ImageView ibCross, @NonNull RelativeLayout layoutTitleBar, @NonNull View line,
      @NonNull NestedScrollView nsScrollView, @NonNull RecyclerView packRecylerview,
      @NonNull TextView submitBtn, @NonNull TextView textView2, @NonNull View view1) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.ibCross = ibCross;
    this.layoutTitleBar = layoutTitleBar;
    this.line = line;
    this.nsScrollView = nsScrollView;
    this.packRecylerview = packRecylerview;
    this.submitBtn = submitBtn;
    this.textView2 = textView2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root returned here is this layout's LinearLayout,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_report_comment, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from comment_et to view1, and a break from any of them leaves id on the failed
    // one. With comment_et and ib_cross present but layout_title_bar absent, the exception names
    // layout_title_bar.
    missingId: {
      id = R.id.comment_et;
      EditText commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.ib_cross;
      ImageView ibCross = rootView.findViewById(id);
      if (ibCross == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.pack_recylerview;
      RecyclerView packRecylerview = rootView.findViewById(id);
      if (packRecylerview == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is called on a view from a different layout.
      return new DialogReportCommentBinding((LinearLayout) rootView, commentEt, ibCross,
          layoutTitleBar, line, nsScrollView, packRecylerview, submitBtn, textView2, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
