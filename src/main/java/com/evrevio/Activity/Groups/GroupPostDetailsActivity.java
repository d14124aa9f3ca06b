/*
 * Shows one channel post, fetched by asking group-post-list for page 1 with the post_id in
 * Constant.post_id, and fetched again on every onResume. Each reply arrives in getSuccessResponce
 * keyed by request code; the post reply also refreshes Constant.is_admin, is_owner and group_name.
 * Row actions come through itemClick, which records lastMainItemPosition before a like or delete
 * call through postApiCall, so that the reply updates the same row. The three-dot menu opens an
 * edit/delete sheet for the user's own post or a report sheet for anyone else's. The report sheet
 * loads its reasons once and reuses them on later openings.
 */
package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Adapter.Groups.GroupPostDetailsListAdapter;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Groups.GroupPostListModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.TwoRecyclerInterface;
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
 * One channel post (Constant.group_id, Constant.post_id), loaded from group-post-list with its
 * post_id: like it, open its comments or its author's profile; edit or delete your own post,
 * report someone else's.
 */
public class GroupPostDetailsActivity extends SuperActivity implements TwoRecyclerInterface {

    private TextView error_tv, title_tv;
    private ImageView back_img;
    /**
     * Reason list inside the report sheet. It is assigned only when postReportPopup builds that
     * sheet, and the code-43 reply fills it.
     */
    private RecyclerView recylerview, pack_recylerview;
    private GroupPostDetailsListAdapter adapter;
    private ArrayList<GroupPostListModel> modelArrayList;
    /**
     * Report reasons, fetched once and kept for later reports; their checked flags hold the user's
     * single choice.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();
    ReportPostListAdapter reportCommentListAdapter;
    private Activity activity;
    private Context context;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    private BottomSheetDialog dialog;
    /**
     * Index in modelArrayList of the row the last post action targeted. postApiCall and the like
     * and delete replies read it; it starts at 0.
     */
    int lastMainItemPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_post_detail);
        activity = this;
        context = this;
        title_tv = findViewById(R.id.title_tv);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        error_tv = findViewById(R.id.error_tv);
        recylerview = findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        recylerview.setLayoutManager(new LinearLayoutManager(activity));
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        // Starts empty; the rows come from the load started in onResume.
        adapter = new GroupPostDetailsListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Comments and edits made on the screens opened from here show when coming back.
        onBindData(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_img) {
            Utils.hideKeyboard(activity);
            finish();
        }
    }

    /**
     * Loads the post for Constant.group_id and Constant.post_id, always page 1, since this screen
     * never asks for more pages. The reply is code 76, and progressDialog is passed through to
     * VollyApiActivity.
     */
    public void onBindData(boolean progressDialog) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("page", "1");
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-post-list", 76, progressDialog);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the group and post ids of row lastMainItemPosition to path with no progress dialog. It
     * serves like (77) and delete (80), so itemClick or the delete confirmation must have set the
     * row first.
     */
    private void postApiCall(String path, int requestCode) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + modelArrayList.get(lastMainItemPosition).getGroup_id());
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, path, requestCode, false);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * 76 the post with its channel's flags, 77 like, 80 delete, 43 report reasons, 81 report.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {
            String msg = response.optString("msg");
            // Status "4" logs the user out and skips all handling except the empty-state check in
            // finally.
            if (response.optString("status").equalsIgnoreCase("4")) {
                logoutFromApp(context, msg);
                return;
            }
            switch (requestCode) {
                case 76:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject group = response.getJSONObject("group_details");
                        // The channel's flags and name are stored in Constant for the screens
                        // opened from here, and the title shows the name.
                        Constant.is_admin = "" + group.optString("is_admin");
                        Constant.is_owner = "" + group.optString("is_owner");
                        Constant.group_name = "" + group.optString("group_name");
                        title_tv.setText(Constant.group_name);
                        JSONArray jsonArray = response.getJSONArray("details");
                        // Cleared on every load, so the reload after each onResume replaces the
                        // rows instead of duplicating them.
                        modelArrayList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            ArrayList<PostMediaModel> mediaList = new ArrayList<>();
                            // media holds a JSON array as a string. An empty string gives a post
                            // with no media; anything else is parsed as its own JSONArray.
                            String media_str = obj.getString("media");
                            if (!media_str.isEmpty()) {
                                JSONArray pictureArray = new JSONArray(media_str);
                                for (int j = 0; j < pictureArray.length(); j++) {
                                    JSONObject json1 = pictureArray.getJSONObject(j);
                                    PostMediaModel picModel = new PostMediaModel();
                                    picModel.setKey(CommonUtility.checkString(json1.optString("key")));
                                    picModel.setValue(CommonUtility.checkString(json1.optString("value")));
                                    picModel.setFile_type(CommonUtility.checkString(json1.optString("file_type")));
                                    picModel.setMedia_thumb(CommonUtility.checkString(json1.optString("thumb")));
                                    picModel.setMedia_name(CommonUtility.checkString(json1.optString("name")));
                                    picModel.setMedia_size(CommonUtility.checkString(json1.optString("size")));
                                    mediaList.add(picModel);
                                }
                            }
                            GroupPostListModel pojo = new GroupPostListModel();
                            pojo.setUser_id(CommonUtility.checkString(obj.optString("user_id")));
                            pojo.setGroup_id(CommonUtility.checkString(obj.optString("group_id")));
                            pojo.setName(CommonUtility.checkString(obj.optString("fullname")));
                            pojo.setImage(CommonUtility.checkString(obj.optString("profile_pic")));
                            pojo.setPost_id(CommonUtility.checkString(obj.optString("post_id")));
                            // The description is passed through decodeEmoji; every other field
                            // goes through checkString.
                            pojo.setPost_description(CommonUtility.decodeEmoji(obj.optString("post_description")));
                            pojo.setLike_status(CommonUtility.checkString(obj.optString("like_status")));
                            pojo.setLikes_count(CommonUtility.checkString(obj.optString("likes")));
                            pojo.setComments_count(CommonUtility.checkString(obj.optString("comments")));
                            pojo.setReported(CommonUtility.checkString(obj.optString("reported")));
                            // created is converted to local time with the same pattern in and out,
                            // and the result is passed to calculateTime.
                            pojo.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(obj.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            pojo.setAllItemsInSection(mediaList);
                            modelArrayList.add(pojo);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(msg);
                    }
                    break;
                case 77:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        GroupPostListModel model = modelArrayList.get(lastMainItemPosition);
                        // Flips the like flag locally, "1" to "0" and anything else to "1", and
                        // takes the new count from details.likes_count in the reply.
                        model.setLike_status(model.getLike_status().equalsIgnoreCase("1") ? "0" : "1");
                        model.setLikes_count(CommonUtility.checkString(response.optJSONObject("details").optString("likes_count")));
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(msg);
                    }
                    break;
                case 80:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The post is gone, so there is nothing left to show here.
                        showCommomDialog(activity, context, msg);
                        // After the last row is removed, the finally block shows "No Data Found".
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(msg);
                    }
                    break;
                case 43:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // Replaces the reasons instead of appending to them. pack_recylerview is
                        // already set here because report-list is only requested from
                        // postReportPopup.
                        reportCommentListModels.clear();
                        JSONArray jsonArray = response.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel pojo = new ReportCommentListModel();
                            pojo.setId(jsonArray.getJSONObject(i).optString("id"));
                            pojo.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            reportCommentListModels.add(pojo);
                        }
                        reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
                        pack_recylerview.setAdapter(reportCommentListAdapter);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 81:
                    // Shows the server message for the report whatever its status.
                    showToast(msg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, including the logout return and parse errors, so the empty
            // state always follows the list size.
            if (modelArrayList.size() <= 0) {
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
    public void getErrorResponce(String error, int requestCode) {

    }

    @Override
    public void itemClick(int pos1, int pos2, String action) {
        if (action.equalsIgnoreCase("get_service_name")) {
            // A reason in the report sheet: one at a time, a second tap unchecks it.
            ReportCommentListModel reason = reportCommentListModels.get(pos1);
            if (reason.isChecked()) {
                reason.setChecked(false);
            } else {
                for (ReportCommentListModel model : reportCommentListModels) {
                    model.setChecked(false);
                }
                reason.setChecked(true);
            }
            reportCommentListAdapter.notifyDataSetChanged();
            return;
        }
        // Post actions record their row first, so postApiCall and the later replies work on the
        // same post.
        lastMainItemPosition = pos1;
        GroupPostListModel post = modelArrayList.get(pos1);
        if (action.equalsIgnoreCase("other_user_profile")) {
            Constant.filter_skills_cloud_name = "";
            // Another user's post opens their profile, with post_id and post_user_id saved as
            // global strings first; the user's own post opens their own profile view.
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(post.getUser_id())) {
                CommonUtility.setGlobalString(activity, "post_id", post.getPost_id());
                CommonUtility.setGlobalString(activity, "post_user_id", post.getUser_id());
                startActivity(new Intent(activity, OtherUserProfileActivity.class));
            } else {
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
            }
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("like_dislike_post")) {
            // Like and unlike share one endpoint; the reply's code 77 flips the local state.
            postApiCall("group-post-like", 77);
        } else if (action.equalsIgnoreCase("comments_post")) {
            // Puts this post's ids into Constant.group_id and Constant.post_id before starting the
            // comments screen.
            Constant.group_id = post.getGroup_id();
            Constant.post_id = post.getPost_id();
            startActivity(new Intent(activity, GroupCommentsListActivity.class));
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("dot_click")) {
            // The Constant ids set here are the ones the report submit sends.
            Constant.group_id = post.getGroup_id();
            Constant.post_id = post.getPost_id();
            // Compares the logged-in user_id with the post's author: the author gets edit/delete,
            // everyone else gets report.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(post.getUser_id())) {
                postDeletePopup();
            } else {
                postReportPopup();
            }
        }
    }

    /**
     * Edit or delete sheet for the user's own post.
     */
    private void postDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_edit_delete_comment);
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        edit_tv.setText("Edit Post");
        delete_tv.setText("Delete Post");
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any edit shows on return, because onResume reloads the post.
                startActivity(new Intent(activity, GroupEditPostActivity.class));
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The sheet closes before the confirmation, so a delete always needs an explicit
                // "yes".
                askForDelete();
            }
        });
        dialog.findViewById(R.id.cross_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        showSheet();
    }

    private void askForDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View layout = getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(layout);
        final AlertDialog alertDialog = builder.create();
        ((TextView) layout.findViewById(R.id.title)).setText(R.string.app_name);
        ((TextView) layout.findViewById(R.id.message)).setText("Are you sure, you want to delete this post?");
        layout.findViewById(R.id.img_cross).setVisibility(View.GONE);
        layout.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        layout.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the post at lastMainItemPosition; the reply is handled as code 80.
                postApiCall("delete-group-post", 80);
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Report sheet: one reason from report-list plus an optional comment, sent to
     * group-post-report.
     */
    private void postReportPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);
        pack_recylerview = dialog.findViewById(R.id.pack_recylerview);
        pack_recylerview.setLayoutManager(new LinearLayoutManager(activity));
        ((TextView) dialog.findViewById(R.id.textView2)).setText("Report a post");
        EditText comment_et = dialog.findViewById(R.id.comment_et);
        // Reasons already loaded are reused with every check cleared, so an earlier choice does
        // not carry into a new report. Otherwise report-list is requested, and its code-43 reply
        // fills this sheet's list.
        if (reportCommentListModels.size() > 0) {
            for (ReportCommentListModel model : reportCommentListModels) {
                model.setChecked(false);
            }
            reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
            pack_recylerview.setAdapter(reportCommentListAdapter);
        } else if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, false);
        }
        dialog.findViewById(R.id.ib_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If several reasons were checked the last would win, but itemClick keeps at most
                // one checked.
                String reason_id = "";
                for (ReportCommentListModel model : reportCommentListModels) {
                    if (model.isChecked()) {
                        reason_id = model.getId();
                    }
                }
                // Nothing is sent until a reason is chosen, and the sheet stays open.
                if (reason_id.equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                } else if (CommonUtility.isNetworkAvailable(context)) {
                    urlParameter = new HashMap<>();
                    urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                    urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                    urlParameter.put("group_id", "" + Constant.group_id);
                    urlParameter.put("post_id", "" + Constant.post_id);
                    urlParameter.put("reason_id", reason_id);
                    // The trimmed comment box text goes as "reason"; an empty comment is allowed.
                    urlParameter.put("reason", comment_et.getText().toString().trim());
                    // The reply is code 81, which only shows the server message.
                    vollyApiActivity = new VollyApiActivity(activity, GroupPostDetailsActivity.this, urlParameter, "group-post-report", 81);
                    // The sheet closes only once a request has been sent; with no network it stays
                    // open.
                    dialog.dismiss();
                }
            }
        });
        showSheet();
    }

    /**
     * Shows the current dialog as a full-width sheet. The show listener sets the peek height to
     * the sheet's measured height, so the sheet opens at full size rather than part-way.
     */
    private void showSheet() {
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        // Not cancelable, so back and outside taps leave it open; only the cross or one of its
        // actions closes it.
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these window flags lets the soft keyboard open for text fields in the sheet,
        // such as the report comment box.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The width is set after show(), once the window's attributes exist.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
