/*
 * Maps the act_prescreening_ques layout onto typed fields. inflate creates the tree, optionally
 * attaches it to a parent, and hands it to bind. bind finds twelve child views by ID and passes
 * them to the private constructor. The root must be a LinearLayout. A missing ID raises
 * NullPointerException naming it, and a view of the wrong class raises ClassCastException.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActPrescreeningQuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A ConstraintLayout Barrier helper. It is looked up like any other view, so the ID barrier must
   * exist in the tree.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout bottomLin;

  /**
   * Both navigation controls are typed as RelativeLayout, so the views that carry these IDs must
   * be RelativeLayouts or subclasses of it.
   */
  @NonNull
  public final RelativeLayout nextQuestBtn;

  @NonNull
  public final RelativeLayout previousQuesBtn;

  @NonNull
  public final ScrollView s1;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayoutQuestion;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2Ques;

  @NonNull
  public final TextView tvAddQues;

  /**
   * Only bind calls this private constructor, and only after all twelve lookups returned non-null
   * views, so no field is ever null.
   */
  private ActPrescreeningQuesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull Barrier barrier, @NonNull LinearLayout bottomLin,
      @NonNull RelativeLayout nextQuestBtn, @NonNull RelativeLayout previousQuesBtn,
      @NonNull ScrollView s1, @NonNull TableLayout tableLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayoutQuestion, @NonNull TextView tv1,
      @NonNull TextView tv2Ques, @NonNull TextView tvAddQues) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barrier = barrier;
    this.bottomLin = bottomLin;
    this.nextQuestBtn = nextQuestBtn;
    this.previousQuesBtn = previousQuesBtn;
    this.s1 = s1;
    this.tableLayout = tableLayout;
    this.titleTv = titleTv;
    this.toolBarLayoutQuestion = toolBarLayoutQuestion;
    this.tv1 = tv1;
    this.tv2Ques = tv2Ques;
    this.tvAddQues = tvAddQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrescreeningQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the caller adds getRoot() to a container. The XML
    // root's layout_ attributes are not turned into LayoutParams in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrescreeningQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams from the parent while still
    // returning the layout root itself, not parent.
    View root = inflater.inflate(R.layout.act_prescreening_ques, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order below, so when several IDs are missing the earliest one is
   * reported. For example, back_img is reported before s1.
   */
  @NonNull
  public static ActPrescreeningQuesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_lin;
      LinearLayout bottomLin = rootView.findViewById(id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.next_quest_btn;
      RelativeLayout nextQuestBtn = rootView.findViewById(id);
      if (nextQuestBtn == null) {
        break missingId;
      }

      id = R.id.previous_ques_btn;
      RelativeLayout previousQuesBtn = rootView.findViewById(id);
      if (previousQuesBtn == null) {
        break missingId;
      }

      id = R.id.s1;
      ScrollView s1 = rootView.findViewById(id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout_question;
      RelativeLayout toolBarLayoutQuestion = rootView.findViewById(id);
      if (toolBarLayoutQuestion == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2_ques;
      TextView tv2Ques = rootView.findViewById(id);
      if (tv2Ques == null) {
        break missingId;
      }

      id = R.id.tv_add_ques;
      TextView tvAddQues = rootView.findViewById(id);
      if (tvAddQues == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout is detected only after all
      // children were found.
      return new ActPrescreeningQuesBinding((LinearLayout) rootView, backImg, barrier, bottomLin,
          nextQuestBtn, previousQuesBtn, s1, tableLayout, titleTv, toolBarLayoutQuestion, tv1,
          tv2Ques, tvAddQues);
    }
    // Control reaches this line only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
