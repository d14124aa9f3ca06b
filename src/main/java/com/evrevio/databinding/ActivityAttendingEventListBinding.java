/*
 * Binds the views of the activity_attending_event_list layout to typed fields. inflate builds the
 * layout from R.layout.activity_attending_event_list, optionally adds it to a parent and hands its
 * root to bind, which can also be called directly on an existing tree. bind looks up fifteen ids
 * in a fixed order and builds the instance through the private constructor only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. getRoot returns
 * the RelativeLayout that bind received.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.evrevio.R;

/**
 * Instances come only from bind, so each field refers to a view that existed under its id when the
 * binding was made.
 */
public final class ActivityAttendingEventListBinding implements ViewBinding {
    /**
     * The tree root given to bind, cast to RelativeLayout there and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final ImageView removeSearchIv;

    @NonNull
    public final ImageView saveImg;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchLayout;

    /**
     * ChipGroup comes from the Material Components library, so the view under tag_group must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ChipGroup tagGroup;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView toolbarTv;

    @NonNull
    public final TextView waitingPeopleTv;

    /**
     * Its argument order must match the call in bind, where several neighbouring parameters share
     * a type and a swap would compile without error.
     */
    private ActivityAttendingEventListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull ImageView removeSearchIv, @NonNull ImageView saveImg, @NonNull ScrollView scrollView, @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout, @NonNull ChipGroup tagGroup, @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv, @NonNull TextView waitingPeopleTv) {
        this.rootView = rootView;
        this.addTv = addTv;
        this.backImg = backImg;
        this.errorTv = errorTv;
        this.recyclerView = recyclerView;
        this.rel = rel;
        this.rel1 = rel1;
        this.removeSearchIv = removeSearchIv;
        this.saveImg = saveImg;
        this.scrollView = scrollView;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.tagGroup = tagGroup;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTv = toolbarTv;
        this.waitingPeopleTv = waitingPeopleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttendingEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and has no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttendingEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_attending_event_list, parent, false);
        // parent must be non-null on this path because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttendingEventListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Every failed check below breaks out of this block to the throw after it; the return at
        // its end is the only successful exit.
        missingId: {
            // Order matters only for reporting: if add_tv and error_tv are both absent, the
            // message names add_tv.
            id = R.id.add_tv;
            TextView addTv = rootView.findViewById(id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.error_tv;
            TextView errorTv = rootView.findViewById(id);
            if (errorTv == null) {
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

            id = R.id.rel1;
            RelativeLayout rel1 = rootView.findViewById(id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.remove_search_iv;
            ImageView removeSearchIv = rootView.findViewById(id);
            if (removeSearchIv == null) {
                break missingId;
            }

            id = R.id.save_img;
            ImageView saveImg = rootView.findViewById(id);
            if (saveImg == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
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

            id = R.id.tag_group;
            // A view under tag_group that is not a ChipGroup makes this assignment throw
            // ClassCastException, not the missing-view exception.
            ChipGroup tagGroup = rootView.findViewById(id);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_tv;
            TextView toolbarTv = rootView.findViewById(id);
            if (toolbarTv == null) {
                break missingId;
            }

            id = R.id.waiting_people_tv;
            TextView waitingPeopleTv = rootView.findViewById(id);
            if (waitingPeopleTv == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a RelativeLayout; another root
            // type fails here after all fifteen lookups pass.
            return new ActivityAttendingEventListBinding((RelativeLayout) rootView, addTv, backImg,
                    errorTv, recyclerView, rel, rel1, removeSearchIv, saveImg, scrollView, searchEt,
                    searchLayout, tagGroup, toolbarLayout, toolbarTv, waitingPeopleTv);
        }
        // getResourceName gives the package, type and entry name of the first missing id, for
        // example com.evrevio:id/rel1.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never gets a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
