/*
 * Ties each view of the multiple_choice_layout layout to a typed final field so callers can use
 * them without repeated lookups. inflate builds the view tree, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up twenty-five required views by id in a fixed order,
 * and only if all are present does it call the private constructor. The first missing id ends the
 * lookups and is reported by resource name in a NullPointerException. After construction the
 * binding holds only these references and returns the root through getRoot.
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
 * Instances can be created only by bind because the constructor is private, so a caller never
 * receives a binding with a null field.
 */
public final class MultipleChoiceLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; this is the same view the caller inflated or
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayout, so only LinearLayout methods are reachable through this field without
   * a cast.
   */
  @NonNull
  public final LinearLayout choiceRadioGroup;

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

  /**
   * The radiobtn fields are typed ImageView, so this binding offers them no checked state;
   * rejectCheckbox is the only CheckBox here.
   */
  @NonNull
  public final ImageView radiobtn1;

  @NonNull
  public final ImageView radiobtn2;

  @NonNull
  public final ImageView radiobtn22;

  @NonNull
  public final ImageView radiobtn3;

  @NonNull
  public final ImageView radiobtn4;

  @NonNull
  public final CheckBox rejectCheckbox;

  /**
   * rel1 to rel4 are found through the ids rel_1 to rel_4, so a search of the layout must use the
   * underscored names.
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
  public final RelativeLayout relMain;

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
   * Assigns each argument to its field with no checks; bind, its only caller here, has already
   * rejected nulls.
   */
  private MultipleChoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceRadioGroup, @NonNull ImageView crossImg,
      @NonNull EditText etAnswer1, @NonNull EditText etAnswer2, @NonNull EditText etAnswer3,
      @NonNull EditText etAnswer4, @NonNull EditText questionEt, @NonNull ImageView radiobtn1,
      @NonNull ImageView radiobtn2, @NonNull ImageView radiobtn22, @NonNull ImageView radiobtn3,
      @NonNull ImageView radiobtn4, @NonNull CheckBox rejectCheckbox, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout relReject,
      @NonNull TextView tvChoiceAnsw1, @NonNull TextView tvChoiceAnsw2,
      @NonNull TextView tvChoiceAnsw3, @NonNull TextView tvChoiceAnsw4,
      @NonNull TextView tvChoiceQues1, @NonNull TextView tvMultiAnsw4) {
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
    this.radiobtn22 = radiobtn22;
    this.radiobtn3 = radiobtn3;
    this.radiobtn4 = radiobtn4;
    this.rejectCheckbox = rejectCheckbox;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.relMain = relMain;
    this.relReject = relReject;
    this.tvChoiceAnsw1 = tvChoiceAnsw1;
    this.tvChoiceAnsw2 = tvChoiceAnsw2;
    this.tvChoiceAnsw3 = tvChoiceAnsw3;
    this.tvChoiceAnsw4 = tvChoiceAnsw4;
    this.tvChoiceQues1 = tvChoiceQues1;
    this.tvMultiAnsw4 = tvMultiAnsw4;
  }

  /**
   * Returns the stored root with the ConstraintLayout type, narrower than the View that
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so the caller must
   * place getRoot() in a view tree itself.
   */
  @NonNull
  public static MultipleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument makes inflate return the layout's own root rather than the parent;
    // a given parent still decides which layout params the root gets.
    View root = inflater.inflate(R.layout.multiple_choice_layout, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional attach, so if a required view is missing, the root stays
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the view that was not
    // found. Example: if every view up to rel_main resolves but rel_reject is missing, the block
    // exits with id equal to R.id.rel_reject and no later lookup runs.
    missingId: {
      // findViewById also checks rootView and every descendant, so a view nested at any depth is
      // found; with a duplicate id, only the first match found is bound.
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

      // The id has an underscore that the field name rel1 drops.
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

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even though all twenty-five views were found.
      return new MultipleChoiceLayoutBinding((ConstraintLayout) rootView, choiceRadioGroup,
          crossImg, etAnswer1, etAnswer2, etAnswer3, etAnswer4, questionEt, radiobtn1, radiobtn2,
          radiobtn22, radiobtn3, radiobtn4, rejectCheckbox, rel1, rel2, rel3, rel4, relMain,
          relReject, tvChoiceAnsw1, tvChoiceAnsw2, tvChoiceAnsw3, tvChoiceAnsw4, tvChoiceQues1,
          tvMultiAnsw4);
    }
    // Runs only after a break, so id is always one of the ids looked up above; getResourceName
    // turns it into a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
