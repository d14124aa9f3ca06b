/*
 * Exposes the views of the checkbox_question layout, a ConstraintLayout root holding four
 * CheckBox, four RelativeLayout and five TextView references plus one EditText and one ImageView.
 * The inflate overloads build the layout and pass it to bind, and bind resolves every id in turn.
 * A single absent id ends the search and throws with that id's resource name; otherwise all
 * fifteen children go to the private constructor. Fields are fixed after construction, and there
 * is no setter.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Each public field is final and non-null because the one private constructor is reached only from
 * bind after every lookup succeeded.
 */
public final class CheckboxQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final EditText questionMultiEt;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final TextView tvChoiceQues1;

  @NonNull
  public final TextView tvMultiAnsw1;

  @NonNull
  public final TextView tvMultiAnsw2;

  @NonNull
  public final TextView tvMultiAnsw3;

  @NonNull
  public final TextView tvMultiAnsw4;

  /**
   * Argument order must match the final call in bind exactly. Many parameters share a type (four
   * CheckBox, four RelativeLayout, five TextView), so swapping two would still compile but would
   * silently bind the wrong views.
   */
  private CheckboxQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox1,
      @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4,
      @NonNull ImageView crossImg, @NonNull EditText questionMultiEt, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull TextView tvChoiceQues1, @NonNull TextView tvMultiAnsw1,
      @NonNull TextView tvMultiAnsw2, @NonNull TextView tvMultiAnsw3,
      @NonNull TextView tvMultiAnsw4) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.crossImg = crossImg;
    this.questionMultiEt = questionMultiEt;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.tvChoiceQues1 = tvChoiceQues1;
    this.tvMultiAnsw1 = tvMultiAnsw1;
    this.tvMultiAnsw2 = tvMultiAnsw2;
    this.tvMultiAnsw3 = tvMultiAnsw3;
    this.tvMultiAnsw4 = tvMultiAnsw4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not generated from a parent; pass a
    // parent through the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that inflate returns the layout root, which bind needs; the
    // parent, when present, only shapes layout parameters.
    View root = inflater.inflate(R.layout.checkbox_question, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from checkbox1 to tv_multi_answ4, so reordering them changes which absent id is
   * reported when several are absent.
   */
  @NonNull
  public static CheckboxQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox1;
      CheckBox checkbox1 = rootView.findViewById(id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = rootView.findViewById(id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = rootView.findViewById(id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.question_multi_et;
      EditText questionMultiEt = rootView.findViewById(id);
      if (questionMultiEt == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = rootView.findViewById(id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = rootView.findViewById(id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = rootView.findViewById(id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.tv_choice_ques1;
      TextView tvChoiceQues1 = rootView.findViewById(id);
      if (tvChoiceQues1 == null) {
        break missingId;
      }

      id = R.id.tv_multi_answ1;
      TextView tvMultiAnsw1 = rootView.findViewById(id);
      if (tvMultiAnsw1 == null) {
        break missingId;
      }

      id = R.id.tv_multi_answ2;
      TextView tvMultiAnsw2 = rootView.findViewById(id);
      if (tvMultiAnsw2 == null) {
        break missingId;
      }

      id = R.id.tv_multi_answ3;
      TextView tvMultiAnsw3 = rootView.findViewById(id);
      if (tvMultiAnsw3 == null) {
        break missingId;
      }

      id = R.id.tv_multi_answ4;
      TextView tvMultiAnsw4 = rootView.findViewById(id);
      if (tvMultiAnsw4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; it happens
      // after all lookups, so a missing child is reported before a wrong root type.
      return new CheckboxQuestionBinding((ConstraintLayout) rootView, checkbox1, checkbox2,
          checkbox3, checkbox4, crossImg, questionMultiEt, rel1, rel2, rel3, rel4, tvChoiceQues1,
          tvMultiAnsw1, tvMultiAnsw2, tvMultiAnsw3, tvMultiAnsw4);
    }
    // id holds the failing id. Example: checkbox1 to checkbox3 are found and checkbox4 is not, so
    // the message names id/checkbox4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
