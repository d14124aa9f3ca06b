/*
 * Binds the free text question layout to final fields: a close image, two EditTexts and two
 * TextViews under a ConstraintLayout root. inflate creates the layout and optionally attaches it
 * to the given parent before calling bind. bind resolves the five children in order and throws on
 * the first missing ID.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class FreeTextQuesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView tvFreeAnsw1;

  @NonNull
  public final TextView tvFreeQues1;

  private FreeTextQuesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossImg, @NonNull EditText descriptionEt, @NonNull EditText etAnswer,
      @NonNull TextView tvFreeAnsw1, @NonNull TextView tvFreeQues1) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.descriptionEt = descriptionEt;
    this.etAnswer = etAnswer;
    this.tvFreeAnsw1 = tvFreeAnsw1;
    this.tvFreeQues1 = tvFreeQues1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeTextQuesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and built without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTextQuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.free_text_ques_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeTextQuesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.et_answer;
      // The result is assigned as an EditText, so a view of another class under et_answer throws
      // ClassCastException here rather than breaking out to the missing-view error.
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.tv_free_answ1;
      TextView tvFreeAnsw1 = rootView.findViewById(id);
      if (tvFreeAnsw1 == null) {
        break missingId;
      }

      id = R.id.tv_free_ques1;
      TextView tvFreeQues1 = rootView.findViewById(id);
      if (tvFreeQues1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens after all five lookups, so a wrong root type
      // is reported as ClassCastException.
      return new FreeTextQuesLayoutBinding((ConstraintLayout) rootView, crossImg, descriptionEt,
          etAnswer, tvFreeAnsw1, tvFreeQues1);
    }
    // If description_et and tv_free_ques1 are both missing, the break at description_et leaves id
    // on that ID, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
