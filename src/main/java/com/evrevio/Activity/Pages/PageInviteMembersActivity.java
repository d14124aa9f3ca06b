/*
 * Lets the user invite people to a company page from two lists. The first is a paged, searchable
 * list of users from the "page-users-list" request. The second is phone contacts, filtered against
 * the user's friends list, who can be sent an email invite. Each request is sent by constructing a
 * VollyApiActivity with a numeric flag, and the reply arrives in getSuccessResponce, which
 * branches on that flag: 152 for the user list, 107 for a member invite, 166 for the friends list
 * and 167 for a contact email invite. Shared fields such as page_no, lastposition and
 * contactInvitePosition carry the request's context to its reply, so they must be set before the
 * request is sent. Contact loading starts only once READ_CONTACTS is available, and then goes
 * through DialogCommon, onFetchedList and the contact view model held by SuperActivity.
 */
package com.evrevio.Activity.Pages;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.invitelist.AppInviteAdapter;
import com.evrevio.Activity.invitelist.Contact;
import com.evrevio.Activity.invitelist.ContactViewModel;
import com.evrevio.Activity.invitelist.ContactViewModelfactory;
import com.evrevio.Activity.invitelist.Detail;
import com.evrevio.Activity.invitelist.InviteFriendsActivity;
import com.evrevio.Activity.invitelist.Resource;
import com.evrevio.Adapter.Pages.PageInviteMemberAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onContactListener;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.databinding.ActivityInviteMemberPageListBinding;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for almost everything on screen: view clicks are registered with this and
 * land in onClick, list rows call itemClick or onItemFriendClick, and the email dialog reports
 * back through onDialogDismissFlag.
 */
public class PageInviteMembersActivity extends SuperActivity implements RecyclerInterface, onDialogDismissCustom, onContactListener, AppInviteAdapter.ItemListenerInvites {
        Activity activity;
        Context context;
        private ActivityInviteMemberPageListBinding listBinding;
        ImageView back_img,remove_search_iv,save_img;
        TextView add_tv, toolbar_tv;
        ChipGroup chipGroup;
        TextView invite_btn,email_invite_et;
        EditText search_et;
        ScrollView scrollView;

        //Calling Api
        VollyApiActivity vollyApiActivity;
        /**
         * Rebuilt as a new map for every request, so the parameters of one call never leak into
         * the next.
         */
        HashMap<String, String> urlParameter;
        /**
         * Backing list of the member adapter: cleared when page 1 arrives and appended to for
         * later pages, so the adapter sees rows from every page loaded so far.
         */
        ArrayList<FriendListModel> modelArrayList;
        PageInviteMemberAdapter adapter;
        RecyclerView recyclerView;
        RelativeLayout rel_contacts;
        TextView error_tv;
        private EndlessRecyclerViewScrollListener scrollListener;
        /**
         * Guards the contact list's load-more: set true once the last row is reached and cleared
         * again only in fetchContactDataNext, so scroll events in between do not start more loads.
         */
        boolean isLoading = false;

        //Dialog FOR EMAIL
        private DialogCommon dialogEmail;

        /**
         * Created on the UI thread in field initialisation, so runnables posted by loadMore touch
         * the adapter on that thread.
         */
        Handler handler = new Handler();
        /**
         * One-based page number sent as "page"; every new search or a cleared search resets it to
         * 1 so the reply replaces the list instead of appending.
         */
        int page_no = 1;
        /**
         * Records the submitted search text; requests themselves read search_et directly.
         */
        String value_of_sarch_bar = "";
        /**
         * Source of the chips built by setTag; removing a chip removes the matching entry here.
         */
        List<FriendListModel> tagList = new ArrayList<FriendListModel>();



        /**
         * Index of the member row whose invite (flag 107) is pending; the reply marks that row as
         * sent.
         */
        int lastposition;
        /**
         * Layout manager of the contacts list, read by the scroll listener to find the last fully
         * visible row.
         */
        LinearLayoutManager layoutManager1;

