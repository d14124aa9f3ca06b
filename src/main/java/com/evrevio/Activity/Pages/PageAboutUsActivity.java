/*
 * Shows a company page's profile (name, category, description, contact, website, logo, cover image
 * and a horizontal strip of followers) and lets the viewer follow, unfollow, answer an invitation
 * or open chat, or, as owner or admin, send invites, edit, delete or step down as admin. Every
 * server call builds a fresh parameter map and hands it to VollyApiActivity together with a
 * request code, and getSuccessResponce switches on that code to update the views. The page id, the
 * viewer's role and the follow state all live in static Constant fields, which the detail response
 * and each action write back. onResume first paints from those cached fields through setData, then
 * the detail request repaints from the server. The text and style of the follow and chat buttons
 * depend on is_owner, is_admin and is_request, and the same branching is repeated in setData and
 * in the follow, unfollow and invitation handlers.
 */
package com.evrevio.Activity.Pages;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrevio.Activity.OverlapDecoration;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.PageChatTabActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Pages.PageAboutMembersListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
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
 * The activity passes itself to setOnClickListener for every tappable view, so all taps arrive in
 * onClick and are told apart by view id. It also passes itself to the members adapter as its
 * RecyclerInterface callback.
 */
public class PageAboutUsActivity extends SuperActivity implements RecyclerInterface {

    private ImageView page_option_img, page_banner_img, page_image_img, header_page_image_img;
    private TextView page_name_tv, desigition_tv, page_members_count_tv,
                     page_description_tv, follow_page_tv, chat_page_tv, follow_people_tv, techology_tv,
                     link_tv, number_tv, description_tv, options_tv, accept_tv, decline_tv,
                     home_tv, work_tv, events_tv, notification_tv, about_tv, media_tv, general_tv;
    /**
     * These two rows take turns on screen. Each branch that shows the accept/decline row hides the
     * chat/follow row, and the reverse.
     */
    private LinearLayout lin_accept_decline, lin_chat_follow;
    private RelativeLayout rel_profile_image;
    CardView card1;
    ImageView cross_img;
    private RecyclerView recylerview;

    TextView members_see_all_tv, title_tv, follow_tv;
    /**
     * Backing list for the followers strip. Each detail response replaces it with a new list
     * rather than clearing it.
     */
    ArrayList<FriendListModel> modelArrayList;
    /**
     * Rebuilt in getSuccessResponce whenever a new member list arrives, so it always points at the
     * current modelArrayList.
     */
    private PageAboutMembersListAdapter adapter;
    NestedScrollView nested_scrollview;

    private ImageView back_img;

    private BottomSheetDialog dialog;
    Intent intent;
    private VollyApiActivity vollyApiActivity;
    /**
     * Reassigned to a new map by every API method, so keys from one request never carry over into
     * the next.
     */
    private HashMap<String, String> urlParameter;
    private Activity activity;
    private Context context;
    /**
     * Chooses between building a new adapter (value 1) and notifying the existing one when members
     * are loaded.
     */
    int page_no = 1;
    /**
     * Records which invitation answer was sent, "Accept" or "Decline". Response 106 reads it to
     * decide the new is_request value, because that response does not carry the choice back.
     */
    String actionClick = "";

    /**
     * Measured banner size in pixels, filled in by the pre-draw listener in
     * setLayoutAccordingToBanner once layout has run.
     */
    int finalWidth, finalHeight;

