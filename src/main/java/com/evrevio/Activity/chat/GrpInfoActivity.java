/*
 * Shows one chat group's name, description, image and members, and lets the current user leave it
 * or, as its admin, edit it, remove members or delete it. The group being shown is held in static
 * Constant fields (grp_id, grp_name, grp_description, grp_image), which this screen reads on start
 * and rewrites from server replies. onResume fetches group_info with request code 69, and
 * getSuccessResponce rebuilds modelArrayList from the reply and decides which admin controls are
 * visible. Name, description, image and member changes go through SendDataAsyncTask as one
 * multipart post that carries the full remaining member list. Delete and leave both post to
 * del_group with request code 24.
 */
package com.evrevio.Activity.chat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Adapter.chat.GrpInfoMemberListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.chat.MemberListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.compressor.Compressor;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.NetworkConsumer;
import com.evrevio.network.SuperActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GrpInfoActivity extends SuperActivity implements RecyclerInterface {
  Button next_btn;
  TextView grp_name_tv, description_tv, error_tv;
  RecyclerView recylerview;
  NetworkConsumer networkConsumer;
  VollyApiActivity vollyApiActivity;
  /**
   * Shared with GrpInfoMemberListAdapter, so code that changes this list must call
   * adapter.notifyDataSetChanged() for the rows to follow.
   */
  public ArrayList<MemberListModel> modelArrayList;
  Activity activity;
  EditText select_event_et, grp_name_et, description_et;
  CircleImageView iv_upload_image;
  FloatingActionButton fab_button;
  CircleImageView profile_img;
  /**
   * Holds whichever bottom sheet was opened last (member options, group options or the edit form);
   * each popup method reassigns it, and the update handlers dismiss it through this field.
   */
  BottomSheetDialog dialog;
  Context context;
  ImageView back_img, edit_grp_img, leave_grp_img;
  private Button add_members_btn;
  GrpInfoMemberListAdapter adapter;
  /**
   * Row index of the member whose options sheet was opened last; the send-message and
   * delete-member actions act on this index.
   */
  int pos;
  HashMap<String, String> urlParameter;
  /**
   * Only ever set to 1 here; while it is 1, a group_info reply clears the list before adding
   * members.
   */
  int page_no = 1;
  private EndlessRecyclerViewScrollListener scrollListener;
  /**
   * Filled from group_info; comparing it with the stored user_id decides whether the current user
   * sees the admin controls.
   */
  String group_admin_id = "";
  /**
   * Request code used to open the add-member screen with startActivityForResult.
   */
  int ADD_GRP_MEMBER_CODE = 4;
  /**
   * When true, the edit icon opens the name form directly, add-member and remove-member are
   * hidden, and the update post sends is_teacher as 1.
   */
  boolean isAutoCreated = false;
  /**
   * Set before the gallery is opened; onResume skips one reload while it is true and then clears
   * it.
   */
  boolean isImagePick = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat_grp_info);
    activity = this;
    context = this;
    setStatusBarHeight((TextView) findViewById(R.id.status_bar_tv));
    init();
  }

  /**
   * Binds the views, routes every clickable view to onClick through this activity, and wires the
   * member list to an adapter over modelArrayList. It ends with setData so the cached group values
   * show before the server replies.
   */
  private void init() {
    back_img = (ImageView) findViewById(R.id.back_img);
    edit_grp_img = (ImageView) findViewById(R.id.edit_grp_img);
    leave_grp_img = (ImageView) findViewById(R.id.leave_grp_img);
    add_members_btn = findViewById(R.id.add_members_btn);
    profile_img = (CircleImageView) findViewById(R.id.profile_img);
    grp_name_tv = (TextView) findViewById(R.id.grp_name_tv);
    // The name label is a click target, but its onClick case only hides the keyboard.
    grp_name_tv
        .setOnClickListener(this);
    description_tv = (TextView) findViewById(R.id.description_tv);
    recylerview = (RecyclerView) findViewById(R.id.recylerview);
    error_tv = (TextView) findViewById(R.id.error_tv);
    back_img.setOnClickListener(this);
    edit_grp_img.setOnClickListener(this);
    leave_grp_img.setOnClickListener(this);
    add_members_btn.setOnClickListener(this);
    recylerview.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recylerview.setLayoutManager(layoutManager);
    modelArrayList = new ArrayList<>();
    adapter = new GrpInfoMemberListAdapter(modelArrayList, this, this);
    recylerview.setAdapter(adapter);
    recylerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    NestedScrollView nsv = (NestedScrollView) findViewById(R.id.nsv);
    nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      }
    });
      // Its loading flag is set by the group_info handler from the size of the members array.
      scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
     @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
      int curSize = modelArrayList.size();
      int response_limit = Constant.lazyLoadingLimit;
    }
  };
    recylerview.addOnScrollListener(scrollListener);
    // Uses the Constant values left by the screen that opened this one; onResume then fetches
    // fresh data.
    setData();
  }

  /**
   * Copies the cached group fields into the header. An empty grp_image leaves the current picture
   * in place.
   */
  private void setData() {
    grp_name_tv.setText(Constant.grp_name);
    description_tv.setText(Constant.grp_description);
    if (!Constant.grp_image.equalsIgnoreCase("")) {
      // Spaces in the URL are encoded, so "my group.jpg" is requested as "my%20group.jpg".
      Utils.displayImageUsingList(context, "" + Constant.grp_image.replaceAll(" ", "%20"), profile_img, R.mipmap.phl_group);
    }
  }

  /**
   * Runs after onCreate as well, so the first fetch happens here, and each return from another
   * screen, such as the add-member screen, rebuilds the list from page 1.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!isImagePick) {
      page_no = 1;
      onBindData(false);
    } else
      isImagePick = false;
  }

  /**
   * Sends the group_info request; building VollyApiActivity starts the call, and its reply reaches
   * getSuccessResponce with request code 69. With no network it shows an error text in place of
   * the list and leaves the current rows untouched.
   */
  public void onBindData(boolean isProgress) {
    if (Utils.isNetworkAvailable(context)) {
      urlParameter = new HashMap<String, String>();
      urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
      urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
      // This endpoint takes the key group_id, while del_group and update_group use groupId.
      urlParameter.put("group_id", "" + Constant.grp_id);
      vollyApiActivity = null;
      vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "/api/v1/group_info", 69, isProgress);
    } else {
      error_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      error_tv.setVisibility(View.VISIBLE);
      error_tv.setText("Internet is not connected");
      recylerview.setVisibility(View.GONE);
      showToast("Internet connection is not available.");
    }
  }

  @Override
  public void getErrorResponce(String response, int requestCode) {
  }

  /**
   * Dispatches the click on view id, since init registers this activity on the back, edit, leave,
   * add-member and name views.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.add_members_btn:
        Utils.hideKeyboard(activity);
        Constant.ADD_MEMBER_EVENT = "GRP_CHAT";
        // Passes the ids of all members except the current user, comma-joined, to the add-member
        // screen through a static field.
        Constant.add_grp_user_id = getGRPMemberID();
        startActivityForResult(new Intent(activity, AddGrpChatMemberListActivity.class), ADD_GRP_MEMBER_CODE);
        activity.overridePendingTransition(0, 0);
        break;
      case R.id.back_img:
        Utils.hideKeyboard(activity);
        onBackPressed();
        break;
      case R.id.grp_name_tv:
        Utils.hideKeyboard(activity);
        break;
      case R.id.edit_grp_img:
        Utils.hideKeyboard(activity);
        // An auto-created group can only have its name, description and image edited, so the group
        // options sheet with its delete action is skipped.
        if (isAutoCreated) {
          editGRPNamePopup();
        } else {
          editGRPPopup();
        }
        break;
      case R.id.leave_grp_img:
        Utils.hideKeyboard(activity);
        showConfirmationPopup(activity, context, "Are you sure, you want to leave this group?", "leave_grp");
        break;
    }
  }

  /**
   * Handles replies for all three request codes. Any exception is logged and swallowed, and the
   * finally block still runs, so the list is shown whenever it holds members even if parsing
   * stopped partway.
   */
  @Override
  public void getSuccessResponce(JSONObject response, int requestCode) {
    try {
      String message = response.optString("message");
      switch (requestCode) {
        // group deleted or left
        case 24:
          showLog("DEL_GROUP_ID : " + response);
          // Status "1" means the group is gone for this user, so the static group fields are
          // cleared and the screen closes. For any other status except "4", the server message is
          // shown as a toast.
          if (response.optString("status").equalsIgnoreCase("1")) {
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            Constant.grp_name = "";
            Constant.grp_description = "";
            Constant.grp_id = "";
            finish();
          } else {
            if (response.optString("status").equalsIgnoreCase("4")) {
            } else {
              Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
          }
          break;
        // group info with member list
        case 69:
          if (response.optString("status").equalsIgnoreCase("1")) {
            JSONObject jsonObject = response.optJSONObject("list");
            JSONArray jsonArray = jsonObject.optJSONArray("members");
            // Page 1 replaces the list rather than appending, so the reload in onResume does not
            // duplicate members.
            if (page_no == 1) {
              modelArrayList.clear();
            }
            if (jsonArray != null || jsonArray.length() >= Constant.lazyLoadingLimit) {
              scrollListener.loading = true;
            } else {
              scrollListener.loading = false;
            }
            // The static fields are refreshed here so setData at the end of this case and other
            // screens see the server's values.
            Constant.grp_name = "" + jsonObject.opt("group_name");
            Constant.grp_image = "" + jsonObject.opt("group_image");
            Constant.grp_description = CommonUtility.checkString("" + jsonObject.opt("description"));
            group_admin_id = "" + jsonObject.opt("group_admin_id");
            description_tv.setText(Constant.grp_description);
            // Only the admin sees edit and add-member; everyone else sees leave instead.
            if (group_admin_id != null && group_admin_id.equalsIgnoreCase(CommonUtility.getGlobalString(context, "user_id"))) {
              edit_grp_img.setVisibility(View.VISIBLE);
              leave_grp_img.setVisibility(View.GONE);
              add_members_btn.setVisibility(View.VISIBLE);
            } else {
              edit_grp_img.setVisibility(View.GONE);
              leave_grp_img.setVisibility(View.VISIBLE);
              add_members_btn.setVisibility(View.GONE);
            }
            // This overrides the admin check above, so an auto-created group never offers
            // add-member even to its admin.
            if (isAutoCreated) {
              add_members_btn.setVisibility(View.GONE);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
              JSONObject jsonObject1 = jsonArray.optJSONObject(i);
              MemberListModel model = new MemberListModel();
              model.setId("" + jsonObject1.optString("user_id"));
              model.setName("" + jsonObject1.optString("name"));
              model.setImage("" + jsonObject1.optString("profile_pic"));
              model.setUser_type("" + jsonObject1.optString("user_type"));
              // The admin row is marked by matching its user_id to group_admin_id, so the adapter
              // can mark it; e.g. admin "12" marks only the member whose user_id is "12".
              if (group_admin_id != null && group_admin_id.equalsIgnoreCase(jsonObject1.optString("user_id"))) {
                model.setIs_admin(true);
              } else {
                model.setIs_admin(false);
              }
              modelArrayList.add(model);
            }
            adapter.notifyDataSetChanged();
          } else {
            if (response.optString("status").equalsIgnoreCase("4")) {
            } else {
            }
          }
          setData();
          break;
        // group updated
        case 23:
          showLog("UPDATE_GROUP_ID : " + response);
          if (response.optString("status").equalsIgnoreCase("1")) {
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            // The typed name and description are copied only when the edit form exists and holds a
            // non-blank name; otherwise the static values stay as they were.
            if (grp_name_et != null && !grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
              Constant.grp_name = "" + grp_name_et.getText().toString().trim();
              Constant.grp_description = "" + description_et.getText().toString().trim();
            }
            if (dialog != null && dialog.isShowing()) {
              dialog.dismiss();
            }
            grp_name_tv.setText(Constant.grp_name);
            description_tv.setText(Constant.grp_description);
            adapter.notifyDataSetChanged();
          } else {
            if (response.optString("status").equalsIgnoreCase("4")) {
            } else {
            }
          }
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // The list is made visible when it has at least one member; an empty list leaves the error
      // view as it was.
      if (modelArrayList == null || modelArrayList.size() > 0) {
        error_tv.setVisibility(View.GONE);
        recylerview.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * The adapter reports taps with a tag: "more_option_click" stores the row and opens the options
   * sheet, and "item_click" opens a profile.
   */
  @Override
  public void itemClick(int pos, String click) {
    if (click.equalsIgnoreCase("more_option_click")) {
      this.pos = pos;
      openMoreOPtionPopup();
    } else if (click.equalsIgnoreCase("item_click")) {
      MemberListModel model = modelArrayList.get(pos);
      // Tapping your own row opens ViewUserProfileActivity; any other row first saves that
      // member's name, image and id as global strings, then opens OtherUserProfileActivity.
      if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getId())) {
        CommonUtility.setGlobalString(activity, "other_name", model.getName());
        CommonUtility.setGlobalString(activity, "other_profile_image", model.getImage());
        CommonUtility.setGlobalString(activity, "post_user_id", model.getId());
        if (CommonUtility.isNetworkAvailable(context)) {
          Constant.filter_skills_cloud_name = "";
          startActivity(new Intent(activity, OtherUserProfileActivity.class));
          overridePendingTransition(0, 0);
        } else {
          showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
      } else {
        if (CommonUtility.isNetworkAvailable(context)) {
          Constant.filter_skills_cloud_name = "";
          startActivity(new Intent(activity, ViewUserProfileActivity.class));
          overridePendingTransition(0, 0);
        } else {
          showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
      }
    }
  }

  /**
   * Opens the options sheet for the member at pos. The view-profile entry is always hidden, and
   * remove-member shows only for the admin of a group that is not auto-created.
   */
  public void openMoreOPtionPopup() {
    dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
    dialog.setContentView(R.layout.dialog_chat_grp_member_options);
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        // Sets the peek height to the sheet's full measured height, so the sheet opens fully
        // expanded rather than partly shown.
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
        ((View) coordinatorLayout.getParent()).requestLayout();
      }
    });
    TextView view_profile_tv, send_message_tv, delete_user_tv;
    ImageView cross_img;
    view_profile_tv = dialog.findViewById(R.id.view_profile_tv);
    send_message_tv = dialog.findViewById(R.id.send_message_tv);
    delete_user_tv = dialog.findViewById(R.id.delete_user_tv);
    cross_img = dialog.findViewById(R.id.cross_img);
    view_profile_tv.setVisibility(View.GONE);
    // only the group admin may remove members, and not from auto-created groups
    if (group_admin_id != null && group_admin_id.equalsIgnoreCase(CommonUtility.getGlobalString(context, "user_id")) && !isAutoCreated) {
      delete_user_tv.setVisibility(View.VISIBLE);
    } else {
      delete_user_tv.setVisibility(View.GONE);
    }
    view_profile_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    send_message_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The one-to-one chat screen reads its partner from these static fields, so they must be
        // set before it starts; record_id "0" is passed for this chat.
        Constant.other_user_id = "" + modelArrayList.get(pos).getId();
        Constant.record_id = "0";
        Constant.chat_user_name = "" + modelArrayList.get(pos).getName();
        Intent i = new Intent(activity, ChattingOneToOneActivity.class);
        startActivity(i);
        overridePendingTransition(0, 0);
        dialog.dismiss();
      }
    });
    delete_user_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The options sheet is dismissed right away; the actual removal waits for the confirmation
        // dialog's yes button.
        showConfirmationPopup(activity, context, "Are you sure you want to delete\nthis member from group?", "delete_user");
        dialog.dismiss();
      }
    });
    cross_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.setCancelable(true);
    dialog.show();
    // Clearing these two flags lets the sheet's window take focus and show the soft keyboard.
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    layoutParams.copyFrom(window.getAttributes());
    //This makes the dialog take up the full width
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
  }

  /**
   * Confirmation dialog that shows message as the title and comment_id as the body. Yes removes
   * the member at pos and posts the update, but only when more than two members are listed.
   */
  public void deleteGroupPopup(String message, final Activity activity,
                               final Context context, String comment_id) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    LayoutInflater inflater = activity.getLayoutInflater();
    final View view = inflater.inflate(
        R.layout.dialog_layout_askfor_logout, null);
    builder.setView(view);
    final AlertDialog alertDialog = builder.create();
    final TextView dialog_title = (TextView) view.findViewById(R.id.title);
    TextView dialog_body = (TextView) view.findViewById(R.id.message);
    TextView no_btn = (TextView) view.findViewById(R.id.no_btn);
    TextView yes_btn = (TextView) view.findViewById(R.id.yes_btn);
    final ImageView img_cross = (ImageView) view
        .findViewById(R.id.img_cross);
    dialog_title.setText(message);
    img_cross.setVisibility(View.GONE);
    String messages = "" + comment_id;
    dialog_body.setText(messages);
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
        // The network is checked again at tap time, since it may have dropped while the dialog was
        // open.
        networkConsumer = new NetworkConsumer(context);
        if (networkConsumer.isNetworkAvailable()) {
          // With three members, one can still be removed and two remain; with two or fewer,
          // nothing is removed and a toast is shown.
          if (modelArrayList.size() > 2) {
            modelArrayList.remove(pos);
            adapter.notifyDataSetChanged();
            // The update post rebuilds groupMembers from the list after the removal, so the server
            // drops that member.
            updateGRPApi(Constant.grp_name, Constant.grp_description);
          } else {
            showToast("At least one member must be in group");
          }
          alertDialog.dismiss();
        } else {
          alertDialog.dismiss();
          showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
      }
    });
    alertDialog.getWindow().setBackgroundDrawable(
        new ColorDrawable(Color.TRANSPARENT));
    alertDialog.setCancelable(true);
    alertDialog.show();
  }

  /**
   * Group options sheet for the admin: rename opens the edit form, which replaces this sheet in
   * the dialog field, and delete asks for confirmation with the "delete_group" action.
   */
  public void editGRPPopup() {
    dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
    dialog.setContentView(R.layout.dialog_chat_edit_grp);
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
        ((View) coordinatorLayout.getParent()).requestLayout();
      }
    });
    TextView edit_group_name_tv, delete_group_tv;
    ImageView cross_img;
    edit_group_name_tv = dialog.findViewById(R.id.edit_group_name_tv);
    delete_group_tv = dialog.findViewById(R.id.delete_group_tv);
    cross_img = dialog.findViewById(R.id.cross_img);
    edit_group_name_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        editGRPNamePopup();
      }
    });
    delete_group_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showConfirmationPopup(activity, context, "Are you sure, you want to delete this group?", "delete_group");
        dialog.dismiss();
      }
    });
    cross_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.setCancelable(true);
    dialog.show();
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    layoutParams.copyFrom(window.getAttributes());
    //This makes the dialog take up the full width
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
  }

  /**
   * Shows the edit form, reusing the create-group layout with its title changed. Update posts the
   * typed name and description, plus a new image if one was picked while the form was open.
   */
  public void editGRPNamePopup() {
    // The dialog field is about to be replaced, so any sheet still showing is closed first;
    // without this the group options sheet would stay open under the form.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
    dialog.setContentView(R.layout.dialog_chat_create_grp);
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
        ((View) coordinatorLayout.getParent()).requestLayout();
      }
    });
    ((TextView) dialog.findViewById(R.id.textView2)).setText("Edit Group");
    ImageView ib_cross = dialog.findViewById(R.id.ib_cross);
    select_event_et = dialog.findViewById(R.id.select_event_et);
    grp_name_et = dialog.findViewById(R.id.grp_name_et);
    description_et = dialog.findViewById(R.id.description_et);
    iv_upload_image = dialog.findViewById(R.id.iv_upload_image);
    next_btn = dialog.findViewById(R.id.next_btn);
    // Reset so an update without a new pick sends no file part and keeps the server image.
    imageFilePath = "";
    if (Constant.grp_image != null && !Constant.grp_image.equalsIgnoreCase("")) {
      Picasso.with(context).load(Constant.grp_image + "")
          .placeholder(R.drawable.phl_group).error(R.drawable.phl_group)
          .resize(450, 450).centerCrop().into(iv_upload_image);
    }
    grp_name_et.setText(Constant.grp_name);
    description_et.setText(Constant.grp_description);
    next_btn.setText("Update");
    iv_upload_image.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // If a permission is missing, this call requests it and returns false; the picker then
        // opens from onRequestPermissionsResult once both are granted.
        if (isAllPermissionsGranted(context)) {
          showDialogForSelectPicture();
        }
      }
    });
    next_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A blank or spaces-only name is refused; the description may be empty.
        if (!grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
          updateGRPApi(grp_name_et.getText().toString().trim(), description_et.getText().toString().trim());
        } else {
          showToast("Enter group name");
        }
      }
    });
    ib_cross.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.setCancelable(true);
    dialog.show();
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    layoutParams.copyFrom(window.getAttributes());
    //This makes the dialog take up the full width
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
  }

  /**
   * Posts del_group with request code 24 for both leaving and deleting; the reply is handled in
   * getSuccessResponce.
   */
  public void deleteGRP() {
    if (Utils.isNetworkAvailable(context)) {
      urlParameter = new HashMap<String, String>();
      urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
      urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
      urlParameter.put("groupId", "" + Constant.grp_id);
      vollyApiActivity = null;
      vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "/api/v1/del_group", 24);
    } else {
      showToast("Internet connection is not available.");
    }
  }

  /**
   * Sends name, description, the current member list and any picked image through a new
   * SendDataAsyncTask, since an AsyncTask instance can run only once.
   */
  private void updateGRPApi(String group_name, String description) {
    if (Utils.isNetworkAvailable(context)) {
      new SendDataAsyncTask(activity, group_name, description).executeNetworkCall();
    } else {
      showToast("Internet connection is not available.");
    }
  }

  /**
   * Builds the comma-joined ids of every listed member except the current user, in list order.
   * E.g. members 5 (self), 8 and 9 give "8,9"; an empty list or one holding only the current user
   * gives "".
   */
  private String getGRPMemberID() {
    String temp = "";
    temp = "";
    String temp_name = "";
    for (int i = 0; i < modelArrayList.size(); i++) {
      if (!modelArrayList.get(i).getId().equalsIgnoreCase(CommonUtility.getGlobalString(context, "user_id"))) {
        if (temp_name.equalsIgnoreCase("")) {
          temp_name = modelArrayList.get(i).getName();
          temp = modelArrayList.get(i).getId();
        } else {
          temp_name = temp_name + "," + modelArrayList.get(i).getName();
          temp = temp + "," + modelArrayList.get(i).getId();
        }
      }
    }
    return temp;
  }

  /**
   * Below API 23 permissions are granted at install, so it returns true. From API 23 it needs both
   * storage write and camera, requests only the ones missing with code 6, and returns false until
   * the user answers.
   */
  private boolean isAllPermissionsGranted(Context context) {
    if (Build.VERSION.SDK_INT >= 23) {
      if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        Log.v("Marshmallow_permission", "Permission is granted");
        return true;
      } else {
        List<String> permissions = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
          permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
          permissions.add(Manifest.permission.CAMERA);
        }
        String str[] = new String[permissions.size()];
        permissions.toArray(str);
        Log.v("Marshmallow_permission", "Permission is revoked");
        ActivityCompat.requestPermissions(activity, str, 6);
        return false;
      }
    } else { //permission is automatically granted on sdk<23 upon installation
      Log.v("Marshmallow_permission", "Permission is granted");
      return true;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions, int[] grantResults) {
    switch (requestCode) {

      case 6: {

        // Both permissions start as granted so that one not included in this request, because it
        // was already granted, still passes the check below.
        Map<String, Integer> perms = new HashMap<String, Integer>();

        perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            PackageManager.PERMISSION_GRANTED);

        perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

        // The user's answers overwrite those defaults; e.g. if only CAMERA was requested and
        // granted, both checks pass and the picker opens.
        for (int i = 0; i < permissions.length; i++)
          perms.put(permissions[i], grantResults[i]);

        if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
          showDialogForSelectPicture();
        }
      }
      break;
      default:
        super.onRequestPermissionsResult(requestCode, permissions,
            grantResults);
    }
  }

  /**
   * The item index selects the source: 0 runs the camera capture (result code 2) and 1 the gallery
   * pick (result code 7).
   */
  private void showDialogForSelectPicture() {
    // Options shown in the picker dialog
    final CharSequence[] items = { "Camera",
        "Choose From Gallery" };
    // Creating and Building the Dialog
    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
    builder.setCancelable(true);
    builder.setTitle("Upload Photo(s)");
    builder.setItems(items, (dialog, item) -> {
      switch (item) {
        case 0:
          ClickImageFromCamera();
          break;

        case 1:
          GetImageFromGallery();
          break;
      }
      dialog.dismiss();
    });
    builder.create();
    builder.show();
  }

  // Capture an image with the camera
  private void ClickImageFromCamera() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // The camera writes the full photo to this file through a content URI; imageURI keeps the
    // file's URI for onActivityResult, which matches the result with request code 2.
    File imageFile = Utils.getOutputMediaFileForProfileImage();
    imageURI = Uri.fromFile(imageFile);
    // The camera gets a FileProvider URI, which needs a provider registered with the "com.evrevio"
    // authority, or getUriForFile throws.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", imageFile));
    startActivityForResult(intent, 2);
  }

  // Pick an image from the gallery
  private void GetImageFromGallery() {
    // From API 23 a generic image chooser is used; older versions pick straight from MediaStore's
    // external images. Both return with request code 7.
    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
    if (currentapiVersion >= Build.VERSION_CODES.M) {
      isImagePick = true;
      Intent intent = new Intent();
      intent.setType("image/*");
      intent.setAction(Intent.ACTION_GET_CONTENT);
      startActivityForResult(intent, 7);
    } else {
      isImagePick = true;
      Intent galleryIntent = new Intent(Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      startActivityForResult(galleryIntent, 7);
    }
  }

  private Uri imageURI;
  private String imageFilePath = "";

  /**
   * Only successful results are handled. Both branches turn the chosen image into a compressed
   * JPEG of at most 640x480, delete the uncompressed source, store the compressed path in
   * imageFilePath for the update post, and preview it in the edit form.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (resultCode == RESULT_OK) {
      try {
        if (requestCode == 2) {
          if (imageURI != null) {
            // The original photo is deleted after compression, so only the compressed copy remains
            // on disk.
            imageFilePath = Utils.getPathFromURI(context, imageURI);
            File actualImage = new File(imageFilePath);
            Compressor compressor = new Compressor.Builder(context)
                .setMaxWidth(640)
                .setMaxHeight(480)
                .setQuality(100)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                .build();
            File compressedImageFile = compressor.compressToFile(new File(imageFilePath));
            actualImage.delete();
            imageFilePath = compressedImageFile.getAbsolutePath();
            Picasso.with(context).load(new File(imageFilePath))
                .resize(450, 450).centerCrop().into(iv_upload_image);
          }
        } else if (requestCode == 7) {
          // Clears the flag so the next onResume reloads as usual.
          isImagePick = false;
          String imagePath = "";
          Uri uri = intent.getData();
          int currentapiVersion = android.os.Build.VERSION.SDK_INT;
          if (currentapiVersion >= Build.VERSION_CODES.M) {
            imagePath = Utils.getPathFromURI(context, uri);
          } else {
            // Before API 23 the file path is read from the MediaStore DATA column of the picked
            // row.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(uri,
                filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
          }
          File dir = new File(imagePath);
          // The picked file is first copied into app storage as profile_img.jpg; that copy, not
          // the user's gallery file, is compressed and then deleted.
          File outFile = new File(activity.getFilesDir(), "profile_img.jpg");
          outFile = Utils.copyFile(dir, outFile);
          // When the copy does not exist, imageFilePath keeps its earlier value and the preview is
          // not changed.
          if (outFile.exists()) {
            imageFilePath = outFile.getAbsolutePath();
            File actualImage = new File(imageFilePath);
            Compressor compressor = new Compressor.Builder(context)
                .setMaxWidth(640)
                .setMaxHeight(480)
                .setQuality(100)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(CommonUtility.getOutputMediaCompressedFile().getAbsolutePath())
                .build();
            File compressedImageFile = compressor.compressToFile(new File(imageFilePath));
            actualImage.delete();
            imageFilePath = compressedImageFile.getAbsolutePath();
            Bitmap compressedImage = BitmapFactory.decodeFile(imageFilePath);
            iv_upload_image.setImageBitmap(compressedImage);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Generic yes/no dialog whose yes action is chosen by the action string: "leave_grp" and
   * "delete_group" both call deleteGRP, and "delete_user" removes the member at pos and posts the
   * updated member list.
   */
  private void showConfirmationPopup(Activity activity, Context context, String message, String action) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    LayoutInflater inflater = activity.getLayoutInflater();
    final View view = inflater.inflate(
        R.layout.dialog_layout_askfor_logout, null);
    builder.setView(view);
    final AlertDialog alertDialog = builder.create();
    final TextView dialog_title = (TextView) view.findViewById(R.id.title);
    TextView dialog_body = (TextView) view.findViewById(R.id.message);
    TextView no_btn = (TextView) view.findViewById(R.id.no_btn);
    TextView yes_btn = (TextView) view.findViewById(R.id.yes_btn);
    final ImageView img_cross = (ImageView) view
        .findViewById(R.id.img_cross);
    dialog_title.setText("Acme");
    img_cross.setVisibility(View.GONE);
    String messages = "" + message;
    dialog_body.setText(messages);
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
        networkConsumer = new NetworkConsumer(context);
        if (networkConsumer.isNetworkAvailable()) {
          if (action.equalsIgnoreCase("leave_grp")) {
            deleteGRP();
          } else if (action.equalsIgnoreCase("delete_group")) {
            deleteGRP();
          } else if (action.equalsIgnoreCase("delete_user")) {
            // Same size rule as in deleteGroupPopup: removal happens only when more than two
            // members are listed.
            if (modelArrayList.size() > 2) {
              modelArrayList.remove(pos);
              adapter.notifyDataSetChanged();
              updateGRPApi(Constant.grp_name, Constant.grp_description);
            } else {
              showToast("At least one member must be in group");
            }
          }
          // The dialog closes on yes whether or not a request was sent.
          alertDialog.dismiss();
        } else {
          alertDialog.dismiss();
          showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
      }
    });
    alertDialog.getWindow().setBackgroundDrawable(
        new ColorDrawable(Color.TRANSPARENT));
    alertDialog.setCancelable(true);
    alertDialog.show();
  }

  /**
   * Posts update_group as multipart form data off the main thread while a non-cancelable progress
   * dialog blocks the screen, then applies the reply on the main thread.
   */
  class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

    private ProgressDialog progressDialog;
    private String grp_name = "";
    private String description = "";
    /**
     * Holds the raw server reply; it stays empty if the upload throws, and parsing an empty reply
     * then fails inside the catch in onPostExecute, so nothing is shown.
     */
    private String reply = "";

    public SendDataAsyncTask(Context context, String grp_name, String desc) {
      this.grp_name = grp_name;
      this.description = desc;
    }

    /**
     * Checks the network once more, then starts the task.
     */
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
      progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
      progressDialog.setMessage("Loading");
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... unused) {
      try {
        MultipartUtility multipart = new MultipartUtility("https://api.acme.example/api/v1/update_group", "UTF-8", context);

        multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
        multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
        multipart.addFormField("groupId", "" + Constant.grp_id);
        multipart.addFormField("groupName", "" + grp_name);
        multipart.addFormField("description", "" + description);
        // The member list is read at send time, so a member just removed from modelArrayList is
        // already left out.
        multipart.addFormField("groupMembers", "" + getGRPMemberID());
        if (isAutoCreated) {
          multipart.addFormField("is_teacher", 1 + "");
        } else {
          multipart.addFormField("is_teacher", 0 + "");
        }
        // The file part is added only after a pick in the edit form; otherwise the server image is
        // left as it is.
        if (imageFilePath != null && !imageFilePath.equalsIgnoreCase("")) {
          multipart.addFilePart("file", imageFilePath);
        }
        reply = multipart.finish();

      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }

    /**
     * Runs on the main thread, so it can change the views and static fields directly.
     */
    @Override
    protected void onPostExecute(Void unused) {
      super.onPostExecute(unused);
      progressDialog.dismiss();
      if (reply != null) {
        try {
          JSONObject response = new JSONObject(reply);
          String message = response.optString("message");
          if (response.optString("status").equalsIgnoreCase("1")) {
            // The server returns the stored image URL, which replaces the cached one so setData
            // and the edit form show the new image.
            Constant.grp_image = response.optString("groupImage");
            // As in the code 23 branch, the typed values are copied only when the edit form exists
            // and holds a non-blank name; a member removal with no form open keeps the static
            // values.
            if (grp_name_et != null && !grp_name_et.getText().toString().trim().equalsIgnoreCase("")) {
              Constant.grp_name = "" + grp_name_et.getText().toString().trim();
              Constant.grp_description = "" + description_et.getText().toString().trim();
            }
            if (dialog != null && dialog.isShowing()) {
              dialog.dismiss();
            }
            grp_name_tv.setText(Constant.grp_name);
            description_tv.setText(Constant.grp_description);
            adapter.notifyDataSetChanged();
            // Refetches group_info from page 1 so the list and admin controls match what the
            // server now stores.
            page_no = 1;
            onBindData(false);
            setData();
          } else {
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
  }
}
