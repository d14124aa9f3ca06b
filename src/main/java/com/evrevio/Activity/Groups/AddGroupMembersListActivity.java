/*
 * Lets the user search for other users and collect chosen ones as group members, with each choice
 * shown as a removable chip. On start it copies the shared Constant.grpMemberList into tagList and
 * draws one chip per entry. The chip area is shown only while tagList is non-empty. Pressing the
 * keyboard search action with more than two characters sends a "search-user" request under request
 * code 70, and getSuccessResponce fills modelArrayList with results not already in tagList.
 * Tapping a result moves it into tagList, and closing a chip removes it. The save icon writes
 * tagList back to the shared list and finishes; back leaves the shared list as it was.
 */
package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrevio.Adapter.Groups.AddGroupMemberListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddGroupMembersListActivity extends SuperActivity implements RecyclerInterface {
    int lastposition, page_no = 1;
    ImageView back_img, save_img, remove_search_iv;
    TextView add_tv, toolbar_tv,error_tv;
    RecyclerView recyclerView;
    AddGroupMemberListAdapter adapter;
    Activity activity; Context context;
    ArrayList<FriendListModel> modelArrayList;
    VollyApiActivity vollyApiActivity;
    EditText search_et;
    String value_of_sarch_bar = "";
    ChipGroup chipGroup;
    ScrollView scrollView;
    HashMap<String, String> urlParameter;
    /**
     * Working copy of the chosen members. It holds the FriendListModel objects copied from
     * Constant.grpMemberList, plus new entries that carry only user_id and name.
     */
    List<FriendListModel> tagList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gourp_member_list);
        activity = this; context = this;
        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        chipGroup = findViewById(R.id.tag_group);
        save_img = findViewById(R.id.save_img);
        save_img.setOnClickListener(this);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);


        // Copying into a separate list means adds and removals made here reach the shared list
        // only when save is pressed; the element objects themselves are the same.
        if (Constant.grpMemberList.size() > 0) {
            for (int i = 0; i < Constant.grpMemberList.size(); i++) {
                tagList.add(Constant.grpMemberList.get(i));
            }
        }
        // onBindData sends nothing while the search field is blank, so on a blank field this call
        // only sets the chip area's visibility.
        setVisivility();
        setTag();

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AddGroupMemberListAdapter(activity,modelArrayList, this);
        recyclerView.setAdapter(adapter);
        page_no = 1;
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                String searchtext = search_et.getText().toString().trim();
                String searchtext1 = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                int textLength = search_et.getText().length();
                if (searchtext.equalsIgnoreCase("")) {
                    remove_search_iv.setVisibility(View.GONE);
                    Utils.hideKeyboard(activity);
                    page_no = 1;
                    value_of_sarch_bar = "";
                    recyclerView.setVisibility(View.VISIBLE);
                    error_tv.setVisibility(View.GONE);
                    modelArrayList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    remove_search_iv.setVisibility(View.VISIBLE);
                }
                }catch (Exception e){

                }
            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Besides toggling the chip area, this reruns the current search. After a member is added or
     * removed, the results are fetched again and re-filtered against the updated tagList.
     */
    private void setVisivility() {
        if (tagList.size() > 0){
            scrollView.setVisibility(View.VISIBLE);
        }else {
            scrollView.setVisibility(View.GONE);
        }
        page_no = 1;
        onBindData(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the request parameters: user id and auth token from global storage, the trimmed
     * search text, the page and Constant.lazyLoadingLimit. The reply is handled in
     * getSuccessResponce under code 70. Offline, it shows a toast and the error text instead of
     * the list.
     */
    private void onBindData(boolean isShowDialog) {
                if (!search_et.getText().toString().trim().equalsIgnoreCase("")) {
                    if (Utils.isNetworkAvailable(context)) {
                        urlParameter = new HashMap<>();
                        urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                        urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                        urlParameter.put("search", "" + search_et.getText().toString().trim());
                        urlParameter.put("page", "" + page_no);
                        urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
                        vollyApiActivity = null;
                        vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "search-user", 70,isShowDialog);
                    } else {
                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("Internet is not connected");
                        recyclerView.setVisibility(View.GONE);
                    }
                }

    }


    @Override
    public void getSuccessResponce(JSONObject responce, int requestcode) {
        try {
            String msg = responce.optString("msg");
            if (requestcode == 70) {
                if (responce.optString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonArray = responce.getJSONArray("details");
                    modelArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FriendListModel friendListModel = new FriendListModel();
                        friendListModel.setUser_id("" + jsonObject.optString("user_id"));
                        friendListModel.setFullname("" + jsonObject.optString("fullname"));
                        friendListModel.setName("" + jsonObject.optString("name"));
                        friendListModel.setProfile_pic("" + jsonObject.optString("profile_pic"));
                        friendListModel.setEmail("" + jsonObject.optString("email"));

                        boolean inList = false; // skip users that are already added as members
                        for (int j = 0; j < tagList.size(); j++){
                            if(tagList.get(j).getUser_id().equalsIgnoreCase(""+jsonObject.optString("user_id"))){
                                inList = true;
                                break;
                            }
                        }
                        if (!inList) modelArrayList.add(friendListModel);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    error_tv.setVisibility(View.GONE);
                    // On page 1 a fresh adapter is attached over modelArrayList; other pages only
                    // refresh the existing adapter.
                    if (page_no == 1) {
                        adapter = new AddGroupMemberListAdapter(activity,modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                else if(responce.optString("status").equalsIgnoreCase("4")){
                    logoutFromApp(context,msg);
                }
                else {
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The clear branch's setText("") also fires afterTextChanged, which hides the clear icon
        // and resets paging as well.
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.save_img:
                // The shared list is cleared before it is refilled, so members removed here are
                // also dropped from it. An empty tagList leaves the shared list empty.
                if (tagList.size() > 0){
                    Constant.grpMemberList.clear();
                    for (int i = 0; i<tagList.size(); i++){
                        Constant.grpMemberList.add(tagList.get(i));
                    }
                }else {
                    Constant.grpMemberList.clear();
                }
                finish();
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                modelArrayList.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Only the search action is consumed, by returning true; other actions return false so the
     * default handling still applies.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The length is checked on the untrimmed text. For example, "ab " has length 3 and
                // passes, and the search then sends the trimmed "ab".
                if (search_et.getText().toString().length() > 2) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);
                } else {
                    showToast("Please enter atleast 3 characters.");

                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void itemClick(int position, String function) {
        if (function.equalsIgnoreCase("add_member")){
            Utils.hideKeyboard(activity);
            lastposition = position;
            FriendListModel friendListModel = new FriendListModel();
            friendListModel.setUser_id(modelArrayList.get(position).getUser_id());
            friendListModel.setName(modelArrayList.get(position).getName());
            tagList.add(friendListModel);
            setTag();
            setVisivility();
            modelArrayList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds every chip from tagList, so it must run after each change to that list.
     */
    private void setTag() {

        chipGroup.removeAllViews();

        for (int i = 0; i < tagList.size(); i++) {
            final String tagName = tagList.get(i).getName();
            final Chip chip = new Chip(this);
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics());
            chip.setPadding(5, 5, 5, 5);
            chip.setText(tagName);
            chip.setTextSize(12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.back_black);
            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remove the tag here
                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).getName().equalsIgnoreCase(tagName)) {
                            tagList.remove(i);
                            break;
                        }
                    }

                    chipGroup.removeView(chip);
                    setVisivility();
                }
            });

            chipGroup.addView(chip);
        }
    }


    @Override
    public void getErrorResponce(String responce, int requestcode) {

}
}
