/*
 * Inflates the dialog_future_rating_option_list layout, whose root is a CoordinatorLayout, and
 * binds eight views inside it to final fields, among them an EditText, a NestedScrollView and a
 * RecyclerView. Every path to an instance goes through bind, which checks each id in turn and
 * throws at the first one not found. That guarantees the RecyclerView and the other views exist
 * before any caller uses them. The binding only holds references; it sets no adapter or content.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogFutureRatingOptionListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView ibCross;

  @NonNull
  public final RelativeLayout layoutTitleBar;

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

  private DialogFutureRatingOptionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText commentEt, @NonNull ImageView ibCross,
      @NonNull RelativeLayout layoutTitleBar, @NonNull View line,
      @NonNull NestedScrollView nsScrollView, @NonNull RecyclerView packRecylerview,
      @NonNull TextView submitBtn, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.ibCross = ibCross;
    this.layoutTitleBar = layoutTitleBar;
    this.line = line;
    this.nsScrollView = nsScrollView;
    this.packRecylerview = packRecylerview;
    this.submitBtn = submitBtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureRatingOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureRatingOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned value is the
    // CoordinatorLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_future_rating_option_list, parent, false);
    // A true attachToParent needs a non-null parent; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureRatingOptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comment_et;
      // Assigning to EditText casts the found view, so a comment_et view of another type throws
      // ClassCastException.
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
      // As with the other lookups, findViewById searches the whole subtree of rootView, so the
      // RecyclerView can sit inside the NestedScrollView or anywhere else below the root.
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

      // Reached only when all eight lookups succeeded; the cast then requires the root itself to
      // be a CoordinatorLayout.
      return new DialogFutureRatingOptionListBinding((CoordinatorLayout) rootView, commentEt,
          ibCross, layoutTitleBar, line, nsScrollView, packRecylerview, submitBtn, textView2);
    }
    // If textView2 alone is missing, the seven earlier checks pass and id here is R.id.textView2,
    // whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
