/*
 * Gives typed access to nine children of one layout under a LinearLayout root: four RelativeLayout
 * and TextView pairs plus one ImageView. The inflate overloads build the tree and delegate to
 * bind. bind resolves all nine ids in a fixed order and only then calls the private constructor,
 * so every returned instance holds all nine references. Each field is assigned once and never
 * looked up again, which keeps later access free of further searches.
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

public final class PopupGalleryCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cameraRel;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final RelativeLayout deletePhotoRel;

  @NonNull
  public final TextView deletePhotoTv;

  @NonNull
  public final RelativeLayout documentPhotoRel;

  @NonNull
  public final TextView documentPhotoTv;

  @NonNull
  public final RelativeLayout galleryRel;

  @NonNull
  public final TextView galleryTv;

  /**
   * Private, so bind is the only way in. Its argument order has to match the order bind passes the
   * views, because several parameters share a type and the compiler cannot catch a swap.
   */
  private PopupGalleryCameraBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cameraRel, @NonNull TextView cameraTv, @NonNull ImageView crossImg,
      @NonNull RelativeLayout deletePhotoRel, @NonNull TextView deletePhotoTv,
      @NonNull RelativeLayout documentPhotoRel, @NonNull TextView documentPhotoTv,
      @NonNull RelativeLayout galleryRel, @NonNull TextView galleryTv) {
    this.rootView = rootView;
    this.cameraRel = cameraRel;
    this.cameraTv = cameraTv;
    this.crossImg = crossImg;
    this.deletePhotoRel = deletePhotoRel;
    this.deletePhotoTv = deletePhotoTv;
    this.documentPhotoRel = documentPhotoRel;
    this.documentPhotoTv = documentPhotoTv;
    this.galleryRel = galleryRel;
    this.galleryTv = galleryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only for layout parameters,
    // and the view is added by hand below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_gallery_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGalleryCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants. The first null leaves the block with id
    // set to that lookup, so the nine checks run in the order written.
    missingId: {
      id = R.id.camera_rel;
      RelativeLayout cameraRel = rootView.findViewById(id);
      if (cameraRel == null) {
        break missingId;
      }

      id = R.id.camera_tv;
      TextView cameraTv = rootView.findViewById(id);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.delete_photo_rel;
      RelativeLayout deletePhotoRel = rootView.findViewById(id);
      if (deletePhotoRel == null) {
        break missingId;
      }

      id = R.id.delete_photo_tv;
      TextView deletePhotoTv = rootView.findViewById(id);
      if (deletePhotoTv == null) {
        break missingId;
      }

      id = R.id.document_photo_rel;
      RelativeLayout documentPhotoRel = rootView.findViewById(id);
      if (documentPhotoRel == null) {
        break missingId;
      }

      id = R.id.document_photo_tv;
      TextView documentPhotoTv = rootView.findViewById(id);
      if (documentPhotoTv == null) {
        break missingId;
      }

      id = R.id.gallery_rel;
      RelativeLayout galleryRel = rootView.findViewById(id);
      if (galleryRel == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      TextView galleryTv = rootView.findViewById(id);
      if (galleryTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new PopupGalleryCameraBinding((LinearLayout) rootView, cameraRel, cameraTv, crossImg,
          deletePhotoRel, deletePhotoTv, documentPhotoRel, documentPhotoTv, galleryRel,
          galleryTv);
    }
    // Turns the numeric id of the first failed lookup into its resource name for the message. If
    // both camera_rel and gallery_tv are absent, only camera_rel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
