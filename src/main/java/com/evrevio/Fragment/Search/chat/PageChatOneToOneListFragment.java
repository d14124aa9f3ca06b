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
import android.view.Window;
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

public class PageChatOneToOneListFragment extends SuperFragment implements RecyclerInterface {
    View view;
    RecyclerView recylerview;
    ImageView remove_search_iv;
    FloatingActionButton fab_button;
    FloatingActionButton one_to_one_chat_button;
    FloatingActionButton grp_chat_button;
    VollyApiActivity vollyApiActivity;
    ChatOneToOneListAdapter adapter;
    TextView error_tv;
    String value_of_sarch_bar = "";
    BottomSheetDialog dialog;
    Context context;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    EditText search_et;
    EditText select_event_et;
    EditText grp_name_et;
    EditText description_et;
    Button next_btn;
    private Uri imageURI;
    CircleImageView iv_upload_image;
    Activity activity;
    int pos;
    int page_no = 1;
    boolean isRegister = false;
    boolean isMemberScreenOpened = false;

    private EndlessRecyclerViewScrollListener scrollListener;

    public ArrayList<ChatOneToOneListModel> modelArrayList;

    HashMap<String, String> urlParameter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        activity = getActivity();
        context = activity;
        bManager = LocalBroadcastManager.getInstance(activity);

        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.Chat");
        // The receiver is registered here and the flag is set, so the onResume that follows does
        // not register it a second time. onPause clears the flag, so each later onResume registers
        // it again.
        bManager.registerReceiver(bReceiver, intentFilter);
        isRegister = true;

        init(view);

