/*
 * Holds direct references to the 33 child views of the row_page_home_post_list layout and to its
 * RelativeLayout root. Through these fields row code reaches a ViewPager with its page indicator,
 * a nested RecyclerView, card containers and many text and image views without repeated tree
 * searches. The inflate overloads create the hierarchy and delegate to bind. bind resolves every
 * id in a fixed order and either returns a complete binding or throws NullPointerException naming
 * the first absent id. All fields are final and assigned once in the private constructor, so the
 * binding has no mutable state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrevio.R;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowPageHomePostListBinding implements ViewBinding {
    /**
     * rootView and rootLayout are one object: rootLayout is exposed as a public field, while this
     * private field backs getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewLayout;

    @NonNull
    public final CardView cardview;

    /**
     * This field and shareUserImageImg use classes from outside the platform, so the layout must
     * declare exactly those classes at these ids or the casts in bind fail.
     */
    @NonNull
    public final CirclePageIndicator circleIndicator;

    @NonNull
    public final TextView commentCountTv;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final TextView dateTimeTv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final ImageView dotImg;

    @NonNull
    public final RelativeLayout dotRel;

    /**
     * A list nested inside the row; bind only finds it and sets neither an adapter nor a layout
     * manager, so the caller has to do both.
     */
    @NonNull
    public final RecyclerView innerRecyclerview;

    @NonNull
    public final TextView likeCountTv;

    @NonNull
    public final TextView likeTv;

    @NonNull
    public final LinearLayout linUser;

    @NonNull
    public final TextView linkTv;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RelativeLayout otherUserRel;

    @NonNull
    public final TextView participateTv;

    @NonNull
    public final RelativeLayout relDescription;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView shareCountTv;

    @NonNull
    public final RelativeLayout shareDotRel;

    @NonNull
    public final TextView sharePostDescTv;

    @NonNull
    public final RelativeLayout sharePostDotRel;

    @NonNull
    public final TextView shareTimeTv;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final TextView shareUserDesiginationTv;

    @NonNull
    public final CircleImageView shareUserImageImg;

    @NonNull
    public final TextView shareUserNameTv;

    @NonNull
    public final RelativeLayout shareUserRel;

    @NonNull
    public final ImageView userImageImg;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as plain View, so any widget with the id view_top satisfies bind and no cast can fail
     * for it.
     */
    @NonNull
    public final View viewTop;

    @NonNull
    public final RelativeLayout viewpagerLayout;

    /**
     * Parameters are positional and many share a type, so swapping two TextView arguments, such as
     * commentCountTv and commentTv, still compiles but ties each field to the other's view; this
     * order must match the call at the end of bind.
     */
    private RowPageHomePostListBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardViewLayout,
            @NonNull CardView cardview,
            @NonNull CirclePageIndicator circleIndicator,
            @NonNull TextView commentCountTv,
            @NonNull TextView commentTv,
            @NonNull TextView dateTimeTv,
            @NonNull TextView descriptionTv,
            @NonNull ImageView dotImg,
            @NonNull RelativeLayout dotRel,
            @NonNull RecyclerView innerRecyclerview,
            @NonNull TextView likeCountTv,
            @NonNull TextView likeTv,
            @NonNull LinearLayout linUser,
            @NonNull TextView linkTv,
            @NonNull LinearLayout mainLayout,
            @NonNull RelativeLayout otherUserRel,
            @NonNull TextView participateTv,
            @NonNull RelativeLayout relDescription,
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView shareCountTv,
            @NonNull RelativeLayout shareDotRel,
            @NonNull TextView sharePostDescTv,
            @NonNull RelativeLayout sharePostDotRel,
            @NonNull TextView shareTimeTv,
            @NonNull TextView shareTv,
            @NonNull TextView shareUserDesiginationTv,
            @NonNull CircleImageView shareUserImageImg,
            @NonNull TextView shareUserNameTv,
            @NonNull RelativeLayout shareUserRel,
            @NonNull ImageView userImageImg,
            @NonNull TextView userNameTv,
            @NonNull ViewPager viewPager,
            @NonNull View viewTop,
            @NonNull RelativeLayout viewpagerLayout) {
        this.rootView = rootView;
        this.cardViewLayout = cardViewLayout;
        this.cardview = cardview;
        this.circleIndicator = circleIndicator;
        this.commentCountTv = commentCountTv;
        this.commentTv = commentTv;
        this.dateTimeTv = dateTimeTv;
        this.descriptionTv = descriptionTv;
        this.dotImg = dotImg;
        this.dotRel = dotRel;
        this.innerRecyclerview = innerRecyclerview;
        this.likeCountTv = likeCountTv;
        this.likeTv = likeTv;
        this.linUser = linUser;
        this.linkTv = linkTv;
        this.mainLayout = mainLayout;
        this.otherUserRel = otherUserRel;
        this.participateTv = participateTv;
        this.relDescription = relDescription;
        this.rootLayout = rootLayout;
        this.shareCountTv = shareCountTv;
        this.shareDotRel = shareDotRel;
        this.sharePostDescTv = sharePostDescTv;
        this.sharePostDotRel = sharePostDotRel;
        this.shareTimeTv = shareTimeTv;
        this.shareTv = shareTv;
        this.shareUserDesiginationTv = shareUserDesiginationTv;
        this.shareUserImageImg = shareUserImageImg;
        this.shareUserNameTv = shareUserNameTv;
        this.shareUserRel = shareUserRel;
        this.userImageImg = userImageImg;
        this.userNameTv = userNameTv;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
        this.viewpagerLayout = viewpagerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that is stored in rootLayout.
        return rootView;
    }

    @NonNull
    public static RowPageHomePostListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are derived from a container, so the root's layout
        // size attributes wait for whatever container later holds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPageHomePostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here because attachToRoot is false; attaching
        // happens through addView and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_page_home_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing an id throws while the root already
        // sits in the parent.
        return bind(root);
    }

    @NonNull
    public static RowPageHomePostListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves the failing id in place for the
        // message after the block.
        int id;
        missingId: {
            // Lookups follow the order of the resource names, so card_view_layout comes before
            // cardview because an underscore sorts before a letter; when several ids are absent,
            // only the first in this order is reported.
            id = R.id.card_view_layout;
            CardView cardViewLayout = (CardView) rootView.findViewById(id);
            if (cardViewLayout == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = (CardView) rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.circle_indicator;
            // If a view with this id exists but has another class, the cast throws
            // ClassCastException rather than the NullPointerException used for absent ids; the
            // same holds for every cast lookup below.
            CirclePageIndicator circleIndicator = (CirclePageIndicator) rootView.findViewById(id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.comment_count_tv;
            TextView commentCountTv = (TextView) rootView.findViewById(id);
            if (commentCountTv == null) {
                break missingId;
            }

            id = R.id.comment_tv;
            TextView commentTv = (TextView) rootView.findViewById(id);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.date_time_tv;
            TextView dateTimeTv = (TextView) rootView.findViewById(id);
            if (dateTimeTv == null) {
                break missingId;
            }

            id = R.id.description_tv;
            TextView descriptionTv = (TextView) rootView.findViewById(id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.dot_img;
            ImageView dotImg = (ImageView) rootView.findViewById(id);
            if (dotImg == null) {
                break missingId;
            }

            id = R.id.dot_rel;
            RelativeLayout dotRel = (RelativeLayout) rootView.findViewById(id);
            if (dotRel == null) {
                break missingId;
            }

            id = R.id.inner_recyclerview;
            RecyclerView innerRecyclerview = (RecyclerView) rootView.findViewById(id);
            if (innerRecyclerview == null) {
                break missingId;
            }

            id = R.id.like_count_tv;
            TextView likeCountTv = (TextView) rootView.findViewById(id);
            if (likeCountTv == null) {
                break missingId;
            }

            id = R.id.like_tv;
            TextView likeTv = (TextView) rootView.findViewById(id);
            if (likeTv == null) {
                break missingId;
            }

            id = R.id.lin_user;
            LinearLayout linUser = (LinearLayout) rootView.findViewById(id);
            if (linUser == null) {
                break missingId;
            }

            id = R.id.link_tv;
            TextView linkTv = (TextView) rootView.findViewById(id);
            if (linkTv == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.other_user_rel;
            RelativeLayout otherUserRel = (RelativeLayout) rootView.findViewById(id);
            if (otherUserRel == null) {
                break missingId;
            }

            id = R.id.participate_tv;
            TextView participateTv = (TextView) rootView.findViewById(id);
            if (participateTv == null) {
                break missingId;
            }

            id = R.id.rel_description;
            RelativeLayout relDescription = (RelativeLayout) rootView.findViewById(id);
            if (relDescription == null) {
                break missingId;
            }

            // No lookup is done for the root, so id still holds rel_description here; this causes
            // no harm because id is set again before the next possible break.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.share_count_tv;
            TextView shareCountTv = (TextView) rootView.findViewById(id);
            if (shareCountTv == null) {
                break missingId;
            }

            id = R.id.share_dot_rel;
            RelativeLayout shareDotRel = (RelativeLayout) rootView.findViewById(id);
            if (shareDotRel == null) {
                break missingId;
            }

            id = R.id.share_post_desc_tv;
            TextView sharePostDescTv = (TextView) rootView.findViewById(id);
            if (sharePostDescTv == null) {
                break missingId;
            }

            id = R.id.share_post_dot_rel;
            RelativeLayout sharePostDotRel = (RelativeLayout) rootView.findViewById(id);
            if (sharePostDotRel == null) {
                break missingId;
            }

            id = R.id.share_time_tv;
            TextView shareTimeTv = (TextView) rootView.findViewById(id);
            if (shareTimeTv == null) {
                break missingId;
            }

            id = R.id.share_tv;
            TextView shareTv = (TextView) rootView.findViewById(id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.share_user_desigination_tv;
            TextView shareUserDesiginationTv = (TextView) rootView.findViewById(id);
            if (shareUserDesiginationTv == null) {
                break missingId;
            }

            id = R.id.share_user_image_img;
            CircleImageView shareUserImageImg = (CircleImageView) rootView.findViewById(id);
            if (shareUserImageImg == null) {
                break missingId;
            }

            id = R.id.share_user_name_tv;
            TextView shareUserNameTv = (TextView) rootView.findViewById(id);
            if (shareUserNameTv == null) {
                break missingId;
            }

            id = R.id.share_user_rel;
            RelativeLayout shareUserRel = (RelativeLayout) rootView.findViewById(id);
            if (shareUserRel == null) {
                break missingId;
            }

            id = R.id.user_image_img;
            ImageView userImageImg = (ImageView) rootView.findViewById(id);
            if (userImageImg == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = (TextView) rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            // viewPager, view_top and viewpager_layout come one after another because an uppercase
            // P sorts before an underscore, and an underscore sorts before a lowercase p.
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_top;
            // No cast: the result of findViewById is stored as is.
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.viewpager_layout;
            RelativeLayout viewpagerLayout = (RelativeLayout) rootView.findViewById(id);
            if (viewpagerLayout == null) {
                break missingId;
            }

            // Reached only after all 33 lookups returned non-null views; the root is cast to
            // RelativeLayout a second time for the rootView argument.
            return new RowPageHomePostListBinding((RelativeLayout) rootView, cardViewLayout,
                    cardview, circleIndicator, commentCountTv, commentTv, dateTimeTv, descriptionTv,
                    dotImg, dotRel, innerRecyclerview, likeCountTv, likeTv, linUser, linkTv,
                    mainLayout, otherUserRel, participateTv, relDescription, rootLayout,
                    shareCountTv, shareDotRel, sharePostDescTv, sharePostDotRel, shareTimeTv,
                    shareTv, shareUserDesiginationTv, shareUserImageImg, shareUserNameTv,
                    shareUserRel, userImageImg, userNameTv, viewPager, viewTop, viewpagerLayout);
        }
        // Reached only through a break; id is turned into its full resource name, so a missing
        // like_tv gives "Missing required view with ID: com.evrevio:id/like_tv".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // handle a layout without one of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
