/*
 * Inflates the dialog_chat_edit_grp layout and keeps final references to its root LinearLayout and
 * seven child views. Both inflate overloads end in bind, which looks up each view by id and stops
 * at the first one it cannot find. The private constructor runs only after all seven views are
 * found, so every field of an instance is non-null. The class holds no other state.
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

public final class DialogChatEditGrpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView deleteGroupTv;

  @NonNull
  public final TextView editGroupNameTv;

  @NonNull
  public final ImageView ibCross;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView2;

  private DialogChatEditGrpBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
      @NonNull TextView deleteGroupTv, @NonNull TextView editGroupNameTv,
      @NonNull ImageView ibCross, @NonNull RelativeLayout layoutTitleBar, @NonNull View line,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.deleteGroupTv = deleteGroupTv;
    this.editGroupNameTv = editGroupNameTv;
    this.ibCross = ibCross;
    this.layoutTitleBar = layoutTitleBar;
    this.line = line;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatEditGrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatEditGrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's root. The parent still supplies the root's layout
    // params, and the addView below attaches it, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_chat_edit_grp, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatEditGrpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cross_img;
      // findViewById searches rootView and all of its descendants, so a required view may sit at
      // any depth.
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.delete_group_tv;
      TextView deleteGroupTv = rootView.findViewById(id);
      if (deleteGroupTv == null) {
        break missingId;
      }

      id = R.id.edit_group_name_tv;
      TextView editGroupNameTv = rootView.findViewById(id);
      if (editGroupNameTv == null) {
        break missingId;
      }

      id = R.id.ib_cross;
      ImageView ibCross = rootView.findViewById(id);
      if (ibCross == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when a
      // child view is passed instead of the root.
      return new DialogChatEditGrpBinding((LinearLayout) rootView, crossImg, deleteGroupTv,
          editGroupNameTv, ibCross, layoutTitleBar, line, textView2);
    }
    // Reached only by a break, so id still names the lookup that failed. If cross_img is found but
    // delete_group_tv is not, id here is R.id.delete_group_tv, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
