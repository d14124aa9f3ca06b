/*
 * Binds the comments list layout, a RelativeLayout root, and holds a typed non-null reference to
 * each of its twelve named child views. Either inflate overload builds the tree from
 * R.layout.activity_comments_list and passes its root to bind. bind looks each child up by id in a
 * fixed order and throws on the first one that is absent. Only a fully resolved set reaches the
 * private constructor, so every public field is usable once a binding exists, and getRoot returns
 * the root the lookups ran against.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityCommentsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final CardView cardview;

  /**
   * commentEt and commentEt1 are two distinct views of the same class, each found under its own
   * id.
   */
  @NonNull
  public final MultiAutoCompleteTextView commentEt;

  @NonNull
  public final MultiAutoCompleteTextView commentEt1;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final ImageView userImg;

  /**
   * Stores references without checking them; the non-null guarantee comes from bind.
   */
  private ActivityCommentsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView cameraImg, @NonNull CardView cardview,
      @NonNull MultiAutoCompleteTextView commentEt,
      @NonNull MultiAutoCompleteTextView commentEt1, @NonNull RelativeLayout commentLayout,
      @NonNull TextView errorTv, @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull ImageView sendImg, @NonNull RelativeLayout toolBarLayout,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.cardview = cardview;
    this.commentEt = commentEt;
    this.commentEt1 = commentEt1;
    this.commentLayout = commentLayout;
    this.errorTv = errorTv;
    this.recylerview = recylerview;
    this.rel = rel;
    this.sendImg = sendImg;
    this.toolBarLayout = toolBarLayout;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_comments_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If several views are absent, only the earliest in this order is reported; for example,
      // back_img is named before user_img.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.comment_et;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      MultiAutoCompleteTextView commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_et1;
      MultiAutoCompleteTextView commentEt1 = rootView.findViewById(id);
      if (commentEt1 == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.send_img;
      ImageView sendImg = rootView.findViewById(id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast, so a root that is not a
      // RelativeLayout fails here.
      return new ActivityCommentsListBinding((RelativeLayout) rootView, backImg, cameraImg,
          cardview, commentEt, commentEt1, commentLayout, errorTv, recylerview, rel, sendImg,
          toolBarLayout, userImg);
    }
    // Reached only by a break, with id still holding the first missing view's id, which
    // getResourceName converts to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
