package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Adapter.Groups.GroupInvitationsListAdapter;
import com.evrevio.Adapter.Groups.GroupSuggestionsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Groups.GroupsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Channels hub, Invitations tab: the channel invitations the user has received (accept or
 * decline), with suggested channels to join or ignore, and the tab back to My Channels.
 */
public class GroupInvitationsListActivity extends SuperActivity implements RecyclerInterface {

    Context context;
    Activity activity;
    private ImageView img_notification, img_menu, img_header_chat, profile_tv, cross_img, remove_search_iv;
    private TextView notif_count, header_title_tv, my_channels_tv, invitations_tv, see_all_tv, create_grp_tv,
            all_connection_title_tv, error_tv, accept_tv, decline_tv;
    private TextView home_tv, pages_tv, channel_tv, connections_tv, opportunities_tv;
    private EditText search_et;
    private LinearLayout suggestion_layout;
    NestedScrollView nsScrollView;
    RecyclerView recylerview, suggestion_recylerview;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    ArrayList<GroupsListModel> modelArrayList, groupSuggestionModelArrayList;
    GroupInvitationsListAdapter adapter;
    GroupSuggestionsListAdapter groupSuggestionsListAdapter;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    private BottomSheetDialog dialog;
    int page_no = 1;
    int pos = -1;
    boolean isRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups_list);
        activity = this;
        context = this;

        CommonUtility.showAddverties(findViewById(R.id.ad_view_group));
        suggestion_layout = findViewById(R.id.suggestion_layout);
        notif_count = findViewById(R.id.notif_count);
        img_notification = findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        img_menu = findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        img_header_chat = findViewById(R.id.img_header_chat);
        img_header_chat.setOnClickListener(this);
        profile_tv = findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");

        header_title_tv = findViewById(R.id.header_title_tv);
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Channels");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        my_channels_tv = findViewById(R.id.my_channels_tv);
        my_channels_tv.setOnClickListener(this);
        invitations_tv = findViewById(R.id.invitations_tv);
        invitations_tv.setOnClickListener(this);
        Paris.style(invitations_tv).apply(R.style.myButtonMedium);
        Paris.style(my_channels_tv).apply(R.style.myButtonBlackMedium);
        see_all_tv = findViewById(R.id.see_all_tv);
        see_all_tv.setOnClickListener(this);
        create_grp_tv = findViewById(R.id.create_grp_tv);
        create_grp_tv.setOnClickListener(this);
        all_connection_title_tv = findViewById(R.id.all_connection_title_tv);
        all_connection_title_tv.setText("Invitations");

        home_tv = findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        pages_tv = findViewById(R.id.pages_tv);
        pages_tv.setOnClickListener(this);
        channel_tv = findViewById(R.id.channel_tv);
        channel_tv.setOnClickListener(this);
        connections_tv = findViewById(R.id.connections_tv);
        connections_tv.setOnClickListener(this);
        opportunities_tv = findViewById(R.id.opportunities_tv);
        opportunities_tv.setOnClickListener(this);
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_inactive, 0, 0);
        opportunities_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_opportunities_inactive, 0, 0);
        connections_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_connections_inactive, 0, 0);
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_channels_active, 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_pages_inactive, 0, 0);
        Paris.style(home_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(opportunities_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartext);
        Paris.style(pages_tv).apply(R.style.mybottombartextDeactive);

        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        error_tv = findViewById(R.id.error_tv);
        recylerview = findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        recylerview.setLayoutManager(new LinearLayoutManager(context));
        recylerview.setNestedScrollingEnabled(false);
        suggestion_recylerview = findViewById(R.id.suggestion_recylerview);
        suggestion_recylerview.setHasFixedSize(true);
        suggestion_recylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        modelArrayList = new ArrayList<>();
        groupSuggestionModelArrayList = new ArrayList<>();
        adapter = new GroupInvitationsListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        groupSuggestionsListAdapter = new GroupSuggestionsListAdapter(groupSuggestionModelArrayList, context, this, 0);
        suggestion_recylerview.setAdapter(groupSuggestionsListAdapter);

        // The next page is asked for at the bottom of the scroll, once a full page is shown.
        nsScrollView = findViewById(R.id.nsScrollView);
        nsScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int diff = (nsScrollView.getChildAt(nsScrollView.getChildCount() - 1).getBottom() - (nsScrollView.getHeight() + nsScrollView.getScrollY()));
                if (diff == 0 && modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search reloads the whole list from page 1.
                if (search_et.getText().toString().trim().equalsIgnoreCase("")) {
                    remove_search_iv.setVisibility(View.GONE);
                    page_no = 1;
                    onBindData(false);
                } else {
                    remove_search_iv.setVisibility(View.VISIBLE);
                }
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (!search_et.getText().toString().equals("")) {
                        page_no = 1;
                        onBindData(false);
                    } else {
                        showToast("Please enter something.");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }
        notificationIcon();
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    public void onBindData(boolean isProgress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-invitation-list", 89, isProgress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, NotificationListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, MenuOptionListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_header_chat:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, ChatTabActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PagesListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.connections_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AllConnectionsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.opportunities_tv:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.channel_tv:
            case R.id.invitations_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.my_channels_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, MyGroupsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.see_all_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AllGroupSuggestionListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.create_grp_tv:
                Utils.hideKeyboard(activity);
                Constant.grpMemberList.clear();
                intent = new Intent(activity, CreateGroupActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                search_et.setText("");
                break;
        }
    }

    /**
     * 89 loads the invitations with the suggestions, 90 answers an invitation, 73 joins and 74
     * ignores a suggestion.
     */
    @Override
    public void getSuccessResponce(JSONObject jObj, int requestCode) {
        String msg = jObj.optString("msg");
        try {
            switch (requestCode) {
                case 89:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        invitations_tv.setText("Invitations (" + CommonUtility.checkString(jObj.optString("total_records")) + ")");
                        JSONArray details = jObj.getJSONArray("details");
                        JSONArray suggestions = jObj.getJSONArray("suggestions");
                        if (page_no == 1) {
                            modelArrayList.clear();
                            groupSuggestionModelArrayList.clear();
                            addSuggestions(suggestions);
                        }
                        for (int i = 0; i < details.length(); i++) {
                            JSONObject obj = details.getJSONObject(i);
                            GroupsListModel model = new GroupsListModel();
                            model.setId(CommonUtility.checkString(obj.optString("group_id")));
                            model.setLink_id(CommonUtility.checkString(obj.optString("link_id")));
                            model.setName(CommonUtility.checkString(obj.optString("group_name")));
                            model.setImage(CommonUtility.checkString(obj.optString("profile_image")));
                            model.setMembers_count(CommonUtility.checkString(obj.optString("followers")) + " followers");
                            model.setUser_id(CommonUtility.checkString(obj.optString("user_id")));
                            model.setCreated(CommonUtility.checkString(obj.optString("created")));
                            modelArrayList.add(model);
                        }
                        adapter.notifyDataSetChanged();
                        groupSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }
                    break;
                case 90:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 73:
                case 74:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        groupSuggestionModelArrayList.remove(pos);
                        showToast(msg);
                        addSuggestions(jObj.getJSONArray("suggestions"));
                        groupSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Invitations");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
            if (groupSuggestionModelArrayList != null && groupSuggestionModelArrayList.size() <= 0) {
                suggestion_layout.setVisibility(View.GONE);
            } else {
                suggestion_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addSuggestions(JSONArray suggestions) throws Exception {
        for (int i = 0; i < suggestions.length(); i++) {
            JSONObject obj = suggestions.getJSONObject(i);
            GroupsListModel model = new GroupsListModel();
            model.setId(CommonUtility.checkString(obj.optString("group_id")));
            model.setName(CommonUtility.checkString(obj.optString("group_name")));
            model.setImage(CommonUtility.checkString(obj.optString("profile_image")));
            model.setMembers_count(CommonUtility.checkString(obj.optString("followers")) + " followers");
            model.setIs_admin(CommonUtility.checkString(obj.optString("is_admin")));
            model.setIs_owner(CommonUtility.checkString(obj.optString("is_owner")));
            model.setCreated(CommonUtility.checkString(obj.optString("created")));
            groupSuggestionModelArrayList.add(model);
        }
    }

    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    @Override
    public void itemClick(int pos, String action) {
        this.pos = pos;
        if (action.equalsIgnoreCase("requested_click")) {
            moreOptionPopup();
        } else if (action.equalsIgnoreCase("later_click")) {
            askForActionOnCancelRequest(getString(R.string.app_name), "Are you sure you want to decline invitation?");
        } else if (action.equalsIgnoreCase("item_click")) {
            Constant.group_id = modelArrayList.get(pos).getId();
            startActivity(new Intent(activity, GroupHomeActivity.class));
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("suggestion_join")) {
            suggestionApiCall("join-group", 73);
        } else if (action.equalsIgnoreCase("suggestion_ignore")) {
            suggestionApiCall("ignore-group-suggestion", 74);
        } else if (action.equalsIgnoreCase("suggestion_click")) {
            Constant.group_id = groupSuggestionModelArrayList.get(pos).getId();
            startActivity(new Intent(activity, GroupHomeActivity.class));
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Answers the invitation at pos: type "1" accepts and "2" declines (request_type "1" is an
     * invitation).
     */
    private void manageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", modelArrayList.get(pos).getId());
            urlParameter.put("link_id", modelArrayList.get(pos).getLink_id());
            urlParameter.put("request_type", "1");
            urlParameter.put("type", type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-group-request", 90);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private void suggestionApiCall(String path, int requestCode) {
        if (Utils.isNetworkAvailable(context)) {
            String id = groupSuggestionModelArrayList.get(pos).getId();
            String ids = "";
            for (GroupsListModel model : groupSuggestionModelArrayList) {
                if (!model.getId().equalsIgnoreCase(id)) {
                    ids = ids.equalsIgnoreCase("") ? model.getId() : ids + "," + model.getId();
                }
            }
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", id);
            urlParameter.put("suggested_group_id", ids);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, path, requestCode);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    public void askForActionOnCancelRequest(String title, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvMessage = view.findViewById(R.id.message);
        TextView tvNo = view.findViewById(R.id.no_btn);
        TextView tvYes = view.findViewById(R.id.yes_btn);
        view.findViewById(R.id.img_cross).setVisibility(View.GONE);
        tvTitle.setText(title);
        tvMessage.setText("" + msg);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manageRequestApiCall("2");
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Accept or decline sheet for the invitation at pos.
     */
    public void moreOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_requested_pages_bottom);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        accept_tv = dialog.findViewById(R.id.accept_tv);
        decline_tv = dialog.findViewById(R.id.decline_tv);
        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manageRequestApiCall("1");
                dialog.dismiss();
            }
        });
        decline_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForActionOnCancelRequest(getString(R.string.app_name), "Are you sure you want to decline invitation?");
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationIcon();
        }
    };

    private void notificationIcon() {
        String count = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (!count.equalsIgnoreCase("") && !count.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(count);
            Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(shakeAnimation);
        } else {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }
    }
}
