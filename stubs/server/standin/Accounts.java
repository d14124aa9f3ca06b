/*
 * Part of the stand-in server (see StandInServer): accounts, sign-up, login, tokens, codes, password reset and change, logout, opt-out, contact messages, terms.
 */
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account keys it keeps on the stored user: type ("email" or "phone", how the account signed
 * up), phone_code, username, referral_link, referred_by, facebook_id, device_id, profile_step ("1"
 * until the general profile is saved, then "2"), email_verified / phone_verified ("0" until the
 * code is checked; a user without them counts as verified), and the general profile fields
 * (dob yyyy-MM-dd, gender, profile_image / profile_pic URL, disabled_person). A user has no
 * mobile_auth_token ("") until the code is checked and after logout.
 */
public class Accounts implements StandInServer.Area {

    /**
     * Set by register before any route is opened; every handler reads the user store and origin
     * through it, so a handler called before register would fail on a null server.
     */
    private StandInServer server;
    /** The code last sent to each user (sign-up, unverified login, password reset), by user id. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** Messages to support: user_id ("" before login), fullname, email, country_code, contact_no, message. */
    public final List<JSONObject> contactMessages = new CopyOnWriteArrayList<>();
    /** The terms and policies pages: page_title, link. */
    public final List<JSONObject> policies = new ArrayList<>();
    /**
     * Unseeded, so each code is unpredictable; a test gets the code through code(userId) or from
     * the printed line, not by guessing it.
     */
    private final Random random = new Random();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        // Each call to register appends the four pages again, so the list holds exactly four only
        // when register runs once per Accounts.
        for (String[] page : new String[][]{{"Terms of Use", "terms-of-use"}, {"Privacy Policy", "privacy-policy"},
                {"Cookie Policy", "cookie-policy"}, {"Community Guidelines", "community-guidelines"}}) {
            try {
                policies.add(new JSONObject().put("page_title", page[0]).put("link", "https://platform.example/policies/" + page[1]));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        server.open("signup", this::signup);
        server.open("verify-otp", this::verifyCode);
        server.open("resend-otp", this::resendCode);
        server.open("login", this::login);
        server.open("forgot-password", this::forgotPassword);
        // The handlers routed with on (change-password, logout, optout, general-profile) read
        // call.user or call.userId() without a null check, while contactUs and policyList, routed
        // with open, check call.user themselves; a route moved from one kind to the other must
        // keep that in mind.
        server.on("change-password", this::changePassword);
        server.on("logout", this::logout);
        server.on("optout", this::optOut);
        server.open("contact-us", this::contactUs);
        server.open("terms-and-policies", this::policyList);
        server.on("general-profile", this::generalProfile);
    }

    /** The code last sent to the user (as the mail or text would bring it), or null. */
    public synchronized String code(String userId) {
        // Null both when no code was ever sent and after a code has been used, since a successful
        // check removes it.
        return codes.get(userId);
    }

    private synchronized JSONObject signup(Call call) throws JSONException {
        // The kind is chosen by the presence of the email key, not its value: a request with
        // email="" is an email sign-up whose login is empty, so it fails as a missing field.
        String type = call.params.containsKey("email") ? "email" : "phone";
        String login = call.param(type).trim();
        // && binds tighter than ||, so phone_code is required only for a phone sign-up.
        if (call.param("first_name").trim().isEmpty() || call.param("last_name").trim().isEmpty() || login.isEmpty()
                || call.param("password").isEmpty() || type.equals("phone") && call.param("phone_code").isEmpty()) {
            return Call.fail("Please fill in all required fields.");
        }
        if (!call.param("password").equals(call.param("confirm_password"))) {
            return Call.fail("Password and confirm password do not match.");
        }
        if (!call.param("terms_condition").equals("1")) {
            return Call.fail("Please accept the terms and policies.");
        }
        // Runs after all field checks, so a duplicate login is reported only once the form is
        // otherwise valid.
        if (server.store.userByLogin(login) != null) {
            return Call.fail("This " + (type.equals("email") ? "email" : "phone number") + " is already registered.");
        }
        JSONObject user = newAccount(type.equals("email") ? login : "", type.equals("phone") ? login : "", call.param("password"),
                call.param("first_name").trim(), call.param("last_name").trim(), type);
        // Only the key of the sign-up kind is set to "0"; the other stays absent, so an email
        // sign-up answers email_verified "0" and phone_verified "" (optString of a missing key).
        user.put("phone_code", call.param("phone_code")).put(type + "_verified", "0")
                .put("referred_by", call.param("referredByCode")).put("device_id", call.param("device_id"));
        // Stores the code under the new user id, replacing any earlier one, and returns where it
        // went for the message.
        String to = sendCode(user, type);
        return Call.ok("We have sent a verification code to " + to + ".", new JSONObject().put("user_id", user.optString("user_id"))
                .put("email_verified", user.optString("email_verified")).put("phone_verified", user.optString("phone_verified")));
    }

    /** A sign-up code (it verifies the account and starts a session) or, with otp_type "forgot", a reset code. */
    private synchronized JSONObject verifyCode(Call call) throws JSONException {
        JSONObject user = server.store.user(call.param("user_id"));
        String code = codes.get(call.param("user_id"));
        if (user == null || code == null) {
            return Call.fail("Please ask for a new code.");
        }
        // A wrong code is left in place, so the user can retry with the same code without asking
        // for a new one.
        if (!code.equals(call.param("otp"))) {
            return Call.fail("The code is not valid.");
        }
        // A mismatched password also keeps the code; a reset neither starts a session nor touches
        // the token.
        if (call.param("otp_type").equals("forgot")) {
            if (call.param("password").isEmpty() || !call.param("password").equals(call.param("confirm_password"))) {
                return Call.fail("Password and confirm password do not match.");
            }
            codes.remove(call.param("user_id"));
            user.put("password", call.param("password"));
            return Call.ok("Your password has been reset. Please log in with the new password.");
        }
        codes.remove(call.param("user_id"));
        // The key marked verified follows the request's type, not the stored one: any type other
        // than "phone" marks email_verified.
        user.put((call.param("type").equals("phone") ? "phone" : "email") + "_verified", "1");
        return Call.ok("Your account has been verified.", startSession(user));
    }

    private synchronized JSONObject resendCode(Call call) throws JSONException {
        JSONObject user = server.store.user(call.param("user_id"));
        if (user == null) {
            return Call.fail("User not found.");
        }
        // The channel comes from the request's type; the new code replaces the last one, so the
        // earlier code stops working.
        return Call.ok("A new code has been sent to " + sendCode(user, call.param("type")) + ".");
    }

    private synchronized JSONObject login(Call call) throws JSONException {
        // The Facebook path skips the password check entirely.
        if (call.param("login_type").equals("facebook")) {
            return facebookLogin(call);
        }
        JSONObject user = server.store.userByLogin(call.param("email").trim());
        // An empty password is refused even when the stored one is empty, so an account created
        // through Facebook (password "") cannot sign in with a password.
        if (user == null || call.param("password").isEmpty() || !user.optString("password").equals(call.param("password"))) {
            return Call.fail("The email or password is not correct.");
        }
        // Users without a type key, such as those made straight through store.newUser, count as
        // phone accounts when their email is empty and as email accounts otherwise.
        String type = user.optString("type", user.optString("email").isEmpty() ? "phone" : "email");
        // Only an explicit "0" blocks login; status "2" carries user_id and type so the app can go
        // on to verify-otp.
        if (user.optString(type + "_verified").equals("0")) {
            String to = sendCode(user, type);
            return Call.status("2", "Your account is not verified yet. We have sent a code to " + to + ".")
                    .put("details", new JSONObject().put("user_id", user.optString("user_id")).put("type", type));
        }
        // device_id is replaced only on a successful, verified login.
        user.put("device_id", call.param("device_id"));
        return Call.ok("Login successful.", startSession(user));
    }

    /** Facebook vouches for the profile: the account with this facebook_id, else with this email, else a new one. */
    private JSONObject facebookLogin(Call call) throws JSONException {
        String facebookId = call.param("facebook_id");
        if (facebookId.isEmpty()) {
            return Call.fail("Facebook login failed.");
        }
        JSONObject user = null;
        // The loop keeps the last user with this facebook_id, not the first.
        for (JSONObject each : server.store.allUsers()) {
            if (facebookId.equals(each.optString("facebook_id"))) {
                user = each;
            }
        }
        if (user == null && !call.param("email").isEmpty()) {
            user = server.store.userByLogin(call.param("email"));
        }
        if (user == null) {
            user = newAccount(call.param("email"), "", "", call.param("first_name"), call.param("last_name"), "email");
        }
        user.put("facebook_id", facebookId).put("device_id", call.param("device_id"));
        // Marks the email verified only when the stored email matches Facebook's ignoring case; a
        // new account made with an empty email also matches an empty param.
        if (user.optString("email").equalsIgnoreCase(call.param("email"))) {
            user.put("email_verified", "1");
        }
        // A picture the user already has is kept; Facebook's fills both picture keys only when
        // profile_pic is empty.
        if (user.optString("profile_pic").isEmpty()) {
            user.put("profile_pic", call.param("profile_pic")).put("profile_image", call.param("profile_pic"));
        }
        return Call.ok("Login successful.", startSession(user));
    }

    private synchronized JSONObject forgotPassword(Call call) throws JSONException {
        boolean phone = call.param("type").equals("phone");
        String login = call.param("email").trim();
        JSONObject user = null;
        for (JSONObject each : server.store.allUsers()) {
            // The login arrives in the email param for both kinds; a phone match also needs the
            // same phone_code, an empty login matches nobody, and the last match wins.
            if (!login.isEmpty() && (phone ? login.equals(each.optString("phone")) && call.param("phone_code").equals(each.optString("phone_code"))
                    : login.equalsIgnoreCase(each.optString("email")))) {
                user = each;
            }
        }
        if (user == null) {
            return Call.fail("No account is registered with this " + (phone ? "phone number" : "email") + ".");
        }
        String to = sendCode(user, phone ? "phone" : "email");
        return Call.ok("We have sent a code to " + to + " to reset your password.", new JSONObject().put("user_id", user.optString("user_id")));
    }

    private synchronized JSONObject changePassword(Call call) throws JSONException {
        // The old password must match exactly; the new one is not compared with any confirmation
        // here.
        if (!call.user.optString("password").equals(call.param("old_password"))) {
            return Call.fail("Your current password is not correct.");
        }
        if (call.param("new_password").isEmpty()) {
            return Call.fail("Please enter a new password.");
        }
        call.user.put("password", call.param("new_password"));
        return Call.ok("Your password has been changed.");
    }

    private JSONObject logout(Call call) throws JSONException {
        // The account stays; only verifyCode or login issue a new token through startSession.
        call.user.put("mobile_auth_token", "");
        return Call.ok("You have been logged out.");
    }

    private JSONObject optOut(Call call) {
        // The store lock and this object's lock are taken one after the other, never nested, so
        // this method never holds one while waiting for the other.
        synchronized (server.store) {
            // Removes the user by id; contact messages stored under that id stay in
            // contactMessages.
            server.store.users.remove(call.userId());
        }
        synchronized (this) {
            codes.remove(call.userId());
        }
        return Call.ok("Your account and all its data have been deleted.");
    }

    /** Open before login; a token that is sent but unknown has expired. */
    private synchronized JSONObject contactUs(Call call) throws JSONException {
        // A request without a token goes on as an anonymous message; one whose token maps to no
        // user gets status "4" instead.
        if (!call.param("mobile_auth_token").isEmpty() && call.user == null) {
            return Call.status("4", "Your session has expired, please log in again.");
        }
        if (call.param("fullname").trim().isEmpty() || call.param("email").trim().isEmpty() || call.param("message").trim().isEmpty()) {
            return Call.fail("Please fill in all required fields.");
        }
        JSONObject message = new JSONObject().put("user_id", call.userId());
        for (String key : new String[]{"fullname", "email", "country_code", "contact_no", "message"}) {
            message.put(key, call.param(key));
        }
        contactMessages.add(message);
        System.out.println("stand-in: message to support from " + call.param("email") + ": " + call.param("message"));
        return Call.ok("Thank you for contacting us. We will get back to you soon.");
    }

    private JSONObject policyList(Call call) throws JSONException {
        if (!call.param("mobile_auth_token").isEmpty() && call.user == null) {
            return Call.status("4", "Your session has expired, please log in again.");
        }
        // The array is built from the list at call time, so pages added later show on the next
        // call.
        return Call.ok("Terms and policies", new org.json.JSONArray(policies));
    }

    /** The onboarding step and the profile editors save here; empty dob, gender and image leave the stored ones. */
    private JSONObject generalProfile(Call call) throws JSONException {
        JSONObject user = call.user;
        String email = call.param("email").trim();
        // Only the names are required; email, phone_code and phone below are written even when
        // empty, which clears the stored values.
        if (call.param("first_name").trim().isEmpty() || call.param("last_name").trim().isEmpty()) {
            return Call.fail("Please enter your first and last name.");
        }
        // An email held by this same user passes, so saving without changing the email does not
        // fail.
        JSONObject owner = email.isEmpty() ? null : server.store.userByLogin(email);
        if (owner != null && owner != user) {
            return Call.fail("This email is already used by another account.");
        }
        synchronized (server.store) {
            user.put("first_name", call.param("first_name").trim()).put("last_name", call.param("last_name").trim())
                    .put("full_name", call.param("first_name").trim() + " " + call.param("last_name").trim())
                    .put("email", email).put("phone_code", call.param("phone_code")).put("phone", call.param("phone_number"));
            // Empty dob, gender and profile_image leave the stored values as they are.
            for (String key : new String[]{"dob", "gender", "profile_image"}) {
                if (!call.param(key).isEmpty()) {
                    user.put(key, call.param(key));
                }
            }
            // profile_pic mirrors profile_image so both picture keys stay equal after a change.
            if (!call.param("profile_image").isEmpty()) {
                user.put("profile_pic", call.param("profile_image"));
            }
            // Checks the key, not its value, so disabledPerson="" still overwrites
            // disabled_person.
            if (call.params.containsKey("disabledPerson")) {
                user.put("disabled_person", call.param("disabledPerson"));
            }
            // Moves only from "1" to "2"; any other step is left unchanged.
            if (user.optString("profile_step").equals("1")) {
                user.put("profile_step", "2");
            }
        }
        JSONObject details = new JSONObject();
        for (String key : new String[]{"first_name", "last_name", "email", "phone_code", "phone", "profile_pic", "profile_image", "gender", "dob"}) {
            details.put(key, user.optString(key));
        }
        // profile_step is placed at the top level of the reply, beside the details.
        return Call.ok("Your profile has been saved.", details).put("profile_step", user.optString("profile_step"));
    }

    private JSONObject newAccount(String email, String phone, String password, String firstName, String lastName, String type)
            throws JSONException {
        JSONObject user = server.store.newUser(email, phone, password, firstName, lastName);
        String name = email.isEmpty() ? (firstName + lastName).toLowerCase(Locale.US) : email.substring(0, email.indexOf('@') + 1);
        return user.put("mobile_auth_token", "").put("type", type).put("profile_step", "1")
                .put("username", name.replaceAll("[^a-z0-9]", "") + user.optString("user_id"))
                .put("referral_link", server.origin() + "/invite/" + user.optString("user_id"));
    }

    private String sendCode(JSONObject user, String type) {
        // nextInt(10000) gives 0 to 9999, zero-padded to four digits: 42 becomes "0042".
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        // A phone destination is phone_code and phone joined by a space.
        String to = type.equals("phone") ? user.optString("phone_code") + " " + user.optString("phone") : user.optString("email");
        // Overwrites the user's earlier code. This method is not synchronized itself; its callers
        // signup, resendCode, login and forgotPassword are, on this object.
        codes.put(user.optString("user_id"), code);
        // Apart from code(userId), this printed line is the only place the code shows.
        System.out.println("stand-in: code " + code + " sent to " + to);
        return to;
    }

    /** A new token for the user and the session keys the login screens store. */
    private JSONObject startSession(JSONObject user) throws JSONException {
        // A fresh random token on each session replaces the user's previous one.
        user.put("mobile_auth_token", UUID.randomUUID().toString());
        JSONObject details = new JSONObject();
        for (String key : new String[]{"user_id", "mobile_auth_token", "full_name", "first_name", "last_name", "username", "email",
                "phone", "phone_code", "profile_step", "type", "profile_pic", "profile_image", "referral_link", "gender", "dob",
                "city_name", "city_id", "state_name", "state_id", "country_name", "country_id", "message_setting",
                "email_verified", "phone_verified"}) {
            // optString gives "" for keys the user lacks (city, state, country, message_setting
            // and others), so the details always carry all 25 keys.
            details.put(key, user.optString(key));
        }
        return details;
    }
}
