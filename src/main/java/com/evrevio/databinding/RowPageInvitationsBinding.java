/*
 * Holds references to the child views of the row_page_invitations layout under its RelativeLayout
 * root: a card, a LinearLayout, two nested RelativeLayouts, five text views and one image view.
 * The inflate overloads build the hierarchy from that layout and pass it to bind. bind checks
 * every required id in order and either returns a complete binding or throws, naming the first id
 * not found. The finished object only keeps these final references and changes no state
 * afterwards.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowPageInvitationsBinding implements ViewBinding {
    /**
     * Same object as rootLayout; this private copy is what getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView followTv;

    @NonNull
    public final RelativeLayout imageCard;

    @NonNull
    public final TextView laterTv;

    @NonNull
    public final LinearLayout linCard;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView profilePic;

    @NonNull
    public final RelativeLayout relMain;

    @NonNull
    public final TextView requestedTv1;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Arguments are matched by position, and seven of them are TextView or RelativeLayout pairs of
     * one type, so this order must line up with the call in bind or fields bind to the wrong
     * views.
     */
    private RowPageInvitationsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
            @NonNull TextView followTv, @NonNull RelativeLayout imageCard,
            @NonNull TextView laterTv, @NonNull LinearLayout linCard, @NonNull TextView nameTv,
            @NonNull ImageView profilePic, @NonNull RelativeLayout relMain,
            @NonNull TextView requestedTv1, @NonNull RelativeLayout rootLayout,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.card = card;
        this.followTv = followTv;
        this.imageCard = imageCard;
        this.laterTv = laterTv;
        this.linCard = linCard;
        this.nameTv = nameTv;
        this.profilePic = profilePic;
        this.relMain = relMain;
        this.requestedTv1 = requestedTv1;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPageInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout size attributes are not turned into LayoutParams until
        // some container adopts the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPageInvitationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its LayoutParams type while attachToRoot stays false; the view is added
        // only below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.row_page_invitations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a throw leaves the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static RowPageInvitationsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup breaks out it still names the view that
        // was not found.
        int id;
        missingId: {
            // Ids are checked in resource-name order from card to title_tv, so if both lin_card
            // and title_tv are absent the message names lin_card.
            id = R.id.card;
            CardView card = (CardView) rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.follow_tv;
            TextView followTv = (TextView) rootView.findViewById(id);
            if (followTv == null) {
                break missingId;
            }

            id = R.id.image_card;
            RelativeLayout imageCard = (RelativeLayout) rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.later_tv;
            TextView laterTv = (TextView) rootView.findViewById(id);
            if (laterTv == null) {
                break missingId;
            }

            id = R.id.lin_card;
            LinearLayout linCard = (LinearLayout) rootView.findViewById(id);
            if (linCard == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = (TextView) rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.profile_pic;
            ImageView profilePic = (ImageView) rootView.findViewById(id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.rel_main;
            RelativeLayout relMain = (RelativeLayout) rootView.findViewById(id);
            if (relMain == null) {
                break missingId;
            }

            id = R.id.requested_tv1;
            TextView requestedTv1 = (TextView) rootView.findViewById(id);
            if (requestedTv1 == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than by id; a root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded; the root is cast once more for
            // rootView, so rootView and rootLayout are the same object.
            return new RowPageInvitationsBinding((RelativeLayout) rootView, card, followTv,
                    imageCard, laterTv, linCard, nameTv, profilePic, relMain, requestedTv1,
                    rootLayout, titleTv);
        }
        // Only a break reaches this line; the numeric id becomes a full name such as
        // com.evrevio:id/follow_tv for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
