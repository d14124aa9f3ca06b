/*
 * Shows a paged, searchable list of users from the "users-list" endpoint, lets the user send any
 * of them a request through "improve-post", and shows a second list of device contacts that can be
 * invited by email. onCreate wires both lists, asks for READ_CONTACTS when needed and loads page
 * 1. getSuccessResponce routes each reply by request code: 50 for the user list and 51 for a sent
 * request. Paging state lives in page_no and modelArrayList, which the endless scroll listener,
 * the search watcher and the response handler all read and change. The contact list is filled from
 * SuperActivity's contactListItems_ and contactListItemsNext_ in setContactData and
 * fetchContactDataNext.
 */
package com.evrevio.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.invitelist.AppInviteAdapter;
import com.evrevio.Activity.invitelist.Contact;
import com.evrevio.Activity.invitelist.Detail;
import com.evrevio.Activity.invitelist.InviteAdapter;
import com.evrevio.Adapter.SkillsFutureRatingListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onContactListener;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements several callback interfaces so that network replies, adapter clicks, contact fetches
 * and dialog dismissals all arrive at this one activity, which owns all the shared list state.
 */
public class SkillFutureRatingListActivity extends SuperActivity implements RecyclerInterface, onContactListener, onDialogDismissCustom, AppInviteAdapter.ItemListenerInvites {
    Activity activity;
    SkillsFutureRatingListAdapter adapter;
    InviteAdapter inviteAdapter;
    /**
     * vollyApiActivity holds the latest list or request call. vollyApiActivityDialog is created in
     * onFetchedList and is used only so setContactData can dismiss it.
     */
    VollyApiActivity vollyApiActivity, vollyApiActivityDialog;
    Context context;
    RecyclerView recyclerView, contactsrecyclerView_skill;
    AppInviteAdapter appInviteAdapter;
    ImageView back_img, remove_search_iv;
    TextView toolbar_tv, add_tv;
    TextView email_required, email_skill_et, invite_skill_btn;
    EditText email_et, search_et;
    HashMap<String, String> urlParameter;
    /**
     * Index into modelArrayList of the row whose send_request was tapped. It is read again when
     * the code-51 reply arrives, to mark that row's verify_sent as "1".
     */
    int lastposition;
    ArrayList<FriendListModel> modelArrayList;
    LinearLayoutManager layoutManager1;
    TextView error_tv;
    /**
     * Index of the contact whose email invite is pending, or -1 when none is pending.
     * onDialogDismissFlag uses it to choose between updating that row and closing the email
     * dialog.
     */
    int contactInvitePosition = -1;
    /**
     * Guards the contact list scroll listener so that reaching the last row starts only one
     * loadMore. fetchContactDataNext clears it again.
     */
    boolean isLoading = false;
    /**
     * The most recent dialog built by showDialog, kept so its showing state can be checked before
     * another one is opened.
     */
    AlertDialog alertDialog;
    Handler handler = new Handler();
    private DialogCommon dialogCommon;
    private DialogCommon dialogEmail;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * One-based page sent as "page". Every new search resets it to 1, and the endless scroll
     * listener increments it. A page-1 reply replaces the list; later pages append to it.
     */
    int page_no = 1;
    /**
     * Set when a search is submitted from the keyboard. The request itself reads the search text
     * straight from search_et.
     */
    String value_of_sarch_bar = "";
    /**
     * Stays "" when the intent has no extras. It is passed to the email dialog and joined to
     * contact emails in onItemFriendClick.
     */
    String post_idStr = "";