        return view;
    }


    private void init(View view) {
        search_et = (EditText) view.findViewById(R.id.search_et);
        remove_search_iv = (ImageView) view.findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        recylerview = (RecyclerView) view.findViewById(R.id.recylerview);

        error_tv = (TextView) view.findViewById(R.id.error_tv);
        fab_button = (FloatingActionButton) view.findViewById(R.id.fab_button);
        one_to_one_chat_button = (FloatingActionButton) view.findViewById(R.id.one_to_one_chat_button);
        grp_chat_button = (FloatingActionButton) view.findViewById(R.id.grp_chat_button);
        fab_button.setOnClickListener(this);
        one_to_one_chat_button.setOnClickListener(this);
        grp_chat_button.setOnClickListener(this);
        fab_button.setVisibility(View.GONE);
        one_to_one_chat_button.setVisibility(View.GONE);
        grp_chat_button.setVisibility(View.GONE);
        recylerview.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(layoutManager);
        modelArrayList = new ArrayList<>();
        adapter = new ChatOneToOneListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Further pages are not loaded on scroll.
            }
        };
        recylerview.addOnScrollListener(scrollListener);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String temp = search_et.getText().toString().trim();
                    String input = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int length = search_et.getText().length();

                    // Clearing the box resets the search and reloads page 1 in the background. A
                    // non-empty box only shows the clear icon; searching starts from the IME
                    // search action.
                    if (temp.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

    }

    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The untrimmed text is checked for emptiness, but the trimmed text is what gets sent
            // as the search term.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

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

    @Override
    public void onResume() {
        super.onResume();
        // next_btn exists only after the group popup has been built once. It is re-enabled here in
        // case it was disabled while the member screen was open.
        if (next_btn != null) {
            next_btn.setEnabled(true);
            next_btn.setFocusable(true);
            next_btn.setFocusableInTouchMode(true);
        }
        // An open group popup is closed on resume only after returning from the member screen, so
        // the flow starts fresh.
        if (dialog != null && dialog.isShowing() && isMemberScreenOpened) {
            dialog.dismiss();
        }
        isMemberScreenOpened = false;
        // Every resume reloads the first page with the current search text, so returning from a
        // chat or from group creation shows fresh counts.
        page_no = 1;
        onBindData(false);

        // This pairs with the unregister in onPause. The flag keeps registration and
        // unregistration balanced across pause and resume.
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }
    }

    // Bumps the unread count of the matching chat, or reloads the list if that chat isn't listed.
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            int i = 0;
            boolean isFound = false;
            String UserId = "";
            // A chat_type of "1" means a one-to-one chat, whose row id is the other user's id. Any
            // other value is treated as a group, whose row id is the group id. This matches how
            // getSuccessResponce fills setId.
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                UserId = Constant.other_user_id;
            } else {
                UserId = Constant.grp_id;
            }
            for (i = 0; i < modelArrayList.size(); i++) {
                if (modelArrayList.get(i).getId().equalsIgnoreCase(UserId)) {
                    isFound = true;
                    int totalUnreadCount = 0;
                    // An empty or non-numeric count is treated as 0, so the row then shows 1.
                    try {
                        totalUnreadCount = Integer.parseInt(modelArrayList.get(i).getUn_read_message());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    totalUnreadCount = totalUnreadCount + 1;
                    modelArrayList.get(i).setUn_read_message("" + totalUnreadCount);
                    break;
                }
            }
            if (isFound) {
                adapter.notifyDataSetChanged();
            } else {
                page_no = 1;
                onBindData(false);
            }
        }

    };

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared before unregistering so that the next onResume re-registers the
        // receiver.
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    private void setData() {
        adapter = new ChatOneToOneListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
    }

    /**
     * Sends the chat list request for the current page and search text. The reply arrives in
     * getSuccessResponce under code 64. isBackGroundLoad is passed on to VollyApiActivity
     * unchanged. With no network, the list is hidden and an offline message is shown instead.
     */
    public void onBindData(boolean isBackGroundLoad) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
            urlParameter.put("search", "" + value_of_sarch_bar);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // "page" restricts the list to chats of the page in Constant.page_id.
            urlParameter.put("filter", "page");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context
                    , this
                    , urlParameter
                    , "/api/v1/chat_list"
                    , 64
                    , isBackGroundLoad);
        } else {
            error_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recylerview.setVisibility(View.GONE);
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
                // setText("") fires afterTextChanged above, which already reloads the unfiltered
                // list. The extra load below runs only when the list is currently empty.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                if (modelArrayList.size() == 0) {
                    page_no = 1;
                    onBindData(false);
                }
                break;
        }
    }

    @Override
    public void itemClick(int pos, String action) {
        Intent intent;
        // The statics are set before startActivity so that the chat screen opens with this row's
        // user or group.
        if (action.equalsIgnoreCase("chatting")) {
            // Type "1" opens a one-to-one chat, and any other type opens a group chat.
            if (modelArrayList.get(pos).getChat_type().equalsIgnoreCase("1")) {
                Constant.other_user_id = modelArrayList.get(pos).getOther_user_id();
                Constant.chat_user_name = modelArrayList.get(pos).getName();
                Constant.chat_user_image = modelArrayList.get(pos).getImage();
                Constant.record_id = modelArrayList.get(pos).getRecord_id();
                intent = new Intent(activity, ChattingOneToOneActivity.class);
            } else {
                Constant.grp_id = modelArrayList.get(pos).getId();
                Constant.grp_name = modelArrayList.get(pos).getName();
                Constant.grp_image = modelArrayList.get(pos).getImage();
                intent = new Intent(activity, ChattingGroupActivity.class);
            }
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("profile")) {

        }
    }


    @Override
    public void getSuccessResponce(JSONObject responce, int methodName_code) {
        try {
            String message = responce.optString("message");
            switch (methodName_code) {
                case 64:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        JSONArray array = responce.optJSONArray("list");
                        ChatOneToOneListModel fm;
                        // Page 1 replaces the list, and later pages append to it. Any caller that
                        // resets page_no to 1 therefore discards the rows it had.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        // A page shorter than Constant.lazyLoadingLimit is taken as the last page.
                        // A null array also lands here, and the loop below then throws; the
                        // finally block still updates the empty state.
                        if (array == null || array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            fm = new ChatOneToOneListModel();
                            if (object.optString("chat_type").equalsIgnoreCase("1")) {
                                // Both branches store the same fields, so a missing or zero
                                // record_id does not change the row.
                                if (object.optString("record_id").equalsIgnoreCase("") || object.optString("record_id").equalsIgnoreCase("0")) {
                                    fm.setId("" + object.optString("user_id"));
                                    fm.setName("" + object.optString("name"));
                                    fm.setImage("" + object.optString("profile_pic"));
                                    fm.setOther_user_id("" + object.optString("user_id"));
                                    fm.setPageChat(true);
                                } else {
                                    fm.setId("" + object.optString("user_id"));
                                    fm.setName("" + object.optString("name"));
                                    fm.setImage("" + object.optString("profile_pic"));
                                    fm.setOther_user_id("" + object.optString("user_id"));
                                    fm.setPageChat(true);
                                }
                            } else {
                                fm.setId("" + object.optString("group_id"));
                                fm.setName("" + object.optString("group_name"));
                                fm.setImage("" + object.optString("group_image"));
                                fm.setPageChat(true);
                            }
                            fm.setRecord_id("" + object.optString("record_id"));
                            fm.setChat_type("" + object.optString("chat_type"));

                            String decodedMessage = CommonUtility.decodeEmoji(object.optString("message"));
                            fm.setMessage(decodedMessage);

                            fm.setDate("" + object.optString("created_at"));
                            fm.setType("" + object.optString("message_type"));
                            fm.setUn_read_message("" + object.optString("unread_message_count"));
                            // A count longer than two characters is capped for display. For
                            // example, "100" becomes "99+", while "99" stays as it is.
                            if (object.optString("unread_message_count").length() > 2) {
                                fm.setUn_read_message("99+");
                            }

                            // The server time is converted to local time, then formatted. For
                            // example, "2020-01-05 14:30:00" becomes "01-05-2020 • 02:30 PM",
                            // subject to what calculateTime returns for recent times. This
                            // overwrites the raw date set above.
                            fm.setDate(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + object.optString("created_at"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy • hh:mm a"));
                            modelArrayList.add(fm);
                        }
                        // On the first page a new adapter is attached so the list starts from the
                        // top. Later pages only refresh the existing adapter.
                        if (page_no == 1) {
                            adapter = new ChatOneToOneListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(modelArrayList != null && modelArrayList.size() <= 0){
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            }else{
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void getErrorResponce(String ErrorResponce, int methodName_code) {

    }

    /**
     * Builds the bottom sheet that collects the group name, description and image. Next stores
     * them in Constant statics and opens the member picker, which receives the values only through
     * those statics.
     */
    public void createGRPPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_chat_create_grp);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Setting the peek height to the sheet's full height makes it open fully expanded
                // instead of partly collapsed.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        select_event_et = (EditText) dialog.findViewById(R.id.select_event_et);
        grp_name_et = (EditText) dialog.findViewById(R.id.grp_name_et);
        description_et = (EditText) dialog.findViewById(R.id.description_et);
        next_btn = (Button) dialog.findViewById(R.id.next_btn);
        iv_upload_image = (CircleImageView) dialog.findViewById(R.id.iv_upload_image);
        // Each new popup starts without an image, so a previous pick is not reused.
        imageFilePath = "";
        iv_upload_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                boolean isPermissionGrant = isAllPermissionsGranted(context);
                if (isPermissionGrant) {
                    showDialogForSelectPicture();
                }

            }
        });


        next_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
                    showToast("Enter the group name");
                } else if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    showToast("Enter the group description");
                } else if (!grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
                    Constant.grp_name = grp_name_et.getText().toString().trim();
                    Constant.grp_description = description_et.getText().toString().trim();
                    Constant.ADD_MEMBER_EVENT = "GRP_CHAT";
                    // The member selection and group id are cleared so the member screen treats
                    // this as a new group.
                    Constant.add_grp_user_id = "";
                    Constant.grp_id = "";
                    Constant.grp_image = "" + imageFilePath;
                    Intent intent = new Intent(activity, AddGrpChatMemberListActivity.class);
                    isMemberScreenOpened = true;
                    startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    dialog.dismiss();
                }
            }
        });

        ImageView ib_cross = (ImageView) dialog.findViewById(R.id.ib_cross);
        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        // These flags are cleared after show() so the EditTexts in the sheet can bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    int ADD_GRP_MEMBER_CODE = 4;
    private String imageFilePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 2 is the camera capture started in ClickImageFromCamera, and code 7 is the gallery
        // pick started in GetImageFromGallery. Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    try {
                        // The camera writes to imageURI, so the result Intent's data is not read.
                        if (imageURI != null) {
                            imageFilePath = Utils.getPathFromURI(context, imageURI);
                            File destination = new File(imageFilePath);
                            // Images are scaled to fit within 640x480 and written as JPEG at
                            // quality 100. The uncompressed file is then deleted, so imageFilePath
                            // ends up pointing at the compressed copy only.
                            Compressor compressedImage = new Compressor.Builder(context)
                                    .setMaxWidth(640)
                                    .setMaxHeight(480)
                                    .setQuality(100)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                                    .build();
                            File compressedFile = compressedImage.compressToFile(new File(imageFilePath));
                            destination.delete();
                            imageFilePath = compressedFile.getAbsolutePath();
                            Picasso.with(context).load(new File(imageFilePath)).resize(450, 450).centerCrop().into(iv_upload_image);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7:
                    try {
                        Uri imageUri = data.getData();
                        String imagePath = null;
                        // On API 23 and above the path is resolved through Utils. Below that it is
                        // read from the MediaStore DATA column.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imagePath = Utils.getPathFromURI(context, imageUri);
                        } else {
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            Cursor cursor = activity.getContentResolver().query(imageUri, filePathColumn, null, null, null);
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            imagePath = cursor.getString(columnIndex);
                            cursor.close();
                        }
                        Bitmap bitmap = null;

                        File pickedFile = new File(imagePath);
                        // The pick is copied into app storage under a fixed name, so each new pick
                        // overwrites the previous copy before it is compressed.
                        String filePath = activity.getFilesDir() + "/";
                        String fileName = "profile_img.jpg";
                        File newFile = new File(filePath, fileName);
                        File copiedFile = Utils.copyFile(pickedFile, newFile);

                        if (copiedFile.exists()) {
                            imageFilePath = copiedFile.getAbsolutePath();
                            File destination = new File(imageFilePath);
                            Compressor compressedImage = new Compressor.Builder(context)
                                    .setMaxWidth(640)
                                    .setMaxHeight(480)
                                    .setQuality(100)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                                    .build();
                            File compressedFile = compressedImage.compressToFile(new File(imageFilePath));
                            destination.delete();
                            imageFilePath = compressedFile.getAbsolutePath();
                            bitmap = BitmapFactory.decodeFile(imageFilePath);
                            iv_upload_image.setImageBitmap(bitmap);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Returns true only when both storage and camera are granted. Otherwise it requests just the
     * missing ones under code 6 and returns false, and onRequestPermissionsResult then reopens the
     * picker.
     */
    private boolean isAllPermissionsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Marshmallow_permission", "Permission is granted");
                return true;
            } else {
                List<String> listPermission = new ArrayList<>();

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    listPermission.add(Manifest.permission.CAMERA);
                }

                String[] asArray = listPermission.toArray(new String[listPermission.size()]);
                Log.v("Marshmallow_permission", "Permission is revoked");
                ActivityCompat.requestPermissions(activity, asArray, 6);
                return false;
            }

        } else {
            Log.v("Marshmallow_permission", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 6: {
                // Both permissions default to granted because only the missing ones were
                // requested. A permission absent from the result was therefore already held.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showDialogForSelectPicture();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private void showDialogForSelectPicture() {
        // The item indexes 0 and 1 below follow the order of this array.
        final CharSequence[] options = {"Camera", "Choose From Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle("Upload Photo(s)");
        builder.setItems(options, (dialog, item) -> {
            if (item == 0) {
                ClickImageFromCamera();
            } else if (item == 1) {
                GetImageFromGallery();
            }

            dialog.dismiss();
        });
        builder.create();
        builder.show();
    }

    private void ClickImageFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture target is kept in imageURI because onActivityResult for code 2 reads the
        // image from that path.
        File imageFile = Utils.getOutputMediaFileForProfileImage();
        imageURI = Uri.fromFile(imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", imageFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 2);
    }

    private void GetImageFromGallery() {
        // ACTION_GET_CONTENT is used from API 23, and ACTION_PICK on MediaStore below. Both return
        // under code 7.
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 7);
        } else {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, 7);

        }
    }
}
