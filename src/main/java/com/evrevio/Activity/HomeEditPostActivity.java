/*
 * Loads one existing post into an edit form, lets the user change it, and sends it back to the
 * server. init starts two requests, get-post-details and the username list, and getSuccessResponce
 * routes each reply by its request code: 85 fills the form through setPostData, and 136 attaches
 * mention suggestions to the description box. Category taps go through changePostType and
 * showPostType, which set post_type; validateFields and updatePostApi read post_type later to
 * decide which fields are checked and which keys are sent. Picked media goes through
 * onActivityResult, file_validations and setDataToModel, which appends to imageModelArrayList and
 * starts a SendDataAsyncTask that writes the server's reply onto that same list entry. Picker
 * screens return their choice through static Constant fields, and a deletion passes its index from
 * itemClick through the confirmation dialog to deleteImageApiCall and the code-17 reply in the
 * shared pos field.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.paris.Paris;
import com.evrevio.Adapter.ImagePickAdapter;
import com.evrevio.Adapter.TaggingAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Beans.ImageModel;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Permission;
import com.evrevio.Utils.Utils;
import com.evrevio.databinding.ActivityHomeEditPostBinding;
import com.evrevio.network.SuperActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for editing one of the user's own posts, opened from the post menu of the feed, the post
 * details and the profile timelines with Constant.post_id set. It loads the post (get-post-details,
 * 85), shows the fields of its category as CreatePostActivity does, lets the user change the
 * category, fields, dates, @mentions and media (at most five, each uploaded as soon as it is
 * picked), and saves the post again through create-post (28) with its post_id.
 */
public class HomeEditPostActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {

