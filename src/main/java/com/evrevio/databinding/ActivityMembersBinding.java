/*
 * Maps the eleven required views of the activity_members layout onto typed public fields, among
 * them a search box, a RecyclerView and a plain View named line. The inflate methods inflate the
 * layout and hand its root to bind; bind can also be given a root inflated elsewhere. bind checks
 * every child id in alphabetical order and returns a fully populated binding, or throws naming the
 * first id it could not find. Nothing is reassigned after the private constructor runs.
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

public final class ActivityMembersBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received.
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
   * Typed only as View, so any view class declared with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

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
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Only bind calls this, and only after every field's lookup succeeded.
   */
  private ActivityMembersBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root instead of the parent; the
    // parent only supplies layout parameters. When attachToParent is true the root is added below,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first failing lookup ends the search: if add_tv and title_tv are both absent, only
      // add_tv is reported.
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The id is tool_bar_layout with underscores, unlike the toolbar_layout id in the other
      // location layouts.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout; any other class throws ClassCastException
      // here after all eleven children were found.
      return new ActivityMembersBinding((RelativeLayout) rootView, addTv, backImg, errorTv, line,
          recyclerView, rel, removeSearchIv, searchEt, searchLayout, titleTv, toolBarLayout);
    }
    // The message uses the resource name of the id whose lookup failed, since id was set just
    // before that lookup and not changed afterwards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
