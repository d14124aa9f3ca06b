/*
 * Holds direct references to the child views of the row_page_all_member_list layout: a card, a
 * nested RelativeLayout, four text views and two image views under a RelativeLayout root. Callers
 * reach each view through a final field instead of searching the tree again. Both inflate
 * overloads build the hierarchy and pass it to bind. bind looks up every required id and either
 * returns a complete binding or throws. After construction the object only holds these references
 * and has no state of its own.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowPageAllMemberListBinding implements ViewBinding {
    /**
     * rootView and rootLayout point at the same object, because bind passes the root view for
     * both; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final TextView designationTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final RelativeLayout relMain;

    @NonNull
    public final ImageView removeImg;

    /**
     * Not found by id: bind fills it by casting the root itself, so it can never be the view
     * reported as missing.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView sendTv;

    @NonNull
    public final TextView usernameTv;

    @NonNull
    public final ImageView verifyUserImg;

    /**
     * Private, so bind is the only way to get an instance, and every looked-up view has already
     * been checked non-null before it is stored here.
     */
    private RowPageAllMemberListBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardview,
            @NonNull TextView designationTv,
            @NonNull TextView nameTv,
            @NonNull RelativeLayout relMain,
            @NonNull ImageView removeImg,
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView sendTv,
            @NonNull TextView usernameTv,
            @NonNull ImageView verifyUserImg) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.designationTv = designationTv;
        this.nameTv = nameTv;
        this.relMain = relMain;
        this.removeImg = removeImg;
        this.rootLayout = rootLayout;
        this.sendTv = sendTv;
        this.usernameTv = usernameTv;
        this.verifyUserImg = verifyUserImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPageAllMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's own layout size attributes are not applied until some container sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPageAllMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can create LayoutParams
        // suited to that parent, while adding the view is left to the check below; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.row_page_all_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Checks each id in turn and stops at the first one missing. Its resource name goes into the
     * exception, e.g. "Missing required view with ID: com.evrevio:id/name_tv".
     */
    @NonNull
    public static RowPageAllMemberListBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, which lets the code after the labelled
        // block report the view that failed.
        int id;
        missingId: {
            // Ids are checked in the order of their resource names, cardview through
            // verify_user_img, so if both name_tv and send_tv are absent only name_tv is reported.
            id = R.id.cardview;
            CardView cardview = (CardView) rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.designation_tv;
            TextView designationTv = (TextView) rootView.findViewById(id);
            if (designationTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = (TextView) rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.rel_main;
            RelativeLayout relMain = (RelativeLayout) rootView.findViewById(id);
            if (relMain == null) {
                break missingId;
            }

            id = R.id.remove_img;
            ImageView removeImg = (ImageView) rootView.findViewById(id);
            if (removeImg == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the row's root is not a RelativeLayout, and
            // the later lookups never run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.send_tv;
            TextView sendTv = (TextView) rootView.findViewById(id);
            if (sendTv == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = (TextView) rootView.findViewById(id);
            if (usernameTv == null) {
                break missingId;
            }

            id = R.id.verify_user_img;
            ImageView verifyUserImg = (ImageView) rootView.findViewById(id);
            if (verifyUserImg == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is cast again for the
            // rootView argument, so rootView and rootLayout end up as one object.
            return new RowPageAllMemberListBinding((RelativeLayout) rootView, cardview,
                    designationTv, nameTv, relMain, removeImg, rootLayout, sendTv, usernameTv,
                    verifyUserImg);
        }
        // Runs only after a break, because the successful path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
