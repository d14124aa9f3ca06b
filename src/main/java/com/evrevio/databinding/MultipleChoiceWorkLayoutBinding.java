/*
 * Gives typed, final references to the 26 views that bind looks up in the
 * multiple_choice_work_layout layout: answer and question fields, five image views named radiobtn,
 * four RelativeLayout rows, a reject row with checkbox, and several labels. inflate creates the
 * view tree and passes its root to bind, which looks up each required id in a fixed order. bind
 * returns a binding holding every view, or throws naming the first id that is missing. Several ids
 * share their names with the question layout, but here they resolve to different view classes, so
 * this binding is not interchangeable with that one.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Built only by bind, so all 26 view fields and the root are non-null for the life of the
 * instance.
 */
public final class MultipleChoiceWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LinearLayout despite the name, so RadioGroup methods such as check or
   * getCheckedRadioButtonId are not available through it.
   */
  @NonNull
  public final LinearLayout choiceRadioGroup;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView deleteFreeTextTv;

  @NonNull
  public final EditText etAnswer1;

  @NonNull
  public final EditText etAnswer2;

  @NonNull
  public final EditText etAnswer3;

  @NonNull
  public final EditText etAnswer4;

  @NonNull
  public final EditText questionEt;

  /**
   * A second question EditText, looked up from question_et1 right after question_et.
   */
  @NonNull
  public final EditText questionEt1;

  /**
   * These are ImageViews, not RadioButtons, so they carry no checked state of their own. Any
   * selected or unselected look comes from whatever image callers set.
   */
  @NonNull
  public final ImageView radiobtn1;

  @NonNull
  public final ImageView radiobtn2;

  /**
   * radiobtn22 sits between radiobtn2 and radiobtn3 both in the constructor and in the lookup
   * order; the field names set that order, not the numbers in them.
   */
  @NonNull
  public final ImageView radiobtn22;

  @NonNull
  public final ImageView radiobtn3;

  @NonNull
  public final ImageView radiobtn4;

  @NonNull
  public final CheckBox rejectCheckbox;

  /**
   * rel1 to rel4 are four separate RelativeLayout containers, found by ids rel_1 to rel_4.
   */
  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relReject;

  @NonNull
  public final TextView tvChoiceAnsw1;

  @NonNull
  public final TextView tvChoiceAnsw2;

  @NonNull
  public final TextView tvChoiceAnsw3;

  @NonNull
  public final TextView tvChoiceAnsw4;

  @NonNull
  public final TextView tvChoiceQues1;

  @NonNull
  public final TextView tvMultiAnsw4;

  /**
   * Private, takes the root plus the 26 views in lookup order, and stores each one unchanged.
   */
  private MultipleChoiceWorkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceRadioGroup, @NonNull ImageView crossImg,
      @NonNull TextView deleteFreeTextTv, @NonNull EditText etAnswer1, @NonNull EditText etAnswer2,
      @NonNull EditText etAnswer3, @NonNull EditText etAnswer4, @NonNull EditText questionEt,
      @NonNull EditText questionEt1, @NonNull ImageView radiobtn1, @NonNull ImageView radiobtn2,
      @NonNull ImageView radiobtn22, @NonNull ImageView radiobtn3, @NonNull ImageView radiobtn4,
      @NonNull CheckBox rejectCheckbox, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout relReject,
      @NonNull TextView tvChoiceAnsw1, @NonNull TextView tvChoiceAnsw2,
      @NonNull TextView tvChoiceAnsw3, @NonNull TextView tvChoiceAnsw4,
      @NonNull TextView tvChoiceQues1, @NonNull TextView tvMultiAnsw4) {
    this.rootView = rootView;
    this.choiceRadioGroup = choiceRadioGroup;
    this.crossImg = crossImg;
    this.deleteFreeTextTv = deleteFreeTextTv;
    this.etAnswer1 = etAnswer1;
    this.etAnswer2 = etAnswer2;
    this.etAnswer3 = etAnswer3;
    this.etAnswer4 = etAnswer4;
    this.questionEt = questionEt;
    this.questionEt1 = questionEt1;
    this.radiobtn1 = radiobtn1;
    this.radiobtn2 = radiobtn2;
    this.radiobtn22 = radiobtn22;
    this.radiobtn3 = radiobtn3;
    this.radiobtn4 = radiobtn4;
    this.rejectCheckbox = rejectCheckbox;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.relReject = relReject;
    this.tvChoiceAnsw1 = tvChoiceAnsw1;
    this.tvChoiceAnsw2 = tvChoiceAnsw2;
    this.tvChoiceAnsw3 = tvChoiceAnsw3;
    this.tvChoiceAnsw4 = tvChoiceAnsw4;
    this.tvChoiceQues1 = tvChoiceQues1;
    this.tvMultiAnsw4 = tvMultiAnsw4;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * real class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleChoiceWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root, not the parent.
    // Attaching, when asked for, is done by addView, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_choice_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every id and leaves at the first null. For example, if rel_3 is missing, the first
   * seventeen lookups succeed, the eighteenth sets id to R.id.rel_3 and returns null, and break
   * goes to the throw. A view found under the right id but of another class, such as a RadioGroup
   * at choice_radio_group, fails with ClassCastException at its assignment.
   */
  @NonNull
  public static MultipleChoiceWorkLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Every failed check leaves through this one label, so there is a single error path after the
    // block.
    missingId: {
      id = R.id.choice_radio_group;
      LinearLayout choiceRadioGroup = rootView.findViewById(id);
      if (choiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.delete_free_text_tv;
      TextView deleteFreeTextTv = rootView.findViewById(id);
      if (deleteFreeTextTv == null) {
        break missingId;
      }

      id = R.id.et_answer1;
      EditText etAnswer1 = rootView.findViewById(id);
      if (etAnswer1 == null) {
        break missingId;
      }

      id = R.id.et_answer2;
      EditText etAnswer2 = rootView.findViewById(id);
      if (etAnswer2 == null) {
        break missingId;
      }

      id = R.id.et_answer3;
      EditText etAnswer3 = rootView.findViewById(id);
      if (etAnswer3 == null) {
        break missingId;
      }

      id = R.id.et_answer4;
      EditText etAnswer4 = rootView.findViewById(id);
      if (etAnswer4 == null) {
        break missingId;
      }

      id = R.id.question_et;
      EditText questionEt = rootView.findViewById(id);
      if (questionEt == null) {
        break missingId;
      }

      id = R.id.question_et1;
      EditText questionEt1 = rootView.findViewById(id);
      if (questionEt1 == null) {
        break missingId;
      }

      id = R.id.radiobtn1;
      ImageView radiobtn1 = rootView.findViewById(id);
      if (radiobtn1 == null) {
        break missingId;
      }

      id = R.id.radiobtn2;
      ImageView radiobtn2 = rootView.findViewById(id);
      if (radiobtn2 == null) {
        break missingId;
      }

      id = R.id.radiobtn22;
      ImageView radiobtn22 = rootView.findViewById(id);
      if (radiobtn22 == null) {
        break missingId;
      }

      id = R.id.radiobtn3;
      ImageView radiobtn3 = rootView.findViewById(id);
      if (radiobtn3 == null) {
        break missingId;
      }

      id = R.id.radiobtn4;
      ImageView radiobtn4 = rootView.findViewById(id);
      if (radiobtn4 == null) {
        break missingId;
      }

      id = R.id.reject_checkbox;
      CheckBox rejectCheckbox = rootView.findViewById(id);
      if (rejectCheckbox == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = rootView.findViewById(id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = rootView.findViewById(id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = rootView.findViewById(id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_reject;
      RelativeLayout relReject = rootView.findViewById(id);
      if (relReject == null) {
        break missingId;
      }

      id = R.id.tv_choice_answ1;
      TextView tvChoiceAnsw1 = rootView.findViewById(id);
      if (tvChoiceAnsw1 == null) {
        break missingId;
      }

      id = R.id.tv_choice_answ2;
      TextView tvChoiceAnsw2 = rootView.findViewById(id);
      if (tvChoiceAnsw2 == null) {
        break missingId;
      }

      id = R.id.tv_choice_answ3;
      TextView tvChoiceAnsw3 = rootView.findViewById(id);
      if (tvChoiceAnsw3 == null) {
        break missingId;
      }

      id = R.id.tv_choice_answ4;
      TextView tvChoiceAnsw4 = rootView.findViewById(id);
      if (tvChoiceAnsw4 == null) {
        break missingId;
      }

      id = R.id.tv_choice_ques1;
      TextView tvChoiceQues1 = rootView.findViewById(id);
      if (tvChoiceQues1 == null) {
        break missingId;
      }

      id = R.id.tv_multi_answ4;
      TextView tvMultiAnsw4 = rootView.findViewById(id);
      if (tvMultiAnsw4 == null) {
        break missingId;
      }

      // The root is cast only after all 26 lookups have succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new MultipleChoiceWorkLayoutBinding((ConstraintLayout) rootView, choiceRadioGroup,
          crossImg, deleteFreeTextTv, etAnswer1, etAnswer2, etAnswer3, etAnswer4, questionEt,
          questionEt1, radiobtn1, radiobtn2, radiobtn22, radiobtn3, radiobtn4, rejectCheckbox, rel1,
          rel2, rel3, rel4, relReject, tvChoiceAnsw1, tvChoiceAnsw2, tvChoiceAnsw3, tvChoiceAnsw4,
          tvChoiceQues1, tvMultiAnsw4);
    }
    // The message carries the resource name, not the raw integer, so it points straight at the
    // missing id, for example one ending in id/rel_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
