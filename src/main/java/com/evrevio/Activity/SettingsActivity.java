/*
 * Settings menu screen in which each row opens its own editing or options screen, with transition
 * animations turned off via overridePendingTransition(0,0). All navigation runs through onClick,
 * and every case starts by hiding the keyboard; the back icon finishes this activity. Before the
 * education list opens, the global "qualification_id" is reset to an empty string. The language
 * row only hides the keyboard, and the API callbacks are empty because this screen sends no
 * requests.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevio.Activity.chat.ChatOptionActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import org.json.JSONObject;

public class SettingsActivity extends SuperActivity {
    Activity activity;
    Context context;
    private ImageView back_img;
    /**
     * Menu rows; each one is bound in onCreate and routed by its view id in onClick.
     */
    private TextView my_work_tv,general_profile_tv, demographic_tv, education_tv, password_tv,messaging_tv,notification_tv,privacy_tv;
    private TextView chat_tv, language_tv, theme_tv;
    /**
     * Binds every row and the back icon to this activity's onClick. A row that is not registered
     * here would do nothing when tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        activity=this;
        context=this;
        back_img=(ImageView)findViewById(R.id.back_img);

        general_profile_tv=(TextView)findViewById(R.id.general_profile_tv);
        demographic_tv=(TextView)findViewById(R.id.demographic_tv);
        education_tv=(TextView)findViewById(R.id.education_tv);
        my_work_tv=(TextView)findViewById(R.id.my_work_tv);
        password_tv=(TextView)findViewById(R.id.password_tv);
        messaging_tv=(TextView)findViewById(R.id.messaging_tv);
        notification_tv=(TextView)findViewById(R.id.notification_tv);
        privacy_tv=(TextView)findViewById(R.id.privacy_tv);

        language_tv=(TextView)findViewById(R.id.language_tv);
        chat_tv=(TextView)findViewById(R.id.chat_tv);
        theme_tv=(TextView)findViewById(R.id.theme_tv);
        back_img.setOnClickListener(this);

        general_profile_tv.setOnClickListener(this);
        demographic_tv.setOnClickListener(this);
        education_tv.setOnClickListener(this);
        my_work_tv.setOnClickListener(this);
        password_tv.setOnClickListener(this);
        messaging_tv.setOnClickListener(this);
        notification_tv.setOnClickListener(this);
        privacy_tv.setOnClickListener(this);

        language_tv.setOnClickListener(this);
        chat_tv.setOnClickListener(this);
        theme_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Closes this screen directly with finish() instead of going through
                // onBackPressed.
                finish();
                break;

            case R.id.general_profile_tv:
                Utils.hideKeyboard(activity);
                Intent ig=new Intent(activity, EditGeneralProfileActivity.class);
                startActivity(ig);
                // Zero enter and exit animations, so the new screen appears with no transition;
                // every navigation case below does the same.
                overridePendingTransition(0,0);
                break;

            case R.id.demographic_tv:
                Utils.hideKeyboard(activity);
                Intent id=new Intent(activity, EditDemographicActivity.class);
                startActivity(id);
                overridePendingTransition(0,0);
                break;
            case R.id.education_tv:
                Utils.hideKeyboard(activity);
                // Resets the global "qualification_id" to empty before the education list starts,
                // so any value stored earlier is gone by the time that screen opens.
                CommonUtility.setGlobalString(activity,"qualification_id","");
                Intent ie=new Intent(activity, EditEducationListActivity.class);
                startActivity(ie);
                overridePendingTransition(0,0);
                break;
            case R.id.my_work_tv:
                Utils.hideKeyboard(activity);
                Intent iw=new Intent(activity, EditMyWorkListActivity.class);
                startActivity(iw);
                overridePendingTransition(0,0);
                break;
            case R.id.password_tv:
                Utils.hideKeyboard(activity);
                Intent ip=new Intent(activity, EditPasswordActivity.class);
                startActivity(ip);
                overridePendingTransition(0,0);
                break;
            case R.id.messaging_tv:
                Utils.hideKeyboard(activity);
                Intent im=new Intent(activity, MessagingOptionActivity.class);
                startActivity(im);
                overridePendingTransition(0,0);
                break;
            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                Intent in=new Intent(activity, NotificationListActivity.class);
                startActivity(in);
                overridePendingTransition(0,0);
                break;
            case R.id.privacy_tv:
                Utils.hideKeyboard(activity);
                Intent ipr=new Intent(activity, PrivacyPolicyListActivity.class);
                startActivity(ipr);
                overridePendingTransition(0,0);
                break;
            // Opens no screen; tapping this row only hides the keyboard.
            case R.id.language_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.chat_tv:
                Utils.hideKeyboard(activity);
                Intent ic=new Intent(activity, ChatOptionActivity.class);
                startActivity(ic);
                overridePendingTransition(0,0);
                break;
            case R.id.theme_tv:
                Utils.hideKeyboard(activity);
                Intent it=new Intent(activity, ThemeChangeActivity.class);
                startActivity(it);
                overridePendingTransition(0,0);
                break;
        }
    }

    /**
     * Both callbacks are left empty because onCreate and onClick start no requests.
     */
    @Override
    public void getErrorResponce(String msg, int apiCount) {

    }

    @Override
    public void getSuccessResponce(JSONObject response, int apiCount) {

    }
}
