/*
 * Binds the views of one layout resource to typed fields, so callers can reach them without
 * repeated lookups. Control runs from inflate to bind and then to the private constructor. inflate
 * builds the view tree from the layout, attaches it if asked, and hands the root to bind. bind
 * finds each required child by id and only then builds the holder. Once an instance exists, every
 * field refers to a view inside the tree returned by getRoot, and none is reassigned. A missing
 * view stops construction with an exception naming its resource id, so a caller never gets a
 * partly filled instance.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Immutable holder for the root and its named descendants. An instance comes only from the static
 * factories, because the constructor is private and does no lookups of its own.
 */
public final class ActivityGourpAllMemberListBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. Its type is
     * RelativeLayout because bind casts the supplied root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields mirror the constructor parameters one to one. Each is final and non-null
     * for the life of the instance, because bind constructs only after every lookup has returned a
     * view.
     */
    @NonNull
    public final TextView aboutTv;

    @NonNull
    public final TextView acceptTv;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final ImageView backImg;

    /**
     * Both cards are looked up by their own ids, so renaming either id in the layout breaks bind
     * for that view alone.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card11;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView declineTv;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final TextView followTv;

    @NonNull
    public final TextView groupDescriptionTv;

    @NonNull
    public final ImageView groupImageImg;

    @NonNull
    public final ImageView headerGroupImageImg;

    @NonNull
    public final TextView homeTv;

    /**
     * Declared as RelativeLayout, so the element with this id in the layout must be that class or
     * a subclass. Any other type fails when findViewById's result is assigned in bind.
     */
    @NonNull
    public final RelativeLayout imageCard;

    @NonNull
    public final RelativeLayout imageCard1;

    @NonNull
    public final TextView inviteTv;

    @NonNull
    public final LinearLayout linAcceptDecline;

    @NonNull
    public final LinearLayout linInvite;

    @NonNull
    public final TextView manageChannelLbl;

    @NonNull
    public final LinearLayout mediaLayout;

    @NonNull
    public final TextView mediaTv;

    /**
     * Typed as HorizontalScrollView rather than a plain layout. Code that adds children to it must
     * respect that container's single-child rule.
     */
    @NonNull
    public final HorizontalScrollView myGroup;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView pageBannerImg;

    @NonNull
    public final ImageView pageImageImg;

    @NonNull
    public final ImageView pageOptionImg;

    /**
     * The list view is only located here. Its adapter and layout manager are not set by this
     * holder and must be supplied by the caller after binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final RelativeLayout relMain;

    @NonNull
    public final RelativeLayout relPageName;

    @NonNull
    public final RelativeLayout relProfileImage;

    @NonNull
    public final ImageView removeSearchIv;

    @NonNull
    public final TextView requestTv;

    /**
     * Text field exposed directly, so callers read and watch its content through the standard
     * EditText API.
     */
    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView sendPostTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RelativeLayout toolBarLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout topRel;

    /**
     * Held as plain View, so any view class in the layout satisfies the lookup for these two ids.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    /**
     * Stores the views bind has already found and checked. Argument order must match the call in
     * bind exactly, because several parameters share a type and a swap would still compile.
     */
    private ActivityGourpAllMemberListBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
            @NonNull TextView acceptTv, @NonNull TextView addTv, @NonNull ImageView backImg,
            @NonNull CardView card1, @NonNull CardView card11, @NonNull TextView countTv,
            @NonNull TextView declineTv, @NonNull TextView errorTv, @NonNull TextView followTv,
            @NonNull TextView groupDescriptionTv, @NonNull ImageView groupImageImg,
            @NonNull ImageView headerGroupImageImg, @NonNull TextView homeTv,
            @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCard1,
            @NonNull TextView inviteTv, @NonNull LinearLayout linAcceptDecline,
            @NonNull LinearLayout linInvite, @NonNull TextView manageChannelLbl,
            @NonNull LinearLayout mediaLayout, @NonNull TextView mediaTv,
            @NonNull HorizontalScrollView myGroup, @NonNull TextView nameTv,
            @NonNull ImageView pageBannerImg, @NonNull ImageView pageImageImg,
            @NonNull ImageView pageOptionImg, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rel, @NonNull RelativeLayout relMain,
            @NonNull RelativeLayout relPageName, @NonNull RelativeLayout relProfileImage,
            @NonNull ImageView removeSearchIv, @NonNull TextView requestTv,
            @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
            @NonNull TextView sendPostTv, @NonNull TextView titleTv,
            @NonNull RelativeLayout toolBarLayout, @NonNull RelativeLayout topLayout,
            @NonNull RelativeLayout topRel, @NonNull View viewLine,
            @NonNull View viewLine1) {
        // Plain field assignments with no checks. Non-null is guaranteed only by the lookups bind
        // performs before it calls this constructor.
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.acceptTv = acceptTv;
        this.addTv = addTv;
        this.backImg = backImg;
        this.card1 = card1;
        this.card11 = card11;
        this.countTv = countTv;
        this.declineTv = declineTv;
        this.errorTv = errorTv;
        this.followTv = followTv;
        this.groupDescriptionTv = groupDescriptionTv;
        this.groupImageImg = groupImageImg;
        this.headerGroupImageImg = headerGroupImageImg;
        this.homeTv = homeTv;
        this.imageCard = imageCard;
        this.imageCard1 = imageCard1;
        this.inviteTv = inviteTv;
        this.linAcceptDecline = linAcceptDecline;
        this.linInvite = linInvite;
        this.manageChannelLbl = manageChannelLbl;
        this.mediaLayout = mediaLayout;
        this.mediaTv = mediaTv;
        this.myGroup = myGroup;
        this.nameTv = nameTv;
        this.pageBannerImg = pageBannerImg;
        this.pageImageImg = pageImageImg;
        this.pageOptionImg = pageOptionImg;
        this.recyclerView = recyclerView;
        this.rel = rel;
        this.relMain = relMain;
        this.relPageName = relPageName;
        this.relProfileImage = relProfileImage;
        this.removeSearchIv = removeSearchIv;
        this.requestTv = requestTv;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.sendPostTv = sendPostTv;
        this.titleTv = titleTv;
        this.toolBarLayout = toolBarLayout;
        this.topLayout = topLayout;
        this.topRel = topRel;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    /**
     * Returns the same root object on every call. This is the view an activity or fragment passes
     * to setContentView or returns as its content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root's layout parameters are not resolved against any
     * container, and the tree is left detached.
     */
    @NonNull
    public static ActivityGourpAllMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it with
     * addView.
     */
    @NonNull
    public static ActivityGourpAllMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false lets LayoutInflater build layout
        // parameters from the parent's type without adding the view yet. Attachment is then
        // handled explicitly below.
        View root = inflater.inflate(R.layout.activity_gourp_all_member_list, parent, false);
        // The view is attached only after a successful inflate. bind runs after attachment, so a
        // missing id still throws even though the root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the whole tree to bind, which searches the root and its descendants for each id.
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a RelativeLayout holding every required id.
     * It can also rebind a view that came from elsewhere, such as a reused layout.
     */
    @NonNull
    public static ActivityGourpAllMemberListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // The labelled block acts as a forward jump. Each break skips the constructor call and
        // falls through to the exception, and id still holds the value of the lookup that failed.
        missingId: {
            id = R.id.about_tv;
            // findViewById returns the first match in the tree, so a duplicate id inside the
            // layout silently binds whichever copy the traversal meets first.
            TextView aboutTv = rootView.findViewById(id);
            if (aboutTv == null) {
                break missingId;
            }

            id = R.id.accept_tv;
            TextView acceptTv = rootView.findViewById(id);
            if (acceptTv == null) {
                break missingId;
            }

            id = R.id.add_tv;
            TextView addTv = rootView.findViewById(id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.card1;
            CardView card1 = rootView.findViewById(id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card11;
            CardView card11 = rootView.findViewById(id);
            if (card11 == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = rootView.findViewById(id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.decline_tv;
            TextView declineTv = rootView.findViewById(id);
            if (declineTv == null) {
                break missingId;
            }

            id = R.id.error_tv;
            TextView errorTv = rootView.findViewById(id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.follow_tv;
            TextView followTv = rootView.findViewById(id);
            if (followTv == null) {
                break missingId;
            }

            id = R.id.group_description_tv;
            TextView groupDescriptionTv = rootView.findViewById(id);
            if (groupDescriptionTv == null) {
                break missingId;
            }

            id = R.id.group_image_img;
            ImageView groupImageImg = rootView.findViewById(id);
            if (groupImageImg == null) {
                break missingId;
            }

            id = R.id.header_group_image_img;
            ImageView headerGroupImageImg = rootView.findViewById(id);
            if (headerGroupImageImg == null) {
                break missingId;
            }

            id = R.id.home_tv;
            TextView homeTv = rootView.findViewById(id);
            if (homeTv == null) {
                break missingId;
            }

            id = R.id.image_card;
            RelativeLayout imageCard = rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.image_card1;
            RelativeLayout imageCard1 = rootView.findViewById(id);
            if (imageCard1 == null) {
                break missingId;
            }

            id = R.id.invite_tv;
            TextView inviteTv = rootView.findViewById(id);
            if (inviteTv == null) {
                break missingId;
            }

            id = R.id.lin_accept_decline;
            LinearLayout linAcceptDecline = rootView.findViewById(id);
            if (linAcceptDecline == null) {
                break missingId;
            }

            id = R.id.lin_invite;
            LinearLayout linInvite = rootView.findViewById(id);
            if (linInvite == null) {
                break missingId;
            }

            id = R.id.manage_channel_lbl;
            TextView manageChannelLbl = rootView.findViewById(id);
            if (manageChannelLbl == null) {
                break missingId;
            }

            id = R.id.media_layout;
            LinearLayout mediaLayout = rootView.findViewById(id);
            if (mediaLayout == null) {
                break missingId;
            }

            id = R.id.media_tv;
            TextView mediaTv = rootView.findViewById(id);
            if (mediaTv == null) {
                break missingId;
            }

            id = R.id.my_group;
            HorizontalScrollView myGroup = rootView.findViewById(id);
            if (myGroup == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.page_banner_img;
            ImageView pageBannerImg = rootView.findViewById(id);
            if (pageBannerImg == null) {
                break missingId;
            }

            id = R.id.page_image_img;
            ImageView pageImageImg = rootView.findViewById(id);
            if (pageImageImg == null) {
                break missingId;
            }

            id = R.id.page_option_img;
            ImageView pageOptionImg = rootView.findViewById(id);
            if (pageOptionImg == null) {
                break missingId;
            }

            // This id keeps camel case, unlike the snake-case ids around it, so the resource name
            // and the field name happen to match.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = rootView.findViewById(id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.rel_main;
            RelativeLayout relMain = rootView.findViewById(id);
            if (relMain == null) {
                break missingId;
            }

            id = R.id.rel_page_name;
            RelativeLayout relPageName = rootView.findViewById(id);
            if (relPageName == null) {
                break missingId;
            }

            id = R.id.rel_profile_image;
            RelativeLayout relProfileImage = rootView.findViewById(id);
            if (relProfileImage == null) {
                break missingId;
            }

            id = R.id.remove_search_iv;
            ImageView removeSearchIv = rootView.findViewById(id);
            if (removeSearchIv == null) {
                break missingId;
            }

            id = R.id.request_tv;
            TextView requestTv = rootView.findViewById(id);
            if (requestTv == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RelativeLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.send_post_tv;
            TextView sendPostTv = rootView.findViewById(id);
            if (sendPostTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = rootView.findViewById(id);
            if (toolBarLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_rel;
            RelativeLayout topRel = rootView.findViewById(id);
            if (topRel == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Last lookup. Reaching the statement below means every earlier check passed, and no
            // reference is left null.
            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout. A root of another type throws
            // ClassCastException here, after all lookups have already succeeded.
            return new ActivityGourpAllMemberListBinding((RelativeLayout) rootView, aboutTv, acceptTv,
                    addTv, backImg, card1, card11, countTv, declineTv, errorTv, followTv,
                    groupDescriptionTv, groupImageImg, headerGroupImageImg, homeTv, imageCard,
                    imageCard1, inviteTv, linAcceptDecline, linInvite, manageChannelLbl, mediaLayout,
                    mediaTv, myGroup, nameTv, pageBannerImg, pageImageImg, pageOptionImg, recyclerView,
                    rel, relMain, relPageName, relProfileImage, removeSearchIv, requestTv, searchEt,
                    searchLayout, sendPostTv, titleTv, toolBarLayout, topLayout, topRel, viewLine,
                    viewLine1);
        }
        // Converts the numeric id into its full resource name, of the form package:id/entry. For
        // example, if about_tv and accept_tv exist but add_tv does not, the message ends with the
        // entry add_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast, so no caller receives an object with a null field. The exception type is
        // NullPointerException, so handlers that catch it will also catch this missing-layout
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
