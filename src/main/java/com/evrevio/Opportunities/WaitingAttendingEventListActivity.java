/*
 * Shows a paged, searchable list of the people on an event's waiting list and lets the user open a
 * profile, start a one-to-one chat or send a link request from a bottom sheet. onBindData builds
 * the request from stored global strings and the Constant event and page ids, then starts a
 * VollyApiActivity call tagged 161. The reply arrives in getSuccessResponce, which fills
 * modelArrayList, the list the adapter also holds. page_no is shared state: onResume, clearing the
 * search and submitting a search reset it to 1, which makes the reply replace the list and rebind
 * the adapter, while the scroll listener raises it so the reply appends. Row taps come through
 * itemClick, which records lastposition so a later link-request reply (id 35) can update that row.
 */
package com.evrevio.Opportunities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.evrevio.Adapter.Opportunities.WaitingPageAttendingEventListAdapter;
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

public class WaitingAttendingEventListActivity extends SuperActivity implements RecyclerInterface {
    Context context;
    Activity activity;
    ImageView back_img,remove_search_iv,save_img;
    TextView add_tv, toolbar_tv,waiting_people_tv,error_tv;
    EditText search_et;
    RecyclerView recyclerView;
    ScrollView scrollView ;
    /**
     * The same list instance is handed to every adapter built here, so changes made in
     * getSuccessResponce show up after notifyDataSetChanged or a rebind.
     */
    ArrayList<FriendListModel> modelArrayList;
    WaitingPageAttendingEventListAdapter adapter;

