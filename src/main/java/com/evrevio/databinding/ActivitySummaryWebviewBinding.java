/*
 * Gives typed access to the views of the activity_summary_webview layout, so code can reach each
 * child through a final field instead of repeated findViewById calls. The two inflate overloads
 * build the view tree from that layout and hand its root to bind, and bind can also be called on a
 * tree that already exists. bind looks up every required id beneath the root in a fixed order. It
 * stops at the first id it cannot find and throws an exception naming that id; otherwise it passes
 * all found views to the private constructor. A finished binding holds no state beyond these
 * references, and its views belong to the tree it was bound from.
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
 * Immutable holder: every field is final and set once in the constructor, so a binding stays tied
 * to the one view tree it was created for. Binding a fresh tree needs a new instance from bind or
 * inflate.
 */
public final class ActivitySummaryWebviewBinding implements ViewBinding {
    /**
     * The top of the bound tree, kept private and exposed through getRoot. It is the same object
     * that was passed to bind, narrowed to RelativeLayout there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view field here, this is non-null because bind returns a binding only
     * after each of its lookups found a view. The field type is the class that bind cast the found
     * view to.
     */
    @NonNull
    public final TextView ageTv;

    @NonNull
    public final ImageView backImg;

    /**
     * Bound from the back_img1 id, which is separate from back_img, so each field refers to
     * whichever view carries its own id.
     */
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

    /**
     * Each RadioButton field is found by its own id, so code reaches a button directly instead of
     * going through workingTypeRadioGroup.
     */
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
     * Declared as a plain View, so bind does not cast it and the layout may use any view class
     * under the line id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RadioButton noRadio;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ImageView picEdit;

    /**
     * Typed as the CircleImageView library class, so the view under profile_pic must be that class
     * or a subclass, or the cast in bind fails with ClassCastException.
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
    public final RelativeLayout visionCareerRel;

    @NonNull
    public final RelativeLayout visionGoal;

    @NonNull
    public final ImageView visionGoalImg;

    @NonNull
    public final TextView visionTv;

    @NonNull
    public final TextView watchUploadMyVideo;

    /**
     * This class only stores the WebView reference; it never loads content into it or changes its
     * settings.
     */
    @NonNull
    public final WebView webview;

    @NonNull
    public final ImageView wingImg;

    @NonNull
    public final RadioGroup workingTypeRadioGroup;

    @NonNull
    public final RadioButton yesRadio;

