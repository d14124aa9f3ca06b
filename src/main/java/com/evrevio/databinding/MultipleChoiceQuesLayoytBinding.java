/*
 * Gives typed, final references to the views of the multiple_choice_ques_layoyt layout, so callers
 * can reach its radio group, four radio buttons, answer and question text fields, reject checkbox
 * and labels without looking them up. Both inflate overloads end in bind. bind searches the view
 * tree for each required id in a fixed order, then either builds a binding from all of them or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it after the lookups.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances come only from bind, so a binding exists only if every field below was found non-null
 * when it was built.
 */
public final class MultipleChoiceQuesLayoytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a RadioGroup here, so RadioGroup methods work on it directly; the work-layout
   * binding has a field of the same name that holds a LinearLayout.
   */
  @NonNull
  public final RadioGroup choiceRadioGroup;

  @NonNull
  public final ImageView crossImg;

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

  @NonNull
  public final RadioButton radiobtn1;

  @NonNull
  public final RadioButton radiobtn2;

  @NonNull
  public final RadioButton radiobtn3;

  @NonNull
  public final RadioButton radiobtn4;

  @NonNull
  public final CheckBox rejectCheckbox;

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
   * Private, and called only from bind after every lookup has returned non-null; the arguments
   * follow the same order as the lookups.
   */
  private MultipleChoiceQuesLayoytBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup choiceRadioGroup, @NonNull ImageView crossImg,
      @NonNull EditText etAnswer1, @NonNull EditText etAnswer2, @NonNull EditText etAnswer3,
      @NonNull EditText etAnswer4, @NonNull EditText questionEt, @NonNull RadioButton radiobtn1,
      @NonNull RadioButton radiobtn2, @NonNull RadioButton radiobtn3,
      @NonNull RadioButton radiobtn4, @NonNull CheckBox rejectCheckbox,
      @NonNull RelativeLayout relReject, @NonNull TextView tvChoiceAnsw1,
      @NonNull TextView tvChoiceAnsw2, @NonNull TextView tvChoiceAnsw3,
      @NonNull TextView tvChoiceAnsw4, @NonNull TextView tvChoiceQues1,
      @NonNull TextView tvMultiAnsw4) {
    this.rootView = rootView;
    this.choiceRadioGroup = choiceRadioGroup;
    this.crossImg = crossImg;
    this.etAnswer1 = etAnswer1;
    this.etAnswer2 = etAnswer2;
    this.etAnswer3 = etAnswer3;
    this.etAnswer4 = etAnswer4;
    this.questionEt = questionEt;
    this.radiobtn1 = radiobtn1;
    this.radiobtn2 = radiobtn2;
    this.radiobtn3 = radiobtn3;
    this.radiobtn4 = radiobtn4;
    this.rejectCheckbox = rejectCheckbox;
    this.relReject = relReject;
    this.tvChoiceAnsw1 = tvChoiceAnsw1;
    this.tvChoiceAnsw2 = tvChoiceAnsw2;
    this.tvChoiceAnsw3 = tvChoiceAnsw3;
    this.tvChoiceAnsw4 = tvChoiceAnsw4;
    this.tvChoiceQues1 = tvChoiceQues1;
    this.tvMultiAnsw4 = tvMultiAnsw4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * LayoutParams, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static MultipleChoiceQuesLayoytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceQuesLayoytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind needs the root. The parent is still passed so the root
    // gets LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.multiple_choice_ques_layoyt, parent, false);
    // Attaching needs a non-null parent; bind runs after addView, so it binds the root already in
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs findViewById on the root and its descendants for each id and stops at the first null. For
   * example, if tv_choice_answ2 is absent, the first fourteen lookups succeed, the fifteenth
   * returns null with id set to R.id.tv_choice_answ2, and break goes straight to the throw. A
   * found view of the wrong class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static MultipleChoiceQuesLayoytBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Success returns from inside this block, so the code after it runs only when a lookup has
    // returned null.
    missingId: {
      id = R.id.choice_radio_group;
      RadioGroup choiceRadioGroup = rootView.findViewById(id);
      if (choiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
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

      id = R.id.radiobtn1;
      RadioButton radiobtn1 = rootView.findViewById(id);
      if (radiobtn1 == null) {
        break missingId;
      }

      id = R.id.radiobtn2;
      RadioButton radiobtn2 = rootView.findViewById(id);
      if (radiobtn2 == null) {
        break missingId;
      }

      id = R.id.radiobtn3;
      RadioButton radiobtn3 = rootView.findViewById(id);
      if (radiobtn3 == null) {
        break missingId;
      }

      id = R.id.radiobtn4;
      RadioButton radiobtn4 = rootView.findViewById(id);
      if (radiobtn4 == null) {
        break missingId;
      }

      id = R.id.reject_checkbox;
      CheckBox rejectCheckbox = rootView.findViewById(id);
      if (rejectCheckbox == null) {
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

      // Casts the root only after all lookups have succeeded, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new MultipleChoiceQuesLayoytBinding((ConstraintLayout) rootView, choiceRadioGroup,
          crossImg, etAnswer1, etAnswer2, etAnswer3, etAnswer4, questionEt, radiobtn1, radiobtn2,
          radiobtn3, radiobtn4, rejectCheckbox, relReject, tvChoiceAnsw1, tvChoiceAnsw2,
          tvChoiceAnsw3, tvChoiceAnsw4, tvChoiceQues1, tvMultiAnsw4);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message ends
    // in, for example, id/tv_choice_answ2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
