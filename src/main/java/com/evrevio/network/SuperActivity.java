/*
 * Base activity for the app's screens: on creation it starts the mobile ads SDK, colors the status
 * bar from the stored theme mode and obtains a ContactViewModel scoped to this activity.
 * Subclasses then share its helpers for message dialogs, status-bar sizing, logout, banner ads,
 * connectivity checks and relation labels. Contact paging runs through the public fields: the two
 * observe methods filter each batch from the view model against friendEmailArrayList_, add it to
 * contactListItems_ and call back into the concrete activity, with fecthFlag marking a first
 * batch. Either observe method must be called after onCreate, since both use contactViewmodel_.
 */
package com.evrevio.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.evrevio.Activity.FriendListActivity;
import com.evrevio.Activity.InviteEndosmentListActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity;
import com.evrevio.Activity.Pages.PageInviteMembersActivity;
import com.evrevio.Activity.SkillFutureRatingListActivity;
import com.evrevio.Activity.SplashActivity;
import com.evrevio.Activity.invitelist.Contact;
import com.evrevio.Activity.invitelist.ContactViewModel;
import com.evrevio.Activity.invitelist.ContactViewModelfactory;
import com.evrevio.Activity.invitelist.Detail;
import com.evrevio.Activity.invitelist.InviteFriendsActivity;
import com.evrevio.Activity.invitelist.Resource;
import com.evrevio.ApiCalling.VollyApiAdvertiesementActivity;
import com.evrevio.Interface.JsonResponce;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete subclasses must supply any JsonResponce and View.OnClickListener methods that this
 * class leaves abstract.
 */
public abstract class SuperActivity extends AppCompatActivity implements JsonResponce, View.OnClickListener {

    /**
     * Accumulates contacts across batches; it starts empty and is only ever appended to here,
     * never cleared.
     */
    public ArrayList<Contact> contactListItems_ = new ArrayList<>();
    /**
     * Set by subclasses; while null or empty, batches are copied through unfiltered.
     */
    public ArrayList<Detail> friendEmailArrayList_;
    /**
     * Replaced with a new list on every batch the observers receive, so it only ever holds the
     * latest batch.
     */
    public ArrayList<Contact> contactListItemsNext_;
    public ContactViewModelfactory contactFactory;
    public ContactViewModel contactViewmodel_;
    public Context _context;
    NetworkConsumer _networkcomsumer;
    String theme_type = "";
    /**
     * When true, the next non-empty batch is treated as the first one: it is appended,
     * setContactData is called and the flag is cleared.
     */
    public boolean fecthFlag = false;
    int getThemeMode;
    private UiModeManager uiModeManager;

    public SuperActivity() {
        // The NetworkConsumer only stores the activity here; its isNetworkAvailable looks up the
        // system service later, so call it only once the activity has been created.
        _networkcomsumer = new NetworkConsumer(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate of every subclass; the completion callback ignores the status.
        mobileAdInitialize();

        getThemeMode = CommonUtility.themeMode(this);
        // Below API 21 the status bar is left as the theme defines it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the translucent status flag is off, hence these two calls first.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View decor = getWindow().getDecorView();

            // Theme mode 1 gets a white bar with the light-status-bar flag so its icons draw dark;
            // any other value gets a black bar with that flag cleared. The OR and AND-NOT keep
            // every other system UI flag as it was.
            if (getThemeMode == 1) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().setStatusBarColor(getResources().getColor(R.color.black));
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }

        contactFactory = new ContactViewModelfactory(getApplication());
        // ViewModelProviders returns the same ContactViewModel for this activity across
        // configuration changes, built through the factory only the first time.
        contactViewmodel_ = ViewModelProviders.of(this, contactFactory).get(ContactViewModel.class);
    }

