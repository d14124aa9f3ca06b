/*
 * Exposes the views of the dialog_answer_layout layout: a heading TextView, a TextView used under
 * the ok_btn id, a ScrollView and a TableLayout, under a ConstraintLayout root. The inflate
 * overloads build the layout and pass it to bind. bind resolves the four ids in order and throws
 * on the first that is absent; otherwise it builds the binding.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgHeadTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * Parameter order matters: msgHeadTv and okBtn are both TextView, so swapping them compiles but
   * binds the wrong views.
   */
  private DialogAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgHeadTv, @NonNull TextView okBtn, @NonNull ScrollView scroll,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.msgHeadTv = msgHeadTv;
    this.okBtn = okBtn;
    this.scroll = scroll;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching, if requested, is done
    // separately.
    View root = inflater.inflate(R.layout.dialog_answer_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.msg_head_tv;
      TextView msgHeadTv = rootView.findViewById(id);
      if (msgHeadTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The id is tableLayout in camelCase, unlike the underscored ids above, so a renamed id must
      // keep this spelling or this lookup fails.
      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      // Casting the root happens only after all four children are found, and throws
      // ClassCastException if it is not a ConstraintLayout.
      return new DialogAnswerLayoutBinding((ConstraintLayout) rootView, msgHeadTv, okBtn, scroll,
          tableLayout);
    }
    // id is the one that failed; for example, with no scroll view, the message names id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
