/*
 * Wraps one inflated row_group_invitations layout and holds ten child views found by id, plus the
 * root itself as rootLayout. inflate builds the tree and passes it to bind, or a caller passes an
 * existing tree to bind. bind either returns a binding in which every field is set or throws
 * NullPointerException naming the first id it did not find. The root must be a RelativeLayout.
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

public final class RowGroupInvitationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView membersCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView requestedTv;

  /**
   * Found under its own id requested_tv1, separate from requestedTv; both must exist in the
   * layout.
   */
  @NonNull
  public final TextView requestedTv1;

  /**
   * The root itself, cast in bind; it is the same object getRoot returns, not a child view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so instances come only from bind after every looked-up view has passed its null
   * check.
   */
  private RowGroupInvitationsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageCard, @NonNull TextView laterTv, @NonNull LinearLayout linCard,
      @NonNull TextView membersCountTv, @NonNull TextView nameTv, @NonNull ImageView profilePic,
      @NonNull RelativeLayout relMain, @NonNull TextView requestedTv,
      @NonNull TextView requestedTv1, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.imageCard = imageCard;
    this.laterTv = laterTv;
    this.linCard = linCard;
    this.membersCountTv = membersCountTv;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.relMain = relMain;
    this.requestedTv = requestedTv;
    this.requestedTv1 = requestedTv1;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not set for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this row's root for bind; attaching, when asked,
    // is done by hand below.
    View root = inflater.inflate(R.layout.row_group_invitations, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupInvitationsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; after a break it names the view that was missing.
    int id;
    // A null lookup breaks out of this labeled block, so the constructor is reached only when all
    // ten views exist; e.g. if later_tv and name_tv are both absent, only later_tv is reported.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.members_count_tv;
      TextView membersCountTv = rootView.findViewById(id);
      if (membersCountTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      // Cast to ImageView by the assignment, so another view class under profile_pic throws
      // ClassCastException instead of taking the break.
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.requested_tv;
      TextView requestedTv = rootView.findViewById(id);
      if (requestedTv == null) {
        break missingId;
      }

      id = R.id.requested_tv1;
      TextView requestedTv1 = rootView.findViewById(id);
      if (requestedTv1 == null) {
        break missingId;
      }

      // Comes after all ten lookups, so a missing child is reported before a wrong root type can
      // cause ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The root is cast again for rootView, so rootView and rootLayout refer to one object.
      return new RowGroupInvitationsBinding((RelativeLayout) rootView, card, imageCard, laterTv,
          linCard, membersCountTv, nameTv, profilePic, relMain, requestedTv, requestedTv1,
          rootLayout);
    }
    // Runs only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
