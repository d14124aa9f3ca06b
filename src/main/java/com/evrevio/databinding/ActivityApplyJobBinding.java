/*
 * Binds the views of the activity_apply_job layout to typed fields, so callers reach them without
 * repeated lookups. A caller either passes a LayoutInflater to inflate, which builds the hierarchy
 * from R.layout.activity_apply_job, optionally adds it to a parent and hands its root to bind, or
 * calls bind directly on a view tree that already exists. bind looks up each id in a fixed order
 * and calls the private constructor only when every view is found. The first missing id ends the
 * lookup with a NullPointerException naming that id. getRoot returns the root that bind was given.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from bind, so every field refers to a view that was present under its id
 * when the binding was made.
 */
public final class ActivityApplyJobBinding implements ViewBinding {
    /**
     * The tree root passed to bind, narrowed to RelativeLayout by the cast there; it is private
     * and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and is set once by the constructor from bind's lookup under
     * the matching R.id, so a caller reads it directly instead of calling findViewById again.
     */
    @NonNull
    public final RelativeLayout CertificateLin;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout bottomLin;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final LinearLayout codeMobileLin;

    @NonNull
    public final ImageView companyImg;

    @NonNull
    public final TextView companyNameTv;

    @NonNull
    public final EditText countryCodeEt;

    @NonNull
    public final TextView emailAstrick;

    @NonNull
    public final EditText emailEt;

    @NonNull
    public final TextView emailRequired;

    @NonNull
    public final TextView emailTv;

    @NonNull
    public final LinearLayout fieldsLayout;

    @NonNull
    public final TextView lableTv;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final EditText mobileNumberEt;

    @NonNull
    public final TextView pageNameTv;

    @NonNull
    public final TextView phoneAstrick;

    @NonNull
    public final TextView phoneNoRequired;

    @NonNull
    public final TextView phoneNoTv;

    @NonNull
    public final RelativeLayout previousBtn;

    @NonNull
    public final RecyclerView recylerview;

    @NonNull
    public final LinearLayout relDescription;

    @NonNull
    public final RelativeLayout relImg;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView sendPostTv;

    @NonNull
    public final RelativeLayout submitBtn;

    @NonNull
    public final RelativeLayout toolBarLayout;

    @NonNull
    public final ImageView uploadIconImg;

    @NonNull
    public final TextView uploadMediaTv;

    @NonNull
    public final TextView uploadMediaTv1;

    /**
     * Declared as plain View, so a caller needs a cast to use it as a narrower widget type.
     */
    @NonNull
    public final View viewWhite;

