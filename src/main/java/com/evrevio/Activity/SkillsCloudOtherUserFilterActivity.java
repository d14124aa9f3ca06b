/*
 * Shows another user's profile header and a paged list of that user's posts. The list can be
 * narrowed by a skill name kept in Constant.filter_skills_cloud_name and by a post-type code.
 * onResume starts again at page 1 through onBindData. Every request built here is answered in
 * getSuccessResponce, which branches on the request code: 31 list, 34 like, 35 link, 43 report
 * reasons, 48 delete, 49 report, 53 share, 54 verify, 55 endorse. Row taps reach itemClick, which
 * stores the row index in lastMainItemPosition; later requests and their reply cases read that
 * same index.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Groups.MyGroupsListActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.OtherUserPostDetailsAdapter;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Beans.PostDataModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.TwoRecyclerInterface;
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
 * Serves as the View click listener for its own header views and as the row callback of both list
 * adapters through TwoRecyclerInterface. Server replies come back through the getSuccessResponce
 * override, keyed by the number given when each request was made.
 */
public class SkillsCloudOtherUserFilterActivity extends SuperActivity implements TwoRecyclerInterface {

    private ImageView profile_pic, vision_goal_img, wing_click_img, cross_skill_img, back_img;
    private TextView user_name_tv, career_goal_tv, vision_tv,
            credibility_score_tv, skill_cloud_name_tv, filter_name_tv;
    /**
     * The link button's label follows link_status through setData, and its click branches on the
     * same value.
     */
    TextView link_btn_tv, chirp_btn_tv;
    private RelativeLayout skill_filter_rel;
    private Activity activity;
    /**
     * Each request method replaces this field with a new request object, so it holds only the
     * latest one.
     */
    private com.evrevio.ApiCalling.VollyApiActivity vollyApiActivity;
    private Context context;
    /**
     * Every request method rebuilds this map from scratch, so parameters from one call never carry
     * into the next.
     */
    private HashMap<String, String> urlParameter;


    private TextView error_tv;
    private RecyclerView recylerview;
    /**
     * Recreated when page 1 arrives and otherwise only notified; it displays modelArrayList
     * itself.
     */
    private OtherUserPostDetailsAdapter adapter;
    /**
     * A fresh list is made for each parsed row and attached to that row's model. Only element 0 of
     * endorsed_by is copied, and it goes into the model's own endorsement fields.
     */
    public ArrayList<PostDataModel> endosArrayList;


    /**
     * dialog is reused by the action, report, delete and share sheets, dialog1 holds the
     * endorsement sheet, dialog2 the timeline sheet, dialog3 the link-type sheet and dialogFilter
     * the post-type filter. Each field keeps only the sheet it last created, and the click
     * handlers inside a sheet dismiss it through that field.
     */
    private BottomSheetDialog dialog, dialog1, dialog2, dialog3, dialogFilter;
    TextView time_line_tv, popupsummary_tv, timeline_tv, filters_tv, clear_fliter_tv;
    ImageView cross_img1;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * One-based page number sent as the page parameter. onResume and clearArrayList set it back to
     * 1, and the scroll listener raises it. Case 31 clears the rows and rebuilds the adapter only
     * when it is 1.
     */
    int page_no = 1;
    /**
     * Rows shown in the post list. Indexes passed to itemClick and kept in lastMainItemPosition
     * point into this list, so any reorder shifts what they address.
     */
    private ArrayList<PostDataModel> modelArrayList;


    /**
     * Replaced by a new list for every parsed row, so no two rows share a media list.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;

    /**
     * Scratch values for the media entry being parsed in case 31. Each one is overwritten for
     * every entry before being copied into a PostMediaModel.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "", media_name = "", media_size = "";
    /**
     * A new list per parsed row, filled from that row's key_skills array and attached with
     * setAllSkillItemsInSection.
     */
    public ArrayList<AddWorkDataModel> skillArrayList;
    public ArrayList<PostDataModel> verifyArrayList;
    public ArrayList<PostDataModel> readArrayList;
    /**
     * Post-type code sent as post_type. It is empty for all posts, or "1" to "7" for the seven
     * options of filterPopup in display order, from volunteer experience to hobbies.
     */
    String post_filter_type = "";
    TextView volunteer_exp_tv, work_exp_tv, project_tv, achievements_tv,
            formal_learning_tv, health_tv, hobbies_tv;


    /**
     * Index into modelArrayList of the row last acted on. itemClick writes it. likePost,
     * deleteApiCalling, sharePostApi, verifyPostApi, giveEndoresementApi and the reply cases 34,
     * 48, 53, 54 and 55 read it, so it must still address the tapped row when the reply arrives.
     */
    int lastMainItemPosition = 0;
    /**
     * Written only by the dot_click action.
     */
    int lastInnerItemPosition = 0;
    /**
     * link_status is the relation to the viewed user: "0" none, "1" linked, "2" request sent, "3"
     * request received. Case 31 sets it from the server and case 35 advances it after a link
     * request succeeds.
     */
    String career_goal = "", future_goal = "", goal_image = "",link_status="";


    TextView verify_this_post_tv, skills_future_rating_tv, give_endorsement_tv, invite_endorsement_tv, skill_develop_tv;
    ImageView cross_img;
    /**
     * Header icons; each click clears the skill filter and finishes this screen after opening its
     * target.
     */
    private ImageView img_notification, img_search, img_menu;


    /**
     * Filled by the report sheet's submit button: reason titles joined with ", " and ids joined
     * with ",". Only selectedId is sent to the server.
     */
    public String selectedValues = "", selectedId = "";
    /**
     * Bound by postReportPopup to the list inside the report sheet; case 43 sets its adapter when
     * reasons arrive.
     */
    private RecyclerView pack_recylerview;

    /**
     * Adapter of the reasons list in the report sheet. It is rebuilt when the sheet opens with
     * cached reasons, or when case 43 delivers them.
     */
    ReportPostListAdapter reportCommentListAdapter;

    //for local broadcast
    LocalBroadcastManager bManager;
    /**
     * Holds the single action "com.activity.HomeActivity"; local broadcasts with that action reach
     * bReceiver.
     */
    IntentFilter intentFilter;
    /**
     * Badge text over the bell icon. It is shown only while the stored unread count is neither
     * empty nor "0".
     */
    private TextView notif_count;

    //for move to connection popup
    TextView   move_to_friends_tv, move_to_mentors_tv, move_to_colleagues_tv, move_to_managers_tv, move_to_teachers_tv;
    //for page group
    private ImageView header_page, header_group;
    /**
     * Button labels for link_status "0", "1", "2" and "3" in that order, applied by setData.
     */
    String LINK="Link",LINKED="Linked",REQUESTED="Requested",CONFIRM="Accept";
    /**
     * Tracks whether bReceiver is registered, so onResume registers it again after onPause has
     * removed it.
     */
    boolean isRegister=false;
    /**
     * Copied from every reply. While it is "1", the link button only shows a toast and sends
     * nothing.
     */
    String is_default="";

