/*
 * Exposes the views of the dialog_chat_create_grp layout: a LinearLayout root holding three
 * EditText fields, two ImageView and two RelativeLayout references, a Button, two TextViews and a
 * CircleImageView from the circleimageview library. The inflate overloads build the layout and
 * pass its root to bind. bind resolves the eleven ids in a fixed order and throws with the
 * resource name of the first that is absent. Otherwise it passes them all to the private
 * constructor, and the fields stay fixed.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All view fields are final and non-null, since the private constructor is called only from bind
 * after every lookup succeeds.
 */
public final class DialogChatCreateGrpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final EditText grpNameEt;

  @NonNull
  public final ImageView ibCross;

  @NonNull
  public final RelativeLayout imageCard;

  /**
   * Declared as CircleImageView, so the layout must put that class, or a subclass of it, under
   * iv_upload_image.
   */
  @NonNull
  public final CircleImageView ivUploadImage;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView profilePicRequired;

  @NonNull
  public final EditText selectEventEt;

  @NonNull
  public final TextView textView2;

  /**
   * Several parameters share a type (three EditText, two ImageView, two RelativeLayout, two
   * TextView), so the order in bind's final call must match this list or views are bound to the
   * wrong fields without any compile error.
   */
  private DialogChatCreateGrpBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraImg,
      @NonNull EditText descriptionEt, @NonNull EditText grpNameEt, @NonNull ImageView ibCross,
      @NonNull RelativeLayout imageCard, @NonNull CircleImageView ivUploadImage,
      @NonNull RelativeLayout layoutTitleBar, @NonNull Button nextBtn,
      @NonNull TextView profilePicRequired, @NonNull EditText selectEventEt,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cameraImg = cameraImg;
    this.descriptionEt = descriptionEt;
    this.grpNameEt = grpNameEt;
    this.ibCross = ibCross;
    this.imageCard = imageCard;
    this.ivUploadImage = ivUploadImage;
    this.layoutTitleBar = layoutTitleBar;
    this.nextBtn = nextBtn;
    this.profilePicRequired = profilePicRequired;
    this.selectEventEt = selectEventEt;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatCreateGrpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not generated from a parent at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatCreateGrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back instead of the parent; the parent,
    // if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_chat_create_grp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatCreateGrpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.grp_name_et;
      EditText grpNameEt = rootView.findViewById(id);
      if (grpNameEt == null) {
        break missingId;
      }

      id = R.id.ib_cross;
      ImageView ibCross = rootView.findViewById(id);
      if (ibCross == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      // If a view of another type is under this id, the assignment throws ClassCastException
      // instead of reaching the missing-view message.
      id = R.id.iv_upload_image;
      CircleImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.profile_pic_required;
      TextView profilePicRequired = rootView.findViewById(id);
      if (profilePicRequired == null) {
        break missingId;
      }

      id = R.id.select_event_et;
      EditText selectEventEt = rootView.findViewById(id);
      if (selectEventEt == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both next_btn and textView2 are absent,
      // next_btn is named because it is checked first.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were already found.
      return new DialogChatCreateGrpBinding((LinearLayout) rootView, cameraImg, descriptionEt,
          grpNameEt, ibCross, imageCard, ivUploadImage, layoutTitleBar, nextBtn,
          profilePicRequired, selectEventEt, textView2);
    }
    // id holds the id that failed; for example, with grp_name_et absent, the message ends in
    // id/grp_name_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
