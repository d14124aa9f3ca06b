/*
 * Part of the stand-in server (see StandInServer): posts of every kind with media, likes, shares,
 * comments, reports, drafts, verifications, endorsements, readiness ratings, the skills a post
 * developed, the notifications these actions create, tips and an advertisement record. The home
 * feed also carries the group posts of the FeedSource that Groups adds and the page posts of Pages.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/**
 * Keeps posts, comments, reports, verify/endorse/rate requests, skills and notifications in
 * in-memory maps and lists, and answers named routes that register binds, each handled under this
 * object's lock. Replies without is_visible also get the caller's referral_link and is_visible.
 * When post-list is called without post_id, is_draft or type, the feed merges the non-draft posts
 * with the items of each added FeedSource and of Pages, sorted newest first by the created string.
 * A share points at the post it shares through shared_post_id, or keeps a copy as page_post. Lists
 * are paged by page and limit, with 20 items per page when no limit is given.
 */
public class Posts implements StandInServer.Area {

    /** Another area's posts in the home feed, as feed items for a viewer (Groups adds its own). */
    public interface FeedSource {
        List<JSONObject> feedFor(String viewerId) throws JSONException;
    }

    static final String[] POST_TYPES = {"Volunteer Experience", "Work Experience", "Project", "Achievement",
            "Formal Learning", "Health", "Hobbies", "Quick Post"};
    static final String[] REASONS = {"Spam", "Inappropriate content", "Harassment", "False information"};
    static final String[] READINESS = {"Not ready yet", "Getting there", "Ready", "Ready to lead"};
    static final String[] TIPS = {
            "Posts that others verify count more. Ask a colleague to verify your latest post.",
            "Every endorsement brings points. See what the next wing brings in <a href=\"grow-wings\">Grow your wings</a>.",
            "Add the skills each post developed, so they show in your skill cloud."};

