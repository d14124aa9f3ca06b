/*
 * Binds the verified-by-user list layout to typed fields: a RecyclerView, a search EditText with a
 * clear image, text views and RelativeLayout containers. Both inflate overloads inflate the layout
 * without attaching and then call bind, which any caller may also use on a root inflated
 * elsewhere. bind looks up ten children in a fixed order and builds the instance only when all are
 * found. The first missing one ends the call with a NullPointerException carrying its resource
 * name.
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

import com.evrevio.R;

/** A ViewBinding implementation for the {@code activity_verified_by_user_list.xml} layout file. */
public final class ActivityVerifiedByUserListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  /**
   * Only a reference is held; nothing in this class sets an adapter or layout manager, so the list
   * is empty until a caller configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Only bind calls this, after all ten lookups succeeded, so every field is non-null for the
   * lifetime of the instance.
   */
  private ActivityVerifiedByUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout, so callers need no cast to use the root as a layout.
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedByUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedByUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is the layout root rather than the parent;
    // a given parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_verified_by_user_list, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and only on request; a caller passing true must
      // also supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedByUserListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each null lookup breaks out with id set to the view just tried, so the code below can name
    // it; reaching the return means all ten lookups succeeded.
    missingId: {
      // Fixed lookup order: if add_tv and search_et are both missing, only add_tv is reported, and
      // the later lookups are never run.
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById infers the type from this local, so a view with this id that is not a
      // RecyclerView causes ClassCastException rather than a break.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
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

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout,
      // even when all ten children exist.
      return new ActivityVerifiedByUserListBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, recyclerView, rel, removeSearchIv, searchEt, searchLayout, toolbarLayout,
          toolbarTv);
    }
    // id holds the first failed lookup; for example, a layout without error_tv reaches this line
    // with id equal to R.id.error_tv, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
