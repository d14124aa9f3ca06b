/*
 * Gives typed access to the views of the chat add-member row, covering a card, checkbox image,
 * details layout, name and user-type texts, profile image and an inner layout. inflate builds the
 * tree and hands it to bind. bind finds each child by id, treats the root itself as mainRel, and
 * constructs the instance only after every lookup succeeds. getRoot and mainRel therefore refer to
 * the same RelativeLayout.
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

public final class RowChatAddMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView checkboxImg;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView userTypeTv;

  private RowChatAddMemberListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView checkboxImg, @NonNull LinearLayout detailsLayout,
      @NonNull RelativeLayout mainRel, @NonNull TextView nameTv, @NonNull ImageView profilePicIv,
      @NonNull RelativeLayout rootLayout, @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.checkboxImg = checkboxImg;
    this.detailsLayout = detailsLayout;
    this.mainRel = mainRel;
    this.nameTv = nameTv;
    this.profilePicIv = profilePicIv;
    this.rootLayout = rootLayout;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatAddMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row root and not the parent; attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.row_chat_add_member_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatAddMemberListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // Lookups stop at the first missing view, so later views are not checked once one fails.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.checkbox_img;
      ImageView checkboxImg = rootView.findViewById(id);
      if (checkboxImg == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      // mainRel is the root itself, taken by cast rather than by id, so this step cannot break
      // out. id keeps the details_layout value until name_tv overwrites it. A non-RelativeLayout
      // root throws ClassCastException here.
      RelativeLayout mainRel = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = rootView.findViewById(id);
      if (userTypeTv == null) {
        break missingId;
      }

      // rootView and mainRel are passed as the same object, so the private rootView field and the
      // public mainRel field always match.
      return new RowChatAddMemberListBinding((RelativeLayout) rootView, cardview, checkboxImg,
          detailsLayout, mainRel, nameTv, profilePicIv, rootLayout, userTypeTv);
    }
    // id holds the id of the failed lookup, for example R.id.root_layout when that view is
    // missing, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
