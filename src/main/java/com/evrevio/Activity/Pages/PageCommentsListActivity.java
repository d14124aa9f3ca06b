/*
 * Shows the comments on one post as a paged list and lets the user add a text, photo or video
 * comment, delete their own comment, or report someone else's with a chosen reason. Most requests
 * go out through VollyApiActivity with a numeric code and come back through getSuccessResponce,
 * which switches on that code. A new comment is instead uploaded by SendDataAsyncTask as a
 * multipart request. The fields comment, fileType, picturePath, fileFormate and videoThumbnail
 * carry the pending comment from the input box or media pickers into that task, so they must be
 * set before it starts. The field pos remembers which comment a delete or report acts on, and
 * page_no is read by both the comment and username responses.
 */
package com.evrevio.Activity.Pages;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Adapter.CommentsListAdapter;
import com.evrevio.Adapter.ReportCommentListAdapter;
import com.evrevio.Adapter.TaggingAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CommentsListModel;
import com.evrevio.Beans.CommonDataModel;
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
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives row taps from both the comments adapter and the report-reason adapter through
 * itemClick, and network results through getSuccessResponce, keyed by the code each
 * VollyApiActivity call was given.
 */
public class PageCommentsListActivity extends SuperActivity implements RecyclerInterface {
    /**
     * onRequestPermissionsResult reads grantResults in this order: index 0 is write storage, 1 is
     * read storage and 2 is camera.
     */
    public final String[] STORAGE_PERMS = new String[]{permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE, permission.CAMERA};
    public final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253; onRequestPermissionsResult does not compare requestCode against it.
     */
    public final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Backs CommentsListAdapter. It is cleared on page 1, appended by later pages and by a
     * successful upload, and shrunk by a successful delete, each followed by notifyDataSetChanged.
     */
    public ArrayList<CommentsListModel> modelArrayList;
    CommentsListAdapter adapter;
    RecyclerView recylerview;
    TextView error_tv;
    ImageView send_img;
    /**
     * Rebuilt before each request, so parameters from one call never carry into the next.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    Activity activity;
    Context context;
    ImageView user_img;
    ImageView camera_img;
    TaggingAdapter taggingAdapter;
    MultiAutoCompleteTextView description_et;
    ImageView back_img;
    BottomSheetDialog dialog, dialog1;
    /**
     * 1-based page number sent as "page". onLoadMore increments it before fetching, and responses
     * 126 and 136 clear their lists only while it is 1.
     */
    int page_no = 1;
    /**
     * Usernames for @-tagging, filled by response 136 and copied into the tagging adapter.
     */
    private ArrayList<CommonDataModel> modelArrayListTag;
    private EndlessRecyclerViewScrollListener scrollListener;
    /*--Camera--*/
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2;
    /**
     * State of the comment waiting to be uploaded. The send button, the editor action, and the
     * camera, video and file results write these fields before SendDataAsyncTask reads them on its
     * background thread.
     */
    String picturePath = "", videoThumbnail = "", fileFormate = "", fileType = "", comment = "";
    /**
     * Index in modelArrayList of the comment whose options were last opened. The delete request,
     * the report request and the row removal after a successful delete all use it.
     */
    int pos;
    ReportCommentListAdapter reportCommentListAdapter;
    /**
     * Report reasons from response 43. They are kept across popups, so the reason request is
     * skipped while this list is non-empty.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_list);
        // Both fields refer to this activity and must be set before init, which reads them when
        // loading the profile picture and building requests.
        activity = this;
        context = this;
        init();
    }

    private void init() // method to initialize UI
    {
        back_img = (ImageView) findViewById(R.id.back_img);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        error_tv = (TextView) findViewById(R.id.error_tv);
        user_img = (ImageView) findViewById(R.id.user_img);
        camera_img = (ImageView) findViewById(R.id.camera_img);
        description_et = findViewById(R.id.comment_et);
        send_img = (ImageView) findViewById(R.id.send_img);
        // The activity handles clicks for send, back and camera through its own onClick switch.
        send_img.setOnClickListener(this);
        description_et.setOnEditorActionListener(new DoneOnEditorActionListener());
        back_img.setOnClickListener(this);
        camera_img.setOnClickListener(this);

        recylerview.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recylerview.setLayoutManager(layoutManager);
        modelArrayList = new ArrayList<>();
        modelArrayListTag = new ArrayList<>();

        // The avatar beside the input loads only when a stored profile picture exists; spaces are
        // turned into %20 so the path works as a URL.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), user_img, R.mipmap.phl_user_gray);
        }

        adapter = new CommentsListAdapter(modelArrayList, this, this);
        recylerview.setAdapter(adapter);
        // A next page is fetched only once the list holds at least a full page, so a first page
        // shorter than Constant.lazyLoadingLimit never triggers page 2.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        // The reset to 1 makes the first responses replace the lists. The comment request and the
        // username request go out together, and either may answer first.
        page_no = 1;
        onBindData(false);
        getAllUserList();
        // While a finger is down on a view whose id is R.id.description_et, the parent is told not
        // to intercept the touch; ACTION_UP releases it. Returning false leaves the event to the
        // view itself.
        description_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((v.getId() == R.id.description_et)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        // Tokens are split on spaces only, so each space-free word is one token for @-suggestions.
        description_et.setTokenizer(new MultiAutoCompleteTextView.Tokenizer() {
            @Override
            public int findTokenStart(CharSequence text, int cursor) {
                // Walks back to the character after the nearest space. With "hi @jo" and cursor 6,
                // i stops at 3, the start of "@jo".
                int i = cursor;

                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                return i;
            }

            @Override
            public int findTokenEnd(CharSequence text, int cursor) {
                // Walks forward to the next space or to the end. For "@jo there" from cursor 0 it
                // returns 3.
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

            @Override
            public CharSequence terminateToken(CharSequence text) {
                int i = text.length();

                // Move to the last position where text would qualify for autocomplete
                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                if (i > 0 && text.charAt(i - 1) != ' ') {
                    return text;
                } else {
                    // Spanned text is copied with its spans kept and no trailing space. Plain text
                    // gets one space appended, so the next word starts a fresh token.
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
        // Every callback here is empty, so typing triggers nothing beyond the autocomplete itself.
        description_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
    }

    private void setMultiAutoComplateData() {
        List<CommonDataModel> list = new ArrayList<CommonDataModel>();
        for (int i = 0; i < modelArrayListTag.size(); i++) {
            CommonDataModel model = new CommonDataModel();
            model.setUsername("@" + modelArrayListTag.get(i).getUsername());
            model.setProfile_pic(modelArrayListTag.get(i).getProfile_pic());
            model.setEmail(modelArrayListTag.get(i).getEmail());
            model.setUser_id(modelArrayListTag.get(i).getUser_id());
            list.add(model);
        }

        taggingAdapter = new TaggingAdapter(activity, R.layout.activity_comments_list, R.id.tvUserName, list);
        taggingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        description_et.setAdapter(taggingAdapter);
        description_et.setThreshold(1);
    }

    /**
     * Asks for the whole username list by sending an empty search string; the answer arrives as
     * code 136. Offline, only a toast shows and tagging offers no suggestions.
     */
    private void getAllUserList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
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
     * Requests one page of comments for Constant.post_id using page_no and the lazy-loading limit;
     * the reply arrives as code 126. Offline, the list is hidden and the error text is shown
     * instead.
     */
    public void onBindData(boolean isPaginationLoading) // API Calling Comments List
    {
        if (isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("post_id", "" + Constant.post_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "page-comment-list", 126, isPaginationLoading);
        } else {
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recylerview.setVisibility(View.GONE);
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
                // Empty input only shows a toast. Otherwise the trimmed text becomes the comment,
                // and the media fields are blanked so the upload sends a text-only comment.
                Utils.hideKeyboard(activity);
                if (!description_et.getText().toString().equals("")) {
                    Utils.hideKeyboard(activity);
                    comment = description_et.getText().toString().trim();
                    fileType = "text";
                    picturePath = "";
                    videoThumbnail = "";
                    new SendDataAsyncTask(activity).executeNetworkCall();
                } else {
                    showToast("Please enter comment.");
                }
                break;
            case R.id.camera_img:
                Utils.hideKeyboard(activity);
                // On API 23 and above, the three permissions are requested whenever any of them is
                // missing, and selectImage then runs from onRequestPermissionsResult. Below 23 the
                // picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        selectImage();
                    }
                } else {
                    selectImage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void getSuccessResponce(JSONObject responce, int responceCode) // Success Responce
    {
        try {
            String msg = responce.optString("msg");
            switch (responceCode) {
                case 128:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Removes the entry at pos, the comment the delete popup was opened for.
                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }

                    break;

                case 136:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = responce.getJSONArray("details");
                        // page_no is shared with the comment list, so the tag list is replaced
                        // only while on the first comment page; otherwise new names are appended.
                        if (page_no == 1) {
                            modelArrayListTag.clear();
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CommonDataModel model = new CommonDataModel();
                            model.setUser_id("" + jsonObject.optString("user_id"));
                            model.setFullname("" + jsonObject.optString("fullname"));
                            model.setUsername("" + jsonObject.optString("username"));
                            model.setProfile_pic("" + jsonObject.optString("profile_pic"));
                            model.setEmail("" + jsonObject.optString("email"));
                            modelArrayListTag.add(model);
                        }
                        // The tagging adapter is rebuilt each time so the suggestions match the
                        // refreshed list.
                        setMultiAutoComplateData();
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 126:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        JSONArray Array = responce.optJSONArray("details");

                        // Each successful comment-page response also requests report reasons.
                        getReportReasonApiCalling(true);

                        // Page 1 replaces the list; later pages append to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        // A short or missing page sets scrollListener.loading to false and a full
                        // page sets it to true. With a limit of 10, a reply of 7 rows gives false
                        // and one of 10 rows gives true.
                        if (Array == null || Array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // The null check inside the loop condition lets a missing "details" array
                        // add nothing.
                        for (int i = 0; Array != null && i < Array.length(); i++) {
                            JSONObject object = Array.optJSONObject(i);
                            CommentsListModel model = new CommentsListModel();
                            model.setId("" + object.optString("comment_id"));
                            model.setUser_id("" + object.optString("user_id"));
                            model.setName("" + object.optString("fullname"));
                            model.setProfile_pic("" + object.optString("profile_pic"));
                            model.setComment_image("" + object.optString("comment_image"));
                            model.setType("" + object.optString("type"));
                            model.setComment_video_thumb("" + object.optString("comment_video"));
                            // Incoming text goes through CommonUtility.decodeEmoji, while outgoing
                            // text goes through encodeEmoji.
                            model.setComment("" + CommonUtility.decodeEmoji(object.optString("comment")));
                            model.setDate("" + object.optString("created"));
                            // The raw "created" value set just above is replaced by the same time
                            // converted from "yyyy-MM-dd HH:mm:ss" into local "dd/MM/yyyy", or by
                            // "" when the field is empty.
                            String date = "" + object.optString("created");
                            model.setDate("" + ((date != null && !date.equalsIgnoreCase("")) ? CommonUtility.convertDateTimeIntoLocal(date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") : ""));
                            modelArrayList.add(model);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }


                    break;

                case 43:
                /*Get Report Reason */
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = responce.getJSONArray("details");
                        // The reason list is replaced rather than appended, and every reason
                        // starts unselected.
                        reportCommentListModels.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel reportCommentListModel = new ReportCommentListModel();
                            reportCommentListModel.setId(jsonArray.getJSONObject(i).optString("id"));
                            reportCommentListModel.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            reportCommentListModel.setSelected(false);
                            reportCommentListModels.add(reportCommentListModel);
                        }
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 129:
                    /*Report Comment*/
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every response code, not just the comment page. When modelArrayList is
            // empty the list is hidden behind "No Data Found"; otherwise the list is shown.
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

    @Override
    public void getErrorResponce(String error, int responceCode) {

    }

    @Override
    public void itemClick(int position, String action) {
        // "more_option_click" comes from a comment row; any other action is treated as a tap on
        // the report reason at that position.
        if (action.equalsIgnoreCase("more_option_click")) {
            pos = position;

            // The user's own comments, where user_id equals the stored one, get the delete popup;
            // other comments get the report popup.
            if (modelArrayList.get(position).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                openMoreOPtionPopup();
            } else {
                if (reportCommentListModels != null && reportCommentListModels.size() > 0) {
                    returnPopup();
                } else {
                    // With no reasons cached, only the reasons are fetched. The 43 response fills
                    // the list, and the popup opens on a later tap.
                    getReportReasonApiCalling(false);
                }
            }
        } else {
            // Selection is single: every reason is cleared before the tapped one is set, so submit
            // finds at most one.
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isSelected()) {
                    reportCommentListModels.get(i).setSelected(false);
                }
            }
            reportCommentListModels.get(position).setSelected(true);
            reportCommentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A bottom sheet with delete and close buttons; delete opens a confirmation and closes the
     * sheet. Because setCancelable is false, only these two buttons dismiss it.
     */
    public void openMoreOPtionPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForDelete("Pagebook", activity, context, "Are you sure, you want to delete?");
                dialog.dismiss();
            }
        });

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);

        dialog.show();

        // Clearing these flags lets the sheet take focus and show the keyboard. The window is then
        // stretched to full width with wrapped height.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
    }

    /**
     * Confirmation dialog in which only the yes button sends the delete for pos. The cross icon is
     * hidden, so the no button, back or an outside tap close it. The transparent background lets
     * the custom layout's own shape show.
     */
    public void askForDelete(String title, Activity activity, Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View itemView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(itemView);
        final AlertDialog alertDialog = builder.create();
        final TextView tv_title = (TextView) itemView.findViewById(R.id.title);
        final TextView tv_message = (TextView) itemView.findViewById(R.id.message);
        final TextView no_btn = (TextView) itemView.findViewById(R.id.no_btn);
        final TextView yes_btn = (TextView) itemView.findViewById(R.id.yes_btn);
        final ImageView iv = (ImageView) itemView.findViewById(R.id.img_cross);
        iv.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_message.setText(msg + "");
        iv.setOnClickListener(new View.OnClickListener() {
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
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Deletes the comment at pos; the reply arrives as code 128, which removes the row.
     */
    public void deleteApiCalling() { // Delete Comments API Calling
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("comment_id", "" + modelArrayList.get(pos).getId());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-page-comment", 128);
        } else {
            showToast("Internet connection is not available.");
        }


    }

    public void unBlockApiCalling() {

    }

    /**
     * Report sheet listing the reasons through ReportCommentListAdapter with action
     * "return_reason_click", which itemClick treats as a reason tap. Every reason is reset first,
     * so an earlier choice does not carry over.
     */
    private void returnPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = (TextView) dialog.findViewById(R.id.submit_btn);
        EditText comment_et = (EditText) dialog.findViewById(R.id.comment_et);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        for (int i = 0; i < reportCommentListModels.size(); i++) {
            reportCommentListModels.get(i).setSelected(false);
        }
        reportCommentListAdapter = new ReportCommentListAdapter(context, reportCommentListModels, this, "return_reason_click");
        recyclerView.setAdapter(reportCommentListAdapter);

        ImageView cross_img = (ImageView) dialog.findViewById(R.id.ib_cross);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean selected = false;
                String id = "";
                // Takes the first selected reason. Without one, a toast asks for a reason and the
                // sheet stays open.
                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isSelected()) {
                        selected = true;
                        id = reportCommentListModels.get(i).getId();
                        break;
                    }
                }
                if (!selected) {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                } else {
                    // The optional free text from the sheet goes out with the reason id, and the
                    // sheet closes once the request has been made.
                    reportApiCalling(id, "" + comment_et.getText().toString().trim());
                    dialog.dismiss();
                }

            }
        });

        dialog.setCancelable(false);

        dialog.show();

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);


    }

    /**
     * Fetches the report reasons, answered as code 43; isPaging is passed through to
     * VollyApiActivity.
     */
    public void getReportReasonApiCalling(boolean isPaging) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, isPaging);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Reports the comment at pos with the reason id and emoji-encoded optional text. The reply
     * arrives as code 129, which only shows its message.
     */
    public void reportApiCalling(String id, String report_comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("comment_id", "" + modelArrayList.get(pos).getId());
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("reason_id", "" + id);
            urlParameter.put("report_comment", "" + CommonUtility.encodeEmoji(report_comment));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "page-comment-report", 129);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * True only when all three permissions in STORAGE_PERMS are granted.
     */
    private boolean canAccessCamera() {
        return (hasPermission(permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(permission.READ_EXTERNAL_STORAGE) && hasPermission(permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);

        // Reads three results by index in STORAGE_PERMS order, whatever the requestCode. Any
        // single denial leads to the else branch.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            selectImage();
        } else {
            // When no rationale should be shown for any of the three, a persistent snackbar offers
            // a shortcut to this app's settings screen. Otherwise nothing is shown, and tapping
            // the camera asks again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(permission.CAMERA)) {

                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("SETTINGS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        activity.getPackageName(), null);
                                intent.setData(uri);
                                // Request code 1000 has no branch of its own in onActivityResult.
                                startActivityForResult(intent, 1000);
                            }
                        });
                // Allows up to three lines so the long message is not cut to one.
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setMaxLines(3);
                snackbar.show();
            }
        }
    }

    /**
     * Menu items are matched by their text. "Camera" leads to a second menu and "Choose from
     * Library" leads to the image picker.
     */
    private void selectImage() // Add Attachments Opetions
    {
        final CharSequence[] items = {"Camera", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Attachment!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Camera")) {
                    selectCameraOPtions();
                } else if (items[item].equals("Choose from Library")) {
                    galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo",
                "Record Video", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    cameraIntent();
                } else if (items[item].equals("Record Video")) {
                    // Video is captured without an output path; onActivityResult resolves the
                    // returned data URI to a file path.
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    startActivityForResult(intent, REQUEST_VIDEO);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void galleryIntent() {
        showFileChooser();
    }

    /**
     * Offers images only, through ACTION_PICK; EXTRA_MIME_TYPES repeats the restriction. The
     * result returns with SELECT_FILE.
     */
    private void showFileChooser() {
        String[] mimetypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);

    }

    private void cameraIntent() {
        dispatchTakePictureIntent();

    }

    /**
     * The file is created first so that its path and type are known, then handed to the camera as
     * a FileProvider URI under authority "com.evrevio". If no camera app resolves or the file
     * cannot be created, nothing starts and no message is shown.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        File photoFile = null;
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e("exe", ex.toString());
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", photoFile));
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * createTempFile adds a random part between the "JPEG_<timestamp>_" prefix and ".jpg", in the
     * public Pictures directory. Setting picturePath, fileFormate and fileType here is what the
     * REQUEST_CAMERA branch of onActivityResult relies on.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = File.createTempFile(imageFileName, /* prefix */ ".jpg",  /* suffix */ Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)      /* directory */
        );
        // Remember the path so the photo can be uploaded
        picturePath = image.getAbsolutePath();
        fileFormate = "jpg";
        fileType = "image";
        return image;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled pick or capture leaves the fields as
        // they were and sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                String filePath = "";
                try {
                    // A failed path lookup leaves filePath as "", which matches no allowed type
                    // and shows the format dialog.
                    filePath = Utils.getFilePath(context, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                file_validations(filePath);
            } else if (requestCode == REQUEST_CAMERA) {
                // createImageFile already set the path and type before the camera started. This
                // photo skips file_validations, so it is uploaded without compression.
                new SendDataAsyncTask(activity).executeNetworkCall();
            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    // The video path comes straight from the returned URI and bypasses the type
                    // and 25 MB checks of file_validations.
                    picturePath = Utils.getFilePath(context, data.getData());
                    fileType = "video";
                    fileFormate = "mp4";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (picturePath != null) {
                        // The thumbnail is made before the upload starts; a null path skips both.
                        videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                        new SendDataAsyncTask(activity).executeNetworkCall();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The parameter shadows the field, so this.picturePath is used for the field. The lowercased
     * path's ending is matched against the list in order, and the first match sets fileFormate and
     * fileType: "/x/Clip.MP4" gives "mp4" and "video".
     */
    private void file_validations(String picturePath)
    {
        String[] allowedType = {"jpg", "png", "jpeg", "mp4", "3gp"};
        boolean flag = false;
        for (int i = 0; i < allowedType.length; i++) {
            if (picturePath.toLowerCase().endsWith(allowedType[i])) {
                flag = true;
                fileFormate = allowedType[i];
                if (fileFormate.equalsIgnoreCase("jpg") || fileFormate.equalsIgnoreCase("png") || fileFormate.equalsIgnoreCase("jpeg")) {
                    fileType = "image";
                } else if (fileFormate.equalsIgnoreCase("mp4") || fileFormate.equalsIgnoreCase("3gp")) {
                    fileType = "video";
                }
                break;
            }
        }

        if (!flag) {
            CommonUtility.showDialog("", activity, context, "File must be png or jpeg or jpg or mp4 or 3gp files.");
        } else {
            File file_size = new File(picturePath);
            // Bytes are integer-divided into KB, then divided by 1024.0 into MB. 30,000,000 bytes
            // gives 29296 KB, or 28.6 MB, and is rejected; 10,485,760 bytes gives 10240 KB, or
            // 10.0 MB, and is accepted.
            int file_size_in_KB = Integer.parseInt(String.valueOf(file_size.length() / 1024));
            double inMb = file_size_in_KB / 1024.0;
            if (inMb < 25) {
                // getFileType decides compression separately from fileType. The compressed path
                // replaces the original only when compressImage returns a usable path, so a failed
                // compression still uploads the original file.
                String type = "" + CommonUtility.getFileType(picturePath);
                this.picturePath = picturePath;
                if (type != null && type.equalsIgnoreCase("image")) {
                    String pic = CommonUtility.compressImage(this.picturePath);
                    if (pic != null && !pic.equalsIgnoreCase("") && !pic.equalsIgnoreCase("null")) {
                        this.picturePath = pic;
                    }
                }
                if (fileType.equalsIgnoreCase("video")) {
                    // Videos take their thumbnail from the accepted path before the upload starts.
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, this.picturePath, 2);
                }

                new SendDataAsyncTask(activity).executeNetworkCall();
            } else {
                CommonUtility.showDialog("", activity, context, "File size should not Exceed 25 MB !!");
            }
        }
    }

    /**
     * The keyboard's send action repeats the send button's path: it hides the keyboard, checks for
     * input and uploads text. It returns true only for IME_ACTION_SEND, so other actions keep
     * their default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (!description_et.getText().toString().equals("")) {
                    Utils.hideKeyboard(activity);
                    comment = description_et.getText().toString().trim();
                    fileType = "text";
                    picturePath = "";
                    videoThumbnail = "";
                    new SendDataAsyncTask(activity).executeNetworkCall();
                } else {
                    showToast("Please enter comment.");
                }
                return true;
            }
            return false;
        }
    }

    /**
     * An AsyncTask instance can run only once, so each send builds a new task. The constructor
     * ignores its argument and uses the outer activity and context, and doInBackground reads the
     * outer pending-comment fields.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> // Send Comments API Implement
    {
        private ProgressDialog progressDialog;
        private String reply = "";

        public SendDataAsyncTask(Context context) {
        }

        /**
         * Checks the network before execute. Offline, only a toast shows and no progress dialog
         * appears.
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
            super.onPreExecute();
            // The non-cancelable progress dialog blocks input until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The form carries the ids and type. The comment text is added only for "text", and
            // the file part is named "comment_video" or "comment_image" according to fileType.
            String charset = "UTF-8";
            String requestURL = "https://api.pagebook.example/page-post-comment";
            try {
                MultipartUtility multipart = new MultipartUtility(requestURL, charset, context);
                multipart.addFormField("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", "" + CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("company_page_id", "" + Constant.page_id);
                multipart.addFormField("post_id", "" + Constant.post_id);
                multipart.addFormField("type", "" + fileType);
                if (fileType.equalsIgnoreCase("text")) {
                    multipart.addFormField("comment", "" + CommonUtility.encodeEmoji(comment));
                }
                multipart.addFormField("xyz", "");

                if (fileType.equalsIgnoreCase("video")) {
                    multipart.addFilePart("comment_video", picturePath);
                } else if (fileType.equalsIgnoreCase("image")) {
                    multipart.addFilePart("comment_image", picturePath);
                }
                // finish returns the server reply. An exception leaves reply as "", which fails
                // JSON parsing in onPostExecute and is caught there.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void responce) {
            super.onPostExecute(responce);
            progressDialog.dismiss();
            if (reply != null) {
                try {
                    JSONObject result = new JSONObject(reply);
                    String msg = result.optString("msg");
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        // On success the input is cleared and the new comment is appended at the
                        // end. The poster's name and picture come from stored user data rather
                        // than from the reply.
                        JSONObject object = result.optJSONObject("details");
                        description_et.setText("");
                        CommentsListModel model = new CommentsListModel();
                        model.setId("" + object.optString("comment_id"));
                        model.setUser_id("" + object.optString("user_id"));
                        model.setName(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));
                        model.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));
                        model.setComment_image("" + object.optString("comment_image"));
                        model.setType("" + object.optString("type"));
                        model.setComment_video_thumb("" + object.optString("comment_video"));
                        model.setComment("" + CommonUtility.decodeEmoji(object.optString("comment")));
                        model.setDate("" + object.optString("created"));
                        String date = "" + object.optString("created");
                        model.setDate("" + ((date != null && !date.equalsIgnoreCase("")) ? CommonUtility.convertDateTimeIntoLocal(date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") : ""));
                        modelArrayList.add(model);
                        adapter.notifyDataSetChanged();
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Applies the same empty-state rule as getSuccessResponce after the upload
                    // result is handled.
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
        }
    }
}
