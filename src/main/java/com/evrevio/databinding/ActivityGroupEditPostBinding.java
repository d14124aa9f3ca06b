/*
 * Holds typed references to the views of the activity_group_edit_post layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which resolves all 21 child views by ID and passes them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * reference is final and set once, so an instance reflects the tree as it stood when it was bound.
 * A missing view fails the whole bind with an exception, so no partly filled binding is ever
 * returned.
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

public final class ActivityGroupEditPostBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so a
   * root of any other class fails there.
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

  @NonNull
  public final View viewWhite;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null; the constructor only stores references and does no checks of its own.
   */
  private ActivityGroupEditPostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater.inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still supplied so that the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_group_edit_post, parent, false);
    // Attaching happens by hand after inflation, and bind runs on the new root either way; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupEditPostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are absent the error
      // names the first one in that order: if link_et and view_white are both missing, id is left
      // at link_et.
      id = R.id.back_img;
      // findViewById checks the root and then its descendants and returns the first match, so a
      // duplicated ID binds to whichever copy comes first; if the match is not an ImageView, the
      // assignment throws ClassCastException.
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

      // Reached only when all 21 lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityGroupEditPostBinding((RelativeLayout) rootView, backImg, cardview,
          companyImg, companyNameTv, descRequired, descriptionEt, descriptionRel, fieldsLayout,
          linkEt, linkRequired, mainLayout, recylerview, relDescription, relImg, relLink,
          scrollView, sendPostTv, toolBarLayout, tvTitleLimitNotifier, uploadMediaTv, viewWhite);
    }
    // Runs only after a break, since the block otherwise returns; id still holds the ID whose
    // lookup failed, and getResourceName turns it into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
