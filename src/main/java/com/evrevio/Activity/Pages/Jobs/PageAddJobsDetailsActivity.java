/*
 * Collects the second part of a company-page job post: a description, one or more skills, and how
 * applicants reach the job (through an external URL or internally). Skill choices live in
 * Constant.jobSkillsList. onCreate empties that list, and each time the screen comes to the front
 * onResume copies it into tagList to rebuild the chips and the comma-joined skillID. The link-type
 * sheet writes Constant.page_job_applicant_id ("1" external, "2" internal), which both validation
 * and the outgoing data read. Next validates the fields and hands the data to the pre-screening
 * questions screen, and this screen closes when that one returns RESULT_OK. addJobAPi and
 * submitJobApi send add-edit-job and submit-job requests, whose replies arrive in
 * getSuccessResponce under codes 115 and 142.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrevio.Activity.Pages.prescreening.PreScreeningPostWorkQuesActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.Jobs.JobSkillsListModel;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PageAddJobsDetailsActivity extends SuperActivity {
    private Activity activity;
    private EditText description_et, url_tv;
    private TextView search_tv, continue_tv, previous_tv, next_tv, desc_required, skills_required, url_type_tv, url_required, url_lbl, from_date_required;
    private RelativeLayout desg_lin;
    /**
     * Skill names joined by commas with no spaces, rebuilt in onResume and after each chip
     * removal; it is the add_skills value sent forward, e.g. Java and SQL give "Java,SQL".
     */
    String skillID = "";
    private LinearLayout lin_url;

    private ImageView back_img;
    private Context context;

    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    /**
     * Request code for the pre-screening screen; onActivityResult closes this screen only when
     * this code comes back with RESULT_OK.
     */
    int PRE_SCREEN1 = 101;


    /**
     * Copy of Constant.jobSkillsList in the same order, so when a chip is removed an index in one
     * list names the same skill in the other.
     */
    List<JobSkillsListModel> tagList = new ArrayList<>();
    ScrollView scrollView;
    ChipGroup chipGroup;
    int countCheck=0;
    private BottomSheetDialog dialog;
    TextView external_tv, internal_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_add_jobs_details);
        activity = this;
        context = this;

        // Constant fields are static and outlive this screen, so the skill selection is reset here
        // and each new job post starts from nothing.
        Constant.skill_id = "";
        Constant.skill_name = "";

        desc_required = (TextView) findViewById(R.id.desc_required);
        skills_required = (TextView) findViewById(R.id.skills_required);
        url_required = (TextView) findViewById(R.id.url_required);
        url_lbl = (TextView) findViewById(R.id.url_lbl);

        scrollView = findViewById(R.id.scrollView);
        chipGroup = findViewById(R.id.tag_group);

        description_et = (EditText) findViewById(R.id.description_et);
        search_tv = (TextView) findViewById(R.id.search_tv);
        url_tv = (EditText) findViewById(R.id.url_tv);
        url_type_tv = (TextView) findViewById(R.id.url_type_tv);
        lin_url = findViewById(R.id.lin_url);
        scrollView = findViewById(R.id.scrollView);
        from_date_required = (TextView) findViewById(R.id.from_date_required);

        back_img = (ImageView) findViewById(R.id.back_img);

        previous_tv = (TextView) findViewById(R.id.previous_tv);
        previous_tv.setOnClickListener(this);

        next_tv = (TextView) findViewById(R.id.next_tv);
        next_tv.setOnClickListener(this);

        // Emptying the shared skill list before onResume runs keeps chips from an earlier post off
        // this screen.
        countCheck=0;
        Constant.page_skill_id = "";
        Constant.jobSkillsList.clear();

        search_tv.setText("");
        url_type_tv.setText("");

        desg_lin = (RelativeLayout) findViewById(R.id.desg_lin);

        search_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        url_type_tv.setOnClickListener(this);
        // The URL field stays disabled until the external link type is picked in linkTypePopup.
        url_tv.setClickable(false);
        url_tv.setEnabled(false);

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only removes the error look once text is present; emptying the field again does
                // not bring it back, since validateFields does that on the next tap of Next.
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    desc_required.setVisibility(View.GONE);
                    Paris.style(desg_lin).apply(R.style.myEditText);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        url_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the description field: the error is cleared when text appears and
                // is restored only by validateFields.
                if (!url_tv.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(url_tv).apply(R.style.myEditText);
                    url_required.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Back drops the skill selection held in Constant, whereas previous_tv only closes
                // the screen and leaves the selection in place.
                Constant.page_skill_id = "";
                Constant.jobSkillsList.clear();
                finish();
                break;

            case R.id.previous_tv:
                Utils.hideKeyboard(activity);
                finish();
                break;

            case R.id.next_tv:

                Utils.hideKeyboard(activity);

                // On failure validateFields has already marked the first bad field, so nothing
                // else happens here.
                if (validateFields()) {

                    String description = "" + description_et.getText().toString().trim();

                    // Flattens line breaks to spaces; e.g. "Line1\r\nLine2" becomes "Line1  Line2"
                    // with two spaces, because each character is replaced separately.
                    description = description.replace("\n", " ").replace("\r", " ");


                    Intent intent = new Intent(activity, PreScreeningPostWorkQuesActivity.class);
                    intent.putExtra("add_skills", skillID);
                    intent.putExtra("comment_msg", CommonUtility.encodeEmoji(description));
                    intent.putExtra("From", "POSTWORK");
                    // The typed link is forwarded only for link type "1"; otherwise external_link
                    // is still put, as an empty string.
                    if (Constant.page_job_applicant_id.equalsIgnoreCase("1")) {
                        intent.putExtra("external_link", url_tv.getText().toString().trim());
                    } else {
                        intent.putExtra("external_link", "");
                    }
                    // The result returns to onActivityResult under PRE_SCREEN1.
                    startActivityForResult(intent, PRE_SCREEN1);
                    overridePendingTransition(0, 0);

                }
                break;

            case R.id.search_tv:
                Utils.hideKeyboard(activity);
                // Opened without a request code, so any change it makes to Constant.jobSkillsList
                // is picked up only by onResume on return.
                Intent intent = new Intent(activity, JobSkillsListActivity.class);

                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.url_type_tv:
                Utils.hideKeyboard(activity);
                linkTypePopup();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the shared selection after the default back handling, as back_img does.
        super.onBackPressed();
        Constant.page_skill_id = "";
        Constant.jobSkillsList.clear();
    }

    /**
     * Checks the fields in a fixed order and returns false at the first failure, so only one error
     * label shows at a time: description, then at least one skill, then a chosen link type, then a
     * URL when the link type is external ("1").
     */
    private boolean validateFields() {

        String desgtn = description_et.getText().toString().trim();
        String cmpny = search_tv.getText().toString().trim();
        String url = url_tv.getText().toString().trim();
        String url_type = url_type_tv.getText().toString().trim();
        if (desgtn.length() == 0 || desgtn == null || desgtn.equalsIgnoreCase("")) {
            Paris.style(desg_lin).apply(R.style.errorBorder);
            desc_required.setVisibility(View.VISIBLE);
            return false;
        } else if (Constant.jobSkillsList.size() == 0) {
            Paris.style(search_tv).apply(R.style.errorBorder);
            skills_required.setVisibility(View.VISIBLE);
            return false;
        } else if (url_type.length() == 0 || url_type == null || url_type.equalsIgnoreCase("")) {
            Paris.style(url_type_tv).apply(R.style.errorBorder);
            // A missing link type shows its error through the from_date_required view.
            from_date_required.setVisibility(View.VISIBLE);
            return false;
        } else if (Constant.page_job_applicant_id.equalsIgnoreCase("1")) {
            if (url.equalsIgnoreCase("")) {
                Paris.style(url_tv).apply(R.style.errorBorder);
                url_required.setVisibility(View.VISIBLE);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Sends the whole job to add-edit-job with request code 115. Title, company, type, page, pay
     * and location come from Constant fields rather than from this screen; only the description,
     * skills and link come from here. Without a network it only shows a toast.
     */
    public void addJobAPi(boolean isLoader) {
        if (CommonUtility.isNetworkAvailable(context) == true) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("job_title", "" + Constant.page_job_title);
            urlParameter.put("company", "" + Constant.page_job_company);
            urlParameter.put("location", Constant.page_job_location);
            urlParameter.put("employment_type", Constant.page_job_emp_type_id);
            urlParameter.put("company_page_id", Constant.page_id);

            String description = "" + description_et.getText().toString().trim();
            description = description.replace("\n", " ").replace("\r", " ");
            urlParameter.put("job_description", description);

            urlParameter.put("add_skills", skillID);
            urlParameter.put("receive_applicants", Constant.page_job_applicant_id);
            urlParameter.put("payable_amount", Constant.job_payable_amount);
            urlParameter.put("location_type", Constant.location_type);
            urlParameter.put("location", Constant.location_id);

            // For internal posts external_link is left out of the request entirely rather than
            // sent empty.
            if (Constant.page_job_applicant_id.equalsIgnoreCase("1")) {
                urlParameter.put("external_link", url_tv.getText().toString().trim());
            }
            vollyApiActivity = null;
            // The request code passed here is the value getSuccessResponce switches on.
            vollyApiActivity = new VollyApiActivity(context, PageAddJobsDetailsActivity.this, urlParameter, "add-edit-job", 115, isLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Asks the server to submit an existing job by its id; the reply arrives under code 142.
     */
    public void submitJobApi(boolean isLoader, String job_id) {
        if (CommonUtility.isNetworkAvailable(context) == true) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("job_id", job_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageAddJobsDetailsActivity.this, urlParameter, "submit-job", 142, isLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // tagList is rebuilt from scratch on each resume, so repeated visits never add duplicates
        // to it.
        tagList.clear();
        countCheck ++;
        if (Constant.jobSkillsList.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
            skillID = "";
            String company_name_list = "";
            // Walks the shared list in order; e.g. Java then SQL gives skillID "Java" and then
            // "Java,SQL".
            for (int i = 0; i < Constant.jobSkillsList.size(); i++) {
                tagList.add(Constant.jobSkillsList.get(i));
                if (company_name_list.equalsIgnoreCase("")) {
                    company_name_list = Constant.jobSkillsList.get(i).getSkill_name();
                    skillID = Constant.jobSkillsList.get(i).getSkill_name();
                } else {
                    company_name_list = company_name_list + ", " + Constant.jobSkillsList.get(i).getSkill_name();
                    skillID = skillID + "," + Constant.jobSkillsList.get(i).getSkill_name();
                }
            }
            Paris.style(search_tv).apply(R.style.myEditTextWithDrawable);
            skills_required.setVisibility(View.GONE);
        } else {
            // With no skills, the chip area is hidden and the skill field text is reset.
            scrollView.setVisibility(View.GONE);
            search_tv.setText("");
        }
        // setTag runs even for an empty list, so chips from the previous pass are removed.
        setTag();
    }
    @Override
    public void getSuccessResponce(JSONObject jObj, int RequestCode) {
        try {
            String message = jObj.optString("msg");

            switch (RequestCode) {
                // Status "1" means the job was stored. The returned amount, pay link and job id
                // are kept in Constant for later screens; PayNowActivity, for one, reads
                // page_job_id and job_payable_amount.
                case 115:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        // If details is absent, optJSONObject gives null and the next line throws;
                        // the catch below absorbs it and the screen stays open.
                        JSONObject json_details = jObj.optJSONObject("details");

                        String company_page_id = CommonUtility.checkString(json_details.optString("company_page_id"));
                        String job_title = CommonUtility.checkString(json_details.optString("job_title"));
                        String company = CommonUtility.checkString(json_details.optString("company"));
                        String location = CommonUtility.checkString(json_details.optString("location"));
                        String employment_type = CommonUtility.checkString(json_details.optString("employment_type"));


                        String add_skills = CommonUtility.checkString(json_details.optString("add_skills"));
                        String job_description = CommonUtility.checkString(json_details.optString("job_description"));
                        String receive_applicants = CommonUtility.checkString(json_details.optString("receive_applicants"));
                        String external_link = CommonUtility.checkString(json_details.optString("external_link"));
                        String payable_amount = CommonUtility.checkString(json_details.optString("payable_amount"));
                        String job_id = CommonUtility.checkString(json_details.optString("job_id"));
                        String pay_status = CommonUtility.checkString(json_details.optString("pay_status"));
                        String pay_link = CommonUtility.checkString(json_details.optString("pay_link"));


                        Constant.job_payable_amount = payable_amount;
                        Constant.job_pay_link_url = pay_link;
                        Constant.page_job_id = job_id;


                        // The job id just returned is submitted straight away, and the screen then
                        // closes without waiting for that reply.
                        submitJobApi(true, job_id);


                        finish();

                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);

                    } else {
                        showToast(message);
                    }
                    break;
                case 142:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        showToast("" + message);

                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);

                    } else {
                        showToast(message);

                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Error replies are ignored, so a failed request leaves the screen unchanged and shows no
     * message.
     */
    @Override
    public void getErrorResponce(String response, int RequestCode) {

    }


    /**
     * Bottom sheet with two link types and a cross. Each option sets url_type_tv, clears the
     * link-type errors and sets the URL field and Constant.page_job_applicant_id to match.
     */
    public void linkTypePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_link_type_option);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();


                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Setting the peek height to the sheet's measured height makes it open fully shown
                // rather than partly collapsed.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        external_tv = (TextView) dialog.findViewById(R.id.external_tv);
        internal_tv = (TextView) dialog.findViewById(R.id.internal_tv);
        external_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                from_date_required.setVisibility(View.GONE);
                url_type_tv.setText(external_tv.getText().toString().trim());
                url_required.setVisibility(View.GONE);
                lin_url.setVisibility(View.VISIBLE);
                Paris.style(url_type_tv).apply(R.style.myEditTextWithDrawable);
                Paris.style(url_tv).apply(R.style.myEditText);
                url_tv.setEnabled(true);
                url_tv.setClickable(true);
                url_tv.setHint("Enter URL here");
                // Link type "1" makes validateFields require a URL and adds the URL to the
                // outgoing data.
                Constant.page_job_applicant_id = "1";

                dialog.dismiss();
            }
        });
        internal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                from_date_required.setVisibility(View.GONE);
                url_type_tv.setText(internal_tv.getText().toString().trim());
                url_required.setVisibility(View.GONE);
                lin_url.setVisibility(View.GONE);
                Paris.style(url_type_tv).apply(R.style.myEditTextWithDrawable);
                url_tv.setBackgroundResource(R.drawable.background_grays);

                url_tv.setEnabled(false);
                url_tv.setClickable(false);
                // Link type "2" also clears and locks the URL, so a link typed earlier is not
                // sent.
                Constant.page_job_applicant_id = "2";
                url_tv.setHint("");
                url_tv.setText("");
                dialog.dismiss();
            }
        });
        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so a tap outside or the back key does not close it; the user must use
        // the cross or an option.
        dialog.setCancelable(false);
        dialog.show();

        // Clearing these flags lets the sheet window take focus and interact with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Stretches the sheet to the full screen width while its height follows its content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from pre-screening closes this step; any other result keeps the screen open
        // for edits.
        if ((requestCode == PRE_SCREEN1)&& resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Replaces all chips with one per tagList entry. Each chip's close icon edits tagList and the
     * shared list, then rebuilds skillID and Constant.page_skill_id.
     */
    private void setTag() {
        chipGroup.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            final String tagName = tagList.get(i).getSkill_name();
            final Chip chip = new Chip(this);
            int paddingDp = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics()
            );
            chip.setPadding(5,5,5,5);
            chip.setText(tagName);
            chip.setTextSize(12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.green_text);
            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconTint(ColorStateList.valueOf(Color.WHITE));
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes only the first entry whose name matches, ignoring case; the same
                    // index is removed from Constant.jobSkillsList because onResume filled tagList
                    // in that order.
                    for (int j = 0; j < tagList.size(); j++) {
                        if (tagList.get(j).getSkill_name().equalsIgnoreCase(tagName)) {
                            tagList.remove(j);
                            Constant.jobSkillsList.remove(j);
                            break;
                        }
                    }

                    skillID ="";
                    String company_name_list ="";
                    String company_id_list ="";

                    // Rebuilds from the remaining skills; e.g. removing SQL from Java, SQL, Go
                    // gives skillID "Java,Go" and page_skill_id holding their ids joined by
                    // commas.
                    for (int j = 0; j < tagList.size(); j++) {
                        if (company_name_list.equalsIgnoreCase("")) {
                            company_name_list = tagList.get(j).getSkill_name();
                            skillID = tagList.get(j).getSkill_name();
                            company_id_list = tagList.get(j).getSkill_id();
                        } else {
                            company_name_list = company_name_list + ", " + tagList.get(j).getSkill_name();
                            skillID = skillID + "," + tagList.get(j).getSkill_name();
                            company_id_list = company_id_list + "," + tagList.get(j).getSkill_id();
                        }
                    }

                    if (tagList.size() > 0) {
                        scrollView.setVisibility(View.VISIBLE);
                    } else {
                        Constant.page_skill_id = "";
                        scrollView.setVisibility(View.GONE);
                    }

                    Constant.page_skill_id = company_id_list;

                    // Only this chip's view is removed; the other chips stay as they are without a
                    // full setTag rebuild.
                    chipGroup.removeView(chip);
                }
            });
            chipGroup.addView(chip);

        }

    }
}
