/*
 * onResume drives every load: it reads the global skill filter, redraws the header from what is
 * already known, then asks for the profile (169) and page 1 of the timeline (31), and each reply
 * comes back through getSuccessResponce, which branches on the request code. The post list
 * modelArrayList is shared by reference with OtherUserPostDetailsAdapter, so replies change it in
 * place and then notify or rebind the adapter. Post actions first record the tapped row in
 * lastMainItemPosition, and both the request methods and their reply branches read the post
 * through that index, so a reply updates whichever row the index holds when it arrives. The link
 * state lives in link_status: the profile reply sets it, a successful link reply moves it locally,
 * and setData turns it into the button label.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Another user's profile: the header from "get-user-profile" (code 169) and their timeline from
 * "post-list" with post_user_id (code 31), filtered by post type (the tabs) and by the skill in
 * Constant.filter_skills_cloud_name. The viewed user is the global post_user_id, with other_name
 * and other_profile_image set by the opening screen. From here the viewer links (with a type),
 * unlinks, cancels or confirms a link request (link-request, 35), chats, blocks the user
 * (block-unblock-user, 172), reports a post, and opens the user's summary. The post actions are
 * those of SkillsCloudOtherUserFilterActivity.
 */
public class OtherUserProfileActivity extends SuperActivity implements TwoRecyclerInterface {

    /**
     * Both activity and context are set to this same instance in onCreate, so the two are
     * interchangeable wherever either is passed.
     */
    private Activity activity;
    private Context context;
    private VollyApiActivity vollyApiActivity;
    /**
     * Each request method replaces this map with a new one before filling it, so no parameter from
     * one call carries into the next.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Shared by itemClick and the action sheet for the next screen to open; each use assigns a new
     * Intent before starting it.
     */
    Intent intent;

    private ImageView profile_pic, user_image_img, vision_goal_img, wing_img, back_img, chat_img, cross_skill_img, video_thumb_img, video_play_img;
    private TextView user_name_tv, full_name_tv, age_tv, email_tv, phone_tv, career_goal_tv, vision_tv, credibility_score_tv,
            skill_cloud_name_tv, link_btn_tv, request_send_tv, private_tv, error_tv, contact_link, edit_tv, timeline_tv, summary_tv,
            other_user_intro_video_tv;
    private TextView all_tv, volunteer_exp_tv, work_exp_tv, project_tv, achievements_tv, formal_learning_tv, sport_tv, hobbies_tv;
    /**
     * skill_filter_rel is the chip that shows the active skill filter; onResume shows it only when
     * Constant.filter_skills_cloud_name is non-empty, and cross_skill_img inside it removes the
     * filter.
     */
    private RelativeLayout skill_filter_rel, share_profile_rel;
    /** details_lin holds the timeline: the type tabs, the skill filter and the posts. */
    private LinearLayout private_lin, timeline_lin, summary_lin, details_lin;
    /**
     * Shown only when the profile reply carries a non-empty intro_video; a tap hands that value to
     * the video screen.
     */
    private CardView intro_video_rel;

    private RecyclerView recylerview;
    /**
     * Replaced by a new instance on every page-1 reply, so any code holding the old one must use
     * this field rather than a saved reference.
     */
    private OtherUserPostDetailsAdapter adapter;
    /**
     * Its loading flag is set from the reply of each timeline page, and onLoadMore below asks for
     * the next page.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * One-based page sent as "page"; onResume and clearArrayList reset it to 1, and only
     * onLoadMore raises it.
     */
    int page_no = 1;
    /**
     * The list bound to the adapter. Its identity never changes after init; every refill clears
     * and adds to this same object so the adapter keeps seeing it.
     */
    private ArrayList<PostDataModel> modelArrayList;

    /**
     * Rebuilt as a new list for each post while a timeline page is parsed, then attached to that
     * post's model, so posts never share a media list.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    /**
     * Scratch values for the media entry being parsed; each is overwritten for every media object
     * before it is copied into a PostMediaModel.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "", media_name = "", media_size = "";
    /**
     * Like the media list, these four lists are created anew for each post in the timeline reply
     * and attached to that post's model with its setAll...InSection setters.
     */
    public ArrayList<AddWorkDataModel> skillArrayList;
    public ArrayList<PostDataModel> verifyArrayList;
    public ArrayList<PostDataModel> endosArrayList;
    public ArrayList<PostDataModel> readArrayList;
    /**
     * Value sent as post_type; "" asks for every type. A tab tap or a RESULT_OK from the summary
     * screen changes it, and the next timeline request picks it up.
     */
    String post_filter_type = "";

    /**
     * Index into modelArrayList of the post last acted on. likePost, sharePostApi, verifyPostApi,
     * giveEndoresementApi, actionButtonPopup, sharePostData and reply codes 34, 54 and 55 all read
     * the post through it.
     */
    int lastMainItemPosition = 0;
    /**
     * Set only by the "dot_click" action; nothing else in this class reads it.
     */
    int lastInnerItemPosition = 0;

    /**
     * dialog is reused by the action, report, share and block sheets, so only one of those is
     * tracked at a time. The endorsement sheet has dialog1 and the link-type sheet dialog3, so
     * opening them never overwrites the reference that another sheet's listeners dismiss.
     */
    private BottomSheetDialog dialog, dialog1, dialog3;
    TextView verify_this_post_tv, skills_future_rating_tv, give_endorsement_tv;
    ImageView cross_img;
    /**
     * Filled by the report sheet's submit button from the checked reasons; selectedId is what the
     * report request sends as reason_id.
     */
    public String selectedValues = "", selectedId = "";
    private RecyclerView pack_recylerview;
    ReportPostListAdapter reportCommentListAdapter;
    TextView move_to_friends_tv, move_to_mentors_tv, move_to_colleagues_tv, move_to_managers_tv, move_to_teachers_tv;

