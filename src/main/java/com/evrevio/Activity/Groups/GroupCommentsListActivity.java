/*
 * Shows one post's comments in a paged list and lets the user add, delete or report them. The list
 * loads through onBindData as request 79: page 1 replaces the list, and later pages append as the
 * user scrolls. Delete and report requests go through apiCall and return to the same
 * getSuccessResponce under their own codes. A new comment is posted as multipart form data by
 * SendDataAsyncTask. itemClick keeps the tapped row's position in pos, and the delete and report
 * dialogs and the delete reply read it later, so those steps rely on that order.
 */
package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Adapter.CommentsListAdapter;
import com.evrevio.Adapter.ReportCommentListAdapter;
import com.evrevio.ApiCalling.ApiConstants;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CommentsListModel;
import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Comments of one channel post (Constant.group_id, Constant.post_id): read them page by page,
 * comment with text or a photo/video from the library, delete your own comment, report someone
 * else's.
 */
public class GroupCommentsListActivity extends SuperActivity implements RecyclerInterface {
    private static final int SELECT_FILE = 1;
    /**
     * Holds the rows the adapter shows. Loads, deletes and newly sent comments all change this one
     * list and then notify the adapter.
     */
    public ArrayList<CommentsListModel> modelArrayList;
    CommentsListAdapter adapter;
    RecyclerView recylerview;
    TextView error_tv;
    ImageView send_img, user_img, camera_img, back_img;
    MultiAutoCompleteTextView description_et;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    Activity activity;
    Context context;
    BottomSheetDialog dialog;
    /**
     * Page number sent with each load; it starts at 1 and onLoadMore raises it.
     */
    int page_no = 1;
    /**
     * Position of the row whose more-options was last tapped. itemClick sets it, and the delete
     * and report dialogs and the delete reply read it.
     */
    int pos;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * State of the comment being sent, read by SendDataAsyncTask on its worker thread. fileType is
     * text, image or video, and only the fields that type needs are filled.
     */
    String picturePath = "", videoThumbnail = "", fileType = "", comment = "";
    ReportCommentListAdapter reportCommentListAdapter;
    /**
     * Report reasons, fetched once with request 43 and reused for every later report.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);
        user_img = findViewById(R.id.user_img);
        camera_img = findViewById(R.id.camera_img);
        description_et = findViewById(R.id.comment_et);
        send_img = findViewById(R.id.send_img);
        send_img.setOnClickListener(this);
        back_img.setOnClickListener(this);
        camera_img.setOnClickListener(this);

        // Spaces in the stored picture URL are encoded as %20 before loading. With no stored
        // picture, the layout's default image stays.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), user_img, R.mipmap.phl_user_gray);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recylerview.setLayoutManager(layoutManager);
        modelArrayList = new ArrayList<>();
        adapter = new CommentsListAdapter(modelArrayList, this, this);
        recylerview.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More is asked for only when the list holds at least one full page. A shorter
                // list means the first page was already the last.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        page_no = 1;
        onBindData(false);
    }

    /**
     * Builds the page request from page_no, the page size and the group and post ids;
     * getSuccessResponce handles the reply as 79.
     */
    public void onBindData(boolean isPaginationLoading) {
        if (isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("group_id", "" + Constant.group_id);
            urlParameter.put("post_id", "" + Constant.post_id);
            vollyApiActivity = null;
            // isPaginationLoading is passed through to VollyApiActivity; it is true only for loads
            // started by scrolling.
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "group-comment-list", 79, isPaginationLoading);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;
            case R.id.send_img:
                Utils.hideKeyboard(activity);
                // An empty or blank comment is refused before any network work.
                if (!description_et.getText().toString().trim().equals("")) {
                    comment = description_et.getText().toString().trim();
                    // Clearing the attachment fields makes sure a text comment never carries the
                    // last picked file.
                    fileType = "text";
                    picturePath = "";
                    videoThumbnail = "";
                    new SendDataAsyncTask().executeNetworkCall();
                } else {
                    showToast("Please enter comment.");
                }
                break;
            case R.id.camera_img:
                Utils.hideKeyboard(activity);
                Intent intent = new Intent(Intent.ACTION_PICK);
                // Both images and videos are offered; file_validations decides which one it is by
                // the file suffix.
                intent.setType("image/* video/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE && resultCode == Activity.RESULT_OK) {
            String filePath = "";
            try {
                // If the lookup throws, the empty path goes on, and a null path becomes "null"
                // through the concatenation below. file_validations rejects both as an unknown
                // type.
                filePath = Utils.getFilePath(context, data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
            file_validations("" + filePath);
        }
    }

    /**
     * An attachment must be a jpg, png, jpeg, mp4 or 3gp file under 25 MB; it is sent at once as
     * its own comment.
     */
    private void file_validations(String path) {
        // The suffix is matched on the lower-cased path without a dot, so "photo.JPG" counts as an
        // image and "clip.mp4" as a video. "jpeg" is tested separately, but "jpg" and "png" stop
        // the loop first when they match.
        String[] allowedType = {"jpg", "png", "jpeg", "mp4", "3gp"};
        fileType = "";
        for (String type : allowedType) {
            if (path.toLowerCase().endsWith(type)) {
                fileType = type.equals("mp4") || type.equals("3gp") ? "video" : "image";
                break;
            }
        }
        if (fileType.equalsIgnoreCase("")) {
            CommonUtility.showDialog("", activity, context, "File must be png or jpeg or jpg or mp4 or 3gp files.");
        } else if (new File(path).length() / 1024 / 1024.0 >= 25) {
            CommonUtility.showDialog("", activity, context, "File size should not Exceed 25 MB !!");
        } else {
            picturePath = path;
            // The text box is left alone, but comment is cleared so the attachment goes out as its
            // own comment without text.
            comment = "";
            if (fileType.equalsIgnoreCase("video")) {
                // Only videos need a thumbnail, which is sent as a separate file part. An image
                // leaves videoThumbnail untouched, but the image branch never reads it.
                videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
            }
            new SendDataAsyncTask().executeNetworkCall();
        }
    }

    /**
     * 79 the comments, 82 delete, 43 report reasons, 83 report.
     */
    @Override
    public void getSuccessResponce(JSONObject responce, int responceCode) {
        try {
            String msg = responce.optString("msg");
            // Status 4 logs out for any request code, and the finally block still runs after this
            // return.
            if (responce.optString("status").equalsIgnoreCase("4")) {
                logoutFromApp(context, msg);
                return;
            }
            switch (responceCode) {
                case 79:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        JSONArray array = responce.getJSONArray("details");
                        // Page 1 replaces the list; later pages append to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        // loading is set true only when a full page came back, false when the page
                        // was short.
                        scrollListener.loading = array.length() >= Constant.lazyLoadingLimit;
                        for (int i = 0; i < array.length(); i++) {
                            modelArrayList.add(toModel(array.optJSONObject(i)));
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 82:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // The row at pos is removed locally only after the server accepts the
                        // delete; a refusal just shows the message.
                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(msg);
                    }
                    break;
                case 43:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        // The cached reasons are replaced by the fresh list before the sheet
                        // opens.
                        reportCommentListModels.clear();
                        JSONArray jsonArray = responce.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel model = new ReportCommentListModel();
                            model.setId(jsonArray.getJSONObject(i).optString("id"));
                            model.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            reportCommentListModels.add(model);
                        }
                        returnPopup();
                    } else {
                        showToast(msg);
                    }
                    break;
                case 83:
                    // The report reply's message is shown whatever its status.
                    showToast(msg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, so the empty message tracks the list whichever request
            // answered.
            showEmptyState();
        }
    }

    /**
     * Maps one comment object from the server. optString yields empty strings for missing keys,
     * and the comment text is emoji-decoded. The server timestamp becomes a local dd/MM/yyyy date,
     * and an empty timestamp stays empty.
     */
    private CommentsListModel toModel(JSONObject object) {
        CommentsListModel model = new CommentsListModel();
        model.setId("" + object.optString("comment_id"));
        model.setUser_id("" + object.optString("user_id"));
        model.setName("" + object.optString("fullname"));
        model.setProfile_pic("" + object.optString("profile_pic"));
        model.setComment_image("" + object.optString("comment_image"));
        model.setType("" + object.optString("type"));
        model.setComment_video_thumb("" + object.optString("comment_video"));
        model.setComment("" + CommonUtility.decodeEmoji(object.optString("comment")));
        String date = "" + object.optString("created");
        model.setDate(date.equalsIgnoreCase("") ? "" : CommonUtility.convertDateTimeIntoLocal(date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
        return model;
    }

    private void showEmptyState() {
        if (modelArrayList.size() <= 0) {
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("No Data Found");
            recylerview.setVisibility(View.GONE);
        } else {
            error_tv.setVisibility(View.GONE);
            recylerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getErrorResponce(String error, int responceCode) {

    }

    @Override
    public void itemClick(int position, String action) {
        if (action.equalsIgnoreCase("more_option_click")) {
            // pos is saved before any sheet opens, so every later step acts on this row.
            pos = position;
            // Own comments can be deleted; anyone else's can be reported.
            if (modelArrayList.get(position).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                openMoreOptionPopup();
            } else if (reportCommentListModels.size() > 0) {
                returnPopup();
            } else {
                apiCall("report-list", 43, new HashMap<String, String>());
            }
        } else if (action.equalsIgnoreCase("return_reason_click")) {
            // One reason at a time.
            for (ReportCommentListModel model : reportCommentListModels) {
                model.setSelected(false);
            }
            reportCommentListModels.get(position).setSelected(true);
            reportCommentListAdapter.notifyDataSetChanged();
        }
    }

    private void apiCall(String path, int requestCode, HashMap<String, String> params) {
        if (Utils.isNetworkAvailable(context)) {
            // The caller's map is reused and the identity pair added to it, which is why each
            // caller builds a new map.
            urlParameter = params;
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, path, requestCode);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    public void openMoreOptionPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        dialog.findViewById(R.id.delete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The confirmation opens only after the sheet is dismissed.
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
        View itemView = getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(itemView);
        final AlertDialog alertDialog = builder.create();
        ((TextView) itemView.findViewById(R.id.title)).setText(R.string.app_name);
        ((TextView) itemView.findViewById(R.id.message)).setText("Are you sure, you want to delete?");
        itemView.findViewById(R.id.img_cross).setVisibility(View.GONE);
        itemView.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        itemView.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("group_id", "" + Constant.group_id);
                // The row deleted is the one at pos when Yes is tapped; the reply under 82 removes
                // that same position.
                params.put("comment_id", "" + modelArrayList.get(pos).getId());
                apiCall("delete-group-comment", 82, params);
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    private void returnPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);
        RecyclerView recyclerView = dialog.findViewById(R.id.pack_recylerview);
        EditText comment_et = dialog.findViewById(R.id.comment_et);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Each opening starts with no reason selected, since the cached models keep their flags
        // between openings.
        for (ReportCommentListModel model : reportCommentListModels) {
            model.setSelected(false);
        }
        reportCommentListAdapter = new ReportCommentListAdapter(context, reportCommentListModels, this, "return_reason_click");
        recyclerView.setAdapter(reportCommentListAdapter);
        dialog.findViewById(R.id.ib_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = "";
                // itemClick marks exactly one reason, so the loop finds it. With none marked, the
                // id stays empty, a message asks for a reason, and the sheet stays open.
                for (ReportCommentListModel model : reportCommentListModels) {
                    if (model.isSelected()) {
                        id = model.getId();
                    }
                }
                if (id.equalsIgnoreCase("")) {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("group_id", "" + Constant.group_id);
                    params.put("post_id", "" + Constant.post_id);
                    params.put("comment_id", "" + modelArrayList.get(pos).getId());
                    params.put("reason_id", id);
                    // The optional note is emoji-encoded the same way comments are.
                    params.put("report_comment", CommonUtility.encodeEmoji(comment_et.getText().toString().trim()));
                    apiCall("group-comment-report", 83, params);
                    dialog.dismiss();
                }
            }
        });
        showSheet();
    }

    private void showSheet() {
        // The sheet is not cancellable, so only the cross or an action button closes it.
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these two window flags lets the sheet's text fields take focus and the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        // Full screen width, with the height fitted to the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Posts the comment (text, or the picked image or video) as multipart form data and adds the
     * accepted comment to the end of the list.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;
        private String reply = "";

        /**
         * Checks the network before starting. A new task is created for each send, because an
         * AsyncTask can run only once.
         */
        public void executeNetworkCall() {
            if (CommonUtility.isNetworkAvailable(activity)) {
                execute();
            } else {
                Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The type field tells the server which part follows: comment text, comment_video
                // with its thumbnail, or comment_image.
                MultipartUtility multipart = new MultipartUtility(ApiConstants.DOMAIN_NAME + "group-post-comment", "UTF-8", context);
                multipart.addFormField("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", "" + CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("group_id", "" + Constant.group_id);
                multipart.addFormField("post_id", "" + Constant.post_id);
                multipart.addFormField("type", "" + fileType);
                if (fileType.equalsIgnoreCase("text")) {
                    multipart.addFormField("comment", "" + CommonUtility.encodeEmoji(comment));
                } else if (fileType.equalsIgnoreCase("video")) {
                    multipart.addFilePart("comment_video", picturePath);
                    multipart.addFilePart("thumbnail", videoThumbnail);
                } else {
                    multipart.addFilePart("comment_image", picturePath);
                }
                // On any failure reply stays empty, and onPostExecute then fails to parse it.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            try {
                // An empty or non-JSON reply throws here and is only printed; the text box keeps
                // what was typed.
                JSONObject json = new JSONObject(reply);
                String msg = json.optString("msg");
                if (json.optString("status").equalsIgnoreCase("1")) {
                    // The box is cleared only once the server accepts the comment.
                    description_et.setText("");
                    CommentsListModel model = toModel(json.optJSONObject("details"));
                    // Name and picture come from the stored profile instead of the reply.
                    model.setName(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));
                    model.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));
                    // The new comment goes after the rows already loaded.
                    modelArrayList.add(model);
                    adapter.notifyDataSetChanged();
                } else if (json.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                showEmptyState();
            }
        }
    }
}
