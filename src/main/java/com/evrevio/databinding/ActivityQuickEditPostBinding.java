/*
 * Holds typed references to 63 views, found by id in the activity_quick_edit_post layout, so
 * callers read fields instead of calling findViewById themselves. Control enters through either
 * inflate method or directly through bind. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every id under that
 * root in a fixed order and calls the private constructor only if each lookup succeeds; otherwise
 * it throws, naming the first id it could not find. All fields are final, so the references never
 * change after bind returns.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances can only be made through bind
 * because the constructor is private, so every instance has already passed the full set of null
 * checks there.
 */
public final class ActivityQuickEditPostBinding implements ViewBinding {
    @NonNull
    public final TextView achievementsTv;
    @NonNull
    public final LinearLayout achiveLin;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final EditText commonTitleEt;
    @NonNull
    public final TextView commonTitleLimitNotifier;
    @NonNull
    public final LinearLayout commonTitleLin;
    @NonNull
    public final TextView commonTitleRequired;
    @NonNull
    public final LinearLayout dateLin;
    /**
     * Typed as MultiAutoCompleteTextView rather than EditText, so callers get its tokenizer and
     * adapter methods without a cast. The view with id description_et must be that class or a
     * subclass.
     */
    @NonNull
    public final MultiAutoCompleteTextView descriptionEt;
    @NonNull
    public final TextView draftPostTv;
    @NonNull
    public final TextView endTimeRequired;
    @NonNull
    public final TextView endTimeTv;
    @NonNull
    public final LinearLayout fieldsLayout;
    @NonNull
    public final TextView formalLearningTv;
    @NonNull
    public final LinearLayout formalLin;
    @NonNull
    public final TextView fromDateRequired;
    @NonNull
    public final TextView fromDateTv;
    @NonNull
    public final LinearLayout healthLin;
    @NonNull
    public final TextView healthTv;
    @NonNull
    public final LinearLayout hobbiesLin;
    @NonNull
    public final EditText hobbiesNameEt;
    @NonNull
    public final TextView hobbiesNameRequired;
    @NonNull
    public final TextView hobbiesTv;
    @NonNull
    public final TextView learnMoreTv;
    @NonNull
    public final TextView learningRequired;
    @NonNull
    public final RelativeLayout lin;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final LinearLayout projectLin;
    @NonNull
    public final TextView projectTv;
    /**
     * The field is named recylerview exactly as its id reads, R.id.recylerview. Renaming the field
     * alone would not change which view bind finds.
     */
    @NonNull
    public final RecyclerView recylerview;
    @NonNull
    public final LinearLayout relBottomLayout;
    @NonNull
    public final LinearLayout relDescription;
    @NonNull
    public final RelativeLayout relImg;
    @NonNull
    public final RelativeLayout relLaouyt;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView selectJobTitleTv;
    @NonNull
    public final TextView selectLearningProviderTv;
    @NonNull
    public final TextView selectOraganisationRequired;
    @NonNull
    public final TextView selectOraganisationTv;
    @NonNull
    public final TextView selectTitleTv;
    @NonNull
    public final TextView sendPostTv;
    @NonNull
    public final RelativeLayout setTitleRel;
    @NonNull
    public final TextView startTimeRequired;
    @NonNull
    public final TextView startTimeTv;
    @NonNull
    public final LinearLayout timeLin;
    @NonNull
    public final TextView toDateRequired;
    @NonNull
    public final TextView toDateTv;
    @NonNull
    public final RelativeLayout toolBarLayout;
    @NonNull
    public final TextView tvTitleLimitNotifier;
    @NonNull
    public final TextView uploadMediaTv;
    @NonNull
    public final ImageView userImageImg;
    @NonNull
    public final TextView userNameTv;
    /**
     * Typed as plain View, so bind accepts any view class under id view_white, and callers get
     * only the View API without casting.
     */
    @NonNull
    public final View viewWhite;
    @NonNull
    public final TextView volunteerDescRequired;
    @NonNull
    public final LinearLayout volunteerExpLin;
    @NonNull
    public final TextView volunteerExpTv;
    @NonNull
    public final TextView wingTodayTv;
    @NonNull
    public final TextView workExpTv;
    @NonNull
    public final LinearLayout workLin;
    @NonNull
    public final TextView workSelectOraganisationRequired;
    @NonNull
    public final TextView workSelectOraganisationTv;
    @NonNull
    public final TextView workTitleRequired;
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. bind casts it to
     * RelativeLayout, so the layout's top-level element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only path to an instance. It stores each argument in the field of
     * the same name and does no checking of its own. Parameters come with rootView first, then the
     * views in the same order bind looks them up.
     */
    private ActivityQuickEditPostBinding(@NonNull RelativeLayout rootView, @NonNull TextView achievementsTv,
            @NonNull LinearLayout achiveLin, @NonNull ImageView backImg, @NonNull CardView cardview,
            @NonNull EditText commonTitleEt, @NonNull TextView commonTitleLimitNotifier,
            @NonNull LinearLayout commonTitleLin, @NonNull TextView commonTitleRequired,
            @NonNull LinearLayout dateLin, @NonNull MultiAutoCompleteTextView descriptionEt,
            @NonNull TextView draftPostTv, @NonNull TextView endTimeRequired, @NonNull TextView endTimeTv,
            @NonNull LinearLayout fieldsLayout, @NonNull TextView formalLearningTv, @NonNull LinearLayout formalLin,
            @NonNull TextView fromDateRequired, @NonNull TextView fromDateTv, @NonNull LinearLayout healthLin,
            @NonNull TextView healthTv, @NonNull LinearLayout hobbiesLin, @NonNull EditText hobbiesNameEt,
            @NonNull TextView hobbiesNameRequired, @NonNull TextView hobbiesTv, @NonNull TextView learnMoreTv,
            @NonNull TextView learningRequired, @NonNull RelativeLayout lin, @NonNull RelativeLayout mainLayout,
            @NonNull LinearLayout projectLin, @NonNull TextView projectTv, @NonNull RecyclerView recylerview,
            @NonNull LinearLayout relBottomLayout, @NonNull LinearLayout relDescription,
            @NonNull RelativeLayout relImg, @NonNull RelativeLayout relLaouyt, @NonNull ScrollView scrollView,
            @NonNull TextView selectJobTitleTv, @NonNull TextView selectLearningProviderTv,
            @NonNull TextView selectOraganisationRequired, @NonNull TextView selectOraganisationTv,
            @NonNull TextView selectTitleTv, @NonNull TextView sendPostTv, @NonNull RelativeLayout setTitleRel,
            @NonNull TextView startTimeRequired, @NonNull TextView startTimeTv,
            @NonNull LinearLayout timeLin, @NonNull TextView toDateRequired,
            @NonNull TextView toDateTv, @NonNull RelativeLayout toolBarLayout,
            @NonNull TextView tvTitleLimitNotifier, @NonNull TextView uploadMediaTv,
            @NonNull ImageView userImageImg, @NonNull TextView userNameTv, @NonNull View viewWhite,
            @NonNull TextView volunteerDescRequired, @NonNull LinearLayout volunteerExpLin,
            @NonNull TextView volunteerExpTv, @NonNull TextView wingTodayTv, @NonNull TextView workExpTv,
            @NonNull LinearLayout workLin, @NonNull TextView workSelectOraganisationRequired,
            @NonNull TextView workSelectOraganisationTv, @NonNull TextView workTitleRequired) {
        this.rootView = rootView;
        // The 63 view assignments follow the parameter list one for one. Adding a view to this
        // binding means adding a field, a parameter here, an assignment, a lookup in bind and an
        // argument in bind's constructor call, all in matching positions.
        this.achievementsTv = achievementsTv;
        this.achiveLin = achiveLin;
        this.backImg = backImg;
        this.cardview = cardview;
        this.commonTitleEt = commonTitleEt;
        this.commonTitleLimitNotifier = commonTitleLimitNotifier;
        this.commonTitleLin = commonTitleLin;
        this.commonTitleRequired = commonTitleRequired;
        this.dateLin = dateLin;
        this.descriptionEt = descriptionEt;
        this.draftPostTv = draftPostTv;
        this.endTimeRequired = endTimeRequired;
        this.endTimeTv = endTimeTv;
        this.fieldsLayout = fieldsLayout;
        this.formalLearningTv = formalLearningTv;
        this.formalLin = formalLin;
        this.fromDateRequired = fromDateRequired;
        this.fromDateTv = fromDateTv;
        this.healthLin = healthLin;
        this.healthTv = healthTv;
        this.hobbiesLin = hobbiesLin;
        this.hobbiesNameEt = hobbiesNameEt;
        this.hobbiesNameRequired = hobbiesNameRequired;
        this.hobbiesTv = hobbiesTv;
        this.learnMoreTv = learnMoreTv;
        this.learningRequired = learningRequired;
        this.lin = lin;
        this.mainLayout = mainLayout;
        this.projectLin = projectLin;
        this.projectTv = projectTv;
        this.recylerview = recylerview;
        this.relBottomLayout = relBottomLayout;
        this.relDescription = relDescription;
        this.relImg = relImg;
        this.relLaouyt = relLaouyt;
        this.scrollView = scrollView;
        this.selectJobTitleTv = selectJobTitleTv;
        this.selectLearningProviderTv = selectLearningProviderTv;
        this.selectOraganisationRequired = selectOraganisationRequired;
        this.selectOraganisationTv = selectOraganisationTv;
        this.selectTitleTv = selectTitleTv;
        this.sendPostTv = sendPostTv;
        this.setTitleRel = setTitleRel;
        this.startTimeRequired = startTimeRequired;
        this.startTimeTv = startTimeTv;
        this.timeLin = timeLin;
        this.toDateRequired = toDateRequired;
        this.toDateTv = toDateTv;
        this.toolBarLayout = toolBarLayout;
        this.tvTitleLimitNotifier = tvTitleLimitNotifier;
        this.uploadMediaTv = uploadMediaTv;
        this.userImageImg = userImageImg;
        this.userNameTv = userNameTv;
        this.viewWhite = viewWhite;
        this.volunteerDescRequired = volunteerDescRequired;
        this.volunteerExpLin = volunteerExpLin;
        this.volunteerExpTv = volunteerExpTv;
        this.wingTodayTv = wingTodayTv;
        this.workExpTv = workExpTv;
        this.workLin = workLin;
        this.workSelectOraganisationRequired = workSelectOraganisationRequired;
        this.workSelectOraganisationTv = workSelectOraganisationTv;
        this.workTitleRequired = workTitleRequired;
    }

