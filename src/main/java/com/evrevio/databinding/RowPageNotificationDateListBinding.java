/*
 * Holds typed references to the views of the row_page_notification_date_list layout, whose root is
 * a CardView. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * twelve child views by ID in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that ID's resource. Only a complete set of views reaches the private
 * constructor, so every public field of a returned object is non-null and belongs to the same view
 * tree.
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

public final class RowPageNotificationDateListBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed through getRoot; it is the same object as
   * rootLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout acceptLayout;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final ImageView dotNotificationImg;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * bind fills this by casting the root rather than looking up an ID, so it can never be reported
   * missing.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each looked-up argument has passed its null
   * check.
   */
  private RowPageNotificationDateListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout acceptLayout, @NonNull TextView acceptTv, @NonNull CardView card,
      @NonNull TextView dateTimeTv, @NonNull TextView declineTv,
      @NonNull ImageView dotNotificationImg, @NonNull RelativeLayout imageCard,
      @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout relTitle, @NonNull CardView rootLayout, @NonNull TextView titleTv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.acceptLayout = acceptLayout;
    this.acceptTv = acceptTv;
    this.card = card;
    this.dateTimeTv = dateTimeTv;
    this.declineTv = declineTv;
    this.dotNotificationImg = dotNotificationImg;
    this.imageCard = imageCard;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.relTitle = relTitle;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPageNotificationDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPageNotificationDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout parameters
    // and attaching happens below. Passing attachToParent as true with a null parent makes the
    // addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.row_page_notification_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPageNotificationDateListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed check breaks out of this labeled block and skips the return, and id still holds the
    // ID just tried. The lookups run in a fixed order, so if both title_tv and view_line are
    // absent, title_tv is the one reported.
    missingId: {
      id = R.id.accept_layout;
      LinearLayout acceptLayout = rootView.findViewById(id);
      if (acceptLayout == null) {
        break missingId;
      }

      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.decline_tv;
      TextView declineTv = rootView.findViewById(id);
      if (declineTv == null) {
        break missingId;
      }

      id = R.id.dot_notification_img;
      ImageView dotNotificationImg = rootView.findViewById(id);
      if (dotNotificationImg == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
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

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // This cast leaves id unchanged. It throws ClassCastException if the root is not a CardView,
      // before the remaining lookups run.
      CardView rootLayout = (CardView) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowPageNotificationDateListBinding((CardView) rootView, acceptLayout, acceptTv,
          card, dateTimeTv, declineTv, dotNotificationImg, imageCard, profilePic, relMain, relTitle,
          rootLayout, titleTv, viewLine);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
