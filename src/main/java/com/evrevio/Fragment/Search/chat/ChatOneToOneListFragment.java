/*
 * Shows the chat conversations of the stored user_id (one-to-one, company page and group) in a
 * RecyclerView and lets the user start a new group. onBindData posts user id, token, search text,
 * page and limit to the chat list endpoint, and getSuccessResponce turns the returned list into
 * ChatOneToOneListModel rows held in modelArrayList, the same list the adapter and the broadcast
 * receiver read. A local broadcast receiver, registered in onCreateView and registered again in
 * onResume after each onPause, raises the unread count of a matching row or reloads page 1 for an
 * unknown conversation. Tapping a row or finishing the group dialog writes the chosen values into
 * static Constant fields and then starts the next screen. The group image comes from the camera or
 * the gallery through a permission check, onActivityResult and a compression step.
 */
package com.evrevio.Fragment.Search.chat;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.chat.AddGrpChatMemberListActivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.chat.ChatOneToOneListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.chat.ChatOneToOneListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.compressor.Compressor;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The adapter receives this fragment as its RecyclerInterface, so row taps come back through
 * itemClick with the row position and an action name.
 */
public class ChatOneToOneListFragment extends SuperFragment implements RecyclerInterface {

    View view;
    Context context;
    RecyclerView recylerview;
    TextView error_tv;
    EditText search_et, description_et;
    /**
     * Search text sent as the "search" parameter; it only changes when the keyboard search action
     * fires or when the field is cleared, not on every keystroke.
     */
    String value_of_sarch_bar = "";
    /**
     * Page requested next; every refresh path resets it to 1, which also makes getSuccessResponce
     * clear the list and build a new adapter.
     */
    int page_no = 1;
    FloatingActionButton fab_button, one_to_one_chat_button, grp_chat_button;
    ChatOneToOneListAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Single list instance shared by the adapter, the broadcast receiver and the response parser;
     * it is cleared and refilled in place rather than replaced.
     */
    public ArrayList<ChatOneToOneListModel> modelArrayList;
    EditText select_event_et, grp_name_et;
    Button next_btn;
    CircleImageView iv_upload_image;
    ImageView camera_img;
    BottomSheetDialog dialog;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    Activity activity;
    /**
     * Tracks whether bReceiver is currently registered, so onResume does not register it a second
     * time right after onCreateView did.
     */
    boolean isRegister = false;
    int ADD_GRP_MEMBER_CODE = 4;
    ImageView remove_search_iv;

