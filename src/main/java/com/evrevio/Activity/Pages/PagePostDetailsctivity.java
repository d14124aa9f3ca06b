/*
 * Shows the posts of one company page, narrowed to one post, by fetching "page-post-list" with the
 * page and post ids held in Constant and paging further results in as the user scrolls. Every
 * server call is built by a helper that fills urlParameter and hands it to VollyApiActivity with a
 * numeric flag, and getSuccessResponce switches on that same number to update the list, Constant
 * or the screen. Row taps come back from PagePostDetailListAdapter through itemClick, which
 * records the row in lastMainItemPosition before opening a popup or calling a helper that reads
 * that field. Page role and post id are shared with other screens through static Constant fields
 * and the stored global strings.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.FriendListActivity;
import com.evrevio.Activity.FutureRatingListActivity;
import com.evrevio.Activity.InviteEndosmentListActivity;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.PostAllSkillsListActivity;
import com.evrevio.Activity.PostFeedbackListActivity;
import com.evrevio.Activity.PostReadinessListActivity;
import com.evrevio.Activity.PostVerifyByListActivity;
import com.evrevio.Activity.SkillFutureRatingListActivity;
import com.evrevio.Activity.SkillsDevelopedListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Adapter.Pages.PagePostDetailListAdapter;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.PagePostListModel;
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
 * The adapters call back into this activity through itemClick(pos1, pos2, status), and the back
 * arrow routes its clicks to onClick, so the class is both the list host and the single handler
 * for every popup and request result.
 */
public class PagePostDetailsctivity extends SuperActivity implements TwoRecyclerInterface {