    /**
     * Page 1 means the next list reply replaces modelArrayList; any higher page appends to it.
     */
    int page_no=1;
    /**
     * Requests read the search text straight from search_et, not from this field.
     */
    String value_of_sarch_bar ="";
    ChipGroup chipGroup;
    List<FriendListModel> tagList = new ArrayList<>();
    private EndlessRecyclerViewScrollListener scrollListener;
    private BottomSheetDialog dialog3;
    TextView move_to_colleagues_tv,move_to_managers_tv,move_to_friends_tv,move_to_teachers_tv,move_to_mentors_tv;
    /**
     * Index of the row last tapped for a profile or link; the id 35 reply sets this row's link
     * status.
     */
    int lastposition;
    /**
     * Created fresh by each onBindData; friendRequestApiCall puts its keys into the existing map,
     * so onBindData must already have built it.
     */
    HashMap<String,String> urlParameter;
    VollyApiActivity vollyApiActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_attending_event_list);
        activity = this;
        context = activity;
        back_img=findViewById(R.id.back_img);
        add_tv=findViewById(R.id.add_tv);
        toolbar_tv=findViewById(R.id.toolbar_tv);
        waiting_people_tv=findViewById(R.id.waiting_people_tv);
        chipGroup=findViewById(R.id.tag_group);

        save_img=findViewById(R.id.save_img);
        save_img.setOnClickListener(this);

        search_et=findViewById(R.id.search_et);
        remove_search_iv=findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList=new ArrayList<>();

        scrollView=findViewById(R.id.scrollView);
        recyclerView=findViewById(R.id.recyclerView);
        error_tv=findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WaitingPageAttendingEventListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);
        // Fetches the next page only when the list holds at least one full page; with a limit of
        // 10 and 7 rows loaded, scrolling to the end sends no request. page_no is raised before
        // the call, so the reply appends.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size()>= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    // Passes true here and on the clear-search path, while onResume and search
                    // submit pass false.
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

            // No request is sent per keystroke; a non-empty box only shows the clear icon, and
            // searching waits for the keyboard's search action.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String str = search_et.getText().toString().trim();
                    String search_string = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();

                    if (!str.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }else {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no=1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
                    }
                }catch (Exception e){
                }
            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns, for example after a profile or chat screen,
        // so link and chat statuses come back current.
        page_no=1;
        onBindData(false);
    }

    private void onBindData(boolean b) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Read from the live box, so a reload from onResume keeps whatever filter is typed.
            urlParameter.put("search",""+search_et.getText().toString().trim());
            urlParameter.put("event_id",""+Constant.event_id);
            urlParameter.put("company_page_id",Constant.page_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity=null;
            // Request id 161 routes the reply to the list branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "event-waiting-list",
                    161, b);
        }
        else {
            // Offline, the list is hidden behind an error message and no request is made.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject job, int requestId) {
        try {
            String msg = job.optString("msg");
            String total_records = job.optString("total_records");
            // Link-request reply: on status "1", the row at lastposition is marked with link
            // status "0" and redrawn; status "4" logs the user out.
            if (requestId == 35) {
                if (job.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    JSONObject details=job.optJSONObject("details");
                    modelArrayList.get(lastposition).setLink_status("0");
                    adapter.notifyDataSetChanged();
                } else if (job.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, ""+msg, Toast.LENGTH_SHORT).show();
                    logoutFromApp(context,msg);
                } else {
                    showToast(msg);
                }
            }

            if (requestId == 161) {
                if (job.optString("status").equalsIgnoreCase("1")) {
                    // An empty total_records leaves the previous count; "12" becomes "12 People".
                    if (!total_records.equalsIgnoreCase("")) {
                        waiting_people_tv.setText("" + total_records + " People");
                    }

                    // getJSONArray throws if "details" is missing, and the catch below leaves the
                    // list as it was.
                    JSONArray jay = job.getJSONArray("details");
                    // Cleared only for page 1, so later pages add to the existing rows.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }
                    if (jay == null && jay.length() < Constant.lazyLoadingLimit) {
                        scrollListener.loading = false;
                    } else {
                        scrollListener.loading = true;
                    }

                    // Each array entry becomes one FriendListModel; every field passes through
                    // CommonUtility.checkString before it is stored.
                    for (int j = 0; j < jay.length(); j++) {
                        JSONObject job1 = jay.getJSONObject(j);

                        FriendListModel model = new FriendListModel();

                        model.setUser_id(CommonUtility.checkString(job1.optString("user_id")));
                        model.setFullname(CommonUtility.checkString(job1.optString("fullname")));
                        model.setName(CommonUtility.checkString(job1.optString("name")));
                        model.setProfile_pic(CommonUtility.checkString(job1.optString("profile_pic")));
                        model.setEmail(CommonUtility.checkString(job1.optString("email")));
                        model.setMessage_setting(CommonUtility.checkString(job1.optString("message_setting")));
                        model.setEvent_id(CommonUtility.checkString(job1.optString("event_id")));
                        model.setCompany_page_id(CommonUtility.checkString(job1.optString("company_page_id")));
                        model.setLink_status(CommonUtility.checkString(job1.optString("link_status")));
                        model.setLink_request_sent(CommonUtility.checkString(job1.optString("link_request_sent")));
                        model.setFriend_ids(CommonUtility.checkString(job1.optString("friend_ids")));
                        model.setDesignation(CommonUtility.checkString(job1.optString("designation")));
                        model.setLocation(CommonUtility.checkString(job1.optString("location")));
                        model.setChat_status(CommonUtility.checkString(job1.optString("chat_status")));
                        modelArrayList.add(model);
                    }
                    // Checked after appending, so the empty message appears only when no rows
                    // exist at all, not when just one later page is empty.
                    if (modelArrayList.size() == 0) {
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        error_tv.setVisibility(View.GONE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Page 1 gets a fresh adapter over the same list; later pages only notify the
                    // existing one.
                    if (page_no == 1) {
                        adapter = new WaitingPageAttendingEventListAdapter(activity, modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else if (job.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context,msg);
                } else {
                    // Any other status hides the whole list, including rows already loaded from
                    // earlier pages.
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String otpNotMatch, int requestId) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_img:
                onBackPressed();
                break;

            case R.id.add_tv:
                break;

            // Clearing the text fires afterTextChanged, whose empty branch reloads the unfiltered
            // list.
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }

    @Override
    public void itemClick(int position, String type) {
        // The type strings are the ones the adapter passes through RecyclerInterface.
        if (type.equalsIgnoreCase("user_profile")) {
            Utils.hideKeyboard(activity);
            lastposition=position;
            FriendListModel model = modelArrayList.get(position);
            // The signed-in user's own row opens ViewUserProfileActivity; any other user opens
            // OtherUserProfileActivity, which receives the name, image and ids through global
            // strings rather than Intent extras.
            if (!CommonUtility.getGlobalString(activity, "user_id")
                    .equalsIgnoreCase(model.getUser_id())) {
                //User Profile Detail
                CommonUtility.setGlobalString(activity,"post_id",model.getPost_id());
                CommonUtility.setGlobalString(activity, "other_name" , model.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image" ,model.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    // Cleared before either profile screen opens, on both branches.
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, OtherUserProfileActivity.class));
                    overridePendingTransition(0,0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, ViewUserProfileActivity.class));
                    overridePendingTransition(0,0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }

        }
        else if (type.equalsIgnoreCase("link_click")) {
            FriendListModel model = modelArrayList.get(position);
            lastposition=position;
            // The receiver id is stored globally because friendRequestApiCall reads it from
            // "post_user_id" rather than taking it as a parameter.
            CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
            linkConnectionOptionPopup();
        }

        else if (type.equalsIgnoreCase("chirp_click")) {
            // The chat target goes through Constant statics; record_id "0" is set before the chat
            // opens. Unlike the other branches, this one checks no network and does not touch
            // lastposition.
            FriendListModel model = modelArrayList.get(position);
            Constant.record_id = "0";
            Constant.other_user_id = model.getUser_id();
            Constant.chat_user_name =model.getFullname();
            Constant.chat_user_image =model.getProfile_pic();
            startActivity(new Intent(activity, ChattingOneToOneActivity.class));
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Each of the five options sends a link request with an empty status and a fixed link type,
     * then closes the sheet.
     */
    public void linkConnectionOptionPopup() {

        dialog3 = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog3.setContentView(R.layout.popup_move_connections);
        dialog3.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog3) {
                BottomSheetDialog d = (BottomSheetDialog) dialog3;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        move_to_friends_tv=dialog3.findViewById(R.id.move_to_friends_tv);
        move_to_mentors_tv=dialog3.findViewById(R.id.move_to_mentors_tv);
        move_to_colleagues_tv=dialog3.findViewById(R.id.move_to_colleagues_tv);
        move_to_managers_tv=dialog3.findViewById(R.id.move_to_managers_tv);
        move_to_teachers_tv=dialog3.findViewById(R.id.move_to_teachers_tv);

        ImageView cross_img=dialog3.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });

        move_to_friends_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friends sends link type "1", mentors "2", colleagues "3", managers "4" and
                // teachers "5".
                friendRequestApiCall("","1");
                dialog3.dismiss();
            }
        });

        move_to_mentors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("","2");
                dialog3.dismiss();
            }
        });

        move_to_colleagues_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("","3");
                dialog3.dismiss();
            }
        });

        move_to_managers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("","4");
                dialog3.dismiss();
            }
        });

        move_to_teachers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendRequestApiCall("","5");
                dialog3.dismiss();
            }
        });


        // The back key dismisses the sheet, but touches outside it do not.
        dialog3.setCancelable(true);
        dialog3.show();
        dialog3.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog window take focus and input-method focus.
        dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Copies the current window attributes first so only width and height change, making the
        // sheet span the full screen width.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog3.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled; returning false for any other action
            // leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // A blank query shows a prompt and sends nothing; otherwise the list restarts from
                // page 1 with the typed filter.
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
     * A non-empty linkStatus sends only status; an empty one sends an empty status plus link_type.
     * Every caller here passes "", so link_type is always included.
     */
    private void friendRequestApiCall(String linkStatus,String linkType) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            if (!linkStatus.equalsIgnoreCase("")) {
                urlParameter.put("status", linkStatus);
            } else {
                urlParameter.put("status", linkStatus);
                urlParameter.put("link_type", ""+linkType);
            }
            vollyApiActivity=null;
            // Request id 35 routes the reply to the link branch of getSuccessResponce, which
            // updates the row at lastposition.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request",
                    35);
        } else {
            showToast("Internet connection is not available.");
        }
    }
}