    /**
     * Fires on the "com.activity.Chat" local action and works from the static Constant fields, not
     * from intent extras.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // When Constant.chat_type is "1" the conversation is matched by other_user_id,
            // otherwise by grp_id, against each row's id.
            String id = "";
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                id = Constant.other_user_id;
            } else {
                id = Constant.grp_id;
            }
            boolean isNewUser = true;
            int message_total = 0;
            // Stops at the first row whose id matches ignoring case, so only one row is updated
            // even if ids repeat.
            for (int i = 0; i < modelArrayList.size(); i++) {
                if (modelArrayList.get(i).getId().equalsIgnoreCase(id)) {
                    isNewUser = false;
                    try {
                        // A blank or non-numeric stored count makes the parse fail, leaving the
                        // total at 0, so the row then shows "1"; a stored "3" becomes "4".
                        message_total = Integer.parseInt(modelArrayList.get(i).getUn_read_message());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    message_total = message_total + 1;
                    modelArrayList.get(i).setUn_read_message("" + message_total);
                    break;
                }
            }

            // No row matched, so the conversation is not listed yet and page 1 is fetched again; a
            // matched row only needs a redraw of the existing adapter.
            if (isNewUser) {
                page_no = 1;
                onBindData(false);
            } else {
                adapter.notifyDataSetChanged();
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        activity = getActivity();
        // The fragment keeps the host activity as its context for every later call, including
        // those made from dialogs and callbacks.
        context = activity;

        bManager = LocalBroadcastManager.getInstance(activity);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.Chat");
        // Registering here lets messages arriving before the first onResume still update the list;
        // setting isRegister stops onResume from registering again.
        bManager.registerReceiver(bReceiver, intentFilter);
        isRegister = true;

        // Clears the shared owner and admin flags each time this view is created.
        Constant.is_owner = "";
        Constant.is_admin = "";


        init(view);
        return view;
    }

    private void init(View view) {
        search_et = view.findViewById(R.id.search_et);
        remove_search_iv = view.findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        recylerview = view.findViewById(R.id.recylerview);
        error_tv = view.findViewById(R.id.error_tv);
        fab_button = view.findViewById(R.id.fab_button);
        one_to_one_chat_button = view.findViewById(R.id.one_to_one_chat_button);
        grp_chat_button = view.findViewById(R.id.grp_chat_button);

        fab_button.setOnClickListener(this);
        one_to_one_chat_button.setOnClickListener(this);
        grp_chat_button.setOnClickListener(this);

        // All three floating buttons start hidden even though their click handlers are wired
        // above.
        fab_button.setVisibility(View.GONE);
        one_to_one_chat_button.setVisibility(View.GONE);
        grp_chat_button.setVisibility(View.GONE);

        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(layoutManager);
        modelArrayList = new ArrayList<>();
        // The adapter wraps modelArrayList itself, so edits to the list appear only after
        // notifyDataSetChanged or a new adapter.
        adapter = new ChatOneToOneListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        // The loading flag of this listener is set from getSuccessResponce according to how many
        // items the last page returned.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                }

            }
        };

        recylerview.addOnScrollListener(scrollListener);

        search_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    String value = search_et.getText().toString().trim();
                    String value2 = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();
                    // Clearing the field hides the clear icon and keyboard, drops the search term
                    // and fetches page 1 with the search flag set to true.
                    if (value.equalsIgnoreCase("")) {

                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
                    } else {

                        // Typing only reveals the clear icon; the query is sent later by
                        // DoneOnEditorActionListener when the keyboard search key is pressed.
                        remove_search_iv.setVisibility(View.VISIBLE);

                    }

                } catch (Exception e) {
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

    }


    @Override
    public void onResume() {
        super.onResume();

        // next_btn exists only after createGRPPopup has run once, so the null check covers resumes
        // before any group dialog was opened.
        if (next_btn != null) {
            next_btn.setEnabled(true);
            next_btn.setFocusable(true);
            next_btn.setFocusableInTouchMode(true);
        }

        // Each resume reloads the first page, refreshing names, last messages and unread counts
        // after returning from a chat screen.
        page_no = 1;
        onBindData(false);
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause means broadcasts are missed while the fragment is not resumed;
        // the flag lets onResume register it again.
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }


    /**
     * Handles only IME_ACTION_SEARCH and returns true for it so the keyboard action is consumed;
     * other actions fall through by returning false.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // The untrimmed text is tested for emptiness, so a query of only spaces passes and
                // is sent as an empty search after trimming.
                if (!search_et.getText().toString().equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);
                } else {
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }


    /**
     * Replaces the adapter with a new one over the same list instead of notifying the existing
     * one.
     */
    private void setData() {
        adapter = new ChatOneToOneListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
    }

