/*
 * Binds the row_readiness_by_user_list layout to typed references for a CardView, a message text
 * view, a profile image and the RelativeLayout with id rel_main. inflate creates the row from the
 * layout and delegates to bind, and bind can also wrap a row that already exists. bind requires
 * all four children to be found, in a fixed order, before the private constructor runs. Any
 * missing child stops construction with a NullPointerException that names its id. The root view
 * has to be a RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowReadinessByUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CardView from the AndroidX cardview library, so the layout must use that class (or a
   * subclass) at the cardview id.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView messageeTv;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RelativeLayout relMain;

  private RowReadinessByUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull TextView messageeTv, @NonNull ImageView profilePicIv,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.messageeTv = messageeTv;
    this.profilePicIv = profilePicIv;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReadinessByUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReadinessByUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_readiness_by_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReadinessByUserListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order is cardview, messagee_tv, profile_pic_iv, rel_main. The first null result
    // breaks out with its id still in id. Example: a layout that has cardview but lacks
    // messagee_tv fails with id = R.id.messagee_tv, and later ids are not checked.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.messagee_tv;
      TextView messageeTv = rootView.findViewById(id);
      if (messageeTv == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout.
      return new RowReadinessByUserListBinding((RelativeLayout) rootView, cardview, messageeTv,
          profilePicIv, relMain);
    }
    // The id's full resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
