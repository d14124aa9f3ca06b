/*
 * Gives typed access to the views of the activity_pre_screen_que_ans layout, among them an
 * EditText, four RadioButtons each paired with a RelativeLayout, a RecyclerView and several text
 * views. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up the 22 views below the root one ID at a time, in the order the fields are declared. It
 * throws a NullPointerException naming the first absent ID, so a layout edit that drops or renames
 * any of these IDs fails at bind time rather than later. The constructor is private, so every
 * instance has all its fields non-null.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityPreScreenQueAnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLin;

  @NonNull
  public final RelativeLayout checkboxQuestionLayout;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RelativeLayout freeTextQuestionLayout;

  @NonNull
  public final RelativeLayout nextQuestBtn;

  @NonNull
  public final TextView noQuestionTv;

  @NonNull
  public final RelativeLayout previousQuesBtn;

  /**
   * The only editable view in this binding; callers read the typed text from it.
   */
  @NonNull
  public final EditText questionEt;

  /**
   * Each radioN has its own radioNLayout field. bind resolves the button first and then its
   * layout, so a missing button is reported before a missing layout.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RelativeLayout radio1Layout;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RelativeLayout radio2Layout;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RelativeLayout radio3Layout;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RelativeLayout radio4Layout;

  /**
   * A LinearLayout separate from the four per-button RelativeLayouts. bind resolves it only after
   * all eight radio lookups succeed.
   */
  @NonNull
  public final LinearLayout radioLayout;

  /**
   * Its ID is R.id.recyclerView, in camel case unlike the snake-case IDs around it, so the layout
   * must keep that exact spelling.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Copies each argument into the matching final field. No checks are made here because bind has
   * already rejected null lookups.
   */
  private ActivityPreScreenQueAnsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomLin,
      @NonNull RelativeLayout checkboxQuestionLayout, @NonNull ImageView crossImg,
      @NonNull TextView errorTv, @NonNull RelativeLayout freeTextQuestionLayout,
      @NonNull RelativeLayout nextQuestBtn, @NonNull TextView noQuestionTv,
      @NonNull RelativeLayout previousQuesBtn, @NonNull EditText questionEt,
      @NonNull RadioButton radio1, @NonNull RelativeLayout radio1Layout,
      @NonNull RadioButton radio2, @NonNull RelativeLayout radio2Layout,
      @NonNull RadioButton radio3, @NonNull RelativeLayout radio3Layout,
      @NonNull RadioButton radio4, @NonNull RelativeLayout radio4Layout,
      @NonNull LinearLayout radioLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLin = bottomLin;
    this.checkboxQuestionLayout = checkboxQuestionLayout;
    this.crossImg = crossImg;
    this.errorTv = errorTv;
    this.freeTextQuestionLayout = freeTextQuestionLayout;
    this.nextQuestBtn = nextQuestBtn;
    this.noQuestionTv = noQuestionTv;
    this.previousQuesBtn = previousQuesBtn;
    this.questionEt = questionEt;
    this.radio1 = radio1;
    this.radio1Layout = radio1Layout;
    this.radio2 = radio2;
    this.radio2Layout = radio2Layout;
    this.radio3 = radio3;
    this.radio3Layout = radio3Layout;
    this.radio4 = radio4;
    this.radio4Layout = radio4Layout;
    this.radioLayout = radioLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  /**
   * Returns the root that bind received, cast to RelativeLayout. Every other field's view lies
   * inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPreScreenQueAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreScreenQueAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout's own top view and
    // can go straight to bind.
    View root = inflater.inflate(R.layout.activity_pre_screen_que_ans, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreScreenQueAnsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that failed.
    int id;
    // Example: if radio3 is found but radio3_layout is not, the break leaves id equal to
    // R.id.radio3_layout, and the lookups from radio4 onward never run.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_lin;
      LinearLayout bottomLin = rootView.findViewById(id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.checkbox_question_layout;
      RelativeLayout checkboxQuestionLayout = rootView.findViewById(id);
      if (checkboxQuestionLayout == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.free_text_question_layout;
      RelativeLayout freeTextQuestionLayout = rootView.findViewById(id);
      if (freeTextQuestionLayout == null) {
        break missingId;
      }

      id = R.id.next_quest_btn;
      RelativeLayout nextQuestBtn = rootView.findViewById(id);
      if (nextQuestBtn == null) {
        break missingId;
      }

      id = R.id.no_question_tv;
      TextView noQuestionTv = rootView.findViewById(id);
      if (noQuestionTv == null) {
        break missingId;
      }

      id = R.id.previous_ques_btn;
      RelativeLayout previousQuesBtn = rootView.findViewById(id);
      if (previousQuesBtn == null) {
        break missingId;
      }

      id = R.id.question_et;
      EditText questionEt = rootView.findViewById(id);
      if (questionEt == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio1_layout;
      RelativeLayout radio1Layout = rootView.findViewById(id);
      if (radio1Layout == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio2_layout;
      RelativeLayout radio2Layout = rootView.findViewById(id);
      if (radio2Layout == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio3_layout;
      RelativeLayout radio3Layout = rootView.findViewById(id);
      if (radio3Layout == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio4_layout;
      RelativeLayout radio4Layout = rootView.findViewById(id);
      if (radio4Layout == null) {
        break missingId;
      }

      id = R.id.radio_layout;
      LinearLayout radioLayout = rootView.findViewById(id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. If the root is not a RelativeLayout, this cast
      // throws ClassCastException.
      return new ActivityPreScreenQueAnsBinding((RelativeLayout) rootView, backImg, bottomLin,
          checkboxQuestionLayout, crossImg, errorTv, freeTextQuestionLayout, nextQuestBtn,
          noQuestionTv, previousQuesBtn, questionEt, radio1, radio1Layout, radio2, radio2Layout,
          radio3, radio3Layout, radio4, radio4Layout, radioLayout, recyclerView, toolbarLayout,
          toolbarTv);
    }
    // Runs only after a break and turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
