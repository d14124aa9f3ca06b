/*
 * Holds typed references to the views of the row_group_post_detail_list layout, whose root is a
 * RelativeLayout holding CardViews, a ViewPager with a CirclePageIndicator, a nested RecyclerView,
 * LinearLayouts, RelativeLayouts, TextViews and ImageViews. inflate creates the layout and passes
 * its root to bind; bind can also be called on a root inflated elsewhere. bind makes thirty-one
 * findViewById lookups in a fixed order and throws at the first child that is absent, and the root
 * itself supplies the thirty-second field, rootLayout. The class only finds and holds these views,
 * and it sets no data, adapters or listeners on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrevio.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class RowGroupPostDetailListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object as rootLayout, so getRoot() and
   * rootLayout always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three CardView fields, each bound to a different id (card_view_layout, cardview,
   * cardview1); a view carries a single id, so the three always refer to different views.
   */
  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  /**
   * Declared as the library's CirclePageIndicator type, so the view under circle_indicator must be
   * that class or a subclass; nothing in this class connects it to viewPager, so any linking
   * happens in the code that uses the binding.
   */
  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout dotRel;

  /**
   * A RecyclerView nested inside the row; this class sets no adapter or layout manager on it, so
   * the code that uses the binding has to supply both before it shows items.
   */
  @NonNull
  public final RecyclerView innerRecyclerview;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView otherUserImageImg;

  @NonNull
  public final TextView otherUserNameTv;

  @NonNull
  public final RelativeLayout otherUserRel;

  @NonNull
  public final RelativeLayout relDescription;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final RelativeLayout shareDotRel;

  @NonNull
  public final TextView sharePostDescTv;

  @NonNull
  public final RelativeLayout sharePostDotRel;

  @NonNull
  public final TextView shareTimeTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView shareUserDesiginationTv;

  @NonNull
  public final ImageView shareUserImageImg;

  @NonNull
  public final TextView shareUserNameTv;

  @NonNull
  public final RelativeLayout shareUserRel;

  /**
   * Bound under the id viewPager; like innerRecyclerview, it gets no adapter from this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, so any view class under view_top satisfies bind, and callers need a
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout viewpagerLayout;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; many
   * parameters share the TextView or RelativeLayout type, so the argument order in bind's
   * constructor call must match this list exactly, because a swap would compile but bind the wrong
   * views.
   */
  private RowGroupPostDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewLayout, @NonNull CardView cardview, @NonNull CardView cardview1,
      @NonNull CirclePageIndicator circleIndicator, @NonNull TextView commentCountTv,
      @NonNull TextView commentTv, @NonNull TextView dateTimeTv, @NonNull TextView descriptionTv,
      @NonNull RelativeLayout dotRel, @NonNull RecyclerView innerRecyclerview,
      @NonNull TextView likeCountTv, @NonNull TextView likeTv, @NonNull LinearLayout linUser,
      @NonNull LinearLayout mainLayout, @NonNull ImageView otherUserImageImg,
      @NonNull TextView otherUserNameTv, @NonNull RelativeLayout otherUserRel,
      @NonNull RelativeLayout relDescription, @NonNull RelativeLayout rootLayout,
      @NonNull TextView shareCountTv, @NonNull RelativeLayout shareDotRel,
      @NonNull TextView sharePostDescTv, @NonNull RelativeLayout sharePostDotRel,
      @NonNull TextView shareTimeTv, @NonNull TextView shareTv,
      @NonNull TextView shareUserDesiginationTv, @NonNull ImageView shareUserImageImg,
      @NonNull TextView shareUserNameTv, @NonNull RelativeLayout shareUserRel,
      @NonNull ViewPager viewPager, @NonNull View viewTop, @NonNull RelativeLayout viewpagerLayout) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.circleIndicator = circleIndicator;
    this.commentCountTv = commentCountTv;
    this.commentTv = commentTv;
    this.dateTimeTv = dateTimeTv;
    this.descriptionTv = descriptionTv;
    this.dotRel = dotRel;
    this.innerRecyclerview = innerRecyclerview;
    this.likeCountTv = likeCountTv;
    this.likeTv = likeTv;
    this.linUser = linUser;
    this.mainLayout = mainLayout;
    this.otherUserImageImg = otherUserImageImg;
    this.otherUserNameTv = otherUserNameTv;
    this.otherUserRel = otherUserRel;
    this.relDescription = relDescription;
    this.rootLayout = rootLayout;
    this.shareCountTv = shareCountTv;
    this.shareDotRel = shareDotRel;
    this.sharePostDescTv = sharePostDescTv;
    this.sharePostDotRel = sharePostDotRel;
    this.shareTimeTv = shareTimeTv;
    this.shareTv = shareTv;
    this.shareUserDesiginationTv = shareUserDesiginationTv;
    this.shareUserImageImg = shareUserImageImg;
    this.shareUserNameTv = shareUserNameTv;
    this.shareUserRel = shareUserRel;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupPostDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it has no container-specific
    // LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupPostDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type without adding the view, and attaching happens just below; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_group_post_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupPostDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id holding the failing resource; checks run in source order, so if card_view_layout
    // and share_tv were both absent, card_view_layout would be reported and share_tv never looked
    // up.
    missingId: {
      id = R.id.card_view_layout;
      // findViewById returns whatever type the assignment expects, so a view that has this id but
      // belongs to an unrelated class throws ClassCastException here instead of reaching the
      // missing-view path; the null check catches only an absent id.
      CardView cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = rootView.findViewById(id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CirclePageIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = rootView.findViewById(id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dot_rel;
      RelativeLayout dotRel = rootView.findViewById(id);
      if (dotRel == null) {
        break missingId;
      }

      id = R.id.inner_recyclerview;
      RecyclerView innerRecyclerview = rootView.findViewById(id);
      if (innerRecyclerview == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = rootView.findViewById(id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = rootView.findViewById(id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.other_user_image_img;
      ImageView otherUserImageImg = rootView.findViewById(id);
      if (otherUserImageImg == null) {
        break missingId;
      }

      id = R.id.other_user_name_tv;
      TextView otherUserNameTv = rootView.findViewById(id);
      if (otherUserNameTv == null) {
        break missingId;
      }

      id = R.id.other_user_rel;
      RelativeLayout otherUserRel = rootView.findViewById(id);
      if (otherUserRel == null) {
        break missingId;
      }

      id = R.id.rel_description;
      RelativeLayout relDescription = rootView.findViewById(id);
      if (relDescription == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes rootLayout, and this cast throws ClassCastException
      // if the view given to bind is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.share_count_tv;
      TextView shareCountTv = rootView.findViewById(id);
      if (shareCountTv == null) {
        break missingId;
      }

      id = R.id.share_dot_rel;
      RelativeLayout shareDotRel = rootView.findViewById(id);
      if (shareDotRel == null) {
        break missingId;
      }

      id = R.id.share_post_desc_tv;
      TextView sharePostDescTv = rootView.findViewById(id);
      if (sharePostDescTv == null) {
        break missingId;
      }

      id = R.id.share_post_dot_rel;
      RelativeLayout sharePostDotRel = rootView.findViewById(id);
      if (sharePostDotRel == null) {
        break missingId;
      }

      id = R.id.share_time_tv;
      TextView shareTimeTv = rootView.findViewById(id);
      if (shareTimeTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.share_user_desigination_tv;
      TextView shareUserDesiginationTv = rootView.findViewById(id);
      if (shareUserDesiginationTv == null) {
        break missingId;
      }

      id = R.id.share_user_image_img;
      ImageView shareUserImageImg = rootView.findViewById(id);
      if (shareUserImageImg == null) {
        break missingId;
      }

      id = R.id.share_user_name_tv;
      TextView shareUserNameTv = rootView.findViewById(id);
      if (shareUserNameTv == null) {
        break missingId;
      }

      id = R.id.share_user_rel;
      RelativeLayout shareUserRel = rootView.findViewById(id);
      if (shareUserRel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Any View subclass under view_top passes, because the declared type is View itself.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      RelativeLayout viewpagerLayout = rootView.findViewById(id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here and becomes the same object as rootLayout; arguments
      // follow the constructor's parameter order one for one.
      return new RowGroupPostDetailListBinding((RelativeLayout) rootView, cardViewLayout, cardview,
          cardview1, circleIndicator, commentCountTv, commentTv, dateTimeTv, descriptionTv, dotRel,
          innerRecyclerview, likeCountTv, likeTv, linUser, mainLayout, otherUserImageImg,
          otherUserNameTv, otherUserRel, relDescription, rootLayout, shareCountTv, shareDotRel,
          sharePostDescTv, sharePostDotRel, shareTimeTv, shareTv, shareUserDesiginationTv,
          shareUserImageImg, shareUserNameTv, shareUserRel, viewPager, viewTop, viewpagerLayout);
    }
    // getResourceName turns the int id into a readable name such as "com.evrevio:id/share_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; as an unchecked exception it reaches
    // the caller of bind or inflate without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
