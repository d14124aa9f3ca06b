/*
 * Wraps the inflated menu-options layout and keeps direct references to its twenty-two required
 * child views, so callers can reach them without repeated lookups. An instance comes from inflate,
 * which builds the view tree and hands it to bind, or from bind called directly on a tree that
 * already exists. bind looks up each id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor, which stores them in final fields, and getRoot returns the top-level RelativeLayout
 * the lookups ran against.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Holds no state beyond the views captured at bind time, so one instance matches exactly one
 * inflated tree.
 */
public final class ActivityMenuOptionListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout whose root is any other type
   * fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind has already checked
   * it for null, so callers can use it without checks.
   */
  @NonNull
  public final CardView cardBlockUserLayout;

  @NonNull
  public final CardView cardEventsLayout;

  @NonNull
  public final CardView cardGroupLayout;

  @NonNull
  public final CardView cardJobsLayout;

  @NonNull
  public final CardView cardPagesLayout;

  @NonNull
  public final CardView cardPrivacyLayout;

  @NonNull
  public final CardView cardQuickLayout;

  @NonNull
  public final CardView cardShareLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout optoutLayout;

  @NonNull
  public final TextView qualificationTv;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final RelativeLayout shareProfileLayout;

  @NonNull
  public final RelativeLayout toolTipLayout;

  @NonNull
  public final ImageView userImageImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stored as a plain View, so callers get only base View methods unless they cast.
   */
  @NonNull
  public final View viewWhite;

  /**
   * Private so that instances come only from bind, which has already verified every argument.
   */
  private ActivityMenuOptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBlockUserLayout, @NonNull CardView cardEventsLayout,
      @NonNull CardView cardGroupLayout, @NonNull CardView cardJobsLayout,
      @NonNull CardView cardPagesLayout, @NonNull CardView cardPrivacyLayout,
      @NonNull CardView cardQuickLayout, @NonNull CardView cardShareLayout,
      @NonNull CardView cardview, @NonNull RelativeLayout contactLayout,
      @NonNull RelativeLayout helpLayout, @NonNull RelativeLayout inviteLayout,
      @NonNull RelativeLayout logoutLayout, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout optoutLayout, @NonNull TextView qualificationTv,
      @NonNull RelativeLayout settingsLayout, @NonNull RelativeLayout shareProfileLayout,
      @NonNull RelativeLayout toolTipLayout, @NonNull ImageView userImageImg,
      @NonNull TextView userNameTv, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.cardBlockUserLayout = cardBlockUserLayout;
    this.cardEventsLayout = cardEventsLayout;
    this.cardGroupLayout = cardGroupLayout;
    this.cardJobsLayout = cardJobsLayout;
    this.cardPagesLayout = cardPagesLayout;
    this.cardPrivacyLayout = cardPrivacyLayout;
    this.cardQuickLayout = cardQuickLayout;
    this.cardShareLayout = cardShareLayout;
    this.cardview = cardview;
    this.contactLayout = contactLayout;
    this.helpLayout = helpLayout;
    this.inviteLayout = inviteLayout;
    this.logoutLayout = logoutLayout;
    this.mainLayout = mainLayout;
    this.optoutLayout = optoutLayout;
    this.qualificationTv = qualificationTv;
    this.settingsLayout = settingsLayout;
    this.shareProfileLayout = shareProfileLayout;
    this.toolTipLayout = toolTipLayout;
    this.userImageImg = userImageImg;
    this.userNameTv = userNameTv;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so changes made through it show in the live view
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityMenuOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays
    // unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout's own root. With true it would return parent instead, and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_menu_option_list, parent, false);
    // Attaching by hand here means the same root is both added to parent and passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuOptionListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below, while id
    // still holds the id being searched. Example: if card_group_layout is absent, the first two
    // lookups succeed, id equals R.id.card_group_layout at the break, and the thrown message names
    // that entry.
    missingId: {
      id = R.id.card_block_user_layout;
      // findViewById searches rootView and all its descendants, so a view nested inside a card
      // still resolves. If an id occurs twice, the first match in the tree is the one kept.
      CardView cardBlockUserLayout = rootView.findViewById(id);
      if (cardBlockUserLayout == null) {
        break missingId;
      }

      id = R.id.card_events_layout;
      CardView cardEventsLayout = rootView.findViewById(id);
      if (cardEventsLayout == null) {
        break missingId;
      }

      id = R.id.card_group_layout;
      CardView cardGroupLayout = rootView.findViewById(id);
      if (cardGroupLayout == null) {
        break missingId;
      }

      id = R.id.card_jobs_layout;
      CardView cardJobsLayout = rootView.findViewById(id);
      if (cardJobsLayout == null) {
        break missingId;
      }

      id = R.id.card_pages_layout;
      CardView cardPagesLayout = rootView.findViewById(id);
      if (cardPagesLayout == null) {
        break missingId;
      }

      id = R.id.card_privacy_layout;
      CardView cardPrivacyLayout = rootView.findViewById(id);
      if (cardPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.card_quick_layout;
      CardView cardQuickLayout = rootView.findViewById(id);
      if (cardQuickLayout == null) {
        break missingId;
      }

      id = R.id.card_share_layout;
      CardView cardShareLayout = rootView.findViewById(id);
      if (cardShareLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      RelativeLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.help_layout;
      RelativeLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      RelativeLayout inviteLayout = rootView.findViewById(id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      RelativeLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.optout_layout;
      RelativeLayout optoutLayout = rootView.findViewById(id);
      if (optoutLayout == null) {
        break missingId;
      }

      id = R.id.qualification_tv;
      TextView qualificationTv = rootView.findViewById(id);
      if (qualificationTv == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      RelativeLayout settingsLayout = rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.share_profile_layout;
      RelativeLayout shareProfileLayout = rootView.findViewById(id);
      if (shareProfileLayout == null) {
        break missingId;
      }

      id = R.id.tool_tip_layout;
      RelativeLayout toolTipLayout = rootView.findViewById(id);
      if (toolTipLayout == null) {
        break missingId;
      }

      id = R.id.user_image_img;
      ImageView userImageImg = rootView.findViewById(id);
      if (userImageImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new ActivityMenuOptionListBinding((RelativeLayout) rootView, cardBlockUserLayout,
          cardEventsLayout, cardGroupLayout, cardJobsLayout, cardPagesLayout, cardPrivacyLayout,
          cardQuickLayout, cardShareLayout, cardview, contactLayout, helpLayout, inviteLayout,
          logoutLayout, mainLayout, optoutLayout, qualificationTv, settingsLayout,
          shareProfileLayout, toolTipLayout, userImageImg, userNameTv, viewWhite);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the error points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned for a partly matching layout; the caller gets this exception instead of
    // a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
