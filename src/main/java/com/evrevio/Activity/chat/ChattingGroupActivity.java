/*
 * Runs a group chat screen that keeps one message list in sync from three sources. Pages of
 * history come back from VollyApiActivity under request code 68. Live messages arrive on the
 * socket's new_message event. Messages the user sends are emitted with send_message and shown
 * locally at once. Attachments are picked through dialogs and system intents, which fill the
 * shared picturePath, fileType, fileFormate and videoThumbnail fields; SendDataAsyncTask then
 * uploads the file and hands the server's filename to sendMessage. Each onResume reloads page 1
 * and attaches the socket listener, and each onPause detaches it, so that pairing must stay
 * intact.
 */
package com.evrevio.Activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Adapter.chat.ChattingGroupAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.chat.ChatMessageModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.MyApplicationNew;
import com.evrevio.R;
import com.evrevio.Testing.ImageCropActivity;
import com.evrevio.Utils.AppStoreIntentHelper;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerChatViewScrollListener;
import com.evrevio.network.SuperActivity2;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both the adapter and VollyApiActivity are given this instance, so row taps arrive in itemClick
 * and history replies arrive in getSuccessResponce and getErrorResponce.
 */
public class ChattingGroupActivity extends SuperActivity2 implements View.OnClickListener, RecyclerInterface {

    private ChattingGroupAdapter chattingAdapter;
    /**
     * Shared with the adapter and kept oldest first. Each history page is reversed and placed
     * ahead of the rows already held, while sent and received messages are appended at the end.
     */
    private ArrayList<ChatMessageModel> chatMessageModelsList = new ArrayList<>();

    ImageView back_img;
    Activity activity;
    Context context;
    private RelativeLayout relative_layout;
    private CardView cardview;
    private ImageView send_img, add_media_btn, info_img, profile_pic_iv;
    private EditText msg_input_et;
    private RecyclerView recyclerView;
    private TextView toolbar_tv;
    private EndlessRecyclerChatViewScrollListener scrollListener;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    private Socket mSocket;
    /**
     * Public and static, so it can be read without a reference to this screen. It is true from
     * onCreate and onStart until onPause sets it false.
     */
    public static boolean isActivityVisible = false;
    /**
     * Page number sent to group_history. onResume sets it back to 1, and the scroll listener
     * advances it before loading older rows.
     */
    int page_no = 1;
    /**
     * Filled in the finally block of getSuccessResponce. The send button only emits a text message
     * when this is above 1.
     */
    int member_count = 0;
    boolean isAutoCreated = false;
    Bitmap bitmap;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult. The
     * crop screen uses the separate literal code 55.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2;

    /**
     * Describes the attachment being prepared. The pickers and onActivityResult set these fields,
     * SendDataAsyncTask uploads from them, and sendMessage reads videoThumbnail.
     */
    String picturePath = "", videoThumbnail = "", fileFormate = "", fileType = "";
    /**
     * Package name passed to the store intent helper for each store listed in
     * staticListAvailablePlayStores.
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    /**
     * Title of the chooser that openDocfile shows for a document address.
     */
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    /**
     * Private, and nothing in this class adds to it, so openDocfile always takes its branch for an
     * empty set.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<>();
    /**
     * Built in onCreate. Uploads show their own dialog, which SendDataAsyncTask creates.
     */
    private ProgressDialog progressDialog;
    /**
     * All three permissions are requested together before an attachment is picked. canAccessCamera
     * checks the same three, and onRequestPermissionsResult reads the grant results in this order.
     */
    public final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * INITIAL_REQUEST is 250, so STORAGE_REQUEST works out to 253.
     */
    public final int INITIAL_REQUEST = 200 + 50;
    public final int STORAGE_REQUEST = INITIAL_REQUEST + 3;

    /**
     * idInit has to run before getChatData, because the adapter is attached to the recyclerView
     * that idInit finds. The socket is only fetched here; onResume is what connects it and loads
     * history.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        activity = this;
        context = this;
        TextView status_bar_tv = findViewById(R.id.status_bar_tv);
        setStatusBarHeight(status_bar_tv);

        MyApplicationNew app = (MyApplicationNew) getApplication();
        mSocket = app.getSocket();
        // Set here as well as in onStart, so the flag is already true before the first resume.
        isActivityVisible = true;

        idInit();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);

        // Attaches the adapter to the still empty list. History is requested later, by onResume.
        getChatData();
        // Makes sure the folder at CommonUtility.getFilename exists before the camera or any
        // upload needs it.
        makeDir();
    }

    /**
     * Creates the path returned by CommonUtility.getFilename when nothing exists there yet. mkdirs
     * also creates any missing parent folders, and its result is not checked.
     */
    private void makeDir() {
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy_HHmm");
        Date now = new Date();
        formatter.format(now);

        File customPhotoFolder = new File(CommonUtility.getFilename());
        if (!customPhotoFolder.exists()) {
            customPhotoFolder.mkdirs();
        }
    }

