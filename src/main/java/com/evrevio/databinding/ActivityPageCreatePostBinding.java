/*
 * Holds typed references to the views of the activity_page_create_post layout, whose root must be
 * a RelativeLayout. Both inflate methods inflate that layout and pass the root to bind, which
 * finds each of the twenty-one required views by id in a fixed order and hands them to the private
 * constructor. bind can also be applied to a tree inflated elsewhere. Fields are final and
 * assigned once, so the binding always refers to the tree it was built from. The first view that
 * cannot be found ends the build with a NullPointerException that names its id.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityPageCreatePostBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView companyImg;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView descRequired;

  @NonNull
  public final EditText descriptionEt;

  /**
   * A RelativeLayout at id description_rel, not to be confused with relDescription, a LinearLayout
   * at id rel_description.
   */
  @NonNull
  public final RelativeLayout descriptionRel;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText linkEt;

  @NonNull
  public final TextView linkRequired;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The field name follows the id recylerview exactly as that id is spelled.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final LinearLayout relDescription;

  @NonNull
  public final RelativeLayout relImg;

  /**
   * A LinearLayout despite the rel prefix, like relDescription, while relImg is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout relLink;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sendPostTv;

  /**
   * Spelled toolBarLayout after the id tool_bar_layout.
   */
  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView tvTitleLimitNotifier;

  @NonNull
  public final TextView uploadMediaTv;

  /**
   * Typed only as View, so just the base View API is available through it.
   */
  @NonNull
  public final View viewWhite;

  /**
   * Private, so bind, after confirming every view is non-null, is the only way to create an
   * instance.
   */
  private ActivityPageCreatePostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull CardView cardview, @NonNull ImageView companyImg,
      @NonNull TextView companyNameTv, @NonNull TextView descRequired,
      @NonNull EditText descriptionEt, @NonNull RelativeLayout descriptionRel,
      @NonNull LinearLayout fieldsLayout, @NonNull EditText linkEt, @NonNull TextView linkRequired,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recylerview,
      @NonNull LinearLayout relDescription, @NonNull RelativeLayout relImg,
      @NonNull LinearLayout relLink, @NonNull ScrollView scrollView, @NonNull TextView sendPostTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull TextView tvTitleLimitNotifier,
      @NonNull TextView uploadMediaTv, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardview = cardview;
    this.companyImg = companyImg;
    this.companyNameTv = companyNameTv;
    this.descRequired = descRequired;
    this.descriptionEt = descriptionEt;
    this.descriptionRel = descriptionRel;
    this.fieldsLayout = fieldsLayout;
    this.linkEt = linkEt;
    this.linkRequired = linkRequired;
    this.mainLayout = mainLayout;
    this.recylerview = recylerview;
    this.relDescription = relDescription;
    this.relImg = relImg;
    this.relLink = relLink;
    this.scrollView = scrollView;
    this.sendPostTv = sendPostTv;
    this.toolBarLayout = toolBarLayout;
    this.tvTitleLimitNotifier = tvTitleLimitNotifier;
    this.uploadMediaTv = uploadMediaTv;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of parent; a given parent
    // still supplies LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_page_create_post, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, as addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageCreatePostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups stop at the first miss in this order. If desc_required and description_et are both
    // absent, the error names desc_required, and views later in the order are never looked up.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.company_img;
      ImageView companyImg = rootView.findViewById(id);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.desc_required;
      TextView descRequired = rootView.findViewById(id);
      if (descRequired == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_rel;
      RelativeLayout descriptionRel = rootView.findViewById(id);
      if (descriptionRel == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = rootView.findViewById(id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.link_et;
      EditText linkEt = rootView.findViewById(id);
      if (linkEt == null) {
        break missingId;
      }

      id = R.id.link_required;
      TextView linkRequired = rootView.findViewById(id);
      if (linkRequired == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_description;
      // The assignment casts to LinearLayout, so a view of another class at rel_description throws
      // ClassCastException instead of reaching the null check.
      LinearLayout relDescription = rootView.findViewById(id);
      if (relDescription == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_link;
      LinearLayout relLink = rootView.findViewById(id);
      if (relLink == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_post_tv;
      TextView sendPostTv = rootView.findViewById(id);
      if (sendPostTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_limit_notifier;
      TextView tvTitleLimitNotifier = rootView.findViewById(id);
      if (tvTitleLimitNotifier == null) {
        break missingId;
      }

      id = R.id.upload_media_tv;
      TextView uploadMediaTv = rootView.findViewById(id);
      if (uploadMediaTv == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityPageCreatePostBinding((RelativeLayout) rootView, backImg, cardview,
          companyImg, companyNameTv, descRequired, descriptionEt, descriptionRel, fieldsLayout,
          linkEt, linkRequired, mainLayout, recylerview, relDescription, relImg, relLink, scrollView,
          sendPostTv, toolBarLayout, tvTitleLimitNotifier, uploadMediaTv, viewWhite);
    }
    // id still holds the id whose lookup returned null; getResourceName gives it as
    // package:id/entry for the message, for example ending in id/view_white when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
