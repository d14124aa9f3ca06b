/*
 * Screen for inviting people to endorse a post, with two lists. One list pages app users from the
 * "users-list" request into recyclerView, driven by page_no, the search field and a scroll
 * listener. Results come back in getSuccessResponce keyed by code 50, and a "send_request" tap
 * posts "improve-post" as code 51, which marks the row at lastposition as sent. The other list
 * shows device contacts in contactsrecyclerView_endorse once the contacts permission is granted:
 * onFetchedList starts the fetch, setContactData builds AppInviteAdapter, and
 * loadMore/fetchContactDataNext page it under the isLoading guard. Contact invites go through a
 * mode-4 DialogCommon, and onDialogDismissFlag uses contactInvitePosition to update the invited
 * row.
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.invitelist.AppInviteAdapter;
import com.evrevio.Activity.invitelist.Contact;
import com.evrevio.Activity.invitelist.Detail;
import com.evrevio.Activity.invitelist.InviteAdapter;
import com.evrevio.Adapter.InviteEndosmentListAdapter;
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
 * Registered as the click listener for the toolbar and invite views, the list adapters, the
 * contact fetch and the email dialog, so most flows in this screen re-enter through the callback
 * methods below.
 */
public class InviteEndosmentListActivity extends SuperActivity implements RecyclerInterface, onContactListener, onDialogDismissCustom, AppInviteAdapter.ItemListenerInvites {


    Activity activity;
    /**
     * One-based page of the users list. It is reset to 1 for each new query, advanced by the
     * scroll listener, and stepped back when a later page cannot be requested offline.
     */
    int page_no = 1;

    ImageView back_img;
    TextView add_tv;
    TextView toolbar_tv;
    private DialogCommon dialogCommon;
    private DialogCommon dialogEmail;
    /**
     * Index into appInviteAdapter's contact list of the contact whose invite email was sent; -1
     * means no contact invite is pending, which makes onDialogDismissFlag fall back to closing the
     * email dialog.
     */
    int contactInvitePosition = -1;
    ImageView remove_search_iv;
    TextView email_required;
    EditText email_et;
    String value_of_sarch_bar = "";
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Index in modelArrayList of the row last tapped; a successful code 51 response marks this row
     * as sent, so it must be set before improvePost is called.
     */
    int lastposition;

    /**
     * Guards the contact list so only one loadMore runs at a time; set in the scroll callback and
     * cleared only in fetchContactDataNext.
     */
    boolean isLoading = false;

    /**
     * Only READ_CONTACTS is asked for, under request code STORAGE_REQUEST.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.READ_CONTACTS
    };
    private final int STORAGE_REQUEST = 253;
    private final int INITIAL_REQUEST = 250;
    /**
     * Created during construction on the UI thread, so its runnables run on that thread's looper
     * and may touch views and adapters.
     */
    Handler handler = new Handler();
    /**
     * Created in onFetchedList before the delayed contact fetch and dismissed in setContactData;
     * if setContactData ran first, the null call would throw and be caught there.
     */
    VollyApiActivity vollyApiActivityDialog;

    /**
     * Reached from onCreate when contacts are readable (or on pre-M devices) and from
     * onRequestPermissionsResult after a grant; the DialogCommon gets this activity as its
     * listener.
     */
    private void getContactList() {
        dialogCommon = new DialogCommon(this, this);
        dialogCommon.getFriendList();

    }

