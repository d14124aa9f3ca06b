/*
 * Shows a searchable, paged list of users from the "users-list" endpoint, plus a separately paged
 * list of phone contacts that can be invited by email. onCreate wires the views, asks for contact
 * permission where needed and sends the first users request. Every network reply comes back
 * through getSuccessResponce, which branches on the request code (45, 50 or 51) given when the
 * request was built. The shared fields page_no and modelArrayList drive the user list: page 1
 * replaces the rows and the adapter, and later pages append. Contacts load through the inherited
 * view model: onFetchedList starts the first fetch, setContactData binds it, and loadMore with
 * fetchContactDataNext handle later batches, guarded by isLoading.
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
import android.provider.Settings;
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
import com.evrevio.Adapter.FriendListAdapter;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance receives its own view clicks, the volley replies, the contact and dialog callbacks
 * and the invite adapter's events, so every flow below returns to these methods.
 */
public class FriendListActivity extends SuperActivity implements RecyclerInterface, onContactListener, onDialogDismissCustom, AppInviteAdapter.ItemListenerInvites {
    Context context;
    Activity activity;
    ImageView back_img, remove_search_iv;
    AlertDialog alertDialog;
    TextView toolbar_tv, error_tv, invite_verify_btn, email_verify_et, add_tv, email_required;
    EditText email_et, search_et;
    RecyclerView recyclerView,contactsrecyclerView_verify;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity, vollyApiActivityDialog;
    ArrayList<FriendListModel> modelArrayList;
    FriendListAdapter adapter;
    AppInviteAdapter appInviteAdapter;
    InviteAdapter inviteAdapter;
    LinearLayoutManager layoutManager1;
    /**
     * The only permission asked for at start; STORAGE_REQUEST is the request code sent with it,
     * and the answer arrives in onRequestPermissionsResult.
     */
    private final String[] STORAGE_PERMS = {Manifest.permission.READ_CONTACTS};
    private final int INITIAL_REQUEST = 250;
    private final int STORAGE_REQUEST = 253;
    /**
     * Set right after a bottom-of-contacts scroll calls loadMore and cleared only in
     * fetchContactDataNext, so further bottom scrolls start no new fetch until the next batch is
     * installed.
     */
    boolean isLoading = false;
    /**
     * Built while the activity is constructed on the main thread, so the runnables loadMore posts
     * run there, where adapter changes have to happen.
     */
    Handler handler = new Handler();
    /**
     * -1 means no contact-row invite is pending; onItemFriendClick sets it and onDialogDismissFlag
     * reads it to choose between marking that row and dismissing the email dialog.
     */
    int contactInvitePosition = -1;
    /**
     * Taken from the "Post_id" extra and left empty when the intent has no extras; it goes to the
     * email dialog and is appended to contact invite emails.
     */
    String post_idStr = "";
    /**
     * One-based page sent as "page"; every fresh search or reload sets it back to 1, and the
     * endless scroll listener increments it.
     */
    int page_no = 1;
    /**
     * Holds the last submitted search term; the requests themselves read search_et directly.
     */
    String value_of_sarch_bar = "";
    private DialogCommon dialogEmail;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Row index of the last send-request or profile tap; a successful request-51 reply sets
     * verify_sent to "1" on the row at this index.
     */
    int lastposition;
    private  DialogCommon dialogCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        activity = this;
        context = this;
        // Only the "Post_id" extra is read here.
        if (getIntent().getExtras() != null)
            post_idStr = getIntent().getExtras().getString("Post_id");

        back_img = findViewById(R.id.back_img);
        email_verify_et = findViewById(R.id.email_verify_et);
        invite_verify_btn = findViewById(R.id.invite_verify_btn);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        // These views share the onClick below, which branches on the view id.
        remove_search_iv.setOnClickListener(this);

        invite_verify_btn.setOnClickListener(this);
        email_verify_et.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        contactsrecyclerView_verify= findViewById(R.id.contactsrecyclerView_verify);
        error_tv = findViewById(R.id.error_tv);


