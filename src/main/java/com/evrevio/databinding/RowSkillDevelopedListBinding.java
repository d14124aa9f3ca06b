/*
 * Binds the row_skill_developed_list layout to typed references for a name text view, the
 * RelativeLayout with id rel_main and an image with id remove_img. inflate builds the row from the
 * layout and delegates to bind, and bind can also wrap a row created elsewhere. bind needs all
 * three children before the private constructor stores them, and it throws on the first one that
 * is missing. The root must be a RelativeLayout.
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

public final class RowSkillDevelopedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeImg;

  private RowSkillDevelopedListBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
      @NonNull RelativeLayout relMain, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkillDevelopedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkillDevelopedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the row's own root view rather than the parent.
    View root = inflater.inflate(R.layout.row_skill_developed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkillDevelopedListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order name_tv, rel_main, remove_img, and id keeps the last one tried.
    // If only remove_img is missing, the loop breaks with id = R.id.remove_img and the message
    // names it.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new RowSkillDevelopedListBinding((RelativeLayout) rootView, nameTv, relMain,
          removeImg);
    }
    // The id's full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
