/*
 * Holds typed references to the views of the activity_grow_your_wings layout, so callers can reach
 * them without doing their own lookups. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind looks up each required view by id in a fixed order and
 * passes them all to the private constructor. If a view is absent, the lookup stops at the first
 * missing id and a NullPointerException names it. Every field is final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * The constructor is private, so instances come only from bind; both inflate methods reach it
 * through bind as well.
 */
public final class ActivityGrowYourWingsBinding implements ViewBinding {
  /**
   * This is the root of the bound layout, reachable only through getRoot. bind fills it by casting
   * the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView buleLbl;

  @NonNull
  public final LinearLayout buleWingLin;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView errorTv1;

  @NonNull
  public final TextView errorTvBlue;

  @NonNull
  public final TextView errorTvGreen;

  @NonNull
  public final TextView errorTvTable;

  @NonNull
  public final TextView errorTvWing;

  @NonNull
  public final TextView greenLbl;

  @NonNull
  public final LinearLayout greenWingLin;

  @NonNull
  public final LinearLayout linElectricity;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linMain1;

  @NonNull
  public final LinearLayout linMobilePrepaid;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final ProgressBar pBar1;

  @NonNull
  public final ProgressBar pBar2;

  @NonNull
  public final ProgressBar pBar3;

  /**
   * There are six RecyclerView references. Nothing in this class sets an adapter or layout manager
   * on them, so whoever uses the binding must do that before they can show items.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RecyclerView recylerviewAllWing;

  @NonNull
  public final RecyclerView recylerviewBlueWing;

  @NonNull
  public final RecyclerView recylerviewGreenWing;

  @NonNull
  public final RecyclerView recylerviewTable;

  @NonNull
  public final RecyclerView recylerviewYellowWing;

  @NonNull
  public final RelativeLayout relTable;

  @NonNull
  public final TextView rewardLbl;

  @NonNull
  public final ImageView stepImg1;

  @NonNull
  public final ImageView stepImg2;

  @NonNull
  public final ImageView stepImg3;

  @NonNull
  public final ImageView stepImg4;

  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * view, view1 and viewReward are held as plain View, so a caller that needs a subtype has to
   * cast them itself.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewReward;

  @NonNull
  public final LinearLayout whiteWingLin;

  @NonNull
  public final TextView yellowLbl;

  @NonNull
  public final LinearLayout yellowWingLin;

  private ActivityGrowYourWingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView buleLbl, @NonNull LinearLayout buleWingLin, @NonNull TextView errorTv,
      @NonNull TextView errorTv1, @NonNull TextView errorTvBlue, @NonNull TextView errorTvGreen,
      @NonNull TextView errorTvTable, @NonNull TextView errorTvWing, @NonNull TextView greenLbl,
      @NonNull LinearLayout greenWingLin, @NonNull LinearLayout linElectricity,
      @NonNull LinearLayout linMain, @NonNull LinearLayout linMain1,
      @NonNull LinearLayout linMobilePrepaid, @NonNull NestedScrollView nsScrollView,
      @NonNull ProgressBar pBar1, @NonNull ProgressBar pBar2, @NonNull ProgressBar pBar3,
      @NonNull RecyclerView recylerview, @NonNull RecyclerView recylerviewAllWing,
      @NonNull RecyclerView recylerviewBlueWing, @NonNull RecyclerView recylerviewGreenWing,
      @NonNull RecyclerView recylerviewTable, @NonNull RecyclerView recylerviewYellowWing,
      @NonNull RelativeLayout relTable, @NonNull TextView rewardLbl, @NonNull ImageView stepImg1,
      @NonNull ImageView stepImg2, @NonNull ImageView stepImg3, @NonNull ImageView stepImg4,
      @NonNull LinearLayout steps, @NonNull RelativeLayout toolBarLayout, @NonNull View view,
      @NonNull View view1, @NonNull View viewReward, @NonNull LinearLayout whiteWingLin,
      @NonNull TextView yellowLbl, @NonNull LinearLayout yellowWingLin) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.buleLbl = buleLbl;
    this.buleWingLin = buleWingLin;
    this.errorTv = errorTv;
    this.errorTv1 = errorTv1;
    this.errorTvBlue = errorTvBlue;
    this.errorTvGreen = errorTvGreen;
    this.errorTvTable = errorTvTable;
    this.errorTvWing = errorTvWing;
    this.greenLbl = greenLbl;
    this.greenWingLin = greenWingLin;
    this.linElectricity = linElectricity;
    this.linMain = linMain;
    this.linMain1 = linMain1;
    this.linMobilePrepaid = linMobilePrepaid;
    this.nsScrollView = nsScrollView;
    this.pBar1 = pBar1;
    this.pBar2 = pBar2;
    this.pBar3 = pBar3;
    this.recylerview = recylerview;
    this.recylerviewAllWing = recylerviewAllWing;
    this.recylerviewBlueWing = recylerviewBlueWing;
    this.recylerviewGreenWing = recylerviewGreenWing;
    this.recylerviewTable = recylerviewTable;
    this.recylerviewYellowWing = recylerviewYellowWing;
    this.relTable = relTable;
    this.rewardLbl = rewardLbl;
    this.stepImg1 = stepImg1;
    this.stepImg2 = stepImg2;
    this.stepImg3 = stepImg3;
    this.stepImg4 = stepImg4;
    this.steps = steps;
    this.toolBarLayout = toolBarLayout;
    this.view = view;
    this.view1 = view1;
    this.viewReward = viewReward;
    this.whiteWingLin = whiteWingLin;
    this.yellowLbl = yellowLbl;
    this.yellowWingLin = yellowWingLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call: the view that was passed to bind.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityGrowYourWingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attachToRoot false, so parent only supplies layout
   * parameters; attaching, when requested, is done afterwards by an explicit addView. When
   * attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityGrowYourWingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grow_your_wings, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs, so the binding is built on a
      // view that is already in the container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view with findViewById, which searches rootView and all of its
   * descendants, and builds the binding only when every lookup succeeds. rootView must be a
   * RelativeLayout because the constructor call casts it; any other type throws ClassCastException
   * once all the lookups have passed.
   */
  @NonNull
  public static ActivityGrowYourWingsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Each lookup writes id before calling findViewById, so after a break id still holds the id
    // that failed. Reaching the end of the block returns, so the throw below runs only after a
    // break.
    missingId: {
      // The order of these checks decides which id gets reported when several are missing. For
      // example, if back_img is found but bule_lbl is not, the second check breaks with id equal
      // to R.id.bule_lbl, and no later id is looked up.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bule_lbl;
      TextView buleLbl = rootView.findViewById(id);
      if (buleLbl == null) {
        break missingId;
      }

      id = R.id.bule_wing_lin;
      LinearLayout buleWingLin = rootView.findViewById(id);
      if (buleWingLin == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.error_tv1;
      TextView errorTv1 = rootView.findViewById(id);
      if (errorTv1 == null) {
        break missingId;
      }

      id = R.id.error_tv_blue;
      TextView errorTvBlue = rootView.findViewById(id);
      if (errorTvBlue == null) {
        break missingId;
      }

      id = R.id.error_tv_green;
      TextView errorTvGreen = rootView.findViewById(id);
      if (errorTvGreen == null) {
        break missingId;
      }

      id = R.id.error_tv_table;
      TextView errorTvTable = rootView.findViewById(id);
      if (errorTvTable == null) {
        break missingId;
      }

      id = R.id.error_tv_wing;
      TextView errorTvWing = rootView.findViewById(id);
      if (errorTvWing == null) {
        break missingId;
      }

      id = R.id.green_lbl;
      TextView greenLbl = rootView.findViewById(id);
      if (greenLbl == null) {
        break missingId;
      }

      id = R.id.green_wing_lin;
      LinearLayout greenWingLin = rootView.findViewById(id);
      if (greenWingLin == null) {
        break missingId;
      }

      id = R.id.lin_electricity;
      LinearLayout linElectricity = rootView.findViewById(id);
      if (linElectricity == null) {
        break missingId;
      }

      id = R.id.lin_main;
      LinearLayout linMain = rootView.findViewById(id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.lin_main1;
      LinearLayout linMain1 = rootView.findViewById(id);
      if (linMain1 == null) {
        break missingId;
      }

      id = R.id.lin_mobile_prepaid;
      LinearLayout linMobilePrepaid = rootView.findViewById(id);
      if (linMobilePrepaid == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.p_Bar1;
      ProgressBar pBar1 = rootView.findViewById(id);
      if (pBar1 == null) {
        break missingId;
      }

      id = R.id.p_Bar2;
      ProgressBar pBar2 = rootView.findViewById(id);
      if (pBar2 == null) {
        break missingId;
      }

      id = R.id.p_Bar3;
      ProgressBar pBar3 = rootView.findViewById(id);
      if (pBar3 == null) {
        break missingId;
      }

      // The typed assignment casts whatever findViewById returns. If a view with this id is not a
      // RecyclerView, the result is a ClassCastException rather than the missing-view error.
      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.recylerviewAllWing;
      RecyclerView recylerviewAllWing = rootView.findViewById(id);
      if (recylerviewAllWing == null) {
        break missingId;
      }

      id = R.id.recylerview_blue_wing;
      RecyclerView recylerviewBlueWing = rootView.findViewById(id);
      if (recylerviewBlueWing == null) {
        break missingId;
      }

      id = R.id.recylerview_green_wing;
      RecyclerView recylerviewGreenWing = rootView.findViewById(id);
      if (recylerviewGreenWing == null) {
        break missingId;
      }

      id = R.id.recylerviewTable;
      RecyclerView recylerviewTable = rootView.findViewById(id);
      if (recylerviewTable == null) {
        break missingId;
      }

      id = R.id.recylerview_yellow_wing;
      RecyclerView recylerviewYellowWing = rootView.findViewById(id);
      if (recylerviewYellowWing == null) {
        break missingId;
      }

      id = R.id.rel_table;
      RelativeLayout relTable = rootView.findViewById(id);
      if (relTable == null) {
        break missingId;
      }

      id = R.id.reward_lbl;
      TextView rewardLbl = rootView.findViewById(id);
      if (rewardLbl == null) {
        break missingId;
      }

      id = R.id.step_img1;
      ImageView stepImg1 = rootView.findViewById(id);
      if (stepImg1 == null) {
        break missingId;
      }

      id = R.id.step_img2;
      ImageView stepImg2 = rootView.findViewById(id);
      if (stepImg2 == null) {
        break missingId;
      }

      id = R.id.step_img3;
      ImageView stepImg3 = rootView.findViewById(id);
      if (stepImg3 == null) {
        break missingId;
      }

      id = R.id.step_img4;
      ImageView stepImg4 = rootView.findViewById(id);
      if (stepImg4 == null) {
        break missingId;
      }

      id = R.id.steps;
      LinearLayout steps = rootView.findViewById(id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // A plain View accepts a view of any class with this id, unlike the typed lookups above.
      // Here the only way to fail is an absent view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_reward;
      View viewReward = rootView.findViewById(id);
      if (viewReward == null) {
        break missingId;
      }

      id = R.id.white_wing_lin;
      LinearLayout whiteWingLin = rootView.findViewById(id);
      if (whiteWingLin == null) {
        break missingId;
      }

      id = R.id.yellow_lbl;
      TextView yellowLbl = rootView.findViewById(id);
      if (yellowLbl == null) {
        break missingId;
      }

      // This is the last check. Passing it means all forty references below are non-null.
      id = R.id.yellow_wing_lin;
      LinearLayout yellowWingLin = rootView.findViewById(id);
      if (yellowWingLin == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, so swapping two of them would still compile but bind the wrong views.
      return new ActivityGrowYourWingsBinding((RelativeLayout) rootView, backImg, buleLbl,
          buleWingLin, errorTv, errorTv1, errorTvBlue, errorTvGreen, errorTvTable, errorTvWing,
          greenLbl, greenWingLin, linElectricity, linMain, linMain1, linMobilePrepaid, nsScrollView,
          pBar1, pBar2, pBar3, recylerview, recylerviewAllWing, recylerviewBlueWing,
          recylerviewGreenWing, recylerviewTable, recylerviewYellowWing, relTable, rewardLbl,
          stepImg1, stepImg2, stepImg3, stepImg4, steps, toolBarLayout, view, view1, viewReward,
          whiteWingLin, yellowLbl, yellowWingLin);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown. This local variable does not clash
    // with the block label, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception, rather than returning null, means callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
