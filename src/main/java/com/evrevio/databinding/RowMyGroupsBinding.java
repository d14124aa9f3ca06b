/*
 * Holds typed references to the views of the row_my_groups layout, filled once and never
 * reassigned. inflate creates the layout and calls bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up ten children by id, stops at the first one that is absent and
 * throws with its resource name, so a constructed binding has no null field. The root is cast to
 * RelativeLayout and stored both as the private rootView behind getRoot and as the public
 * rootLayout.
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

public final class RowMyGroupsBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView linkedTv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView membersCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Unlike the other fields, this one is not found by id; bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private RowMyGroupsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageCard, @NonNull LinearLayout linCard,
      @NonNull TextView linkedTv, @NonNull TextView memberNameTv,
      @NonNull TextView membersCountTv, @NonNull TextView nameTv, @NonNull ImageView optionImg,
      @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.imageCard = imageCard;
    this.linCard = linCard;
    this.linkedTv = linkedTv;
    this.memberNameTv = memberNameTv;
    this.membersCountTv = membersCountTv;
    this.nameTv = nameTv;
    this.optionImg = optionImg;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the root is added with
    // addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_my_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early with id holding the id that was searched for. If
    // linked_tv is absent, card, image_card and lin_card have already been found, and the
    // exception names R.id.linked_tv.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.linked_tv;
      TextView linkedTv = rootView.findViewById(id);
      if (linkedTv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.members_count_tv;
      TextView membersCountTv = rootView.findViewById(id);
      if (membersCountTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.option_img;
      ImageView optionImg = rootView.findViewById(id);
      if (optionImg == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowMyGroupsBinding((RelativeLayout) rootView, card, imageCard, linCard, linkedTv,
          memberNameTv, membersCountTv, nameTv, optionImg, profilePic, relMain, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
