/*
 * Binds the chat list fragment layout to final fields under a RelativeLayout root: an error text,
 * three floating action buttons, a RecyclerView, an image, an EditText and another RelativeLayout.
 * Both inflate methods end in bind, which can also take a root inflated elsewhere. bind looks up
 * the eight children in declaration order and stops at the first one it cannot find, throwing with
 * that ID's resource name; otherwise every field is non-null. The field types must match the views
 * in the layout, since each lookup result is assigned to its declared type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevio.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final FloatingActionButton grpChatButton;

  @NonNull
  public final FloatingActionButton oneToOneChatButton;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  private FragmentChatListBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorTv,
      @NonNull FloatingActionButton fabButton, @NonNull FloatingActionButton grpChatButton,
      @NonNull FloatingActionButton oneToOneChatButton, @NonNull RecyclerView recylerview,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.fabButton = fabButton;
    this.grpChatButton = grpChatButton;
    this.oneToOneChatButton = oneToOneChatButton;
    this.recylerview = recylerview;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here; addView below attaches the root when
    // asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.fab_button;
      // The generic findViewById result is cast to FloatingActionButton on assignment, so a view
      // of another class under this ID throws ClassCastException instead of breaking out.
      FloatingActionButton fabButton = rootView.findViewById(id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.grp_chat_button;
      FloatingActionButton grpChatButton = rootView.findViewById(id);
      if (grpChatButton == null) {
        break missingId;
      }

      id = R.id.one_to_one_chat_button;
      FloatingActionButton oneToOneChatButton = rootView.findViewById(id);
      if (oneToOneChatButton == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails only after all eight
      // children are found.
      return new FragmentChatListBinding((RelativeLayout) rootView, errorTv, fabButton,
          grpChatButton, oneToOneChatButton, recylerview, removeSearchIv, searchEt, searchLayout);
    }
    // For a layout missing only search_layout, the seven earlier lookups pass, id is left at
    // search_layout's ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
