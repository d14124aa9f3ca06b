/*
 * Gives typed, named access to the views of the bottom_bar layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by id, stops at the first one that is absent and reports it by
 * resource name; if all are found it hands them to the private constructor. After construction
 * nothing changes, and getRoot returns the same RelativeLayout that the rootLayout field holds.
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

/**
 * Each view field is final and cannot be null once built: the single constructor is private, and
 * bind calls it only after every lookup has returned a view.
 */
public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelLineImg;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final ImageView connectionsLineImg;

  @NonNull
  public final TextView connectionsTv;

  @NonNull
  public final ImageView homeLineImg;

  @NonNull
  public final TextView homeTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView opportunitiesLineImg;

  @NonNull
  public final TextView opportunitiesTv;

  @NonNull
  public final ImageView pagesLineImg;

  @NonNull
  public final TextView pagesTv;

  @NonNull
  public final TextView plusTv;

  @NonNull
  public final TextView profileBg1Tv;

  @NonNull
  public final ImageView profileLineImg;

  @NonNull
  public final ImageView profileTv;

  /**
   * Not found by id; bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rr;

  /**
   * Stores the references exactly as given and checks nothing, relying on bind to have found each
   * one first.
   */
  private BottomBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView channelLineImg,
      @NonNull TextView channelTv, @NonNull ImageView connectionsLineImg,
      @NonNull TextView connectionsTv, @NonNull ImageView homeLineImg, @NonNull TextView homeTv,
      @NonNull View line, @NonNull ImageView opportunitiesLineImg, @NonNull TextView opportunitiesTv,
      @NonNull ImageView pagesLineImg, @NonNull TextView pagesTv, @NonNull TextView plusTv,
      @NonNull TextView profileBg1Tv, @NonNull ImageView profileLineImg,
      @NonNull ImageView profileTv, @NonNull RelativeLayout rootLayout, @NonNull LinearLayout rr) {
    this.rootView = rootView;
    this.channelLineImg = channelLineImg;
    this.channelTv = channelTv;
    this.connectionsLineImg = connectionsLineImg;
    this.connectionsTv = connectionsTv;
    this.homeLineImg = homeLineImg;
    this.homeTv = homeTv;
    this.line = line;
    this.opportunitiesLineImg = opportunitiesLineImg;
    this.opportunitiesTv = opportunitiesTv;
    this.pagesLineImg = pagesLineImg;
    this.pagesTv = pagesTv;
    this.plusTv = plusTv;
    this.profileBg1Tv = profileBg1Tv;
    this.profileLineImg = profileLineImg;
    this.profileTv = profileTv;
    this.rootLayout = rootLayout;
    this.rr = rr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout parameters are not generated from a
   * parent until the view is added to one.
   */
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout's own root instead of the
    // parent; a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, because addView is called on it
      // directly and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first failure wins: if both channel_tv and plus_tv are
   * absent, only channel_tv is reported. A view found under an id but of another type fails with
   * ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.channel_line_img;
      ImageView channelLineImg = rootView.findViewById(id);
      if (channelLineImg == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = rootView.findViewById(id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.connections_line_img;
      ImageView connectionsLineImg = rootView.findViewById(id);
      if (connectionsLineImg == null) {
        break missingId;
      }

      id = R.id.connections_tv;
      TextView connectionsTv = rootView.findViewById(id);
      if (connectionsTv == null) {
        break missingId;
      }

      id = R.id.home_line_img;
      ImageView homeLineImg = rootView.findViewById(id);
      if (homeLineImg == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.opportunities_line_img;
      ImageView opportunitiesLineImg = rootView.findViewById(id);
      if (opportunitiesLineImg == null) {
        break missingId;
      }

      id = R.id.opportunities_tv;
      TextView opportunitiesTv = rootView.findViewById(id);
      if (opportunitiesTv == null) {
        break missingId;
      }

      id = R.id.pages_line_img;
      ImageView pagesLineImg = rootView.findViewById(id);
      if (pagesLineImg == null) {
        break missingId;
      }

      id = R.id.pages_tv;
      TextView pagesTv = rootView.findViewById(id);
      if (pagesTv == null) {
        break missingId;
      }

      id = R.id.plus_tv;
      TextView plusTv = rootView.findViewById(id);
      if (plusTv == null) {
        break missingId;
      }

      id = R.id.profile_bg1_tv;
      TextView profileBg1Tv = rootView.findViewById(id);
      if (profileBg1Tv == null) {
        break missingId;
      }

      id = R.id.profile_line_img;
      ImageView profileLineImg = rootView.findViewById(id);
      if (profileLineImg == null) {
        break missingId;
      }

      id = R.id.profile_tv;
      ImageView profileTv = rootView.findViewById(id);
      if (profileTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException; no id
      // lookup is made for it, so it can never take the missing-view path.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rr;
      LinearLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout, which makes the two
      // refer to one object.
      return new BottomBarBinding((RelativeLayout) rootView, channelLineImg, channelTv,
          connectionsLineImg, connectionsTv, homeLineImg, homeTv, line, opportunitiesLineImg,
          opportunitiesTv, pagesLineImg, pagesTv, plusTv, profileBg1Tv, profileLineImg, profileTv,
          rootLayout, rr);
    }
    // Reached only through a break, with id still holding the id that failed. Example:
    // channel_line_img is found but channel_tv is not, so id is R.id.channel_tv and the message
    // ends with a name of the form package:id/channel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
