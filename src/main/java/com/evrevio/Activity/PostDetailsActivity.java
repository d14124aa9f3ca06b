/*
 * Shows a paged list of posts fetched from the "post-list" endpoint for the id held in
 * Constant.post_id. It also offers a bottom bar and several bottom sheets through which the
 * signed-in user verifies, endorses, rates, likes, shares, reports, deletes, blocks or unlinks.
 * Each request builds a parameter map and passes it to VollyApiActivity with an integer flag, and
 * getSuccessResponce switches on that flag to apply the reply. Adapter taps reach itemClick, which
 * records the tapped row in lastMainItemPosition; the popups and API methods then read the post at
 * that index, so it must be set before they run.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.Adapter.TaggingAdapter;
import com.evrevio.Adapter.UserPostDetailsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Beans.CommonDataModel;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements TwoRecyclerInterface so the list adapters can hand a tapped row (main index, inner
 * index) and an action name to itemClick. Views registered with setOnClickListener(this) are
 * routed to onClick, and network replies are routed to getSuccessResponce by flag.
 */
public class PostDetailsActivity extends SuperActivity implements TwoRecyclerInterface {
    private Activity activity;
    private Context context;
    /**
     * Endless-scroll helper attached to the main list. getSuccessResponce sets its loading field
     * after each page of posts, and its onLoadMore override decides whether to request the next
     * page.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private VollyApiActivity vollyApiActivity;
    /**
     * Header and bottom-bar views; the verify, endorse and rating labels are rewritten from the
     * current post's flags after every page of posts arrives.
     */
    private TextView user_name_tv, credibility_score_tv, verify_tv, endors_tv, future_rating_tv, grow_wings_tv, error_tv;
    private ImageView back_img,img_menu, wing_img;
    private LinearLayout lin_bottom;
    private RelativeLayout main_layout, grow_wing_rel;
    /**
     * Reason list inside the report sheet; assigned in postReportPopup and filled by the flag 43
     * reply, so that sheet must be built before the reasons are bound.
     */
    private RecyclerView pack_recylerview;
    /**
     * Parameters of the most recent request. Most request methods replace it with a fresh map
     * before filling it, so it normally holds only the last call's values.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Adapter for the main list. It holds the same list instance as modelArrayList, so edits to
     * that list followed by notifyDataSetChanged redraw the rows.
     */
    private UserPostDetailsListAdapter adapter;
    private RecyclerView recylerview;
    /**
     * Posts shown in the list. A page-one reply clears it and later pages append to it; like,
     * delete, block, verify and endorse replies edit entries at lastMainItemPosition in place.
     */
    private ArrayList<PostDataModel> modelArrayList;
    /**
     * Users returned by "get-username-list" (flag 136); setMultiAutoComplateData turns them into
     * "@" suggestions for the share text box.
     */
    private ArrayList<CommonDataModel> modelArrayListTag;

    /**
     * Page number sent to "post-list", starting at 1. onResume and successful verify and endorse
     * replies reset it to 1, and onLoadMore increments it before loading more.
     */
    int page_no = 1;
    /**
     * Skills of the post being parsed; rebuilt for each post in a reply and attached to that
     * post's model, so posts never share one list.
     */
    public ArrayList<AddWorkDataModel> skillArrayList;
    Intent intent;
    /**
     * Media entries of the post being parsed, rebuilt for each post and attached to its model.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    /**
     * Per-post lists rebuilt for each post in a reply. Only verifyArrayList is filled from the
     * reply; the endorsement and readiness lists are attached as created.
     */
    public ArrayList<PostDataModel> verifyArrayList;
    public ArrayList<PostDataModel> endosArrayList;
    public ArrayList<PostDataModel> readArrayList;
    /**
     * Scratch holders for the media entry currently being parsed; overwritten for every entry, so
     * they carry no meaning between replies.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "", media_name = "", media_size = "";
    TaggingAdapter taggingAdapter;
    MultiAutoCompleteTextView description_et;
    EditText description_et1;
    TextView  give_endorsement_tv;
    TextView invite_endorsement_tv, skill_develop_tv,  verify_this_post_tv;
    ImageView cross_img;
    /**
     * Index into modelArrayList of the post the user last acted on. itemClick sets it; the bottom
     * bar, popups and request methods read it; a page-one reload resets it to 0 when it points
     * past the end of the list.
     */
    int lastMainItemPosition = 0;
    /**
     * Inner-row index reported with "other_user_profile" and "dot_click" taps.
     */
    int lastInnerItemPosition = 0;
    TextView submit_tv;
    TextView  skills_future_rating_tv;
    TextView lable_message_tv;
    /**
     * Endorsement text returned by "get-endorsement" (flag 185). An empty value puts the
     * endorsement popup into Submit mode, a non-empty one into Update mode.
     */
    String endos_feedback = "";
    ReportPostListAdapter reportCommentListAdapter;
    /**
     * Filled on report submit: selectedValues joins the checked reason titles with ", " and
     * selectedId joins their ids with ",".
     */
    public String selectedValues = "";
    public String selectedId = "";
    /**
     * Report reasons from "report-list". They are kept between openings, so a reopened report
     * sheet reuses them without another request; each model's checked flag holds the user's
     * choice.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();
    /**
     * dialog is shared by the action, report, delete and share sheets; dialog1 holds the
     * endorsement sheet and dialog6 the block and report sheet. A handler that opens another sheet
     * can still dismiss its own sheet because the new sheet goes into a different field.
     */
    private BottomSheetDialog dialog, dialog1, dialog6;
    private ImageView home_line_img,  profile_line_img, chat_line_img, user_line_img;
    TextView dialog_verify_by_post_tv;


    /**
     * Binds the header, bottom bar and list, and installs the scroll listener. It loads no posts
     * itself, since onResume, which follows onCreate, requests page one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_details);
        activity = this;
        context = this;
        user_name_tv = (TextView) findViewById(R.id.user_name_tv);
        credibility_score_tv = (TextView) findViewById(R.id.credibility_score_tv);
        wing_img = (ImageView) findViewById(R.id.wing_img);
        verify_tv = (TextView) findViewById(R.id.verify_tv);
        endors_tv = (TextView) findViewById(R.id.endors_tv);
        future_rating_tv = (TextView) findViewById(R.id.future_rating_tv);
        lin_bottom = (LinearLayout) findViewById(R.id.lin_bottom);
        verify_tv.setOnClickListener(this);
        endors_tv.setOnClickListener(this);
        future_rating_tv.setOnClickListener(this);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        img_menu = (ImageView) findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        error_tv = (TextView) findViewById(R.id.error_tv);
        // The empty-state text is visible until a reply arrives; the finally block of
        // getSuccessResponce hides it once the list has posts.
        error_tv.setVisibility(View.VISIBLE);
        main_layout = (RelativeLayout) findViewById(R.id.main_layout);
        main_layout.setOnClickListener(this);
        grow_wing_rel = (RelativeLayout) findViewById(R.id.grow_wing_rel);
        grow_wing_rel.setOnClickListener(this);
        grow_wings_tv = (TextView) findViewById(R.id.grow_wings_tv);
        // The <u> tag makes Html.fromHtml render the label underlined.
        String text = "<u>Grow your wings</u>";
        grow_wings_tv.setText(Html.fromHtml(text));
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(linearLayoutManager);
        modelArrayList = new ArrayList<>();
        modelArrayListTag = new ArrayList<>();
        // First adapter over the empty list; a page-one reply replaces it with a new adapter over
        // the same list.
        adapter = new UserPostDetailsListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        // onLoadMore asks for the next page only when the list already holds at least one full
        // page. With a limit of 10, for example, 10 loaded posts make page_no 2 and request it
        // with a loader, while 7 posts request nothing.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        // Fills the header name from stored values; posts arrive later through onResume.
        setData();
    }

    /**
     * Shows the signed-in user's first and last name, read from stored global strings and joined
     * with one space.
     */
    public void setData() {
        String name = CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name");
        user_name_tv.setText(name);
    }

