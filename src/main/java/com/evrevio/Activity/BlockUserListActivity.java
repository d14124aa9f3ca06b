/*
 * Lists the users the current user has blocked, page by page from "get-block-users", and unblocks
 * one through "block-unblock-user" after a confirmation dialog. onBindData sends the search text,
 * page_no and Constant.lazyLoadingLimit under code 171. Page 1 replaces the list and adapter,
 * while later pages append. An unblock tap stores its row in lastposition, the dialog's yes button
 * sends code 172, and success removes that row. After every response either the empty-state text
 * or the list is shown.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevio.Adapter.BlockUserListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.NetworkConsumer;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlockUserListActivity extends SuperActivity implements RecyclerInterface {

    Context context;
    Activity activity;

    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter; the paging and unblock handlers change it in place and
     * then refresh the adapter.
     */
    ArrayList<FriendListModel> modelArrayList;
    BlockUserListAdapter adapter;
    NetworkConsumer networkConsumer;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Page asked for by the next onBindData; reset to 1 for a fresh load or a new search, which
     * makes the response clear the list before adding rows.
     */
    int page_no = 1;
    private ImageView back_img;
    FloatingActionButton floating_action_button;
    private TextView error_tv;
    private EditText search_et;
    private ImageView remove_search_iv;
    String value_of_sarch_bar = "";
    String searchKeyword = "";



    /**
     * Row picked for unblocking; set in itemClick before the dialog opens, and read both when
     * building request 172 and when removing the row on success, so it must still point at the
     * same user when the response arrives.
     */
    int lastposition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_user_list);
        activity = this;
        context = this;
        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv =(TextView) findViewById(R.id.error_tv);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        search_et = (EditText) findViewById(R.id.search_et);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BlockUserListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // More is asked for only once a full page is loaded: if the limit were 10 and 7
                // rows were shown, scrolling would never request page 2.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {

                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);




        // The first load passes false; true is passed only for follow-up pages from the scroll
        // listener.
        page_no = 1;
        onBindData(false);




        search_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    String text = search_et.getText().toString().trim();
                    String text_forSearch = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int count = search_et.getText().length();
                    // Only an emptied field reloads: page_no returns to 1 and the unfiltered list
                    // is fetched. Non-empty text just shows the clear icon, and the search itself
                    // waits for the keyboard's search action.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(false);
                    } else {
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
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }


    /**
     * Sends search, page and limit along with the session values, with search being the raw,
     * untrimmed field text. Without a network it hides the list and shows an error text instead.
     */
    private void onBindData(boolean isLazyloading) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            urlParameter.put("search", "" + search_et.getText().toString());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "get-block-users", 171, isLazyloading);

        } else {
            Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }


    }


    /**
     * Posts type 2 with the block_user_id of the row at lastposition under code 172; the row stays
     * in the list until the success response removes it.
     */
    private void unBlockUserAPI(boolean isLazyloading) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            urlParameter.put("receiver_id", "" + modelArrayList.get(lastposition).getBlock_user_id());
            urlParameter.put("type", "" + 2);//2 for unblock


            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "block-unblock-user", 172, isLazyloading);

        } else {
            Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            String msg = jsonObject.optString("msg");

            switch (requestCode) {
                case 171:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray detals_array = jsonObject.getJSONArray("details");
                        // Page 1 means a fresh load or a new search, so the old rows are dropped
                        // before the new page is added.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }

                        if (detals_array == null && detals_array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        for (int i = 0; i < detals_array.length(); i++) {
                            JSONObject childJsonObject = detals_array.getJSONObject(i);
                            FriendListModel model = new FriendListModel();
                            model.setId(CommonUtility.checkString(childJsonObject.optString("id")));
                            model.setBlock_user_id(CommonUtility.checkString(childJsonObject.optString("block_user_id")));

                            model.setUsername(CommonUtility.checkString(childJsonObject.optString("username")));
                            model.setFullname(CommonUtility.checkString(childJsonObject.optString("fullname")));
                            model.setProfile_pic(CommonUtility.checkString(childJsonObject.optString("profile_pic")));
                            model.setEmail(CommonUtility.checkString(childJsonObject.optString("email")));
                            model.setOccupation(CommonUtility.checkString(childJsonObject.optString("occupation")));
                            model.setName(CommonUtility.checkString(childJsonObject.optString("name")));

                            modelArrayList.add(model);
                        }

                        // Page 1 gets a new adapter over the same list; later pages keep the
                        // current adapter and only notify it of the appended rows.
                        if (page_no == 1) {
                            adapter = new BlockUserListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {

                            adapter.notifyDataSetChanged();
                        }


                    }else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }else {
                        showToast(msg);
                    }
                    break;
                case 172:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {

                        // The row is removed only after the server confirms, using the position
                        // saved in itemClick.
                        modelArrayList.remove(lastposition);
                        adapter.notifyDataSetChanged();

                        showToast(msg);
                    }else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }else {
                        showToast(msg);
                    }
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after both request codes and after a parse failure, so unblocking the last
            // remaining user switches the screen to the "No Data Found" text.
            if ( modelArrayList != null &&  modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recyclerView.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Request failures are not reported; the list and the error text keep whatever state they
     * already had.
     */
    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    @Override
    public void itemClick(int item_click_pos, String type) {

        // Only the "un_block_user" tap type is handled; other types sent by the adapter do
        // nothing.
        if (type.equalsIgnoreCase("un_block_user")) {

            lastposition = item_click_pos;
            askForUnblock("Acme.Works", activity, context, "Are you sure you want to Unblock this user?");
        }
    }

    /**
     * Reuses the logout confirmation layout with its cross icon hidden, so the dialog closes
     * through the no button, the yes button or, being cancelable, the back key.
     */
    public void askForUnblock(String title, Activity activity, Context context, String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView title_tv = dialogView.findViewById(R.id.title);
        TextView message_tv = dialogView.findViewById(R.id.message);
        TextView no_btn = dialogView.findViewById(R.id.no_btn);
        TextView yes_btn = dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the dialog closes; its result arrives later in
                // getSuccessResponce under code 172.
                unBlockUserAPI(true);
                alertDialog.dismiss();

            }
        });

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);


                // An empty field only shows a toast; otherwise paging restarts at 1 and onBindData
                // sends the field's text as the search term.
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


}