    /*Stop receiving notification broadcasts while the activity is paused*/
    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here lets the next onResume see it as false and register the receiver
        // again.
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    /*Refreshes the notification badge when a broadcast arrives*/
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // notificationIcon reads the stored unread count and shows or hides the badge;
            // setNotificationIcon then sets the bell image.
            notificationIcon();
            setNotificationIcon();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills_cloud_other_user_filter);
        // Both fields point at this activity; helpers receive one or the other as their context.
        activity = this;
        context = this;
        init();
    }

    /**
     * Binds the views, attaches click handlers, registers the local broadcast receiver and sets up
     * the post list with its scroll listener. It runs once, from onCreate; loading the first page
     * is left to onResume, which always follows.
     */
    private void init() {
        profile_pic = findViewById(R.id.profile_pic);
        user_name_tv = findViewById(R.id.user_name_tv);
        link_btn_tv = findViewById(R.id.link_btn_tv);
        chirp_btn_tv = findViewById(R.id.chirp_btn_tv);
        career_goal_tv = findViewById(R.id.career_goal_tv);
        vision_tv = findViewById(R.id.vision_tv);
        vision_goal_img = findViewById(R.id.vision_goal_img);
        vision_goal_img.setOnClickListener(this);
        credibility_score_tv = findViewById(R.id.credibility_score_tv);
        skill_cloud_name_tv = findViewById(R.id.skill_cloud_name_tv);

        skill_filter_rel = findViewById(R.id.skill_filter_rel);
        cross_skill_img = findViewById(R.id.cross_skill_img);
        cross_skill_img.setOnClickListener(this);
        back_img =  findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        filter_name_tv =  findViewById(R.id.filter_name_tv);

        // The filter heading shows the skill name held in the static
        // Constant.filter_skills_cloud_name. Every navigation exit of this screen resets that name
        // to empty.
        filter_name_tv.setText(Constant.filter_skills_cloud_name);
        img_notification =  findViewById(R.id.img_notification);
        img_search =  findViewById(R.id.img_search);
        img_menu =  findViewById(R.id.img_menu);
        notif_count=findViewById(R.id.notif_count);
        // for broadcast registration
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);


        wing_click_img =  findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);
        //for page group
        header_page =  findViewById(R.id.header_page);
        header_page.setOnClickListener(this);
        header_group =  findViewById(R.id.header_group);
        header_group.setOnClickListener(this);

        link_btn_tv.setOnClickListener(this);
        chirp_btn_tv.setOnClickListener(this);
        img_notification.setOnClickListener(this);
        img_search.setOnClickListener(this);
        img_menu.setOnClickListener(this);

        error_tv = findViewById(R.id.error_tv);
        recylerview = findViewById(R.id.recylerview);
        // setHasFixedSize tells the RecyclerView that adapter changes never change its own size,
        // so item updates skip a relayout of its parent.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(layoutManager);
        modelArrayList = new ArrayList<>();
        // The adapter wraps modelArrayList itself, so clearing or adding rows followed by a notify
        // call changes what is shown.
        adapter = new OtherUserPostDetailsAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        // The listener calls onLoadMore to ask for more rows. The next page is fetched only when
        // the list already holds at least Constant.lazyLoadingLimit rows. With a limit of 10, a
        // first page of 6 rows never triggers page 2, while a full first page of 10 raises page_no
        // to 2 and calls onBindData with its flag set to true.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if ((modelArrayList.size() >= Constant.lazyLoadingLimit)) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);

        timeline_tv =  findViewById(R.id.timeline_tv);
        filters_tv =  findViewById(R.id.filters_tv);

        timeline_tv.setOnClickListener(this);
        filters_tv.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both branches hide skill_filter_rel. A non-empty filter name is also copied into the
        // skill cloud heading.
        if (!Constant.filter_skills_cloud_name.equalsIgnoreCase("")) {
            skill_filter_rel.setVisibility(View.GONE);
            skill_cloud_name_tv.setText(Constant.filter_skills_cloud_name);

        } else {
            skill_filter_rel.setVisibility(View.GONE);

        }

        // Every return to the screen restarts at page 1, so the list reply replaces the old rows
        // and rebuilds the adapter.
        page_no = 1;
        onBindData(false);

        // Shows the cached name and picture straight away; case 31 calls setData again once the
        // reply has refreshed them and link_status.
        setData();
        if(!isRegister){
            isRegister=true;
            bManager.registerReceiver(bReceiver, intentFilter);

        }
    }

    /**
     * Fills the header from the globals other_name and other_profile_image, which case 31
     * rewrites, and turns link_status into the button label. A value outside "0" to "3", such as
     * the initial empty string, leaves the label unchanged.
     */
    public void setData() {
        user_name_tv.setText(CommonUtility.getGlobalString(activity, "other_name"));
        if (!CommonUtility.getGlobalString(activity, "other_profile_image").equalsIgnoreCase("")) {
            // Spaces in the image address become %20 before loading. An empty stored address
            // leaves the current picture in place.
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "other_profile_image").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray);
        }



        if (link_status.equalsIgnoreCase("0")) {
            link_btn_tv.setText(LINK);
        } else if (link_status.equalsIgnoreCase("1")) {
            link_btn_tv.setText(LINKED);
        } else if (link_status.equalsIgnoreCase("2")) {
            link_btn_tv.setText(REQUESTED);
        } else if (link_status.equalsIgnoreCase("3")) {
            link_btn_tv.setText(CONFIRM);
        }
    }

    @Override
    public void onClick(View v) {
        // Every case hides the keyboard first. Cases that leave for another top-level screen clear
        // Constant.filter_skills_cloud_name and finish this one, so the skill filter is not
        // carried to the next screen.
        switch (v.getId()) {
            case R.id.link_btn_tv:
                Utils.hideKeyboard(activity);
                // With link_status "0" the user first picks a link type. "1" and "2" ask for
                // confirmation. "3" accepts the pending request at once by sending status "1". For
                // example, a user who sent a request sees Requested; confirming sends an empty
                // status and an empty link type, and case 35 returns the button to Link.
                if(is_default.equalsIgnoreCase("1")){
                    showToast("This is a sample profile, you cannot unlink this user.");
                }else {
                    if (link_status.equalsIgnoreCase("0")) {
                        linkConnectionOptionPopup();
                    }else if (link_status.equalsIgnoreCase("1")) {
                        askForActionOnLink("Are you sure, you want to unlink?");
                    }  else if (link_status.equalsIgnoreCase("2")) {
                        askForActionOnLink("Are you sure, you want to cancel link request?");
                    } else if (link_status.equalsIgnoreCase("3")) { //the other user has sent a link request
                        friendRequestApiCall("1","");
                    }
                }

                break;

            case R.id.chirp_btn_tv:
                Utils.hideKeyboard(activity);
                // The chat screen takes its partner from these statics: record_id is reset to "0",
                // other_user_id comes from the post_user_id global and the display name from
                // other_name.
                Constant.record_id="0";
                Constant.other_user_id=CommonUtility.getGlobalString(activity,"post_user_id");
                Constant.chat_user_name=CommonUtility.getGlobalString(activity,"other_name");
                startActivity(new Intent(activity, ChattingOneToOneActivity.class));
                overridePendingTransition(0, 0);
                break;

            case R.id.cross_skill_img:
                Utils.hideKeyboard(activity);
                // Clearing the static filter before onBindData makes this request send an empty
                // key_skills, so posts come back without the skill restriction.
                Constant.filter_skills_cloud_name = "";
                skill_filter_rel.setVisibility(View.GONE);
                onBindData(false);
                break;

            case R.id.header_group:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                // overridePendingTransition(0, 0) turns off the switch animation, and finish drops
                // this screen from the back stack. The other header exits below follow the same
                // order.
                startActivity(new Intent(activity, MyGroupsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.header_page:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, PagesListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;


            // Leaves without opening another screen, clearing the filter the same way
            // onBackPressed does.
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                finish();
                break;

            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, NotificationListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_search:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, SystemSearchActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, MenuOptionListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;


            case R.id.timeline_tv:
                Utils.hideKeyboard(activity);
                timeLinePopup();
                break;

            case R.id.filters_tv:
                Utils.hideKeyboard(activity);
                filterPopup();
                break;
            case R.id.vision_goal_img:
                Utils.hideKeyboard(activity);
                // The full-image screen reads Constant.image. The goal_image global was written by
                // the last list reply, and this icon is hidden when that value is empty.
                Constant.image = CommonUtility.getGlobalString(activity, "goal_image");
                startActivity(new Intent(activity, ViewFullImageActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.wing_click_img:
                Utils.hideKeyboard(activity);
                // NEW_TASK combined with CLEAR_TASK starts the home screen in a fresh task and
                // removes every activity below it, including this one.
                Intent intent_action= new Intent(activity, HomeActivity.class);
                intent_action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent_action.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent_action);
                finish();
                break;
        }
    }

    /**
     * Opens a bottom sheet with a timeline option, which only closes the sheet, and a summary
     * option. The summary option builds Constant.summary_url and opens the summary web view for a
     * result.
     */
    public void timeLinePopup() {
        dialog2 = new BottomSheetDialog(context);
        dialog2.setContentView(R.layout.timeline_bottom_popup);
        dialog2.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // After the sheet is laid out, its peek height is set to its full measured height,
                // so it opens fully expanded rather than partly peeking. The parent relayout
                // applies that height. Every sheet in this class uses the same listener.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        time_line_tv = dialog2.findViewById(R.id.time_line_tv);
        popupsummary_tv = dialog2.findViewById(R.id.popupsummary_tv);
        cross_img1 = dialog2.findViewById(R.id.cross_img1);

        cross_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        time_line_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        popupsummary_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary address carries the signed-in user_id and mobile_auth_token, and
                // names the viewed user as request_user_id, taken from the post_user_id global.
                Constant.summary_url="https://summary.example/webview-summary/?user_id="
                        +CommonUtility.getGlobalString(activity,"user_id")+
                        "&mobile_auth_token="+
                        CommonUtility.getGlobalString(activity,"mobile_auth_token")+
                        "&request_user_id="+CommonUtility.getGlobalString(activity,"post_user_id");

                intent = new Intent(activity, SummaryOtherUserWebviewActivity.class);
                // Started for a result under SELECT_ACHIEVEMENT. A RESULT_OK reply switches the
                // list to post type "4" in onActivityResult.
                startActivityForResult(intent, SELECT_ACHIEVEMENT);
                overridePendingTransition(0, 0);
                dialog2.dismiss();
            }
        });

        dialog2.setCancelable(true);
        dialog2.show();
        // setCancelable(true) before this call lets back press close the sheet, while taps outside
        // it do not.
        dialog2.setCanceledOnTouchOutside(false);
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window take focus
        // and bring up the soft keyboard for text fields inside it.
        dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog2.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }



    /**
     * Shows a yes/no dialog. On yes it sends the request that matches the current link_status: "1"
     * sends status "3" to unlink, "2" sends an empty status to cancel, "3" sends "1", and "0"
     * sends an empty status. The link button calls it only for "1" and "2". setCancelable(false)
     * means back press does not close the dialog.
     */
    public void askForActionOnLink(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(message);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (link_status.equalsIgnoreCase("0")) {
                            friendRequestApiCall("","");
                        }else if (link_status.equalsIgnoreCase("1")) {
                            friendRequestApiCall("3","");
                        }else if (link_status.equalsIgnoreCase("2")) {
                            friendRequestApiCall("","");
                        }else if (link_status.equalsIgnoreCase("3")) {
                            friendRequestApiCall("1","");
                        }

                        dialog.cancel();
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Requests one page of the viewed user's posts with type profile. It filters by
     * Constant.filter_skills_cloud_name as key_skills and post_filter_type as post_type, and pages
     * with page_no and Constant.lazyLoadingLimit. Without a network only a toast appears, and the
     * rows stay as they were.
     */
    public void onBindData(boolean dailog) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_user_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("key_skills", "" + Constant.filter_skills_cloud_name);
            urlParameter.put("type", "profile");
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("post_type", "" + post_filter_type);
            vollyApiActivity = null;
            // The request gets this activity as its reply target and code 31, which
            // getSuccessResponce switches on; the caller's dailog flag is passed through
            // unchanged.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "post-list", 31, dailog);
        } else showToast("Internet connection is not available.");
    }


    /**
     * Toggles the like on the row at lastMainItemPosition. The row's like state changes only when
     * case 34 handles a successful reply.
     */
    private void likePost(boolean dailog) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "like-post", 34, dailog);
        } else showToast("Internet connection is not available.");
    }


    /**
     * Sends a link-request to the viewed user, taken from post_user_id, with reply code 35. A
     * non-empty status is sent alone. An empty status goes together with link_type, so a new
     * mentor link is sent as status "" with link_type "2", and a cancel as both empty.
     */
    private void friendRequestApiCall(String status,String link_type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            if(!status.equalsIgnoreCase("")){
                urlParameter.put("status", status);
            }else {
                urlParameter.put("status", status);
                urlParameter.put("link_type", ""+link_type);
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 35);
        } else showToast("Internet connection is not available.");
    }



    @Override
    public void getSuccessResponce(JSONObject response, int requestCount) {
        try {
            String msg = response.optString("msg");
            String career_goal = "", credibility_score = "", future_goal = "", goal_image = "", badge_count = "";
            // These values are read from every reply whatever its code. optString returns an empty
            // string for a missing key, so a reply without is_default sets it to "".
            credibility_score = response.optString("credibility_score");
            is_default = response.optString("is_default");
            career_goal = response.optString("career_goal");
            future_goal = response.optString("future_goal");
            goal_image = response.optString("goal_image");
            badge_count = response.optString("badge_count");


            switch (requestCount) {
                case 31:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // Each list reload takes link_status from the server, so the button
                        // reflects the server's view of the link.
                        link_status = "" + response.opt("link_status");
                        // A score of 7 is shown as "7/10".
                        credibility_score_tv.setText(credibility_score + "/10");
                        // The name and picture are stored as globals, and setData reads them back
                        // at the end of this case.
                        CommonUtility.setGlobalString(activity, "other_name", "" + response.opt("fullname"));
                        CommonUtility.setGlobalString(activity, "other_profile_image", "" + response.opt("profile_pic"));

                        // The goal and vision texts are wrapped in curly double quotes.
                        career_goal_tv.setText("\u201c" + career_goal + "\u201d");
                        vision_tv.setText("\u201c" + future_goal + "\u201d");
                        // An empty or "0" badge count is stored as "0", so readers of
                        // unread_notification see a single form for no unread items. Any other
                        // count is stored as is, shown on the badge, and the bell shakes.
                        if (badge_count.equalsIgnoreCase("") || badge_count.equalsIgnoreCase("0")) {
                            CommonUtility.setGlobalString(this, "unread_notification", "0");
                        } else {
                            CommonUtility.setGlobalString(this, "unread_notification", badge_count);
                        }

                        if (badge_count.equalsIgnoreCase("") || badge_count.equalsIgnoreCase("0")) {
                            notif_count.setVisibility(View.INVISIBLE);
                            img_notification.clearAnimation();
                        } else {
                            notif_count.setVisibility(View.VISIBLE);
                            notif_count.setText(badge_count);
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                            img_notification.startAnimation(animation);
                        }

                        // notificationIcon re-reads the count just stored and repeats the badge
                        // step from the global value.
                        notificationIcon();
                        setNotificationIcon();

                        // The goal image is stored for vision_goal_img clicks. An empty value
                        // hides that image view; otherwise the image loads with spaces encoded as
                        // %20.
                        CommonUtility.setGlobalString(activity, "goal_image", CommonUtility.checkString(goal_image));
                        if (goal_image.equalsIgnoreCase("")) {
                            vision_goal_img.setVisibility(View.GONE);
                        } else {
                            vision_goal_img.setVisibility(View.VISIBLE);
                            Utils.displayImageUsingList(context, goal_image.replaceAll(" ", "%20"), vision_goal_img, R.mipmap.phl_pages_banner);
                        }



                        // getJSONArray throws when details is missing or not an array. The throw
                        // lands in the catch and skips the rest of this case, setData included.
                        JSONArray details = response.getJSONArray("details");
                        // Page 1 replaces the rows; later pages are appended to them.
                        if (page_no == 1)
                            modelArrayList.clear();

                        if (details == null && details.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // Each details entry becomes one PostDataModel, with its media, its
                        // skills, and the first verifier, endorser and readiness rater.
                        for (int i = 0; i < details.length(); i++) {
                            PostDataModel model = new PostDataModel();
                            JSONObject jsonObject1 = details.getJSONObject(i);


                            String media = "";
                            // For a shared post the attachments come from shared_media, so the row
                            // shows the media of the post that was shared.
                            if (CommonUtility.checkString(jsonObject1.optString("shared_content")).equals("1")) {
                                media = jsonObject1.getString("shared_media");
                            } else {
                                media = jsonObject1.getString("media");
                            }

                            innerRecycleModelArrayList = new ArrayList<>();
                            // media is a JSON array inside a string. An empty string gives the row
                            // an empty media list, and a string that is not an array throws and
                            // ends parsing of the whole reply.
                            if (!media.isEmpty()) {
                                JSONArray jsonArray = new JSONArray(media);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonMediaObject = jsonArray.getJSONObject(j);
                                    media_key = CommonUtility.checkString(jsonMediaObject.optString("key"));
                                    media_value = CommonUtility.checkString(jsonMediaObject.optString("value"));
                                    media_file_type = CommonUtility.checkString(jsonMediaObject.optString("file_type"));
                                    media_thumb = CommonUtility.checkString(jsonMediaObject.optString("thumb"));
                                    media_name = CommonUtility.checkString(jsonMediaObject.optString("name"));
                                    media_size = CommonUtility.checkString(jsonMediaObject.optString("size"));

                                    PostMediaModel postMediaModel = new PostMediaModel();
                                    postMediaModel.setKey(media_key);
                                    postMediaModel.setValue(media_value);
                                    postMediaModel.setFile_type(media_file_type);
                                    postMediaModel.setMedia_thumb(media_thumb);
                                    postMediaModel.setMedia_name(media_name);
                                    postMediaModel.setMedia_size(media_size);
                                    innerRecycleModelArrayList.add(postMediaModel);
                                }
                            }

                            // key_skills is also a JSON array inside a string; each element gives
                            // a skill id and name. getString throws if the key is absent.
                            String key_skills = jsonObject1.getString("key_skills");

                            skillArrayList = new ArrayList<>();
                            if (!key_skills.isEmpty()) {
                                JSONArray jsonArray = new JSONArray(key_skills);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonSkillsObject = jsonArray.getJSONObject(j);
                                    AddWorkDataModel addWorkDataModel = new AddWorkDataModel();
                                    addWorkDataModel.setSkill_id(CommonUtility.checkString(jsonSkillsObject.optString("skill_id")));
                                    addWorkDataModel.setSkill_name(CommonUtility.checkString(jsonSkillsObject.optString("skill_name")));
                                    skillArrayList.add(addWorkDataModel);
                                }
                            }

                            // Only element 0 of verified_by is copied, into the model's verify
                            // fields. An empty array leaves those fields unset, and a missing key
                            // throws.
                            JSONArray jsonArray = jsonObject1.getJSONArray("verified_by");
                            verifyArrayList = new ArrayList<>();
                            if (jsonArray != null && jsonArray.length() > 0) {
                                model.setVerify_user_id(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("user_id")));
                                model.setVerify_fullname(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("fullname")));
                                model.setVerify_profile_pic(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("profile_pic")));
                                model.setVerify_post_id(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("post_id")));
                                model.setVerify_designation(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("designation")));
                            }

                            // Same pattern for endorsed_by: element 0 fills the endorsement
                            // fields, including its comment.
                            JSONArray jsonArray1 = jsonObject1.getJSONArray("endorsed_by");
                            endosArrayList = new ArrayList<>();
                            if (jsonArray1 != null && jsonArray1.length() > 0) {
                                model.setEndos_user_id(CommonUtility.checkString(jsonArray1.getJSONObject(0).optString("user_id")));
                                model.setEndos_fullname(CommonUtility.checkString(jsonArray1.getJSONObject(0).optString("fullname")));
                                model.setEndos_profile_pic(CommonUtility.checkString(jsonArray1.getJSONObject(0).optString("profile_pic")));
                                model.setEndos_post_id(CommonUtility.checkString(jsonArray1.getJSONObject(0).optString("post_id")));
                                model.setEndos_designation(CommonUtility.checkString(jsonArray1.getJSONObject(0).optString("designation")));
                                model.setEndos_comment(CommonUtility.checkString(jsonArray1.getJSONObject(0).optString("comment")));

                            }

                            // Same pattern for readiness_by: element 0 fills the sender, receiver,
                            // comment and designation fields.
                            JSONArray jsonArray11 = jsonObject1.getJSONArray("readiness_by");
                            readArrayList = new ArrayList<>();
                            if (jsonArray11 != null && jsonArray11.length() > 0) {
                                model.setRead_sender_user_id(CommonUtility.checkString(jsonArray11.getJSONObject(0).optString("sender_user_id")));
                                model.setRead_sender_fullname(CommonUtility.checkString(jsonArray11.getJSONObject(0).optString("sender_fullname")));
                                model.setRead_receiver_user_id(CommonUtility.checkString(jsonArray11.getJSONObject(0).optString("receiver_user_id")));
                                model.setRead_receiver_fullname(CommonUtility.checkString(jsonArray11.getJSONObject(0).optString("receiver_fullname")));
                                model.setRead_post_id(CommonUtility.checkString(jsonArray11.getJSONObject(0).optString("post_id")));
                                model.setRead_comment(CommonUtility.checkString(jsonArray11.getJSONObject(0).optString("comment")));
                                model.setRead_designation(CommonUtility.checkString(jsonArray11.getJSONObject(0).optString("designation")));

                            }

                            model.setUser_id(CommonUtility.checkString(jsonObject1.optString("user_id")));
                            model.setFullname(CommonUtility.checkString(jsonObject1.optString("fullname")));
                            model.setProfile_pic(CommonUtility.checkString(jsonObject1.optString("profile_pic")));
                            model.setPost_id(CommonUtility.checkString(jsonObject1.optString("post_id")));
                            model.setPost_title(CommonUtility.checkString(jsonObject1.optString("post_title")));
                            model.setPost_type(CommonUtility.checkString(jsonObject1.optString("post_type")));
                            model.setPost_description(CommonUtility.checkString(jsonObject1.optString("post_description")));
                            model.setMedia_type(CommonUtility.checkString(jsonObject1.optString("media_type")));
                            model.setDesignation(CommonUtility.checkString(jsonObject1.optString("designation")));

                            model.setFrom_time(CommonUtility.checkString(jsonObject1.optString("from_time")));
                            model.setTo_time(CommonUtility.checkString(jsonObject1.optString("to_time")));

                            // Dates arrive as year-month-day and are stored as day/month/year for
                            // display.
                            model.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject1.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            model.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject1.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                            String createdDate = CommonUtility.checkString(jsonObject1.optString("created"));
                            // created is converted from server time into local time with the same
                            // pattern, and calculateTime turns that into the text stored on the
                            // row.
                            String created = CommonUtility.convertDateTimeIntoLocal("" + createdDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            model.setCreated(CommonUtility.calculateTime(created, "yyyy-MM-dd HH:mm:ss"));

                            model.setLearning_provider(CommonUtility.checkString(jsonObject1.optString("learning_provider")));
                            model.setOrganization(CommonUtility.checkString(jsonObject1.optString("organization")));
                            model.setHobbies_name(CommonUtility.checkString(jsonObject1.optString("hobbies_name")));
                            model.setPost_type_id(CommonUtility.checkString(jsonObject1.optString("post_type_id")));
                            model.setLikes_count(CommonUtility.checkString(jsonObject1.optString("likes")));
                            model.setComments_count(CommonUtility.checkString(jsonObject1.optString("comments")));
                            model.setShares_count(CommonUtility.checkString(jsonObject1.optString("shares")));
                            model.setLike_status(CommonUtility.checkString(jsonObject1.optString("like_status")));
                            model.setVerify_invite(CommonUtility.checkString(jsonObject1.optString("verify_invite")));
                            model.setVerify_status(CommonUtility.checkString(jsonObject1.optString("verify_status")));
                            model.setVerified_by_count(CommonUtility.checkString(jsonObject1.optString("verified_by_count")));
                            model.setReadiness_by_count(CommonUtility.checkString(jsonObject1.optString("readiness_by_count")));
                            model.setEndorsed_by_count(CommonUtility.checkString(jsonObject1.optString("endorsed_by_count")));
                            model.setEndorsement_invite(CommonUtility.checkString(jsonObject1.optString("endorsement_invite")));
                            model.setEndorsement_status(CommonUtility.checkString(jsonObject1.optString("endorsement_status")));
                            model.setReadiness_invite(CommonUtility.checkString(jsonObject1.optString("readiness_invite")));
                            model.setReadiness_status(CommonUtility.checkString(jsonObject1.optString("readiness_status")));

                            model.setShared_user_id(CommonUtility.checkString(jsonObject1.optString("shared_user_id")));
                            model.setShared_fullname(CommonUtility.checkString(jsonObject1.optString("shared_fullname")));
                            model.setShared_profile_pic(CommonUtility.checkString(jsonObject1.optString("shared_profile_pic")));
                            model.setShared_post_title(CommonUtility.checkString(jsonObject1.optString("shared_post_title")));
                            model.setShared_post_description(CommonUtility.checkString(jsonObject1.optString("shared_post_description")));
                            model.setShared_hobbies_name(CommonUtility.checkString(jsonObject1.optString("shared_hobbies_name")));
                            model.setShared_designation(CommonUtility.checkString(jsonObject1.optString("shared_designation")));
                            model.setShared_created(CommonUtility.checkString(jsonObject1.optString("shared_created")));
                            model.setShared_post_type_id(CommonUtility.checkString(jsonObject1.optString("shared_post_type_id")));
                            model.setShared_learning_provider(CommonUtility.checkString(jsonObject1.optString("shared_learning_provider")));
                            model.setShared_organization(CommonUtility.checkString(jsonObject1.optString("shared_organization")));
                            model.setShared_from_date(CommonUtility.checkString(jsonObject1.optString("shared_from_date")));
                            model.setShared_to_date(CommonUtility.checkString(jsonObject1.optString("shared_to_date")));
                            model.setShared_from_time(CommonUtility.checkString(jsonObject1.optString("shared_from_time")));
                            model.setShared_to_time(CommonUtility.checkString(jsonObject1.optString("shared_to_time")));

                            // shared_created, stored raw a few lines up, is replaced here by the
                            // same local-time and calculateTime form as created.
                            String shared_createdDate = CommonUtility.checkString(jsonObject1.optString("shared_created"));
                            String shared_created = CommonUtility.convertDateTimeIntoLocal("" + shared_createdDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            model.setShared_created(CommonUtility.calculateTime(shared_created, "yyyy-MM-dd HH:mm:ss"));

                            model.setShared_content(CommonUtility.checkString(jsonObject1.optString("shared_content")));
                            model.setShared_post_type(CommonUtility.checkString(jsonObject1.optString("shared_post_type")));
                            model.setShared_post_id(CommonUtility.checkString(jsonObject1.optString("shared_post_id")));

                            // The per-row lists are attached last. Each was created for this row
                            // alone, so changing one row's lists never affects another row.
                            model.setAllItemsInSection(innerRecycleModelArrayList);
                            model.setAllSkillItemsInSection(skillArrayList);
                            model.setAllVerifyItemsInSection(verifyArrayList);
                            model.setAllEndosItemsInSection(endosArrayList);
                            model.setAllReadItemsInSection(readArrayList);
                            modelArrayList.add(model);
                        }
                        // Page 1 gets a new adapter over the refilled list; later pages only
                        // notify the existing adapter of the appended rows.
                        if (page_no == 1) {
                            adapter = new OtherUserPostDetailsAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // setData runs after link_status and the name and picture globals were
                        // updated above, so the header and link label match this reply.
                        setData();
                    } else {
                        // Status "4" shows the message and logs the user out. Any other failure
                        // status leaves the screen unchanged in this case.
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                            logoutFromApp(context, msg);
                        }
                    }


                    break;

                case 43:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The cached reasons are replaced, and all start unchecked.
                        // pack_recylerview is the list inside the report sheet, so this reply must
                        // follow postReportPopup, which is where the fetch is started.
                        reportCommentListModels.clear();
                        JSONArray jsonArray = response.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel reportCommentListModel = new ReportCommentListModel();
                            reportCommentListModel.setId(jsonArray.getJSONObject(i).optString("id"));
                            reportCommentListModel.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            reportCommentListModel.setSelected(false);
                            reportCommentListModels.add(reportCommentListModel);
                        }
                        reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
                        pack_recylerview.setAdapter(reportCommentListAdapter);
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }

                    break;

                case 34:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonObject1 = response.optJSONObject("details");
                        // The row flips between like_status "1" and "0" and takes its new total
                        // from details.likes_count. A row with any other status is left as it was.
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(jsonObject1.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(jsonObject1.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;
                case 53:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // details describes the new shared post, which sharePostData inserts at
                        // the top of the list.
                        JSONObject object = response.getJSONObject("details");
                        showToast(msg);
                        sharePostData(object);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 54:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);

                        JSONObject object = response.optJSONObject("details");
                        // verified_status is stored under the verify_status_value global and on
                        // the tapped row. The action sheet builds its verify label from the row's
                        // value.
                        String verified_status = CommonUtility.checkString(object.optString("verified_status"));
                        CommonUtility.setGlobalString(activity, "verify_status_value", verified_status);
                        modelArrayList.get(lastMainItemPosition).setVerify_status(verified_status);
                        adapter.notifyDataSetChanged();

                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;

                case 55:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject object = response.optJSONObject("details");
                        // The saved comment goes to the row and to the endosment_comment global,
                        // so reopening the endorsement sheet shows it.
                        String comment = CommonUtility.checkString(object.optString("comment"));
                        modelArrayList.get(lastMainItemPosition).setEndos_comment(comment);
                        CommonUtility.setGlobalString(activity, "endosment_comment", comment);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;


                case 35:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // link_status advances only after a successful request: "0" becomes "2",
                        // "1" and "2" return to "0", and "3" becomes "1". For example, accepting a
                        // pending request turns the label from Accept to Linked when setData runs
                        // next.
                        if (link_status.equalsIgnoreCase("0")) {
                            link_status = "2";
                        }  else if (link_status.equalsIgnoreCase("1")) {
                            link_status = "0";
                        }else if (link_status.equalsIgnoreCase("2")) {
                            link_status = "0";
                        } else if (link_status.equalsIgnoreCase("3")) {
                            link_status = "1";
                        }
                        setData();

                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;

                case 48:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // The deleted row is removed by index, so lastMainItemPosition must still
                        // address it.
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }

                    break;

                case 49:
                    // A report leaves the list unchanged; only the server message is shown.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else {
                        if (response.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }

                    break;

                default:

                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            // Runs after every reply, whatever its code and even after an exception. An empty row
            // list shows error_tv and hides the list; any rows show the list and hide error_tv.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String e, int requestCount) {

    }

    @Override
    public void itemClick(int lastMainItemPosition, int lastInnerItemPosition, String action) {
        if (action.equalsIgnoreCase("like_dislike_post")) {
            this.lastMainItemPosition = lastMainItemPosition;
            likePost(false);
        }  else if (action.equalsIgnoreCase("comments_post")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            Intent intent = new Intent(activity, CommentsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("action_btn_click")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            // The row's author decides the sheet: the signed-in user's own post gets
            // postActionPopup, anyone else's gets actionButtonPopup.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postActionPopup("Improve_my_post");
            } else {
                actionButtonPopup();
            }
        } else if (action.equalsIgnoreCase("skill_seemore")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            // post_user_id is set to this row's author. The chat button, the summary link and
            // friendRequestApiCall read the same global.
            CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("veerify_see_more")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("feedback_see_more")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("future_see_more")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("share_post")) {
            this.lastMainItemPosition = lastMainItemPosition;
            sharePostPopup();
        } else if (action.equalsIgnoreCase("description")) {
            this.lastMainItemPosition = lastMainItemPosition;
            // A shared post shows the original post's description, which is stored in
            // shared_post_description.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }

        } else if (action.equalsIgnoreCase("post_details")) {
            this.lastMainItemPosition = lastMainItemPosition;
            // A shared post opens the details of the original post, by its shared_post_id. The two
            // rating globals are emptied before the details screen starts.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getShared_post_id();
            } else {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            }

            CommonUtility.setGlobalString(activity, "future_rating", "");
            CommonUtility.setGlobalString(activity, "endorsement_give", "");

            intent = new Intent(activity, PostDetailsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("dot_click")) {
            this.lastMainItemPosition = lastMainItemPosition;
            this.lastInnerItemPosition = lastInnerItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            // The signed-in user's own post gets the delete sheet; any other post gets the report
            // sheet.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postDeletePopup();
            } else {
                postReportPopup();
            }
        } else if (action.equalsIgnoreCase("get_service_name")) {
            // j counts the reasons already checked, so only one reason can be selected at a time.
            // With reasons A and B and A checked, tapping B finds j = 1 and shows a toast, leaving
            // B unchecked, while tapping A unchecks it. Only the refusal path refreshes the
            // reasons list.
            int j = 0;

            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    j = j + 1;
                }
            }
            if (reportCommentListModels.get(lastMainItemPosition).isChecked()) {
                reportCommentListModels.get(lastMainItemPosition).setChecked(false);
            } else {
                if (j < 1) {
                    reportCommentListModels.get(lastMainItemPosition).setChecked(true);
                } else {
                    showToast("Pleaes select one reason at a time");
                    reportCommentListAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Sheet for the signed-in user's own post, with skills developed, verification invites,
     * endorsement invites and future-rating invites. The invite options start their screens with
     * the trimmed post id as the Post_id extra. The skills option copies the row's skills into a
     * static list first.
     */
    private void postActionPopup(String type) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_post_action_bottom);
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
        skill_develop_tv = dialog.findViewById(R.id.skill_develop_tv);
        verify_this_post_tv = dialog.findViewById(R.id.verify_this_post_tv);
        invite_endorsement_tv = dialog.findViewById(R.id.invite_endorsement_tv);
        skills_future_rating_tv = dialog.findViewById(R.id.skills_future_rating_tv);
        cross_img = dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        skill_develop_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
                // The skills screen reads the static Constant.skillsListArrayList, so it is
                // cleared and refilled with this row's skills before that screen starts.
                Constant.skillsListArrayList.clear();
                Constant.skillsListArrayList.addAll(modelArrayList.get(lastMainItemPosition).getAllSkillItemsInSection());
                intent = new Intent(activity, SkillsDevelopedListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, FriendListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();

            }
        });

        invite_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, InviteEndosmentListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();

            }
        });

        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, SkillFutureRatingListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();

            }
        });

        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Sheet for another user's post. Each option is visible only when the row's matching invite
     * flag is "1", and the verify label follows the row's verify_status.
     */
    private void actionButtonPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_action_button_bottom);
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

        verify_this_post_tv = dialog.findViewById(R.id.verify_this_post_tv);
        give_endorsement_tv = dialog.findViewById(R.id.give_endorsement_tv);
        skills_future_rating_tv = dialog.findViewById(R.id.skills_future_rating_tv);
        cross_img = dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (modelArrayList.get(lastMainItemPosition).getVerify_invite().equalsIgnoreCase("1")) {
            verify_this_post_tv.setVisibility(View.VISIBLE);
        } else {
            verify_this_post_tv.setVisibility(View.GONE);
        }

        if (modelArrayList.get(lastMainItemPosition).getEndorsement_invite().equalsIgnoreCase("1")) {
            give_endorsement_tv.setVisibility(View.VISIBLE);
        } else {
            give_endorsement_tv.setVisibility(View.GONE);
        }

        if (modelArrayList.get(lastMainItemPosition).getReadiness_invite().equalsIgnoreCase("1")) {
            skills_future_rating_tv.setVisibility(View.VISIBLE);
        } else {
            skills_future_rating_tv.setVisibility(View.GONE);
        }

        if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
            verify_this_post_tv.setText("Verified");
        } else {
            verify_this_post_tv.setText("Verify This Post");
        }


        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current verify_status decides the value sent: a verified row sends
                // "1", otherwise "0". Case 54 then stores the status the server returns.
                if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
                    verifyPostApi("1");
                } else {
                    verifyPostApi("0");
                }
                dialog.dismiss();

            }
        });

        give_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's saved comment, or an empty string, goes into the global that
                // giveEndosmentPopup reads to pre-fill its text.
                if (!modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "endosment_comment", modelArrayList.get(lastMainItemPosition).getEndos_comment());
                } else {
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
                }

                giveEndosmentPopup();
                dialog.dismiss();
            }
        });


        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, FutureRatingListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();

            }
        });

        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Report sheet for another user's post. Cached reasons are shown at once; otherwise they are
     * fetched, and case 43 fills the list when they arrive. Submit sends the checked reason with
     * the typed comment. The cross unchecks every reason before closing.
     */
    private void postReportPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_report_comment);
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

        pack_recylerview = dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = dialog.findViewById(R.id.submit_btn);
        TextView textView2 = dialog.findViewById(R.id.textView2);
        EditText comment_et = dialog.findViewById(R.id.comment_et);
        textView2.setText("Report a post");

        pack_recylerview.setHasFixedSize(true);
        // Nested scrolling is off so the reasons list scrolls with the sheet instead of on its
        // own.
        pack_recylerview.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(layoutManager);
        if (reportCommentListModels.size() > 0) {
            reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
            pack_recylerview.setAdapter(reportCommentListAdapter);
            reportCommentListAdapter.notifyDataSetChanged();
        } else {
            if (Utils.isNetworkAvailable(context)) {
                getReportReasonApiCalling(false);
            } else
                Toast.makeText(context, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();

        }

        ImageView ib_cross = dialog.findViewById(R.id.ib_cross);
        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearReportCheckBox();
                dialog.dismiss();

            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked reasons are joined in list order: titles with ", " and ids with ",".
                // With ids "3" and "7" checked, selectedId becomes "3,7". With none checked, a
                // toast asks for a reason and the sheet stays open.
                int count = 0;
                selectedValues = "";
                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isChecked()) {
                        count = count + 1;
                        if (selectedValues.equalsIgnoreCase("")) {
                            selectedValues = reportCommentListModels.get(i).getTitle();
                            selectedId = reportCommentListModels.get(i).getId();
                        } else {
                            selectedValues = selectedValues + ", " + reportCommentListModels.get(i).getTitle();
                            selectedId = selectedId + "," + reportCommentListModels.get(i).getId();
                        }
                    }

                }

                if (count != 0) {
                    reportApiCalling(comment_et.getText().toString().trim(), selectedId);
                    dialog.dismiss();
                } else
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
            }
        });

        // With setCancelable(false) back press does not close the sheet, so it closes only through
        // the cross or a submit with a reason checked.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Unchecks every cached reason, logging each previous state, so the next report sheet opens
     * with nothing selected.
     */
    private void clearReportCheckBox() {
        if (reportCommentListModels != null && reportCommentListModels.size() > 0) {
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                showLog("Report : " + reportCommentListModels.get(i).isChecked());
                reportCommentListModels.get(i).setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Report reasons fetched through report-list and kept for later report sheets. Their checked
     * flags hold the current selection.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    /**
     * Sheet with a single delete option for the user's own post. Choosing it closes the sheet and
     * asks for confirmation in askForDelete.
     */
    public void postDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_delete_comment);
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
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        ImageView ib_cross = dialog.findViewById(R.id.cross_img);
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDelete();
                dialog.dismiss();

            }
        });

        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Sheet asking for an optional description. Sharing sends the trimmed text through
     * sharePostApi for the row at lastMainItemPosition.
     */
    public void sharePostPopup() {

        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_share_post);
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

        EditText description_et = dialog.findViewById(R.id.description_et);
        TextView share_post_tv = dialog.findViewById(R.id.share_post_tv);
        ImageView ib_cross = dialog.findViewById(R.id.cross_img);

        share_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePostApi(description_et.getText().toString().trim());
                dialog.dismiss();

            }
        });

        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Endorsement sheet, pre-filled from the endosment_comment global. A blank comment turns the
     * border red and shows the required note without sending. Typing restores the normal border.
     */
    public void giveEndosmentPopup() {

        dialog1 = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog1.setContentView(R.layout.popup_give_endosment_post);
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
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

        EditText description_et = dialog1.findViewById(R.id.description_et);
        TextView submit_tv = dialog1.findViewById(R.id.submit_tv);
        TextView comment_required = dialog1.findViewById(R.id.comment_required);
        ImageView cross_img = dialog1.findViewById(R.id.cross_img);

        if (!CommonUtility.getGlobalString(activity, "endosment_comment").equalsIgnoreCase("")) {
            description_et.setText(CommonUtility.getGlobalString(activity, "endosment_comment"));
        }

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a non-empty field clears the warning; deleting text back to empty leaves
                // the current look unchanged.
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.GONE);
                    description_et.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a comment made only of spaces also counts as missing.
                if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    description_et.setBackgroundResource(R.drawable.border_red);
                } else {
                    giveEndoresementApi(description_et.getText().toString().trim());
                    dialog1.dismiss();
                }

            }
        });

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

            }
        });


        dialog1.setCancelable(false);
        dialog1.show();
        dialog1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog1.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Yes sends delete-post for the row at lastMainItemPosition, and case 48 removes that row once
     * the server confirms.
     */
    public void askForDelete() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Are you sure, you want to delete?");
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteApiCalling();
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();

    }


    /**
     * Deletes the post of the row at lastMainItemPosition; the reply is handled in case 48.
     */
    public void deleteApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-post", 48);
        } else
            showToast("Internet connection is not available.");
    }

    /**
     * Fetches the report reasons; the boolean is passed on as the request's dialog flag, and the
     * reply is handled in case 43.
     */
    public void getReportReasonApiCalling(boolean dialog) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, dialog);
        } else
            showToast("Internet connection is not available.");
    }


    /**
     * Reports the post in Constant.post_id, which the dot_click action set, with the chosen reason
     * ids and comment. The checkboxes are cleared afterwards whether or not a network was
     * available.
     */
    public void reportApiCalling(String comment, String reasonId) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("reason_id", "" + reasonId);
            urlParameter.put("reason", "" + comment);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-post", 49);
        } else
            showToast("Internet connection is not available.");

        clearReportCheckBox();

    }


    public void sharePostApi(String post_description) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());

            // Line breaks become spaces, so "a\nb" is sent as "a b" and a "\r\n" pair becomes two
            // spaces.
            post_description = ("" + post_description).replace("\n", " ");
            post_description = ("" + post_description).replace("\r", " ");
            urlParameter.put("post_description", post_description);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "post-share", 53);
        } else
            showToast("Internet connection is not available.");
    }

    /**
     * Sends the given verify status for the row at lastMainItemPosition; case 54 writes the
     * returned status back to that row.
     */
    public void verifyPostApi(String status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("status", "" + status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "verify-post", 54);
        } else
            showToast("Internet connection is not available.");
    }


    public void giveEndoresementApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());

            // Line breaks in the comment become spaces, as in sharePostApi, before it is sent with
            // code 55.
            comment = ("" + comment).replace("\n", " ");
            comment = ("" + comment).replace("\r", " ");
            urlParameter.put("comment", comment);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "give-endorsement", 55);
        } else
            showToast("Internet connection is not available.");
    }

    /**
     * Sheet of seven post types with codes "1" to "7" in display order, plus a clear option. The
     * active code gets a tick. Picking a type stores its code, reloads from page 1 through
     * clearArrayList and closes the sheet.
     */
    public void filterPopup() {
        dialogFilter = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialogFilter.setContentView(R.layout.filter_bottom_popup);
        dialogFilter.setOnShowListener(new DialogInterface.OnShowListener() {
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

        volunteer_exp_tv = dialogFilter.findViewById(R.id.volunteer_exp_tv);
        work_exp_tv = dialogFilter.findViewById(R.id.work_exp_tv);
        project_tv = dialogFilter.findViewById(R.id.project_tv);
        achievements_tv = dialogFilter.findViewById(R.id.achievements_tv);
        formal_learning_tv = dialogFilter.findViewById(R.id.formal_learning_tv);
        health_tv = dialogFilter.findViewById(R.id.health_tv);
        hobbies_tv = dialogFilter.findViewById(R.id.hobbies_tv);
        clear_fliter_tv = dialogFilter.findViewById(R.id.clear_fliter_tv);
        clear_fliter_tv.setVisibility(View.VISIBLE);
        ImageView cross_img = dialogFilter.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFilter.dismiss();
            }
        });

        clear_fliter_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code removes the type restriction; clearArrayList also turns the filter
                // button back to its green look.
                post_filter_type = "";
                clearArrayList();
                dialogFilter.dismiss();

            }
        });

        // A new sheet is inflated on each call, so only the active type carries a tick.
        if (post_filter_type.equalsIgnoreCase("1")) {
            volunteer_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("2")) {
            work_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("3")) {
            project_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("4")) {
            achievements_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("5")) {
            formal_learning_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("6")) {
            health_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("7")) {
            hobbies_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        }


        volunteer_exp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "1";
                clearArrayList();
                volunteer_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialogFilter.dismiss();

            }
        });


        work_exp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "2";
                clearArrayList();
                work_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);

                dialogFilter.dismiss();
            }
        });

        project_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "3";
                clearArrayList();
                project_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);

                dialogFilter.dismiss();
            }
        });

        achievements_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "4";
                clearArrayList();
                achievements_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialogFilter.dismiss();
            }
        });


        formal_learning_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "5";
                clearArrayList();
                formal_learning_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);

                dialogFilter.dismiss();

            }
        });


        health_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "6";
                clearArrayList();
                health_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);

                dialogFilter.dismiss();

            }
        });


        hobbies_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "7";
                clearArrayList();
                hobbies_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);

                dialogFilter.dismiss();

            }
        });


        dialogFilter.setCancelable(true);
        dialogFilter.show();
        dialogFilter.setCanceledOnTouchOutside(false);
        dialogFilter.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogFilter.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Empties the list at once so rows of the old filter are not shown. The filter button turns
     * white with the white icon while a type is active, and green otherwise. The list then reloads
     * from page 1 with the current filter.
     */
    private void clearArrayList() {
        modelArrayList.clear();
        adapter.notifyDataSetChanged();
        if (!post_filter_type.equalsIgnoreCase("")) {
            filters_tv.setTextColor(getResources().getColor(R.color.white));
            filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_filter_white, 0, 0, 0);
        } else {
            filters_tv.setTextColor(getResources().getColor(R.color.green_text));
            filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_filter, 0, 0, 0);
        }
        page_no = 1;
        onBindData(false);
    }

    @Override
    public void onBackPressed() {
        // The skill filter is cleared as the screen closes, as the other exits do.
        super.onBackPressed();
        Constant.filter_skills_cloud_name = "";
    }

    /**
     * A copy of the post being shared is filled from the share response and marked as shared
     * content. The list is then rebuilt with that copy first, followed by every existing entry (the
     * original post among them, unchanged), so the shared post appears at the top without a reload.
     */
    private void sharePostData(JSONObject jsonObject1) {
        ArrayList<PostDataModel> tempArrayList = new ArrayList<>();
        PostDataModel model = new PostDataModel();
        model = modelArrayList.get(lastMainItemPosition).clone();
        model.setPost_id("" + jsonObject1.optString("post_id"));
        model.setUser_id("" + jsonObject1.optString("user_id"));
        model.setCreated("" + jsonObject1.optString("created"));
        model.setLikes_count("" + jsonObject1.optString("likes"));
        model.setComments_count("" + jsonObject1.optString("comments"));
        model.setShares_count("" + jsonObject1.optString("shares"));
        model.setLike_status("" + jsonObject1.optString("like_status"));


        // The "shared_" fields are filled from the original post in the list, which the copy's
        // changes leave as it was.
        model.setShared_content("1");
        model.setShared_post_id(modelArrayList.get(lastMainItemPosition).getPost_id());
        model.setShared_fullname(modelArrayList.get(lastMainItemPosition).getFullname());
        model.setShared_created(modelArrayList.get(lastMainItemPosition).getCreated());
        model.setShared_designation(modelArrayList.get(lastMainItemPosition).getDesignation());
        model.setShared_post_type(modelArrayList.get(lastMainItemPosition).getPost_type());
        model.setShared_post_title(modelArrayList.get(lastMainItemPosition).getPost_title());
        model.setShared_learning_provider(modelArrayList.get(lastMainItemPosition).getLearning_provider());
        model.setShared_hobbies_name(modelArrayList.get(lastMainItemPosition).getHobbies_name());
        model.setShared_organization(modelArrayList.get(lastMainItemPosition).getOrganization());
        model.setShared_from_date(modelArrayList.get(lastMainItemPosition).getFrom_date());
        model.setShared_to_date(modelArrayList.get(lastMainItemPosition).getTo_date());
        model.setShared_post_description(modelArrayList.get(lastMainItemPosition).getPost_description());

        // The outer post belongs to the signed-in user, so the name and picture come from the
        // full_name and profile_pic globals. created is set again from the reply's raw value.
        model.setFullname(CommonUtility.getGlobalString(activity, "full_name"));
        model.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));
        model.setCreated(jsonObject1.optString("created"));
        model.setDesignation(jsonObject1.optString("designation"));
        model.setPost_description(jsonObject1.optString("post_description"));


        // The new post goes first and the old rows follow in their order, so every existing row
        // moves down one index.
        tempArrayList.add(model);
        for (int i = 0; i < modelArrayList.size(); i++) {
            PostDataModel postDataModel = new PostDataModel();
            postDataModel = modelArrayList.get(i);
            tempArrayList.add(postDataModel);
        }

        modelArrayList.clear();

        for (int j = 0; j < tempArrayList.size(); j++) {
            PostDataModel postDataModel1 = new PostDataModel();
            postDataModel1 = tempArrayList.get(j);
            modelArrayList.add(postDataModel1);
        }

        tempArrayList.clear();
        adapter.notifyDataSetChanged();
    }


    /**
     * Sets the bell image. Both branches use nav_notification, so only the badge count shows
     * whether anything is unread.
     */
    private void setNotificationIcon() {
        if (CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("") || CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            img_notification.setImageResource(R.mipmap.nav_notification);
        } else {
            img_notification.setImageResource(R.mipmap.nav_notification);
        }
    }

    /**
     * Reads unread_notification. Empty or "0" hides the count and stops the shake; any other
     * value, such as "3", shows "3" and starts the shake animation on the bell.
     */
    private void notificationIcon() {
        String count = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (count.equalsIgnoreCase("") || count.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        } else {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(count);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(animation);
        }
    }


    /**
     * Request code for the summary web view started from the timeline sheet.
     */
    int SELECT_ACHIEVEMENT = 100;
    /**
     * Shared by the handlers that build an intent just before starting a screen.
     */
    Intent intent;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful summary result selects post type "4", the achievements option of the filter
        // sheet, and reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == SELECT_ACHIEVEMENT) {
            post_filter_type = "4";
            clearArrayList();

        }
    }

    /**
     * Sheet for choosing the link type of a new request: friends "1", mentors "2", colleagues "3",
     * managers "4", teachers "5". Each choice sends the request with an empty status and closes
     * the sheet, and case 35 then sets link_status to "2".
     */
    public void linkConnectionOptionPopup() {
        dialog3 = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog3.setContentView(R.layout.popup_move_connections);
        dialog3.setOnShowListener(new DialogInterface.OnShowListener() {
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
        move_to_friends_tv = dialog3.findViewById(R.id.move_to_friends_tv);
        move_to_mentors_tv = dialog3.findViewById(R.id.move_to_mentors_tv);
        move_to_colleagues_tv = dialog3.findViewById(R.id.move_to_colleagues_tv);
        move_to_managers_tv = dialog3.findViewById(R.id.move_to_managers_tv);
        move_to_teachers_tv = dialog3.findViewById(R.id.move_to_teachers_tv);

        ImageView cross_img_popup = dialog3.findViewById(R.id.cross_img);
        cross_img_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();

            }
        });

        move_to_friends_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        dialog3.setCancelable(true);
        dialog3.show();
        dialog3.setCanceledOnTouchOutside(false);
        dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog3.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


}
