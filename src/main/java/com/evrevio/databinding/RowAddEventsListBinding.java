/*
 * Binds the views of the row_add_events_list layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or pass an already inflated root straight to bind. bind finds
 * twenty-five child views by id and throws if any is absent. Only then does it call the private
 * constructor, so every field of an instance is non-null and, being final, fixed for its lifetime.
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

public final class RowAddEventsListBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind fills both this and rootLayout with the
   * same object.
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

  @NonNull
  public final LinearLayout relTitle1;

  /**
   * Not found by id but taken from the root itself, so it is the same view as rootView and needs
   * no missing-view check.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView viewEventImg;

  @NonNull
  public final TextView viewEventTv;

  @NonNull
  public final TextView waitingGuestLbl;

  @NonNull
  public final TextView waitingListCount;

  @NonNull
  public final TextView waitingTv;

  /**
   * Private, so instances come from bind alone, which calls it only after all twenty-five lookups
   * returned non-null views; the constructor itself checks nothing and just stores each reference.
   */
  private RowAddEventsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addendingGuestLbl, @NonNull TextView addendingGuestTv,
      @NonNull TextView dateTimeLbl, @NonNull LinearLayout dateTimeLin, @NonNull TextView dateTimeTv,
      @NonNull TextView descriptionLbl, @NonNull LinearLayout descriptionLin,
      @NonNull TextView eventDescriptionTv, @NonNull TextView eventNameTv,
      @NonNull TextView eventOrganiserNameTv, @NonNull TextView eventStartEndTv,
      @NonNull TextView eventTimeTv, @NonNull LinearLayout linGuest, @NonNull LinearLayout linWaiting,
      @NonNull TextView locationLbl, @NonNull TextView locationTv,
      @NonNull RelativeLayout relDetails, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout relTitle, @NonNull LinearLayout relTitle1,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView viewEventImg,
      @NonNull TextView viewEventTv, @NonNull TextView waitingGuestLbl,
      @NonNull TextView waitingListCount, @NonNull TextView waitingTv) {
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
    this.viewEventImg = viewEventImg;
    this.viewEventTv = viewEventTv;
    this.waitingGuestLbl = waitingGuestLbl;
    this.waitingListCount = waitingListCount;
    this.waitingTv = waitingTv;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container; the caller must add it somewhere itself.
   */
  @NonNull
  public static RowAddEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done separately by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_add_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so with attachToParent true a missing view throws while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Looks up child views in a fixed order, sorted by id name from addending_guest_lbl to
   * waiting_tv, and stops at the first absent one; a layout lacking several views reports only the
   * earliest in this order.
   */
  @NonNull
  public static RowAddEventsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and falling through
    // to the throw below, with id still set to the view that was not found.
    missingId: {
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

      id = R.id.rel_title1;
      LinearLayout relTitle1 = rootView.findViewById(id);
      if (relTitle1 == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a RelativeLayout fails here
      // with a ClassCastException, after twenty lookups, instead of the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.view_event_img;
      ImageView viewEventImg = rootView.findViewById(id);
      if (viewEventImg == null) {
        break missingId;
      }

      id = R.id.view_event_tv;
      TextView viewEventTv = rootView.findViewById(id);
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

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, giving the same object as rootLayout.
      return new RowAddEventsListBinding((RelativeLayout) rootView, addendingGuestLbl,
          addendingGuestTv, dateTimeLbl, dateTimeLin, dateTimeTv, descriptionLbl, descriptionLin,
          eventDescriptionTv, eventNameTv, eventOrganiserNameTv, eventStartEndTv, eventTimeTv,
          linGuest, linWaiting, locationLbl, locationTv, relDetails, relMain, relTitle, relTitle1,
          rootLayout, viewEventImg, viewEventTv, waitingGuestLbl, waitingListCount, waitingTv);
    }
    // Turns the failing id back into its full resource name: if date_time_lin were absent, the
    // three earlier lookups succeed, id equals R.id.date_time_lin and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
