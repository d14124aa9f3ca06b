/*
 * Wraps the inflated free_text_ques_work_layout in an object that holds direct references to its
 * root ConstraintLayout and ten child views: five TextViews, one ImageView and four EditTexts.
 * Both inflate overloads end in bind, which looks each required child up by id once and passes
 * them all to the private constructor. Callers then read fields instead of calling findViewById
 * again. A binding is built only if every lookup succeeded; otherwise bind throws before any
 * object exists.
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

/**
 * Every field is final and set once in the constructor, so each reference stays tied to the view
 * tree that bind was given; a new inflation needs a new binding.
 */
public final class FreeTextQuesWorkLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * type matches the cast bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerLbl;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView deleteFreeTextTv;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final EditText descriptionEt1;

  @NonNull
  public final EditText descriptionEtQuestion;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView questionRequired;

  @NonNull
  public final TextView tvFreeAnsw1;

  @NonNull
  public final TextView tvFreeQues1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FreeTextQuesWorkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerLbl, @NonNull ImageView crossImg,
      @NonNull TextView deleteFreeTextTv, @NonNull EditText descriptionEt,
      @NonNull EditText descriptionEt1, @NonNull EditText descriptionEtQuestion,
      @NonNull EditText etAnswer, @NonNull TextView questionRequired,
      @NonNull TextView tvFreeAnsw1, @NonNull TextView tvFreeQues1) {
    this.rootView = rootView;
    this.answerLbl = answerLbl;
    this.crossImg = crossImg;
    this.deleteFreeTextTv = deleteFreeTextTv;
    this.descriptionEt = descriptionEt;
    this.descriptionEt1 = descriptionEt1;
    this.descriptionEtQuestion = descriptionEtQuestion;
    this.etAnswer = etAnswer;
    this.questionRequired = questionRequired;
    this.tvFreeAnsw1 = tvFreeAnsw1;
    this.tvFreeQues1 = tvFreeQues1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeTextQuesWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTextQuesWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately keeps the inflater returning the layout's own root
    // rather than the parent, which is what bind needs; the parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.free_text_ques_work_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; addView is called on parent directly, so parent
      // must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeTextQuesWorkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; a successful pass
    // never reaches the end of the block because the block ends in a return.
    missingId: {
      id = R.id.answer_lbl;
      TextView answerLbl = rootView.findViewById(id);
      if (answerLbl == null) {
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

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_et1;
      EditText descriptionEt1 = rootView.findViewById(id);
      if (descriptionEt1 == null) {
        break missingId;
      }

      id = R.id.description_et_question;
      EditText descriptionEtQuestion = rootView.findViewById(id);
      if (descriptionEtQuestion == null) {
        break missingId;
      }

      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.question_required;
      TextView questionRequired = rootView.findViewById(id);
      if (questionRequired == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this line throw ClassCastException instead of the missing-view error.
      return new FreeTextQuesWorkLayoutBinding((ConstraintLayout) rootView, answerLbl, crossImg,
          deleteFreeTextTv, descriptionEt, descriptionEt1, descriptionEtQuestion, etAnswer,
          questionRequired, tvFreeAnsw1, tvFreeQues1);
    }
    // Example: if answer_lbl and cross_img are found but delete_free_text_tv is not, id still
    // holds R.id.delete_free_text_tv, so the message ends with that entry's name in
    // package:type/entry form. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
