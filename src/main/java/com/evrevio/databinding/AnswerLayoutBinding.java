/*
 * Wraps the answer_layout view tree, whose root is a ConstraintLayout, and exposes its two text
 * views as answerTv and quesTv. inflate builds the tree and optionally attaches it to a parent
 * before handing the root to bind. bind looks up both ids in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class AnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView quesTv;

  private AnswerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTv,
      @NonNull TextView quesTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.quesTv = quesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that suit the parent,
    // and the call returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.answer_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // answer_tv is checked before ques_tv, so if both are absent only answer_tv appears in the
      // error message.
      id = R.id.answer_tv;
      TextView answerTv = rootView.findViewById(id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.ques_tv;
      TextView quesTv = rootView.findViewById(id);
      if (quesTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AnswerLayoutBinding((ConstraintLayout) rootView, answerTv, quesTv);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
