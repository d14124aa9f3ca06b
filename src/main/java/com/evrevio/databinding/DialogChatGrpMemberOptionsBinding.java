/*
 * Inflates the dialog_chat_grp_member_options layout and holds final references to its root
 * LinearLayout and four child views: an ImageView and three TextViews. Calls from either inflate
 * overload flow into bind, which resolves every view by id before the private constructor runs. On
 * a missing view it throws rather than returning a partly filled binding.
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

public final class DialogChatGrpMemberOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView deleteUserTv;

  @NonNull
  public final TextView sendMessageTv;

  @NonNull
  public final TextView viewProfileTv;

  private DialogChatGrpMemberOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView deleteUserTv, @NonNull TextView sendMessageTv,
      @NonNull TextView viewProfileTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.deleteUserTv = deleteUserTv;
    this.sendMessageTv = sendMessageTv;
    this.viewProfileTv = viewProfileTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGrpMemberOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGrpMemberOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned value the layout's own root, which
    // bind needs. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_chat_grp_member_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGrpMemberOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported:
    // cross_img before delete_user_tv, and so on.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.delete_user_tv;
      TextView deleteUserTv = rootView.findViewById(id);
      if (deleteUserTv == null) {
        break missingId;
      }

      id = R.id.send_message_tv;
      TextView sendMessageTv = rootView.findViewById(id);
      if (sendMessageTv == null) {
        break missingId;
      }

      id = R.id.view_profile_tv;
      TextView viewProfileTv = rootView.findViewById(id);
      if (viewProfileTv == null) {
        break missingId;
      }

      return new DialogChatGrpMemberOptionsBinding((LinearLayout) rootView, crossImg,
          deleteUserTv, sendMessageTv, viewProfileTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