    /**
     * Finds views and wires click listeners only. No data is loaded here, because onResume fetches
     * and paints on every return to the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_about_us);
        activity = this;
        context = this;

        page_option_img = findViewById(R.id.page_option_img);
        page_banner_img = findViewById(R.id.page_banner_img);
        page_image_img = findViewById(R.id.page_image_img);
        page_name_tv = findViewById(R.id.page_name_tv);
        desigition_tv = findViewById(R.id.desigition_tv);
        page_members_count_tv = findViewById(R.id.page_members_count_tv);
        // The follower count doubles as a link to the full members list. onClick only follows it
        // once a count is known.
        page_members_count_tv.setOnClickListener(this);
        page_description_tv = findViewById(R.id.page_description_tv);
        follow_page_tv = findViewById(R.id.follow_page_tv);
        chat_page_tv = findViewById(R.id.chat_page_tv);
        follow_people_tv = findViewById(R.id.follow_people_tv);
        techology_tv = findViewById(R.id.techology_tv);

        rel_profile_image = findViewById(R.id.rel_profile_image);
        card1 = findViewById(R.id.card1);

        link_tv = findViewById(R.id.link_tv);
        link_tv.setOnClickListener(this);
        number_tv = findViewById(R.id.number_tv);
        description_tv = findViewById(R.id.description_tv);
        options_tv = findViewById(R.id.options_tv);

        lin_accept_decline = findViewById(R.id.lin_accept_decline);
        lin_chat_follow = findViewById(R.id.lin_chat_follow);
        accept_tv = findViewById(R.id.accept_tv);
        decline_tv = findViewById(R.id.decline_tv);
        accept_tv.setOnClickListener(this);
        decline_tv.setOnClickListener(this);

        home_tv = findViewById(R.id.home_tv);
        work_tv = findViewById(R.id.work_tv);
        events_tv = findViewById(R.id.events_tv);
        notification_tv = findViewById(R.id.notification_tv);
        about_tv = findViewById(R.id.about_tv);
        media_tv = findViewById(R.id.media_tv);
        home_tv.setOnClickListener(this);
        work_tv.setOnClickListener(this);
        events_tv.setOnClickListener(this);
        notification_tv.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        media_tv.setOnClickListener(this);

        header_page_image_img = findViewById(R.id.header_page_image_img);
        // Gives the About tab a different style from the other tabs. Tapping it does nothing
        // beyond hiding the keyboard, since this screen already is the About page.
        Paris.style(about_tv).apply(R.style.btnConnectionGreen);

        members_see_all_tv = findViewById(R.id.members_see_all_tv);
        members_see_all_tv.setOnClickListener(this);

        nested_scrollview = findViewById(R.id.nested_scrollview);

        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        // The strip's size does not depend on its items, so item changes do not force the
        // RecyclerView itself to be measured again.
        recylerview.setHasFixedSize(true);
        recylerview.addItemDecoration(new OverlapDecoration());

        // The horizontal manager lays members out side by side in one row instead of stacking them
        // vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recylerview.setLayoutManager(layoutManager);

        // Keeps the horizontal strip out of nested scrolling, so vertical drags over it scroll the
        // surrounding NestedScrollView.
        recylerview.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<>();
        // Starts bound to an empty list. The detail response later swaps in a new adapter with the
        // real members.
        adapter = new PageAboutMembersListAdapter(activity, modelArrayList, this);
        recylerview.setAdapter(adapter);

        // page_option_img is wired here and again after its second lookup below. Both calls
        // register the same listener, so a tap still reaches onClick only once.
        page_banner_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        follow_page_tv.setOnClickListener(this);
        chat_page_tv.setOnClickListener(this);
        options_tv.setOnClickListener(this);

        back_img = findViewById(R.id.back_img);
        title_tv = findViewById(R.id.title_tv);
        follow_tv = findViewById(R.id.follow_tv);
        page_option_img = findViewById(R.id.page_option_img);

        back_img.setOnClickListener(this);
        follow_tv.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
    }

    /**
     * Fetches page details and then calls setData at once. The request completes later, so the
     * screen first shows the cached Constant values and the response then overwrites them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPageDetailApi();
        setData();
    }

    /**
     * Most branches hide the soft keyboard before acting. Navigation branches start the next
     * screen with overridePendingTransition(0, 0), which turns off the switch animation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;
            case R.id.follow_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                // Only two role combinations open a menu. Owner and admin both "1" opens
                // edit/delete; owner "0" with admin "1" opens remove admin. Any other pair, such
                // as owner "1" with admin "0", does nothing.
                if (Constant.is_owner.equalsIgnoreCase("1") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageEditDeletePopup();
                } else if (Constant.is_owner.equalsIgnoreCase("0") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageRemoveAdminPopup();
                }
                break;
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                // Nothing opens while there is no cover URL. Otherwise the URL is handed to the
                // full-image screen through Constant.image.
                if (!Constant.cover_image.equalsIgnoreCase("")) {
                    Constant.image = Constant.cover_image;
                    intent = new Intent(activity, ViewFullImageActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.follow_page_tv:
                Utils.hideKeyboard(activity);
                // For owners and admins the follow button acts as an invite button, matching the
                // "Send Invite" label set in setData.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(activity, PageInviteMembersActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {

                    // is_request "2" means already following, so a confirmation dialog comes
                    // before unfollowing. "1" means a request is pending. Any other value,
                    // including empty, sends a follow request right away.
                    if (Constant.is_request.equalsIgnoreCase("2")) {
                        askForActionOnUnfollow("Example.Labs", activity, context, "Are you sure, you want to unfollow?");
                    } else if (Constant.is_request.equalsIgnoreCase("1")) {
                        // A pending request sent by someone else can be answered here, so the
                        // accept/decline row replaces the chat/follow row. If the current user
                        // sent the request, the tap does nothing.
                        if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                            lin_accept_decline.setVisibility(View.VISIBLE);
                            lin_chat_follow.setVisibility(View.GONE);
                        }
                    } else {
                        followAPICall();
                    }
                }
                break;
            case R.id.chat_page_tv:
                Utils.hideKeyboard(activity);
                // Owners and admins open the page's chat tab. Everyone else gets a one-to-one chat
                // with the page admin.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(activity, PageChatTabActivity.class);
                } else {
                    // The chat partner (the page admin) and the page id are passed through
                    // Constant fields before the chat screen starts. The name is cleared so an
                    // earlier conversation's name is not shown.
                    Constant.other_user_id = Constant.admin_id;
                    Constant.chat_user_name = "";
                    Constant.record_id = Constant.page_id;
                    intent = new Intent(activity, ChattingOneToOneActivity.class);
                }
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.link_tv:
                Utils.hideKeyboard(activity);
                if (!Constant.page_website.startsWith("http://") && !Constant.page_website.startsWith("https://")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + Constant.page_website));
                    startActivity(browserIntent);
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.page_website));
                    startActivity(browserIntent);
                }
                break;
            case R.id.options_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                // Declining asks for confirmation first, while accepting below is sent straight
                // away.
                askForActionOnCancelRequest("Example.Labs", activity, context, "Are you sure you want to decline invitation?");
                break;
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                // The lowercase "accept" still matches the case-insensitive check in
                // declinePageRequestApiCall, so it is sent as type "1" and remembered as "Accept".
                declinePageRequestApiCall("accept");
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageHomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAddJobsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.events_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAddEventListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageNotificationListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageMediaListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.members_see_all_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAllMembersListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.page_members_count_tv:
                Utils.hideKeyboard(activity);
                // An empty follower count means details have not loaded yet, so the tap is ignored
                // until a count is shown.
                if (!Constant.page_follower.equalsIgnoreCase("")) {
                    intent = new Intent(activity, PageAllMembersListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
        }
    }

    /**
     * super.onBackPressed() already finishes this activity. The parent list is then started
     * explicitly: the viewer's own pages list for owners and admins, the general pages list for
     * everyone else.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            intent = new Intent(context, MyPagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            intent = new Intent(context, PagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        finish();
    }

    /**
     * Confirmation dialog for declining an invitation. Only its yes button sends anything; no, the
     * hidden cross and a cancel just close it.
     */
    public void askForActionOnCancelRequest(String title, final Activity act, Context context, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        LayoutInflater inflater = act.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alert.setView(dialogLayout);
        final AlertDialog alertDialog = alert.create();

        TextView title_text = (TextView) dialogLayout.findViewById(R.id.title);
        TextView message_text = (TextView) dialogLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogLayout.findViewById(R.id.yes_btn);
        ImageView crossimg = (ImageView) dialogLayout.findViewById(R.id.img_cross);

        // The cross is hidden but keeps its dismiss listener, so the shared layout behaves the
        // same if it is ever shown.
        crossimg.setVisibility(View.GONE);
        title_text.setText(title);
        message_text.setText("" + message);

        crossimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The request is sent before the dialog closes. Its result arrives later as request 106.
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declinePageRequestApiCall("decline");
                alertDialog.dismiss();
            }
        });

        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Loads the page named by Constant.page_id. Without a network connection, only a toast is
     * shown and the screen keeps the values painted by setData.
     */
    private void getPageDetailApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            vollyApiActivity = null;
            // Request code 68 sends the response to the detail branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, PageAboutUsActivity.this, urlParameter, "get-company-page-detail", 68);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Follow request for the current page, answered as request 100.
     */
    public void followAPICall() {
        if (CommonUtility.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", "" + Constant.page_id);
            // Type "0" means follow. unFollowPageApiCall sends type "1" to the same endpoint.
            urlParameter.put("type", "0");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageAboutUsActivity.this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * One handler for all requests. status "1" means success and "4" logs the user out; any other
     * status shows the server message, though the detail branch only does so for "0". Each branch
     * after a follow-state change repeats the button-layout rules of setData for the new
     * is_request value.
     */
    @Override
    public void getSuccessResponce(JSONObject jobj, int request_code) {
        // Every exception is caught and printed. If parsing fails partway, views updated before
        // the failure keep their new values and the rest of that branch is skipped.
        try {
            String msg = "";
            // optString returns an empty string when "msg" is absent, so the toasts below never
            // receive null.
            msg = jobj.optString("msg");
            switch (request_code) {
                case 68:
                    if (jobj.optString("status").equalsIgnoreCase("1")) {

                        JSONObject details = jobj.optJSONObject("details");
                        // getJSONArray throws if member_list is missing, unlike the optString
                        // calls. In that case the catch is reached before any view is updated, so
                        // the whole response is ignored.
                        JSONArray jsonArray = details.getJSONArray("member_list");
                        page_name_tv.setText(CommonUtility.checkString(details.optString("page_name")));
                        desigition_tv.setText(CommonUtility.checkString(details.optString("category_name")));
                        // One followers value feeds three labels. For example, "12" gives "12
                        // people follow this", "12 Members" and "12 Followers".
                        follow_people_tv.setText(CommonUtility.checkString(details.optString("followers")) + " people follow this");
                        members_see_all_tv.setText(CommonUtility.checkString(details.optString("followers")) + " Members");
                        link_tv.setText(CommonUtility.checkString(details.optString("website_url")));
                        title_tv.setText(Constant.page_name);
                        description_tv.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(details.optString("page_description"))));
                        // With no phone code only the contact is shown. Otherwise the code and
                        // contact are joined by a space: code "44" and contact "12345" give "44
                        // 12345".
                        if (details.optString("phone_code").equalsIgnoreCase("")) {
                            number_tv.setText(CommonUtility.checkString(details.optString("page_contact")));
                        } else {
                            number_tv.setText(CommonUtility.checkString(details.optString("phone_code")) + " " + CommonUtility.checkString(details.optString("page_contact")));
                        }
                        techology_tv.setText(CommonUtility.checkString(details.optString("category_name")));
                        page_members_count_tv.setText(CommonUtility.checkString(details.optString("followers")) + " " + "Followers");
                        // Spaces in image URLs are replaced with %20 before loading. For example,
                        // "my logo.png" becomes "my%20logo.png".
                        if (!CommonUtility.checkString(details.optString("page_logo_url")).equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, CommonUtility.checkString(details.optString("page_logo_url")).replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
                        }

                        // Caches the page fields in Constant so that setData, on the next resume,
                        // and the click handlers (website link, cover image, follower count) work
                        // from the latest response.
                        Constant.page_name = CommonUtility.checkString(details.optString("page_name"));
                        Constant.page_category_name = CommonUtility.checkString(details.optString("category_name"));
                        Constant.page_description = CommonUtility.checkString(details.optString("page_description"));
                        Constant.page_follower = CommonUtility.checkString(details.optString("followers"));
                        Constant.cover_image = CommonUtility.checkString(details.optString("cover_image_url"));
                        Constant.logo_image = CommonUtility.checkString(details.optString("page_logo_url"));
                        Constant.page_website = CommonUtility.checkString(details.optString("website_url"));
                        Constant.page_number = CommonUtility.checkString(details.optString("page_contact"));

                        if (!Constant.logo_image.equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
                        }

                        // The cover uses this class's own loader, which measures the banner again
                        // once the bitmap arrives. The logos use Utils.
                        if (!Constant.cover_image.equalsIgnoreCase("")) {
                            displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
                        }

                        // Measures the banner right away as well, in case there is no cover to
                        // load or the measurement should not wait for the bitmap.
                        setLayoutAccordingToBanner();

                        // A new list is built instead of clearing the old one, so the adapter must
                        // be rebuilt over it. Otherwise notifyDataSetChanged on the old adapter
                        // would still show the old list.
                        modelArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            FriendListModel modal = new FriendListModel();
                            modal.setMember_id("" + obj.optString("member_id"));
                            modal.setUser_id("" + obj.optString("user_id"));
                            modal.setFullname("" + obj.optString("fullname"));
                            modal.setName("" + obj.optString("fullname"));
                            modal.setProfile_pic("" + obj.optString("profile_pic"));
                            modal.setIs_admin("" + obj.optString("is_admin"));
                            modal.setIs_owner("" + obj.optString("is_owner"));
                            modelArrayList.add(modal);
                        }
                        // With page_no at 1, a new adapter wraps the new list and is attached to
                        // the RecyclerView.
                        if (page_no == 1) {
                            adapter = new PageAboutMembersListAdapter(context, modelArrayList, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else if (jobj.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (jobj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }

                    break;
                // Follow succeeded. The state becomes "following" by the current user before the
                // buttons are restyled.
                case 100:
                    if (jobj.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Because is_request is set to "2" right here, non-admin viewers always
                        // take the "Following" branch below.
                        Constant.is_request = "2";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");

                        // Owners and admins keep the "Send Invite" styling whatever the follow
                        // state.
                        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        } else {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            // Set against each other, the two buttons get equal weight 1.0, with
                            // 10 px margins on their facing sides, which leaves a 20 px gap
                            // between them.
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);

                                // setMargins takes raw pixels, so this gap is not scaled by screen
                                // density.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(layoutParams);

                                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams2.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(layoutParams2);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                } else {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            } else {
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);

                                // With chat gone, the follow button is given weight 2.0, the
                                // combined weight the two buttons have when both are shown.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
                                follow_page_tv.setLayoutParams(layoutParams);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }
                    } else if (jobj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // Unfollow succeeded (request 105). is_request is cleared, so non-admin viewers
                // fall through to the "Follow" branch.
                case 105:
                    if (jobj.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // request_user_id is still set to the current user even though no request
                        // is pending now. Only the is_request "1" branches read it.
                        Constant.is_request = "";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");

                        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        } else {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(layoutParams);

                                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams2.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(layoutParams2);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                } else {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            } else {
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
                                follow_page_tv.setLayoutParams(layoutParams);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }
                    } else if (jobj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // Invitation answered (request 106). actionClick, set when the request was sent,
                // decides the new state: "Accept" becomes following ("2"), anything else becomes
                // "3".
                case 106:
                    if (jobj.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // "3" matches neither "2" nor "1", so a declined invitation ends in the
                        // "Follow" branch, which also brings back the chat/follow row.
                        if (actionClick.equalsIgnoreCase("Accept")) {
                            Constant.is_request = "2";
                        } else {
                            Constant.is_request = "3";
                        }

                        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        } else {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            if (Constant.is_request.equalsIgnoreCase("2")) {

                                // After an accept, the accept/decline row is swapped back for the
                                // chat/follow row and the button shows "Following".
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(layoutParams);

                                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams2.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(layoutParams2);

                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                } else {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            } else {
                                // Restores the chat/follow row that the pending-request branch
                                // hid, so the viewer can follow again after declining.
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
                                follow_page_tv.setLayoutParams(layoutParams);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }
                    } else if (jobj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // Page deleted (request 99). The server message is shown in a dialog rather than a
                // toast, and this screen does not navigate away by itself.
                case 99:
                    if (jobj.optString("status").equalsIgnoreCase("1")) {
                        showCommomDialog(activity, context, msg);
                    } else if (jobj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // Admin role removed (request 187). Setting is_admin to "0" and calling setData
                // repaints the screen for the new role; unless is_owner is "1", the options icon
                // and notifications tab are hidden.
                case 187:
                    if (jobj.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_admin = "0";
                        setData();
                    } else if (jobj.optString("status").equalsIgnoreCase("4")) {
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
     * Paints the screen from Constant alone, with no network. Called from onResume before the
     * detail response and again after admin removal. The role decides the button layout first; the
     * text fields and images follow.
     */
    public void setData() {
        // Owners and admins see the options icon, the notifications tab and a "Send Invite"
        // button. Everyone else sees neither the icon nor the tab.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            follow_page_tv.setText("Send Invite");
            page_option_img.setVisibility(View.VISIBLE);
            notification_tv.setVisibility(View.VISIBLE);
            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
        } else {
            page_option_img.setVisibility(View.GONE);
            notification_tv.setVisibility(View.GONE);
            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
            // Same three follow states as in the response handlers: "2" following, "1" pending,
            // anything else not following.
            if (Constant.is_request.equalsIgnoreCase("2")) {

                lin_chat_follow.setVisibility(View.VISIBLE);
                lin_accept_decline.setVisibility(View.GONE);
                follow_page_tv.setText("Following");
                chat_page_tv.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                layoutParams.setMargins(10, 0, 0, 0);
                chat_page_tv.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                layoutParams2.setMargins(0, 0, 10, 0);
                follow_page_tv.setLayoutParams(layoutParams2);

                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                // The accept/decline row appears only when someone other than the current user
                // sent the pending request. Either way the button reads "Requested".
                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                    lin_accept_decline.setVisibility(View.VISIBLE);
                    lin_chat_follow.setVisibility(View.GONE);
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablePadding(10);
                } else {
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablePadding(10);
                }
            } else {
                follow_page_tv.setText("Follow");
                chat_page_tv.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
                follow_page_tv.setLayoutParams(layoutParams);
                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        // These labels are set from Constant even when empty. The follower label below is skipped
        // when empty, so the layout's default text stays in place.
        page_name_tv.setText(Constant.page_name);
        desigition_tv.setText(Constant.page_category_name);
        page_description_tv.setText(Constant.page_description);
        // Only a known count is written, so an empty value never produces a label that reads just
        // " Followers".
        if (!Constant.page_follower.equalsIgnoreCase("")) {
            page_members_count_tv.setText(Constant.page_follower + " " + "Followers");
        }

        if (!Constant.logo_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
        }

        if (!Constant.cover_image.equalsIgnoreCase("")) {
            displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
        }
    }

    /**
     * Answers the invitation named by Constant.link_id. The result is handled as request 106.
     */
    private void declinePageRequestApiCall(String action) {
        if (Utils.isNetworkAvailable(context)) {
            // A fresh map, so keys left over from an earlier call are not sent along.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id", Constant.link_id);

            // The comparison ignores case, so "accept" and "Accept" both send type "1". Any other
            // value, such as "decline", sends type "2" and is recorded as "Decline".
            if (action.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
                actionClick = "Accept";
            } else {
                urlParameter.put("type", "2");
                actionClick = "Decline";
            }

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageAboutUsActivity.this, urlParameter, "manage-page-request", 106);

        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Loads an image into the given view with Universal Image Loader. It also starts a second load
     * whose completion callback measures the banner, so banner-based layout runs after the bitmap
     * is in place.
     */
    private void displayImageUsingList(Context context, String file_url, ImageView image, int place_holder) {

        // The loader is a process-wide singleton. It is configured with defaults the first time it
        // is used, because display calls on an uninitialised loader fail.
        ImageLoader ImageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!ImageLoader.isInited()) {
            ImageLoader.init(ImageLoaderConfiguration.createDefault(context));
        }

        // The same placeholder covers loading, an empty URI and a failed load. Results are cached
        // in memory and on disk, and EXIF orientation is applied when decoding.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(place_holder)
                .showImageForEmptyUri(place_holder)
                .showImageOnFail(place_holder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        ImageLoader.displayImage(file_url, image, options);

        // The listener gets no target view. It only uses completion as a signal to measure the
        // banner again; it never draws the bitmap itself.
        ImageLoader.loadImage(file_url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setLayoutAccordingToBanner();
            }
        });
    }

    /**
     * Defers measuring the banner until just before the next draw, when layout has given it real
     * sizes. Measuring immediately could read 0 before the first layout pass.
     */
    private void setLayoutAccordingToBanner() {

        ViewTreeObserver vto = page_banner_img.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // The listener removes itself first, so each call measures once instead of on
                // every frame.
                page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = page_banner_img.getMeasuredHeight();
                finalWidth = page_banner_img.getMeasuredWidth();
                Log.e("Height: ", String.valueOf(finalHeight));
                Log.e("Width: ", String.valueOf(finalWidth));

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Half the banner height is used as the top margin. For example, a 400 px banner
                // gives a 200 px margin. Returning true lets the pending draw go ahead.
                layoutParams.setMargins(0, finalHeight / 2, 0, 0);
                return true;
            }
        });
    }

    /**
     * Confirmation dialog for unfollowing. It is built on the same layout and pattern as the
     * decline dialog, but its yes button unfollows.
     */
    public void askForActionOnUnfollow(String title, final Activity act, Context context, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        LayoutInflater inflater = act.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alert.setView(dialogLayout);
        final AlertDialog alertDialog = alert.create();

        TextView title_text = (TextView) dialogLayout.findViewById(R.id.title);
        TextView message_text = (TextView) dialogLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogLayout.findViewById(R.id.yes_btn);
        ImageView crossimg = (ImageView) dialogLayout.findViewById(R.id.img_cross);

        crossimg.setVisibility(View.GONE);
        title_text.setText(title);
        message_text.setText("" + message);

        crossimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The result arrives as request 105, which resets is_request and shows the Follow button
        // again.
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unFollowPageApiCall();
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Unfollows the page, type "1", at the same endpoint as follow. It builds a fresh parameter
     * map, so no leftover keys go out.
     */
    private void unFollowPageApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("type", "1");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageAboutUsActivity.this, urlParameter, "company-page-follow", 105);

        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Bottom-sheet menu for owners and admins: add admin, edit page and delete page. The same
     * layout is shared with the remove-admin menu, and only its labels and visible items differ.
     */
    public void PageEditDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);

        TextView add_admin_tv, delete_tv, edit_tv;
        add_admin_tv = dialog.findViewById(R.id.add_admin_tv);
        delete_tv = dialog.findViewById(R.id.delete_tv);
        edit_tv = dialog.findViewById(R.id.edit_tv);

        edit_tv.setText("Edit Page");
        delete_tv.setText("Delete Page");

        // add_admin_tv is hidden and then shown again when the viewer is owner or admin, so only
        // the role check below decides its visibility.
        add_admin_tv.setVisibility(View.GONE);
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            add_admin_tv.setVisibility(View.VISIBLE);
            edit_tv.setVisibility(View.VISIBLE);
        } else {
            add_admin_tv.setVisibility(View.GONE);
            edit_tv.setVisibility(View.GONE);
        }

        add_admin_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intent = new Intent(activity, PageAddAdminListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                askForDeletePage("Example.Labs", activity, context, "Are you sure, you want to delete page?", "delete");
                dialog.dismiss();
            }
        });

        edit_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(activity, PageSettingProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the sheet's window take focus
        // and interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Copies the current window attributes and changes only the size: full width, height
        // wrapping the content. The ActionBar constants hold the same values as the general layout
        // constants.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ActionBar.LayoutParams.MATCH_PARENT;
        layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Bottom sheet offering only "Remove Admin", shown to admins who are not the owner. It
     * inflates the same layout as the edit/delete menu.
     */
    public void PageRemoveAdminPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        // When shown, the peek height is set to the sheet's full height, so it opens completely
        // instead of stopping partway. The parent layout is then asked to lay out again so the new
        // height takes effect.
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

        // Only the delete item is relabelled and wired here; it starts the remove-admin
        // confirmation.
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        delete_tv.setText("Remove Admin");
        delete_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                askForDeletePage("Example.Labs", activity, context, "Are you sure you want to remove yourself as an Admin?", "remove_admin");
                dialog.dismiss();
            }
        });

        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ActionBar.LayoutParams.MATCH_PARENT;
        layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Shared yes/no dialog. The action string picks what "yes" does: "remove_admin" removes the
     * admin role, "delete" deletes the page, and any other value just closes the dialog.
     */
    public void askForDeletePage(String title, final Activity act, Context context, String message, String action) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        LayoutInflater inflater = act.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alert.setView(dialogLayout);
        final AlertDialog alertDialog = alert.create();

        TextView title_text = (TextView) dialogLayout.findViewById(R.id.title);
        TextView message_text = (TextView) dialogLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogLayout.findViewById(R.id.yes_btn);
        ImageView crossimg = (ImageView) dialogLayout.findViewById(R.id.img_cross);

        crossimg.setVisibility(View.GONE);
        title_text.setText(title);
        message_text.setText("" + message);

        crossimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is compared ignoring case, and the request is sent before the dialog
                // is dismissed.
                if (action.equalsIgnoreCase("remove_admin")) {
                    onRemoveAdmin();
                } else if (action.equalsIgnoreCase("delete")) {
                    deletePageApi();
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Deletes Constant.page_id, and the result arrives as request 99. It builds a fresh parameter
     * map.
     */
    private void deletePageApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageAboutUsActivity.this, urlParameter, "company-page-delete", 99);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Removes the current user's admin role on Constant.page_id. The result is handled as request
     * 187.
     */
    private void onRemoveAdmin() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            // member_id is the caller's own user_id, so this request always removes the current
            // user and never another member.
            urlParameter.put("member_id", CommonUtility.getGlobalString(activity, "user_id"));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, PageAboutUsActivity.this, urlParameter, "remove-page-admin", 187);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    @Override
    public void itemClick(int position, String text) {

    }

    @Override
    public void getErrorResponce(String msg, int request_code) {

    }
}
