package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Typed view references for act_invite, the invite-friends screen. Every view is required, so a
 * layout without one of them fails in bind().
 */
public final class ActInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView emailInviteEt;

  @NonNull
  public final IndexFastScrollRecyclerView fastScrollerRecycler;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final LinearLayout sideIndex;

  private ActInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView emailInviteEt, @NonNull IndexFastScrollRecyclerView fastScrollerRecycler,
      @NonNull TextView inviteBtn, @NonNull LinearLayout sideIndex) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emailInviteEt = emailInviteEt;
    this.fastScrollerRecycler = fastScrollerRecycler;
    this.inviteBtn = inviteBtn;
    this.sideIndex = sideIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.email_invite_et;
      TextView emailInviteEt = rootView.findViewById(id);
      if (emailInviteEt == null) {
        break missingId;
      }

      id = R.id.fast_scroller_recycler;
      IndexFastScrollRecyclerView fastScrollerRecycler = rootView.findViewById(id);
      if (fastScrollerRecycler == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.side_index;
      LinearLayout sideIndex = rootView.findViewById(id);
      if (sideIndex == null) {
        break missingId;
      }

      return new ActInviteBinding((LinearLayout) rootView, backImg, emailInviteEt,
          fastScrollerRecycler, inviteBtn, sideIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
