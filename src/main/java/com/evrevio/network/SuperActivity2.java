/*
 * Base activity that gives screens a theme-aware status bar, one shared network helper and a few
 * common actions. onCreate reads the theme mode once. On Lollipop and later it paints the status
 * bar white with dark icons for mode 1, and black with light icons for any other mode, so
 * subclasses must call super.onCreate to get this. The NetworkConsumer built in the constructor
 * lasts as long as the activity and is returned by networkConsumerInstance. The toast, spacer
 * sizing, logout and connectivity helpers work independently of each other.
 */
package com.evrevio.network;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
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

import com.evrevio.Activity.SplashActivity;
import com.evrevio.Interface.JsonResponce;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;

public abstract class SuperActivity2 extends AppCompatActivity implements JsonResponce, View.OnClickListener {
    private UiModeManager uiModeManager;
    String theme_type = "";
    public Context _context;
    NetworkConsumer _networkcomsumer;
    int getThemeMode;

    public SuperActivity2() {
        // Built at construction, so every caller of networkConsumerInstance gets this same helper
        // for the activity's whole life.
        _networkcomsumer = new NetworkConsumer(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeMode = CommonUtility.themeMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only shows when system bar backgrounds are drawn and the
            // translucent status flag is cleared, so both flag changes must come first.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decor = getWindow().getDecorView();
            // Light theme gets dark status bar icons, dark theme gets light ones
            if (getThemeMode == 1) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().setStatusBarColor(getResources().getColor(R.color.black));
                // Masking out only the light-status-bar bit keeps every other visibility flag
                // already set on the decor view.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }
    }

    //--------Get NetworkConsumer Instance
    public NetworkConsumer networkConsumerInstance() {
        return this._networkcomsumer;
    }

    //---------common function whole project
    @SuppressLint("WrongConstant")
    public void showToast(String message) {
        // Prefixing an empty string makes a null message display as the text "null" instead of
        // failing.
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    public void showLog(String message) {
    }


    //-------Status bar Height
    public int getStatusBarHeight() {
        int result = 0;
        try {
            // Looks up the platform dimension by name; if it is absent the id is 0 and the result
            // stays 0, and any lookup exception also yields 0.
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
            // A returned 0 collapses the spacer view to no height.
            layoutParams.height = getStatusBarHeight();
            tvStatusBarView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logoutFromApp(Context context, String message) {
        showToast(message);
        // user_id is blanked before the full clear, then the splash screen starts in a new task
        // with the old one cleared, so Back cannot return to earlier screens.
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
        // getActiveNetworkInfo returns null when there is no default network, so that case reports
        // false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
