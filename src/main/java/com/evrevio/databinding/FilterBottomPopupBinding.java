/*
 * Gives typed access to the filter bottom popup layout, a LinearLayout root that holds a close
 * image and eight text views. inflate builds the layout, optionally attaches it to a given parent,
 * and passes the root to bind. bind resolves all nine children by ID in a fixed order and either
 * returns an instance with every field set or throws a NullPointerException naming the first
 * missing ID. Instances hold no state beyond these final references to views inside one inflated
 * tree.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class FilterBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementsTv;

  @NonNull
  public final TextView clearFliterTv;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView formalLearningTv;

  @NonNull
  public final TextView healthTv;

  @NonNull
  public final TextView hobbiesTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView volunteerExpTv;

  @NonNull
  public final TextView workExpTv;

  private FilterBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementsTv, @NonNull TextView clearFliterTv,
      @NonNull ImageView crossImg, @NonNull TextView formalLearningTv, @NonNull TextView healthTv,
      @NonNull TextView hobbiesTv, @NonNull TextView projectTv, @NonNull TextView volunteerExpTv,
      @NonNull TextView workExpTv) {
    this.rootView = rootView;
    this.achievementsTv = achievementsTv;
    this.clearFliterTv = clearFliterTv;
    this.crossImg = crossImg;
    this.formalLearningTv = formalLearningTv;
    this.healthTv = healthTv;
    this.hobbiesTv = hobbiesTv;
    this.projectTv = projectTv;
    this.volunteerExpTv = volunteerExpTv;
    this.workExpTv = workExpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, giving a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false lets it build layout parameters for
    // that parent's type; the addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.filter_bottom_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // findViewById matches the root itself as well as any descendant, so if an ID appears more
    // than once, the lookup returns just one of the matching views.
    missingId: {
      id = R.id.achievements_tv;
      TextView achievementsTv = rootView.findViewById(id);
      if (achievementsTv == null) {
        break missingId;
      }

      id = R.id.clear_fliter_tv;
      TextView clearFliterTv = rootView.findViewById(id);
      if (clearFliterTv == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.formal_learning_tv;
      TextView formalLearningTv = rootView.findViewById(id);
      if (formalLearningTv == null) {
        break missingId;
      }

      id = R.id.health_tv;
      TextView healthTv = rootView.findViewById(id);
      if (healthTv == null) {
        break missingId;
      }

      id = R.id.hobbies_tv;
      TextView hobbiesTv = rootView.findViewById(id);
      if (hobbiesTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.volunteer_exp_tv;
      TextView volunteerExpTv = rootView.findViewById(id);
      if (volunteerExpTv == null) {
        break missingId;
      }

      id = R.id.work_exp_tv;
      TextView workExpTv = rootView.findViewById(id);
      if (workExpTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new FilterBottomPopupBinding((LinearLayout) rootView, achievementsTv, clearFliterTv,
          crossImg, formalLearningTv, healthTv, hobbiesTv, projectTv, volunteerExpTv, workExpTv);
    }
    // id holds the ID that failed; for example, if the first lookup succeeds and the second does
    // not, it holds the ID for clear_fliter_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
