/*
 * Shows a paged list of users matching a search keyword and the shared filter values, and lets the
 * user open a profile or send or accept a link request. onCreateView registers the fragment as the
 * listener of its SystemSearchActivity host and loads page 1. The scroll listener raises page_no
 * to load more pages, while actionInterface and onActivityResult reset to page 1. Every request
 * goes through VollyApiActivity, which answers in getSuccessResponce with a numeric flag that
 * picks the branch: 50 for the list, 35 for a connect request, 178 for an accept. Row actions save
 * the tapped index in pos, and the response handlers later use it to update that row.
 */
package com.evrevio.Fragment.Search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Adapter.Search.AllUserListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.FragmentActionInterface;
import com.evrevio.Interface.JsonResponce;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllUserListFragment extends SuperFragment implements JsonResponce, RecyclerInterface, View.OnClickListener,
        FragmentActionInterface {
    /**
     * activity and context both point at the hosting SystemSearchActivity and are set in
     * onCreateView, so every method below needs onCreateView to have run first.
     */
    Activity activity;
    Context context;

    RecyclerView recyclerView;
    private TextView error_tv;
    /**
     * onBindData creates this map fresh, and both link-request methods then add their keys to that
     * same map, so a link request also carries the search and filter entries of the last list
     * request.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * One-based page sent as "page". The value 1 makes the list response clear the rows and
     * rebuild the adapter; each lazy load raises it by one.
     */
    int page_no = 1;
    SystemSearchActivity drawerActivity;

    int lastposition;
    String value_of_sarch_bar = "";

    private EndlessRecyclerViewScrollListener scrollListener;
    AllUserListAdapter adapter;
    /**
     * The adapter holds this list by reference, so the response handlers change it in place and
     * then rebind or notify the adapter.
     */
    ArrayList<FriendListModel> modelArrayList;

    FloatingActionButton floating_action_button;

    ImageView remove_search_iv;

    public AllUserListFragment() {

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_user_list, container, false);
        // The cast needs the host to be SystemSearchActivity; setListener lets that activity call
        // actionInterface when the search changes.
        drawerActivity = (SystemSearchActivity) getActivity();
        activity = drawerActivity;
        context = drawerActivity;
        drawerActivity.setListener(this);
        modelArrayList = new ArrayList<>();

        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        error_tv = view.findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AllUserListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        // Loads the next page only when the current list holds at least a full page
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The check uses the size of the whole list, not of the last page. With a limit of
                // 10, a first page of 7 rows stops loading, while 10 rows sends page 2; if page 2
                // then brings 3 rows, the size is 13 and a further page can still be asked for.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true, SystemSearchActivity.searchKeyword);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Resetting to 1 makes the first response replace the rows instead of appending them; the
        // keyword is read from the static field on SystemSearchActivity.
        page_no = 1;
        onBindData(false, SystemSearchActivity.searchKeyword);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    /**
     * Sends one "users-list" request with flag 50, and the caller must set page_no first. When
     * offline it sends nothing and instead shows a toast and the error text and hides the list.
     */
    private void onBindData(boolean isLazyLoading, String searchString) {
        if(Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("user_type", "all");
            // The "" + concatenation turns each value into a String; a null reference becomes the
            // text "null" rather than throwing. The same holds for the filter values below.
            urlParameter.put("search", ""+searchString);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // Filter values come from static fields on Constant, so any screen that sets them
            // changes what the next request sends.
            urlParameter.put("gender", "" + Constant.filter_gender);
            urlParameter.put("country", "" + Constant.filter_country);
            urlParameter.put("state", "" + Constant.filter_state);
            urlParameter.put("city", "" + Constant.filter_city);

            urlParameter.put("qualification", "" + Constant.filter_qualification);
            urlParameter.put("institution", "" + Constant.filter_institution);
            urlParameter.put("subject", "" + Constant.filter_subject);
            urlParameter.put("designation", "" + Constant.filter_designation);
            urlParameter.put("company", "" + Constant.filter_company);
            urlParameter.put("key_skills", "" + Constant.filter_key_skills);
            urlParameter.put("post_skills", "" + Constant.filter_post_skills);

            vollyApiActivity = null;
            // Building the VollyApiActivity starts the request; its result arrives in
            // getSuccessResponce with flag 50.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "users-list", 50, isLazyLoading);
        }else {
            Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR),Toast.LENGTH_SHORT).show();
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * In every branch, status "1" means success, "4" logs the user out through logoutFromApp, and
     * anything else shows the server's msg. The finally block runs after every flag, even when
     * parsing throws, and picks between the list and the error text.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int flag) {
        try {
            String msg = response.optString("msg");
            switch (flag) {
                case 50:
                    String getStatus = response.optString("status");
                    if(getStatus.equalsIgnoreCase("1")) {

                        // getJSONArray throws when "details" is missing or is not an array. The
                        // catch below swallows that, and because the clear comes after this line,
                        // the rows already shown stay in place.
                        JSONArray jsonArray = response.getJSONArray("details");

                        // Only page 1 clears, so later pages append; page 2's rows go after page
                        // 1's.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }

                        if (jsonArray != null || jsonArray.length() >= Constant.lazyLoadingLimit) {
                            scrollListener.loading = true;
                        } else {
                            scrollListener.loading = false;
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            FriendListModel model = new FriendListModel();

                            model.setUser_id(CommonUtility.checkString(jsonObject.optString("user_id")));
                            model.setFullname(CommonUtility.checkString(jsonObject.optString("fullname")));
                            model.setName(CommonUtility.checkString(jsonObject.optString("name")));
                            model.setProfile_pic(CommonUtility.checkString(jsonObject.optString("profile_pic")));
                            model.setEmail(CommonUtility.checkString(jsonObject.optString("email")));
                            model.setVerify_sent(CommonUtility.checkString(jsonObject.optString("verify_sent")));
                            model.setLink_type_text(CommonUtility.checkString(jsonObject.optString("link_type_text")));
                            model.setDesignation(CommonUtility.checkString(jsonObject.optString("designation")));
                            model.setLink_status(CommonUtility.checkString(jsonObject.optString("link_status")));
                            model.setLink_request_sent(CommonUtility.checkString(jsonObject.optString("link_request_sent")));

                            modelArrayList.add(model);
                        }
                        // On page 1 a new adapter is built over the same list and set on the
                        // RecyclerView; later pages only notify the existing adapter so the
                        // appended rows appear.
                        if (page_no == 1) {
                            adapter = new AllUserListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else if(getStatus.equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    else{
                        showToast(msg);
                    }
                    break;

                // Response to a link-type choice. It marks the row at pos with link_status "0" and
                // link_request_sent "1", then redraws.
                case 35:
                    String status = response.optString("status");
                    if(status.equalsIgnoreCase("1")){
                        showToast(msg);

                        JSONObject details = response.optJSONObject("details");

                        String link_status = CommonUtility.checkString(details.optString("link_status"));
                        String link_request_sent = CommonUtility.checkString(details.optString("link_request_sent"));

                        // pos must still point at the row that was tapped; if the list reloads
                        // between the tap and this response, the index may refer to a different
                        // user.
                        modelArrayList.get(pos).setLink_status("0");
                        modelArrayList.get(pos).setLink_request_sent("1");

                        adapter.notifyDataSetChanged();
                    }
                    else if(status.equalsIgnoreCase("4")) {
                        Toast.makeText(context, ""+msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }
                    else{
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;

                // Response to an accepted request. It marks the row at pos with link_status "1"
                // and link_request_sent "1".
                case 178:
                    String getStatus1 = response.optString("status");
                    if(getStatus1.equalsIgnoreCase("1")){
                        showToast(msg);

                        JSONObject details2 = response.optJSONObject("details");

                        String link_status2 = CommonUtility.checkString(details2.optString("link_status"));
                        String link_request_sent2 = CommonUtility.checkString(details2.optString("link_request_sent"));

                        modelArrayList.get(pos).setLink_status("1");
                        modelArrayList.get(pos).setLink_request_sent("1");

                        adapter.notifyDataSetChanged();
                    }
                    else if(getStatus1.equalsIgnoreCase("4")) {
                        Toast.makeText(context, ""+msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }
                    else{
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        catch (Exception e) {
            e.printStackTrace();        }
        finally {
            // A size of zero is the empty case and shows "No Data Found"; any other size shows the
            // list and hides the error text.
            if(modelArrayList != null && modelArrayList.size() <= 0){
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recyclerView.setVisibility(View.GONE);
            }else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void getErrorResponce(String msg, int flag) {

    }

    /**
     * Index of the row whose connect or accept action is pending. It stays -1 until the first such
     * tap and is read by both link-request methods and by the 35 and 178 handlers.
     */
    int pos = -1;

    /**
     * Adapter callback; type picks between opening a profile, choosing a link type and confirming
     * an accept.
     */
    @Override
    public void itemClick(int position, String type) {
        if(type.equalsIgnoreCase("user_details")){
            FriendListModel model = modelArrayList.get(position);

            // The user's own row opens ViewUserProfileActivity. Any other row first stores that
            // user's name, picture and id as global strings and then opens
            // OtherUserProfileActivity; both paths clear filter_skills_cloud_name.
            if(!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {
                CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());

                Constant.filter_skills_cloud_name = "";

                Intent i = new Intent(activity, OtherUserProfileActivity.class);
                startActivity(i);
                // Passing 0 for both animations switches off the activity transition.
                getActivity().overridePendingTransition(0, 0);
            }
            else{
                Constant.filter_skills_cloud_name = "";

                Intent i = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(0, 0);
            }

        }
        else if(type.equalsIgnoreCase("connect_click")){
            // Saves the row before the bottom sheet opens, because the request and its response
            // read pos and not the sheet's argument.
            pos = position;

            linkConnectionOptionPopup(position);
        }
        else if (type.equalsIgnoreCase("accept_click")) {
            pos = position;

            // The dialog's yes button calls suggestionLinkApiCall(), which sends the accept for
            // the row saved in pos.
            askforAcceptRequest("Acme Labs", activity, context,
                    "Are you sure you want to accept this request?");
        }
    }

    /**
     * Accepts the request from row pos with status "1" and flag 178. It reuses urlParameter, so
     * onBindData must have built the map first. A link_type put there by an earlier connect
     * request stays in the map unless onBindData has rebuilt it since.
     */
    private void suggestionLinkApiCall(){
        if(Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", modelArrayList.get(pos).getUser_id());
            urlParameter.put("status", "1");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 178);
        }else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Builds a yes/no dialog from dialog_layout_askfor_logout with the given title and message.
     * The cross icon is hidden, so it closes through no, yes, back or a touch outside; yes starts
     * the request and then dismisses the dialog.
     */
    public void askforAcceptRequest(String title, Activity activity, Context context, String msg){
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialoglayout = layoutInflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialogBuilderUserInput.setView(dialoglayout);
        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();

        final TextView title_tv = dialoglayout.findViewById(R.id.title);
        final TextView message_tv = dialoglayout.findViewById(R.id.message);
        final TextView no_btn = dialoglayout.findViewById(R.id.no_btn);
        final TextView yes_btn = dialoglayout.findViewById(R.id.yes_btn);
        final ImageView cross_img = dialoglayout.findViewById(R.id.img_cross);

        cross_img.setVisibility(View.GONE);

        title_tv.setText(title);
        message_tv.setText(""+msg);

        cross_img.setOnClickListener(new View.OnClickListener() {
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
                suggestionLinkApiCall();

                alertDialog.dismiss();
            }
        });

        // A transparent window background lets only the inflated layout's own drawing show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * The sheet and its views are fields, replaced each time linkConnectionOptionPopup runs.
     */
    private BottomSheetDialog dialog;
    TextView move_to_friends_tv, move_to_mentors_tv, move_to_colleagues_tv;
    TextView move_to_managers_tv, move_to_teachers_tv, block_user_tv;
    ImageView cross_img;

    /**
     * Opens a bottom sheet for row position. Its five options send a connect request with link
     * type "1" for friends through "5" for teachers, and each closes the sheet after sending.
     */
    public void linkConnectionOptionPopup(int position){
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_move_connections);

        move_to_friends_tv = dialog.findViewById(R.id.move_to_friends_tv);
        move_to_mentors_tv = dialog.findViewById(R.id.move_to_mentors_tv);
        move_to_colleagues_tv = dialog.findViewById(R.id.move_to_colleagues_tv);

        move_to_managers_tv = dialog.findViewById(R.id.move_to_managers_tv);
        move_to_teachers_tv = dialog.findViewById(R.id.move_to_teachers_tv);
        cross_img = dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        move_to_friends_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionLinkApiCall(position, "1");
                dialog.dismiss();
            }
        });

        move_to_mentors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionLinkApiCall(position, "2");
                dialog.dismiss();
            }
        });

        move_to_colleagues_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionLinkApiCall(position, "3");
                dialog.dismiss();
            }
        });

        move_to_managers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionLinkApiCall(position, "4");
                dialog.dismiss();
            }
        });

        move_to_teachers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestionLinkApiCall(position, "5");
                dialog.dismiss();
            }
        });

        // Back still cancels the sheet, but setCanceledOnTouchOutside(false) stops a touch outside
        // from closing it, so the cross and the options are the other ways out.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two flags lets the sheet's window take focus and work with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Copies the current window attributes, then sets the width to the full parent and the
        // height to the content before applying them.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    /**
     * Sends "link-request" with flag 35. The receiver is the row at pos, which itemClick set to
     * the same index as position; status is empty and link_type is the chosen value.
     */
    private void suggestionLinkApiCall(int position, String linktype){
        if(Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", modelArrayList.get(pos).getUser_id());
            urlParameter.put("status", "");
            urlParameter.put("link_type", ""+linktype);

            // Sends the ids of every other loaded user as a comma-separated string.
            urlParameter.put("suggested_user_id", getRemainingSuggestionsID(modelArrayList.get(position).getUser_id()));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 35);
        }else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Joins with commas the ids of every loaded row whose id differs, ignoring case, from
     * pos_user_id. For rows "3", "7" and "9" with pos_user_id "7" it returns "3,9"; with only that
     * one row loaded it returns an empty string.
     */
    private String getRemainingSuggestionsID(String pos_user_id){
        String s = "";

        for (int i = 0; i < modelArrayList.size(); i++){
            if(!modelArrayList.get(i).getUser_id().equalsIgnoreCase(pos_user_id)){
                if(s.equalsIgnoreCase("")) {
                    s = modelArrayList.get(i).getUser_id();
                }
                else{
                    s = s +","+modelArrayList.get(i).getUser_id();
                }
            }
        }

        return s;
    }

    /**
     * The host activity calls this through setListener. An empty status reloads page 1 with an
     * empty search; any other status reloads page 1 with the current searchKeyword.
     */
    @Override
    public void actionInterface(String status, String msg) {
        if(status.equalsIgnoreCase("")){
            page_no = 1;
            onBindData(false, "");
        }
        else {
            page_no = 1;
            onBindData(false, SystemSearchActivity.searchKeyword);
        }
    }

    /**
     * Request code that onActivityResult treats as the return from the filter screen.
     */
    int SELECT_FILTER = 11;

    /**
     * For request code 11, any result code, including a cancel, clears the activity's static
     * search field and reloads page 1 with an empty search, so only the Constant filter values
     * narrow the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == SELECT_FILTER){
            SystemSearchActivity.search_et.setText("");
            page_no = 1;
            onBindData(false, "");
        }
    }
}
