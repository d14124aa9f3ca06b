/*
 * Wraps the row_all_groups_list layout in an object with one typed field per required view.
 * inflate creates the tree and, when asked, adds it to a parent before delegating to bind. bind
 * resolves eight ids in a fixed order and throws at the first one it cannot find. It uses the root
 * view itself as rootLayout. After a successful bind the references do not change.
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

public final class RowAllGroupsListBinding implements ViewBinding {
  /**
   * Same object as rootLayout; private so getRoot is the ViewBinding way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView linkedTv;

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
   * Set from the root view directly, not found by id, so it adds no failure case to bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Called only from bind once all eight lookups have succeeded, so every field is non-null.
   */
  private RowAllGroupsListBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageCard, @NonNull TextView linkedTv,
      @NonNull TextView membersCountTv, @NonNull TextView nameTv, @NonNull ImageView optionImg,
      @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.imageCard = imageCard;
    this.linkedTv = linkedTv;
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
  public static RowAllGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching, if requested, is a separate addView below.
    View root = inflater.inflate(R.layout.row_all_groups_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllGroupsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check jumps past the return with id holding the view that was not found. For
    // example, a layout lacking option_img gets through five lookups, and the sixth breaks out
    // with id equal to R.id.option_img.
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

      id = R.id.linked_tv;
      TextView linkedTv = rootView.findViewById(id);
      if (linkedTv == null) {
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

      // The root must be a RelativeLayout. Any other type ends bind with a ClassCastException here
      // rather than the message below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowAllGroupsListBinding((RelativeLayout) rootView, card, imageCard, linkedTv,
          membersCountTv, nameTv, optionImg, profilePic, relMain, rootLayout);
    }
    // Reachable only by a break, so id is the first missing view in lookup order; its resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