    private TextView error_tv;
    TextView title_tv;
    private ImageView back_img;
    private RecyclerView recylerview;
    private PagePostDetailListAdapter adapter;
    /**
     * Backing list handed to every PagePostDetailListAdapter built here, so changes made to it
     * become visible after a notifyDataSetChanged call or a new adapter. It is cleared only when
     * page 1 is loaded.
     */
    private ArrayList<PagePostListModel> modelArrayList;
    private Activity activity;
    private Context context;
    private VollyApiActivity vollyApiActivity;
    /**
     * Request parameters for the most recent call. Most helpers replace it with a fresh map, but
     * declinePageRequestApiCall and deletePageApi add keys to whatever map is already here.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Paging listener attached in onCreate; getSuccessResponce sets its loading field from the
     * size of each page it receives.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Records "Accept" or "Decline" for the last page-request action sent from moreOptionPopup.
     */
    String actionClick = "";
    /**
     * One-based page index sent as "page". onResume resets it to 1, and onLoadMore raises it by
     * one before each extra fetch.
     */
    int page_no = 1;
    /**
     * Scratch values for one media item while a response is parsed. They are overwritten for every
     * item and hold the last item parsed afterwards.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "", media_name = "", media_size = "";
    /**
     * Media list for the post currently being parsed; a new list is made for each post.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    /**
     * Row, and inner item, of the most recent tap. Like, share, delete, verify and endorse calls
     * and their responses all read the row at lastMainItemPosition, so itemClick must set it
     * before any of them runs.
     */
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;
    //Dailog
    private BottomSheetDialog dialog, dialog1;
    /**
     * Views bound by whichever popup was opened last; each popup method reassigns the ones it
     * uses.
     */
    TextView skill_develop_tv, verify_this_post_tv, give_endorsement_tv, invite_endorsement_tv, skills_future_rating_tv,
            accept_tv, decline_tv;
    ImageView cross_img;
    /**
     * Intent reused by several click handlers to start the next screen.
     */
    Intent intent;
    NestedScrollView nested_scrollview;
    /**
     * Filled by the report popup's submit button: titles joined with ", " and ids joined with ",".
     */
    public String selectedValues = "", selectedId = "";
    /**
     * Report reasons, fetched once and cached here. postReportPopup reuses the cache when it is
     * not empty, and each entry keeps its checked state until clearReportCheckBox resets it.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();
    /**
     * Reason list inside the report popup. Case 43 sets an adapter on it, so the popup must assign
     * it before the reason request is sent.
     */
    private RecyclerView pack_recylerview;
    ReportPostListAdapter reportCommentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only sets up views and paging here; the first data load happens in onResume, which
        // Android calls after onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_post_detail);
        activity = this;
        context = this;
        title_tv = findViewById(R.id.title_tv);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        error_tv = findViewById(R.id.error_tv);
        // The empty-state text starts visible and is hidden by getSuccessResponce once rows
        // arrive.
        error_tv.setVisibility(View.VISIBLE);
        nested_scrollview = findViewById(R.id.nested_scrollview);
        recylerview = findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off because the list sits in nested_scrollview and should scroll
        // along with it.
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        // Starts with an empty adapter so the list is attached before any data arrives; page 1
        // responses install a new adapter anyway.
        adapter = new PagePostDetailListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Extra pages are requested only when the list already holds at least one full
                // page. For example, with a limit of 10 and 7 rows loaded, scrolling to the end
                // fetches nothing.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // page_no is raised before the call, so onBindData sends the next page number;
                    // the progress dialog is requested for these extra loads.
                    page_no += 1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes every return to this screen reload from scratch, which
        // replaces the list and picks up edits, comments or deletes made on other screens.
        page_no = 1;
        // Loads without a progress dialog.
        onBindData(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Hides the soft keyboard before closing so it does not stay open over the
                // previous screen.
                Utils.hideKeyboard(activity);
                finish();
                break;
        }
    }

    /**
     * Requests one page of posts for Constant.page_id and Constant.post_id. The result comes back
     * to getSuccessResponce under case 95. The flag says whether a progress dialog is requested.
     */
    public void onBindData(boolean progressDialog) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Both ids are read from static Constant fields, so they must be set by the screen
            // that opened this one or by itemClick before the next reload.
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("post_id", Constant.post_id + "");
            urlParameter.put("page", page_no + "");
            // Page size sent to the server. Case 95 compares the returned count with this same
            // limit to decide whether more pages may follow.
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            vollyApiActivity = null;
            // Flag 95 pairs with case 95 in getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "page-post-list", 95, progressDialog);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a like toggle for the row at lastMainItemPosition. The server response, under flag 96,
     * decides the new count.
     */
    private void likePost(boolean progressDialog) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            // Reads the row chosen by the last like tap; itemClick sets lastMainItemPosition just
            // before calling here.
            urlParameter.put("post_id", modelArrayList.get(lastMainItemPosition).getPost_id() + "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "page-post-like", 96, progressDialog);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject responceData, int flag) {
        try {
            // msg is read once up front and then used for toasts and for logout in every branch.
            String msg = responceData.optString("msg");
            switch (flag) {
                case 95:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        // Page details are copied into static Constant fields so later taps, such
                        // as dot_click and PageDeletePopup, can decide by the user's role on the
                        // page.
                        JSONObject jsonObject_page_details = responceData.optJSONObject("page_details");
                        String company_page_id = CommonUtility.checkString(jsonObject_page_details.optString("company_page_id"));
                        String request_user_id = CommonUtility.checkString(jsonObject_page_details.optString("request_user_id"));
                        String link_id = CommonUtility.checkString(jsonObject_page_details.optString("link_id"));
                        String is_request = CommonUtility.checkString(jsonObject_page_details.optString("is_request"));
                        String is_admin = CommonUtility.checkString(jsonObject_page_details.optString("is_admin"));
                        String is_owner = CommonUtility.checkString(jsonObject_page_details.optString("is_owner"));
                        // Concatenating with "" leaves the value as text; checkString has already
                        // turned it into a String.
                        Constant.is_admin = is_admin + "";
                        Constant.is_owner = is_owner + "";
                        Constant.is_request = is_request + "";
                        Constant.request_user_id = request_user_id + "";
                        Constant.link_id = link_id;
                        Constant.page_name = CommonUtility.checkString(jsonObject_page_details.optString("page_name"));
                        Constant.page_category_name = CommonUtility.checkString(jsonObject_page_details.optString("category_name"));
                        Constant.page_description = CommonUtility.checkString(jsonObject_page_details.optString("page_description"));
                        Constant.page_follower = CommonUtility.checkString(jsonObject_page_details.optString("followers"));
                        Constant.cover_image = CommonUtility.checkString(jsonObject_page_details.optString("cover_image_url"));
                        Constant.logo_image = CommonUtility.checkString(jsonObject_page_details.optString("page_logo_url"));

                        // getJSONArray throws when "details" is missing, so a page-details-only
                        // response ends in the catch block without touching the list.
                        JSONArray details_jsonArray = responceData.getJSONArray("details");
                        // Only a first-page load replaces the list; later pages append to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        // A short page means no more pages. For example, with a limit of 10, a
                        // response of 4 rows sets loading to false, while a full 10 sets it to
                        // true.
                        if (details_jsonArray != null && details_jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < details_jsonArray.length(); i++) {
                            PagePostListModel postListModel = new PagePostListModel();
                            JSONObject jsonObjectDetails = details_jsonArray.getJSONObject(i);
                            String shared_media = "";
                            // For a shared post the media comes from "shared_media" instead of
                            // "media". getString throws if the chosen key is absent, which
                            // abandons every post after this one in the response.
                            if (CommonUtility.checkString(jsonObjectDetails.optString("shared_content")).equals("1")) {
                                shared_media = jsonObjectDetails.getString("shared_media");
                            } else {
                                shared_media = jsonObjectDetails.getString("media");
                            }
                            String media = shared_media;
                            innerRecycleModelArrayList = new ArrayList<>();
                            // The media value is itself JSON array text, so it is parsed a second
                            // time. An empty string leaves the post with an empty media list.
                            if (!media.isEmpty()) {
                                JSONArray media_jsonArray = new JSONArray(media);
                                for (int m = 0; m < media_jsonArray.length(); m++) {
                                    JSONObject mediaJsonObjectObject = media_jsonArray.getJSONObject(m);
                                    media_key = CommonUtility.checkString(mediaJsonObjectObject.optString("key"));
                                    media_value = CommonUtility.checkString(mediaJsonObjectObject.optString("value"));
                                    media_file_type = CommonUtility.checkString(mediaJsonObjectObject.optString("file_type"));
                                    media_thumb = CommonUtility.checkString(mediaJsonObjectObject.optString("thumb"));
                                    media_name = CommonUtility.checkString(mediaJsonObjectObject.optString("name"));
                                    media_size = CommonUtility.checkString(mediaJsonObjectObject.optString("size"));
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
                            // Every field passes through checkString before it is stored in the
                            // model.
                            postListModel.setUser_id(CommonUtility.checkString(jsonObjectDetails.optString("user_id")));
                            postListModel.setCompany_page_id(CommonUtility.checkString(jsonObjectDetails.optString("company_page_id")));
                            postListModel.setFullname(CommonUtility.checkString(jsonObjectDetails.optString("fullname")));
                            postListModel.setGender(CommonUtility.checkString(jsonObjectDetails.optString("gender")));
                            postListModel.setProfile_pic(CommonUtility.checkString(jsonObjectDetails.optString("profile_pic")));
                            postListModel.setPost_id(CommonUtility.checkString(jsonObjectDetails.optString("post_id")));
                            // Descriptions are run through decodeEmoji before they are stored, and
                            // the shared description below gets the same treatment.
                            postListModel.setPost_description(CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObjectDetails.optString("post_description"))));
                            postListModel.setLikes_count(CommonUtility.checkString(jsonObjectDetails.optString("likes")));
                            postListModel.setComments_count(CommonUtility.checkString(jsonObjectDetails.optString("comments")));
                            postListModel.setLike_status(CommonUtility.checkString(jsonObjectDetails.optString("like_status")));
                            postListModel.setReported(CommonUtility.checkString(jsonObjectDetails.optString("reported")));
                            postListModel.setShared_content(CommonUtility.checkString(jsonObjectDetails.optString("shared_content")));
                            postListModel.setShared_post_description(CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObjectDetails.optString("shared_post_description"))));
                            String created = CommonUtility.checkString(jsonObjectDetails.optString("created"));
                            // The server time is converted to local time in the same pattern and
                            // then turned into relative text, so the model stores a time-ago
                            // string rather than the raw timestamp.
                            String date = CommonUtility.convertDateTimeIntoLocal("" + created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            String timeAgo = CommonUtility.calculateTime(date, "yyyy-MM-dd HH:mm:ss");
                            postListModel.setCreated(timeAgo);

                            // Each post holds its own media list, built fresh in this iteration.
                            postListModel.setAllItemsInSection(innerRecycleModelArrayList);
                            modelArrayList.add(postListModel);
                        }
                        // A first page gets a new adapter over the rebuilt list; later pages only
                        // notify the adapter already set.
                        if (page_no == 1) {
                            adapter = new PagePostDetailListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" hands the message to logoutFromApp. Any other status leaves
                        // the list as it is.
                        logoutFromApp(context, msg);
                    }
                    break;
                case 96:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = responceData.optJSONObject("details");
                        // The local like flag is flipped from its current value and the count is
                        // taken from the server. A row whose like_status is neither "1" nor "0" is
                        // left unchanged.
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (responceData.optString("status").equalsIgnoreCase("0")) {
                        // Status "0" and any status without its own branch both show msg.
                        showToast(msg);
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 97:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Removes the row the delete popup was opened for. It relies on
                        // lastMainItemPosition not having moved since the delete was confirmed.
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 53:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Marks the row as shared content after a successful share. The
                        // description dialog in itemClick then shows shared_post_description for
                        // this row.
                        modelArrayList.get(lastMainItemPosition).setShared_content("1");
                        adapter.notifyDataSetChanged();
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 54:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject jsonObjectDetails2 = responceData.optJSONObject("details");
                        String verified_status = CommonUtility.checkString(jsonObjectDetails2.optString("verified_status"));
                        // Verification status is stored as a global string rather than on the row.
                        CommonUtility.setGlobalString(activity, "verify_status_value", verified_status);
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 43:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        // Replaces the cached reasons. Each new entry starts unselected, and the
                        // list is shown in the report popup's list view.
                        reportCommentListModels.clear();
                        JSONArray jsonArray = responceData.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel model = new ReportCommentListModel();
                            model.setId(jsonArray.getJSONObject(i).optString("id"));
                            model.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            model.setSelected(false);
                            reportCommentListModels.add(model);
                        }
                        // The adapter is built with the same tag as the one in postReportPopup.
                        reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
                        pack_recylerview.setAdapter(reportCommentListAdapter);
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 130:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        // A successful report only shows the server message; the reported row
                        // stays in the list.
                        showToast(msg);
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 99:
                    if (responceData.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // After the page itself is deleted, this screen is closed.
                        finish();
                    } else if (responceData.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Show the empty state when no posts are loaded
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                // The finally block runs after every flag, including like and report results, so
                // the empty state also follows deletes that empty the list.
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String responceData, int flag) {

    }

    @Override
    public void itemClick(int pos1, int pos2, String status) {
        if (status.equalsIgnoreCase("other_user_profile")) {
            lastMainItemPosition = pos1;
            lastInnerItemPosition = pos2;
            PagePostListModel postListModel = modelArrayList.get(pos1);
            // Compares the signed-in user id with the post author's id. Another user's post opens
            // OtherUserProfileActivity with the post and author ids stored globally; the user's
            // own post opens ViewUserProfileActivity.
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(postListModel.getUser_id())) {
                CommonUtility.setGlobalString(activity, "post_id", postListModel.getPost_id());
                CommonUtility.setGlobalString(activity, "post_user_id", postListModel.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intentCurrent = new Intent(activity, OtherUserProfileActivity.class);
                    startActivity(intentCurrent);
                    overridePendingTransition(0, 0);
                    // Both profile paths close this screen after starting the next one. With no
                    // network the user stays here and sees a toast instead.
                    finish();
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intentCurrent = new Intent(activity, ViewUserProfileActivity.class);
                    startActivity(intentCurrent);
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        } else if (status.equalsIgnoreCase("like_dislike_post")) {
            lastMainItemPosition = pos1;
            // Sends the like request without a progress dialog; the list updates when case 96
            // returns.
            likePost(false);
        } else if (status.equalsIgnoreCase("comments_post")) {
            lastMainItemPosition = pos1;
            // The target screen reads the post id from Constant, so it is set before the screen
            // starts. onResume reloads with whatever Constant.post_id holds when the user comes
            // back.
            Constant.post_id = modelArrayList.get(pos1).getPost_id();
            Intent intent = new Intent(activity, PageCommentsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (status.equalsIgnoreCase("participate_btn_click")) {
            // Only records the row; no action follows here.
            lastMainItemPosition = pos1;
        } else if (status.equalsIgnoreCase("skill_seemore")) {
            lastMainItemPosition = pos1;
            Constant.post_id = modelArrayList.get(pos1).getPost_id();
            // Stores the author id globally alongside Constant.post_id for the skills screen.
            CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(pos1).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (status.equalsIgnoreCase("veerify_see_more")) {
            lastMainItemPosition = pos1;
            Constant.post_id = modelArrayList.get(pos1).getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (status.equalsIgnoreCase("feedback_see_more")) {
            lastMainItemPosition = pos1;
            Constant.post_id = modelArrayList.get(pos1).getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (status.equalsIgnoreCase("future_see_more")) {
            lastMainItemPosition = pos1;
            Constant.post_id = modelArrayList.get(pos1).getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (status.equalsIgnoreCase("share_post")) {
            lastMainItemPosition = pos1;
            sharePostPopup();
        } else if (status.equalsIgnoreCase("description")) {
            lastMainItemPosition = pos1;
            // Shared posts show the text of the shared post; all others show their own
            // description.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }
        } else if (status.equalsIgnoreCase("dot_click")) {
            lastMainItemPosition = pos1;
            lastInnerItemPosition = pos2;
            Constant.post_id = modelArrayList.get(pos1).getPost_id();
            // Edit and delete are offered only when the post is by the current user and Constant
            // marks that user as page owner or admin. In every other case, including the user's
            // own post without either role, the report popup opens.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(pos1).getUser_id())) {
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    postDeletePopup();
                } else {
                    postReportPopup();
                }
            } else {
                postReportPopup();
            }

        } else if (status.equalsIgnoreCase("get_service_name")) {

            // Counts the reasons already checked, so that at most one reason stays selected.
            int count = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked())
                    count++;
            }
            // Tapping a checked reason unchecks it. An unchecked reason is checked only when none
            // is checked yet. For example, if reason 0 is checked and reason 2 is tapped, count is
            // 1, so a toast is shown and reason 2 stays unchecked.
            if (reportCommentListModels.get(pos1).isChecked()) {
                reportCommentListModels.get(pos1).setChecked(false);
            } else {
                if (count < 1) {
                    reportCommentListModels.get(pos1).setChecked(true);
                } else {
                    showToast("Pleaes select one reason at a time");
                    // Refreshes the reason list so any check the row view may have shown is
                    // redrawn from the model.
                    reportCommentListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds a bottom sheet of post actions for the row at lastMainItemPosition. The skill_status
     * argument is not read.
     */
    private void postActionPopup(String skill_status) {

        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_post_action_bottom);

        // On show, the peek height is set to the sheet's full height so the collapsed sheet shows
        // all of its content; requestLayout on the parent applies the change.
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
                // Stores the post author id globally before opening the skills list, which is the
                // same hand-off used by skill_seemore.
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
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
                // These screens receive the post id as a "Post_id" extra, trimmed, instead of
                // through Constant.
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

        // Back can close the sheet, but setCanceledOnTouchOutside(false) after show keeps taps
        // outside from closing it.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these window flags lets views in the sheet take focus and bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Copies the current window attributes and widens the dialog to the full screen width,
        // with its height fitted to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Bottom sheet with action buttons. Only the close icon and the future-rating button get
     * listeners here, and the future-rating screen is opened without any post id extra.
     */
    private void actionButtonPopup() {

        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_action_button_bottom);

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
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Report popup for the post whose id itemClick placed in Constant.post_id. It lists the
     * reasons, requires one checked reason, and sends it with an optional comment.
     */
    private void postReportPopup() {

        // setCancelable(false) further down means only the close icon or submit can dismiss this
        // sheet.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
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
        // Assigned before a reason fetch may start, because case 43 sets its adapter on this same
        // view when the reasons arrive.
        pack_recylerview = dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = dialog.findViewById(R.id.submit_btn);
        TextView textView2 = dialog.findViewById(R.id.textView2);
        final EditText comment_et = dialog.findViewById(R.id.comment_et);

        textView2.setText("Report a post");

        pack_recylerview.setHasFixedSize(true);
        pack_recylerview.setNestedScrollingEnabled(false);
        LinearLayoutManager innerLayoutManager = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(innerLayoutManager);
        // Cached reasons are shown at once. With an empty cache they are fetched, and case 43
        // fills the list once the response arrives.
        if (reportCommentListModels.size() > 0) {
            reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
            pack_recylerview.setAdapter(reportCommentListAdapter);
            reportCommentListAdapter.notifyDataSetChanged();

        } else {
            if (Utils.isNetworkAvailable(context)) {
                getReportReasonApiCalling(false);
            } else {
                Toast.makeText(context, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
            }
        }


        ImageView cross_img = dialog.findViewById(R.id.ib_cross);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup clears every check so the next report starts with none
                // selected.
                clearReportCheckBox();
                dialog.dismiss();
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Titles and ids are rebuilt on each submit. With reasons 3 and 7 checked,
                // selectedId would be "3,7" and the titles joined with ", "; itemClick normally
                // lets only one be checked.
                selectedValues = "";
                boolean is_available = false;
                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isChecked()) {
                        is_available = true;
                        if (selectedValues.equalsIgnoreCase("")) {
                            selectedValues = reportCommentListModels.get(i).getTitle();
                            selectedId = reportCommentListModels.get(i).getId();
                        } else {
                            selectedValues = selectedValues + ", " + reportCommentListModels.get(i).getTitle();
                            selectedId = selectedId + "," + reportCommentListModels.get(i).getId();
                        }
                    }
                }
                if (is_available) {
                    // The comment is trimmed and sent with the reason ids; reportApiCalling also
                    // clears the checks.
                    reportApiCalling(comment_et.getText().toString().trim(), selectedId);
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Unchecks every cached reason so the next report popup starts empty. It notifies the post
     * adapter, not the reason adapter.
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
     * Owner/admin sheet for one post: edit opens PageEditPostActivity, and delete asks for
     * confirmation before the request is sent.
     */
    public void postDeletePopup() {

        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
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
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);

        // The edit option is made visible here.
        edit_tv.setVisibility(View.VISIBLE);

        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen is started without extras; the post id is already in
                // Constant.post_id from the dot tap.
                Intent intent = new Intent(activity, PageEditPostActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes as soon as the confirmation dialog opens; the delete request is
                // sent only when the user taps yes.
                askForDelete("Demo.App", activity, context, "Are you sure, you want to delete?");
                dialog.dismiss();
            }
        });
        ImageView cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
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
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Share sheet for the row at lastMainItemPosition. The typed text, trimmed, becomes the
     * description of the shared post.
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
        final EditText description_et = dialog.findViewById(R.id.description_et);
        TextView share_post_tv = dialog.findViewById(R.id.share_post_tv);
        share_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description may be empty; no check is made before sending.
                sharePostApi(description_et.getText().toString().trim());
                dialog.dismiss();
            }
        });
        ImageView cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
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
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Endorsement sheet, held in dialog1 so it does not replace the sheet held in dialog. A
     * non-empty comment is required before giveEndoresementApi is called.
     */
    public void giveEndosmentPopup() {
        dialog1 = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog1.setContentView(R.layout.popup_give_endosment_post);
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                BottomSheetDialog d = (BottomSheetDialog) dialog1;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        final EditText description_et = dialog1.findViewById(R.id.description_et);
        TextView submit_tv = dialog1.findViewById(R.id.submit_tv);
        final TextView comment_required = dialog1.findViewById(R.id.comment_required);
        // Prefills the box from the "endosment_comment" global string when one is stored.
        if (!CommonUtility.getGlobalString(activity, "endosment_comment").equalsIgnoreCase("")) {
            description_et.setText(CommonUtility.getGlobalString(activity, "endosment_comment"));
        }
        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing any text clears the error look. This check does not trim, so typing "  "
                // hides the warning, but submit still rejects it because it trims.
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.GONE);
                    description_et.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty comment after trimming shows the required label and a red border and
                // keeps the sheet open.
                if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    description_et.setBackgroundResource(R.drawable.border_red);
                } else {
                    giveEndoresementApi(description_et.getText().toString().trim());
                    dialog1.dismiss();
                }
            }
        });
        ImageView cross_img = dialog1.findViewById(R.id.cross_img);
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
        Window window1 = dialog1.getWindow();
        lp.copyFrom(window1.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window1.setAttributes(lp);
    }

    /**
     * Generic confirm dialog whose yes button deletes the post at lastMainItemPosition. The title
     * and message come from the caller.
     */
    public void askForDelete(String title, Activity mActivity, Context mContext, String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);

        alertDialogBuilder.setView(alertLayout);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView txt_title = alertLayout.findViewById(R.id.title);
        TextView txt_msg = alertLayout.findViewById(R.id.message);
        TextView no_btn = alertLayout.findViewById(R.id.no_btn);
        TextView yes_btn = alertLayout.findViewById(R.id.yes_btn);
        ImageView img_cross = alertLayout.findViewById(R.id.img_cross);

        // The cross icon is hidden, so its listener below never fires; no, yes, back or an outside
        // tap close the dialog.
        img_cross.setVisibility(View.GONE);

        txt_title.setText(title);
        txt_msg.setText("" + msg);

        img_cross.setOnClickListener(new View.OnClickListener() {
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
                deleteApiCalling();
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the custom layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Deletes the post at lastMainItemPosition; case 97 removes the same row when the server
     * confirms.
     */
    public void deleteApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            // No progress-dialog argument is passed here, unlike the list and like requests.
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-page-post", 97);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Fetches the list of report reasons; case 43 caches them and shows them in the report popup.
     */
    public void getReportReasonApiCalling(boolean progressBar) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, progressBar);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the report for Constant.post_id, not the row position, with the comma-joined reason
     * ids and the comment.
     */
    public void reportApiCalling(String reason, String selectedId) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("reason_id", "" + selectedId);
            urlParameter.put("reason", "" + reason);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "page-post-report", 130);
        } else {
            showToast("Internet connection is not available.");
        }
        // Checks are cleared even when there was no network, so a failed attempt still resets the
        // selection.
        clearReportCheckBox();
    }

    /**
     * Shares the post at lastMainItemPosition with the given description; case 53 marks the row as
     * shared on success.
     */
    public void sharePostApi(String description) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            // Line breaks become spaces before sending: "a\nb" becomes "a b" and "a\r\nb" becomes
            // "a  b".
            String s = ("" + description).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", s);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a verification status for the post at lastMainItemPosition; case 54 stores the
     * returned verified_status globally.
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
     * Sends an endorsement comment for the post at lastMainItemPosition under flag 55. Line breaks
     * are flattened the same way as in sharePostApi.
     */
    public void giveEndoresementApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            String s = ("" + comment).replace("\n", " ").replace("\r", " ");
            urlParameter.put("comment", s);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "give-endorsement", 55);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sheet for a pending page request: accept sends the request at once, while decline first asks
     * for confirmation through askForActionOnCancelRequest.
     */
    public void moreOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "accept" matches "Accept" in declinePageRequestApiCall because that comparison
                // ignores case.
                declinePageRequestApiCall("accept");
                dialog.dismiss();
            }
        });
        decline_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForActionOnCancelRequest("Are you sure you want to decline invitation?");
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
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Answers the page request identified by Constant.link_id. Any type equal to "accept",
     * ignoring case, sends type "1"; every other value sends "2". The request goes out under flag
     * 106.
     */
    private void declinePageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id", Constant.link_id);
            if (type.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
                actionClick = "Accept";
            } else {
                urlParameter.put("type", "2");
                actionClick = "Decline";
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-page-request", 106);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Yes/no dialog that sends the decline only when yes is tapped. setCancelable(false) keeps
     * back from dismissing it.
     */
    public void askForActionOnCancelRequest(String msg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        declinePageRequestApiCall("decline");
                        dialog.cancel();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Page-level sheet; the add-admin option is shown only when Constant marks the user as owner
     * or admin, and delete asks for confirmation first.
     */
    public void PageDeletePopup() {

        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_delete_comment);

        TextView add_admin_tv = dialog.findViewById(R.id.add_admin_tv);
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);

        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            add_admin_tv.setVisibility(View.VISIBLE);
        } else {
            add_admin_tv.setVisibility(View.GONE);
        }
        add_admin_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, PageAddAdminListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDeletePage();
                dialog.dismiss();
            }
        });
        ImageView cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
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
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Confirm dialog for deleting the whole page. The yes handler calls deletePageApi without
     * cancelling the dialog itself.
     */
    public void askForDeletePage() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("Are you sure, you want to delete page?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deletePageApi();

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    private void deletePageApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The page id comes from Constant.page_id; case 99 closes this screen when the delete
            // succeeds.
            urlParameter.put("company_page_id", Constant.page_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-delete", 99);
        } else {
            showToast("Internet connection is not available.");
        }
    }
}
