package com.evrevio;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Shared test helper: calls the stand-in's routes directly, as another user's app would, to set up records. */
public final class StandInCalls {

    private StandInCalls() {
    }

    /** Calls a route ("link-request", "/api/v1/…") as the user (form post with its token), with name/value pairs; returns its reply. */
    public static JSONObject call(JSONObject user, String path, String... pairs) throws Exception {
        // Pairs are read two at a time as name then value; an odd count runs past the array's end.
        // Only values are URL-encoded, so call(user, "link-request", "friend_id", "7") sends
        // "user_id=…&mobile_auth_token=…&friend_id=7" to "/link-request".
        StringBuilder form = new StringBuilder("user_id=" + user.optString("user_id")
                + "&mobile_auth_token=" + user.optString("mobile_auth_token"));
        for (int i = 0; i < pairs.length; i += 2) {
            form.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        // StandIn.server() also starts the server if needed and prepares Firebase and the setting,
        // so this works as the first call of a test.
        HttpURLConnection http = (HttpURLConnection) new URL(StandIn.server().origin()
                + (path.startsWith("/") ? path : "/" + path)).openConnection();
        // Enabling output makes HttpURLConnection send a POST instead of a GET.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(http);
    }

    /** What the stand-in answers to a plain GET of the URL (a page the app loads in a web view). */
    public static JSONObject get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static JSONObject read(HttpURLConnection http) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws on an error status, so a failing route fails the caller instead of
        // returning a body.
        try (InputStream in = http.getInputStream()) {
            byte[] buffer = new byte[4096];
            // Reads until read stops returning bytes, copying each chunk of up to 4096 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        // A body that is not one JSON object throws JSONException.
        return new JSONObject(body.toString("UTF-8"));
    }
}
