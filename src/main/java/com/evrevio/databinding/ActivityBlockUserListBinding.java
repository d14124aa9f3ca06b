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
 * Holds the views of R.layout.activity_block_user_list. Every public field is non-null once bind()
 * returns.
 */
public final class ActivityBlockUserListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView removeSearchIv;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final RelativeLayout toolBarLayout;

    /**
     * Private, so instances come only from bind(), which has already checked every view for null.
     */
    private ActivityBlockUserListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recyclerView, @NonNull ImageView removeSearchIv, @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolBarLayout) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.errorTv = errorTv;
        this.recyclerView = recyclerView;
        this.removeSearchIv = removeSearchIv;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.toolBarLayout = toolBarLayout;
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
    public static ActivityBlockUserListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityBlockUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflater returns the layout root, not the parent.
        // Attaching is done below by hand.
        View root = inflater.inflate(R.layout.activity_block_user_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent. A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on the first missing id in field order. A wrong widget class throws
     * ClassCastException at its assignment rather than a NullPointerException.
     */
    @NonNull
    public static ActivityBlockUserListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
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

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = rootView.findViewById(id);
            if (toolBarLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. The cast runs only after all seven children are
            // found.
            return new ActivityBlockUserListBinding((RelativeLayout) rootView, backImg, errorTv,
                    recyclerView, removeSearchIv, searchEt, searchLayout, toolBarLayout);
        }
        // Resolves the failing id to a name such as "com.evrevio:id/search_et" for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