    /**
     * Finds the views and shows the group header from Constant.grp_name and Constant.grp_image. It
     * also routes the clickable views to onClick and sets up the list with its paging listener.
     */
    private void idInit() {
        back_img = (ImageView) findViewById(R.id.back_img);
        relative_layout = (RelativeLayout) findViewById(R.id.relative_layout);
        send_img = (ImageView) findViewById(R.id.send_img);
        add_media_btn = (ImageView) findViewById(R.id.add_media_btn);
        msg_input_et = (EditText) findViewById(R.id.msg_input_et);
        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        profile_pic_iv = (ImageView) findViewById(R.id.profile_pic_iv);
        info_img = (ImageView) findViewById(R.id.info_img);
        info_img.setVisibility(View.VISIBLE);
        toolbar_tv.setText(Constant.grp_name);
        cardview = (CardView) findViewById(R.id.cardview);
        cardview.setVisibility(View.VISIBLE);
        // Spaces in the image address are replaced with %20 before loading. An empty grp_image
        // loads the phl_group placeholder instead.
        if (!Constant.grp_image.equalsIgnoreCase(""))
            Utils.displayImageUsingList(context, "" + Constant.grp_image.replaceAll(" ", "%20"), profile_pic_iv, R.mipmap.phl_group);
        else
            Utils.displayImageUsingList(context, "", profile_pic_iv, R.mipmap.phl_group);
        toolbar_tv.setOnClickListener(this);
        info_img.setOnClickListener(this);
        back_img.setOnClickListener(this);
        send_img.setOnClickListener(this);
        add_media_btn.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end keeps the newest row at the bottom, which matches the oldest-first
        // order of chatMessageModelsList.
        mLayoutManager.setStackFromEnd(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);

        // Only ever makes send_img clickable, and nothing in this class turns that off again.
        // onClick checks for blank text itself before sending.
        msg_input_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (msg_input_et.getText().toString().trim().length() > 0) {
                    send_img.setClickable(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The listener's loading flag is set from getSuccessResponce after each history reply, so
        // paging and replies stay coordinated through it.
        scrollListener = new EndlessRecyclerChatViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Older messages are fetched page by page once a full page is loaded
                if (chatMessageModelsList.size() >= Constant.lazyLoadingLimit) {
                    // For example, if the limit were 20 and 20 rows were loaded, page_no would go
                    // from 1 to 2 and the next page would be requested without the loader.
                    page_no = page_no + 1;
                    apiCall(false);
                }
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Requests one page of group history for Constant.grp_id. The reply arrives asynchronously in
     * getSuccessResponce with code 68, which is how that method tells this request apart. When
     * offline it only shows a toast.
     */
    public void apiCall(boolean isLoader) {
        if (Utils.isNetworkAvailable(context)) {
            // A fresh parameter map is built on every call, so page_no and the stored login values
            // are read at the moment of the request.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_group_id", "" + Constant.grp_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "/api/v1/group_history", 68, isLoader);

        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Binds the adapter to chatMessageModelsList. Later code changes that same list in place and
     * calls notifyDataSetChanged, rather than replacing the list.
     */
    private void getChatData() {
        chattingAdapter = new ChattingGroupAdapter(this, chatMessageModelsList, this);
        recyclerView.setAdapter(chattingAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.add_media_btn:
                // Below Marshmallow, permissions are granted at install, so the picker opens
                // directly. From M on, a missing permission starts the request instead, and
                // onRequestPermissionsResult opens the picker once all three are granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        requestPermissions(
                                STORAGE_PERMS,
                                STORAGE_REQUEST);
                    } else {
                        selectImage();
                    }
                } else {
                    selectImage();
                }
                break;
            case R.id.info_img:
                Intent intents = new Intent(activity, GrpInfoActivity.class);
                startActivity(intents);
                overridePendingTransition(0, 0);
                break;
            case R.id.send_img:
                Utils.hideKeyboard(activity);
                // member_count comes from the last history reply, and sending needs more than one
                // member.
                if (member_count > 1) {
                    if (msg_input_et.getText().toString().trim().length() != 0) {
                        if (Utils.isNetworkAvailable(this)) {
                            // The input is cleared before sendMessage runs, so a second tap finds
                            // empty text. Text messages carry an empty format, file name and
                            // message id.
                            if (msg_input_et != null) {
                                String message = msg_input_et.getText().toString().trim();
                                msg_input_et.setText("");
                                sendMessage(message, "text", "", "", "");
                            }
                        } else {
                            Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(activity, "Enter message", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showToast("There is no member available in this group");
                }
                break;
            // Tapping the title opens the same group info screen as info_img.
            case R.id.toolbar_tv:
                Intent intent1 = new Intent(activity, GrpInfoActivity.class);
                startActivity(intent1);
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActivityVisible = true;
    }

    /**
     * Handles history replies. Status 1 merges a page into the list and refreshes the header, and
     * status 0 only refreshes the header from group_info. member_count is updated in the finally
     * block, so that update also runs when parsing throws.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int apiCode) {
        String count = "0";
        try {
            String message = jsonObject.optString("message");
            // opt returns null when member_count is absent, and the concatenation turns that into
            // the text null before checkString sees it.
            count = CommonUtility.checkString("" + jsonObject.opt("member_count"));

            switch (apiCode) {
                case 68:
                    // Clears the using_media marker. The next resume then loads history without
                    // the loader, unless another upload sets the marker back to yes.
                    CommonUtility.setGlobalString(activity, "using_media", "");
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        JSONObject data = jsonObject.optJSONObject("group_info");

                        // Page 1 replaces everything shown. Later pages are added in front of the
                        // rows already held.
                        if (page_no == 1) {
                            chatMessageModelsList.clear();
                        }

                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        ArrayList<ChatMessageModel> newChatMessageModelsList = new ArrayList<>();
                        // Each entry becomes a ChatMessageModel. Its created_at is converted to
                        // local time and then formatted two ways: hh:mm a for the row and
                        // dd/MM/yyyy for the date header.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObjectDetails = jsonArray.getJSONObject(i);
                            ChatMessageModel msgModel = new ChatMessageModel();
                            msgModel.setMessage_id("" + jsonObjectDetails.optString("id"));
                            msgModel.setSender_id("" + jsonObjectDetails.optString("created_by"));
                            msgModel.setSender_name("" + jsonObjectDetails.optString("sender_user_name"));
                            msgModel.setSender_image("" + jsonObjectDetails.optString("sender_profile_pic"));
                            msgModel.setMessage("" + CommonUtility.decodeEmoji(jsonObjectDetails.optString("message")));
                            msgModel.setSend_time("" + jsonObjectDetails.optString("created_at"));
                            msgModel.setType("" + jsonObjectDetails.optString("message_type"));
                            msgModel.setOriginal_file_name("" + jsonObjectDetails.optString("original_file_name"));

                            // Holds created_at converted to local time, still in the yyyy-MM-dd
                            // HH:mm:ss pattern. The merge loop below parses created_at in that
                            // pattern again.
                            String utcTime = CommonUtility.convertDateTimeIntoLocal("" + jsonObjectDetails.optString("created_at"),
                                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            msgModel.setCreated_at(utcTime);
                            String TimeInLocal = CommonUtility.calculateTime(utcTime, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
                            msgModel.setSend_time(TimeInLocal);
                            String displayDate = CommonUtility.convertDateFormat(utcTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
                            msgModel.setDisplayDate(displayDate);
                            // These date header flags are only provisional; the merge loop below
                            // recomputes them across the whole list.
                            if (lastDate.equalsIgnoreCase(displayDate)) {
                                msgModel.setDateShow(false);
                            } else {
                                lastDate = displayDate;
                                msgModel.setDateShow(true);
                            }
                            // Image, Video and Document rows keep the decoded message, which
                            // itemClick later opens as the media address. Only Video also stores a
                            // thumbnail.
                            if (jsonObjectDetails.optString("message_type").equalsIgnoreCase("Image")) {
                                msgModel.setMessage("" + CommonUtility.decodeEmoji(jsonObjectDetails.optString("message")));
                            } else if (jsonObjectDetails.optString("message_type").equalsIgnoreCase("Video")) {
                                msgModel.setMessage("" + CommonUtility.decodeEmoji(jsonObjectDetails.optString("message")));
                                msgModel.setThumbnail("" + jsonObjectDetails.optString("thumbnail"));
                            } else if (jsonObjectDetails.optString("message_type").equalsIgnoreCase("Document")) {
                                msgModel.setMessage("" + CommonUtility.decodeEmoji(jsonObjectDetails.optString("message")));
                            }
                            newChatMessageModelsList.add(msgModel);
                        }

                        // The page is reversed to read oldest first and then placed before the
                        // existing rows. For example, a page [m5, m4] with existing rows [m6, m7]
                        // gives [m4, m5, m6, m7].
                        Collections.reverse(newChatMessageModelsList);
                        ArrayList tList = new ArrayList();
                        tList.addAll(newChatMessageModelsList);
                        for (int temp = 0; temp < chatMessageModelsList.size(); temp++) {
                            ChatMessageModel msg = chatMessageModelsList.get(temp);
                            tList.add(msg);
                        }
                        // The list is rebuilt in place rather than replaced, because the adapter
                        // holds this same instance.
                        chatMessageModelsList.clear();
                        // lastDate starts empty, so the first row always shows its date header.
                        // Each later row shows one only when its dd/MM/yyyy differs from the row
                        // before. After the loop, lastDate holds the newest row's date, which
                        // sendMessage and onNewMessage compare against.
                        lastDate = "";

                        for (int temp1 = 0; temp1 < tList.size(); temp1++) {
                            ChatMessageModel msgModel = (ChatMessageModel) tList.get(temp1);
                            String displayDate = CommonUtility.convertDateFormat(msgModel.getCreated_at(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
                            msgModel.setDisplayDate(displayDate);
                            if (lastDate.equalsIgnoreCase(displayDate)) {
                                msgModel.setDateShow(false);
                            } else {
                                lastDate = displayDate;
                                msgModel.setDateShow(true);
                            }
                            chatMessageModelsList.add(msgModel);
                        }

                        // group_info overwrites the global group name and image, which idInit and
                        // onResume read. If group_info is missing, data is null and the exception
                        // is caught below, which skips the adapter refresh and the scroll.
                        String grp_name = CommonUtility.checkString(data.optString("group_name"));
                        String grp_image = CommonUtility.checkString(data.optString("group_image"));

                        Constant.grp_name = grp_name;
                        Constant.grp_image = grp_image;

                        toolbar_tv.setText(CommonUtility.decodeEmoji(Constant.grp_name));
                        if (!Constant.grp_image.equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, "" + Constant.grp_image.replaceAll(" ", "%20"), profile_pic_iv, R.mipmap.phl_group);
                        } else {
                            Utils.displayImageUsingList(context, "", profile_pic_iv, R.mipmap.phl_group);
                        }

                        // One full refresh covers both the rows inserted at the front and the
                        // recomputed date headers.
                        chattingAdapter.notifyDataSetChanged();

                        // Page 1 jumps to the newest row. For older pages, scrolling to the number
                        // of rows just added shows the row that was at the top before, so 20 new
                        // rows bring position 20 into view.
                        if (page_no == 1) {
                            recyclerView.scrollToPosition(chatMessageModelsList.size() - 1);
                        } else {
                            recyclerView.scrollToPosition(newChatMessageModelsList.size());
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {

                        // Status 0 carries no message list; only the group header is refreshed,
                        // and the rows already shown stay as they are.
                        JSONObject data = jsonObject.optJSONObject("group_info");

                        String grp_name = CommonUtility.checkString(data.optString("group_name"));
                        String grp_image = CommonUtility.checkString(data.optString("group_image"));

                        Constant.grp_name = grp_name;
                        Constant.grp_image = grp_image;

                        toolbar_tv.setText(Constant.grp_name);
                        if (!Constant.grp_image.equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, "" + Constant.grp_image.replaceAll(" ", "%20"), profile_pic_iv, R.mipmap.phl_group);
                        } else {
                            Utils.displayImageUsingList(context, "", profile_pic_iv, R.mipmap.phl_group);
                        }
                    } else {
                        if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // Any parse failure is only logged, and the list keeps whatever it held before.
            e.printStackTrace();
        } finally {
            if (count != null && !count.equalsIgnoreCase("")) {
                member_count = Integer.parseInt(count);
            } else {
                member_count = 0;
            }
            // The reported member count is overridden so sending stays enabled
            member_count = 2;
        }
    }

    @Override
    public void getErrorResponce(String error, int apiCode) {
    }


    /**
     * Always reloads page 1 first. It shows the loader only when returning from an upload, which
     * is marked by using_media set to yes. It then joins the group over the socket, but an empty
     * Constant.grp_id closes the screen instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        if (CommonUtility.getGlobalString(activity, "using_media").equalsIgnoreCase("yes")) {
            apiCall(true);
        } else {
            apiCall(false);
        }
        if (!Constant.grp_id.equalsIgnoreCase("")) {
            isActivityVisible = true;
            toolbar_tv.setText(Constant.grp_name);
            // add_user identifies this user and group to the socket. receiver_id and
            // receiver_group_id both carry the group id, and chat_type 2 matches the value
            // sendMessage and the upload send.
            JSONObject object = new JSONObject();
            try {
                object.put("id", "" + CommonUtility.getGlobalString(context, "user_id"));
                object.put("receiver_id", "" + Constant.grp_id);
                object.put("receiver_group_id", "" + Constant.grp_id);
                object.put("chat_type", "2");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mSocket.emit("add_user", object);
            // The listener is attached on every resume and removed in onPause, so only one copy
            // stays registered across pause and resume cycles.
            mSocket.on("new_message", onNewMessage);
            mSocket.connect();
        } else {
            finish();
        }
    }

    /**
     * Disconnects and removes the listener, so messages that arrive while paused are not added
     * here. The reload of page 1 in onResume picks them up from history.
     */
    @Override
    public void onPause() {
        isActivityVisible = false;
        super.onPause();
        mSocket.disconnect();
        mSocket.off("new_message", onNewMessage);
    }

    /**
     * Emits one message over the socket and, when message is not blank, appends a local copy so
     * the sender sees it at once. Typed text arrives here with empty format, name and id. After an
     * upload, the call carries the server filename as message along with the returned message id.
     */
    private void sendMessage(String message, String fileType, String fileFormate, String picturePath, String messageId) {
        JSONObject object = new JSONObject();
        try {
            object.put("sender_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            object.put("receiver_id", "" + Constant.grp_id);
            object.put("receiver_group_id", "" + Constant.grp_id);
            // Text is emoji-encoded before sending, while rows read from history or the socket are
            // decoded.
            object.put("message", "" + CommonUtility.encodeEmoji(message));
            object.put("chat_type", "2");
            object.put("type", "" + fileType.toLowerCase());
            object.put("file_format", "" + fileFormate);
            object.put("original_file_name", "" + picturePath);
            object.put("message_id", "" + messageId);
            // Only video carries a thumbnail. Other types clear videoThumbnail first, so the local
            // row built below does not reuse the thumbnail of an earlier video.
            if (fileType.equalsIgnoreCase("video")) {
                object.put("thumbnail", "" + videoThumbnail);
            } else {
                videoThumbnail = "";
                object.put("thumbnail", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSocket.emit("send_message", object, "CAM");
        // A blank message is still emitted but gets no local row.
        if (message != null && !message.trim().equalsIgnoreCase("")) {
            ChatMessageModel msgModel = new ChatMessageModel();
            msgModel.setMessage("" + message);
            msgModel.setMessage_id("");
            msgModel.setReceiver_id("" + Constant.grp_id);
            msgModel.setSender_id("" + CommonUtility.getGlobalString(context, "user_id"));
            msgModel.setReceiver_name("");
            msgModel.setSender_name("");
            msgModel.setType("" + fileType);
            msgModel.setFileFormate("" + fileFormate);
            msgModel.setOriginal_file_name("" + picturePath);
            msgModel.setThumbnail("" + videoThumbnail);
            // send_date holds the date as MM-dd-yyyy and send_time holds the clock time.
            String send_date = CommonUtility.convertDateFormat(CommonUtility.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy");
            String send_time = CommonUtility.convertDateFormat(CommonUtility.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss", "hh:mm a");
            msgModel.setSend_date(send_date);
            msgModel.setSend_time(send_time);
            // created_at keeps the raw getCurrentDateTime value in yyyy-MM-dd HH:mm:ss, the same
            // pattern the history merge parses.
            String utcTime = CommonUtility.getCurrentDateTime();
            msgModel.setCreated_at(utcTime);
            // send_date is reformatted from MM-dd-yyyy to dd/MM/yyyy, so it compares directly with
            // the dates built in the history merge.
            String displayDate = CommonUtility.convertDateFormat(send_date, "MM-dd-yyyy", "dd/MM/yyyy");
            msgModel.setDisplayDate(displayDate);
            if (chatMessageModelsList != null && chatMessageModelsList.size() > 0) {
                ChatMessageModel chatMsgModel = chatMessageModelsList.get(chatMessageModelsList.size() - 1);
                String lastDate = chatMsgModel.getDisplayDate();
            } else {
                // With an empty list, lastDate is reset, so the first row gets a date header.
                lastDate = "";
            }

            // This compares against the lastDate field, which the merge loop and earlier appends
            // leave at the newest row's date. A message on the same day hides its header, and a
            // new day shows one and moves lastDate forward.
            if (lastDate.equalsIgnoreCase(displayDate)) {
                msgModel.setDateShow(false);
            } else {
                lastDate = displayDate;
                msgModel.setDateShow(true);
            }

            chatMessageModelsList.add(msgModel);
            chattingAdapter.notifyDataSetChanged();
            // The new row is last, so scrolling to size minus one brings it into view.
            recyclerView.scrollToPosition(chatMessageModelsList.size() - 1);
        }
    }

    /**
     * Date of the most recent row that got a header decision. The history merge, sendMessage and
     * onNewMessage all share it, and an empty value makes the next row show its date.
     */
    String lastDate = "";
    /**
     * Socket callbacks arrive off the main thread, so the row is built inside runOnUiThread before
     * the list and adapter are touched.
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // args[0] is cast to the message JSON. optString returns an empty string for a
                    // missing key, so absent fields become empty rather than null.
                    JSONObject data = (JSONObject) args[0];
                    String message = "", utcTime = "", sender_id = "", type = "",
                            thumbnail = "", file_format = "", original_file_name = "", sender_user_name = "";
                    try {
                        message = data.optString("message");
                        message = CommonUtility.decodeEmoji(message);
                    } catch (Exception e) {
                        message = "";
                    }

                    try {
                        sender_id = data.optString("sender_id");
                    } catch (Exception e) {
                    }

                    try {
                        type = data.optString("type");
                    } catch (Exception e) {
                    }

                    try {
                        file_format = data.optString("file_format");
                    } catch (Exception e) {
                    }

                    try {
                        original_file_name = data.optString("original_file_name");
                    } catch (Exception e) {
                    }

                    try {
                        utcTime = data.optString("created_at");
                    } catch (Exception e) {
                    }

                    try {
                        thumbnail = "" + data.optString("thumbnail");
                    } catch (Exception e) {
                    }

                    try {
                        sender_user_name = data.optString("sender_user_name");
                        if (type.equalsIgnoreCase("Video") || type.equalsIgnoreCase("Document") || type.equalsIgnoreCase("Image")) {
                            message = "" + message;
                        }
                    } catch (Exception e) {
                    }

                    // The row is built the same way as the local copy in sendMessage, except that
                    // the sender comes from the payload and the receiver is the current user.
                    ChatMessageModel msgModel = new ChatMessageModel();
                    msgModel.setMessage("" + CommonUtility.decodeEmoji(message));
                    msgModel.setMessage_id("");
                    msgModel.setSender_id("" + sender_id);
                    msgModel.setReceiver_id("" + CommonUtility.getGlobalString(context, "user_id"));
                    msgModel.setReceiver_name("");
                    msgModel.setSender_name(sender_user_name);
                    msgModel.setType("" + type);
                    msgModel.setFileFormate("" + file_format);
                    msgModel.setOriginal_file_name("" + original_file_name);
                    msgModel.setThumbnail("" + thumbnail);

                    // The socket's created_at is converted to local time and split into MM-dd-yyyy
                    // and hh:mm a, which are the same fields sendMessage fills.
                    String send_date = CommonUtility.convertDateTimeIntoLocal(utcTime, "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy");
                    String send_time = CommonUtility.convertDateTimeIntoLocal(utcTime, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
                    msgModel.setSend_date(send_date);
                    msgModel.setSend_time(send_time);
                    msgModel.setCreated_at(CommonUtility.convertDateTimeIntoLocal(utcTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
                    String displayDate = CommonUtility.convertDateFormat(send_date, "MM-dd-yyyy", "dd/MM/yyyy");
                    msgModel.setDisplayDate(displayDate);
                    if (chatMessageModelsList != null && chatMessageModelsList.size() > 0) {
                        ChatMessageModel chatMsgModel = chatMessageModelsList.get(chatMessageModelsList.size() - 1);
                        String lastDate = chatMsgModel.getDisplayDate();
                    } else {
                        lastDate = "";
                    }

                    // Same date header rule as sendMessage: a new dd/MM/yyyy shows a header and
                    // becomes lastDate.
                    if (lastDate.equalsIgnoreCase(displayDate)) {
                        msgModel.setDateShow(false);
                    } else {
                        lastDate = displayDate;
                        msgModel.setDateShow(true);
                    }

                    chatMessageModelsList.add(msgModel);
                    chattingAdapter.notifyDataSetChanged();
                    // Each incoming message scrolls the list to the bottom, even if the user was
                    // reading older rows.
                    recyclerView.scrollToPosition(chatMessageModelsList.size() - 1);
                }
            });
        }
    };

    /**
     * Opens a three-choice dialog. Camera leads to a second dialog for photo or video, and Choose
     * from Library opens the document chooser.
     */
    private void selectImage() {
        final CharSequence[] items = {"Camera", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Attachment!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their labels, so renaming an entry in items also means
                // changing these comparisons.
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
     * Offers a photo through cameraIntent or a video through the system recorder. Both end in
     * onActivityResult.
     */
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    cameraIntent();
                } else if (items[item].equals("Record Video")) {
                    // The recorder is given no output path, so onActivityResult reads the clip
                    // location from the returned intent data.
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    startActivityForResult(intent, REQUEST_VIDEO);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Library selection uses the same document chooser as files.
     */
    private void galleryIntent() {
        showFileChooser();
    }

    private void showFileChooser() {
        final String[] mimeTypes =
                {
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "text/plain",
                        "application/pdf"
                };

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }

    /**
     * Path the camera writes to. cameraIntent sets it, and onActivityResult reads it back for
     * REQUEST_CAMERA.
     */
    String fileLocation = "";

    /**
     * Points the camera at the file from CommonUtility.getFilename through a content URI. The path
     * is recorded in fileLocation because the capture result is not read for it.
     */
    private void cameraIntent() {
        // Creates a hidden .Image folder in external storage when it is absent; the photo itself
        // goes to newFile.
        File imagePath = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File newFile = new File(CommonUtility.getFilename());
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        fileLocation = newFile.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The "com.evrevio" authority must match the FileProvider declared for the app. Otherwise
        // getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(context, "com.evrevio", newFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Another capture flow. It checks that some camera activity exists, then creates a timestamped
     * file with createImageFile, which also sets picturePath, fileFormate and fileType. It then
     * starts capture under REQUEST_CAMERA.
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
                Log.e("exe", ex.toString());
            }


            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.evrevio",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }


        }
    }

    /**
     * Creates an empty jpg in the public Pictures folder. createTempFile adds digits after the
     * prefix, so the name reads JPEG_yyyyMMdd_HHmmss_ followed by digits and .jpg.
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

        // The attachment fields are set here already, before the camera has written anything.
        picturePath = image.getAbsolutePath();
        fileFormate = "jpg";
        fileType = "image";
        return image;
    }

    /**
     * Ignores every result that is not RESULT_OK. SELECT_FILE goes through file_validations, while
     * camera, crop and video results set the attachment fields directly and start the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // If getData cannot be resolved, the exception is caught and the empty path
                // matches no extension, so file_validations shows the format dialog.
                String selectedPath = "";
                try {
                    selectedPath = Utils.getFilePath(context, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                file_validations(selectedPath);
            } else if (requestCode == REQUEST_CAMERA) {

                // The path was saved before launch because the camera result is not read for it.
                // The result of FileUtils.getPath is the one kept.
                Uri fileUri = Uri.fromFile(new File(fileLocation));
                picturePath = CommonUtility.getPath(activity, fileUri);
                picturePath = FileUtils.getPath(activity, fileUri);
                // A usable compressed copy replaces the original. An empty result, a null one or
                // the text null keeps the original path.
                String compressedImagePath = CommonUtility.compressImage(picturePath);
                if (compressedImagePath != null && !compressedImagePath.equalsIgnoreCase("") &&
                        !compressedImagePath.equalsIgnoreCase("null")) {
                    picturePath = compressedImagePath;
                }
                fileFormate = "jpg";
                fileType = "image";
                // Setting using_media to yes makes the next onResume show the loader while history
                // reloads.
                CommonUtility.setGlobalString(activity, "using_media", "yes");
                new SendDataAsyncTask(activity).executeNetworkCall();
            } else if (requestCode == 55) {

                // Code 55 is the crop screen started by callCoverCropImageView. Its result is read
                // from Constant.finalUri, not from data.
                setCropImage(Constant.finalUri);
            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    // Recorded clips are always labelled video with format mp4.
                    picturePath = Utils.getFilePath(context, data.getData());
                    fileType = "video";
                    fileFormate = "mp4";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (picturePath != null) {
                        // The thumbnail is produced before upload and sent as a second file part
                        // by SendDataAsyncTask.
                        videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                        CommonUtility.setGlobalString(activity, "using_media", "yes");
                        new SendDataAsyncTask(activity).executeNetworkCall();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes the image to ImageCropActivity through Constant.uri and waits for request code 55.
     */
    private void callCoverCropImageView(Uri resultUri) {
        Constant.uri = resultUri;
        Intent intent = new Intent(activity, ImageCropActivity.class);
        startActivityForResult(intent, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Resolves the cropped image to a file path, compresses it when possible, labels it a jpg
     * image and starts the upload. Any failure is only logged.
     */
    private void setCropImage(Uri resultUri) {
        try {
            picturePath = CommonUtility.getPath(activity, resultUri);
            picturePath = FileUtils.getPath(activity, resultUri);
            String compressedImagePath = CommonUtility.compressImage(picturePath);
            if (compressedImagePath != null && !compressedImagePath.equalsIgnoreCase("") &&
                    !compressedImagePath.equalsIgnoreCase("null")) {
                picturePath = compressedImagePath;
            }
            fileFormate = "jpg";
            fileType = "image";
            CommonUtility.setGlobalString(activity, "using_media", "yes");
            new SendDataAsyncTask(activity).executeNetworkCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Chooses the format and type from the path's ending and rejects anything else with a dialog.
     * It then checks the size, compresses images and makes a video thumbnail before starting the
     * upload. The parameter hides the picturePath field, and the field is assigned only once the
     * checks pass.
     */
    private void file_validations(String picturePath) {
        boolean chkFormate = false;
        // The video entries keep their leading dot, so fileFormate becomes a value such as .mp4,
        // while other types have no dot. The loop does not stop at a match, but no two entries can
        // both end the same path, since a name ending in docx does not end in doc.
        String[] formateArray = {"jpg", "png", "jpeg", ".mp4", ".3gp", ".mov", "pdf", "doc", "txt", "docx"};
        for (int i = 0; i <= formateArray.length - 1; i++) {
            if (picturePath.toLowerCase().endsWith(formateArray[i])) {
                fileFormate = formateArray[i];

                if (fileFormate.equalsIgnoreCase("pdf") || fileFormate.equalsIgnoreCase("doc")
                        || fileFormate.equalsIgnoreCase("docx") || fileFormate.equalsIgnoreCase("txt")) {
                    fileType = "document";
                } else if (fileFormate.equalsIgnoreCase("jpg") || fileFormate.equalsIgnoreCase("png") || fileFormate.equalsIgnoreCase("jpeg")) {
                    fileType = "image";
                } else if (fileFormate.equalsIgnoreCase(".mp4") || fileFormate.equalsIgnoreCase(".3gp") || fileFormate.equalsIgnoreCase(".mov")) {
                    fileType = "video";
                }

                chkFormate = true;
            }
        }

        if (chkFormate == false) {
            CommonUtility.showDialog("", activity, context, "File must be png or jpeg or jpg or doc or docx or txt or pdf or mp4 or 3gp or mov files");
        } else {
            // The size is floored to whole KB and then to whole MB. For example, 26,214,399 bytes
            // gives 25,599 KB and then 24 MB, which passes, while 26,214,400 bytes gives exactly
            // 25 and is rejected. A missing file has length 0 and passes.
            long file_size = (new File(picturePath).length()) / 1024;
            long mb = file_size / 1024;
            if (mb < 25) {
                // Whether to compress is decided by CommonUtility.getFileType, separately from the
                // fileType chosen above.
                String type = "" + CommonUtility.getFileType(picturePath);
                this.picturePath = picturePath;
                if (type != null && type.equalsIgnoreCase("image")) {
                    String compressedImagePath = CommonUtility.compressImage(this.picturePath);

                    if (compressedImagePath != null && !compressedImagePath.equalsIgnoreCase("") &&
                            !compressedImagePath.equalsIgnoreCase("null")) {
                        this.picturePath = compressedImagePath;
                    }
                }

                // fileType still holds the value set in the loop above, so only video endings get
                // a thumbnail.
                if (fileType.equalsIgnoreCase("video")) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, this.picturePath, 2);
                }
                CommonUtility.setGlobalString(activity, "using_media", "yes");
                new SendDataAsyncTask(activity).executeNetworkCall();
            } else {
                CommonUtility.showDialog("", activity, context, "File size should not Exceed 25 MB !!");
            }
        }
    }

    /**
     * from names the kind of row tapped in the adapter. Images open full screen through
     * Constant.image, while videos and files open only when the message is an http or https
     * address.
     */
    @Override
    public void itemClick(int position, String from) {
        if (from.equalsIgnoreCase("MyImage")) {
            Constant.image = chatMessageModelsList.get(position).getMessage();
            Intent intent = new Intent(activity, ViewFullImageActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (from.equalsIgnoreCase("video")) {
            Uri videoUri = Uri.parse(chatMessageModelsList.get(position).getMessage());
            if (!isWebUri(videoUri)) {
                return;
            }
            Intent i = new Intent(Intent.ACTION_VIEW, videoUri);
            i.setDataAndType(videoUri, "video/*");
            context.startActivity(i);
        } else if (from.equalsIgnoreCase("OtherImage")) {
            Constant.image = chatMessageModelsList.get(position).getMessage();
            Intent intent = new Intent(activity, ViewFullImageActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (from.equalsIgnoreCase("MyFileClick") || from.equalsIgnoreCase("OtherFileClick")) {
            // endsWith is case-sensitive, so a name ending in .pdf opens directly, while one
            // ending in .PDF, like any other file, goes through openDocfile.
            if (chatMessageModelsList.get(position).getOriginal_file_name().endsWith(".pdf")) {
                openPDF(chatMessageModelsList.get(position).getMessage());
            } else {
                openDocfile(chatMessageModelsList.get(position).getMessage());
            }
        }
    }

    /**
     * Hands a web address to whatever app handles ACTION_VIEW. Addresses that are not http or
     * https are ignored.
     */
    public void openPDF(final String newurl) {
        Uri pdfUri = Uri.parse(newurl);
        if (!isWebUri(pdfUri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(pdfUri);
        ChattingGroupActivity.this.startActivity(intent);
    }

    /**
     * The scheme check ignores case. A URI without a scheme gives null, which fails both
     * comparisons, so false is returned.
     */
    private static boolean isWebUri(Uri uri) {
        String scheme = uri.getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    /**
     * Rewrites every http: in the address to https:, then works on a background thread. It opens a
     * connection to the address and then shows either a plain chooser or a store intent.
     * Connection failures are only logged, and the chooser step runs regardless.
     */
    public void openDocfile(final String url) {
        final String newurl;
        if (url.contains("http:")) {
            newurl = url.replace("http:", "https:");
        } else {
            newurl = url;
        }

        final Uri webPageUri = Uri.parse(newurl);
        if (!isWebUri(webPageUri)) {
            return;
        }

        // The chooser is built on the main thread and started later from the background task.
        final Intent webIntentFallBackPageChooserIntent =
                Intent.createChooser(new Intent(Intent.ACTION_VIEW, webPageUri),
                        WEB_FALLBACK_CHOOSER_INTENT_TITLE);

        @SuppressLint("StaticFieldLeak") final AsyncTask<Void, Void, Void> execute =
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {

                        final URL url;
                        try {
                            url = new URL(newurl);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                            return null;
                        }

                        try {
                            // The cast to HttpsURLConnection relies on the https rewrite above.
                            // The connect timeout is 30000 ms, which is 30 seconds.
                            final HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                            connection.setConnectTimeout(30000);
                            connection.setDoOutput(true);
                            connection.connect();
                            connection.getResponseCode();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // With no stores listed, the chooser starts only if queryIntentActivities
                        // finds at least one handler for it.
                        if (staticListAvailablePlayStores.isEmpty()) {
                            final List<ResolveInfo> resolveInfos =
                                    getPackageManager()
                                            .queryIntentActivities(webIntentFallBackPageChooserIntent,
                                                    PackageManager.MATCH_DEFAULT_ONLY);

                            final boolean hasApplicationToHandleIt = resolveInfos.size() > 0;

                            if (hasApplicationToHandleIt) {
                                startActivity(webIntentFallBackPageChooserIntent);
                            }
                        } else {
                            // Builds one store intent per listed store, all for
                            // APP_PACKAGE_MAKETING_FOR.
                            final List<Intent> storeSpecificIntents = new ArrayList<>();

                            for (final String store : staticListAvailablePlayStores) {

                                final Intent intent =
                                        AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(store,
                                                APP_PACKAGE_MAKETING_FOR);

                                storeSpecificIntents.add(intent);
                            }

                            final Intent chosenStoreLaunchIntent =
                                    AppStoreIntentHelper.GenerateCustomChooserIntent(activity,
                                            storeSpecificIntents, staticListAvailablePlayStores,
                                            webIntentFallBackPageChooserIntent);

                            // The check is by identity: if the helper hands back the fallback
                            // chooser itself, the same handler check as in the empty-store branch
                            // applies.
                            if (chosenStoreLaunchIntent == webIntentFallBackPageChooserIntent) {
                                final List<ResolveInfo> resolveInfos =
                                        getPackageManager()
                                                .queryIntentActivities(webIntentFallBackPageChooserIntent,
                                                        PackageManager.MATCH_DEFAULT_ONLY);

                                final boolean hasApplicationToHandleIt = resolveInfos.size() > 0;

                                if (hasApplicationToHandleIt) {
                                    startActivity(webIntentFallBackPageChooserIntent);
                                }
                            } else {
                                // NEW_TASK is added before a store intent is launched.
                                chosenStoreLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(chosenStoreLaunchIntent);
                            }
                        }

                        return null;
                    }

                };

        execute.execute();
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller and finishes, instead of the default
     * back behaviour.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * True only when write storage, read storage and camera are all granted.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
    }

    /**
     * Opens the picker only when at least three results arrive and the first three are granted.
     * requestCode is not checked, so any permission result reaches this logic.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            selectImage();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When none of the three asks for a rationale, which is also the state after the
                // user picks Never ask again, a persistent snackbar offers the app's settings
                // screen.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {// user has check the 'Never ask again'
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Open settings screen
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            // onActivityResult has no branch for 1000, so returning from settings
                            // triggers nothing here.
                            startActivityForResult(i, 1000);
                        }
                    });

                    View sbView = snackbar.getView();
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    // Allowing three lines keeps the longer message from being cut off in the
                    // snackbar.
                    textView.setMaxLines(3);
                    snackbar.show();
                }
            }
        }
    }

    /**
     * Uploads the file described by the activity's picturePath, fileType, fileFormate and
     * videoThumbnail fields as a multipart request. On success it sends a chat message that points
     * at the stored file. An AsyncTask runs only once, so every caller creates a new instance.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;
        private String reply = "";

        /**
         * The context argument is not stored; the task reads the activity's fields and context
         * instead.
         */
        public SendDataAsyncTask(Context context) {
        }

        /**
         * Offline, this only shows a toast, and the attachment fields stay as they were set.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(activity)) {
                execute();
            } else {
                Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is non-cancelable and stays until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Form fields use UTF-8. The sender and group ids and chat_type 2 match the values
                // used on the socket.
                MultipartUtility multipart = new MultipartUtility("https://uploads.example/api/v1/file_upload", "UTF-8", context);
                multipart.addFormField("sender_id", "" + CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("receiver_id", "" + Constant.grp_id);
                multipart.addFormField("receiver_group_id", "" + Constant.grp_id);
                multipart.addFormField("type", "" + fileType);
                multipart.addFormField("file_format", "" + fileFormate);
                multipart.addFormField("chat_type", "2");
                // The file part is named message, the same field that history and socket payloads
                // use for the file address.
                if (picturePath != null && !picturePath.equalsIgnoreCase("")) {
                    multipart.addFilePart("message", picturePath);
                }
                // A thumbnail part is added only for video that has a thumbnail path.
                if (fileType.equalsIgnoreCase("video")) {
                    if (videoThumbnail != null && !videoThumbnail.equalsIgnoreCase("")) {
                        multipart.addFilePart("thumbnail", videoThumbnail);
                    }
                }
                // finish returns the server reply. If anything throws, reply stays empty, the JSON
                // parse in onPostExecute fails and only a stack trace is logged.
                reply = multipart.finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            if (reply != null) {
                try {
                    final JSONObject jsonObject = new JSONObject(reply);
                    String message = jsonObject.optString("message");
                    // On status 1, the server filename becomes the message text, and its thumbnail
                    // replaces videoThumbnail before sendMessage emits it. Status 4 goes to
                    // showToast, and any other status shows the server message in a short toast.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = jsonObject.optJSONObject("details");
                        String filename = "" + details.optString("filename");
                        String original_file_name = "" + details.optString("original_file_name");
                        String messageId = "" + details.optString("message_id");
                        videoThumbnail = "" + details.optString("thumbnail");
                        sendMessage(filename, fileType, fileFormate, original_file_name, messageId);
                    } else {
                        if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                            showToast(message);
                        } else {
                            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
