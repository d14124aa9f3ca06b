/*
 * Shows a paged, searchable list of the signed-in user's connections and lets the user tick
 * members, either to create a new group or to add them to an existing one. onCreate picks the mode
 * from Constant.grp_id and, in update mode, reads the current member ids from
 * Constant.add_grp_user_id so those people are hidden from the list. apiCall requests a page with
 * code 36, and getSuccessResponce fills modelArrayList from it, clearing the list on page 1 and
 * appending later pages. The done button joins the ticked rows into Constant.add_grp_user_id. It
 * then either uploads a new group through SendDataAsyncTask or sends an update request with code
 * 23. The static Constant group fields (id, name, description, image, member ids) are shared state
 * that the caller must fill before this screen opens.
 */
package com.evrevio.Activity.chat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.chat.AddMemberListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.chat.MemberListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is passed to AddMemberListAdapter as the RecyclerInterface that receives row taps,
 * and to VollyApiActivity as the receiver of responses.
 */
public class AddGrpChatMemberListActivity extends SuperActivity implements View.OnClickListener, RecyclerInterface{
    private LinearLayoutManager layoutManager;
    private AddMemberListAdapter adapter;
    Context context;
    Activity activity;
    /**
     * This one list backs the adapter. Page 1 responses clear it and later pages append to it, so
     * ticks live only as long as their row stays in it.
     */
    ArrayList<MemberListModel> modelArrayList = new ArrayList<>();
    RecyclerView recylerview;
    TextView error_tv;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    /**
     * The page number is 1-based and sent as "page". Every fresh search or clear resets it to 1.
     */
    int page_no = 1;
    /**
     * Holds the raw row count of the last details array, taken before filtering. A page whose rows
     * were all filtered out still counts as full, so paging goes on.
     */
    int lastPageSize = 0;
    EditText search_et;
    ImageView remove_search_iv, back_img;
    Button done_btn;
    /**
     * In update mode this holds the ids of people already in the group, so they can be left out of
     * the list. It is only ever read.
     */
    List<String> alreadyAddedMembers = new ArrayList<>();
    int pos=-1;
    /**
     * ACTION starts as ADD and is compared by equalsIgnoreCase against ADD and UPDATE.
     */
    String ADD = "ADD_GRP", UPDATE = "UPDATE_GRP", ACTION = ADD;

    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_add_member_list);
        activity = this;
        context = this;

        TextView status_bar_tv = (TextView)findViewById(R.id.status_bar_tv);
        setStatusBarHeight(status_bar_tv);

        // init already issues the first list request. The filtering in getSuccessResponce reads
        // ACTION and alreadyAddedMembers, which are set only after init returns.
        init();

        // A null or blank group id means create mode. The regex also swallows spaces around
        // commas, so "12, 15 ,20" splits into ["12","15","20"].
        if (Constant.grp_id!=null && !Constant.grp_id.trim().equalsIgnoreCase("")){
            ACTION = UPDATE;
            done_btn.setText("Update");
            String array[] = Constant.add_grp_user_id.split("\\s*,\\s*");
            alreadyAddedMembers = Arrays.asList(array);
        }else{
            ACTION = ADD;
            done_btn.setText("Submit");
        }

    }

    private void init() {
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        error_tv = (TextView) findViewById(R.id.error_tv);
        done_btn = (Button) findViewById(R.id.done_btn);
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        done_btn.setOnClickListener(this);

        recylerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recylerview.setLayoutManager(layoutManager);
        adapter = new AddMemberListAdapter(modelArrayList, activity, this);
        recylerview.setAdapter(adapter);


        // The page argument is ignored, and the activity's own page_no drives the request instead.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The next page is only asked for once the last page came back full. A shorter
                // page means the server has run out of rows.
                if (lastPageSize >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    apiCall(true);
                }
            }
        };

        recylerview.addOnScrollListener(scrollListener);

        // Typing by itself does not search; that happens from the keyboard's search action. Only
        // when the field becomes empty is page 1 reloaded without a filter. For example, deleting
        // "ann" down to "" reloads the full list.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = search_et.getText().toString().trim();
                    String text_lowercase = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int text_count = search_et.getText().length();
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        page_no = 1;
                        apiCall(false);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

        // Loads the first unfiltered page as soon as the views are wired up.
        page_no = 1;
        apiCall(false);
    }

    /**
     * Builds the request from the current page_no and the trimmed search text. Request code 36
     * routes the reply to the list branch of getSuccessResponce. isLazyLoading is passed straight
     * through to VollyApiActivity.
     */
    private void apiCall(boolean isLazyLoading) {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "0");
            urlParameter.put("page", "" + page_no);
            // The page size sent here is the same limit that onLoadMore compares lastPageSize
            // against. The two must stay equal for the paging to stop correctly.
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("search_text", "" + search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "user-connections", 36, isLazyLoading);

        } else {
            error_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;
            // Walks the rows in list order and collects the ticked ones. For example, ticked "Ann"
            // (id 4) and "Bo" (id 9) give msg "Ann, Bo" and user_ids "4,9".
            case R.id.done_btn:
                Utils.hideKeyboard(activity);
                String msg = "";
                String user_ids = "";

                for (int i = 0; i < modelArrayList.size(); i++) {
                    if (modelArrayList.get(i).isChecked()) {
                        if (msg.equalsIgnoreCase("")) {
                            msg = modelArrayList.get(i).getName();
                            user_ids = modelArrayList.get(i).getId();
                        } else {
                            msg = msg + ", " + modelArrayList.get(i).getName();
                            user_ids = user_ids + "," + modelArrayList.get(i).getId();
                        }
                    }
                }

                // msg stays empty when no row is ticked, so nothing is sent.
                if (msg == null || msg.equalsIgnoreCase("")) {
                    showToast("Add a user");
                } else {
                    // In add mode the ticked ids replace the Constant values, because
                    // SendDataAsyncTask reads them from there.
                    if (ACTION.equalsIgnoreCase(ADD)){
                        Constant.add_grp_user_name = msg;
                        Constant.add_grp_user_id = user_ids;
                        createGRPApi();
                    }else{
                        // In update mode the new ids are appended to the existing members, so
                        // groupMembers carries the whole membership. For example, "3,5" plus "4,9"
                        // gives "3,5,4,9".
                        if (Constant.add_grp_user_id.equalsIgnoreCase("")){
                            Constant.add_grp_user_id = user_ids;
                        }else{
                            Constant.add_grp_user_id = Constant.add_grp_user_id+","+user_ids;
                        }
                        updateGRPApi(Constant.grp_name);
                    }
                }


                break;

            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                search_et.setText("");
                break;
        }
    }

    //group chat
    private void createGRPApi() {
        // The network is checked here and again inside executeNetworkCall before the task runs.
        if (Utils.isNetworkAvailable(context)) {
            SendDataAsyncTask sendDataAsyncTask = new SendDataAsyncTask(activity);
            sendDataAsyncTask.executeNetworkCall();

        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the group id, the given name, the description and the combined member list. Request
     * code 23 routes the reply to the update branch.
     */
    private void updateGRPApi(String name) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
            urlParameter.put("groupId", "" + Constant.grp_id);
            urlParameter.put("groupName", "" + name);
            urlParameter.put("description", "" + Constant.grp_description);
            urlParameter.put("groupMembers", "" + Constant.add_grp_user_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "/api/v1/update_group", 23);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestcode) {
        try {
            showLog("JSONObject" + response);

            String msg = response.optString("msg");

            switch (requestcode) {
                // On status "1" the dialog shows the "message" field, not the "msg" read above.
                case 23 :
                    showLog("UPDATE_GROUP_ID : " + response);
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        String message = response.optString("message");
                        showCommomDialog(activity, context, message);
                    }else if (response.optString("status").equalsIgnoreCase("4")){

                    }
                    break;

                case 36:

                    if (response.optString("status").equalsIgnoreCase("1")) {

                        // getJSONArray throws when "details" is missing. The exception skips the
                        // rest of this branch and lands in catch, then finally.
                        JSONArray details_jsonArray = response.getJSONArray("details");
                        lastPageSize = details_jsonArray.length();
                        // throws when the response has no suggestions array
                        response.getJSONArray("suggestions");

                        // Clearing on page 1 makes a new search replace the list instead of adding
                        // to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }



                        if (details_jsonArray==null && details_jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        String addMem_id = "";

                        for (int i = 0; i < details_jsonArray.length(); i++) {
                            MemberListModel model = new MemberListModel();
                            JSONObject object = details_jsonArray.getJSONObject(i);

                            model.setId(CommonUtility.checkString(object.optString("user_id")));
                            model.setName(CommonUtility.checkString(object.optString("name")));
                            model.setImage(CommonUtility.checkString(object.optString("profile_pic")));

                            // The raw user_id is compared with the stored id of the signed-in
                            // user, ignoring case, so that user never appears in their own list.
                            addMem_id = ""+object.opt("user_id");

                            if (!addMem_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity,
                                    "user_id"))) {
                                if (!CommonUtility.getGlobalString(activity,
                                        "user_id").equalsIgnoreCase(addMem_id) &&
                                        ACTION.equalsIgnoreCase(ADD)) {
                                    modelArrayList.add(model);
                                }else if (!CommonUtility.getGlobalString(activity,
                                        "user_id").equalsIgnoreCase(addMem_id) &&
                                        ACTION.equalsIgnoreCase(UPDATE)){

                                    // Linear scan over the existing members, matching ids
                                    // case-insensitively. For example, with ["3","5"], a row with
                                    // id "5" is skipped.
                                    boolean alreadyAdded = false;
                                    for (int k =0; k<alreadyAddedMembers.size(); k++){
                                       if (alreadyAddedMembers.get(k).equalsIgnoreCase(addMem_id)){
                                           alreadyAdded = true;
                                           break;
                                       }
                                    }
                                    if (!alreadyAdded){
                                        modelArrayList.add(model);
                                    }

                                }
                            }
                        }


                        // Page 1 gets a fresh adapter over the rebuilt list. Later pages only
                        // notify, so the scroll position is kept.
                        if (page_no == 1) {
                            adapter = new AddMemberListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }

                    break;

                case 70:

                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        finish();

                    } else if (response.optString("status").equalsIgnoreCase("4")) {

                    } else {
                        if (page_no == 1) {
                            modelArrayList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // For page 1 the adapter is rebuilt once more, after the branches above and even after
            // an exception. The list and the empty-state text are then switched by whether any
            // rows remain.
            if (page_no == 1) {
                setAdapter();
            }

            if (modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAdapter() {
        adapter = new AddMemberListAdapter(modelArrayList, activity, this);
        recylerview.setAdapter(adapter);
    }

    /**
     * Acts only on IME_ACTION_SEARCH and returns true to consume it. Other actions return false,
     * so the default handling still runs. The emptiness check is untrimmed, so spaces alone pass
     * it and send an empty trimmed search.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (!search_et.getText().toString().equals("")) {
                    page_no = 1;
                    apiCall(false);
                } else {
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void getErrorResponce(String error, int requestcode) {
        switch (requestcode) {

        }
    }

    /**
     * An "add_click" tap flips the checked flag of that row, and the whole list is redrawn. A
     * "details" tap does nothing.
     */
    @Override
    public void itemClick(int position, String title) {
        if (title.equalsIgnoreCase("add_click")) {
            if (modelArrayList.get(position).isChecked()) {
                modelArrayList.get(position).setChecked(false);
            } else {
                modelArrayList.get(position).setChecked(true);
            }
            adapter.notifyDataSetChanged();
        } else if (title.equalsIgnoreCase("details")) {

        }
    }

    /**
     * Posts the new group as a multipart form off the main thread. The constructor ignores its
     * argument and uses the outer activity and context. An AsyncTask can be executed only once, so
     * createGRPApi builds a new one for each submit.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;
        private String reply = "";

        public SendDataAsyncTask(Context context) {
        }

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
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... value) {
            // Any exception is printed and reply keeps its initial "", so onPostExecute still
            // runs.
            try {
                MultipartUtility multipartUtility = new MultipartUtility("https://chat.example/api/v1/add_group", "UTF-8", context);
                multipartUtility.addFormField("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
                multipartUtility.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipartUtility.addFormField("groupName", "" + Constant.grp_name);
                multipartUtility.addFormField("description", "" + Constant.grp_description);
                multipartUtility.addFormField("groupMembers", "" + Constant.add_grp_user_id);
                // The image part is added only when an image path is set.
                if (Constant.grp_image != null && !Constant.grp_image.equalsIgnoreCase(""))
                    multipartUtility.addFilePart("image", Constant.grp_image);
                reply = multipartUtility.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();

            // When the upload failed, reply is "". Parsing "" throws, the exception is caught, and
            // no message is shown.
            if (reply != null) {
                try {
                    JSONObject json = new JSONObject(reply);
                    String message = json.optString("message");

                    // On success the stored image path is cleared, so the next group does not
                    // reuse it.
                    if (json.optString("status").equalsIgnoreCase("1")) {
                        Constant.grp_image = "";
                        showCommomDialog(activity, context, message);
                    }else {
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }



}
