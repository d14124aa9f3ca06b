/*
 * Binds the video upload screen layout to typed fields for twenty-three child views: image views,
 * two EditText inputs, text views and RelativeLayout containers. Callers get an instance from
 * either inflate overload, both of which inflate the layout and end in bind, or from bind on a
 * root inflated elsewhere. bind looks up the children in a fixed order and builds the instance
 * only when every one exists. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/** A ViewBinding implementation for the {@code activity_upload_my_video.xml} layout file. */
public final class ActivityUploadMyVideoBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts whatever root it is
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * careerGoalEt and visionEt are the only editable views here; the binding only holds references
   * and reads no text, so reading and validating input is left to the caller.
   */
  @NonNull
  public final EditText careerGoalEt;

  @NonNull
  public final TextView careerGoalTv;

  @NonNull
  public final RelativeLayout careerRel;

  @NonNull
  public final ImageView deleteVideoImg;

  @NonNull
  public final ImageView editVideoImg;

  @NonNull
  public final TextView goalRequired;

  @NonNull
  public final TextView imageRequired;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout playImgRel;

  @NonNull
  public final RelativeLayout relDeleteEdit;

  @NonNull
  public final RelativeLayout relPlayVideo;

  @NonNull
  public final RelativeLayout relSubmit;

  @NonNull
  public final TextView sumbitTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoPlayImg;

  @NonNull
  public final TextView videoRequired;

  @NonNull
  public final EditText visionEt;

  @NonNull
  public final ImageView visionGoalImg;

  @NonNull
  public final RelativeLayout visionRel;

  @NonNull
  public final TextView visionRequired;

  @NonNull
  public final TextView visionTv;

  /**
   * Parameters follow the same order as the fields, and many share a type; swapping two same-typed
   * arguments in bind's call would still compile but bind the wrong views, so that call must keep
   * this order.
   */
  private ActivityUploadMyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText careerGoalEt, @NonNull TextView careerGoalTv,
      @NonNull RelativeLayout careerRel, @NonNull ImageView deleteVideoImg,
      @NonNull ImageView editVideoImg, @NonNull TextView goalRequired,
      @NonNull TextView imageRequired, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout playImgRel, @NonNull RelativeLayout relDeleteEdit,
      @NonNull RelativeLayout relPlayVideo, @NonNull RelativeLayout relSubmit,
      @NonNull TextView sumbitTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull ImageView videoImg, @NonNull ImageView videoPlayImg,
      @NonNull TextView videoRequired, @NonNull EditText visionEt,
      @NonNull ImageView visionGoalImg, @NonNull RelativeLayout visionRel,
      @NonNull TextView visionRequired, @NonNull TextView visionTv) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind, which is
    // the only caller.
    this.rootView = rootView;
    this.backImg = backImg;
    this.careerGoalEt = careerGoalEt;
    this.careerGoalTv = careerGoalTv;
    this.careerRel = careerRel;
    this.deleteVideoImg = deleteVideoImg;
    this.editVideoImg = editVideoImg;
    this.goalRequired = goalRequired;
    this.imageRequired = imageRequired;
    this.imgDelete = imgDelete;
    this.playImgRel = playImgRel;
    this.relDeleteEdit = relDeleteEdit;
    this.relPlayVideo = relPlayVideo;
    this.relSubmit = relSubmit;
    this.sumbitTv = sumbitTv;
    this.toolBarLayout = toolBarLayout;
    this.videoImg = videoImg;
    this.videoPlayImg = videoPlayImg;
    this.videoRequired = videoRequired;
    this.visionEt = visionEt;
    this.visionGoalImg = visionGoalImg;
    this.visionRel = visionRel;
    this.visionRequired = visionRequired;
    this.visionTv = visionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrowed RelativeLayout type so callers can use layout methods on the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityUploadMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater would return the parent, not the
    // layout root that bind must search.
    View root = inflater.inflate(R.layout.activity_upload_my_video, parent, false);
    if (attachToParent) {
      // Done only after inflation, and only on request; a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMyVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each failed lookup breaks out of this block with id set to the view just tried; falling
    // through to the return inside means all twenty-three children exist.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; for
      // example, if both delete_video_img and vision_tv are absent, only delete_video_img appears
      // in the message.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.career_goal_et;
      // findViewById is generic, so the expected type comes from this local; if the view with this
      // id is not an EditText, the assignment throws ClassCastException instead of breaking out.
      EditText careerGoalEt = rootView.findViewById(id);
      if (careerGoalEt == null) {
        break missingId;
      }

      id = R.id.career_goal_tv;
      TextView careerGoalTv = rootView.findViewById(id);
      if (careerGoalTv == null) {
        break missingId;
      }

      id = R.id.career_rel;
      RelativeLayout careerRel = rootView.findViewById(id);
      if (careerRel == null) {
        break missingId;
      }

      id = R.id.delete_video_img;
      ImageView deleteVideoImg = rootView.findViewById(id);
      if (deleteVideoImg == null) {
        break missingId;
      }

      id = R.id.edit_video_img;
      ImageView editVideoImg = rootView.findViewById(id);
      if (editVideoImg == null) {
        break missingId;
      }

      id = R.id.goal_required;
      TextView goalRequired = rootView.findViewById(id);
      if (goalRequired == null) {
        break missingId;
      }

      id = R.id.image_required;
      TextView imageRequired = rootView.findViewById(id);
      if (imageRequired == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.play_img_rel;
      RelativeLayout playImgRel = rootView.findViewById(id);
      if (playImgRel == null) {
        break missingId;
      }

      id = R.id.rel_delete_edit;
      RelativeLayout relDeleteEdit = rootView.findViewById(id);
      if (relDeleteEdit == null) {
        break missingId;
      }

      id = R.id.rel_play_video;
      RelativeLayout relPlayVideo = rootView.findViewById(id);
      if (relPlayVideo == null) {
        break missingId;
      }

      id = R.id.rel_submit;
      RelativeLayout relSubmit = rootView.findViewById(id);
      if (relSubmit == null) {
        break missingId;
      }

      id = R.id.sumbit_tv;
      TextView sumbitTv = rootView.findViewById(id);
      if (sumbitTv == null) {
        break missingId;
      }

      // The toolbar container is looked up like any other child, so a layout without it cannot be
      // bound at all.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = rootView.findViewById(id);
      if (videoPlayImg == null) {
        break missingId;
      }

      id = R.id.video_required;
      TextView videoRequired = rootView.findViewById(id);
      if (videoRequired == null) {
        break missingId;
      }

      id = R.id.vision_et;
      EditText visionEt = rootView.findViewById(id);
      if (visionEt == null) {
        break missingId;
      }

      id = R.id.vision_goal_img;
      ImageView visionGoalImg = rootView.findViewById(id);
      if (visionGoalImg == null) {
        break missingId;
      }

      id = R.id.vision_rel;
      RelativeLayout visionRel = rootView.findViewById(id);
      if (visionRel == null) {
        break missingId;
      }

      id = R.id.vision_required;
      TextView visionRequired = rootView.findViewById(id);
      if (visionRequired == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, no child can be missing.
      id = R.id.vision_tv;
      TextView visionTv = rootView.findViewById(id);
      if (visionTv == null) {
        break missingId;
      }

      // The arguments repeat the constructor's parameter order exactly; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityUploadMyVideoBinding((RelativeLayout) rootView, backImg, careerGoalEt,
          careerGoalTv, careerRel, deleteVideoImg, editVideoImg, goalRequired, imageRequired,
          imgDelete, playImgRel, relDeleteEdit, relPlayVideo, relSubmit, sumbitTv, toolBarLayout,
          videoImg, videoPlayImg, videoRequired, visionEt, visionGoalImg, visionRel, visionRequired,
          visionTv);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // failure points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
