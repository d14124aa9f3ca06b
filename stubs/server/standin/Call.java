/*
 * Part of the stand-in server (see StandInServer): one call, with its form fields, its uploaded
 * files and the user its token belongs to, and the reply envelope the app reads.
 */
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {

    /** An uploaded file: the name the app gave it and its bytes. */
    public static class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    public final StandInServer server;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();
    /** The signed-in user (null on an open route called without a valid token). */
    public JSONObject user;

    Call(StandInServer server, String contentType, byte[] body, String query) {
        this.server = server;
        StandInServer.parseForm(query, params);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else {
            StandInServer.parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    /** The field's value, "" when the app did not send it. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public String userId() {
        return user == null ? "" : user.optString("user_id");
    }

    public static JSONObject status(String status, String msg) {
        try {
            return new JSONObject().put("status", status).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject ok(String msg) {
        return status("1", msg);
    }

    /** Success with the given details (a JSONObject or JSONArray). */
    public static JSONObject ok(String msg, Object details) throws JSONException {
        return ok(msg).put("details", details);
    }

    public static JSONObject fail(String msg) {
        return status("0", msg);
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int next = text.indexOf(delimiter, start + delimiter.length());
            if (next < 0) {
                break;
            }
            String part = text.substring(start + delimiter.length(), next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    files.put(name, new Upload(fileName, bytes));
                } else if (name != null) {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }
}
