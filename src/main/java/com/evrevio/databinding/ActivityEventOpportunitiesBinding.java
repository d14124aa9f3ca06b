/*
 * Gives typed, non-null references to the 27 views with an ID that the
 * activity_event_opportunities layout must contain, including an AdView, a search EditText, a
 * RecyclerView and two plain View lines. Either inflate overload inflates the layout and passes
 * the root to bind, or bind can be called on an existing root. bind resolves each ID in turn and
 * constructs the binding only when all 27 are found. Otherwise it throws with the name of the
 * first missing ID.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.evrevio.R;

/**
 * Instances are created only through bind, whose success path passes every found view to the
 * private constructor.
 */
public final class ActivityEventOpportunitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AdView from Google Mobile Ads. bind finds it like any other view, and loading an ad into it
   * is left to the caller.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView event;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available on
   * it without a cast. eventPostLine is declared the same way.
   */
  @NonNull
  public final View eventAttendLine;

  @NonNull
  public final TextView eventAttendingTv;

  @NonNull
  public final TextView eventAttendingTv1;

  @NonNull
  public final View eventPostLine;

  @NonNull
  public final TextView eventPostedTv;

  @NonNull
  public final TextView eventPostedTv1;

  @NonNull
  public final TextView eventsOpporTv;

  @NonNull
  public final LinearLayout femaleLin;

  @NonNull
  public final TextView filtersTv;

  @NonNull
  public final TextView filtersTv1;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout maleLin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final LinearLayout relSearch;

  /**
   * The only EditText here. The text views in this binding are read-only TextViews.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final TextView workOpporTv;

  /**
   * Arguments are assigned in the same order as bind passes them. Since many parameters share the
   * TextView, LinearLayout or RelativeLayout type, a reordering would compile silently and
   * mis-wire fields.
   */
  private ActivityEventOpportunitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull RelativeLayout bootomTabLayout, @NonNull TextView cancelTv,
      @NonNull TextView errorTv, @NonNull TextView event, @NonNull View eventAttendLine,
      @NonNull TextView eventAttendingTv, @NonNull TextView eventAttendingTv1,
      @NonNull View eventPostLine, @NonNull TextView eventPostedTv,
      @NonNull TextView eventPostedTv1, @NonNull TextView eventsOpporTv,
      @NonNull LinearLayout femaleLin, @NonNull TextView filtersTv, @NonNull TextView filtersTv1,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linMain, @NonNull LinearLayout maleLin,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout relMain, @NonNull LinearLayout relSearch, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout timelineLin,
      @NonNull TextView workOpporTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.bootomTabLayout = bootomTabLayout;
    this.cancelTv = cancelTv;
    this.errorTv = errorTv;
    this.event = event;
    this.eventAttendLine = eventAttendLine;
    this.eventAttendingTv = eventAttendingTv;
    this.eventAttendingTv1 = eventAttendingTv1;
    this.eventPostLine = eventPostLine;
    this.eventPostedTv = eventPostedTv;
    this.eventPostedTv1 = eventPostedTv1;
    this.eventsOpporTv = eventsOpporTv;
    this.femaleLin = femaleLin;
    this.filtersTv = filtersTv;
    this.filtersTv1 = filtersTv1;
    this.linBtn = linBtn;
    this.linMain = linMain;
    this.maleLin = maleLin;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.rel2 = rel2;
    this.relMain = relMain;
    this.relSearch = relSearch;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.timelineLin = timelineLin;
    this.workOpporTv = workOpporTv;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static ActivityEventOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root. A given parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_event_opportunities, parent, false);
    // parent must be non-null when attachToParent is true. The root is added here because
    // inflation never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and must contain all 27 IDs, either in itself or among its
   * descendants. A missing ID throws NullPointerException, and a root of another type throws
   * ClassCastException at the cast in the return statement.
   */
  @NonNull
  public static ActivityEventOpportunitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it. A complete lookup
    // returns from inside, so id always names the ID that failed when the throw runs.
    missingId: {
      // Checking begins with ad_view. If it is absent, id stays R.id.ad_view and no later ID is
      // tried.
      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(id);
      if (bootomTabLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.event;
      TextView event = rootView.findViewById(id);
      if (event == null) {
        break missingId;
      }

      // The result is assigned to a plain View, so any widget type with this ID in the layout
      // satisfies the lookup.
      id = R.id.event_attend_line;
      View eventAttendLine = rootView.findViewById(id);
      if (eventAttendLine == null) {
        break missingId;
      }

      id = R.id.event_attending_tv;
      TextView eventAttendingTv = rootView.findViewById(id);
      if (eventAttendingTv == null) {
        break missingId;
      }

      id = R.id.event_attending_tv1;
      TextView eventAttendingTv1 = rootView.findViewById(id);
      if (eventAttendingTv1 == null) {
        break missingId;
      }

      id = R.id.event_post_line;
      View eventPostLine = rootView.findViewById(id);
      if (eventPostLine == null) {
        break missingId;
      }

      id = R.id.event_posted_tv;
      TextView eventPostedTv = rootView.findViewById(id);
      if (eventPostedTv == null) {
        break missingId;
      }

      id = R.id.event_posted_tv1;
      TextView eventPostedTv1 = rootView.findViewById(id);
      if (eventPostedTv1 == null) {
        break missingId;
      }

      id = R.id.events_oppor_tv;
      TextView eventsOpporTv = rootView.findViewById(id);
      if (eventsOpporTv == null) {
        break missingId;
      }

      id = R.id.female_lin;
      LinearLayout femaleLin = rootView.findViewById(id);
      if (femaleLin == null) {
        break missingId;
      }

      id = R.id.filters_tv;
      TextView filtersTv = rootView.findViewById(id);
      if (filtersTv == null) {
        break missingId;
      }

      id = R.id.filters_tv1;
      TextView filtersTv1 = rootView.findViewById(id);
      if (filtersTv1 == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = rootView.findViewById(id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_main;
      LinearLayout linMain = rootView.findViewById(id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.male_lin;
      LinearLayout maleLin = rootView.findViewById(id);
      if (maleLin == null) {
        break missingId;
      }

      // The ID is camelCase in the layout (R.id.recyclerView), so the field name is identical to
      // it.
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

      id = R.id.rel2;
      RelativeLayout rel2 = rootView.findViewById(id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_search;
      LinearLayout relSearch = rootView.findViewById(id);
      if (relSearch == null) {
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

      id = R.id.timeline_lin;
      LinearLayout timelineLin = rootView.findViewById(id);
      if (timelineLin == null) {
        break missingId;
      }

      id = R.id.work_oppor_tv;
      TextView workOpporTv = rootView.findViewById(id);
      if (workOpporTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast here is where a
      // non-RelativeLayout root fails.
      return new ActivityEventOpportunitiesBinding((RelativeLayout) rootView, adView,
          bootomTabLayout, cancelTv, errorTv, event, eventAttendLine, eventAttendingTv,
          eventAttendingTv1, eventPostLine, eventPostedTv, eventPostedTv1, eventsOpporTv, femaleLin,
          filtersTv, filtersTv1, linBtn, linMain, maleLin, recyclerView, rel, rel2, relMain,
          relSearch, searchEt, searchLayout, timelineLin, workOpporTv);
    }
    // The full package:type/entry resource name identifies the one missing ID. IDs after it are
    // not reported because checking stopped.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
