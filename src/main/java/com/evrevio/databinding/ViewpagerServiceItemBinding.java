/*
 * Binds the viewpager_service_item layout, a RelativeLayout root with seven children (three
 * ImageViews, three TextViews and a nested RelativeLayout), to typed fields. Callers inflate it
 * through inflate, which ends in bind, or pass an existing root to bind directly. bind finds the
 * children by ID in field order and builds the holder once all seven are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

/**
 * Holds references only; callers set text, images or visibility on the fields themselves.
 */
public final class ViewpagerServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView businesImg;

  @NonNull
  public final TextView documentNameTv;

  @NonNull
  public final TextView documentSizeTv;

  @NonNull
  public final TextView documentViewTv;

  @NonNull
  public final ImageView img1;

  /**
   * A nested RelativeLayout, separate from the root; bind finds it under pdf_info_lin instead of
   * reusing rootView.
   */
  @NonNull
  public final RelativeLayout pdfInfoLin;

  @NonNull
  public final ImageView playVideoImg;

  private ViewpagerServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView businesImg, @NonNull TextView documentNameTv,
      @NonNull TextView documentSizeTv, @NonNull TextView documentViewTv, @NonNull ImageView img1,
      @NonNull RelativeLayout pdfInfoLin, @NonNull ImageView playVideoImg) {
    this.rootView = rootView;
    this.businesImg = businesImg;
    this.documentNameTv = documentNameTv;
    this.documentSizeTv = documentSizeTv;
    this.documentViewTv = documentViewTv;
    this.img1 = img1;
    this.pdfInfoLin = pdfInfoLin;
    this.playVideoImg = playVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; false keeps the returned view the item root, which
    // bind and getRoot must hold. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.viewpager_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerServiceItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed check breaks out with id holding that check's ID. Example: if document_size_tv is
    // missing, id stays at R.id.document_size_tv even if later views such as img1 are missing too.
    missingId: {
      id = R.id.busines_img;
      ImageView businesImg = rootView.findViewById(id);
      if (businesImg == null) {
        break missingId;
      }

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

      id = R.id.play_video_img;
      ImageView playVideoImg = rootView.findViewById(id);
      if (playVideoImg == null) {
        break missingId;
      }

      // The root cast comes last, so the RelativeLayout root type is checked only after every
      // child is found; a root of another type then throws ClassCastException.
      return new ViewpagerServiceItemBinding((RelativeLayout) rootView, businesImg, documentNameTv,
          documentSizeTv, documentViewTv, img1, pdfInfoLin, playVideoImg);
    }
    // The exception is a NullPointerException, but its message carries the full resource name of
    // the absent view, so callers that catch it can tell which ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
