/*
 * Holds typed references to the views of the pager_item layout, a RelativeLayout root with ten
 * required children. Both inflate methods end in bind, and callers can also call bind directly on
 * a view they already have. bind looks up each child by id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. A binding object
 * therefore exists only when every field is non-null, and the final fields never change after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;
import com.evrevio.Utils.TouchImageView;

public final class PagerItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView documentNameTv;

  public final TextView documentSizeTv;

  public final TextView documentViewTv;

  /**
   * Typed as the app's TouchImageView, so bind throws ClassCastException if the view with id
   * imageView is of another class.
   */
  public final TouchImageView imageView;

  public final ImageView img1;

  public final RelativeLayout pdfInfoLin;

  public final ImageView playVideoGradiantImg;

  public final ImageView playVideoImg;

  public final ImageView videoThumbImg;

  public final ImageView videosThumbImg;

  private PagerItemBinding(RelativeLayout rootView, TextView documentNameTv,
      TextView documentSizeTv, TextView documentViewTv, TouchImageView imageView, ImageView img1,
      RelativeLayout pdfInfoLin, ImageView playVideoGradiantImg, ImageView playVideoImg,
      ImageView videoThumbImg, ImageView videosThumbImg) {
    this.rootView = rootView;
    this.documentNameTv = documentNameTv;
    this.documentSizeTv = documentSizeTv;
    this.documentViewTv = documentViewTv;
    this.imageView = imageView;
    this.img1 = img1;
    this.pdfInfoLin = pdfInfoLin;
    this.playVideoGradiantImg = playVideoGradiantImg;
    this.playVideoImg = playVideoImg;
    this.videoThumbImg = videoThumbImg;
    this.videosThumbImg = videosThumbImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not turned into
    // layout params and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the inflater can build the root's
    // layout params from the parent while inflate still returns this layout's own root for bind.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.document_name_tv;
      TextView documentNameTv = rootView.findViewById(id);
      if (documentNameTv == null) {
        break missingId;
      }

      id = R.id.document_size_tv;
      TextView documentSizeTv = rootView.findViewById(id);
      if (documentSizeTv == null) {
        break missingId;
      }

      id = R.id.document_view_tv;
      TextView documentViewTv = rootView.findViewById(id);
      if (documentViewTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      TouchImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.pdf_info_lin;
      RelativeLayout pdfInfoLin = rootView.findViewById(id);
      if (pdfInfoLin == null) {
        break missingId;
      }

      id = R.id.play_video_gradiant_img;
      ImageView playVideoGradiantImg = rootView.findViewById(id);
      if (playVideoGradiantImg == null) {
        break missingId;
      }

      id = R.id.play_video_img;
      ImageView playVideoImg = rootView.findViewById(id);
      if (playVideoImg == null) {
        break missingId;
      }

      id = R.id.video_thumb_img;
      ImageView videoThumbImg = rootView.findViewById(id);
      if (videoThumbImg == null) {
        break missingId;
      }

      id = R.id.videos_thumb_img;
      ImageView videosThumbImg = rootView.findViewById(id);
      if (videosThumbImg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new PagerItemBinding((RelativeLayout) rootView, documentNameTv, documentSizeTv,
          documentViewTv, imageView, img1, pdfInfoLin, playVideoGradiantImg, playVideoImg,
          videoThumbImg, videosThumbImg);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the form
    // package:id/entry; for example, if img1 is the first absent view, the message ends with
    // id/img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
