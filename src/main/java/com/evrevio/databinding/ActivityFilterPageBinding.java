/*
 * Binds the views of the activity_filter_page layout to typed fields, so callers use the fields
 * instead of repeated findViewById calls. The two inflate methods inflate the layout and then call
 * bind, which looks up each of the ten required child views by id and passes them with the root to
 * the private constructor. If any lookup fails, bind throws rather than returning a partial
 * binding. An instance holds only references to the inflated views.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityFilterPageBinding implements ViewBinding {
  /**
   * Set to the same View passed to bind, after a cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyRel;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText categoryEt;

  @NonNull
  public final RelativeLayout categoryLin;

  @NonNull
  public final TextView categoryRequired;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  private ActivityFilterPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyRel, @NonNull ImageView arrow, @NonNull ImageView backImg,
      @NonNull EditText categoryEt, @NonNull RelativeLayout categoryLin,
      @NonNull TextView categoryRequired, @NonNull TextView categoryTv,
      @NonNull LinearLayout linBottom, @NonNull TextView resetTv,
      @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.applyRel = applyRel;
    this.arrow = arrow;
    this.backImg = backImg;
    this.categoryEt = categoryEt;
    this.categoryLin = categoryLin;
    this.categoryRequired = categoryRequired;
    this.categoryTv = categoryTv;
    this.linBottom = linBottom;
    this.resetTv = resetTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent against which to resolve the root element's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the root is what gets bound
    // either way; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_filter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPageBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block to the error path; the return inside runs
    // only when all ten views exist, checked in the order listed.
    missingId: {
      id = R.id.apply_rel;
      RelativeLayout applyRel = rootView.findViewById(id);
      if (applyRel == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.category_et;
      EditText categoryEt = rootView.findViewById(id);
      if (categoryEt == null) {
        break missingId;
      }

      id = R.id.category_lin;
      RelativeLayout categoryLin = rootView.findViewById(id);
      if (categoryLin == null) {
        break missingId;
      }

      id = R.id.category_required;
      TextView categoryRequired = rootView.findViewById(id);
      if (categoryRequired == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFilterPageBinding((RelativeLayout) rootView, applyRel, arrow, backImg,
          categoryEt, categoryLin, categoryRequired, categoryTv, linBottom, resetTv, toolBarLayout);
    }
    // For example, if arrow is absent, id is still R.id.arrow and getResourceName yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