    /**
     * Runs on first launch and on every return from a launched screen, so the list is reloaded
     * from page one each time without a loader.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
    }

    /**
     * Dispatches taps on views registered with this listener. Every branch hides the keyboard
     * first; navigation branches start the target screen with no transition animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify_tv:
                Utils.hideKeyboard(activity);
                // Sends the post's current verify status rather than a new one: "1" when it is
                // already verified, "0" otherwise. The reply under flag 54 returns the resulting
                // status.
                if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
                    verifyPostApi("1");
                } else {
                    verifyPostApi("0");
                }
                break;
            case R.id.endors_tv:
                Utils.hideKeyboard(activity);
                // Stores the post's endorsement comment, or an empty string, under the global key
                // "endosment_comment" before opening the endorsement popup. Both branches
                // therefore leave the stored value equal to the post's comment.
                if (!modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "endosment_comment", modelArrayList.get(lastMainItemPosition).getEndos_comment());
                } else {
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
                }
                giveEndosmentPopup();

                break;
            case R.id.future_rating_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, FutureRatingListActivity.class);
                startActivity(intent);
                // Passing 0 for both animations opens the next screen without a transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, MenuOptionListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.main_layout:
                Utils.hideKeyboard(activity);
                // Clears the global skills filter so the profile screen opens unfiltered.
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.grow_wing_rel:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, GrowYourWingsActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.user_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, AllConnectionsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Requests one page of posts for Constant.post_id with the current page_no and the
     * lazy-loading limit; the reply is handled under flag 31. isShow goes to VollyApiActivity:
     * false from onResume, true when loading more or refreshing after an action. Without a network
     * only a toast appears and the list stays as it was.
     */
    public void onBindData(boolean isShow) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Constant.post_id is shared across screens. itemClick overwrites it with the tapped
            // post's id before opening several other screens, so the next onResume reload asks for
            // that id.
            urlParameter.put("post_id", Constant.post_id);
            // Numbers are sent as strings; "" + page_no turns 2 into "2".
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("type", "app");
            // A new VollyApiActivity is built for each request; the field keeps only the latest
            // one.
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "post-list", 31, isShow);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Fetches the signed-in user's existing endorsement of the post at lastMainItemPosition (flag
     * 185) so the endorsement popup can be prefilled. giveEndosmentPopup calls it after binding
     * the views that the reply writes into.
     */
    private void getEndoesrmentApi(boolean isLoader) {
        if (CommonUtility.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "get-endorsement", 185, isLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a like toggle for the post at lastMainItemPosition (flag 34). The local like state
     * flips only when the successful reply arrives, not when the user taps.
     */
    private void likePost(boolean isLoader) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "like-post", 34, isLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Handles every reply this class requests, chosen by flag. Status "1" means success, "4" logs
     * the user out through logoutFromApp, and other statuses mostly show the server's msg. Parse
     * errors are caught and printed, and the finally block refreshes the empty state whatever the
     * flag.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int flag) {
        try {
            String msg = response.optString("msg");
            // credibility_score and wing_status are read for every flag but used only by flag 31;
            // optString gives an empty string when a key is absent.
            String credibility_score = response.optString("credibility_score");
            String wing_status = response.optString("wing_status");
            switch (flag) {
                case 31:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The score is shown out of ten, so "7" becomes "7/10".
                        credibility_score_tv.setText(credibility_score + "/10");
                        // wing_status picks the tint of the logo: "0" white, "1" dark orange, "2"
                        // dark blue, "3" green. Any other value leaves the image as it was.
                        if (wing_status.equalsIgnoreCase("0")) {
                            wing_img.setBackgroundResource(R.mipmap.nav_logo);
                            wing_img.setColorFilter(ContextCompat.getColor(context, R.color.white));
                        } else if (wing_status.equalsIgnoreCase("1")) {
                            wing_img.setBackgroundResource(R.mipmap.nav_logo);
                            wing_img.setColorFilter(ContextCompat.getColor(context, R.color.dark_orange));
                        } else if (wing_status.equalsIgnoreCase("2")) {
                            wing_img.setBackgroundResource(R.mipmap.nav_logo);
                            wing_img.setColorFilter(ContextCompat.getColor(context, R.color.back_dark_blue1));
                        } else if (wing_status.equalsIgnoreCase("3")) {
                            wing_img.setBackgroundResource(R.mipmap.nav_logo);
                            wing_img.setColorFilter(ContextCompat.getColor(context, R.color.green_text));
                        }
                        // getJSONArray throws when "details" is absent or not an array, which
                        // jumps to the catch before the page-one clear below, so the list keeps
                        // its previous posts.
                        JSONArray jsonArray1 = response.getJSONArray("details");

                        // Page one replaces the whole list; later pages append to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (jsonArray1 == null && jsonArray1.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        // Each entry of details becomes one PostDataModel appended to
                        // modelArrayList.
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            PostDataModel postDataModel = new PostDataModel();
                            JSONObject jsonObject = jsonArray1.getJSONObject(i);
                            String media;
                            // For a shared post (shared_content "1") the media come from
                            // "shared_media", otherwise from the post's own "media". The value is
                            // a JSON array held as a string and parsed below; getString throws
                            // when the key is absent, stopping the parse at this post.
                            if (CommonUtility.checkString(jsonObject.optString("shared_content")).equals("1")) {
                                media = jsonObject.getString("shared_media");
                            } else {
                                media = jsonObject.getString("media");
                            }
                            innerRecycleModelArrayList = new ArrayList<>();
                            // An empty media string leaves the post with an empty media list
                            // instead of attempting a parse.
                            if (!media.isEmpty()) {
                                JSONArray jsonArrayimage = new JSONArray(media);
                                for (int k = 0; k < jsonArrayimage.length(); k++) {
                                    JSONObject jsonObjectObject = jsonArrayimage.getJSONObject(k);
                                    media_key = CommonUtility.checkString(jsonObjectObject.optString("key"));
                                    media_value = CommonUtility.checkString(jsonObjectObject.optString("value"));
                                    media_file_type = CommonUtility.checkString(jsonObjectObject.optString("file_type"));
                                    media_thumb = CommonUtility.checkString(jsonObjectObject.optString("thumb"));
                                    media_name = CommonUtility.checkString(jsonObjectObject.optString("name"));
                                    media_size = CommonUtility.checkString(jsonObjectObject.optString("size"));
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
                            // key_skills is also a JSON array held as a string, with skill_id and
                            // skill_name per entry; an empty string gives an empty skill list.
                            String key_skills = jsonObject.getString("key_skills");
                            skillArrayList = new ArrayList<>();
                            if (!key_skills.isEmpty()) {
                                JSONArray jsonArrayimage = new JSONArray(key_skills);
                                for (int k = 0; k < jsonArrayimage.length(); k++) {
                                    JSONObject jsonObjectObject = jsonArrayimage.getJSONObject(k);
                                    AddWorkDataModel addWorkDataModel = new AddWorkDataModel();
                                    addWorkDataModel.setSkill_id(CommonUtility.checkString(jsonObjectObject.optString("skill_id")));
                                    addWorkDataModel.setSkill_name(CommonUtility.checkString(jsonObjectObject.optString("skill_name")));
                                    skillArrayList.add(addWorkDataModel);
                                }
                            }

                            // verified_by must be present as an array; otherwise getJSONArray
                            // throws, parsing stops at this post, posts already added stay in the
                            // list and the bottom-bar updates after the loop are skipped.
                            JSONArray jsonArray2 = jsonObject.getJSONArray("verified_by");
                            verifyArrayList = new ArrayList<>();
                            if (jsonArray2 != null && jsonArray2.length() > 0) {
                                for (int k = 0; k < jsonArray2.length(); k++) {
                                    JSONObject jsonObjectObject = jsonArray2.getJSONObject(k);
                                    postDataModel = new PostDataModel();
                                    postDataModel.setVerify_user_id(CommonUtility.checkString(jsonObjectObject.optString("user_id")));
                                    postDataModel.setVerify_fullname(CommonUtility.checkString(jsonObjectObject.optString("fullname")));
                                    postDataModel.setVerify_profile_pic(CommonUtility.checkString(jsonObjectObject.optString("profile_pic")));
                                    postDataModel.setVerify_post_id(CommonUtility.checkString(jsonObjectObject.optString("post_id")));
                                    postDataModel.setVerify_designation(CommonUtility.checkString(jsonObjectObject.optString("designation")));
                                    verifyArrayList.add(postDataModel);

                                }
                            }
                            // the first endorsement and readiness entries are stored on the current model
                            JSONArray jsonArray3 = jsonObject.getJSONArray("endorsed_by");
                            endosArrayList = new ArrayList<>();
                            if (jsonArray3 != null && jsonArray3.length() > 0) {
                                postDataModel.setEndos_user_id(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("user_id")));
                                postDataModel.setEndos_fullname(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("fullname")));
                                postDataModel.setEndos_profile_pic(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("profile_pic")));
                                postDataModel.setEndos_post_id(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("post_id")));
                                postDataModel.setEndos_designation(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("designation")));
                                postDataModel.setEndos_comment(CommonUtility.decodeEmoji(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("comment"))));
                            }
                            JSONArray jsonArray4 = jsonObject.getJSONArray("readiness_by");
                            readArrayList = new ArrayList<>();
                            if (jsonArray4 != null && jsonArray4.length() > 0) {
                                postDataModel.setRead_sender_user_id(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("sender_user_id")));
                                postDataModel.setRead_sender_fullname(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("sender_fullname")));
                                postDataModel.setRead_receiver_user_id(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("receiver_user_id")));
                                postDataModel.setRead_receiver_fullname(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("receiver_fullname")));
                                postDataModel.setRead_post_id(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("post_id")));
                                postDataModel.setRead_comment(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("comment")));
                                postDataModel.setRead_designation(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("designation")));

                            }
                            postDataModel.setUser_id(CommonUtility.checkString(jsonObject.optString("user_id")));
                            postDataModel.setFullname(CommonUtility.checkString(jsonObject.optString("fullname")));
                            postDataModel.setProfile_pic(CommonUtility.checkString(jsonObject.optString("profile_pic")));
                            postDataModel.setPost_id(CommonUtility.checkString(jsonObject.optString("post_id")));
                            postDataModel.setPost_title(CommonUtility.checkString(jsonObject.optString("post_title")));
                            postDataModel.setPost_type(CommonUtility.checkString(jsonObject.optString("post_type")));
                            // Descriptions go through decodeEmoji directly, while most other
                            // fields pass through checkString first.
                            postDataModel.setPost_description(CommonUtility.decodeEmoji(jsonObject.optString("post_description")));
                            postDataModel.setMedia_type(CommonUtility.checkString(jsonObject.optString("media_type")));
                            postDataModel.setDesignation(CommonUtility.checkString(jsonObject.optString("designation")));
                            postDataModel.setFrom_time(CommonUtility.checkString(jsonObject.optString("from_time")));
                            postDataModel.setTo_time(CommonUtility.checkString(jsonObject.optString("to_time")));
                            // Start and end dates arrive in year-month-day order and are stored in
                            // day/month/year order.
                            postDataModel.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            postDataModel.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            String date1 = CommonUtility.checkString(jsonObject.optString("created"));
                            // The creation time is first converted from the server's time into
                            // local time in the same pattern, then calculateTime turns it into the
                            // text stored on the model.
                            String dateAndTimeNow = CommonUtility.convertDateTimeIntoLocal(date1 + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            String create = CommonUtility.calculateTime(dateAndTimeNow, "yyyy-MM-dd HH:mm:ss");
                            postDataModel.setCreated(create);
                            postDataModel.setLearning_provider(CommonUtility.checkString(jsonObject.optString("learning_provider")));
                            postDataModel.setIs_still_work(CommonUtility.checkString(jsonObject.optString("is_still_work")));
                            postDataModel.setLearning_in_progress(CommonUtility.checkString(jsonObject.optString("learning_in_progress")));
                            postDataModel.setOrganization(CommonUtility.checkString(jsonObject.optString("organization")));
                            postDataModel.setHobbies_name(CommonUtility.checkString(jsonObject.optString("hobbies_name")));
                            postDataModel.setPost_type_id(CommonUtility.checkString(jsonObject.optString("post_type_id")));
                            postDataModel.setLikes_count(CommonUtility.checkString(jsonObject.optString("likes")));
                            postDataModel.setComments_count(CommonUtility.checkString(jsonObject.optString("comments")));
                            postDataModel.setShares_count(CommonUtility.checkString(jsonObject.optString("shares")));
                            postDataModel.setLike_status(CommonUtility.checkString(jsonObject.optString("like_status")));
                            postDataModel.setVerify_invite(CommonUtility.checkString(jsonObject.optString("verify_invite")));
                            postDataModel.setVerify_status(CommonUtility.checkString(jsonObject.optString("verify_status")));
                            postDataModel.setVerified_by_count(CommonUtility.checkString(jsonObject.optString("verified_by_count")));
                            postDataModel.setReadiness_by_count(CommonUtility.checkString(jsonObject.optString("readiness_by_count")));
                            postDataModel.setEndorsed_by_count(CommonUtility.checkString(jsonObject.optString("endorsed_by_count")));
                            postDataModel.setEndorsement_invite(CommonUtility.checkString(jsonObject.optString("endorsement_invite")));
                            postDataModel.setEndorsement_status(CommonUtility.checkString(jsonObject.optString("endorsement_status")));
                            postDataModel.setReadiness_invite(CommonUtility.checkString(jsonObject.optString("readiness_invite")));
                            postDataModel.setReadiness_status(CommonUtility.checkString(jsonObject.optString("readiness_status")));

                            postDataModel.setShared_user_id(CommonUtility.checkString(jsonObject.optString("shared_user_id")));
                            postDataModel.setShared_fullname(CommonUtility.checkString(jsonObject.optString("shared_fullname")));
                            postDataModel.setShared_profile_pic(CommonUtility.checkString(jsonObject.optString("shared_profile_pic")));
                            postDataModel.setShared_post_title(CommonUtility.checkString(jsonObject.optString("shared_post_title")));
                            postDataModel.setShared_is_still_work(CommonUtility.checkString(jsonObject.optString("shared_is_still_work")));
                            postDataModel.setShared_learning_in_progress(CommonUtility.checkString(jsonObject.optString("shared_learning_in_progress")));
                            postDataModel.setShared_post_description(CommonUtility.decodeEmoji(jsonObject.optString("shared_post_description")));
                            postDataModel.setShared_hobbies_name(CommonUtility.checkString(jsonObject.optString("shared_hobbies_name")));
                            postDataModel.setShared_designation(CommonUtility.checkString(jsonObject.optString("shared_designation")));
                            postDataModel.setShared_created(CommonUtility.checkString(jsonObject.optString("shared_created")));
                            postDataModel.setShared_post_type_id(CommonUtility.checkString(jsonObject.optString("shared_post_type_id")));
                            postDataModel.setShared_learning_provider(CommonUtility.checkString(jsonObject.optString("shared_learning_provider")));
                            postDataModel.setShared_organization(CommonUtility.checkString(jsonObject.optString("shared_organization")));
                            // The shared post's dates and times are stored as received, without
                            // the reformatting applied to from_date and to_date.
                            postDataModel.setShared_from_date(CommonUtility.checkString(jsonObject.optString("shared_from_date")));
                            postDataModel.setShared_to_date(CommonUtility.checkString(jsonObject.optString("shared_to_date")));
                            postDataModel.setShared_from_time(CommonUtility.checkString(jsonObject.optString("shared_from_time")));
                            postDataModel.setShared_to_time(CommonUtility.checkString(jsonObject.optString("shared_to_time")));
                            // shared_created was stored raw above; the converted value computed
                            // here replaces it.
                            String create2 = CommonUtility.checkString(jsonObject.optString("shared_created"));
                            String dateCreateShare = CommonUtility.convertDateTimeIntoLocal(create2 + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            String create1 = CommonUtility.calculateTime(dateCreateShare, "yyyy-MM-dd HH:mm:ss");
                            postDataModel.setShared_created(create1);
                            postDataModel.setShared_content(CommonUtility.checkString(jsonObject.optString("shared_content")));
                            postDataModel.setShared_post_type(CommonUtility.checkString(jsonObject.optString("shared_post_type")));
                            postDataModel.setShared_post_id(CommonUtility.checkString(jsonObject.optString("shared_post_id")));
                            // Attaches the lists built for this post; since they are recreated per
                            // post, each post keeps its own.
                            postDataModel.setAllItemsInSection(innerRecycleModelArrayList);
                            postDataModel.setAllSkillItemsInSection(skillArrayList);
                            postDataModel.setAllVerifyItemsInSection(verifyArrayList);
                            postDataModel.setAllEndosItemsInSection(endosArrayList);
                            postDataModel.setAllReadItemsInSection(readArrayList);
                            modelArrayList.add(postDataModel);

                        }
                        // Keeps the stored index inside the list after a reload. If the list
                        // shrinks from 12 posts to 5 while the index is 8, the index becomes 0.
                        if (lastMainItemPosition >= modelArrayList.size()) {
                            lastMainItemPosition = 0;
                        }
                        // The bottom bar appears when the user has at least one invite ("1") to
                        // verify, endorse or rate the post at lastMainItemPosition; each button
                        // below is then shown by its own invite flag. With an empty list this
                        // get(0) throws into the catch, leaving the bar in its earlier state.
                        if (modelArrayList.get(lastMainItemPosition).getVerify_invite().equalsIgnoreCase("1") || modelArrayList.get(lastMainItemPosition).getEndorsement_invite().equalsIgnoreCase("1") || modelArrayList.get(lastMainItemPosition).getReadiness_invite().equalsIgnoreCase("1")) {
                            lin_bottom.setVisibility(View.VISIBLE);
                        } else {
                            lin_bottom.setVisibility(View.GONE);
                        }
                        if (modelArrayList.get(lastMainItemPosition).getVerify_invite().equalsIgnoreCase("1")) {
                            verify_tv.setVisibility(View.VISIBLE);
                        } else {
                            verify_tv.setVisibility(View.GONE);
                        }
                        if (modelArrayList.get(lastMainItemPosition).getEndorsement_invite().equalsIgnoreCase("1")) {
                            endors_tv.setVisibility(View.VISIBLE);
                        } else {
                            endors_tv.setVisibility(View.GONE);
                        }
                        if (modelArrayList.get(lastMainItemPosition).getReadiness_invite().equalsIgnoreCase("1")) {
                            future_rating_tv.setVisibility(View.VISIBLE);
                        } else {
                            future_rating_tv.setVisibility(View.GONE);
                        }
                        // A status of "1" switches each label to its completed form, such as
                        // "Verified" in place of "Verify".
                        if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
                            verify_tv.setText("Verified");
                        } else {
                            verify_tv.setText("Verify");
                        }
                        if (modelArrayList.get(lastMainItemPosition).getEndorsement_status().equalsIgnoreCase("1")) {
                            endors_tv.setText("Endorsed");
                        } else {
                            endors_tv.setText("Endorse");
                        }
                        if (modelArrayList.get(lastMainItemPosition).getReadiness_status().equalsIgnoreCase("1")) {
                            future_rating_tv.setText("Rated Skills");
                        } else {
                            future_rating_tv.setText("Rate Skills");
                        }
                        // A new adapter on page one also resets the list's scroll position; later
                        // pages only notify the existing adapter so the view keeps its place.
                        if (page_no == 1) {
                            adapter = new UserPostDetailsListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }
                    break;
                // Like reply: flips the stored like_status between "1" and "0" and takes the new
                // count from details.likes_count. Any other stored like_status is left unchanged.
                case 34:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject object = response.optJSONObject("details");
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(object.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(object.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Report reasons reply: rebuilds the cached reasons, all unchecked, and binds a
                // new adapter to pack_recylerview, which postReportPopup assigns before it sends
                // this request.
                case 43:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        reportCommentListModels.clear();
                        JSONArray JsonArrayReasonLists = response.getJSONArray("details");
                        for (int i = 0; i < JsonArrayReasonLists.length(); i++) {
                            ReportCommentListModel model = new ReportCommentListModel();
                            model.setId(JsonArrayReasonLists.getJSONObject(i).optString("id"));
                            model.setTitle(JsonArrayReasonLists.getJSONObject(i).optString("reason"));
                            model.setSelected(false);
                            reportCommentListModels.add(model);
                        }
                        reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
                        pack_recylerview.setAdapter(reportCommentListAdapter);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Delete reply: removes the post at lastMainItemPosition from the list locally
                // without reloading.
                case 48:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Report reply: only shows the server's message; the list is unchanged.
                case 49:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Unlink reply: reloads with a loader using the current page_no, which this branch
                // does not reset.
                case 175:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        onBindData(true);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Share reply: on success the screen closes.
                case 53:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        finish();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Verify reply: sets the label from details.verified_status, resets to page one
                // and reloads, stores the status under "verify_status_value" and writes it into
                // the local model so the row shows the new state before the reload returns.
                case 54:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject jsonObject = response.optJSONObject("details");
                        String verifiedStatus = CommonUtility.checkString(jsonObject.optString("verified_status"));
                        if (verifiedStatus.equalsIgnoreCase("1")) {
                            verify_tv.setText("Verified");
                        } else {
                            verify_tv.setText("Verify");
                        }
                        page_no = 1;
                        onBindData(true);
                        CommonUtility.setGlobalString(activity, "verify_status_value", verifiedStatus);
                        modelArrayList.get(lastMainItemPosition).setVerify_status(verifiedStatus);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Endorsement reply: stores the decoded comment on the post and under
                // "endosment_comment", and reloads from page one.
                case 55:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject jsonObject = response.optJSONObject("details");
                        String endosComment = CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObject.optString("comment")));
                        modelArrayList.get(lastMainItemPosition).setEndos_comment(endosComment);
                        page_no = 1;
                        onBindData(true);
                        CommonUtility.setGlobalString(activity, "endosment_comment", endosComment);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Username list reply for tag suggestions. The clear depends on page_no, the post
                // list's page counter.
                case 136:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray1 = response.getJSONArray("details");
                        if (page_no == 1) {
                            modelArrayListTag.clear();
                        }
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject jsonObject = jsonArray1.getJSONObject(i);
                            CommonDataModel commonDataModel = new CommonDataModel();
                            commonDataModel.setUser_id("" + jsonObject.optString("user_id"));
                            commonDataModel.setFullname("" + jsonObject.optString("fullname"));
                            commonDataModel.setUsername("" + jsonObject.optString("username"));
                            commonDataModel.setProfile_pic("" + jsonObject.optString("profile_pic"));
                            commonDataModel.setEmail("" + jsonObject.optString("email"));
                            modelArrayListTag.add(commonDataModel);
                        }
                        // Rebuilds the suggestion adapter of the share text box from the full
                        // username list.
                        setMultiAutoComplateData();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Block reply: removes the post locally, stores "user_block" as "yes" in global
                // storage, then closes the screen.
                case 172:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                        CommonUtility.setGlobalString(context, "user_block","yes");
                        finish();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Existing endorsement reply: the first entry's comment is taken when details is
                // not empty.
                case 185:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = response.getJSONArray("details");
                        // An empty details array clears endos_feedback, so no earlier endorsement
                        // text remains in the field.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            endos_feedback = CommonUtility.checkString(jsonObject.optString("comment"));
                            CommonUtility.setGlobalString(activity, "endos_feedback", endos_feedback);
                        } else {
                            endos_feedback = "";
                        }
                        // A non-empty comment switches the popup into Update mode; an empty one
                        // keeps Submit mode with the "Give Endorsement" title.
                        if (!endos_feedback.equalsIgnoreCase("")) {
                            description_et1.setSelection(description_et1.getText().length());
                            submit_tv.setText("Update");
                            lable_message_tv.setText("Update Endorsement");
                        } else {
                            submit_tv.setText("Submit");
                            lable_message_tv.setText("Give Endorsement");
                        }
                        // The stored comment is decoded before it is shown, matching encodeEmoji
                        // on the way out in giveEndoresementApi.
                        description_et1.setText(CommonUtility.decodeEmoji(endos_feedback));
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, "" + msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs for every flag, including after a caught exception: an empty post list hides
            // the list and shows "No Data Found", otherwise the list is shown.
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
     * Error replies are ignored; the screen stays as it was.
     */
    @Override
    public void getErrorResponce(String error, int flag) {
    }

    /**
     * Routes adapter taps by action name, compared case-insensitively. Most branches first store
     * mainItemPos in lastMainItemPosition so later popups and requests act on that post;
     * "get_service_name" instead uses mainItemPos as an index into the report reasons.
     */
    @Override
    public void itemClick(int mainItemPos, int innerItemPos, String action_name) {
        if (action_name.equalsIgnoreCase("other_user_profile")) {
            lastMainItemPosition = mainItemPos;
            lastInnerItemPosition = innerItemPos;
            PostDataModel model = modelArrayList.get(mainItemPos);
            // Compares the post's author with the signed-in user. Another user's post stores the
            // post id, name, picture and author id as global strings and opens
            // OtherUserProfileActivity; the user's own post opens ViewUserProfileActivity. Both
            // need a network.
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {
                CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
                CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intent = new Intent(activity, OtherUserProfileActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intent = new Intent(activity, ViewUserProfileActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        } else if (action_name.equalsIgnoreCase("like_dislike_post")) {
            lastMainItemPosition = mainItemPos;
            // Sent without a loader; the row updates when the like reply arrives.
            likePost(false);
        } else if (action_name.equalsIgnoreCase("comments_post")) {
            lastMainItemPosition = mainItemPos;
            // The comments screen reads the post id from Constant.post_id, so it is set before the
            // screen starts.
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            Intent intent = new Intent(activity, CommentsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action_name.equalsIgnoreCase("action_btn_click")) {
            lastMainItemPosition = mainItemPos;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            // The author gets the sheet of invite links for their own post; other users get the
            // sheet for acting on the invites they received.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postActionPopup("Improve_my_post");
            } else {
                actionButtonPopup();
            }
        } else if (action_name.equalsIgnoreCase("skill_seemore")) {
            lastMainItemPosition = mainItemPos;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action_name.equalsIgnoreCase("veerify_see_more")) {
            lastMainItemPosition = mainItemPos;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action_name.equalsIgnoreCase("feedback_see_more")) {
            lastMainItemPosition = mainItemPos;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action_name.equalsIgnoreCase("future_see_more")) {
            lastMainItemPosition = mainItemPos;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action_name.equalsIgnoreCase("share_post")) {
            lastMainItemPosition = mainItemPos;
            sharePostPopup();
        } else if (action_name.equalsIgnoreCase("description")) {
            lastMainItemPosition = mainItemPos;
            // For shared content the dialog shows the shared post's description instead of the
            // wrapper's.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }
        } else if (action_name.equalsIgnoreCase("dot_click")) {
            lastMainItemPosition = mainItemPos;
            lastInnerItemPosition = innerItemPos;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            // The author's menu offers edit and delete; other users get report, block and unlink.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postDeletePopup();
            } else {
                popupBlockandReport();
            }
        } else if (action_name.equalsIgnoreCase("get_service_name")) {
            int checked_id = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    checked_id = checked_id + 1;
                }
            }
            if (reportCommentListModels.get(mainItemPos).isChecked()) {
                reportCommentListModels.get(mainItemPos).setChecked(false);
            } else {
                if (checked_id < 1) {
                    reportCommentListModels.get(mainItemPos).setChecked(true);
                } else {
                    showToast("Pleaes select one reason at a time");
                    reportCommentListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void hideViews() {
        main_layout.animate().translationY(-main_layout.getHeight()).setInterpolator(new AccelerateInterpolator(1));
        main_layout.setVisibility(View.GONE);
    }

    private void showViews() {
        main_layout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1));
        main_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the author's sheet: one link opens the post's developed skills, the others open
     * invite screens for verification, endorsement and future rating, each receiving the trimmed
     * post id as the "Post_id" extra.
     */
    private void postActionPopup(String action_name) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_post_action_bottom);
        // Sets the peek height to the sheet's measured height so it opens fully expanded, then
        // requests a layout so the change applies.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        skill_develop_tv = (TextView) dialog.findViewById(R.id.skill_develop_tv);
        verify_this_post_tv = (TextView) dialog.findViewById(R.id.verify_this_post_tv);
        invite_endorsement_tv = (TextView) dialog.findViewById(R.id.invite_endorsement_tv);
        skills_future_rating_tv = (TextView) dialog.findViewById(R.id.skills_future_rating_tv);
        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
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
                // Replaces the contents of the shared static skills list with this post's skills
                // for the next screen to read.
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
        // Back still closes the sheet, but after showing it a tap outside no longer does.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog window take focus and show the soft keyboard for
        // its text fields.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Copies the window's current attributes, then widens the sheet to the full screen width
        // with height wrapping its content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Builds the sheet for a user invited to act on someone else's post; each option is shown only
     * when its invite flag is "1", as in the bottom bar.
     */
    private void actionButtonPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_action_button_bottom);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        verify_this_post_tv = (TextView) dialog.findViewById(R.id.verify_this_post_tv);
        give_endorsement_tv = (TextView) dialog.findViewById(R.id.give_endorsement_tv);
        skills_future_rating_tv = (TextView) dialog.findViewById(R.id.skills_future_rating_tv);

        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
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
        // The verify option reads "Verified" once the user has verified this post.
        if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
            verify_this_post_tv.setText("Verified");
        } else {
            verify_this_post_tv.setText("Verify This Post");
        }
        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in onClick, the current verify status is sent and the server returns the
                // resulting one.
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
                modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase("");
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
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Builds the report sheet. The reasons come from the cache when present, otherwise from
     * "report-list"; submit needs one checked reason and sends it with the optional comment.
     */
    private void postReportPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        // Assigned before any reasons request so the flag 43 reply has a list to bind into.
        pack_recylerview = (RecyclerView) dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = (TextView) dialog.findViewById(R.id.submit_btn);
        TextView textView2 = (TextView) dialog.findViewById(R.id.textView2);
        EditText comment_et = (EditText) dialog.findViewById(R.id.comment_et);
        textView2.setText("Report a post");
        pack_recylerview.setHasFixedSize(true);
        pack_recylerview.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(linearLayoutManager);
        // Reuses cached reasons, keeping their checked state, instead of requesting them again.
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
        ImageView ib_cross = (ImageView) dialog.findViewById(R.id.ib_cross);
        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the sheet unchecks every reason so the next opening starts clear.
                clearReportCheckBox();
                dialog.dismiss();
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects checked reasons. With "Spam" (id 3) checked, selectedValues becomes
                // "Spam" and selectedId "3"; were ids 3 and 5 both checked, selectedId would be
                // "3,5".
                selectedValues = "";
                boolean select_value = false;
                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isChecked() == true) {
                        // The first checked reason starts both strings, which overwrites any
                        // selectedId left from an earlier submit.
                        if (selectedValues.equalsIgnoreCase("")) {
                            selectedValues = reportCommentListModels.get(i).getTitle();
                            selectedId = reportCommentListModels.get(i).getId();
                        } else {
                            selectedValues = selectedValues + ", " + reportCommentListModels.get(i).getTitle();
                            selectedId = selectedId + "," + reportCommentListModels.get(i).getId();
                        }
                        select_value = true;
                    }
                }
                // Sends only when a reason is checked; the trimmed comment goes as the free-text
                // reason.
                if (select_value) {
                    reportApiCalling(comment_et.getText().toString().trim(), selectedId);
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Not cancelable: back does not close it, only the cross or a successful submit.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Unchecks every cached reason, logging each prior state. Called from the report sheet's cross
     * and after each report request.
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
     * Builds the author's menu for a post; editing is hidden for shared posts, and delete asks for
     * confirmation first.
     */
    public void postDeletePopup() {
        dialog = new BottomSheetDialog(PostDetailsActivity.this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        TextView edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);
        // Shared content ("1") cannot be edited from here, so only delete remains.
        if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
            edit_tv.setVisibility(View.GONE);
        } else {
            edit_tv.setVisibility(View.VISIBLE);
        }
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, HomeEditPostActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes at once; the confirmation dialog that follows is a separate
                // AlertDialog.
                askForDelete("Wing.Studio", activity, context, "Are you sure, you want to delete?");
                dialog.dismiss();
            }
        });
        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Builds the menu for another user's post: report opens the report sheet, block and unlink
     * each ask for confirmation first.
     */
    public void popupBlockandReport() {
        dialog6 = new BottomSheetDialog(PostDetailsActivity.this, R.style.BottomSheetDialog2);
        dialog6.setContentView(R.layout.popup_report_block_post_user);
        dialog6.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        TextView report_tv = (TextView) dialog6.findViewById(R.id.report_tv);
        TextView block_tv = (TextView) dialog6.findViewById(R.id.block_tv);
        TextView unlink_user_tv = (TextView) dialog6.findViewById(R.id.unlink_user_tv);
        // The unlink option is made visible every time this sheet opens.
        unlink_user_tv.setVisibility(View.VISIBLE);
        report_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postReportPopup();
                // postReportPopup stores its sheet in dialog, so dialog6 still refers to this
                // sheet and closes it.
                dialog6.dismiss();
            }
        });
        block_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForBlock("Wing.Studio", activity, context, "Are you sure you want to block this user?");
                dialog6.dismiss();
            }
        });
        unlink_user_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlink opens its confirmation without closing this sheet.
                askForActionOnLink("Wing.Studio", activity, context, "Are you sure, you want to unlink this user?");
            }
        });
        ImageView cross_img = (ImageView) dialog6.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog6.dismiss();
            }
        });
        dialog6.setCancelable(false);
        dialog6.show();
        dialog6.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog6.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Confirmation for unlinking the post's author; yes sends status "3" to "link-request". The
     * cross icon is hidden, so the buttons or back close it.
     */
    public void askForActionOnLink(String baseTitle, Activity activity, Context context, String confirmationMessage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView message = (TextView) dialogView.findViewById(R.id.message);
        TextView btn_no = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView btn_yes = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title.setText(baseTitle);
        message.setText("" + confirmationMessage);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unLinkRequestApiCall("3");
                alertDialog.dismiss();
            }
        });
        // A transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Sends a link status change for the post's author to "link-request" (flag 175), using the
     * constructor without a loader argument.
     */
    private void unLinkRequestApiCall(String status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", modelArrayList.get(lastMainItemPosition).getUser_id());
            urlParameter.put("status", "" + status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 175);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends type "1" for the post's author to "block-unblock-user"; the flag 172 reply removes the
     * post and closes the screen.
     */
    private void  unBlockUserAPI(boolean isLoader) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", "" + modelArrayList.get(lastMainItemPosition).getUser_id());
            urlParameter.put("type", "1");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "block-unblock-user", 172, isLoader);
        } else {
            Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation for blocking the post's author; yes calls unBlockUserAPI with a loader.
     */
    public void askForBlock(String baseTitle, Activity activity, Context context, String confirmationMessage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView message = (TextView) dialogView.findViewById(R.id.message);
        TextView btn_no = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView btn_yes = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title.setText(baseTitle);
        message.setText("" + confirmationMessage);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unBlockUserAPI(true);
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Builds the share sheet with a text box that suggests "@" usernames. The username request
     * goes out first, and its flag 136 reply fills description_et's suggestions; description_et is
     * assigned just after the request in this method.
     */
    public void sharePostPopup() {
        dialog = new BottomSheetDialog(PostDetailsActivity.this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_share_post);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        getAllUserList();
        description_et = (MultiAutoCompleteTextView) dialog.findViewById(R.id.description_et);
        TextView share_post_tv = (TextView) dialog.findViewById(R.id.share_post_tv);

        // While the text box is touched the parent may not intercept the gesture, so scrolling
        // inside it is not taken over by the sheet; ACTION_UP releases that. Returning false lets
        // the box still handle the touch.
        description_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.description_et) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        // Space-separated tokens: the word under the cursor, including one starting with "@", is
        // matched against the suggestions.
        description_et.setTokenizer(new MultiAutoCompleteTextView.Tokenizer() {
            // Walks back to just after the previous space. In "hi @an" with the cursor at 6 it
            // returns 3, so the token is "@an".
            public int findTokenStart(CharSequence text, int cursor) {
                int i = cursor;
                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }
                return i;
            }

            // Walks forward to the next space or the end. In "hi @ann there" with the cursor at 3
            // it returns 7.
            public int findTokenEnd(CharSequence text, int cursor) {
                int i = cursor;
                int len = text.length();
                while (i < len) {
                    if (text.charAt(i) == ' ') {
                        return i;
                    } else {
                        i++;
                    }
                }
                return len;
            }

            // After the loop i is 0 or just past a space, so the else branch below runs. Styled
            // text is returned as a copy with its spans and no added space; plain text gets a
            // trailing space, so "@ann" becomes "@ann ".
            public CharSequence terminateToken(CharSequence text) {
                int i = text.length();
                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }
                if (i > 0 && text.charAt(i - 1) != ' ') {
                    return text;
                } else {
                    if (text instanceof Spanned) {
                        SpannableString sp = new SpannableString("" + text);
                        TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                        return sp;
                    } else {
                        return text + " ";
                    }
                }
            }
        });
        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        share_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is sent; sharePostApi replaces its line breaks before sending.
                sharePostApi(description_et.getText().toString().trim());
                dialog.dismiss();
            }
        });
        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Builds the endorsement sheet, binds its views and then requests the existing endorsement;
     * the flag 185 reply writes into description_et1, submit_tv and lable_message_tv, so these
     * fields are assigned before the request.
     */
    public void giveEndosmentPopup() {
        dialog1 = new BottomSheetDialog(PostDetailsActivity.this, R.style.BottomSheetDialog2);
        dialog1.setContentView(R.layout.popup_give_endosment_post);
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        description_et1 = (EditText) dialog1.findViewById(R.id.description_et);
        submit_tv = (TextView) dialog1.findViewById(R.id.submit_tv);
        lable_message_tv = (TextView) dialog1.findViewById(R.id.lable_message_tv);
        TextView comment_required = (TextView) dialog1.findViewById(R.id.comment_required);
        getEndoesrmentApi(false);
        description_et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the box has any text the required label hides and the normal style returns.
                if (!description_et1.getText().toString().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.GONE);
                    Paris.style(description_et1).apply(R.style.myEditTextEndos);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text shows the required label and an error border;
                // otherwise the trimmed text is sent and the sheet closes.
                if (description_et1.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    Paris.style(description_et1).apply(R.style.errorBorder);
                } else {
                    giveEndoresementApi(description_et1.getText().toString().trim());
                    dialog1.dismiss();
                }
            }
        });
        ImageView cross_img = (ImageView) dialog1.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.setCancelable(false);
        dialog1.show();
        dialog1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog1.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Confirmation for deleting the post at lastMainItemPosition; yes calls deleteApiCalling.
     */
    public void askForDelete(String baseTitle, Activity activity, Context context, String confirmationMessage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView message = (TextView) dialogView.findViewById(R.id.message);
        TextView btn_no = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView btn_yes = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title.setText(baseTitle);
        message.setText("" + confirmationMessage);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteApiCalling();
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Deletes the post at lastMainItemPosition (flag 48); the reply removes it from the list
     * locally.
     */
    public void deleteApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-post", 48);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Requests the report reasons (flag 43); the reply binds them into the report sheet's list.
     */
    public void getReportReasonApiCalling(boolean isLoader) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, isLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Reports the post whose id is in Constant.post_id, which "dot_click" sets, with the chosen
     * reason ids and comment (flag 49). The checks are cleared after the call whether or not a
     * network was found.
     */
    public void reportApiCalling(String comment, String reason_id) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("reason_id", "" + reason_id);
            urlParameter.put("reason", "" + comment);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-post", 49);
        } else {
            showToast("Internet connection is not available.");
        }
        clearReportCheckBox();
    }

    /**
     * Shares the post at lastMainItemPosition with the user's text as its description (flag 53);
     * the reply closes the screen.
     */
    public void sharePostApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            String decr = "" + comment;
            // Line breaks become spaces: "line one\nline two" is sent as "line one line two", and
            // "\r\n" gives two spaces.
            decr = decr.replace("\n", " ");
            decr = decr.replace("\r", " ");
            urlParameter.put("post_description", decr);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the given verify status for the post at lastMainItemPosition (flag 54); callers pass
     * the post's current status.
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
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the endorsement comment for the post at lastMainItemPosition (flag 55); line breaks
     * become spaces before encoding.
     */
    public void giveEndoresementApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            String decr = "" + comment;
            decr = decr.replace("\n", " ");
            decr = decr.replace("\r", " ");
            // encodeEmoji runs after the line-break replacement, and the reply's comment is
            // decoded with decodeEmoji before display.
            urlParameter.put("comment", "" + CommonUtility.encodeEmoji(decr));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "give-endorsement", 55);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Copies each fetched user into a new model whose username starts with "@" and binds the
     * result as the share box's suggestions.
     */
    private void setMultiAutoComplateData() {
        String userName, userImage, emailId, userId;
        final List<CommonDataModel> arrayList = new ArrayList<>();
        for (int i = 0; i < modelArrayListTag.size(); i++) {
            CommonDataModel model = new CommonDataModel();
            // The "@" prefix makes suggestions match the tokens typed: "ann" is offered as "@ann".
            userName = "@" + modelArrayListTag.get(i).getUsername();
            userImage = modelArrayListTag.get(i).getProfile_pic();
            emailId = modelArrayListTag.get(i).getEmail();
            userId = modelArrayListTag.get(i).getUser_id();
            model.setUsername(userName);
            model.setProfile_pic(userImage);
            model.setEmail(emailId);
            model.setUser_id(userId);
            arrayList.add(model);
        }
        taggingAdapter = new TaggingAdapter(activity, R.layout.activity_create_post, R.id.tvUserName, arrayList);
        taggingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        description_et.setAdapter(taggingAdapter);
        // Suggestions appear after the first character of a token.
        description_et.setThreshold(1);
    }

    /**
     * Requests the username list with an empty search term (flag 136).
     */
    private void getAllUserList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-username-list", 136);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Prompt whose button opens the future-rating list screen.
     */
    public void showDialog(Activity activity, Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_future_rating_layout, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView rating_tv = (TextView) dialogView.findViewById(R.id.futuren_rating_tv);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(activity, FutureRatingListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Verify prompt for the post at lastMainItemPosition. Both buttons send a verify request; the
     * decline button always sends "1".
     */
    public void showVerifypostDialog(Activity activity, Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_verify_post_item_layout, null);

        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        dialog_verify_by_post_tv = (TextView) dialogView.findViewById(R.id.futuren_rating_tv);
        TextView no_btn = (TextView) dialogView.findViewById(R.id.decline_post_tv);
        TextView text_lbl_message_tv = (TextView) dialogView.findViewById(R.id.text_lbl_message);
        TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.cross_img);

        // A verified post gets the decline wording and the verify button is hidden; otherwise the
        // verify button is shown in green.
        if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
            text_lbl_message_tv.setText("Decline");
            txt_message.setText("By clicking on Decline, you acknowledge that, you cannot verify this, it is ok to decline.");
            dialog_verify_by_post_tv.setText("Decline");
            dialog_verify_by_post_tv.setVisibility(View.GONE);
            dialog_verify_by_post_tv.setBackgroundResource(R.drawable.background_black);
        } else {
            text_lbl_message_tv.setText("Verify Post");
            txt_message.setText("By clicking on Verify Post, you acknowledge that, to the best of your knowledge, the content of this post is true. If you cannot verify this, it is ok to decline.");
            dialog_verify_by_post_tv.setText("Verify Post");
            dialog_verify_by_post_tv.setVisibility(View.VISIBLE);
            dialog_verify_by_post_tv.setBackgroundResource(R.drawable.background_green);
        }
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        dialog_verify_by_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As elsewhere, the post's current status is sent rather than a new one.
                if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
                    verifyPostApi("1");
                } else {
                    verifyPostApi("0");
                }
                alertDialog.dismiss();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyPostApi("1");
                alertDialog.dismiss();

            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Endorsement prompt whose wording depends on endorsement_status; its button copies the post's
     * comment to "endosment_comment" and opens the endorsement sheet.
     */
    public void showEndorsementDialog(Activity activity, Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_future_rating_layout, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView rating_tv = (TextView) dialogView.findViewById(R.id.futuren_rating_tv);
        TextView text_lbl_message_tv = (TextView) dialogView.findViewById(R.id.text_lbl_message);
        TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.cross_img);
        if (modelArrayList.get(lastMainItemPosition).getEndorsement_status().equalsIgnoreCase("1")) {
            text_lbl_message_tv.setText("Update Endorsement");
            txt_message.setText("By clicking on Update Endorsement, you acknowledge that, to the best of your knowledge, the content of this post is true.");
            rating_tv.setText("Update Endorsement");
        } else {
            text_lbl_message_tv.setText("Give Endorsement");
            txt_message.setText("By clicking on Give Endorsement, you acknowledge that, to the best of your knowledge, the content of this post is true.");
            rating_tv.setText("Give Endorsement");
        }
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String endos_comment = modelArrayList.get(lastMainItemPosition).getEndos_comment();
                if (!endos_comment.equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "endosment_comment", modelArrayList.get(lastMainItemPosition).getEndos_comment());
                } else {
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
                }
                giveEndosmentPopup();
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Rating prompt whose wording depends on readiness_status; its button opens the future-rating
     * list screen.
     */
    public void showRatingDialog(Activity activity, Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_future_rating_layout, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView rating_tv = (TextView) dialogView.findViewById(R.id.futuren_rating_tv);
        TextView text_lbl_message_tv = (TextView) dialogView.findViewById(R.id.text_lbl_message);
        TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.cross_img);
        if (modelArrayList.get(lastMainItemPosition).getReadiness_status().equalsIgnoreCase("1")) {
            text_lbl_message_tv.setText("Update Rating");
            txt_message.setText("By clicking on Update Rating, you acknowledge that, to the best of your knowledge, the content of this post is true");
            rating_tv.setText("Update Rating");
        } else {
            text_lbl_message_tv.setText("Rating");
            txt_message.setText("By clicking on Rate Post, you acknowledge that, to the best of your knowledge, the content of this post is true");
            rating_tv.setText("Rate post");
        }
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FutureRatingListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

}
