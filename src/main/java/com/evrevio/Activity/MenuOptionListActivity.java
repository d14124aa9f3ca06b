/*
 * Acts as the account menu: each row opens another screen, shares an invite, resets tooltips, or
 * starts logout or opt-out. Logout (transaction ID 23) and opt-out (ID 173) both go through a
 * custom dialog whose Yes button checks connectivity and then builds a VollyApiActivity with the
 * stored user_id and mobile_auth_token. Opt-out needs two Yes taps, first in askForDelete and then
 * in askForConfiramation. getSuccessResponce treats both IDs the same way, wiping stored data and
 * restarting at LoginActivity in a fresh task on status "1" or "4". onResume refreshes the user's
 * name and picture every time the screen comes back.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Picasso;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.NetworkConsumer;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class MenuOptionListActivity extends SuperActivity {

    Activity activity;
    Context context;

    /**
     * Rebuilt for each request, so only the latest request's parameters are held.
     */
    HashMap<String, String> urlParameter;

    /**
     * Created anew in each Yes handler, just before the connectivity check.
     */
    NetworkConsumer networkConsumer;
    private UiModeManager uiModeManager;
    VollyApiActivity vollyApiActivity;

    private TextView user_name_tv;
    private ImageView user_image_img;

    private RelativeLayout main_layout;
    private RelativeLayout invite_layout;
    private RelativeLayout share_profile_layout;
    private RelativeLayout tool_tip_layout;
    private RelativeLayout settings_layout;
    private RelativeLayout help_layout;
    private RelativeLayout contact_layout;
    private RelativeLayout logout_layout;
    private RelativeLayout optout_layout;
    /**
     * Read once in onCreate. onResume uses it to pick between the w_ and plain placeholder images,
     * with 1 selecting w_home_profile, so a theme change made while this screen is alive is not
     * seen until the activity is recreated.
     */
    int getThemeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_option_list);
        activity = this;
        context = this;

        getThemeMode = CommonUtility.themeMode(MenuOptionListActivity.this);

        user_name_tv = (TextView) findViewById(R.id.user_name_tv);
        user_image_img = (ImageView) findViewById(R.id.user_image_img);
        main_layout = (RelativeLayout) findViewById(R.id.main_layout);
        invite_layout = (RelativeLayout) findViewById(R.id.invite_layout);
        share_profile_layout = (RelativeLayout) findViewById(R.id.share_profile_layout);
        tool_tip_layout = (RelativeLayout) findViewById(R.id.tool_tip_layout);
        settings_layout = (RelativeLayout) findViewById(R.id.settings_layout);
        help_layout = (RelativeLayout) findViewById(R.id.help_layout);
        contact_layout = (RelativeLayout) findViewById(R.id.contact_layout);
        logout_layout = (RelativeLayout) findViewById(R.id.logout_layout);
        optout_layout = (RelativeLayout) findViewById(R.id.optout_layout);

        // Every row reports to this activity's onClick, which tells the rows apart by view ID.
        main_layout.setOnClickListener(this);
        invite_layout.setOnClickListener(this);
        share_profile_layout.setOnClickListener(this);
        tool_tip_layout.setOnClickListener(this);
        settings_layout.setOnClickListener(this);
        help_layout.setOnClickListener(this);
        contact_layout.setOnClickListener(this);
        logout_layout.setOnClickListener(this);
        optout_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the skills filter in Constant before opening the profile, and finishes this
            // menu so Back from the profile does not return here. The other screen rows leave the
            // menu on the back stack.
            case R.id.main_layout:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                // Zero for both the enter and exit animations disables the transition.
                overridePendingTransition(0,0);
                finish();
                break;
            case R.id.invite_layout:
                Utils.hideKeyboard(activity);
                inviteFriends();
                break;
            case R.id.share_profile_layout:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, ShareProfileActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.tool_tip_layout:
                Utils.hideKeyboard(activity);
                resetTip();
                break;
            case R.id.settings_layout:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, SettingsActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.help_layout:
                Utils.hideKeyboard(activity);
                // Hands the URL to any app that handles ACTION_VIEW for it.
                String url1 = "https://support.example/support/home";
                Intent i1 = new Intent(Intent.ACTION_VIEW);
                i1.setData(Uri.parse(url1));
                startActivity(i1);
                break;
            case R.id.contact_layout:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, ContatUsActivity.class));
                overridePendingTransition(0,0);
                break;
            // Only opens the confirmation dialog; nothing is sent until Yes is tapped there.
            case R.id.logout_layout:
                Utils.hideKeyboard(activity);
                logoutDialog(getResources().getString(R.string.app_name),
                        activity,
                        context,
                        "Are you sure you want to log out?");
                break;
            // Opens the first of two confirmation dialogs; the optout request is sent only after
            // Yes in askForConfiramation.
            case R.id.optout_layout:
                Utils.hideKeyboard(activity);
                askForDelete(activity,
                        context,
                        "Are you sure you want to opt out and delete your profile? All your data will be lost and can not be recovered.");
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so values changed while another screen was on
        // top are shown when this one comes back.
        super.onResume();
        // The two names are joined with a single space; if both are empty, the view shows just
        // that space.
        user_name_tv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " +
                CommonUtility.getGlobalString(activity, "last_name"));
        // An empty profile_pic falls through to the bundled placeholder. Any other value goes to
        // Utils.displayImageUsingList together with the placeholder resource that matches
        // getThemeMode.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            if (getThemeMode == 1) {
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), user_image_img, R.mipmap.w_home_profile);
            } else {
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), user_image_img, R.mipmap.home_profile);
            }
        } else {
            if (getThemeMode == 1) {
                // Loads the bundled image, scales it to fill 800 by 800 pixels and crops it at the
                // centre. The same resource also serves as the placeholder and the error image.
                Picasso.with(context)
                        .load(R.mipmap.w_home_profile)
                        .error(R.mipmap.w_home_profile)
                        .placeholder(R.mipmap.w_home_profile)
                        .resize(800, 800)
                        .centerCrop()
                        .into(user_image_img);
            } else {
                Picasso.with(context)
                        .load(R.mipmap.home_profile)
                        .error(R.mipmap.home_profile)
                        .placeholder(R.mipmap.home_profile)
                        .resize(800, 800)
                        .centerCrop()
                        .into(user_image_img);
            }
        }
    }

    /**
     * Handles replies to the logout (23) and optout (173) requests, and the two blocks act
     * identically. Status "1" clears stored data and opens LoginActivity. Status "4" does the same
     * after a toast of the server msg. Any other status only shows msg. Exceptions raised while
     * reading the reply are printed and otherwise ignored, which leaves the user on this screen.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int transectionID) {
        try {
            String msg = "";
            msg = response.optString("msg");
            if (transectionID == 23) {
                if (response.optString("status").equalsIgnoreCase("1")) {

                    // Clears CommonUtility's stored values first and then blanks user_id.
                    CommonUtility.clear(activity);
                    CommonUtility.setGlobalString(activity, "user_id", "");
                    Intent i = new Intent(activity, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every existing activity in the
                    // task, so Back from LoginActivity cannot return to signed-in screens.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    overridePendingTransition(0,0);
                    finish();
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();

                    // Here user_id is blanked before the clear, the reverse of the status "1"
                    // order. There is no transition override, so the default animation plays.
                    CommonUtility.setGlobalString(activity, "user_id", "");
                    CommonUtility.clear(activity);

                    Intent i = new Intent(activity, LoginActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else {
                    showToast(msg);
                }
            }
            // This is a separate if rather than an else-if, but an ID can equal only one of 23 and
            // 173, so at most one block runs.
            if (transectionID == 173) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    CommonUtility.clear(activity);
                    CommonUtility.setGlobalString(activity, "user_id", "");
                    Intent i = new Intent(activity, LoginActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    overridePendingTransition(0,0);
                    finish();
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();

                    CommonUtility.setGlobalString(activity, "user_id", "");
                    CommonUtility.clear(activity);

                    Intent i = new Intent(activity, LoginActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String responce, int transectionID) {

    }

    /**
     * Sends the same logout request as logoutDialog but through a plain AppCompat AlertDialog.
     * setCancelable(false) means only Yes or No can close it.
     */
    public void askForLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to logout?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        networkConsumer = new NetworkConsumer(context);
                        // On Yes the dialog is dismissed whether or not the request is sent; when
                        // offline, only a toast is shown.
                        if (networkConsumer.isNetworkAvailable()) {
                            urlParameter = new HashMap<String, String>();
                            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                            vollyApiActivity = null;
                            vollyApiActivity = new VollyApiActivity(context, MenuOptionListActivity.this, urlParameter, "logout", 23);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shares a store link built from this app's package name through the system chooser, so any
     * app accepting text/plain can send it.
     */
    public void shareApplication() {
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Wing.Studio App");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out Wing.Studio app! It will help you grow and show your wings for your future! " + "\n\n" + shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share app via"));
    }

    /**
     * Builds the same link as shareApplication, with a different message and chooser title.
     */
    private void inviteFriends() {
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Wing.Studio App");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "I have joined Wing.Studio to supercharge my career and I'd love you to join our flock too. Just click the link below to join.  " + "\n\n" + shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Invite Friends via"));
    }

    /**
     * Clears the stored state of twelve tooltips, passing each title as the key to
     * clearOneToolTip. It then sets ToolTipCall to "true", restarts HomeActivity and closes this
     * menu.
     */
    private void resetTip() {
        CommonUtility.clearOneToolTip(context, "Welcome To Wing.Studio!");
        CommonUtility.clearOneToolTip(context, "First Connection in My Feed");
        CommonUtility.clearOneToolTip(context, "Credibility Score");
        CommonUtility.clearOneToolTip(context, "Grow Your Wings");
        CommonUtility.clearOneToolTip(context, "Chirp");
        CommonUtility.clearOneToolTip(context, "Create a Post");
        CommonUtility.clearOneToolTip(context, "Groups");
        CommonUtility.clearOneToolTip(context, "Pages");
        CommonUtility.clearOneToolTip(context, "Notifications");
        CommonUtility.clearOneToolTip(context, "Connections");
        CommonUtility.clearOneToolTip(context, "Opportunities Page");
        CommonUtility.clearOneToolTip(context, "My Profile Summary");
        CommonUtility.setGlobalString(activity, "ToolTipCall", "true");
        startActivity(new Intent(activity, HomeActivity.class));
        overridePendingTransition(0,0);
        finish();
    }

    /**
     * First opt-out step: inflates dialog_layout_optout_message, fills in the title and msg, and
     * wires the cross and No to dismiss. Yes opens askForConfiramation and then dismisses this
     * dialog, so no request is sent from here. The activity and context parameters shadow the
     * fields of the same names.
     */
    public void askForDelete(Activity activity,
                             Context context,
                             String msg) {
        // Uses the platform android.app.AlertDialog rather than the AppCompat class imported at
        // the top of the file.
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View convertView = (View) inflater.inflate(R.layout.dialog_layout_optout_message, null);
        builder.setView(convertView);
        // The dialog is created before the buttons are looked up, so the listeners below can
        // capture it as a final local and dismiss it.
        final android.app.AlertDialog alertDialog = builder.create();
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView message = (TextView) convertView.findViewById(R.id.message);
        TextView no_btn = (TextView) convertView.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) convertView.findViewById(R.id.yes_btn);

        ImageView img_cross = (ImageView) convertView.findViewById(R.id.img_cross);

        title.setText("Wing.Studio");
        message.setText("" + msg);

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
                askForConfiramation(activity,
                        context,
                        "I confirm that my account and all data should be deleted.");
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets only the inflated layout's own background show.
        // getWindow() is called after create() and before show().
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so Back closes the dialog without sending anything.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Second opt-out step using the same layout. Its Yes checks connectivity and sends the optout
     * request as transaction 173, which getSuccessResponce handles. Because the parameters shadow
     * the fields, the listeners capture the caller's activity and context.
     */
    public void askForConfiramation(Activity activity,
                                    Context context,
                                    String msg) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View convertView = (View) inflater.inflate(R.layout.dialog_layout_optout_message, null);
        builder.setView(convertView);
        final android.app.AlertDialog alertDialog = builder.create();
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView message = (TextView) convertView.findViewById(R.id.message);
        TextView no_btn = (TextView) convertView.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) convertView.findViewById(R.id.yes_btn);

        ImageView img_cross = (ImageView) convertView.findViewById(R.id.img_cross);

        title.setText(getResources().getString(R.string.app_name));
        message.setText("" + msg);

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
                // When offline, the dialog still closes and a toast is shown; nothing is queued to
                // be sent later.
                networkConsumer = new NetworkConsumer(context);
                if (networkConsumer.isNetworkAvailable()) {
                    urlParameter = new HashMap<String, String>();
                    urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                    urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                    vollyApiActivity = null;
                    // The 173 ties this request to the second block in getSuccessResponce.
                    vollyApiActivity = new VollyApiActivity(context, MenuOptionListActivity.this, urlParameter, "optout", 173);
                    alertDialog.dismiss();
                } else {
                    alertDialog.dismiss();
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Follows the same pattern with dialog_layout_askfor_logout and a caller-supplied title. Yes
     * sends the logout request as transaction 23, matching the first block in getSuccessResponce.
     */
    public void logoutDialog(String title, Activity activity, Context context, String msg) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View convertView = (View) inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(convertView);
        final android.app.AlertDialog alertDialog = builder.create();
        TextView title_tv = (TextView) convertView.findViewById(R.id.title);
        TextView message = (TextView) convertView.findViewById(R.id.message);
        TextView no_btn = (TextView) convertView.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) convertView.findViewById(R.id.yes_btn);

        ImageView img_cross = (ImageView) convertView.findViewById(R.id.img_cross);

        title_tv.setText(title);
        message.setText("" + msg);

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
                networkConsumer = new NetworkConsumer(context);
                if (networkConsumer.isNetworkAvailable()) {
                    urlParameter = new HashMap<String, String>();
                    urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                    urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                    vollyApiActivity = null;
                    vollyApiActivity = new VollyApiActivity(context, MenuOptionListActivity.this, urlParameter, "logout", 23);
                    // Dismissed right after the request object is built; the screen changes only
                    // when the reply reaches getSuccessResponce.
                    alertDialog.dismiss();
                } else {
                    alertDialog.dismiss();
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
}
