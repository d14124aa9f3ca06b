/*
 * Gives typed access to six children of one layout under a LinearLayout root: one ImageView, one
 * EditText and four TextViews. The inflate overloads build the tree and call bind. bind checks
 * every child id in a fixed order and only then runs the private constructor, so each field of a
 * returned instance is non-null. Nothing here reads or writes the text in the views. The fields
 * only expose them to callers.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupGiveEndosmentPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentRequired;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView lableMessageTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Only bind reaches this, with all six views already found. Five parameters share TextView or
   * View ancestry, so argument order must match bind's call.
   */
  private PopupGiveEndosmentPostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentRequired, @NonNull ImageView crossImg,
      @NonNull EditText descriptionEt, @NonNull TextView emailTv, @NonNull TextView lableMessageTv,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.commentRequired = commentRequired;
    this.crossImg = crossImg;
    this.descriptionEt = descriptionEt;
    this.emailTv = emailTv;
    this.lableMessageTv = lableMessageTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiveEndosmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes null and false, so the result is detached and carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiveEndosmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only supplies layout parameters, and addView
    // below attaches it when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_give_endosment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiveEndosmentPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor call with id set to the failed lookup. The
    // checks stop there, so at most one missing view is reported.
    missingId: {
      id = R.id.comment_required;
      TextView commentRequired = rootView.findViewById(id);
      if (commentRequired == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.description_et;
      // The assignment casts the found view to EditText. A view under description_et of an
      // incompatible type throws ClassCastException rather than reaching the null check.
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.lable_message_tv;
      TextView lableMessageTv = rootView.findViewById(id);
      if (lableMessageTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      return new PopupGiveEndosmentPostBinding((LinearLayout) rootView, commentRequired, crossImg,
          descriptionEt, emailTv, lableMessageTv, submitTv);
    }
    // getResourceName maps the failing numeric id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
