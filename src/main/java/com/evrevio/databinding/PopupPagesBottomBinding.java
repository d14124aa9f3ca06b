/*
 * Gives typed access to the popup_pages_bottom layout: one ImageView and four TextViews below a
 * LinearLayout root. inflate builds the tree and hands its root to bind, which finds each id under
 * it and returns a binding, or throws naming the first id it could not find.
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
 * Built only by bind, so its five view fields are never null.
 */
public final class PopupPagesBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView discoverTv;

    @NonNull
    public final TextView invitationsTv;

    @NonNull
    public final TextView myPagesTv;

    @NonNull
    public final TextView pagesYouFollowTv;

    private PopupPagesBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
            @NonNull TextView discoverTv, @NonNull TextView invitationsTv,
            @NonNull TextView myPagesTv, @NonNull TextView pagesYouFollowTv) {
        this.rootView = rootView;
        this.crossImg = crossImg;
        this.discoverTv = discoverTv;
        this.invitationsTv = invitationsTv;
        this.myPagesTv = myPagesTv;
        this.pagesYouFollowTv = pagesYouFollowTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPagesBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attach; the returned root has
        // no layout params from a container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPagesBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns this layout's root; attaching, if asked
        // for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_pages_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPagesBottomBinding bind(@NonNull View rootView) {
        // Records the id being searched so the code after the block can report it.
        int id;
        missingId: {
            // The labeled block acts as an early exit: the first null result breaks out, skipping
            // the remaining lookups and the return.
            id = R.id.cross_img;
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.discover_tv;
            TextView discoverTv = rootView.findViewById(id);
            if (discoverTv == null) {
                break missingId;
            }

            id = R.id.invitations_tv;
            TextView invitationsTv = rootView.findViewById(id);
            if (invitationsTv == null) {
                break missingId;
            }

            id = R.id.my_pages_tv;
            TextView myPagesTv = rootView.findViewById(id);
            if (myPagesTv == null) {
                break missingId;
            }

            id = R.id.pages_you_follow_tv;
            TextView pagesYouFollowTv = rootView.findViewById(id);
            if (pagesYouFollowTv == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; a different root type throws
            // ClassCastException even though all views were found.
            return new PopupPagesBottomBinding((LinearLayout) rootView, crossImg, discoverTv,
                    invitationsTv, myPagesTv, pagesYouFollowTv);
        }
        // For example, a layout lacking invitations_tv stops the block at that lookup, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
