package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Groups.GroupHomeActivity;
import com.evrevio.Activity.Groups.GroupJoinRequestListActivity;
import com.evrevio.Activity.Groups.GroupPostDetailsActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PagePostDetailsctivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.NotificationDataListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.NotificationDataModel;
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

/**
 * Lists the signed-in user's notifications page by page. Tapping a row marks it read and opens the
 * screen it points to. Accept and decline buttons answer link, group and page requests. Every
 * server reply comes back through getSuccessResponce, keyed by request code: 62 is the list, 144
 * mark read, 90 group request, 106 page request and 35 link request.
 */
public class NotificationListActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;
    private ImageView back_img;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;

    RecyclerView recylerview;
    /**
     * One-based page for the notification-list call. onResume resets it to 1 and onLoadMore
     * increments it before each further request.
     */
    int page_no = 1;
    NotificationDataListAdapter adapter;
    ArrayList<NotificationDataModel> modelArrayList;
    EditText search_et;
    ImageView remove_search_iv;
    TextView error_tv;
    /**
     * Index of the row the user last acted on; -1 until the first tap. The replies for codes 90,
     * 106 and 35 update modelArrayList.get(pos) when they arrive. If another row is tapped first,
     * or the list is reloaded in between, they change whatever row that index now holds.
     */
    int pos = -1;
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);

        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(linearLayoutManager);
        modelArrayList = new ArrayList<>();

        adapter = new NotificationDataListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        // Asks for the next page only once the list holds at least one full page. With a limit of
        // 10, a first reply of 7 rows never triggers page 2, while 10 rows lets a scroll to the
        // end request page_no 2.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }

            }
        };

        recylerview.addOnScrollListener(scrollListener);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_img) {
            Utils.hideKeyboard(activity);
            finish();
        }
    }

    @Override
    public void getSuccessResponce(JSONObject responce, int request_code) {

        try {
            String msg = responce.optString("msg");
            switch (request_code) {
                case 144:
                    // Marking a notification read is silent on success. Only failures reach the
                    // user.
                    if (!responce.optString("status").equalsIgnoreCase("1")) {
                        if (responce.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;

                case 90:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Clearing link_status and setting the status to "1" marks the row read
                        // and handled. Its accept and decline buttons are presumably keyed off
                        // link_status in the adapter.
                        modelArrayList.get(pos).setLink_status("");
                        modelArrayList.get(pos).setNotification_status("1");
                        adapter.notifyDataSetChanged();
                    } else {
                        if (responce.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;

                case 106:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.get(pos).setLink_status("");
                        modelArrayList.get(pos).setNotification_status("1");
                        adapter.notifyDataSetChanged();
                    } else {
                        if (responce.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;

                case 37:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else {
                        if (responce.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                            // Only this code hides the list on failure; every other failure leaves
                            // the current rows showing.
                            error_tv.setVisibility(View.VISIBLE);
                            recylerview.setVisibility(View.GONE);
                        }
                    }
                    break;

                case 35:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.get(pos).setNotification_status("1");
                        modelArrayList.get(pos).setLink_status("");
                        adapter.notifyDataSetChanged();
                    } else {
                        if (responce.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;

                case 62:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        // Opening this screen counts as reading everything, so the stored unread
                        // badge count is reset to "0". This happens on success, and also on any
                        // failure other than a logout.
                        CommonUtility.setGlobalString(NotificationListActivity.this, "unread_notification", "0");

                        JSONArray jsonArray = responce.getJSONArray("details");
                        // A first page replaces the whole list, so a reload from onResume starts
                        // clean rather than appending duplicates.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        // Sets the scroll listener's loading flag from the size of this page. The
                        // flag is reset for every page.
                        if (jsonArray != null || jsonArray.length() >= Constant.lazyLoadingLimit) {
                            scrollListener.loading = true;
                        } else {
                            scrollListener.loading = false;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            NotificationDataModel model = new NotificationDataModel();
                            // The "" + prefix turns each value into a plain String copy. optString
                            // already returns "" for a missing key, so absent fields become empty
                            // strings, not null.
                            model.setNotification_id("" + jsonObject.optString("notification_id"));
                            model.setUser_id("" + jsonObject.optString("user_id"));
                            model.setNotification_title("" + jsonObject.optString("notification_title"));
                            model.setNotification_description("" + jsonObject.optString("notification_description"));
                            model.setNotification_type("" + jsonObject.optString("notification_type"));
                            model.setRecord_id("" + jsonObject.optString("record_id"));
                            model.setCreated_by("" + jsonObject.optString("created_by"));
                            model.setFullname("" + jsonObject.optString("fullname"));
                            model.setProfile_pic("" + jsonObject.optString("profile_pic"));
                            model.setGroup_id("" + jsonObject.optString("group_id"));
                            model.setCompany_page_id("" + jsonObject.optString("company_page_id"));
                            model.setNotification_status("" + jsonObject.optString("notification_status"));
                            // Treats the server timestamp as "yyyy-MM-dd HH:mm:ss", converts it to
                            // local time in the same pattern, and then turns it into the relative
                            // text that is shown.
                            model.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal(("" + CommonUtility.checkString(jsonObject.optString("created"))), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            model.setReceiver_id(jsonObject.optString("receiver_id"));
                            model.setLink_id(jsonObject.optString("link_id"));
                            model.setLink_status("" + jsonObject.optString("link_status"));
                            model.setType(jsonObject.optString("type"));
                            model.setChat(jsonObject.optString("chat"));
                            model.setSender_id(jsonObject.optString("sender_id"));
                            model.setChat_type(jsonObject.optString("chat_type"));
                            model.setReceiver_group_id(jsonObject.optString("receiver_group_id"));
                            model.setBase_path(jsonObject.optString("base_path"));
                            model.setOriginal_message(jsonObject.optString("original_message"));
                            model.setMsg_type(jsonObject.optString("msg_type"));
                            model.setSender_user_name(jsonObject.optString("sender_user_name"));
                            model.setGroup_name(jsonObject.optString("group_name"));
                            model.setInvite_point_earned(jsonObject.optString("invite_point_earned"));
                            modelArrayList.add(model);
                        }
                        // Page 1 gets a new adapter bound to the same list. Later pages only
                        // notify the existing adapter, so the rows already loaded stay in place.
                        if (page_no == 1) {
                            adapter = new NotificationDataListAdapter(modelArrayList, activity, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }


                    } else {
                        if (responce.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            CommonUtility.setGlobalString(NotificationListActivity.this, "unread_notification", "0");
                        }
                    }
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs after every reply, not only the list reply. An empty list shows "No
            // Notification" and hides the RecyclerView; otherwise the list is shown again. This
            // overrides the visibility set for code 37 when rows are present.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Notification");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Error replies are ignored, so a failed request leaves the screen as it was.
     */
    @Override
    public void getErrorResponce(String responce, int request_code) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
    }

    /**
     * Requests page page_no of the notification list with the page-size constant as the limit. The
     * reply arrives as code 62. is_progress is passed straight to the request helper. With no
     * network only a toast is shown and page_no is left unchanged.
     */
    public void onBindData(boolean is_progress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            // A fresh map is built here, and the accept, decline and link calls later add their
            // own keys to it.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "notification-list", 62, is_progress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Marks the notification at pos as read (code 144). pos must already index a row in
     * modelArrayList.
     */
    public void readNotification(boolean is_progress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            // The request helpers called right after this in itemClick add keys to this same map.
            // Those requests therefore also carry this notification_id.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("notification_id", modelArrayList.get(pos).getNotification_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "update-notification", 144, is_progress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void itemClick(int pos, String from) {
        if (from.equalsIgnoreCase("accept_click")) {
            this.pos = pos;
            readNotification(true);
            // Accepting uses one status code for every kind of request, "1". Group requests send
            // request_type "0" for a join request and "1" for an invitation.
            if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("link_request_sent")) {
                friendRequestApiCall("1");
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_request")) {
                // The group request helper reads the group id from Constant.group_id. It has to be
                // set before the call.
                Constant.group_id = modelArrayList.get(this.pos).getGroup_id();
                declineGroupRequestApiCall("1", "0");
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_invite")) {
                declinePageRequestApiCall("1");
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_invite")) {
                Constant.group_id = modelArrayList.get(this.pos).getGroup_id();
                declineGroupRequestApiCall("1", "1");
            }
        } else if (from.equalsIgnoreCase("decline_click")) {
            this.pos = pos;
            readNotification(true);

            // Declining always asks for confirmation first. A link request goes through
            // askForActionOnLink; group and page requests go through askForDelete.
            if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("link_request_sent")) {
                askForActionOnLink("Are you sure, you want to cancel link request?");
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_request")) {
                askForDelete("Are you sure, you want to cancel group request?");
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_invite")) {
                askForDelete("Are you sure, you want to cancel page request?");
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_invite")) {
                askForDelete("Are you sure, you want to cancel group request?");
            }

        } else if (from.equalsIgnoreCase("item_click")) {
            this.pos = pos;
            readNotification(true);

            // Each notification type opens its own screen. The target id goes through Constant
            // fields or stored global strings, not the Intent, so it has to be set before
            // startActivity. A zero-duration transition suppresses the animation.
            if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_following")) {
                this.pos = pos;
                Constant.page_id = modelArrayList.get(pos).getRecord_id();
                startActivity(new Intent(activity, PageHomeActivity.class));
                overridePendingTransition(0, 0);
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_request")) {
                this.pos = pos;
                Constant.group_id = modelArrayList.get(pos).getRecord_id();
                startActivity(new Intent(activity, GroupJoinRequestListActivity.class));
                overridePendingTransition(0, 0);
            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("link_request_accepted")) {
                this.pos = pos;
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(pos).getReceiver_id());
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, OtherUserProfileActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("link_request_sent")) {
                this.pos = pos;
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(pos).getReceiver_id());
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, OtherUserProfileActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_admin")) {
                // Reads this.pos, which the item_click branch has already set to pos.
                Constant.page_id = modelArrayList.get(this.pos).getRecord_id();
                startActivity(new Intent(activity, PageHomeActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("post_comment")) {
                // Post screens read two stored flags: "future_rating" and "endorsement_give". Both
                // are cleared here so values left over from an earlier readiness or endorsement
                // notification do not carry over.
                this.pos = pos;
                Constant.post_id = modelArrayList.get(pos).getRecord_id();
                CommonUtility.setGlobalString(activity, "future_rating", "");
                CommonUtility.setGlobalString(activity, "endorsement_give", "");
                startActivity(new Intent(activity, PostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("post_share")) {
                this.pos = pos;
                Constant.post_id = modelArrayList.get(pos).getRecord_id();
                CommonUtility.setGlobalString(activity, "future_rating", "");
                CommonUtility.setGlobalString(activity, "endorsement_give", "");
                startActivity(new Intent(activity, PostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("post_like")) {
                this.pos = pos;
                Constant.post_id = modelArrayList.get(pos).getRecord_id();
                CommonUtility.setGlobalString(activity, "future_rating", "");
                CommonUtility.setGlobalString(activity, "endorsement_give", "");
                startActivity(new Intent(activity, PostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("post_verification_request")) {
                this.pos = pos;
                Constant.post_id = modelArrayList.get(pos).getRecord_id();
                CommonUtility.setGlobalString(activity, "future_rating", "");
                CommonUtility.setGlobalString(activity, "endorsement_give", "");
                startActivity(new Intent(activity, PostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("readiness_request")) {
                this.pos = pos;
                Constant.post_id = modelArrayList.get(pos).getRecord_id();
                // The only post type that opens the detail screen with "future_rating" set to
                // "yes".
                CommonUtility.setGlobalString(activity, "future_rating", "yes");
                CommonUtility.setGlobalString(activity, "endorsement_give", "");
                startActivity(new Intent(activity, PostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("endorsement_request")) {
                this.pos = pos;
                Constant.post_id = modelArrayList.get(pos).getRecord_id();
                CommonUtility.setGlobalString(activity, "future_rating", "");
                // The only post type that opens the detail screen with "endorsement_give" set to
                // "yes".
                CommonUtility.setGlobalString(activity, "endorsement_give", "yes");
                startActivity(new Intent(activity, PostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("post_verified")) {
                this.pos = pos;
                Constant.post_id = modelArrayList.get(pos).getRecord_id();
                CommonUtility.setGlobalString(activity, "future_rating", "");
                CommonUtility.setGlobalString(activity, "endorsement_give", "");
                startActivity(new Intent(activity, PostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_invite")) {
                this.pos = pos;
                Constant.page_id = modelArrayList.get(pos).getRecord_id();
                startActivity(new Intent(activity, PageHomeActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_invite")) {
                this.pos = pos;
                Constant.group_id = modelArrayList.get(pos).getGroup_id();
                startActivity(new Intent(activity, GroupHomeActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_post_comment")) {
                this.pos = pos;
                Constant.page_id = modelArrayList.get(pos).getCompany_page_id();
                Constant.post_id = modelArrayList.get(this.pos).getRecord_id();
                startActivity(new Intent(activity, PagePostDetailsctivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_post_like")) {
                this.pos = pos;
                Constant.page_id = modelArrayList.get(pos).getCompany_page_id();
                Constant.post_id = modelArrayList.get(this.pos).getRecord_id();
                startActivity(new Intent(activity, PagePostDetailsctivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_post_comment")) {
                this.pos = pos;
                Constant.group_id = modelArrayList.get(pos).getGroup_id();
                Constant.post_id = modelArrayList.get(this.pos).getRecord_id();
                startActivity(new Intent(activity, GroupPostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_post_like")) {
                this.pos = pos;
                Constant.group_id = modelArrayList.get(pos).getGroup_id();
                Constant.post_id = modelArrayList.get(this.pos).getRecord_id();
                startActivity(new Intent(activity, GroupPostDetailsActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("chat")) {
                this.pos = pos;
                // Only chat_type "1" opens the one-to-one chat. Any other chat type just leaves
                // the row marked read.
                if (modelArrayList.get(pos).getChat_type().equalsIgnoreCase("1")) {
                    Constant.record_id = modelArrayList.get(this.pos).getRecord_id();
                    Constant.chat_type = modelArrayList.get(this.pos).getChat_type();
                    Constant.other_user_id = modelArrayList.get(this.pos).getSender_id();
                    Constant.chat_user_name = modelArrayList.get(this.pos).getSender_user_name();
                    startActivity(new Intent(activity, ChattingOneToOneActivity.class));
                    overridePendingTransition(0, 0);
                }

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_chat")) {
                this.pos = pos;
                // Group chat takes its ids from receiver_group_id and group_name rather than the
                // group_id field.
                Constant.grp_id = "" + modelArrayList.get(pos).getReceiver_group_id();
                Constant.grp_name = "" + modelArrayList.get(pos).getGroup_name();
                startActivity(new Intent(activity, ChattingGroupActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_chat")) {
                this.pos = pos;
                Constant.other_user_id = modelArrayList.get(pos).getSender_id();
                // Page chats carry no display name or image, so both are blanked to avoid showing
                // the previous chat's values.
                Constant.chat_user_name = "";
                Constant.chat_user_image = "";
                Constant.record_id = modelArrayList.get(this.pos).getRecord_id();
                startActivity(new Intent(activity, ChattingOneToOneActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("invite_point_earned")) {
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("event_attende")) {

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("payment_failed")) {

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("text_notification")) {

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("user_post_comment")) {

            } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("user_post_like")) {

            }

        }
    }

    /**
     * Answers the page invitation at pos (code 106). type is "1" to accept and "2" to decline. It
     * needs the urlParameter map already built by readNotification, so it must run after it.
     */
    private void declinePageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id", modelArrayList.get(pos).getLink_id());
            urlParameter.put("type", type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-page-request", 106);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Answers a group join request or invitation (code 90). type is "1" to accept and "2" to
     * decline. request_type is "0" for a join request and "1" for an invitation. Constant.group_id
     * must be set beforehand. Like the page helper, it writes into the existing urlParameter map.
     */
    private void declineGroupRequestApiCall(String type, String request_type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id", modelArrayList.get(pos).getLink_id());
            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("request_type", request_type);
            urlParameter.put("type", type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-group-request", 90);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Confirms declining a group or page request. On "Yes" it branches again on the type of the
     * row at pos, so pos must still point at the row that opened the dialog. The dialog cannot be
     * dismissed by tapping outside it.
     */
    public void askForDelete(String msg_str) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg_str).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A "group_request" notification reports the group id in group_id here, while
                // opening it from item_click uses record_id.
                if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_request")) {
                    Constant.group_id = modelArrayList.get(pos).getGroup_id();
                    declineGroupRequestApiCall("2", "0");
                } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("page_invite")) {
                    declinePageRequestApiCall("2");
                } else if (modelArrayList.get(pos).getNotification_type().equalsIgnoreCase("group_invite")) {
                    Constant.group_id = modelArrayList.get(pos).getGroup_id();
                    declineGroupRequestApiCall("2", "1");
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  Action for 'NO' Button
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends the link-request reply for the row at pos (code 35), addressed to its receiver_id.
     * Accept passes status "1" and decline passes an empty status. It reuses the existing
     * urlParameter map.
     */
    private void friendRequestApiCall(String status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", modelArrayList.get(pos).getReceiver_id());
            urlParameter.put("status", status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 35);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Confirms declining a link request. "Yes" sends an empty status for the row at pos, and
     * nothing is sent on "No".
     */
    public void askForActionOnLink(String msg_str) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg_str).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                friendRequestApiCall("");
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  Action for 'NO' Button
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
