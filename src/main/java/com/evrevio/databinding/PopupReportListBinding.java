/*
 * Gives typed access to the popup_report_list layout: an ImageView, a TextView and a RecyclerView
 * under a LinearLayout root. inflate builds the tree and passes the root to bind, which looks up
 * the three ids and either builds the binding or throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances come only from bind, so crossImg, errorTvReport and recylerviewReport are never null.
 */
public final class PopupReportListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView errorTvReport;

    /**
     * Typed as RecyclerView, so the view under recylerviewReport must be one, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerView recylerviewReport;

    private PopupReportListBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
            @NonNull TextView errorTvReport, @NonNull RecyclerView recylerviewReport) {
        this.rootView = rootView;
        this.crossImg = crossImg;
        this.errorTvReport = errorTvReport;
        this.recylerviewReport = recylerviewReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root; if attachToParent is true,
        // parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.popup_report_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupReportListBinding bind(@NonNull View rootView) {
        // The id of the current lookup, left in place so a failed search can be reported.
        int id;
        missingId: {
            id = R.id.cross_img;
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.error_tv_report;
            TextView errorTvReport = rootView.findViewById(id);
            if (errorTvReport == null) {
                break missingId;
            }

            // The last lookup; if it fails, cross_img and error_tv_report were already found, yet
            // the whole bind still ends in the throw.
            id = R.id.recylerviewReport;
            RecyclerView recylerviewReport = rootView.findViewById(id);
            if (recylerviewReport == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PopupReportListBinding((LinearLayout) rootView, crossImg, errorTvReport,
                    recylerviewReport);
        }
        // Resolves the failing id to its full name, for example package:id/recylerviewReport, so
        // the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
