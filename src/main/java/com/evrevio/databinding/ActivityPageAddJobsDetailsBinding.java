/*
 * Wraps one inflated screen layout in an object that holds a typed, non-null reference to each of
 * its named views. Callers either pass a LayoutInflater to inflate, which builds the layout and
 * hands its root to bind, or pass an existing root straight to bind. bind looks up every view by
 * id in a fixed order and calls the private constructor only when all of them are found. If any
 * lookup fails, it throws instead of returning a partly filled object. Afterwards getRoot gives
 * back the root view.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.evrevio.R;

public final class ActivityPageAddJobsDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot. bind casts the root it is given to
   * RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type must match the element in the layout. findViewById returns whatever
   * view sits at that id, and assigning it to a typed local in bind fails at run time if the types
   * differ.
   */
  @NonNull
  public final EditText addUrlEt;

  @NonNull
  public final RelativeLayout addUrlLin;

  @NonNull
  public final TextView addUrlRequired;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView byLbl;

  @NonNull
  public final LinearLayout dateLin;

  @NonNull
  public final TextView descRequired;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final RelativeLayout desgLin;

  @NonNull
  public final TextView desgTv;

  @NonNull
  public final TextView fromDateRequired;

  @NonNull
  public final LinearLayout linUrl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView previousTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView skillsLbl;

  @NonNull
  public final TextView skillsRequired;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView urlLbl;

  @NonNull
  public final TextView urlRequired;

  @NonNull
  public final EditText urlTv;

  @NonNull
  public final TextView urlTv1;

  @NonNull
  public final TextView urlTypeTv;

  /**
   * Stores the references without checking them, so it depends on bind having already rejected
   * every null lookup.
   */
  private ActivityPageAddJobsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addUrlEt, @NonNull RelativeLayout addUrlLin,
      @NonNull TextView addUrlRequired, @NonNull ImageView backImg, @NonNull TextView byLbl,
      @NonNull LinearLayout dateLin, @NonNull TextView descRequired,
      @NonNull EditText descriptionEt, @NonNull RelativeLayout desgLin, @NonNull TextView desgTv,
      @NonNull TextView fromDateRequired, @NonNull LinearLayout linUrl, @NonNull TextView nextTv,
      @NonNull TextView previousTv, @NonNull ScrollView scrollView, @NonNull TextView searchTv,
      @NonNull TextView skillsLbl, @NonNull TextView skillsRequired, @NonNull ChipGroup tagGroup,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout, @NonNull TextView urlLbl,
      @NonNull TextView urlRequired, @NonNull EditText urlTv, @NonNull TextView urlTv1,
      @NonNull TextView urlTypeTv) {
    this.rootView = rootView;
    this.addUrlEt = addUrlEt;
    this.addUrlLin = addUrlLin;
    this.addUrlRequired = addUrlRequired;
    this.backImg = backImg;
    this.byLbl = byLbl;
    this.dateLin = dateLin;
    this.descRequired = descRequired;
    this.descriptionEt = descriptionEt;
    this.desgLin = desgLin;
    this.desgTv = desgTv;
    this.fromDateRequired = fromDateRequired;
    this.linUrl = linUrl;
    this.nextTv = nextTv;
    this.previousTv = previousTv;
    this.scrollView = scrollView;
    this.searchTv = searchTv;
    this.skillsLbl = skillsLbl;
    this.skillsRequired = skillsRequired;
    this.tagGroup = tagGroup;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.urlLbl = urlLbl;
    this.urlRequired = urlRequired;
    this.urlTv = urlTv;
    this.urlTv1 = urlTv1;
    this.urlTypeTv = urlTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declares the return type as RelativeLayout rather than the interface's View, so callers get
    // the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPageAddJobsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent and without attaching it. The caller must place the
    // returned root into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageAddJobsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false, so the inflater returns the layout's
    // own root rather than the parent. bind needs that root for its lookups and its RelativeLayout
    // cast.
    View root = inflater.inflate(R.layout.activity_page_add_jobs_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached only after the root exists, so any failure from here comes from a missing or
    // mistyped view, not from inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityPageAddJobsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the throw
    // below. At that point id still holds the lookup that failed.
    missingId: {
      id = R.id.add_url_et;
      // Searches the whole tree under rootView, not only its direct children.
      EditText addUrlEt = rootView.findViewById(id);
      if (addUrlEt == null) {
        break missingId;
      }

      id = R.id.add_url_lin;
      RelativeLayout addUrlLin = rootView.findViewById(id);
      if (addUrlLin == null) {
        break missingId;
      }

      id = R.id.add_url_required;
      TextView addUrlRequired = rootView.findViewById(id);
      if (addUrlRequired == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.by_lbl;
      TextView byLbl = rootView.findViewById(id);
      if (byLbl == null) {
        break missingId;
      }

      id = R.id.date_lin;
      LinearLayout dateLin = rootView.findViewById(id);
      if (dateLin == null) {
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

      id = R.id.desg_lin;
      RelativeLayout desgLin = rootView.findViewById(id);
      if (desgLin == null) {
        break missingId;
      }

      id = R.id.desg_tv;
      TextView desgTv = rootView.findViewById(id);
      if (desgTv == null) {
        break missingId;
      }

      id = R.id.from_date_required;
      TextView fromDateRequired = rootView.findViewById(id);
      if (fromDateRequired == null) {
        break missingId;
      }

      id = R.id.lin_url;
      LinearLayout linUrl = rootView.findViewById(id);
      if (linUrl == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.previous_tv;
      TextView previousTv = rootView.findViewById(id);
      if (previousTv == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others, so renaming it in the layout means changing both
      // spellings here.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.skills_lbl;
      TextView skillsLbl = rootView.findViewById(id);
      if (skillsLbl == null) {
        break missingId;
      }

      id = R.id.skills_required;
      TextView skillsRequired = rootView.findViewById(id);
      if (skillsRequired == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing view is reported. If both
      // tag_group and url_tv were absent, the message would name tag_group, because its check
      // comes earlier.
      id = R.id.tag_group;
      ChipGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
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

      id = R.id.url_lbl;
      TextView urlLbl = rootView.findViewById(id);
      if (urlLbl == null) {
        break missingId;
      }

      id = R.id.url_required;
      TextView urlRequired = rootView.findViewById(id);
      if (urlRequired == null) {
        break missingId;
      }

      id = R.id.url_tv;
      EditText urlTv = rootView.findViewById(id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.url_tv1;
      TextView urlTv1 = rootView.findViewById(id);
      if (urlTv1 == null) {
        break missingId;
      }

      id = R.id.url_type_tv;
      TextView urlTypeTv = rootView.findViewById(id);
      if (urlTypeTv == null) {
        break missingId;
      }

      // Builds the binding only after all lookups succeed. The cast of rootView fails if the
      // caller passed a root that is not a RelativeLayout.
      return new ActivityPageAddJobsDetailsBinding((RelativeLayout) rootView, addUrlEt, addUrlLin,
          addUrlRequired, backImg, byLbl, dateLin, descRequired, descriptionEt, desgLin, desgTv,
          fromDateRequired, linUrl, nextTv, previousTv, scrollView, searchTv, skillsLbl,
          skillsRequired, tagGroup, titleTv, toolBarLayout, urlLbl, urlRequired, urlTv, urlTv1,
          urlTypeTv);
    }
    // Turns the failing numeric id into its resource name, in the form package:id/entry, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised here, when the binding is created, rather than later as a null
    // dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
