/*
 * Shows the user's progress through four point-based wing levels: white, yellow, blue and green.
 * It also shows the rewards, the top-user list and the point rules that go with them. onCreate
 * wires up six RecyclerViews and the four step images, then onBindData posts the stored user id
 * and token to the grow-wings endpoint with request code 46. getSuccessResponce parses that reply
 * into six lists, sets the step images and three progress bars from user_points, and attaches new
 * adapters. user_points is the shared state: only the reply handler writes it, and itemClick and
 * getPoints read it to decide which wing dialogs open and what count they show.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Adapter.BluePointsDataListAdapter;
import com.evrevio.Adapter.GreenPointsDataListAdapter;
import com.evrevio.Adapter.GrowAllWingsDataListAdapter;
import com.evrevio.Adapter.PointsTableDataListAdapter;
import com.evrevio.Adapter.YellowPointsDataListAdapter;
import com.evrevio.Adapter.showTopPointsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements RecyclerInterface so that the adapters built in getSuccessResponce, each handed this
 * activity, can report taps back through itemClick with a position and a status string.
 */
public class GrowYourWingsActivity extends SuperActivity implements RecyclerInterface{
    TextView error_tv,error_tv1,error_tv_wing,error_tv_table,error_tv_blue,error_tv_green;
    int page_no=1;
    Activity activity;
    Context context;
    private ImageView back_img,step_img1,step_img2,step_img3,step_img4;

    //      recylerview
    RecyclerView recylerview,recylerview_yellow_wing,recylerviewAllWing,recylerviewTable,recylerview_blue_wing,recylerview_green_wing;
    /**
     * Backing lists for the six RecyclerViews, in the same order as the views above: top users,
     * yellow rewards, all wings, point table, blue rewards and green rewards. onCreate creates
     * them empty and only getSuccessResponce appends to them, so each successful reply adds rows
     * after whatever they already hold. itemClick indexes modelArrayList and
     * modelArrayListAllWings by adapter position, so the lists and their adapters must stay in
     * step.
     */
    ArrayList<CommonDataModel> modelArrayList,modelArrayListYellow,modelArrayListAllWings,modelArrayListTable,modelArrayListBlue,modelArrayListGreen;
    showTopPointsListAdapter adapter;
    YellowPointsDataListAdapter adapterYellow;
    BluePointsDataListAdapter adapterblue;
    GrowAllWingsDataListAdapter adapterAllWings;
    PointsTableDataListAdapter adapterTable;
    GreenPointsDataListAdapter adapterGreen;
    /**
     * One bar per band between wing thresholds: p_Bar1 covers 0 to 20 points, p_Bar2 covers 21 to
     * 100 and p_Bar3 covers above 100. Each bar is driven on a 0 to 100 scale.
     */
    ProgressBar p_Bar1,p_Bar2,p_Bar3;
    private LinearLayout white_wing_lin,yellow_wing_lin,bule_wing_lin,green_wing_lin,steps;