    /**
     * Private, so bind is the only path to an instance. It stores the arguments without checks
     * because bind has already rejected every null lookup before calling it.
     */
    private ActivitySummaryWebviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageTv,
            @NonNull ImageView backImg, @NonNull ImageView backImg1,
            @NonNull RelativeLayout bootomTabLayout, @NonNull CardView cardview,
            @NonNull TextView careerGoalTv, @NonNull ImageView chatImg, @NonNull TextView contactLink,
            @NonNull ImageView copyImg, @NonNull ImageView copyLinkImg,
            @NonNull TextView credibilityScoreTv, @NonNull RadioButton demoRadio,
            @NonNull TextView editTv, @NonNull TextView emailTv, @NonNull TextView fullNameTv,
            @NonNull TextView goalLbl, @NonNull RelativeLayout growWingRel,
            @NonNull TextView growWingsTv, @NonNull RelativeLayout imageCard,
            @NonNull ImageView imgEditGoal, @NonNull CardView introVideoRel,
            @NonNull LinearLayout linMain, @NonNull View line, @NonNull RadioButton noRadio,
            @NonNull TextView phoneTv, @NonNull ImageView picEdit,
            @NonNull CircleImageView profilePic, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rel, @NonNull RelativeLayout relImg,
            @NonNull LinearLayout relMain, @NonNull RelativeLayout shareProfileRel,
            @NonNull TextView statusBarTv, @NonNull LinearLayout summaryLin,
            @NonNull TextView summaryTv, @NonNull LinearLayout timelineLin,
            @NonNull LinearLayout timelineLin1, @NonNull TextView timelineTv,
            @NonNull TextView timelineTv1, @NonNull TextView titleTv,
            @NonNull RelativeLayout toolBarLayout, @NonNull ImageView userImageImg,
            @NonNull TextView userNameTv, @NonNull ImageView videoPlayImg,
            @NonNull ImageView videoThumbImg, @NonNull TextView visiionLbl,
            @NonNull RelativeLayout visionCareerRel, @NonNull RelativeLayout visionGoal,
            @NonNull ImageView visionGoalImg, @NonNull TextView visionTv,
            @NonNull TextView watchUploadMyVideo, @NonNull WebView webview, @NonNull ImageView wingImg,
            @NonNull RadioGroup workingTypeRadioGroup, @NonNull RadioButton yesRadio) {
        // Plain one-to-one copies. The parameter order must match the argument order in bind,
        // since many parameters share a type and a swapped pair would still compile.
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
        this.noRadio = noRadio;
        this.phoneTv = phoneTv;
        this.picEdit = picEdit;
        this.profilePic = profilePic;
        this.progressBar = progressBar;
        this.rel = rel;
        this.relImg = relImg;
        this.relMain = relMain;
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
        this.visionCareerRel = visionCareerRel;
        this.visionGoal = visionGoal;
        this.visionGoalImg = visionGoalImg;
        this.visionTv = visionTv;
        this.watchUploadMyVideo = watchUploadMyVideo;
        this.webview = webview;
        this.wingImg = wingImg;
        this.workingTypeRadioGroup = workingTypeRadioGroup;
        this.yesRadio = yesRadio;
    }

    /**
     * Returns the RelativeLayout root of the bound tree, the view to place on screen or into a
     * container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySummaryWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the inflater has no parent to build layout
        // params from, and the root element's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent must be non-null when attachToParent is true,
     * because it is used directly for addView.
     */
    @NonNull
    public static ActivitySummaryWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, because with true the
        // inflater returns the parent rather than the new root and bind would then search from the
        // wrong view. parent is still passed so the root gets layout params built from it.
        View root = inflater.inflate(R.layout.activity_summary_webview, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view.
        // addView without an index appends the root after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from inflate or from an already inflated tree. findViewById searches the root
     * and all its descendants, so the ids may sit at any depth, but rootView itself must be a
     * RelativeLayout.
     */
    @NonNull
    public static ActivitySummaryWebviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the exception can name the missing view.
        int id;
        // Every failed lookup breaks out of this labeled block past the return. Reaching the code
        // after the block therefore means id holds the id that was not found.
        missingId: {
            // Lookups run in the order below and the first miss ends them, so when several ids are
            // absent only the earliest is reported. For example, with both chat_img and webview
            // gone, the message names chat_img.
            id = R.id.age_tv;
            // The cast checks type as well as presence. A view found under age_tv that is not a
            // TextView throws ClassCastException here, not the missing-view exception.
            TextView ageTv = (TextView) rootView.findViewById(id);
            if (ageTv == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = (ImageView) rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.back_img1;
            ImageView backImg1 = (ImageView) rootView.findViewById(id);
            if (backImg1 == null) {
                break missingId;
            }

            id = R.id.bootom_tab_layout;
            RelativeLayout bootomTabLayout = (RelativeLayout) rootView.findViewById(id);
            if (bootomTabLayout == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = (CardView) rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.career_goal_tv;
            TextView careerGoalTv = (TextView) rootView.findViewById(id);
            if (careerGoalTv == null) {
                break missingId;
            }

            id = R.id.chat_img;
            ImageView chatImg = (ImageView) rootView.findViewById(id);
            if (chatImg == null) {
                break missingId;
            }

            id = R.id.contact_link;
            TextView contactLink = (TextView) rootView.findViewById(id);
            if (contactLink == null) {
                break missingId;
            }

            id = R.id.copy_img;
            ImageView copyImg = (ImageView) rootView.findViewById(id);
            if (copyImg == null) {
                break missingId;
            }

            id = R.id.copy_link_img;
            ImageView copyLinkImg = (ImageView) rootView.findViewById(id);
            if (copyLinkImg == null) {
                break missingId;
            }

            id = R.id.credibility_score_tv;
            TextView credibilityScoreTv = (TextView) rootView.findViewById(id);
            if (credibilityScoreTv == null) {
                break missingId;
            }

            id = R.id.demoRadio;
            RadioButton demoRadio = (RadioButton) rootView.findViewById(id);
            if (demoRadio == null) {
                break missingId;
            }

            id = R.id.edit_tv;
            TextView editTv = (TextView) rootView.findViewById(id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.email_tv;
            TextView emailTv = (TextView) rootView.findViewById(id);
            if (emailTv == null) {
                break missingId;
            }

            id = R.id.full_name_tv;
            TextView fullNameTv = (TextView) rootView.findViewById(id);
            if (fullNameTv == null) {
                break missingId;
            }

            id = R.id.goal_lbl;
            TextView goalLbl = (TextView) rootView.findViewById(id);
            if (goalLbl == null) {
                break missingId;
            }

            id = R.id.grow_wing_rel;
            RelativeLayout growWingRel = (RelativeLayout) rootView.findViewById(id);
            if (growWingRel == null) {
                break missingId;
            }

            id = R.id.grow_wings_tv;
            TextView growWingsTv = (TextView) rootView.findViewById(id);
            if (growWingsTv == null) {
                break missingId;
            }

            id = R.id.image_card;
            RelativeLayout imageCard = (RelativeLayout) rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.img_edit_goal;
            ImageView imgEditGoal = (ImageView) rootView.findViewById(id);
            if (imgEditGoal == null) {
                break missingId;
            }

            id = R.id.intro_video_rel;
            CardView introVideoRel = (CardView) rootView.findViewById(id);
            if (introVideoRel == null) {
                break missingId;
            }

            id = R.id.lin_main;
            LinearLayout linMain = (LinearLayout) rootView.findViewById(id);
            if (linMain == null) {
                break missingId;
            }

            id = R.id.line;
            // Unlike its neighbours, this result needs no cast because the field is a plain View.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.no_radio;
            RadioButton noRadio = (RadioButton) rootView.findViewById(id);
            if (noRadio == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = (TextView) rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.pic_edit;
            ImageView picEdit = (ImageView) rootView.findViewById(id);
            if (picEdit == null) {
                break missingId;
            }

            id = R.id.profile_pic;
            // The view found here must be a CircleImageView; a plain ImageView under profile_pic
            // would fail the cast.
            CircleImageView profilePic = (CircleImageView) rootView.findViewById(id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = (RelativeLayout) rootView.findViewById(id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.rel_img;
            RelativeLayout relImg = (RelativeLayout) rootView.findViewById(id);
            if (relImg == null) {
                break missingId;
            }

            id = R.id.rel_main;
            LinearLayout relMain = (LinearLayout) rootView.findViewById(id);
            if (relMain == null) {
                break missingId;
            }

            id = R.id.share_profile_rel;
            RelativeLayout shareProfileRel = (RelativeLayout) rootView.findViewById(id);
            if (shareProfileRel == null) {
                break missingId;
            }

            id = R.id.status_bar_tv;
            TextView statusBarTv = (TextView) rootView.findViewById(id);
            if (statusBarTv == null) {
                break missingId;
            }

            id = R.id.summary_lin;
            LinearLayout summaryLin = (LinearLayout) rootView.findViewById(id);
            if (summaryLin == null) {
                break missingId;
            }

            id = R.id.summary_tv;
            TextView summaryTv = (TextView) rootView.findViewById(id);
            if (summaryTv == null) {
                break missingId;
            }

            id = R.id.timeline_lin;
            LinearLayout timelineLin = (LinearLayout) rootView.findViewById(id);
            if (timelineLin == null) {
                break missingId;
            }

            id = R.id.timeline_lin1;
            LinearLayout timelineLin1 = (LinearLayout) rootView.findViewById(id);
            if (timelineLin1 == null) {
                break missingId;
            }

            id = R.id.timeline_tv;
            TextView timelineTv = (TextView) rootView.findViewById(id);
            if (timelineTv == null) {
                break missingId;
            }

            id = R.id.timeline_tv1;
            TextView timelineTv1 = (TextView) rootView.findViewById(id);
            if (timelineTv1 == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = (RelativeLayout) rootView.findViewById(id);
            if (toolBarLayout == null) {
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

            id = R.id.video_play_img;
            ImageView videoPlayImg = (ImageView) rootView.findViewById(id);
            if (videoPlayImg == null) {
                break missingId;
            }

            id = R.id.video_thumb_img;
            ImageView videoThumbImg = (ImageView) rootView.findViewById(id);
            if (videoThumbImg == null) {
                break missingId;
            }

            id = R.id.visiion_lbl;
            TextView visiionLbl = (TextView) rootView.findViewById(id);
            if (visiionLbl == null) {
                break missingId;
            }

            id = R.id.vision_career_rel;
            RelativeLayout visionCareerRel = (RelativeLayout) rootView.findViewById(id);
            if (visionCareerRel == null) {
                break missingId;
            }

            id = R.id.vision_goal;
            RelativeLayout visionGoal = (RelativeLayout) rootView.findViewById(id);
            if (visionGoal == null) {
                break missingId;
            }

            id = R.id.vision_goal_img;
            ImageView visionGoalImg = (ImageView) rootView.findViewById(id);
            if (visionGoalImg == null) {
                break missingId;
            }

            id = R.id.vision_tv;
            TextView visionTv = (TextView) rootView.findViewById(id);
            if (visionTv == null) {
                break missingId;
            }

            id = R.id.watch_upload_my_video;
            TextView watchUploadMyVideo = (TextView) rootView.findViewById(id);
            if (watchUploadMyVideo == null) {
                break missingId;
            }

            // Cast to WebView, so the layout must declare a WebView or subclass under the webview
            // id.
            id = R.id.webview;
            WebView webview = (WebView) rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.wing_img;
            ImageView wingImg = (ImageView) rootView.findViewById(id);
            if (wingImg == null) {
                break missingId;
            }

            id = R.id.working_type_radio_group;
            RadioGroup workingTypeRadioGroup = (RadioGroup) rootView.findViewById(id);
            if (workingTypeRadioGroup == null) {
                break missingId;
            }

            // Last lookup; only after it succeeds does control reach the constructor call.
            id = R.id.yes_radio;
            RadioButton yesRadio = (RadioButton) rootView.findViewById(id);
            if (yesRadio == null) {
                break missingId;
            }

            // The root is cast only now, after every child was found, so a layout whose top view
            // is not a RelativeLayout fails here with ClassCastException.
            return new ActivitySummaryWebviewBinding((RelativeLayout) rootView, ageTv, backImg,
                    backImg1, bootomTabLayout, cardview, careerGoalTv, chatImg, contactLink,
                    copyImg, copyLinkImg, credibilityScoreTv, demoRadio, editTv, emailTv,
                    fullNameTv, goalLbl, growWingRel, growWingsTv, imageCard, imgEditGoal,
                    introVideoRel, linMain, line, noRadio, phoneTv, picEdit, profilePic, progressBar,
                    rel, relImg, relMain, shareProfileRel, statusBarTv, summaryLin, summaryTv,
                    timelineLin, timelineLin1, timelineTv, timelineTv1, titleTv, toolBarLayout,
                    userImageImg, userNameTv, videoPlayImg, videoThumbImg, visiionLbl,
                    visionCareerRel, visionGoal, visionGoalImg, visionTv, watchUploadMyVideo, webview,
                    wingImg, workingTypeRadioGroup, yesRadio);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. A missing
        // webview, for example, gives the message "Missing required view with ID:
        // com.evrevio:id/webview".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result: a caller either gets a
        // complete binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
