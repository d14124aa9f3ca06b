/*
 * Maps the activity_settings layout onto typed fields for its back image, toolbar and eleven text
 * views. inflate produces the view tree and passes the root to bind, which looks up thirteen child
 * views by ID and, only if all are found, casts the root to RelativeLayout and calls the private
 * constructor. A missing view stops the lookups, and bind throws a NullPointerException whose
 * message holds that view's resource name.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from a cast, so the layout's top element has to be a
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Only bind calls the constructor, and only after every one of the thirteen lookups succeeded,
   * so none of the public view fields is null.
   */
  public final ImageView backImg;

  public final TextView chatTv;

  public final TextView demographicTv;

  public final TextView educationTv;

  public final TextView generalProfileTv;

  public final TextView languageTv;

  public final TextView messagingTv;

  public final TextView myWorkTv;

  public final TextView notificationTv;

  public final TextView passwordTv;

  public final TextView privacyTv;

  public final TextView themeTv;

  public final RelativeLayout toolBarLayout;

  /**
   * Private, leaving bind as the only way to create an instance and so keeping the non-null rule
   * for the fields.
   */
  private ActivitySettingsBinding(RelativeLayout rootView, ImageView backImg, TextView chatTv,
      TextView demographicTv, TextView educationTv, TextView generalProfileTv, TextView languageTv,
      TextView messagingTv, TextView myWorkTv, TextView notificationTv, TextView passwordTv,
      TextView privacyTv, TextView themeTv, RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.chatTv = chatTv;
    this.demographicTv = demographicTv;
    this.educationTv = educationTv;
    this.generalProfileTv = generalProfileTv;
    this.languageTv = languageTv;
    this.messagingTv = messagingTv;
    this.myWorkTv = myWorkTv;
    this.notificationTv = notificationTv;
    this.passwordTv = passwordTv;
    this.privacyTv = privacyTv;
    this.themeTv = themeTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's root, not parent, so bind
    // searches the right tree; when attachToParent is true the root is added here, which throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // The lookups run in a fixed order, so only the first missing ID is reported: a layout lacking
    // both password_tv and theme_tv fails with id set to R.id.password_tv.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.demographic_tv;
      TextView demographicTv = rootView.findViewById(id);
      if (demographicTv == null) {
        break missingId;
      }

      id = R.id.education_tv;
      TextView educationTv = rootView.findViewById(id);
      if (educationTv == null) {
        break missingId;
      }

      id = R.id.general_profile_tv;
      TextView generalProfileTv = rootView.findViewById(id);
      if (generalProfileTv == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = rootView.findViewById(id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.messaging_tv;
      TextView messagingTv = rootView.findViewById(id);
      if (messagingTv == null) {
        break missingId;
      }

      id = R.id.my_work_tv;
      TextView myWorkTv = rootView.findViewById(id);
      if (myWorkTv == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = rootView.findViewById(id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = rootView.findViewById(id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.theme_tv;
      TextView themeTv = rootView.findViewById(id);
      if (themeTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups have passed.
      return new ActivitySettingsBinding((RelativeLayout) rootView, backImg, chatTv, demographicTv,
          educationTv, generalProfileTv, languageTv, messagingTv, myWorkTv, notificationTv,
          passwordTv, privacyTv, themeTv, toolBarLayout);
    }
    // getResourceName expands the int ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
