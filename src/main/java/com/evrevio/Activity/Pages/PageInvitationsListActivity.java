package com.evrevio.Activity.Pages;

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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.evrevio.Activity.Groups.GroupInvitationsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Adapter.Pages.PageSuggestionsListAdapter;
import com.evrevio.Adapter.Pages.PagesInvitationsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Beans.Pages.PageSuggestionListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageInvitationsListActivity extends SuperActivity implements RecyclerInterface {


    ImageView back_img,cross_img;
    TextView see_all_tv,all_connection_title_tv,accept_tv,decline_tv;
    RecyclerView recylerview,suggestion_recylerview;
    Activity activity;
    Context context;
    VollyApiActivity vollyApiActivity;
    NestedScrollView nsScrollView;
    EditText search_et;
    private EndlessRecyclerViewScrollListener scrollListener;
    int page_no = 1;
    int pos = -1;
    HashMap<String, String> urlParameter;
    private TextView home_tv,pages_tv,channel_tv,connections_tv,my_pages_tv,discover_tv,page_you_follow_tv,invitations_tv,opportunities_tv,create_page_tv,notif_count,header_title_tv;
    ArrayList<AllPagesListModel> modelArrayList;
    HorizontalScrollView my_connection;
    private ImageView img_menu;
    private ImageView img_notification,img_header_chat,profile_tv;
    Intent intent;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    TextView error_tv;
    ImageView remove_search_iv;
    private BottomSheetDialog dialog;
    PagesInvitationsListAdapter adapter;
    ArrayList<PageSuggestionListModel> pageSuggestionModelArrayList;
    PageSuggestionsListAdapter pageSuggestionsListAdapter;
    String value_of_sarch_bar = "";
    boolean isRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        see_all_tv = findViewById(R.id.see_all_tv);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);

        back_img.setOnClickListener(this);
        see_all_tv.setOnClickListener(this);
        page_you_follow_tv = findViewById(R.id.page_you_follow_tv);
        page_you_follow_tv.setOnClickListener(this);

        discover_tv = findViewById(R.id.discover_tv);
        discover_tv.setOnClickListener(this);

        invitations_tv = findViewById(R.id.invitations_tv);
        invitations_tv.setOnClickListener(this);

        my_pages_tv = findViewById(R.id.my_pages_tv);
        my_pages_tv.setOnClickListener(this);

        my_connection = findViewById(R.id.my_connection);
        my_connection.post(new Runnable() {
            public void run() {
                View view = findViewById(R.id.invitations_tv);
                int left = view.getLeft();
                int top = view.getTop();
                my_connection.scrollTo(left, top);
            }
        });

        img_menu = findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        img_notification = findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        img_header_chat = findViewById(R.id.img_header_chat);
        img_header_chat.setOnClickListener(this);
        profile_tv = findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        create_page_tv = findViewById(R.id.create_page_tv);
        create_page_tv.setOnClickListener(this);
        notif_count = findViewById(R.id.notif_count);
        header_title_tv = findViewById(R.id.header_title_tv);
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Page");

        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        Paris.style(invitations_tv).apply(R.style.btnConnectionGreen);

        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }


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
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_channels_inactive, 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_pages_active, 0, 0);

        Paris.style(home_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(opportunities_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(pages_tv).apply(R.style.mybottombartext);

        all_connection_title_tv = findViewById(R.id.all_connection_title_tv);
        all_connection_title_tv.setText("Invitations");
        Paris.style(all_connection_title_tv).apply(R.style.myTextWhiteDemi);

        suggestion_recylerview = findViewById(R.id.suggestion_recylerview);

        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(layoutManager);
        recylerview.setNestedScrollingEnabled(false);

        suggestion_recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(PageInvitationsListActivity.this, LinearLayoutManager.HORIZONTAL, false);
        suggestion_recylerview.setLayoutManager(layoutManager1);

        pageSuggestionModelArrayList = new ArrayList<>();
        modelArrayList = new ArrayList<>();

        nsScrollView = findViewById(R.id.nsScrollView);
        nsScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View view = (View) nsScrollView.getChildAt(nsScrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (nsScrollView.getHeight() + nsScrollView
                        .getScrollY()));
                if (diff == 0) {
                    // your pagination code
                    if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                        page_no++;
                        onBindData(true);
                    }
                }
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String textlength = search_et.getText().toString().trim();
                    textlength = textlength.toLowerCase(Locale.getDefault());
                    int txt_length = search_et.getText().length();

                    if (textlength.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(false);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

    }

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

    public void onBindData(boolean isProgress) {
        if (CommonUtility.isNetworkAvailable(context)){
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type","0");
            urlParameter.put("search",search_et.getText().toString());
            urlParameter.put("page",""+page_no);
            urlParameter.put("limit",""+ Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "page-invitation-list", 101,isProgress);
        }else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.channel_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupInvitationsListActivity.class));
                overridePendingTransition(0,0);
                finish();
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, MenuOptionListActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, NotificationListActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.img_header_chat:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, ChatTabActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.connections_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AllConnectionsListActivity.class));
                overridePendingTransition(0,0);
                finish();
                break;
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0,0);
                finish();
                break;

            case R.id.opportunities_tv:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity,"apply_success","");
                CommonUtility.setGlobalString(activity,"resume","");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.see_all_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity,PageAllSuggestionsListActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.page_you_follow_tv:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.discover_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity,DiscoverPagesListActivity.class));
                overridePendingTransition(0,0);
                finish();
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
            case R.id.invitations_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.my_pages_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity,MyPagesListActivity.class));
                overridePendingTransition(0,0);
                finish();
                break;
            case R.id.create_page_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity,CreatePageActivity.class));
                overridePendingTransition(0,0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
        if (!isRegister) {
            isRegister = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(bReceiver, intentFilter);
        }
        notificationIcon();
        setNotificationIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bReceiver);
    }

    @Override
    public void getSuccessResponce(JSONObject jObj, int requestCode) {
        String msg = jObj.optString("msg");
        String total_records = jObj.optString("total_records");
        try {
            switch (requestCode) {
                case 101:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {

                        invitations_tv.setText("Invitations"+" ("+total_records+")");

                        JSONArray details = jObj.getJSONArray("details");
                        JSONArray suggestions = jObj.getJSONArray("suggestions");

                        if (page_no == 1){
                            modelArrayList.clear();
                            pageSuggestionModelArrayList.clear();
                        }

                        for (int i = 0; i < suggestions.length(); i++) {
                            PageSuggestionListModel pml = new PageSuggestionListModel();
                            JSONObject det = suggestions.getJSONObject(i);
                            pml.setId(CommonUtility.checkString(det.optString("company_page_id")));
                            pml.setCategory_id(CommonUtility.checkString(det.optString("category_id")));
                            pml.setUser_id(CommonUtility.checkString(det.optString("user_id")));
                            pml.setPage_name(CommonUtility.checkString(det.optString("page_name")));
                            pml.setCategory_name(CommonUtility.checkString(det.optString("category_name")));
                            pml.setPage_description(CommonUtility.checkString(det.optString("page_description")));
                            pml.setPage_logo(CommonUtility.checkString(det.optString("page_logo")));
                            pml.setCover_image(CommonUtility.checkString(det.optString("cover_image")));
                            pml.setCreated(CommonUtility.checkString(det.optString("created")));
                            pml.setFollowers(CommonUtility.checkString(det.optString("followers")));
                            pageSuggestionModelArrayList.add(pml);
                        }

                        for (int i = 0; i < details.length(); i++) {
                            AllPagesListModel apl = new AllPagesListModel();
                            JSONObject det = details.getJSONObject(i);
                            apl.setId(CommonUtility.checkString(det.optString("company_page_id")));
                            apl.setLink_id(CommonUtility.checkString(det.optString("link_id")));
                            apl.setName(CommonUtility.checkString(det.optString("page_name")));
                            apl.setImage(CommonUtility.checkString(det.optString("page_logo")));
                            apl.setFollowers(CommonUtility.checkString(det.optString("followers")));
                            apl.setOther_user_id(CommonUtility.checkString(det.optString("user_id")));
                            apl.setTitle(CommonUtility.checkString(det.optString("category_name")));
                            modelArrayList.add(apl);
                        }

                        if (!CommonUtility.getGlobalString(activity, "unread_notification").equalsIgnoreCase("") &&
                                !CommonUtility.getGlobalString(activity, "unread_notification").equalsIgnoreCase("0")) {
                            notif_count.setVisibility(View.VISIBLE);
                            notif_count.setText(CommonUtility.getGlobalString(activity, "unread_notification"));
                            Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
                            img_notification.startAnimation(shakeAnimation);

                        } else {
                            notif_count.setVisibility(View.INVISIBLE);
                            img_notification.clearAnimation();
                        }

                        notificationIcon();
                        setNotificationIcon();

                        // First page creates the adapters, later pages only refresh the list
                        if (page_no != 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new PagesInvitationsListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                            pageSuggestionsListAdapter = new PageSuggestionsListAdapter(pageSuggestionModelArrayList, context, this, 0);
                            suggestion_recylerview.setAdapter(pageSuggestionsListAdapter);
                        }

                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }
                    break;
                case 100:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {

                        pageSuggestionModelArrayList.remove(pos);
                        showToast(msg);

                        JSONArray suggestions = jObj.getJSONArray("suggestions");
                        for (int i = 0; i < suggestions.length(); i++) {
                            PageSuggestionListModel pml = new PageSuggestionListModel();
                            JSONObject det = suggestions.getJSONObject(i);
                            pml.setId(CommonUtility.checkString(det.optString("company_page_id")));
                            pml.setCategory_id(CommonUtility.checkString(det.optString("category_id")));
                            pml.setUser_id(CommonUtility.checkString(det.optString("user_id")));
                            pml.setPage_name(CommonUtility.checkString(det.optString("page_name")));
                            pml.setCategory_name(CommonUtility.checkString(det.optString("category_name")));
                            pml.setPage_description(CommonUtility.checkString(det.optString("page_description")));
                            pml.setPage_logo(CommonUtility.checkString(det.optString("page_logo")));
                            pml.setCover_image(CommonUtility.checkString(det.optString("cover_image")));
                            pml.setCreated(CommonUtility.checkString(det.optString("created")));
                            pml.setFollowers(CommonUtility.checkString(det.optString("followers")));
                            pageSuggestionModelArrayList.add(pml);
                        }
                        pageSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 106:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                    }else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 38:
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                    }else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                default:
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
        }
    }

    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    private void setNotificationIcon() {
        if (!CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("")
                && !CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            Paris.style(img_notification).apply(R.style.notification_home);

        } else {
            Paris.style(img_notification).apply(R.style.notification_home);
        }
    }

    private void notificationIcon() {

        String notification_count = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (!notification_count.equalsIgnoreCase("")
                && !notification_count.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(notification_count);

            Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(shakeAnimation);

        } else {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }
    }


    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationIcon();
            setNotificationIcon();
        }
    };

    @Override
    public void itemClick(int pos, String requested_click) {
        if (requested_click.equalsIgnoreCase("requested_click")){
            this.pos = pos;
            moreOptionPopup();
        }else if (requested_click.equalsIgnoreCase("suggestion_follow")){
            this.pos = pos;
            suggestionPageFollowApiCall(pos);
        }else if (requested_click.equalsIgnoreCase("later_click")){
            this.pos = pos;
            askForActionOnCancelRequest(pos, "Demo.App", activity, context, "Are you sure you want to decline invitation?");
        }else if (requested_click.equalsIgnoreCase("item_click")){
            this.pos = pos;
            AllPagesListModel model = modelArrayList.get(pos);
            Constant.page_id = model.getId();
            CommonUtility.setGlobalString(activity, "company_page_id", model.getId());
            CommonUtility.setGlobalString(activity, "company_page_name", model.getName());
            CommonUtility.setGlobalString(activity, "company_page_logo", model.getImage());
            intent = new Intent(activity, PageHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);
        }else if (requested_click.equalsIgnoreCase("suggestion_page_click")){
            this.pos = pos;
            PageSuggestionListModel model = pageSuggestionModelArrayList.get(pos);
            Constant.page_id = model.getId();
            intent = new Intent(activity, PageHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);
        }
    }

    public void askForActionOnCancelRequest(int pos, String title, final Activity mActivity, final Context context, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvMessage = view.findViewById(R.id.message);
        TextView tvNo = view.findViewById(R.id.no_btn);
        TextView tvYes = view.findViewById(R.id.yes_btn);
        ImageView imgCross = view.findViewById(R.id.img_cross);
        imgCross.setVisibility(View.GONE);

        tvTitle.setText(title);
        tvMessage.setText("" + msg);

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                declinePageRequestApiCall(pos, "decline");
                dialog.dismiss();
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
    }

    private void suggestionPageFollowApiCall(int pos) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id",pageSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("type","0");
            urlParameter.put("suggested_page_id",getRemainingSuggestionsID(pageSuggestionModelArrayList.get(pos).getId()));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private void declinePageRequestApiCall(int pos,String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id",modelArrayList.get(pos).getLink_id());
            if (type.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
            }else {
                urlParameter.put("type", "2");
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-page-request", 106);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private String getRemainingSuggestionsID(String id) {
        String suggested_page_id = "";
        for (int i = 0; i < pageSuggestionModelArrayList.size(); i++) {
            if (!pageSuggestionModelArrayList.get(i).getId().equalsIgnoreCase(id)) {
                if (suggested_page_id.equalsIgnoreCase("")) {
                    suggested_page_id = pageSuggestionModelArrayList.get(i).getId();
                } else {
                    suggested_page_id = suggested_page_id + "," + pageSuggestionModelArrayList.get(i).getId();
                }
            }
        }
        return suggested_page_id;

    }

    public void moreOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_requested_pages_bottom);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();

                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());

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
                declinePageRequestApiCall(pos,"accept");
                dialog.dismiss();
            }
        });

        decline_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForActionOnCancelRequest(pos, "Demo.App", activity, context,"Are you sure you want to decline invitation?");
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
