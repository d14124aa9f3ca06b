/*
 * Binds the views of the show_first_intro_card layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which end in bind, or pass an already inflated root straight to bind. bind finds each child by
 * resource ID, casts the root to RelativeLayout and builds the holder through the private
 * constructor. If a child is missing, bind stops with a NullPointerException that names its ID.
 * The info layout and the root are the same object.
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

/**
 * Every field is final and set once in the constructor, so a binding always points at the tree it
 * was built from. To get a new tree, inflate again.
 */
public final class ShowFirstIntroCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView imageviewIcon;

  /**
   * Holds the same RelativeLayout as rootView, because bind assigns the root itself here instead
   * of looking up a child.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout layoutInfoMain;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ShowFirstIntroCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView closeImg,
      @NonNull ImageView imageviewIcon, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout layoutInfoMain, @NonNull TextView startTv,
      @NonNull TextView textviewInfo, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeImg = closeImg;
    this.imageviewIcon = imageviewIcon;
    this.infoLayout = infoLayout;
    this.layoutInfoMain = layoutInfoMain;
    this.startTv = startTv;
    this.textviewInfo = textviewInfo;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFirstIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFirstIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; passing true
    // would make inflate return the parent, and bind would then get the wrong view. parent must
    // not be null when attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.show_first_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFirstIntroCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found. A
    // successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.imageview_icon;
      ImageView imageviewIcon = rootView.findViewById(id);
      if (imageviewIcon == null) {
        break missingId;
      }

      // No lookup happens here: if the root is not a RelativeLayout, the cast throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout infoLayout = (RelativeLayout) rootView;

      id = R.id.layout_info_main;
      RelativeLayout layoutInfoMain = rootView.findViewById(id);
      if (layoutInfoMain == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.textview_info;
      TextView textviewInfo = rootView.findViewById(id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ShowFirstIntroCardBinding((RelativeLayout) rootView, cardView, closeImg,
          imageviewIcon, infoLayout, layoutInfoMain, startTv, textviewInfo, titleLayout, titleTv);
    }
    // Example: if close_img is absent, id still holds R.id.close_img, and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/close_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