    private void mobileAdInitialize() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any soft keyboard every time a screen in this hierarchy comes to the front.
        Utils.hideKeyboard(SuperActivity.this);
    }


    public NetworkConsumer networkConsumerInstance() {
        return _networkcomsumer;
    }

    /**
     * show message in a dialog
     *
     * @param message : message
     */
    public void showToast(String message) {
        // Shows the common message dialog rather than a Toast, and does not finish the activity.
        showCommomDialogWithOutFinish(this, this, message);
    }

    public void showCommomDialogWithOutFinish(final Activity activity, final Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        // All three dialog helpers inflate the same layout and fill title, message and OK button
        // the same way; they differ only in what OK does.
        final View dialogView = inflater.inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        final TextView msg = (TextView) dialogView.findViewById(R.id.message);
        TextView ok_btn = (TextView) dialogView.findViewById(R.id.ok_btn);
        title.setText("" + context.getResources().getString(R.string.app_name));
        // Concatenating with "" means a null message shows as the text "null" instead of failing.
        msg.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // The transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back dismisses the dialog without running the OK handler, so the finishing and
        // navigating helpers below do nothing in that case.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Same dialog, but OK also finishes this activity; the activity argument is only used for its
     * layout inflater.
     */
    public void showCommomDialog(final Activity activity, final Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        final TextView msg = (TextView) dialogView.findViewById(R.id.message);
        TextView ok_btn = (TextView) dialogView.findViewById(R.id.ok_btn);
        title.setText("" + context.getResources().getString(R.string.app_name));
        msg.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * On OK, records apply_success as yes, then picks the next screen from the post_work_apply
     * preference: yes opens the page jobs list and also sets applied_job_done, anything else opens
     * the work opportunities list.
     */
    public void showCommomDialogIntent(final Activity activity, final Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        final TextView msg = (TextView) dialogView.findViewById(R.id.message);
        TextView ok_btn = (TextView) dialogView.findViewById(R.id.ok_btn);
        title.setText("" + context.getResources().getString(R.string.app_name));
        msg.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                CommonUtility.setGlobalString(activity, "apply_success", "yes");
                // The stored post_work_apply value must not be null, because equalsIgnoreCase is
                // called on it.
                if (CommonUtility.getGlobalString(activity, "post_work_apply").equalsIgnoreCase("yes")) {
                    CommonUtility.setGlobalString(activity, "applied_job_done", "yes");
                    Intent i = new Intent(activity, PageAddJobsListActivity.class);
                    startActivity(i);
                    // Zero animation resources switch screens with no transition before this
                    // activity finishes.
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    Intent i = new Intent(activity, WorkOpportunitiesActivity.class);
                    startActivity(i);
                    overridePendingTransition(0, 0);
                    finish();
                }

            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * Looks up the platform's status_bar_height dimension by name; returns 0 if the resource is
     * not found or the lookup throws.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Turns the given view into a spacer as tall as the status bar; a view without layout params
     * throws inside the try and is left unchanged.
     */
    public void setStatusBarHeight(TextView statusBarHeight) {
        try {
            ViewGroup.LayoutParams params = statusBarHeight.getLayoutParams();
            params.height = getStatusBarHeight();
            statusBarHeight.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logoutFromApp(Context context, String message) {
        // The application context keeps the toast on screen after this activity finishes below.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        CommonUtility.setGlobalString(context, "user_id", "");
        // user_id is blanked first, then CommonUtility.clear runs on the stored preferences.
        CommonUtility.clear(context);
        Intent i = new Intent(context, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the splash screen
        // becomes the only one and back cannot return to a signed-in screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();

    }

    /**
     * The body is empty, so calls write nothing.
     */
    public void showLog(String msg) {
    }


    /************************************************************************************************************************/
    /*                          Advertisement
     /************************************************************************************************************************/

    public void advertisementAPI(Context context, ImageView ivBanner) {
        // user_id gets a "" prefix, so a missing value is sent as "null"; the token and country id
        // are passed as stored.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
        params.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
        params.put("country_id", CommonUtility.getGlobalString(this, "country_id"));
        // Builds the request with this activity as the JsonResponce receiver and the banner view;
        // 21 and "advertisement" are passed through as given.
        new VollyApiAdvertiesementActivity(context, this, params, "advertisement", 21, ivBanner);
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from preferences on each click, not when the listener is set,
                // and only values containing "http" are opened with an ACTION_VIEW intent.
                String url = CommonUtility.getGlobalString(context, "advertisement_url");
                if (url != null && url.contains("http")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }
            }
        });
    }


    /**
     * Stricter than NetworkConsumer.isNetworkAvailable: a network that is still connecting gives
     * false here but true there.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Maps relation codes to labels, e.g. "3" gives "Colleague"; "1" and any unknown code give
     * "Linked". A null type throws, since equalsIgnoreCase is called on it.
     */
    public String getUserType(String type) {
        if (type.equalsIgnoreCase("1"))
            return "Linked";
        else if (type.equalsIgnoreCase("2"))
            return "Mentor";
        else if (type.equalsIgnoreCase("3"))
            return "Colleague";
        else if (type.equalsIgnoreCase("4"))
            return "Manager";
        else if (type.equalsIgnoreCase("5"))
            return "Teachers";
        else
            return "Linked";

    }

    /**
     * Observes the view model's new-contacts list with this activity as lifecycle owner, so
     * batches are delivered only while it is started.
     */
    public void observeContactNewList(final Activity act) {
        try {
            contactViewmodel_.getNewcontactsList1().observe(this, new Observer<Resource<List<Contact>>>() {
                @Override
                public void onChanged(@Nullable Resource<List<Contact>> listResource) {

                    // The delivered value must be a Resource.Success holding an ArrayList, or
                    // these casts throw inside onChanged.
                    Resource.Success success = (Resource.Success<List<Contact>>) listResource;
                    ArrayList<Contact> result = (ArrayList<Contact>) success.getValue();
                    // A null or empty batch is ignored entirely and no callback reaches the
                    // activity.
                    if (result != null && result.size() > 0) {
                        contactListItemsNext_ = new ArrayList<>();
                        // A copy of the batch is handed to the filter, so the observed list itself
                        // is not passed to it.
                        ArrayList<Contact> tempList = new ArrayList<>();
                        tempList.addAll(result);

                        CommonUtilsKt.showCustomLog("age Invite", "new Contact result" + contactListItems_.size(), 'e');

                        if (friendEmailArrayList_ != null && friendEmailArrayList_.size() > 0) {
                            contactListItemsNext_.clear();
                            // A new InviteFriendsActivity instance is created only to call
                            // checkEmailExistsList with the batch and the friend emails.
                            contactListItemsNext_ = new InviteFriendsActivity().checkEmailExistsList(tempList, friendEmailArrayList_);
                        } else {
                            contactListItemsNext_.addAll(result);
                        }

                        // If filtering leaves nothing, this batch produces no callback at all.
                        if (contactListItemsNext_ != null && contactListItemsNext_.size() > 0) {
                            // First batch: add it to the list and show it
                            if (fecthFlag) {
                                fecthFlag = false;
                                contactListItems_.addAll(contactListItemsNext_);
                                CommonUtilsKt.showCustomLog("Till count", "${1}" + contactListItems_.size(), 'e');

                                // Dispatches by concrete type; an activity of any other type
                                // receives the batch without a callback.
                                if (act instanceof FriendListActivity) {
                                    ((FriendListActivity) act).setContactData();
                                } else if (act instanceof SkillFutureRatingListActivity) {
                                    ((SkillFutureRatingListActivity) act).setContactData();
                                } else if (act instanceof InviteEndosmentListActivity) {
                                    ((InviteEndosmentListActivity) act).setContactData();
                                } else if (act instanceof PageInviteMembersActivity) {
                                    ((PageInviteMembersActivity) act).setContactData();
                                }
                            } else {
                                try {
                                    CommonUtilsKt.showCustomLog("Till count", "${2}" + contactListItems_.size(), 'e');

                                    if (act instanceof FriendListActivity) {
                                        ((FriendListActivity) act).fetchContactDataNext();
                                    } else if (act instanceof SkillFutureRatingListActivity) {
                                        ((SkillFutureRatingListActivity) act).fetchContactDataNext();
                                    } else if (act instanceof InviteEndosmentListActivity) {
                                        ((InviteEndosmentListActivity) act).fetchContactDataNext();
                                    } else if (act instanceof PageInviteMembersActivity) {
                                        ((PageInviteMembersActivity) act).fetchContactDataNext();
                                    }
                                    // Matches when tempCount is one below totalContacts, e.g. 4 of
                                    // 5, and only logs; this method never requests the next batch
                                    // itself.
                                    if (contactViewmodel_.get_tempCount() == contactViewmodel_.get_totalContacts() - 1) {
                                        CommonUtilsKt.showCustomLog("entered Last", "LASTlAST", 'e');
                                    }
                                } catch (Exception e) {
                                    CommonUtilsKt.showCustomLog("Exception e", "Recyclerview Exp " + e.toString(), 'e');
                                }
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            CommonUtilsKt.showCustomLog("observeContactList", "Exception" + e.toString(), 'e');
        }
    }


    /**
     * Observes the view model's full contact list. Only FriendListActivity gets paging: a batch
     * arriving while fecthFlag is set is appended with setContactData, later ones are appended and
     * the next fetch is requested. The endorsement and skill rating screens get setContactData for
     * each batch without it being appended, and other activities get nothing.
     */
    public void observeContactList(final Activity act) {
        try {
            contactViewmodel_.getContactsList1().observe(this, new Observer<Resource<List<Contact>>>() {
                @Override
                public void onChanged(@Nullable Resource<List<Contact>> listResource) {

                    Resource.Success success = (Resource.Success<List<Contact>>) listResource;
                    ArrayList<Contact> result = (ArrayList<Contact>) success.getValue();
                    if (result != null && result.size() > 0) {
                        contactListItemsNext_ = new ArrayList<>();
                        ArrayList<Contact> tempList = new ArrayList<>();
                        tempList.addAll(result);

                        CommonUtilsKt.showCustomLog("age Invite", "result" + contactListItems_.size(), 'e');

                        if (friendEmailArrayList_ != null && friendEmailArrayList_.size() > 0) {
                            contactListItemsNext_.clear();
                            contactListItemsNext_ = new InviteFriendsActivity().checkEmailExistsList(tempList, friendEmailArrayList_);
                        } else {
                            contactListItemsNext_.addAll(result);
                        }

                        if (contactListItemsNext_ != null && contactListItemsNext_.size() > 0) {
                            if (act instanceof FriendListActivity) {
                                if (fecthFlag) {
                                    fecthFlag = false;
                                    contactListItems_.addAll(contactListItemsNext_);
                                    ((FriendListActivity) act).setContactData();
                                } else {
                                    try {
                                        // Later batches are appended before the callback, unlike
                                        // in observeContactNewList.
                                        contactListItems_.addAll(contactListItemsNext_);
                                        ((FriendListActivity) act).fetchContactDataNext();
                                        // Keep fetching until the last contact batch has been loaded
                                        if (contactViewmodel_.get_tempCount() == contactViewmodel_.get_totalContacts() - 1) {
                                            CommonUtilsKt.showCustomLog("entered Last", "LASTlAST", 'e');
                                        } else {
                                            CommonUtilsKt.showCustomLog("Continue", "ContinueContinueContinueContinue", 'e');
                                            contactViewmodel_.fetchContactsNext(false);
                                        }

                                    } catch (Exception e) {
                                        CommonUtilsKt.showCustomLog("Exception e", "Recyclerview Exp " + e.toString(), 'e');
                                    }
                                }
                            } else if (act instanceof InviteEndosmentListActivity) {
                                ((InviteEndosmentListActivity) act).setContactData();
                            } else if (act instanceof SkillFutureRatingListActivity) {
                                ((SkillFutureRatingListActivity) act).setContactData();
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while registering the observer reach this catch; exceptions
            // during later delivery happen inside onChanged, outside this try.
            CommonUtilsKt.showCustomLog("observeContactList", "Exception" + e.toString(), 'e');
        }
    }
}
