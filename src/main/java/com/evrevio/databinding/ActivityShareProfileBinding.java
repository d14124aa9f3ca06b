/*
 * Collects typed references to the activity_share_profile layout's views. inflate builds the tree
 * and calls bind, which finds ten child views by ID, takes the root itself as rootLayout and
 * passes all of them, with the root again as rootView, to the private constructor. If a lookup
 * returns null, bind throws a NullPointerException naming that view's ID.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityShareProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rootLayout because bind derives both from the
   * root it was given.
   */
  private final RelativeLayout rootView;

  public final ImageView appLogo;

  public final ImageView backImg;

  public final TextView downloadTv;

  public final ImageView imgQrCode;

  public final RelativeLayout relCopyLink;

  public final RelativeLayout relDownload;

  public final RelativeLayout relQrCode;

  public final RelativeLayout relScanLink;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and getRoot() refer to the
   * same RelativeLayout.
   */
  public final RelativeLayout rootLayout;

  public final TextView scanTv;

  public final RelativeLayout toolBarLayout;

  private ActivityShareProfileBinding(RelativeLayout rootView, ImageView appLogo,
      ImageView backImg, TextView downloadTv, ImageView imgQrCode, RelativeLayout relCopyLink,
      RelativeLayout relDownload, RelativeLayout relQrCode, RelativeLayout relScanLink,
      RelativeLayout rootLayout, TextView scanTv, RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backImg = backImg;
    this.downloadTv = downloadTv;
    this.imgQrCode = imgQrCode;
    this.relCopyLink = relCopyLink;
    this.relDownload = relDownload;
    this.relQrCode = relQrCode;
    this.relScanLink = relScanLink;
    this.rootLayout = rootLayout;
    this.scanTv = scanTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityShareProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the inflated root, which bind needs; the optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareProfileBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // If app_logo through img_qr_code are present but rel_copy_link is missing, the block ends
    // with id equal to R.id.rel_copy_link, and that name goes into the message.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = rootView.findViewById(id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.rel_copy_link;
      RelativeLayout relCopyLink = rootView.findViewById(id);
      if (relCopyLink == null) {
        break missingId;
      }

      id = R.id.rel_download;
      RelativeLayout relDownload = rootView.findViewById(id);
      if (relDownload == null) {
        break missingId;
      }

      id = R.id.rel_qr_code;
      RelativeLayout relQrCode = rootView.findViewById(id);
      if (relQrCode == null) {
        break missingId;
      }

      id = R.id.rel_scan_link;
      RelativeLayout relScanLink = rootView.findViewById(id);
      if (relScanLink == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before scan_tv and tool_bar_layout are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scan_tv;
      TextView scanTv = rootView.findViewById(id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Casts the same root a second time; it already passed the cast above, so this one cannot
      // fail.
      return new ActivityShareProfileBinding((RelativeLayout) rootView, appLogo, backImg, downloadTv,
          imgQrCode, relCopyLink, relDownload, relQrCode, relScanLink, rootLayout, scanTv,
          toolBarLayout);
    }
    // Resolves the ID left by the failed lookup to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
