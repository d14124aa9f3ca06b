/*
 * Lets the user compose a post in one of seven categories and either send it or save it as a
 * draft. Tapping a category sets post_type to a value from "1" to "7" and shows that category's
 * fields. Picked media is checked by extension and size, appended to imageModelArrayList and
 * uploaded at once by SendDataAsyncTask, whose reply fills in server details on the newest item.
 * Send runs validateFields and then createPostApi, while Draft calls createDraftPostApi directly;
 * both read the dates, times, checkbox and media that the pickers and dialog callbacks have stored
 * in fields. Server replies come back to getSuccessResponce, told apart by integer request code.
 */
package com.evrevio.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Adapter.AddEducationDetailsListAdapter;
import com.evrevio.Adapter.ImagePickAdapter;
import com.evrevio.Adapter.TagDataListAdapter;
import com.evrevio.Adapter.TaggingAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Beans.ImageModel;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Testing.PostImageCropActivity;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Permission;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every clickable view registers this activity as its listener, so all taps arrive in onClick and
 * are told apart by view id. Results come back through three channels. getSuccessResponce receives
 * server replies. onActivityResult receives pickers, camera and crop screens. dialogItemClick and
 * itemClick receive date pickers, confirmation dialogs and list adapters.
 */
public class CreatePostActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {

    private RelativeLayout set_title_rel,rel_tag_data,to_rel_date,common_title_rel,select_title_rel,rel_upload_media;
    private LinearLayout rel_bottom_layout,fields_layout,volunteer_exp_lin,work_lin,project_lin,hobbies_lin,formal_lin,date_lin,common_title_lin,achive_lin,health_lin,rel_description,time_lin;
    private TextView upload_media_tv,user_name_tv,volunteer_exp_tv,work_exp_tv,project_tv,achievements_tv,formal_learning_tv,health_tv,hobbies_tv,send_post_tv,draft_post_tv;
    private TextView select_oraganisation_tv,work_select_oraganisation_tv,select_job_title_tv,select_title_tv,wing_today_tv,select_oraganisation_required,volunteer_desc_required,work_select_oraganisation_required,work_title_required;
    private TextView select_learning_provider_tv,learning_required,common_title_required,hobbies_name_required,from_date_required,to_date_required,tv_title_limit_notifier,common_title_limit_notifier,start_time_tv,end_time_tv;
    private TextView from_date_tv,to_date_tv,agree_text_chk,start_time_required,end_time_required,learn_more_tv;
    private ImageView back_img,user_image_img,check_img;
    RecyclerView recylerview;
    private Activity activity;
    private Context context;
    private EditText common_title_et,hobbies_name_et;
    AddEducationDetailsListAdapter adapter;
    private RelativeLayout check_rel;
    boolean isCheckMe = false;
    ImagePickAdapter imageAdapter;
    RecyclerView recyclerViewTag;
    /**
     * Screen size in pixels, read once in onCreate; only the height is used, to size the category
     * chooser.
     */
    int height;
    private ArrayList<ImageModel> imageModelArrayList;
    private ArrayList<CommonDataModel> modelArrayList;
    /**
     * newWith holds half the screen height for the chooser. pos is the list index chosen for
     * deletion: itemClick stores it, and it is read after the confirmation dialog answers yes,
     * both in deleteImageApiCall and again when the server confirms the removal.
     */
    int width,newWith,pos;
    /**
     * Requested together on API 23 and above. onRequestPermissionsResult reads grantResults by
     * index in this same order, so reordering this array changes which permission each index
     * checks.
     */
    private final String[] STORAGE_PERMS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST=250;
    /**
     * Evaluates to 253. onRequestPermissionsResult does not compare the request code, so this
     * value only labels the request.
     */
    private final int STORAGE_REQUEST=INITIAL_REQUEST+3;
    /**
     * Size in whole megabytes that setDataToModel copies into each new ImageModel. Only the
     * recorded-video path assigns it, so items added by other paths carry whatever value it last
     * held, starting at 0.
     */
    double lengthInMB = 0;
    /**
     * Stays 1 in this code, so each user-list reply clears modelArrayList before refilling it
     * instead of appending a page.
     */
    int page_no = 1;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Request code for the document chooser started by showFileChooser; onActivityResult sends
     * that result through file_validations.
     */
    private static final int File_RESULT_CODE = 5;
    MultiAutoCompleteTextView description_et;
    RelativeLayout description_rel;
    private VollyApiActivity vollyApiActivity;
    TagDataListAdapter tagDataListAdapter;
    private HashMap<String, String> urlParameter;
    /**
     * REQUEST_CAMERA and REQUEST_VIDEO are the codes onActivityResult checks for photo and video
     * capture. They must stay distinct from File_RESULT_CODE, 55 and the picker codes 11 to 14,
     * because onActivityResult tells results apart only by code.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    private int REQUEST_VIDEO=2;
    private int SELECT_VIDEO=3;
    /**
     * Local path of the file most recently picked, captured or cropped. file_validations and
     * setCropImage overwrite it step by step (raw path, resolved path, compressed path) before
     * handing it to setDataToModel.
     */
    public String picturePath = "";
    /**
     * Thumbnail made for the last video. setDataToModel copies it into every new item whatever its
     * type, so an image added after a video carries that video's thumbnail value.
     */
    public String videoThumbnail = "";
    String s_image_id = "",s_image_name = "",image_type = "";
    int lastMainItemPosition = 0;
    int lastInnerItemPosition = 0;
    /**
     * date1 and date2 hold the visible from and to text at the moment a date picker opens, and are
     * passed to CommonUtility.datePicker as its starting value.
     */
    String date1 ="", date2 = "";
    /**
     * The send_* fields hold the picked dates in yyyy-MM-dd form for the API and are filled by
     * dialogItemClick. post_type is the category code "1" to "7", empty until a category is
     * tapped; it drives the fields shown, the checks in validateFields and the keys sent.
     * file_type marks a recorded video.
     */
    String send_from_date_server ="", send_to_date_server = "", post_type = "",file_type = "";
    /**
     * Request codes for the organisation, job title and learning provider pickers. Those screens
     * leave their choice in Constant fields, which onActivityResult copies into the matching text
     * view.
     */
    int SELECT_VOLUNTER_ORGANISATION = 11,SELECT_WORK_TITLE = 12,SELECT_WORK_ORGANISATION = 13,SELECT_LEARNING_PROVIDER = 14;
    TaggingAdapter taggingAdapter;
    /**
     * Set false once the user list arrives and true when a row in the tag list is tapped.
     */
    boolean isTagValue = true;
    /**
     * time1 holds the start-time text while the end picker is gated on it. check_start_time and
     * check_end_time are the H:mm strings sent as from_time and to_time.
     */
    String time1 = "", check_start_time = "",check_end_time = "";
    String check_box_value = "No";
    /**
     * Path of the file the camera is told to write. It is kept here because the photo result is
     * read from this path rather than from the returned intent.
     */
    String fileLocation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        activity = this;
        context = this;
        init();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        // Half the screen height sizes the category chooser, so a 1920-pixel-tall display gives it
        // 960 pixels. init must run first because rel_bottom_layout is bound there; reading its
        // params before that would dereference null.
        newWith = height / 2;
        ViewGroup.LayoutParams params = rel_bottom_layout.getLayoutParams();
        params.height = newWith;
        rel_bottom_layout.setLayoutParams(params);

    }

    /**
     * Binds every view, registers click and text listeners, attaches adapters over the two shared
     * lists and starts the user-list request. It must run after setContentView, since every
     * findViewById here searches that layout.
     */
    private void init(){
        set_title_rel = findViewById(R.id.set_title_rel);
        back_img = findViewById(R.id.back_img);
        user_name_tv = findViewById(R.id.user_name_tv);
        user_image_img = findViewById(R.id.user_image_img);
        recylerview = findViewById(R.id.recylerview);
        rel_upload_media = findViewById(R.id.rel_upload_media);rel_upload_media.setOnClickListener(this);
        time_lin = findViewById(R.id.time_lin);
        start_time_required = findViewById(R.id.start_time_required);
        start_time_tv = findViewById(R.id.start_time_tv);start_time_tv.setOnClickListener(this);
        end_time_required = findViewById(R.id.end_time_required);
        end_time_tv = findViewById(R.id.end_time_tv);end_time_tv.setOnClickListener(this);
        select_title_rel = findViewById(R.id.select_title_rel);
        recyclerViewTag = findViewById(R.id.recyclerViewTag);
        rel_tag_data = findViewById(R.id.rel_tag_data);
        to_rel_date = findViewById(R.id.to_rel_date);
        check_img = findViewById(R.id.check_img);
        check_rel = findViewById(R.id.check_rel);check_rel.setOnClickListener(this);
        upload_media_tv = findViewById(R.id.upload_media_tv);
        select_learning_provider_tv = findViewById(R.id.select_learning_provider_tv);
        hobbies_name_et = findViewById(R.id.hobbies_name_et);
        learning_required = findViewById(R.id.learning_required);
        hobbies_name_required = findViewById(R.id.hobbies_name_required);
        common_title_lin = findViewById(R.id.common_title_lin);
        common_title_required = findViewById(R.id.common_title_required);
        common_title_et = findViewById(R.id.common_title_et);
        common_title_rel = findViewById(R.id.common_title_rel);
        common_title_limit_notifier = findViewById(R.id.common_title_limit_notifier);
        select_oraganisation_required = findViewById(R.id.select_oraganisation_required);
        volunteer_desc_required = findViewById(R.id.volunteer_desc_required);
        work_select_oraganisation_required = findViewById(R.id.work_select_oraganisation_required);
        work_title_required = findViewById(R.id.work_title_required);
        rel_bottom_layout = findViewById(R.id.rel_bottom_layout);
        fields_layout = findViewById(R.id.fields_layout);
        date_lin = findViewById(R.id.date_lin);
        agree_text_chk = findViewById(R.id.agree_text_chk);
        volunteer_exp_lin = findViewById(R.id.volunteer_exp_lin);
        work_lin = findViewById(R.id.work_lin);
        project_lin = findViewById(R.id.project_lin);
        achive_lin = findViewById(R.id.achive_lin);
        formal_lin = findViewById(R.id.formal_lin);
        health_lin = findViewById(R.id.health_lin);
        hobbies_lin = findViewById(R.id.hobbies_lin);
        from_date_tv = findViewById(R.id.from_date_tv);
        to_date_tv = findViewById(R.id.to_date_tv);
        from_date_required = findViewById(R.id.from_date_required);
        to_date_required = findViewById(R.id.to_date_required);
        wing_today_tv = findViewById(R.id.wing_today_tv);wing_today_tv.setText("How did you grow your wings today, "+CommonUtility.getGlobalString(activity,"first_name")+"? Choose a Category to start.");
        select_title_tv = findViewById(R.id.select_title_tv);
        learn_more_tv = findViewById(R.id.learn_more_tv);
        volunteer_exp_tv = findViewById(R.id.volunteer_exp_tv);
        work_exp_tv = findViewById(R.id.work_exp_tv);
        project_tv = findViewById(R.id.project_tv);
        achievements_tv = findViewById(R.id.achievements_tv);
        formal_learning_tv = findViewById(R.id.formal_learning_tv);
        health_tv = findViewById(R.id.health_tv);
        hobbies_tv = findViewById(R.id.hobbies_tv);
        send_post_tv = findViewById(R.id.send_post_tv);
        draft_post_tv = findViewById(R.id.draft_post_tv);
        rel_description = findViewById(R.id.rel_description);
        select_oraganisation_tv = findViewById(R.id.select_oraganisation_tv);
        work_select_oraganisation_tv = findViewById(R.id.work_select_oraganisation_tv);
        select_job_title_tv = findViewById(R.id.select_job_title_tv);
        description_rel = findViewById(R.id.description_rel);
        description_et = findViewById(R.id.description_et);
        tv_title_limit_notifier = findViewById(R.id.tv_title_limit_notifier);
        // setData fills only the header name and photo, so it can run before the lists and
        // adapters below exist.
        setData();
        // These two list objects are handed to the adapters below. They are the same lists that
        // later media and user-list steps add to and remove from.
        imageModelArrayList = new ArrayList<>();
        modelArrayList = new ArrayList<>();
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(layoutManager);
        recyclerViewTag.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewTag.setLayoutManager(layoutManager1);
        imageModelArrayList.clear();
        imageAdapter = new ImagePickAdapter(imageModelArrayList,context,this);
        recylerview.setAdapter(imageAdapter);
        tagDataListAdapter = new TagDataListAdapter(context,modelArrayList,this);
        recyclerViewTag.setAdapter(tagDataListAdapter);
        // Title watcher: once the field holds text it restores the normal style, hides the
        // required marker that validateFields may have shown, and updates the length counter.
        common_title_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text clears the error state. Deleting everything again does not
                // bring the red border back until the next validateFields call.
                if(!common_title_et.getText().toString().equalsIgnoreCase("")){
                    Paris.style(common_title_rel).apply(R.style.myEditTextMedium);
                    common_title_required.setVisibility(View.INVISIBLE);
                }
                // The counter only reports the length: typing 42 characters shows "42/180".
                common_title_limit_notifier.setText(common_title_et.getText().toString().length()+"/180");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Description watcher, mirroring the title one: it clears the description error marker and
        // shows the length out of 2000, so 150 characters read "150/2000".
        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!description_et.getText().toString().equalsIgnoreCase("")){
                    Paris.style(description_rel).apply(R.style.myEditTextMedium);
                    volunteer_desc_required.setVisibility(View.INVISIBLE);
                }
                tv_title_limit_notifier.setText(description_et.getText().toString().length()+"/2000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hobby-name watcher: it clears the hobby-name error once text is present, styling the
        // EditText itself, as validateFields does for this field.
        hobbies_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!hobbies_name_et.getText().toString().equalsIgnoreCase("")){
                    Paris.style(hobbies_name_et).apply(R.style.myEditTextMedium);
                    hobbies_name_required.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        volunteer_exp_tv.setOnClickListener(this);
        work_exp_tv.setOnClickListener(this);
        project_tv.setOnClickListener(this);
        achievements_tv.setOnClickListener(this);
        formal_learning_tv.setOnClickListener(this);
        health_tv.setOnClickListener(this);
        hobbies_tv.setOnClickListener(this);
        send_post_tv.setOnClickListener(this);
        draft_post_tv.setOnClickListener(this);
        from_date_tv.setOnClickListener(this);
        to_date_tv.setOnClickListener(this);
        select_oraganisation_tv.setOnClickListener(this);
        work_select_oraganisation_tv.setOnClickListener(this);
        select_job_title_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        set_title_rel.setOnClickListener(this);
        select_learning_provider_tv.setOnClickListener(this);
        learn_more_tv.setOnClickListener(this);
        // Starts unchecked to match isCheckMe false and check_box_value "No".
        Paris.style(check_img).apply(R.style.post_uncheck);
        // The tag list loads once here. Its reply (request 136) builds the @-mention suggestions,
        // so tagging works only after that reply has arrived.
        getAllUserList();
        // While a finger is on the description, parents are asked not to intercept touches, so
        // dragging scrolls the text inside the field rather than the page; ACTION_UP hands
        // interception back. Returning false leaves normal EditText handling (cursor, selection)
        // in place.
        description_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.description_et) {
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

        // Tokens are split at single spaces, so the suggestion popup completes only the word under
        // the cursor, such as the "@us" in "hi @us".
        description_et.setTokenizer(new MultiAutoCompleteTextView.Tokenizer()
        {
            public int findTokenStart(CharSequence text, int cursor)
            {
                // Walks left to just after the previous space, or to 0. For "hi @us" with the
                // cursor at 6 it stops at 3, the start of "@us".
                int i = cursor;

                while (i > 0 && text.charAt(i - 1) != ' ')
                {
                    i--;
                }

                return i;
            }

            // Walks right to the next space or to the end. For "hi @us there" from cursor 3 it
            // returns 6, the space after "@us".
            public int findTokenEnd(CharSequence text, int cursor)
            {
                int i = cursor;
                int len = text.length();

                while (i < len)
                {
                    if (text.charAt(i) == ' ')
                    {
                        return i;
                    }
                    else
                    {
                        i++;
                    }
                }

                return len;
            }

            // Decides the text inserted for a chosen suggestion. A plain selection such as
            // "@user1" comes back as "@user1 ", so typing continues in a new token. A Spanned
            // selection is copied with its spans into a SpannableString and returned without an
            // added space.
            public CharSequence terminateToken(CharSequence text) {
                int i = text.length();

                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                if (i > 0) {
                    i--;
                    if (text.charAt(i) != ' ') {
                        return text;
                    }
                }
                if (text instanceof Spanned) {
                    SpannableString sp = new SpannableString("" + text);
                    TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                    return sp;
                } else {
                    return text + " ";
                }
            }
        });


        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * Builds the suggestion list from modelArrayList, prefixing both username and fullname with
     * "@" on fresh copies so the stored user records keep their raw names. A threshold of 1 makes
     * suggestions appear after one typed character of a token. It runs after each user-list reply
     * and replaces the previous adapter.
     */
    private void setMultiAutoComplateData() {
        List<CommonDataModel> options = new ArrayList<>();
            for(int i=0;i<modelArrayList.size();i++){
                CommonDataModel model = new CommonDataModel();
                String name1 = "@"+modelArrayList.get(i).getUsername();
                String name2 = "@"+modelArrayList.get(i).getFullname();
                model.setUsername(name1);
                model.setFullname(name2);
                model.setProfile_pic(modelArrayList.get(i).getProfile_pic());
                model.setEmail(modelArrayList.get(i).getEmail());
                model.setUser_id(modelArrayList.get(i).getUser_id());
                options.add(model);
            }

            taggingAdapter  = new TaggingAdapter(activity,R.layout.activity_create_post,R.id.tvUserName,options);
            taggingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            description_et.setAdapter(taggingAdapter);
            description_et.setThreshold(1);
    }
    /**
     * Requests the user list with an empty search and request code 136. Offline, it shows the
     * network toast instead, and the description gets no suggestions.
     */
    private void getAllUserList(){
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("search", "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-username-list", 136);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * The header shows the stored first and last name. Spaces in the picture path become %20, so
     * "my pic.jpg" loads as "my%20pic.jpg"; with no stored picture the image view keeps its layout
     * default.
     */
    public void setData(){
        user_name_tv.setText(CommonUtility.getGlobalString(activity,"first_name")+" "+CommonUtility.getGlobalString(activity,"last_name"));
        String image_path = CommonUtility.getGlobalString(activity,"profile_pic").replaceAll(" ", "%20");
        if(!CommonUtility.getGlobalString(activity,"profile_pic").equalsIgnoreCase("")){
            Utils.displayImageUsingList(context, image_path ,user_image_img, R.mipmap.phl_user_gray);
        }
    }

    /**
     * The category cases share one pattern. commonField resets shared state, arrayclear wipes
     * inputs only if a different category was active, then the category's sections are shown and
     * post_type is set last. Setting post_type before the comparison would stop arrayclear from
     * running on a switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.set_title_rel:
                Utils.hideKeyboard(activity);
                rel_bottom_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_upload_media:
                Utils.hideKeyboard(activity);
                // On API 23 and above the three permissions are checked first. If any is missing
                // they are requested and the picker does not open, so the user taps again after
                // granting.
                if (Build.VERSION.SDK_INT >= 23) {
                    if(!canAccessCamera()){
                        requestPermissions(STORAGE_PERMS,STORAGE_REQUEST);
                    }else{
                        selectImage();
                    }
                } else {
                        selectImage();
                }
                break;
            case R.id.start_time_tv:
                Utils.hideKeyboard(activity);
                timePopUp();
                break;
            case R.id.end_time_tv:
                Utils.hideKeyboard(activity);
                // The end picker opens only once a start time is shown. Otherwise a toast and the
                // start-time marker ask for it first.
                time1 = ""+start_time_tv.getText().toString().trim();
                if(time1 != null && !time1.equalsIgnoreCase("")){
                    timePopUpEnd();
                }else{
                    showToast(getResources().getString(R.string.select_start_time_first_msg));
                    start_time_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.check_rel:
                Utils.hideKeyboard(activity);
                // Toggles the category checkbox. Ticking hides the to-date row and sets "Yes",
                // which makes both submit methods send an empty to_date. Unticking shows the row
                // and clears its text, but send_to_date_server keeps any date picked earlier.
                if(isCheckMe){
                    isCheckMe = false;
                    Paris.style(check_img).apply(R.style.post_uncheck);
                    to_rel_date.setVisibility(View.VISIBLE);
                    check_box_value = "No";
                    to_date_tv.setText("");
                }else {
                    isCheckMe = true;
                    Paris.style(check_img).apply(R.style.post_check);
                    to_rel_date.setVisibility(View.GONE);
                    check_box_value = "Yes";
                }
                break;
            // Volunteer category, code "1": organisation, description and date range, with no
            // checkbox.
            case R.id.volunteer_exp_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(volunteer_exp_tv.getText().toString().trim());
                select_title_rel.setBackgroundResource(R.drawable.background_light_bule);
                if(!post_type.equals("1")){
                    arrayclear();
                }
                description_et.setHint("Description:");
                from_date_tv.setHint("DD/MM/YYYY");
                to_date_tv.setHint("DD/MM/YYYY");
                select_oraganisation_tv.setHint("Select or Add Organisation");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.VISIBLE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.GONE);
                date_lin.setVisibility(View.VISIBLE);
                to_rel_date.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.GONE);
                check_rel.setVisibility(View.GONE);
                post_type = "1";
                break;
            case R.id.work_exp_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(work_exp_tv.getText().toString().trim());
                select_title_rel.setBackgroundResource(R.drawable.background_back_blue);
                work_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                if(!post_type.equals("2")){
                    arrayclear();
                }
                description_et.setHint("Project Description/Responsibilities:");
                from_date_tv.setHint("DD/MM/YYYY");
                to_date_tv.setHint("DD/MM/YYYY");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.VISIBLE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.GONE);
                time_lin.setVisibility(View.GONE);
                check_rel.setVisibility(View.VISIBLE);
                Paris.style(check_img).apply(R.style.post_uncheck);
                agree_text_chk.setText("I still work here");
                post_type = "2";
                break;
            // Project category, code "3": a title labelled Subject Title, a description and dates.
            case R.id.project_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(project_tv.getText().toString().trim());
                select_title_rel.setBackgroundResource(R.drawable.background_orange);
                project_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                if(!post_type.equals("3")){
                    arrayclear();
                }
                description_et.setHint("Project Description/ Responsibilities:");
                from_date_tv.setHint("DD/MM/YYYY");
                to_date_tv.setHint("DD/MM/YYYY");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.VISIBLE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.GONE);
                check_rel.setVisibility(View.GONE);
                to_rel_date.setVisibility(View.VISIBLE);
                common_title_et.setHint("Subject Title:");
                post_type = "3";
                break;
            // Achievement category, code "4": title, description and dates.
            case R.id.achievements_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(achievements_tv.getText().toString().trim());
                select_title_rel.setBackgroundResource(R.drawable.background_back_green);
                achive_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                if(!post_type.equals("4")){
                    arrayclear();
                }
                description_et.setHint("Description:");
                common_title_et.setHint("Title:");
                from_date_tv.setHint("DD/MM/YYYY");
                to_date_tv.setHint("DD/MM/YYYY");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.VISIBLE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.GONE);
                check_rel.setVisibility(View.GONE);
                to_rel_date.setVisibility(View.VISIBLE);
                post_type = "4";
                break;
            // Opens the explanation screen without changing any form state.
            case R.id.learn_more_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity,LearnAboutPostTypesActivity.class));
                overridePendingTransition(0,0);
                break;
            // Formal learning category, code "5": provider, course title, topics and dates. Its
            // "In Progress" checkbox, when ticked, drops to_date and is sent as
            // learning_in_progress.
            case R.id.formal_learning_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(formal_learning_tv.getText().toString().trim());
                select_title_rel.setBackgroundResource(R.drawable.background_purpal);
                formal_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                if(!post_type.equals("5")){
                    arrayclear();
                }
                description_et.setHint("Subjects or Topics::");
                common_title_et.setHint("Course Title:");
                from_date_tv.setHint("DD/MM/YYYY");
                to_date_tv.setHint("DD/MM/YYYY");
                Paris.style(check_img).apply(R.style.post_uncheck);
                agree_text_chk.setText("In Progress");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.VISIBLE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                check_rel.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.GONE);
                post_type = "5";
                break;
            // Health category, code "6": title and description. date_lin is hidden, and both
            // submit methods blank the date and time keys for this code.
            case R.id.health_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(health_tv.getText().toString().trim());
                select_title_rel.setBackgroundResource(R.drawable.background_light_green);
                health_lin.setVisibility(View.VISIBLE);
                if(!post_type.equals("6")){
                    arrayclear();
                }
                description_et.setHint("Description:");
                common_title_et.setHint("Title:");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                check_rel.setVisibility(View.GONE);
                to_rel_date.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.VISIBLE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.GONE);
                post_type = "6";
                break;
            // Hobby category, code "7": hobby name, title and description. Dates are hidden here
            // and blanked on submit, as for code "6".
            case R.id.hobbies_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(hobbies_tv.getText().toString().trim());
                select_title_rel.setBackgroundResource(R.drawable.background_pink);
                hobbies_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.GONE);
                if(!post_type.equals("7")){
                    arrayclear();
                }
                description_et.setHint("Description");
                common_title_et.setHint("Title:");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.VISIBLE);
                common_title_lin.setVisibility(View.VISIBLE);
                check_rel.setVisibility(View.GONE);
                time_lin.setVisibility(View.GONE);
                post_type = "7";
                break;

            case R.id.send_post_tv:
                Utils.hideKeyboard(activity);
                // Only a complete form is sent. Otherwise validateFields marks the first missing
                // field and returns false.
                if(validateFields()) {
                    createPostApi(false);
                }
                break;
            case R.id.draft_post_tv:
                Utils.hideKeyboard(activity);
                // Drafts skip validation, so a draft can be saved with any field empty.
                createDraftPostApi(false);
                break;
            case R.id.from_date_tv:
                Utils.hideKeyboard(activity);
                // The current text seeds the picker, and the choice comes back through
                // dialogItemClick with type "from_date".
                date1 = from_date_tv.getText().toString().trim();
                CommonUtility.datePicker(context, this, date1, "from_date", 0, 0);
                break;
            case R.id.to_date_tv:
                Utils.hideKeyboard(activity);
                // The to-date needs a from-date. The from text is parsed as dd/MM/yyyy, and its
                // epoch milliseconds go to datePicker in the argument where the from-date call
                // passes 0. The choice comes back as "to_date".
                if (!from_date_tv.getText().toString().trim().equalsIgnoreCase("")) {
                    date2 = to_date_tv.getText().toString().trim();
                    Date dateFromDateStringFormat1 = CommonUtility.getDateFromDateStringFormat(from_date_tv.getText().toString().trim(), "dd/MM/yyyy");
                    CommonUtility.datePicker(context, this, date2, "to_date", dateFromDateStringFormat1.getTime(), 0);
                } else {
                    showToast(getResources().getString(R.string.select_from_date_first_msg));
                    from_date_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_oraganisation_tv:
                Utils.hideKeyboard(activity);
                // Opens the organisation picker for volunteering; the "experience" extra is
                // "volunter" here and "work" in the next case. The choice is read back from
                // Constant.Organisation_name under code 11.
                Intent in1 = new Intent(activity, SelectOrganisationActivity.class);
                in1.putExtra("experience","volunter");
                startActivityForResult(in1, SELECT_VOLUNTER_ORGANISATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.work_select_oraganisation_tv:
                Utils.hideKeyboard(activity);
                // Opens the same picker for work experience, with the result under code 13.
                // createPostApi sends Constant.Organisation_id for codes "1" and "2" alike.
                Intent in2 = new Intent(activity, SelectOrganisationActivity.class);
                in2.putExtra("experience","work");
                startActivityForResult(in2, SELECT_WORK_ORGANISATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.select_learning_provider_tv:
                Utils.hideKeyboard(activity);
                // Opens the learning-provider picker. Its name returns through
                // Constant.Learning_name under code 14, and createPostApi sends
                // Constant.Learning_id for code "5".
                Intent in3 = new Intent(activity, SelectLearningProviderActivity.class);
                startActivityForResult(in3, SELECT_LEARNING_PROVIDER);
                overridePendingTransition(0, 0);
                break;
            case R.id.select_job_title_tv:
                Utils.hideKeyboard(activity);
                // Opens the title picker. Its choice returns through Constant.Title_name under
                // code 12 and is shown in select_job_title_tv.
                Intent in4 = new Intent(activity, SelectTitleActivity.class);
                startActivityForResult(in4, SELECT_WORK_TITLE);
                overridePendingTransition(0, 0);
                break;
        }
    }
    /**
     * Builds the create-post parameters and sends them with request code 28; on status "1",
     * getSuccessResponce closes the screen with RESULT_OK. Shared keys are set first and the
     * category branches then override them, since a second put on the same key replaces the value.
     * The check flag is passed unchanged to VollyApiActivity.
     */
    public void createPostApi(boolean check) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("from_date", send_from_date_server);
            // A ticked checkbox (check_box_value "Yes") sends an empty to_date even if a date was
            // picked before ticking.
            if(check_box_value.equalsIgnoreCase("No")){
                urlParameter.put("to_date", send_to_date_server);
            }else{
                urlParameter.put("to_date", "");
            }
            urlParameter.put("from_time", check_start_time);
            urlParameter.put("to_time", check_end_time);
            // Line breaks become spaces before sending, so "a\nb" is posted as "a b". Only the
            // description is then run through encodeEmoji.
            String post_des = ""+ description_et.getText().toString().trim();
            post_des = post_des.replace("\n", " ");
            post_des = post_des.replace("\r", " ");
            String emoji_desc = CommonUtility.encodeEmoji(post_des);
            urlParameter.put("post_description", emoji_desc);
            // The title gets the same line-break replacement but no emoji encoding.
            String post_title = ""+common_title_et.getText().toString().trim();
            post_title = post_title.replace("\n", " ");
            post_title = post_title.replace("\r", " ");

            urlParameter.put("post_title", post_title);
            urlParameter.put("post_type", post_type);
            // Codes "1" and "2" send the organisation id a picker left in Constant. Code "2" also
            // replaces post_title with the job-title text and sends the checkbox as is_still_work.
            if(post_type.equals("1")){
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("learning_provider_id", "");
            }else if(post_type.equals("2")){
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("post_title", select_job_title_tv.getText().toString().trim());
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("is_still_work", ""+check_box_value);
            }else if(post_type.equals("3")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            }
            else if(post_type.equals("4")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            }
            else if(post_type.equals("5")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", Constant.Learning_id);
                urlParameter.put("learning_in_progress", ""+check_box_value);
            }
            else if(post_type.equals("6")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
            }
            else if(post_type.equals("7")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
                String hobbiesName = ""+hobbies_name_et.getText().toString().trim();
                hobbiesName = hobbiesName.replace("\n", " ");
                hobbiesName = hobbiesName.replace("\r", " ");
                urlParameter.put("hobbies_name", hobbiesName);
            }

            // The media keys are four comma-joined strings built in list order, so two uploaded
            // items give "url1,url2" for media, with matching positions in the other three. Items
            // whose type is "select" are left out of media and media_thumb; names and sizes are
            // filtered on their own value instead.
            String s_image_url = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_image_url.equalsIgnoreCase("")) {
                        s_image_url = imageModelArrayList.get(i).getServer_path();
                    } else {
                        s_image_url = s_image_url + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            // media_thumb carries each item's full_video_url, which is the "value" field of that
            // item's upload reply.
            String s_video_url = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_video_url.equalsIgnoreCase("")) {
                        s_video_url = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        s_video_url = s_video_url + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }
            String s_document_name = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (s_document_name.equalsIgnoreCase("")) {
                        s_document_name = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        s_document_name = s_document_name + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }
            String s_document_size = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (s_document_size.equalsIgnoreCase("")) {
                        s_document_size = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        s_document_size = s_document_size + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }
            urlParameter.put("media", s_image_url);
            urlParameter.put("media_thumb", s_video_url);
            urlParameter.put("media_name", s_document_name);
            urlParameter.put("media_size", s_document_size);

            vollyApiActivity = null;
            // Request code 28 routes the reply to the create-post branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-post", 28, check);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Builds the same parameters as createPostApi but posts to create-draft-post with request code
     * 84; the reply closes the screen without setting a result. For code "2" the title comes from
     * Constant.Title_name, the value the title picker left, rather than from the job-title text
     * view.
     */
    public void createDraftPostApi(boolean check) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("from_date", send_from_date_server);
            if(check_box_value.equalsIgnoreCase("No")){
                urlParameter.put("to_date", send_to_date_server);
            }else{
                urlParameter.put("to_date", "");
            }
            urlParameter.put("from_time", check_start_time);
            urlParameter.put("to_time", check_end_time);
            String post_des = ""+ description_et.getText().toString().trim();
            post_des = post_des.replace("\n", " ");
            post_des = post_des.replace("\r", " ");
            String emoji_desc = CommonUtility.encodeEmoji(post_des);
            urlParameter.put("post_description", emoji_desc);
            String post_title = ""+common_title_et.getText().toString().trim();
            post_title = post_title.replace("\n", " ");
            post_title = post_title.replace("\r", " ");

            urlParameter.put("post_title", post_title);
            urlParameter.put("post_type", post_type);
            if(post_type.equals("1")){
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("learning_provider_id", "");
            }else if(post_type.equals("2")){
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("post_title", Constant.Title_name);
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("is_still_work", ""+check_box_value);
            }else if(post_type.equals("3")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            }
            else if(post_type.equals("4")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            }
            else if(post_type.equals("5")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", Constant.Learning_id);
                urlParameter.put("learning_in_progress", ""+check_box_value);
            }
            else if(post_type.equals("6")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
            }
            else if(post_type.equals("7")){
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
                String hobbiesName = ""+hobbies_name_et.getText().toString().trim();
                hobbiesName = hobbiesName.replace("\n", " ");
                hobbiesName = hobbiesName.replace("\r", " ");
                urlParameter.put("hobbies_name", hobbiesName);
            }

            // The media strings are joined exactly as in createPostApi, so drafts keep the order
            // and filtering of the send path.
            String s_image_url = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_image_url.equalsIgnoreCase("")) {
                        s_image_url = imageModelArrayList.get(i).getServer_path();
                    } else {
                        s_image_url = s_image_url + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            String s_video_url = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_video_url.equalsIgnoreCase("")) {
                        s_video_url = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        s_video_url = s_video_url + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }
            String s_document_name = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (s_document_name.equalsIgnoreCase("")) {
                        s_document_name = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        s_document_name = s_document_name + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }
            String s_document_size = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (s_document_size.equalsIgnoreCase("")) {
                        s_document_size = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        s_document_size = s_document_size + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }
            urlParameter.put("media", s_image_url);
            urlParameter.put("media_thumb", s_video_url);
            urlParameter.put("media_name", s_document_name);
            urlParameter.put("media_size", s_document_size);

            vollyApiActivity = null;
            // Request code 84 routes the reply to the draft branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-draft-post", 84, check);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }



    /**
     * Removes the media at pos, which itemClick stores before asking for confirmation. The server
     * path sent is the uploaded file's URL of that item.
     */
    private void deleteImageApiCall(){
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("image", ""+imageModelArrayList.get(pos).getFull_video_url());
            urlParameter.put("type", "post_media");
            vollyApiActivity = null;
            // Request code 17 routes the reply to the removal branch of getSuccessResponce, which
            // removes the item at pos again by index. So pos must still point at the same item
            // when the reply arrives.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
    /**
     * Dispatches server replies by the request code given when each call was made: 17 for media
     * removal, 28 for post creation, 84 for drafts and 136 for the user list. In each branch,
     * status "1" means success, "4" logs the user out with the message, and anything else shows
     * the message. The whole body runs inside one try, so a malformed reply, such as a 136 reply
     * with no details array, is printed and otherwise ignored.
     */
    @Override
    public void getSuccessResponce(JSONObject jObject, int requestCode) {
        try {
            String msg = jObject.optString("msg");
            if (requestCode == 17) {
                if (jObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    // The item is removed locally only after the server confirms. With fewer than
                    // 5 left the upload button shows again, and the adapter is rebuilt over the
                    // changed list.
                    imageModelArrayList.remove(pos);
                    if(imageModelArrayList.size() >= 5){
                        rel_upload_media.setVisibility(View.GONE);
                    }else{
                        rel_upload_media.setVisibility(View.VISIBLE);
                    }
                    imageAdapter = new ImagePickAdapter(imageModelArrayList,context,this);
                    recylerview.setAdapter(imageAdapter);
                } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }  else if (requestCode == 28) {
                if (jObject.optString("status").equalsIgnoreCase("1")) {
                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                    JSONObject jsonObject = jObject.optJSONObject("details");
                    Intent intent = new Intent();
                    // RESULT_OK tells the launching screen that a post was created; the draft
                    // branch finishes without setting it.
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (jObject.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }else if (requestCode == 84) {
                if (jObject.optString("status").equalsIgnoreCase("1")) {
                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                    finish();
                } else if (jObject.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }else if (requestCode == 136) {
                if (jObject.optString("status").equalsIgnoreCase("1")) {
                    isTagValue = false;
                    JSONArray jsonArray = jObject.getJSONArray("details");
                    // Because page_no stays 1, each reply replaces the whole user list;
                    // setMultiAutoComplateData then rebuilds the suggestions from it.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        CommonDataModel commonDataModel = new CommonDataModel();
                        // optString turns missing keys into empty strings, so each user record
                        // holds non-null text.
                        commonDataModel.setUser_id(""+jsonObject1.optString("user_id"));
                        commonDataModel.setFullname(""+jsonObject1.optString("fullname"));
                        commonDataModel.setUsername(""+jsonObject1.optString("username"));
                        commonDataModel.setProfile_pic(""+jsonObject1.optString("profile_pic"));
                        commonDataModel.setEmail(""+jsonObject1.optString("email"));
                        modelArrayList.add(commonDataModel);
                    }
                    setMultiAutoComplateData();
                } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String msg, int requestCode) {

    }
    /**
     * True only when storage write, storage read and camera are all granted. One missing
     * permission makes the whole set be requested again.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    /**
     * Indexes 0, 1 and 2 follow the STORAGE_PERMS order: write storage, read storage, camera. When
     * any is denied and none may show a rationale, the platform will not ask again, so an
     * indefinite snackbar links to the app's settings page instead.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        // Settings opens under code 1000, which onActivityResult has no branch
                        // for; permissions are checked afresh on the next media tap.
                        CreatePostActivity.this.startActivityForResult(intent, 1000);
                    }
                });
                // Let the message wrap over up to three lines
                View snackbarView = snackbar.getView();
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setMaxLines(3);
                snackbar.show();
            }
        }
    }
    /**
     * Choices are matched by their label text, so renaming a label in items also needs the
     * matching equals check changed.
     */
    private void selectImage() {
        final CharSequence[] items = {"Camera", "Choose from library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Camera")) {
                    selectCameraOPtions();
                } else if (items[item].equals("Choose from library")) {
                    showFileChooser();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /**
     * Both capture options run Permission.checkPermission first; when it returns false, the tap
     * does nothing further.
     */
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Permission.checkPermission(context);
                if (items[item].equals("Take Photo")) {
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Record Video")) {
                    if (result) {
                        // No output file is given for video. onActivityResult resolves the
                        // recording from the returned intent's Uri under REQUEST_VIDEO.
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        startActivityForResult(intent, REQUEST_VIDEO);
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    private void showFileChooser() {
                // The chooser offers images, videos and PDFs. EXTRA_MIME_TYPES narrows the choice,
                // depending on the receiving app.
                String mimeTypes[] = {"image/*", "video/*", "application/pdf"};
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                // The chosen file returns under File_RESULT_CODE and goes through
                // file_validations, which enforces extension and size whatever the chooser
                // allowed.
                startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }
    /**
     * Makes sure the hidden .Image folder on external storage exists, then gives the camera a
     * FileProvider Uri for a new file name from CommonUtility.getFilename. The path is saved in
     * fileLocation first because the photo is read from that file under REQUEST_CAMERA. The
     * authority string must match a provider declared in the manifest, or getUriForFile throws.
     */
    private void cameraIntent() {
        File imgprofile = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File destination = new File(CommonUtility.getFilename());
        if (!imgprofile.exists()) {
            imgprofile.mkdirs();
        }
        fileLocation = destination.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", destination));
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    /**
     * Media results (file chooser, camera, crop code 55, recorded video) are handled only on
     * RESULT_OK. The four picker codes are checked after that block whatever the result code, so
     * backing out of a picker writes the current Constant values into its text view again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == File_RESULT_CODE) {
                String path = "";
                try {
                    // If the Uri cannot be resolved, path stays "", and file_validations rejects
                    // it with the invalid-media toast because "" ends with none of the allowed
                    // extensions.
                    path = Utils.getFilePath(activity, data.getData());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                file_validations(path);
            } else if (requestCode == REQUEST_CAMERA) {
                file_validations(fileLocation);
            } else if (requestCode == 55) {
                setCropImage(Constant.finalUri);
            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    picturePath = Utils.getFilePath(context, data.getData());
                    file_type = "video";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (picturePath != null) {
                        File file = new File(picturePath);
                        long fileSizeInBytes = file.length();
                        // Integer division floors at each step. 52,428,800 bytes is 51,200 KB and
                        // 50 MB, which fails the under-50 check; one byte less floors to 49 MB and
                        // passes.
                        long fileSizeInKB = fileSizeInBytes / 1024;
                        long fileSizeInMB = fileSizeInKB / 1024;
                        lengthInMB = fileSizeInMB;
                        if (fileSizeInMB < 50) {
                            // The thumbnail is made before setDataToModel, which copies
                            // videoThumbnail into the new item.
                            videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
                            setDataToModel(picturePath, file_type);
                        } else {
                            showToast(getResources().getString(R.string.valid_file_size_50));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Pickers leave their choice in Constant. Copying it here also resets the field's style
        // and hides its required marker.
        if (requestCode == SELECT_VOLUNTER_ORGANISATION) {
            select_oraganisation_tv.setText(Constant.Organisation_name);
            Paris.style(select_oraganisation_tv).apply(R.style.myEditTextMedium1);
            select_oraganisation_required.setVisibility(View.INVISIBLE);
        }else if (requestCode == SELECT_WORK_ORGANISATION) {
            work_select_oraganisation_tv.setText(Constant.Organisation_name);
            Paris.style(work_select_oraganisation_tv).apply(R.style.myEditTextMedium1);
            work_select_oraganisation_required.setVisibility(View.INVISIBLE);
        }else if (requestCode == SELECT_LEARNING_PROVIDER) {
            select_learning_provider_tv.setText(Constant.Learning_name);
            Paris.style(select_learning_provider_tv).apply(R.style.myEditTextMedium1);
            learning_required.setVisibility(View.INVISIBLE);
        }else if (requestCode == SELECT_WORK_TITLE) {
            select_job_title_tv.setText(Constant.Title_name);
            Paris.style(select_job_title_tv).apply(R.style.myEditTextMedium1);
            work_title_required.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Checks a local path in two stages: a lower-cased suffix test against the allowed list, then
     * a case-sensitive dotted suffix that picks the kind. Images must be under 20 MB and are
     * compressed, videos must be under 50 MB and get a thumbnail, and PDFs under 20 MB are added
     * as they are. Each accepted file reaches setDataToModel, which starts its upload.
     */
    private void file_validations(String path) {
        String[] type = {"jpg", "png", "jpeg", ".mp4", "pdf", ".mov", ".3gp"};
        boolean check = false;
        for(int i=0;i<type.length;i++){
            // Image and PDF suffixes are listed without a dot and video ones with a dot, so
            // "photo.jpg" matches "jpg" and "clip.mp4" matches ".mp4".
            if (path.toLowerCase().endsWith(type[i])) {
                check = true;
            }
        }
        if (check == false) {
            Toast.makeText(activity, getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();
        } else {
            // check file size
            File file = new File(path);
            long fileSizeInBytes = file.length();
            long fileSizeInKB = fileSizeInBytes / 1024;
            long fileSizeInMB = fileSizeInKB / 1024;

            picturePath = path;

            String type_name = "";
            // This second pass compares the original case, so "IMG.JPG" passes the first check but
            // maps to no kind and ends with the invalid-file toast.
            if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                type_name = "XLSC";
            } else if (path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".jpg")) {
                type_name = "image";
            } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                type_name = "Doc";
            } else if (path.endsWith(".pdf")) {
                type_name = "pdf";
            } else if (path.endsWith(".mp3") || path.endsWith(".mp4") || path.endsWith(".mov") || path.endsWith(".3gp")) {
                type_name = "video";
            }
            if (type_name.equalsIgnoreCase("image")) {
                // Sizes are floored megabytes, so a 19.9 MB image counts as 19 and is accepted,
                // while exactly 20 MB is refused.
                if (fileSizeInMB < 20) {
                    if (picturePath != null && !picturePath.equalsIgnoreCase("") && !picturePath.equalsIgnoreCase("null")) {
                        // The path is resolved through a file Uri, and the FileUtils result
                        // replaces the CommonUtility one. compressImage's output replaces it in
                        // turn only when it is a non-empty string other than "null".
                        Uri fileUri = Uri.fromFile(new File(picturePath));
                        picturePath = CommonUtility.getPath(activity, fileUri);
                        picturePath = FileUtils.getPath(activity, fileUri);
                        String pathnew = CommonUtility.compressImage(picturePath);
                        if (pathnew != null && !pathnew.equalsIgnoreCase("") && !pathnew.equalsIgnoreCase("null")) {
                            picturePath = pathnew;
                        }
                    }
                    setDataToModel(picturePath, "" + type_name);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (type_name.equalsIgnoreCase("video")) {
                if (fileSizeInMB < 50) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
                    setDataToModel(picturePath, "" + type_name);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_50));
                }
            } else if (type_name.equalsIgnoreCase("pdf") || type_name.equalsIgnoreCase("doc") || type_name.equalsIgnoreCase("docx") || type_name.equalsIgnoreCase("xls")) {
                // Documents are added without compression, under the same 20 MB floor as images.
                if (fileSizeInMB < 20) {
                    if (picturePath != null && !picturePath.equalsIgnoreCase("") && !picturePath.equalsIgnoreCase("null")) {
                        setDataToModel(picturePath, "" + type_name);
                    }
                } else {
                    showToast(getResources().getString(R.string.file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file));
            }
        }
    }
    /**
     * Passes the image to the crop screen through Constant.uri rather than the intent. The cropped
     * result is expected in Constant.finalUri under request code 55, which onActivityResult hands
     * to setCropImage.
     */
    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        Intent intent = new Intent(activity, PostImageCropActivity.class);
        startActivityForResult(intent, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Resolves the cropped Uri to a path, prefers a compressed copy when compressImage returns a
     * usable path, and adds the result as an image. Any failure is printed and nothing is added.
     */
    private void setCropImage(Uri resultUri) {
        try {
            this.picturePath = CommonUtility.getPath(activity, resultUri);
            this.picturePath = FileUtils.getPath(activity, resultUri);
            String pathnew = CommonUtility.compressImage(picturePath);
            if (pathnew != null && !pathnew.equalsIgnoreCase("") && !pathnew.equalsIgnoreCase("null")) {
                picturePath = pathnew;
            }
            setDataToModel(picturePath, "image");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends a new item with an empty id and starts its upload. The list holds at most five: when
     * a sixth item arrives the oldest (index 0) is dropped, and reaching exactly five hides the
     * upload button. The item must be appended before the upload starts because SendDataAsyncTask
     * uploads the last element.
     */
    public void setDataToModel(String picturePath, String file_type) {
        ImageModel imageModel = new ImageModel();
        imageModel.setId("");
        imageModel.setPath("" + picturePath);
        imageModel.setType("" + file_type);
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);
        imageModelArrayList.add(imageModel);
        if(imageModelArrayList.size()>5){
            imageModelArrayList.remove(0);
        }else if(imageModelArrayList.size()==5){
            rel_upload_media.setVisibility(View.GONE);
        }
        recylerview.setVisibility(View.VISIBLE);
        // The adapter is rebuilt rather than notified, so the list view redraws from the updated
        // list.
        imageAdapter = new ImagePickAdapter(imageModelArrayList,context,this);
        recylerview.setAdapter(imageAdapter);
        new SendDataAsyncTask(context).executeNetworkCall();
    }
    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(CommonUtility.getFilename());
        picturePath = "" + destination;
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri fileUri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, fileUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(picturePath, options);
        return picturePath;
    }

    /**
     * Receives taps from the media and tag adapters by a type string. "select" goes through the
     * permission check to the picker. "delete" stores pos and asks for confirmation, whose yes
     * reaches dialogItemClick as "delete_image". "item_click" hides the tag panel.
     */
    @Override
    public void itemClick(int pos, String type) {
        if (type.equalsIgnoreCase("select")) {
            checkPermisstion("open");
        } else if (type.equalsIgnoreCase("delete")) {
            this.pos = pos;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");
        }  else if (type.equalsIgnoreCase("item_click")) {
            CommonDataModel model=modelArrayList.get(pos);
            rel_tag_data.setVisibility(View.GONE);
            isTagValue = true;
        }
    }
    /**
     * Receives date-picker choices and confirmation answers. A new from-date clears the to-date
     * text and converts DD/MM/YYYY to YYYY-MM-DD for the server, but send_to_date_server is not
     * cleared with it. A to-date is converted the same way.
     */
    @Override
    public void dialogItemClick(String value, String type) {
        if (type.equalsIgnoreCase("from_date")) {
            from_date_tv.setText(value);
            to_date_tv.setText("");
            Paris.style(from_date_tv).apply(R.style.myEditTextMedium);
            from_date_required.setVisibility(View.GONE);
            send_from_date_server = CommonUtility.convertDateFormat(value, "dd/MM/yyyy", "yyyy-MM-dd");
        } else if (type.equalsIgnoreCase("to_date")) {
            to_date_tv.setText(value);
            Paris.style(to_date_tv).apply(R.style.myEditTextMedium);
            to_date_required.setVisibility(View.GONE);
            send_to_date_server = CommonUtility.convertDateFormat(value, "dd/MM/yyyy", "yyyy-MM-dd");
        }else if (value.equalsIgnoreCase("yes") && type.equalsIgnoreCase("delete_image")) {
            deleteImageApiCall();
        }
    }
    /**
     * On API 23 and above, a missing permission only triggers the request, and the picker opens on
     * a later call once all three are granted. Below API 23 permissions are granted at install
     * time, so the picker opens directly.
     */
    private void checkPermisstion(String type) {
        if (Build.VERSION.SDK_INT >= 23) {
            if(!canAccessCamera()){
                requestPermissions(STORAGE_PERMS,STORAGE_REQUEST);
            }else{
                if(type.equalsIgnoreCase("open")){
                    selectImage();
                }
            }
        } else {
            if(type.equalsIgnoreCase("open")){
                selectImage();
            }
        }
    }

    /**
     * Uploads the newest media item as a multipart form while a non-cancelable progress dialog
     * covers the screen, then stores the server's URL, value, name and size on that same item. It
     * reads the last list element both in the background and afterwards, so nothing else may
     * append to imageModelArrayList during an upload; the dialog keeps the user from starting
     * another pick.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private String reply = "";
        ProgressDialog _dialog;

        /**
         * The outer activity's context field is used throughout, not this parameter.
         */
        public SendDataAsyncTask(Context context) {

        }

        public void executeNetworkCall() {
            // Offline, the task is not started and only a log line is written; the item stays in
            // the list without server details.
            if (Utils.isNetworkAvailable(context)) {
                // execute shows the dialog in onPreExecute on the main thread, then runs
                // doInBackground off it.
                this.execute();
            } else {
                showLog(getResources().getString(R.string.MSG_INTERNETERROR));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                MultipartUtility multipart = new MultipartUtility("https://backend.example/upload-image", "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "post_media");
                // The form field name follows the item's type: "image", "video", or "document" for
                // the document types. Any other type sends only the text fields.
                if(imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image")){
                    multipart.addFilePart("image", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }else if(imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("video")){
                    multipart.addFilePart("video", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }else if(imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("pdf") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("doc") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("docx") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("xls")){
                    multipart.addFilePart("document", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }
                showLog("reply : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                showLog("reply1 : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                // finish returns the reply body. Any exception while building or sending sets
                // reply to null, which onPostExecute treats as a failed upload.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
                reply = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void params) {
            super.onPostExecute(params);
            // The dialog closes before the reply is parsed, whether or not the upload succeeded.
            _dialog.dismiss();
            // If the upload throws, reply is null and the item is removed from the list with a
            // message.
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String msg = "" + jsonObject.optString("msg");
                    // On status "1" the four details fields are written onto the last item:
                    // image_url as the server path, value as the full video URL, plus name and
                    // size. These feed the media strings of both submit methods and the removal
                    // call. Other statuses show the message but keep the item.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(jsonObject.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setFull_video_url(jsonObject.getJSONObject("details").optString("value"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_name(jsonObject.getJSONObject("details").optString("name"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_size(jsonObject.getJSONObject("details").optString("size"));
                        showToast(msg);
                        imageAdapter.notifyDataSetChanged();
                    }else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                imageModelArrayList.remove(imageModelArrayList.size() - 1);
                // With one item fewer the list is below five, so the upload button is shown again.
                rel_upload_media.setVisibility(View.VISIBLE);
                imageAdapter = new ImagePickAdapter(imageModelArrayList,context,CreatePostActivity.this);
                recylerview.setAdapter(imageAdapter);
                showToast("Media upload failed. Please try again.");
            }
        }
    }
    /**
     * Shared reset run before every category is shown. It shows the title header, closes the
     * chooser, reveals the form, restyles Send and hides Draft, hides the date error markers, and
     * unticks the checkbox state with the to-date row visible. The check image style is not reset
     * here; the work and learning cases reset it themselves.
     */
    private void commonField(){
        set_title_rel.setVisibility(View.VISIBLE);
        rel_bottom_layout.setVisibility(View.GONE);
        fields_layout.setVisibility(View.VISIBLE);
        Paris.style(send_post_tv).apply(R.style.myButtonTextGreenDemi);
        draft_post_tv.setVisibility(View.GONE);
        wing_today_tv.setVisibility(View.GONE);
        from_date_required.setVisibility(View.GONE);
        to_date_required.setVisibility(View.GONE);
        isCheckMe = false;
        check_box_value = "No";
        to_rel_date.setVisibility(View.VISIBLE);
    }
    /**
     * Empties every text input and clears the title and description error styles. Picked dates in
     * the send_* fields, Constant picker ids, times and the media list are left as they are, so
     * they carry over to the new category. Setting empty text fires the watchers, which reset the
     * counters to 0/180 and 0/2000.
     */
    private void arrayclear(){
        description_et.setText("");
        from_date_tv.setText("");
        to_date_tv.setText("");
        work_select_oraganisation_tv.setText("");
        select_job_title_tv.setText("");
        select_oraganisation_tv.setText("");
        common_title_et.setText("");
        select_learning_provider_tv.setText("");
        hobbies_name_et.setText("");
        Paris.style(description_rel).apply(R.style.myEditTextMedium);
        volunteer_desc_required.setVisibility(View.INVISIBLE);
        Paris.style(common_title_rel).apply(R.style.myEditTextMedium);
        common_title_required.setVisibility(View.INVISIBLE);
    }
    /**
     * Checks the current category's required fields in a fixed order and stops at the first empty
     * one. That field gets the error border, its marker shows, focus is requested and false is
     * returned. For example, code "5" with both provider and title empty flags only the provider.
     * Codes "6" and "7" skip dates since their forms hide them; media is never required, and a
     * post_type matching none of the codes returns true.
     */
    private boolean validateFields() {

        String organization_name = select_oraganisation_tv.getText().toString().trim();
        String organization_name1 = work_select_oraganisation_tv.getText().toString().trim();
        String job_title = select_job_title_tv.getText().toString().trim();
        String common_title_et_string = common_title_et.getText().toString().trim();
        String select_learning_provider_string = select_learning_provider_tv.getText().toString().trim();
        String hobbies_name_et_string = hobbies_name_et.getText().toString().trim();
        String description_et_string = description_et.getText().toString().trim();
        String from_date_tv_string = from_date_tv.getText().toString().trim();
        String to_date_tv_string = to_date_tv.getText().toString().trim();
        String start_time_tv_string = start_time_tv.getText().toString().trim();
        String end_time_tv_string = end_time_tv.getText().toString().trim();

        if(post_type.equalsIgnoreCase("1")){
            if (organization_name.length() == 0 || organization_name == null || organization_name.equalsIgnoreCase("")) {
                Paris.style(select_oraganisation_tv).apply(R.style.errorBorder);
                select_oraganisation_required.setVisibility(View.VISIBLE);
                select_oraganisation_required.requestFocus();
                return false;
            }
            if (description_et_string.length() == 0 || description_et_string == null || description_et_string.equalsIgnoreCase("")) {
                Paris.style(description_rel).apply(R.style.errorBorder);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
            if (from_date_tv_string.length() == 0 || from_date_tv_string == null || from_date_tv_string.equalsIgnoreCase("")) {
                Paris.style(from_date_tv).apply(R.style.errorBorder);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            }
        }else if(post_type.equalsIgnoreCase("2")){
            if (organization_name1.length() == 0 || organization_name1 == null || organization_name1.equalsIgnoreCase("")) {
                Paris.style(work_select_oraganisation_tv).apply(R.style.errorBorder);
                work_select_oraganisation_required.setVisibility(View.VISIBLE);
                work_select_oraganisation_required.requestFocus();
                return false;
            }
            if (job_title.length() == 0 || job_title == null || job_title.equalsIgnoreCase("")) {
                Paris.style(select_job_title_tv).apply(R.style.errorBorder);
                work_title_required.setVisibility(View.VISIBLE);
                work_title_required.requestFocus();
                return false;
            }
            if (description_et_string.length() == 0 || description_et_string == null || description_et_string.equalsIgnoreCase("")) {
                Paris.style(description_rel).apply(R.style.errorBorder);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
            if (from_date_tv_string.length() == 0 || from_date_tv_string == null || from_date_tv_string.equalsIgnoreCase("")) {
                Paris.style(from_date_tv).apply(R.style.errorBorder);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            }
        }else if(post_type.equalsIgnoreCase("3")){
            if (common_title_et_string.length() == 0 || common_title_et_string == null || common_title_et_string.equalsIgnoreCase("")) {
                Paris.style(common_title_rel).apply(R.style.errorBorder);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            }

            if (description_et_string.length() == 0 || description_et_string == null || description_et_string.equalsIgnoreCase("")) {
                Paris.style(description_rel).apply(R.style.errorBorder);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
            if (from_date_tv_string.length() == 0 || from_date_tv_string == null || from_date_tv_string.equalsIgnoreCase("")) {
                Paris.style(from_date_tv).apply(R.style.errorBorder);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            }
        }
        else if(post_type.equalsIgnoreCase("4")){
            if (common_title_et_string.length() == 0 || common_title_et_string == null || common_title_et_string.equalsIgnoreCase("")) {
                Paris.style(common_title_rel).apply(R.style.errorBorder);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            }

            if (description_et_string.length() == 0 || description_et_string == null || description_et_string.equalsIgnoreCase("")) {
                Paris.style(description_rel).apply(R.style.errorBorder);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
            if (from_date_tv_string.length() == 0 || from_date_tv_string == null || from_date_tv_string.equalsIgnoreCase("")) {
                Paris.style(from_date_tv).apply(R.style.errorBorder);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            }
        }
        else if(post_type.equalsIgnoreCase("5")){
            if (select_learning_provider_string.length() == 0 || select_learning_provider_string == null || select_learning_provider_string.equalsIgnoreCase("")) {
                Paris.style(select_learning_provider_tv).apply(R.style.errorBorder);
                learning_required.setVisibility(View.VISIBLE);
                select_learning_provider_tv.requestFocus();
                return false;
            }
            if (common_title_et_string.length() == 0 || common_title_et_string == null || common_title_et_string.equalsIgnoreCase("")) {
                Paris.style(common_title_rel).apply(R.style.errorBorder);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            }

            if (description_et_string.length() == 0 || description_et_string == null || description_et_string.equalsIgnoreCase("")) {
                Paris.style(description_rel).apply(R.style.errorBorder);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
            if (from_date_tv_string.length() == 0 || from_date_tv_string == null || from_date_tv_string.equalsIgnoreCase("")) {
                Paris.style(from_date_tv).apply(R.style.errorBorder);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            }
        }
        else if(post_type.equalsIgnoreCase("6")){
            if (common_title_et_string.length() == 0 || common_title_et_string == null || common_title_et_string.equalsIgnoreCase("")) {
                Paris.style(common_title_rel).apply(R.style.errorBorder);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            }
            if (description_et_string.length() == 0 || description_et_string == null || description_et_string.equalsIgnoreCase("")) {
                Paris.style(description_rel).apply(R.style.errorBorder);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
        }
        else if(post_type.equalsIgnoreCase("7")){
            if (hobbies_name_et_string.length() == 0 || hobbies_name_et_string == null || hobbies_name_et_string.equalsIgnoreCase("")) {
                Paris.style(hobbies_name_et).apply(R.style.errorBorder);
                hobbies_name_required.setVisibility(View.VISIBLE);
                hobbies_name_et.requestFocus();
                return false;
            }
            if (common_title_et_string.length() == 0 || common_title_et_string == null || common_title_et_string.equalsIgnoreCase("")) {
                Paris.style(common_title_rel).apply(R.style.errorBorder);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            }
            if (description_et_string.length() == 0 || description_et_string == null || description_et_string.equalsIgnoreCase("")) {
                Paris.style(description_rel).apply(R.style.errorBorder);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
        }
        return true;
    }
    /**
     * Opens a time picker at the current time in 12-hour display. The picker returns 24-hour
     * values; minutes below 10 are zero-padded and hours are not, so 9 h 5 m gives "9:05" and 14 h
     * 30 m gives "14:30". Picking a start time clears the end time, so the end is chosen again
     * afterwards.
     */
    private void timePopUp(){
        Calendar mCurrentTime = Calendar.getInstance();
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String min = "";
                // The branches for 0 to 9 pad to two digits; 10 and above print as they are.
                if(selectedMinute == 0){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 1){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 2){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 3){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 4){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 5){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 6){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 7){
                    min = String.format("%02d", selectedMinute);
                }
                else if(selectedMinute == 8){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 9){
                    min = String.format("%02d", selectedMinute);
                }else{
                    min = String.valueOf(selectedMinute);
                }
                check_start_time = ""+ selectedHour + ":" + min;
                start_time_tv.setText(selectedHour + ":" + min);
                start_time_tv.setBackgroundResource(R.drawable.background_black);
                start_time_required.setVisibility(View.GONE);
                end_time_tv.setHint("End Time");
                end_time_tv.setText("");
            }
        }, hour, minute, false);//No 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
    /**
     * Same picker and minute padding for the end time, which is stored in check_end_time and shown
     * in end_time_tv.
     */
    private void timePopUpEnd(){
        Calendar mCurrentTime = Calendar.getInstance();
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String min = "";
                if(selectedMinute == 0){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 1){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 2){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 3){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 4){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 5){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 6){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 7){
                    min = String.format("%02d", selectedMinute);
                }
                else if(selectedMinute == 8){
                    min = String.format("%02d", selectedMinute);
                }else if(selectedMinute == 9){
                    min = String.format("%02d", selectedMinute);
                }else{
                    min = String.valueOf(selectedMinute);
                }
                check_end_time = ""+ selectedHour + ":" + min;
                end_time_tv.setText(selectedHour + ":" + min);
                end_time_tv.setBackgroundResource(R.drawable.background_black);
                end_time_required.setVisibility(View.GONE);
            }
        }, hour, minute, false);//No 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
