/*
 * Gives typed access to the three views of the row_tagging_user_list layout, a CircleImageView and
 * two TextViews, held in public final fields beside the RelativeLayout root returned by getRoot.
 * inflate creates the row and hands its root to bind, which can also be called on a row that is
 * already inflated and throws if a required view is missing.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowTaggingUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  private RowTaggingUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserProfile, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserProfile = ivUserProfile;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaggingUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a ViewGroup and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaggingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; attaching is done below with addView so the method can return
    // the row root.
    View root = inflater.inflate(R.layout.row_tagging_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaggingUserListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new RowTaggingUserListBinding((RelativeLayout) rootView, ivUserProfile, tvUserEmail,
          tvUserName);
    }
    // Reached only through a break, so the reported view is the first missing one in the order
    // ivUserProfile, tvUserEmail, tvUserName; a row lacking only tvUserEmail reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
