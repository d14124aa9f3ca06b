/*
 * Shows one job posting and lets the viewer apply, or lets the page owner or an admin close, edit
 * or delete it. Each time the screen resumes it requests "job-list" for Constant.page_id and
 * Constant.job_id. getSuccessResponce tells replies apart by request code: 119 for details, 121
 * for close and 122 for delete. A 119 reply fills the String fields, sets the close and apply
 * buttons, then calls setData to render. Apply runs through a DialogCommon confirmation whose
 * callback calls applyClickAction, while close and delete go through custom AlertDialogs. State is
 * shared with other screens through Constant statics and CommonUtility global strings.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.paris.Paris;
import com.devs.readmoreoption.ReadMoreOption;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobDetailsActivity extends SuperActivity implements TwoRecyclerInterface, onDialogDismissCustom {

    /**
     * Intent extra "type", normalised by checkString; the value "applied" makes the apply button
     * show "Applied" and makes both exits set applied_job_done.
     */
    String s_type = "";
    ImageView back_img;
    TextView advanced_search_tv, search_et, applicants_count_tv, job_type_tv;
    TextView job_title_tv, company_tv, location_tv, employment_type_tv, job_description_tv, skills_tv;
    TextView close_job_tv, view_applicants_tv;
    ImageView page_option_img;
    private BottomSheetDialog dialog;
    LinearLayout close_button_layout;
    TextView apply_tv;
    ImageView header_page_image_img;
    LinearLayout lin_job_type;
    /**
     * Filled from the first element of the 119 response's details array and read later by setData,
     * applyClickAction and the Edit option, so they hold the last loaded job.
     */
    String applicants_count = "", job_title = "", company = "", location = "", employment_type = "", job_description = "", skills = "";
    /**
     * user_id here is the job's poster from the response, not the signed-in user; the Edit option
     * compares the two.
     */
    String user_id = "", external_link = "", created = "", profile_pic = "", fullname = "";
    /**
     * job_applied and close_job are compared with the strings "1" and "0" rather than parsed as
     * numbers.
     */
    String job_type = "", job_applied = "", page_logo = "", close_job = "";

    Activity activity;
    Context context;
    /**
     * Rebuilt for each request, so only one request's parameters are held at a time.
     */
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);
        activity = this;
        context = this;
        // Read once here; a later intent with another type does not change it.
        s_type = CommonUtility.checkString(getIntent().getStringExtra("type"));
        back_img = (ImageView) findViewById(R.id.back_img);
        advanced_search_tv = (TextView) findViewById(R.id.advanced_search_tv);
        search_et = (TextView) findViewById(R.id.search_et);
        applicants_count_tv = (TextView) findViewById(R.id.applicants_count_tv);
        header_page_image_img = (ImageView) findViewById(R.id.header_page_image_img);
        job_title_tv = (TextView) findViewById(R.id.job_title_tv);
        company_tv = (TextView) findViewById(R.id.company_tv);
        location_tv = (TextView) findViewById(R.id.location_tv);
        employment_type_tv = (TextView) findViewById(R.id.employment_type_tv);
        job_description_tv = (TextView) findViewById(R.id.job_description_tv);
        skills_tv = (TextView) findViewById(R.id.skills_tv);
        close_job_tv = (TextView) findViewById(R.id.close_job_tv);
        view_applicants_tv = (TextView) findViewById(R.id.view_applicants_tv);
        page_option_img = (ImageView) findViewById(R.id.page_option_img);
        close_button_layout = (LinearLayout) findViewById(R.id.close_button_layout);
        apply_tv = (TextView) findViewById(R.id.apply_tv);
        lin_job_type = findViewById(R.id.lin_job_type);
        job_type_tv = findViewById(R.id.job_type_tv);
        /**Initialize Click Listener*/
        back_img.setOnClickListener(this);
        search_et.setOnClickListener(this);
        advanced_search_tv.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        close_job_tv.setOnClickListener(this);
        apply_tv.setOnClickListener(this);
        view_applicants_tv.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the details are fetched again whenever the
        // user comes back from Edit, applicants, search or pre-screen screens.
        getPageDetailApi();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_tv:
                Utils.hideKeyboard(activity);
                // The post_work_apply flag is stored only for internal jobs (no external link),
                // and it is stored before the user answers the confirmation, so it stays set even
                // if they cancel.
                if (external_link.equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(activity, "post_work_apply", "yes");
                }
                // The activity is passed as the dialog callback; the confirmation ends in
                // onDialogDismissFlag, which runs applyClickAction.
                dialogConfirm = new DialogCommon(this, -1, this);
                dialogConfirm.showConfirmationDialog1(getString(R.string.dialog_msg),
                        getString(R.string.dialog_cancel), getString(R.string.dialog_agree), 2);
                break;
            case R.id.advanced_search_tv:
                Utils.hideKeyboard(activity);
                Intent intent1 = new Intent(activity, AdvancedSearchActivity.class);
                startActivity(intent1);
                overridePendingTransition(0, 0);
                break;
            case R.id.view_applicants_tv:
                Utils.hideKeyboard(activity);
                Intent intent2 = new Intent(activity, JobsMyCandidatesListActivity.class);
                startActivity(intent2);
                overridePendingTransition(0, 0);
                break;
            case R.id.search_et:
                Utils.hideKeyboard(activity);
                Intent search_intent = new Intent(activity, AdvancedSearchActivity.class);
                startActivity(search_intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.close_job_tv:
                Utils.hideKeyboard(activity);
                // The first argument becomes the dialog title and the last its message; agreeing
                // calls closeJob.
                askForActionCloseJob("Acme.Labs", activity, context, "Are you sure! you want to close this work");
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                // The options sheet is only reachable when setData has made page_option_img
                // visible, which happens for owners and admins.
                optionPopup();
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Clears post_work_apply on the way out, matching onBackPressed, so both exits
                // leave the same flags.
                CommonUtility.setGlobalString(activity, "post_work_apply", "");
                if (s_type.equalsIgnoreCase("applied")) {
                    CommonUtility.setGlobalString(activity, "applied_job_done", "yes");
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is called first, which finishes the activity; the flag updates below still run
        // because the method keeps going after it.
        super.onBackPressed();
        CommonUtility.setGlobalString(activity, "post_work_apply", "");
        if (s_type.equalsIgnoreCase("applied")) {
            CommonUtility.setGlobalString(activity, "applied_job_done", "yes");
        }
    }

    /*API CALL*/
    //Api Calling
    private void getPageDetailApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The page id is concatenated with an empty string so it goes into the String map
            // whatever type Constant.page_id has.
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("job_id", Constant.job_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-list", 119);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Takes company_page_id from the stored global string, while the detail and delete requests
     * use Constant.page_id; a success reply (code 121) finishes the screen.
     */
    private void closeJob() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // If this global was never stored, getGlobalString decides what is sent.
            urlParameter.put("company_page_id", CommonUtility.getGlobalString(activity, "company_page_id"));
            urlParameter.put("job_id", Constant.job_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "close-job", 121);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Pushes the fields loaded by the 119 reply into the views and picks the controls by role.
     * Owners and admins get the close row and options icon and lose the apply button; everyone
     * else gets the reverse.
     */
    private void setData() {
        // Owner and admin flags come from Constant statics set elsewhere, not from this job's
        // response, so they reflect whatever page was last opened.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            close_button_layout.setVisibility(View.VISIBLE);
            apply_tv.setVisibility(View.GONE);
            page_option_img.setVisibility(View.VISIBLE);
        } else {
            if (!s_type.equalsIgnoreCase("applied")) {
                // For a job not yet applied to, the text and style set here override those set in
                // the 119 branch, since setData runs after it; the enabled state from that branch
                // is kept.
                if (!job_applied.equalsIgnoreCase("1")) {
                    apply_tv.setText("Apply");
                    Paris.style(apply_tv).apply(R.style.myButton);
                }
            } else {
                // For type "applied" the btnSend style is used here, while the 119 branch sets the
                // same text and style; neither branch changes the enabled state for this type.
                Paris.style(apply_tv).apply(R.style.btnSend);
                apply_tv.setText("Applied");
            }
            close_button_layout.setVisibility(View.GONE);
            apply_tv.setVisibility(View.VISIBLE);
            page_option_img.setVisibility(View.GONE);
        }

        // applicants_count is the raw total_applied_count string, so a missing key shows as
        // "Candidates Applied: " followed by an empty string.
        applicants_count_tv.setText("Candidates Applied: " + applicants_count);
        job_title_tv.setText(job_title);
        company_tv.setText(company);
        location_tv.setText(location);
        // The type label shows job_type; employment_type is loaded but not shown in this view.
        employment_type_tv.setText(job_type);
        // This plain text stays visible only when the description is empty; otherwise
        // addReadMoreTo below replaces it with the collapsible HTML version.
        job_description_tv.setText(CommonUtility.decodeEmoji(job_description));

        // Collapses long descriptions past the 150 limit and adds green, underlined See More and
        // See Less labels that expand and collapse with animation.
        ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                .textLength(150, 2)
                .moreLabel("See More")
                .lessLabel("See Less")
                .moreLabelColor(context.getResources().getColor(R.color.green_text))
                .lessLabelColor(context.getResources().getColor(R.color.green_text))
                .labelUnderLine(true)
                .expandAnimation(true)
                .build();
        if (!job_description.equalsIgnoreCase("")) {
            String htmlText = job_description;
            // Splits on any run of whitespace, so a line break separates words just as a space
            // does.
            String[] words = htmlText.split("\\s+");
            // Highlight @mentions
            for (int i = 0; i < words.length; i++) {
                if (words[i].startsWith("@")) {
                    // Each word starting with @ is wrapped in a green font tag, e.g. "Hi @team
                    // now" becomes "Hi <font color=#00D508>@team</font> now". String.replace
                    // changes every occurrence of that word in the text, not just the one at this
                    // index.
                    htmlText = htmlText.replace(words[i], "<font color=#00D508>" + words[i] + "</font>");
                }
            }
            // Html.fromHtml turns the font tags into coloured spans before the text goes into the
            // read-more view.
            readMoreOption.addReadMoreTo(job_description_tv, Html.fromHtml(htmlText));
        }
        skills_tv.setText(skills);
    }


    /*API RESPONSE*/
    //Api Response
    @Override
    public void getSuccessResponce(JSONObject response, int request_code) {
        try {
            String msg = response.optString("msg");
            switch (request_code) {
                case 119:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray details = response.optJSONArray("details");
                        // A missing or empty details array skips every field update, yet setData
                        // below still runs, so the views show the previous values, or empty
                        // strings on the first load.
                        if (details != null && details.length() > 0) {
                            // Only the first element is read; any further elements in details are
                            // ignored.
                            JSONObject dataObj = details.optJSONObject(0);
                            applicants_count = dataObj.optString("total_applied_count");
                            job_title = dataObj.optString("job_title");
                            user_id = dataObj.optString("user_id");
                            company = dataObj.optString("company_name");
                            location = dataObj.optString("location_text");
                            employment_type = dataObj.optString("employment_type");
                            job_description = CommonUtility.decodeEmoji(dataObj.optString("job_description"));
                            skills = dataObj.optString("skill_name");
                            // external_link goes through checkString so the empty-string tests in
                            // onClick, setData and applyClickAction can tell internal jobs from
                            // external ones.
                            external_link = CommonUtility.checkString(dataObj.optString("external_link"));
                            created = dataObj.optString("created");
                            profile_pic = dataObj.optString("profile_pic");
                            page_logo = dataObj.optString("page_logo_url");
                            fullname = dataObj.optString("fullname");
                            job_type = dataObj.optString("job_type");
                            job_applied = dataObj.optString("job_applied");
                            close_job = CommonUtility.checkString(dataObj.optString("close_job"));

                            // Stored in shared statics (this and job_title below) so other screens
                            // can read the current job's logo and title without refetching.
                            Constant.logo_image = page_logo;
                            // Spaces in the logo URL are percent-encoded before loading, e.g.
                            // "page logo.png" becomes "page%20logo.png"; the mipmap is the
                            // placeholder passed to the loader.
                            Utils.displayImageUsingList(context, page_logo.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);


                            // "0" means the job is open and can be closed, and "1" means closed,
                            // which disables the button. Any other value leaves the button as it
                            // was from the layout or an earlier load.
                            if (close_job.equalsIgnoreCase("0")) {
                                close_job_tv.setText("Close Work");
                                close_job_tv.setEnabled(true);
                                close_job_tv.setClickable(true);
                            } else if (close_job.equalsIgnoreCase("1")) {
                                close_job_tv.setText("Closed");
                                close_job_tv.setEnabled(false);
                                close_job_tv.setClickable(false);
                            }


                            Constant.job_title = job_title;

                            CommonUtility.setGlobalString(activity, "company_page_name", company);
                            CommonUtility.setGlobalString(activity, "page_logo", page_logo);
                            // For viewers who did not open from the applied list, job_applied "1"
                            // shows a disabled "Applied" button so a second apply can't start.
                            // setData then runs and may restyle the button, but it keeps the
                            // enabled state set here.
                            if (!s_type.equalsIgnoreCase("applied")) {
                                if (job_applied.equalsIgnoreCase("1")) {
                                    apply_tv.setText("Applied");
                                    Paris.style(apply_tv).apply(R.style.myAttendingBack);
                                    apply_tv.setEnabled(false);
                                    apply_tv.setClickable(false);
                                } else {
                                    apply_tv.setText("Apply");
                                    Paris.style(apply_tv).apply(R.style.myButton);
                                    apply_tv.setEnabled(true);
                                    apply_tv.setClickable(true);
                                }
                            } else {
                                apply_tv.setText("Applied");
                                Paris.style(apply_tv).apply(R.style.btnSend);
                            }

                            // An external link hides the applicants view, since applying happens
                            // outside the app, and labels the job External; without one it is
                            // Internal and applicants can be viewed.
                            if (!external_link.equalsIgnoreCase("")) {
                                view_applicants_tv.setVisibility(View.GONE);
                                lin_job_type.setVisibility(View.VISIBLE);
                                job_type_tv.setText("External");
                            } else {
                                view_applicants_tv.setVisibility(View.VISIBLE);
                                lin_job_type.setVisibility(View.VISIBLE);
                                job_type_tv.setText("Internal");
                            }

                        }
                        // Called after the fields are assigned because setData reads them; calling
                        // it earlier would render the previous job's values.
                        setData();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 121:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // After a successful close the screen finishes instead of refreshing, so
                        // the user goes back to the previous screen.
                        finish();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 122:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Delete success is handled the same way as close: toast the message and
                        // finish.
                        finish();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String errorMessage, int request_code) {

    }

    @Override
    public void itemClick(int postion, int itemsecondaryID, String clickString) {

    }

    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {

    }

    @Override
    public boolean onDialogDismiss(boolean flag) {
        return false;
    }

    TextView leave_tv, delete_tv;
    ImageView cross_img;

    /**
     * Builds the owner and admin options sheet from a layout it shares with group leave/delete,
     * relabelling its two entries as Edit and Delete. A new dialog is created on each call and
     * assigned to the dialog field.
     */
    public void optionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_group_delete_leave);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material container inside BottomSheetDialog; setting
                // its peek height to its own measured height makes the sheet open fully rather
                // than partly collapsed.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                // Asks the coordinator's parent for a new layout so the changed peek height takes
                // effect while the sheet is shown.
                coordinatorLayout.getParent().requestLayout();
            }
        });
        leave_tv = (TextView) dialog.findViewById(R.id.leave_tv);
        delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        leave_tv.setText("Edit");
        delete_tv.setText("Delete");

        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        leave_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit opens only when the signed-in user posted this job; for an admin who is not
                // the poster the tap just closes the sheet.
                if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(user_id)) {
                    Intent intent = new Intent(activity, EditPageJobActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed right after showing the confirmation, so the delete
                // choice lives only in the AlertDialog.
                askForActionOnDlete("Acme.Labs", activity, context, "Are you sure, you want to delete this work?");
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        // Set after show: tapping outside no longer dismisses the sheet, but setCancelable(true)
        // still lets the back key close it.
        dialog.setCanceledOnTouchOutside(false); // Disable touch on outside
        // Let the dialog take focus and input
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Set width to match parent and height to wrap content
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copies the window's current attributes first, so only width and height change and the
        // rest of the dialog settings stay as they are.
        lWindowParams.copyFrom(window.getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lWindowParams);
    }

    /**
     * Confirmation for closing the job, built on the logout dialog layout; mgs is the title and
     * message the body. Only the yes button starts closeJob, and it dismisses afterwards.
     */
    public void askForActionCloseJob(String mgs, Activity activity, Context context, String message) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        View alertLayout = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        alert.setView(alertLayout);
        final AlertDialog alertDialog = alert.create();
        TextView title = (TextView) alertLayout.findViewById(R.id.title);
        TextView msg = (TextView) alertLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) alertLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) alertLayout.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) alertLayout.findViewById(R.id.img_cross);
        // The cross icon is hidden, so its listener below can't fire; no, yes and back are the
        // ways out.
        img_cross.setVisibility(View.GONE);
        title.setText(mgs);
        msg.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeJob();
                alertDialog.dismiss();
            }
        });
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows around the content.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Same dialog as askForActionCloseJob except that yes calls deleteJobApiCall; a change to one
     * dialog probably needs the same change in the other.
     */
    public void askForActionOnDlete(String mgs, Activity activity, Context context, String message) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        View alertLayout = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        alert.setView(alertLayout);
        final AlertDialog alertDialog = alert.create();
        TextView title = (TextView) alertLayout.findViewById(R.id.title);
        TextView msg = (TextView) alertLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) alertLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) alertLayout.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) alertLayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title.setText(mgs);
        msg.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteJobApiCall();
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Sends "delete-job" with request code 122, whose success reply finishes the screen. Here the
     * network check uses Utils and the offline message is a literal string rather than a resource.
     */
    public void deleteJobApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(context, "user_id") + "");
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(JobDetailsActivity.this, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("job_id", Constant.job_id + "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(JobDetailsActivity.this, this, urlParameter, "delete-job", 122);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Runs after the apply confirmation. Internal jobs open the pre-screen questions with
     * From=APPLY_POST and close this screen; external jobs open the link in a browser and keep
     * this screen.
     */
    private void applyClickAction() {
        if (external_link == null || external_link.equalsIgnoreCase("")) {
            Intent intent = new Intent(activity, PreScreenQuestionAnswerActivity.class);
            intent.putExtra("From", "APPLY_POST");
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            if (external_link.startsWith("http://") || external_link.startsWith("https://")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(external_link)));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + external_link)));
            }
        }

    }

    /**
     * Assigned on each apply tap and dismissed in onDialogDismissFlag, so that callback relies on
     * the apply tap having run first.
     */
    DialogCommon dialogConfirm;

    @Override
    public void onDialogDismissFlag(boolean flag, int request_code) {
        applyClickAction();
        dialogConfirm.confirmDialogDismiss();
    }
}
