/*
 * Edits an existing post. It loads the post named by Constant.post_id from the server and fills a
 * form whose visible sections depend on one of seven post types. The user can attach media files,
 * which are uploaded one at a time. The result goes back to the server either as a published post
 * or as a draft. Form requests go through VollyApiActivity with a numeric request code, and
 * successful replies come back to getSuccessResponce, which switches on that code: 85 for post
 * details, 136 for the user list used by @-tagging, 28 for publish, 84 for draft and 17 for media
 * removal. Each picked file is checked by file_validations, appended by setDataToModel and
 * uploaded at once by SendDataAsyncTask, whose reply stores the server values that createPostApi
 * and createDraftPostApi later join into comma-separated lists. Static fields on Constant carry
 * the post id, the chosen organisation, the job title and the learning provider between this
 * screen and the picker screens it opens.
 */
package com.evrevio.Activity.QuickPost;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.LearnAboutPostTypesActivity;
import com.evrevio.Activity.SelectLearningProviderActivity;
import com.evrevio.Activity.SelectOrganisationActivity;
import com.evrevio.Activity.SelectTitleActivity;
import com.evrevio.Adapter.AddEducationDetailsListAdapter;
import com.evrevio.Adapter.QuickPost.EditImagePickAdapter;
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
 * Implements DialogItemClickInterface so the date picker and the confirmation dialog opened
 * through CommonUtility can report back to dialogItemClick with a request tag. Implements
 * RecyclerInterface so EditImagePickAdapter can report taps to itemClick. The same instance is the
 * click listener for every button wired in init and the reply target of every VollyApiActivity
 * request, so most behaviour lives in three places: onClick, getSuccessResponce and
 * onActivityResult.
 */
