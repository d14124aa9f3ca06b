/*
 * Inflates or wraps the row_image_pick layout and exposes its child views as typed, non-null
 * fields, so callers need no lookups of their own. Both inflate overloads end in bind. bind
 * resolves each required child by ID in a fixed order and passes the results to the private
 * constructor. If any child is absent, bind throws rather than returning a partial binding. The
 * root view is held twice: as the private root and as the public rootLayout field.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowImagePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playVideoImg;

  @NonNull
  public final ImageView profilePicBack;

  /**
   * Refers to the same object as the root view, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout ticketIdLayout;

  /**
   * Reachable only through bind, which has already checked that every argument is non-null.
   */
  private RowImagePickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgImage, @NonNull RelativeLayout layout, @NonNull View line3,
      @NonNull RelativeLayout mainLayout, @NonNull TextView nameTv,
      @NonNull ImageView playVideoImg, @NonNull ImageView profilePicBack,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout ticketIdLayout) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgImage = imgImage;
    this.layout = layout;
    this.line3 = line3;
    this.mainLayout = mainLayout;
    this.nameTv = nameTv;
    this.playVideoImg = playVideoImg;
    this.profilePicBack = profilePicBack;
    this.rootLayout = rootLayout;
    this.ticketIdLayout = ticketIdLayout;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RowImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the parent supply the root's layout
    // parameters while this method decides separately whether to attach it.
    View root = inflater.inflate(R.layout.row_image_pick, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any view passed in, not only one
   * created by inflate, must contain all nine required IDs, and its root must be a RelativeLayout.
   */
  @NonNull
  public static RowImagePickBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = rootView.findViewById(id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.play_video_img;
      ImageView playVideoImg = rootView.findViewById(id);
      if (playVideoImg == null) {
        break missingId;
      }

      id = R.id.profile_pic_back;
      ImageView profilePicBack = rootView.findViewById(id);
      if (profilePicBack == null) {
        break missingId;
      }

      // No lookup is needed because the layout root fills this role; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ticket_id_layout;
      RelativeLayout ticketIdLayout = rootView.findViewById(id);
      if (ticketIdLayout == null) {
        break missingId;
      }

      return new RowImagePickBinding((RelativeLayout) rootView, imgDelete, imgImage, layout, line3,
          mainLayout, nameTv, playVideoImg, profilePicBack, rootLayout, ticketIdLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view:
    // a layout lacking img_delete stops at the first check and reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
