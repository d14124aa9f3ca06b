/*
 * Each constructor call starts one POST. It picks the host from the path, rewrites the origin
 * through serverUrl and queues a form request on one shared Volley queue. On reply it closes its
 * own progress dialog, parses the JSON, lets onReply see the result and then calls the listener.
 * The queue and its application context are static and shared by every instance, while each
 * instance owns its own dialog.
 */
package com.evrevio.ApiCalling;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evrevio.Interface.JsonResponce;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Not an Activity: the helper every screen uses to call the API. It posts the parameters as a form
 * to the server and hands the JSON reply to getSuccessResponce(reply, requestCode) of the listener,
 * or the error text to getErrorResponce(error, requestCode). Paths that start with "/api/v1/" belong
 * to the chat server, the others to the main API. While a request runs, a progress dialog shows
 * unless the caller passes false.
 */
public class VollyApiActivity {

    /**
     * JVM system property naming the server origin (e.g. http://127.0.0.1:8080). When it is set, the
     * API, uploads and the chat socket go there instead of the hosts that the code names.
     */
    public static final String SERVER_SETTING = "evrevio.server";

    /**
     * Shared by every instance and subclass, and created lazily by queue().
     */
    private static RequestQueue requestQueue;
    private static Context queueContext;

    /**
     * Null when no dialog was shown, and again after dismissDialog.
     */
    private ProgressDialog progressDialog;

    public VollyApiActivity(Context context, Object listener, HashMap<String, String> params, String path, int requestCode) {
        this(context, listener, params, path, requestCode, true);
    }

    /**
     * The listener is the screen (or fragment) that implements JsonResponce; some screens pass it
     * typed as their Activity.
     */
    public VollyApiActivity(Context context, Object listener, final HashMap<String, String> params, String path,
                            final int requestCode, boolean showProgress) {
        // Cast before anything else, so a listener that does not implement JsonResponce fails with
        // ClassCastException before a dialog shows or a request is sent.
        final JsonResponce responce = (JsonResponce) listener;
        if (showProgress) {
            showDialog(context, false);
        }
        // Example: the path "/api/v1/x" goes to the chat server URL and "/x" goes to the main
        // domain; serverUrl may then swap the origin.
        String url = serverUrl(path.startsWith("/api/v1/") ? ApiConstants.CHAT_SERVER_URL + path
                : ApiConstants.DOMAIN_NAME + path);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String reply) {
                // Closed first, so the dialog also goes away when the reply is not JSON.
                dismissDialog();
                JSONObject json;
                try {
                    json = new JSONObject(reply);
                } catch (JSONException e) {
                    // A reply that is not a JSON object reaches the listener as an error with the
                    // SERVER_ERROR text, and onReply is not called.
                    responce.getErrorResponce(ApiConstants.SERVER_ERROR, requestCode);
                    return;
                }
                // Subclass handling runs before the listener, so any state it stores is already in
                // place when the listener reacts.
                onReply(json, requestCode);
                responce.getSuccessResponce(json, requestCode);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissDialog();
                // The error's string form is passed on, together with the request code the caller
                // sent.
                responce.getErrorResponce(String.valueOf(error), requestCode);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the caller's own map, which Volley form-encodes when it builds the body.
                return params;
            }
        };
        // Uses a 30000 ms timeout and zero retries, so the POST is sent once and a timeout reaches
        // getErrorResponce instead of being repeated.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // The request is queued from inside the constructor, and the callbacks hold this object
        // until the reply arrives.
        queue(context).add(request);
    }

    /**
     * A bare progress dialog, dismissed by the caller with dismissDialog().
     */
    public VollyApiActivity(Activity activity, boolean cancelable) {
        showDialog(activity, cancelable);
    }

    /**
     * Called with each parsed reply before the listener sees it; subclasses handle replies of their own.
     */
    protected void onReply(JSONObject reply, int requestCode) {
    }

    public void dismissDialog() {
        // isShowing covers the usual case, and the catch covers a window removed in between.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window went away with its activity
            }
        }
        // Cleared in every case, so a second call does nothing.
        progressDialog = null;
    }

    private void showDialog(Context context, boolean cancelable) {
        // Only a live Activity can host the dialog. Any other context leaves progressDialog null,
        // and the request runs without a dialog.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        }
    }

    static RequestQueue queue(Context context) {
        // Using the application context keeps the shared queue from holding on to a screen.
        Context app = context.getApplicationContext();
        // Compared by reference, so the queue is rebuilt only when the application object itself
        // changes.
        if (requestQueue == null || queueContext != app) {
            if (requestQueue != null) {
                // a new application (as between tests): the old one's replies go nowhere
                requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        return true;
                    }
                });
                // Stopped after cancelling, so its dispatcher threads end.
                requestQueue.stop();
            }
            requestQueue = Volley.newRequestQueue(app);
            queueContext = app;
        }
        return requestQueue;
    }

    /**
     * Returns url with its origin replaced by the server setting when that is set, else url itself.
     */
    public static String serverUrl(String url) {
        // Read on every call, so setting or clearing the property takes effect for the next URL.
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        // The path starts at the first slash after "://". When the URL has no scheme, the search
        // starts at index 0.
        int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return server + (slash < 0 ? "" : url.substring(slash));
    }
}
