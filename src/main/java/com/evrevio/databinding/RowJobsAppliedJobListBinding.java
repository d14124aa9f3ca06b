/*
 * Holds typed references to the child views of the row_jobs_applied_job_list layout, so a caller
 * can fill one row without searching the tree again. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id, then passes all of them to
 * the private constructor in one call. The fields are final, so a binding stays tied to the one
 * tree it was built from. If any required child is absent, bind throws before an instance exists.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowJobsAppliedJobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appliedTv;

  @NonNull
  public final TextView appliedTv1;

  @NonNull
  public final TextView appliedWorkTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView linkedTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Holds the same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView skillsTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, and only after every view argument has passed its null check, so no
   * field of a built binding is null.
   */
  private RowJobsAppliedJobListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appliedTv, @NonNull TextView appliedTv1, @NonNull TextView appliedWorkTv,
      @NonNull CardView card, @NonNull LinearLayout dateLayout, @NonNull TextView dateTv,
      @NonNull RelativeLayout imageCard, @NonNull TextView linkedTv, @NonNull TextView locationTv,
      @NonNull TextView nameTv, @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout relName, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rootLayout, @NonNull TextView skillsTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.appliedTv = appliedTv;
    this.appliedTv1 = appliedTv1;
    this.appliedWorkTv = appliedWorkTv;
    this.card = card;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.imageCard = imageCard;
    this.linkedTv = linkedTv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.relName = relName;
    this.relTitle = relTitle;
    this.rootLayout = rootLayout;
    this.skillsTv = skillsTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root's
   * own layout_ attributes in the XML are not applied as layout params.
   */
  @NonNull
  public static RowJobsAppliedJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJobsAppliedJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent then only supplies
    // layout params. This keeps the returned view as the inflated row rather than the parent,
    // which is the root bind needs.
    View root = inflater.inflate(R.layout.row_jobs_applied_job_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJobsAppliedJobListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the view that
      // failed. The lookups run in the listed order.
      id = R.id.applied_tv;
      TextView appliedTv = rootView.findViewById(id);
      if (appliedTv == null) {
        break missingId;
      }

      id = R.id.applied_tv1;
      TextView appliedTv1 = rootView.findViewById(id);
      if (appliedTv1 == null) {
        break missingId;
      }

      id = R.id.applied_work_tv;
      TextView appliedWorkTv = rootView.findViewById(id);
      if (appliedWorkTv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.linked_tv;
      TextView linkedTv = rootView.findViewById(id);
      if (linkedTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_name;
      RelativeLayout relName = rootView.findViewById(id);
      if (relName == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // The root becomes rootLayout through a cast, with no lookup and no null check. A root that
      // is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // exception, and skills_tv and time_tv have not been looked up yet.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, so getRoot and the rootLayout field
      // return one view.
      return new RowJobsAppliedJobListBinding((RelativeLayout) rootView, appliedTv, appliedTv1,
          appliedWorkTv, card, dateLayout, dateTv, imageCard, linkedTv, locationTv, nameTv,
          profilePic, relMain, relName, relTitle, rootLayout, skillsTv, timeTv);
    }
    // Worked case: applied_tv and applied_tv1 are found but applied_work_tv is not. id still holds
    // R.id.applied_work_tv, and getResourceName turns it into a name of the form
    // package:id/applied_work_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A broken layout is reported as a NullPointerException that carries the resource name, so no
    // binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
