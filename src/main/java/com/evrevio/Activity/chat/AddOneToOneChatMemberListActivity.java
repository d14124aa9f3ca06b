/*
 * Shows a paged list of users from the "teacher-chat-list" endpoint and either opens a one-to-one
 * chat with the tapped user or toggles that user's selection. init wires the views and adapter,
 * then onBindData(false) asks for page 0. The scroll listener asks for later pages through
 * onBindData(true). Each reply comes back through getSuccessResponce under request code 71: page 0
 * replaces the list, later pages append to it, and the logged-in user is left out. modelArrayList
 * is shared with the adapter, so the positions passed to itemClick index it directly.
 */
package com.evrevio.Activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.chat.AddMemberListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.chat.MemberListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddOneToOneChatMemberListActivity extends SuperActivity implements View.OnClickListener, RecyclerInterface {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_add_member_list);
        activity = this;
        context = this;
        setStatusBarHeight(findViewById(R.id.status_bar_tv));

        init();

    }

    RecyclerView recylerview;
    int pos;
    Context context;
    Activity activity;

    AddMemberListAdapter adapter;
    TextView error_tv;
    ImageView back_img;
    private RelativeLayout layout_root;
    public ArrayList<MemberListModel> modelArrayList;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    Button done_btn;

    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Zero-based page index sent as "page"; a value of 0 tells getSuccessResponce to replace the
     * list rather than append to it.
     */
    int page_no = 0;
    // Rows returned by the server so far, counted before the logged-in user is filtered out.
    int rawLoadedCount = 0;

    private void init() {
        back_img = findViewById(R.id.back_img);
        done_btn = findViewById(R.id.done_btn);
        done_btn.setVisibility(View.GONE);
        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);
        layout_root = findViewById(R.id.layout_root);


        back_img.setOnClickListener(this);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recylerview.setLayoutManager(layoutManager);

        modelArrayList = new ArrayList<MemberListModel>();

        setAdapter();

        // The listener's own page argument is ignored; paging is driven by page_no and
        // rawLoadedCount held in this activity.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager)
        {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Uses the raw server count rather than the list size, because filtering can
                // shorten the list. Example: with a limit of 10 and a first page of 10 rows that
                // includes the logged-in user, the list holds 9 but rawLoadedCount is 10, so
                // paging still continues. The check compares a running total with the size of one
                // page, so once it passes it keeps passing.
                if (rawLoadedCount >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }


            }
        };

        // Adds the scroll listener to RecyclerView
        recylerview.addOnScrollListener(scrollListener);
        // Starts from page 0 so the first reply clears any old rows and resets the raw counter.
        page_no = 0;
        onBindData(false);

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Builds the request from stored session values, with an empty keyword and page_no/limit for
     * paging. The request code 71 is what routes the reply to the matching case in
     * getSuccessResponce.
     */
    public void onBindData(boolean isLoadMore) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
            urlParameter.put("type", "Mobile");
            urlParameter.put("school_id", CommonUtility.getGlobalString(context, "school_id"));
            urlParameter.put("keyword", "");
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "teacher-chat-list", 71, isLoadMore);

        } else {
            // Offline path: replaces the list with a plain text message and a toast, and makes no
            // request.
            error_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recylerview.setVisibility(View.GONE);
            showToast("Internet connection is not available.");

        }


    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void itemClick(int pos, String click) {


        // The global ADD_MEMBER_EVENT picks the mode. In one-to-one mode any click opens the chat,
        // whatever the click string is. In other modes only "add_click" toggles the row's checked
        // flag.
        if (Constant.ADD_MEMBER_EVENT.equalsIgnoreCase("ONE_TO_ONE_CHAT")) {
            // The chosen user is stored in Constant statics, with record_id reset to "0", and is
            // also passed as an extra. This screen then finishes, so going back from the chat
            // skips this list.
            Constant.other_user_id = modelArrayList.get(pos).getSent_by();
            Constant.record_id = "0";
            Constant.chat_user_name = modelArrayList.get(pos).getName();
            Intent chatting = new Intent(activity, ChattingOneToOneActivity.class);
            chatting.putExtra("other_user_id", "" + modelArrayList.get(pos).getSent_by());
            startActivity(chatting);
            overridePendingTransition(0,0);
            finish();
        } else if (click.equalsIgnoreCase("add_click")) {
            if (modelArrayList.get(pos).isChecked()) {
                modelArrayList.get(pos).setChecked(false);
            } else {
                modelArrayList.get(pos).setChecked(true);
            }
            // Redraws every row so the toggled checkbox state shows.
            adapter.notifyDataSetChanged();
        }

    }


    private void setAdapter() {
        adapter = new AddMemberListAdapter(modelArrayList, this,this);
        recylerview.setAdapter(adapter);
    }

    @Override
    public void getSuccessResponce(JSONObject object, int request) {

        try {
            String status, msg;
            status = object.optString("status");
            msg = object.optString("msg");

            switch (request) {
                case 71:
                    // Status "1" means success and "4" triggers a logout with the server message.
                    // Any other status changes nothing except the empty-state check in finally.
                    if (status.equals("1")) {
                        JSONArray membersArray = object.optJSONArray("user_list");
                        // A page-0 reply replaces earlier content, which also covers reloads after
                        // a reset to page 0.
                        if (page_no == 0) {
                            modelArrayList.clear();
                            rawLoadedCount = 0;
                        }
                        // Counted before filtering, so the logged-in user's own row still counts
                        // toward paging.
                        if (membersArray != null) rawLoadedCount += membersArray.length();

                        if (membersArray == null && membersArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }


                        if (membersArray != null) {
                            for (int i = 0; i < membersArray.length(); i++) {
                                JSONObject obj1 = membersArray.optJSONObject(i);
                                MemberListModel memberListModel = new MemberListModel();
                                memberListModel.setId(obj1.optString("user_id"));
                                memberListModel.setRequest_id(obj1.optString("user_id"));
                                memberListModel.setSent_by(obj1.optString("user_id"));
                                memberListModel.setUser_name(obj1.optString("display_name"));
                                memberListModel.setName(obj1.optString("display_name"));
                                memberListModel.setUser_type(obj1.optString("user_type"));
                                // The server sends a relative image path, which is prefixed here
                                // with a fixed base address.
                                memberListModel.setProfile_image("https://admin.app-server.example/" + obj1.optString("profile_image"));
                                // Skips the logged-in user by comparing user ids without regard to
                                // case, so a user never sees themselves as a chat partner.
                                if(!CommonUtility.getGlobalString(activity,"user_id").equalsIgnoreCase(obj1.optString("user_id"))){
                                    modelArrayList.add(memberListModel);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;
                // Request code 72 gets the same parsing, paging and filtering as code 71.
                case 72:
                    if (status.equals("1")) {
                        JSONArray membersArray = object.optJSONArray("user_list");

                        if (page_no == 0) {
                            modelArrayList.clear();
                            rawLoadedCount = 0;
                        }
                        if (membersArray != null) rawLoadedCount += membersArray.length();

                        if (membersArray == null && membersArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }


                        if (membersArray != null) {
                            for (int i = 0; i < membersArray.length(); i++) {
                                JSONObject obj1 = membersArray.optJSONObject(i);
                                MemberListModel memberListModel = new MemberListModel();
                                memberListModel.setId(obj1.optString("user_id"));
                                memberListModel.setRequest_id(obj1.optString("user_id"));
                                memberListModel.setSent_by(obj1.optString("user_id"));
                                memberListModel.setUser_name(obj1.optString("display_name"));
                                memberListModel.setName(obj1.optString("display_name"));
                                memberListModel.setUser_type(obj1.optString("user_type"));
                                memberListModel.setProfile_image("https://admin.app-server.example/" + obj1.optString("profile_image"));
                                if(!CommonUtility.getGlobalString(activity,"user_id").equalsIgnoreCase(obj1.optString("user_id"))){
                                    modelArrayList.add(memberListModel);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {

            // Runs even after an exception. The list is shown only if at least one row remains.
            // For example, a page 0 whose only row is the logged-in user leaves the list empty and
            // shows error_tv.
            if (modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Failed requests are ignored; the list and paging state stay as they were.
     */
    @Override
    public void getErrorResponce(String error, int request) {

    }


}