    /**
     * Holds the single permission requested here, READ_CONTACTS.
     */
    private final String[] STORAGE_PERMS = new String[]{
            Manifest.permission.READ_CONTACTS,
    };
    private final int INITIAL_REQUEST = 250;
    /**
     * Request code 250 + 3 = 253. onRequestPermissionsResult does not compare it, so any
     * permission result reaches that handler's logic.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;

    public SkillFutureRatingListActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_future_list);
        activity = this;
        context = this;

        if (getIntent().getExtras() != null) {
            // Read only from the "Post_id" extra.
            post_idStr = getIntent().getExtras().getString("Post_id");
        }

        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        email_skill_et = findViewById(R.id.email_skill_et);
        invite_skill_btn = findViewById(R.id.invite_skill_btn);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        // All five views share this activity as their listener and are told apart by id in
        // onClick.
        remove_search_iv.setOnClickListener(this);
        invite_skill_btn.setOnClickListener(this);
        email_skill_et.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();

        contactsrecyclerView_skill = findViewById(R.id.contactsrecyclerView_skill);
        contactsrecyclerView_skill.setHasFixedSize(true);
        layoutManager1 = new LinearLayoutManager(context);
        // Kept as the field layoutManager1 because the contact scroll listener compares its last
        // fully visible position against the adapter size.
        contactsrecyclerView_skill.setLayoutManager(layoutManager1);

        // The listener reads appInviteAdapter only when a scroll happens. Before setContactData
        // sets that adapter, its try block catches the failure and logs it.
        addScrollerListener();


        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the shared modelArrayList itself, so later clear and add calls show
        // up after notifyDataSetChanged.
        adapter = new SkillsFutureRatingListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);


        // Asks for the next page only when the list already holds at least one full page. With a
        // limit of 10, for example, a list of 7 rows never triggers a second request.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list

                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // page_no is raised before the request is sent. If there is no network,
                    // onBindData lowers it again so the same page is retried on the next scroll.
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Below Android M, permissions are granted at install time, so contacts load straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessContact()) {
                // The outcome arrives in onRequestPermissionsResult, which loads contacts only if
                // the permission is granted.
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);

            } else {
                getContactList();
            }
        } else {
            getContactList();
        }

        page_no = 1;
        // The first user page loads whatever the permission outcome. The false flag is handed to
        // VollyApiActivity unchanged, while search and paging pass true.
        onBindData(false);


        search_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = search_et.getText().toString().trim();
                    search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int length = search_et.getText().length();

                    // Empty text clears the search and reloads the full list from page 1. One or
                    // two characters only show the clear icon. Three or more reload page 1
                    // filtered by that text, so "ab" sends nothing but "abc" sends search "abc".
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
                    } else if (text.length() >= 3) {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        page_no = 1;
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {

                }
            }
        });


        // Pressing the keyboard's search key also sends a page-1 request; see
        // DoneOnEditorActionListener.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Starts the contact fetch through DialogCommon, passing this activity both as context and as
     * the listener.
     */
    private void getContactList() {
        dialogCommon = new DialogCommon(this, this);
        dialogCommon.getFriendList();

    }

