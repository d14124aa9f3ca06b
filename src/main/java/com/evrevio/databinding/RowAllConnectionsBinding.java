/*
 * Gives typed, checked access to the views of the row_all_connections layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up eleven children by id in
 * a fixed order and throws at the first one that is absent. Otherwise it passes them all to the
 * private constructor. The public fields then stay fixed for the life of the object, so callers
 * read views from them instead of repeating the lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowAllConnectionsBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as rootLayout, since bind passes the cast root
   * view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView linkTypeTv;

  @NonNull
  public final TextView linkedTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePic1;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView skillsTv;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * can be null.
   */
  private RowAllConnectionsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull CardView card1, @NonNull TextView chatTv, @NonNull RelativeLayout imageCard,
      @NonNull TextView linkTypeTv, @NonNull TextView linkedTv, @NonNull TextView nameTv,
      @NonNull ImageView profilePic, @NonNull ImageView profilePic1,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout rootLayout,
      @NonNull TextView skillsTv) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.chatTv = chatTv;
    this.imageCard = imageCard;
    this.linkTypeTv = linkTypeTv;
    this.linkedTv = linkedTv;
    this.nameTv = nameTv;
    this.profilePic = profilePic;
    this.profilePic1 = profilePic1;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.skillsTv = skillsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout parameters, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.row_all_connections, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllConnectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed check breaks out of this block with id still holding the view just looked up,
    // which skips the return. For example, if link_type_tv is absent, the first four lookups
    // succeed and id is R.id.link_type_tv when control reaches the throw.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.link_type_tv;
      TextView linkTypeTv = rootView.findViewById(id);
      if (linkTypeTv == null) {
        break missingId;
      }

      id = R.id.linked_tv;
      TextView linkedTv = rootView.findViewById(id);
      if (linkedTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic1;
      ImageView profilePic1 = rootView.findViewById(id);
      if (profilePic1 == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. In this order, a root of another type
      // fails here with a ClassCastException before skills_tv is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      return new RowAllConnectionsBinding((RelativeLayout) rootView, card, card1, chatTv,
          imageCard, linkTypeTv, linkedTv, nameTv, profilePic, profilePic1, relMain, rootLayout,
          skillsTv);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    // getResourceName turns it into a package:type/entry string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
