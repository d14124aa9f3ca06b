/*
 * Shows what a posted job costs and lets the user pay for it, reading the amount and the job id
 * from static Constant fields that must be set before the screen opens. Payment takes place in a
 * separate screen launched for a result. onActivityResult and getSuccessResponce then decide
 * whether the pay panel or the view-job panel is shown.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class PayNowActivity extends SuperActivity {
    private Activity activity;
    private Context context;
    private TextView pay_amount_tv, view_job_tv, pay_now_tv;
    private LinearLayout view_job_lin,pay_now_lin;


    private ImageView back_img;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;

    /**
     * Request code matched in onActivityResult; it belongs to this screen alone, even though
     * PRE_SCREEN1 in the add-details screen has the same value.
     */
    int PAYMENT_SCREEN = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_now);
        activity = this;
        context = this;
        pay_amount_tv = (TextView) findViewById(R.id.pay_amount_tv);
        view_job_tv = (TextView) findViewById(R.id.view_job_tv);
        view_job_lin = (LinearLayout) findViewById(R.id.view_job_lin);
        pay_now_lin = (LinearLayout) findViewById(R.id.pay_now_lin);
        // The amount is shown as stored with a currency suffix, e.g. "25" reads "25 USD".
        pay_amount_tv.setText(Constant.job_payable_amount + " USD");

        pay_now_tv = (TextView) findViewById(R.id.pay_now_tv);

        back_img = (ImageView) findViewById(R.id.back_img);
        pay_now_tv.setOnClickListener(this);
        view_job_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.pay_now_tv:
                Utils.hideKeyboard(activity);

                // Pay now opens the payment page; once it reports the payment, submit-job is sent
                // for Constant.page_job_id, and its success swaps the pay panel for the view-job
                // panel.
                startActivityForResult(new Intent(activity, CompletePaymentActivity.class), PAYMENT_SCREEN);



                break;
            // View job just closes this screen; its panel appears only after submit-job succeeds.
            case R.id.view_job_tv:
                Utils.hideKeyboard(activity);
                finish();
                break;

        }
    }

    /**
     * Uses Constant.page_job_id, which PageAddJobsDetailsActivity stores from the add-edit-job
     * reply, and request code 142, which getSuccessResponce matches.
     */
    public void submitJobApi(boolean isLoader) {
        if (CommonUtility.isNetworkAvailable(context) == true) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("job_id", Constant.page_job_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PayNowActivity.this, urlParameter, "submit-job", 142, isLoader);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a PAYMENT_SCREEN result that has data. Success submits the job, whose reply
        // shows the view-job panel, and failure shows the pay panel again. Any other extra leaves
        // both panels as they were.
        if ((requestCode == PAYMENT_SCREEN)&& data!=null) {
            // Success is tested first, so an intent carrying both extras counts as paid.
            String payment_success = CommonUtility.checkString(data.getStringExtra("Payment_success"));
            String payment_failed = CommonUtility.checkString(data.getStringExtra("Payment_failed"));

            if(payment_success.equalsIgnoreCase("PaymentSuccess")){
                // Sent with isLoader false.
                submitJobApi(false);
            }else if(payment_failed.equalsIgnoreCase("PaymentFailed")){
                view_job_lin.setVisibility(View.GONE);
                pay_now_lin.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void getSuccessResponce(JSONObject jObj, int RequestCode) {
        try {
            String message = jObj.optString("msg");

            switch (RequestCode) {
                case 142:
                    // Status "1" means the job was submitted; status "4" signs the user out, and
                    // any other status only shows the server message.
                    if (jObj.optString("status").equalsIgnoreCase("1")) {
                        pay_now_lin.setVisibility(View.GONE);
                        view_job_lin.setVisibility(View.VISIBLE);

                    } else if (jObj.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);

                    } else {
                        showToast(message);

                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Failed submit-job requests are ignored here, so the panels stay as they were and no message
     * is shown.
     */
    @Override
    public void getErrorResponce(String response, int RequestCode) {

    }
}
