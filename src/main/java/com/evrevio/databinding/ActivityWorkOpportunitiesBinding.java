/*
 * Holds typed references to the views of the activity_work_opportunities layout, whose root must
 * be a RelativeLayout. Either inflate overload builds the tree and passes it to bind, or callers
 * can bind an existing tree. bind looks up twenty-seven child views by id, stopping at the first
 * one that is missing and throwing a NullPointerException that names it, so a returned instance
 * has every field set. The fields are final and are assigned once by the private constructor,
 * which only bind calls.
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

public final class ActivityWorkOpportunitiesBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; it is returned by getRoot and is
   * not public like the child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AdView comes from the Google Mobile Ads library, so the ad_view_opportunity element must be
   * that type for the assignment in bind to pass its cast.
   */
  @NonNull
  public final AdView adViewOpportunity;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout eventOpporLin;

  @NonNull
  public final TextView eventsOpporTv;

  @NonNull
  public final TextView filtersTv;

  @NonNull
  public final TextView filtersTv1;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Declared as LinearLayout, so the element with id rel_search must be a LinearLayout; any other
   * type fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout relSearch;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final TextView workApplied;

  /**
   * Plain View type, so any element with id work_applied_line satisfies the lookup; the same holds
   * for workAvaliableLine.
   */
  @NonNull
  public final View workAppliedLine;

  @NonNull
  public final TextView workAppliedTv;

  @NonNull
  public final TextView workAvailableTv;

  /**
   * Bound to id work_avaliable, a different id from work_available_tv used by workAvailableTv;
   * renaming either id in the layout needs the matching lookup in bind changed as well.
   */
  @NonNull
  public final TextView workAvaliable;

  @NonNull
  public final View workAvaliableLine;

  @NonNull
  public final TextView workOpporTv;

  /**
   * Bound to id work_opppor_lin, with the same spelling as the field.
   */
  @NonNull
  public final LinearLayout workOppporLin;

  @NonNull
  public final TextView workTv;

  /**
   * Private; takes the root plus twenty-seven children in the same order as the field
   * declarations, and bind supplies them all non-null.
   */
  private ActivityWorkOpportunitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewOpportunity, @NonNull RelativeLayout bootomTabLayout,
      @NonNull TextView cancelTv, @NonNull TextView errorTv, @NonNull LinearLayout eventOpporLin,
      @NonNull TextView eventsOpporTv, @NonNull TextView filtersTv, @NonNull TextView filtersTv1,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linMain,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout relMain,
      @NonNull LinearLayout relSearch, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout timelineLin,
      @NonNull TextView workApplied, @NonNull View workAppliedLine,
      @NonNull TextView workAppliedTv, @NonNull TextView workAvailableTv,
      @NonNull TextView workAvaliable, @NonNull View workAvaliableLine,
      @NonNull TextView workOpporTv, @NonNull LinearLayout workOppporLin, @NonNull TextView workTv) {
    this.rootView = rootView;
    this.adViewOpportunity = adViewOpportunity;
    this.bootomTabLayout = bootomTabLayout;
    this.cancelTv = cancelTv;
    this.errorTv = errorTv;
    this.eventOpporLin = eventOpporLin;
    this.eventsOpporTv = eventsOpporTv;
    this.filtersTv = filtersTv;
    this.filtersTv1 = filtersTv1;
    this.linBtn = linBtn;
    this.linMain = linMain;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.rel2 = rel2;
    this.relMain = relMain;
    this.relSearch = relSearch;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.timelineLin = timelineLin;
    this.workApplied = workApplied;
    this.workAppliedLine = workAppliedLine;
    this.workAppliedTv = workAppliedTv;
    this.workAvailableTv = workAvailableTv;
    this.workAvaliable = workAvaliable;
    this.workAvaliableLine = workAvaliableLine;
    this.workOpporTv = workOpporTv;
    this.workOppporLin = workOppporLin;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and nothing is attached;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated layout root as the result, because with true
    // LayoutInflater would return the parent. The view is then added separately only if requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_opportunities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in the order below. The order decides which
   * id is reported when several are missing: with both cancel_tv and work_tv absent, the message
   * names only cancel_tv.
   */
  @NonNull
  public static ActivityWorkOpportunitiesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the code after it, so the return inside is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.ad_view_opportunity;
      // Each typed assignment from the generic findViewById includes a cast, so an element of the
      // wrong type throws ClassCastException here instead of the missing-view error.
      AdView adViewOpportunity = rootView.findViewById(id);
      if (adViewOpportunity == null) {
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

      id = R.id.event_oppor_lin;
      LinearLayout eventOpporLin = rootView.findViewById(id);
      if (eventOpporLin == null) {
        break missingId;
      }

      id = R.id.events_oppor_tv;
      TextView eventsOpporTv = rootView.findViewById(id);
      if (eventsOpporTv == null) {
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

      id = R.id.work_applied;
      TextView workApplied = rootView.findViewById(id);
      if (workApplied == null) {
        break missingId;
      }

      id = R.id.work_applied_line;
      View workAppliedLine = rootView.findViewById(id);
      if (workAppliedLine == null) {
        break missingId;
      }

      id = R.id.work_applied_tv;
      TextView workAppliedTv = rootView.findViewById(id);
      if (workAppliedTv == null) {
        break missingId;
      }

      id = R.id.work_available_tv;
      TextView workAvailableTv = rootView.findViewById(id);
      if (workAvailableTv == null) {
        break missingId;
      }

      id = R.id.work_avaliable;
      TextView workAvaliable = rootView.findViewById(id);
      if (workAvaliable == null) {
        break missingId;
      }

      id = R.id.work_avaliable_line;
      View workAvaliableLine = rootView.findViewById(id);
      if (workAvaliableLine == null) {
        break missingId;
      }

      id = R.id.work_oppor_tv;
      TextView workOpporTv = rootView.findViewById(id);
      if (workOpporTv == null) {
        break missingId;
      }

      id = R.id.work_opppor_lin;
      LinearLayout workOppporLin = rootView.findViewById(id);
      if (workOppporLin == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView comes last, so a root of the wrong type is reported
      // only when every child view is present.
      return new ActivityWorkOpportunitiesBinding((RelativeLayout) rootView, adViewOpportunity,
          bootomTabLayout, cancelTv, errorTv, eventOpporLin, eventsOpporTv, filtersTv, filtersTv1,
          linBtn, linMain, recyclerView, rel, rel2, relMain, relSearch, searchEt,
          searchLayout, timelineLin, workApplied, workAppliedLine, workAppliedTv, workAvailableTv,
          workAvaliable, workAvaliableLine, workOpporTv, workOppporLin, workTv);
    }
    // id still holds the lookup that returned null, and getResourceName gives it as
    // package:type/entry; if only ad_view_opportunity is missing, the message ends in
    // id/ad_view_opportunity.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