    /**
     * Without a network it shows the offline message and hides the list; with one it sends a
     * request whose reply is handled in getSuccessResponce under the same code 64.
     */
    public void onBindData(boolean isComeFromSearch) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
            urlParameter.put("search", "" + value_of_sarch_bar);
            urlParameter.put("page", "" + page_no);
            // The page size is Constant.lazyLoadingLimit, the same number the scroll listener and
            // the response handler compare against.
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("filter", "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, ChatOneToOneListFragment.this, urlParameter, "/api/v1/chat_list", 64, isComeFromSearch);
        } else {
            // Removes any drawable from error_tv so the offline message is shown as plain text.
            error_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recylerview.setVisibility(View.GONE);
            showToast("Internet connection is not available.");
        }

    }


    /**
     * Only code 64 is handled; a status other than "1" leaves the list as it was.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int MethodName) {
        try {
            String msg = jsonObject.optString("message");
            switch (MethodName) {

                case 64:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray itemsArr = jsonObject.optJSONArray("list");
                        // The first page replaces the current rows, while later pages are appended
                        // to them.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (itemsArr == null && itemsArr.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        for (int i = 0; i < itemsArr.length(); i++) {
                            JSONObject item_obj = itemsArr.optJSONObject(i);

                            ChatOneToOneListModel model = new ChatOneToOneListModel();
                            // Chat type "1" is a direct chat, either with a company page or with a
                            // person; any other type is treated as a group.
                            if (item_obj.optString("chat_type").equalsIgnoreCase("1")) {
                                // A record_id that is neither empty nor "0" marks a page chat,
                                // whose name, logo and target id come from the nested "page"
                                // object.
                                if (!item_obj.optString("record_id").equalsIgnoreCase("") && !item_obj.optString("record_id").equalsIgnoreCase("0")) {
                                    model.setId("" + item_obj.optString("user_id"));

                                    // getJSONObject throws when "page" is absent, and the outer
                                    // catch then ends parsing for all the items that follow.
                                    model.setName("" + item_obj.getJSONObject("page").optString("page_name"));
                                    model.setImage("" + item_obj.getJSONObject("page").optString("page_logo"));
                                    // For page chats the target id is company_page_id, while the
                                    // row id stays user_id, which the broadcast receiver matches
                                    // on.
                                    model.setOther_user_id("" + item_obj.getJSONObject("page").optString("company_page_id"));
                                    model.setPageChat(true);
                                } else {

                                    model.setId("" + item_obj.optString("user_id"));

                                    model.setName("" + item_obj.optString("name"));
                                    model.setImage("" + item_obj.optString("profile_pic"));
                                    model.setOther_user_id("" + item_obj.optString("user_id"));
                                    model.setPageChat(false);
                                }
                            } else {
                                // Group rows take their id from group_id and never set
                                // other_user_id.
                                model.setId("" + item_obj.optString("group_id"));

                                model.setName("" + item_obj.optString("group_name"));
                                model.setImage("" + item_obj.optString("group_image"));
                                model.setPageChat(false);
                            }
                            model.setRecord_id("" + item_obj.optString("record_id"));
                            model.setChat_type("" + item_obj.optString("chat_type"));
                            // The message text is passed through decodeEmoji before it is stored
                            // for display.
                            model.setMessage("" + CommonUtility.decodeEmoji(item_obj.optString("message")));
                            model.setDate("" + item_obj.optString("created_at"));
                            model.setType("" + item_obj.optString("message_type"));
                            model.setUn_read_message("" + item_obj.optString("unread_message_count"));
                            // Counts longer than two characters are shown as "99+", so "42" stays
                            // "42" and "100" becomes "99+".
                            if(item_obj.optString("unread_message_count").length()>2) {
                                model.setUn_read_message("99+");
                            }
                            // created_at is first converted into local time in the same pattern,
                            // then reformatted for display, overwriting the raw date set above,
                            // e.g. "07-04-2023 • 02:15 PM".
                            String getDateTime = CommonUtility.convertDateTimeIntoLocal("" + item_obj.optString("created_at"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            model.setDate(CommonUtility.calculateTime(getDateTime, "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy • hh:mm a"));
                            modelArrayList.add(model);

                        }
                        // Shows the empty-state text instead of the list when no rows remain after
                        // parsing.
                        if (modelArrayList.size() == 0) {
                            recylerview.setVisibility(View.GONE);
                            error_tv.setVisibility(View.VISIBLE);
                        } else {
                            recylerview.setVisibility(View.VISIBLE);
                            error_tv.setVisibility(View.GONE);
                        }
                        // A new adapter is set on page 1 so the RecyclerView rebinds from the top;
                        // later pages only notify the existing one.
                        if (page_no == 1) {
                            adapter = new ChatOneToOneListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {

                            adapter.notifyDataSetChanged();
                        }


                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    }


                    break;


            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a parsing exception, so any rows added before the failure are still
            // shown.
            if (modelArrayList == null || modelArrayList.size() > 0) {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String error_message, int MethodName) {

    }

    @Override
    public void itemClick(int position, String pos_name) {
        // Only the "chatting" action opens a screen; the "profile" action does nothing here.
        if (pos_name.equalsIgnoreCase("chatting")) {
            Intent intent;

            // Direct chats store the other party, record id, name and image in Constant; group
            // chats store the group id, name and image before the matching screen starts.
            if (modelArrayList.get(position).getChat_type().equalsIgnoreCase("1")) {
                Constant.other_user_id = modelArrayList.get(position).getOther_user_id();
                Constant.record_id = modelArrayList.get(position).getRecord_id();
                Constant.chat_user_name = modelArrayList.get(position).getName();
                Constant.chat_user_image = modelArrayList.get(position).getImage();
                intent = new Intent(activity, ChattingOneToOneActivity.class);
            } else {
                Constant.grp_id = modelArrayList.get(position).getId();
                Constant.grp_name = modelArrayList.get(position).getName();
                Constant.grp_image = modelArrayList.get(position).getImage();
                intent = new Intent(activity, ChattingGroupActivity.class);
            }

            startActivity(intent);
            // Passing 0 for both animations makes the new screen appear without a transition.
            getActivity().overridePendingTransition(0, 0);

        } else if (pos_name.equalsIgnoreCase("profile")) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_button:
                Utils.hideKeyboard(activity);
                createGRPPopup();
                break;

            case R.id.one_to_one_chat_button:
                Utils.hideKeyboard(activity);
                break;
            case R.id.grp_chat_button:
                Utils.hideKeyboard(activity);
                break;
            case R.id.remove_search_iv:
                // Setting empty text fires afterTextChanged, which itself resets the search and
                // reloads page 1.
                search_et.setText("");
                Utils.hideKeyboard(activity);

                // When the list is empty, page 1 is also requested directly from here.
                if (modelArrayList.size() == 0) {
                    page_no = 1;
                    onBindData(false);
                }

                break;
        }
    }


    /**
     * Builds a fresh bottom sheet on each call and rebinds the fields, so next_btn and the image
     * views always point at the latest dialog.
     */
    public void createGRPPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_chat_create_grp);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                // design_bottom_sheet is the Material container of the sheet content, and its
                // parent is the CoordinatorLayout that hosts the behavior.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                // Setting the peek height to the sheet's full measured height makes it open fully
                // expanded rather than half shown.
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());

                coordinatorLayout.getParent().requestLayout();
            }
        });
        select_event_et = dialog.findViewById(R.id.select_event_et);
        grp_name_et = dialog.findViewById(R.id.grp_name_et);
        description_et = dialog.findViewById(R.id.description_et);
        next_btn = dialog.findViewById(R.id.next_btn);
        iv_upload_image = dialog.findViewById(R.id.iv_upload_image);
        camera_img = dialog.findViewById(R.id.camera_img);
        // Clears the image path so an image picked for an earlier group is not carried into this
        // one.
        imageFilePath = "";
        iv_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permissions are missing, the request is made and the picker is shown later
                // from onRequestPermissionsResult instead of here.
                if (isAllPermissionsGranted(context)) {
                    showDialogForSelectPicture();
                }
            }
        });

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or spaces-only name stops the flow with a toast; otherwise name,
                // description and image path are stored for the member list screen.
                if (grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
                    showToast("Enter the group name");
                } else {
                    Constant.grp_name = grp_name_et.getText().toString().trim();
                    Constant.grp_description = description_et.getText().toString().trim();
                    Constant.ADD_MEMBER_EVENT = "GRP_CHAT";
                    // Clearing the group id and member id stores no group id for this flow, a new
                    // group being created.
                    Constant.add_grp_user_id = "";
                    Constant.grp_id = "";
                    Constant.grp_image = "" + imageFilePath;
                    Intent intent = new Intent(activity, AddGrpChatMemberListActivity.class);
                    startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    dialog.dismiss();
                }
            }
        });

        ImageView ib_cross = dialog.findViewById(R.id.ib_cross);
        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        // Clearing these window flags lets the dialog take focus and interact with the soft
        // keyboard, so its text fields can be typed into.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The window is stretched to full width while its height follows the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Request codes that tell permission and activity results apart; each must stay distinct from
     * the others.
     */
    private static final int REQUEST_PERMISSIONS = 6;
    private static final int PICK_FROM_GALLERY = 7;
    private static final int CAPTURE_PROFILE_IMAGE = 2;


    /**
     * Path of the captured or picked group image
     */
    private String imageFilePath = "";
    private Uri imageURI;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous image and path remain.
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    case CAPTURE_PROFILE_IMAGE:
                        // imageURI is set only by ClickImageFromCamera; if it is null nothing is
                        // shown.
                        if (imageURI != null) {
                            imageFilePath = Utils.getPathFromURI(context, imageURI);
                            File actual = new File(imageFilePath);
                            // Scales the photo to fit within 640 by 480 as JPEG at quality 100
                            // into the compressed media directory, then removes the uncompressed
                            // file.
                            File compressedImageFile = new Compressor.Builder(context).setMaxWidth(640)
                                    .setMaxHeight(480)
                                    .setQuality(100)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                                    .build()
                                    .compressToFile(new File(imageFilePath));
                            actual.delete();
                            imageFilePath = compressedImageFile.getAbsolutePath();
                            // Picasso loads the compressed file, resized to 450 by 450 and
                            // center-cropped into the round preview; hiding camera_img removes the
                            // placeholder icon.
                            Picasso.with(context).load(new File(imageFilePath)).resize(450, 450).centerCrop().into(iv_upload_image);
                            camera_img.setVisibility(View.GONE);
                            break;

                        }
                        break;
                    case PICK_FROM_GALLERY:
                        Uri galleryFile = data.getData();
                        String profileImagePath = "";
                        // From API 23 the path comes from Utils.getPathFromURI; older versions
                        // read the MediaStore DATA column of the picked row.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            profileImagePath = Utils.getPathFromURI(context, galleryFile);
                        } else {
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            Cursor cursor = activity.getContentResolver().query(galleryFile, filePathColumn, null, null, null);
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            profileImagePath = cursor.getString(columnIndex);
                            cursor.close();
                        }

                        File source = new File(profileImagePath);
                        // The pick is copied to a fixed name in app files, so each new pick
                        // overwrites the previous copy before it is compressed and deleted.
                        File destination = new File(activity.getFilesDir(), "profile_img.jpg");
                        File file = Utils.copyFile(source, destination);
                        if (file.exists()) {
                            imageFilePath = file.getAbsolutePath();
                            File actual = new File(imageFilePath);
                            File compressedImageFile = new Compressor.Builder(context).setMaxWidth(640)
                                    .setMaxHeight(480)
                                    .setQuality(100)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                                    .build()
                                    .compressToFile(new File(imageFilePath));
                            actual.delete();
                            imageFilePath = compressedImageFile.getAbsolutePath();
                            // Decodes the compressed file to a full bitmap and sets it directly,
                            // without Picasso's resizing.
                            Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
                            iv_upload_image.setImageBitmap(bitmap);
                            camera_img.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns true only when both storage write and camera are granted; otherwise it requests just
     * the missing ones and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private boolean isAllPermissionsGranted(Context context) {
        // Below API 23 permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Marshmallow_permission", "Permission is granted");
                return true;
            } else {
                List<String> permissionList = new ArrayList<String>();
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }

                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                Log.v("Marshmallow_permission", "Permission is revoked");
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
                return false;
            }
        } else {
            Log.v("Marshmallow_permission", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Map<String, Integer> perms = new HashMap<>();
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // Both permissions default to granted so one granted earlier and left out of this
                // request still counts; e.g. only CAMERA requested and allowed means both are
                // granted.
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                // The picker opens only when both end up granted; a denial of either leaves the
                // user with no feedback.
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    showDialogForSelectPicture();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Showing dialog for selecting image from camera/or gallery
     */
    private void showDialogForSelectPicture() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(true);
        alertDialog.setTitle("Upload Photo(s)");
        String selectOptionImage[] = {
                "Camera",
                "Choose From Gallery"};

        // Item 0 starts the camera and item 1 the gallery, matching the order of
        // selectOptionImage.
        alertDialog.setItems(selectOptionImage, (dialog, which) -> {
            switch (which) {
                case 0:
                    ClickImageFromCamera();
                    break;
                case 1:
                    GetImageFromGallery();
                    break;
            }
            dialog.dismiss();
        });
        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Clicking new photo from camera
     */
    private void ClickImageFromCamera() {
        Intent intentCaptureProfileImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = Utils.getOutputMediaFileForProfileImage();
        // The authority passed to FileProvider must match a provider declared for the app, or
        // getUriForFile throws IllegalArgumentException.
        imageURI = Uri.fromFile(imageFile);
        intentCaptureProfileImage.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", imageFile));
        // The grant flags let the camera app write the photo into this app's file through the
        // content URI.
        intentCaptureProfileImage.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intentCaptureProfileImage, CAPTURE_PROFILE_IMAGE);
    }

    /**
     * Picking an image from the gallery
     */
    private void GetImageFromGallery() {
        // ACTION_PICK with an image type, shown through a chooser; the result returns under
        // PICK_FROM_GALLERY.
        String[] mimeTypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooser = Intent.createChooser(intent, "Open in...");
        startActivityForResult(chooser, PICK_FROM_GALLERY);
    }
}