    /**
     * Satisfies ViewBinding with a covariant return type, so callers get a RelativeLayout without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view object that bind received, so it is also the view whose
        // descendants the public fields point into.
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the layout is inflated detached.
     * With no parent, LayoutInflater cannot build layout params for the root, so the root's own
     * layout_ attributes from the XML are dropped; it gets whatever params the container it is
     * later added to supplies.
     */
    @NonNull
    public static ActivityQuickEditPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
     * false, because the true branch calls parent.addView, and a null parent there throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityQuickEditPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With false, inflate returns
        // the layout's own root rather than parent, which is what bind needs. A non-null parent
        // still lets the inflater build layout params of the parent's type for that root from its
        // XML attributes.
        View root = inflater.inflate(R.layout.activity_quick_edit_post, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation, so root stays the layout's own root view. addView
            // places it after parent's existing children, keeping the layout params built during
            // inflation.
            parent.addView(root);
        }
        // Binding runs after attaching. So when attachToParent is true and bind throws, root is
        // already a child of parent.
        return bind(root);
    }

    /**
     * Accepts a view tree inflated elsewhere, provided it is a RelativeLayout containing every id
     * below. Each lookup is findViewById on rootView, which checks rootView itself and then
     * searches its descendants depth-first. The first match for an id is the one bound, and it
     * must have the expected class.
     */
    @NonNull
    public static ActivityQuickEditPostBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported below.
        int id;
        // A labeled block gives failures a single exit. Any break skips the return and lands on
        // the error code after the block; normal completion never reaches that code because the
        // block ends in a return. id is declared outside the block so that after a break it still
        // holds the id whose lookup failed.
        missingId: {
            // Lookups run in order of field name, compared character by character with uppercase
            // before lowercase, so learnMoreTv comes before learningRequired. The order only
            // decides which id gets reported when several are missing, because the first null ends
            // the search. For example, if both back_img and work_lin are absent, the third lookup
            // breaks out, the message names back_img, and work_lin is never looked up.
            id = R.id.achievements_tv;
            // findViewById is generic, so the cast to TextView happens on this assignment. A view
            // with this id but of another class raises ClassCastException here rather than the
            // missing-view error.
            TextView achievementsTv = rootView.findViewById(id);
            if (achievementsTv == null) {
                break missingId;
            }

            id = R.id.achive_lin;
            LinearLayout achiveLin = rootView.findViewById(id);
            if (achiveLin == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.common_title_et;
            EditText commonTitleEt = rootView.findViewById(id);
            if (commonTitleEt == null) {
                break missingId;
            }

            id = R.id.common_title_limit_notifier;
            TextView commonTitleLimitNotifier = rootView.findViewById(id);
            if (commonTitleLimitNotifier == null) {
                break missingId;
            }

            id = R.id.common_title_lin;
            LinearLayout commonTitleLin = rootView.findViewById(id);
            if (commonTitleLin == null) {
                break missingId;
            }

            id = R.id.common_title_required;
            TextView commonTitleRequired = rootView.findViewById(id);
            if (commonTitleRequired == null) {
                break missingId;
            }

            id = R.id.date_lin;
            LinearLayout dateLin = rootView.findViewById(id);
            if (dateLin == null) {
                break missingId;
            }

            id = R.id.description_et;
            // The view under description_et must be a MultiAutoCompleteTextView. A plain EditText
            // with this id would fail the implicit cast on this assignment.
            MultiAutoCompleteTextView descriptionEt = rootView.findViewById(id);
            if (descriptionEt == null) {
                break missingId;
            }

            id = R.id.draft_post_tv;
            TextView draftPostTv = rootView.findViewById(id);
            if (draftPostTv == null) {
                break missingId;
            }

            id = R.id.end_time_required;
            TextView endTimeRequired = rootView.findViewById(id);
            if (endTimeRequired == null) {
                break missingId;
            }

            id = R.id.end_time_tv;
            TextView endTimeTv = rootView.findViewById(id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.fields_layout;
            LinearLayout fieldsLayout = rootView.findViewById(id);
            if (fieldsLayout == null) {
                break missingId;
            }

            id = R.id.formal_learning_tv;
            TextView formalLearningTv = rootView.findViewById(id);
            if (formalLearningTv == null) {
                break missingId;
            }

            id = R.id.formal_lin;
            LinearLayout formalLin = rootView.findViewById(id);
            if (formalLin == null) {
                break missingId;
            }

            id = R.id.from_date_required;
            TextView fromDateRequired = rootView.findViewById(id);
            if (fromDateRequired == null) {
                break missingId;
            }

            id = R.id.from_date_tv;
            TextView fromDateTv = rootView.findViewById(id);
            if (fromDateTv == null) {
                break missingId;
            }

            id = R.id.health_lin;
            LinearLayout healthLin = rootView.findViewById(id);
            if (healthLin == null) {
                break missingId;
            }

            id = R.id.health_tv;
            TextView healthTv = rootView.findViewById(id);
            if (healthTv == null) {
                break missingId;
            }

            id = R.id.hobbies_lin;
            LinearLayout hobbiesLin = rootView.findViewById(id);
            if (hobbiesLin == null) {
                break missingId;
            }

            id = R.id.hobbies_name_et;
            EditText hobbiesNameEt = rootView.findViewById(id);
            if (hobbiesNameEt == null) {
                break missingId;
            }

            id = R.id.hobbies_name_required;
            TextView hobbiesNameRequired = rootView.findViewById(id);
            if (hobbiesNameRequired == null) {
                break missingId;
            }

            id = R.id.hobbies_tv;
            TextView hobbiesTv = rootView.findViewById(id);
            if (hobbiesTv == null) {
                break missingId;
            }

            id = R.id.learn_more_tv;
            TextView learnMoreTv = rootView.findViewById(id);
            if (learnMoreTv == null) {
                break missingId;
            }

            id = R.id.learning_required;
            TextView learningRequired = rootView.findViewById(id);
            if (learningRequired == null) {
                break missingId;
            }

            id = R.id.lin;
            // lin is declared as RelativeLayout, while fields such as achiveLin and dateLin are
            // LinearLayout. The declared type, not the name, decides the cast.
            RelativeLayout lin = rootView.findViewById(id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.project_lin;
            LinearLayout projectLin = rootView.findViewById(id);
            if (projectLin == null) {
                break missingId;
            }

            id = R.id.project_tv;
            TextView projectTv = rootView.findViewById(id);
            if (projectTv == null) {
                break missingId;
            }

            id = R.id.recylerview;
            RecyclerView recylerview = rootView.findViewById(id);
            if (recylerview == null) {
                break missingId;
            }

            id = R.id.rel_bottom_layout;
            LinearLayout relBottomLayout = rootView.findViewById(id);
            if (relBottomLayout == null) {
                break missingId;
            }

            id = R.id.rel_description;
            LinearLayout relDescription = rootView.findViewById(id);
            if (relDescription == null) {
                break missingId;
            }

            id = R.id.rel_img;
            RelativeLayout relImg = rootView.findViewById(id);
            if (relImg == null) {
                break missingId;
            }

            id = R.id.rel_laouyt;
            RelativeLayout relLaouyt = rootView.findViewById(id);
            if (relLaouyt == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // This id is written in camelCase, R.id.scrollView, unlike the snake_case ids around
            // it. The lookup uses the id exactly as declared in the layout.
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.select_job_title_tv;
            TextView selectJobTitleTv = rootView.findViewById(id);
            if (selectJobTitleTv == null) {
                break missingId;
            }

            id = R.id.select_learning_provider_tv;
            TextView selectLearningProviderTv = rootView.findViewById(id);
            if (selectLearningProviderTv == null) {
                break missingId;
            }

            id = R.id.select_oraganisation_required;
            TextView selectOraganisationRequired = rootView.findViewById(id);
            if (selectOraganisationRequired == null) {
                break missingId;
            }

            id = R.id.select_oraganisation_tv;
            TextView selectOraganisationTv = rootView.findViewById(id);
            if (selectOraganisationTv == null) {
                break missingId;
            }

            id = R.id.select_title_tv;
            TextView selectTitleTv = rootView.findViewById(id);
            if (selectTitleTv == null) {
                break missingId;
            }

            id = R.id.send_post_tv;
            TextView sendPostTv = rootView.findViewById(id);
            if (sendPostTv == null) {
                break missingId;
            }

            id = R.id.set_title_rel;
            RelativeLayout setTitleRel = rootView.findViewById(id);
            if (setTitleRel == null) {
                break missingId;
            }

            id = R.id.start_time_required;
            TextView startTimeRequired = rootView.findViewById(id);
            if (startTimeRequired == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = rootView.findViewById(id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.time_lin;
            LinearLayout timeLin = rootView.findViewById(id);
            if (timeLin == null) {
                break missingId;
            }

            id = R.id.to_date_required;
            TextView toDateRequired = rootView.findViewById(id);
            if (toDateRequired == null) {
                break missingId;
            }

            id = R.id.to_date_tv;
            TextView toDateTv = rootView.findViewById(id);
            if (toDateTv == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = rootView.findViewById(id);
            if (toolBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_title_limit_notifier;
            TextView tvTitleLimitNotifier = rootView.findViewById(id);
            if (tvTitleLimitNotifier == null) {
                break missingId;
            }

            id = R.id.upload_media_tv;
            TextView uploadMediaTv = rootView.findViewById(id);
            if (uploadMediaTv == null) {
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

            id = R.id.view_white;
            // Looked up as a plain View, so this check can fail only when the id is absent, never
            // because of the view's class.
            View viewWhite = rootView.findViewById(id);
            if (viewWhite == null) {
                break missingId;
            }

            id = R.id.volunteer_desc_required;
            TextView volunteerDescRequired = rootView.findViewById(id);
            if (volunteerDescRequired == null) {
                break missingId;
            }

            id = R.id.volunteer_exp_lin;
            LinearLayout volunteerExpLin = rootView.findViewById(id);
            if (volunteerExpLin == null) {
                break missingId;
            }

            id = R.id.volunteer_exp_tv;
            TextView volunteerExpTv = rootView.findViewById(id);
            if (volunteerExpTv == null) {
                break missingId;
            }

            id = R.id.wing_today_tv;
            TextView wingTodayTv = rootView.findViewById(id);
            if (wingTodayTv == null) {
                break missingId;
            }

            id = R.id.work_exp_tv;
            TextView workExpTv = rootView.findViewById(id);
            if (workExpTv == null) {
                break missingId;
            }

            id = R.id.work_lin;
            LinearLayout workLin = rootView.findViewById(id);
            if (workLin == null) {
                break missingId;
            }

            id = R.id.work_select_oraganisation_required;
            TextView workSelectOraganisationRequired = rootView.findViewById(id);
            if (workSelectOraganisationRequired == null) {
                break missingId;
            }

            id = R.id.work_select_oraganisation_tv;
            TextView workSelectOraganisationTv = rootView.findViewById(id);
            if (workSelectOraganisationTv == null) {
                break missingId;
            }

            id = R.id.work_title_required;
            // Last lookup. Getting past this check means all 63 references are non-null and of
            // their declared types.
            TextView workTitleRequired = rootView.findViewById(id);
            if (workTitleRequired == null) {
                break missingId;
            }

            // The cast assumes rootView is a RelativeLayout. If it is not, ClassCastException is
            // thrown here even though every lookup passed. Arguments must stay in the
            // constructor's parameter order, because many share a type, and a swap between two
            // TextViews would still compile while binding the wrong views.
            return new ActivityQuickEditPostBinding((RelativeLayout) rootView, achievementsTv, achiveLin, backImg,
                    cardview, commonTitleEt, commonTitleLimitNotifier, commonTitleLin, commonTitleRequired, dateLin,
                    descriptionEt, draftPostTv, endTimeRequired, endTimeTv, fieldsLayout, formalLearningTv, formalLin,
                    fromDateRequired, fromDateTv, healthLin, healthTv, hobbiesLin, hobbiesNameEt, hobbiesNameRequired,
                    hobbiesTv, learnMoreTv, learningRequired, lin, mainLayout, projectLin, projectTv, recylerview,
                    relBottomLayout, relDescription, relImg, relLaouyt, scrollView, selectJobTitleTv,
                    selectLearningProviderTv, selectOraganisationRequired, selectOraganisationTv, selectTitleTv,
                    sendPostTv, setTitleRel, startTimeRequired, startTimeTv, timeLin, toDateRequired, toDateTv,
                    toolBarLayout, tvTitleLimitNotifier, uploadMediaTv, userImageImg, userNameTv, viewWhite,
                    volunteerDescRequired, volunteerExpLin, volunteerExpTv, wingTodayTv, workExpTv, workLin,
                    workSelectOraganisationRequired, workSelectOraganisationTv, workTitleRequired);
        }
        // Reached only through a break, with id holding the id of the failed lookup.
        // getResourceName turns the integer into the full resource name in package:type/entry
        // form. If common_title_et were the first missing view, the name would end in
        // id/common_title_et.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a caller that wants to tell a missing view apart
        // from other failures has to catch that type. concat appends the resolved name to the
        // fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
