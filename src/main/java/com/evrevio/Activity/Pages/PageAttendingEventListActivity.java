/*
 * Shows a paged, searchable list of the people attending an event, loaded from the
 * "get-event-attendent" endpoint. From a row the user can open a profile, start a chat, or send a
 * link request of one of five types. onResume and the search box call onBindData, which sends a
 * request tagged 154. getSuccessResponce then fills modelArrayList: page 1 replaces the list, and
 * later pages, asked for by the endless scroll listener, are appended. A link tap saves the row in
 * lastposition, and the bottom sheet sends a request tagged 35 whose reply updates that row;
 * page_no, modelArrayList and urlParameter are shared by all these callbacks.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.Pages.PageAttendingEventListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Taps on rows come back through itemClick from RecyclerInterface, and replies from
 * VollyApiActivity arrive in getSuccessResponce, told apart by their request code.
 */
public class PageAttendingEventListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    Context context;
    ImageView back_img, save_img, remove_search_iv;
    TextView add_tv, toolbar_tv, waiting_people_tv;
    ScrollView scrollView;
    VollyApiActivity vollyApiActivity;
    RecyclerView recyclerView;
    /**
     * The one list behind the adapter. Replies clear it for page 1 and append to it for later
     * pages, and itemClick and the link reply index into it by row position.
     */
    ArrayList<FriendListModel> modelArrayList;
    PageAttendingEventListAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * One-based page number sent as "page". It goes back to 1 on resume, on a new search and when
     * the search box is cleared, and the scroll listener raises it by one.
     */
    int page_no = 1;
    /**
     * Built fresh by each onBindData call and reused by friendRequestApiCall, so it must exist
     * before a link request is sent.
     */
    HashMap<String, String> urlParameter;
    String value_of_sarch_bar = "";
    List<FriendListModel> tagList = new ArrayList<>();
    ChipGroup chipGroup;
    EditText search_et;
    TextView error_tv;
    /**
     * Row picked for the last link or profile tap. The link-request reply (code 35) updates this
     * row, so it must still point at the same person when that reply arrives.
     */
    int lastposition;
    private BottomSheetDialog dialog3;
    TextView move_to_friends_tv, move_to_mentors_tv, move_to_colleagues_tv,
            move_to_managers_tv, move_to_teachers_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attending_event_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        waiting_people_tv = findViewById(R.id.waiting_people_tv);

        chipGroup = findViewById(R.id.tag_group);
        save_img = findViewById(R.id.save_img);
        save_img.setOnClickListener(this);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);
        // The rows are set up with a vertical LinearLayoutManager. The same manager is handed to
        // the endless scroll listener, which needs it to tell when the user nears the end.
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PageAttendingEventListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are fetched only while the list holds at least one full page. For
                // example, with a limit of 10, a list of 7 rows means the last page was short, so
                // no further request is sent.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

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
                    String searchtext = search_et.getText().toString().trim();
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();

                    // Only an emptied box triggers a reload here: page_no goes back to 1 and the
                    // full list is fetched with a loader. Typing text only shows the clear icon,
                    // and the search itself runs from the keyboard's search action.
                    if (searchtext.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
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

        // Runs the search when the keyboard's search key is pressed.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back, even right after onCreate, the first page is loaded
        // again without a loader, so a return from a profile or chat shows page 1 with fresh link
        // states.
        page_no = 1;
        onBindData(false);
    }

    /**
     * Sends one page request for the attendee list. loading is passed to VollyApiActivity, and the
     * reply comes back to getSuccessResponce with code 154.
     */
    private void onBindData(boolean loading) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The search term is read from the box itself on each call, so scroll-loaded pages
            // keep the same filter as page 1.
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("event_id", "" + Constant.event_id);
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            // Request code 154 is how getSuccessResponce tells this reply from the link-request
            // reply (35).
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "get-event-attendent", 154, loading);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // When offline, the list is hidden and the message is shown in its place, so no stale
            // rows stay visible.
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int responseCode) {
        try {
            String msg = jsonObject.optString("msg");
            String total_records = jsonObject.optString("total_records");
            switch (responseCode) {
                case 154:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        if (!total_records.equalsIgnoreCase("")) {
                            // Server count shown as a label: a total_records of "12" shows "12
                            // People". An empty value leaves the old label.
                            waiting_people_tv.setText("" + total_records + " People");
                        }
                        JSONArray array = jsonObject.getJSONArray("details");
                        // Page 1 replaces the list, so a new search or resume never mixes with
                        // earlier rows; later pages are appended below.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (array == null && array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject mainObj = array.getJSONObject(i);
                            FriendListModel model = new FriendListModel();
                            // Each attendee field is read with optString and passed through
                            // CommonUtility.checkString before being stored, so a missing key
                            // becomes whatever checkString returns for an empty string.
                            model.setUser_id(CommonUtility.checkString(mainObj.optString("user_id")));
                            model.setFullname(CommonUtility.checkString(mainObj.optString("fullname")));
                            model.setName(CommonUtility.checkString(mainObj.optString("name")));
                            model.setProfile_pic(CommonUtility.checkString(mainObj.optString("profile_pic")));
                            model.setEmail(CommonUtility.checkString(mainObj.optString("email")));
                            model.setMessage_setting(CommonUtility.checkString(mainObj.optString("message_setting")));
                            model.setEvent_id(CommonUtility.checkString(mainObj.optString("event_id")));
                            model.setCompany_page_id(CommonUtility.checkString(mainObj.optString("company_page_id")));
                            model.setLink_status(CommonUtility.checkString(mainObj.optString("link_status")));
                            model.setLink_request_sent(CommonUtility.checkString(mainObj.optString("link_request_sent")));
                            model.setFriend_ids(CommonUtility.checkString(mainObj.optString("friend_ids")));
                            model.setDesignation(CommonUtility.checkString(mainObj.optString("designation")));
                            model.setLocation(CommonUtility.checkString(mainObj.optString("location")));
                            model.setChat_status(CommonUtility.checkString(mainObj.optString("chat_status")));
                            modelArrayList.add(model);
                        }

                        // The empty message is shown only when the whole list, not just this page,
                        // is empty.
                        if (modelArrayList.size() == 0) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            error_tv.setVisibility(View.GONE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // On page 1 a new adapter is set over the same list; later pages only tell
                        // the current adapter that the data changed.
                        if (page_no == 1) {
                            adapter = new PageAttendingEventListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                        // A failed reply clears the screen only on page 1. On later pages the rows
                        // already loaded stay shown, and only the toast appears.
                        if (page_no == 1) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Reply to the link request sent by friendRequestApiCall.
                case 35:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject detailsObj = jsonObject.optJSONObject("details");
                        // Marks the tapped row's link_status as "0" and redraws the list, so the
                        // change shows without reloading. This needs lastposition to still be a
                        // valid index into modelArrayList.
                        modelArrayList.get(lastposition).setLink_status("0");
                        adapter.notifyDataSetChanged();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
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
    public void getErrorResponce(String msg, int responseCode) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Clearing the text fires afterTextChanged with an empty value, and that reloads
                // page 1 with no search term.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }

    /**
     * Handles only the keyboard's search action. It returns true to consume that action and false
     * for any other, which is then left to the default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // An empty or whitespace-only query is refused with a toast instead of a request.
                // Clearing the box is handled by the text watcher.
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

    @Override
    public void itemClick(int position, String action) {
        if (action.equalsIgnoreCase("user_profile")) {
            Utils.hideKeyboard(activity);
            lastposition = position;
            FriendListModel model = modelArrayList.get(position);
            // Tapping anyone other than the signed-in user stores that person's details as global
            // strings and opens OtherUserProfileActivity. Tapping yourself opens
            // ViewUserProfileActivity instead.
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {
                CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
                CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    // filter_skills_cloud_name is cleared before either profile screen opens, so
                    // no earlier skills filter carries over.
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
        } else if (action.equalsIgnoreCase("link_click")) {
            FriendListModel model = modelArrayList.get(position);
            lastposition = position;
            // The chosen person is saved under "post_user_id", and friendRequestApiCall reads it
            // back as receiver_id once a link type is picked.
            CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
            linkConnectionOptionPopup();
        } else if (action.equalsIgnoreCase("chirp_click")) {
            FriendListModel model = modelArrayList.get(position);
            // The chat partner's id, name and picture are placed in shared Constant fields before
            // the one-to-one chat screen is started.
            Constant.record_id = "0";
            Constant.other_user_id = model.getUser_id();
            Constant.chat_user_name = model.getFullname();
            Constant.chat_user_image = model.getProfile_pic();
            startActivity(new Intent(activity, ChattingOneToOneActivity.class));
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Bottom sheet with five link types. Each option sends a link request for the person saved by
     * the last link tap and then dismisses the sheet.
     */
    public void linkConnectionOptionPopup() {
        dialog3 = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog3.setContentView(R.layout.popup_move_connections);
        dialog3.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Sets the peek height to the sheet's measured height once it is shown, so the
                // sheet appears fully open rather than partly collapsed.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        move_to_friends_tv = dialog3.findViewById(R.id.move_to_friends_tv);
        move_to_mentors_tv = dialog3.findViewById(R.id.move_to_mentors_tv);
        move_to_colleagues_tv = dialog3.findViewById(R.id.move_to_colleagues_tv);
        move_to_managers_tv = dialog3.findViewById(R.id.move_to_managers_tv);
        move_to_teachers_tv = dialog3.findViewById(R.id.move_to_teachers_tv);
        ImageView cross_img = dialog3.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();
            }
        });
        move_to_friends_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The options map to link_type values: friends "1", mentors "2", colleagues "3",
                // managers "4", teachers "5". All pass an empty status.
                friendRequestApiCall("", "1");
                dialog3.dismiss();
            }
        });

        move_to_mentors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                friendRequestApiCall("", "2");
                dialog3.dismiss();
            }
        });

        move_to_colleagues_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                friendRequestApiCall("", "3");
                dialog3.dismiss();
            }
        });

        move_to_managers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                friendRequestApiCall("", "4");
                dialog3.dismiss();
            }
        });

        move_to_teachers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                friendRequestApiCall("", "5");
                dialog3.dismiss();
            }
        });
        // The back key closes the sheet, but a touch outside does not.
        dialog3.setCancelable(true);
        dialog3.show();
        dialog3.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the sheet's window take focus and keyboard input.
        dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog3.getWindow();

        params.copyFrom(window.getAttributes());

        // The window is stretched to the full screen width, and its height follows its content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Sends the "link-request" call with request code 35. It writes into the map that onBindData
     * last built instead of a new one, so that map's earlier entries are sent along as well.
     */
    private void friendRequestApiCall(String status, String link_type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            // An empty status also adds link_type. Every call in this class passes an empty
            // status, so link_type is always sent here.
            if (!status.equalsIgnoreCase("")) {
                urlParameter.put("status", status);
            } else {
                urlParameter.put("status", status);
                urlParameter.put("link_type", "" + link_type);
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 35);
        } else {
            showToast("Internet connection is not available.");
        }
    }
}