    /**
     * Button labels chosen by setData for link_status 0, 1, 2 and 3 in that order.
     */
    String LINK = "Link", LINKED = "Linked", REQUESTED = "Requested", CONFIRM = "Accept";
    /**
     * All five start empty and are filled from the profile reply. Until it arrives link_status
     * matches no branch in setData or onClick, so the link button keeps its layout text and a tap
     * on it does nothing; username, intro_video and goal_image stay empty too.
     */
    String link_status = "", is_default = "", username = "", intro_video = "", goal_image = "";

    /**
     * Request code of the summary screen; its RESULT_OK (the achievements link) filters type "4".
     */
    int SELECT_ACHIEVEMENT = 100;

    /**
     * Only binds views and listeners here; the data loads in onResume, which Android also runs
     * after onCreate on first display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user_profile);
        activity = this;
        context = this;
        init();
    }

    /**
     * Finds every view, makes this activity the single click handler for the listed views, and
     * sets up the timeline list with its paging listener.
     */
    private void init() {
        profile_pic = findViewById(R.id.profile_pic);
        user_image_img = findViewById(R.id.user_image_img);
        user_name_tv = findViewById(R.id.user_name_tv);
        full_name_tv = findViewById(R.id.full_name_tv);
        age_tv = findViewById(R.id.age_tv);
        email_tv = findViewById(R.id.email_tv);
        phone_tv = findViewById(R.id.phone_tv);
        career_goal_tv = findViewById(R.id.career_goal_tv);
        vision_tv = findViewById(R.id.vision_tv);
        vision_goal_img = findViewById(R.id.vision_goal_img);
        wing_img = findViewById(R.id.wing_img);
        credibility_score_tv = findViewById(R.id.credibility_score_tv);
        skill_cloud_name_tv = findViewById(R.id.skill_cloud_name_tv);
        skill_filter_rel = findViewById(R.id.skill_filter_rel);
        cross_skill_img = findViewById(R.id.cross_skill_img);
        link_btn_tv = findViewById(R.id.link_btn_tv);
        request_send_tv = findViewById(R.id.request_send_tv);
        private_lin = findViewById(R.id.private_lin);
        details_lin = findViewById(R.id.details_lin);
        private_tv = findViewById(R.id.private_tv);
        error_tv = findViewById(R.id.error_tv);
        contact_link = findViewById(R.id.contact_link);
        edit_tv = findViewById(R.id.edit_tv);
        back_img = findViewById(R.id.back_img);
        chat_img = findViewById(R.id.chat_img);
        share_profile_rel = findViewById(R.id.share_profile_rel);
        timeline_lin = findViewById(R.id.timeline_lin);
        summary_lin = findViewById(R.id.summary_lin);
        timeline_tv = findViewById(R.id.timeline_tv);
        summary_tv = findViewById(R.id.summary_tv);
        intro_video_rel = findViewById(R.id.intro_video_rel);
        video_thumb_img = findViewById(R.id.video_thumb_img);
        video_play_img = findViewById(R.id.video_play_img);
        other_user_intro_video_tv = findViewById(R.id.other_user_intro_video_tv);

        all_tv = findViewById(R.id.all_tv);
        volunteer_exp_tv = findViewById(R.id.volunteer_exp_tv);
        work_exp_tv = findViewById(R.id.work_exp_tv);
        project_tv = findViewById(R.id.project_tv);
        achievements_tv = findViewById(R.id.achievements_tv);
        formal_learning_tv = findViewById(R.id.formal_learning_tv);
        sport_tv = findViewById(R.id.sport_tv);
        hobbies_tv = findViewById(R.id.hobbies_tv);

        // Fixed styles for the two tabs: the timeline tab stays in the selected look and the
        // summary tab in the other, since a timeline tap only hides the keyboard and a summary tap
        // opens a new screen.
        Paris.style(timeline_lin).apply(R.style.myButton);
        Paris.style(summary_lin).apply(R.style.btnWorking);
        Paris.style(timeline_tv).apply(R.style.Common_white1);
        Paris.style(summary_tv).apply(R.style.myTextWhiteDemi);

        // The own-profile editing controls of the shared header have no use here.
        findViewById(R.id.pic_edit).setVisibility(View.GONE);
        findViewById(R.id.img_edit_goal).setVisibility(View.GONE);

        // onClick tells these views apart by id, so every view added here needs a case there; each
        // must also exist in the layout, because a null entry would fail when its listener is set.
        View[] clickable = {back_img, chat_img, cross_skill_img, link_btn_tv, contact_link, edit_tv, share_profile_rel,
                vision_goal_img, timeline_tv, summary_tv, intro_video_rel, video_play_img, all_tv, volunteer_exp_tv,
                work_exp_tv, project_tv, achievements_tv, formal_learning_tv, sport_tv, hobbies_tv};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }

        recylerview = findViewById(R.id.recylerview);
        // Fixed size lets the RecyclerView skip re-measuring itself when rows change; nested
        // scrolling is off, so the list does not take its own scroll gestures from the surrounding
        // layout.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(layoutManager);
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        // Bound to modelArrayList while it is still empty; the first page reply swaps in a new
        // adapter over the same list.
        adapter = new OtherUserPostDetailsAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        // The page argument is ignored; the activity keeps its own page_no so that a filter change
        // can reset it to 1.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are asked for only once the list holds at least one full page. For
                // example, with a limit of 10 a first page of 7 posts never triggers page 2, while
                // 10 posts move page_no to 2 and send the request with its progress flag on.
                if ((modelArrayList.size() >= Constant.lazyLoadingLimit)) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
    }

    /**
     * Runs on first display and on every return from chat, summary, post details and the other
     * screens opened here, so the header and page 1 are fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A skill picked on the summary page arrives in Constant.filter_skills_cloud_name.
        if (!Constant.filter_skills_cloud_name.equalsIgnoreCase("")) {
            skill_filter_rel.setVisibility(View.VISIBLE);
            skill_cloud_name_tv.setText(Constant.filter_skills_cloud_name);
        } else {
            skill_filter_rel.setVisibility(View.GONE);
        }
        // Draws the name and picture from the stored globals at once, before the profile reply
        // replaces them.
        setData();
        profileApi();
        // Reset before the request so the reply takes the page-1 path, which replaces the list
        // instead of appending to it. A RESULT_OK from the summary screen has already set
        // post_filter_type to "4" by now, because Android delivers onActivityResult before
        // onResume.
        page_no = 1;
        onBindData(false);
    }

    /**
     * Name and picture from the values the opening screen stored, and the link button label from
     * link_status: 0 none, 1 linked, 2 request sent, 3 request received.
     */
    public void setData() {
        // Both name views get the same stored name; the profile reply overwrites the global with
        // the server's fullname and calls this method again.
        user_name_tv.setText(CommonUtility.getGlobalString(activity, "other_name"));
        full_name_tv.setText(CommonUtility.getGlobalString(activity, "other_name"));
        // Spaces in the image address are encoded as %20 before loading; with no stored image the
        // views keep whatever they showed, and the loader's placeholder is used only when an image
        // is requested.
        if (!CommonUtility.getGlobalString(activity, "other_profile_image").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "other_profile_image").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray);
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "other_profile_image").replaceAll(" ", "%20"), user_image_img, R.mipmap.phl_user_gray);
        }

        // Hidden first so that statuses 0 and 1, and an unknown status, never leave the previous
        // request message visible.
        request_send_tv.setVisibility(View.GONE);
        if (link_status.equalsIgnoreCase("0")) {
            link_btn_tv.setText(LINK);
        } else if (link_status.equalsIgnoreCase("1")) {
            link_btn_tv.setText(LINKED);
        } else if (link_status.equalsIgnoreCase("2")) {
            link_btn_tv.setText(REQUESTED);
            request_send_tv.setVisibility(View.VISIBLE);
            request_send_tv.setText("Link request sent");
        } else if (link_status.equalsIgnoreCase("3")) {
            link_btn_tv.setText(CONFIRM);
            request_send_tv.setVisibility(View.VISIBLE);
            // Example: other_name "Sam" with status 3 shows "Sam wants to link with you" and an
            // Accept button.
            request_send_tv.setText(CommonUtility.getGlobalString(activity, "other_name") + " wants to link with you");
        }
    }

    @Override
    public void onClick(View v) {
        // Single handler for every view registered in init, dispatched by view id.
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Clearing the global here matters because onResume of the next profile screen
                // reads it; onBackPressed does the same for the system back key.
                Constant.filter_skills_cloud_name = "";
                finish();
                break;
            case R.id.link_btn_tv:
                Utils.hideKeyboard(activity);
                // A sample profile ("is_default" 1) cannot be linked or unlinked.
                if (is_default.equalsIgnoreCase("1")) {
                    showToast("This is a sample profile, you cannot unlink this user.");
                } else {
                    // Status 0 goes to the link-type sheet, 1 and 2 ask for confirmation first,
                    // and 3 accepts at once with status "1" and no dialog.
                    if (link_status.equalsIgnoreCase("0")) {
                        linkConnectionOptionPopup();
                    } else if (link_status.equalsIgnoreCase("1")) {
                        askForActionOnLink("Are you sure, you want to unlink?");
                    } else if (link_status.equalsIgnoreCase("2")) {
                        askForActionOnLink("Are you sure, you want to cancel link request?");
                    } else if (link_status.equalsIgnoreCase("3")) {
                        friendRequestApiCall("1", "");
                    }
                }
                break;
            case R.id.chat_img:
                Utils.hideKeyboard(activity);
                // The chat screen reads the other side from these globals.
                Constant.record_id = "0";
                Constant.other_user_id = CommonUtility.getGlobalString(activity, "post_user_id");
                Constant.chat_user_name = CommonUtility.getGlobalString(activity, "other_name");
                Constant.chat_user_image = CommonUtility.getGlobalString(activity, "other_profile_image");
                startActivity(new Intent(activity, ChattingOneToOneActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.edit_tv:
                Utils.hideKeyboard(activity);
                blockOptionPopup();
                break;
            case R.id.contact_link:
                Utils.hideKeyboard(activity);
                // Shows whatever the phone and email views hold, so before the profile reply
                // arrives both values are empty.
                CommonUtility.showDialog("Contact Details", activity, context, "Phone:" + phone_tv.getText().toString()
                        + "\nEmail:" + email_tv.getText().toString());
                break;
            case R.id.share_profile_rel:
                Utils.hideKeyboard(activity);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied link is built from username, which is empty until the profile reply
                // has arrived.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://demo-app.example/" + username));
                showToast("Profile Link Copied");
                break;
            case R.id.vision_goal_img:
                Utils.hideKeyboard(activity);
                // The full-screen viewer reads Constant.image; the image view is hidden when
                // goal_image is empty, so this runs only with a value.
                Constant.image = goal_image;
                startActivity(new Intent(activity, ViewFullImageActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.video_play_img:
            case R.id.intro_video_rel:
                Utils.hideKeyboard(activity);
                // The video screen reads the address from the "video_url" global, so it is stored
                // before the screen starts.
                CommonUtility.setGlobalString(context, "video_url", intro_video);
                startActivity(new Intent(context, VideoViewActivity.class));
                break;
            case R.id.cross_skill_img:
                Utils.hideKeyboard(activity);
                // The global is cleared before clearArrayList because the reload it starts sends
                // this global as key_skills.
                Constant.filter_skills_cloud_name = "";
                skill_filter_rel.setVisibility(View.GONE);
                clearArrayList();
                break;
            case R.id.timeline_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.summary_tv:
                Utils.hideKeyboard(activity);
                // The summary page receives the viewer's session values and the viewed user's id
                // as query parameters and reads them from Constant.summary_url.
                Constant.summary_url = "https://summary.example/webview-summary/?user_id="
                        + CommonUtility.getGlobalString(activity, "user_id")
                        + "&mobile_auth_token=" + CommonUtility.getGlobalString(activity, "mobile_auth_token")
                        + "&request_user_id=" + CommonUtility.getGlobalString(activity, "post_user_id");
                // Started for a result so that onActivityResult can switch the timeline to
                // achievements when the page reports RESULT_OK.
                startActivityForResult(new Intent(activity, SummaryOtherUserWebviewActivity.class), SELECT_ACHIEVEMENT);
                overridePendingTransition(0, 0);
                break;
            // Post type filter sent as post_type: "" all, 1 volunteer, 2 work, 3 project,
            // 4 achievements, 5 formal learning, 6 health and sport, 7 hobbies.
            case R.id.all_tv:
                // Each tab sets the filter before clearArrayList, because the request it sends
                // reads post_filter_type at that moment.
                post_filter_type = "";
                clearArrayList();
                break;
            case R.id.volunteer_exp_tv:
                post_filter_type = "1";
                clearArrayList();
                break;
            case R.id.work_exp_tv:
                post_filter_type = "2";
                clearArrayList();
                break;
            case R.id.project_tv:
                post_filter_type = "3";
                clearArrayList();
                break;
            case R.id.achievements_tv:
                post_filter_type = "4";
                clearArrayList();
                break;
            case R.id.formal_learning_tv:
                post_filter_type = "5";
                clearArrayList();
                break;
            case R.id.sport_tv:
                post_filter_type = "6";
                clearArrayList();
                break;
            case R.id.hobbies_tv:
                post_filter_type = "7";
                clearArrayList();
                break;
        }
    }

    /**
     * Any filter change empties the list and reloads from page 1.
     */
    private void clearArrayList() {
        // The list is emptied and the adapter told before the request goes out, so rows from the
        // old filter disappear at once instead of staying until the reply.
        modelArrayList.clear();
        adapter.notifyDataSetChanged();
        // Page 1 makes the reply replace the list and rebind the adapter; the request runs with
        // the progress flag off.
        page_no = 1;
        onBindData(false);
    }

    /**
     * The viewed user's profile as the viewer may see it (reply code 169).
     */
    public void profileApi() {
        // Without a connection only a toast is shown and the header keeps what setData drew from
        // the globals.
        if (CommonUtility.isNetworkAvailable(context)) {
            HashMap<String, String> profileParameter = new HashMap<>();
            profileParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            profileParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // request_user_id is the viewed user, while user_id and the token identify the viewer.
            profileParameter.put("request_user_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            new VollyApiActivity(context, this, profileParameter, "get-user-profile", 169, false);
        } else showToast("Internet connection is not available.");
    }

    /**
     * Confirmation used for unlinking (status 1) and for cancelling a sent request (status 2).
     */
    public void askForActionOnLink(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(message);
        // Not cancelable, so only Yes or No closes it.
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    // link_status is read when Yes is tapped, not when the dialog was built.
                    // Status 1 sends status "3"; status 2 sends an empty status with an empty
                    // link_type.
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
     * Sends the session values, the viewed user's id, the page number, the page size, the skill
     * filter and the post-type filter. The dailog argument is passed through to VollyApiActivity.
     */
    public void onBindData(boolean dailog) {
        // With no connection nothing is sent and page_no keeps the value already set, so a later
        // reply or scroll starts from that page.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_user_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            // page_no is read here, so callers set it first: onLoadMore raises it, while onResume
            // and clearArrayList set it to 1.
            urlParameter.put("page", "" + page_no);
            // Empty when no skill is selected.
            urlParameter.put("key_skills", "" + Constant.filter_skills_cloud_name);
            urlParameter.put("type", "profile");
            // The page size sent here is the same limit onLoadMore checks against the list size.
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("post_type", "" + post_filter_type);
            vollyApiActivity = null;
            // Reply code 31 is handled in getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "post-list", 31, dailog);
        } else showToast("Internet connection is not available.");
    }


    /**
     * Likes or unlikes the post at lastMainItemPosition; the server decides which, and reply code
     * 34 flips the local status and takes the new count.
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
     * With a non-empty status only that status is sent. With an empty status, "status" is still
     * sent as an empty string, together with link_type. The connection sheet uses the empty form
     * to pass link_type 1 to 5.
     */
    private void friendRequestApiCall(String status,String link_type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The receiver is always the viewed user from the post_user_id global.
            urlParameter.put("receiver_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            if(!status.equalsIgnoreCase("")){
                urlParameter.put("status", status);
            }else {
                urlParameter.put("status", status);
                urlParameter.put("link_type", ""+link_type);
            }
            vollyApiActivity = null;
            // This constructor takes no progress flag; reply code 35 moves link_status and
            // relabels the button.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 35);
        } else showToast("Internet connection is not available.");
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestCount) {
        try {
            // optString yields "" when "msg" is absent, so toasts never get a null text.
            String msg = response.optString("msg");
            switch (requestCount) {
                case 169:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = response.getJSONObject("details");
                        // Stored globally so that setData, called at the end of this branch, and
                        // the chat screen use the server's name and picture.
                        CommonUtility.setGlobalString(activity, "other_name", details.optString("fullname"));
                        CommonUtility.setGlobalString(activity, "other_profile_image", details.optString("profile_pic"));
                        link_status = details.optString("link_status");
                        is_default = details.optString("is_default");
                        username = details.optString("username");
                        intro_video = details.optString("intro_video");
                        goal_image = details.optString("goal_image");

                        // dob comes as yyyy-MM-dd; one that does not parse leaves the age empty.
                        try {
                            Calendar c = Calendar.getInstance();
                            // trim removes surrounding spaces before parsing; an empty or missing
                            // dob makes parse throw and falls into the catch below.
                            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(details.optString("dob").trim()));
                            age_tv.setText("Age:" + CommonUtility.getAge(c));
                        } catch (Exception e) {
                            age_tv.setText("");
                        }
                        email_tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        email_tv.setText(details.optString("email"));
                        phone_tv.setText(details.optString("phone"));
                        // Example: "7" shows as "7/10"; a missing score shows as "/10".
                        credibility_score_tv.setText(details.optString("credibility_score") + "/10");
                        career_goal_tv.setText(details.optString("career_goal"));
                        vision_tv.setText(details.optString("future_goal"));
                        if (goal_image.equalsIgnoreCase("")) {
                            vision_goal_img.setVisibility(View.GONE);
                        } else {
                            vision_goal_img.setVisibility(View.VISIBLE);
                            Utils.displayImageUsingList(context, goal_image.replaceAll(" ", "%20"), vision_goal_img, R.mipmap.phl_pages_banner);
                        }
                        String wing_status = details.optString("wing_status");
                        // Any other wing_status leaves the icon in the style it already has.
                        if (wing_status.equalsIgnoreCase("0")) {
                            Paris.style(wing_img).apply(R.style.white_wing_icon);
                        } else if (wing_status.equalsIgnoreCase("1")) {
                            Paris.style(wing_img).apply(R.style.yellow_wing_icon);
                        } else if (wing_status.equalsIgnoreCase("2")) {
                            Paris.style(wing_img).apply(R.style.blue_wing_icon);
                        } else if (wing_status.equalsIgnoreCase("3")) {
                            Paris.style(wing_img).apply(R.style.green_wing_icon);
                        }
                        if (intro_video.equalsIgnoreCase("")) {
                            intro_video_rel.setVisibility(View.GONE);
                            other_user_intro_video_tv.setVisibility(View.GONE);
                        } else {
                            intro_video_rel.setVisibility(View.VISIBLE);
                            other_user_intro_video_tv.setVisibility(View.VISIBLE);
                            // The thumbnail comes from intro_video_thumb, while a tap plays
                            // intro_video.
                            Utils.displayImageUsingList(context, details.optString("intro_video_thumb").replaceAll(" ", "%20"), video_thumb_img, R.mipmap.phl_pages_banner);
                        }

                        // A blocked user, or a hidden profile that is not linked, shows only its
                        // header and the reason instead of the timeline.
                        String private_message = "";
                        // Blocking in either direction takes priority over privacy. Example:
                        // is_visible "0" with link_status "2" (request sent) still counts as
                        // private, because only status "1" opens a hidden profile.
                        if (details.optString("is_blocked").equalsIgnoreCase("1") || details.optString("is_i_blocked").equalsIgnoreCase("1")) {
                            private_message = details.optString("blocked_message");
                        } else if (details.optString("is_visible").equalsIgnoreCase("0") && !link_status.equalsIgnoreCase("1")) {
                            private_message = "This profile is private.";
                        }
                        if (private_message.equalsIgnoreCase("")) {
                            private_lin.setVisibility(View.GONE);
                            details_lin.setVisibility(View.VISIBLE);
                        } else {
                            private_lin.setVisibility(View.VISIBLE);
                            private_tv.setText(private_message);
                            details_lin.setVisibility(View.GONE);
                            // The timeline reply may arrive before this one; clearing here
                            // together with the check at the top of case 31 leaves the list empty
                            // in either order.
                            modelArrayList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        setData();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 31:
                    // A failed status other than "4" is ignored without a message, and the list
                    // keeps its rows.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // break only leaves the switch; the finally block still runs and shows the
                        // empty message.
                        if (private_lin.getVisibility() == View.VISIBLE) {
                            break;
                        }
                        // The first page replaces the list and later pages append to it. page_no
                        // must already be set before the response arrives, because the same value
                        // decides both this clear and the adapter step further down.
                        JSONArray details = response.getJSONArray("details");
                        if (page_no == 1)
                            modelArrayList.clear();

                        if (details == null && details.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // getString and getJSONArray throw when a key is missing; the outer catch
                        // then ends this page. Posts added before that point stay in
                        // modelArrayList, but the adapter step after the loop is skipped.
                        for (int i = 0; i < details.length(); i++) {
                            PostDataModel model = new PostDataModel();
                            JSONObject jsonObject1 = details.getJSONObject(i);


                            String media = "";
                            // Shared posts take their attachments from "shared_media" and other
                            // posts from "media". Both hold JSON array text that is parsed only
                            // when non-empty.
                            if (CommonUtility.checkString(jsonObject1.optString("shared_content")).equals("1")) {
                                media = jsonObject1.getString("shared_media");
                            } else {
                                media = jsonObject1.getString("media");
                            }

                            innerRecycleModelArrayList = new ArrayList<>();
                            if (!media.isEmpty()) {
                                // The field holds JSON array text that is parsed here; each
                                // entry's optString yields "" for missing keys before checkString
                                // is applied.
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

                            // Same pattern as the media: non-empty text is parsed as an array of
                            // skill_id and skill_name objects.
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

                            JSONArray jsonArray = jsonObject1.getJSONArray("verified_by");
                            verifyArrayList = new ArrayList<>();
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // Only the first entry of "verified_by" is copied onto the model.
                                // The same applies to endorsers and readiness raters below.
                                model.setVerify_user_id(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("user_id")));
                                model.setVerify_fullname(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("fullname")));
                                model.setVerify_profile_pic(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("profile_pic")));
                                model.setVerify_post_id(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("post_id")));
                                model.setVerify_designation(CommonUtility.checkString(jsonArray.getJSONObject(0).optString("designation")));
                            }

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

                            // Times are copied as received, unlike the dates just below.
                            model.setFrom_time(CommonUtility.checkString(jsonObject1.optString("from_time")));
                            model.setTo_time(CommonUtility.checkString(jsonObject1.optString("to_time")));

                            // Dates arrive as yyyy-MM-dd and are shown as dd/MM/yyyy.
                            model.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject1.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            model.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject1.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                            // A post with no "created" still goes through the conversion and
                            // formatting calls below with the empty value.
                            String createdDate = CommonUtility.checkString(jsonObject1.optString("created"));
                            // The creation time is first converted to local time in the same
                            // pattern and then turned into a display value by calculateTime.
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

                            // Fields of the original post, used when shared_content is "1"; for
                            // other posts they hold whatever the server sends, often empty.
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

                            // The raw shared_created value set above is replaced here by the
                            // converted display value.
                            String shared_createdDate = CommonUtility.checkString(jsonObject1.optString("shared_created"));
                            String shared_created = CommonUtility.convertDateTimeIntoLocal("" + shared_createdDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            model.setShared_created(CommonUtility.calculateTime(shared_created, "yyyy-MM-dd HH:mm:ss"));

                            model.setShared_content(CommonUtility.checkString(jsonObject1.optString("shared_content")));
                            model.setShared_post_type(CommonUtility.checkString(jsonObject1.optString("shared_post_type")));
                            model.setShared_post_id(CommonUtility.checkString(jsonObject1.optString("shared_post_id")));

                            // The five lists built above are attached to the model, so each row
                            // draws its own media, skills and reviewer entries.
                            model.setAllItemsInSection(innerRecycleModelArrayList);
                            model.setAllSkillItemsInSection(skillArrayList);
                            model.setAllVerifyItemsInSection(verifyArrayList);
                            model.setAllEndosItemsInSection(endosArrayList);
                            model.setAllReadItemsInSection(readArrayList);
                            // Posts are added in server order after any rows kept from earlier
                            // pages.
                            modelArrayList.add(model);
                        }
                        // Page 1 gets a fresh adapter bound to the same modelArrayList. Later
                        // pages only notify the existing adapter, so the rows already shown keep
                        // their positions.
                        if (page_no == 1) {
                            adapter = new OtherUserPostDetailsAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;

                case 172:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The "user_block" global is set to "yes" before the dialog shows the
                        // server message.
                        CommonUtility.setGlobalString(activity, "user_block", "yes");
                        showCommomDialog(activity, context, msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 43:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The list is cleared before refilling so that repeated fetches don't
                        // duplicate reasons.
                        reportCommentListModels.clear();
                        // Each reason keeps its id for the report request and its text as the
                        // title; every one starts unchecked.
                        JSONArray jsonArray = response.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel reportCommentListModel = new ReportCommentListModel();
                            reportCommentListModel.setId(jsonArray.getJSONObject(i).optString("id"));
                            reportCommentListModel.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            reportCommentListModel.setSelected(false);
                            reportCommentListModels.add(reportCommentListModel);
                        }
                        // pack_recylerview is the list inside the report sheet, which
                        // postReportPopup has already opened before this request was sent.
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
                        // A successful like toggles the local status between "0" and "1" and takes
                        // the count from the server's likes_count.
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
                        JSONObject object = response.getJSONObject("details");
                        showToast(msg);
                        // The share reply's details become a new row at the top of the list, built
                        // by sharePostData.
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
                        // The new verification status is also stored globally under
                        // "verify_status_value".
                        String verified_status = CommonUtility.checkString(object.optString("verified_status"));
                        CommonUtility.setGlobalString(activity, "verify_status_value", verified_status);
                        // The row at lastMainItemPosition takes the new status, so the action
                        // sheet's label reads "Verified" next time when the status is "1".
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
                        String comment = CommonUtility.checkString(object.optString("comment"));
                        // Saved both on the row and in the global, so reopening the endorsement
                        // sheet for this post pre-fills the sent text.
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


                // After a successful link call the local state moves without reloading: 0 (not
                // linked) becomes 2 (requested), 1 (linked) and 2 (requested) become 0, and 3
                // (incoming request) becomes 1. setData then relabels the button from the new
                // value.
                case 35:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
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
                            // On a logout status the message shows as a toast before
                            // logoutFromApp, which is also given the message.
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;

                case 49:
                    // A report leaves the list as it is; only the server message is shown.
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
            }
        } catch (Exception ex) {
            // Any failure while parsing ends the handling of that reply silently; the UI keeps its
            // state except for the empty-message check below.
            ex.printStackTrace();
        } finally {
            // Runs after every reply code, not only the timeline. Example: if the profile reply
            // arrives before the first page, the list is still empty, so error_tv shows until
            // posts arrive.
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
        // The adapters report taps with an action string; the first index is the row and the
        // second an item inside it.
        if (action.equalsIgnoreCase("like_dislike_post")) {
            // Each branch records the tapped row before acting, because the API calls and popups
            // read the post through lastMainItemPosition.
            this.lastMainItemPosition = lastMainItemPosition;
            likePost(false);
        }  else if (action.equalsIgnoreCase("comments_post")) {
            this.lastMainItemPosition = lastMainItemPosition;
            // The comments screen reads the post from Constant.post_id.
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            Intent intent = new Intent(activity, CommentsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("action_btn_click")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            // Every post here is the other user's: the verify/endorse/rate sheet.
            actionButtonPopup();
        } else if (action.equalsIgnoreCase("skill_seemore")) {
            this.lastMainItemPosition = lastMainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            // This overwrites the global that profileApi, onBindData, chat and link calls read, so
            // it still names the viewed user only when the post's user_id is that user.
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
            // The share sheet only collects a description; sharePostApi reads the post through
            // lastMainItemPosition when Share is tapped.
            sharePostPopup();
        } else if (action.equalsIgnoreCase("description")) {
            this.lastMainItemPosition = lastMainItemPosition;
            // For shared content, the original post's description is shown instead of the sharer's
            // text.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }

        } else if (action.equalsIgnoreCase("post_details")) {
            // Details open on the original post when the row is a share.
            this.lastMainItemPosition = lastMainItemPosition;
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getShared_post_id();
            } else {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            }

            // These global values are reset so the details screen does not reuse values left over
            // from a previously opened post.
            CommonUtility.setGlobalString(activity, "future_rating", "");
            CommonUtility.setGlobalString(activity, "endorsement_give", "");

            intent = new Intent(activity, PostDetailsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("dot_click")) {
            this.lastMainItemPosition = lastMainItemPosition;
            this.lastInnerItemPosition = lastInnerItemPosition;
            // Constant.post_id is what reportApiCalling sends, so it is set before the report
            // sheet opens.
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            postReportPopup();
        } else if (action.equalsIgnoreCase("get_service_name")) {
            // Reason rows share this callback, and here lastMainItemPosition is the index of the
            // tapped reason, not a post. j counts how many reasons are already checked. A new
            // check is allowed only when none is, so at most one reason can be selected at a time,
            // while unchecking is always allowed.
            int j = 0;

            // Example: with reasons A and B, tapping A checks it (j was 0); tapping B next is
            // refused because j is 1, while tapping A again unchecks it.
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
                    // The tapped row's checkbox may already show as ticked, so the list is redrawn
                    // to return it to the model's unchecked state.
                    reportCommentListAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Sheet offered to viewers who don't own the post. Row visibility and the verify label come
     * from the post's invite and status flags.
     */
    private void actionButtonPopup() {
        // The sheet is rebuilt on every call, so its rows always reflect the flags of the post
        // currently at lastMainItemPosition.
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

        // Each action appears only when the post's matching invite flag is "1".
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
                // The post's current verify status is sent as the request's status value.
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
                // Any earlier endorsement comment is stored so the endorsement sheet opens
                // pre-filled with it.
                if (!modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "endosment_comment", modelArrayList.get(lastMainItemPosition).getEndos_comment());
                } else {
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
                }

                // The endorsement sheet lives in dialog1, so dismissing dialog right after does
                // not close it.
                giveEndosmentPopup();
                dialog.dismiss();
            }
        });


        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rating screen; it is not given a post here other than the
                // Constant.post_id set when this sheet was opened.
                intent = new Intent(activity, FutureRatingListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();

            }
        });

        dialog.setCancelable(true);
        dialog.show();
        // Cancelable but not on an outside tap: the back key or the cross closes it, a tap outside
        // does not.
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the window take focus and an input method, so text fields in
        // the sheets can bring up the keyboard.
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
     * Report sheet. It opens with the cached reasons or fetches them.
     */
    private void postReportPopup() {
        // Reuses the shared dialog field; its buttons dismiss through that field, so another sheet
        // must not replace it while this one is open.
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

        // The reason list field is overwritten with this sheet's list, which is the one the
        // code-43 reply fills.
        pack_recylerview = dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = dialog.findViewById(R.id.submit_btn);
        TextView textView2 = dialog.findViewById(R.id.textView2);
        EditText comment_et = dialog.findViewById(R.id.comment_et);
        textView2.setText("Report a post");

        pack_recylerview.setHasFixedSize(true);
        pack_recylerview.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(layoutManager);
        // Reasons are fetched from the server once and kept in reportCommentListModels. Later
        // openings reuse them. The response for code 43 fills pack_recylerview, which must already
        // belong to the open sheet.
        if (reportCommentListModels.size() > 0) {
            reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
            pack_recylerview.setAdapter(reportCommentListAdapter);
            reportCommentListAdapter.notifyDataSetChanged();
        } else {
            if (Utils.isNetworkAvailable(context)) {
                // The progress flag is off; the reasons appear in the open sheet when the reply
                // comes back.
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
                // The checked reasons are joined into selectedValues with ", " for titles and into
                // selectedId with "," for ids. For example, reasons with ids 3 and 7 give "3,7".
                // With the single-selection rule above, only one id is normally present.
                int count = 0;
                // selectedId is not cleared here, but the first checked reason overwrites it
                // because the join keys off selectedValues being empty; with nothing checked the
                // report is not sent.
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

                // The report is sent only when at least one reason is checked. The typed comment
                // is optional and trimmed.
                if (count != 0) {
                    reportApiCalling(comment_et.getText().toString().trim(), selectedId);
                    dialog.dismiss();
                } else
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
            }
        });

        // Not cancelable, so this sheet closes only through its own buttons.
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
     * Unchecks every reason so that the next report starts with nothing selected.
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
     * Initialised at declaration so the size check in postReportPopup works before any fetch; it
     * lives as long as the activity and serves every report sheet.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    /**
     * The optional text typed here becomes the description of the shared post.
     */
    public void sharePostPopup() {

        // An empty description is allowed; sharePostApi sends it as an empty string.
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
                // The text is trimmed before sending, and sharePostApi then replaces line breaks.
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
     * Endorsement sheet. A comment is required before the request is sent.
     */
    public void giveEndosmentPopup() {

        // Kept in dialog1 so the action sheet that opens it can be dismissed through dialog
        // without closing this one.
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

        // The global was set by the action sheet just before opening, empty when the post has no
        // earlier endorsement.
        if (!CommonUtility.getGlobalString(activity, "endosment_comment").equalsIgnoreCase("")) {
            description_et.setText(CommonUtility.getGlobalString(activity, "endosment_comment"));
        }

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The required-comment warning is removed as soon as any text is typed.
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
                // Whitespace-only input counts as empty and is rejected. The sheet stays open with
                // a red border.
                if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    description_et.setBackgroundResource(R.drawable.border_red);
                } else {
                    // The trimmed text is sent; giveEndoresementApi also turns each line break
                    // into a space.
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
     * The response arrives under code 43 and fills the reason list of the report sheet.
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
     * The report is tied to Constant.post_id, which is set when the post's menu is opened.
     */
    public void reportApiCalling(String comment, String reasonId) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            // Constant.post_id was set by the dot_click action that opened the report sheet.
            urlParameter.put("post_id", "" + Constant.post_id);
            // reasonId is the comma-joined id list built by the submit button, such as "3" or
            // "3,7".
            urlParameter.put("reason_id", "" + reasonId);
            urlParameter.put("reason", "" + comment);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-post", 49);
        } else
            showToast("Internet connection is not available.");

        // The checkboxes are cleared whether or not the request was sent, so reopening the sheet
        // starts with nothing selected.
        clearReportCheckBox();

    }


    public void sharePostApi(String post_description) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            // The post is read through lastMainItemPosition at the moment Share is tapped.
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());

            // Line breaks are flattened to spaces before sending. For example, "a\r\nb" becomes "a
            // b" with two spaces, since each character is replaced separately.
            post_description = ("" + post_description).replace("\n", " ");
            post_description = ("" + post_description).replace("\r", " ");
            urlParameter.put("post_description", post_description);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "post-share", 53);
        } else
            showToast("Internet connection is not available.");
    }

    /**
     * Reply code 54 stores the returned verified_status on the same row and in the
     * "verify_status_value" global.
     */
    public void verifyPostApi(String status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            // The value comes from the action sheet, chosen from the row's current verify_status.
            urlParameter.put("status", "" + status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "verify-post", 54);
        } else
            showToast("Internet connection is not available.");
    }


    /**
     * Called only after the endorsement sheet has rejected empty input; reply code 55 stores the
     * returned comment.
     */
    public void giveEndoresementApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());

            // Same flattening as the share text: each \n and \r becomes one space.
            comment = ("" + comment).replace("\n", " ");
            comment = ("" + comment).replace("\r", " ");
            urlParameter.put("comment", comment);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "give-endorsement", 55);
        } else
            showToast("Internet connection is not available.");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after super.onBackPressed(), which only asks for the finish, so the next profile
        // screen starts without a skill filter.
        Constant.filter_skills_cloud_name = "";
    }

    /**
     * A copy of the post being shared is filled from the share response and marked as shared
     * content. The list is then rebuilt with that copy first, followed by every existing entry (the
     * original post among them, unchanged), so the shared post appears at the top without a reload.
     */
    private void sharePostData(JSONObject jsonObject1) {
        ArrayList<PostDataModel> tempArrayList = new ArrayList<>();
        // The new object is replaced at once by the clone of the row being shared, and it is that
        // copy that is changed below.
        PostDataModel model = new PostDataModel();
        model = modelArrayList.get(lastMainItemPosition).clone();
        // These counters and ids come from the new share post in the reply; the clone keeps the
        // original's media, skills and other fields.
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

        // The sharer is the viewer, so the name and picture come from the viewer's own "full_name"
        // and "profile_pic" globals.
        model.setFullname(CommonUtility.getGlobalString(activity, "full_name"));
        model.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));
        // created is stored as received, without the local-time conversion and formatting the
        // timeline rows go through.
        model.setCreated(jsonObject1.optString("created"));
        model.setDesignation(jsonObject1.optString("designation"));
        model.setPost_description(jsonObject1.optString("post_description"));


        // Example: rows [A, B, C] with B shared give [B', A, B, C]. Every index moves up by one,
        // so a position saved before the share now points one row earlier in the old order.
        tempArrayList.add(model);
        for (int i = 0; i < modelArrayList.size(); i++) {
            PostDataModel postDataModel = new PostDataModel();
            postDataModel = (PostDataModel) modelArrayList.get(i);
            tempArrayList.add(postDataModel);
        }

        // modelArrayList keeps its identity and is refilled from the temporary list, so the
        // adapter bound to it sees the new order after the notify below.
        modelArrayList.clear();

        for (int j = 0; j < tempArrayList.size(); j++) {
            PostDataModel postDataModel1 = new PostDataModel();
            postDataModel1 = (PostDataModel) tempArrayList.get(j);
            modelArrayList.add(postDataModel1);
        }

        tempArrayList.clear();
        adapter.notifyDataSetChanged();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter changes here; the reload with post_type "4" comes from onResume, which
        // runs next.
        if (resultCode == RESULT_OK && requestCode == SELECT_ACHIEVEMENT) {
            post_filter_type = "4";
        }
    }

    /**
     * The block option sheet; blocking asks for a confirmation first.
     */
    public void blockOptionPopup() {
        // Uses its own dialog style; the cross or an outside tap closes it.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_block_option);
        TextView block_user_tv = dialog.findViewById(R.id.block_user_tv);
        ImageView cross_img_popup = dialog.findViewById(R.id.cross_img);
        cross_img_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        block_user_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the confirmation appears, so No simply leaves the
                // profile as it was.
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(OtherUserProfileActivity.this);
                builder.setMessage("Are you sure you want to block this user?");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int id) {
                        // The request is sent only after Yes; its reply (172) sets the
                        // "user_block" global and shows the server message.
                        blockUserApi();
                        dialogInterface.cancel();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int id) {
                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Blocks the viewed user (type "1"); the reply (code 172) closes the profile.
     */
    private void blockUserApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            // Type "1" is the value this screen sends to block.
            urlParameter.put("type", "1");
            vollyApiActivity = null;
            // Sent with the progress flag on.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "block-unblock-user", 172, true);
        } else showToast("Internet connection is not available.");
    }

    /**
     * Lets the user pick a connection type for a new link request. Each row sends link_type 1 to 5
     * with an empty status.
     */
    public void linkConnectionOptionPopup() {
        // Kept in dialog3 so it never replaces the shared dialog field used by the other sheets.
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
                // Rows map to link types 1 to 5 in the order friends, mentors, colleagues,
                // managers, teachers; a successful reply turns link_status "0" into "2" and the
                // button reads Requested.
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
        // As with the action sheet, the back key closes it but a tap outside does not.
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