    int getThemeMode;
    /**
     * Request parameters for the grow-wings call, rebuilt on every onBindData call.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Item width in pixels passed to the three reward adapters, derived in onCreate from the
     * screen width.
     */
    int newWith;
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be looked up and the lists created before onBindData runs at the end, because
        // the reply handler writes into exactly those views and lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grow_your_wings);
        activity=this;
        context=this;
        getThemeMode = CommonUtility.themeMode(GrowYourWingsActivity.this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Screen metrics are read here so that the width can size the reward cards through
        // newWith.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        back_img=findViewById(R.id.back_img);
        white_wing_lin=findViewById(R.id.white_wing_lin);
        yellow_wing_lin=findViewById(R.id.yellow_wing_lin);
        bule_wing_lin=findViewById(R.id.bule_wing_lin);
        green_wing_lin=findViewById(R.id.green_wing_lin);
        steps=findViewById(R.id.steps);
        step_img1=findViewById(R.id.step_img1);
        // The step images and the back button all route to onClick in this class. Which steps
        // respond is later decided by the enabled state set in getSuccessResponce, since a
        // disabled view does not fire its click listener on touch.
        step_img1.setOnClickListener(this);
        step_img2=findViewById(R.id.step_img2);
        step_img2.setOnClickListener(this);
        step_img3=findViewById(R.id.step_img3);
        step_img3.setOnClickListener(this);
        step_img4=findViewById(R.id.step_img4);
        step_img4.setOnClickListener(this);
        p_Bar1=findViewById(R.id.p_Bar1);
        p_Bar2=findViewById(R.id.p_Bar2);
        p_Bar3=findViewById(R.id.p_Bar3);

        recylerview=findViewById(R.id.recylerview);
        recylerview_yellow_wing=findViewById(R.id.recylerview_yellow_wing);
        recylerviewAllWing=findViewById(R.id.recylerviewAllWing);
        recylerviewTable=findViewById(R.id.recylerviewTable);
        recylerview_blue_wing=findViewById(R.id.recylerview_blue_wing);
        recylerview_green_wing=findViewById(R.id.recylerview_green_wing);
        error_tv=findViewById(R.id.error_tv);
        error_tv1=findViewById(R.id.error_tv1);
        error_tv_wing=findViewById(R.id.error_tv_wing);
        error_tv_table=findViewById(R.id.error_tv_table);
        error_tv_blue=findViewById(R.id.error_tv_blue);
        error_tv_green=findViewById(R.id.error_tv_green);
        // setHasFixedSize tells each RecyclerView that its own size does not depend on adapter
        // content, which lets it skip a relayout when items change.
        recylerview.setHasFixedSize(true);
        recylerview_yellow_wing.setHasFixedSize(true);
        recylerviewAllWing.setHasFixedSize(true);
        recylerviewTable.setHasFixedSize(true);
        recylerview_blue_wing.setHasFixedSize(true);
        recylerview_green_wing.setHasFixedSize(true);
        // The top-users list shows five entries to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,5);
        recylerview.setLayoutManager(gridLayoutManager);
        recylerview.setItemAnimator(new DefaultItemAnimator());

        // The all-wings list shows two entries to a row.
        GridLayoutManager gridLayoutManagerAll = new GridLayoutManager(context,2);
        recylerviewAllWing.setLayoutManager(gridLayoutManagerAll);
        recylerviewAllWing.setItemAnimator(new DefaultItemAnimator());

        // The three reward strips scroll sideways. Each strip gets its own LayoutManager because a
        // LayoutManager can be attached to only one RecyclerView at a time.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(GrowYourWingsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recylerview_yellow_wing.setLayoutManager(horizontalLayoutManagaer);
        LinearLayoutManager horizontalLayoutManagaerblue
                = new LinearLayoutManager(GrowYourWingsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recylerview_blue_wing.setLayoutManager(horizontalLayoutManagaerblue);
        LinearLayoutManager horizontalLayoutManagaerGreen
                = new LinearLayoutManager(GrowYourWingsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recylerview_green_wing.setLayoutManager(horizontalLayoutManagaerGreen);
        LinearLayoutManager horizontalLayoutManagaerTable
                = new LinearLayoutManager(GrowYourWingsActivity.this, LinearLayoutManager.VERTICAL, false);
        // The point rules table lists its rows top to bottom.
        recylerviewTable.setLayoutManager(horizontalLayoutManagaerTable);

        // The lists start empty, so every RecyclerView stays blank until getSuccessResponce
        // attaches the adapters.
        modelArrayList = new ArrayList<CommonDataModel>();
        modelArrayListYellow = new ArrayList<CommonDataModel>();
        modelArrayListAllWings = new ArrayList<CommonDataModel>();
        modelArrayListTable = new ArrayList<CommonDataModel>();
        modelArrayListBlue = new ArrayList<CommonDataModel>();
        modelArrayListGreen = new ArrayList<CommonDataModel>();

        // Example: on a 1080-pixel-wide screen, 1080 / 2.5 = 432.0, which is cast to 432, so about
        // two and a half reward cards fit across the strip.
        newWith = (int) (width / 2.5);
        back_img.setOnClickListener(this);
        // Starts the only network load this screen makes.
        onBindData(false);
    }

    @Override
    public void onClick(View view) {
        // Each tap first hides the soft keyboard. The step images open their wing dialogs without
        // checking points here; they rely on the enabled state set from the reply.
        int view_id = view.getId();
        switch (view_id) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Back closes this screen with no result.
                finish();
                break;
            case R.id.step_img1:
                Utils.hideKeyboard(activity);
                showDialog("", activity, context,"");
                break;
            case R.id.step_img2:
                Utils.hideKeyboard(activity);
                showDialogYellow("", activity, context,"");
                break;
            case R.id.step_img3:
                Utils.hideKeyboard(activity);
                showDialogBule("", activity, context,"");
                break;
            case R.id.step_img4:
                Utils.hideKeyboard(activity);
                showDialogGreen("", activity, context,"");
                break;
        }
    }

    /**
     * Points from the last successful grow-wings reply. The value stays 0 until a reply arrives.
     * Until then getPoints reports "0" for every wing, and itemClick opens only the white wing
     * dialog.
     */
    int user_points=0;
    public void onBindData(boolean progress) {
        // With no connection, only a toast is shown and no request is made, so every list stays
        // empty. The reply is handled in getSuccessResponce under request code 46, the same number
        // given to VollyApiActivity here.
        if (CommonUtility.isNetworkAvailable(context)) {
            // A new map is built on each call, so parameters from an earlier call never carry
            // over.
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context,GrowYourWingsActivity.this, urlParameter, "grow-wings", 46, progress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getErrorResponce(String error_msg, int request_code) {
    }

    /**
     * Handles only request code 46. Status "1" fills the screen, status "4" logs the user out with
     * the server's msg, and any other status leaves the screen untouched. Any exception, such as a
     * missing details object or an array missing when read with getJSONArray, is caught and
     * printed. Lists filled before the failure keep their new rows, but no adapter is set, because
     * the adapters are attached only after all parsing is done.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int request_code) {
        try {
            String status="",msg="";
            // msg is read before the status check so that the status "4" branch can pass the
            // server's text to logoutFromApp.
            msg=jsonObject.optString("msg");

            if (request_code==46){
                status= jsonObject.optString("status");
                if (status.equalsIgnoreCase("1")) {
                    JSONObject json_Obj = jsonObject.optJSONObject("details");
                    // optInt yields 0 when user_points is absent or not numeric, which puts the
                    // user in the lowest band.
                    user_points=json_Obj.optInt("user_points");
                    // Thresholds are 20, 100 and 500 points. Each band enables the step images up
                    // to the next wing. Above 500, all four steps are enabled.
                    if (user_points<=20){

                        // At 20 points or fewer, including 0, only steps one and two respond to
                        // taps.
                        step_img1.setClickable(true);
                        step_img1.setEnabled(true);
                        step_img2.setClickable(true);
                        step_img2.setEnabled(true);
                        step_img3.setClickable(false);
                        step_img3.setEnabled(false);
                        step_img4.setClickable(false);
                        step_img4.setEnabled(false);

                    }  else  if (user_points<=100){
                        // From 21 to 100 points, step three responds as well.
                        step_img1.setClickable(true);
                        step_img1.setEnabled(true);
                        step_img2.setClickable(true);
                        step_img2.setEnabled(true);
                        step_img3.setClickable(true);
                        step_img3.setEnabled(true);
                        step_img4.setClickable(false);
                        step_img4.setEnabled(false);
                    } else {
                        // Above 100 points all four steps respond.
                        step_img1.setClickable(true);
                        step_img1.setEnabled(true);
                        step_img2.setClickable(true);
                        step_img2.setEnabled(true);
                        step_img3.setClickable(true);
                        step_img3.setEnabled(true);
                        step_img4.setClickable(true);
                        step_img4.setEnabled(true);
                        if (user_points==500){
                            step_img1.setClickable(true);
                            step_img1.setEnabled(true);
                            step_img2.setClickable(true);
                            step_img2.setEnabled(true);
                            step_img3.setClickable(true);
                            step_img3.setEnabled(true);
                            step_img4.setClickable(true);
                            step_img4.setEnabled(true);
                        }
                    }


                    // fill the progress bar of the current wing level
                    if (user_points<=20){
                        // The integer division happens before the result is widened to double, so
                        // any fraction is dropped. For example, 13 points give 1300 / 20 = 65 on
                        // p_Bar1. setMax(100) equals ProgressBar's default maximum, so setting the
                        // progress first does not clip it.
                        double points=(user_points*100)/20;
                        p_Bar1.setProgress((int)points);
                        p_Bar1.setMax(100);
                    }else if (user_points<=100){
                        // In this band the value equals the raw point count: 57 points show 57 on
                        // p_Bar2. p_Bar1 is filled because its band has been passed.
                        double points=(user_points*100)/100;
                        p_Bar2.setProgress((int)points);
                        p_Bar2.setMax(100);
                        p_Bar1.setProgress(100);

                        // Steps one and two switch to the check icon once the score is above 20.
                        step_img1.setImageResource(R.mipmap.numb_check_green);
                        step_img2.setImageResource(R.mipmap.numb_check_green);
                        step_img2.setClickable(true);
                        step_img2.setEnabled(true);

                    }else{
                        // Progress here is measured against 500 from zero: 250 points give 25000 /
                        // 500 = 50, and 101 points give 20. Above 500 the value passes 100; for
                        // example, 750 gives 150, which ProgressBar clamps to its maximum.
                        double points=(user_points*100)/500;
                        p_Bar3.setProgress((int)points);
                        p_Bar3.setMax(100);
                        p_Bar1.setProgress(100);
                        p_Bar2.setProgress(100);
                        // The first three steps show the check icon once the score is above 100.
                        step_img1.setImageResource(R.mipmap.numb_check_green);
                        step_img2.setImageResource(R.mipmap.numb_check_green);
                        step_img3.setImageResource(R.mipmap.numb_check_green);
                        step_img3.setClickable(true);
                        step_img3.setEnabled(true);
                        // 500 or more marks the fourth step as complete.
                        if (user_points>=500){
                            step_img4.setImageResource(R.mipmap.numb_check_green);
                            step_img4.setClickable(true);
                            step_img4.setEnabled(true);
                        }
                    }

                    // Each wing row copies the current user_points next to the wing's own points
                    // value. Its title is the text that itemClick later matches against "White
                    // wing", "Yellow wing" and the other wing names.
                    JSONArray jsonArray=json_Obj.getJSONArray("wing_info");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject_top =jsonArray.getJSONObject(i);
                        CommonDataModel model=new CommonDataModel();
                        model.setTitle(CommonUtility.checkString(jsonObject_top.optString("title")));
                        model.setDescription(CommonUtility.checkString(jsonObject_top.optString("description")));
                        model.setWing_points(CommonUtility.checkString(jsonObject_top.optString("points")));
                        model.setUsers_points(user_points);
                        modelArrayListAllWings.add(model);
                    }
                    // The folks entries become the top-users grid. Their user_id, fullname and
                    // profile_pic are the values itemClick stores before opening a profile.
                    JSONArray jsonArrayTop=json_Obj.getJSONArray("folks");
                    for (int i=0;i<jsonArrayTop.length();i++){
                        JSONObject jsonObject_too =jsonArrayTop.getJSONObject(i);
                        CommonDataModel model=new CommonDataModel();
                        model.setUser_id(CommonUtility.checkString(jsonObject_too.optString("user_id")));
                        model.setFullname(CommonUtility.checkString(jsonObject_too.optString("fullname")));
                        model.setImage(CommonUtility.checkString(jsonObject_too.optString("profile_pic")));
                        model.setPoints(CommonUtility.checkString(jsonObject_too.optString("total_points")));
                        modelArrayList.add(model);
                    }

                    // rewards is an object whose three arrays are looked up by exact key text,
                    // label included. A key that does not match makes getJSONArray throw, which
                    // ends parsing before the point table and before any adapter is set. If
                    // rewards itself is absent, optJSONObject returns null and the first lookup
                    // fails the same way.
                    JSONObject jsonObjectReward=json_Obj.optJSONObject("rewards");
                    {
                        // The yellow, blue and green blocks map the same eight fields into their
                        // own list. Only the key and the target list differ, so a field added to
                        // one block needs adding to the other two.
                        JSONArray jsonArray_yelow=jsonObjectReward.getJSONArray("Yellow wing (20 points)");
                        for (int i=0;i<jsonArray_yelow.length();i++){
                            JSONObject jsonObject_yellow =jsonArray_yelow.getJSONObject(i);
                            CommonDataModel model=new CommonDataModel();
                            model.setTitle(CommonUtility.checkString(jsonObject_yellow.optString("title")));
                            model.setDescription(CommonUtility.checkString(jsonObject_yellow.optString("description")));
                            model.setImage(CommonUtility.checkString(jsonObject_yellow.optString("image")));
                            model.setWing_type(CommonUtility.checkString(jsonObject_yellow.optString("wing_type")));
                            model.setReward_link(CommonUtility.checkString(jsonObject_yellow.optString("reward_link")));
                            model.setPoints(CommonUtility.checkString(jsonObject_yellow.optString("points")));
                            model.setOffer_amount(CommonUtility.checkString(jsonObject_yellow.optString("offer_amount")));
                            model.setCoupon(CommonUtility.checkString(jsonObject_yellow.optString("coupon")));
                            modelArrayListYellow.add(model);
                        }
                    }
                    {
                        JSONArray jsonArray_blue=jsonObjectReward.getJSONArray("Blue wing (100 points)");
                        for (int i=0;i<jsonArray_blue.length();i++){
                            JSONObject jsonObject_blue =jsonArray_blue.getJSONObject(i);
                            CommonDataModel model=new CommonDataModel();
                            model.setTitle(CommonUtility.checkString(jsonObject_blue.optString("title")));
                            model.setDescription(CommonUtility.checkString(jsonObject_blue.optString("description")));
                            model.setImage(CommonUtility.checkString(jsonObject_blue.optString("image")));
                            model.setWing_type(CommonUtility.checkString(jsonObject_blue.optString("wing_type")));
                            model.setReward_link(CommonUtility.checkString(jsonObject_blue.optString("reward_link")));
                            model.setPoints(CommonUtility.checkString(jsonObject_blue.optString("points")));
                            model.setOffer_amount(CommonUtility.checkString(jsonObject_blue.optString("offer_amount")));
                            model.setCoupon(CommonUtility.checkString(jsonObject_blue.optString("coupon")));
                            modelArrayListBlue.add(model);
                        }
                    }
                    {
                        JSONArray jsonArray_green=jsonObjectReward.getJSONArray("Green wing (500 points)");
                        for (int i=0;i<jsonArray_green.length();i++){
                            JSONObject jsonObject_green =jsonArray_green.getJSONObject(i);
                            CommonDataModel model=new CommonDataModel();
                            model.setTitle(CommonUtility.checkString(jsonObject_green.optString("title")));
                            model.setDescription(CommonUtility.checkString(jsonObject_green.optString("description")));
                            model.setImage(CommonUtility.checkString(jsonObject_green.optString("image")));
                            model.setWing_type(CommonUtility.checkString(jsonObject_green.optString("wing_type")));
                            model.setReward_link(CommonUtility.checkString(jsonObject_green.optString("reward_link")));
                            model.setPoints(CommonUtility.checkString(jsonObject_green.optString("points")));
                            model.setOffer_amount(CommonUtility.checkString(jsonObject_green.optString("offer_amount")));
                            model.setCoupon(CommonUtility.checkString(jsonObject_green.optString("coupon")));
                            modelArrayListGreen.add(model);
                        }
                    }
                    // Point rule rows keep only the title and the singular key point.
                    JSONArray jsonArray_table=json_Obj.getJSONArray("point_info");
                    for (int i=0;i<jsonArray_table.length();i++){
                        JSONObject jsonObject_table =jsonArray_table.getJSONObject(i);
                        CommonDataModel model=new CommonDataModel();
                        model.setTitle(CommonUtility.checkString(jsonObject_table.optString("title")));
                        model.setPoints(CommonUtility.checkString(jsonObject_table.optString("point")));
                        modelArrayListTable.add(model);
                    }

                    // New adapters are built on every successful reply, and each one receives this
                    // activity as its RecyclerInterface. The three reward adapters also receive
                    // newWith as their item width.
                    adapterAllWings = new GrowAllWingsDataListAdapter(modelArrayListAllWings,context,this);
                    recylerviewAllWing.setAdapter(adapterAllWings);

                    adapterTable = new PointsTableDataListAdapter(modelArrayListTable,context,this);
                    recylerviewTable.setAdapter(adapterTable);

                    adapter = new showTopPointsListAdapter(modelArrayList,context,this);
                    recylerview.setAdapter(adapter);

                    adapterYellow = new YellowPointsDataListAdapter(modelArrayListYellow,context,this,newWith);
                    recylerview_yellow_wing.setAdapter(adapterYellow);

                    adapterblue = new BluePointsDataListAdapter(modelArrayListBlue,context,this,newWith);
                    recylerview_blue_wing.setAdapter(adapterblue);

                    adapterGreen = new GreenPointsDataListAdapter(modelArrayListGreen,context,this,newWith);
                    recylerview_green_wing.setAdapter(adapterGreen);

                } else if (jsonObject.optString("status").equalsIgnoreCase("4"))
                    logoutFromApp(context,msg);
            }

        }catch (Exception e) {
            // The failure is only logged; nothing is shown to the user.
            e.printStackTrace();
        }
    }

    public void showDialog(String title, Activity activity, Context context,String msg) {
        // Builds the white wing dialog from the shared dialog_wings_layout_message layout with
        // fixed text. Unlike the other three dialogs, it shows no point count.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_wings_layout_message, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        TextView profile_status_tv = (TextView) dialogView.findViewById(R.id.profile_status_tv);
        TextView profile_status_msg = (TextView) dialogView.findViewById(R.id.profile_status_msg);
        TextView wing_tv=(TextView)dialogView.findViewById(R.id.wing_tv);

        ImageView cross_img=(ImageView)dialogView.findViewById(R.id.cross_img);
        ImageView wing_img=(ImageView)dialogView.findViewById(R.id.wing_img);
        profile_status_tv.setText("Profile Completed");
        profile_status_msg.setText("You are on your way now! Earn more points to grow your wings.");
        wing_tv.setText("White Wing");
        // Paris applies the style resource to the inflated ImageView at runtime. This is how one
        // shared layout shows four different wing icons.
        Paris.style(wing_img).apply(R.style.white_wing_icon);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross icon is the in-layout way to close the dialog. setCancelable(true)
                // below also lets the back key close it.
                alertDialog.dismiss();
            }
        });

        // The window background is made transparent so that only the layout's own background is
        // drawn. getWindow() can be used here because the dialog has already been created.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    public void showDialogYellow(String title, Activity activity, Context context,String msg) {
        // Uses the same layout as the white dialog, with a heading built from getPoints. At 57
        // points the heading reads "20 Points Earned"; at 12 points it reads "12 Points Earned".
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_wings_layout_message, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        TextView profile_status_tv = (TextView) dialogView.findViewById(R.id.profile_status_tv);
        TextView profile_status_msg = (TextView) dialogView.findViewById(R.id.profile_status_msg);
        TextView wing_tv=(TextView)dialogView.findViewById(R.id.wing_tv);

        ImageView cross_img=(ImageView)dialogView.findViewById(R.id.cross_img);
        ImageView wing_img=(ImageView)dialogView.findViewById(R.id.wing_img);

        String pointss=getPoints("Yellow");
        profile_status_tv.setText(pointss+" Points Earned");
        profile_status_msg.setText("You are on your way now! Earn more points to grow your wings.");
        wing_tv.setText("Yellow Wing");
        Paris.style(wing_img).apply(R.style.yellow_wing_icon);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    public void showDialogBule(String title, Activity activity, Context context,String msg) {
        // The blue heading caps at 100, so 57 points read "57 Points Earned" and 250 points read
        // "100 Points Earned".
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_wings_layout_message, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        TextView profile_status_tv = (TextView) dialogView.findViewById(R.id.profile_status_tv);
        TextView profile_status_msg = (TextView) dialogView.findViewById(R.id.profile_status_msg);
        TextView wing_tv=(TextView) dialogView.findViewById(R.id.wing_tv);

        ImageView cross_img=(ImageView) dialogView.findViewById(R.id.cross_img);
        ImageView wing_img=(ImageView) dialogView.findViewById(R.id.wing_img);
        String pointss=getPoints("Blue");
        profile_status_tv.setText(pointss+" Points Earned");
        profile_status_msg.setText("You are on your way now! Earn more points to grow your wings.");
        wing_tv.setText("Bule Wing");
        Paris.style(wing_img).apply(R.style.blue_wing_icon);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    public void showDialogGreen(String title, Activity activity, Context context,String msg) {
        // The green heading caps at 500, so 750 points read "500 Points Earned" and 250 points
        // read "250 Points Earned".
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_wings_layout_message, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        TextView profile_status_tv = (TextView) dialogView.findViewById(R.id.profile_status_tv);
        TextView profile_status_msg = (TextView) dialogView.findViewById(R.id.profile_status_msg);
        TextView wing_tv=(TextView) dialogView.findViewById(R.id.wing_tv);

        ImageView cross_img=(ImageView) dialogView.findViewById(R.id.cross_img);
        ImageView wing_img=(ImageView) dialogView.findViewById(R.id.wing_img);
        String pointss=getPoints("Green");
        profile_status_tv.setText(pointss+" Points Earned");
        profile_status_msg.setText("You are on your way now! Earn more points to grow your wings.");
        wing_tv.setText("Green Wing");
        Paris.style(wing_img).apply(R.style.green_wing_icon);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    // user's points for the given wing, capped at that wing's threshold
    private String getPoints(String title) {
        // The wing name is matched case-insensitively, and any name other than the three gives an
        // empty string. Example at 57 points: Yellow gives "20", while Blue and Green give "57".
        // Results are strings so callers can join them straight into text.
        if (title.equalsIgnoreCase("Green")){
            if (user_points<500){
                return user_points+"";
            }else{
                return "500";
            }
        } else if (title.equalsIgnoreCase("Blue")){
            if (user_points<100){
                return user_points+"";
            }else{
                return "100";
            }
        } else if (title.equalsIgnoreCase("Yellow")){
            if (user_points<20){
                return user_points+"";
            }else{
                return "20";
            }
        }else
        return "";
    }

    @Override
    public void itemClick(int position, String status) {
        // The adapters call this with a position into the list they were built on, plus a status
        // naming the action. wing_details indexes modelArrayListAllWings, go_to_user_profile
        // indexes modelArrayList, and any other status is ignored.
        if (status.equalsIgnoreCase("wing_details")){
            CommonDataModel model = modelArrayListAllWings.get(position);
            // Wing titles are matched case-insensitively. The white wing opens at any score, while
            // yellow, blue and green open only at 20, 100 and 500 points or more. Below a
            // threshold, or for a title matching none of the four, the tap does nothing.
            if (model.getTitle().equalsIgnoreCase("White wing")){
                showDialog("", activity, context,"");
            } else if (model.getTitle().equalsIgnoreCase("Yellow wing")) {
                if (user_points>=20){
                    showDialogYellow("", activity, context,"");
                }
            } else if (model.getTitle().equalsIgnoreCase("Blue wing")) {
                if (user_points>=100){
                    showDialogBule("", activity, context,"");
                }
            } else if (model.getTitle().equalsIgnoreCase("Green wing")) {
                if (user_points>=500){
                    showDialogGreen("", activity, context,"");
                }
            }
        }else if (status.equalsIgnoreCase("go_to_user_profile")) {
            CommonDataModel model = modelArrayList.get(position);
            // The selected user's name, image and id are saved as global strings before the
            // network check, so they are written even when the profile screen is not opened.
            CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
            CommonUtility.setGlobalString(activity, "other_profile_image", model.getImage());
            CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
            if (CommonUtility.isNetworkAvailable(context)) {
                Constant.filter_skills_cloud_name = "";
                Intent myintent = new Intent(activity, OtherUserProfileActivity.class);
                startActivity(myintent);
                // Calling overridePendingTransition(0,0) right after startActivity turns off the
                // open animation.
                overridePendingTransition(0,0);
            } else {
                // When offline, the only response is a toast with the MSG_INTERNETERROR text.
                showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            }
        }
    }
}
