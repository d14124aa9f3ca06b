/*
 * Binds the activity_chat_grp_info layout to final, typed fields so the screen's code can reach
 * its toolbar, image controls, text fields, member list and buttons directly. Both inflate
 * overloads end in bind. bind searches the given root for each required child in a fixed order and
 * either builds a complete binding or throws, naming the first missing id. The root must be a
 * RelativeLayout, but the cast that checks this runs only after all lookups have succeeded.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot without knowing this layout.
 */
public final class ActivityChatGrpInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addMembersBtn;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bottomRel;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView editGrpImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final TextView grpNameTv;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout jobTitleLayout;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final ImageView leaveGrpImg;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Found under profile1_img, a separate id from profileImg. The two fields also differ in
   * declared type (ImageView versus CircleImageView), and each must match what the layout declares
   * for its id.
   */
  @NonNull
  public final ImageView profile1Img;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView profilePicRequired;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout relPic;

  @NonNull
  public final TextView statusBarTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  private ActivityChatGrpInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addMembersBtn, @NonNull ImageView backImg,
      @NonNull RelativeLayout bottomRel, @NonNull ImageView cameraImg,
      @NonNull TextView descriptionTv, @NonNull ImageView editGrpImg, @NonNull TextView errorTv,
      @NonNull FloatingActionButton fabButton, @NonNull TextView grpNameTv,
      @NonNull CardView imageCard, @NonNull LinearLayout jobTitleLayout,
      @NonNull TextView jobTitleTv, @NonNull ImageView leaveGrpImg, @NonNull NestedScrollView nsv,
      @NonNull ImageView profile1Img, @NonNull CircleImageView profileImg,
      @NonNull TextView profilePicRequired, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout relPic, @NonNull TextView statusBarTv, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addMembersBtn = addMembersBtn;
    this.backImg = backImg;
    this.bottomRel = bottomRel;
    this.cameraImg = cameraImg;
    this.descriptionTv = descriptionTv;
    this.editGrpImg = editGrpImg;
    this.errorTv = errorTv;
    this.fabButton = fabButton;
    this.grpNameTv = grpNameTv;
    this.imageCard = imageCard;
    this.jobTitleLayout = jobTitleLayout;
    this.jobTitleTv = jobTitleTv;
    this.leaveGrpImg = leaveGrpImg;
    this.nsv = nsv;
    this.profile1Img = profile1Img;
    this.profileImg = profileImg;
    this.profilePicRequired = profilePicRequired;
    this.recylerview = recylerview;
    this.relPic = relPic;
    this.statusBarTv = statusBarTv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing getRoot() in
   * the view hierarchy.
   */
  @NonNull
  public static ActivityChatGrpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGrpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With false it returns the layout's own root rather
    // than parent, which is the view bind expects, while parent, if given, still produces the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_chat_grp_info, parent, false);
    // Attaching requires a non-null parent. The one-argument overload passes false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGrpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the id being searched, so the code after
    // this block runs only when a view is missing. Example: if add_members_btn, back_img and
    // bottom_rel are found but camera_img is not, id equals R.id.camera_img, the message names
    // camera_img, and description_tv onward are not searched.
    missingId: {
      id = R.id.add_members_btn;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the variable's type. A view that exists under this id but is not a Button throws
      // ClassCastException here instead of reaching the missing-view message.
      Button addMembersBtn = rootView.findViewById(R.id.add_members_btn);
      if (addMembersBtn == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_rel;
      RelativeLayout bottomRel = rootView.findViewById(R.id.bottom_rel);
      if (bottomRel == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(R.id.camera_img);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(R.id.description_tv);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.edit_grp_img;
      ImageView editGrpImg = rootView.findViewById(R.id.edit_grp_img);
      if (editGrpImg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(R.id.error_tv);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = rootView.findViewById(R.id.fab_button);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.grp_name_tv;
      TextView grpNameTv = rootView.findViewById(R.id.grp_name_tv);
      if (grpNameTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = rootView.findViewById(R.id.image_card);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.job_title_layout;
      LinearLayout jobTitleLayout = rootView.findViewById(R.id.job_title_layout);
      if (jobTitleLayout == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = rootView.findViewById(R.id.job_title_tv);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.leave_grp_img;
      ImageView leaveGrpImg = rootView.findViewById(R.id.leave_grp_img);
      if (leaveGrpImg == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.profile1_img;
      ImageView profile1Img = rootView.findViewById(R.id.profile1_img);
      if (profile1Img == null) {
        break missingId;
      }

      id = R.id.profile_img;
      CircleImageView profileImg = rootView.findViewById(R.id.profile_img);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_pic_required;
      TextView profilePicRequired = rootView.findViewById(R.id.profile_pic_required);
      if (profilePicRequired == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(R.id.recylerview);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_pic;
      RelativeLayout relPic = rootView.findViewById(R.id.rel_pic);
      if (relPic == null) {
        break missingId;
      }

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(R.id.status_bar_tv);
      if (statusBarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(R.id.toolbar_tv);
      if (toolbarTv == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ActivityChatGrpInfoBinding((RelativeLayout) rootView, addMembersBtn, backImg,
          bottomRel, cameraImg, descriptionTv, editGrpImg, errorTv, fabButton, grpNameTv, imageCard,
          jobTitleLayout, jobTitleTv, leaveGrpImg, nsv, profile1Img, profileImg, profilePicRequired,
          recylerview, relPic, statusBarTv, toolbar, toolbarLayout, toolbarTv);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // reads, for the example above, as ending in id/camera_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
