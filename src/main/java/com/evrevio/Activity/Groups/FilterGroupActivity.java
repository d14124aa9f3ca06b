/*
 * Lets the user pick Private or Public as a group filter and hands the choice back through static
 * Constant fields. onCreate restores the highlight from Constant.filter_privacy_name. Tapping
 * either option restyles both texts with Paris and records the pick in selectedOption. Apply
 * copies the pick into filter_privacy_name and maps it to filter_privacy_value, Private to "2" and
 * Public to "1", while Cancel clears both. Either button returns RESULT_OK with an empty Intent,
 * so the caller must reread the Constant fields.
 */
package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class FilterGroupActivity extends SuperActivity{
    Activity activity;
    Context context;

    private ImageView back_img;
    private TextView private_tv,public_tv;
    private RelativeLayout apply_rel,cancel_rel;
    private TextView privacy_name_tv,privacy_required;

    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Display names, also compared ignoring case with the stored filter name.
     */
    String PRIVATE = "Private", PUBLIC = "Public";

    /**
     * Pending choice, written to Constant only on Apply; the back button leaves the stored filter
     * untouched.
     */
    String selectedOption = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_group);
        activity = this;
        context = this;

        privacy_required = (TextView) findViewById(R.id.privacy_required);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        private_tv = (TextView) findViewById(R.id.private_tv);
        public_tv = (TextView) findViewById(R.id.public_tv);
        private_tv.setOnClickListener(this);
        public_tv.setOnClickListener(this);

        apply_rel = (RelativeLayout) findViewById(R.id.apply_rel);
        cancel_rel = (RelativeLayout) findViewById(R.id.cancel_rel);
        apply_rel.setOnClickListener(this);
        cancel_rel.setOnClickListener(this);

        // Any stored name other than Private, ignoring case, highlights Public.
        if (!(Constant.filter_privacy_name.equalsIgnoreCase(""))){
            selectedOption = Constant.filter_privacy_name;
            if (Constant.filter_privacy_name.equalsIgnoreCase("Private")){
                Paris.style(private_tv).apply(R.style.myButton);
                Paris.style(public_tv).apply(R.style.myTextWhiteDemi);
            }else{
                Paris.style(public_tv).apply(R.style.myButton);
                Paris.style(private_tv).apply(R.style.myTextWhiteDemi);
            }
        }else{
            selectedOption = "";
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.private_tv:
                Utils.hideKeyboard(activity);
                Paris.style(private_tv).apply(R.style.myButton);
                Paris.style(public_tv).apply(R.style.myTextWhiteDemi);
                selectedOption = PRIVATE;
                break;
            case R.id.public_tv:
                Utils.hideKeyboard(activity);
                Paris.style(public_tv).apply(R.style.myButton);
                Paris.style(private_tv).apply(R.style.myTextWhiteDemi);
                selectedOption = PUBLIC;
                break;
            case R.id.apply_rel:
                Utils.hideKeyboard(activity);
                Constant.filter_privacy_name = selectedOption;
                // With nothing picked, the name becomes empty while filter_privacy_value keeps its
                // earlier value.
                if (Constant.filter_privacy_name.equalsIgnoreCase("Private")){
                    Constant.filter_privacy_value = "2";
                }else if (Constant.filter_privacy_name.equalsIgnoreCase("Public")){
                    Constant.filter_privacy_value = "1";
                }
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.cancel_rel:
                Utils.hideKeyboard(activity);
                if (privacy_name_tv != null) privacy_name_tv.setText("");
                Constant.filter_privacy_name = "";
                Constant.filter_privacy_value = "";
                // Cancel also reports RESULT_OK, so the result code alone does not tell the caller
                // whether the filter was applied or cleared.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }
    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {

    }
    @Override
    public void getErrorResponce(String volleyError, int requestCode) {}
}
