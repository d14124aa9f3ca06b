/*
 * Wraps the chat list row layout, exposing a card, count, date-time, message and name texts, two
 * inner layouts and a profile image. inflate produces the tree and calls bind. bind looks up eight
 * child views by id, stopping with a NullPointerException at the first absent one. It then takes
 * the root itself as rootLayout, so getRoot and rootLayout return the same RelativeLayout.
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

public final class RowChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final RelativeLayout rootLayout;

  private RowChatListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView countTv, @NonNull TextView dateTimeTv, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout messageLayout, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull ImageView profilePicIv, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.countTv = countTv;
    this.dateTimeTv = dateTimeTv;
    this.mainLayout = mainLayout;
    this.messageLayout = messageLayout;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.profilePicIv = profilePicIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_chat_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // The eight lookups run in order, and the first null ends the search, so only that view is
    // reported.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_pic_iv;
      ImageView profilePicIv = rootView.findViewById(id);
      if (profilePicIv == null) {
        break missingId;
      }

      // rootLayout is the root itself, assigned after all lookups succeed, so it never causes the
      // missing-view error. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The same root object is passed twice, as the private rootView and as the public
      // rootLayout.
      return new RowChatListBinding((RelativeLayout) rootView, cardview, countTv, dateTimeTv,
          mainLayout, messageLayout, messageTv, nameTv, profilePicIv, rootLayout);
    }
    // id holds the id set before the failed lookup; for a missing message_tv it is
    // R.id.message_tv, expanded by getResourceName to the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