    private StandInServer server;
    public final Map<String, JSONObject> posts = new LinkedHashMap<>();
    public final List<JSONObject> comments = new ArrayList<>();
    public final List<JSONObject> reports = new ArrayList<>();
    /** Requests to verify ("0"), endorse ("1") or rate readiness ("2"): post_id, from_user_id, to (user id or e-mail), type. */
    public final List<JSONObject> invites = new ArrayList<>();
    public final List<JSONObject> skills = new ArrayList<>();
    public final List<JSONObject> notifications = new ArrayList<>();
    private final Map<String, Set<String>> doneTips = new HashMap<>();
    private final Map<String, Set<String>> donePrompts = new HashMap<>();
    private final List<FeedSource> feedSources = new ArrayList<>();
    private JSONObject advertisement;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        for (String name : new String[]{"Communication", "Leadership", "Teamwork", "Problem solving", "Java"}) {
            skills.add(json("skill_id", server.store.nextId(), "skill_name", name));
        }
        on("post-list", this::postList);
        on("get-post-details", this::postDetails);
        on("create-post", call -> savePost(call, "0"));
        on("create-draft-post", call -> savePost(call, "1"));
        on("get-username-list", this::userNames);
        on("like-post", this::like);
        on("delete-post", this::deletePost);
        on("report-list", this::reportReasons);
        on("report-post", call -> report(call, "post"));
        on("report-post-comment", call -> report(call, "comment"));
        on("post-share", this::share);
        on("verify-post", this::verify);
        on("get-endorsement", this::getEndorsement);
        on("give-endorsement", this::giveEndorsement);
        on("update-prompt", this::updatePrompt);
        on("post-comments", this::commentList);
        on("post-comment", this::addComment);
        on("delete-post-comment", this::deleteComment);
        on("improve-post", this::improvePost);
        on("post-skill-list", this::skillList);
        on("add-post-skill", this::addSkill);
        on("add-developed-skill", this::addDevelopedSkill);
        on("remove-developed-skill", this::removeDevelopedSkill);
        on("post-skills", this::postSkills);
        on("get-readiness", this::getReadiness);
        on("submit-readiness", this::submitReadiness);
        on("post-verified-by", call -> people(call, "verified_by"));
        on("post-feedbacks", call -> people(call, "endorsed_by"));
        on("post-future-readiness", call -> people(call, "readiness_by"));
        on("notification-list", this::notificationList);
        on("update-notification", this::readNotification);
        on("get-badge-count", call -> Call.ok("Badge count").put("badge_count", String.valueOf(unseen(call.userId()))));
        on("learn-more", this::learnMore);
        on("get-tips", this::tips);
        on("advertisement", this::advertisement);
    }

    /** A route under this area's lock; its replies carry the user's referral_link and is_visible, as the home screen stores them from every reply. */
    private void on(String path, StandInServer.Route route) {
        server.on(path, call -> {
            synchronized (Posts.this) {
                JSONObject reply = route.handle(call);
                if (!reply.has("is_visible")) {
                    reply.put("referral_link", call.user.optString("referral_link", server.origin() + "/?ref=" + call.userId()))
                            .put("is_visible", call.user.optString("is_visible", "1"));
                }
                return reply;
            }
        });
    }

    // ---- for other areas and tests

    public synchronized void addFeedSource(FeedSource source) {
        feedSources.add(source);
    }

    /**
     * A notification for receiverId from sender (a user JSON, may be null) of the given type
     * (link_request_sent, group_invite, page_invite, post_like, …), about recordId; extra keys
     * (link_id, link_status "1" for a request to answer, group_id, company_page_id, …) go in as given.
     */
    public synchronized JSONObject notify(String receiverId, JSONObject sender, String type, String recordId,
                                          String description, JSONObject extra) throws JSONException {
        JSONObject n = json("notification_id", server.store.nextId(), "user_id", receiverId,
                "notification_title", type, "notification_description", description, "notification_type", type,
                "record_id", recordId, "created_by", sender == null ? "" : sender.optString("user_id"),
                "fullname", sender == null ? "" : sender.optString("full_name"),
                "profile_pic", sender == null ? "" : sender.optString("profile_pic"),
                "group_id", "", "company_page_id", "", "notification_status", "0", "created", now(),
                "receiver_id", sender == null ? "" : sender.optString("user_id"), "link_id", "", "link_status", "",
                "type", "", "seen", false);
        if (extra != null) {
            for (java.util.Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                n.put(key, extra.get(key));
            }
        }
        notifications.add(n);
        return n;
    }

    /** Marks the request notifications with this link_id as answered. */
    public synchronized void requestAnswered(String linkId) throws JSONException {
        for (JSONObject n : notifications) {
            if (n.optString("link_id").equals(linkId)) {
                n.put("link_status", "").put("notification_status", "1");
            }
        }
    }

    /** The keys every feed item carries, empty, for other areas to fill. */
    public static JSONObject blankFeedItem() throws JSONException {
        JSONObject item = new JSONObject();
        for (String key : ("user_id fullname profile_pic post_id post_title post_type post_description media_type designation "
                + "from_time to_time from_date to_date created learning_provider is_still_work learning_in_progress "
                + "organization hobbies_name post_type_id likes comments shares like_status verify_invite verify_status "
                + "verified_by_count readiness_by_count endorsed_by_count endorsement_invite endorsement_status "
                + "readiness_invite readiness_status shared_content group_id group_name company_page_id page_name "
                + "page_logo is_admin is_owner media key_skills").split(" ")) {
            item.put(key, "");
        }
        return item.put("verified_by", new JSONArray()).put("endorsed_by", new JSONArray())
                .put("readiness_by", new JSONArray());
    }

    // ---- posts

    private JSONObject postList(Call call) throws JSONException {
        String me = call.userId();
        List<JSONObject> items = new ArrayList<>();
        String subject = call.param("post_user_id").isEmpty() ? me : call.param("post_user_id");
        List<JSONObject> newestFirst = new ArrayList<>(posts.values());
        java.util.Collections.reverse(newestFirst);
        for (JSONObject post : newestFirst) {
            boolean draft = post.optString("is_draft").equals("1");
            boolean ofType = call.param("post_type").isEmpty() || call.param("post_type").equals(post.optString("post_type_id"));
            if (!call.param("post_id").isEmpty()) {
                if (post.optString("post_id").equals(call.param("post_id")) && (!draft || mine(post, me))) {
                    items.add(feedItem(post, me));
                }
            } else if (call.param("is_draft").equals("1")) {
                if (draft && mine(post, me) && ofType) {
                    items.add(feedItem(post, me));
                }
            } else if (call.param("type").equals("profile")) {
                if (!draft && post.optString("user_id").equals(subject)
                        && ofType
                        && (call.param("key_skills").isEmpty() || hasSkill(post, call.param("key_skills")))) {
                    items.add(feedItem(post, me));
                }
            } else if (!draft) {
                items.add(feedItem(post, me));
            }
        }
        if (call.param("post_id").isEmpty() && call.param("is_draft").isEmpty() && call.param("type").isEmpty()) {
            for (FeedSource source : feedSources) {
                items.addAll(source.feedFor(me));
            }
            items.addAll(server.area(Pages.class).feedPosts(me));
            items.sort((a, b) -> b.optString("created").compareTo(a.optString("created")));
        }
        JSONObject user = call.user;
        JSONObject subjectUser = server.store.user(subject) == null ? user : server.store.user(subject);
        JSONObject reply = Call.ok("Posts", page(items, call))
                .put("credibility_score", String.valueOf(credibility(me)))
                .put("badge_count", String.valueOf(unseen(me)))
                .put("wing_status", "0")
                .put("user_prompt", prompt(me))
                .put("username", username(subjectUser))
                .put("fullname", subjectUser.optString("full_name"))
                .put("profile_pic", subjectUser.optString("profile_pic"));
        for (String key : new String[]{"career_goal", "future_goal", "goal_image", "goal_image_mobile", "intro_video",
                "intro_video_mobile", "intro_video_thumb", "intro_video_thumb_mobile"}) {
            reply.put(key, subjectUser.optString(key));
        }
        return reply.put("link_status", server.area(People.class).linkStatus(me, subject))
                .put("is_default", subjectUser.optString("is_default", "0"));
    }

    /** A post as the feed shows it to the viewer; a share carries the original in its shared_* keys. */
    JSONObject feedItem(JSONObject post, String viewer) throws JSONException {
        JSONObject item = blankFeedItem();
        JSONObject author = person(post.optString("user_id"));
        JSONObject original = posts.containsKey(post.optString("shared_post_id"))
                ? posts.get(post.optString("shared_post_id")) : post.optJSONObject("page_post");
        JSONObject content = original == null ? post : original;
        item.put("user_id", post.optString("user_id")).put("fullname", author.optString("full_name"))
                .put("profile_pic", author.optString("profile_pic")).put("designation", author.optString("designation"))
                .put("username", username(author))
                .put("post_id", post.optString("post_id")).put("created", post.optString("created"))
                .put("post_description", post.optString("post_description"));
        for (String key : new String[]{"post_title", "from_time", "to_time", "from_date", "to_date", "hobbies_name",
                "is_still_work", "learning_in_progress", "post_type_id"}) {
            item.put(key, content.optString(key));
        }
        item.put("post_type", typeName(content.optString("post_type_id")))
                .put("organization", name("organization", content.optString("organization_id")))
                .put("learning_provider", name("learning_provider", content.optString("learning_provider_id")))
                .put("media_type", content.optJSONArray("media").length() > 0 ? "media" : "")
                .put("media", content.optJSONArray("media").length() == 0 ? "" : content.optJSONArray("media").toString())
                .put("key_skills", skillsOf(content));
        JSONArray likes = post.optJSONArray("liked_by");
        item.put("likes", String.valueOf(likes.length())).put("like_status", contains(likes, viewer) ? "1" : "0")
                .put("comments", String.valueOf(commentsOf(post.optString("post_id")).size()))
                .put("shares", String.valueOf(sharesOf(post.optString("post_id"))));
        String id = content.optString("post_id");
        item.put("verified_by", people(content.optJSONArray("verified_by")))
                .put("endorsed_by", people(content.optJSONArray("endorsed_by")))
                .put("readiness_by", content.optJSONArray("readiness_by"))
                .put("verified_by_count", String.valueOf(content.optJSONArray("verified_by").length()))
                .put("endorsed_by_count", String.valueOf(content.optJSONArray("endorsed_by").length()))
                .put("readiness_by_count", String.valueOf(content.optJSONArray("readiness_by").length()))
                .put("verify_invite", invited(id, viewer, "0") ? "1" : "0")
                .put("endorsement_invite", invited(id, viewer, "1") ? "1" : "0")
                .put("readiness_invite", invited(id, viewer, "2") ? "1" : "0")
                .put("verify_status", byUser(content.optJSONArray("verified_by"), "user_id", viewer) != null ? "1" : "0")
                .put("endorsement_status", byUser(content.optJSONArray("endorsed_by"), "user_id", viewer) != null ? "1" : "0")
                .put("readiness_status", byUser(content.optJSONArray("readiness_by"), "sender_user_id", viewer) != null ? "1" : "0");
        if (original != null) {
            JSONObject first = person(original.optString("user_id"));
            item.put("shared_content", "1").put("shared_post_id", original.optString("post_id"))
                    .put("shared_user_id", original.optString("user_id")).put("shared_fullname", first.optString("full_name"))
                    .put("shared_profile_pic", first.optString("profile_pic")).put("shared_designation", first.optString("designation"))
                    .put("shared_created", original.optString("created")).put("shared_media", item.optString("media"))
                    .put("shared_post_type", item.optString("post_type")).put("shared_organization", item.optString("organization"))
                    .put("shared_learning_provider", item.optString("learning_provider"))
                    .put("shared_post_description", original.optString("post_description"))
                    .put("shared_post_type_id", original.optString("post_type_id"));
            for (String key : new String[]{"post_title", "is_still_work", "learning_in_progress", "hobbies_name",
                    "from_date", "to_date", "from_time", "to_time"}) {
                item.put("shared_" + key, original.optString(key));
            }
        } else {
            item.put("shared_content", "0");
        }
        return item;
    }

    private JSONObject postDetails(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !mine(post, call.userId())) {
            return Call.fail("Post not found.");
        }
        JSONObject details = json("post_id", post.optString("post_id"), "post_type", post.optString("post_type_id"),
                "organization", name("organization", post.optString("organization_id")),
                "learning_provider", name("learning_provider", post.optString("learning_provider_id")),
                "media_type", post.optJSONArray("media").length() > 0 ? "media" : "")
                .put("media", post.optJSONArray("media"));
        for (String key : new String[]{"post_title", "hobbies_name", "post_description", "from_date", "to_date", "from_time",
                "to_time", "learning_provider_id", "organization_id", "is_still_work", "learning_in_progress"}) {
            details.put(key, post.optString(key));
        }
        return Call.ok("Post details", details);
    }

    /** create-post (published) and create-draft-post (draft): a post_id of one's own updates it. */
    private JSONObject savePost(Call call, String draft) throws JSONException {
        String type = call.param("post_type");
        if (draft.equals("0") && !type.matches("[1-7]")) {
            return Call.fail("Please select a post type.");
        }
        JSONObject post = posts.get(call.param("post_id"));
        if (post != null && !mine(post, call.userId())) {
            return Call.fail("You can edit only your own posts.");
        }
        if (post == null) {
            post = json("post_id", server.store.nextId(), "user_id", call.userId(), "created", now())
                    .put("liked_by", new JSONArray()).put("verified_by", new JSONArray())
                    .put("endorsed_by", new JSONArray()).put("readiness_by", new JSONArray())
                    .put("skills", new JSONArray()).put("shared_post_id", "");
            posts.put(post.optString("post_id"), post);
        }
        post.put("is_draft", draft).put("post_type_id", type.isEmpty() ? "8" : type);
        for (String key : new String[]{"post_title", "post_description", "from_date", "to_date", "from_time", "to_time",
                "organization_id", "learning_provider_id", "is_still_work", "learning_in_progress", "hobbies_name"}) {
            post.put(key, call.param(key));
        }
        post.put("media", media(call));
        return Call.ok(draft.equals("1") ? "Your post is saved as a draft." : "Your post has been published successfully.",
                json("post_id", post.optString("post_id")));
    }

    /**
     * The comma-joined media, media_thumb, media_name and media_size as media items: media and media_thumb
     * are the uploads' image_url (the picture: a video's thumbnail) and value (the file itself).
     */
    private JSONArray media(Call call) throws JSONException {
        JSONArray media = new JSONArray();
        String[] thumbs = call.param("media").split(",", -1);
        String[] values = call.param("media_thumb").split(",", -1);
        String[] names = call.param("media_name").split(",", -1);
        String[] sizes = call.param("media_size").split(",", -1);
        for (int i = 0; i < thumbs.length; i++) {
            if (thumbs[i].isEmpty()) {
                continue;
            }
            String value = i < values.length && !values[i].isEmpty() ? values[i] : thumbs[i];
            media.put(json("key", String.valueOf(i + 1), "value", value, "file_type", fileType(value),
                    "thumb", thumbs[i], "name", i < names.length ? names[i] : "",
                    "size", i < sizes.length ? sizes[i] : ""));
        }
        return media;
    }

    private JSONObject userNames(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject user : server.store.allUsers()) {
            if (!user.optString("user_id").equals(call.userId())
                    && user.optString("full_name").toLowerCase(Locale.US).contains(call.param("search").toLowerCase(Locale.US))) {
                list.put(json("user_id", user.optString("user_id"), "fullname", user.optString("full_name"),
                        "username", username(user), "profile_pic", user.optString("profile_pic"), "email", user.optString("email")));
            }
        }
        return Call.ok("Users", list);
    }

    private JSONObject like(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null) {
            return Call.fail("Post not found.");
        }
        JSONArray likes = post.optJSONArray("liked_by");
        int at = indexOf(likes, call.userId());
        if (at >= 0) {
            likes.remove(at);
        } else {
            likes.put(call.userId());
            notifyOwner(post, call.user, "post_like", "liked your post.");
        }
        return Call.ok(at >= 0 ? "Post unliked." : "Post liked.", json("likes_count", String.valueOf(likes.length())));
    }

    private JSONObject deletePost(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !mine(post, call.userId())) {
            return Call.fail("You can delete only your own posts.");
        }
        posts.remove(call.param("post_id"));
        comments.removeIf(c -> c.optString("post_id").equals(call.param("post_id")));
        return Call.ok("Your post has been deleted.");
    }

    private JSONObject reportReasons(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < REASONS.length; i++) {
            list.put(json("id", String.valueOf(i + 1), "reason", REASONS[i]));
        }
        return Call.ok("Reasons", list);
    }

    private JSONObject report(Call call, String what) throws JSONException {
        if (call.param("reason_id").isEmpty()) {
            return Call.fail("Please select a reason.");
        }
        reports.add(json("what", what, "user_id", call.userId(), "post_id", call.param("post_id"),
                "comment_id", call.param("comment_id"), "reason_id", call.param("reason_id"), "reason", call.param("reason")));
        return Call.ok("Thank you, your report has been sent.");
    }

    /** A share of a post of this area or of a page's or channel's post, which the share keeps as page_post. */
    private JSONObject share(Call call) throws JSONException {
        JSONObject shared = posts.containsKey(call.param("post_id")) ? posts.get(call.param("post_id")) : otherPost(call.param("post_id"));
        if (shared == null) {
            return Call.fail("Post not found.");
        }
        JSONObject original = posts.containsKey(shared.optString("shared_post_id")) ? posts.get(shared.optString("shared_post_id"))
                : shared.has("page_post") ? shared.getJSONObject("page_post") : shared;
        JSONObject post = json("post_id", server.store.nextId(), "user_id", call.userId(), "created", now(), "is_draft", "0",
                "post_description", call.param("post_description"), "shared_post_id", original.optString("post_id"),
                "post_type_id", original.optString("post_type_id"))
                .put("liked_by", new JSONArray()).put("media", new JSONArray())
                .put("page_post", posts.containsKey(original.optString("post_id")) ? null : original);
        posts.put(post.optString("post_id"), post);
        notifyOwner(original, call.user, "post_share", "shared your post.");
        return Call.ok("Post shared successfully.", json("post_id", post.optString("post_id"), "user_id", call.userId(),
                "created", post.optString("created"), "likes", "0", "comments", "0", "shares", "0", "like_status", "0",
                "designation", call.user.optString("designation"), "post_description", call.param("post_description")));
    }

    /** A page's or a channel's post as a post of this area (no type, verifications or skills), or null. */
    private JSONObject otherPost(String postId) throws JSONException {
        JSONObject post = server.area(Pages.class).post(postId);
        if (post == null) {
            post = server.area(Groups.class).posts.get(postId);
        }
        return post == null ? null : json("post_id", postId, "user_id", post.optString("user_id"), "created", post.optString("created"),
                "post_description", post.optString("post_description"), "company_page_id", post.optString("company_page_id"),
                "post_type_id", "", "shared_post_id", "").put("media", new JSONArray(post.optString("media", "[]")))
                .put("verified_by", new JSONArray()).put("endorsed_by", new JSONArray())
                .put("readiness_by", new JSONArray()).put("skills", new JSONArray());
    }

    /** status is the post's current verify status: "1" takes the verification back. */
    private JSONObject verify(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || mine(post, call.userId())) {
            return Call.fail("You can not verify this post.");
        }
        JSONArray verified = post.optJSONArray("verified_by");
        removeByUser(verified, "user_id", call.userId());
        if (!call.param("status").equals("1")) {
            verified.put(json("user_id", call.userId(), "post_id", post.optString("post_id")));
            notifyOwner(post, call.user, "post_verified", "verified your post.");
        }
        return Call.ok(call.param("status").equals("1") ? "Verification removed." : "Post verified successfully.",
                json("verified_status", call.param("status").equals("1") ? "0" : "1"));
    }

    private JSONObject getEndorsement(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        JSONArray mine = new JSONArray();
        JSONObject given = post == null ? null : byUser(post.optJSONArray("endorsed_by"), "user_id", call.userId());
        if (given != null) {
            mine.put(given);
        }
        return Call.ok("Endorsement", mine);
    }

    private JSONObject giveEndorsement(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || mine(post, call.userId())) {
            return Call.fail("You can not endorse this post.");
        }
        if (call.param("comment").trim().isEmpty()) {
            return Call.fail("Please enter your endorsement.");
        }
        JSONArray endorsed = post.optJSONArray("endorsed_by");
        removeByUser(endorsed, "user_id", call.userId());
        endorsed.put(json("user_id", call.userId(), "post_id", post.optString("post_id"), "comment", call.param("comment")));
        notifyOwner(post, call.user, "text_notification", "endorsed your post.");
        return Call.ok("Thank you for your endorsement.", json("comment", call.param("comment")));
    }

    /** The first prompt the user has not acted on: a career goal, a first post, then skills for it. */
    private JSONObject prompt(String userId) throws JSONException {
        JSONObject user = server.store.user(userId);
        Set<String> done = donePrompts.getOrDefault(userId, new HashSet<>());
        boolean hasPost = false;
        boolean hasSkills = false;
        for (JSONObject post : posts.values()) {
            if (mine(post, userId) && !post.optString("is_draft").equals("1") && post.optString("shared_post_id").isEmpty()) {
                hasPost = true;
                hasSkills |= post.optJSONArray("skills").length() > 0;
            }
        }
        String type = "";
        String text = "";
        if (user.optString("career_goal").isEmpty() && !done.contains("complete_career_goal")) {
            type = "complete_career_goal";
            text = "Complete your Career Goal and Vision for the World.";
        } else if (!hasPost && !done.contains("complete_first_post")) {
            type = "complete_first_post";
            text = "Start building your profile by creating a post.";
        } else if (hasPost && !hasSkills && !done.contains("improve_my_post")) {
            type = "improve_my_post";
            text = "Now that you have created your first post, tell us what skills you developed.";
        }
        return json("user_prompt_id", type.isEmpty() ? "" : userId + ":" + type, "prompt_title", type, "prompt_type", type,
                "prompt_description", text, "is_prompt", type.isEmpty() ? "0" : "1");
    }

    private JSONObject updatePrompt(Call call) throws JSONException {
        String id = call.param("user_prompt_id");
        if (!id.startsWith(call.userId() + ":")) {
            return Call.fail("Prompt not found.");
        }
        donePrompts.computeIfAbsent(call.userId(), k -> new HashSet<>()).add(id.substring(id.indexOf(':') + 1));
        return Call.ok("Prompt updated.");
    }

    // ---- comments

    private JSONObject commentList(Call call) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject comment : commentsOf(call.param("post_id"))) {
            list.add(commentItem(comment));
        }
        return Call.ok("Comments", page(list, call));
    }

    private JSONObject addComment(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null) {
            return Call.fail("Post not found.");
        }
        String type = call.param("type");
        Call.Upload file = call.files.get(type.equals("video") ? "comment_video" : "comment_image");
        if (type.equals("text") ? call.param("comment").trim().isEmpty() : file == null) {
            return Call.fail(type.equals("text") ? "Please enter a comment." : "Please select a file.");
        }
        String url = file == null ? "" : server.saveUpload(file.fileName, file.data);
        JSONObject comment = json("comment_id", server.store.nextId(), "post_id", post.optString("post_id"),
                "user_id", call.userId(), "type", type, "comment", call.param("comment"),
                "comment_image", type.equals("image") ? url : "", "comment_video", type.equals("video") ? url : "",
                "created", now());
        comments.add(comment);
        notifyOwner(post, call.user, "post_comment", "commented on your post.");
        return Call.ok("Comment added.", commentItem(comment));
    }

    private JSONObject deleteComment(Call call) throws JSONException {
        for (JSONObject comment : comments) {
            if (comment.optString("comment_id").equals(call.param("comment_id"))) {
                if (!comment.optString("user_id").equals(call.userId())) {
                    return Call.fail("You can delete only your own comments.");
                }
                comments.remove(comment);
                return Call.ok("Comment deleted.");
            }
        }
        return Call.fail("Comment not found.");
    }

    private JSONObject commentItem(JSONObject comment) throws JSONException {
        JSONObject author = person(comment.optString("user_id"));
        return new JSONObject(comment.toString()).put("fullname", author.optString("full_name"))
                .put("profile_pic", author.optString("profile_pic")).put("designation", author.optString("designation"));
    }

    // ---- verify, endorse and rate requests, skills, readiness

    /** Asks a user (by id) or an e-mail address to verify ("0"), endorse ("1") or rate ("2") the post. */
    private JSONObject improvePost(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        String to = call.param("to_user_id").trim();
        if (post == null || !mine(post, call.userId())) {
            return Call.fail("Post not found.");
        }
        if (to.isEmpty() || !call.param("type").matches("[012]")) {
            return Call.fail("Please select a user.");
        }
        JSONObject user = to.contains("@") ? server.store.userByLogin(to) : server.store.user(to);
        if (user == null && !to.contains("@")) {
            return Call.fail("User not found.");
        }
        String toId = user == null ? to : user.optString("user_id");
        invites.add(json("post_id", post.optString("post_id"), "from_user_id", call.userId(), "to", toId, "type", call.param("type")));
        String[] types = {"post_verification_request", "endorsement_request", "readiness_request"};
        String[] texts = {"asked you to verify a post.", "asked you to endorse a post.", "asked you to rate the skills of a post."};
        int i = Integer.parseInt(call.param("type"));
        if (user != null) {
            notify(toId, call.user, types[i], post.optString("post_id"), call.user.optString("full_name") + " " + texts[i], null);
        } else {
            System.out.println("stand-in: mail to " + to + ": " + call.user.optString("full_name") + " " + texts[i]);
        }
        return Call.ok("Your request has been sent.");
    }

    private JSONObject skillList(Call call) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject skill : skills) {
            if (skill.optString("skill_name").toLowerCase(Locale.US).contains(call.param("search").toLowerCase(Locale.US))) {
                list.add(skill);
            }
        }
        return Call.ok("Skills", page(list, call));
    }

    private JSONObject addSkill(Call call) throws JSONException {
        if (call.param("skill_name").trim().isEmpty()) {
            return Call.fail("Please enter a skill.");
        }
        return Call.ok("Skill added.", skill(call.param("skill_name").trim()));
    }

    private JSONObject skill(String name) throws JSONException {
        for (JSONObject skill : skills) {
            if (skill.optString("skill_name").equalsIgnoreCase(name)) {
                return skill;
            }
        }
        JSONObject skill = json("skill_id", server.store.nextId(), "skill_name", name);
        skills.add(skill);
        return skill;
    }

    private JSONObject addDevelopedSkill(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !mine(post, call.userId())) {
            return Call.fail("Post not found.");
        }
        if (call.param("skill_name").trim().isEmpty()) {
            return Call.fail("Please enter a skill.");
        }
        JSONObject skill = skill(call.param("skill_name").trim());
        if (!hasSkill(post, skill.optString("skill_name"))) {
            post.optJSONArray("skills").put(skill);
        }
        return Call.ok("Skill added to your post.", skill);
    }

    private JSONObject removeDevelopedSkill(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !mine(post, call.userId())) {
            return Call.fail("Post not found.");
        }
        JSONArray list = post.optJSONArray("skills");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optString("skill_name").equalsIgnoreCase(call.param("skill_name"))) {
                list.remove(i);
                return Call.ok("Skill removed from your post.");
            }
        }
        return Call.fail("Skill not found.");
    }

    private JSONObject postSkills(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        List<JSONObject> list = new ArrayList<>();
        JSONArray own = post == null ? new JSONArray() : post.optJSONArray("skills");
        for (int i = 0; i < own.length(); i++) {
            list.add(json("key", own.getJSONObject(i).optString("skill_id"), "value", own.getJSONObject(i).optString("skill_name")));
        }
        return Call.ok("Skills", page(list, call));
    }

    /** The page (page, limit) of the post's skills with the caller's own rating of each ("0" = none) and the options. */
    private JSONObject getReadiness(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || post.optJSONArray("skills").length() == 0) {
            return Call.fail("This post has no skills to rate.");
        }
        JSONObject given = byUser(post.optJSONArray("readiness_by"), "sender_user_id", call.userId());
        List<JSONObject> list = new ArrayList<>();
        JSONArray own = post.optJSONArray("skills");
        for (int i = 0; i < own.length(); i++) {
            String skillId = own.getJSONObject(i).optString("skill_id");
            String rating = given == null ? "0" : given.optJSONObject("ratings").optString(skillId, "0");
            list.add(json("skill_id", skillId, "skill_name", own.getJSONObject(i).optString("skill_name"),
                    "rating", rating, "rating_mobile", rating, "post_id", post.optString("post_id")));
        }
        JSONArray options = new JSONArray();
        for (int i = 0; i < READINESS.length; i++) {
            options.put(json("id", String.valueOf(i + 1), "name", READINESS[i]));
        }
        return Call.ok("Readiness", page(list, call)).put("options", options);
    }

    private JSONObject submitReadiness(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || mine(post, call.userId())) {
            return Call.fail("You can not rate this post.");
        }
        JSONArray details = new JSONArray(call.param("skill_rating_details").isEmpty() ? "[]" : call.param("skill_rating_details"));
        JSONObject ratings = new JSONObject();
        StringBuilder comment = new StringBuilder();
        for (int i = 0; i < details.length(); i++) {
            JSONObject rating = details.getJSONObject(i);
            if (rating.optString("rating").matches("[1-9]")) {
                ratings.put(rating.optString("skill_id"), rating.optString("rating"));
                comment.append(comment.length() == 0 ? "" : ", ").append(rating.optString("skill_name")).append(": ")
                        .append(READINESS[Math.min(READINESS.length, Integer.parseInt(rating.optString("rating"))) - 1]);
            }
        }
        if (ratings.length() == 0) {
            return Call.fail("Please select atleast one rating.");
        }
        JSONObject owner = person(post.optString("user_id"));
        JSONArray given = post.optJSONArray("readiness_by");
        removeByUser(given, "sender_user_id", call.userId());
        given.put(json("sender_user_id", call.userId(), "sender_fullname", call.user.optString("full_name"),
                "sender_profile_pic", call.user.optString("profile_pic"), "receiver_user_id", owner.optString("user_id"),
                "receiver_fullname", owner.optString("full_name"), "post_id", post.optString("post_id"),
                "comment", comment.toString(), "designation", call.user.optString("designation")).put("ratings", ratings));
        notifyOwner(post, call.user, "text_notification", "rated the skills of your post.");
        return Call.ok("Thank you for your rating.", json("post_id", post.optString("post_id")));
    }

    /** Who verified, endorsed or rated a post, with their names. */
    private JSONObject people(Call call, String key) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null) {
            return Call.fail("Post not found.");
        }
        JSONArray all = key.equals("readiness_by") ? post.optJSONArray(key) : people(post.optJSONArray(key));
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            list.add(all.getJSONObject(i));
        }
        return list.isEmpty() ? Call.fail("No Data Found") : Call.ok("List", page(list, call));
    }

    private JSONArray people(JSONArray entries) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = new JSONObject(entries.getJSONObject(i).toString());
            JSONObject user = person(entry.optString("user_id"));
            list.put(entry.put("fullname", user.optString("full_name")).put("profile_pic", user.optString("profile_pic"))
                    .put("designation", user.optString("designation")));
        }
        return list;
    }

    // ---- notifications, learn more, tips, advertisement

    private JSONObject notificationList(Call call) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            JSONObject n = notifications.get(i);
            if (n.optString("user_id").equals(call.userId())) {
                n.put("seen", true);
                list.add(n);
            }
        }
        return Call.ok("Notifications", page(list, call));
    }

    private JSONObject readNotification(Call call) throws JSONException {
        for (JSONObject n : notifications) {
            if (n.optString("notification_id").equals(call.param("notification_id")) && n.optString("user_id").equals(call.userId())) {
                n.put("notification_status", "1");
                return Call.ok("Notification read.");
            }
        }
        return server.area(Pages.class).readNotification(call.param("notification_id"), call.userId())
                ? Call.ok("Notification read.") : Call.fail("Notification not found.");
    }

    /** The user's unseen notifications (the bell's count). */
    public synchronized int unseen(String userId) {
        int count = 0;
        for (JSONObject n : notifications) {
            if (n.optString("user_id").equals(userId) && !n.optBoolean("seen")) {
                count++;
            }
        }
        return count;
    }

    private JSONObject learnMore(Call call) throws JSONException {
        String[] about = {"Time you gave to a cause or a community.", "A job or internship and what you did in it.",
                "Something you built or organised.", "A prize, a record or a goal you reached.",
                "A course, degree or certificate.", "How you look after your body and mind.", "What you do for fun, and what it teaches you."};
        String[] titles = {"Volunteer Experience:", "Work Experience:", "Projects:", "Achievements:", "Formal Learning:", "Health:", "Hobbies:"};
        JSONArray list = new JSONArray();
        for (int i = 0; i < about.length; i++) {
            list.put(json("id", String.valueOf(i + 1), "title", titles[i], "short_description", about[i],
                    "description", about[i] + " Add the dates, the people who can verify it and the skills it developed."));
        }
        return Call.ok("Post types", list);
    }

    /** The next tip the user has not had yet. */
    private JSONObject tips(Call call) throws JSONException {
        Set<String> done = doneTips.computeIfAbsent(call.userId(), k -> new HashSet<>());
        for (String tip : TIPS) {
            if (done.add(tip)) {
                return Call.ok("Tip", json("tip_description", tip));
            }
        }
        return Call.fail("No new tip.");
    }

    private JSONObject advertisement(Call call) throws Exception {
        if (advertisement == null) {
            BufferedImage banner = new BufferedImage(320, 50, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics graphics = banner.getGraphics();
            graphics.setColor(new java.awt.Color(0xFFC107));
            graphics.fillRect(0, 0, 320, 50);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(banner, "png", png);
            advertisement = json("image", server.saveUpload("banner.png", png.toByteArray()), "url", server.origin() + "/offer");
        }
        return Call.ok("Advertisement", advertisement);
    }

    // ---- helpers

    private void notifyOwner(JSONObject post, JSONObject sender, String type, String text) throws JSONException {
        if (!post.optString("user_id").equals(sender.optString("user_id"))) {
            notify(post.optString("user_id"), sender, type, post.optString("post_id"), sender.optString("full_name") + " " + text, null);
        }
    }

    private boolean invited(String postId, String viewer, String type) {
        JSONObject user = server.store.user(viewer);
        for (JSONObject invite : invites) {
            if (invite.optString("post_id").equals(postId) && invite.optString("type").equals(type)
                    && (invite.optString("to").equals(viewer) || user != null && invite.optString("to").equalsIgnoreCase(user.optString("email")))) {
                return true;
            }
        }
        return false;
    }

    private List<JSONObject> commentsOf(String postId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject comment : comments) {
            if (comment.optString("post_id").equals(postId)) {
                list.add(comment);
            }
        }
        return list;
    }

    private int sharesOf(String postId) {
        int count = 0;
        for (JSONObject post : posts.values()) {
            count += post.optString("shared_post_id").equals(postId) ? 1 : 0;
        }
        return count;
    }

    private String skillsOf(JSONObject post) {
        JSONArray own = post.optJSONArray("skills");
        return own == null || own.length() == 0 ? "" : own.toString();
    }

    private boolean hasSkill(JSONObject post, String name) {
        JSONArray own = post.optJSONArray("skills");
        for (int i = 0; own != null && i < own.length(); i++) {
            if (own.optJSONObject(i).optString("skill_name").equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    private int credibility(String userId) {
        int points = 0;
        for (JSONObject post : posts.values()) {
            if (mine(post, userId) && post.optJSONArray("verified_by") != null) {
                points += post.optJSONArray("verified_by").length() + post.optJSONArray("endorsed_by").length();
            }
        }
        return Math.min(10, points);
    }

    private static boolean mine(JSONObject post, String userId) {
        return post.optString("user_id").equals(userId);
    }

    private JSONObject person(String userId) {
        JSONObject user = server.store.user(userId);
        return user == null ? new JSONObject() : user;
    }

    static String username(JSONObject user) {
        String name = user.optString("username");
        return name.isEmpty() ? user.optString("full_name").replace(" ", "").toLowerCase(Locale.US) : name;
    }

    /** The name of an item of a reference list that Profiles keeps (organization, learning_provider). */
    private String name(String type, String id) {
        for (JSONObject item : server.area(Profiles.class).lists.get(type)) {
            if (!id.isEmpty() && item.optString("id").equals(id)) {
                return item.optString("value");
            }
        }
        return "";
    }

    static String typeName(String typeId) {
        return typeId.matches("[1-8]") ? POST_TYPES[Integer.parseInt(typeId) - 1] : "";
    }

    static String fileType(String url) {
        String lower = url.toLowerCase(Locale.US);
        String ext = lower.substring(lower.lastIndexOf('.') + 1);
        if (ext.matches("jpg|jpeg|png")) {
            return "image";
        }
        return ext.matches("mp4|mov|3gp") ? "video" : ext;
    }

    private static JSONObject byUser(JSONArray list, String key, String userId) {
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optJSONObject(i).optString(key).equals(userId)) {
                return list.optJSONObject(i);
            }
        }
        return null;
    }

    private static void removeByUser(JSONArray list, String key, String userId) {
        for (int i = list.length() - 1; i >= 0; i--) {
            if (list.optJSONObject(i).optString(key).equals(userId)) {
                list.remove(i);
            }
        }
    }

    private static int indexOf(JSONArray list, String value) {
        for (int i = 0; i < list.length(); i++) {
            if (list.optString(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean contains(JSONArray list, String value) {
        return indexOf(list, value) >= 0;
    }

    /** The page of the list that page (1-based) and limit ask for; past the end it is empty. */
    static JSONArray page(List<JSONObject> list, Call call) {
        int limit = call.param("limit").matches("\\d+") ? Integer.parseInt(call.param("limit")) : 20;
        int page = call.param("page").matches("\\d+") ? Math.max(1, Integer.parseInt(call.param("page"))) : 1;
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * limit; i < list.size() && i < page * limit; i++) {
            out.put(list.get(i));
        }
        return out;
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static JSONObject json(Object... pairs) {
        try {
            JSONObject object = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                object.put((String) pairs[i], pairs[i + 1]);
            }
            return object;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
