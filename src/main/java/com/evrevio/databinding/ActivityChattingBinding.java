/*
 * Wraps the chat screen's layout, a RelativeLayout root, and holds a typed, non-null reference to
 * each of its named child views so callers use fields instead of repeated lookups. Either inflate
 * overload builds the view tree from R.layout.activity_chatting and passes its root to bind. bind
 * finds every child by id and stops at the first one that is absent; otherwise it hands them all
 * to the private constructor. A binding therefore exists only once every required view has been
 * found, and getRoot returns the same root the lookups ran against.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances come only from bind, since the constructor is private; each field is fixed at
 * construction and points into one view tree.
 */
public final class ActivityChattingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addMedia2Btn;

  @NonNull
  public final ImageView addMediaBtn;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id and the assignment
   * cannot fail its cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView cameraMediaBtn;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView imageMediaBtn;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final EditText msgInputEt;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBottomText;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView statusBarTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Only stores references and performs no checks, so it relies on bind having already rejected
   * absent views.
   */
  private ActivityChattingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addMedia2Btn,
      @NonNull ImageView addMediaBtn, @NonNull ImageView backImg, @NonNull View bottomLine,
      @NonNull ImageView cameraMediaBtn, @NonNull CardView cardview, @NonNull TextView errorTv,
      @NonNull ImageView imageMediaBtn, @NonNull ImageView infoImg, @NonNull EditText msgInputEt,
      @NonNull ImageView profilePicIv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relBottomText, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView sendBtn, @NonNull ImageView sendImg,
      @NonNull TextView sendTv, @NonNull TextView statusBarTv, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addMedia2Btn = addMedia2Btn;
    this.addMediaBtn = addMediaBtn;
    this.backImg = backImg;
    this.bottomLine = bottomLine;
    this.cameraMediaBtn = cameraMediaBtn;
    this.cardview = cardview;
    this.errorTv = errorTv;
    this.imageMediaBtn = imageMediaBtn;
    this.infoImg = infoImg;
    this.msgInputEt = msgInputEt;
    this.profilePicIv = profilePicIv;
    this.recyclerView = recyclerView;
    this.relBottomText = relBottomText;
    this.relativeBottom = relativeBottom;
    this.relativeLayout = relativeLayout;
    this.sendBtn = sendBtn;
    this.sendImg = sendImg;
    this.sendTv = sendTv;
    this.statusBarTv = statusBarTv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, which is what bind needs. A parent, when given, is used only to build
    // that root's layout params.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    // Attaching happens here instead; a true flag requires a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in a fixed order, so when several are absent the error names the
      // earliest; if both back_img and toolbar_tv are gone, only back_img is reported.
      id = R.id.add_media2_btn;
      // The generic findViewById casts to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException rather than yielding null.
      ImageView addMedia2Btn = rootView.findViewById(id);
      if (addMedia2Btn == null) {
        break missingId;
      }

      id = R.id.add_media_btn;
      ImageView addMediaBtn = rootView.findViewById(id);
      if (addMediaBtn == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.camera_media_btn;
      ImageView cameraMediaBtn = rootView.findViewById(id);
      if (cameraMediaBtn == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.image_media_btn;
      ImageView imageMediaBtn = rootView.findViewById(id);
      if (imageMediaBtn == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = rootView.findViewById(id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.msg_input_et;
      EditText msgInputEt = rootView.findViewById(id);
      if (msgInputEt == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_text;
      RelativeLayout relBottomText = rootView.findViewById(id);
      if (relBottomText == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no null check and cannot trigger the
      // missing-id error; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.send_btn;
      ImageView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_img;
      ImageView sendImg = rootView.findViewById(id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(id);
      if (statusBarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, which is what makes every public field
      // non-null.
      return new ActivityChattingBinding((RelativeLayout) rootView, addMedia2Btn, addMediaBtn,
          backImg, bottomLine, cameraMediaBtn, cardview, errorTv, imageMediaBtn, infoImg,
          msgInputEt, profilePicIv, recyclerView, relBottomText, relativeBottom, relativeLayout,
          sendBtn, sendImg, sendTv, statusBarTv, toolbar, toolbarLayout, toolbarTv);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
