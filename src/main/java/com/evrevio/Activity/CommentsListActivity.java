/*
 * Shows the comments of the post held in Constant.post_id as a paged list. Users can add text,
 * photo or video comments, tag people through "@" suggestions, delete their own comments and
 * report other people's. Requests made through VollyApiActivity come back to getSuccessResponce
 * under a numeric code: 39 is a page of comments, 136 the user list, 43 the report reasons, 42 a
 * delete and 41 a report. A new comment goes out through SendDataAsyncTask as a multipart upload,
 * and a successful reply adds a row. Fields carry state between steps: pos is the row a popup acts
 * on, and picturePath, fileType, fileFormate, videoThumbnail and comment are set by the text,
 * picker or camera path before the upload task reads them.
 */
package com.evrevio.Activity;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
 * Adapters report taps through itemClick from RecyclerInterface, and the views registered in init
 * send clicks to the onClick override.
 */
public class CommentsListActivity extends SuperActivity implements RecyclerInterface {
    /**
     * activity and context both point to this same instance once onCreate has run.
     */
    Activity activity;
    Context context;
    /**
     * Replaced on every request, so only the most recent call's object is referenced here.
     */
    VollyApiActivity vollyApiActivity;
    /**
     * Rebuilt as a fresh map before each request, so parameters from one call never leak into the
     * next.
     */
    HashMap<String, String> urlParameter;
    /**
     * Backing list of the comments adapter. A page-1 reply clears it, later pages and posted
     * comments append to it, and a delete removes the row at pos. Whether it is empty decides
     * between error_tv and the list.
     */
    public ArrayList<CommentsListModel> modelArrayList;
    ImageView user_img, back_img, send_img, camera_img;
    TextView error_tv;
    /**
     * Sent as the "page" parameter. init resets it to 1, and the scroll listener increments it
     * before each further load.
     */
    int page_no = 1;
    MultiAutoCompleteTextView description_et;
    /**
     * Index into modelArrayList, set by itemClick on "more_option_click". Delete, report and the
     * delete reply's row removal all read it, so it must still point at the same comment when they
     * run.
     */
    int pos;
    ReportCommentListAdapter reportCommentListAdapter;
    TaggingAdapter taggingAdapter;

    /**
     * Users fetched for tagging, stored without the "@" prefix that setMultiAutoComplateData adds.
     */
    private ArrayList<CommonDataModel> modelArrayListTag;