    /**
     * Starts a contact page load when the last item is fully visible, e.g. with 20 contacts, once
     * position 19 is completely on screen. Before setContactData creates appInviteAdapter the size
     * call throws, and the catch only logs it.
     */
    private void addScrollerListener() {
        contactsrecyclerView_endorse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                try {
                    if (!isLoading) {
                        if (layoutManager1.findLastCompletelyVisibleItemPosition() == appInviteAdapter.getContactListItems().size() - 1) {
                            loadMore();
                            // Set right after loadMore returns; loadMore only posts runnables, so
                            // the flag is already true before either of them runs.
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
     * Shows a loading row, then after 2500 ms removes it and requests the next contact page. The
     * placeholder is a Contact whose last constructor flag is true; the delayed step removes
     * whatever is last, e.g. 20 contacts grow to 21 and drop back to 20.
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
                    //remove loading view
                    appInviteAdapter.getContactListItems().remove(appInviteAdapter.getContactListItems().size() - 1);
                    // After removal the size equals the index the placeholder held, e.g. 20, so
                    // this is the position to report as removed.
                    int scrollPosition = appInviteAdapter.getContactListItems().size();
                    appInviteAdapter.notifyItemRemoved(scrollPosition);

                    // isLoading stays true from here until fetchContactDataNext resets it, so no
                    // second page starts in between.
                    contactViewmodel_.fetchContactsNext(false);
                }
            }, 2500);
        } catch (Exception e) {
            CommonUtilsKt.showCustomLog("   Loadmore    ", "Excce" + e.toString(), 'e');
        }
    }

    /**
     * Re-enables contact paging and hands the next batch held by SuperActivity in
     * contactListItemsNext_ to the existing adapter.
     */
    public void fetchContactDataNext() {

        isLoading = false;
        appInviteAdapter.setData(((SuperActivity) activity).contactListItemsNext_);
    }

    /**
     * Shared by the contact RecyclerView and the scroll check in addScrollerListener, which reads
     * its last completely visible position.
     */
    LinearLayoutManager layoutManager1;

    //User Contact List Parameters
    AppInviteAdapter appInviteAdapter;
    InviteAdapter inviteAdapter;


    /**
     * Replaced with a new instance on each page-1 response and only notified for later pages, so
     * it always wraps modelArrayList.
     */
    InviteEndosmentListAdapter adapter;
    HashMap<String, String> urlParameter;
    Context context;
    RecyclerView recyclerView, contactsrecyclerView_endorse;
    TextView error_tv;
    EditText search_et;
    TextView email_endorse_et, invite_endorse_btn;
    ArrayList<FriendListModel> modelArrayList;
    VollyApiActivity vollyApiActivity;

    /**
     * Post id from the "Post_id" extra, used for the email dialog and contact invites; the
     * users-list and improve-post requests send Constant.post_id instead.
     */
    String post_idStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invite_endorse_list);
        activity = this;
        context = this;
        // Without extras the id stays as the empty string set above.
        if (getIntent().getExtras() != null) {
            post_idStr = getIntent().getExtras().getString("Post_id");
        }
        back_img = (ImageView) findViewById(R.id.back_img);
        add_tv = (TextView) findViewById(R.id.add_tv);
        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        email_endorse_et = (TextView) findViewById(R.id.email_endorse_et);
        invite_endorse_btn = (TextView) findViewById(R.id.invite_endorse_btn);


        // All five views dispatch to onClick below, which switches on the view id.
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        invite_endorse_btn.setOnClickListener(this);
        email_endorse_et.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        contactsrecyclerView_endorse = (RecyclerView) findViewById(R.id.contactsrecyclerView_endorse);
        error_tv = (TextView) findViewById(R.id.error_tv);

        // init contact recycler view
        contactsrecyclerView_endorse.setHasFixedSize(true);
        layoutManager1 = new LinearLayoutManager(context);
        contactsrecyclerView_endorse.setLayoutManager(layoutManager1);

        // Attached before the contact adapter exists; the callback tolerates that through its
        // catch.
        addScrollerListener();


        // friend list recycler view
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InviteEndosmentListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        // Asks for the next users page only when at least one full page is loaded. For example,
        // with a limit of 10, 10 rows lead to page 2, but 7 rows request nothing.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);


        //request permission contact list

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessContact()) {
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            } else {

                getContactList();
            }
        } else {
            getContactList();

        }

        // First users page, requested without the loader flag.
        page_no = 1;
        onBindData(false);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = search_et.getText().toString().trim();
                    String text_name = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        // Clearing the field, by typing or through remove_search_iv, always
                        // reloads the full first page with the loader flag.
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
                } catch (Exception e) {
                }
            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Handles only the keyboard's search action, returning true to consume it; other actions
     * return false so default handling continues. A non-empty query reloads page 1 without the
     * loader flag.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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


    /**
     * Requests one page of "users-list" with response code 50. The query is read fresh from
     * search_et, not from value_of_sarch_bar. When offline, page 1 swaps the list for an error
     * text, and a further page keeps the list and sets page_no back.
     */
    private void onBindData(boolean loader) {

        // A new parameter map is built per request. The code 50 passed here is the key
        // getSuccessResponce switches on.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "users-list", 50, loader);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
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
    public void getSuccessResponce(JSONObject jObject, int responceCode) {
        try {
            String msg = jObject.optString("msg");
            switch (responceCode) {
                case 50:
                    if (jObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jObject.getJSONArray("details");

                        // Page 1 replaces the list, so a new search does not append to old
                        // results.
                        if (page_no == 1) {
                            modelArrayList.clear();

                        }

                        // Marks whether the page came back full, e.g. 10 rows for a limit of 10
                        // gives true and 7 rows gives false.
                        if (jsonArray != null && jsonArray.length() >= Constant.lazyLoadingLimit) {
                            scrollListener.loading = true;
                        } else {
                            scrollListener.loading = false;

                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            FriendListModel model = new FriendListModel();
                            model.setUser_id(CommonUtility.checkString(jsonObject.optString("user_id")));
                            model.setFullname(CommonUtility.checkString(jsonObject.optString("fullname")));
                            model.setName(CommonUtility.checkString(jsonObject.optString("name")));
                            model.setProfile_pic(CommonUtility.checkString(jsonObject.optString("profile_pic")));
                            model.setEmail(CommonUtility.checkString(jsonObject.optString("email")));
                            model.setVerify_sent(CommonUtility.checkString(jsonObject.optString("endorsement_sent")));
                            model.setLink_type_text(CommonUtility.checkString(jsonObject.optString("link_type_text")));
                            model.setDesignation(CommonUtility.checkString(jsonObject.optString("designation")));
                            modelArrayList.add(model);
                        }

                        // Page 1 gets a fresh adapter on the cleared list; later pages only
                        // refresh the one already attached.
                        if (page_no == 1) {
                            adapter = new InviteEndosmentListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                        // An empty or failed later page keeps what is shown; only page 1 switches
                        // to the error text.
                        if (page_no == 1) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 51:
                    if (jObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Uses lastposition, stored by itemClick before improvePost, to flag that
                        // row's request as sent.
                        modelArrayList.get(lastposition).setVerify_sent("1");
                        adapter.notifyDataSetChanged();
                    } else if (jObject.optString("status").equalsIgnoreCase("4")) {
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

    /**
     * Failed requests change nothing here, so page_no and the list keep their current values.
     */
    @Override
    public void getErrorResponce(String errorMessage, int responceCode) {
    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                try {
                    View viewcross = getCurrentFocus();
                    if (viewcross != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(viewcross.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                }

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;

            // Both the email field and the invite button open the same email dialog.
            case R.id.email_endorse_et:
            case R.id.invite_endorse_btn:

                try {
                    // If an email dialog exists and is not showing, it is reused. Otherwise a
                    // DialogCommon in mode 4 is built, and in both cases it is shown for the post
                    // from the intent.
                    if (dialogEmail != null && dialogEmail.isNotShowing()) {
                        dialogEmail.showEmailDialog(post_idStr.trim(), 4);
                    } else {
                        dialogEmail = new DialogCommon(4, this, context);
                        dialogEmail.showEmailDialog(post_idStr.trim(), 4);
                    }
                } catch (Exception e) {
                    CommonUtilsKt.showCustomLog("testtt", "exception" + e.toString(), 'e');
                }
                break;

            // setText("") already fires the search watcher, which reloads page 1; the extra
            // request here is sent only when the list is empty.
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                if (modelArrayList.size() == 0) {
                    page_no = 1;
                    onBindData(false);
                }
                break;
        }
    }

    @Override
    public void setFlag(boolean flag) {

    }

    @Override
    public boolean isFlag() {
        return false;
    }

    /**
     * Called once SuperActivity has filled contactListItems_. It shows the contact list, closes
     * the fetch dialog and binds a new AppInviteAdapter; if any step throws, the rest is skipped
     * and only logged.
     */
    public void setContactData() {
        try {
            contactsrecyclerView_endorse.setVisibility(View.VISIBLE);
            vollyApiActivityDialog.dismissDialog();

            // The adapter is rebuilt on each call, so the scroll check and invite handling always
            // read the latest list.
            appInviteAdapter = new AppInviteAdapter(activity, ((SuperActivity) activity).contactListItems_, this);
            contactsrecyclerView_endorse.setAdapter(appInviteAdapter);


        } catch (Exception e) {

            CommonUtilsKt.showCustomLog("set contactdata list", "====" + e.toString(), 'e');

        }

    }

    /**
     * Stores the fetched details in friendEmailArrayList_. Only when isFetched is true, it starts
     * a dialog and, 2000 ms later, sets fecthFlag, asks the view model for contacts and registers
     * this activity as observer of the contact list.
     */
    @Override
    public void onFetchedList(ArrayList<Detail> globalContact, boolean isFetched) {
        friendEmailArrayList_ = globalContact;

        if (isFetched) {
            vollyApiActivityDialog = new VollyApiActivity(activity, false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        ((SuperActivity) activity).fecthFlag = true;
                        ((SuperActivity) activity).contactViewmodel_.fetchContactsNew1(false);
                        ((SuperActivity) activity).observeContactNewList(InviteEndosmentListActivity.this);
                    } catch (Exception e) {

                        CommonUtilsKt.showCustomLog("Contacts fetching", "Exception" + e.toString(), 'e');

                    }

                }
            }, 2000);


        }
    }

    /**
     * For the "invite" action, the tapped contact's email and the post id are joined with an
     * underscore, e.g. email "x" and post "7" give "x_7", and sent through a mode-4 DialogCommon.
     */
    @Override
    public void onItemFriendClick(String action, View view, int postion) {
        if (action.equalsIgnoreCase("invite")) {
            Utils.hideKeyboard(activity);

            contactInvitePosition = postion;

            String email = appInviteAdapter.getContactListItems().get(postion).getEmail().trim();

            if (!email.isEmpty()) {
                dialogEmail = new DialogCommon(4, this, context);

                dialogEmail.onEmailAPI(false, email + "_" + post_idStr.trim(), 4);
            } else {
                // Reset so a later dismiss callback does not update a contact that was never
                // invited.
                contactInvitePosition = -1;
                showToast("Email is not attached with phone number.");
            }

        }
    }

    @Override
    public boolean onDialogDismiss(boolean flag) {
        return false;
    }

    /**
     * After a contact invite, the invited row is flagged with setHeader(true), the list is
     * refreshed, and the pending index is cleared; with no pending contact, the email dialog's own
     * dismiss confirmation runs.
     */
    @Override
    public void onDialogDismissFlag(boolean isSupport, int code) {
        if (contactInvitePosition != -1) {

            appInviteAdapter.getContactListItems().get(contactInvitePosition).setHeader(true);
            appInviteAdapter.notifyDataSetChanged();

            contactInvitePosition = -1;
        } else {

            dialogEmail.confirmDialogDismiss();
        }
    }


    /**
     * "send_request" posts improve-post type "1" for the tapped user. "go_to_profile" opens the
     * other user's profile, or the viewer's own profile when the ids match. Both need lastposition
     * set first.
     */
    @Override
    public void itemClick(int position, String action) {
        if (action.equalsIgnoreCase("send_request")) {
            lastposition = position;
            Utils.hideKeyboard(activity);
            improvePost(modelArrayList.get(position).getUser_id(), "1");

        } else if (action.equalsIgnoreCase("go_to_profile")) {
            lastposition = position;
            Utils.hideKeyboard(activity);
            FriendListModel friendListModel = modelArrayList.get(position);
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(friendListModel.getUser_id())) {
                // The profile intent carries no extras; the selected user reaches the next screen
                // only through these global strings.
                CommonUtility.setGlobalString(activity, "post_id", friendListModel.getPost_id());
                CommonUtility.setGlobalString(activity, "other_name", friendListModel.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", friendListModel.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", friendListModel.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    // Cleared before opening either profile screen.
                    Constant.filter_skills_cloud_name = "";
                    Intent other_intent = new Intent(activity, OtherUserProfileActivity.class);
                    startActivity(other_intent);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }

            } else {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent other_intent = new Intent(activity, ViewUserProfileActivity.class);
                    startActivity(other_intent);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }

            }
        }
    }

    /**
     * Sends improve-post under code 51, which getSuccessResponce matches to update the row at
     * lastposition. showDialog passes an email rather than a user id as to_user_id. No loader flag
     * is passed here, unlike onBindData.
     */
    public void improvePost(String user_id, String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("to_user_id", "" + user_id);
            urlParameter.put("type", "" + type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "improve-post", 51);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Builds a dialog with its own layout. The send action validates the field, then calls
     * improvePost with the typed email and closes the dialog; invalid input leaves it open.
     */
    public void showDialog(final Activity activity, Context context) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_email_layout, null);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();

        final TextView send_request_tv = (TextView) view.findViewById(R.id.send_request_tv);
        email_required = (TextView) view.findViewById(R.id.email_required);
        email_et = (EditText) view.findViewById(R.id.email_et);
        ImageView cross_img = (ImageView) view.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typed text hides the error and restores the normal style that validateFields
                // may have replaced with the error border.
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    email_required.setVisibility(View.GONE);
                    Paris.style(email_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        send_request_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateFields()) {
                    improvePost(email_et.getText().toString().trim(), "1");
                    alertDialog.dismiss();
                }
            }
        });
        // The window background is cleared so only the inflated layout's own background is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Empty input shows the error text and the error border. A badly formed address shows only the
     * error text, keeping the current style.
     */
    private boolean validateFields() {

        String email = email_et.getText().toString().trim();
        if (email.length() == 0 || email == null || email.equalsIgnoreCase("")) {
            email_required.setVisibility(View.VISIBLE);
            Paris.style(email_et).apply(R.style.errorBorder);
            return false;
        } else if (Utils.emailValidator(email) == false) {
            email_required.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }


    private boolean canAccessContact() {
        return (hasPermission(Manifest.permission.READ_CONTACTS));
    }

    /**
     * Uses ContextCompat, so the check also works below API 23, where a declared permission counts
     * as granted.
     */
    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This reads grantResults[0] without checking requestCode. A cancelled request delivers
        // an empty array, which is ignored.
        if (grantResults.length == 0) {
            return;
        }
        // A grant loads contacts at once. A refusal does nothing unless the system will no longer
        // show the prompt, in which case an indefinite snackbar offers the app settings.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getContactList();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Returns false when the user chose not to be asked again or the permission is
                // blocked by policy, which is when only the settings screen can still grant it.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A "package:" URI with this app's name opens its own details
                                    // page in system settings.
                                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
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
