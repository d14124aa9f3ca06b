package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Pages.PageMediaListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Media tab of a group screen: a three-column grid of the group's media, loaded page by page,
 * above a header built from the group fields held in Constant.
 */
public class GroupMediaListActivity extends SuperActivity implements RecyclerInterface
{
    private Context context;
    private Activity activity;
    Intent intent;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    ImageView page_option_img;
    private ImageView page_banner_img,page_image_img;
    private ImageView back_img, header_group_image_img,group_image_img;
    private TextView error_tv,request_tv,home_tv,options_tv;
    TextView title_tv;
    private TextView about_tv, media_tv,invite_tv,accept_tv,decline_tv;
    TextView follow_tv;
    private RecyclerView recylerview;
    TextView group_description_tv;
    NestedScrollView nested_scrollview;
    private  LinearLayout lin_invite,lin_accept_decline;
    private TextView name_tv,count_tv;
    private RelativeLayout rel_profile_image,rel_page_name;
    private EndlessRecyclerViewScrollListener scrollListener;

    private PageMediaListAdapter adapter;

    ArrayList<PostMediaModel> modelArrayList;
    int page_no = 1;
    int finalHeight, finalWidth;

    private BottomSheetDialog dialog;
    TextView delete_tv, leave_tv, edit_tv;
    ImageView cross_img;
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "";