    /**
     * onRequestPermissionsResult reads grantResults[0], [1] and [2], so the result array follows
     * this order.
     */
    public final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,

    };
    public final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253; it is passed to requestPermissions when the camera button lacks
     * permissions.
     */
    public final int STORAGE_REQUEST = INITIAL_REQUEST + 3;

    RecyclerView recylerview;
    /**
     * Request codes compared in onActivityResult: 0 for a full-size photo, 1 for a gallery pick
     * and 2 for a recorded video.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2;
    /**
     * Path of the file to upload. It is set by createImageFile, the video result or
     * file_validations, and cleared to "" for text comments.
     */
    String picturePath = "";
    String videoThumbnail = "";
    /**
     * Extension chosen by the pick or capture path, such as "jpg" or "mp4".
     */
    String fileFormate = "";
    /**
     * Upload kind ("text", "image" or "video"). SendDataAsyncTask uses it to decide the "type"
     * field and which file part, if any, to add.
     */
    String fileType = "";
    String comment = "";
    private EndlessRecyclerViewScrollListener scrollListener;
    CommentsListAdapter adapter;
    /**
     * dialog is reassigned for whichever bottom sheet is opened, either the delete sheet or the
     * report sheet.
     */
    BottomSheetDialog dialog, dialog1;
    int cur_hide_keyboard;
    /**
     * Report reasons with a selection flag. The "report-list" reply fills it, and the report
     * sheet's adapter shows it.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_list);
        activity = this;
        context = activity;
        // The views must exist before init wires listeners and starts the first requests.
        init();
    }

    private void init() {
        back_img = findViewById(R.id.back_img);
        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);
        send_img = findViewById(R.id.send_img);
        user_img = findViewById(R.id.user_img);
        camera_img = findViewById(R.id.camera_img);
        description_et = findViewById(R.id.comment_et);
        // Lets the keyboard's send action post the comment the same way the send button does.
        description_et.setOnEditorActionListener(new DoneOnEditorActionListener());

        back_img.setOnClickListener(this);
        camera_img.setOnClickListener(this);
        send_img.setOnClickListener(this);

        recylerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recylerview.setLayoutManager(mLayoutManager);
        modelArrayList = new ArrayList<>();
        modelArrayListTag = new ArrayList<>();
        // The profile picture loads only when a stored value exists. Spaces are turned into %20 so
        // the value works as a URL.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), user_img, R.mipmap.phl_user_gray);
        }
        // The adapter shares modelArrayList itself, so changing the list and calling
        // notifyDataSetChanged is enough to redraw it.
        adapter = new CommentsListAdapter(modelArrayList, CommentsListActivity.this, CommentsListActivity.this);
        recylerview.setAdapter(adapter);

        // Asks for the next page only when the list already holds at least one full page. If the
        // limit were 10 and a post had 7 comments, scrolling to the end would fetch nothing more.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };

        recylerview.addOnScrollListener(scrollListener);
        // Starting at page 1 makes the first reply clear the list. The user list for tagging is
        // requested right after the first page.
        page_no = 1;
        onBindData(false);
        getAllUserList();

        description_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.description_et) {
                    // Keep the parent from intercepting touch events until the touch is released.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking drops the pointer-index bits, so the release is recognised however
                    // the action was encoded. Releasing lets the parent handle touches again.
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the field's own touch handling, such as cursor placement
                // and focus, in place.
                return false;
            }
        });


        // Splits the text on single spaces, so each word is a separate token for suggestions.
        // Typing "@jo" after a space filters the tag list by that word alone.
        description_et.setTokenizer(new MultiAutoCompleteTextView.Tokenizer() {
            @Override
            public int findTokenStart(CharSequence text, int cursor) {
                // Walks back from the cursor to just after the previous space. For "hi @jo" with
                // the cursor at 6, it stops at 3, so the token is "@jo".
                int i = cursor;

                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                return i;
            }

            @Override
            public int findTokenEnd(CharSequence text, int cursor) {
                // Walks forward to the next space or the end of text. For "hi @jo there" with the
                // cursor at 4, it returns 6.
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
                // Runs when a suggestion is picked. Spanned text is copied with its spans and
                // returned as is, while plain text gets a trailing space so the next word starts a
                // new token.
                int i = text.length();

                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                if (i > 0 && text.charAt(i - 1) != ' ') {
                    return text;
                } else {
                    if (text instanceof Spanned) {
                        SpannableString sp = new SpannableString("" + text);
                        TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                                Object.class, sp, 0);
                        return sp;
                    } else {
                        return text + " ";
                    }
                }
            }
        });

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setMultiAutoComplateData() {
        List<CommonDataModel> dataTVList = new ArrayList<CommonDataModel>();
        for (int i = 0; i < modelArrayListTag.size(); i++) {
            CommonDataModel tvData = new CommonDataModel();
            tvData.setUsername("@" + modelArrayListTag.get(i).getUsername());
            tvData.setProfile_pic(modelArrayListTag.get(i).getProfile_pic());
            tvData.setEmail(modelArrayListTag.get(i).getEmail());
            tvData.setUser_id(modelArrayListTag.get(i).getUser_id());
            dataTVList.add(tvData);
        }

        taggingAdapter = new TaggingAdapter(activity, R.layout.activity_comments_list, R.id.tvUserName, dataTVList);
        taggingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        description_et.setAdapter(taggingAdapter);
        // With a threshold of 1, suggestions appear as soon as one character of a token is typed.
        description_et.setThreshold(1);
    }

    /**
     * Asks for every user with an empty search string. The reply comes back under code 136 and
     * fills the tag suggestions.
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
     * Requests page page_no of Constant.lazyLoadingLimit comments for the current post, with the
     * reply coming back as code 39. scrool is passed through to VollyApiActivity. When offline, it
     * shows the error text in place of the list.
     */
    public void onBindData(boolean scrool) {


        if (isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(CommentsListActivity.this, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("post_id", "" + Constant.post_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(CommentsListActivity.this, this, urlParameter, "post-comments", 39, scrool);
        } else {
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recylerview.setVisibility(View.GONE);
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;

            case R.id.send_img:
                Utils.hideKeyboard(activity);

                // The empty check uses the raw text, while the stored comment is trimmed. Setting
                // fileType to "text" and clearing picturePath and videoThumbnail makes the upload
                // send only the comment field, with no file part.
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
                // From API 23 on, the three permissions must be granted at run time before the
                // picker opens. Below that, the manifest grant is enough.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS,
                                STORAGE_REQUEST);
                    } else {
                        selectImage();
                    }
                } else {
                    selectImage();
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dispatches a reply by its request code. In every branch, status "1" means success and status
     * "4" logs the user out with the server message.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int methodname) {

        try {


            JSONObject jsonObject1;
            JSONArray jsonArray;
            String message = jsonObject.optString("msg");
            switch (methodname) {


                case 39:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        jsonArray = jsonObject.optJSONArray("details");
                        // Every successful page load also asks for the report reasons. Each
                        // reasons reply replaces the reasons in reportCommentListModels.
                        getReportReasonApiCalling(true);
                        // A page-1 reply replaces the list instead of appending to it, so the
                        // first load never shows duplicates.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }

                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // Each entry of "details" becomes one row, appended after the rows already
                        // loaded.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject1 = jsonArray.optJSONObject(i);

                            CommentsListModel model = new CommentsListModel();

                            model.setId("" + jsonObject1.optString("comment_id"));
                            model.setUser_id("" + jsonObject1.optString("user_id"));
                            model.setName("" + jsonObject1.optString("fullname"));
                            model.setProfile_pic("" + jsonObject1.optString("profile_pic"));
                            model.setComment_image("" + jsonObject1.optString("comment_image"));
                            model.setType("" + jsonObject1.optString("type"));
                            model.setComment_video_thumb("" + jsonObject1.optString("comment_video"));
                            // The comment text is decoded from the emoji encoding that the upload
                            // applies through encodeEmoji.
                            model.setComment(CommonUtility.decodeEmoji(jsonObject1.optString("comment")));
                            model.setDesignation("" + jsonObject1.optString("designation"));
                            model.setDate("" + jsonObject1.optString("created"));
                            String date1 = "" + jsonObject1.optString("created");
                            String display_date = "";
                            // Converts the server timestamp from "yyyy-MM-dd HH:mm:ss" to a local
                            // "dd/MM/yyyy" string. This replaces the raw value set just above; an
                            // empty "created" leaves the date as "".
                            if (date1 != null && !date1.equalsIgnoreCase("")) {
                                display_date = CommonUtility.convertDateTimeIntoLocal(date1, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
                            }
                            model.setDate("" + display_date);
                            modelArrayList.add(model);
                        }

                        adapter.notifyDataSetChanged();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    }


                    break;

                // Delete reply. It removes the row at pos, relying on pos still indexing the
                // deleted comment.
                case 42:

                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);

                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }

                    break;


                // Reasons reply. It replaces the stored reasons with none selected. It only stores
                // them, so the report sheet opens on the next tap of the more-options item.
                case 43:

                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        jsonArray = jsonObject.getJSONArray("details");
                        reportCommentListModels.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel model = new ReportCommentListModel();
                            model.setId(jsonArray.getJSONObject(i).optString("id"));
                            model.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            model.setSelected(false);
                            reportCommentListModels.add(model);
                        }

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }

                    break;
                // Report reply. Only the server message is shown; the list is not changed.
                case 41:

                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }

                    break;

                // User-list reply. It clears old entries only while page_no is 1, because the user
                // list has no page counter of its own. It then rebuilds the suggestion adapter.
                case 136:

                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        jsonArray = jsonObject.getJSONArray("details");
                        if (page_no == 1) {
                            modelArrayListTag.clear();
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            CommonDataModel commonDataModel = new CommonDataModel();
                            commonDataModel.setUser_id("" + jsonObject2.optString("user_id"));
                            commonDataModel.setFullname("" + jsonObject2.optString("fullname"));
                            commonDataModel.setUsername("" + jsonObject2.optString("username"));
                            commonDataModel.setProfile_pic("" + jsonObject2.optString("profile_pic"));
                            commonDataModel.setEmail("" + jsonObject2.optString("email"));
                            modelArrayListTag.add(commonDataModel);
                        }
                        setMultiAutoComplateData();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }

                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Runs after every reply code and after exceptions, so the empty-state text and the
            // list visibility always match modelArrayList.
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
     * Failed requests leave the screen as it is.
     */
    @Override
    public void getErrorResponce(String errorMessage, int methodname) {
    }

    /**
     * Two adapters call this. "more_option_click" comes from the comments list with a row index.
     * Any other type comes from the reasons list, where position indexes reportCommentListModels.
     */
    @Override
    public void itemClick(int position, String type) {

        if (type.equalsIgnoreCase("more_option_click")) {
            pos = position;
            // The user's own comment opens the delete sheet, while someone else's opens the report
            // sheet. If no reasons are loaded yet, the reasons are fetched instead.
            if (modelArrayList.get(position).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                openMoreOPtionPopup();
            } else {
                if (reportCommentListModels != null && reportCommentListModels.size() > 0) {
                    returnPopup();
                } else {
                    getReportReasonApiCalling(false);
                }

            }

        } else {
            // Keeps a single selection: every reason is cleared, then the tapped one is marked.
            for (int j = 0; j < reportCommentListModels.size(); j++) {
                if (reportCommentListModels.get(j).isSelected()) {
                    reportCommentListModels.get(j).setSelected(false);
                }
            }

            reportCommentListModels.get(position).setSelected(true);
            reportCommentListAdapter.notifyDataSetChanged();
        }
    }

    public void unBlockApiCalling() {


    }

    /**
     * Bottom sheet with delete and close actions. Delete first asks for confirmation through
     * askForDelete and then closes the sheet.
     */
    public void openMoreOPtionPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) bottomSheet.getParent();
                // Setting the peek height to the sheet's measured height makes it open fully
                // rather than half collapsed.
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                bottomSheetLayout.getParent().requestLayout();
            }
        });


        // A dialog keeps one show listener, so this registration replaces the identical one set
        // above.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                bottomSheetLayout.getParent().requestLayout();
            }
        });

        TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);

        ImageView cross_img = dialog.<ImageView>findViewById(R.id.cross_img);

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDelete("Sample App", activity, context, "Are you sure, you want to delete?");
                dialog.dismiss();
            }
        });


        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so the sheet closes only through the cross or the delete action.
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these flags lets the dialog window take focus and input-method interaction.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Copies the window's current attributes and changes only the size, making the sheet full
        // width and as tall as its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


    }


    /**
     * Confirmation dialog. Only "yes" calls deleteApiCalling. "No", the back key and a tap outside
     * just dismiss it, since the cross is hidden.
     */
    public void askForDelete(String title, final Activity activity, final Context context, String message) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater factory = activity.getLayoutInflater();
        final View add_bank_dialog = factory.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialog.setView(add_bank_dialog);
        final AlertDialog alert = alertDialog.create();


        final TextView title_tv = (TextView) add_bank_dialog.findViewById(R.id.title);
        final TextView message_tv = (TextView) add_bank_dialog.findViewById(R.id.message);
        final TextView no_btn = (TextView) add_bank_dialog.findViewById(R.id.no_btn);
        final TextView yes_btn = (TextView) add_bank_dialog.findViewById(R.id.yes_btn);
        ImageView img_cross = add_bank_dialog.<ImageView>findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);

        title_tv.setText(title);
        message_tv.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteApiCalling();
                alert.dismiss();
            }
        });


        // A transparent window background lets the inflated layout's own shape show.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        alert.show();
    }


    /**
     * Sends the id of the comment at pos. The reply comes back as code 42, which removes that row.
     */
    public void deleteApiCalling() {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(CommentsListActivity.this, "mobile_auth_token"));
            urlParameter.put("comment_id", "" + modelArrayList.get(pos).getId());

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-post-comment", 42);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Report sheet listing the stored reasons. Taps in that list come back to itemClick, and
     * submit sends the chosen reason with optional free text.
     */
    private void returnPopup() {

        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                bottomSheetLayout.getParent().requestLayout();
            }
        });


        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                bottomSheetLayout.getParent().requestLayout();
            }
        });
        final RecyclerView pack_RecyclerView = (RecyclerView) dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = (TextView) dialog.findViewById(R.id.submit_btn);
        EditText comment_et = dialog.<EditText>findViewById(R.id.comment_et);
        pack_RecyclerView.setHasFixedSize(true);


        pack_RecyclerView.setNestedScrollingEnabled(false);
        pack_RecyclerView.setLayoutManager(new LinearLayoutManager(activity));



        // Clears any earlier choice so each opening starts with nothing selected.
        for (int i = 0; i < reportCommentListModels.size(); i++) {
            reportCommentListModels.get(i).setSelected(false);
        }
        reportCommentListAdapter = new ReportCommentListAdapter(context, reportCommentListModels, this, "return_reason_click");
        pack_RecyclerView.setAdapter(reportCommentListAdapter);


        ImageView cross_img = dialog.<ImageView>findViewById(R.id.ib_cross);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Uses the first selected reason; the single-selection rule in itemClick means at most one
        // is marked. Without a selection it only shows a toast, and the sheet stays open.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason_id = "";
                boolean isChecked = false;

                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isSelected()) {
                        isChecked = true;
                        reason_id = reportCommentListModels.get(i).getId();
                        break;

                    }
                }

                if (!isChecked) {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                } else {
                    // The free text is trimmed and may be empty. The sheet is closed once the
                    // request has been started.
                    reportApiCalling(reason_id, "" + comment_et.getText().toString().trim());
                    dialog.dismiss();
                }

            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Fetches the list of report reasons. The reply comes back as code 43, and the flag is passed
     * through to VollyApiActivity.
     */
    public void getReportReasonApiCalling(boolean status) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();

            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(CommentsListActivity.this, "mobile_auth_token"));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, status);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Reports the comment at pos for the current post. The free text is emoji-encoded in the same
     * way as comment bodies, and the reply comes back as code 41.
     */
    public void reportApiCalling(String reason_id, String reason) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(CommentsListActivity.this, "mobile_auth_token"));
            urlParameter.put("comment_id", "" + modelArrayList.get(pos).getId());
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("reason_id", "" + reason_id);
            urlParameter.put("reason", "" + CommonUtility.encodeEmoji(reason));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-post-comment", 41);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // Checks storage and camera permissions.
    private boolean canAccessCamera() {
        // The picker opens only when all three permissions in STORAGE_PERMS are granted.
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                && (hasPermission(Manifest.permission.CAMERA)));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat
                .checkSelfPermission(activity, perm));
    }

    /**
     * All three granted opens the picker. If none may show a rationale any more, which happens
     * after a permanent denial, a snackbar points to app settings. Any other denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            selectImage();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access."
                    , Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens this app's details page in system settings. The code 1000 matches none
                    // of the cases in onActivityResult, so coming back does nothing there.
                    Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    in.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    startActivityForResult(in, 1000);
                }
            });
            TextView textView = (TextView) (snackbar.getView().findViewById(R.id.snackbar_text));
            // Raises the snackbar's line limit so the long message is not cut short.
            textView .setMaxLines(3);
            snackbar.show();
        }

    }

    /**
     * Chooses between the camera submenu and the gallery. Items are matched by their label text,
     * so changing a label also needs the matching comparison changed.
     */
    private void selectImage() {
        final CharSequence[] items = {"Camera", "Choose from Library",
                "Cancel"};

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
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


    /**
     * "Take Photo" uses a file-backed capture. "Record Video" passes no output location, so the
     * clip's Uri comes back in the result intent under REQUEST_VIDEO.
     */
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video",
                "Cancel"};

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    cameraIntent();
                } else if (items[item].equals("Record Video")) {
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
     * Lets the user pick a single image through a chooser, and the result comes back under
     * SELECT_FILE. Videos are not offered here, even though file_validations accepts them.
     */
    private void showFileChooser() {
        String[] mimeTypes =
                {"image/*"}; // files types to pick

        Intent galleryIntent = new Intent(
                Intent.ACTION_PICK);

        galleryIntent.setType("image/*");

        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(Intent.createChooser(galleryIntent, "Open in..."), SELECT_FILE);
    }

    private void cameraIntent() {

        dispatchTakePictureIntent();
    }

    /**
     * Runs only if some app can handle image capture. The target file is created first, and its
     * FileProvider Uri is passed as EXTRA_OUTPUT so the full-size photo is written there. If file
     * creation fails, nothing is launched.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", photoFile));
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates a uniquely named temporary .jpg in the public Pictures folder, with the name built
     * from "JPEG_", a timestamp and random digits. It also sets picturePath, fileType and
     * fileFormate straight away, because the camera result carries no path and the upload reads
     * these fields.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        picturePath = image.getAbsolutePath();

        fileFormate = "jpg";
        fileType = "image";
        return image;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks and captures change nothing and upload nothing.
        if (resultCode == RESULT_OK) {


            // The gallery Uri is resolved to a file path. If that fails, the path becomes "",
            // which then fails the extension check and shows the format dialog.
            if (requestCode == SELECT_FILE) {
                String picturePath1;
                try {
                    picturePath1 = Utils.getFilePath(context, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    picturePath1 = "";
                }
                file_validations(picturePath1);

            } else if (requestCode == REQUEST_CAMERA) {
                // The photo was written to the file created in createImageFile, so the fields it
                // set are uploaded directly.
                new SendDataAsyncTask(activity).executeNetworkCall();
            } else if (requestCode == REQUEST_VIDEO) {
                // The recorded clip's path comes from the returned Uri. Type and format are set to
                // video and mp4 whatever the clip's real container is.
                try {
                    picturePath = Utils.getFilePath(context, data.getData());

                    fileType = "video";
                    fileFormate = "mp4";
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // A thumbnail is made and the upload started only for a non-null path. An
                    // exception in either step skips the upload.
                    if (picturePath != null) {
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
     * Checks the extension against the array in order and takes the first match. For example,
     * ".../photo.JPG" is lowercased, matches "jpg" and becomes an image, "clip.3gp" becomes a
     * video, and "anim.gif" shows the format dialog.
     */
    private void file_validations(String picturePath1) {
        String[] format = {"jpg", "png", "jpeg", "mp4", "3gp"};
        boolean valid_file = false;
        for (String f : format) {
            if (picturePath1.toLowerCase().endsWith(f)) {
                valid_file = true;
                fileFormate = f;
                if (f.equalsIgnoreCase("jpg") || f.equalsIgnoreCase("png") || f.equalsIgnoreCase("jpeg")) {
                    fileType = "image";
                } else if (f.equalsIgnoreCase("mp4") || f.equalsIgnoreCase("3gp")) {
                    fileType = "video";
                }
                break;
            }
        }
        if (!valid_file) {
            String message = "File must be png or jpeg or jpg or mp4 or 3gp files.";
            CommonUtility.showDialog("", activity, context, message);
        } else {
            // The byte count is divided by 1024 as a whole number to get KB, then by 1024.00 to
            // get MB. For example, 26,214,400 bytes gives 25600 KB and then 25.0 MB, which is
            // rejected because the check is strictly below 25.
            double fileSize = new File(picturePath1).length() / 1024; //get file size
            double mb = fileSize / 1024.00;
            if (mb < 25.0) {
                // Compression is decided by getFileType, not by the extension check. The
                // compressed path replaces the original only when it is non-empty and not the text
                // "null".
                String pic = "" + CommonUtility.getFileType(picturePath1);

                picturePath = picturePath1;
                if (pic != null && pic.equalsIgnoreCase("image")) {
                    String compressedImage = CommonUtility.compressImage(picturePath);
                    if (compressedImage != null && !compressedImage.equalsIgnoreCase("") && !compressedImage.equalsIgnoreCase("null")) {
                        picturePath = compressedImage;
                    }
                }
                // Videos also get a thumbnail path before the upload starts.
                if (fileType.equalsIgnoreCase("video")) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                }
                new SendDataAsyncTask(activity).executeNetworkCall();

            } else {
                String error = "File size should not Exceed 25 MB !!";
                CommonUtility.showDialog("", activity, context, error);
            }

        }
    }

    /**
     * Handles only the IME send action, with the same checks and upload as the send button.
     * Returning true consumes the action, and any other action returns false so the default
     * handling runs.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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
     * Uploads one comment in the background as a multipart form and appends the returned comment
     * on success. An AsyncTask runs only once, so every send creates a new instance.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private ProgressDialog progressDialog;

        private String reply = "";


        public SendDataAsyncTask(Context mContext) {

        }

        /**
         * Checks connectivity before execute(), so no progress dialog appears when the device is
         * offline.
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
            // A non-cancelable progress dialog keeps the user from starting another send while
            // this upload runs.
            this.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            this.progressDialog.setMessage("Loading");

            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }


        @Override
        protected Void doInBackground(Void... voids) {
            try {


                String charset = "UTF-8";
                String requestURL = "https://api.sample-app.example/post-comment";

                MultipartUtility multipart = new MultipartUtility(requestURL, charset, context);


                multipart.addFormField("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", "" + CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("post_id", "" + Constant.post_id);
                multipart.addFormField("type", "" + fileType);
                // Only text comments send a "comment" field. Image and video comments send a file
                // part instead, named after fileType from picturePath.
                if (fileType.equalsIgnoreCase("text")) {
                    multipart.addFormField("comment", "" + CommonUtility.encodeEmoji(comment));
                }
                multipart.addFormField("xyz", "");


                if (fileType.equalsIgnoreCase("video")) {
                    multipart.addFilePart("comment_video", picturePath);
                } else if (fileType.equalsIgnoreCase("image")) {
                    multipart.addFilePart("comment_image", picturePath);
                }

                // finish() returns the server's reply body. If any step throws, reply stays "",
                // JSON parsing then fails in onPostExecute, and only the empty-state refresh runs.
                reply = multipart.finish();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissed first, so the dialog closes whatever the reply contains.
            this.progressDialog.dismiss();

            if (reply != null) {
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String message = jsonObject.optString("msg");
                    Log.v("Tag", "jsonObject : " + jsonObject);
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {

                        JSONObject object1 = jsonObject.optJSONObject("details");
                        // The input is cleared only on success, so a failed send keeps the typed
                        // text.
                        description_et.setText("");

                        CommentsListModel model = new CommentsListModel();
                        model.setId("" + object1.optString("comment_id"));
                        model.setUser_id("" + object1.optString("user_id"));
                        // Name and picture come from the stored profile values, while the ids,
                        // media and text come from the reply's "details".
                        model.setName(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name") );
                        model.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));
                        model.setComment_image("" + object1.optString("comment_image"));
                        model.setType("" + object1.optString("type"));
                        model.setDesignation("" + object1.optString("designation"));
                        model.setComment_video_thumb("" + object1.optString("comment_video"));
                        model.setComment(CommonUtility.decodeEmoji(object1.optString("comment")));
                        model.setDate("" + object1.optString("created"));

                        String date1 = "" + object1.optString("created");
                        String display_date = "";
                        if (date1 != null && !date1.equalsIgnoreCase(""))
                            display_date = CommonUtility.convertDateTimeIntoLocal(date1, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
                        model.setDate("" + display_date);
                        // The new comment is added as the last row.
                        modelArrayList.add(model);
                        adapter.notifyDataSetChanged();

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    // Same empty-state update as in getSuccessResponce, so the list becomes
                    // visible once the first comment is posted.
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
