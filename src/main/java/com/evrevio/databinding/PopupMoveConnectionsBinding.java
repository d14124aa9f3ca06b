/*
 * Gives typed access to the views of the popup_move_connections layout, seven TextViews and one
 * ImageView under a LinearLayout root. Both inflate overloads build the view tree and end in bind,
 * which looks up each required id beneath the root in a fixed order and either returns a binding
 * holding all eight views or throws on the first one it cannot find. Callers then read the public
 * fields and getRoot; the binding performs no further lookups.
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
 * Holds references only; a binding is made solely by bind, so every field is non-null once one
 * exists.
 */
public final class PopupMoveConnectionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView blockUserTv;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final TextView moveToColleaguesTv;

    @NonNull
    public final TextView moveToFriendsTv;

    @NonNull
    public final TextView moveToManagersTv;

    @NonNull
    public final TextView moveToMentorsTv;

    @NonNull
    public final TextView moveToTeachersTv;

    @NonNull
    public final TextView unlinkTv;

    /**
     * Reachable only from bind, which calls it after all eight views have been found.
     */
    private PopupMoveConnectionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView blockUserTv, @NonNull ImageView crossImg,
            @NonNull TextView moveToColleaguesTv, @NonNull TextView moveToFriendsTv,
            @NonNull TextView moveToManagersTv, @NonNull TextView moveToMentorsTv,
            @NonNull TextView moveToTeachersTv, @NonNull TextView unlinkTv) {
        this.rootView = rootView;
        this.blockUserTv = blockUserTv;
        this.crossImg = crossImg;
        this.moveToColleaguesTv = moveToColleaguesTv;
        this.moveToFriendsTv = moveToFriendsTv;
        this.moveToManagersTv = moveToManagersTv;
        this.moveToMentorsTv = moveToMentorsTv;
        this.moveToTeachersTv = moveToTeachersTv;
        this.unlinkTv = unlinkTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMoveConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach; the caller adds getRoot to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMoveConnectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the return value is the layout root, not parent; a given parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.popup_move_connections, parent, false);
        // When true, parent must not be null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMoveConnectionsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, on failure, it carries the id that was just searched
        // for.
        int id;
        missingId: {
            // Ids are checked in alphabetical order of their names; with block_user_tv missing,
            // the search ends at this first step and the later ids are never looked up.
            id = R.id.block_user_tv;
            TextView blockUserTv = rootView.findViewById(id);
            if (blockUserTv == null) {
                break missingId;
            }

            id = R.id.cross_img;
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.move_to_colleagues_tv;
            TextView moveToColleaguesTv = rootView.findViewById(id);
            if (moveToColleaguesTv == null) {
                break missingId;
            }

            id = R.id.move_to_friends_tv;
            TextView moveToFriendsTv = rootView.findViewById(id);
            if (moveToFriendsTv == null) {
                break missingId;
            }

            id = R.id.move_to_managers_tv;
            TextView moveToManagersTv = rootView.findViewById(id);
            if (moveToManagersTv == null) {
                break missingId;
            }

            id = R.id.move_to_mentors_tv;
            TextView moveToMentorsTv = rootView.findViewById(id);
            if (moveToMentorsTv == null) {
                break missingId;
            }

            id = R.id.move_to_teachers_tv;
            TextView moveToTeachersTv = rootView.findViewById(id);
            if (moveToTeachersTv == null) {
                break missingId;
            }

            id = R.id.unlink_tv;
            TextView unlinkTv = rootView.findViewById(id);
            if (unlinkTv == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast; that check comes only after all eight
            // views are found.
            return new PopupMoveConnectionsBinding((LinearLayout) rootView, blockUserTv, crossImg,
                    moveToColleaguesTv, moveToFriendsTv, moveToManagersTv, moveToMentorsTv,
                    moveToTeachersTv, unlinkTv);
        }
        // getResourceName maps the id to a name like package:id/unlink_tv, giving the exception
        // message a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
