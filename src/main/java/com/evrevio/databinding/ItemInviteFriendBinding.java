/*
 * Binds the item_invite_friend layout: a root ConstraintLayout plus one CardView and three
 * TextViews found by id and exposed as final fields. inflate builds the view tree and hands its
 * root to bind. bind also accepts a view inflated elsewhere, as long as that view contains all
 * four ids.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  private ItemInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvContact, @NonNull TextView tvInvite, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvContact = tvContact;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's root; attaching
    // happens on the next line only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: card_view, tv_contact, tv_invite, tv_name. If both tv_invite and
    // tv_name are absent, id holds R.id.tv_invite when the block is left, so only that view is
    // named.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; getRoot later returns this
      // same object.
      return new ItemInviteFriendBinding((ConstraintLayout) rootView, cardView, tvContact,
          tvInvite, tvName);
    }
    // getResourceName turns the numeric id into its readable name, so the NullPointerException
    // message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