    /**
     * Request code for the library chooser; it differs from REQUEST_CAMERA (0), REQUEST_VIDEO (2)
     * and the picker codes 11 to 14, so onActivityResult can tell the results apart.
     */
    private static final int File_RESULT_CODE = 5;
    private ActivityHomeEditPostBinding binding;
    private Activity activity;
    private Context context;
    /**
     * Requested together on API 23 and above when the upload area is tapped; canAccessCamera
     * checks only the read-storage and camera entries before opening the picker.
     */
    private final String[] STORAGE_PERMS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Passed to requestPermissions so that the permission result can be matched to this request.
     */
    private final int STORAGE_REQUEST = 253;
    private int REQUEST_CAMERA = 0, REQUEST_VIDEO = 2;
    /**
     * Request codes for the selection screens; onActivityResult reads their results from Constant,
     * not from the returned Intent.
     */
    int SELECT_VOLUNTER_ORGANISATION = 11, SELECT_WORK_TITLE = 12, SELECT_WORK_ORGANISATION = 13, SELECT_LEARNING_PROVIDER = 14;
    /**
     * Media shown in the strip and sent on save. Every adapter built here wraps this same list,
     * and the upload task updates entries in place, so the adapter and the list refer to the same
     * objects.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    /**
     * Mention candidates, refilled from each code-136 reply.
     */
    private ArrayList<CommonDataModel> modelArrayList;
    private ImagePickAdapter imageAdapter;
    /**
     * Each API method replaces this map with a fresh one before building its request, so the two
     * requests started in init carry separate parameter sets.
     */
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    /**
     * post_type holds "1" to "7" once the details arrive and stays empty before that;
     * check_box_value is sent to the server exactly as "Yes" or "No".
     */
    String post_type = "", check_box_value = "No";
    /**
     * The server-format dates (yyyy-MM-dd) are kept apart from the dd/MM/yyyy text on screen. The
     * times are loaded in setPostData and sent back unchanged, because the time row stays hidden.
     */
    String send_from_date_server = "", send_to_date_server = "", check_start_time = "", check_end_time = "";
    /**
     * fileLocation holds the camera's target path between launching the capture and
     * onActivityResult. videoThumbnail is set only for videos, and setDataToModel stores its
     * current value on each new item.
     */
    String picturePath = "", videoThumbnail = "", fileLocation = "";
    /**
     * Whole megabytes: file_validations divides a long by 1024 twice before the value is widened
     * to double.
     */
    double lengthInMB = 0;
    /**
     * Index of the item waiting for delete confirmation; deleteImageApiCall and the code-17 reply
     * both read it.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding gives typed access to every view in the layout used below.
        binding = ActivityHomeEditPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // activity and context are the same object, kept in two fields for helpers that take one
        // or the other.
        activity = this;
        context = this;
        init();
    }

    private void init() {
        binding.titleToolbarTv.setText(getResources().getString(R.string.edit_post));
        binding.userNameTv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));
        // The avatar loads only when a stored picture path exists; spaces become %20 so a path
        // with spaces still forms a valid URL.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), binding.userImageImg, R.mipmap.phl_user_gray);
        }
        imageModelArrayList = new ArrayList<>();
        modelArrayList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recylerview.setLayoutManager(layoutManager);
        // The adapter receives this activity as its RecyclerInterface, so delete taps on a
        // thumbnail reach itemClick.
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        binding.recylerview.setAdapter(imageAdapter);
        binding.commonTitleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error style is removed once text appears; emptying the field again does not
                // bring the error back, because only validateFields sets it. The counter shows the
                // current length, so 42 characters read "42/180".
                if (!binding.commonTitleEt.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(binding.commonTitleRel).apply(R.style.myEditTextMedium);
                    binding.commonTitleRequired.setVisibility(View.INVISIBLE);
                }
                binding.commonTitleLimitNotifier.setText(binding.commonTitleEt.getText().toString().length() + "/180");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.descriptionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same pattern as the title: typing clears the description error, and the
                // counter runs against 2000.
                if (!binding.descriptionEt.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(binding.descriptionRel).apply(R.style.myEditTextMedium);
                    binding.volunteerDescRequired.setVisibility(View.INVISIBLE);
                }
                binding.tvTitleLimitNotifier.setText(binding.descriptionEt.getText().toString().length() + "/2000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // @mentions: a token runs from the previous space to the next one.
        binding.descriptionEt.setTokenizer(new MultiAutoCompleteTextView.Tokenizer() {
            // Walks back from the cursor to just after the previous space. For "hi @an" with the
            // cursor at 6, i stops at 3, so the token is "@an" and the chosen suggestion replaces
            // just that word.
            public int findTokenStart(CharSequence text, int cursor) {
                int i = cursor;
                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }
                return i;
            }

            // The token ends at the next space after the cursor, or at the end of the text when no
            // space follows.
            public int findTokenEnd(CharSequence text, int cursor) {
                int i = text.toString().indexOf(' ', cursor);
                return i < 0 ? text.length() : i;
            }

            // A space is appended after an inserted name, so the next word starts a new token.
            public CharSequence terminateToken(CharSequence text) {
                return text + " ";
            }
        });
        // Every view in this array shares onClick, which tells them apart by view id.
        View[] clickable = {binding.backImg, binding.setTitleRel, binding.relUploadMedia, binding.checkRel, binding.volunteerExpTv,
                binding.workExpTv, binding.projectTv, binding.achievementsTv, binding.formalLearningTv, binding.healthTv, binding.hobbiesTv,
                binding.learnMoreTv, binding.sendPostTv, binding.fromDateTv, binding.toDateTv, binding.selectOraganisationTv,
                binding.workSelectOraganisationTv, binding.selectLearningProviderTv, binding.selectJobTitleTv};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        // The draft button, the time row and the category sheet start hidden; the sheet opens from
        // set_title_rel and closes again in showPostType.
        binding.draftPostTv.setVisibility(View.GONE);
        binding.timeLin.setVisibility(View.GONE);
        binding.relBottomLayout.setVisibility(View.GONE);
        // Both requests run at once and may reply in either order; the 136 reply only attaches the
        // suggestion adapter, so it does not depend on the form being filled first.
        getPostDetailsApi();
        getAllUserList();
    }

    private void getPostDetailsApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The post to edit is taken from the static Constant.post_id, which must be set before
            // this screen opens.
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("is_draft", "0");
            urlParameter.put("request_for", "edit");
            // The reply arrives in getSuccessResponce with request code 85.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "get-post-details", 85, true);
        } else {
            // Without a network the form stays empty, and nothing here retries the request.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void getAllUserList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // An empty search asks for the full list; with no network this request is skipped
            // without a message.
            urlParameter.put("search", "");
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-username-list", 136);
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any click is handled, so pickers and dialogs open over a
        // clear screen.
        Utils.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.set_title_rel:
                binding.relBottomLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_upload_media:
                // Below API 23 permissions are granted at install. On newer devices the request
                // does not open the picker itself; selectImage runs only when both permissions are
                // already held.
                if (Build.VERSION.SDK_INT >= 23 && !canAccessCamera()) {
                    requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                } else {
                    selectImage();
                }
                break;
            case R.id.check_rel:
                // Toggles the box: passes true when the current value is "No", and false when it
                // is "Yes".
                setStillChecked(!check_box_value.equalsIgnoreCase("Yes"));
                break;
            case R.id.volunteer_exp_tv:
                // The category codes "1" to "7" here match the indexes showPostType uses and the
                // post_type sent to the server.
                changePostType("1");
                break;
            case R.id.work_exp_tv:
                changePostType("2");
                break;
            case R.id.project_tv:
                changePostType("3");
                break;
            case R.id.achievements_tv:
                changePostType("4");
                break;
            case R.id.formal_learning_tv:
                changePostType("5");
                break;
            case R.id.health_tv:
                changePostType("6");
                break;
            case R.id.hobbies_tv:
                changePostType("7");
                break;
            case R.id.learn_more_tv:
                startActivity(new Intent(activity, LearnAboutPostTypesActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.send_post_tv:
                // The post is sent only when every required field passes; otherwise validateFields
                // has already marked the first missing field.
                if (validateFields()) {
                    updatePostApi();
                }
                break;
            case R.id.from_date_tv:
                // The current text is passed as the starting value, and the "from_date" tag brings
                // the chosen value back through dialogItemClick.
                CommonUtility.datePicker(context, this, binding.fromDateTv.getText().toString().trim(), "from_date", 0, 0);
                break;
            case R.id.to_date_tv:
                // An end date needs a start date first; the start date is parsed as dd/MM/yyyy and
                // its time in milliseconds is passed to the picker.
                if (!binding.fromDateTv.getText().toString().trim().equalsIgnoreCase("")) {
                    Date from = CommonUtility.getDateFromDateStringFormat(binding.fromDateTv.getText().toString().trim(), "dd/MM/yyyy");
                    CommonUtility.datePicker(context, this, binding.toDateTv.getText().toString().trim(), "to_date", from.getTime(), 0);
                } else {
                    showToast(getResources().getString(R.string.select_from_date_first_msg));
                    binding.fromDateRequired.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_oraganisation_tv:
                // The "experience" extra tells the selection screen which kind of organisation to
                // list; the choice comes back through Constant.Organisation_name.
                startActivityForResult(new Intent(activity, SelectOrganisationActivity.class).putExtra("experience", "volunter"), SELECT_VOLUNTER_ORGANISATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.work_select_oraganisation_tv:
                startActivityForResult(new Intent(activity, SelectOrganisationActivity.class).putExtra("experience", "work"), SELECT_WORK_ORGANISATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.select_learning_provider_tv:
                startActivityForResult(new Intent(activity, SelectLearningProviderActivity.class), SELECT_LEARNING_PROVIDER);
                overridePendingTransition(0, 0);
                break;
            case R.id.select_job_title_tv:
                startActivityForResult(new Intent(activity, SelectTitleActivity.class), SELECT_WORK_TITLE);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * A tapped category: switching to another one empties the fields of the old one.
     */
    private void changePostType(String type) {
        // Tapping the current category keeps its fields. Moving, for example, from "2" to "5"
        // empties the text and dates first, then shows the new section.
        if (!post_type.equals(type)) {
            arrayclear();
        }
        showPostType(type);
    }

