/*
 * Binds the material_intro_card layout: a RelativeLayout root with three nested RelativeLayouts,
 * two ImageViews and three TextViews. bind looks up eight children by id, uses the root itself as
 * infoLayout, and then builds the holder. Callers reach the same root object through both getRoot
 * and infoLayout.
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

public final class MaterialIntroCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, the type that bind assigns the card_view lookup to; the view under
   * that id must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView imageviewIcon;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and rootView refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout layoutInfoMain;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private MaterialIntroCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView closeImg,
      @NonNull ImageView imageviewIcon, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout layoutInfoMain, @NonNull TextView nextTv,
      @NonNull TextView textviewInfo, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeImg = closeImg;
    this.imageviewIcon = imageviewIcon;
    this.infoLayout = infoLayout;
    this.layoutInfoMain = layoutInfoMain;
    this.nextTv = nextTv;
    this.textviewInfo = textviewInfo;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the card's own root for bind, not the
    // parent.
    View root = inflater.inflate(R.layout.material_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialIntroCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.imageview_icon;
      ImageView imageviewIcon = rootView.findViewById(id);
      if (imageviewIcon == null) {
        break missingId;
      }

      // The root itself serves as infoLayout, with no lookup and no id stored, so this step never
      // triggers the missing-view error; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout infoLayout = (RelativeLayout) rootView;

      id = R.id.layout_info_main;
      RelativeLayout layoutInfoMain = rootView.findViewById(id);
      if (layoutInfoMain == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.textview_info;
      TextView textviewInfo = rootView.findViewById(id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object already held in
      // infoLayout.
      return new MaterialIntroCardBinding((RelativeLayout) rootView, cardView, closeImg,
          imageviewIcon, infoLayout, layoutInfoMain, nextTv, textviewInfo, titleLayout, titleTv);
    }
    // id holds whichever of the eight looked-up ids failed first; for example, a layout lacking
    // both next_tv and title_tv reports next_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