    private void addScrollerListener() {

        contactsrecyclerView_skill.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Fires loadMore only when the last fully visible row is the adapter's last
                    // item and no load is pending. isLoading is set right after, so later scroll
                    // events do nothing until fetchContactDataNext clears it.
                    if (!isLoading
                            && layoutManager1.findLastCompletelyVisibleItemPosition()
                            == appInviteAdapter.getContactListItems().size() - 1) {

                        loadMore();
                        isLoading = true;

                    }
                } catch (Exception e) {
                    CommonUtilsKt.showCustomLog("Endorse", "Exc" + e.toString(), 'e');

                }
            }
        });

    }

    /**
     * Adds a placeholder Contact at the end of the list, then removes it 2500 ms later and asks
     * the contact view model for the next batch. Both runnables go on the same handler, so the
     * removal always runs after the insertion. For example, with 20 contacts the placeholder goes
     * in at index 20, and its removal brings the size back to 20 and notifies index 20.
     */
    private void loadMore() {
        try {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    appInviteAdapter.getContactListItems().add(new Contact("", "", new ArrayList<String>(), "", "", "", false, true));
                    try {
                        appInviteAdapter.notifyItemInserted(appInviteAdapter.getContactListItems().size() - 1);
                    } catch (Exception e) {
                        CommonUtilsKt.showCustomLog("99999999", "-E-" + e.toString(), 'e');
                    }
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    appInviteAdapter.getContactListItems().remove(appInviteAdapter.getContactListItems().size() - 1);
                    // After the removal, the size equals the index that was just removed, which is
                    // why it is passed to notifyItemRemoved.
                    int scrollPosition = appInviteAdapter.getContactListItems().size();
                    appInviteAdapter.notifyItemRemoved(scrollPosition);

                    ((SuperActivity) activity).contactViewmodel_.fetchContactsNext(false);
                }
            }, 2500);

        } catch (Exception d) {
            CommonUtilsKt.showCustomLog("   Loadmore    ", "Excce" + d.toString(), 'e');

        }
    }


    /**
     * Clears isLoading so the scroll listener can trigger again, and hands the adapter the next
     * batch held in SuperActivity's contactListItemsNext_.
     */
    public void fetchContactDataNext() {
        isLoading = false;
        appInviteAdapter.setData(((SuperActivity) activity).contactListItemsNext_);
    }


    /**
     * Builds the "users-list" request from the stored user id and token, the trimmed search text,
     * page_no, Constant.post_id and the page limit. Request code 50 is the value
     * getSuccessResponce matches for the reply.
     */
    private void onBindData(boolean l) {

        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "users-list", 50, l);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // If there is no network on a later page, the increment made by the scroll listener is
            // undone. On page 1 the list is hidden and an error message is shown instead.
            if (page_no > 1) {
                page_no--;
            } else {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void getSuccessResponce(JSONObject response, int url) {

        try {
            String msg = response.optString("msg");

            if (url == 50) {

                if (response.optString("status").equalsIgnoreCase("1")) {

                    JSONArray jsonArray = response.getJSONArray("details");
                    // Clearing on page 1 lets a new search or reset replace the old rows instead
                    // of adding to them.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }

                    if (jsonArray != null || jsonArray.length() >= Constant.lazyLoadingLimit) {
                        scrollListener.loading = true;

                    } else {
                        scrollListener.loading = false;
                    }

                    // Every item becomes a FriendListModel, with each field passed through
                    // CommonUtility.checkString. The server's readiness_sent is stored as
                    // verify_sent.
                    for (int l = 0; l < jsonArray.length(); l++) {

                        JSONObject userObj = jsonArray.getJSONObject(l);
                        FriendListModel listModel = new FriendListModel();
                        listModel.setUser_id(CommonUtility.checkString(userObj.optString("user_id")));
                        listModel.setFullname(CommonUtility.checkString(userObj.optString("fullname")));
                        listModel.setName(CommonUtility.checkString(userObj.optString("name")));
                        listModel.setProfile_pic(CommonUtility.checkString(userObj.optString("profile_pic")));
                        listModel.setEmail(CommonUtility.checkString(userObj.optString("email")));
                        listModel.setVerify_sent(CommonUtility.checkString(userObj.optString("readiness_sent")));
                        listModel.setLink_type_text(CommonUtility.checkString(userObj.optString("link_type_text")));
                        listModel.setDesignation(CommonUtility.checkString(userObj.optString("designation")));

                        modelArrayList.add(listModel);
                    }

                    // If no rows are held after a successful reply, the email request dialog from
                    // showDialog is offered so a request can still be sent by address.
                    if (modelArrayList.size() == 0) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            if (alertDialog != null && !alertDialog.isShowing()) {
                                showDialog(activity, context);
                            }

                        } else {
                            showDialog(activity, context);

                        }

                    }

                    // Page 1 rebuilds the adapter over the same list. Later pages only notify,
                    // keeping the scroll position.
                    if (page_no == 1) {
                        adapter = new SkillsFutureRatingListAdapter(activity, modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();

                    }

                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    // On a failed later page the rows already shown are kept. Only a failed first
                    // page swaps the list for "No Data Found".
                    if (page_no == 1) {
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                }

            } else if (url == 51) {

                if (response.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    // lastposition was set in itemClick when the request was sent, so this marks
                    // that same row as sent.
                    modelArrayList.get(lastposition).setVerify_sent("1");
                    adapter.notifyDataSetChanged();

                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds a row touch listener that hides the keyboard and finishes with RESULT_OK and an empty
     * intent on any tap. A long press does nothing.
     */
    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                try {
                    View v = getCurrentFocus();
                    if (v != null) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }
                Intent result = new Intent();
                setResult(Activity.RESULT_OK, result);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img: {
                onBackPressed();
                break;
            }

            // Both the invite button and the email field open the same email dialog for post_idStr
            // with identifier 5.
            case R.id.invite_skill_btn:
            case R.id.email_skill_et: {
                try {
                    // An existing email dialog that is not showing is reused instead of building
                    // a second one.
                    if (dialogEmail != null && dialogEmail.isNotShowing()) {
                        dialogEmail.showEmailDialog(post_idStr.trim(), 5);

                    } else {
                        dialogEmail = new DialogCommon(5, this, context);
                        dialogEmail.showEmailDialog(post_idStr.trim(), 5);
                    }
                    break;
                } catch (Exception e) {
                    CommonUtilsKt.showCustomLog("testtt", "exception" + e.toString(), 'e');
                }
                break;
            }

            case R.id.remove_search_iv: {
                // setText("") fires the search watcher, which already requests page 1 when the
                // text becomes empty. The extra request here is sent only when no rows are held.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                if (modelArrayList.size() == 0) {
                    page_no = 1;
                    onBindData(false);
                }
                break;
            }
        }
    }

    /**
     * Shows the contact list, dismisses the dialog created in onFetchedList and builds the adapter
     * from SuperActivity's contactListItems_. If onFetchedList has not run yet,
     * vollyApiActivityDialog is null, the catch logs the failure, and no adapter is set.
     */
    public void setContactData() {
        try {
            contactsrecyclerView_skill.setVisibility(View.VISIBLE);
            vollyApiActivityDialog.dismissDialog();
            appInviteAdapter = new AppInviteAdapter(activity, ((SuperActivity) activity).contactListItems_, this);
            contactsrecyclerView_skill.setAdapter(appInviteAdapter);
        } catch (Exception e) {
            CommonUtilsKt.showCustomLog("set contactdata list", "====" + e.toString(), 'e');
        }
    }

    @Override
    public void onFetchedList(ArrayList<Detail> contacts, boolean flag) {
        friendEmailArrayList_ = contacts;
        vollyApiActivityDialog = new VollyApiActivity(activity, false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ((SuperActivity) activity).fecthFlag = true;
                    ((SuperActivity) activity).contactViewmodel_.fetchContactsNew1(false);

                    ((SuperActivity) activity).observeContactNewList(SkillFutureRatingListActivity.this);
                } catch (Exception e) {
                    CommonUtilsKt.showCustomLog("Contacts fetching", "Exception" + e.toString(), 'e');

                }


            }
        }, 2000);

    }

    @Override
    public void onItemFriendClick(String action, View v, int pos) {

        if (action.equalsIgnoreCase("invite")) {
            Utils.hideKeyboard(activity);
            contactInvitePosition = pos;
            String mobileNumber = appInviteAdapter.getContactListItems().get(pos).getEmail().trim();
            if (!mobileNumber.isEmpty()) {

                dialogEmail = new DialogCommon(5, this, context);
                dialogEmail.onEmailAPI(false, mobileNumber + "_" + post_idStr, 5);
            } else {
                contactInvitePosition = -1;
                showToast("Email is not attached with phone number.");

            }
        }
    }

    @Override
    public void onDialogDismissFlag(boolean flag, int identifier) {
        if (contactInvitePosition != -1) {
            appInviteAdapter.getContactListItems().get(contactInvitePosition).setHeader(true);
            appInviteAdapter.notifyDataSetChanged();
            contactInvitePosition = -1;
        } else {
            dialogEmail.confirmDialogDismiss();
        }
    }


    /**
     * Handles only IME_ACTION_SEARCH. It returns true to consume that action and false for all
     * other actions, which leaves them to the default handling. Empty text shows a toast and sends
     * no request.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (!search_et.getText().toString().equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);

                } else {
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void itemClick(int lastposition, String type) {

        if (type.equalsIgnoreCase("send_request")) {
            this.lastposition = lastposition;
            Utils.hideKeyboard(activity);
            improvePost(modelArrayList.get(lastposition).getUser_id(), "2");

        } else if (type.equalsIgnoreCase("go_to_profile")) {
            this.lastposition = lastposition;
            Utils.hideKeyboard(activity);

            FriendListModel model = modelArrayList.get(lastposition);

            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {

                CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
                CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, OtherUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {

                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, ViewUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }


            }


        }


    }

    /**
     * Sends "improve-post" with request code 51, using Constant.post_id as the post. Both callers
     * pass type "2": itemClick passes a user id as to_user_id, and the email dialog passes the
     * typed email address.
     */
    public void improvePost(String to_user_id, String type) {

        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("to_user_id", "" + to_user_id);
            urlParameter.put("type", "" + type);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "improve-post", 51);

        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Builds the email dialog and stores it in the alertDialog field. The send button validates
     * the address, sends it through improvePost and then dismisses the dialog. The cross only
     * dismisses it.
     */
    public void showDialog(Activity activity, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_email_layout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        this.alertDialog = alertDialog;


        TextView send_request_tv = dialogView.findViewById(R.id.send_request_tv);
        email_required = dialogView.findViewById(R.id.email_required);

        email_et = dialogView.findViewById(R.id.email_et);
        ImageView cross_img = dialogView.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-empty text hides the error and restores the normal field style that
                // validateFields may have replaced.
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    email_required.setVisibility(View.GONE);
                    Paris.style(email_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        send_request_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFields()) {
                    improvePost(email_et.getText().toString().trim(), "2");
                    alertDialog.dismiss();
                }
            }
        });


        // A transparent window background lets the inflated layout's own background draw as the
        // visible dialog shape.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Empty input shows the error and switches the field to the errorBorder style. A non-empty but
     * invalid address shows the error without changing the style. Only an address that passes
     * Utils.emailValidator returns true.
     */
    private boolean validateFields() {

        String email = email_et.getText().toString().trim();
        if (!(email.length() == 0 || email == null
                || email.equalsIgnoreCase(""))) {
            if (!Utils.emailValidator(email)) {
                email_required.setVisibility(View.VISIBLE);
                return false;
            }
            return true;
        } else {
            email_required.setVisibility(View.VISIBLE);
            Paris.style(email_et).apply(R.style.errorBorder);
            return false;
        }
    }


    private boolean canAccessContact() {

        return (hasPermission(Manifest.permission.READ_CONTACTS));
    }

    private boolean hasPermission(String perm) {
        // Calling ContextCompat.checkSelfPermission() to check the permission is granted or not for the specific version
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read because exactly one permission (READ_CONTACTS) is
        // requested. A cancelled request delivers an empty array, which is ignored.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            getContactList();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                    .setAction("SETTINGS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent appSettingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                            startActivityForResult(appSettingsIntent, 1000);
                        }
                    });
            View snackbarView = snackbar.getView();
            snackbar.show();
        }
    }

    /**
     * Error replies for either request code produce no change on screen.
     */
    @Override
    public void getErrorResponce(String result, int url) {

    }

    @Override
    public boolean onDialogDismiss(boolean flag) {
        return false;
    }


    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {


    }


}
