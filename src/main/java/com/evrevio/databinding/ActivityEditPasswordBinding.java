/*
 * Binds the views of the activity_edit_password layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind resolves every required id in a fixed order and passes the results
 * to the private constructor; it can also be called directly on a tree that is already inflated.
 * If any id is absent, bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding. An instance holds only references to views in that one tree.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evrevio.R;

public final class ActivityEditPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * The current, new and confirm fields each come as a set of five views: a label TextView, a
   * TextInputEditText inside a TextInputLayout, a RelativeLayout container and a TextView bound
   * from an id ending in _required.
   */
  @NonNull
  public final TextView confirmPassowrdRequired;

  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayoutEt;

  @NonNull
  public final RelativeLayout confirmPasswordRel;

  @NonNull
  public final TextView confirmPasswordTv;

  @NonNull
  public final TextView currentPassowrdRequired;

  @NonNull
  public final TextInputEditText currentPasswordEt;

  @NonNull
  public final TextInputLayout currentPasswordLayoutEt;

  @NonNull
  public final RelativeLayout currentPasswordRel;

  @NonNull
  public final TextView currentPasswordTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView newPassowrdRequired;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordLayoutEt;

  @NonNull
  public final RelativeLayout newPasswordRel;

  @NonNull
  public final TextView newPasswordTv;

  @NonNull
  public final TextView passwordValidationMessageTv;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final TextView saveChangeTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Stores already resolved views without any checks; it is private so that only bind, after every
   * lookup has succeeded, can create an instance.
   */
  private ActivityEditPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView confirmPassowrdRequired, @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayoutEt,
      @NonNull RelativeLayout confirmPasswordRel, @NonNull TextView confirmPasswordTv,
      @NonNull TextView currentPassowrdRequired, @NonNull TextInputEditText currentPasswordEt,
      @NonNull TextInputLayout currentPasswordLayoutEt,
      @NonNull RelativeLayout currentPasswordRel, @NonNull TextView currentPasswordTv,
      @NonNull TextView messageTv, @NonNull TextView newPassowrdRequired,
      @NonNull TextInputEditText newPasswordEt, @NonNull TextInputLayout newPasswordLayoutEt,
      @NonNull RelativeLayout newPasswordRel, @NonNull TextView newPasswordTv,
      @NonNull TextView passwordValidationMessageTv, @NonNull RelativeLayout relSaveChange,
      @NonNull TextView saveChangeTv, @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirmPassowrdRequired = confirmPassowrdRequired;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayoutEt = confirmPasswordLayoutEt;
    this.confirmPasswordRel = confirmPasswordRel;
    this.confirmPasswordTv = confirmPasswordTv;
    this.currentPassowrdRequired = currentPassowrdRequired;
    this.currentPasswordEt = currentPasswordEt;
    this.currentPasswordLayoutEt = currentPasswordLayoutEt;
    this.currentPasswordRel = currentPasswordRel;
    this.currentPasswordTv = currentPasswordTv;
    this.messageTv = messageTv;
    this.newPassowrdRequired = newPassowrdRequired;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordLayoutEt = newPasswordLayoutEt;
    this.newPasswordRel = newPasswordRel;
    this.newPasswordTv = newPasswordTv;
    this.passwordValidationMessageTv = passwordValidationMessageTv;
    this.relSaveChange = relSaveChange;
    this.saveChangeTv = saveChangeTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrowing the plain View return type of the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to generate layout params from, and the
    // root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the parent only supplies layout params;
    // attaching is done separately below so that the returned root is the layout's own view rather
    // than the parent, which is what bind must cast.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end or by a break, after which id
    // still holds the id that failed; for example, if back_img is found but
    // confirm_passowrd_required is not, the second break leaves id set to
    // R.id.confirm_passowrd_required and the message below names it.
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several ids are missing,
      // only the earliest in this order is reported.
      id = R.id.back_img;
      // findViewById searches rootView and its descendants; the target type is inferred from the
      // local variable, so a view with this id but an unrelated class fails with a
      // ClassCastException rather than a null.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.confirm_passowrd_required;
      TextView confirmPassowrdRequired = rootView.findViewById(id);
      if (confirmPassowrdRequired == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      TextInputEditText confirmPasswordEt = rootView.findViewById(id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout_et;
      TextInputLayout confirmPasswordLayoutEt = rootView.findViewById(id);
      if (confirmPasswordLayoutEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_rel;
      RelativeLayout confirmPasswordRel = rootView.findViewById(id);
      if (confirmPasswordRel == null) {
        break missingId;
      }

      id = R.id.confirm_password_tv;
      TextView confirmPasswordTv = rootView.findViewById(id);
      if (confirmPasswordTv == null) {
        break missingId;
      }

      id = R.id.current_passowrd_required;
      TextView currentPassowrdRequired = rootView.findViewById(id);
      if (currentPassowrdRequired == null) {
        break missingId;
      }

      id = R.id.current_password_et;
      TextInputEditText currentPasswordEt = rootView.findViewById(id);
      if (currentPasswordEt == null) {
        break missingId;
      }

      id = R.id.current_password_layout_et;
      TextInputLayout currentPasswordLayoutEt = rootView.findViewById(id);
      if (currentPasswordLayoutEt == null) {
        break missingId;
      }

      id = R.id.current_password_rel;
      RelativeLayout currentPasswordRel = rootView.findViewById(id);
      if (currentPasswordRel == null) {
        break missingId;
      }

      id = R.id.current_password_tv;
      TextView currentPasswordTv = rootView.findViewById(id);
      if (currentPasswordTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.new_passowrd_required;
      TextView newPassowrdRequired = rootView.findViewById(id);
      if (newPassowrdRequired == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      TextInputEditText newPasswordEt = rootView.findViewById(id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.new_password_layout_et;
      TextInputLayout newPasswordLayoutEt = rootView.findViewById(id);
      if (newPasswordLayoutEt == null) {
        break missingId;
      }

      id = R.id.new_password_rel;
      RelativeLayout newPasswordRel = rootView.findViewById(id);
      if (newPasswordRel == null) {
        break missingId;
      }

      id = R.id.new_password_tv;
      TextView newPasswordTv = rootView.findViewById(id);
      if (newPasswordTv == null) {
        break missingId;
      }

      id = R.id.password_validation_message_tv;
      TextView passwordValidationMessageTv = rootView.findViewById(id);
      if (passwordValidationMessageTv == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.save_change_tv;
      TextView saveChangeTv = rootView.findViewById(id);
      if (saveChangeTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups passed; the cast requires the root itself, not
      // just a descendant, to be a RelativeLayout.
      return new ActivityEditPasswordBinding((RelativeLayout) rootView, backImg,
          confirmPassowrdRequired, confirmPasswordEt, confirmPasswordLayoutEt, confirmPasswordRel,
          confirmPasswordTv, currentPassowrdRequired, currentPasswordEt, currentPasswordLayoutEt,
          currentPasswordRel, currentPasswordTv, messageTv, newPassowrdRequired, newPasswordEt,
          newPasswordLayoutEt, newPasswordRel, newPasswordTv, passwordValidationMessageTv,
          relSaveChange, saveChangeTv, toolBarLayout);
    }
    // Converts the numeric id to its resource name, so that the exception identifies the view by
    // its layout id instead of by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
