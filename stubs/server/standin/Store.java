/*
 * Part of the stand-in server (see StandInServer): the data it holds in memory. Users are JSON
 * objects with the profile fields the app sends and reads (user_id, email, phone, password,
 * mobile_auth_token, …); the areas of the API keep their own records beside them.
 */
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    private final AtomicInteger ids = new AtomicInteger(100);
    public final Map<String, JSONObject> users = new LinkedHashMap<>();

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public synchronized JSONObject user(String userId) {
        return users.get(userId);
    }

    public synchronized JSONObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JSONObject user : users.values()) {
            if (token.equals(user.optString("mobile_auth_token"))) {
                return user;
            }
        }
        return null;
    }

    /** The user whose e-mail or phone is the given login name, or null. */
    public synchronized JSONObject userByLogin(String login) {
        for (JSONObject user : users.values()) {
            if (!login.isEmpty() && (login.equalsIgnoreCase(user.optString("email"))
                    || login.equals(user.optString("phone")))) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<JSONObject> allUsers() {
        return new ArrayList<>(users.values());
    }

    public synchronized void add(JSONObject user) {
        users.put(user.optString("user_id"), user);
    }

    /** A new account with its first session token; the areas add the other profile fields. */
    public JSONObject newUser(String email, String phone, String password, String firstName, String lastName) {
        try {
            JSONObject user = new JSONObject()
                    .put("user_id", nextId())
                    .put("email", email)
                    .put("phone", phone)
                    .put("password", password)
                    .put("first_name", firstName)
                    .put("last_name", lastName)
                    .put("full_name", (firstName + " " + lastName).trim())
                    .put("mobile_auth_token", UUID.randomUUID().toString());
            add(user);
            return user;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
