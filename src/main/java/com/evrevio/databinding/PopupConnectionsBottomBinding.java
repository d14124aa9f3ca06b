/*
 * Holds the ten required views of the popup_connections_bottom layout, nine TextViews and one
 * ImageView under a LinearLayout root. The inflate overloads build the tree and delegate to bind.
 * bind resolves the ids in alphabetical order of their resource names and stops at the first
 * missing one with a NullPointerException that names it. A successful bind yields a binding whose
 * fields are all non-null and never reassigned.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupConnectionsBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView allConnectionTv;

  /**
   * bind requires this id to resolve to a TextView; a view of any other class with this id throws
   * ClassCastException during the lookup.
   */
  public final TextView blockUserList;

  public final TextView colleaguesTv;

  public final TextView connectionRequestsTv;

  public final ImageView crossImg;

  public final TextView currentCityTv;

  public final TextView friendsTv;

  public final TextView managersTv;

  public final TextView mentorsTv;

  public final TextView teachersTv;

  /**
   * Takes the views in the order bind found them; many parameters share the TextView type, so two
   * swapped arguments would still compile but point the fields at the wrong views.
   */
  private PopupConnectionsBottomBinding(LinearLayout rootView, TextView allConnectionTv,
      TextView blockUserList, TextView colleaguesTv, TextView connectionRequestsTv,
      ImageView crossImg, TextView currentCityTv, TextView friendsTv, TextView managersTv,
      TextView mentorsTv, TextView teachersTv) {
    this.rootView = rootView;
    this.allConnectionTv = allConnectionTv;
    this.blockUserList = blockUserList;
    this.colleaguesTv = colleaguesTv;
    this.connectionRequestsTv = connectionRequestsTv;
    this.crossImg = crossImg;
    this.currentCityTv = currentCityTv;
    this.friendsTv = friendsTv;
    this.managersTv = managersTv;
    this.mentorsTv = mentorsTv;
    this.teachersTv = teachersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConnectionsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and with no parent the root's layout attributes from the XML are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConnectionsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_connections_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConnectionsBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_connection_tv;
      TextView allConnectionTv = rootView.findViewById(id);
      if (allConnectionTv == null) {
        break missingId;
      }

      id = R.id.block_user_list;
      TextView blockUserList = rootView.findViewById(id);
      if (blockUserList == null) {
        break missingId;
      }

      id = R.id.colleagues_tv;
      TextView colleaguesTv = rootView.findViewById(id);
      if (colleaguesTv == null) {
        break missingId;
      }

      id = R.id.connection_requests_tv;
      TextView connectionRequestsTv = rootView.findViewById(id);
      if (connectionRequestsTv == null) {
        break missingId;
      }

      // cross_img is also looked up by other bindings in this package, but each lookup searches
      // only under its own root, so the shared name does not clash.
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.current_city_tv;
      TextView currentCityTv = rootView.findViewById(id);
      if (currentCityTv == null) {
        break missingId;
      }

      id = R.id.friends_tv;
      TextView friendsTv = rootView.findViewById(id);
      if (friendsTv == null) {
        break missingId;
      }

      id = R.id.managers_tv;
      TextView managersTv = rootView.findViewById(id);
      if (managersTv == null) {
        break missingId;
      }

      id = R.id.mentors_tv;
      TextView mentorsTv = rootView.findViewById(id);
      if (mentorsTv == null) {
        break missingId;
      }

      id = R.id.teachers_tv;
      TextView teachersTv = rootView.findViewById(id);
      if (teachersTv == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new PopupConnectionsBottomBinding((LinearLayout) rootView, allConnectionTv,
          blockUserList, colleaguesTv, connectionRequestsTv, crossImg, currentCityTv, friendsTv,
          managersTv, mentorsTv, teachersTv);
    }
    // With every view but teachers_tv present, all nine earlier checks pass, id holds
    // R.id.teachers_tv, and the message ends with id/teachers_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
