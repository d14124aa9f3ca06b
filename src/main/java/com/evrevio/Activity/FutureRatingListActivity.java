/*
 * Shows the readiness skills for the post in Constant.post_id, loaded page by page from
 * "get-readiness", lets the user rate each skill from a bottom-sheet list of options, and sends
 * every rating to "submit-readiness". onBindData starts a request whose reply comes back through
 * getSuccessResponce, which fills the options list and splits the skill rows into shown and hidden
 * lists by the current search term. Rating a row takes two itemClick calls in order: "item_click"
 * records the row and opens the sheet, then "option_click" copies the chosen option into that row.
 * On submit, the rows are written as a JSON string under "item_array" in CommonUtility, and
 * submitReadinessApi reads that string back for the request.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Adapter.FutureRatingListAdapter;
import com.evrevio.Adapter.FutureRatingOptionListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives adapter row and option taps through RecyclerInterface.itemClick, and view clicks
 * through onClick.
 */
public class FutureRatingListActivity extends SuperActivity implements RecyclerInterface
{
    Activity activity;
    Context context;
    HashMap<String,String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * The rows the list shows; the adapter holds this same list, so it is filled in place and then
     * redrawn.
     */
    ArrayList<FriendListModel> modelArrayList;
    /**
     * The rows the search term hides. They are sent with the shown rows, so a submit keeps their
     * ratings.
     */
    ArrayList<FriendListModel> hiddenArrayList = new ArrayList<>();
    FutureRatingListAdapter adapter;
    RecyclerView recyclerView;
    private EndlessRecyclerViewScrollListener scrollListener;
    ImageView back_img,remove_search_iv;
    TextView error_tv,submit_tv,toolbar_tv;
    /**
     * The page asked for next; 1 means a fresh load that replaces the list, anything higher
     * appends to it.
     */
    int page_no = 1;
    EditText search_et;
    /**
     * The search term used when parsing replies; empty means every row is shown.
     */
    String value_of_sarch_bar = "";
    List<String> selectedIDList = new ArrayList<String>();
    private BottomSheetDialog dialog;
    RecyclerView pack_recylerview;
    FutureRatingOptionListAdapter futureRatingOptionListAdapter;
    /**
     * The rating options from the latest reply, used both for the sheet's list and to name each
     * row's current rating.
     */
    ArrayList<FriendListModel> modelOptionArrayList;
    /**
     * lastposition is the skill row that opened the sheet; lastpositionOption is the option picked
     * in it.
     */
    int lastpositionOption,lastposition;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_rating_list);

        activity = this;
        context = this;

        back_img = (ImageView)findViewById(R.id.back_img);
        submit_tv = (TextView)findViewById(R.id.submit_tv);
        toolbar_tv = (TextView)findViewById(R.id.toolbar_tv);

        search_et = (EditText)findViewById(R.id.search_et);
        remove_search_iv = (ImageView)findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        submit_tv.setOnClickListener(this);


        modelArrayList = new ArrayList<>();
        modelOptionArrayList = new ArrayList<>();

        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        error_tv = (TextView)findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new FutureRatingListAdapter(activity,modelArrayList,this);
        recyclerView.setAdapter(adapter);
        // Asks for the next page when the list is scrolled near its end.
        scrollListener = new EndlessRecyclerViewScrollListener(
                layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A list shorter than Constant.lazyLoadingLimit is taken as complete, so no
                // further page is requested.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // page_no is incremented before the call, so the request goes as a later page
                    // and its reply is appended to the current adapter instead of replacing it.
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };


        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        // The first load goes out as page 1, so its reply uses service code 58 and replaces the
        // list.
        page_no = 1;
        onBindData(false);

        search_et.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    String text = search_et.getText().toString().trim();
                    text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int length = search_et.getText().length();

                    // Emptying the box clears the term and reloads page 1 so that every row shows
                    // again. Typing text only shows the clear icon; the search itself runs from
                    // the keyboard's search action.
                    if(text.equalsIgnoreCase(""))
                    {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(true);
                    }
                    else
                    {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {

                }

            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }
    /**
     * Runs the search when the keyboard's search key is pressed.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener
    {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                //perform search button click
                if(!search_et.getText().toString().equals(""))
                {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);
                }
                else
                {
                    showToast("Please enter something.");
                }
                // Returning true marks the search action as handled; any other action returns
                // false so the default behavior goes ahead.
                return true;
            }
            return false;
        }
    }
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.back_img:
                onBackPressed();
                break;

            // Clearing the text fires the text watcher, which already reloads page 1 with no term;
            // a second load is started here only when the list is empty.
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                if(modelArrayList.size()==0) {
                    page_no = 1;
                    onBindData(false);
                }
                break;

            case R.id.submit_tv:
                Utils.hideKeyboard(activity);

                // check becomes 1 once any shown row has a rating other than "0".
                int check = 0;
                jsonArray = new JSONArray();
                // Hidden rows go into the sent array too, but the rating check below looks only at
                // the shown rows. For example, if every shown row is still "0" and only a hidden
                // row has "2", a toast appears and nothing is sent.
                ArrayList<FriendListModel> allRows = new ArrayList<>(modelArrayList);
                allRows.addAll(hiddenArrayList);
                try
                {
                    for(int i=0; i < allRows.size(); i++)
                    {
                        JSONObject object = new JSONObject();
                        object.put("skill_id", "" + allRows.get(i).getReadiness_id());
                        object.put("skill_name", "" + allRows.get(i).getReadiness_name());
                        object.put("rating_mobile", "" + allRows.get(i).getRating_mobile());
                        object.put("rating", "" + allRows.get(i).getRating());
                        object.put("post_id", "" + allRows.get(i).getPost_id());
                        jsonArray.put(object);
                    }
                    CommonUtility.setGlobalString(activity,"item_array",jsonArray.toString());
                    for(int i=0; i < modelArrayList.size(); i++) {
                        if(!modelArrayList.get(i).getRating().equalsIgnoreCase("0")) {
                            check = 1;
                        }
                    }
                    // The JSON is already stored under "item_array" before this test, whether or
                    // not the request is then sent.
                    if(check==1) {
                        submitReadinessApi();
                    }else{
                        Toast.makeText(activity,"Please select atleast one rating.",Toast.LENGTH_SHORT).show();
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * b is passed straight to VollyApiActivity as its last argument; this class gives it no other
     * meaning. Service code 58 (page 1) or 59 (a later page) routes the reply to the branch of
     * getSuccessResponce that both share. The request carries page_no as "page" and no search
     * term.
     */
    private void onBindData(boolean b)
    {
        if (Utils.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("page", page_no + "");

            vollyApiActivity=null;
            vollyApiActivity=new VollyApiActivity(activity,this,urlParameter,"get-readiness",page_no==1 ? 58 : 59,b);
        }
        else
        {
            // With no network, the list is swapped for an error line and no request is made.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Sends the ratings that the submit click stored under "item_array", so it has to run after
     * that write; the reply comes back with service code 57.
     */
    private void submitReadinessApi()
    {
        if (CommonUtility.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("post_id",Constant.post_id);
            urlParameter.put("skill_rating_details", CommonUtility.getGlobalString(activity,"item_array"));

            vollyApiActivity=null;
            vollyApiActivity=new VollyApiActivity (context,this, urlParameter,"submit-readiness",57);
        }
        else
        {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
    JSONArray jsonArray;
    @Override
    public void getSuccessResponce(JSONObject response, int serviceCode) {
        try
        {
            // Status "1" means success and "4" logs the user out; any other status shows the
            // server's message.
            String msg = response.optString("msg");
            switch (serviceCode)
            {
                case 58:
                case 59:
                    if(response.optString("status").equalsIgnoreCase("1"))
                    {
                        JSONArray jsonArray = response.getJSONArray("details");
                        JSONArray jsonArray1 = response.getJSONArray("options");
                        // The options are parsed before the details so that each skill's
                        // "rating_mobile" can be matched to an option name. The options list is
                        // cleared first, so each response replaces the previous options.
                        modelOptionArrayList.clear();
                        // The service code, not page_no, tells a page-1 reply, as page_no may
                        // have moved on before the reply comes.
                        if(serviceCode==58) {
                            modelArrayList.clear();
                            hiddenArrayList.clear();
                        }
                        for(int i=0; i < jsonArray1.length(); i++)
                        {
                            JSONObject object = jsonArray1.getJSONObject(i);
                            FriendListModel model = new FriendListModel();
                            model.setOption_id(CommonUtility.checkString(object.optString("id")));
                            model.setOption_name(CommonUtility.checkString(object.optString("name")));
                            modelOptionArrayList.add(model);
                        }
                        for(int i=0; i < jsonArray.length(); i++)
                        {
                            JSONObject object = jsonArray.getJSONObject(i);
                            FriendListModel model = new FriendListModel();
                            model.setReadiness_id(CommonUtility.checkString(object.optString("skill_id")));
                            model.setReadiness_name(CommonUtility.checkString(object.optString("skill_name")));
                            model.setRating(CommonUtility.checkString(object.optString("rating")));
                            model.setRating_mobile(CommonUtility.checkString(object.optString("rating_mobile")));
                            model.setPost_id(CommonUtility.checkString(object.optString("post_id")));
                            // A row's rating_mobile is matched to an option id, ignoring case; the
                            // first match names the row's current rating, and with no match the
                            // name stays unset.
                            for(int j=0; j < modelOptionArrayList.size(); j++)
                            {
                                if(object.optString("rating_mobile").equalsIgnoreCase(modelOptionArrayList.get(j).getOption_id()))
                                {
                                    model.setSelect_option_name(modelOptionArrayList.get(j).getOption_name());
                                    break;
                                }
                            }
                            // The term is matched as a lowercase substring of the skill name. For
                            // example, the term "Com" keeps "Communication" (it contains "com")
                            // and moves "Teamwork" to the hidden list.
                            if(!value_of_sarch_bar.equals("") && !model.getReadiness_name().toLowerCase(Locale.getDefault()).contains(value_of_sarch_bar.toLowerCase(Locale.getDefault())))
                            {
                                hiddenArrayList.add(model);
                                continue;
                            }
                            modelArrayList.add(model);
                        }
                        // A page-1 reply gets a new adapter for the refilled list; a later page
                        // only redraws the list it appended to.
                        if(serviceCode==58) {
                            adapter = new FutureRatingListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }

                    }
                    else if(response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context,msg);
                    }
                    else
                    {
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;
                // A successful submit shows the server's message and closes the screen.
                case 57:

                    if(response.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        JSONObject object = response.optJSONObject("details");
                        object.optString(CommonUtility.checkString("rating"));
                        object.optString(CommonUtility.checkString("skill_id"));
                        finish();
                    }
                    else if(response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context,msg);
                    }
                    else
                    {
                        showToast(msg);
                    }
                    break;
                default:
                    break;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getErrorResponce(String error, int serviceCode) {

    }

    /**
     * "option_click" writes into the row stored by the last "item_click" and dismisses the sheet
     * that call opened, so the two must come in that order.
     */
    @Override
    public void itemClick(int position, String action) {
        // The row's current rating goes into Constant.rating_id before the sheet opens.
        if(action.equalsIgnoreCase("item_click")) {
            lastposition = position;
            Constant.rating_id = modelArrayList.get(position).getRating_mobile();
            ratingOptionPopup();
        }else if(action.equalsIgnoreCase("option_click")) {
            lastpositionOption = position;
            // The row takes both the option's name, for display, and its id as the rating that
            // submit sends.
            modelArrayList.get(lastposition).setSelect_option_name(modelOptionArrayList.get(lastpositionOption).getOption_name());
            modelArrayList.get(lastposition).setRating(modelOptionArrayList.get(lastpositionOption).getOption_id());
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    }

    /**
     * Builds a new bottom sheet on each call and keeps it in dialog, where "option_click"
     * dismisses it.
     */
    private void ratingOptionPopup()
    {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_future_rating_option_list);
        // Setting the peek height to the sheet's full measured height makes the whole sheet show
        // when it opens, not just part of it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout)d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        pack_recylerview = (RecyclerView) dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = (TextView) dialog.findViewById(R.id.submit_btn);
        TextView textView2 = (TextView) dialog.findViewById(R.id.textView2);
        EditText comment_et = (EditText) dialog.findViewById(R.id.comment_et);
        textView2.setText("Option");
        pack_recylerview.setHasFixedSize(true);
        pack_recylerview.setNestedScrollingEnabled(false);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(mLayoutManager);
        // With no options loaded, the sheet opens with an empty list.
        if(modelOptionArrayList.size()>0) {
            futureRatingOptionListAdapter = new FutureRatingOptionListAdapter(context, modelOptionArrayList, this);
            pack_recylerview.setAdapter(futureRatingOptionListAdapter);
            futureRatingOptionListAdapter.notifyDataSetChanged();
        }
        ImageView iv_cross = (ImageView) dialog.findViewById(R.id.ib_cross);
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        // Clearing these flags after show lets the dialog window take focus and keyboard input.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Widens the dialog window to the full screen width and fits its height to the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Tapping any row hides the keyboard and closes the screen with RESULT_OK and an empty Intent.
     */
    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position)
            {
                try
                {
                    View view1 = getCurrentFocus();
                    if (view1 != null)
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                }
                catch (Exception e){

                }
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }
}
