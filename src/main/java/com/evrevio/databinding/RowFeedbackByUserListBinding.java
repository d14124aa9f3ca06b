/*
 * Binds the row_feedback_by_user_list layout to an object with public final fields for its card,
 * comment, designation, layout, profile picture, main container and user-name views. Callers
 * obtain it through inflate, which builds the row and then calls bind, or through bind on an
 * existing row. bind searches the root for seven ids in a fixed order and either constructs the
 * holder or throws, naming the first id it could not find. The private constructor only stores
 * references, so the holder never changes which views it points to.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowFeedbackByUserListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView desigitionTv;

  @NonNull
  public final LinearLayout linMaine1;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView userNameTv;

  private RowFeedbackByUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull TextView commentTv, @NonNull TextView desigitionTv,
      @NonNull LinearLayout linMaine1, @NonNull ImageView profilePicIv,
      @NonNull RelativeLayout relMain, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.commentTv = commentTv;
    this.desigitionTv = desigitionTv;
    this.linMaine1 = linMaine1;
    this.profilePicIv = profilePicIv;
    this.relMain = relMain;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedbackByUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is created without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedbackByUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row, not the parent, is returned and searched. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_feedback_by_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedbackByUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if profile_pic_iv is missing, the first four views are found, id holds
    // R.id.profile_pic_iv, and the break skips the rel_main and user_name_tv lookups and the
    // constructor.
    missingId: {
      id = R.id.cardview;
      // A view found under an id but of another class fails the implicit cast from findViewById
      // with ClassCastException, not with the missing-view message.
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.desigition_tv;
      TextView desigitionTv = rootView.findViewById(id);
      if (desigitionTv == null) {
        break missingId;
      }

      id = R.id.lin_maine1;
      LinearLayout linMaine1 = rootView.findViewById(id);
      if (linMaine1 == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast also requires a RelativeLayout
      // root.
      return new RowFeedbackByUserListBinding((RelativeLayout) rootView, cardview, commentTv,
          desigitionTv, linMaine1, profilePicIv, relMain, userNameTv);
    }
    // Reports only the first absent id, as its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
