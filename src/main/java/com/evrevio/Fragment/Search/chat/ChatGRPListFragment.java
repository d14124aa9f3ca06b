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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.evrevio.Adapter.chat.ChatGrpListAdapter;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatGRPListFragment extends SuperFragment implements RecyclerInterface {
    Activity activity;
    Context context;
    ChatGrpListAdapter adapter;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    RecyclerView recylerview;
    TextView error_tv;
    public ArrayList<ChatOneToOneListModel> modelArrayList;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    View view;
    int page_no = 1;
    private EndlessRecyclerViewScrollListener scrollListener;
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isExist = false;
            String id;
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                id = Constant.other_user_id;
            } else {
                id = Constant.grp_id;
            }
            for (int i = 0; i < modelArrayList.size(); i++) {
                if (modelArrayList.get(i).getId().equalsIgnoreCase(id)) {
                    int msg_count = 0;
                    try {
                        msg_count = Integer.parseInt(modelArrayList.get(i).getUn_read_message());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    msg_count = msg_count + 1;
                    modelArrayList.get(i).setUn_read_message("" + msg_count);
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                adapter.notifyDataSetChanged();
            } else {
                page_no = 1;
                onBindData(false);
            }
        }
    };

    FloatingActionButton fab_button, one_to_one_chat_button;
    FloatingActionButton grp_chat_button;
    BottomSheetDialog dialog;
    EditText select_event_et, grp_name_et, description_et;
    Button next_btn;
    CircleImageView iv_upload_image;
    private Uri imageURI;
    boolean isRegister = false;
    int pos;
    int ADD_GRP_MEMBER_CODE = 4;
    private String imageFilePath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        activity = getActivity();
        context = activity;
        bManager = LocalBroadcastManager.getInstance(activity);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.Chat");
        bManager.registerReceiver(bReceiver, intentFilter);
        isRegister = true;
        init(view);
        return view;
    }

    private void init(View view) {
        recylerview = view.findViewById(R.id.recylerview);
        error_tv = view.findViewById(R.id.error_tv);
        fab_button = view.findViewById(R.id.fab_button);
        one_to_one_chat_button = view.findViewById(R.id.one_to_one_chat_button);
        grp_chat_button = view.findViewById(R.id.grp_chat_button);
        fab_button.setOnClickListener(this);
        one_to_one_chat_button.setOnClickListener(this);
        grp_chat_button.setOnClickListener(this);
        one_to_one_chat_button.setVisibility(View.GONE);
        grp_chat_button.setVisibility(View.GONE);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager lLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(lLayoutManager);
        modelArrayList = new ArrayList<>();
        adapter = new ChatGrpListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        fab_button.setVisibility(View.VISIBLE);
        recylerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && fab_button.getVisibility() == View.VISIBLE) {
                    fab_button.hide();
                } else if (dy < 0 && fab_button.getVisibility() != View.VISIBLE) {
                    fab_button.show();
                }
            }
        });
        scrollListener = new EndlessRecyclerViewScrollListener(lLayoutManager) {
            @Override
            public void onLoadMore (int page, int totalItemsCount, RecyclerView view){
            }
        };
        recylerview.addOnScrollListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (next_btn != null) {
            next_btn.setEnabled(true);
            next_btn.setFocusable(true);
            next_btn.setFocusableInTouchMode(true);
        }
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
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    private void setData() {
        adapter = new ChatGrpListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

    }

    public void onBindData(boolean isProgressShow) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "/api/v1/group_list", 67, isProgressShow);
        } else {
            error_tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recylerview.setVisibility(View.GONE);
            showToast("Internet connection is not available.");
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
        }
    }



    @Override
    public void getSuccessResponce(JSONObject jResult, int request_code) {
        try {
            String message = jResult.optString("message");
            if (request_code == 67) {
                String status = jResult.optString("status");
                if (status.equalsIgnoreCase("1")) {
                    JSONArray array = jResult.optJSONArray("list");
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }
                    if (array == null && array.length() < Constant.lazyLoadingLimit) {
                        scrollListener.loading = false;
                    } else {
                        scrollListener.loading = true;
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        ChatOneToOneListModel model = new ChatOneToOneListModel();
                        if(object.optString("chat_type").equalsIgnoreCase("1")) {
                            model.setId("" + object.optString("user_id"));
                            model.setName("" + object.optString("name"));
                            model.setImage("" + object.optString("profile_pic"));
                            model.setOther_user_id("" + object.optString("user_id"));
                        } else {
                            model.setId("" + object.optString("group_id"));
                            model.setName("" + object.optString("group_name"));
                            model.setImage("" + object.optString("group_image"));
                        }
                        model.setChat_type("" + object.optString("chat_type"));
                        model.setMessage(CommonUtility.decodeEmoji(object.optString("message")));
                        model.setDate("" + object.optString("created_at"));
                        model.setType("" + object.optString("message_type"));
                        model.setUn_read_message("" + object.optString("unread_message_count"));
                        if(object.optString("unread_message_count").length() > 2){
                            model.setUn_read_message("99+");
                        }
                        model.setDate(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal(""+object.optString("created_at"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy \u2022 hh:mm a"));
                        modelArrayList.add(model);
                    }
                    if (page_no == 1) {
                        adapter = new ChatGrpListAdapter(modelArrayList, context, this);
                        recylerview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(modelArrayList == null || modelArrayList.size() > 0) {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String responce, int request_code) {

    }

    @Override
    public void itemClick(int position, String string) {
        if (string.equalsIgnoreCase("chatting")) {
            Constant.grp_id = modelArrayList.get(position).getId();
            Constant.grp_name = modelArrayList.get(position).getName();
            Constant.grp_image = modelArrayList.get(position).getImage();
            startActivity(new Intent(activity, ChattingGroupActivity.class));
            getActivity().overridePendingTransition(0, 0);
        }
    }


    public void createGRPPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_chat_create_grp);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        select_event_et = dialog.findViewById(R.id.select_event_et);
        grp_name_et = dialog.findViewById(R.id.grp_name_et);
        description_et = dialog.findViewById(R.id.description_et);
        next_btn = dialog.findViewById(R.id.next_btn);
        iv_upload_image = dialog.findViewById(R.id.iv_upload_image);
        imageFilePath = "";

        iv_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAllPermissionsGranted(context)) {
                    showDialogForSelectPicture();
                }
            }
        });

        select_event_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // on click next button
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
                    showToast("Enter the group name");
                } else if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    showToast("Enter the group description");
                }
                if (!grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
                    Constant.grp_name = grp_name_et.getText().toString().trim();
                    Constant.grp_description = description_et.getText().toString().trim();
                    Constant.ADD_MEMBER_EVENT = "GRP_CHAT";
                    Constant.add_grp_user_id = "";
                    Constant.grp_id = "";
                    Constant.grp_image = ""+imageFilePath;
                    Intent intent = new Intent(activity, AddGrpChatMemberListActivity.class);
                    startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    dialog.dismiss();
                }
            }

        });


        ((ImageView) dialog.findViewById(R.id.ib_cross)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void createGRPApi() {

        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
            urlParameter.put("groupMembers", "");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "/api/v1/add_group", 70);
        } else {
            showToast("Internet connection is not available.");
        }

    }

    private boolean isAllPermissionsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Marshmallow_permission", "Permission is granted");
                return true;
            } else {

                ArrayList<String> permissionsListToGrant = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsListToGrant.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissionsListToGrant.add(android.Manifest.permission.CAMERA);
                }

                String[] listOfPermissions = new String[permissionsListToGrant.size()];
                listOfPermissions = permissionsListToGrant.toArray(listOfPermissions);

                Log.v("Marshmallow_permission", "Permission is revoked");
                ActivityCompat.requestPermissions(activity, listOfPermissions, 6);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Marshmallow_permission", "Permission is granted");
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 6 : {
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    showDialogForSelectPicture();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }



    private void showDialogForSelectPicture() {
        AlertDialog.Builder pictureBuilder = new AlertDialog.Builder(context);
        pictureBuilder.setCancelable(true);
        pictureBuilder.setTitle("Upload Photo(s)");
        pictureBuilder.setItems(new String[]{"Camera", "Choose From Gallery"},
                (dialog, which) -> {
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
        pictureBuilder.create();
        pictureBuilder.show();
    }


    /**
     * This method is used for click image from camera
     */
    private void ClickImageFromCamera() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = Utils.getOutputMediaFileForProfileImage();
        imageURI = Uri.fromFile(imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", imageFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 2);

    }

    /**
     * This method is used for get image from gallery
     */
    private void GetImageFromGallery() {
        boolean isMarshmallowOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (isMarshmallowOrLater) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 7);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 7);
        }
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 2) {
                    if (imageURI != null) {
                        imageFilePath =  Utils.getPathFromURI(context, imageURI);
                        File fileOrg = new File(imageFilePath);
                        // Compress image
                        File compressedFile = new Compressor.Builder(context)
                                .setMaxWidth(640)
                                .setMaxHeight(480)
                                .setQuality(100)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                                .build()
                                .compressToFile(new File(imageFilePath));
                        fileOrg.delete();
                        imageFilePath = compressedFile.getAbsolutePath();
                        Picasso.with(context).load(new File(imageFilePath)).resize(450, 450).centerCrop().into(iv_upload_image);
                    }

                } else if (requestCode == 7) {
                    Uri path = intent.getData();

                    boolean isMarshmallowOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

                    String imgPath = "";

                    if (isMarshmallowOrLater) {
                        imgPath = Utils.getPathFromURI(context, path);
                    } else {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = activity.getContentResolver().query(path, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        imgPath = cursor.getString(columnIndex);
                        cursor.close();
                    }

                    File destFile = new File(activity.getFilesDir(), "profile_img.jpg");
                    File fs = Utils.copyFile(new File(imgPath), destFile);
                    if (fs.exists()) {
                        imageFilePath = fs.getAbsolutePath();
                        File fileOrg = new File(imageFilePath);
                        // Compress image
                        File compressedFile = new Compressor.Builder(context)
                                .setMaxWidth(640)
                                .setMaxHeight(480)
                                .setQuality(100)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                                .build()
                                .compressToFile(new File(imageFilePath));
                        fileOrg.delete();
                        imageFilePath = compressedFile.getAbsolutePath();
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
                        iv_upload_image.setImageBitmap(bitmap);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