        //CONTACT LIST WITH VIEW MODEL WITH OBSERVERS
        RecyclerView contactsrecyclerView;
        private ContactViewModel contactViewmodel;
        private ContactViewModelfactory contactFactory;
        VollyApiActivity vollyApiActivityDialog;
        PageInviteMemberAdapter contactsAdapter;
        private DialogCommon dialogCommon;
        /**
         * Contacts left after filtering in observeContactList; itemClick's "invite" branch checks
         * emails against this list.
         */
        private ArrayList<Contact> contactListItems;
        /**
         * Friends parsed from the flag 166 reply; when non-empty, contacts are filtered against it
         * before display.
         */
        ArrayList<Detail> friendEmailArrayList;
        AppInviteAdapter appInviteAdapter;
        /**
         * Index into the contact adapter's list whose email invite (flag 167) is pending; set by
         * both click paths before the request and read when the reply arrives.
         */
        int contactInvitePosition;



        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_invite_member_page_list);
            activity = this;
            context=this;

            // If the view model cannot be created the failure is only logged, so contactViewmodel
            // stays null and later uses of it end in the catch blocks around them.
            try {
                contactFactory = new ContactViewModelfactory(getApplication());
                contactViewmodel = ViewModelProviders.of(this, contactFactory).get(ContactViewModel.class);

                CommonUtilsKt.showCustomLog("=====contactViewmodel=====",
                        "eeeee"+contactViewmodel,'e');
            }
            catch (Exception e)
            {
                CommonUtilsKt.showCustomLog ("=====excepion=====",
                        "eeeee"+e.toString(),'e') ;
            }

            back_img = findViewById(R.id.back_img);
            add_tv = findViewById(R.id.add_tv);
            toolbar_tv = findViewById(R.id.toolbar_tv);
            chipGroup = findViewById(R.id.tag_group);
            invite_btn = findViewById(R.id.invite_btn);
            email_invite_et = findViewById(R.id.email_invite_et);
            save_img = findViewById(R.id.save_img);
            save_img.setOnClickListener(this);
            search_et = findViewById(R.id.search_et);
            remove_search_iv = findViewById(R.id.remove_search_iv);
            remove_search_iv.setOnClickListener(this);

            back_img.setOnClickListener(this);
            add_tv.setOnClickListener(this);
            invite_btn.setOnClickListener(this);
            email_invite_et.setOnClickListener(this);

            modelArrayList = new ArrayList<>();
            scrollView = findViewById(R.id.scrollView);
            recyclerView = findViewById(R.id.recyclerView);
            contactsrecyclerView = findViewById(R.id.contactsrecyclerView);
            rel_contacts = findViewById(R.id.rel_contacts);
            error_tv = findViewById(R.id.error_tv);

            // Mode 2 is the same value passed to showEmailDialog in onClick, so this dialog is
            // ready before the first invite tap.
            dialogEmail = new DialogCommon(2, this, this);

            contactsrecyclerView = findViewById(R.id.contactsrecyclerView);
            contactsrecyclerView.setHasFixedSize(true);
            layoutManager1 = new LinearLayoutManager(context);
            contactsrecyclerView.setLayoutManager(layoutManager1);
            // Attached before appInviteAdapter exists; until setContactData creates it, the
            // listener's null access is caught and logged.
            addScrollerListener();

            recyclerView.setHasFixedSize(true);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new PageInviteMemberAdapter(activity, modelArrayList, this);
            recyclerView.setAdapter(adapter);

            // The page argument supplied by the listener is ignored and page_no is the counter
            // sent to the server. A next page is requested only once the list holds at least
            // lazyLoadingLimit rows: with a limit of 10, ten rows loaded moves page_no from 1 to
            // 2.
            scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                        page_no = page_no + 1;
                        onBindData(true);
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
            // Forces the first load to page 1. The initial call passes false as VollyApiActivity's
            // last argument, while scroll and text-change loads pass true.
            page_no=1;
            onBindData(false);
            // From API 23 contacts need a runtime grant, and a denied or pending request continues
            // in onRequestPermissionsResult with code STORAGE_REQUEST. Below 23 the permission
            // comes with installation, so contacts load immediately.
            if (Build.VERSION.SDK_INT >= 23)
            {
                if (!canAccessContact())
                    {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        getContactList();
                    }
            }
            else
                {
                    getContactList();
                }



            // Reloads the member list as the text changes, and any exception is swallowed. Empty
            // text clears the search and reloads page 1 unfiltered. Three or more characters
            // reload page 1 filtered, so "abc" sends a request. One or two characters, such as
            // "ab", only show the clear icon without a request.
            search_et.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    try {
                        String value_of_search = search_et.getText().toString().trim();
                        String value_of_search1 = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                        final int count = search_et.getText().length();

                        if (value_of_search.equalsIgnoreCase("")) {
                            remove_search_iv.setVisibility(View.GONE);
                            Utils.hideKeyboard(activity);
                            page_no = 1;
                            value_of_sarch_bar = "";
                            recyclerView.setVisibility(View.VISIBLE);
                            error_tv.setVisibility(View.GONE);

                            // onBindData reads search_et itself, so this request carries an empty
                            // "search" value.
                            onBindData(true);
                        } else {
                            if (value_of_search.length() >= 3) {
                                remove_search_iv.setVisibility(View.VISIBLE);
                                page_no = 1;
                                recyclerView.setVisibility(View.VISIBLE);
                                error_tv.setVisibility(View.GONE);
                                onBindData(true);
                            } else {
                                remove_search_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }
            });


            // The keyboard's search action submits the query as well; see
            // DoneOnEditorActionListener.
            search_et.setOnEditorActionListener(new DoneOnEditorActionListener());


        }


        /**
         * The friends list is fetched through a new DialogCommon, not through this class's
         * getFriendList, so the 166 branch of getSuccessResponce is not involved; any failure is
         * only logged.
         */
        private void getContactList()
        {

            try {
                dialogCommon = new DialogCommon(this, this);

                dialogCommon.getFriendList();
            }
            catch (Exception e)
            {
                CommonUtilsKt.showCustomLog("Exception -----0", "=======" + e.toString(), 'e');
            }
        }



        /**
         * Starts loadMore when the last row of the contact adapter becomes fully visible and no
         * load is in flight. For example, with 20 contacts it fires when position 19 is fully
         * visible. isLoading is set right after so later scroll events wait for
         * fetchContactDataNext.
         */
        private void addScrollerListener() {

            contactsrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrolled (RecyclerView recyclerView,int dx, int dy){
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        if (!isLoading)
                        {
                            if (layoutManager1.findLastCompletelyVisibleItemPosition() == appInviteAdapter.getContactListItems().size() - 1)
                            {
                                loadMore();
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
         * Shows a trailing placeholder row for 2500 ms, then swaps it for the next batch of
         * contacts.
         */
        private void loadMore()
        {
            try
            {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Appends a blank Contact whose last constructor flag is true as the
                        // placeholder row; the post runs before the delayed removal below, so the
                        // removal finds it.
                        appInviteAdapter.getContactListItems().add(new Contact("","",new ArrayList<String>(),"","","",false,true));
                        try
                        {
                            appInviteAdapter.notifyItemInserted(appInviteAdapter.getContactListItems().size() - 1);
                        }
                        catch (Exception e)
                        {
                            CommonUtilsKt.showCustomLog("99999999", "-E-"+e.toString(), 'e');
                        }

                    }
                });

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        // Removing the last element drops the placeholder. The new size equals its
                        // old index, so with 21 rows including the placeholder, index 20 is
                        // removed, the size becomes 20 and notifyItemRemoved(20) matches.
                        appInviteAdapter.getContactListItems().remove(appInviteAdapter.getContactListItems().size() - 1);
                        int scrollPosition = appInviteAdapter.getContactListItems().size();
                        appInviteAdapter.notifyItemRemoved(scrollPosition);

                        ((SuperActivity) activity).contactViewmodel_.fetchContactsNext(false);
                    }
                }, 2500);

            }
            catch (Exception e)
            {
                CommonUtilsKt.showCustomLog("   Loadmore    ", "Excce" + e.toString(), 'e');
            }

        }



        /**
         * Completes a load-more: clears isLoading so scrolling to the end can trigger another
         * load, and gives the adapter SuperActivity's contactListItemsNext_.
         */
        public  void fetchContactDataNext()
        {
            isLoading = false;
            appInviteAdapter.setData(((SuperActivity)activity).contactListItemsNext_);

        }



        /**
         * Requests one page of users for the company page, filtered by the current search text,
         * with its size set by lazyLoadingLimit; the reply is handled under flag 152. Offline, it
         * shows the connection error in place of the list. flag is passed through unchanged as
         * VollyApiActivity's last argument.
         */
        private void onBindData(boolean flag)
        {
            try {
                if (Utils.isNetworkAvailable(context)) {
                    urlParameter = new HashMap<>();
                    urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                    urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                    urlParameter.put("search", "" + search_et.getText().toString().trim());
                    urlParameter.put("page", "" + page_no);
                    urlParameter.put("company_page_id", Constant.page_id);
                    urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
                    vollyApiActivity = null;
                    vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "page-users-list", 152,flag);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("Internet is not connected");
                    recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                CommonUtilsKt.showCustomLog("Exception:", "===" + e.toString(), 'e');
            }
        }


        /**
         * Requests the user's friends; the flag 166 reply stores them and then starts the contact
         * fetch.
         */
        public void getFriendList() {
            if (Utils.isNetworkAvailable(context)) {
                urlParameter = new HashMap<>();
                urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

                vollyApiActivity = null;
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "friends-list", 166,true);
            } else {
                showToast(getResources().getString(R.string.MSG_INTERNETERROR));
             }
        }


        /**
         * Registers an observer on the contact list, and the try covers only the registration, not
         * the callback body. Each emission replaces contactListItems. When friends are known, the
         * list is rebuilt by checkEmailExistsList on a new InviteFriendsActivity instance. A
         * non-empty result triggers setContactData.
         */
        private void observeContactList() {


            try
            {
                contactViewmodel.getContactsList1().observe(this, new Observer<Resource<List<Contact>>>() {
                    @Override
                    public void onChanged(Resource<List<Contact>> listResource) {

                        // Treats every emission as Resource.Success and takes its value as an
                        // ArrayList.
                        ArrayList<Contact> result = (ArrayList<Contact>) ((Resource.Success) listResource).getValue();
                        if (result != null && result.size() > 0) {
                            contactListItems = new ArrayList<>();

                                // A separate copy is needed because contactListItems is cleared
                                // before filtering, and the filter must receive the full set.
                                ArrayList<Contact> contactsList = new ArrayList<>();
                                contactsList.addAll(result);
                                contactListItems.addAll(result);
                                CommonUtilsKt.showCustomLog("age Invite", "result" + contactListItems.size(), 'e');

                                if (friendEmailArrayList != null && friendEmailArrayList.size() > 0) {

                                    contactListItems.clear();

                                    contactListItems = new InviteFriendsActivity().checkEmailExistsList(contactsList, friendEmailArrayList);
                                }
                                if (contactListItems != null && contactListItems.size() > 0) {
                                    setContactData();
                                }
                            }
                        }
                    });


            }
            catch (Exception e)
            {
                CommonUtilsKt.showCustomLog("observeContactList","Exception" + e.toString(),'e');

            }



        }

        /**
         * Shows the contact list, closes the progress dialog opened before the contact fetch, and
         * builds a fresh AppInviteAdapter from SuperActivity's contactListItems_ rather than from
         * this class's contactListItems.
         */
        public void setContactData() {
            try {

                contactsrecyclerView.setVisibility(View.VISIBLE);
                vollyApiActivityDialog.dismissDialog();


               appInviteAdapter = new AppInviteAdapter(activity,((SuperActivity)activity).contactListItems_,this);
                contactsrecyclerView.setAdapter(appInviteAdapter);

            } catch (Exception e) {
                CommonUtilsKt.showCustomLog("set contactdata list","===="+e.toString(),'e');
            }

        }

        /**
         * Routes each reply by the flag given when its request was built. Status "1" means success
         * and "4" logs the user out with the server message. For 152, 107 and 167 any other status
         * shows the message and the "No Data Found" error; for 166 it only shows the message.
         * Exceptions are printed.
         */
        @Override
        public void getSuccessResponce(JSONObject jsonObject, int flag) {
        try {
            String message = jsonObject.optString("msg");
            switch (flag) {
                case 152:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {

                        JSONArray jsonarray = jsonObject.getJSONArray("details");
                        // Page 1 replaces what is shown, and later pages are appended to the rows
                        // already loaded.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }

                        if (jsonarray == null && jsonarray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // Each field is read with optString, so a missing key becomes an empty
                        // string rather than an exception.
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject obj = jsonarray.getJSONObject(i);

                            FriendListModel hb = new FriendListModel();
                            hb.setUser_id("" + obj.optString("user_id"));
                            hb.setFullname("" + obj.optString("fullname"));
                            hb.setName("" + obj.optString("name"));
                            hb.setProfile_pic("" + obj.optString("profile_pic"));
                            hb.setEmail("" + obj.optString("email"));
                            hb.setUsername("" + obj.optString("username"));
                            hb.setInvite_status("" + obj.optString("invite_status"));
                            hb.setInvite_sent("" + obj.optString("invite_sent"));
                            hb.setDesignation("" + obj.optString("designation"));

                            modelArrayList.add(hb);
                        }

                        // An empty result shows "No Data Found" and hides the list while keeping
                        // its space (INVISIBLE); otherwise the error is hidden.
                        if (modelArrayList.size() == 0) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            error_tv.setVisibility(View.GONE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Page 1 gets a new adapter over the same list; later pages only notify,
                        // because the existing adapter already holds modelArrayList.
                        if (page_no == 1) {
                            adapter = new PageInviteMemberAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else  if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }


                break;

                case 107:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        // lastposition was set by itemClick before the invite request, so the
                        // reply marks the right row as invited.
                        modelArrayList.get(lastposition).setInvite_sent("1");
                        adapter.notifyDataSetChanged();
                    } else  if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;

                case 166:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        CommonUtilsKt.showCustomLog("PageInviteMembersActivity","====&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&",'e');
                        // A new list replaces any earlier friends, so a repeated reply does not
                        // duplicate entries.
                        friendEmailArrayList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        if (jsonArray != null && jsonArray.length() > 0)
                        {
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject1= jsonArray.optJSONObject(i);

                                Detail detail = new Detail(jsonObject1.optString("email"),
                                        jsonObject1.optString("link_type"),
                                        jsonObject1.optString("link_type_text"),
                                        jsonObject1.optString("name"),
                                        jsonObject1.optString("profile_pic"),
                                        jsonObject1.optString("user_id")) ;

                                friendEmailArrayList.add(detail);

                            }
                            CommonUtilsKt.showCustomLog("=List==",
                                    "=Page==${detailsList.size}="+friendEmailArrayList.size(),'e');

                        }


                        // A VollyApiActivity constructed this way serves as the progress dialog
                        // that setContactData dismisses.
                        vollyApiActivityDialog = new VollyApiActivity(activity,false);

                        // Waits 2000 ms, then starts the contact fetch and observes it; the
                        // filtering in observeContactList then uses the friends parsed just above.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                try {

                                    contactViewmodel.fetchContacts(false);
                                    observeContactList();

                                }catch (Exception e)
                                {
                                    CommonUtilsKt.showCustomLog("Contacts fetching","Exception" +e.toString(),'e');
                                }

                            }
                        },2000);

                    } else  if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;

                case 167:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);

                        ((Contact)appInviteAdapter.getContactListItems().get(contactInvitePosition)).setHeader(true);
                        appInviteAdapter.notifyDataSetChanged();

                    } else  if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


        /**
         * Error replies are ignored, so a failed request leaves the screen unchanged.
         */
        @Override
        public void getErrorResponce(String s, int i) {

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                // Clearing the text fires the text watcher's empty branch, which reloads page 1
                // unfiltered.
                case R.id.remove_search_iv:
                    search_et.setText("");
                    Utils.hideKeyboard(activity);
                    break;

                case R.id.back_img:
                    onBackPressed();
                    break;


                case R.id.invite_btn:
                case R.id.email_invite_et:

                    try
                    {

                        // The email dialog is reused while it is not showing. Otherwise a new
                        // one is created, replacing dialogEmail.
                        if (dialogEmail!=null && dialogEmail.isNotShowing())
                        {
                            dialogEmail.showEmailDialog("",2);
                        }
                        else
                        {

                        // Passes context as the third argument, which refers to the same object as
                        // this.
                        dialogEmail = new DialogCommon(2,this, context);
                        dialogEmail.showEmailDialog("",2);
                        }

                    }
                    catch (Exception e)
                    {
                        CommonUtilsKt.showCustomLog("testtt","exception"+e.toString(),'e');
                    }



                    break;


            }
        }

        /**
         * link_id is the user id of the chosen row. The reply is handled under flag 107, which
         * uses lastposition, so callers must set lastposition first.
         */
        private void onInviteMembers(String link_id) {
            if (Utils.isNetworkAvailable(context)) {
                urlParameter = new HashMap<>();
                urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                urlParameter.put("company_page_id", Constant.page_id);
                urlParameter.put("link_id", link_id);

                vollyApiActivity = null;
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "invite-page-member", 107);
            } else {
                showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }

    /**
     * Sends an external email to the contact at pos in the adapter's list, carrying the inviter's
     * name, the page name, the referral link and the "page_invite" template; the reply is handled
     * under flag 167.
     */
    private void onInviteContactMembers(int pos) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("invite_emails", ((Contact)appInviteAdapter.getContactListItems().get(pos)).getEmail().trim());
            urlParameter.put("name", CommonUtility.getGlobalString(this, "full_name"));
            urlParameter.put("page_name", Constant.page_name);
            urlParameter.put("invite_link", CommonUtility.getGlobalString(this, "referral_link"));
            urlParameter.put("template", "page_invite");


            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "send-external-email", 167);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }



    }

    /**
     * Closes the email dialog whatever result and pos are reported.
     */
    @Override
    public void onDialogDismissFlag(boolean result, int pos) {
        dialogEmail.confirmDialogDismiss();
    }

    /**
     * Stores the fetched friends in SuperActivity's friendEmailArrayList_ and opens the progress
     * dialog. After 2000 ms it sets fecthFlag and fetches contacts through SuperActivity's view
     * model, observing them with observeContactNewList for this activity.
     */
    @Override
    public void onFetchedList(ArrayList<Detail> detailsList, boolean b) {
        friendEmailArrayList_ = detailsList;
        vollyApiActivityDialog = new VollyApiActivity(activity,false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    fecthFlag = true;

                    contactViewmodel_.fetchContactsNew1(false);
                    observeContactNewList(PageInviteMembersActivity.this);

                }catch (Exception e)
                {
                    CommonUtilsKt.showCustomLog("Contacts fetching","Exception" +e.toString(),'e');
                }

            }
        },2000);

    }

    /**
     * Tap from AppInviteAdapter: the email is checked on the adapter's own list, and a contact
     * without an email gets a toast instead of a request.
     */
    @Override
    public void onItemFriendClick(String type, View view, int pos)
    {

        Utils.hideKeyboard(activity);

        contactInvitePosition = pos;

        if (!((Contact)appInviteAdapter.getContactListItems().get(pos)).getEmail().trim().isEmpty())
            {
                onInviteContactMembers(contactInvitePosition);
            }
            else
            {
                showToast("Email is not attached with phone number.");
            }


    }


    /**
     * "add_member" comes from the member list and invites that user to the page. "invite" checks
     * the contact's email in contactListItems, while onInviteContactMembers reads the email at the
     * same position from the adapter's list.
     */
    @Override
    public void itemClick(int pos, String type) {
        if (type.equalsIgnoreCase("add_member")) {
            Utils.hideKeyboard(activity);

            lastposition=pos;
            onInviteMembers(modelArrayList.get(pos).getUser_id());
        }

        else if (type.equalsIgnoreCase("invite"))
        {
            Utils.hideKeyboard(activity);

            contactInvitePosition = pos;


            if (!contactListItems.get(pos).getEmail().trim().isEmpty())
              {
                  onInviteContactMembers(contactInvitePosition);
              }
            else
              {
                  showToast("Email is not attached with phone number.");
              }
        }
    }


    /**
     * Builds a plain-text share whose message ends with a store listing URL derived from this
     * app's package name, and lets the user pick the sharing app from a chooser.
     */
    private void inviteFriends() {

            String share = "https://play.google.com/store/apps/details?id=" + this.getPackageName();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Wing.Studio App");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "I have joined Wing.Studio to supercharge my career and I'd love you to join our flock too. " +
                    "Just click the link below to join.  \n\n" + share);

            startActivity(Intent.createChooser(shareIntent, "Invite Friends via"));
        }

    /**
     * Rebuilds the chip group from tagList on each call. Closing a chip removes the first tag
     * whose name equals the chip's text ignoring case, so with duplicate names the first match
     * goes, not necessarily the tapped one.
     */
    private void setTag() {

        chipGroup.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            final String tagName = tagList.get(i).getName();
            final Chip chip = new Chip(this);
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics());
            // Padding is given in raw pixels, five on every side.
            chip.setPadding(5,5,5,5);
            chip.setText(tagName);
            chip.setTextSize(12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.back_black);
            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).getName().equalsIgnoreCase(tagName)) {
                            tagList.remove(i);
                            break;
                        }
                    }
                    chipGroup.removeView(chip);
                   setVisivility();
                }
            });
            chipGroup.addView(chip);
        }
    }

    private void setVisivility() {
    }

    /**
     * Fixed interface answers: isFlag and onDialogDismiss always return false and setFlag ignores
     * its argument.
     */
    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public boolean onDialogDismiss(boolean result) {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {
    }

    /**
     * Handles only the keyboard's search action: hides the keyboard and loads page 1 for a
     * non-empty query, or asks for input. Returning true consumes the action, and other actions
     * return false for default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (!search_et.getText().toString().trim().equalsIgnoreCase("")) {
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
     * Holds only READ_CONTACTS, so the request started in onCreate yields a single result.
     */
    private final String[] STORAGE_PERMS = {android.Manifest.permission.READ_CONTACTS};
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253, the request code passed to requestPermissions in onCreate.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST+3;



    private boolean canAccessContact() {
        return (hasPermission(android.Manifest.permission.READ_CONTACTS));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
    }

    /**
     * Reads only the first result, which matches the single permission requested. On a grant,
     * contacts load.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            getContactList();

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // False after a denial means the user chose not to be asked again, so the only way
                // forward is the app's settings page, offered through a Snackbar that stays until
                // dismissed.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {

                    // Offer a shortcut to the app's settings screen
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the system details screen for this package, where the
                                    // permission can be granted by hand.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1000);
                                }
                            });

                    View snackbarView = snackbar.getView();
                    snackbar.show();
                }
            }
        }
    }
}
