/*
 * Holds typed references to the views of the activity_page_edit_post layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. An instance keeps nothing beyond
 * those references, all set once in the private constructor, so the only way to get one is through
 * inflate or bind.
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

/**
 * Instances never change: every field is final and the constructor is private, so a binding always
 * matches the one view tree it was built from.
 */
public final class ActivityPageEditPostBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it only through getRoot, and bind
   * casts the root to this type before storing it.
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
   * Matches the id R.id.recylerview that bind looks up, so renaming either one means changing the
   * other too.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final LinearLayout relDescription;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final LinearLayout relLink;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sendPostTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView tvTitleLimitNotifier;

  @NonNull
  public final TextView uploadMediaTv;

  /**
   * Typed as plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View viewWhite;

  /**
   * Takes views that bind has already checked for null; it does no lookups or checks of its own.
   */
  private ActivityPageEditPostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CardView cardview, @NonNull ImageView companyImg, @NonNull TextView companyNameTv,
      @NonNull TextView descRequired, @NonNull EditText descriptionEt,
      @NonNull RelativeLayout descriptionRel, @NonNull LinearLayout fieldsLayout,
      @NonNull EditText linkEt, @NonNull TextView linkRequired, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recylerview, @NonNull LinearLayout relDescription,
      @NonNull RelativeLayout relImg, @NonNull LinearLayout relLink, @NonNull ScrollView scrollView,
      @NonNull TextView sendPostTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView tvTitleLimitNotifier, @NonNull TextView uploadMediaTv,
      @NonNull View viewWhite) {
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

  /**
   * Returns the exact object passed to bind, not a fresh lookup, so it is the layout root even
   * after that root was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated root when asked to attach; parent is still given so the root gets layout params
    // generated from it.
    View root = inflater.inflate(R.layout.activity_page_edit_post, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPageEditPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; control reaches the return
    // inside it only when all lookups succeed.
    missingId: {
      // The order of these lookups decides which id gets reported: if both back_img and link_et
      // were absent, only back_img would appear in the message.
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

      // The cast assumes the layout root is a RelativeLayout; a root of another type ends in a
      // ClassCastException rather than the missing-view error.
      return new ActivityPageEditPostBinding((RelativeLayout) rootView, backImg, cardview,
          companyImg, companyNameTv, descRequired, descriptionEt, descriptionRel, fieldsLayout,
          linkEt, linkRequired, mainLayout, recylerview, relDescription, relImg, relLink, scrollView,
          sendPostTv, toolBarLayout, tvTitleLimitNotifier, uploadMediaTv, viewWhite);
    }
    // id still holds the last value assigned before the break, which is the first id whose lookup
    // returned null; getResourceName turns it into its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller of bind, or of either inflate overload, receives this exception directly; no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
