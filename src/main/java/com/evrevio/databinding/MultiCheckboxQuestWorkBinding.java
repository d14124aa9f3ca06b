/*
 * Ties each view of the multi_checkbox_quest_work layout to a typed final field so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which looks up twenty-two required child views by id in a fixed order and hands them
 * all to the private constructor. A binding exists only when every lookup succeeds; the first
 * missing id stops the search and becomes a NullPointerException naming that resource. Once built,
 * an instance keeps no other state and returns the layout root through getRoot.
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
 * The constructor is private, so instances come only from bind, and every field is non-null by the
 * time a caller sees it.
 */
public final class MultiCheckboxQuestWorkBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout because bind casts the given root to that type; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and final, so callers may read and change these views directly but
   * cannot point a field at another view after construction.
   */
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
  public final TextView deleteFreeTextTv;

  @NonNull
  public final EditText etAnswer1Multi;

  @NonNull
  public final EditText etAnswer2Multi;

  @NonNull
  public final EditText etAnswer3Multi;

  @NonNull
  public final EditText etAnswer4Multi;

  @NonNull
  public final EditText questionMultiEt;

  @NonNull
  public final EditText questionMultiEt1;

  @NonNull
  public final TextView questionRequired;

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
   * Only stores its arguments and checks nothing; the non-null guarantee comes from bind, its only
   * caller in this class.
   */
  private MultiCheckboxQuestWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
      @NonNull CheckBox checkbox4, @NonNull ImageView crossImg,
      @NonNull TextView deleteFreeTextTv, @NonNull EditText etAnswer1Multi,
      @NonNull EditText etAnswer2Multi, @NonNull EditText etAnswer3Multi,
      @NonNull EditText etAnswer4Multi, @NonNull EditText questionMultiEt,
      @NonNull EditText questionMultiEt1, @NonNull TextView questionRequired,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull TextView tvChoiceQues1,
      @NonNull TextView tvMultiAnsw1, @NonNull TextView tvMultiAnsw2,
      @NonNull TextView tvMultiAnsw3, @NonNull TextView tvMultiAnsw4) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.crossImg = crossImg;
    this.deleteFreeTextTv = deleteFreeTextTv;
    this.etAnswer1Multi = etAnswer1Multi;
    this.etAnswer2Multi = etAnswer2Multi;
    this.etAnswer3Multi = etAnswer3Multi;
    this.etAnswer4Multi = etAnswer4Multi;
    this.questionMultiEt = questionMultiEt;
    this.questionMultiEt1 = questionMultiEt1;
    this.questionRequired = questionRequired;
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

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is attached nowhere;
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static MultiCheckboxQuestWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCheckboxQuestWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent; a non-null parent still supplies layout params for that root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.multi_checkbox_quest_work, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MultiCheckboxQuestWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and reaching the return means all twenty-two views were found. Example: if checkbox1 to
    // checkbox4 resolve but cross_img does not, id is R.id.cross_img when the block exits and no
    // later lookup runs.
    missingId: {
      // findViewById checks rootView and all its descendants, so nesting depth does not matter; if
      // an id occurs more than once, only the first match found is bound.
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

      id = R.id.delete_free_text_tv;
      TextView deleteFreeTextTv = rootView.findViewById(id);
      if (deleteFreeTextTv == null) {
        break missingId;
      }

      id = R.id.et_answer1_multi;
      EditText etAnswer1Multi = rootView.findViewById(id);
      if (etAnswer1Multi == null) {
        break missingId;
      }

      id = R.id.et_answer2_multi;
      EditText etAnswer2Multi = rootView.findViewById(id);
      if (etAnswer2Multi == null) {
        break missingId;
      }

      id = R.id.et_answer3_multi;
      EditText etAnswer3Multi = rootView.findViewById(id);
      if (etAnswer3Multi == null) {
        break missingId;
      }

      id = R.id.et_answer4_multi;
      EditText etAnswer4Multi = rootView.findViewById(id);
      if (etAnswer4Multi == null) {
        break missingId;
      }

      id = R.id.question_multi_et;
      EditText questionMultiEt = rootView.findViewById(id);
      if (questionMultiEt == null) {
        break missingId;
      }

      id = R.id.question_multi_et1;
      EditText questionMultiEt1 = rootView.findViewById(id);
      if (questionMultiEt1 == null) {
        break missingId;
      }

      id = R.id.question_required;
      TextView questionRequired = rootView.findViewById(id);
      if (questionRequired == null) {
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new MultiCheckboxQuestWorkBinding((ConstraintLayout) rootView, checkbox1, checkbox2,
          checkbox3, checkbox4, crossImg, deleteFreeTextTv, etAnswer1Multi, etAnswer2Multi,
          etAnswer3Multi, etAnswer4Multi, questionMultiEt, questionMultiEt1, questionRequired,
          rel1, rel2, rel3, rel4, tvChoiceQues1, tvMultiAnsw1, tvMultiAnsw2, tvMultiAnsw3,
          tvMultiAnsw4);
    }
    // This line is reached only through a break, and every break follows an id assignment, so id
    // always names a real lookup; getResourceName gives its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
