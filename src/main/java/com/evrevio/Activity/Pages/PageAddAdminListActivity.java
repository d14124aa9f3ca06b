/*
 * Shows a paged, searchable list of users for the company page in Constant.page_id, and lets the
 * signed-in user grant or revoke that page's admin role for any row. onBindData sends a
 * "users-list" request with code 50, and getSuccessResponce fills modelArrayList from the
 * "details" array, either replacing the list on page 1 or appending to it on later pages. A tap on
 * a row goes through itemClick, then the askForDelete confirmation dialog, then onAddAdmin or
 * onRemoveAdmin, whose replies (codes 125 and 187) update that one row in place. The page_no,
 * modelArrayList and lastposition fields are shared by all of these steps, so lastposition must be
 * set by itemClick before the dialog's yes button or a role reply reads it.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.evrevio.Adapter.Pages.PageInviteMemberGroupAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageAddAdminListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    Context context;



    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    /**
     * One-based page number sent as "page"; reset to 1 for a fresh list and raised by the scroll
     * listener for each further page.
     */
    int page_no = 1;
    /**
     * Index into modelArrayList of the row last tapped; the confirmation dialog and the
     * role-change replies both read it, so it must still point at that row when the reply arrives.
     */
    int lastposition;

    ScrollView scrollView;
    ImageView back_img;
    ImageView remove_search_iv;
    EditText search_et;
    RecyclerView recyclerView;
    /**
     * Stores the last submitted search term, but requests read search_et directly, so this value
     * is not what gets sent.
     */
    String value_of_sarch_bar = "";
    TextView error_tv;

    /**
     * Backing list shared with the adapter; on page 1 the response handler clears it and later
     * pages append to it.
     */
    ArrayList<FriendListModel> modelArrayList;
    PageInviteMemberGroupAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;


    ImageView save_img;
    TextView add_tv;
    TextView toolbar_tv;
    TextView email_verify_et;
    ChipGroup chipGroup;
    TextView invite_verify_btn;
    List<FriendListModel> tagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_admin_page_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        error_tv = findViewById(R.id.error_tv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);
        // The list is given a fixed size and a vertical LinearLayoutManager, which the endless
        // scroll listener also uses to measure scroll position.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new PageInviteMemberGroupAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for more only once the list holds at least a full page, so a first page
                // shorter than the limit never triggers paging; for example, with a limit of 10
                // and 7 rows returned, no further request is sent.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Starts from page 1 so the first response clears the list and installs a fresh adapter.
        page_no = 1;
        onBindData(false);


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
                    String str_searchtext = search_et.getText().toString().trim();
                    String textlength = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());

                    int strlen = search_et.getText().length();

                    if (str_searchtext.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);

                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        // With page_no at 1 the success handler still clears the list, even though
                        // loadmore is true here.
                        onBindData(true);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }

        });

        // Filtered searches run only from the keyboard's search action, handled by the inner
        // listener below.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());


    }


    /**
     * Builds the paged user-list request and hands it to VollyApiActivity with request code 50,
     * which getSuccessResponce switches on. The loadmore flag is passed straight through to
     * VollyApiActivity. Without a network, no request is made and the list is swapped for the
     * connection message.
     */
    private void onBindData(boolean loadmore) {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The search term is taken live from the text box, so whatever is typed at the moment
            // of each page request filters it.
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("company_page_id", Constant.page_id);
            // The page size sent here is also the threshold the scroll listener and the loading
            // check compare against.
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "users-list", 50, loadmore);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }


    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {
            String msgStr = response.optString("msg");
            switch (requestCode) {
                case 50:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = response.getJSONArray("details");
                        // A first page replaces whatever was shown before, such as the rows of an
                        // earlier search.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (jsonArray != null || jsonArray.length() >= Constant.lazyLoadingLimit) {
                            scrollListener.loading = true;
                        } else {
                            scrollListener.loading = false;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject c = jsonArray.getJSONObject(i);
                            // Each field is read with optString and prefixed with an empty string,
                            // so a missing key becomes an empty string rather than failing.
                            FriendListModel getSetterEmpList = new FriendListModel();
                            getSetterEmpList.setUser_id("" + c.optString("user_id"));
                            getSetterEmpList.setFullname("" + c.optString("fullname"));
                            getSetterEmpList.setName("" + c.optString("name"));
                            getSetterEmpList.setProfile_pic("" + c.optString("profile_pic"));
                            getSetterEmpList.setEmail("" + c.optString("email"));
                            getSetterEmpList.setLink_status("" + c.optString("link_status"));
                            getSetterEmpList.setLink_request_sent("" + c.optString("link_request_sent"));
                            getSetterEmpList.setIs_admin("" + c.optString("is_admin"));

                            modelArrayList.add(getSetterEmpList);

                        }
                        // The count is checked after appending, so only an empty overall list
                        // shows "No Data Found"; an empty later page keeps the rows already shown.
                        if (modelArrayList.size() == 0) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            error_tv.setVisibility(View.GONE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.VISIBLE);
                        }


                        // Page 1 gets a new adapter over the same list, while later pages only
                        // notify the existing adapter, which keeps the scroll position while
                        // appending.
                        if (page_no == 1) {
                            adapter = new PageInviteMemberGroupAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }


                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msgStr);
                    } else {
                        showToast(msgStr);
                        // A failed first page replaces the list with the no-data message; a failed
                        // later page only shows the toast and keeps the rows already loaded.
                        if (page_no == 1) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.GONE);
                        }


                    }
                    break;

                case 125:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        //when api hits successfully...
                        showToast(msgStr);
                        // Only the tapped row's is_admin flag changes locally to "1", with no
                        // reload, so the next tap on that row offers removal instead.
                        modelArrayList.get(lastposition).setIs_admin("1");
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msgStr);
                    } else {
                        showToast(msgStr);


                    }
                    break;

                case 187:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        //when api hits successfully...
                        showToast(msgStr);
                        // Sets the tapped row back to "0", so the next tap on it offers to add it
                        // as an admin again.
                        modelArrayList.get(lastposition).setIs_admin("0");
                        adapter.notifyDataSetChanged();

                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msgStr);
                    } else {
                        showToast(msgStr);


                    }
                    break;



            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String response, int requestCode) {

    }

    @Override
    public void onClick(View view) {
        // Clearing the text fires afterTextChanged, which resets to page 1 and reloads the
        // unfiltered list.
        switch (view.getId()) {
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
            case R.id.back_img:
                onBackPressed();
                break;

        }
    }

    /**
     * Handles the keyboard's search key: it hides the keyboard, and for non-empty text it restarts
     * from page 1 with that text as the filter. Returning true consumes the search action, while
     * false lets the system handle any other action.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (!search_et.getText().toString().trim().equalsIgnoreCase("")) {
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
     * Sends "remove-page-admin" for the given member of the current page with request code 187.
     * The response handler then changes the row at lastposition, not a row looked up by this
     * user_id.
     */
    private void onRemoveAdmin(String user_id) {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("member_id", user_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "remove-page-admin", 187);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends "add-page-admin" for the given member with request code 125; a success reply sets
     * is_admin to "1" on the row at lastposition.
     */
    private void onAddAdmin(String user_id) {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("member_id", user_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-page-admin", 125);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void itemClick(int pos, String tag) {
        if (tag.equalsIgnoreCase("add_member")) {

            Utils.hideKeyboard(activity);
            // The tapped position is stored before the dialog opens, because the yes button and
            // the later reply both read it.
            lastposition = pos;
            if (modelArrayList.get(pos).getIs_admin().equalsIgnoreCase("0")) {
                askForDelete(getResources().getString(R.string.app_name), activity, context, "Are you sure you want to Add Admin?", "add_admin");
            }
            else {
                askForDelete(getResources().getString(R.string.app_name), activity, context, "Are you sure you want to remove this Admin?", "remove_admin");
            }

        }
    }

    private void setTag() {
        chipGroup.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            final String tagName = tagList.get(i).getName();
            final Chip chip = new Chip(this);
            int paddingDp = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics()
            );
            chip.setPadding(5, 5, 5, 5);
            chip.setText(tagName);
            chip.setTextSize(12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.back_black);
            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconEnabled(true);

            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    for (int j = 0; j < tagList.size(); j++) {
                        if ((tagList.get(j).getName()).equalsIgnoreCase(tagName)) {

                            tagList.remove(j);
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

    private void setVisivility() {


    }
    /**
     * Shows a custom confirmation dialog whose tag picks the action run on yes: "remove_admin"
     * calls onRemoveAdmin, "add_admin" calls onAddAdmin, and any other tag only dismisses it. The
     * member id is read from modelArrayList at lastposition when yes is pressed, not when the
     * dialog is built.
     */
    public void askForDelete(String title, Activity activity, Context context, String message, String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        TextView message_textView = dialogLayout.findViewById(R.id.title);
        TextView txt_message = dialogLayout.findViewById(R.id.message);
        TextView no_btn = dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = dialogLayout.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogLayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);

        message_textView.setText(title);
        txt_message.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag.equalsIgnoreCase("remove_admin")) {
                    onRemoveAdmin(modelArrayList.get(lastposition).getUser_id());
                }
                else  if (tag.equalsIgnoreCase("add_admin")) {
                    onAddAdmin(modelArrayList.get(lastposition).getUser_id());
                }
                alertDialog.dismiss();
            }
        });

        // The transparent window background lets the inflated layout's own background form the
        // visible dialog shape.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being cancelable, the dialog can also be closed with back or an outside tap, and then no
        // request is sent.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
}