    String actionClick = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_media_list);
        activity = GroupMediaListActivity.this;
        context = GroupMediaListActivity.this;

        page_option_img = findViewById(R.id.page_option_img);
        page_banner_img = findViewById(R.id.page_banner_img);
        page_image_img = findViewById(R.id.page_image_img);
        name_tv = findViewById(R.id.name_tv);
        count_tv = findViewById(R.id.count_tv);
        count_tv.setOnClickListener(this);
        invite_tv = findViewById(R.id.invite_tv);
        group_image_img = findViewById(R.id.group_image_img);
        header_group_image_img = findViewById(R.id.header_group_image_img);
        group_description_tv = findViewById(R.id.group_description_tv);
        options_tv = findViewById(R.id.options_tv);
        rel_profile_image = findViewById(R.id.rel_profile_image);
        rel_page_name = findViewById(R.id.rel_page_name);
        lin_invite = findViewById(R.id.lin_invite);

        page_banner_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        invite_tv.setOnClickListener(this);
        options_tv.setOnClickListener(this);
        options_tv.setText("Media");

        back_img = findViewById(R.id.back_img);
        title_tv = findViewById(R.id.title_tv);
        accept_tv = findViewById(R.id.accept_tv);
        accept_tv.setOnClickListener(this);
        decline_tv = findViewById(R.id.decline_tv);
        decline_tv.setOnClickListener(this);
        lin_invite = findViewById(R.id.lin_invite);
        lin_accept_decline = findViewById(R.id.lin_accept_decline);

        home_tv = findViewById(R.id.home_tv);
        about_tv = findViewById(R.id.about_tv);
        media_tv = findViewById(R.id.media_tv);
        request_tv = findViewById(R.id.request_tv);
        home_tv.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        media_tv.setOnClickListener(this);
        request_tv.setOnClickListener(this);
        Paris.style(media_tv).apply(R.style.btnConnectionGreen);


        follow_tv = findViewById(R.id.follow_tv);
        page_option_img = findViewById(R.id.page_option_img);

        back_img.setOnClickListener(this);
        follow_tv.setOnClickListener(this);
        page_option_img.setOnClickListener(this);

        error_tv = findViewById(R.id.error_tv);
        error_tv.setVisibility(View.VISIBLE);
        nested_scrollview = findViewById(R.id.nested_scrollview);
        recylerview = findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recylerview.setLayoutManager(gridLayoutManager);
        recylerview.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<>();
        adapter = new PageMediaListAdapter(modelArrayList, context, GroupMediaListActivity.this);
        recylerview.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view2)
            {
                // A further page is only asked for once the list holds at least one full page; a
                // first page shorter than the limit means there is nothing more to fetch.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);


        page_no = 1;
        onBindData(false);
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.count_tv:
                // An empty members count is taken to mean the group data is not loaded, so the
                // member list is not opened.
                if(!Constant.group_members_count.equalsIgnoreCase(""))
                {
                    Utils.hideKeyboard(activity);
                    Intent intent = new Intent(activity, GroupAllMembersListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;

            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                askForActionOnCancelRequest("Demo.Labs", activity, context,
                        "Are you sure you want to decline invitation?");
                break;
            case R.id.invite_tv:
                Utils.hideKeyboard(activity);
                if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
                {
                    // The shared invite list is reset before the invite screen opens, so earlier
                    // picks are not carried over.
                    Constant.grpMemberList = new ArrayList<>();
                    Intent i = new Intent(activity, InviteMembersGroupActivity.class);
                    startActivity(i);
                    overridePendingTransition(0, 0);
                }
                else
                {
                    // For a member, this click only installs a new listener that opens the leave
                    // dialog, so the dialog appears on the next tap, not on this one.
                    if(Constant.is_request.equalsIgnoreCase("2"))
                    {
                        invite_tv.setOnClickListener(view -> {
                            askForEditDeleteChannel("Demo.Labs", activity, context,
                                    "Are you sure you want to Leave this channel?","Leave");
                        });
                    }
                    else if(Constant.is_request.equalsIgnoreCase("1"))
                    {
                        if(Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id")))
                        {

                        }
                        else
                        {

                        }
                    }
                    else
                    {
                        // Anything other than member or pending, including an empty is_request,
                        // counts as not joined and sends a join request.
                        joinApiCall();
                    }
                }
                break;
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                declinePageRequestApiCall("accept");
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                // The tabs swap screens with no animation and finish this one, keeping a single
                // group tab on the back stack.
                Intent it = new Intent(activity, GroupHomeActivity.class);
                startActivity(it);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                Intent in = new Intent(activity, GroupAboutActivity.class);
                startActivity(in);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.request_tv:
                Utils.hideKeyboard(activity);
                Intent i4 = new Intent(activity, GroupJoinRequestListActivity.class);
                startActivity(i4);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                if(Constant.cover_image.equalsIgnoreCase("")) {

                }
                else{
                    Constant.image = Constant.cover_image;
                    Intent i4d = new Intent(activity, ViewFullImageActivity.class);
                    startActivity(i4d);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                grpDeleteLeaveOptionPopup();
                break;
            default:
                break;
        }
    }

    /**
     *  Params: ===> user_id, mobile_auth_token, group_id, page, limit
     * **/
    public void onBindData(boolean isLazyloading)
    {
        if (CommonUtility.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id",  ""+Constant.group_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);

            vollyApiActivity = null;
            // isLazyloading is passed on to VollyApiActivity for requests made while scrolling.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-media-list", 87, isLazyloading);
        }
        else
        {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject result, int responseType)
    {
        try
        {
            String message = result.optString("msg");
            // The response type numbers match the ones passed to VollyApiActivity: 71 delete
            // group, 73 join group, 87 media list, 90 manage request. Status "1" is success and
            // "4" logs the user out.
            if (responseType == 71)
            {
                if (result.optString("status").equalsIgnoreCase("1"))
                {
                    showCommomDialog(activity, context, message);
                }
                else if (result.optString("status").equalsIgnoreCase("4"))
                {
                    logoutFromApp(context, message);
                }
                else
                {
                    showToast(message);
                }
            }
            else if (responseType == 73)
            {
                if (result.optString("status").equalsIgnoreCase("1"))
                {
                    showToast(message);
                    // With privacy "1" (or the label "Public" the About tab stores) a join makes
                    // the user a member at once (is_request "2"); otherwise it becomes a pending
                    // request ("1") owned by this user.
                    if (Constant.privacy.equalsIgnoreCase("1") || Constant.privacy.equalsIgnoreCase("Public")) {
                        Constant.is_request = "2";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                    } else {
                        Constant.is_request = "1";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                    }
                    setData();
                }
                else if (result.optString("status").equalsIgnoreCase("4"))
                {
                    logoutFromApp(context, message);
                }
                else
                {
                    // A failed join hides the grid and shows the error text, though the finally
                    // block below resets both from the media list size.
                    showToast(message);
                    error_tv.setVisibility(View.VISIBLE);
                    recylerview.setVisibility(View.GONE);
                }
            }
            else if (responseType == 87)
            {
                if (result.optString("status").equalsIgnoreCase("1"))
                {
                    JSONArray mediaArray = result.getJSONArray("details");
                    // Page 1 replaces the list, so a reload from the start drops old rows instead
                    // of appending duplicates.
                    if (page_no == 1)
                    {
                        modelArrayList.clear();
                    }

                    // A full page keeps the scroll listener's loading flag set and a short page
                    // clears it, with the list's size decided by the threshold in onLoadMore.
                    if (mediaArray != null && mediaArray.length() >= Constant.lazyLoadingLimit)
                    {
                        scrollListener.loading = true;
                    }
                    else
                    {
                        scrollListener.loading = false;
                    }

                    for (int i = 0; i < mediaArray.length(); i++)
                    {
                        JSONObject obj = mediaArray.getJSONObject(i);
                        PostMediaModel bean = new PostMediaModel();

                        bean.setImage_id(obj.optString("image_id"));
                        bean.setGroup_id(obj.optString("group_id"));
                        bean.setUser_id(obj.optString("user_id"));
                        bean.setPost_id(obj.optString("post_id"));
                        bean.setMedia_type(obj.optString("media_type"));
                        bean.setMedia(obj.optString("media"));
                        bean.setMedia_thumb(obj.optString("thumb"));
                        bean.setMedia_name(obj.optString("name"));
                        bean.setMedia_size(obj.optString("size"));

                        modelArrayList.add(bean);
                    }

                    // On page 1 a new adapter is set over the same list; later pages only notify,
                    // keeping the scroll position.
                    if (page_no == 1)
                    {
                        adapter = new PageMediaListAdapter(modelArrayList, context, GroupMediaListActivity.this);
                        recylerview.setAdapter(adapter);
                    }
                    else
                    {
                        adapter.notifyDataSetChanged();
                    }
                }
                else if (result.optString("status").equalsIgnoreCase("4"))
                {
                    Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                    logoutFromApp(context, message);
                }
            }

            else if (responseType ==90)
            {
                if (result.optString("status").equalsIgnoreCase("1"))
                {
                    showToast(message);
                    // actionClick is set in declinePageRequestApiCall before the request goes out,
                    // so it still holds the chosen action when this reply arrives. Accept makes
                    // the user a member ("2") and decline sets "3".
                    if (actionClick.equalsIgnoreCase("Accept")) {
                        Constant.is_request = "2";
                    } else {
                        Constant.is_request = "3";
                    }
                    setData();
                }
                else if (result.optString("status").equalsIgnoreCase("4"))
                {
                    logoutFromApp(context, message);
                }
                else
                {
                    showToast(message);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // This runs after every response type, not just the media list, so a join or request
            // reply also flips the empty message and the grid based on the media list's size.
            if (modelArrayList != null && modelArrayList.size() <= 0)
            {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            }
            else
            {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }

    }
    @Override
    public void getErrorResponce(String responce, int responseType) {

    }


    @Override
    public void itemClick(int position, String position_again)
    {
        position_again.equalsIgnoreCase("get_service_name");
    }

    /**
     * Rebuilds the header and the action button from the Constant fields; it is called again after
     * join and request replies so the button reflects the new is_request.
     */
    private void setData()
    {
        name_tv.setText(Constant.group_name);
        title_tv.setText(Constant.group_name);
        count_tv.setText(Constant.group_members_count);
        group_description_tv.setText(Constant.group_description);

        if (!Constant.cover_image.equalsIgnoreCase(""))
        {
            displayImageUsingList(context, Constant.cover_image, page_banner_img, R.mipmap.phl_pages_banner);
            setLayoutAccordingToBanner();
        }

        if (!Constant.group_image.equalsIgnoreCase(""))
        {
            Utils.displayImageUsingList(context, Constant.group_image, group_image_img, R.mipmap.ic_cam_gray);
            Utils.displayImageUsingList(context, Constant.group_image, header_group_image_img, R.mipmap.ic_cam_gray);
        }
        invite_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


        if (Constant.is_owner.equalsIgnoreCase("1"))
        {
            request_tv.setVisibility(View.VISIBLE);
            page_option_img.setVisibility(View.VISIBLE);
        }
        else
        {
            request_tv.setVisibility(View.GONE);
            page_option_img.setVisibility(View.GONE);
        }

        //if logged in user is owner or admin
        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
        {
            invite_tv.setText("Send Invite");
            lin_invite.setVisibility(View.VISIBLE);
            lin_accept_decline.setVisibility(View.GONE);

            Paris.style(lin_invite).apply(R.style.btnchatBorder);
            Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
        }
        else
        {
            if(Constant.is_request.equalsIgnoreCase("2"))
            {
                invite_tv.setText("Leave Channel");
                lin_invite.setVisibility(View.VISIBLE);
                lin_accept_decline.setVisibility(View.GONE);

                Paris.style(lin_invite).apply(R.style.btnchatBorder);
                Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
            }
            else if(Constant.is_request.equalsIgnoreCase("1"))
            {
                // A pending request made by this user shows Requested. One made by someone else
                // shows the accept/decline pair only when link_request_sent is "2".
                if(Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id")))
                {
                    invite_tv.setText("Requested");
                    lin_invite.setVisibility(View.VISIBLE);
                    lin_accept_decline.setVisibility(View.GONE);
                    page_option_img.setVisibility(View.GONE);
                }
                else
                {
                    if(Constant.link_request_sent.equalsIgnoreCase("2"))
                    {
                        invite_tv.setText("Requested");
                        page_option_img.setVisibility(View.GONE);
                        lin_invite.setVisibility(View.GONE);
                        lin_accept_decline.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        invite_tv.setText("Requested");
                        page_option_img.setVisibility(View.GONE);
                        lin_invite.setVisibility(View.VISIBLE);
                        lin_accept_decline.setVisibility(View.GONE);
                        Paris.style(lin_invite).apply(R.style.btnchatBorder);
                        Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
                    }
                }
            }

            else
            {
                invite_tv.setText("Follow");
                Paris.style(lin_invite).apply(R.style.btnConnectedGreen);
                Paris.style(invite_tv).apply(R.style.Common_white1);
                lin_invite.setVisibility(View.VISIBLE);
                lin_accept_decline.setVisibility(View.GONE);
            }

        }

    }

    /**
     * This method used to call api to join gropu
     */
    private void joinApiCall()
    {
        if (Utils.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "join-group", 73);

        }
        else
        {
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Confirm dialog for declining an invitation. Yes sends the decline and then closes the
     * dialog.
     */
    public void askForActionOnCancelRequest(String title, Activity activity, Context context, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        final TextView message_tv = dialogView.findViewById(R.id.message);
        final TextView title_tv = dialogView.findViewById(R.id.title);
        TextView no_TV = dialogView.findViewById(R.id.no_btn);
        TextView yes_TV = dialogView.findViewById(R.id.yes_btn);
        ImageView cross_image = dialogView.findViewById(R.id.img_cross);
        cross_image.setVisibility(View.GONE);

        title_tv.setText(title);
        message_tv.setText("" + message);


        cross_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        no_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alertDialog.dismiss();
            }
        });

        yes_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                declinePageRequestApiCall("decline");
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the custom layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    /**
     Params==> user_id, mobile_auth_token, group_id, link_id, request_type, type (1:accept, 2:decline)*/
    private void declinePageRequestApiCall(String str)
    {
        if (Utils.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("link_id", Constant.link_id);
            urlParameter.put("request_type", "1");


            if (str.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
                actionClick = "Accept";
            } else {
                urlParameter.put("type", "2");
                actionClick = "Decline";
            }

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, GroupMediaListActivity.this, urlParameter, "manage-group-request", 90);
        }
        else
        {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Displays the banner, then loads the same URL a second time only to re-run the banner layout
     * pass once the bitmap is ready.
     */
    private void displayImageUsingList(Context context,String url,ImageView imageView,int placeholder){

        ImageLoader imageLoader = ImageLoader.getInstance();
        // The shared ImageLoader is set up with defaults on first use if nothing set it up before.
        if (!imageLoader.isInited()) {
            ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(context);
            imageLoader.init(configuration);
        }
        imageLoader.displayImage(url, imageView, new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder) // resource or drawable
                .showImageForEmptyUri(placeholder) // resource or drawable
                .showImageOnFail(placeholder) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build());

        imageLoader.loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setLayoutAccordingToBanner();

            }
        });

    }
    /**
     * Reads the banner size on the next pre-draw, when measurement is done, and removes the
     * listener at once so it runs a single time per call.
     */
    private void setLayoutAccordingToBanner(){
        ViewTreeObserver vto = page_banner_img.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = page_banner_img.getMeasuredHeight();
                finalWidth = page_banner_img.getMeasuredWidth();

                Log.e("Height: ", String.valueOf(finalHeight));
                Log.e("Width: ", String.valueOf(finalWidth));

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Half the banner height, for example 100 for a 200px banner, is built as a top
                // margin, but the params are never assigned to a view.
                params.setMargins(0, finalHeight / 2, 0, 0);
                return true;
            }
        });
    }


    //Bottom sheet with edit, delete and leave options for the group
    public void grpDeleteLeaveOptionPopup()
    {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_group_delete_leave);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Peek height is set to the sheet's laid-out height in onShow, so the sheet opens
                // fully expanded instead of partly.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();

            }
        });
        delete_tv = dialog.findViewById(R.id.delete_tv);
        leave_tv = dialog.findViewById(R.id.leave_tv);
        edit_tv = dialog.findViewById(R.id.edit_tv);
        edit_tv.setText("Edit Channel");
        leave_tv.setText("Leave Channel");
        delete_tv.setText("Delete Channel");
        cross_img = dialog.findViewById(R.id.cross_img);
        if(Constant.is_owner.equalsIgnoreCase("1"))
        {
            edit_tv.setVisibility(View.VISIBLE);
            delete_tv.setVisibility(View.VISIBLE);
            leave_tv.setVisibility(View.GONE);
        }
        else
        {
            edit_tv.setVisibility(View.GONE);
            delete_tv.setVisibility(View.GONE);
            leave_tv.setVisibility(View.VISIBLE);
        }

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForEditDeleteChannel("Demo.Labs", activity, context,
                        "Are you sure you want to delete group?","Delete");
                dialog.dismiss();
            }
        });

        leave_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForEditDeleteChannel("Demo.Labs", activity, context,
                        "Are you sure you want to delete group?","Leave");
                dialog.dismiss();
            }
        });

        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtility.setGlobalString(activity, "group_id",Constant.group_id);
                Intent i = new Intent(activity, GroupSettingProfileActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);

            }
        });

        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the sheet take focus and the keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Attributes are copied first, so only width and height change and the rest of the window
        // setup stays.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }
    /**
     * Shared confirm dialog. value picks the action on yes, and only "Delete" triggers a request
     * here.
     */
    public void askForEditDeleteChannel(String title, Activity activity, Context context, String message,String value)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        final TextView message_tv = dialogView.findViewById(R.id.message);
        final TextView title_tv = dialogView.findViewById(R.id.title);
        TextView no_TV = dialogView.findViewById(R.id.no_btn);
        TextView yes_TV = dialogView.findViewById(R.id.yes_btn);
        ImageView cross_image = dialogView.findViewById(R.id.img_cross);
        cross_image.setVisibility(View.GONE);

        title_tv.setText(title);
        message_tv.setText("" + message);


        cross_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        no_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alertDialog.dismiss();
            }
        });

        yes_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(value.equalsIgnoreCase("Delete"))
                {
                    deleteGroupApiCall();
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    /**
     * This method used to call api to delete group
     */
    public void deleteGroupApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-group", 71);
        } else {
            showToast("Internet connection is not available.");
        }
    }
}