    /**
     * Shows the fields of a category ("1" volunteer … "7" hobbies), as CreatePostActivity does.
     */
    private void showPostType(String type) {
        binding.setTitleRel.setVisibility(View.VISIBLE);
        binding.relBottomLayout.setVisibility(View.GONE);
        binding.fieldsLayout.setVisibility(View.VISIBLE);
        binding.wingTodayTv.setVisibility(View.GONE);
        binding.fromDateRequired.setVisibility(View.GONE);
        binding.toDateRequired.setVisibility(View.GONE);
        int[] backgrounds = {R.drawable.background_light_bule, R.drawable.background_back_blue, R.drawable.background_orange,
                R.drawable.background_back_green, R.drawable.background_purpal, R.drawable.background_light_green, R.drawable.background_pink};
        View[] labels = {binding.volunteerExpTv, binding.workExpTv, binding.projectTv, binding.achievementsTv, binding.formalLearningTv, binding.healthTv, binding.hobbiesTv};
        View[] sections = {binding.volunteerExpLin, binding.workLin, binding.projectLin, binding.achiveLin, binding.formalLin, binding.healthLin, binding.hobbiesLin};
        // The code is turned into a zero-based index into the three arrays. For "3" the index is
        // 2, which picks projectLin, the projectTv label and background_orange. A code that is not
        // a number would throw here, which is why setPostData passes only "1" to "7".
        int index = Integer.parseInt(type) - 1;
        for (int i = 0; i < sections.length; i++) {
            sections[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        // The selected category's own label text becomes the heading of the chosen category.
        binding.selectTitleTv.setText(((android.widget.TextView) labels[index]).getText().toString().trim());
        binding.selectTitleRel.setBackgroundResource(backgrounds[index]);
        // Volunteer and work posts hide the common title; work uses the job-title picker instead.
        binding.commonTitleLin.setVisibility(type.equals("1") || type.equals("2") ? View.GONE : View.VISIBLE);
        // Health and hobbies have no date row, matching the blank dates updatePostApi sends for
        // them.
        binding.dateLin.setVisibility(type.equals("6") || type.equals("7") ? View.GONE : View.VISIBLE);
        binding.checkRel.setVisibility(type.equals("2") || type.equals("5") ? View.VISIBLE : View.GONE);
        binding.agreeTextChk.setText(type.equals("5") ? "In Progress" : "I still work here");
        binding.commonTitleEt.setHint(type.equals("3") ? "Subject Title:" : type.equals("5") ? "Course Title:" : "Title:");
        binding.descriptionEt.setHint(type.equals("2") || type.equals("3") ? "Project Description/Responsibilities:" : type.equals("5") ? "Subjects or Topics:" : "Description:");
        binding.fromDateTv.setHint("DD/MM/YYYY");
        binding.toDateTv.setHint("DD/MM/YYYY");
        // Every other category is forced to unchecked, which shows the end-date row again and
        // makes "No" the value sent.
        if (!type.equals("2") && !type.equals("5")) {
            setStillChecked(false);
        }
        // post_type is updated last, so changePostType can compare the tapped code with the
        // previous one before this runs.
        post_type = type;
    }

    /**
     * The "still working / in progress" box: ticked hides the end date, which is then sent empty.
     */
    private void setStillChecked(boolean checked) {
        check_box_value = checked ? "Yes" : "No";
        Paris.style(binding.checkImg).apply(checked ? R.style.post_check : R.style.post_uncheck);
        // With the box ticked the end-date row is hidden, and updatePostApi sends an empty
        // to_date.
        binding.toRelDate.setVisibility(checked ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the visible fields and both server dates. The Constant ids, the checkbox and the
     * media list are left as they are.
     */
    private void arrayclear() {
        binding.descriptionEt.setText("");
        binding.fromDateTv.setText("");
        binding.toDateTv.setText("");
        binding.workSelectOraganisationTv.setText("");
        binding.selectJobTitleTv.setText("");
        binding.selectOraganisationTv.setText("");
        binding.commonTitleEt.setText("");
        binding.selectLearningProviderTv.setText("");
        binding.hobbiesNameEt.setText("");
        send_from_date_server = "";
        send_to_date_server = "";
    }

    /**
     * Checks the required fields of the current category, marking the first empty one.
     */
    private boolean validateFields() {
        // Checks run in a fixed order: the category's own picker fields, then the title, the
        // description and the start date, and the first failure returns false. For example, a work
        // post with an organisation but no job title marks only the job-title field.
        String description = binding.descriptionEt.getText().toString().trim();
        String title = binding.commonTitleEt.getText().toString().trim();
        if (post_type.equals("1") && binding.selectOraganisationTv.getText().toString().trim().isEmpty()) {
            return markRequired(binding.selectOraganisationTv, binding.selectOraganisationRequired);
        }
        if (post_type.equals("2") && binding.workSelectOraganisationTv.getText().toString().trim().isEmpty()) {
            return markRequired(binding.workSelectOraganisationTv, binding.workSelectOraganisationRequired);
        }
        if (post_type.equals("2") && binding.selectJobTitleTv.getText().toString().trim().isEmpty()) {
            return markRequired(binding.selectJobTitleTv, binding.workTitleRequired);
        }
        if (post_type.equals("5") && binding.selectLearningProviderTv.getText().toString().trim().isEmpty()) {
            return markRequired(binding.selectLearningProviderTv, binding.learningRequired);
        }
        if (post_type.equals("7") && binding.hobbiesNameEt.getText().toString().trim().isEmpty()) {
            return markRequired(binding.hobbiesNameEt, binding.hobbiesNameRequired);
        }
        // A title is needed except for volunteer and work posts, whose title field is hidden.
        if (!post_type.equals("1") && !post_type.equals("2") && title.isEmpty()) {
            return markRequired(binding.commonTitleRel, binding.commonTitleRequired);
        }
        if (description.isEmpty()) {
            return markRequired(binding.descriptionRel, binding.volunteerDescRequired);
        }
        // The start date is required only for categories that show dates; the end date is not
        // checked.
        if (!post_type.equals("6") && !post_type.equals("7") && binding.fromDateTv.getText().toString().trim().isEmpty()) {
            return markRequired(binding.fromDateTv, binding.fromDateRequired);
        }
        return true;
    }

    /**
     * Returns false so callers can return its result directly; the error style stays until typing
     * or a picker result clears it.
     */
    private boolean markRequired(View field, View required) {
        Paris.style(field).apply(R.style.errorBorder);
        required.setVisibility(View.VISIBLE);
        required.requestFocus();
        return false;
    }

    /**
     * Sends the edited post to create-post with its post_id; the fields per category are those of
     * CreatePostActivity.
     */
    private void updatePostApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            // Health and hobbies posts send blank dates and times even if the loaded post had
            // values.
            boolean noDates = post_type.equals("6") || post_type.equals("7");
            urlParameter.put("from_date", noDates ? "" : send_from_date_server);
            // A ticked box blanks to_date even when an end date is still stored.
            urlParameter.put("to_date", noDates || check_box_value.equalsIgnoreCase("Yes") ? "" : send_to_date_server);
            urlParameter.put("from_time", noDates ? "" : check_start_time);
            urlParameter.put("to_time", noDates ? "" : check_end_time);
            // Line breaks become spaces, so a multi-line description is sent as one line; emoji
            // are then encoded through CommonUtility.
            String description = binding.descriptionEt.getText().toString().trim().replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", CommonUtility.encodeEmoji(description));
            // For work posts this value is replaced below by the job title, since a second put on
            // the same HashMap key overwrites the first.
            urlParameter.put("post_title", binding.commonTitleEt.getText().toString().trim().replace("\n", " ").replace("\r", " "));
            urlParameter.put("post_type", post_type);
            // The ids come from Constant, where setPostData or the selection screens put them; a
            // category that has no id sends an empty string.
            urlParameter.put("organization_id", post_type.equals("1") || post_type.equals("2") ? Constant.Organisation_id : "");
            urlParameter.put("learning_provider_id", post_type.equals("5") ? Constant.Learning_id : "");
            if (post_type.equals("2")) {
                urlParameter.put("post_title", binding.selectJobTitleTv.getText().toString().trim());
                urlParameter.put("is_still_work", check_box_value);
            } else if (post_type.equals("5")) {
                urlParameter.put("learning_in_progress", check_box_value);
            } else if (post_type.equals("7")) {
                urlParameter.put("hobbies_name", binding.hobbiesNameEt.getText().toString().trim().replace("\n", " ").replace("\r", " "));
            }
            // Four comma-joined lists in the same item order. Two items with server paths a and b
            // give media "a,b", and the thumb, name and size lists line up with them by position.
            String media = "", media_thumb = "", media_name = "", media_size = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                ImageModel item = imageModelArrayList.get(i);
                String comma = i == 0 ? "" : ",";
                media = media + comma + item.getServer_path();
                media_thumb = media_thumb + comma + item.getFull_video_url();
                media_name = media_name + comma + item.getDocument_name();
                media_size = media_size + comma + item.getDocument_size();
            }
            urlParameter.put("media", media);
            urlParameter.put("media_thumb", media_thumb);
            urlParameter.put("media_name", media_name);
            urlParameter.put("media_size", media_size);
            // The reply arrives in getSuccessResponce with request code 28.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-post", 28, false);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void deleteImageApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Uses the index stored by itemClick; the list entry is removed only after the server
            // confirms, in the code-17 branch.
            urlParameter.put("image", imageModelArrayList.get(pos).getServer_path());
            urlParameter.put("type", "post_media");
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jObject, int requestCode) {
        try {
            String msg = jObject.optString("msg");
            String status = jObject.optString("status");
            // A status of "4" logs out whatever request produced the reply.
            if (status.equalsIgnoreCase("4")) {
                logoutFromApp(context, msg);
            } else if (requestCode == 85) {
                if (status.equalsIgnoreCase("1")) {
                    // The details object is required; if it is missing, getJSONObject throws and
                    // the catch below prints the error.
                    setPostData(jObject.getJSONObject("details"));
                } else {
                    binding.errorTv.setVisibility(View.VISIBLE);
                    showToast(msg);
                }
            } else if (requestCode == 28) {
                if (status.equalsIgnoreCase("1")) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the screen that opened this one that the post was saved.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    showToast(msg);
                }
            } else if (requestCode == 17) {
                if (status.equalsIgnoreCase("1")) {
                    showToast(msg);
                    // Removes the confirmed entry and rebuilds the adapter; the upload area
                    // reappears because fewer than five items remain.
                    imageModelArrayList.remove(pos);
                    binding.relUploadMedia.setVisibility(imageModelArrayList.size() >= 5 ? View.GONE : View.VISIBLE);
                    imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
                    binding.recylerview.setAdapter(imageAdapter);
                } else {
                    showToast(msg);
                }
            } else if (requestCode == 136 && status.equalsIgnoreCase("1")) {
                JSONArray details = jObject.getJSONArray("details");
                List<CommonDataModel> options = new ArrayList<>();
                // The list is cleared first, so a repeated reply does not duplicate names.
                modelArrayList.clear();
                for (int i = 0; i < details.length(); i++) {
                    JSONObject user = details.getJSONObject(i);
                    CommonDataModel model = new CommonDataModel();
                    model.setUser_id(user.optString("user_id"));
                    // The "@" prefix on both the username and the full name is part of the text
                    // inserted into the description.
                    model.setUsername("@" + user.optString("username"));
                    model.setFullname("@" + user.optString("fullname"));
                    model.setProfile_pic(user.optString("profile_pic"));
                    model.setEmail(user.optString("email"));
                    modelArrayList.add(model);
                    options.add(model);
                }
                TaggingAdapter taggingAdapter = new TaggingAdapter(activity, R.layout.activity_home_edit_post, R.id.tvUserName, options);
                taggingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.descriptionEt.setAdapter(taggingAdapter);
                // Suggestions appear after one typed character.
                binding.descriptionEt.setThreshold(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from get-post-details: the category, its fields, the dates (yyyy-MM-dd from
     * the server, dd/MM/yyyy on screen) and the media, sent back as they came (value, thumb).
     */
    private void setPostData(JSONObject details) throws Exception {
        String type = CommonUtility.checkString(details.optString("post_type"));
        // showPostType runs before the fields are filled. It does not clear text, and it sets
        // post_type, which the branches below read.
        showPostType(type.matches("[1-7]") ? type : "1");
        String title = CommonUtility.checkString(details.optString("post_title"));
        binding.commonTitleEt.setText(title);
        binding.descriptionEt.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(details.optString("post_description"))));
        binding.hobbiesNameEt.setText(CommonUtility.checkString(details.optString("hobbies_name")));
        send_from_date_server = CommonUtility.checkString(details.optString("from_date"));
        send_to_date_server = CommonUtility.checkString(details.optString("to_date"));
        check_start_time = CommonUtility.checkString(details.optString("from_time"));
        check_end_time = CommonUtility.checkString(details.optString("to_time"));
        // Server dates are converted to the screen format for display; the yyyy-MM-dd originals
        // stay in the send_ fields and are resent unless a new date is picked.
        binding.fromDateTv.setText(CommonUtility.convertDateFormat(send_from_date_server, "yyyy-MM-dd", "dd/MM/yyyy"));
        binding.toDateTv.setText(CommonUtility.convertDateFormat(send_to_date_server, "yyyy-MM-dd", "dd/MM/yyyy"));
        // The ids and names go into Constant because the selection screens and updatePostApi read
        // them there; values the user does not change are sent back as loaded.
        Constant.Organisation_id = CommonUtility.checkString(details.optString("organization_id"));
        Constant.Organisation_name = CommonUtility.checkString(details.optString("organization"));
        Constant.Learning_id = CommonUtility.checkString(details.optString("learning_provider_id"));
        Constant.Learning_name = CommonUtility.checkString(details.optString("learning_provider"));
        if (post_type.equals("1")) {
            binding.selectOraganisationTv.setText(Constant.Organisation_name);
        } else if (post_type.equals("2")) {
            binding.workSelectOraganisationTv.setText(Constant.Organisation_name);
            // A work post's title doubles as its job title, and Title_name is kept in step with
            // it.
            binding.selectJobTitleTv.setText(title);
            Constant.Title_name = title;
            // The box is ticked only when the server value equals "Yes", ignoring case.
            setStillChecked(details.optString("is_still_work").equalsIgnoreCase("Yes"));
        } else if (post_type.equals("5")) {
            binding.selectLearningProviderTv.setText(Constant.Learning_name);
            setStillChecked(details.optString("learning_in_progress").equalsIgnoreCase("Yes"));
        }
        // The list is cleared before reloading, so a second details reply does not add duplicate
        // media.
        imageModelArrayList.clear();
        JSONArray media = details.optJSONArray("media");
        for (int i = 0; media != null && i < media.length(); i++) {
            JSONObject item = media.getJSONObject(i);
            ImageModel model = new ImageModel();
            String file_type = CommonUtility.checkString(item.optString("file_type"));
            model.setType(file_type);
            // Loaded items use the server value as both the local path and the server path, and
            // their thumb goes into full_video_url, which updatePostApi sends as media_thumb.
            model.setPath(item.optString("value"));
            model.setServer_path(item.optString("value"));
            model.setFull_video_url(item.optString("thumb"));
            model.setDocument_name(item.optString("name"));
            model.setDocument_size(item.optString("size"));
            imageModelArrayList.add(model);
        }
        // Five or more items hide the upload area, the same limit setDataToModel and the delete
        // reply use.
        binding.relUploadMedia.setVisibility(imageModelArrayList.size() >= 5 ? View.GONE : View.VISIBLE);
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        binding.recylerview.setAdapter(imageAdapter);
    }

    /**
     * Failed requests get no handling on this screen.
     */
    @Override
    public void getErrorResponce(String msg, int requestCode) {

    }

    private boolean canAccessCamera() {
        // Only the read-storage and camera permissions gate the picker; write storage is not
        // checked here.
        return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA);
    }

    private boolean hasPermission(String perm) {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm);
    }

    private void selectImage() {
        // Four choices. Cancel, and a photo or video choice whose Permission.checkPermission call
        // returns false, both fall through to dismiss, because the later branches test other
        // labels.
        final CharSequence[] items = {"Take Photo", "Record Video", "Choose from library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo") && Permission.checkPermission(context)) {
                    // Creates a hidden .Image folder in external storage if it does not exist yet.
                    File folder = new File(Environment.getExternalStorageDirectory() + "/.Image");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    File destination = new File(CommonUtility.getFilename());
                    // The path is kept in a field because a capture with EXTRA_OUTPUT returns no
                    // path; onActivityResult reads fileLocation instead.
                    fileLocation = destination.getPath();
                    // FileProvider needs a provider declared under the "com.evrevio" authority to
                    // give the camera app a content Uri for the file.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", destination)), REQUEST_CAMERA);
                } else if (items[item].equals("Record Video") && Permission.checkPermission(context)) {
                    startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
                } else if (items[item].equals("Choose from library")) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf", "video/*"});
                    startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Library and video results carry a Uri that is turned into a file path; camera results
        // reuse the stored fileLocation.
        if (resultCode == RESULT_OK && (requestCode == File_RESULT_CODE || requestCode == REQUEST_VIDEO)) {
            try {
                file_validations(Utils.getFilePath(activity, data.getData()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
            file_validations(fileLocation);
        }
        // The pickers return their choice through Constant.
        if (requestCode == SELECT_VOLUNTER_ORGANISATION) {
            binding.selectOraganisationTv.setText(Constant.Organisation_name);
            binding.selectOraganisationRequired.setVisibility(View.INVISIBLE);
        } else if (requestCode == SELECT_WORK_ORGANISATION) {
            binding.workSelectOraganisationTv.setText(Constant.Organisation_name);
            binding.workSelectOraganisationRequired.setVisibility(View.INVISIBLE);
        } else if (requestCode == SELECT_LEARNING_PROVIDER) {
            binding.selectLearningProviderTv.setText(Constant.Learning_name);
            binding.learningRequired.setVisibility(View.INVISIBLE);
        } else if (requestCode == SELECT_WORK_TITLE) {
            binding.selectJobTitleTv.setText(Constant.Title_name);
            binding.workTitleRequired.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Accepts images and documents under 20 MB and videos under 50 MB, then adds and uploads them.
     */
    private void file_validations(String path) {
        // The type is decided by the lowercased extension: "clip.MOV" counts as video, and an
        // unlisted extension leaves type_name empty, which shows the invalid-file message.
        String lower = path.toLowerCase();
        String type_name = "";
        if (lower.endsWith(".png") || lower.endsWith(".jpeg") || lower.endsWith(".jpg")) {
            type_name = "image";
        } else if (lower.endsWith(".pdf")) {
            type_name = "pdf";
        } else if (lower.endsWith(".mp4") || lower.endsWith(".mov") || lower.endsWith(".3gp")) {
            type_name = "video";
        }
        // Integer division truncates: 52,428,799 bytes gives 49 and passes the video limit, while
        // 20,971,520 bytes gives 20 and fails the 20 MB limit, because the checks use >=.
        lengthInMB = new File(path).length() / 1024 / 1024;
        if (type_name.isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();
        } else if (type_name.equals("video") && lengthInMB >= 50) {
            showToast(getResources().getString(R.string.valid_file_size_50));
        } else if (!type_name.equals("video") && lengthInMB >= 20) {
            showToast(getResources().getString(type_name.equals("image") ? R.string.valid_file_size_20 : R.string.file_size_20));
        } else {
            picturePath = path;
            if (type_name.equals("image")) {
                // The image is compressed, and the compressed path is kept only when the result is
                // non-null, non-empty and not the text "null"; otherwise the original path is
                // used.
                String compressed = CommonUtility.compressImage(FileUtils.getPath(activity, Uri.fromFile(new File(path))));
                if (compressed != null && !compressed.equalsIgnoreCase("") && !compressed.equalsIgnoreCase("null")) {
                    picturePath = compressed;
                }
            } else if (type_name.equals("video")) {
                // The thumbnail is made from the video file at full-screen size.
                videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
            }
            setDataToModel(picturePath, type_name);
        }
    }

    /**
     * Adds a picked item (at most five) and uploads it at once.
     */
    public void setDataToModel(String picturePath, String file_type) {
        ImageModel imageModel = new ImageModel();
        // The local path is set now; the server path is filled in by the upload task when the
        // server replies.
        imageModel.setPath(picturePath);
        imageModel.setType(file_type);
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);
        imageModelArrayList.add(imageModel);
        binding.relUploadMedia.setVisibility(imageModelArrayList.size() >= 5 ? View.GONE : View.VISIBLE);
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        binding.recylerview.setAdapter(imageAdapter);
        // Each item is uploaded as soon as it is added. The task holds this same model object, so
        // its reply updates the list entry directly.
        new SendDataAsyncTask(imageModel).execute();
    }

