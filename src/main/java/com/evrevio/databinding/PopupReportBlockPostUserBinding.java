/*
 * Gives typed access to the popup_report_block_post_user layout: three TextViews and an ImageView
 * inside a LinearLayout root. Inflation produces the tree and hands the root to bind, which looks
 * up all four ids and either returns a binding with each view or throws with the name of the first
 * one missing.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Only bind creates instances, so its four view fields always refer to found views.
 */
public final class PopupReportBlockPostUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView blockTv;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView reportTv;

    @NonNull
    public final TextView unlinkUserTv;

    private PopupReportBlockPostUserBinding(@NonNull LinearLayout rootView,
            @NonNull TextView blockTv, @NonNull ImageView crossImg, @NonNull TextView reportTv,
            @NonNull TextView unlinkUserTv) {
        this.rootView = rootView;
        this.blockTv = blockTv;
        this.crossImg = crossImg;
        this.reportTv = reportTv;
        this.unlinkUserTv = unlinkUserTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupReportBlockPostUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets layout params only when the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReportBlockPostUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent; a non-null parent
        // still yields fitting layout params.
        View root = inflater.inflate(R.layout.popup_report_block_post_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupReportBlockPostUserBinding bind(@NonNull View rootView) {
        // Holds the id of the view being searched for, so it names the missing view after a break.
        int id;
        missingId: {
            // Lookups go in alphabetical order of id names; a missing report_tv stops the search
            // there, leaving unlink_user_tv unchecked.
            id = R.id.block_tv;
            TextView blockTv = rootView.findViewById(id);
            if (blockTv == null) {
                break missingId;
            }

            id = R.id.cross_img;
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.report_tv;
            TextView reportTv = rootView.findViewById(id);
            if (reportTv == null) {
                break missingId;
            }

            id = R.id.unlink_user_tv;
            TextView unlinkUserTv = rootView.findViewById(id);
            if (unlinkUserTv == null) {
                break missingId;
            }

            // Needs a LinearLayout root; any other type throws ClassCastException at this cast.
            return new PopupReportBlockPostUserBinding((LinearLayout) rootView, blockTv, crossImg,
                    reportTv, unlinkUserTv);
        }
        // Gives the message the full resource name of the missing id, such as package:id/block_tv,
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
