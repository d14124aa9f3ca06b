/*
 * Binds the candidates list layout, exposing twenty-six child views as typed final fields. Each
 * inflate overload inflates the layout without letting the inflater attach it, optionally adds it
 * to a parent, then passes the root to bind. bind looks up every required id and builds an
 * instance only if all are found. Otherwise it stops at the first miss and throws with that id's
 * resource name. getRoot returns the RelativeLayout at the top of the tree, which also backs every
 * field, since all of them are descendants found beneath it.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityJobsMyCandidatesListBinding implements ViewBinding {
  /**
   * Top of the tree, exposed only through getRoot so callers cannot replace it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advancedSearchTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView applicantsCountTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView candidatesLbl;

  @NonNull
  public final CardView card11;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView headerPageImageImg;

  @NonNull
  public final RelativeLayout imageCard1;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView optionsTv;

  @NonNull
  public final ImageView pageOptionImg;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final LinearLayout relTv;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView sendPostTv;

  @NonNull
  public final TextView shortlistTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after its null checks, can create instances. Every field assigned
   * here is therefore guaranteed non-null for the object's lifetime.
   */
  private ActivityJobsMyCandidatesListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advancedSearchTv, @NonNull TextView allTv,
      @NonNull TextView applicantsCountTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView candidatesLbl,
      @NonNull CardView card11, @NonNull TextView errorTv, @NonNull TextView followTv,
      @NonNull ImageView headerPageImageImg, @NonNull RelativeLayout imageCard1,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView optionsTv,
      @NonNull ImageView pageOptionImg, @NonNull RecyclerView recylerview,
      @NonNull TextView rejectTv, @NonNull RelativeLayout relMain, @NonNull LinearLayout relTv,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView sendPostTv,
      @NonNull TextView shortlistTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.advancedSearchTv = advancedSearchTv;
    this.allTv = allTv;
    this.applicantsCountTv = applicantsCountTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.candidatesLbl = candidatesLbl;
    this.card11 = card11;
    this.errorTv = errorTv;
    this.followTv = followTv;
    this.headerPageImageImg = headerPageImageImg;
    this.imageCard1 = imageCard1;
    this.nestedScrollview = nestedScrollview;
    this.optionsTv = optionsTv;
    this.pageOptionImg = pageOptionImg;
    this.recylerview = recylerview;
    this.rejectTv = rejectTv;
    this.relMain = relMain;
    this.relTv = relTv;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.sendPostTv = sendPostTv;
    this.shortlistTv = shortlistTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsMyCandidatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsMyCandidatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater derive layout params for the root from parent's type.
    // The false flag keeps attaching in this method's hands.
    View root = inflater.inflate(R.layout.activity_jobs_my_candidates_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Because binding happens after the optional addView, a failed bind still leaves root attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJobsMyCandidatesListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The checks run in the fixed order below, so with several ids absent only the earliest is
    // reported. For example, if both all_tv and view_line are missing, the message names all_tv.
    missingId: {
      id = R.id.advanced_search_tv;
      // findViewById searches rootView itself and every descendant. Assigning to a TextView throws
      // ClassCastException if the view under this id is of another type.
      TextView advancedSearchTv = rootView.findViewById(id);
      if (advancedSearchTv == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.applicants_count_tv;
      TextView applicantsCountTv = rootView.findViewById(id);
      if (applicantsCountTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_btn_layout;
      // This lookup is typed LinearLayout, so the view under bottom_btn_layout must be a
      // LinearLayout or a subclass of it.
      LinearLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.candidates_lbl;
      TextView candidatesLbl = rootView.findViewById(id);
      if (candidatesLbl == null) {
        break missingId;
      }

      id = R.id.card11;
      // Typed as the androidx CardView; a view of another class under card11 fails the assignment
      // with ClassCastException.
      CardView card11 = rootView.findViewById(id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.header_page_image_img;
      ImageView headerPageImageImg = rootView.findViewById(id);
      if (headerPageImageImg == null) {
        break missingId;
      }

      id = R.id.image_card1;
      RelativeLayout imageCard1 = rootView.findViewById(id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.options_tv;
      TextView optionsTv = rootView.findViewById(id);
      if (optionsTv == null) {
        break missingId;
      }

      id = R.id.page_option_img;
      ImageView pageOptionImg = rootView.findViewById(id);
      if (pageOptionImg == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = rootView.findViewById(id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_tv;
      // Typed LinearLayout regardless of the field name, so the view under rel_tv must be a
      // LinearLayout or a subclass.
      LinearLayout relTv = rootView.findViewById(id);
      if (relTv == null) {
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

      id = R.id.send_post_tv;
      TextView sendPostTv = rootView.findViewById(id);
      if (sendPostTv == null) {
        break missingId;
      }

      id = R.id.shortlist_tv;
      TextView shortlistTv = rootView.findViewById(id);
      if (shortlistTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups return non-null. The cast requires the layout's
      // root element to be a RelativeLayout, otherwise ClassCastException is thrown instead.
      return new ActivityJobsMyCandidatesListBinding((RelativeLayout) rootView, advancedSearchTv,
          allTv, applicantsCountTv, backImg, bottomBtnLayout, candidatesLbl, card11, errorTv,
          followTv, headerPageImageImg, imageCard1, nestedScrollview, optionsTv, pageOptionImg,
          recylerview, rejectTv, relMain, relTv, removeSearchIv, searchEt, searchLayout, sendPostTv,
          shortlistTv, titleTv, toolBarLayout, viewLine);
    }
    // Converts the id of the first missing view into its full package:type/entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