        ////SET CONTACT LIST
        contactsrecyclerView_verify.setHasFixedSize(true);
        // Kept as a field because addScrollerListener compares its last fully visible position
        // with the contact list size.
        layoutManager1 = new LinearLayoutManager(context);
        contactsrecyclerView_verify.setLayoutManager(layoutManager1);
        addScrollerListener();

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FriendListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);
        // A next page is asked for only when the list already holds a full page: with a
        // lazyLoadingLimit of 10 and 7 rows, the list is treated as complete and nothing more is
        // requested.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        // Before Android 6 the permission is granted at install, so contacts are read at once;
        // from Android 6 on the runtime prompt comes first and getContactList then runs from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessContact())
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            else {
                getContactList();
            }
        } else {
            getContactList();
        }

        // The first users page is requested whatever happens with the contact permission.
        page_no = 1;
        onBindData(true);

        // Empty text resets to page 1 and reloads the unfiltered list; three or more characters
        // reload page 1 with the filter; one or two characters only show the clear icon, so typing
        // "ab" sends nothing and "abc" sends search=abc.
        search_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    String search = search_et.getText().toString().trim();
                    String search_allL_In_Small_Later = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    final int textlength = search_et.getText().length();
                    if (Objects.equals(search, "")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
                    } else if (search.length() >= 3) {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        page_no = 1;
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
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

        // The keyboard's search action submits the text even when it is shorter than three
        // characters.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

    }

    /**
     * Passes this activity as both constructor arguments, making it the callback for whatever
     * DialogCommon reports from getFriendList.
     */
    private void getContactList() {
        dialogCommon = new DialogCommon(this,this);
        dialogCommon.getFriendList();
    }

    private void addScrollerListener() {
        contactsrecyclerView_verify.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        try {
                            if (!isLoading) {
                                // Fires when the last fully visible row is the last item of the
                                // adapter's list: with 20 contacts, reaching position 19 triggers
                                // loadMore. Before setContactData has built appInviteAdapter, the
                                // call throws, and the exception is only logged.
                                if (layoutManager1.findLastCompletelyVisibleItemPosition() == appInviteAdapter.getContactListItems().size() - 1) {
                                    //bottom of list!
                                    loadMore();
                                    // loadMore only posts runnables, so the flag is already set
                                    // before any of them runs.
                                    isLoading = true;
                                }
                            }
                        } catch (Exception e) {
                            CommonUtilsKt.showCustomLog("Endorse", "Exc" + e.toString(), 'e');
                        }
                    }
                });
    }

    /**
     * Appends a placeholder Contact, whose last constructor flag is true, so a loading row can
     * show. After 2.5 seconds it removes the last row and asks the inherited view model for the
     * next contacts batch; fetchContactDataNext is the public entry that installs that batch.
     */
    private void loadMore() {
        try {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //add loading progress view
                    appInviteAdapter.getContactListItems().add(new Contact("", "",
                            new ArrayList<>(), "", "", "", false, true));
                    try {
                        // The placeholder was just appended, so its position is the new size minus
                        // one.
                        appInviteAdapter.notifyItemInserted(appInviteAdapter.getContactListItems().size() - 1);
                    } catch (Exception e) {
                        CommonUtilsKt.showCustomLog("99999999", "-E-" + e.toString(), 'e');
                    }
                }
            });

            // remove the loading row, then fetch the next page of contacts
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Removes whatever row is last at that moment, which is the placeholder if
                    // nothing was appended since. The index reported is the new size, equal to the
                    // removed row's old position: 21 rows become 20, and position 20 is reported
                    // removed.
                    appInviteAdapter.getContactListItems().remove(appInviteAdapter.getContactListItems().size() - 1);
                    int scrollPosition = appInviteAdapter.getContactListItems().size();
                    appInviteAdapter.notifyItemRemoved(scrollPosition);
                    ((SuperActivity) activity).contactViewmodel_.fetchContactsNext(false);
                }
            }, 2500);
        } catch (Exception e) {
            CommonUtilsKt.showCustomLog("   Loadmore    ", "Excce" + e.toString(), 'e');
        }
    }

    /**
     * Builds the users-list request for the current page_no and search text; request code 50
     * routes its reply to the matching branch of getSuccessResponce. status is passed straight to
     * VollyApiActivity, and without network an error text replaces the list instead.
     */
    private void onBindData(boolean status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id",  CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            // post_id comes from the shared Constant, not from the "Post_id" extra held in
            // post_idStr.
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "users-list", 50,
                    status);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the search text as skill_name to add-developed-skill under code 45; on success, that
     * branch clears the search and reloads page 1.
     */
    private void addApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("skill_name", search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-developed-skill", 45
            );
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * In each branch, status "1" means success, "4" logs the user out through logoutFromApp with
     * the message, and any other status shows msg.
     */
    @Override
    public void getSuccessResponce(JSONObject result, int request) {
        try {
            String msg = result.optString("msg");
            switch (request) {
                case 45:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        search_et.setText("");
                        adapter.notifyDataSetChanged();
                        page_no = 1;
                        onBindData(false);
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 50:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        // getJSONArray throws when "details" is missing; the outer catch then
                        // drops the whole reply.
                        JSONArray jsonArray = result.getJSONArray("details");
                        // Only page 1 clears the rows first, so later pages add to what is already
                        // shown.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            //List loading is completed.
                            scrollListener.loading = false;
                        } else {
                            //List is not finished, we have more data to be get in list.
                            scrollListener.loading = true;
                        }

                        // optString gives "" for a missing key, and each value then goes through
                        // CommonUtility.checkString before it is stored in the model.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject temp = jsonArray.getJSONObject(i);

                            FriendListModel friendListModel = new FriendListModel();
                            friendListModel.setUser_id(CommonUtility.checkString(temp.optString("user_id")));
                            friendListModel.setFullname(CommonUtility.checkString(temp.optString("fullname")));
                            friendListModel.setName(CommonUtility.checkString(temp.optString("name")));
                            friendListModel.setProfile_pic(CommonUtility.checkString(temp.optString("profile_pic")));
                            friendListModel.setEmail(CommonUtility.checkString(temp.optString("email")));
                            friendListModel.setVerify_sent(CommonUtility.checkString(temp.optString("verify_sent")));
                            friendListModel.setLink_type_text(CommonUtility.checkString(temp.optString("link_type_text")));
                            friendListModel.setDesignation(CommonUtility.checkString(temp.optString("designation")));
                            modelArrayList.add(friendListModel);
                        }
                        // When no rows have been collected, the email dialog from showDialog opens
                        // so an address can be entered instead.
                        if (modelArrayList.size() == 0) {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                if (alertDialog != null && !alertDialog.isShowing()) {
                                    showDialog(activity, context);
                                }
                            } else {
                                showDialog(activity, context);
                            }
                        }

                        // Page 1 installs a new adapter over the same list object; later pages
                        // only notify, since their rows were appended in place.
                        if (page_no == 1) {
                            adapter = new FriendListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }


                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        // A failed list request hides the list and shows a fixed "No Data Found"
                        // text in its place.
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;
                case 51:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Marks the row at lastposition as sent, the index stored by itemClick
                        // just before the request.
                        modelArrayList.get(lastposition).setVerify_sent("1");
                        adapter.notifyDataSetChanged();


                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

            }
        } catch (Exception e) {
            // Any JSON or index failure while handling a reply is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    private void recycleOnClick() {
        // A tap on any row hides the keyboard and closes the screen with RESULT_OK and an empty
        // result intent; a long press does nothing.
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position) {
                try {
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                }
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }


    /**
     * Clears isLoading so the next bottom scroll can fetch again, then gives the adapter the
     * inherited next-batch list.
     */
    public void fetchContactDataNext() {
        isLoading = false;
        appInviteAdapter.setData(((SuperActivity) activity).contactListItemsNext_);
    }

    /**
     * Dismisses the vollyApiActivityDialog that onFetchedList creates. If onFetchedList has not
     * run yet, that field is null, the exception is only logged and the contacts stay unbound.
     */
    public void setContactData() {
        try {
            contactsrecyclerView_verify.setVisibility(View.VISIBLE);
            vollyApiActivityDialog.dismissDialog();

            appInviteAdapter = new AppInviteAdapter(activity, ((SuperActivity) activity).contactListItems_, this);
            contactsrecyclerView_verify.setAdapter(appInviteAdapter);
        } catch (Exception e) {
            CommonUtilsKt.showCustomLog("set contactdata list", "====" + e.toString(), 'e');
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remove_search_iv:
                // setText("") already fires the watcher's empty-text branch, which reloads page 1;
                // the extra reload here runs only when the list is empty.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                if (modelArrayList.size() == 0) {
                    page_no = 1;
                    onBindData(false);
                }
                break;
            case R.id.invite_verify_btn:
            case R.id.email_verify_et:
                try {
                    // An existing email dialog that is not showing is reused. Otherwise a new one
                    // is created with mode 3, the same mode used for row invites.
                    if (dialogEmail != null && dialogEmail.isNotShowing())
                        dialogEmail.showEmailDialog(post_idStr.trim(), 3);
                    else {
                        dialogEmail = new DialogCommon(3, this, context);
                        dialogEmail.showEmailDialog(post_idStr.trim(), 3);
                    }
                } catch (Exception e) {
                    CommonUtilsKt.showCustomLog("testtt", "exception" + e.toString(), 'e');
                }

                break;
            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                // With the label "My Skills" this button opens PostAllSkillsListActivity and
                // closes this screen; with any other label it submits the search text as a skill
                // through addApi.
                if (add_tv.getText().toString().trim().equalsIgnoreCase("My Skills")) {
                    startActivity(new Intent(activity, PostAllSkillsListActivity.class));
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    addApi();
                }
                break;

            case R.id.back_img:
                onBackPressed();
                break;
        }
    }

    /**
     * Handles only IME_ACTION_SEARCH; returning false for any other action leaves it to the
     * default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Blank input only shows a prompt and sends no request.
                if (!search_et.getText().toString().trim().equals("")) {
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
    public void getErrorResponce(String result, int request) {

    }

    @Override
    public void onFetchedList(ArrayList<Detail> contactlist, boolean hasEntries) {
        // Stores the list in the inherited friendEmailArrayList_ and creates the
        // vollyApiActivityDialog that setContactData dismisses. After two seconds it sets
        // fecthFlag, starts the first contacts fetch and observes the new list with this activity.
        friendEmailArrayList_ = contactlist;
        vollyApiActivityDialog = new VollyApiActivity(activity, false);
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fecthFlag = true;
                            contactViewmodel_.fetchContactsNew1(false);
                            observeContactNewList(FriendListActivity.this);
                        } catch (Exception e) {
                            CommonUtilsKt.showCustomLog("Contacts fetching", "Exception" + e.toString(), 'e');
                        }

                    }
                }, 2000);
    }

    @Override
    public void onItemFriendClick(String action, View view, int position) {
        // Only "invite" is handled. The contact's email joined to post_idStr with "_" goes through
        // a new mode-3 DialogCommon; an email "x" with post id "12" sends "x_12". A contact with
        // no email gets a notice and no request.
        if (action.equalsIgnoreCase("invite")) {
            Utils.hideKeyboard(activity);
            // Remembered so onDialogDismissFlag can update this row once the dialog closes.
            contactInvitePosition = position;
            String inviteEmail = appInviteAdapter.getContactListItems().get(position).getEmail().trim();
            if (!inviteEmail.isEmpty()){
                dialogEmail = new DialogCommon(3, this, context);
                dialogEmail.onEmailAPI(false, inviteEmail + "_" + post_idStr, 3);
            }
            else
            {
                showToast("Email is not attached with phone number.");
            }
        }
    }


    /**
     * Fixed answer for the listener interface: the flag is always reported as false.
     */
    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {

    }

    @Override
    public boolean onDialogDismiss(boolean isDismiss) {
        return false;
    }

    @Override
    public void onDialogDismissFlag(boolean isDismiss, int mEmailCheck) {
        if (contactInvitePosition != -1) {
            appInviteAdapter.getContactListItems().get(contactInvitePosition).setHeader(true);
            appInviteAdapter.notifyDataSetChanged();
            contactInvitePosition = -1;
        }
        else
        {
            dialogEmail.confirmDialogDismiss();
        }
    }

    @Override
    public void itemClick(int position, String action) {
        // "send_request" sends improvePost with type "0" for the tapped user, and the code-51
        // reply updates the row at lastposition.
        if (action.equalsIgnoreCase("send_request")) {
            lastposition = position;
            Utils.hideKeyboard(activity);
            improvePost(modelArrayList.get(position).getUser_id(), "0");
        } else if (action.equalsIgnoreCase("go_to_profile")) {
            lastposition = position;
            Utils.hideKeyboard(activity);
            FriendListModel friendListModel = modelArrayList.get(position);

            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(friendListModel.getUser_id())) {
                CommonUtility.setGlobalString(activity, "post_id", friendListModel.getPost_id());
                CommonUtility.setGlobalString(activity, "other_name", friendListModel.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", friendListModel.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", friendListModel.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    // Cleared before opening either profile screen, and only when the network is
                    // up.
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
     * Posts to improve-post under request code 51, so the reply is handled by the branch that
     * marks the row at lastposition.
     */
    public void improvePost(String userID, String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("to_user_id", "" + userID);
            urlParameter.put("type", "" + type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "improve-post", 51
                    );
        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Sends the same improve-post request under the same code 51 as improvePost, so its reply is
     * handled the same way.
     */
    public void invitePost(String userID, String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("to_user_id", "" + userID);
            urlParameter.put("type", "" + type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "improve-post", 51);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Each call builds a new dialog and stores it in the alertDialog field. The email_et and
     * email_required fields are rebound to this dialog's views, which validateFields then reads.
     * The send button validates the address, passes it as to_user_id to improvePost with type "0"
     * and closes the dialog.
     */
    public void showDialog(Activity activity, Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_email_layout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        this.alertDialog = alertDialog;
        TextView send_request_tv = (TextView) dialogView.findViewById(R.id.send_request_tv);
        email_required = (TextView) dialogView.findViewById(R.id.email_required);
        email_et = (EditText) dialogView.findViewById(R.id.email_et);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        email_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text hides the required notice and restores the normal field style
                // set by Paris.
                if (!(email_et.getText().toString()).equalsIgnoreCase("")) {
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
                    improvePost(email_et.getText().toString().trim(), "0");
                    alertDialog.dismiss();
                }
            }
        });

        // Replaces the window's default background with a transparent one.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private boolean validateFields() {
        // Empty text shows the required notice and the error border. A non-empty address that
        // fails Utils.emailValidator shows the notice but keeps the current style; only a valid
        // address returns true.
        String email = email_et.getText().toString().trim();

        if ((email.length() == 0) || email == null || email.equalsIgnoreCase("")) {
            email_required.setVisibility(View.VISIBLE);
            Paris.style(email_et).apply(R.style.errorBorder);

            return false;
        } else {
            if (!Utils.emailValidator(email)) {
                email_required.setVisibility(View.VISIBLE);
                return false;
            }

        }

        return true;
    }

    private boolean canAccessContact() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    private boolean hasPermission(String perm) {
        // True only when ContextCompat reports the permission as granted for this activity.
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads only the first result, matching the single permission that is asked for.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getContactList();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // After a denial, a false rationale answer means the prompt will not show again,
                // so an indefinite snackbar offers to open the app settings instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Build intent that displays the App settings screen.
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A "package" URI with this app's package name makes the
                                    // settings action open this app's own details page; 1000 is
                                    // the request code used.
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1000);
                                }
                            });

                    View sbView = snackbar.getView();
                    snackbar.show();
                }
            }
        }

    }


}
