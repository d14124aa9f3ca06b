/*
 * Base activity for contact-invite screens that adds message dialogs, ad SDK start-up and
 * contact-list observation to the status bar and network helpers. onCreate must run before either
 * observe method, because it creates the ContactViewModel they subscribe to. A subclass passes
 * itself to observeContactList or observeContactNewList. Each emitted batch is then filtered
 * against friendEmailArrayList_, may be gathered into contactListItems_, and is handed back
 * through that subclass's setContactData or fetchContactDataNext. fecthFlag, contactListItems_ and
 * contactListItemsNext_ are public state shared between this class and those subclasses, and
 * showToast messages appear in a dialog rather than a toast.
 */
package com.evrevio.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.evrevio.Activity.FriendListActivity;
import com.evrevio.Activity.InviteEndosmentListActivity;
import com.evrevio.Activity.Pages.PageInviteMembersActivity;
import com.evrevio.Activity.SkillFutureRatingListActivity;
import com.evrevio.Activity.SplashActivity;
import com.evrevio.Activity.invitelist.Contact;
import com.evrevio.Activity.invitelist.ContactViewModel;
import com.evrevio.Activity.invitelist.ContactViewModelfactory;
import com.evrevio.Activity.invitelist.Detail;
import com.evrevio.Activity.invitelist.InviteFriendsActivity;
import com.evrevio.Activity.invitelist.Resource;
import com.evrevio.Interface.JsonResponce;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperActivity3 extends AppCompatActivity implements JsonResponce, View.OnClickListener {

    public ContactViewModelfactory contactFactory;
    public ContactViewModel contactViewmodel_;
    /**
     * Created empty in the constructor, so it is never null; the observers append accepted batches
     * to it and subclasses read it when redrawing.
     */
    public ArrayList<Contact> contactListItems_;
    /**
     * Starts false and only the observers reset it to false. While it is set, the next non-empty
     * batch is appended and shown through setContactData, so one set consumes exactly one batch.
     */
    public boolean fecthFlag = false;
    /**
     * Replaced on every non-empty emission, so it holds only the latest filtered batch; it stays
     * null until the first batch arrives.
     */
    public ArrayList<Contact> contactListItemsNext_;
    NetworkConsumer _networkcomsumer;
    public Context _context;
    /**
     * Not assigned in this class; while it is null or empty, batches pass through unfiltered.
     */
    public ArrayList<Detail> friendEmailArrayList_;

    public SuperActivity3() {
        _networkcomsumer = new NetworkConsumer(this);
        contactListItems_ = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is initialised on every onCreate; its completion listener is empty, so
        // nothing here waits for it.
        mobileAdInitialize();
        if (Build.VERSION.SDK_INT >= 19) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars;
            // setStatusBarHeight can size a spacer to keep content below the status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        /* Initializing contact Viewmodel instance*/
        contactFactory = new ContactViewModelfactory(getApplication());
        // The view model is scoped to this activity, so the same instance and its lists survive
        // configuration changes; the factory is given the Application.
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
        // Hides any soft keyboard each time the activity resumes.
        Utils.hideKeyboard(this);
    }

    //--------Get NetworkConsumer Instance
    public NetworkConsumer networkConsumerInstance() {

        return this._networkcomsumer;
    }

    //---------common function whole project
    @SuppressLint("WrongConstant")
    public void showToast(String message) {
        // Routes the message to the non-finishing dialog, so it stays on screen until the user
        // dismisses it rather than timing out like a toast.
        showCommomDialogWithOutFinish(this, this, message);
    }

    public void showLog(String message) {
    }

    public void showCommomDialogWithOutFinish(Activity activity, Context mContext, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final TextView title;
        final TextView desc;
        final TextView ok_btn;

        // The layout is inflated without a parent because the dialog supplies its own container;
        // it must define the title, message and ok_btn views used below.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        title = (TextView) view.findViewById(R.id.title);
        desc = (TextView) view.findViewById(R.id.message);
        ok_btn = (TextView) view.findViewById(R.id.ok_btn);
        title.setText("" + mContext.getResources().getString(R.string.app_name));
        desc.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // A transparent window background leaves only the inflated layout's own shape visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // Back dismisses the dialog without running the OK listener.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    public void showCommomDialog(Activity activity, Context mContext, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final TextView title;
        final TextView desc;
        final TextView ok_btn;

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        title = (TextView) view.findViewById(R.id.title);
        desc = (TextView) view.findViewById(R.id.message);
        ok_btn = (TextView) view.findViewById(R.id.ok_btn);
        title.setText("" + mContext.getResources().getString(R.string.app_name));
        desc.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The activity is finished only from the OK button; cancelling with Back closes
                // the dialog but leaves the activity open.
                finish();
            }

        });


        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    //-------Status bar Height
    public int getStatusBarHeight() {
        int result = 0;
        try {
            // Returns 0 when the platform defines no status_bar_height dimension or the lookup
            // throws.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //-----------status bar height
    @SuppressLint("ValidFragment")
    public void setStatusBarHeight(TextView tvStatusBarView) {
        try {
            ViewGroup.LayoutParams layoutParams = tvStatusBarView.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            tvStatusBarView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logoutFromApp(Context context, String message) {
        // Unlike showToast in this class, logout shows a real long toast through the given
        // context's application context.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        CommonUtility.setGlobalString(context, "user_id", "");
        CommonUtility.clear(context);
        Intent loginPage = new Intent(context, SplashActivity.class);
        loginPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginPage);
        finish();

    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    // Maps a user type code to its label, "Linked" by default
    public String getUserType(String type) {
        // Any code other than "1" to "5", including an empty string, maps to "Linked"; a null type
        // throws.
        String label = "";
        // For example "4" returns "Manager" and "6" falls to the last branch.
        if (type.equalsIgnoreCase("1")) {
            label = "Linked";
        } else if (type.equalsIgnoreCase("2")) {
            label = "Mentor";
        } else if (type.equalsIgnoreCase("3")) {
            label = "Colleague";
        } else if (type.equalsIgnoreCase("4")) {
            label = "Manager";
        } else if (type.equalsIgnoreCase("5")) {
            label = "Teachers";
        } else {
            label = "Linked";
        }
        return label;
    }


    ///--------------------- contact Core Functions ------------------------------
    public void observeContactNewList(Activity act) {
        try {
            // Observed with this activity as lifecycle owner, so callbacks arrive only while it is
            // started. Each call registers a new observer, so two calls handle every batch twice.
            // If onCreate has not run, contactViewmodel_ is null and the exception is caught and
            // logged below.
            contactViewmodel_.getNewcontactsList1().observe(this, new Observer<Resource<List<Contact>>>() {
                @Override
                public void onChanged(Resource<List<Contact>> listResource) {
                    // The casts require every emitted Resource to be a Success whose value is an
                    // ArrayList of contacts.
                    Resource.Success<List<Contact>> success = (Resource.Success<List<Contact>>) listResource;
                    ArrayList<Contact> result = (ArrayList<Contact>) success.getValue();
                    // Null or empty results are ignored, leaving contactListItemsNext_ as it was
                    // after the previous batch.
                    if (result != null && result.size() > 0) {
                        contactListItemsNext_ = new ArrayList<>();
                        ArrayList<Contact> tempArrayList = new ArrayList<>();

                        tempArrayList.addAll(result);
                        CommonUtilsKt.showCustomLog("age Invite", "new Contact result" + contactListItems_.size(), 'e');
                        // Filter out contacts whose emails already belong to friends
                        if (friendEmailArrayList_ != null && friendEmailArrayList_.size() > 0) {
                            contactListItemsNext_.clear();
                            // The filtered list replaces the one just cleared; the null check
                            // below also covers a null return from this filter.
                            contactListItemsNext_ = new InviteFriendsActivity().checkEmailExistsList(tempArrayList, friendEmailArrayList_);
                        } else {
                            contactListItemsNext_.addAll(result);
                        }

                        if (contactListItemsNext_ != null && contactListItemsNext_.size() > 0) {
                            if (fecthFlag) {
                                fecthFlag = false;
                                contactListItems_.addAll(contactListItemsNext_);
                                CommonUtilsKt.showCustomLog("Till count", "${1}" + contactListItems_.size(), 'e');

                                // Only these four activity types are notified; for any other type
                                // the batch is appended with no callback.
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

                                // In this branch the batch is not added to contactListItems_; the
                                // subclass's fetchContactDataNext is called instead.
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
                                    // A count one below the total marks the final contact, e.g. 49
                                    // of 50; here that is only logged and no further batch is
                                    // requested.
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
     * Applies the same filtering as observeContactNewList but subscribes to getContactsList1, and
     * its handling depends on the activity type.
     */
    public void observeContactList(Activity act) {
        try {
            contactViewmodel_.getContactsList1().observe(this, new Observer<Resource<List<Contact>>>() {
                @Override
                public void onChanged(Resource<List<Contact>> listResource) {
                    Resource.Success<List<Contact>> success = (Resource.Success<List<Contact>>) listResource;
                    ArrayList<Contact> result = (ArrayList<Contact>) success.getValue();
                    if (result != null && result.size() > 0) {
                        contactListItemsNext_ = new ArrayList<>();
                        ArrayList<Contact> tempArrayList = new ArrayList<>();

                        tempArrayList.addAll(result);
                        CommonUtilsKt.showCustomLog("age Invite", "result" + contactListItems_.size(), 'e');

                        // Filter out contacts whose emails already belong to friends
                        if (friendEmailArrayList_ != null && friendEmailArrayList_.size() > 0) {
                            contactListItemsNext_.clear();
                            contactListItemsNext_ = new InviteFriendsActivity().checkEmailExistsList(tempArrayList, friendEmailArrayList_);
                        } else {
                            contactListItemsNext_.addAll(result);
                        }

                        if (contactListItemsNext_ != null && contactListItemsNext_.size() > 0) {
                            // Only FriendListActivity appends batches here.
                            // InviteEndosmentListActivity and SkillFutureRatingListActivity are
                            // told to redraw without appending, and PageInviteMembersActivity gets
                            // no call.
                            if (act instanceof FriendListActivity) {
                                if (fecthFlag) {
                                    fecthFlag = false;
                                    contactListItems_.addAll(contactListItemsNext_);
                                    ((FriendListActivity) act).setContactData();

                                } else {

                                    try {
                                        // The batch is appended even without fecthFlag, so
                                        // contactListItems_ grows on every emission of this loop.
                                        contactListItems_.addAll(contactListItemsNext_);
                                        ((FriendListActivity)act).fetchContactDataNext();
                                        // Keep fetching batches until the last contact is reached
                                        if (contactViewmodel_.get_tempCount()== contactViewmodel_.get_totalContacts()-1) {
                                            CommonUtilsKt.showCustomLog("entered Last", "LASTlAST", 'e');
                                        } else {
                                            CommonUtilsKt.showCustomLog("Continue", "ContinueContinueContinueContinue", 'e');
                                            // The next batch is requested unless the count has
                                            // reached the last index; with 50 contacts, a
                                            // get_tempCount() of 49 stops the requests.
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
            CommonUtilsKt.showCustomLog("observeContactList", "Exception" + e.toString(), 'e');

        }
    }
}
