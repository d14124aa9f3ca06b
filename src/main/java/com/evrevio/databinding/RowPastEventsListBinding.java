/*
 * Holds typed references to the views of the row_past_events_list layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * resolves twenty-four child views by ID, one after another, and throws at the first one absent,
 * naming its resource. The root itself is cast rather than looked up. Only when every lookup
 * succeeds does the private constructor run, so each public field of a returned object is non-null
 * and belongs to the same view tree.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowPastEventsListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; rootLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addendingGuestLbl;

  @NonNull
  public final TextView addendingGuestTv;

  @NonNull
  public final TextView dateTimeLbl;

  @NonNull
  public final LinearLayout dateTimeLin;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final LinearLayout descriptionLin;

  @NonNull
  public final TextView eventDescriptionTv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView eventOrganiserNameTv;

  @NonNull
  public final TextView eventStartEndTv;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final LinearLayout linGuest;

  @NonNull
  public final LinearLayout linWaiting;

  @NonNull
  public final TextView locationLbl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RelativeLayout relDetails;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Typed as a LinearLayout even though relTitle is a RelativeLayout. bind's assignment would
   * throw ClassCastException if rel_title1 were some other kind of view.
   */
  @NonNull
  public final LinearLayout relTitle1;

  /**
   * bind sets this by casting the root, not by looking up an ID, so it never takes part in
   * missing-view reporting.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Held as an ImageView. The typed assignment in bind requires view_event_tv to be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView viewEventTv;

  @NonNull
  public final TextView waitingGuestLbl;

  @NonNull
  public final TextView waitingListCount;

  @NonNull
  public final TextView waitingTv;

  /**
   * Private, so instances come only from bind, after each of the twenty-four lookups has returned
   * a non-null view.
   */
  private RowPastEventsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addendingGuestLbl, @NonNull TextView addendingGuestTv,
      @NonNull TextView dateTimeLbl, @NonNull LinearLayout dateTimeLin, @NonNull TextView dateTimeTv,
      @NonNull TextView descriptionLbl, @NonNull LinearLayout descriptionLin,
      @NonNull TextView eventDescriptionTv, @NonNull TextView eventNameTv,
      @NonNull TextView eventOrganiserNameTv, @NonNull TextView eventStartEndTv,
      @NonNull TextView eventTimeTv, @NonNull LinearLayout linGuest,
      @NonNull LinearLayout linWaiting, @NonNull TextView locationLbl, @NonNull TextView locationTv,
      @NonNull RelativeLayout relDetails, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout relTitle, @NonNull LinearLayout relTitle1,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView viewEventTv,
      @NonNull TextView waitingGuestLbl, @NonNull TextView waitingListCount,
      @NonNull TextView waitingTv) {
    this.rootView = rootView;
    this.addendingGuestLbl = addendingGuestLbl;
    this.addendingGuestTv = addendingGuestTv;
    this.dateTimeLbl = dateTimeLbl;
    this.dateTimeLin = dateTimeLin;
    this.dateTimeTv = dateTimeTv;
    this.descriptionLbl = descriptionLbl;
    this.descriptionLin = descriptionLin;
    this.eventDescriptionTv = eventDescriptionTv;
    this.eventNameTv = eventNameTv;
    this.eventOrganiserNameTv = eventOrganiserNameTv;
    this.eventStartEndTv = eventStartEndTv;
    this.eventTimeTv = eventTimeTv;
    this.linGuest = linGuest;
    this.linWaiting = linWaiting;
    this.locationLbl = locationLbl;
    this.locationTv = locationTv;
    this.relDetails = relDetails;
    this.relMain = relMain;
    this.relTitle = relTitle;
    this.relTitle1 = relTitle1;
    this.rootLayout = rootLayout;
    this.viewEventTv = viewEventTv;
    this.waitingGuestLbl = waitingGuestLbl;
    this.waitingListCount = waitingListCount;
    this.waitingTv = waitingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPastEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout parameters.
    // With attachToParent true, addView below attaches the root and needs a non-null parent; a
    // null one throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_past_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastEventsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any failed check breaks out of this labeled block, skipping the return, and id then holds
    // the ID that was just tried. Lookups run in the listed order and stop at the first failure,
    // so with both location_tv and waiting_tv absent, only location_tv is reported.
    missingId: {
      // If this first lookup fails, the exception names addending_guest_lbl, and no other view is
      // tried.
      id = R.id.addending_guest_lbl;
      TextView addendingGuestLbl = rootView.findViewById(id);
      if (addendingGuestLbl == null) {
        break missingId;
      }

      id = R.id.addending_guest_tv;
      TextView addendingGuestTv = rootView.findViewById(id);
      if (addendingGuestTv == null) {
        break missingId;
      }

      id = R.id.date_time_lbl;
      TextView dateTimeLbl = rootView.findViewById(id);
      if (dateTimeLbl == null) {
        break missingId;
      }

      id = R.id.date_time_lin;
      LinearLayout dateTimeLin = rootView.findViewById(id);
      if (dateTimeLin == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.description_lbl;
      TextView descriptionLbl = rootView.findViewById(id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.description_lin;
      LinearLayout descriptionLin = rootView.findViewById(id);
      if (descriptionLin == null) {
        break missingId;
      }

      id = R.id.event_description_tv;
      TextView eventDescriptionTv = rootView.findViewById(id);
      if (eventDescriptionTv == null) {
        break missingId;
      }

      id = R.id.event_name_tv;
      TextView eventNameTv = rootView.findViewById(id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.event_organiser_name_tv;
      TextView eventOrganiserNameTv = rootView.findViewById(id);
      if (eventOrganiserNameTv == null) {
        break missingId;
      }

      id = R.id.event_start_end_tv;
      TextView eventStartEndTv = rootView.findViewById(id);
      if (eventStartEndTv == null) {
        break missingId;
      }

      id = R.id.event_time_tv;
      TextView eventTimeTv = rootView.findViewById(id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.lin_guest;
      LinearLayout linGuest = rootView.findViewById(id);
      if (linGuest == null) {
        break missingId;
      }

      id = R.id.lin_waiting;
      LinearLayout linWaiting = rootView.findViewById(id);
      if (linWaiting == null) {
        break missingId;
      }

      id = R.id.location_lbl;
      TextView locationLbl = rootView.findViewById(id);
      if (locationLbl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.rel_details;
      RelativeLayout relDetails = rootView.findViewById(id);
      if (relDetails == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // A view with this ID that is not a LinearLayout causes a ClassCastException here, not a
      // missing-view exception.
      id = R.id.rel_title1;
      LinearLayout relTitle1 = rootView.findViewById(id);
      if (relTitle1 == null) {
        break missingId;
      }

      // The cast leaves id as it was. A root that is not a RelativeLayout throws
      // ClassCastException before view_event_tv and the waiting views are tried.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.view_event_tv;
      ImageView viewEventTv = rootView.findViewById(id);
      if (viewEventTv == null) {
        break missingId;
      }

      id = R.id.waiting_guest_lbl;
      TextView waitingGuestLbl = rootView.findViewById(id);
      if (waitingGuestLbl == null) {
        break missingId;
      }

      id = R.id.waiting_list_count;
      TextView waitingListCount = rootView.findViewById(id);
      if (waitingListCount == null) {
        break missingId;
      }

      id = R.id.waiting_tv;
      TextView waitingTv = rootView.findViewById(id);
      if (waitingTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have found a view. The root is passed twice,
      // once as rootView and once as rootLayout.
      return new RowPastEventsListBinding((RelativeLayout) rootView, addendingGuestLbl,
          addendingGuestTv, dateTimeLbl, dateTimeLin, dateTimeTv, descriptionLbl, descriptionLin,
          eventDescriptionTv, eventNameTv, eventOrganiserNameTv, eventStartEndTv, eventTimeTv,
          linGuest, linWaiting, locationLbl, locationTv, relDetails, relMain, relTitle, relTitle1,
          rootLayout, viewEventTv, waitingGuestLbl, waitingListCount, waitingTv);
    }
    // Reached only through a break. getResourceName converts the failed numeric ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
