/*
 * Fires background API calls and handles their replies itself. executeNetworkCall passes this
 * object to VollyApiActivity as the listener, with no progress dialog. A successful reply that
 * carries a tip opens the tip screen.
 */
package com.evrevio.ApiCalling;

import android.content.Context;
import android.content.Intent;

import com.evrevio.Activity.TransparentDialogActivity;
import com.evrevio.Interface.JsonResponce;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Not an Activity: runs the periodic calls (get-tips) without a progress dialog and handles their
 * replies itself. A tip in the reply opens TransparentDialogActivity with its HTML text, unless a
 * tip is already showing.
 */
public class RegularUpdateVollyApiActivity implements JsonResponce {

    private final Context context;

    public RegularUpdateVollyApiActivity(Context context) {
        this.context = context;
    }

    public void executeNetworkCall(HashMap<String, String> params, String path, int requestCode) {
        new VollyApiActivity(context, this, params, path, requestCode, false);
    }

    @Override
    public void getSuccessResponce(JSONObject response, int responseCode) {
        JSONObject details = response.optJSONObject("details");
        // All four conditions must hold. Any other reply, whatever its request code, is ignored.
        if (response.optString("status").equals("1") && details != null
                && !details.optString("tip_description").isEmpty() && !TransparentDialogActivity.active) {
            Intent intent = new Intent(context, TransparentDialogActivity.class);
            intent.putExtra("tip_description", details.optString("tip_description"));
            // The context need not be an Activity, and Android requires a new task when an
            // activity is started from outside one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void getErrorResponce(String error, int responseCode) {
    }
}
