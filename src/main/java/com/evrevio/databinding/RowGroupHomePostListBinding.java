/*
 * Wraps one inflated row_group_home_post_list layout and holds thirty-two child views found by id,
 * plus the root itself as rootLayout. inflate creates the tree and passes it to bind, and bind
 * searches the tree once for each id in a fixed order. This means that later reads of these fields
 * cost no further searching. If any id is absent, bind stops at the first one and throws
 * NullPointerException with that id's resource name. Each view must also have the class its field
 * declares, and the root must be a RelativeLayout, or bind throws ClassCastException.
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

public final class RowGroupHomePostListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; rootLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  /**
   * CirclePageIndicator from the com.viewpagerindicator package; the layout must declare that
   * class under circle_indicator or the cast in bind fails.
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
   * bind only finds this view; it sets no adapter or layout manager on it.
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

  /**
   * Not a child lookup: bind sets it by casting the root, so it is the same object getRoot
   * returns.
   */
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
   * Declared as plain View, so any view class under view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Looked up by R.id.viewPager, which is written in camel case unlike the other ids; a rename in
   * the layout must keep exactly this id.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Plain View like viewLine, so any view class under view_top is accepted.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout viewpagerLayout;

  /**
   * Private, so only bind builds instances; many parameters share the type TextView or
   * RelativeLayout, so two arguments given in the wrong order would still compile but would fill
   * the wrong fields.
   */
  private RowGroupHomePostListBinding(@NonNull RelativeLayout rootView,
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
      @NonNull View viewLine, @NonNull ViewPager viewPager, @NonNull View viewTop,
      @NonNull RelativeLayout viewpagerLayout) {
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
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static RowGroupHomePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupHomePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this row's root, not the parent; the parent
    // is still passed so layout params are built for it.
    View root = inflater.inflate(R.layout.row_group_home_post_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupHomePostListBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that id, which the code after the block uses to name
    // the missing view.
    int id;
    // Every null result breaks out of this labeled block, so the constructor below runs only when
    // all thirty-two lookups succeed; only the first missing id in this order is named.
    missingId: {
      id = R.id.card_view_layout;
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
      // The assignment casts to CirclePageIndicator, so a different class under this id throws
      // ClassCastException rather than taking the break.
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

      // Casts the root with no null check; this comes after eighteen lookups, so a layout missing
      // comment_tv whose root is not a RelativeLayout fails with NullPointerException naming
      // comment_tv, and the cast here is never reached.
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

      // Any view class passes here because the target type is View; only a missing id takes the
      // break.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Uses the camel-case viewPager id, and the result must be a ViewPager or the cast throws.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      RelativeLayout viewpagerLayout = rootView.findViewById(id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's order exactly; the root is
      // cast again for rootView, and rootLayout is that same object.
      return new RowGroupHomePostListBinding((RelativeLayout) rootView, cardViewLayout, cardview,
          cardview1, circleIndicator, commentCountTv, commentTv, dateTimeTv, descriptionTv, dotRel,
          innerRecyclerview, likeCountTv, likeTv, linUser, mainLayout, otherUserImageImg,
          otherUserNameTv, otherUserRel, relDescription, rootLayout, shareCountTv, shareDotRel,
          sharePostDescTv, sharePostDotRel, shareTimeTv, shareTv, shareUserDesiginationTv,
          shareUserImageImg, shareUserNameTv, shareUserRel, viewLine, viewPager, viewTop,
          viewpagerLayout);
    }
    // Reached only through a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
