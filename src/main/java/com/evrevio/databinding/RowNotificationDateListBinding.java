/*
 * Binds the row_notification_date_list layout, whose root is a CardView, to typed final fields.
 * inflate inflates the layout and hands the root to bind, which looks up twelve children by id in
 * a fixed order. The binding is constructed only when every child is found; the first missing id
 * is reported by resource name in a NullPointerException. The root is cast to CardView and stored
 * as both the private rootView and the public rootLayout, so getRoot returns a CardView.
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

public final class RowNotificationDateListBinding implements ViewBinding {
  /**
   * Returned by getRoot, narrowing ViewBinding's View return type to CardView; this is the same
   * object as rootLayout.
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
   * Not a looked-up child: bind assigns the root view itself here.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any view carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private RowNotificationDateListBinding(@NonNull CardView rootView,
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
  public static RowNotificationDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the addView below does it instead, so a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_notification_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationDateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id still naming the view that was sought. If decline_tv
    // is missing, accept_layout through date_time_tv were found, the seven later lookups are
    // skipped, and the exception names R.id.decline_tv.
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

      // This cast comes before the title_tv and view_line lookups, so a root that is not a
      // CardView throws ClassCastException even when those views are absent.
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

      return new RowNotificationDateListBinding((CardView) rootView, acceptLayout, acceptTv, card,
          dateTimeTv, declineTv, dotNotificationImg, imageCard, profilePic, relMain, relTitle,
          rootLayout, titleTv, viewLine);
    }
    // Using the resource name rather than the raw integer makes the failing view identifiable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
