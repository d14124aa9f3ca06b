package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Holds the views of R.layout.activity_category_for_page. bind() ensures no public field is null.
 */
public final class ActivityCategoryForPageBinding implements ViewBinding {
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
    public final ImageView removeSearchIv;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView toolbarTv;

    /**
     * Private, so bind() is the single entry point and its null checks cover every field.
     */
    private ActivityCategoryForPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel, @NonNull ImageView removeSearchIv, @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
        this.rootView = rootView;
        this.addTv = addTv;
        this.backImg = backImg;
        this.errorTv = errorTv;
        this.recyclerView = recyclerView;
        this.rel = rel;
        this.removeSearchIv = removeSearchIv;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTv = toolbarTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
     */
    @NonNull
    public static ActivityCategoryForPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_* XML attributes unapplied until the
        // caller gives it layout params.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
     *         true), or else simply an object that provides a set of LayoutParams values for root
     *         of the returned hierarchy (if attachToParent is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter?
     * If false, parent is only used to create the correct subclass of LayoutParams for the root view
     * in the XML.
     */
    @NonNull
    public static ActivityCategoryForPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root passed to bind(). With true the
        // inflater would hand back the parent.
        View root = inflater.inflate(R.layout.activity_category_for_page, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent or it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing id. The search includes rootView
     * and all its descendants, and the first match wins if ids repeat.
     */
    @NonNull
    public static ActivityCategoryForPageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.add_tv;
            // The cast to TextView happens at this assignment. A view of another class with this
            // id throws ClassCastException.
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

            id = R.id.remove_search_iv;
            ImageView removeSearchIv = rootView.findViewById(id);
            if (removeSearchIv == null) {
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

            // The layout's top element must be a RelativeLayout, or this cast throws after every
            // child lookup has succeeded.
            return new ActivityCategoryForPageBinding((RelativeLayout) rootView, addTv, backImg,
                    errorTv, recyclerView, rel, removeSearchIv, searchEt, searchLayout,
                    toolbarLayout, toolbarTv);
        }
        // Only the first missing id is reported, in the form "com.evrevio:id/toolbar_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
