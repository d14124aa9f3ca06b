/*
 * Runs a one-to-one chat screen. Message history comes from an HTTP API under request code 65 and
 * fills a list that backs a RecyclerView. Live messages arrive over a socket.io socket taken from
 * the application object, and text is sent over that same socket. Images, videos and documents are
 * first uploaded as a multipart POST in SendDataAsyncTask, and the filename in the server's reply
 * is then sent as the socket message. The picker callbacks, the upload and sendMessage share state
 * through picturePath, fileType, fileFormate and videoThumbnail. Date headers are computed against
 * lastDate, and the chat partner and record ids are read from static Constant fields.
 */
package com.evrevio.Activity.chat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Adapter.chat.ChattingOneToOneAdapter;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives history responses through getSuccessResponce, and adapter taps through itemClick with a
 * position and a type string.
 */
public class ChattingOneToOneActivity extends SuperActivity2 implements View.OnClickListener, RecyclerInterface {
    ImageView back_img;
    Bitmap bitmap;
    private RecyclerView recyclerView;
    /**
     * Holds the messages in display order, oldest at index 0 and newest last. The adapter is built
     * on this same list object, so it is only ever changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ChatMessageModel> chatMessageModelsList = new ArrayList<>();
    private ChattingOneToOneAdapter chattingAdapter;
    private ImageView send_img;
    private EditText msg_input_et;
    /**
     * Taken from the application object, so other screens can hold the same socket. This screen
     * attaches its listener and connects in onResume, and detaches and disconnects in onPause.
     */
    private Socket mSocket;
    private TextView toolbar_tv;
    /**
     * Read from the launching intent. Requests and emits in this class use Constant.other_user_id
     * instead.
     */
    private String otherUserID = "";
    private ImageView profile_pic_iv;
    VollyApiActivity vollyApiActivity;
    private EndlessRecyclerChatViewScrollListener scrollListener;
    Activity activity;
    Context context;
    private RelativeLayout relative_layout, relative_bottom, rel_bottom_text;
    /**
     * Both flags are overwritten from every history response as "1" or some other value. Together
     * they decide whether a tap on the profile picture opens the user profile or the page home
     * screen.
     */
    String is_admin = "";
    String is_owner = "";
    private ImageView add_media_btn;
    /**
     * One-based history page. onLoadMore increments it and onResume resets it to 1. Page 1
     * replaces the list, and later pages are placed in front of it.
     */
    int page_no = 1;


    // API //
    HashMap<String, String> urlParameter;

    /**
     * Request codes for startActivityForResult. The crop screen uses the literal 55, which
     * onActivityResult matches directly.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2;
    /**
     * Path of the file to upload. The camera, crop, video and document paths set it, and
     * SendDataAsyncTask sends it as the "message" file part.
     */
    String picturePath = "";
    /**
     * Local thumbnail path for a video before upload. After a successful upload it holds the
     * server's thumbnail value. sendMessage clears it for every type other than video.
     */
    String videoThumbnail = "";
    /**
     * Format sent with an upload, such as "jpg" or ".mp4". file_validations copies the matched
     * suffix, leading dot included.
     */
    String fileFormate = "";
    String fileType = "";

    /**
     * Requested together when attachments are added. onRequestPermissionsResult reads grant
     * results 0, 1 and 2 in this exact order.
     */
    public final String[] STORAGE_PERMS={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };


    public final int INITIAL_REQUEST=250;
    /**
     * Evaluates to 250 + 3 = 253.
     */
    public final int STORAGE_REQUEST=INITIAL_REQUEST+3;
    /**
     * the available play stores
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<>();

    /**
     * the application package name used for the store intents
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";

    /**
     * static final String, title for PageChooser for fallback
     */
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";

    /**
     * Static so it can be read without an instance. onCreate, onStart and onResume set it true,
     * and onPause sets it false.
     */
    public static boolean isActivityVisible;


    private ProgressDialog progressDialog;
    private TextView error_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // idInit must run before getChatData, because getChatData attaches the adapter to the
        // recyclerView that idInit looks up. History is not loaded here; onResume runs after
        // onCreate and makes the first apiCall.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);

        activity = ChattingOneToOneActivity.this;
        context = ChattingOneToOneActivity.this;

        TextView status_bar_tv = findViewById(R.id.status_bar_tv);
        setStatusBarHeight(status_bar_tv);


        // The socket must be taken before onResume, which emits on it and connects it.
        mSocket = ((MyApplicationNew) getApplication()).getSocket();

        isActivityVisible = true;

        otherUserID = getIntent().getStringExtra("other_user_id");

        idInit();

