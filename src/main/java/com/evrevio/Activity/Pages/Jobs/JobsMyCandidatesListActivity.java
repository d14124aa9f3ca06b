/*
 * Shows the applicants for one job as a paged, searchable list with All, Shortlist and Reject
 * tabs, and lets the job's poster act on each applicant. onResume, the tab buttons, the search box
 * and the endless-scroll listener all reset or advance page_no and then call onBindData, which
 * sends request 120. getSuccessResponce parses that reply into modelArrayList and refreshes the
 * adapter. Adapter callbacks arrive in itemClick and itemCheckboxClick, which store the row index
 * in pos before they start a resume download, a profile screen, a chat, a link request or a status
 * update. The fields page_no, s_status, pos and urlParameter carry state between these calls, so
 * pos must still name the right row when a reply that reads it comes back.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.Pages.Jobs.JobsMyCandidatesListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.Jobs.Answer;
import com.evrevio.Beans.Pages.Jobs.JobCandidateListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements RecyclerInterface so the adapter can report row taps by an action name, the checkbox
 * interface so the adapter can report shortlist and reject toggles, and onDialogDismissCustom,
 * which DialogCommon is built with.
 */
public class JobsMyCandidatesListActivity extends SuperActivity implements RecyclerInterface,
        onDialogDismissCustom, JobsMyCandidatesListAdapter.RecyclerViewCheckboxInterface {
    private Activity activity;
    private ImageView back_img, page_option_img, header_page_image_img, remove_search_iv;
    private LinearLayout bottom_btn_layout;
    private TextView advanced_search_tv, applicants_count_tv;
    private RecyclerView recylerview;
    private EndlessRecyclerViewScrollListener scrollListener;
    private EditText search_et;
    private TextView all_tv, shortlist_tv, reject_tv, candidates_lbl;
    private TextView error_tv;
    private JobsMyCandidatesListAdapter adapter;
    private Context context;
    /**
     * Holds the most recent request object; each API call replaces it with a new one.
     */
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    private DialogCommon dialogCommon;
    /**
     * Backing list handed to the adapter. It is cleared when a page 1 reply arrives and appended
     * to on later pages, and every per-row action reads it by index through pos.
     */
    private ArrayList<JobCandidateListModel> modelArrayList;
    Intent intent;
    /**
     * One-based page number sent as the page parameter. Every fresh load resets it to 1, and only
     * the scroll listener increments it.
     */
    int page_no = 1;
    private BottomSheetDialog bottomdialogOptions;
    ImageView cross_img;
    private BottomSheetDialog dialog, dialog3;
    TextView move_to_friends_tv, move_to_mentors_tv,
            move_to_colleagues_tv, move_to_managers_tv, move_to_teachers_tv;
    /**
     * Index of the row last acted on. itemClick and itemCheckboxClick set it, and it is read later
     * by reply handlers and by the permission callback.
     */
    int pos;
    private final int INITIAL_REQUEST = 250;
    /**
     * Request code 253 (250 + 3), passed to requestPermissions for the resume download.
     */
    private final int STORAGE_REQUEST = (INITIAL_REQUEST + 3);
    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0] and grantResults[1] as
     * write and then read.
     */
    private final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Status value sent by onCandidateStatus: 1 when a box is unchecked, 2 when the shortlist box
     * is checked and 3 when the reject box is checked.
     */
    private int shortList_Reject = 1;
    /**
     * Filter for the current tab: empty for All, "2" for Shortlist and "3" for Reject. It is sent
     * as the status parameter, and it also picks which tab label gets the total count and which
     * empty message is shown.
     */
    String s_status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_my_candidates_list);
        activity = this;
        context = this;
        // DialogCommon receives this activity as its dismiss listener, and it later backs the
        // option popup opened from the bottom button.
        dialogCommon = new DialogCommon(this, -1, this);

        back_img = findViewById(R.id.back_img);
        bottom_btn_layout = findViewById(R.id.bottom_btn_layout);
        page_option_img = findViewById(R.id.page_option_img);
        advanced_search_tv = findViewById(R.id.advanced_search_tv);
        error_tv = findViewById(R.id.error_tv);
        applicants_count_tv = findViewById(R.id.applicants_count_tv);
        recylerview = findViewById(R.id.recylerview);
        header_page_image_img = findViewById(R.id.header_page_image_img);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        all_tv = findViewById(R.id.all_tv);
        shortlist_tv = findViewById(R.id.shortlist_tv);
        reject_tv = findViewById(R.id.reject_tv);
        candidates_lbl = findViewById(R.id.candidates_lbl);

        all_tv.setOnClickListener(this);
        shortlist_tv.setOnClickListener(this);
        reject_tv.setOnClickListener(this);

        // The All tab starts highlighted to match the empty s_status filter that the first load
        // uses.
        Paris.style(all_tv).apply(R.style.myButtonMedium);
        Paris.style(shortlist_tv).apply(R.style.myEditText);
        Paris.style(reject_tv).apply(R.style.myEditText);

        recylerview.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(mLayoutManager);
        recylerview.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<>();
        // This same list is passed here and again when a page 1 reply rebuilds the adapter, so the
        // adapter and the parsing code work on one list.
        adapter = new JobsMyCandidatesListAdapter(modelArrayList, context, this, this);
        recylerview.setAdapter(adapter);

        //*******Click Listener********
        back_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        advanced_search_tv.setOnClickListener(this);
        bottom_btn_layout.setOnClickListener(this);

        //*************Lazy Loading********
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Fires as the user nears the end of the list, but asks for more only when at
                // least one full page is loaded. For example, with a limit of 10 and 7 rows
                // loaded, no further page is requested.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // Triggered only when new data needs to be appended to the list
                    // Add whatever code is needed to append new items to the bottom of the list
                    page_no = page_no + 1;
                    // page_no already names the next page, so the reply appends rows instead of
                    // clearing them; true is passed on to the request as its scroll flag.
                    onBindData(true);
                }
            }
        };
        // Adds the scroll listener to RecyclerView
        recylerview.addOnScrollListener(scrollListener);

        // Only clearing the box triggers a reload. An emptied search resets to page 1 and fetches
        // the unfiltered list for the current tab. Typing only shows the clear icon, because the
        // search itself runs from the keyboard action.
        search_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    String SR = search_et.getText().toString().trim();
                    String searchValue = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textLength = search_et.getText().length();
                    // The trimmed text is tested, so a box that holds only spaces also counts as
                    // empty and reloads the list.
                    if (SR.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);//hide keyboard..
                        page_no = 1;
                        recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(false);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        //Done at keypad
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Spaces in the logo path are replaced with %20 before the header image loads.
        Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);//display images
        // Every return to this screen restarts from page 1 with the current tab and the current
        // search text.
        page_no = 1;
        onBindData(false); //api calling
    }

    @Override
    public void onClick(View v) {
        // page_option_img and advanced_search_tv only hide the keyboard here.
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);//hide keyboard..
                finish();//finish activity
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);//hide keyboard..
                break;
            case R.id.advanced_search_tv:
                Utils.hideKeyboard(activity);//hide keyboard..
                break;
            case R.id.bottom_btn_layout:
                try {
                    /**
                     * @Description use This for popup with options
                     */
                    dialogCommon.optionPopup();
                } catch (Exception e) {
                    CommonUtilsKt.showCustomLog("=====Popup Exception=====", "eeeee" + e.toString(), 'e');
                }
                break;

            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);//hide keyboard..
                // Setting empty text fires afterTextChanged, which hides this icon and reloads the
                // unfiltered list.
                search_et.setText("");
                break;
            case R.id.all_tv:
                Utils.hideKeyboard(activity);//hide keyboard..
                // Each tab button restyles the three tabs so that only the chosen one uses the
                // button style. It then sets s_status and reloads from page 1, so rows from the
                // previous tab are cleared by the reply.
                candidates_lbl.setText("All Candidates");
                Paris.style(all_tv).apply(R.style.myButtonMedium);
                Paris.style(shortlist_tv).apply(R.style.myEditText);
                Paris.style(reject_tv).apply(R.style.myEditText);
                s_status = "";
                page_no = 1;
                onBindData(false); //api calling
                break;
            case R.id.shortlist_tv:
                Utils.hideKeyboard(activity);//hide keyboard..
                candidates_lbl.setText("Shortlist Candidates");
                Paris.style(all_tv).apply(R.style.myEditText);
                Paris.style(shortlist_tv).apply(R.style.myButtonMedium);
                Paris.style(reject_tv).apply(R.style.myEditText);
                s_status = "2";
                page_no = 1;
                onBindData(false); //api calling
                break;
            case R.id.reject_tv:
                Utils.hideKeyboard(activity);//hide keyboard..
                candidates_lbl.setText("Reject Candidates");
                Paris.style(all_tv).apply(R.style.myEditText);
                Paris.style(shortlist_tv).apply(R.style.myEditText);
                Paris.style(reject_tv).apply(R.style.myButtonMedium);
                s_status = "3";
                page_no = 1;
                onBindData(false); //api calling
                break;
        }
    }

    /**
     * @this method is used to get the candidates who applied to the job
     */
    public void onBindData(boolean IsScroll) {
        // Sends the current filters to job-applied-users under request id 120. page and limit ask
        // for one page of Constant.lazyLoadingLimit rows, search is the trimmed box text and
        // status is s_status. A new map is built on each call so that earlier parameters do not
        // carry over.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("job_id", "" + Constant.job_id);
            urlParameter.put("search", search_et.getText().toString().trim());
            urlParameter.put("status", s_status);
            vollyApiActivity = null;
            // IsScroll is passed on, and the reply reaches getSuccessResponce with request id 120.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-applied-users", 120, IsScroll);
        } else
            showToast("Internet connection is not available.");
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestId) {

        // Dispatches on the id each request was started with: 35 and 178 for link requests, 54 for
        // verification details, 120 for the candidate page and 169 for status updates. A status of
        // "1" means success, and "4" logs out in every branch except 178.
        try {
            String msg = jsonObject.optString("msg");
            if (requestId == 35) {//*****Send friend request to users*****
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                    // pos still points at the row whose link was requested, so that row is updated
                    // in place instead of reloading the page.
                    modelArrayList.get(pos).setLink_status("0");
                    modelArrayList.get(pos).setLink_request_sent("1");
                    adapter.notifyDataSetChanged();
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    recylerview.setVisibility(View.GONE);
                }
            } else if (requestId == 54) {
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);

                    JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                    // Stores the returned verified_status in global storage under
                    // verify_status_value.
                    String verified_status2 = CommonUtility.checkString(jsonObject1.optString("verified_status"));
                    CommonUtility.setGlobalString(activity, "verify_status_value", verified_status2);

                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (requestId == 120) {
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    // total_records is joined to an empty string so that any JSON value becomes
                    // text. For example, a value of 12 on the shortlist tab gives "Shortlist
                    // (12)".
                    String total_records = ("" + jsonObject.opt("total_records"));
                    if (s_status.equalsIgnoreCase("")) {
                        all_tv.setText("All (" + total_records + ")");
                    } else if (s_status.equalsIgnoreCase("2")) {
                        shortlist_tv.setText("Shortlist (" + total_records + ")");
                    } else if (s_status.equalsIgnoreCase("3")) {
                        reject_tv.setText("Reject (" + total_records + ")");
                    }

                    // getJSONArray throws when details is absent; the catch then skips the rest of
                    // the parsing, and only the finally block runs.
                    JSONArray jsonArray = jsonObject.getJSONArray("details");
                    // Page 1 replaces the list, and later pages append to it.
                    if (page_no == 1)
                        modelArrayList.clear();

                    if (jsonArray != null || jsonArray.length() >= Constant.lazyLoadingLimit) {
                        scrollListener.loading = true;
                    } else {
                        scrollListener.loading = false;
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JobCandidateListModel ob = new JobCandidateListModel();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);


                        // answers is optional. A missing or empty array yields an empty list, so
                        // every row carries a non-null answer list.
                        JSONArray answerArray = jsonObject1.optJSONArray("answers");
                        List<Answer> answers = new ArrayList<>();
                        if (answerArray != null && answerArray.length() > 0) {
                            for (int j = 0; j < answerArray.length(); j++) {
                                JSONObject answerObject = answerArray.optJSONObject(j);
                                String answer = answerObject.optString("answer");
                                String question = answerObject.optString("question");
                                answers.add(new Answer(answer, question));
                            }
                        }

                        ob.setApplicantAnswers(answers);


                        ob.setApply_id(CommonUtility.checkString(jsonObject1.optString("apply_id")));
                        ob.setJob_id(CommonUtility.checkString(jsonObject1.optString("job_id")));
                        ob.setUser_id(CommonUtility.checkString(jsonObject1.optString("user_id")));
                        ob.setUser_email(CommonUtility.checkString(jsonObject1.optString("user_email")));
                        ob.setUser_name(CommonUtility.checkString(jsonObject1.optString("user_name")));
                        ob.setResume(CommonUtility.checkString(jsonObject1.optString("resume")));
                        ob.setApplied_date(CommonUtility.checkString(jsonObject1.optString("applied_date")));
                        ob.setStatus(CommonUtility.checkString(jsonObject1.optString("status")));
                        ob.setJob_title(CommonUtility.checkString(jsonObject1.optString("job_title")));
                        ob.setProfile_pic(CommonUtility.checkString(jsonObject1.optString("profile_pic")));
                        ob.setFullname(CommonUtility.checkString(jsonObject1.optString("fullname")));
                        ob.setSkill(CommonUtility.checkString(jsonObject1.optString("user_skill")));
                        ob.setApplied_by(CommonUtility.checkString(jsonObject1.optString("applied_by")));
                        ob.setLink_status(CommonUtility.checkString(jsonObject1.optString("link_status")));
                        ob.setLink_request_sent(CommonUtility.checkString(jsonObject1.optString("link_request_sent")));


                        ob.setPhone(CommonUtility.checkString(jsonObject1.optString("phone")));
                        ob.setPhone_code(CommonUtility.checkString(jsonObject1.optString("phone_code")));


                        // Location joins the city, state and country fields with single spaces
                        // into one display string.
                        ob.setLocation(CommonUtility.checkString(jsonObject1.optString("city_name")) + " " + CommonUtility.checkString(jsonObject1.optString("state_name")) + " " + CommonUtility.checkString(jsonObject1.optString("country_name")));

                        modelArrayList.add(ob);
                    }

                    // Page 1 installs a fresh adapter over the refilled list. Later pages notify
                    // the existing adapter, so rows already on screen stay in place.
                    if (page_no == 1) {
                        adapter = new JobsMyCandidatesListAdapter(modelArrayList, context, this, this);
                        recylerview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                }
            } else if (requestId == 169) {
                /**
                 * @This method is used for canidate status
                 */
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    // nothing to show on success
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                    logoutFromApp(context, msg);
                } else {
                    // Any other status only shows the server message, and the row and checkbox are
                    // left as they are.
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                }
            } else if (requestId == 178) {
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    // Success for an accept started from askforAcceptRequest sets the row at pos
                    // to link_status 1 and link_request_sent 1 and redraws it.
                    JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                    String link_status = CommonUtility.checkString(jsonObject1.optString("link_status"));
                    String link_request_sent = CommonUtility.checkString(jsonObject1.optString("link_request_sent"));

                    modelArrayList.get(pos).setLink_status("1");
                    modelArrayList.get(pos).setLink_request_sent("1");
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, including failed replies and ones that threw. An empty list
            // shows the tab's empty message and hides the list; otherwise the list is shown. For
            // example, an empty Reject tab reads No Candidates in “Reject” yet.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                if (s_status.equalsIgnoreCase("")) {
                    error_tv.setText("No Candidates");
                } else if (s_status.equalsIgnoreCase("2")) {
                    error_tv.setText("No Candidates in “Shortlist” yet");
                } else if (s_status.equalsIgnoreCase("3")) {
                    error_tv.setText("No Candidates in “Reject” yet");
                }

                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String error, int requestId) {

    }

    @Override
    public void itemClick(int position, String methodName) {
        // pos is stored first so that the permission callback and later replies act on this row.
        // methodName is the adapter's action key and is compared without regard to case.
        pos = position;
        if (methodName.equalsIgnoreCase("item_click")) {

        } else if (methodName.equalsIgnoreCase("resume_btn")) {//on Resume clicked
            // On API 23 and above, storage access is requested at run time, and the result comes
            // back in onRequestPermissionsResult, which resumes the download for pos. Below 23 the
            // download starts at once.
            if (Build.VERSION.SDK_INT >= 23) {
                if (!canAccessCamera()) {
                    requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                } else {
                    invoiceDownlaod(modelArrayList.get(position).getResume());
                }
            } else
                invoiceDownlaod(modelArrayList.get(position).getResume());
        } else if (methodName.equalsIgnoreCase("View_Profile")) { //on profile clicked
            // Tapping your own application opens the own-profile screen. For any other applicant,
            // the name, picture and applied_by id are saved under global keys before the
            // other-user profile opens.
            if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(modelArrayList.get(position).getUser_id())) {
                if (CommonUtility.isNetworkAvailable(context)) {
                    // filter_skills_cloud_name is cleared before either profile screen opens.
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, ViewUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                CommonUtility.setGlobalString(activity, "other_name", modelArrayList.get(position).getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", modelArrayList.get(position).getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(position).getApplied_by());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, OtherUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        } else if (methodName.equalsIgnoreCase("link_click")) {
            JobCandidateListModel ob = modelArrayList.get(position);
            pos = position;
            // post_user_id is the receiver id that friendRequestApiCall later reads from global
            // storage.
            CommonUtility.setGlobalString(activity, "post_user_id", ob.getApplied_by());
            // A link_request_sent value of "2" leads to an accept confirmation. Any other value
            // opens the connection-type sheet, which sends a new request.
            if (ob.getLink_request_sent().equalsIgnoreCase("2")) {
                String TitelString = "Wing.Studio";
                askforAcceptRequest(TitelString, activity, context, "Are you sure you want to accept this request?");
            } else
                linkConnectionOptionPopup();
        } else if (methodName.equalsIgnoreCase("chirp_click")) {
            JobCandidateListModel ob = modelArrayList.get(position);
            // The chat target is passed through static Constant fields, with record_id reset to
            // "0", before the chat screen starts.
            Constant.record_id = "0";
            Constant.other_user_id = ob.getApplied_by();
            Constant.chat_user_name = ob.getFullname();
            Constant.chat_user_image = ob.getProfile_pic();
            startActivity(new Intent(activity, ChattingOneToOneActivity.class));
            overridePendingTransition(0, 0);
        } else if (methodName.equalsIgnoreCase("check_box_click")) {
            // Toggling a row checkbox this way only shows a notice.
            showToast("Please use Wing.Studio web app for full functionality.");
        }
    }

    /**
     * @this dailog clasll to alert the user to accept or reject the request
     */
    public void askforAcceptRequest(String titelString, Activity activity, Context context, String detailString) {
        // Builds the confirmation from the shared ask-for-logout layout. The cross is hidden, so
        // No, Yes or cancelling are the only ways to close it, and Yes calls suggestionLinkApiCall
        // before dismissing.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView detail = (TextView) dialogView.findViewById(R.id.message);
        final TextView btnno = (TextView) dialogView.findViewById(R.id.no_btn);
        final TextView btnyes = (TextView) dialogView.findViewById(R.id.yes_btn);
        final ImageView img_cross = dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title.setText(titelString);
        detail.setText("" + detailString);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionLinkApiCall();
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the layout draw its own shape.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * @this method used to accept or reject the request
     */
    private void suggestionLinkApiCall() {
        // Sends link-request with status 1 for the applicant at pos under request id 178, whose
        // success branch marks that row as linked.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", modelArrayList.get(pos).getApplied_by());
            urlParameter.put("status", "1");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 178);
        } else
            showToast("Internet connection is not available.");
    }


    /**
     * @this method is used for resume download
     */
    private void invoiceDownlaod(String File_path) {
        // A null or empty resume path shows a toast instead of starting a download.
        if (File_path != null && !File_path.equalsIgnoreCase("")) {
            CommonUtility.downloadFileFromURL(activity, context, File_path);
        } else {
            showToast("Resume is not available.");
        }
    }

    /**
     * @This method is used for check storage permissions
     */

    private boolean canAccessCamera() {
        // True only when both the write and the read external storage permissions are granted.
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fewer than two results, such as the empty arrays Android returns for an interrupted
        // request, end here. The two entries follow the order of STORAGE_PERMS.
        if (grantResults.length < 2) return;

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Both permissions granted: the download resumes for the row stored in pos.
            invoiceDownlaod(modelArrayList.get(pos).getResume());
        } else {
            // After a denial where neither permission may show a rationale any more, the system
            // will not prompt again, so a persistent snackbar offers a shortcut to this app's
            // settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Snackbar snackbar = Snackbar
                        .make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("SETTINGS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 1000);
                            }
                        });
                // Lets the long message wrap to three lines.
                TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setMaxLines(3);
                snackbar.show();
            }
        }
    }

    /**
     * These four callbacks satisfy onDialogDismissCustom: this screen takes no action when a
     * dialog is dismissed and reports false for both the dismiss result and the flag.
     */
    @Override
    public void onDialogDismissFlag(boolean b, int from) {

    }

    @Override
    public boolean onDialogDismiss(boolean dismiss) {
        return false;
    }

    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean b) {

    }

    //**Done listener the search ****
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Handles only the keyboard search action. It hides the keyboard and reloads page 1
            // with the typed text, or asks for input when the box is empty. Returning true
            // consumes the action; other actions return false and get the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (!search_et.getText().toString().equals("")) {
                    page_no = 1;
                    onBindData(false); //api calling
                } else {
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }

    /**
     * @this dailog clasll to select any option to request another connection
     */
    public void linkConnectionOptionPopup() {
        // Builds the connection-type bottom sheet anew on each call and keeps it in dialog3 so the
        // option listeners can dismiss it.
        dialog3 = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog3.setContentView(R.layout.popup_move_connections);
        dialog3.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Once the sheet is shown, its peek height is set to its full measured height so
                // it opens fully expanded rather than partly collapsed.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        move_to_friends_tv = dialog3.findViewById(R.id.move_to_friends_tv);
        move_to_mentors_tv = dialog3.findViewById(R.id.move_to_mentors_tv);
        move_to_colleagues_tv = dialog3.findViewById(R.id.move_to_colleagues_tv);
        move_to_managers_tv = dialog3.findViewById(R.id.move_to_managers_tv);
        move_to_teachers_tv = dialog3.findViewById(R.id.move_to_teachers_tv);
        ((ImageView) dialog3.findViewById(R.id.cross_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });
        move_to_friends_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sends a link request with an empty status and its own link_type: 1
                // to 5 in the order friends, mentors, colleagues, managers and teachers. The reply
                // comes back as request 35.
                friendRequestApiCall("", "1"); // 1 FRI
                dialog3.dismiss();
            }
        });
        move_to_mentors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("", "2"); // 2 MEN
                dialog3.dismiss();

            }
        });
        move_to_colleagues_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("", "3");//3 COL
                dialog3.dismiss();
            }
        });
        move_to_managers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("", "4");//4 MAN
                dialog3.dismiss();
            }
        });
        move_to_teachers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("", "5");//5 TEA
                dialog3.dismiss();
            }
        });

        dialog3.setCancelable(true);
        dialog3.show();
        // Taps outside do not close the sheet, but the back key still can because the sheet stays
        // cancelable.
        dialog3.setCanceledOnTouchOutside(false);
        // Clearing these focus flags lets the sheet's window take focus and keyboard input.
        dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog3.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Full width and content height for the sheet window.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * @this method is used for link request
     */
    private void friendRequestApiCall(String isAccepted, String connection_type) {
        // receiver_id comes from the post_user_id global set in itemClick, not from pos. An empty
        // isAccepted adds link_type next to the empty status, while a non-empty value sends only
        // that status. Id 35 routes the reply to the branch that marks the row at pos as
        // requested.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            if (!isAccepted.equalsIgnoreCase("")) {
                urlParameter.put("status", isAccepted);
            } else {
                urlParameter.put("status", isAccepted);
                urlParameter.put("link_type", "" + connection_type);
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 35);
        } else
            showToast("Internet connection is not available.");
    }

    /**
     * @This method is used for update candidate status
     */
    @Override
    public void itemCheckboxClick(int selectedPosition, String apply_id, CheckBox mCheckBox) {
        // Maps the toggled box to a status: checking shortlist gives 2, checking reject gives 3,
        // and unchecking either gives 1. For example, unticking reject on a row sends 1. Any other
        // checkbox id keeps the previous value, and the update is sent at once.
        pos = selectedPosition;
        switch (mCheckBox.getId()) {
            case R.id.checkbox_shortlist:
                if (mCheckBox.isChecked()) {
                    shortList_Reject = 2;
                } else {
                    shortList_Reject = 1;
                }
                break;
            case R.id.checkbox_reject:
                if (mCheckBox.isChecked()) {
                    shortList_Reject = 3;
                } else {
                    shortList_Reject = 1;
                }
                break;
        }
        onCandidateStatus(false, apply_id);
    }

    public void onCandidateStatus(boolean IsScroll, String applyId) {
        // Posts update-candidate with apply_id and the value of shortList_Reject under request
        // 169. A fresh map keeps the list-query parameters out of this request.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("apply_id", applyId);
            urlParameter.put("status", String.valueOf(shortList_Reject));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "update-candidate", 169, IsScroll);
        } else
            showToast("Internet connection is not available.");
    }
}
