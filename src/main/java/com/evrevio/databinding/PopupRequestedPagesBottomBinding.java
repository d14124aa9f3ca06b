/*
 * Gives typed access to the popup_requested_pages_bottom layout: two TextViews and an ImageView
 * under a LinearLayout root. inflate builds the tree and calls bind, which looks up all three ids
 * and returns a binding, or throws naming the first id not found.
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
 * Created only by bind, so acceptTv, crossImg and declineTv are non-null for the binding's
 * lifetime.
 */
public final class PopupRequestedPagesBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView acceptTv;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView declineTv;

    private PopupRequestedPagesBottomBinding(@NonNull LinearLayout rootView,
            @NonNull TextView acceptTv, @NonNull ImageView crossImg, @NonNull TextView declineTv) {
        this.rootView = rootView;
        this.acceptTv = acceptTv;
        this.crossImg = crossImg;
        this.declineTv = declineTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRequestedPagesBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places getRoot later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRequestedPagesBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return this layout's root; attaching then happens by hand and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_requested_pages_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRequestedPagesBottomBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the code after the block can name the missing view.
        int id;
        missingId: {
            // Searched in the order accept_tv, cross_img, decline_tv; if accept_tv is absent the
            // block exits at once and only it is reported.
            id = R.id.accept_tv;
            TextView acceptTv = rootView.findViewById(id);
            if (acceptTv == null) {
                break missingId;
            }

            id = R.id.cross_img;
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.decline_tv;
            TextView declineTv = rootView.findViewById(id);
            if (declineTv == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise ClassCastException is thrown after all three
            // lookups pass.
            return new PopupRequestedPagesBottomBinding((LinearLayout) rootView, acceptTv, crossImg,
                    declineTv);
        }
        // The full resource name of the failed id, of the form package:id/entry, makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
