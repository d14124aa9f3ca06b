/*
 * Gives typed access to the popup_pages_option_bottom layout: eight TextViews and one ImageView
 * under a LinearLayout root. Inflating produces the tree and passes its root to bind, which
 * searches for the nine ids in turn and builds a binding only when all are present. A missing id
 * ends the search at once with an exception carrying its resource name, so a binding that exists
 * always has every view.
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
 * Immutable holder of view references; nothing here changes after bind returns.
 */
public final class PopupPagesOptionBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutTv;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView eventsTv;

    @NonNull
    public final TextView homeTv;

    @NonNull
    public final TextView jobsTv;

    @NonNull
    public final TextView mediaTv;

    @NonNull
    public final TextView messagingTv;

    @NonNull
    public final TextView notificationTv;

    @NonNull
    public final TextView settingTv;

    /**
     * Private, so the only way to get a binding is through bind's checked lookups.
     */
    private PopupPagesOptionBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
            @NonNull ImageView crossImg, @NonNull TextView eventsTv, @NonNull TextView homeTv,
            @NonNull TextView jobsTv, @NonNull TextView mediaTv, @NonNull TextView messagingTv,
            @NonNull TextView notificationTv, @NonNull TextView settingTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.crossImg = crossImg;
        this.eventsTv = eventsTv;
        this.homeTv = homeTv;
        this.jobsTv = jobsTv;
        this.mediaTv = mediaTv;
        this.messagingTv = messagingTv;
        this.notificationTv = notificationTv;
        this.settingTv = settingTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPagesOptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving the caller to place getRoot wherever it
        // is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPagesOptionBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's top view; parent, when
        // given, is used only for layout params at this point.
        View root = inflater.inflate(R.layout.popup_pages_option_bottom, parent, false);
        // Manual attach; a true flag with a null parent fails at the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPagesOptionBottomBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, which is the missing one whenever the block is left by a break.
        int id;
        // Lookups stop at the first null; only code that reaches the end of the block returns a
        // binding.
        missingId: {
            // Ids are tried in alphabetical order of their names, so with both home_tv and
            // setting_tv missing only home_tv appears in the error.
            id = R.id.about_tv;
            TextView aboutTv = rootView.findViewById(id);
            if (aboutTv == null) {
                break missingId;
            }

            id = R.id.cross_img;
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.events_tv;
            TextView eventsTv = rootView.findViewById(id);
            if (eventsTv == null) {
                break missingId;
            }

            id = R.id.home_tv;
            TextView homeTv = rootView.findViewById(id);
            if (homeTv == null) {
                break missingId;
            }

            id = R.id.jobs_tv;
            TextView jobsTv = rootView.findViewById(id);
            if (jobsTv == null) {
                break missingId;
            }

            id = R.id.media_tv;
            TextView mediaTv = rootView.findViewById(id);
            if (mediaTv == null) {
                break missingId;
            }

            id = R.id.messaging_tv;
            TextView messagingTv = rootView.findViewById(id);
            if (messagingTv == null) {
                break missingId;
            }

            id = R.id.notification_tv;
            TextView notificationTv = rootView.findViewById(id);
            if (notificationTv == null) {
                break missingId;
            }

            id = R.id.setting_tv;
            TextView settingTv = rootView.findViewById(id);
            if (settingTv == null) {
                break missingId;
            }

            // Casting needs a LinearLayout root; otherwise ClassCastException is thrown here after
            // all nine lookups succeeded.
            return new PopupPagesOptionBottomBinding((LinearLayout) rootView, aboutTv, crossImg,
                    eventsTv, homeTv, jobsTv, mediaTv, messagingTv, notificationTv, settingTv);
        }
        // Converts the int id to its full name, package:id/entry, so the message identifies the
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