        progressDialog = new ProgressDialog(ChattingOneToOneActivity.this);
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);

        getChatData();

        makeDir();
    }

    private void makeDir() {
        SimpleDateFormat _date_format = new SimpleDateFormat("ddMMyyyy_HHmm");
        _date_format.format(new Date());
        // Creates the directory chain for the path from CommonUtility.getFilename() when that path
        // does not exist yet.
        File file = new File(CommonUtility.getFilename());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /*Initialize Id's*/
    private void idInit() {
        back_img = findViewById(R.id.back_img);
        relative_layout = findViewById(R.id.relative_layout);
        relative_bottom = findViewById(R.id.relative_bottom);
        rel_bottom_text = findViewById(R.id.rel_bottom_text);
        add_media_btn = findViewById(R.id.add_media_btn);

        profile_pic_iv = findViewById(R.id.profile_pic_iv);
        send_img = findViewById(R.id.send_img);
        send_img.setOnClickListener(this);
        msg_input_et = findViewById(R.id.msg_input_et);
        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        error_tv = (TextView) findViewById(R.id.error_tv);
        setData();
        toolbar_tv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        add_media_btn.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // stackFromEnd lays out the items from the bottom, so a short conversation sits next to
        // the input row, as in a chat.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChattingOneToOneActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        msg_input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only ever makes the send button clickable and never turns that off again. The
                // send click itself therefore rejects blank text.
                if (msg_input_et.getText().toString().trim().length() > 0) {

                    send_img.setClickable(true);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Asks for the next page only when the list already holds at least
        // Constant.lazyLoadingLimit items. With a limit of 20, a first page of 12 messages
        // triggers no more requests, while a full page of 20 raises page_no to 2 and calls
        // apiCall(true).
        scrollListener = new EndlessRecyclerChatViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (chatMessageModelsList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    apiCall(true);
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);


    }

    /*Set Data*/
    private void setData() {
        // Runs again after each history response so the header shows the name and picture that
        // response set. Spaces in the image URL become %20, so "a b.jpg" becomes "a%20b.jpg".
        toolbar_tv.setText(CommonUtility.decodeEmoji(Constant.chat_user_name));
        if (!Constant.chat_user_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, "" + Constant.chat_user_image.replaceAll(" ", "%20"),
                    profile_pic_iv, R.mipmap.phl_group);
        }
        profile_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Record id "0" with chat type "1" opens the other user's profile directly. Any
                // other record opens that profile only for an owner or admin, and everyone else
                // goes to PageHomeActivity.
                if (Constant.record_id.equalsIgnoreCase("0") && Constant.chat_type.equalsIgnoreCase("1")) {

                    // The profile screen is started with no extras. Name, image and user id reach
                    // it through these global strings, which must therefore be written before
                    // startActivity.
                    CommonUtility.setGlobalString(activity, "other_name", Constant.chat_user_name);
                    CommonUtility.setGlobalString(activity, "other_profile_image", Constant.chat_user_image);
                    CommonUtility.setGlobalString(activity, "post_user_id", Constant.other_user_id);

                    if (CommonUtility.isNetworkAvailable(context)) {

                        // Cleared before opening the profile, so the target screen starts without
                        // a skill-cloud filter.
                        Constant.filter_skills_cloud_name = "";
                        Intent intent = new Intent(activity, OtherUserProfileActivity.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);

                    } else {

                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    }
                } else {
                    if (is_owner.equalsIgnoreCase("1") || is_admin.equalsIgnoreCase("1")) {

                        CommonUtility.setGlobalString(activity, "other_name", Constant.chat_user_name);
                        CommonUtility.setGlobalString(activity, "other_profile_image", Constant.chat_user_image);
                        CommonUtility.setGlobalString(activity, "post_user_id", Constant.other_user_id);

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
                            Intent intent = new Intent(activity, PageHomeActivity.class);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        } else {
                            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                        }

                    }
                }
            }
        });

    }

    /**
     * Sends the current page_no and Constant.lazyLoadingLimit together with the stored user id and
     * auth token. VollyApiActivity delivers the reply to getSuccessResponce tagged with request
     * code 65. showLoader is passed through to it.
     */
    public void apiCall(boolean showLoader) {

        if (Utils.isNetworkAvailable(context)) {
            // Input...//
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("record_id", "" + Constant.record_id);
            urlParameter.put("receiver_id", "" + Constant.other_user_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);


            vollyApiActivity = null;
            // Request code 65 is the only code getSuccessResponce acts on, so it must match there.
            vollyApiActivity = new VollyApiActivity(activity, ChattingOneToOneActivity.this, urlParameter,
                    "/api/v1/chat_history", 65, showLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    private void getChatData() {
        // The adapter gets the same list instance and this activity as its RecyclerInterface, so
        // its taps come back to itemClick.
        chattingAdapter = new ChattingOneToOneAdapter(ChattingOneToOneActivity.this, chatMessageModelsList, this);
        recyclerView.setAdapter(chattingAdapter);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.add_media_btn:
                // On API 23 and above the picker opens only once all three permissions are
                // granted. Otherwise they are requested, and onRequestPermissionsResult opens the
                // picker after approval.
                if (Build.VERSION.SDK_INT >= 23) {

                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else
                        selectImage();

                } else {
                    selectImage();
                }

                break;
            case R.id.send_img:
                Utils.hideKeyboard(activity);
                // Blank or whitespace-only input is rejected here. The TextWatcher never makes the
                // button unclickable again, so this check is the real guard.
                if (msg_input_et.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, "Enter message", Toast.LENGTH_SHORT).show();
                } else {
                    if (Utils.isNetworkAvailable(context)) {
                        if (msg_input_et != null) {
                            String msg_text = msg_input_et.getText().toString().trim();
                            // The field is cleared before sending, and sendMessage also adds the
                            // trimmed text to the list right away without waiting for the server.
                            msg_input_et.setText("");
                            sendMessage(msg_text, "text", "", "", "");
                        }
                    } else {
                        Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        isActivityVisible = true;
    }

    @Override
    public void getSuccessResponce(JSONObject response, int Request_code) {
      
        // Any exception, such as a missing "list", "receiver_info" or "page_info", drops into the
        // catch. The list and header then stay as they were.
        try {
            String message = response.optString("message");
            String chat_status = response.optString("chat_status");
            // These flags are refreshed from every response before the request code is checked, so
            // setData's tap routing always uses the latest values.
            is_admin = response.optString("is_admin");
            is_owner = response.optString("is_owner");

            if (Request_code == 65) {

                // Resets the flag that upload paths set to "yes", so later onResume reloads run
                // without the loader.
                CommonUtility.setGlobalString(activity, "using_media", "");
                // Chat status "0" hides the input row and shows the text row, and "1" does the
                // reverse. Any other value leaves both rows as they are.
                if (chat_status.equalsIgnoreCase("0")) {
                    relative_bottom.setVisibility(View.GONE);
                    rel_bottom_text.setVisibility(View.VISIBLE);
                } else if (chat_status.equalsIgnoreCase("1")) {
                    relative_bottom.setVisibility(View.VISIBLE);
                    rel_bottom_text.setVisibility(View.GONE);
                }
                if (response.optString("status").equalsIgnoreCase("1")) {

                    JSONArray jsonArray = response.getJSONArray("list");
                    JSONObject receiver_info = response.getJSONObject("receiver_info");
                    JSONObject page_info = response.getJSONObject("page_info");


                    // The receiver's name and picture are used when the receiver's record_id is
                    // empty or "0", or when the viewer is owner or admin. Otherwise the header
                    // shows the page name and image and stores page_id.
                    if (CommonUtility.checkString(receiver_info.optString("record_id")).equalsIgnoreCase("") ||
                            CommonUtility.checkString(receiver_info.optString("record_id")).equalsIgnoreCase("0")
                            || is_owner.equalsIgnoreCase("1") || is_admin.equalsIgnoreCase("1")) {

                        if (is_owner.equalsIgnoreCase("1") || is_admin.equalsIgnoreCase("1")) {
                            Constant.chat_user_name = "" + receiver_info.optString("name");
                            Constant.chat_user_image = "" + receiver_info.optString("profile_pic");
                        } else {
                            Constant.chat_user_name = "" + receiver_info.optString("name");
                            Constant.chat_user_image = "" + receiver_info.optString("profile_pic");
                        }
                    } else {
                        Constant.chat_user_name = "" + page_info.optString("page_name");
                        Constant.chat_user_image = "" + page_info.optString("page_img");
                        Constant.page_id = "" + page_info.optString("page_id");

                    }
                    setData();

                    // Page 1 replaces everything, so a reload from onResume does not duplicate
                    // messages already shown.
                    if (page_no == 1) {
                        chatMessageModelsList.clear();
                    }

                    if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                        scrollListener.loading = false;
                    } else {
                        scrollListener.loading = true;
                    }
                    ChatMessageModel chatMessageModel;


                    ArrayList<ChatMessageModel> temp_list = new ArrayList<>();

                    // Turns each JSON item into a model. created_at is converted to local time,
                    // and the send time is first set to the raw value and then replaced by the
                    // local "hh:mm a" form.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject messageObj = jsonArray.getJSONObject(i);
                        chatMessageModel = new ChatMessageModel();

                        chatMessageModel.setMessage_id("" + messageObj.optString("id"));
                        chatMessageModel.setSender_id("" + messageObj.optString("created_by"));
                        chatMessageModel.setSender_name("" + messageObj.optString("sender_user_name"));
                        chatMessageModel.setSender_image("" + messageObj.optString("sender_profile_pic"));
                        chatMessageModel.setMessage("" + CommonUtility.decodeEmoji(messageObj.optString("message")));
                        chatMessageModel.setSend_time("" + messageObj.optString("created_at"));
                        chatMessageModel.setType("" + messageObj.optString("message_type"));
                        chatMessageModel.setOriginal_file_name("" + messageObj.optString("original_file_name"));

                        String created_at = CommonUtility.convertDateTimeIntoLocal("" + messageObj.optString("created_at")
                                , "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

                        chatMessageModel.setCreated_at(created_at);


                        String send_time = CommonUtility.calculateTime(created_at, "yyyy-MM-dd HH:mm:ss",
                                "hh:mm a");


                        chatMessageModel.setSend_time(send_time);

                        String display_date = CommonUtility.convertDateFormat(created_at, "yyyy-MM-dd HH:mm:ss",
                                "dd/MM/yyyy");


                        chatMessageModel.setDisplayDate(display_date);

                        // Marks headers against lastDate for this page only. The loop at 503
                        // recomputes every header once the merged order is known.
                        if (lastDate.equalsIgnoreCase(display_date)) {
                            chatMessageModel.setDateShow(false);
                        } else {
                            lastDate = display_date;
                            chatMessageModel.setDateShow(true);
                        }


                        if (messageObj.optString("message_type").equalsIgnoreCase("Image")) {
                            chatMessageModel.setMessage("" + CommonUtility.decodeEmoji(messageObj.optString("message")));
                        } else if (messageObj.optString("message_type").equalsIgnoreCase("Video")) {
                            chatMessageModel.setMessage("" + CommonUtility.decodeEmoji(messageObj.optString("message")));
                            chatMessageModel.setThumbnail("" + messageObj.optString("thumbnail"));
                        } else if (messageObj.optString("message_type").equalsIgnoreCase("Document")) {
                            chatMessageModel.setMessage("" + CommonUtility.decodeEmoji(messageObj.optString("message")));
                        }


                        temp_list.add(chatMessageModel);

                    }

                    // Reverses the page and places it in front of the list already shown. Page
                    // items A,B,C become C,B,A; with existing items D,E the merged list is
                    // C,B,A,D,E.
                    Collections.reverse(temp_list);


                    ArrayList<ChatMessageModel> sort_list = new ArrayList<>();
                    sort_list.addAll(temp_list);

                    for (int j = 0; j < chatMessageModelsList.size(); j++) {
                        sort_list.add(chatMessageModelsList.get(j));
                    }

                    chatMessageModelsList.clear();
                    // Starting from an empty lastDate makes the first item always show a header.
                    // After that, a header appears only where the date differs from the previous
                    // item; for dates 01/02, 01/02, 02/02 the result is true, false, true.
                    lastDate = "";
                    for (int a = 0; a < sort_list.size(); a++) {

                        ChatMessageModel chatMessageModel1 = sort_list.get(a);


                        String display_date = CommonUtility.convertDateFormat(chatMessageModel1.getCreated_at(),
                                "yyyy-MM-dd HH:mm:ss",
                                "dd/MM/yyyy");


                        chatMessageModel1.setDisplayDate(display_date);

                        if (lastDate.equalsIgnoreCase(display_date)) {
                            chatMessageModel1.setDateShow(false);
                        } else {
                            lastDate = display_date;
                            chatMessageModel1.setDateShow(true);
                        }

                        chatMessageModelsList.add(chatMessageModel1);
                    }

                    chattingAdapter.notifyDataSetChanged();
                    int last_pos = chatMessageModelsList.size();

                    if (page_no == 1) {
                        // The first page jumps to the newest message at the bottom.
                        recyclerView.scrollToPosition(last_pos - 1);
                    } else {
                        // Later pages jump to the index just past the prepended items, which is
                        // the first message already on screen before the load. If 20 items were
                        // prepended, that is position 20.
                        recyclerView.scrollToPosition(temp_list.size());
                    }


                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The display date of the latest header decision. History rebuilds, sendMessage and
     * onNewMessage all read it and advance it, so it must always match the last item in the list.
     */
    String lastDate = "";

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;


        // Registers this user, receiver and record with the socket server. A socket.io client
        // buffers emits made before connect and sends them once connected.
        JSONObject obj1 = new JSONObject();
        try {
            obj1.put("id", "" + CommonUtility.getGlobalString(context, "user_id"));
            obj1.put("receiver_id", "" + Constant.other_user_id);
            obj1.put("record_id", "" + Constant.record_id);

        } catch (Exception e) {
            e.printStackTrace();
        }
        mSocket.emit("add_user", obj1);

        // Attached on every resume and detached in onPause, so the listener is never registered
        // twice.
        mSocket.on("new_message", onNewMessage);
        mSocket.connect();

        // Resets paging and reloads from page 1. onActivityResult runs before onResume, so after
        // an upload sets using_media to "yes" this reload shows the loader.
        page_no = 1;
        if (CommonUtility.getGlobalString(activity, "using_media").equalsIgnoreCase("yes")) {
            apiCall(true);
        } else {
            apiCall(false);
        }

    }


    @Override
    public void onPause() {
        isActivityVisible = false;
        super.onPause();
        // Disconnecting here also affects other holders of the socket taken from the application
        // object.
        mSocket.disconnect();
        mSocket.off("new_message", onNewMessage);
    }

    /**
     * Emits the message over the socket and, when the text is not blank, adds a local copy at the
     * end of the list. For uploads, message is the server filename and message_id is the server's
     * id; plain text passes empty strings for both.
     */
    private void sendMessage(String message, String type, String fileFormate,
                             String original_file_name, String message_id) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("sender_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            obj.put("receiver_id", "" + Constant.other_user_id);
            obj.put("record_id", "" + Constant.record_id);
            // Emojis are encoded before sending, and history and incoming messages decode them
            // with decodeEmoji.
            obj.put("message", "" + CommonUtility.encodeEmoji(message));
            obj.put("chat_type", "1");
            obj.put("type", "" + type.toLowerCase());
            obj.put("file_format", "" + fileFormate);
            obj.put("original_file_name", "" + original_file_name);
            obj.put("message_id", "" + message_id);

            // Only video sends a thumbnail. Every other type clears videoThumbnail, so the local
            // copy at 624 does not carry a thumbnail left over from an earlier video.
            if (type.equalsIgnoreCase("video")) {
                obj.put("thumbnail", "" + videoThumbnail);
            } else {
                videoThumbnail = "";
                obj.put("thumbnail", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        mSocket.emit("send_message", obj, "CAM");


        // A blank message is still emitted, but it is not added to the list.
        if (message != null && !message.trim().equalsIgnoreCase("")) {
            ChatMessageModel chatMessageModel = new ChatMessageModel();
            chatMessageModel.setMessage("" + message);
            chatMessageModel.setMessage_id("");
            chatMessageModel.setReceiver_id("" + Constant.other_user_id);
            chatMessageModel.setSender_id("" + CommonUtility.getGlobalString(context, "user_id"));
            chatMessageModel.setReceiver_name("");
            chatMessageModel.setSender_name("");
            chatMessageModel.setType("" + type);
            chatMessageModel.setFileFormate("" + fileFormate);
            chatMessageModel.setOriginal_file_name("" + original_file_name);
            chatMessageModel.setThumbnail("" + videoThumbnail);

            // Today's date is built as MM-dd-yyyy and converted to dd/MM/yyyy at 637, the format
            // history uses, so header comparisons match across both sources.
            String send_date = CommonUtility.convertDateFormat(CommonUtility.getCurrentDateTime(),
                    "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy");
            String send_time = CommonUtility.convertDateFormat(CommonUtility.getCurrentDateTime(),
                    "yyyy-MM-dd HH:mm:ss", "hh:mm a");


            chatMessageModel.setSend_date(send_date);
            chatMessageModel.setSend_time(send_time);
            chatMessageModel.setCreated_at(CommonUtility.getCurrentDateTime());


            String display_date = CommonUtility.convertDateFormat(send_date, "MM-dd-yyyy", "dd/MM/yyyy");


            chatMessageModel.setDisplayDate(display_date);
            // An empty list resets lastDate so the first message gets a header. Otherwise lastDate
            // keeps the value from the last rebuild or append.
            if (chatMessageModelsList != null && chatMessageModelsList.size() > 0) {


                ChatMessageModel chatMessageModel1 = chatMessageModelsList.get(chatMessageModelsList.size() - 1);
                String last_date = chatMessageModel1.getDisplayDate();
            } else {
                lastDate = "";
            }

            if (lastDate.equalsIgnoreCase(display_date)) {
                chatMessageModel.setDateShow(false);
            } else {
                lastDate = display_date;
                chatMessageModel.setDateShow(true);
            }

            chatMessageModelsList.add(chatMessageModel);

            // Redraws the list and scrolls to the new last item so the message just sent is
            // visible.
            chattingAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(chatMessageModelsList.size() - 1);

        }
    }

    private void selectImage() {
        // "Camera" opens a second dialog to choose photo or video, and "Choose from Library" opens
        // the document chooser.
        final CharSequence[] items = {"Camera", "Choose from Library", "Cancel"};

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
        final CharSequence[] items = {"Take Photo", "Record Video", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    cameraIntent();
                } else if (items[item].equals("Record Video")) {
                    // The video result arrives under REQUEST_VIDEO, and its path is read from the
                    // returned data URI.
                    Intent intentVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    startActivityForResult(intentVideo, REQUEST_VIDEO);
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

    private void showFileChooser() {
        String[] mimetypes = {"application/msword",                                                //doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",    //.docx
                "text/plain",                                                              //.txt
                "application/pdf"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }


    /**
     * The camera writes to the file given in EXTRA_OUTPUT, so this path is kept for
     * onActivityResult to read back under REQUEST_CAMERA.
     */
    String fileLocation = "";

    private void cameraIntent() {

        // Creates the ".Image" folder under external storage when it is missing. The photo itself
        // goes to the path from CommonUtility.getFilename().
        File direct = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File file = new File(CommonUtility.getFilename());

        if (!direct.exists()) {
            direct.mkdirs();
        }
        fileLocation = file.getPath();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority "com.evrevio" must match a FileProvider declared for the app. The grant
        // flags let the camera app write through that URI.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file));
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * Checks resolveActivity before starting, so the camera is launched only when some app can
     * handle the intent. A file that fails to be created stops the launch.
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
     * Sets picturePath, fileFormate and fileType as side effects, so an upload after the capture
     * uses this file. File.createTempFile adds random characters between the prefix and the ".jpg"
     * suffix.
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
        // Only RESULT_OK is handled, so a cancelled picker, camera or crop does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {

                String getPath = "";
                try {
                    // When path resolution throws, getPath stays "", which matches no allowed
                    // suffix, so file_validations shows the format dialog.
                    getPath = Utils.getFilePath(context, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                file_validations(getPath);


            } else if (requestCode == REQUEST_CAMERA) {
                // The camera result carries no data URI, so the path is rebuilt from fileLocation.
                // The FileUtils result replaces the CommonUtility one.
                Uri path = Uri.fromFile(new File(fileLocation));
                picturePath = CommonUtility.getPath(activity, path);
                picturePath = FileUtils.getPath(activity,path);

                // The compressed copy is used only when its path is non-null, non-empty and not
                // "null"; otherwise the original photo is uploaded.
                String new_picturePath = CommonUtility.compressImage(picturePath);
                if (new_picturePath != null && !new_picturePath.equalsIgnoreCase("") &&
                        !new_picturePath.equalsIgnoreCase("null")) {
                    picturePath = new_picturePath;
                }
                fileFormate = "jpg";
                fileType = "image";
                CommonUtility.setGlobalString(activity, "using_media", "yes");
                new SendDataAsyncTask(activity).executeNetworkCall();

            } else if (requestCode == 55) {
                // The crop screen returns its output through Constant.finalUri rather than through
                // the result intent.
                setCropImage(Constant.finalUri);

            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    picturePath = Utils.getFilePath(context, data.getData());
                    fileType = "video";
                    fileFormate = "mp4";
                } catch (Exception e) {
                    picturePath = null;
                    e.printStackTrace();
                }

                try {
                    // An upload starts only when the earlier block produced a path. If that block
                    // failed, picturePath is cleared and nothing is uploaded.
                    if (picturePath != null) {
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

    private void callCoverCropImageView(Uri imageUri) {
        // The input is handed over through Constant.uri, and the output comes back through
        // Constant.finalUri under request code 55.
        Constant.uri = imageUri;
        startActivityForResult(new Intent(activity, ImageCropActivity.class), 55);
        overridePendingTransition(0, 0);
    }


    private void setCropImage(Uri uri) {


        try {

            // Path resolution works like the camera path: the FileUtils result wins, and
            // compression is kept only when it returns a usable path. Any exception skips the
            // upload.
            picturePath = CommonUtility.getPath(activity, uri);
            picturePath = FileUtils.getPath(activity,uri);
            String new_picturePath = CommonUtility.compressImage(picturePath);
            if (new_picturePath != null && !new_picturePath.equalsIgnoreCase("") &&
                    !new_picturePath.equalsIgnoreCase("null")) {
                picturePath = new_picturePath;
            }
            fileFormate = "jpg";
            fileType = "image";
            CommonUtility.setGlobalString(activity, "using_media", "yes");
            new SendDataAsyncTask(activity).executeNetworkCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void file_validations(String getPath) {
        // Matches by lowercase suffix over all ten entries without stopping early, so fileFormate
        // and fileType come from the last match. Video entries keep their leading dot, so
        // "clip.MP4" gives fileFormate ".mp4" and fileType "video".
        String file_format_array[] = {"jpg", "png", "jpeg", ".mp4", ".3gp", ".mov", "pdf", "doc", "txt", "docx"};
        int isFormValid = 0;
        for (int i = 0; i < 10; i++) {
            if (getPath.toLowerCase().endsWith(file_format_array[i])) {
                fileFormate = file_format_array[i];
                isFormValid = 1;
                if (file_format_array[i].equalsIgnoreCase("pdf") ||
                        file_format_array[i].equalsIgnoreCase("doc") ||
                        file_format_array[i].equalsIgnoreCase("docx") ||
                        file_format_array[i].equalsIgnoreCase("txt")) {
                    fileType = "document";
                } else if (file_format_array[i].equalsIgnoreCase("jpg") ||
                        file_format_array[i].equalsIgnoreCase("png") || file_format_array[i].equalsIgnoreCase("jpeg")) {
                    fileType = "image";
                } else if (file_format_array[i].equalsIgnoreCase(".mp4") ||
                        file_format_array[i].equalsIgnoreCase(".3gp") ||
                        file_format_array[i].equalsIgnoreCase(".mov")) {
                    fileType = "video";
                }
            }
        }
        if (isFormValid == 0) {
            CommonUtility.showDialog("", activity, context,
                    "File must be png or jpeg or jpg or doc or docx or txt or pdf or mp4 or 3gp or mov files");
        } else {
            File file1 = new File(getPath);
            double Size = file1.length();
            // Converts bytes to whole megabytes, dropping the fraction. A file of 24.9 MB gives 24
            // and is accepted, while 25.0 MB gives 25 and is rejected.
            long mb = (long) ((Size / 1024) / 1024);
            if (mb < 25) {
                String file_type = "" + CommonUtility.getFileType(getPath);
                picturePath = getPath;
                // Whether to compress is decided by CommonUtility.getFileType on the path,
                // separately from the fileType set by the suffix loop.
                if (file_type != null && file_type.equalsIgnoreCase("image")) {
                    String new_picturePath = CommonUtility.compressImage(picturePath);
                    if (new_picturePath != null && !new_picturePath.equalsIgnoreCase("") &&
                            !new_picturePath.equalsIgnoreCase("null")) {
                        picturePath = new_picturePath;
                    }
                }

                if (fileType.equalsIgnoreCase("video")) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                }


                // Marks the media flow so the onResume reload that follows shows the loader. The
                // upload then runs only when a network is available.
                CommonUtility.setGlobalString(activity, "using_media", "yes");
                new SendDataAsyncTask(activity).executeNetworkCall();

            } else {
                CommonUtility.showDialog("", activity, context,
                        "File size should not Exceed 25 MB !!");
            }
        }
    }

    @Override
    public void itemClick(int position, String type) {

        if (type.equalsIgnoreCase("MyImage")) {
            Constant.image = chatMessageModelsList.get(position).getMessage();
            startActivity(new Intent(activity, ViewFullImageActivity.class));
            overridePendingTransition(0, 0);
        } else if (type.equalsIgnoreCase("video")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(chatMessageModelsList.get(position).getMessage()));
            intent.setDataAndType(Uri.parse(chatMessageModelsList.get(position).getMessage()), "video/*");
            context.startActivity(intent);
        } else if (type.equalsIgnoreCase("OtherImage")) {
            Constant.image = chatMessageModelsList.get(position).getMessage();
            startActivity(new Intent(activity, ViewFullImageActivity.class));
            overridePendingTransition(0, 0);
        } else if (type.equalsIgnoreCase("MyFileClick") || type.equalsIgnoreCase("OtherFileClick")) {
            // Chooses by the original file name. A name ending in ".pdf" opens directly with
            // ACTION_VIEW, and any other document goes through openDocfile.
            if (chatMessageModelsList.get(position).getOriginal_file_name().endsWith(".pdf")) {
                openPDF(chatMessageModelsList.get(position).getMessage());
            } else {
                openDocfile(chatMessageModelsList.get(position).getMessage());
            }
        }
    }

    public void openPDF(String message) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message));
        startActivity(browserIntent);


    }

    public void openDocfile(String message) {

        // Switches http to https. The connection below is cast to HttpsURLConnection, and the cast
        // fails for a plain http URL.
        if (message.contains("http:")) {
            message = message.replace("http:", "https:");
        }

        Uri docfile = Uri.parse(message);
        final Intent intent = new Intent(Intent.ACTION_VIEW, docfile);

        final Intent chooserIntent = Intent.createChooser(intent, WEB_FALLBACK_CHOOSER_INTENT_TITLE);

        final String newurl = message;




        // The network call runs in doInBackground. A malformed URL returns early, so no chooser is
        // shown.
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... params) {
                URL url = null;
                try {
                    url = new URL(newurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }

                try {
                    final HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

                    // The request waits at most 30 seconds to connect, and an IOException is only
                    // logged before the chooser logic runs.
                    connection.setConnectTimeout(30000); // 30 second timeout
                    connection.setDoOutput(true);
                    connection.connect();
                    final int responseCode = connection.getResponseCode();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                if(!(staticListAvailablePlayStores.isEmpty())){
                    // build a store intent for each available store
                    List<Intent> listStoreIntent = new ArrayList<>();
                    final Iterator<String> storesIterator = staticListAvailablePlayStores.iterator();
                    while(storesIterator.hasNext()) {
                        final String currentStore = storesIterator.next();
                        listStoreIntent.add(AppStoreIntentHelper.AppStoreIntentProvider
                                .getIntentForStore(currentStore, APP_PACKAGE_MAKETING_FOR));
                    }

                    final Intent cgenIntent = AppStoreIntentHelper.GenerateCustomChooserIntent(activity,
                            listStoreIntent, staticListAvailablePlayStores, chooserIntent);

                    // The reference comparison tells whether the helper returned the fallback
                    // chooser unchanged. In that case it is started only when some activity
                    // resolves it.
                    if(cgenIntent == chooserIntent) {
                        if(getPackageManager().queryIntentActivities(chooserIntent,
                                PackageManager.MATCH_DEFAULT_ONLY).size() > 0){
                            startActivity(chooserIntent);
                        }
                    } else {
                        cgenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(cgenIntent);
                    }
                } else {
                    /* open the fallback chooser only if at least one app can handle it */
                    if(getPackageManager().queryIntentActivities(chooserIntent,
                            PackageManager.MATCH_DEFAULT_ONLY).size() > 0){
                        startActivity(chooserIntent);
                    }
                }

                return null;
            }
        }.execute();




    }

    @Override
    public void onBackPressed() {
        // Clears the media flag, then finishes with RESULT_OK and an empty intent.
        CommonUtility.setGlobalString(activity, "using_media", "");
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket callbacks do not arrive on the main thread, so list and adapter changes are
            // posted to the UI thread.
            ChattingOneToOneActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Each payload is read as a JSON object. Missing fields come back from
                    // optString as empty strings.
                    JSONObject data = (JSONObject) args[0];
                    String message = "";
                    String type = "";
                    String file_format = "";
                    String original_file_name = "";
                    String created_at = "";
                    String thumbnail = "";

                    try {
                        message = CommonUtility.decodeEmoji(data.optString("message"));
                        type = data.optString("type");
                        file_format = data.optString("file_format");
                        original_file_name = data.optString("original_file_name");
                        created_at = data.optString("created_at");
                        thumbnail = "" + data.optString("thumbnail");
                        if (type.equalsIgnoreCase("Video") ||
                                type.equalsIgnoreCase("Document") ||
                                type.equalsIgnoreCase("Image")) {
                            message = "" + message;
                        }

                    } catch (Exception e) {
                    }
                    ChatMessageModel chatMessageModel = new ChatMessageModel();
                    chatMessageModel.setMessage("" + CommonUtility.decodeEmoji(message));
                    chatMessageModel.setMessage_id("");
                    // The sender is always set to Constant.other_user_id, so every message
                    // received by this listener shows as coming from the chat partner.
                    chatMessageModel.setSender_id("" + Constant.other_user_id);
                    chatMessageModel.setReceiver_id("" + CommonUtility.getGlobalString(activity, "user_id"));
                    chatMessageModel.setReceiver_name("");
                    chatMessageModel.setSender_name("");
                    chatMessageModel.setType("" + type);
                    chatMessageModel.setFileFormate("" + file_format);
                    chatMessageModel.setOriginal_file_name("" + original_file_name);
                    chatMessageModel.setThumbnail("" + thumbnail);
                    // created_at is converted to local time three ways: a date for the header,
                    // "hh:mm a" for display, and the full timestamp for later history rebuilds.
                    String send_date = CommonUtility.convertDateTimeIntoLocal(""
                            + created_at, "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy");
                    String send_time = CommonUtility.convertDateTimeIntoLocal(""
                            + created_at, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
                    chatMessageModel.setSend_date(send_date);
                    chatMessageModel.setSend_time(send_time);
                    chatMessageModel.setCreated_at(CommonUtility.convertDateTimeIntoLocal(""
                            + created_at, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));

                    String display_date = CommonUtility.convertDateFormat(send_date, "MM-dd-yyyy", "dd/MM/yyyy");


                    chatMessageModel.setDisplayDate(display_date);


                    // Same header rule as in sendMessage: an empty list resets lastDate so the
                    // first message shows its date.
                    if (chatMessageModelsList != null && chatMessageModelsList.size() > 0) {
                        ChatMessageModel chatMessageModel1 = chatMessageModelsList.get(chatMessageModelsList.size() - 1);
                        String last_date = chatMessageModel1.getDisplayDate();
                    } else {
                        lastDate = "";
                    }

                    if (lastDate.equalsIgnoreCase(display_date)) {
                        chatMessageModel.setDateShow(false);
                    } else {
                        lastDate = display_date;
                        chatMessageModel.setDateShow(true);
                    }


                    chatMessageModelsList.add(chatMessageModel);
                    chattingAdapter.notifyDataSetChanged();

                    recyclerView.scrollToPosition(chatMessageModelsList.size() - 1);

                }
            });
        }
    };

    /**
     * Uploads the pending file as multipart form data, and on success passes the server filename
     * to sendMessage. An AsyncTask runs only once, so each upload creates a new instance.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private ProgressDialog progressDialog;
        private String reply = "";

        public SendDataAsyncTask(Context context) {

        }

        public void executeNetworkCall() {
            // Without a network the task is never started, so neither the dialog nor the upload
            // runs.
            if (Utils.isNetworkAvailable(activity))
                execute();
            else
                Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The non-cancelable dialog stays up until onPostExecute closes it.
            progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            String requestURL = "https://chat.service.example/api/v1/file_upload";
            try {
                String charset = "UTF-8";

                MultipartUtility multipart = new MultipartUtility(requestURL, charset, context);
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context,
                        "mobile_auth_token"));
                multipart.addFormField("sender_id", "" + CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("record_id", "" + Constant.record_id);
                multipart.addFormField("receiver_id", "" + Constant.other_user_id);
                multipart.addFormField("type", "" + fileType);
                multipart.addFormField("file_format", "" + fileFormate);
                multipart.addFormField("chat_type", "1");


                // The file part "message" is added only for a non-empty path. Otherwise the form
                // fields are sent without a file.
                if (picturePath != null && !picturePath.equalsIgnoreCase("")) {
                    multipart.addFilePart("message", picturePath);
                }


                // A thumbnail part goes with video uploads only, and only when a local thumbnail
                // path exists.
                if (fileType.equalsIgnoreCase("video")) {
                    if (videoThumbnail != null && !videoThumbnail.equalsIgnoreCase("")) {
                        multipart.addFilePart("thumbnail", videoThumbnail);
                    }
                }

                // reply stays "" when the upload throws. Parsing "" in onPostExecute then throws
                // too, and the catch skips any message.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            if (reply != null) {

                try {
                    JSONObject jsonObj = new JSONObject(reply);


                    String message = jsonObj.optString("message");
                    // On status "1" the server's thumbnail replaces the local one before
                    // sendMessage, so the socket message carries the server's thumbnail value.
                    if (jsonObj.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = jsonObj.optJSONObject("details");

                        String filename = "" + details.optString("filename");
                        String original_file_name = "" + details.optString("original_file_name");
                        String message_id = "" + details.optString("message_id");
                        videoThumbnail = "" + details.optString("thumbnail");
                        sendMessage(filename, fileType, fileFormate, original_file_name, message_id);

                    } else if (jsonObj.optString("status").equalsIgnoreCase("4")) {
                        showToast(message);
                    } else {
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }






    /* Checks whether the storage and camera permissions are granted */
    private boolean canAccessCamera() {
        // True only when storage read, storage write and camera are all granted.
        return(hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.CAMERA));
    }

    /**
     * Helper that return the permission status for the permission given by the activity
     *
     * @param perm
     * @return true if granted/ false otherwise
     */
    private boolean hasPermission(String perm) {
        // return true for SDK < M, Android grant permissions on Installation for API < 23
        return(ContextCompat.checkSelfPermission(activity, perm)==
                PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Error responses from history requests leave the screen unchanged.
     */
    @Override
    public void getErrorResponce(String response, int request_code) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when at least three results are present and the first three are
        // granted. They are read in STORAGE_PERMS order, and requestCode is not checked.
        if(grantResults.length >= 3 &&
                grantResults[0]== PackageManager.PERMISSION_GRANTED &&
                grantResults[1]==PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED){

            selectImage();
        } else if (grantResults.length > 0 && Build.VERSION.SDK_INT >=23 && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){

            // Display Snackbar with camera permission message and action to open settings
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                    "Enable all permissions in settings to allow application access.",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction("SETTINGS", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri=Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1000);
                        }
                    });

            // Allow the message to wrap over three lines
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setMaxLines(3);
            snackbar.show();
        }
    }
}