public class QuickEditPostActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {
    /**
     * Request code for the chooser started in showFileChooser; its result goes through
     * Utils.getFilePath and then file_validations. Every request code must stay distinct because
     * all results arrive in the same onActivityResult: 0 and 2 for the camera, 5 here, 11 to 14
     * for the picker screens, 55 for the crop screen and 1000 for settings.
     */
    private static final int File_RESULT_CODE = 5;
    private TextView volunteer_exp_tv, work_exp_tv, project_tv, achievements_tv, formal_learning_tv, health_tv, hobbies_tv, learn_more_tv;
    private TextView draft_post_tv, send_post_tv, select_oraganisation_tv, work_select_oraganisation_tv, select_job_title_tv, wing_today_tv;
    private TextView from_date_tv, to_date_tv, from_date_required, to_date_required, volunteer_desc_required, select_title_tv;
    private TextView common_title_required, select_oraganisation_required, work_select_oraganisation_required, work_title_required, common_title_limit_notifier;
    private LinearLayout volunteer_exp_lin, work_lin, project_lin, achive_lin, formal_lin, health_lin, hobbies_lin, rel_description, common_title_lin;
    private LinearLayout date_lin, rel_bottom_layout, fields_layout;
    private EditText common_title_et, hobbies_name_et;
    private TextView hobbies_name_required, learning_required;
    private ImageView back_img, user_image_img;
    private TextView user_name_tv;
    private RelativeLayout set_title_rel;
    private Context context;
    private Activity activity;
    RecyclerView recylerview;
    AddEducationDetailsListAdapter adapter;
    EditImagePickAdapter imageAdapter;
    /**
     * Attached media in display order. New files are appended at the end, and SendDataAsyncTask
     * always uploads and updates the last element, so the tail of the list is the item in flight.
     * setDataToModel trims the list back to five by dropping the first element. The details reply
     * replaces the field with a new list. After each structural change the adapter is rebuilt
     * around the current list.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    /**
     * Users from the get-username-list reply (code 136). setMultiAutoComplateData copies them,
     * with an @ prefix, into the tagging adapter.
     */
    private ArrayList<CommonDataModel> modelArrayList;
    /**
     * Each API method builds a fresh map here just before it creates its VollyApiActivity, so no
     * request reuses keys left over from another one.
     */
    private HashMap<String, String> urlParameter;
    private TextView upload_media_tv, tv_title_limit_notifier;
    MultiAutoCompleteTextView description_et;
    private TextView start_time_required, end_time_required, select_learning_provider_tv;
    private LinearLayout time_lin;
    private TextView start_time_tv, end_time_tv;
    /**
     * height and width are the screen size in pixels, read in onCreate. newWith is half the height
     * and is used only as the height of rel_bottom_layout.
     */
    int height, width, newWith;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Index of the media item chosen for deletion. itemClick sets it before the confirmation
     * dialog opens; deleteImageApiCall and the code 17 reply then read it again, so the list must
     * keep its order between those steps.
     */
    int pos;
    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0], [1] and [2] as these
     * three permissions, in this sequence.
     */
    private final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    /**
     * 250 + 3 gives 253. Both the upload button and checkPermisstion use it when requesting
     * STORAGE_PERMS.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    private VollyApiActivity vollyApiActivity;
    /**
     * Whole megabytes of the last recorded video. Only the REQUEST_VIDEO branch of
     * onActivityResult sets it, using long division that truncates: 52,000,000 bytes / 1024 / 1024
     * gives 49. setDataToModel and the media loader copy whatever value it currently holds into
     * each ImageModel.
     */
    double lengthInMB = 0;
    /**
     * Stays 1 throughout this class, so each code 136 reply clears modelArrayList before adding
     * users.
     */
    int page_no = 1;
    /**
     * cameraIntent starts REQUEST_CAMERA and the Record Video option starts REQUEST_VIDEO.
     * onActivityResult matches each of them only when the result is RESULT_OK.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2, SELECT_VIDEO = 3;
    /**
     * Working path of the file being attached. file_validations, setCropImage and the video branch
     * overwrite it step by step as the path is resolved and compressed. The last value written is
     * the one setDataToModel receives.
     */
    public String picturePath = "";
    /**
     * Thumbnail path made for the most recent video. setDataToModel copies it into each new
     * ImageModel, and SendDataAsyncTask uploads it as the thumbnail part when the item's type is
     * video.
     */
    public String videoThumbnail = "";
    String s_image_id = "", s_image_name = "", image_type = "";
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;
    /**
     * date1 and date2 hold the picker's starting text. send_from_date_server and
     * send_to_date_server hold the chosen dates in yyyy-MM-dd form. These two are the only date
     * values that createPostApi and createDraftPostApi send; the on-screen text is never sent.
     */
    String date1 = "", date2 = "", send_from_date_server = "", send_to_date_server = "";
    /**
     * post_type is the current post type as a string from "1" to "7". Both the type buttons and
     * the details reply set it. It decides which fields are visible, which checks validateFields
     * runs and which parameters are sent. file_type is set to "video" by the recorded-video
     * branch.
     */
    String post_type = "", file_type = "";
    /**
     * Request codes for the four picker screens. Their results are read from static Constant
     * fields rather than from the returned Intent.
     */
    int SELECT_VOLUNTER_ORGANISATION = 11, SELECT_WORK_TITLE = 12, SELECT_WORK_ORGANISATION = 13, SELECT_LEARNING_PROVIDER = 14;
    /**
     * Scratch values for one entry of the media array while the code 85 reply is parsed; each
     * entry overwrites them.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "", media_name = "", media_size = "";

    /**
     * Suggestion adapter for @-tagging in description_et. It is rebuilt from modelArrayList on
     * every user list reply.
     */
    TaggingAdapter taggingAdapter;
    /**
     * check_start_time and check_end_time are the times sent to the server, in forms such as
     * "9:05" or "14:30". The two time pickers and the details reply set them. time1 is the start
     * time text, read when the end time field is tapped.
     */
    String time1 = "", check_start_time = "", check_end_time = "";

    /**
     * Path of the file the camera app is asked to write to. It is kept in a field because the
     * photo is handled in a later callback, which gets only the request and result codes from the
     * camera.
     */
    String fileLocation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_edit_post);
        activity = this;
        context = this;
        init();

        // Half the screen height becomes the fixed height of rel_bottom_layout, the panel that
        // set_title_rel shows and commonField hides. On a 1080 x 2400 pixel screen the panel is
        // 1200 pixels tall. This runs after init, so rel_bottom_layout is already bound when its
        // layout params are read.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        height = metrics.heightPixels;
        width = metrics.widthPixels;

        newWith = height / 2;
        ViewGroup.LayoutParams layoutParams = rel_bottom_layout.getLayoutParams();
        layoutParams.height = newWith;
        rel_bottom_layout.setLayoutParams(layoutParams);
    }

    /**
     * Binds every view, wires the text watchers and click listeners, and starts the first two
     * requests: post details (code 85) and the user list for tagging (code 136). The image adapter
     * is attached to an empty list first, so the strip has an adapter before the details reply
     * replaces both the list and the adapter.
     */
    private void init() {
        set_title_rel = findViewById(R.id.set_title_rel);
        back_img = findViewById(R.id.back_img);
        user_name_tv = findViewById(R.id.user_name_tv);
        user_image_img = findViewById(R.id.user_image_img);
        time_lin = findViewById(R.id.time_lin);
        start_time_required = findViewById(R.id.start_time_required);
        start_time_tv = findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(this);
        end_time_required = findViewById(R.id.end_time_required);
        end_time_tv = findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(this);
        recylerview = findViewById(R.id.recylerview);
        upload_media_tv = findViewById(R.id.upload_media_tv);
        select_learning_provider_tv = findViewById(R.id.select_learning_provider_tv);
        hobbies_name_et = findViewById(R.id.hobbies_name_et);
        learning_required = findViewById(R.id.learning_required);
        hobbies_name_required = findViewById(R.id.hobbies_name_required);
        common_title_lin = findViewById(R.id.common_title_lin);
        common_title_required = findViewById(R.id.common_title_required);
        common_title_et = findViewById(R.id.common_title_et);
        common_title_limit_notifier = findViewById(R.id.common_title_limit_notifier);
        select_oraganisation_required = findViewById(R.id.select_oraganisation_required);
        volunteer_desc_required = findViewById(R.id.volunteer_desc_required);
        work_select_oraganisation_required = findViewById(R.id.work_select_oraganisation_required);
        work_title_required = findViewById(R.id.work_title_required);
        rel_bottom_layout = findViewById(R.id.rel_bottom_layout);
        fields_layout = findViewById(R.id.fields_layout);
        date_lin = findViewById(R.id.date_lin);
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
        wing_today_tv = findViewById(R.id.wing_today_tv);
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
        description_et = findViewById(R.id.description_et);
        tv_title_limit_notifier = findViewById(R.id.tv_title_limit_notifier);
        imageModelArrayList = new ArrayList<>();
        modelArrayList = new ArrayList<>();

        // The attached media appear as one horizontal strip. setHasFixedSize tells the
        // RecyclerView that changes to its items do not change its own size.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(linearLayoutManager);

        imageModelArrayList.clear();
        imageAdapter = new EditImagePickAdapter(imageModelArrayList, context, this);
        recylerview.setAdapter(imageAdapter);

        // Once the title holds any text, the red border and the required label set by
        // validateFields are cleared. The counter shows the current length against 180; for
        // example, 42 characters show "42/180". The counter only displays the count; it does not
        // shorten the text.
        common_title_et.addTextChangedListener(new TextWatcher() {
                                                   @Override
                                                   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                   }

                                                   @Override
                                                   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                       if (!common_title_et.getText().toString().equalsIgnoreCase("")) {
                                                           common_title_et.setBackgroundResource(R.drawable.background_black);
                                                           common_title_required.setVisibility(View.INVISIBLE);
                                                       }
                                                       common_title_limit_notifier.setText(common_title_et.getText().toString().length() + "/180");
                                                   }

                                                   @Override
                                                   public void afterTextChanged(Editable editable) {

                                                   }
                                               }

        );
        // Same pattern for the description, with a counter against 2000; for example, 150
        // characters show "150/2000". The watcher also fires when the details reply fills the
        // text, so a loaded description clears any red state and updates the counter without
        // typing.
        description_et.addTextChangedListener(new TextWatcher() {
                                                  @Override
                                                  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                  }

                                                  @Override
                                                  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                      if (!description_et.getText().toString().equalsIgnoreCase("")) {
                                                          description_et.setBackgroundResource(R.drawable.background_black);
                                                          volunteer_desc_required.setVisibility(View.INVISIBLE);
                                                      }
                                                      tv_title_limit_notifier.setText(description_et.getText().toString().length() + "/2000");
                                                  }

                                                  @Override
                                                  public void afterTextChanged(Editable editable) {

                                                  }
                                              }

        );
        // Clears the hobby name's red state once it has text. This field has no length counter.
        hobbies_name_et.addTextChangedListener(new TextWatcher() {
                                                   @Override
                                                   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                   }

                                                   @Override
                                                   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                       if (!hobbies_name_et.getText().toString().equalsIgnoreCase("")) {
                                                           hobbies_name_et.setBackgroundResource(R.drawable.background_black);
                                                           hobbies_name_required.setVisibility(View.INVISIBLE);
                                                       }
                                                   }

                                                   @Override
                                                   public void afterTextChanged(Editable editable) {

                                                   }
                                               }
        );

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
        upload_media_tv.setOnClickListener(this);
        select_learning_provider_tv.setOnClickListener(this);
        learn_more_tv.setOnClickListener(this);

        // Loading the post and the tag list both start here. Each reply returns to
        // getSuccessResponce under its own request code, 85 and 136, in whatever order the server
        // answers.
        getPostDetailsApi(false);
        getAllUserList();

        // While a finger is down on the description, the parent is told not to intercept touches,
        // so a drag scrolls the text inside the field instead of the surrounding layout. ACTION_UP
        // hands control back. Returning false leaves cursor placement and other touch handling to
        // the EditText itself.
        description_et.setOnTouchListener(new View.OnTouchListener() {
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
        // Tag suggestions work on space-separated words, so choosing a suggestion replaces only
        // the word under the cursor and leaves the rest of the description untouched.
        description_et.setTokenizer(new MultiAutoCompleteTextView.Tokenizer() {
            // Walks left from the cursor to the character just after the previous space, or to
            // index 0. For "hi @jo" with the cursor at 6, it stops at 3, so "@jo" is the text
            // matched against the adapter.
            public int findTokenStart(CharSequence text, int cursor) {
                int i = cursor;

                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                return i;
            }

            // Walks right from the cursor to the next space, or to the end of the text. For "@jo
            // there" with the cursor at 1, it returns 3.
            public int findTokenEnd(CharSequence text, int cursor) {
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

            // Decides what is inserted for a chosen suggestion. Spanned text is returned as a
            // SpannableString copy with its spans kept. Plain text gets one trailing space, so
            // "@jo" becomes "@jo " and typing can continue after the tag.
            public CharSequence terminateToken(CharSequence text) {
                int i = text.length();

                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                if (i > 0 && text.charAt(i - 1) != ' ') {
                    return text;
                } else {
                    if (text instanceof Spanned) {
                        SpannableString sp = new SpannableString(text + "");
                        TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);

                        return sp;
                    } else {
                        return text + " ";
                    }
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

        setData();
    }

    private void setMultiAutoComplateData() {
        List<CommonDataModel> personList = new ArrayList<CommonDataModel>();
        for (int i = 0; i < modelArrayList.size(); i++) {

            CommonDataModel model = new CommonDataModel();
            String username = "@" + modelArrayList.get(i).getUsername();
            String fullname = "@" + modelArrayList.get(i).getFullname();
            model.setUsername(username);
            model.setFullname(fullname);
            model.setProfile_pic(modelArrayList.get(i).getProfile_pic());
            model.setEmail(modelArrayList.get(i).getEmail());
            model.setUser_id(modelArrayList.get(i).getUser_id());
            personList.add(model);
        }
        taggingAdapter = new TaggingAdapter(activity, R.layout.activity_quick_edit_post, R.id.tvUserName, personList);
        taggingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        description_et.setAdapter(taggingAdapter);
        description_et.setThreshold(1);
    }

    /**
     * Requests get-username-list with an empty search value under request code 136. Without
     * network it only shows a toast, and the description then offers no tag suggestions.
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
     * Shows the signed-in user's name and picture, taken from stored global strings. Spaces in the
     * picture URL become %20 before loading, so "my pic.jpg" becomes "my%20pic.jpg". With no
     * stored picture, the image view keeps whatever the layout gives it.
     */
    public void setData() {
        user_name_tv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), user_image_img, R.mipmap.phl_user_gray);
        }
    }

    /**
     * Handles every view registered in init. Each of the seven type buttons follows the same
     * pattern and sets post_type at the end. The other cases open pickers, check permissions, or
     * send the post.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            // Shows the type panel again so the user can switch to another post type. The form
            // keeps its values until a type button is actually tapped.
            case R.id.set_title_rel:
                Utils.hideKeyboard(activity);
                rel_bottom_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.volunteer_exp_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(volunteer_exp_tv.getText().toString().trim());
                select_title_tv.setBackgroundResource(R.drawable.background_light_bule);

                // commonField runs first, revealing the form and hiding the panel. arrayclear
                // empties the fields only when switching from a different type, so tapping the
                // current type again keeps what was typed. post_type is written only at the end of
                // each case, because this comparison must see the previous type.
                if (post_type.equals("1")) {
                } else {
                    arrayclear();
                }
                description_et.setHint("Description:");
                from_date_tv.setHint("From Date");
                to_date_tv.setHint("To Date");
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
                time_lin.setVisibility(View.VISIBLE);
                post_type = "1";
                break;
            // Type "2" shows the organisation and job title pickers. Its title is the picked job
            // title, which createPostApi puts in post_title; common_title_et stays hidden for this
            // type.
            case R.id.work_exp_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(work_exp_tv.getText().toString().trim());
                select_title_tv.setBackgroundResource(R.drawable.background_back_blue);

                work_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.VISIBLE);
                if (post_type.equals("2")) {
                } else {
                    arrayclear();
                }
                description_et.setHint("Role Description/ Responsibilities:");
                from_date_tv.setHint("From Date");
                to_date_tv.setHint("To Date");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.VISIBLE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.GONE);
                post_type = "2";
                break;
            // Type "3" shows common_title_et with a Subject Title hint and keeps the date and time
            // rows.
            case R.id.project_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(project_tv.getText().toString().trim());
                select_title_tv.setBackgroundResource(R.drawable.background_orange);

                project_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.VISIBLE);
                if (post_type.equals("3")) {
                } else {
                    arrayclear();
                }
                description_et.setHint("Project Description/ Responsibilities:");
                from_date_tv.setHint("From Date");
                to_date_tv.setHint("To Date");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.VISIBLE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                common_title_et.setHint("Subject Title:");
                post_type = "3";
                break;
            // Type "4" reuses the date fields with Date Started and Date Achieved hints. The
            // values are still sent as from_date and to_date.
            case R.id.achievements_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(achievements_tv.getText().toString().trim());
                select_title_tv.setBackgroundResource(R.drawable.background_back_green);

                achive_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.VISIBLE);
                if (post_type.equals("4")) {
                } else {
                    arrayclear();
                }
                description_et.setHint("Description:");
                common_title_et.setHint("Title:");
                from_date_tv.setHint("Date Started");
                to_date_tv.setHint("Date Achieved");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.VISIBLE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                post_type = "4";
                break;
            // Type "5" adds the learning provider picker. The chosen provider's id travels through
            // Constant.Learning_id, not through this screen's views.
            case R.id.formal_learning_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(formal_learning_tv.getText().toString().trim());
                select_title_tv.setBackgroundResource(R.drawable.background_purpal);

                formal_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.VISIBLE);
                time_lin.setVisibility(View.VISIBLE);
                if (post_type.equals("5")) {
                } else {
                    arrayclear();
                }
                description_et.setHint("Description:");
                common_title_et.setHint("Course Title:");
                from_date_tv.setHint("Start Date");
                to_date_tv.setHint("Completion Date");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.VISIBLE);
                health_lin.setVisibility(View.GONE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                post_type = "5";
                break;
            // Types "6" and "7" hide the date and time rows. createPostApi and createDraftPostApi
            // also send blank from_date, to_date, from_time and to_time for these two types, so
            // dates chosen under an earlier type are not sent.
            case R.id.health_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(health_tv.getText().toString().trim());
                select_title_tv.setBackgroundResource(R.drawable.background_light_green);

                health_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.GONE);
                time_lin.setVisibility(View.GONE);
                if (post_type.equals("6")) {
                } else {
                    arrayclear();
                }
                description_et.setHint("Description:");
                common_title_et.setHint("Title:");
                wing_today_tv.setVisibility(View.GONE);
                volunteer_exp_lin.setVisibility(View.GONE);
                work_lin.setVisibility(View.GONE);
                project_lin.setVisibility(View.GONE);
                achive_lin.setVisibility(View.GONE);
                formal_lin.setVisibility(View.GONE);
                health_lin.setVisibility(View.VISIBLE);
                hobbies_lin.setVisibility(View.GONE);
                common_title_lin.setVisibility(View.VISIBLE);
                post_type = "6";
                break;
            // Type "7" adds the hobby name, which is sent as hobbies_name only for this type.
            case R.id.hobbies_tv:
                Utils.hideKeyboard(activity);
                commonField();
                select_title_tv.setText(hobbies_tv.getText().toString().trim());
                select_title_tv.setBackgroundResource(R.drawable.background_pink);

                hobbies_lin.setVisibility(View.VISIBLE);
                date_lin.setVisibility(View.GONE);
                time_lin.setVisibility(View.GONE);
                if (post_type.equals("7")) {
                } else {
                    arrayclear();
                }
                description_et.setHint("Description:");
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
                post_type = "7";
                break;
            case R.id.learn_more_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, LearnAboutPostTypesActivity.class));
                overridePendingTransition(0, 0);
                break;
            // On Android 6 and later, a missing camera or storage permission leads to a permission
            // request and nothing else. selectImage is not called from the permission callback, so
            // the user taps upload again after granting. Older versions grant permissions at
            // install time and go straight to the menu.
            case R.id.upload_media_tv:
                Utils.hideKeyboard(activity);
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
            // The picked title comes back through Constant.Title_name, which onActivityResult
            // reads for SELECT_WORK_TITLE.
            case R.id.select_job_title_tv:
                Utils.hideKeyboard(activity);
                Intent intent3 = new Intent(activity, SelectTitleActivity.class);
                startActivityForResult(intent3, SELECT_WORK_TITLE);
                overridePendingTransition(0, 0);
                break;
            case R.id.select_learning_provider_tv:
                Utils.hideKeyboard(activity);
                Intent intent4 = new Intent(activity, SelectLearningProviderActivity.class);
                startActivityForResult(intent4, SELECT_LEARNING_PROVIDER);
                overridePendingTransition(0, 0);
                break;
            // The volunteer and work organisation pickers differ only in the experience extra and
            // their request code. Both return the chosen name through Constant.Organisation_name,
            // and the id is left in Constant.Organisation_id for the send methods.
            case R.id.select_oraganisation_tv:
                Utils.hideKeyboard(activity);
                Intent intent1 = new Intent(activity, SelectOrganisationActivity.class);
                intent1.putExtra("experience", "volunter");
                startActivityForResult(intent1, SELECT_VOLUNTER_ORGANISATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.work_select_oraganisation_tv:
                Utils.hideKeyboard(activity);
                Intent intent2 = new Intent(activity, SelectOrganisationActivity.class);
                intent2.putExtra("experience", "work");
                startActivityForResult(intent2, SELECT_WORK_ORGANISATION);
                overridePendingTransition(0, 0);
                break;
            // The current text is passed to the picker as its value, and the chosen date comes
            // back through dialogItemClick under the "from_date" tag.
            case R.id.from_date_tv:
                Utils.hideKeyboard(activity);
                date1 = from_date_tv.getText().toString().trim();
                CommonUtility.datePicker(context, this, date1, "from_date", 0L, 0L);
                break;
            case R.id.to_date_tv:
                Utils.hideKeyboard(activity);
                if (!from_date_tv.getText().toString().trim().equalsIgnoreCase("")) {
                    date2 = to_date_tv.getText().toString().trim();
                    // The to-date picker cannot open until a from-date exists. Its lower bound is
                    // the parsed from-date in dd/MM/yyyy format.
                    Date d = CommonUtility.getDateFromDateStringFormat(from_date_tv.getText().toString().trim(), "dd/MM/yyyy");
                    CommonUtility.datePicker(context, this, date2, "to_date", d.getTime(), 0L);
                } else {
                    showToast(getResources().getString(R.string.select_from_date_first_msg));
                    from_date_required.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.start_time_tv:
                Utils.hideKeyboard(activity);
                timePopUp();
                break;
            // An end time needs a start time first. Without one, a toast appears and the required
            // label under the start time field is shown instead of the picker.
            case R.id.end_time_tv:
                Utils.hideKeyboard(activity);
                time1 = start_time_tv.getText().toString().trim();
                if (time1 != null && !time1.equalsIgnoreCase("")) {
                    timePopUpEnd();
                } else {
                    showToast(getResources().getString(R.string.select_start_time_first_msg));
                    start_time_required.setVisibility(View.VISIBLE);
                }
                break;

            // Only publishing goes through validateFields. A draft is sent as it stands, even with
            // required fields empty.
            case R.id.send_post_tv:
                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    createPostApi(false);
                }

                break;
            case R.id.draft_post_tv:
                Utils.hideKeyboard(activity);
                createDraftPostApi(false);
                break;
        }
    }

    /**
     * Requests the post named by Constant.post_id, with is_draft "1" and request_for "edit". The
     * code 85 reply fills the form, sets post_type and rebuilds the media list. Without network
     * only a toast appears.
     */
    public void getPostDetailsApi(boolean b) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("is_draft", "1");
            urlParameter.put("request_for", "edit");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "get-post-details", 85, b);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Sends the form to create-post under code 28. Shared fields are put first; type-specific
     * values then add or overwrite keys, since a later put on the same key replaces the earlier
     * one. Type "2" swaps post_title for the job title, and types "6" and "7" blank the dates and
     * times. In the description, line breaks become spaces before encodeEmoji runs. The title gets
     * the same line-break change but no encoding.
     */
    public void createPostApi(boolean b) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("from_date", send_from_date_server);
            urlParameter.put("to_date", send_to_date_server);
            urlParameter.put("from_time", check_start_time);
            urlParameter.put("to_time", check_end_time);
            String description = ("" + description_et.getText().toString().trim()).replace("\n", " ").replace("\r", " ");
            String des = CommonUtility.encodeEmoji(description);
            urlParameter.put("post_description", des);

            String postTitle = ("" + common_title_et.getText().toString().trim()).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_title", postTitle);
            urlParameter.put("post_type", post_type);
            // Organisation and learning provider ids are read from static Constant fields, which
            // the picker screens and the details reply set. The values sent are whatever those
            // fields hold when this method runs.
            if (post_type.equals("1")) {
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("2")) {
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("post_title", select_job_title_tv.getText().toString().trim());
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("3")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("4")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("5")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", Constant.Learning_id);
            } else if (post_type.equals("6")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
            } else if (post_type.equals("7")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
                String hobbiesName = ("" + hobbies_name_et.getText().toString().trim()).replace("\n", " ").replace("\r", " ");
                urlParameter.put("hobbies_name", hobbiesName);
            }

            // The four loops build parallel comma-separated lists in list order: media from
            // server_path, media_thumb from full_video_url, then media_name and media_size. A
            // value is appended with a leading comma unless the string is still empty. Empty
            // values are therefore dropped only at the front: "a", "", "b" gives "a,,b", while "",
            // "x" gives "x".
            String media_str = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (media_str.equalsIgnoreCase("")) {
                        media_str = imageModelArrayList.get(i).getServer_path();
                    } else {
                        media_str = media_str + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            String media_str1 = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (media_str1.equalsIgnoreCase("")) {
                        media_str1 = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        media_str1 = media_str1 + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }
            String media_str2 = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (media_str2.equalsIgnoreCase("")) {
                        media_str2 = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        media_str2 = media_str2 + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }
            String media_str3 = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (media_str3.equalsIgnoreCase("")) {
                        media_str3 = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        media_str3 = media_str3 + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }

            // Each list follows imageModelArrayList order, so the nth entries of the four lists
            // come from the same item, unless an empty value was dropped at the front of one list.
            urlParameter.put("media", media_str);
            urlParameter.put("media_thumb", media_str1);
            urlParameter.put("media_name", media_str2);
            urlParameter.put("media_size", media_str3);
            vollyApiActivity = null;
            // The boolean argument is passed on to VollyApiActivity unchanged; both the publish
            // and the draft buttons pass false.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-post", 28, b);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Builds the same parameters as createPostApi, with the same type-specific overrides and media
     * lists, but posts to create-draft-post under code 84. It is called without validateFields. A
     * change to one parameter builder usually needs the same change in the other.
     */
    public void createDraftPostApi(boolean b) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("from_date", send_from_date_server);
            urlParameter.put("to_date", send_to_date_server);
            urlParameter.put("from_time", check_start_time);
            urlParameter.put("to_time", check_end_time);
            String description = ("" + description_et.getText().toString().trim()).replace("\n", " ").replace("\r", " ");
            String des = CommonUtility.encodeEmoji(description);
            urlParameter.put("post_description", des);
            String postTitle = ("" + common_title_et.getText().toString().trim()).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_title", postTitle);
            urlParameter.put("post_type", post_type);
            if (post_type.equals("1")) {
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("2")) {
                urlParameter.put("organization_id", Constant.Organisation_id);
                urlParameter.put("post_title", select_job_title_tv.getText().toString().trim());
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("3")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("4")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
            } else if (post_type.equals("5")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", Constant.Learning_id);
            } else if (post_type.equals("6")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
            } else if (post_type.equals("7")) {
                urlParameter.put("organization_id", "");
                urlParameter.put("learning_provider_id", "");
                urlParameter.put("from_date", "");
                urlParameter.put("to_date", "");
                urlParameter.put("from_time", "");
                urlParameter.put("to_time", "");
                String hobbiesName = ("" + hobbies_name_et.getText().toString().trim()).replace("\n", " ").replace("\r", " ");
                urlParameter.put("hobbies_name", hobbiesName);
            }

            // Same joining rule as in createPostApi: only leading empty values are dropped.
            String media_str = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (media_str.equalsIgnoreCase("")) {
                        media_str = imageModelArrayList.get(i).getServer_path();
                    } else {
                        media_str = media_str + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            String media_str1 = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (media_str1.equalsIgnoreCase("")) {
                        media_str1 = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        media_str1 = media_str1 + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }
            String media_str2 = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (media_str2.equalsIgnoreCase("")) {
                        media_str2 = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        media_str2 = media_str2 + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }
            String media_str3 = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (media_str3.equalsIgnoreCase("")) {
                        media_str3 = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        media_str3 = media_str3 + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }

            urlParameter.put("media", media_str);
            urlParameter.put("media_thumb", media_str1);
            urlParameter.put("media_name", media_str2);
            urlParameter.put("media_size", media_str3);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-draft-post", 84, b);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Asks remove-image to delete the item at pos, identified by its full_video_url, which holds
     * the "value" from the server, with type post_media. The item stays in imageModelArrayList
     * until the code 17 reply reports status 1.
     */
    private void deleteImageApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("image", imageModelArrayList.get(pos).getFull_video_url() + "");
            urlParameter.put("type", "post_media");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getErrorResponce(String message, int request_code) {

    }

    /**
     * Routes every successful reply by its request code. Each case treats status "1" as success
     * and "4" as an ended session that logs the user out; other statuses show the server's msg.
     * Any exception, such as a missing details object, is caught at the end and only printed. The
     * screen keeps whatever the case had already set before the exception.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int request_code) {
        try {
            String message = jsonObject.optString("msg");
            String post_id = "", title = "", hobbies_name = "", media_type = "", post_description = "", organization_id = "";
            String from_date = "", to_date = "", learning_provider = "";
            String learning_provider_id = "", organization = "";
            switch (request_code) {
                case 85:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                        post_id = CommonUtility.checkString(jsonObject1.optString("post_id"));
                        title = CommonUtility.checkString(jsonObject1.optString("post_title"));
                        hobbies_name = CommonUtility.checkString(jsonObject1.optString("hobbies_name"));
                        post_type = CommonUtility.checkString(jsonObject1.optString("post_type"));
                        // A stored type of "8" is edited as type "1", so the volunteer form opens
                        // for it and a later save sends "1".
                        if (post_type.equalsIgnoreCase("8")) {
                            post_type = "1";
                        }
                        post_description = CommonUtility.checkString(jsonObject1.optString("post_description"));
                        media_type = CommonUtility.checkString(jsonObject1.optString("media_type"));
                        // The raw yyyy-MM-dd values are kept for sending back unchanged. The
                        // on-screen copies are converted to dd/MM/yyyy below.
                        send_from_date_server = CommonUtility.checkString(jsonObject1.optString("from_date"));
                        send_to_date_server = CommonUtility.checkString(jsonObject1.optString("to_date"));
                        check_start_time = CommonUtility.checkString(jsonObject1.optString("from_time"));
                        check_end_time = CommonUtility.checkString(jsonObject1.optString("to_time"));
                        learning_provider_id = CommonUtility.checkString(jsonObject1.optString("learning_provider_id"));
                        learning_provider = CommonUtility.checkString(jsonObject1.optString("learning_provider"));
                        organization_id = CommonUtility.checkString(jsonObject1.optString("organization_id"));
                        organization = CommonUtility.checkString(jsonObject1.optString("organization"));
                        // These locals shadow the fields date1 and date2. Only the shown text is
                        // converted here; for example, 2020-11-02 is displayed as 02/11/2020.
                        String date1 = CommonUtility.checkString(jsonObject1.optString("from_date"));
                        String formattedDate1 = CommonUtility.convertDateFormat(date1, "yyyy-MM-dd", "dd/MM/yyyy");
                        String date2 = CommonUtility.checkString(jsonObject1.optString("to_date"));
                        String formattedDate2 = CommonUtility.convertDateFormat(date2, "yyyy-MM-dd", "dd/MM/yyyy");
                        commonField();
                        // Each branch repeats what the matching type button does in onClick and
                        // also fills in the stored values. Organisation and learning provider ids
                        // are written to Constant here, so saving without reopening a picker sends
                        // the ids that were loaded.
                        if (post_type.equalsIgnoreCase("1") || post_type.equalsIgnoreCase("8")) {
                            select_oraganisation_tv.setText(organization);
                            description_et.setText(post_description);
                            from_date_tv.setText(formattedDate1);
                            to_date_tv.setText(formattedDate2);
                            start_time_tv.setText(check_start_time);
                            end_time_tv.setText(check_end_time);
                            Constant.Organisation_id = organization_id;
                            select_title_tv.setText(volunteer_exp_tv.getText().toString().trim());
                            select_title_tv.setBackgroundResource(R.drawable.background_light_bule);

                            description_et.setHint("Description:");
                            from_date_tv.setHint("From Date");
                            to_date_tv.setHint("To Date");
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
                            time_lin.setVisibility(View.VISIBLE);
                        } else if (post_type.equalsIgnoreCase("2")) {
                            work_select_oraganisation_tv.setText(organization);
                            select_job_title_tv.setText(title);
                            description_et.setText(post_description);
                            from_date_tv.setText(formattedDate1);
                            to_date_tv.setText(formattedDate2);
                            start_time_tv.setText(check_start_time);
                            end_time_tv.setText(check_end_time);
                            Constant.Organisation_id = organization_id;
                            select_title_tv.setText(work_exp_tv.getText().toString().trim());
                            select_title_tv.setBackgroundResource(R.drawable.background_back_blue);

                            work_lin.setVisibility(View.VISIBLE);
                            date_lin.setVisibility(View.VISIBLE);
                            time_lin.setVisibility(View.VISIBLE);
                            description_et.setHint("Role Description/ Responsibilities:");
                            from_date_tv.setHint("From Date");
                            to_date_tv.setHint("To Date");
                            wing_today_tv.setVisibility(View.GONE);
                            volunteer_exp_lin.setVisibility(View.GONE);
                            work_lin.setVisibility(View.VISIBLE);
                            project_lin.setVisibility(View.GONE);
                            achive_lin.setVisibility(View.GONE);
                            formal_lin.setVisibility(View.GONE);
                            health_lin.setVisibility(View.GONE);
                            hobbies_lin.setVisibility(View.GONE);
                            common_title_lin.setVisibility(View.GONE);
                        } else if (post_type.equalsIgnoreCase("3")) {
                            common_title_et.setText(title);
                            description_et.setText(post_description);
                            from_date_tv.setText(formattedDate1);
                            to_date_tv.setText(formattedDate2);
                            start_time_tv.setText(check_start_time);
                            end_time_tv.setText(check_end_time);
                            select_title_tv.setText(project_tv.getText().toString().trim());
                            select_title_tv.setBackgroundResource(R.drawable.background_orange);

                            project_lin.setVisibility(View.VISIBLE);
                            date_lin.setVisibility(View.VISIBLE);
                            time_lin.setVisibility(View.VISIBLE);
                            description_et.setHint("Project Description/ Responsibilities:");
                            from_date_tv.setHint("From Date");
                            to_date_tv.setHint("To Date");
                            wing_today_tv.setVisibility(View.GONE);
                            volunteer_exp_lin.setVisibility(View.GONE);
                            work_lin.setVisibility(View.GONE);
                            project_lin.setVisibility(View.VISIBLE);
                            achive_lin.setVisibility(View.GONE);
                            formal_lin.setVisibility(View.GONE);
                            health_lin.setVisibility(View.GONE);
                            hobbies_lin.setVisibility(View.GONE);
                            common_title_lin.setVisibility(View.VISIBLE);
                            common_title_et.setHint("Subject Title:");
                        } else if (post_type.equalsIgnoreCase("4")) {
                            common_title_et.setText(title);
                            description_et.setText(post_description);
                            from_date_tv.setText(formattedDate1);
                            to_date_tv.setText(formattedDate2);
                            start_time_tv.setText(check_start_time);
                            end_time_tv.setText(check_end_time);
                            select_title_tv.setText(achievements_tv.getText().toString().trim());
                            select_title_tv.setBackgroundResource(R.drawable.background_back_green);

                            achive_lin.setVisibility(View.VISIBLE);
                            date_lin.setVisibility(View.VISIBLE);
                            time_lin.setVisibility(View.VISIBLE);

                            description_et.setHint("Description:");
                            common_title_et.setHint("Title:");
                            from_date_tv.setHint("Date Started");
                            to_date_tv.setHint("Date Achieved");
                            wing_today_tv.setVisibility(View.GONE);
                            volunteer_exp_lin.setVisibility(View.GONE);
                            work_lin.setVisibility(View.GONE);
                            project_lin.setVisibility(View.GONE);
                            achive_lin.setVisibility(View.VISIBLE);
                            formal_lin.setVisibility(View.GONE);
                            health_lin.setVisibility(View.GONE);
                            hobbies_lin.setVisibility(View.GONE);
                            common_title_lin.setVisibility(View.VISIBLE);
                        } else if (post_type.equalsIgnoreCase("5")) {
                            Constant.Learning_id = learning_provider_id;
                            select_learning_provider_tv.setText(learning_provider);
                            common_title_et.setText(title);
                            description_et.setText(post_description);
                            from_date_tv.setText(formattedDate1);
                            to_date_tv.setText(formattedDate2);
                            start_time_tv.setText(check_start_time);
                            end_time_tv.setText(check_end_time);
                            select_title_tv.setText(formal_learning_tv.getText().toString().trim());
                            select_title_tv.setBackgroundResource(R.drawable.background_purpal);

                            formal_lin.setVisibility(View.VISIBLE);
                            date_lin.setVisibility(View.VISIBLE);
                            time_lin.setVisibility(View.VISIBLE);

                            description_et.setHint("Description:");
                            common_title_et.setHint("Course Title:");
                            from_date_tv.setHint("Start Date");
                            to_date_tv.setHint("Completion Date");
                            wing_today_tv.setVisibility(View.GONE);
                            volunteer_exp_lin.setVisibility(View.GONE);
                            work_lin.setVisibility(View.GONE);
                            project_lin.setVisibility(View.GONE);
                            achive_lin.setVisibility(View.GONE);
                            formal_lin.setVisibility(View.VISIBLE);
                            health_lin.setVisibility(View.GONE);
                            hobbies_lin.setVisibility(View.GONE);
                            common_title_lin.setVisibility(View.VISIBLE);
                        } else if (post_type.equalsIgnoreCase("6")) {
                            common_title_et.setText(title);
                            description_et.setText(post_description);
                            select_title_tv.setText(health_tv.getText().toString().trim());
                            select_title_tv.setBackgroundResource(R.drawable.background_light_green);

                            health_lin.setVisibility(View.VISIBLE);
                            date_lin.setVisibility(View.GONE);
                            time_lin.setVisibility(View.GONE);

                            description_et.setHint("Description:");
                            common_title_et.setHint("Title:");
                            wing_today_tv.setVisibility(View.GONE);
                            volunteer_exp_lin.setVisibility(View.GONE);
                            work_lin.setVisibility(View.GONE);
                            project_lin.setVisibility(View.GONE);
                            achive_lin.setVisibility(View.GONE);
                            // validateFields runs while the type 6 form is being filled. A loaded
                            // post with an empty title or description therefore shows its red
                            // border and required label right away.
                            validateFields();
                            formal_lin.setVisibility(View.GONE);
                            health_lin.setVisibility(View.VISIBLE);
                            hobbies_lin.setVisibility(View.GONE);
                            common_title_lin.setVisibility(View.VISIBLE);
                        } else if (post_type.equalsIgnoreCase("7")) {
                            hobbies_name_et.setText(hobbies_name);
                            common_title_et.setText(title);
                            description_et.setText(post_description);
                            select_title_tv.setText(hobbies_tv.getText().toString().trim());
                            select_title_tv.setBackgroundResource(R.drawable.background_pink);

                            hobbies_lin.setVisibility(View.VISIBLE);
                            date_lin.setVisibility(View.GONE);
                            time_lin.setVisibility(View.GONE);

                            description_et.setHint("Description:");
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
                        }
                        // Builds a new media list from the reply. For a video, server_path takes
                        // the thumb and full_video_url takes the value; for other files, both take
                        // the value. Names and sizes are kept so the send methods can return them
                        // unchanged.
                        JSONArray jsonArray = jsonObject1.optJSONArray("media");
                        imageModelArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject4 = jsonArray.getJSONObject(i);
                            media_key = CommonUtility.checkString(jsonObject4.optString("key"));
                            media_value = CommonUtility.checkString(jsonObject4.optString("value"));
                            media_file_type = CommonUtility.checkString(jsonObject4.optString("file_type"));
                            media_thumb = CommonUtility.checkString(jsonObject4.optString("thumb"));
                            media_name = CommonUtility.checkString(jsonObject4.optString("name"));
                            media_size = CommonUtility.checkString(jsonObject4.optString("size"));
                            ImageModel imageModel = new ImageModel();
                            imageModel.setPath(media_value);
                            if (media_file_type.equalsIgnoreCase("video")) {
                                imageModel.setServer_path(media_thumb + "");
                            } else {
                                imageModel.setServer_path(media_value + "");
                            }
                            imageModel.setType(media_file_type + "");
                            imageModel.setFull_video_url(media_value);
                            imageModel.setLengthInMB(lengthInMB);
                            imageModel.setDocument_name(media_name);
                            imageModel.setDocument_size(media_size);
                            imageModelArrayList.add(imageModel);
                        }
                        if (imageModelArrayList.size() > 0) {
                            recylerview.setVisibility(View.VISIBLE);

                        }
                        imageAdapter = new EditImagePickAdapter(imageModelArrayList, context, this);
                        recylerview.setAdapter(imageAdapter);

                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;

                // After a successful publish, a global "now" value of "yes" starts HomeActivity
                // with NEW_TASK and CLEAR_TASK, which replaces the whole task's back stack. Any
                // other value just closes this screen.
                case 28:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                        JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                        if (CommonUtility.getGlobalString(activity, "now").equalsIgnoreCase("yes")) {
                            Intent intent = new Intent(context, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // A saved draft is handled the same way as a publish: toast, then HomeActivity or
                // finish depending on the global "now" value.
                case 84:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                        if (CommonUtility.getGlobalString(activity, "now").equalsIgnoreCase("yes")) {
                            Intent intent = new Intent(context, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // The item at pos is removed only after the server confirms. upload_media_tv
                // reappears once fewer than five items remain; going from five items to four
                // brings the button back.
                case 17:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        imageModelArrayList.remove(pos);
                        if (imageModelArrayList.size() >= 5) {
                            upload_media_tv.setVisibility(View.GONE);
                        } else {
                            upload_media_tv.setVisibility(View.VISIBLE);
                        }
                        imageAdapter = new EditImagePickAdapter(imageModelArrayList, context, this);
                        recylerview.setAdapter(imageAdapter);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;

                // Turns the details array into CommonDataModel entries and rebuilds the tagging
                // adapter. getJSONArray throws when details is missing; the outer catch absorbs
                // this before the clear, so the previous suggestions stay.
                case 136:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray details = jsonObject.getJSONArray("details");
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        for (int i = 0; i < details.length(); i++) {
                            JSONObject rootObj = details.getJSONObject(i);
                            CommonDataModel commonDataModel = new CommonDataModel();
                            commonDataModel.setUser_id(rootObj.optString("user_id") + "");
                            commonDataModel.setFullname(rootObj.optString("fullname") + "");
                            commonDataModel.setUsername(rootObj.optString("username") + "");
                            commonDataModel.setProfile_pic(rootObj.optString("profile_pic") + "");
                            commonDataModel.setEmail(rootObj.optString("email") + "");
                            modelArrayList.add(commonDataModel);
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
        }
    }

    /**
     * Returns true only when all three permissions in STORAGE_PERMS are granted. A single missing
     * one makes callers request all three again.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * When any of the three is denied and Android would show a rationale for none of them, a
     * Snackbar stays up until acted on. shouldShowRequestPermissionRationale returns false once
     * the user has chosen not to be asked again, so at that point only system settings can change
     * the answer. With all three granted, this method does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                    // The Snackbar's SETTINGS action opens this app's details page in system
                    // settings. Its text view is set to three lines so the long message can wrap
                    // instead of being cut at fewer lines.
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                            "Enable all permissions in settings to allow application access.",
                            Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            activity.getPackageName(), null);
                                    intent.setData(uri);
                                    // Code 1000 has no case in onActivityResult, so returning from
                                    // settings changes nothing on screen by itself.
                                    startActivityForResult(intent, 1000);
                                }
                            });
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(3);
                    snackbar.show();
                }
            }
        }
    }

    /**
     * Offers camera or library. Choices are matched by their label text, so renaming an entry in
     * items needs the same change in the comparisons below.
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
     * Take Photo goes through cameraIntent to REQUEST_CAMERA. Record Video starts the system
     * recorder under REQUEST_VIDEO, whose result carries the video's Uri in the Intent data. Both
     * options act only when Permission.checkPermission returns true; otherwise the tap does
     * nothing here.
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
                        Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        startActivityForResult(i, REQUEST_VIDEO);
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }

        });
        builder.show();
    }

    /**
     * ACTION_GET_CONTENT is given any type plus an EXTRA_MIME_TYPES list of images, videos and
     * PDFs. Which files show up depends on the picker app.
     */
    private void showFileChooser() {
        String mimeTypes[] = {"image/*", "video/*", "application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // The chosen file returns under File_RESULT_CODE, where Utils.getFilePath turns its Uri
        // into a path.
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    private void cameraIntent() {
        // create Intent to take a picture and return control to the calling application
        File folder = new File(Environment.getExternalStorageDirectory()
                + "/.Image");
        File file = new File(CommonUtility.getFilename());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // fileLocation must be set before the camera starts; the REQUEST_CAMERA branch of
        // onActivityResult reads it to validate and attach the photo.
        fileLocation = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider hands the camera app a content URI for the file. The authority string must
        // match a provider declared for this app, or getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The switch handles only RESULT_OK results, for the chooser, the camera, the crop screen (55)
     * and the video recorder. The picker checks after the switch run for any result code, because
     * their values come from Constant fields rather than from the Intent, so even a cancelled
     * picker writes the current Constant value into its label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            case RESULT_OK:

                // If getFilePath throws, filePath stays "". file_validations then rejects it with
                // the invalid-media toast, because "" ends with none of the allowed suffixes.
                if (requestCode == File_RESULT_CODE) {
                    String filePath = "";
                    try {
                        filePath = Utils.getFilePath(this, intent.getData());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    file_validations(filePath);
                } else if (requestCode == REQUEST_CAMERA) {

                    file_validations(fileLocation);

                } else if (requestCode == 55) {
                    // The crop screen's result is read from Constant.finalUri, not from the
                    // returned Intent.
                    setCropImage(Constant.finalUri);
                } else if (requestCode == REQUEST_VIDEO) {

                    // The recording is checked against 50 MB in whole megabytes. The thumbnail is
                    // made before setDataToModel, so the new model carries it into the upload.
                    String filePath = "";
                    try {
                        filePath = Utils.getFilePath(context, intent.getData());
                        picturePath = filePath;
                        file_type = "video";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (picturePath != null) {
                            File file = new File(picturePath);
                            lengthInMB = file.length() / 1024 / 1024;
                            if (lengthInMB < 50) {
                                videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                                setDataToModel(picturePath, file_type);

                            } else {
                                showToast(getResources().getString(R.string.valid_file_size_50));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                break;
        }
        if (requestCode == SELECT_VOLUNTER_ORGANISATION) {
            select_oraganisation_tv.setText(Constant.Organisation_name);
            select_oraganisation_tv.setBackgroundResource(R.drawable.background_black);
            select_oraganisation_required.setVisibility(View.INVISIBLE);
        } else if (requestCode == SELECT_WORK_ORGANISATION) {
            work_select_oraganisation_tv.setText(Constant.Organisation_name);
            work_select_oraganisation_tv.setBackgroundResource(R.drawable.background_black);
            work_select_oraganisation_required.setVisibility(View.INVISIBLE);
        } else if (requestCode == SELECT_LEARNING_PROVIDER) {
            select_learning_provider_tv.setText(Constant.Learning_name);
            select_learning_provider_tv.setBackgroundResource(R.drawable.background_black);
            learning_required.setVisibility(View.INVISIBLE);
        } else if (requestCode == SELECT_WORK_TITLE) {
            select_job_title_tv.setText(Constant.Title_name);
            select_job_title_tv.setBackgroundResource(R.drawable.background_black);
            work_title_required.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Accepts a path in two steps. First, the lower-cased path must end with one of the listed
     * suffixes. Then the type is taken from the path in its original case, so "IMG.JPG" passes the
     * first step but gets no type and ends in the generic invalid-file toast. Images and documents
     * must be under 20 MB and videos under 50 MB; an accepted file goes to setDataToModel, which
     * starts its upload.
     */
    private void file_validations(String filePath) {
        boolean file_valid = false;
        String valid_extentions[] = {"jpg", "png", "jpeg", ".mp4", "pdf", ".mov", ".3gp"};
        for (String string : valid_extentions) {
            if (filePath.toLowerCase().endsWith(string)) {
                file_valid = true;
            }
        }
        if (!file_valid) {
            Toast.makeText(activity, getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(filePath);
            // Integer division by 1024 happens before the division by 1024.0. For example,
            // 21,000,000 bytes gives 20507 / 1024.0 = 20.03, which is over the 20 MB image limit.
            double sizeInMb = file.length() / 1024 / 1024.0;
            Uri uri;
            picturePath = filePath;
            String type = "";
            if (filePath.endsWith(".xls") || filePath.endsWith(".xlsx")) {
                type = "XLSC";
            } else if (filePath.endsWith(".png") || filePath.endsWith(".jpeg") || filePath.endsWith(".jpg")) {
                type = "image";
            } else if (filePath.endsWith(".doc") || filePath.endsWith(".docx")) {
                type = "Doc";
            } else if (filePath.endsWith(".pdf")) {
                type = "pdf";
            } else if (filePath.endsWith(".mp3") || filePath.endsWith(".mp4") || filePath.endsWith(".mov") || filePath.endsWith(".3gp")) {
                type = "video";
            }

            if (type.equalsIgnoreCase("image")) {
                if (sizeInMb < 20) {
                    if (picturePath != null && !picturePath.equalsIgnoreCase("")) {
                        if (!picturePath.equalsIgnoreCase("null")) {
                        }
                    }
                    // The path is resolved from a file Uri through FileUtils.getPath, whose result
                    // replaces the CommonUtility.getPath one. compressImage's output is used when
                    // it is a real path; a null, empty or "null" result falls back to the
                    // uncompressed file.
                    uri = Uri.fromFile(new File(picturePath));
                    picturePath = CommonUtility.getPath(activity, uri);
                    picturePath = FileUtils.getPath(activity, uri);
                    String picturePath1;
                    String compressImage = CommonUtility.compressImage(picturePath);
                    if (compressImage != null && !compressImage.equalsIgnoreCase("") && !compressImage.equalsIgnoreCase("null")) {
                        picturePath1 = compressImage;
                    } else {
                        picturePath1 = picturePath;
                    }
                    picturePath = picturePath1;
                    setDataToModel(picturePath, "image");
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (type.equalsIgnoreCase("video")) {
                // Videos get a thumbnail first, so the model carries it into the upload's
                // thumbnail part.
                if (sizeInMb < 50) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                    setDataToModel(picturePath, type);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_50));
                }
            } else if (type.equalsIgnoreCase("pdf") || type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("docx") || type.equalsIgnoreCase("xls")) {
                // With the suffixes accepted above, only .pdf files reach this document branch.
                // They are attached as they are, without compression.
                if (sizeInMb < 20) {
                    if (picturePath != null && !picturePath.equalsIgnoreCase("")) {
                        if (!picturePath.equalsIgnoreCase("null")) {
                        }
                    }
                    setDataToModel(picturePath, type);
                } else {
                    showToast(getResources().getString(R.string.file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file));
            }
        }
    }

    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        Intent intent = new Intent(activity, PostImageCropActivity.class);
        startActivityForResult(intent, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Treats the cropped image like a picked one: resolve the Uri to a path, compress it when
     * possible, then call setDataToModel. Any exception is printed and nothing is added.
     */
    private void setCropImage(Uri uri) {
        try {
            picturePath = CommonUtility.getPath(activity, uri);
            picturePath = FileUtils.getPath(activity, uri);
            String picturePath1;
            String compressImage = CommonUtility.compressImage(picturePath);
            if (compressImage != null && !compressImage.equalsIgnoreCase("") && !compressImage.equalsIgnoreCase("null")) {
                picturePath1 = compressImage;
            } else {
                picturePath1 = picturePath;
            }
            picturePath = picturePath1;
            setDataToModel(picturePath, "image");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Appends the new item with an empty id and leaves its server fields to the upload reply.
     * Adding a sixth item drops the oldest, and reaching exactly five hides the upload button. For
     * example, with five items, adding one gives six, the first is removed and five remain. The
     * adapter is rebuilt, and the upload task then works on the last element, so the append must
     * come before the task starts.
     */
    public void setDataToModel(String path, String type) {
        ImageModel imageModel = new ImageModel();
        imageModel.setId("");
        imageModel.setPath("" + path);
        imageModel.setType("" + type);
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);
        imageModelArrayList.add(imageModel);

        if (imageModelArrayList.size() > 5) {
            imageModelArrayList.remove(0);
        } else if (imageModelArrayList.size() == 5) {
            upload_media_tv.setVisibility(View.GONE);
        }
        recylerview.setVisibility(View.VISIBLE);
        imageAdapter = new EditImagePickAdapter(imageModelArrayList, context, this);
        recylerview.setAdapter(imageAdapter);
        SendDataAsyncTask sendDataAsyncTask = new SendDataAsyncTask(context);
        sendDataAsyncTask.executeNetworkCall();

    }

    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(CommonUtility.getFilename());
        picturePath = destination + "";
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
        Uri uri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, uri);
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        BitmapFactory.decodeFile(picturePath, options1);
        return picturePath;
    }

    /**
     * Adapter callbacks. "select" opens the media menu after the permission check. "delete"
     * records the index in pos and asks for confirmation; deletion runs only when dialogItemClick
     * receives "yes" with the "delete_image" request.
     */
    @Override
    public void itemClick(int i, String type) {
        if (type.equalsIgnoreCase("select")) {
            checkPermisstion("open");
        } else if (type.equalsIgnoreCase("delete")) {
            pos = i;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");
        }

    }

    /**
     * Handles both the date picker and the confirmation dialog, told apart by the request tag. A
     * new from-date empties the to-date text, because the to-date picker is bounded below by the
     * from-date and a kept to-date could fall before it.
     */
    @Override
    public void dialogItemClick(String item, String request) {
        if (request.equalsIgnoreCase("from_date")) {
            from_date_tv.setText(item);
            to_date_tv.setText("");
            from_date_tv.setBackgroundResource(R.drawable.background_black);
            from_date_required.setVisibility(View.GONE);
            // The screen shows dd/MM/yyyy and the server gets yyyy-MM-dd. For example, 15/03/2021
            // is sent as 2021-03-15.
            send_from_date_server = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "yyyy-MM-dd");
        } else if (request.equalsIgnoreCase("to_date")) {
            to_date_tv.setText(item);
            to_date_tv.setBackgroundResource(R.drawable.background_black);
            to_date_required.setVisibility(View.GONE);
            // The to-date goes through the same conversion; for example, 02/11/2020 becomes
            // 2020-11-02.
            send_to_date_server = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "yyyy-MM-dd");
        } else if (item.equalsIgnoreCase("yes") && request.equalsIgnoreCase("delete_image")) {
            deleteImageApiCall();
        }

    }
    /**
     * Same check as the upload button. Only the "open" value leads on to selectImage; any other
     * value just runs the permission check.
     */
    private void checkPermisstion(String from_where) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessCamera()) {
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            } else {
                if (from_where.equalsIgnoreCase("open")) {
                    selectImage();
                }
            }
        } else {
            if (from_where.equalsIgnoreCase("open")) {
                selectImage();
            }
        }
    }
    /**
     * Shared set-up for every type: show the title row and the fields, hide the type panel, colour
     * the send button green, show the draft button and hide the date and time required labels. It
     * changes no field values.
     */
    private void commonField() {
        set_title_rel.setVisibility(View.VISIBLE);
        rel_bottom_layout.setVisibility(View.GONE);
        fields_layout.setVisibility(View.VISIBLE);
        send_post_tv.setTextColor(ContextCompat.getColor(context, R.color.green_text));
        draft_post_tv.setVisibility(View.VISIBLE);
        wing_today_tv.setVisibility(View.GONE);
        from_date_required.setVisibility(View.GONE);
        to_date_required.setVisibility(View.GONE);
        start_time_required.setVisibility(View.GONE);
        end_time_required.setVisibility(View.GONE);
    }

    /**
     * Empties every type-specific text field and clears the red state of the description and the
     * title, so the newly chosen type starts with an empty form.
     */
    private void arrayclear() {
        description_et.setText("");
        from_date_tv.setText("");
        to_date_tv.setText("");
        start_time_tv.setText("");
        end_time_tv.setText("");
        work_select_oraganisation_tv.setText("");
        select_job_title_tv.setText("");
        select_oraganisation_tv.setText("");
        common_title_et.setText("");
        select_learning_provider_tv.setText("");
        hobbies_name_et.setText("");
        description_et.setBackgroundResource(R.drawable.background_black);
        volunteer_desc_required.setVisibility(View.INVISIBLE);
        common_title_et.setBackgroundResource(R.drawable.background_black);
        common_title_required.setVisibility(View.INVISIBLE);
    }

    /**
     * Checks only the fields of the current post_type, in screen order, and stops at the first
     * empty one. That field gets a red border, its required label and the focus, and the method
     * returns false. For example, a type "2" post with an organisation but no job title has the
     * job title flagged, and the description and dates are not checked yet. Types "6" and "7" have
     * no date checks. A post_type outside "1" to "7", such as "" before the details load, returns
     * true.
     */
    private boolean validateFields() {
        String volunteer_organisation = select_oraganisation_tv.getText().toString().trim();
        String work_organisation = work_select_oraganisation_tv.getText().toString().trim();
        String select_job_title = select_job_title_tv.getText().toString().trim();
        String common_title = common_title_et.getText().toString().trim();
        String select_learning = select_learning_provider_tv.getText().toString().trim();
        String select_hobbies = hobbies_name_et.getText().toString().trim();
        String description = description_et.getText().toString().trim();
        String from_date = from_date_tv.getText().toString().trim();
        String to_date = to_date_tv.getText().toString().trim();
        String select_start_time = start_time_tv.getText().toString().trim();
        String select_end_time = end_time_tv.getText().toString().trim();
        if (post_type.equalsIgnoreCase("1")) {
            if (volunteer_organisation.length() == 0 || volunteer_organisation == null || volunteer_organisation.equalsIgnoreCase("")) {
                select_oraganisation_tv.setBackgroundResource(R.drawable.border_red);
                select_oraganisation_required.setVisibility(View.VISIBLE);
                select_oraganisation_required.requestFocus();
                return false;
            } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
                description_et.setBackgroundResource(R.drawable.border_red);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            } else if (from_date.length() == 0 || from_date == null || from_date.equalsIgnoreCase("")) {
                from_date_tv.setBackgroundResource(R.drawable.border_red);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            } else if (to_date.length() == 0 || to_date == null || to_date.equalsIgnoreCase("")) {
                to_date_tv.setBackgroundResource(R.drawable.border_red);
                to_date_required.setVisibility(View.VISIBLE);
                to_date_required.requestFocus();
                return false;
            }
        } else if (post_type.equalsIgnoreCase("2")) {
            if (work_organisation.length() == 0 || work_organisation == null || work_organisation.equalsIgnoreCase("")) {
                work_select_oraganisation_tv.setBackgroundResource(R.drawable.border_red);
                work_select_oraganisation_required.setVisibility(View.VISIBLE);
                work_select_oraganisation_required.requestFocus();
                return false;
            } else if (select_job_title.length() == 0 || select_job_title == null || select_job_title.equalsIgnoreCase("")) {
                select_job_title_tv.setBackgroundResource(R.drawable.border_red);
                work_title_required.setVisibility(View.VISIBLE);
                work_title_required.requestFocus();
                return false;
            } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
                description_et.setBackgroundResource(R.drawable.border_red);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            } else if (from_date.length() == 0 || from_date == null || from_date.equalsIgnoreCase("")) {
                from_date_tv.setBackgroundResource(R.drawable.border_red);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            } else if (to_date.length() == 0 || to_date == null || to_date.equalsIgnoreCase("")) {
                to_date_tv.setBackgroundResource(R.drawable.border_red);
                to_date_required.setVisibility(View.VISIBLE);
                to_date_required.requestFocus();
                return false;
            }
        } else if (post_type.equalsIgnoreCase("3")) {
            if (common_title.length() == 0 || common_title == null || common_title.equalsIgnoreCase("")) {
                common_title_et.setBackgroundResource(R.drawable.border_red);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
                description_et.setBackgroundResource(R.drawable.border_red);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            } else if (from_date.length() == 0 || from_date == null || from_date.equalsIgnoreCase("")) {
                from_date_tv.setBackgroundResource(R.drawable.border_red);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            } else if (to_date.length() == 0 || to_date == null || to_date.equalsIgnoreCase("")) {
                to_date_tv.setBackgroundResource(R.drawable.border_red);
                to_date_required.setVisibility(View.VISIBLE);
                to_date_required.requestFocus();
                return false;
            }
        } else if (post_type.equalsIgnoreCase("4")) {
            if (common_title.length() == 0 || common_title == null || common_title.equalsIgnoreCase("")) {
                common_title_et.setBackgroundResource(R.drawable.border_red);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
                description_et.setBackgroundResource(R.drawable.border_red);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            } else if (from_date.length() == 0 || from_date == null || from_date.equalsIgnoreCase("")) {
                from_date_tv.setBackgroundResource(R.drawable.border_red);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            } else if (to_date.length() == 0 || to_date == null || to_date.equalsIgnoreCase("")) {
                to_date_tv.setBackgroundResource(R.drawable.border_red);
                to_date_required.setVisibility(View.VISIBLE);
                to_date_required.requestFocus();
                return false;
            }
        } else if (post_type.equalsIgnoreCase("5")) {
            if (select_learning.length() == 0 || select_learning == null || select_learning.equalsIgnoreCase("")) {
                select_learning_provider_tv.setBackgroundResource(R.drawable.border_red);
                learning_required.setVisibility(View.VISIBLE);
                select_learning_provider_tv.requestFocus();
                return false;
            } else if (common_title.length() == 0 || common_title == null || common_title.equalsIgnoreCase("")) {
                common_title_et.setBackgroundResource(R.drawable.border_red);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
                description_et.setBackgroundResource(R.drawable.border_red);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            } else if (from_date.length() == 0 || from_date == null || from_date.equalsIgnoreCase("")) {
                from_date_tv.setBackgroundResource(R.drawable.border_red);
                from_date_required.setVisibility(View.VISIBLE);
                from_date_required.requestFocus();
                return false;
            } else if (to_date.length() == 0 || to_date == null || to_date.equalsIgnoreCase("")) {
                to_date_tv.setBackgroundResource(R.drawable.border_red);
                to_date_required.setVisibility(View.VISIBLE);
                to_date_required.requestFocus();
                return false;
            }
        } else if (post_type.equalsIgnoreCase("6")) {
            if (common_title.length() == 0 || common_title == null || common_title.equalsIgnoreCase("")) {
                common_title_et.setBackgroundResource(R.drawable.border_red);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
                description_et.setBackgroundResource(R.drawable.border_red);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
        } else if (post_type.equalsIgnoreCase("7")) {
            if (select_hobbies.length() == 0 || select_hobbies == null || select_hobbies.equalsIgnoreCase("")) {
                hobbies_name_et.setBackgroundResource(R.drawable.border_red);
                hobbies_name_required.setVisibility(View.VISIBLE);
                hobbies_name_et.requestFocus();
                return false;
            } else if (common_title.length() == 0 || common_title == null || common_title.equalsIgnoreCase("")) {
                common_title_et.setBackgroundResource(R.drawable.border_red);
                common_title_required.setVisibility(View.VISIBLE);
                common_title_et.requestFocus();
                return false;
            } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
                description_et.setBackgroundResource(R.drawable.border_red);
                volunteer_desc_required.setVisibility(View.VISIBLE);
                volunteer_desc_required.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Opens at the current time in 12-hour mode. The stored value uses the 24-hour hour without
     * padding and a two-digit minute: 9:05 AM becomes "9:05" and 2:30 PM becomes "14:30". Picking
     * a start time empties the end time field, so the end time must be picked again.
     */
    private void timePopUp() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String finalMinute;
                if (selectedMinute == 0) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 1) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 2) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 3) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 4) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 5) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 6) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 7) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 8) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 9) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else {
                    finalMinute = String.valueOf(selectedMinute);
                }
                // check_start_time and the shown text get the same value, so the text on screen is
                // the text sent.
                check_start_time = selectedHour + ":" + finalMinute;
                if (!check_start_time.equalsIgnoreCase("")) {
                }

                start_time_tv.setText(selectedHour + ":" + finalMinute);
                start_time_tv.setBackgroundResource(R.drawable.background_black);
                start_time_required.setVisibility(View.GONE);
                end_time_tv.setHint("End Time");
                end_time_tv.setText("");
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Same formatting for the end time, which is stored in check_end_time. The start time field is
     * not changed.
     */
    private void timePopUpEnd() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String finalMinute;
                if (selectedMinute == 0) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 1) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 2) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 3) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 4) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 5) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 6) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 7) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 8) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else if (selectedMinute == 9) {
                    finalMinute = String.format("%02d", selectedMinute);
                } else {
                    finalMinute = String.valueOf(selectedMinute);
                }
                check_end_time = selectedHour + ":" + finalMinute;
                if (!check_end_time.equalsIgnoreCase("")) {
                }

                end_time_tv.setText(selectedHour + ":" + finalMinute);
                end_time_tv.setBackgroundResource(R.drawable.background_black);
                end_time_required.setVisibility(View.GONE);
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Uploads the last item in imageModelArrayList as a multipart request on a background thread,
     * with a non-cancellable progress dialog while it runs. On status "1", the reply's details
     * fill that item's server_path, full_video_url, document_name and document_size, which the
     * send methods later join. On any other outcome except logout, the item is dropped. The task
     * uses the activity's context field and list; the constructor argument is not stored.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private String reply = "";
        ProgressDialog _dialog;

        public SendDataAsyncTask(Context context) {
        }

        /**
         * Without network only a log line is written and the task is not started, so neither
         * onPreExecute nor onPostExecute runs.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context))
                this.execute();
            else {
                showLog(getResources().getString(R.string.MSG_INTERNETERROR));
            }
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                String requestURL = "https://admin.example/upload-image";
                MultipartUtility multipart = new MultipartUtility(requestURL, "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "post_media");

                // The file part depends on the item's type: images are sent as "image", videos as
                // a "thumbnail" and "video" pair, and pdf, doc, docx and xls as "document". Any
                // other type sends only the form fields.
                if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image")) {
                    multipart.addFilePart("image", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                } else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("video")) {
                    multipart.addFilePart("thumbnail", imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                    multipart.addFilePart("video", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                } else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("pdf") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("doc") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("docx") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("xls")) {
                    multipart.addFilePart("document", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }
                showLog("reply : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                showLog("reply1 : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                // reply holds what finish() returns. If any step above throws, reply stays "", and
                // onPostExecute then drops the item.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            _dialog.dismiss();

            // reply starts as an empty string and stays that way if the upload throws. In that
            // case new JSONObject fails, the exception is caught below, and the item is taken off
            // the list with a message.
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String message = "" + jsonObject.optString("msg");
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        // Only the last element is updated. That is the item this task uploaded,
                        // provided no other item was added or removed while the upload ran.
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(jsonObject.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setFull_video_url(jsonObject.getJSONObject("details").optString("value"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_name(jsonObject.getJSONObject("details").optString("name"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_size(jsonObject.getJSONObject("details").optString("size"));
                        showToast(message);
                        imageAdapter.notifyDataSetChanged();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        dropLastItem();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    dropLastItem();
                }
            }
        }

        /**
         * Removes the failed item from the end and shows the upload button again once fewer than
         * five items remain. For example, a fifth item that fails leaves four and brings the
         * button back. notifyDataSetChanged refreshes the current adapter instead of building a
         * new one.
         */
        private void dropLastItem() {
            if (imageModelArrayList.size() > 0) {
                imageModelArrayList.remove(imageModelArrayList.size() - 1);
            }
            if (imageModelArrayList.size() < 5) {
                upload_media_tv.setVisibility(View.VISIBLE);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }


}
