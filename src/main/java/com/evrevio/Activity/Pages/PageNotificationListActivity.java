/*
 * Shows one company page's header and a paged list of that page's notifications, and runs the
 * follow, unfollow, accept and decline requests for the page. Page details and the user's relation
 * to the page (owner, admin, request state, request sender) come from static fields on Constant,
 * which setData and the follow and request handlers read and rewrite. Every request is a
 * VollyApiActivity built with a numeric service code, and getSuccessResponce uses that code to
 * pick the handler: 100 follow, 105 unfollow, 106 accept or decline, 131 notification list, 144
 * mark as read. onResume resets to page 1 and reloads, and the scroll listener fetches later pages
 * into the same list the adapter shows.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.PageChatTabActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Pages.PageNotificationDataListAdapter;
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
 * Screen class that also serves as the click listener for its views, the RecyclerInterface target
 * for list item taps, and the callback object passed to each VollyApiActivity it creates.
 */
public class PageNotificationListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    Context context;
    private ImageView back_img, page_image_img, header_page_image_img, page_option_img, page_banner_img;
    RecyclerView recylerview;
    private TextView home_tv, work_tv, events_tv,notification_tv,  about_tv, media_tv,accept_tv,decline_tv;
    TextView title_tv, page_description_tv, page_name_tv, page_members_count_tv, follow_page_tv,chat_page_tv;
    /**
     * Request parameters; each request method except acceptNotification builds a new map here
     * before sending it.
     */
    HashMap<String, String> urlParameter;
    PageNotificationDataListAdapter adapter;
    ArrayList<NotificationDataModel> modelArrayList;
    /**
     * Holds "Accept" or "Decline" from the last declinePageRequestApiCall, so the 106 response
     * knows which state to store once the reply arrives.
     */
    String actionClick="";
    /**
     * Holds the most recent request object; each request method replaces it.
     */
    VollyApiActivity vollyApiActivity;
    TextView error_tv;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * One-based page number sent as "page"; onResume sets it to 1 and onLoadMore raises it by one
     * before each extra fetch.
     */
    int page_no = 1;
    private LinearLayout lin_accept_decline, lin_chat_follow;
    EditText search_et;
    ImageView remove_search_iv;

    /**
     * Binds every view, registers this activity as their click listener, fills the header from
     * Constant, and sets up the list, its adapter and the endless scroll listener. Data is not
     * loaded here; onResume does that, so it also runs again when the user comes back to the
     * screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_notification_list);
        activity = this;
        context = this;
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        recylerview = findViewById(R.id.recylerview);
        error_tv=findViewById(R.id.error_tv);
        home_tv=findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);

        page_name_tv=findViewById(R.id.page_name_tv);
        page_option_img=findViewById(R.id.page_option_img);
        page_option_img.setOnClickListener(this);
        work_tv=findViewById(R.id.work_tv);
        work_tv.setOnClickListener(this);
        events_tv=findViewById(R.id.events_tv);
        events_tv.setOnClickListener(this);
        notification_tv = findViewById(R.id.notification_tv);
        notification_tv.setOnClickListener(this);

        about_tv=findViewById(R.id.about_tv);
        about_tv.setOnClickListener(this);
        media_tv=findViewById(R.id.media_tv);
        media_tv.setOnClickListener(this);

        header_page_image_img = findViewById(R.id.header_page_image_img);
        page_image_img = findViewById(R.id.page_image_img);
        title_tv = findViewById(R.id.title_tv);
        lin_accept_decline=findViewById(R.id.lin_accept_decline);
        lin_chat_follow=findViewById(R.id.lin_chat_follow);

        accept_tv=findViewById(R.id.accept_tv);
        accept_tv.setOnClickListener(this);
        decline_tv=findViewById(R.id.decline_tv);
        decline_tv.setOnClickListener(this);

        page_members_count_tv = findViewById(R.id.page_members_count_tv);
        page_members_count_tv.setOnClickListener(this);
        follow_page_tv =findViewById(R.id.follow_page_tv);
        follow_page_tv.setOnClickListener(this);
        chat_page_tv =findViewById(R.id.chat_page_tv);
        chat_page_tv.setOnClickListener(this);
        page_banner_img = findViewById(R.id.page_banner_img);
        page_banner_img.setOnClickListener(this);

        page_description_tv = findViewById(R.id.page_description_tv);

        // Only spaces in the image URL are replaced with %20; other characters pass through as
        // they are.
        Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
        Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
        // An empty cover_image string leaves the banner showing whatever the layout gives it.
        if (!Constant.cover_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
        }
        page_name_tv.setText(Constant.page_name);
        page_members_count_tv.setText(Constant.page_follower+" Followers");
        page_description_tv.setText(Constant.page_description);
        title_tv.setText(Constant.page_name);

        // Gives the notification tab the green button style; the other tabs keep their layout
        // style.
        Paris.style(notification_tv).apply(R.style.btnConnectionGreen);

        // setHasFixedSize only tells the RecyclerView that item changes do not resize the view
        // itself; the rows still come from the adapter.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(linearLayoutManager);
        // This list is shared by reference with the adapter, so filling it in the 131 handler
        // changes what the adapter shows.
        modelArrayList = new ArrayList<>();
        adapter = new PageNotificationDataListAdapter( modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        // Ignores the page argument it receives and counts with page_no instead.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Gets more rows only while the list holds at least one full page. With
                // lazyLoadingLimit 10, a first page of 7 rows leaves size 7 below 10, so scrolling
                // fetches nothing; a first page of 10 lets scrolling request page 2.
                if (modelArrayList.size()>= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
    }

    /**
     * setData redraws the header first because Constant may have changed on another screen;
     * page_no goes back to 1 before onBindData so the 131 handler clears the list and puts a new
     * adapter in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
        page_no=1;
        onBindData(false);
    }

    /**
     * Redraws the header and the follow and chat buttons from Constant. Owners and admins get
     * "Send Invite" and a visible notification tab. Everyone else gets a label based on
     * is_request: "2" is Following, "1" is Requested, and any other value is Follow.
     */
    public void setData(){
        if (!Constant.logo_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
        }
        if (!Constant.cover_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
        }

        // An empty follower count keeps the text already set, rather than showing " Followers".
        if (!Constant.page_follower.equalsIgnoreCase("")) {
            page_members_count_tv.setText(Constant.page_follower+" Followers");
        }
        page_description_tv.setText(Constant.page_description);
        title_tv.setText(Constant.page_name);

        // Either the owner flag or the admin flag at "1" counts as managing the page; they get the
        // same buttons.
        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")){
            follow_page_tv.setText("Send Invite");
            page_option_img.setVisibility(View.GONE);
            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
            notification_tv.setVisibility(View.VISIBLE);
        }else{
            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
            notification_tv.setVisibility(View.GONE);
            page_option_img.setVisibility(View.GONE);

            // Following state: the follow button and the chat button share the row, each with
            // weight 1.
            if(Constant.is_request.equalsIgnoreCase("2")){
                lin_accept_decline.setVisibility(View.GONE);
                lin_chat_follow.setVisibility(View.VISIBLE);

                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                follow_page_tv.setText("Following");
                chat_page_tv.setVisibility(View.VISIBLE);

                // Both buttons get weight 1.0, and 10 pixel margins on their inner sides leave a
                // gap between them (LinearLayout margins are in pixels, not dp).
                LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
                params0.setMargins(10, 0, 0, 0); // substitute parameters for left, top, right, bottom
                chat_page_tv.setLayoutParams(params0);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
                params1.setMargins(0, 0, 10, 0); // substitute parameters for left, top, right, bottom
                follow_page_tv.setLayoutParams(params1);

                Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            }else if(Constant.is_request.equalsIgnoreCase("1")){
                // The Accept and Decline row appears only when someone else sent the request; when
                // the current user sent it, the button just reads Requested.
                if(!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))){
                    lin_accept_decline.setVisibility(View.VISIBLE);
                    lin_chat_follow.setVisibility(View.GONE);

                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablePadding(10);
                }else{
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablePadding(10);
                }
            }else{
                // Any is_request value other than "1" or "2" lands here, including the "3" stored
                // after a decline.
                follow_page_tv.setText("Follow");
                chat_page_tv.setVisibility(View.GONE);

                // Chat is GONE here, so a weight of 2.0 lets Follow take the whole row on its own.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,2.0f);
                follow_page_tv.setLayoutParams(params);

                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0 , 0);
            }
        }
    }
    /**
     * Click handler for every view registered in onCreate. Each branch hides the keyboard first,
     * then opens a screen or starts a request. Tab screens open with overridePendingTransition(0,
     * 0), so switching tabs has no animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img :
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;
            case R.id.follow_page_tv:
                Utils.hideKeyboard(activity);
                // The follow button's action depends on the same state as its label in setData.
                // Managers open the invite screen. Followers are asked to confirm an unfollow. A
                // request from someone else shows the Accept and Decline row. Anyone with no
                // relation sends a follow request. A request sent by the current user does
                // nothing.
                if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")){
                    Intent intent=new Intent(activity, PageInviteMembersActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0,0);
                }else{
                    if(Constant.is_request.equalsIgnoreCase("2")){
                        askForActionOnUnfollow("Bluefield.Apps", activity, context, "Are you sure, you want to unfollow?");
                    }else if(Constant.is_request.equalsIgnoreCase("1")){
                        if(!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))){
                            lin_accept_decline.setVisibility(View.VISIBLE);
                            lin_chat_follow.setVisibility(View.GONE);
                        }
                    }else{
                        followAPICall();
                    }
                }
                break;
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                declinePageRequestApiCall("accept");
                break;
            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                askForActionOnCancelRequest("Bluefield.Apps", activity, context, "Are you sure you want to decline invitation?");
                break;
            case R.id.chat_page_tv:
                Utils.hideKeyboard(activity);
                Intent chatIntent;
                // Managers open the page chat tabs. Other users open a one-to-one chat with the
                // page admin, and that target is passed only through Constant fields, not Intent
                // extras.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")){
                    chatIntent = new Intent(activity, PageChatTabActivity.class);
                }else {
                    // The chat target is set to the page admin, with the page's name and logo as
                    // the name and picture shown and page_id as the record, before the chat screen
                    // starts.
                    Constant.other_user_id = Constant.admin_id;
                    Constant.chat_user_name = "" + Constant.page_name;
                    Constant.chat_user_image = "" + Constant.logo_image;
                    Constant.record_id = Constant.page_id;
                    chatIntent = new Intent(activity, ChattingOneToOneActivity.class);
                }
                startActivity(chatIntent);
                overridePendingTransition(0, 0);
                break;

            case R.id.page_members_count_tv:
                Utils.hideKeyboard(activity);
                // The members list opens only when a follower count is known.
                if(!Constant.page_follower.equalsIgnoreCase("")){
                    Intent intent1=new Intent(activity, PageAllMembersListActivity.class);
                    startActivity(intent1);
                    overridePendingTransition(0,0);
                }
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Intent intentHome = new Intent(activity, PageHomeActivity.class);
                startActivity(intentHome);
                overridePendingTransition(0, 0);
                break;
            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                Intent jIntent = new Intent(activity, PageAddJobsListActivity.class);
                startActivity(jIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.events_tv:
                Utils.hideKeyboard(activity);
                Intent eIntent = new Intent(activity, PageAddEventListActivity.class);
                startActivity(eIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                Intent aIntent = new Intent(activity, PageAboutUsActivity.class);
                startActivity(aIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                Intent mIntent = new Intent(activity, PageMediaListActivity.class);
                startActivity(mIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                // The full-image screen gets its image through Constant.image, so it is set before
                // the Intent starts.
                if(!Constant.cover_image.equalsIgnoreCase("")){
                    Constant.image=Constant.cover_image;
                    Intent intent2=new Intent(activity,ViewFullImageActivity.class);
                    startActivity(intent2);
                    overridePendingTransition(0,0);
                }
                break;
        }
    }

    /**
     * After the normal back handling it opens a pages list and finishes. Managers go to their own
     * pages list and everyone else to the general pages list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same owner or admin test as setData and onClick.
        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")){
            Intent intent=new Intent(context, MyPagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);
        }else{
            Intent intent=new Intent(context, PagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);
        }
        finish();
    }
    /**
     * Confirm dialog for unfollowing. Yes sends the unfollow request (service 105) and closes the
     * dialog; No closes it without sending anything.
     */
    public void askForActionOnUnfollow(String title, final Activity activity, final Context context, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Uses a shared yes/no dialog layout and sets its title and message from the arguments.
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();

        TextView title_tv = (TextView) dialogView.findViewById(R.id.title);
        TextView message_tv = (TextView) dialogView.findViewById(R.id.message);
        TextView no_btn_tv = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView yes_btn_tv = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView logo_image=(ImageView) dialogView.findViewById(R.id.img_cross);
        // The layout's close icon is hidden, so the dialog ends through the buttons, the back key
        // or a tap outside.
        logo_image.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        logo_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        no_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The request starts before dismiss. The dialog does not wait for the reply, which arrives
        // later in getSuccessResponce.
        yes_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unFollowPageApiCall();
                alertDialog.dismiss();
            }
        });

        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so back or a tap outside closes it without unfollowing.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    /**
     * Sends type "1" to company-page-follow, the same endpoint followAPICall calls with type "0".
     * The 105 handler shows the reply and reloads the list.
     */
    private void unFollowPageApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            // Builds a fresh map, so only the keys set here are sent.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id",Constant.page_id);
            urlParameter.put("type","1");
            vollyApiActivity=null;
            // Service code 105 sends the reply to the unfollow branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 105);
        } else {
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Requests one page of the page's notifications as service 131. wantLoader is passed through
     * to VollyApiActivity; onResume passes false, and scrolling and the unfollow reload pass true.
     */
    public void onBindData(boolean wantLoader) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id",  CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token",  CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id",Constant.page_id);
            // page_no must be set before this call. onResume sets it to 1 and onLoadMore raises
            // it, and the 131 handler reads the same field to decide whether to clear the list.
            urlParameter.put("page", "" + page_no);
            // Page size and the scroll listener's full-page test both use lazyLoadingLimit, so a
            // short page stops further loads.
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "page-notificaion-list", 131, wantLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a follow request (type "0", service 100). On success the handler sets is_request to
     * "2" at once, so the button shows Following without waiting for a reload.
     */
    public void followAPICall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id",""+Constant.page_id);
            // Type "0" here and type "1" in unFollowPageApiCall are the only differences between
            // the two requests, apart from the service code.
            urlParameter.put("type","0");
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Confirm dialog for declining an invitation, built like askForActionOnUnfollow. Yes sends the
     * decline through declinePageRequestApiCall; No, the back key or a tap outside leaves the
     * request as it is.
     */
    public void askForActionOnCancelRequest(String title, final Activity activity, final Context context, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();

        TextView title_tv = (TextView) dialogView.findViewById(R.id.title);
        TextView message_tv = (TextView) dialogView.findViewById(R.id.message);
        TextView no_btn_tv = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView yes_btn_tv = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView logo_image=(ImageView) dialogView.findViewById(R.id.img_cross);
        logo_image.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        logo_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        no_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yes_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declinePageRequestApiCall("decline");
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    /**
     * Answers a pending request identified by Constant.link_id, as service 106. The accept button
     * passes "accept" directly, and the decline dialog passes "decline".
     */
    private void declinePageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("link_id", Constant.link_id);
            // Compared without regard to case, so "accept" from the accept button matches and
            // sends type 1. Any other string sends type 2 and records Decline.
            if (type.equalsIgnoreCase("Accept")) {
                urlParameter.put("type","1");//1 for accept and 2 for decline
                actionClick="Accept";
            } else {
                urlParameter.put("type","2");
                actionClick="Decline";
            }
            vollyApiActivity=null;
            // actionClick is set above before this call, so it is ready when the 106 reply
            // arrives.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-page-request", 106);
        } else {
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Handles every successful reply, choosing the branch by service code. Status "1" is success,
     * status "4" calls logoutFromApp with the server message, and other statuses mostly show the
     * message as a toast. The finally block runs after every code, including parse errors caught
     * below, so the empty-list message follows the list size even after a follow or request reply.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int serviceCode) {
        try {
            // optString gives "" when a key is missing, so msg and total_records are never null.
            String msg = response.optString("msg");
            String total_records = response.optString("total_records");

            switch (serviceCode) {
                case 35:
                case 37:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                            error_tv.setVisibility(View.VISIBLE);
                            recylerview.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Follow reply. On success it records the user as following and as the request
                // sender, then redraws the follow and chat buttons for the new state.
                case 100:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // is_request is set to "2" before the checks below, so a non-manager
                        // always takes the Following branch here.
                        Constant.is_request="2";
                        Constant.request_user_id=""+CommonUtility.getGlobalString(activity, "user_id");

                        // Unlike setData, the manager branch here makes page_option_img VISIBLE.
                        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")){
                            follow_page_tv.setText("Send Invite");
                            page_option_img.setVisibility(View.VISIBLE);
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }else{
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            page_option_img.setVisibility(View.GONE);

                            if(Constant.is_request.equalsIgnoreCase("2")){
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);

                                LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
                                params0.setMargins(10, 0, 0, 0); // substitute parameters for left, top, right, bottom
                                chat_page_tv.setLayoutParams(params0);

                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
                                params1.setMargins(0, 0, 10, 0); // substitute parameters for left, top, right, bottom
                                follow_page_tv.setLayoutParams(params1);
                            }else if(Constant.is_request.equalsIgnoreCase("1")){

                                // Both branches set the same text, a down-arrow drawable at the
                                // end, and 10 pixels of drawable padding.
                                if(!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))){
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(  0, 0, R.mipmap.ic_white_down_small , 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }else{
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.ic_white_down_small , 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            }else{
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,2.0f);
                                follow_page_tv.setLayoutParams(params);

                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0 , 0);
                            }
                        }

                    } else {
                        // A failed follow also shows error_tv and hides the list, but the finally
                        // block below resets both from the list size.
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                            error_tv.setVisibility(View.VISIBLE);
                            recylerview.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Unfollow reply. On success it reloads the notifications with a loader, using the
                // current page_no; the buttons are redrawn later by setData in onResume, not here.
                case 105:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        onBindData(true);
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;
                // Accept or decline reply. On success it stores "2" after an accept or "3" after a
                // decline, then redraws the buttons and the two button rows to match.
                case 106:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // actionClick was set when the request was sent, so this reflects the
                        // button the user pressed, not anything in the reply.
                        if (actionClick.equalsIgnoreCase("Accept")) {
                            Constant.is_request = "2";
                        }else{
                            Constant.is_request = "3";
                        }
                        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")){
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }else{
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);

                            // After an accept, the Accept and Decline row is swapped for the chat
                            // and follow row, and the two buttons share it evenly.
                            if(Constant.is_request.equalsIgnoreCase("2")){
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);

                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);

                                LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
                                params0.setMargins(10, 0, 0, 0); // substitute parameters for left, top, right, bottom
                                chat_page_tv.setLayoutParams(params0);

                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
                                params1.setMargins(0, 0, 10, 0); // substitute parameters for left, top, right, bottom
                                follow_page_tv.setLayoutParams(params1);

                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0 , 0);

                            }else if(Constant.is_request.equalsIgnoreCase("1")){
                                if(!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))){
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);

                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }else{
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            }else{
                                // After a decline, is_request is "3" and reaches this branch: the
                                // Accept and Decline row goes away and Follow fills the row again.
                                lin_accept_decline.setVisibility(View.GONE);
                                lin_chat_follow.setVisibility(View.VISIBLE);

                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,2.0f);
                                follow_page_tv.setLayoutParams(params);

                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0 , 0);
                            }
                        }


                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;
                // Notification page reply. On success it updates the tab count, clears the list
                // for page 1, adds a model for each entry in details, and then either puts in a
                // new adapter (page 1) or notifies the existing one.
                case 131:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // total_records is shown as the server sent it; a reply with total_records
                        // "23" makes the tab read "Notification (23)".
                        notification_tv.setText("Notification ("+total_records+")");

                        // getJSONArray throws if details is missing or not an array; the catch
                        // below then logs it, and the finally block sets error_tv from the list
                        // size.
                        JSONArray details =response.getJSONArray("details");
                        // Page 1 replaces the list, and later pages add to it, because onResume
                        // always starts again at page 1.
                        if(page_no==1){
                            modelArrayList.clear();
                        }
                        if( details == null && details.length() < Constant.lazyLoadingLimit ){
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // Each field is read with optString, so a missing key stores "" instead of
                        // failing the row.
                        for (int j = 0; j < details.length(); j++) {
                            JSONObject details_Obj = details.getJSONObject(j);
                            NotificationDataModel model = new NotificationDataModel();
                            model.setNotification_id("" + details_Obj.optString("notification_id"));
                            model.setNotification_title("" + details_Obj.optString("notification_title"));
                            model.setNotification_description("" + details_Obj.optString("notification_description"));
                            model.setNotification_type("" + details_Obj.optString("notification_type"));
                            model.setRecord_id("" + details_Obj.optString("record_id"));
                            model.setFullname("" + details_Obj.optString("fullname"));
                            model.setProfile_pic("" + details_Obj.optString("profile_pic"));
                            model.setNotification_status("" + details_Obj.optString("notification_status"));
                            model.setSender_id(details_Obj.optString("sender_id"));
                            // The sent time goes through checkString, convertDateTimeIntoLocal and
                            // calculateTime in turn, each using the yyyy-MM-dd HH:mm:ss pattern,
                            // and the result is stored as the row's created text.
                            String created = CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(details_Obj.optString("notification_sent_datetime")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                            model.setCreated(created);
                            modelArrayList.add(model);
                        }
                        // Page 1 gets a new adapter over the same list; later pages call
                        // notifyDataSetChanged so the rows already loaded stay where they are.
                        if(page_no==1) {
                            adapter = new PageNotificationDataListAdapter( modelArrayList, activity, this);
                            recylerview.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }

                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;
                // Mark-as-read reply. Success changes nothing on screen, status 4 logs out, and
                // other statuses show the message.
                case 144:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // An empty list shows "No Data Found" in place of the RecyclerView; otherwise the list
            // is shown and the message hidden.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Error replies are ignored, so the screen keeps its current state.
     */
    @Override
    public void getErrorResponce(String msg, int errorCode) {
    }
    /**
     * Index of the last tapped row; -1 until itemClick sets it. readNotification,
     * acceptNotification and declineNotification read the row's notification_id through it.
     */
    int pos = -1;

    /**
     * Called by the adapter on row taps. Only the "item_click" action is handled: the row is
     * marked as read, and page_chat rows also open a chat with the sender.
     */
    @Override
    public void itemClick(int pos, String click_action) {
        if (click_action.equalsIgnoreCase("item_click")) {
            // pos must be stored before readNotification, which reads the notification id through
            // this field rather than a parameter.
            this.pos = pos;
            readNotification(true);
            // For page_chat rows the chat target is the sender, with empty name and picture and
            // the row's record id, all passed through Constant before the chat screen starts.
            if (modelArrayList.get(this.pos).getNotification_type().equalsIgnoreCase("page_chat")) {
                Constant.other_user_id = modelArrayList.get(this.pos).getSender_id();
                Constant.chat_user_name = "";
                Constant.chat_user_image = "";
                Constant.record_id = modelArrayList.get(this.pos).getRecord_id();
                Intent intent2 = new Intent(activity, ChattingOneToOneActivity.class);
                startActivity(intent2);
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Marks the notification at pos as read (service 144). want_loader is passed to
     * VollyApiActivity, and itemClick passes true.
     */
    public void readNotification(boolean want_loader) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Throws IndexOutOfBoundsException if pos is still -1 or the list has shrunk since the
            // tap.
            urlParameter.put("notification_id", modelArrayList.get(pos).getNotification_id());
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "update-notification", 144, want_loader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private void acceptNotification() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("notification_id", modelArrayList.get(pos).getNotification_id());
            vollyApiActivity=null;
        } else {
            showToast("Internet connection is not available.");
        }
    }

    public void declineNotification() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("notification_id", modelArrayList.get(pos).getNotification_id());
            vollyApiActivity=null;
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Builds a yes/no dialog with the androidx AlertDialog builder.
     */
    public void askForDelete() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // setCancelable(false) stops the back key and taps outside from closing it, so only its
        // buttons close it; AlertDialog buttons also dismiss the dialog by default.
        builder.setMessage("Are you sure, you want to decline?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }
}