    @Override
    public void itemClick(int pos, String type) {
        // Only "delete" taps are handled; the index is stored before asking, and the
        // "delete_image" tag brings the answer back to dialogItemClick.
        if (type.equalsIgnoreCase("delete")) {
            this.pos = pos;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");
        }
    }

    @Override
    public void dialogItemClick(String value, String type) {
        if (type.equalsIgnoreCase("from_date")) {
            // A new start date clears the end date, both on screen and in the server value, so the
            // end date must be picked again.
            binding.fromDateTv.setText(value);
            binding.toDateTv.setText("");
            send_to_date_server = "";
            binding.fromDateRequired.setVisibility(View.GONE);
            send_from_date_server = CommonUtility.convertDateFormat(value, "dd/MM/yyyy", "yyyy-MM-dd");
        } else if (type.equalsIgnoreCase("to_date")) {
            binding.toDateTv.setText(value);
            binding.toDateRequired.setVisibility(View.GONE);
            send_to_date_server = CommonUtility.convertDateFormat(value, "dd/MM/yyyy", "yyyy-MM-dd");
        } else if (value.equalsIgnoreCase("yes") && type.equalsIgnoreCase("delete_image")) {
            deleteImageApiCall();
        }
    }

    /**
     * Uploads one picked item (image, video or document) and stores the server's reply on it.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * The same object as the list entry. reply stays empty if the upload throws, and parsing
         * that empty string then fails in onPostExecute, which removes the item.
         */
        private final ImageModel item;
        private String reply = "";
        /**
         * The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
         */
        ProgressDialog _dialog;

