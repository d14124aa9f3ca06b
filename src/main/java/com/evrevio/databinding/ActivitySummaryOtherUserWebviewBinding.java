/*
 * Holds typed references to the views of one inflated layout, so callers reach each view through a
 * field instead of repeated lookups. Control enters through either inflate method, which builds
 * the hierarchy from R.layout.activity_summary_other_user_webview and hands its root to bind, or
 * through bind directly when the hierarchy already exists. bind looks up each of the 56 required
 * ids in a fixed order. It then either builds the binding through the private constructor or
 * throws with the name of the first id it could not find. Once built, the object does not change:
 * every field is final and set once, and getRoot returns the same root view each time.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding obliges the class to offer getRoot. Code that works with any binding
 * can therefore reach the top view without knowing this class.
 */
public final class ActivitySummaryOtherUserWebviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind fills it by casting the view it was
     * given, so it is the exact object the caller passed in, not a copy or a lookup result.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field below is final and marked non-null. The only way to build an instance
     * is bind, which refuses to construct one while any of these views is missing, so a caller may
     * use any field without a null check.
     */
    @NonNull
    public final TextView ageTv;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView backImg1;

    @NonNull
    public final RelativeLayout bootomTabLayout;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final TextView careerGoalTv;

    @NonNull
    public final ImageView chatImg;

    @NonNull
    public final TextView contactLink;

    @NonNull
    public final ImageView copyImg;

    @NonNull
    public final ImageView copyLinkImg;

    @NonNull
    public final TextView credibilityScoreTv;

    @NonNull
    public final RadioButton demoRadio;

    @NonNull
    public final TextView editTv;

    @NonNull
    public final TextView emailTv;

    @NonNull
    public final TextView fullNameTv;

    @NonNull
    public final TextView goalLbl;

    @NonNull
    public final RelativeLayout growWingRel;

    @NonNull
    public final TextView growWingsTv;

    @NonNull
    public final RelativeLayout imageCard;

    @NonNull
    public final ImageView imgEditGoal;

    @NonNull
    public final CardView introVideoRel;

    @NonNull
    public final LinearLayout linMain;

    /**
     * Declared as plain View rather than a subclass. The matching lookup in bind therefore accepts
     * whatever widget class carries this id, and callers get only the methods View offers.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView linkBtnTv;

    @NonNull
    public final RadioButton noRadio;

    @NonNull
    public final TextView otherUserIntroVideoTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ImageView picEdit;

    /**
     * Typed as the circle image view from the de.hdodenhof library, not as ImageView. The layout
     * must declare that exact class (or a subclass) under this id, or the assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final CircleImageView profilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final RelativeLayout relImg;

    @NonNull
    public final LinearLayout relMain;

    @NonNull
    public final RelativeLayout relMain2;

    @NonNull
    public final RelativeLayout shareProfileRel;

    @NonNull
    public final TextView statusBarTv;

    @NonNull
    public final LinearLayout summaryLin;

    @NonNull
    public final TextView summaryTv;

    @NonNull
    public final LinearLayout timelineLin;

    @NonNull
    public final LinearLayout timelineLin1;

    @NonNull
    public final TextView timelineTv;

    @NonNull
    public final TextView timelineTv1;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RelativeLayout toolBarLayout;

    @NonNull
    public final ImageView userImageImg;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ImageView videoPlayImg;

    @NonNull
    public final ImageView videoThumbImg;

    @NonNull
    public final TextView visiionLbl;

    @NonNull
    public final RelativeLayout visionGoal;

    @NonNull
    public final ImageView visionGoalImg;

    @NonNull
    public final TextView visionTv;

    /**
     * A WebView instance, so whatever page or HTML the screen shows is loaded through this field
     * after binding.
     */
    @NonNull
    public final WebView webview;

    @NonNull
    public final ImageView wingImg;

    /**
     * The group and the three radio buttons are looked up separately by id. The binding does not
     * check which buttons sit inside which group; that nesting comes only from the layout.
     */
    @NonNull
    public final RadioGroup workingTypeRadioGroup;

    @NonNull
    public final RadioButton yesRadio;

    private ActivitySummaryOtherUserWebviewBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull TextView ageTv, @NonNull ImageView backImg,
                                                   @NonNull ImageView backImg1,
                                                   @NonNull RelativeLayout bootomTabLayout,
                                                   @NonNull CardView cardview, @NonNull TextView careerGoalTv,
                                                   @NonNull ImageView chatImg, @NonNull TextView contactLink,
                                                   @NonNull ImageView copyImg,
                                                   @NonNull ImageView copyLinkImg,
                                                   @NonNull TextView credibilityScoreTv,
                                                   @NonNull RadioButton demoRadio, @NonNull TextView editTv,
                                                   @NonNull TextView emailTv, @NonNull TextView fullNameTv,
                                                   @NonNull TextView goalLbl,
                                                   @NonNull RelativeLayout growWingRel,
                                                   @NonNull TextView growWingsTv,
                                                   @NonNull RelativeLayout imageCard,
                                                   @NonNull ImageView imgEditGoal,
                                                   @NonNull CardView introVideoRel,
                                                   @NonNull LinearLayout linMain, @NonNull View line,
                                                   @NonNull TextView linkBtnTv, @NonNull RadioButton noRadio,
                                                   @NonNull TextView otherUserIntroVideoTv, @NonNull TextView phoneTv,
                                                   @NonNull ImageView picEdit,
                                                   @NonNull CircleImageView profilePic,
                                                   @NonNull ProgressBar progressBar,
                                                   @NonNull RelativeLayout rel,
                                                   @NonNull RelativeLayout relImg,
                                                   @NonNull LinearLayout relMain,
                                                   @NonNull RelativeLayout relMain2,
                                                   @NonNull RelativeLayout shareProfileRel,
                                                   @NonNull TextView statusBarTv,
                                                   @NonNull LinearLayout summaryLin,
                                                   @NonNull TextView summaryTv,
                                                   @NonNull LinearLayout timelineLin,
                                                   @NonNull LinearLayout timelineLin1,
                                                   @NonNull TextView timelineTv, @NonNull TextView timelineTv1,
                                                   @NonNull TextView titleTv,
                                                   @NonNull RelativeLayout toolBarLayout,
                                                   @NonNull ImageView userImageImg,
                                                   @NonNull TextView userNameTv,
                                                   @NonNull ImageView videoPlayImg,
                                                   @NonNull ImageView videoThumbImg,
                                                   @NonNull TextView visiionLbl,
                                                   @NonNull RelativeLayout visionGoal,
                                                   @NonNull ImageView visionGoalImg, @NonNull TextView visionTv,
                                                   @NonNull WebView webview, @NonNull ImageView wingImg,
                                                   @NonNull RadioGroup workingTypeRadioGroup,
                                                   @NonNull RadioButton yesRadio) {
        // Plain field stores with no checks or side effects. The argument order must match the
        // call at the end of bind position by position, because many neighbouring parameters share
        // a type and a swap would still compile.
        this.rootView = rootView;
        this.ageTv = ageTv;
        this.backImg = backImg;
        this.backImg1 = backImg1;
        this.bootomTabLayout = bootomTabLayout;
        this.cardview = cardview;
        this.careerGoalTv = careerGoalTv;
        this.chatImg = chatImg;
        this.contactLink = contactLink;
        this.copyImg = copyImg;
        this.copyLinkImg = copyLinkImg;
        this.credibilityScoreTv = credibilityScoreTv;
        this.demoRadio = demoRadio;
        this.editTv = editTv;
        this.emailTv = emailTv;
        this.fullNameTv = fullNameTv;
        this.goalLbl = goalLbl;
        this.growWingRel = growWingRel;
        this.growWingsTv = growWingsTv;
        this.imageCard = imageCard;
        this.imgEditGoal = imgEditGoal;
        this.introVideoRel = introVideoRel;
        this.linMain = linMain;
        this.line = line;
        this.linkBtnTv = linkBtnTv;
        this.noRadio = noRadio;
        this.otherUserIntroVideoTv = otherUserIntroVideoTv;
        this.phoneTv = phoneTv;
        this.picEdit = picEdit;
        this.profilePic = profilePic;
        this.progressBar = progressBar;
        this.rel = rel;
        this.relImg = relImg;
        this.relMain = relMain;
        this.relMain2 = relMain2;
        this.shareProfileRel = shareProfileRel;
        this.statusBarTv = statusBarTv;
        this.summaryLin = summaryLin;
        this.summaryTv = summaryTv;
        this.timelineLin = timelineLin;
        this.timelineLin1 = timelineLin1;
        this.timelineTv = timelineTv;
        this.timelineTv1 = timelineTv1;
        this.titleTv = titleTv;
        this.toolBarLayout = toolBarLayout;
        this.userImageImg = userImageImg;
        this.userNameTv = userNameTv;
        this.videoPlayImg = videoPlayImg;
        this.videoThumbImg = videoThumbImg;
        this.visiionLbl = visiionLbl;
        this.visionGoal = visionGoal;
        this.visionGoalImg = visionGoalImg;
        this.visionTv = visionTv;
        this.webview = webview;
        this.wingImg = wingImg;
        this.workingTypeRadioGroup = workingTypeRadioGroup;
        this.yesRadio = yesRadio;
    }

    /**
     * Returns the stored root directly with no lookup. The declared return type narrows the
     * interface's View to RelativeLayout, so callers get the layout-specific type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The returned hierarchy is detached, and its root
     * gets no layout parameters derived from a parent container.
     */
    @NonNull
    public static ActivitySummaryOtherUserWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * new view. When it is false, parent may be null and serves only as context for the inflation.
     */
    @NonNull
    public static ActivitySummaryOtherUserWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Always passes false as the attach flag even when the caller wants attachment. With true,
        // LayoutInflater.inflate would return the parent instead of the layout's own root, and
        // bind would then search and cast the wrong view. A non-null parent still lets the
        // inflater derive layout parameters for the root from it.
        View root = inflater.inflate(R.layout.activity_summary_other_user_webview, parent, false);
        // Attachment happens here, after inflation, so root stays the layout's own top view. For
        // example, inflate(inflater, container, true) adds root as the last child of container and
        // then binds root, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the exception thrown from bind. In the attach case,
        // the view has by then already been added to the parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout at the top of a hierarchy holding every one of the
     * 56 ids. findViewById checks the view itself and then its descendants, and returns the first
     * match. If two views share an id, the one found first is bound. A view of the wrong class
     * under an id throws ClassCastException at its assignment rather than the NullPointerException
     * below.
     */
    @NonNull
    public static ActivitySummaryOtherUserWebviewBinding bind(@NonNull View rootView) {
        // The id of the first missing view is kept for the error message.
        int id;
        // A labelled block rather than a loop or nested ifs. Each failed check breaks straight out
        // to the throw after the block, while full success returns from inside it. Code after the
        // block therefore runs only when some view was missing.
        missingId: {
            // Lookups run in a fixed order, and id is reassigned just before each one. At a break,
            // id holds exactly the lookup that failed, and ids after it are never queried.
            id = R.id.age_tv;
            TextView ageTv = rootView.findViewById(id);
            // This check, like every one after it, stops at the first null. For example, if age_tv
            // and back_img exist but back_img1 does not, the third check breaks with id equal to
            // R.id.back_img1, and the message names that id only, even if later views are missing
            // too.
            if (ageTv == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.back_img1;
            ImageView backImg1 = rootView.findViewById(id);
            if (backImg1 == null) {
                break missingId;
            }

            id = R.id.bootom_tab_layout;
            RelativeLayout bootomTabLayout = rootView.findViewById(id);
            if (bootomTabLayout == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.career_goal_tv;
            TextView careerGoalTv = rootView.findViewById(id);
            if (careerGoalTv == null) {
                break missingId;
            }

            id = R.id.chat_img;
            ImageView chatImg = rootView.findViewById(id);
            if (chatImg == null) {
                break missingId;
            }

            id = R.id.contact_link;
            TextView contactLink = rootView.findViewById(id);
            if (contactLink == null) {
                break missingId;
            }

            id = R.id.copy_img;
            ImageView copyImg = rootView.findViewById(id);
            if (copyImg == null) {
                break missingId;
            }

            id = R.id.copy_link_img;
            ImageView copyLinkImg = rootView.findViewById(id);
            if (copyLinkImg == null) {
                break missingId;
            }

            id = R.id.credibility_score_tv;
            TextView credibilityScoreTv = rootView.findViewById(id);
            if (credibilityScoreTv == null) {
                break missingId;
            }

            id = R.id.demoRadio;
            RadioButton demoRadio = rootView.findViewById(id);
            if (demoRadio == null) {
                break missingId;
            }

            id = R.id.edit_tv;
            TextView editTv = rootView.findViewById(id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.email_tv;
            TextView emailTv = rootView.findViewById(id);
            if (emailTv == null) {
                break missingId;
            }

            id = R.id.full_name_tv;
            TextView fullNameTv = rootView.findViewById(id);
            if (fullNameTv == null) {
                break missingId;
            }

            id = R.id.goal_lbl;
            TextView goalLbl = rootView.findViewById(id);
            if (goalLbl == null) {
                break missingId;
            }

            id = R.id.grow_wing_rel;
            RelativeLayout growWingRel = rootView.findViewById(id);
            if (growWingRel == null) {
                break missingId;
            }

            id = R.id.grow_wings_tv;
            TextView growWingsTv = rootView.findViewById(id);
            if (growWingsTv == null) {
                break missingId;
            }

            id = R.id.image_card;
            RelativeLayout imageCard = rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.img_edit_goal;
            ImageView imgEditGoal = rootView.findViewById(id);
            if (imgEditGoal == null) {
                break missingId;
            }

            id = R.id.intro_video_rel;
            CardView introVideoRel = rootView.findViewById(id);
            if (introVideoRel == null) {
                break missingId;
            }

            id = R.id.lin_main;
            LinearLayout linMain = rootView.findViewById(id);
            if (linMain == null) {
                break missingId;
            }

            // Plain View lookup, matching the field's type. Any widget class with this id passes,
            // so only absence can fail here.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.link_btn_tv;
            TextView linkBtnTv = rootView.findViewById(id);
            if (linkBtnTv == null) {
                break missingId;
            }

            id = R.id.no_radio;
            RadioButton noRadio = rootView.findViewById(id);
            if (noRadio == null) {
                break missingId;
            }

            id = R.id.other_user_intro_video_tv;
            TextView otherUserIntroVideoTv = rootView.findViewById(id);
            if (otherUserIntroVideoTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.pic_edit;
            ImageView picEdit = rootView.findViewById(id);
            if (picEdit == null) {
                break missingId;
            }

            // The target type is the library's circle image view. An ordinary ImageView under
            // profile_pic would still be found but would fail the implicit cast at this
            // assignment.
            id = R.id.profile_pic;
            CircleImageView profilePic = rootView.findViewById(id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = rootView.findViewById(id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.rel_img;
            RelativeLayout relImg = rootView.findViewById(id);
            if (relImg == null) {
                break missingId;
            }

            id = R.id.rel_main;
            LinearLayout relMain = rootView.findViewById(id);
            if (relMain == null) {
                break missingId;
            }

            id = R.id.rel_main2;
            RelativeLayout relMain2 = rootView.findViewById(id);
            if (relMain2 == null) {
                break missingId;
            }

            id = R.id.share_profile_rel;
            RelativeLayout shareProfileRel = rootView.findViewById(id);
            if (shareProfileRel == null) {
                break missingId;
            }

            id = R.id.status_bar_tv;
            TextView statusBarTv = rootView.findViewById(id);
            if (statusBarTv == null) {
                break missingId;
            }

            id = R.id.summary_lin;
            LinearLayout summaryLin = rootView.findViewById(id);
            if (summaryLin == null) {
                break missingId;
            }

            id = R.id.summary_tv;
            TextView summaryTv = rootView.findViewById(id);
            if (summaryTv == null) {
                break missingId;
            }

            id = R.id.timeline_lin;
            LinearLayout timelineLin = rootView.findViewById(id);
            if (timelineLin == null) {
                break missingId;
            }

            id = R.id.timeline_lin1;
            LinearLayout timelineLin1 = rootView.findViewById(id);
            if (timelineLin1 == null) {
                break missingId;
            }

            id = R.id.timeline_tv;
            TextView timelineTv = rootView.findViewById(id);
            if (timelineTv == null) {
                break missingId;
            }

            id = R.id.timeline_tv1;
            TextView timelineTv1 = rootView.findViewById(id);
            if (timelineTv1 == null) {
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

            id = R.id.user_image_img;
            ImageView userImageImg = rootView.findViewById(id);
            if (userImageImg == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.video_play_img;
            ImageView videoPlayImg = rootView.findViewById(id);
            if (videoPlayImg == null) {
                break missingId;
            }

            id = R.id.video_thumb_img;
            ImageView videoThumbImg = rootView.findViewById(id);
            if (videoThumbImg == null) {
                break missingId;
            }

            id = R.id.visiion_lbl;
            TextView visiionLbl = rootView.findViewById(id);
            if (visiionLbl == null) {
                break missingId;
            }

            id = R.id.vision_goal;
            RelativeLayout visionGoal = rootView.findViewById(id);
            if (visionGoal == null) {
                break missingId;
            }

            id = R.id.vision_goal_img;
            ImageView visionGoalImg = rootView.findViewById(id);
            if (visionGoalImg == null) {
                break missingId;
            }

            id = R.id.vision_tv;
            TextView visionTv = rootView.findViewById(id);
            if (visionTv == null) {
                break missingId;
            }

            // Finding the WebView only confirms it exists under this root. Nothing in bind
            // configures it, so settings and content loading are left to the code that uses the
            // binding.
            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.wing_img;
            ImageView wingImg = rootView.findViewById(id);
            if (wingImg == null) {
                break missingId;
            }

            id = R.id.working_type_radio_group;
            RadioGroup workingTypeRadioGroup = rootView.findViewById(id);
            if (workingTypeRadioGroup == null) {
                break missingId;
            }

            // The last of the 56 checks. Reaching the return below means every lookup found a
            // non-null view of the expected type.
            id = R.id.yes_radio;
            RadioButton yesRadio = rootView.findViewById(id);
            if (yesRadio == null) {
                break missingId;
            }

            // The cast of rootView is unchecked until run time: a root that is not a
            // RelativeLayout throws ClassCastException here, even when all child views were found.
            // The argument list mirrors the constructor's parameter order exactly.
            return new ActivitySummaryOtherUserWebviewBinding((RelativeLayout) rootView, ageTv,
                    backImg, backImg1, bootomTabLayout, cardview, careerGoalTv, chatImg, contactLink,
                    copyImg, copyLinkImg, credibilityScoreTv, demoRadio, editTv, emailTv, fullNameTv,
                    goalLbl, growWingRel, growWingsTv, imageCard, imgEditGoal, introVideoRel, linMain,
                    line, linkBtnTv, noRadio, otherUserIntroVideoTv, phoneTv, picEdit, profilePic,
                    progressBar, rel, relImg, relMain, relMain2, shareProfileRel, statusBarTv,
                    summaryLin, summaryTv, timelineLin, timelineLin1, timelineTv, timelineTv1, titleTv,
                    toolBarLayout, userImageImg, userNameTv, videoPlayImg, videoThumbImg, visiionLbl,
                    visionGoal, visionGoalImg, visionTv, webview, wingImg, workingTypeRadioGroup,
                    yesRadio);
        }
        // Reached only through a break, so id is always a real layout id from the checks above.
        // getResourceName turns it into the readable package:type/entry form, which is far easier
        // to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException with the resource name appended. For
        // the back_img1 case above, the message is the fixed prefix followed by the full resource
        // name ending in id/back_img1. No partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
