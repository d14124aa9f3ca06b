/*
 * Holds references to the row_page_media_list layout: a card, a nested RelativeLayout and three
 * image views under a RelativeLayout root. The inflate overloads inflate that layout and pass it
 * to bind. bind checks each id in order and either returns a complete binding or throws
 * NullPointerException naming the first absent id.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowPageMediaListBinding implements ViewBinding {
    /**
     * Same object as the rootLayout field, since bind passes the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView empImg;

    @NonNull
    public final RelativeLayout imageCard;

    @NonNull
    public final ImageView playVideoImg;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView shadowImg;

    private RowPageMediaListBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
            @NonNull ImageView empImg, @NonNull RelativeLayout imageCard,
            @NonNull ImageView playVideoImg, @NonNull RelativeLayout rootLayout,
            @NonNull ImageView shadowImg) {
        this.rootView = rootView;
        this.card = card;
        this.empImg = empImg;
        this.imageCard = imageCard;
        this.playVideoImg = playVideoImg;
        this.rootLayout = rootLayout;
        this.shadowImg = shadowImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPageMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout size attributes are not applied until a container
        // sets LayoutParams on it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPageMediaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the LayoutParams; attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.row_page_media_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root may have been added, so a missing id throws with the view
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static RowPageMediaListBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so the code after the block can name the one that
        // failed.
        int id;
        missingId: {
            // Checked in resource-name order, so with both emp_img and shadow_img absent only
            // emp_img is reported.
            id = R.id.card;
            CardView card = (CardView) rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.emp_img;
            ImageView empImg = (ImageView) rootView.findViewById(id);
            if (empImg == null) {
                break missingId;
            }

            id = R.id.image_card;
            RelativeLayout imageCard = (RelativeLayout) rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.play_video_img;
            ImageView playVideoImg = (ImageView) rootView.findViewById(id);
            if (playVideoImg == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root of another class throws ClassCastException
            // here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.shadow_img;
            ImageView shadowImg = (ImageView) rootView.findViewById(id);
            if (shadowImg == null) {
                break missingId;
            }

            // Reached only when all five lookups found their views.
            return new RowPageMediaListBinding((RelativeLayout) rootView, card, empImg, imageCard,
                    playVideoImg, rootLayout, shadowImg);
        }
        // Reached only via a break; a missing shadow_img, for example, produces "Missing required
        // view with ID: com.evrevio:id/shadow_img".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
