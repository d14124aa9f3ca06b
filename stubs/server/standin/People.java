/*
 * Part of the stand-in server (see StandInServer): other users' profiles, links (connections) and their types, suggestions, search over users, groups and pages, e-mail invitations.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class People implements StandInServer.Area {

    static final String[] LINK_TYPES = {"Linked", "Mentor", "Colleague", "Manager", "Teachers"};
    static final String[] COMPANIES = {"Acme Labs", "Northwind Traders", "Globex"};
    static final String[] INSTITUTIONS = {"City University", "Technical College", "Open School"};
    static final String[] SUBJECTS = {"Computer Science", "Economics", "Design"};

    private StandInServer server;
    /** Links between two users: link_id, sender_id, receiver_id, link_type "1".."5", status "0" requested, "1" linked. */
    public final List<JSONObject> links = new CopyOnWriteArrayList<>();
    /** The suggestions each user chose to ignore. */
    public final Map<String, Set<String>> ignored = new HashMap<>();
    /** E-mail invitations sent: user_id, email, template, post_id, page_name, invite_link. */
    public final List<JSONObject> invitations = new ArrayList<>();
    /** Reference lists of the people filters: company, institution, subject ({id, value}). */
    public final Map<String, List<JSONObject>> lists = new HashMap<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        lists.put("company", reference(COMPANIES));
        lists.put("institution", reference(INSTITUTIONS));
        lists.put("subject", reference(SUBJECTS));
        on("get-user-profile", this::profile);
        on("link-request", this::linkRequest);
        on("change-link-status", this::changeLinkType);
        on("user-connections", this::connections);
        on("friends-list", call -> Call.ok("Friends", friends(call.userId())));
        on("get-suggestions", call -> Call.ok("Suggestions",
                Posts.page(suggestions(call.userId(), call.param("search_text"), new HashSet<String>()), call)));
        on("ignore-suggestion", this::ignore);
        on("users-list", this::usersList);
        on("group-list", call -> Call.ok("Channels", Posts.page(server.area(Groups.class)
                .search(call.userId(), call.param("search"), call.param("privacy")), call)));
        on("page-list", call -> Call.ok("Pages", Posts.page(server.area(Pages.class)
                .search(call.param("search"), call.param("category_name"), call.userId()), call)));
        on("send-external-email", this::invite);
        on("company-list", call -> Call.ok("Companies", matching(companies(), call.param("search_text"))));
        on("institution-list", call -> Call.ok("Institutions", matching(lists.get("institution"), call.param("search_text"))));
        on("subject-list", call -> Call.ok("Subjects", matching(lists.get("subject"), call.param("search_text"))));
    }

    private void on(String path, StandInServer.Route route) {
        server.on(path, call -> {
            synchronized (People.this) {
                return route.handle(call);
            }
        });
    }

    // ---- for other areas and tests (no lock: the routes hold this area's lock while they call other areas)

    /** The link between two users (either direction), or null. */
    public JSONObject link(String userId, String otherId) {
        for (JSONObject link : links) {
            if ((link.optString("sender_id").equals(userId) && link.optString("receiver_id").equals(otherId))
                    || (link.optString("sender_id").equals(otherId) && link.optString("receiver_id").equals(userId))) {
                return link;
            }
        }
        return null;
    }

    /** As the profile screens read it: "0" none, "1" linked, "2" request sent by userId, "3" request received. */
    public String linkStatus(String userId, String otherId) {
        JSONObject link = link(userId, otherId);
        if (link == null) {
            return "0";
        }
        if (link.optString("status").equals("1")) {
            return "1";
        }
        return link.optString("sender_id").equals(userId) ? "2" : "3";
    }

    /** The users linked with userId. */
    public List<JSONObject> linkedUsers(String userId) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject link : links) {
            String other = other(link, userId);
            if (other != null && link.optString("status").equals("1") && server.store.user(other) != null) {
                users.add(server.store.user(other));
            }
        }
        return users;
    }

    // ---- profiles

    /** The profile of request_user_id as the caller may see it, with their link and blocks. */
    private JSONObject profile(Call call) throws JSONException {
        JSONObject user = server.store.user(call.param("request_user_id"));
        if (user == null) {
            return Call.fail("User not found.");
        }
        String me = call.userId();
        String otherId = user.optString("user_id");
        boolean iBlocked = blocks(me).contains(otherId);
        boolean blockedMe = blocks(otherId).contains(me);
        String linkStatus = linkStatus(me, otherId);
        String messageSetting = user.optString("message_setting", "0");
        boolean mayChat = !iBlocked && !blockedMe && (messageSetting.equals("0") || (messageSetting.equals("1") && linkStatus.equals("1"))
                || (messageSetting.equals("2") && (linkStatus.equals("1") || sharesLink(me, otherId))));
        JSONObject details = new JSONObject();
        for (String key : new String[]{"user_id", "first_name", "last_name", "email", "phone", "phone_code", "dob", "gender",
                "profile_pic", "profile_image", "career_goal", "future_goal", "goal_image", "city_id", "city_name", "state_id",
                "state_name", "country_id", "country_name", "intro_video", "intro_video_thumb", "designation"}) {
            details.put(key, user.optString(key));
        }
        JSONObject link = link(me, otherId);
        details.put("fullname", user.optString("full_name")).put("username", Posts.username(user))
                .put("credibility_score", String.valueOf(credibility(otherId)))
                .put("wing_status", user.optString("wing_status", "0"))
                .put("message_setting", messageSetting).put("chat_status", mayChat ? 1 : 0)
                .put("is_visible", user.optString("is_visible", "1")).put("is_default", user.optString("is_default", "0"))
                .put("is_blocked", blockedMe ? "1" : "0").put("is_i_blocked", iBlocked ? "1" : "0")
                .put("blocked_message", iBlocked ? "You have blocked this user." : blockedMe ? "This profile is not available." : "")
                .put("link_status", linkStatus).put("link_id", link == null ? "" : link.optString("link_id"))
                .put("link_type", link == null ? "" : link.optString("link_type"));
        return Call.ok("User profile", details);
    }

    private boolean sharesLink(String userId, String otherId) {
        for (JSONObject user : linkedUsers(otherId)) {
            if (linkStatus(userId, user.optString("user_id")).equals("1")) {
                return true;
            }
        }
        return false;
    }

    /** As the profile timeline counts it: verifications and endorsements of the user's posts, at most 10. */
    private int credibility(String userId) {
        int points = 0;
        for (JSONObject post : server.area(Posts.class).posts.values()) {
            if (post.optString("user_id").equals(userId) && post.optJSONArray("verified_by") != null) {
                points += post.optJSONArray("verified_by").length() + post.optJSONArray("endorsed_by").length();
            }
        }
        return Math.min(10, points);
    }

    private Set<String> blocks(String userId) {
        Set<String> blocked = server.area(Profiles.class).blocks.get(userId);
        return blocked == null ? new HashSet<String>() : blocked;
    }

    // ---- links

    /**
     * status "1" accepts the receiver's request to the caller, "3" unlinks, "" cancels or declines
     * the pending request between the two, or without one sends a request of link_type.
     */
    private JSONObject linkRequest(Call call) throws JSONException {
        String me = call.userId();
        JSONObject other = server.store.user(call.param("receiver_id"));
        if (other == null || other.optString("user_id").equals(me)) {
            return Call.fail("User not found.");
        }
        String otherId = other.optString("user_id");
        JSONObject link = link(me, otherId);
        String status = call.param("status");
        String msg;
        if (status.equals("1")) {
            if (link == null || !link.optString("status").equals("0") || !link.optString("receiver_id").equals(me)) {
                return Call.fail("There is no link request from this user.");
            }
            link.put("status", "1");
            server.area(Posts.class).requestAnswered(link.optString("link_id"));
            server.area(Posts.class).notify(otherId, call.user, "link_request_accepted", me,
                    call.user.optString("full_name") + " accepted your link request.", null);
            msg = "Link request accepted.";
        } else if (status.equals("3")) {
            if (link == null || !link.optString("status").equals("1")) {
                return Call.fail("You are not linked with this user.");
            }
            if (other.optString("is_default").equals("1")) {
                return Call.fail("This is a sample profile, you cannot unlink this user.");
            }
            links.remove(link);
            msg = "User unlinked.";
        } else if (status.isEmpty() && link != null && link.optString("status").equals("0")) {
            links.remove(link);
            server.area(Posts.class).requestAnswered(link.optString("link_id"));
            msg = link.optString("sender_id").equals(me) ? "Link request cancelled." : "Link request declined.";
        } else if (status.isEmpty() && link == null) {
            if (server.area(Profiles.class).blocked(me, otherId)) {
                return Call.fail("You cannot link with this user.");
            }
            String type = call.param("link_type").matches("[1-5]") ? call.param("link_type") : "1";
            link = Posts.json("link_id", server.store.nextId(), "sender_id", me, "receiver_id", otherId,
                    "link_type", type, "status", "0", "created", Posts.now());
            links.add(link);
            server.area(Posts.class).notify(otherId, call.user, "link_request_sent", me,
                    call.user.optString("full_name") + " wants to link with you as " + LINK_TYPES[Integer.parseInt(type) - 1] + ".",
                    Posts.json("link_id", link.optString("link_id"), "link_status", "1"));
            msg = "Link request sent.";
        } else {
            return Call.fail(link.optString("status").equals("1") ? "You are already linked with this user." : "Invalid request.");
        }
        String state = linkStatus(me, otherId);
        return Call.ok(msg, Posts.json("link_status", state.equals("1") ? "1" : "0", "link_request_sent", requestSent(state)))
                .put("suggestions", nextSuggestions(call, 1));
    }

    /** Moves a connection to another link type. */
    private JSONObject changeLinkType(Call call) throws JSONException {
        JSONObject link = link(call.userId(), call.param("receiver_id"));
        if (link == null || !link.optString("status").equals("1")) {
            return Call.fail("You are not linked with this user.");
        }
        if (!call.param("link_type").matches("[1-5]")) {
            return Call.fail("Please select a connection type.");
        }
        link.put("link_type", call.param("link_type"));
        return Call.ok("Connection moved to " + LINK_TYPES[Integer.parseInt(call.param("link_type")) - 1] + ".");
    }

    /** My connections of a type ("0" all), the requests sent to me and suggestions. */
    private JSONObject connections(Call call) throws JSONException {
        String me = call.userId();
        String type = call.param("type");
        String search = call.param("search_text");
        List<JSONObject> rows = new ArrayList<>();
        JSONArray requests = new JSONArray();
        for (JSONObject link : links) {
            String otherId = other(link, me);
            JSONObject other = otherId == null ? null : server.store.user(otherId);
            if (other == null || !matches(other, search) || server.area(Profiles.class).blocked(me, otherId)) {
                continue;
            }
            JSONObject row = person(other).put("link_type", link.optString("link_type"))
                    .put("link_type_text", LINK_TYPES[Integer.parseInt(link.optString("link_type")) - 1]);
            if (link.optString("status").equals("1") && (type.isEmpty() || type.equals("0") || type.equals(link.optString("link_type")))) {
                rows.add(row);
            } else if (link.optString("status").equals("0") && link.optString("receiver_id").equals(me)) {
                requests.put(row);
            }
        }
        List<JSONObject> suggested = suggestions(me, "", new HashSet<String>());
        return Call.ok("Connections", Posts.page(rows, call)).put("requests", requests)
                .put("suggestions", new JSONArray(suggested.subList(0, Math.min(10, suggested.size()))));
    }

    private JSONArray friends(String userId) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject user : linkedUsers(userId)) {
            String type = link(userId, user.optString("user_id")).optString("link_type");
            rows.put(person(user).put("email", user.optString("email")).put("link_type", type)
                    .put("link_type_text", LINK_TYPES[Integer.parseInt(type) - 1]));
        }
        return rows;
    }

    /** People the user might link with: not linked, no request between them, not ignored or blocked. */
    private List<JSONObject> suggestions(String userId, String search, Set<String> except) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        Set<String> ignoredIds = ignored.containsKey(userId) ? ignored.get(userId) : new HashSet<String>();
        for (JSONObject user : server.store.allUsers()) {
            String id = user.optString("user_id");
            if (!id.equals(userId) && link(userId, id) == null && !ignoredIds.contains(id) && !except.contains(id)
                    && !server.area(Profiles.class).blocked(userId, id) && matches(user, search)) {
                rows.add(person(user).put("credibility_score", String.valueOf(credibility(id))));
            }
        }
        return rows;
    }

    /** The next suggestions after one was linked or ignored, leaving out those still shown (suggested_user_id). */
    private JSONArray nextSuggestions(Call call, int count) throws JSONException {
        Set<String> shown = new HashSet<>(Arrays.asList(call.param("suggested_user_id").split(",")));
        List<JSONObject> rows = suggestions(call.userId(), "", shown);
        return new JSONArray(rows.subList(0, Math.min(count, rows.size())));
    }

    private JSONObject ignore(Call call) throws JSONException {
        String otherId = call.param("ignore_user_id");
        if (server.store.user(otherId) == null) {
            return Call.fail("User not found.");
        }
        if (!ignored.containsKey(call.userId())) {
            ignored.put(call.userId(), new HashSet<String>());
        }
        ignored.get(call.userId()).add(otherId);
        return Call.ok("Suggestion removed.").put("suggestions", nextSuggestions(call, 1));
    }

    // ---- search

    /**
     * Users by name or e-mail, with the filters of the people search (FilterUserActivity), the
     * caller's link with each and what the caller asked them about post_id.
     */
    private JSONObject usersList(Call call) throws JSONException {
        String me = call.userId();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : server.store.allUsers()) {
            String id = user.optString("user_id");
            if (id.equals(me) || !matches(user, call.param("search")) || server.area(Profiles.class).blocked(me, id)
                    || !matchesFilters(user, call)) {
                continue;
            }
            // PageAddAdminListActivity lists a page's followers, with whether each is an admin.
            String pageId = call.param("company_page_id");
            if (!pageId.isEmpty() && !server.area(Pages.class).followerIds(pageId).contains(id)) {
                continue;
            }
            String status = linkStatus(me, id);
            JSONObject link = link(me, id);
            rows.add(person(user)
                    .put("is_admin", pageId.isEmpty() ? "" : server.area(Pages.class).isAdmin(pageId, id) ? "1" : "0").put("fullname", user.optString("full_name")).put("email", user.optString("email"))
                    .put("link_status", status.equals("1") ? "1" : "0").put("link_request_sent", requestSent(status))
                    .put("link_type_text", status.equals("1") ? LINK_TYPES[Integer.parseInt(link.optString("link_type")) - 1] : "")
                    .put("verify_sent", asked(call, id, "0")).put("endorsement_sent", asked(call, id, "1"))
                    .put("readiness_sent", asked(call, id, "2")));
        }
        return Call.ok("Users", Posts.page(rows, call));
    }

    /** The search lists' link_request_sent: "1" linked or asked by the viewer, "2" asked by the other, "0" none. */
    private static String requestSent(String linkStatus) {
        return linkStatus.equals("1") || linkStatus.equals("2") ? "1" : linkStatus.equals("3") ? "2" : "0";
    }

    /** Each filter sent (empty, or the "null" the app sends for an unset one, is none) must match the user's profile. */
    private boolean matchesFilters(JSONObject user, Call call) throws JSONException {
        String id = user.optString("user_id");
        List<JSONObject> education = new ArrayList<>();
        JSONArray rows = server.area(Profiles.class).education(id);
        for (int i = 0; i < rows.length(); i++) {
            education.add(rows.getJSONObject(i));
        }
        List<JSONObject> work = server.area(Profiles.class).work(id);
        List<JSONObject> facts = new ArrayList<>(Arrays.asList(user));
        List<JSONObject> skills = new ArrayList<>();
        for (JSONObject post : server.area(Posts.class).posts.values()) {
            JSONArray postSkills = post.optJSONArray("skills");
            for (int i = 0; post.optString("user_id").equals(id) && postSkills != null && i < postSkills.length(); i++) {
                skills.add(postSkills.getJSONObject(i));
            }
        }
        return is(user, "gender", call.param("gender")) && is(user, "country_id", call.param("country"))
                && is(user, "state_id", call.param("state")) && is(user, "city_id", call.param("city"))
                && has(education, "qualification_name", call.param("qualification"))
                && has(education, "institution_name", call.param("institution"))
                && has(education, "subject_name", call.param("subject"))
                && (has(work, "work_title", call.param("designation")) || has(facts, "designation", call.param("designation")))
                && has(work, "company", call.param("company")) && has(work, "key_skills", call.param("key_skills"))
                && has(skills, "skill_name", call.param("post_skills"));
    }

    private static boolean is(JSONObject user, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals("null") || wanted.equalsIgnoreCase(user.optString(key));
    }

    private static boolean has(List<JSONObject> rows, String key, String wanted) {
        if (wanted.isEmpty() || wanted.equals("null")) {
            return true;
        }
        for (JSONObject row : rows) {
            if (row.optString(key).toLowerCase(Locale.US).contains(wanted.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }

    private String asked(Call call, String to, String type) {
        for (JSONObject invite : server.area(Posts.class).invites) {
            if (invite.optString("post_id").equals(call.param("post_id")) && invite.optString("to").equals(to)
                    && invite.optString("type").equals(type) && invite.optString("from_user_id").equals(call.userId())) {
                return "1";
            }
        }
        return "0";
    }

    // ---- invitations

    /** Records an invitation mail to each address of invite_emails (comma-separated) and logs it. */
    private JSONObject invite(Call call) throws JSONException {
        String emails = call.param("invite_emails").trim();
        if (emails.isEmpty()) {
            return Call.fail("Please enter an email address.");
        }
        for (String email : emails.split(",")) {
            if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Call.fail("Please enter a valid email address.");
            }
        }
        for (String email : emails.split(",")) {
            invitations.add(Posts.json("user_id", call.userId(), "email", email.trim(), "name", call.param("name"),
                    "template", call.param("template"), "post_id", call.param("post_id"),
                    "page_name", call.param("page_name"), "invite_link", call.param("invite_link"), "created", Posts.now()));
            System.out.println("stand-in: mail to " + email.trim() + ": " + call.param("name") + " invites you ("
                    + (call.param("template").isEmpty() ? "friend_invite" : call.param("template")) + ") "
                    + call.param("invite_link"));
        }
        return Call.ok("Invitation sent successfully.");
    }

    // ---- helpers

    private String other(JSONObject link, String userId) {
        if (link.optString("sender_id").equals(userId)) {
            return link.optString("receiver_id");
        }
        return link.optString("receiver_id").equals(userId) ? link.optString("sender_id") : null;
    }

    /** The keys every people row carries. */
    private JSONObject person(JSONObject user) throws JSONException {
        List<JSONObject> work = server.area(Profiles.class).work(user.optString("user_id"));
        return Posts.json("user_id", user.optString("user_id"), "name", user.optString("full_name"),
                "profile_pic", user.optString("profile_pic"), "designation", user.optString("designation"),
                "occupation", work.isEmpty() ? "" : work.get(work.size() - 1).optString("work_title"),
                "is_default", user.optString("is_default", "0"));
    }

    private static boolean matches(JSONObject user, String search) {
        String text = search.trim().toLowerCase(Locale.US);
        return user.optString("full_name").toLowerCase(Locale.US).contains(text)
                || user.optString("email").toLowerCase(Locale.US).contains(text);
    }

    private List<JSONObject> reference(String[] names) {
        List<JSONObject> items = new ArrayList<>();
        for (String name : names) {
            items.add(Posts.json("id", server.store.nextId(), "value", name));
        }
        return items;
    }

    /**
     * The reference companies and, beside them, those the stand-in holds: the companies of users'
     * work entries, the pages and the companies their published jobs name; each name once, with
     * the id of its record.
     */
    private List<JSONObject> companies() {
        List<JSONObject> held = new ArrayList<>(lists.get("company"));
        for (JSONObject user : server.store.allUsers()) {
            for (JSONObject work : server.area(Profiles.class).work(user.optString("user_id"))) {
                held.add(Posts.json("id", work.optString("occupation_id"), "value", work.optString("company")));
            }
        }
        Pages pages = server.area(Pages.class);
        synchronized (pages) {
            for (JSONObject page : pages.pages.values()) {
                held.add(Posts.json("id", page.optString("company_page_id"), "value", page.optString("page_name")));
            }
        }
        Jobs jobs = server.area(Jobs.class);
        synchronized (jobs) {
            for (JSONObject job : jobs.jobs.values()) {
                if (job.optString("pay_status").equals("1")) {
                    held.add(Posts.json("id", job.optString("job_id"), "value", job.optString("company")));
                }
            }
        }
        Map<String, JSONObject> byName = new LinkedHashMap<>();
        for (JSONObject item : held) {
            String name = item.optString("value").trim().toLowerCase(Locale.US);
            if (!name.isEmpty() && !byName.containsKey(name)) {
                byName.put(name, item);
            }
        }
        return new ArrayList<>(byName.values());
    }

    private static JSONArray matching(List<JSONObject> items, String search) {
        JSONArray out = new JSONArray();
        for (JSONObject item : items) {
            if (item.optString("value").toLowerCase(Locale.US).contains(search.trim().toLowerCase(Locale.US))) {
                out.put(item);
            }
        }
        return out;
    }
}