    /**
     * Private so that instances come only from bind, which checks every argument for null first.
     * The parameter order must match the argument order in bind's constructor call, because many
     * neighbouring parameters share a type and a swap would still compile.
     */
    private ActivityApplyJobBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout CertificateLin, @NonNull ImageView backImg,
            @NonNull LinearLayout bottomLin, @NonNull CardView cardview,
            @NonNull LinearLayout codeMobileLin, @NonNull ImageView companyImg,
            @NonNull TextView companyNameTv, @NonNull EditText countryCodeEt,
            @NonNull TextView emailAstrick, @NonNull EditText emailEt,
            @NonNull TextView emailRequired, @NonNull TextView emailTv,
            @NonNull LinearLayout fieldsLayout, @NonNull TextView lableTv,
            @NonNull RelativeLayout mainLayout, @NonNull EditText mobileNumberEt,
            @NonNull TextView pageNameTv, @NonNull TextView phoneAstrick,
            @NonNull TextView phoneNoRequired, @NonNull TextView phoneNoTv,
            @NonNull RelativeLayout previousBtn, @NonNull RecyclerView recylerview,
            @NonNull LinearLayout relDescription, @NonNull RelativeLayout relImg,
            @NonNull ScrollView scrollView, @NonNull TextView sendPostTv,
            @NonNull RelativeLayout submitBtn, @NonNull RelativeLayout toolBarLayout,
            @NonNull ImageView uploadIconImg, @NonNull TextView uploadMediaTv,
            @NonNull TextView uploadMediaTv1, @NonNull View viewWhite) {
        this.rootView = rootView;
        this.CertificateLin = CertificateLin;
        this.backImg = backImg;
        this.bottomLin = bottomLin;
        this.cardview = cardview;
        this.codeMobileLin = codeMobileLin;
        this.companyImg = companyImg;
        this.companyNameTv = companyNameTv;
        this.countryCodeEt = countryCodeEt;
        this.emailAstrick = emailAstrick;
        this.emailEt = emailEt;
        this.emailRequired = emailRequired;
        this.emailTv = emailTv;
        this.fieldsLayout = fieldsLayout;
        this.lableTv = lableTv;
        this.mainLayout = mainLayout;
        this.mobileNumberEt = mobileNumberEt;
        this.pageNameTv = pageNameTv;
        this.phoneAstrick = phoneAstrick;
        this.phoneNoRequired = phoneNoRequired;
        this.phoneNoTv = phoneNoTv;
        this.previousBtn = previousBtn;
        this.recylerview = recylerview;
        this.relDescription = relDescription;
        this.relImg = relImg;
        this.scrollView = scrollView;
        this.sendPostTv = sendPostTv;
        this.submitBtn = submitBtn;
        this.toolBarLayout = toolBarLayout;
        this.uploadIconImg = uploadIconImg;
        this.uploadMediaTv = uploadMediaTv;
        this.uploadMediaTv1 = uploadMediaTv1;
        this.viewWhite = viewWhite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view bind received, which after inflate is the layout's own top view
        // rather than the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityApplyJobBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and gets no
        // LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate then returns the new
        // layout root instead of parent. A non-null parent still supplies the LayoutParams for
        // that root.
        View root = inflater.inflate(R.layout.activity_apply_job, parent, false);
        // On this path parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if an id is missing the exception is thrown while the
        // new root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityApplyJobBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // The labelled block lets each failed check jump straight to the throw after it; the
        // return at its end is the only successful way out.
        missingId: {
            // The order of lookups only affects which id is reported. If back_img and cardview are
            // both absent, the message names back_img because it is checked earlier.
            id = R.id.Certificate_lin;
            // findViewById searches the root and all its descendants and returns the first match,
            // so nested views are found at any depth and a duplicated id binds only one view.
            RelativeLayout CertificateLin = rootView.findViewById(id);
            if (CertificateLin == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bottom_lin;
            LinearLayout bottomLin = rootView.findViewById(id);
            if (bottomLin == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.code_mobile_lin;
            LinearLayout codeMobileLin = rootView.findViewById(id);
            if (codeMobileLin == null) {
                break missingId;
            }

            id = R.id.company_img;
            ImageView companyImg = rootView.findViewById(id);
            if (companyImg == null) {
                break missingId;
            }

            id = R.id.company_name_tv;
            TextView companyNameTv = rootView.findViewById(id);
            if (companyNameTv == null) {
                break missingId;
            }

            id = R.id.country_code_et;
            // The generic findViewById result is cast to EditText at this assignment. A view of
            // another class under country_code_et therefore throws ClassCastException instead of
            // reaching the missing-id throw.
            EditText countryCodeEt = rootView.findViewById(id);
            if (countryCodeEt == null) {
                break missingId;
            }

            id = R.id.email_astrick;
            TextView emailAstrick = rootView.findViewById(id);
            if (emailAstrick == null) {
                break missingId;
            }

            id = R.id.email_et;
            EditText emailEt = rootView.findViewById(id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.email_required;
            TextView emailRequired = rootView.findViewById(id);
            if (emailRequired == null) {
                break missingId;
            }

            id = R.id.email_tv;
            TextView emailTv = rootView.findViewById(id);
            if (emailTv == null) {
                break missingId;
            }

            id = R.id.fields_layout;
            LinearLayout fieldsLayout = rootView.findViewById(id);
            if (fieldsLayout == null) {
                break missingId;
            }

            id = R.id.lable_tv;
            TextView lableTv = rootView.findViewById(id);
            if (lableTv == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mobile_number_et;
            EditText mobileNumberEt = rootView.findViewById(id);
            if (mobileNumberEt == null) {
                break missingId;
            }

            id = R.id.page_name_tv;
            TextView pageNameTv = rootView.findViewById(id);
            if (pageNameTv == null) {
                break missingId;
            }

            id = R.id.phone_astrick;
            TextView phoneAstrick = rootView.findViewById(id);
            if (phoneAstrick == null) {
                break missingId;
            }

            id = R.id.phone_no_required;
            TextView phoneNoRequired = rootView.findViewById(id);
            if (phoneNoRequired == null) {
                break missingId;
            }

            id = R.id.phone_no_tv;
            TextView phoneNoTv = rootView.findViewById(id);
            if (phoneNoTv == null) {
                break missingId;
            }

            id = R.id.previous_btn;
            RelativeLayout previousBtn = rootView.findViewById(id);
            if (previousBtn == null) {
                break missingId;
            }

            id = R.id.recylerview;
            RecyclerView recylerview = rootView.findViewById(id);
            if (recylerview == null) {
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

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.send_post_tv;
            TextView sendPostTv = rootView.findViewById(id);
            if (sendPostTv == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            RelativeLayout submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = rootView.findViewById(id);
            if (toolBarLayout == null) {
                break missingId;
            }

            id = R.id.upload_icon_img;
            ImageView uploadIconImg = rootView.findViewById(id);
            if (uploadIconImg == null) {
                break missingId;
            }

            id = R.id.upload_media_tv;
            TextView uploadMediaTv = rootView.findViewById(id);
            if (uploadMediaTv == null) {
                break missingId;
            }

            id = R.id.upload_media_tv1;
            TextView uploadMediaTv1 = rootView.findViewById(id);
            if (uploadMediaTv1 == null) {
                break missingId;
            }

            id = R.id.view_white;
            View viewWhite = rootView.findViewById(id);
            if (viewWhite == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeeded. The cast requires the root itself to be
            // a RelativeLayout, and any other root type throws ClassCastException here even after
            // every lookup passed.
            return new ActivityApplyJobBinding((RelativeLayout) rootView, CertificateLin, backImg,
                    bottomLin, cardview, codeMobileLin, companyImg, companyNameTv, countryCodeEt,
                    emailAstrick, emailEt, emailRequired, emailTv, fieldsLayout, lableTv,
                    mainLayout, mobileNumberEt, pageNameTv, phoneAstrick, phoneNoRequired,
                    phoneNoTv, previousBtn, recylerview, relDescription, relImg, scrollView,
                    sendPostTv, submitBtn, toolBarLayout, uploadIconImg, uploadMediaTv,
                    uploadMediaTv1, viewWhite);
        }
        // Turns the numeric id into its full name for the message, for example
        // "com.evrevio:id/back_img".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding; the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
