/*
 * Adds a hook to the plain API call. The inherited success path calls onReply before the listener,
 * and this class uses that call to save the banner link and fill the banner view. No progress
 * dialog is shown.
 */
package com.evrevio.ApiCalling;

import android.content.Context;
import android.widget.ImageView;

import com.evrevio.Utils.CommonUtility;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Not an Activity: the advertisement call. Besides handing the reply to the caller, it loads the
 * banner image into the given ImageView and stores the banner's link as advertisement_url, which a
 * click on the banner opens.
 */
public class VollyApiAdvertiesementActivity extends VollyApiActivity {

    private final Context context;
    private final ImageView banner;

    public VollyApiAdvertiesementActivity(Context context, Object listener, HashMap<String, String> params, String path,
                                          int requestCode, ImageView banner) {
        super(context, listener, params, path, requestCode, false);
        this.context = context;
        this.banner = banner;
    }

    @Override
    protected void onReply(JSONObject reply, int requestCode) {
        JSONObject details = reply.optJSONObject("details");
        if (reply.optString("status").equals("1") && details != null) {
            // Stored whenever status is "1", even as "" when the reply has no url, replacing any
            // earlier link.
            CommonUtility.setGlobalString(context, "advertisement_url", details.optString("url"));
            if (!details.optString("image").isEmpty()) {
                // Loaded only when the reply names an image; otherwise the banner keeps what it
                // already showed.
                Picasso.with(context).load(details.optString("image")).into(banner);
            }
        }
    }
}
