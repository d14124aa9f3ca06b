/*
 * Screen that shows the text saved under the global key "description" and, on leaving, stores
 * "yes" under the global key "resume". It sends no network requests, so its two response callbacks
 * have nothing to handle.
 */
package com.evrevio.Opportunities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import org.json.JSONObject;

public class ShowOpportunitiesDescriptionActivity extends SuperActivity {
    Activity activity;
    private ImageView back_img;
    Context context;
    private TextView description_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_opportunities_description);
        activity = this;
        context = this;
        this.back_img = (ImageView) findViewById(R.id.back_img);
        this.back_img.setOnClickListener(this);
        this.description_tv = (TextView) findViewById(R.id.description_tv);
        this.description_tv.setText(CommonUtility.getGlobalString(this.activity, "description"));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back_img) {
            Utils.hideKeyboard(this.activity);
            // Both exits, the back icon here and the system back below, write the same "resume"
            // flag as the screen closes.
            CommonUtility.setGlobalString(this.activity, "resume", "yes");
            finish();
        }
    }

    public void getErrorResponce(String str, int i) {

    }

    public void getSuccessResponce(JSONObject jSONObject, int i) {

    }

    /**
     * System back closes the screen and still records the resume flag.
     */
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.setGlobalString(this.activity, "resume", "yes");
    }
}
