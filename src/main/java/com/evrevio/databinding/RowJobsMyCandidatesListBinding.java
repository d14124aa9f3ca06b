/*
 * Holds typed references to the child views of the row_jobs_my_candidates_list layout: text
 * fields, two image and container pairs, link texts and the row's card. Either inflate overload
 * inflates the layout and passes its root to bind. bind checks each required child by id, in a
 * fixed order, before the private constructor runs. The fields are final and set only in that
 * constructor. A binding therefore always matches the one view tree it was built from. If any
 * required child is missing, bind throws instead of returning a partial binding.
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

public final class RowJobsMyCandidatesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerLink;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout checkReject;

  @NonNull
  public final RelativeLayout checkShortlist;

  @NonNull
  public final ImageView checkboxReject;

  @NonNull
  public final ImageView checkboxShortlist;

  @NonNull
  public final TextView contactLink;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final LinearLayout linText;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView linkTv2;

  @NonNull
  public final TextView linkedTv;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNoTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Holds the same object as rootView. It is assigned by casting the root, not found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView sendTv2;

  @NonNull
  public final TextView shortListTv;

  @NonNull
  public final TextView skillsTv;

  /**
   * Private, so the static factories are the only way to get an instance. Each argument has
   * already passed a null check in bind.
   */
  private RowJobsMyCandidatesListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerLink, @NonNull CardView card, @NonNull RelativeLayout checkReject,
      @NonNull RelativeLayout checkShortlist, @NonNull ImageView checkboxReject,
      @NonNull ImageView checkboxShortlist, @NonNull TextView contactLink,
      @NonNull TextView emailTv, @NonNull RelativeLayout imageCard, @NonNull LinearLayout linText,
      @NonNull TextView linkTv, @NonNull TextView linkTv2, @NonNull TextView linkedTv,
      @NonNull LinearLayout llCheck, @NonNull TextView locationTv, @NonNull TextView nameTv,
      @NonNull TextView phoneNoTv, @NonNull ImageView profilePic, @NonNull TextView rejectTv,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout rootLayout, @NonNull TextView sendTv,
      @NonNull TextView sendTv2, @NonNull TextView shortListTv, @NonNull TextView skillsTv) {
    this.rootView = rootView;
    this.answerLink = answerLink;
    this.card = card;
    this.checkReject = checkReject;
    this.checkShortlist = checkShortlist;
    this.checkboxReject = checkboxReject;
    this.checkboxShortlist = checkboxShortlist;
    this.contactLink = contactLink;
    this.emailTv = emailTv;
    this.imageCard = imageCard;
    this.linText = linText;
    this.linkTv = linkTv;
    this.linkTv2 = linkTv2;
    this.linkedTv = linkedTv;
    this.llCheck = llCheck;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.phoneNoTv = phoneNoTv;
    this.profilePic = profilePic;
    this.rejectTv = rejectTv;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.sendTv = sendTv;
    this.sendTv2 = sendTv2;
    this.shortListTv = shortListTv;
    this.skillsTv = skillsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJobsMyCandidatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJobsMyCandidatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is then used only to build the
    // root's layout params. The call keeps returning the row rather than the parent, and bind
    // needs the row.
    View root = inflater.inflate(R.layout.row_jobs_my_candidates_list, parent, false);
    // attachToParent being true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only once the row is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RowJobsMyCandidatesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the exact view that was
      // absent. Lookups stop at the first failure in this order.
      id = R.id.answer_link;
      TextView answerLink = rootView.findViewById(id);
      if (answerLink == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.check_reject;
      RelativeLayout checkReject = rootView.findViewById(id);
      if (checkReject == null) {
        break missingId;
      }

      id = R.id.check_shortlist;
      RelativeLayout checkShortlist = rootView.findViewById(id);
      if (checkShortlist == null) {
        break missingId;
      }

      id = R.id.checkbox_reject;
      ImageView checkboxReject = rootView.findViewById(id);
      if (checkboxReject == null) {
        break missingId;
      }

      id = R.id.checkbox_shortlist;
      ImageView checkboxShortlist = rootView.findViewById(id);
      if (checkboxShortlist == null) {
        break missingId;
      }

      id = R.id.contact_link;
      TextView contactLink = rootView.findViewById(id);
      if (contactLink == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.lin_text;
      LinearLayout linText = rootView.findViewById(id);
      if (linText == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.link_tv2;
      TextView linkTv2 = rootView.findViewById(id);
      if (linkTv2 == null) {
        break missingId;
      }

      id = R.id.linked_tv;
      TextView linkedTv = rootView.findViewById(id);
      if (linkedTv == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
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

      // This id keeps its mixed-case entry name, so a failure here reports phoneNo_tv exactly as
      // written.
      id = R.id.phoneNo_tv;
      TextView phoneNoTv = rootView.findViewById(id);
      if (phoneNoTv == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = rootView.findViewById(id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // A cast with no null check. A root of any other type throws ClassCastException at this
      // point. That happens before send_tv, send_tv2, short_list_tv and skills_tv are checked, so
      // a wrong root type is reported even if those views are also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.send_tv2;
      TextView sendTv2 = rootView.findViewById(id);
      if (sendTv2 == null) {
        break missingId;
      }

      id = R.id.short_list_tv;
      TextView shortListTv = rootView.findViewById(id);
      if (shortListTv == null) {
        break missingId;
      }

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      // Twenty-five views plus the root go to the constructor. rootView and rootLayout are the
      // same object.
      return new RowJobsMyCandidatesListBinding((RelativeLayout) rootView, answerLink, card,
          checkReject, checkShortlist, checkboxReject, checkboxShortlist, contactLink, emailTv,
          imageCard, linText, linkTv, linkTv2, linkedTv, llCheck, locationTv, nameTv, phoneNoTv,
          profilePic, rejectTv, relMain, rootLayout, sendTv, sendTv2, shortListTv, skillsTv);
    }
    // Worked case: every view through check_shortlist is found but checkbox_reject is not. id
    // still holds R.id.checkbox_reject, and getResourceName yields a name of the form
    // package:id/checkbox_reject for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException that names the resource, so callers never get
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
