/*
 * Binds the chat group-info member row, exposing a card, details layout, main layout, more-options
 * image, profile image, name and user-type texts. inflate creates the tree and passes it on to
 * bind. bind resolves each child by id in order, uses the root view itself as rootLayout, and
 * throws with the first missing id before any instance exists. The layout's top element must be a
 * RelativeLayout for the casts to succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowChatGrpInfoMembersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView moreOptionImg;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView studentNameTv;

  @NonNull
  public final TextView userTypeTv;

  private RowChatGrpInfoMembersListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull LinearLayout detailsLayout,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView moreOptionImg,
      @NonNull ImageView profilePicIv, @NonNull RelativeLayout rootLayout,
      @NonNull TextView studentNameTv, @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.detailsLayout = detailsLayout;
    this.mainLayout = mainLayout;
    this.moreOptionImg = moreOptionImg;
    this.profilePicIv = profilePicIv;
    this.rootLayout = rootLayout;
    this.studentNameTv = studentNameTv;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatGrpInfoMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatGrpInfoMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the row root, not the parent, is returned and passed to bind; the attach step
    // is separate.
    View root = inflater.inflate(R.layout.row_chat_grp_info_members_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatGrpInfoMembersListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // Order matters only for the error: the first view found missing decides which id is named.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more_option_img;
      ImageView moreOptionImg = rootView.findViewById(id);
      if (moreOptionImg == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a lookup, so it cannot fail as a missing view. It
      // throws ClassCastException if the root is not a RelativeLayout, and it leaves id unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.student_name_tv;
      TextView studentNameTv = rootView.findViewById(id);
      if (studentNameTv == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = rootView.findViewById(id);
      if (userTypeTv == null) {
        break missingId;
      }

      // rootView and rootLayout reach the constructor as the same object, so getRoot() and
      // rootLayout always refer to one view.
      return new RowChatGrpInfoMembersListBinding((RelativeLayout) rootView, cardview, detailsLayout,
          mainLayout, moreOptionImg, profilePicIv, rootLayout, studentNameTv, userTypeTv);
    }
    // If student_name_tv is absent, id equals R.id.student_name_tv here, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