        SendDataAsyncTask(ImageModel item) {
            this.item = item;
        }

        @Override
        protected void onPreExecute() {
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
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
                // The part name follows the item type: "image", "video", or "document" for PDFs.
                multipart.addFilePart(item.getType().equals("image") ? "image" : item.getType().equals("video") ? "video" : "document", item.getPath());
                // finish returns the server's reply body as a string, which is parsed on the UI
                // thread.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void params) {
            _dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(reply);
                String msg = jsonObject.optString("msg");
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    JSONObject details = jsonObject.getJSONObject("details");
                    // image_url becomes the server path sent as media, and value becomes
                    // full_video_url, sent as media_thumb, matching how setPostData maps loaded
                    // items.
                    item.setServer_path(details.optString("image_url"));
                    item.setFull_video_url(details.optString("value"));
                    item.setDocument_name(details.optString("name"));
                    item.setDocument_size(details.optString("size"));
                    imageAdapter.notifyDataSetChanged();
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    // Any other status shows the server's message and leaves the item in the list.
                    showToast(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A reply that cannot be parsed, or that lacks details, removes this exact item by
                // reference and refreshes the upload area's visibility.
                imageModelArrayList.remove(item);
                binding.relUploadMedia.setVisibility(imageModelArrayList.size() >= 5 ? View.GONE : View.VISIBLE);
                imageAdapter.notifyDataSetChanged();
                showToast("Upload failed, please try again.");
            }
        }
    }
}
