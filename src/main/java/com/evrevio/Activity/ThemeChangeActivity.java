/*
 * Lets the user switch between forced dark and forced light mode with one switch, and remembers
 * the choice in the stored "theme" string. The stored value is the night-mode constant written as
 * a decimal string. On opening, the screen compares it with the same string form of MODE_NIGHT_YES
 * to set the switch.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import org.json.JSONObject;

public class ThemeChangeActivity extends SuperActivity {
    Activity activity;
    Context context;
    SwitchCompat theme_change_switch;
    private TextView no_off_message_tv;
    private ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_change);
        activity = this;
        context = this;

        no_off_message_tv = findViewById(R.id.no_off_message_tv);
        theme_change_switch = findViewById(R.id.theme_change_switch);
        back_img = findViewById(R.id.back_img);

        back_img.setOnClickListener(this);

        // The checked state is set before the listener is attached, so restoring it neither
        // reapplies a mode nor rewrites the stored value. A missing or other stored value leaves
        // the switch off.
        if (CommonUtility.getGlobalString(activity, "theme").equalsIgnoreCase("" + AppCompatDelegate.MODE_NIGHT_YES)) {
            theme_change_switch.setChecked(true);
        } else {
            theme_change_switch.setChecked(false);
        }

        theme_change_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads getDefaultNightMode back right after setting it, so the saved string is
                // exactly the MODE_NIGHT_YES or MODE_NIGHT_NO value that the check on opening
                // compares against.
                if (isChecked) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    CommonUtility.setGlobalString(context, "theme", "" + AppCompatDelegate.getDefaultNightMode());
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    CommonUtility.setGlobalString(context, "theme", "" + AppCompatDelegate.getDefaultNightMode());
                }
            }
        });
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {

    }

    @Override
    public void getErrorResponce(String response, int requestCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Back hides the keyboard and closes the screen; the theme is already applied and
            // stored by the switch listener.
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

        }
    }
}
