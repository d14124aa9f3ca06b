/*
 * Binds the theme screen layout to typed fields so callers skip repeated id lookups. Both inflate
 * overloads inflate the layout and end in bind, and callers may also call bind on a root inflated
 * elsewhere. bind looks up eight child views in a fixed order. Only when all eight are found does
 * it build an instance whose fields are all final. The first absent view ends the call with an
 * exception naming its resource.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/** A ViewBinding implementation for the {@code activity_theme_change.xml} layout file. */
public final class ActivityThemeChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView moonImg;

  @NonNull
  public final TextView noOffMessageTv;

  @NonNull
  public final RelativeLayout relLayout1213;

  @NonNull
  public final TextView showProfileVisibleTv;

  @NonNull
  public final SwitchCompat themeChangeSwitch;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  private ActivityThemeChangeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView moonImg, @NonNull TextView noOffMessageTv,
      @NonNull RelativeLayout relLayout1213, @NonNull TextView showProfileVisibleTv,
      @NonNull SwitchCompat themeChangeSwitch, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout) {
    // Only bind calls this constructor, and only after every lookup came back non-null, so the
    // NonNull markers on these fields hold for every instance.
    this.rootView = rootView;
    this.backImg = backImg;
    this.moonImg = moonImg;
    this.noOffMessageTv = noOffMessageTv;
    this.relLayout1213 = relLayout1213;
    this.showProfileVisibleTv = showProfileVisibleTv;
    this.themeChangeSwitch = themeChangeSwitch;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout, so callers get layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind needs the root; a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_theme_change, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeChangeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Every failed lookup leaves this block with id still holding the id just tried, so the code
    // after the block knows which view was absent; reaching the return inside means all eight were
    // found.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported; for example,
      // with moon_img and title_tv both absent, the message names moon_img and title_tv is never
      // checked.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.moon_img;
      ImageView moonImg = rootView.findViewById(id);
      if (moonImg == null) {
        break missingId;
      }

      id = R.id.no_off_message_tv;
      TextView noOffMessageTv = rootView.findViewById(id);
      if (noOffMessageTv == null) {
        break missingId;
      }

      id = R.id.rel_layout1213;
      RelativeLayout relLayout1213 = rootView.findViewById(id);
      if (relLayout1213 == null) {
        break missingId;
      }

      id = R.id.show_profile_visible_tv;
      TextView showProfileVisibleTv = rootView.findViewById(id);
      if (showProfileVisibleTv == null) {
        break missingId;
      }

      id = R.id.theme_change_switch;
      SwitchCompat themeChangeSwitch = rootView.findViewById(id);
      if (themeChangeSwitch == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all eight children were found.
      return new ActivityThemeChangeBinding((RelativeLayout) rootView, backImg, moonImg,
          noOffMessageTv, relLayout1213, showProfileVisibleTv, themeChangeSwitch, titleTv,
          toolBarLayout);
    }
    // Reached only through a break; converts the numeric id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
