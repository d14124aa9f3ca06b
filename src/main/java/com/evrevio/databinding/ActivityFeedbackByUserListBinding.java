/*
 * Binds R.layout.activity_feedback_by_user_list to typed references for its ten required child
 * views, including a RecyclerView and an EditText. inflate builds the tree and passes its root to
 * bind, which looks up each ID in a fixed order. bind alone calls the private constructor, and
 * only after every lookup has succeeded; otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class ActivityFeedbackByUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or a layout
   * manager on it.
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
   * Private and unchecked: instances come only from bind, which has already proven every argument
   * non-null.
   */
  private ActivityFeedbackByUserListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rel, @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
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
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackByUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackByUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is returned for bind to
    // search and cast.
    View root = inflater.inflate(R.layout.activity_feedback_by_user_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, and the root is appended as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackByUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if R.id.add_tv is found but R.id.back_img is not, control leaves at the second
    // check with id equal to R.id.back_img, and the exception names back_img.
    missingId: {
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

      // This ID is written in camel case, unlike the snake-case IDs around it, so the lookup must
      // use R.id.recyclerView exactly.
      id = R.id.recyclerView;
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

      // rootView must be a RelativeLayout; any other root class makes this cast throw
      // ClassCastException even after all lookups have passed.
      return new ActivityFeedbackByUserListBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, recyclerView, rel, removeSearchIv, searchEt, searchLayout, toolbarLayout,
          toolbarTv);
    }
    // Reached only through a break, so id is the first ID in lookup order that was absent; later
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
