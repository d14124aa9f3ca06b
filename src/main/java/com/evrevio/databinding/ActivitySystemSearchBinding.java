/*
 * Gives typed access to the views of the activity_system_search layout. The inflate overloads
 * inflate that layout and pass its root to bind, and bind finds each required id below the root,
 * checking the ids in a fixed order. The first id not found stops the search and raises an
 * exception carrying that id's resource name. If all are found, the root and children go to the
 * private constructor. The binding only holds references into the bound tree and keeps no other
 * state.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Every field is final and set once, so one instance belongs to exactly one view tree.
 */
public final class ActivitySystemSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView filterIv;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView groupsTv;

    /**
     * Found and cast as a RecyclerView. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final LinearLayout mainLin;

    @NonNull
    public final TextView pagesTv;

    @NonNull
    public final ImageView removeSearchIv;

    /**
     * The text field is only referenced here; this class attaches no listeners and does no input
     * handling.
     */
    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final LinearLayout searchLout;

    @NonNull
    public final RelativeLayout toolBarLayout;

    @NonNull
    public final TextView userTv;

    /**
     * viewLine and viewLine1 are plain View fields, so bind checks only that each id exists, not
     * its view class.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    /**
     * Private, so instances come only from bind, which passes the views in this parameter order
     * after null-checking each one.
     */
    private ActivitySystemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
            @NonNull ImageView filterIv, @NonNull FrameLayout fragmentContainer,
            @NonNull TextView groupsTv, @NonNull RecyclerView listRecycler,
            @NonNull LinearLayout mainLin, @NonNull TextView pagesTv,
            @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
            @NonNull RelativeLayout searchLayout, @NonNull LinearLayout searchLout,
            @NonNull RelativeLayout toolBarLayout, @NonNull TextView userTv,
            @NonNull View viewLine, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.filterIv = filterIv;
        this.fragmentContainer = fragmentContainer;
        this.groupsTv = groupsTv;
        this.listRecycler = listRecycler;
        this.mainLin = mainLin;
        this.pagesTv = pagesTv;
        this.removeSearchIv = removeSearchIv;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.searchLout = searchLout;
        this.toolBarLayout = toolBarLayout;
        this.userTv = userTv;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that the binding was created from.
        return rootView;
    }

    @NonNull
    public static ActivitySystemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root, not parent. parent still
        // supplies layout params, and it must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_system_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout and must contain every id below at some depth, since
     * findViewById searches the whole subtree.
     */
    @NonNull
    public static ActivitySystemSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the exception can name the missing view.
        int id;
        // A failed lookup breaks out of this block with id still set to the id it tried, and the
        // code after the block reports that id.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = (ImageView) rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.filter_iv;
            ImageView filterIv = (ImageView) rootView.findViewById(id);
            if (filterIv == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.groups_tv;
            TextView groupsTv = (TextView) rootView.findViewById(id);
            if (groupsTv == null) {
                break missingId;
            }

            id = R.id.list_recycler;
            RecyclerView listRecycler = (RecyclerView) rootView.findViewById(id);
            if (listRecycler == null) {
                break missingId;
            }

            id = R.id.main_lin;
            LinearLayout mainLin = (LinearLayout) rootView.findViewById(id);
            if (mainLin == null) {
                break missingId;
            }

            id = R.id.pages_tv;
            TextView pagesTv = (TextView) rootView.findViewById(id);
            if (pagesTv == null) {
                break missingId;
            }

            id = R.id.remove_search_iv;
            ImageView removeSearchIv = (ImageView) rootView.findViewById(id);
            if (removeSearchIv == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = (EditText) rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RelativeLayout searchLayout = (RelativeLayout) rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_lout;
            LinearLayout searchLout = (LinearLayout) rootView.findViewById(id);
            if (searchLout == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = (RelativeLayout) rootView.findViewById(id);
            if (toolBarLayout == null) {
                break missingId;
            }

            id = R.id.user_tv;
            TextView userTv = (TextView) rootView.findViewById(id);
            if (userTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast here, so any view class under view_line passes.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            // rootView is cast only once every child is found. A root that is not a RelativeLayout
            // fails here with ClassCastException instead of the missing-view exception.
            return new ActivitySystemSearchBinding((RelativeLayout) rootView, backImg, filterIv,
                    fragmentContainer, groupsTv, listRecycler, mainLin, pagesTv, removeSearchIv,
                    searchEt, searchLayout, searchLout, toolBarLayout, userTv, viewLine, viewLine1);
        }
        // Converts the id to its package:type/entry name, for example com.evrevio:id/search_et
        // when the search field is missing, so the message names the view that stopped the bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
