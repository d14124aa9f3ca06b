/*
 * Gives typed access to the popup_privacy_group_bottom layout: an ImageView and two TextViews
 * under a LinearLayout root. inflate builds the tree and calls bind, which finds all three ids or
 * throws naming the first one missing.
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
 * Created only by bind, so all three view fields are non-null.
 */
public final class PopupPrivacyGroupBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView privateTv;

    @NonNull
    public final TextView publicTv;

    /**
     * Called only from bind once every lookup has returned a view.
     */
    private PopupPrivacyGroupBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView crossImg, @NonNull TextView privateTv, @NonNull TextView publicTv) {
        this.rootView = rootView;
        this.crossImg = crossImg;
        this.privateTv = privateTv;
        this.publicTv = publicTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPrivacyGroupBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPrivacyGroupBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the inflater return the layout's root; parent must be non-null
        // if attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.popup_privacy_group_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPrivacyGroupBottomBinding bind(@NonNull View rootView) {
        // Tracks the id currently searched, so the throw below can report it.
        int id;
        missingId: {
            // Checked in name order cross_img, private_tv, public_tv; if private_tv is absent,
            // public_tv is never searched and only private_tv is reported.
            id = R.id.cross_img;
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.private_tv;
            TextView privateTv = rootView.findViewById(id);
            if (privateTv == null) {
                break missingId;
            }

            id = R.id.public_tv;
            TextView publicTv = rootView.findViewById(id);
            if (publicTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, or ClassCastException follows despite
            // all views being found.
            return new PopupPrivacyGroupBottomBinding((LinearLayout) rootView, crossImg, privateTv,
                    publicTv);
        }
        // Resource name of the failing id, of the form package:id/entry, used for a readable
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
