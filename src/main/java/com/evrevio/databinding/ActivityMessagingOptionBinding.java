/*
 * Wraps the inflated messaging-option layout and keeps its nine required child views, among them
 * one RadioGroup and four RadioButtons. inflate builds the tree and delegates to bind. bind
 * resolves each id in order and throws naming the first absent one; otherwise it passes all views
 * to the private constructor. getRoot returns the RelativeLayout the views were found under.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityMessagingOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton anyOneRadio;

  @NonNull
  public final ImageView backImg;

  /**
   * Kept alongside the four buttons; bind checks only that each id exists somewhere under the
   * root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup messageRadioGroup;

  @NonNull
  public final RadioButton myConnectionRadio;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final RadioButton theirConnectionRadio;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final RadioButton withdrawalRadio1;

  /**
   * Private, so every instance comes from bind after all nine views were found.
   */
  private ActivityMessagingOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton anyOneRadio, @NonNull ImageView backImg,
      @NonNull RadioGroup messageRadioGroup, @NonNull RadioButton myConnectionRadio,
      @NonNull TextView saveTv, @NonNull RadioButton theirConnectionRadio,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull RadioButton withdrawalRadio1) {
    this.rootView = rootView;
    this.anyOneRadio = anyOneRadio;
    this.backImg = backImg;
    this.messageRadioGroup = messageRadioGroup;
    this.myConnectionRadio = myConnectionRadio;
    this.saveTv = saveTv;
    this.theirConnectionRadio = theirConnectionRadio;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.withdrawalRadio1 = withdrawalRadio1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, letting parent supply
    // LayoutParams while bind still searches from the right view.
    View root = inflater.inflate(R.layout.activity_messaging_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagingOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A missing view breaks to the throw below with id still set. Example: if back_img is absent,
    // anyOneRadio is found first, id becomes R.id.back_img, and the message names that entry.
    missingId: {
      id = R.id.any_one_radio;
      RadioButton anyOneRadio = rootView.findViewById(id);
      if (anyOneRadio == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.message_radio_group;
      RadioGroup messageRadioGroup = rootView.findViewById(id);
      if (messageRadioGroup == null) {
        break missingId;
      }

      id = R.id.my_connection_radio;
      RadioButton myConnectionRadio = rootView.findViewById(id);
      if (myConnectionRadio == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.their_connection_radio;
      RadioButton theirConnectionRadio = rootView.findViewById(id);
      if (theirConnectionRadio == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_radio1;
      RadioButton withdrawalRadio1 = rootView.findViewById(id);
      if (withdrawalRadio1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessagingOptionBinding((RelativeLayout) rootView, anyOneRadio, backImg,
          messageRadioGroup, myConnectionRadio, saveTv, theirConnectionRadio, titleTv, toolBarLayout,
          withdrawalRadio1);
    }
    // Turns the numeric id into a name of the form package:id/entry, so the error names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
