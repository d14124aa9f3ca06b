/*
 * Binds the image crop layout. inflate builds R.layout.activity_image_crop and hands the root to
 * bind. bind looks up five views by id, including a CropView from the cropview library, and wraps
 * them in a binding whose root is a RelativeLayout. A missing id makes bind throw a
 * NullPointerException that names it, so no field of a built binding is null.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oginotihiro.cropview.CropView;
import com.evrevio.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnlay;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ImageView resultIv;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private ActivityImageCropBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnlay,
      @NonNull Button cancelBtn, @NonNull CropView cropView, @NonNull Button doneBtn,
      @NonNull ImageView resultIv) {
    this.rootView = rootView;
    this.btnlay = btnlay;
    this.cancelBtn = cancelBtn;
    this.cropView = cropView;
    this.doneBtn = doneBtn;
    this.resultIv = resultIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view. Leaving the
    // block falls through to the throw.
    missingId: {
      id = R.id.btnlay;
      LinearLayout btnlay = rootView.findViewById(id);
      if (btnlay == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.resultIv;
      ImageView resultIv = rootView.findViewById(id);
      if (resultIv == null) {
        break missingId;
      }

      // Unlike the help binding, the root is cast only after all lookups succeed. A root that is
      // not a RelativeLayout still ends in a ClassCastException.
      return new ActivityImageCropBinding((RelativeLayout) rootView, btnlay, cancelBtn, cropView,
          doneBtn, resultIv);
    }
    // Only the first missing id in lookup order is named. If both cancelBtn and doneBtn are
    // absent, the message names cancelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
