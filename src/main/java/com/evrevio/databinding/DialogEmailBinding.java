/*
 * Inflates the dialog_email layout and binds its RelativeLayout root, an EditText and three other
 * views to final fields. bind is the one place views are resolved. It checks cancel_tv, cross_img,
 * email_invite_et, sendinvite_tv and wing_tv in that order and throws on the first missing one, so
 * a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView crossImg;

  /**
   * Declared as EditText, so the view under email_invite_et must be an EditText or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText emailInviteEt;

  @NonNull
  public final TextView sendinviteTv;

  @NonNull
  public final TextView wingTv;

  private DialogEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView crossImg, @NonNull EditText emailInviteEt,
      @NonNull TextView sendinviteTv, @NonNull TextView wingTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.crossImg = crossImg;
    this.emailInviteEt = emailInviteEt;
    this.sendinviteTv = sendinviteTv;
    this.wingTv = wingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that the inflater returns the layout root, which bind requires;
    // attaching is done next by hand.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.email_invite_et;
      EditText emailInviteEt = rootView.findViewById(id);
      if (emailInviteEt == null) {
        break missingId;
      }

      id = R.id.sendinvite_tv;
      TextView sendinviteTv = rootView.findViewById(id);
      if (sendinviteTv == null) {
        break missingId;
      }

      id = R.id.wing_tv;
      TextView wingTv = rootView.findViewById(id);
      if (wingTv == null) {
        break missingId;
      }

      // The root cast requires rootView itself to be a RelativeLayout; passing a descendant throws
      // ClassCastException.
      return new DialogEmailBinding((RelativeLayout) rootView, cancelTv, crossImg, emailInviteEt,
          sendinviteTv, wingTv);
    }
    // id still holds the failed lookup here. For example, it is R.id.email_invite_et when
    // cancel_tv and cross_img were found but email_invite_et was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
