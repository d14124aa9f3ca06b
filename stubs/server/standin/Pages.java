/*
 * Part of the stand-in server (see StandInServer): company pages: admins, categories, followers, invitations, page posts and comments, events and attendees.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Serves company pages from in-memory collections: the page records, each page's admin set,
 * user-to-page links whose status ("1" invited, "2" following, "3" declined) drives following,
 * invitations and suggestions, and the posts, comments, reports, events and notifications kept for
 * pages. register must run first, because it sets the server whose nextId gives every new id, then
 * seeds five categories and maps each call name to its handler. Handlers and the methods other
 * areas call lock this object, except the invitation and answer wrappers, which reach Posts after
 * the lock is released. List replies are cut to the requested page and limit.
 */
public class Pages implements StandInServer.Area {

    private StandInServer server;
    /** Page categories: category_id, category_name. */
    public final List<JSONObject> categories = new ArrayList<>();
    /** Pages by id: company_page_id, user_id (owner), page_name, category_id, page_description, page_contact, website_url, phone_code, page_logo, cover_image, created. */
    public final Map<String, JSONObject> pages = new LinkedHashMap<>();
    /** Admins of each page (the owner included). */
    public final Map<String, Set<String>> admins = new LinkedHashMap<>();
    /** Links of users to pages: link_id, company_page_id, user_id, request_user_id, status ("1" invited, "2" following, "3" declined). */
    public final List<JSONObject> links = new ArrayList<>();
    /** Page posts: post_id, company_page_id, user_id, post_description, media (JSON array as a string), created, likes (user ids). */
    public final Map<String, JSONObject> posts = new LinkedHashMap<>();
    /** Comments on page posts: comment_id, post_id, user_id, type, comment, comment_image, comment_video, created. */
    public final List<JSONObject> comments = new ArrayList<>();
    /** Reports on posts and comments: post_id, comment_id, user_id, reason_id, reason. */
    public final List<JSONObject> reports = new ArrayList<>();
    /** Events: event_id, company_page_id, user_id, event_name, …, attendees (user ids). */
    public final Map<String, JSONObject> events = new LinkedHashMap<>();
    /** Page notifications: notification_id, company_page_id, sender_id, notification_title, notification_description, notification_type, record_id, notification_status, notification_sent_datetime. */
    public final List<JSONObject> notifications = new ArrayList<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        for (String name : new String[]{"Information Technology", "Education", "Healthcare", "Retail", "Non-profit"}) {
            addCategory(name);
        }
        server.on("page-category", this::categories);
        server.on("update-page", this::updatePage);
        server.on("get-company-page-detail", this::pageDetail);
        server.on("company-page-list", this::myPages);
        server.on("get-company-page-following", this::following);
        server.on("get-suggestion-pages", this::suggestionPages);
        server.on("page-invitation-list", this::invitations);
        server.on("company-page-follow", this::follow);
        server.on("manage-page-request", call -> answered(call, manageRequest(call)));
        server.on("company-page-delete", this::deletePage);
        server.on("add-page-admin", this::addAdmin);
        server.on("remove-page-admin", this::removeAdmin);
        server.on("page-member-list", this::memberList);
        server.on("page-users-list", this::usersToInvite);
        server.on("invite-page-member", call -> invited(call, invite(call)));
        server.on("page-post-list", this::postList);
        server.on("create-page-post", this::createPost);
        server.on("page-post-like", this::likePost);
        server.on("delete-page-post", this::deletePost);
        server.on("page-post-report", this::reportPost);
        server.on("page-comment-list", this::commentList);
        server.on("page-post-comment", this::addComment);
        server.on("delete-page-comment", this::deleteComment);
        server.on("page-comment-report", this::reportComment);
        server.on("page-media-list", this::mediaList);
        server.on("page-notificaion-list", this::notificationList);
        server.on("add-page-event", this::saveEvent);
        server.on("get-page-event", this::eventList);
        server.on("delete-page-event", this::deleteEvent);
        server.on("add-event-attendent", this::attend);
        server.on("get-event-attendent", this::attendees);
    }

    // ---- for other areas ----

    /** The page with this id (its stored record), or null. */
    public synchronized JSONObject page(String pageId) {
        return pages.get(pageId);
    }

    /** Whether the user is the owner or an admin of the page. */
    public synchronized boolean isAdmin(String pageId, String userId) {
        Set<String> set = admins.get(pageId);
        return set != null && set.contains(userId);
    }

    /** Ids of the users who follow the page. */
    public synchronized List<String> followerIds(String pageId) {
        List<String> ids = new ArrayList<>();
        for (JSONObject link : links) {
            if (link.optString("company_page_id").equals(pageId) && link.optString("status").equals("2")) {
                ids.add(link.optString("user_id"));
            }
        }
        return ids;
    }

    /** The page header as the page screens read it ("page_details"), as seen by the viewer; empty for no page. */
    public synchronized JSONObject pageDetails(String pageId, String viewerId) throws JSONException {
        JSONObject page = pages.get(pageId);
        if (page == null) {
            return new JSONObject();
        }
        JSONObject link = link(pageId, viewerId);
        JSONObject details = pageRow(page)
                .put("is_admin", isAdmin(pageId, viewerId) ? "1" : "0")
                .put("is_owner", page.optString("user_id").equals(viewerId) ? "1" : "0")
                .put("admin_id", page.optString("user_id"))
                .put("is_request", link == null || link.optString("status").equals("3") ? "" : link.optString("status"))
                .put("request_user_id", link == null ? "" : link.optString("request_user_id"))
                .put("link_id", link == null ? "" : link.optString("link_id"));
        return details;
    }

    /**
     * The page posts of the pages the user follows, newest first, each as a Home feed item reads
     * it: the post keys (post_id, user_id, fullname, profile_pic, post_description, media as a JSON
     * array string, created, likes, comments, like_status, shares, shared_content "0") with the
     * empty post-type keys the feed parses (key_skills "", verified_by, endorsed_by, readiness_by
     * empty arrays) and the page's company_page_id, page_name, page_logo (URL), is_admin, is_owner.
     */
    public synchronized List<JSONObject> feedPosts(String userId) throws JSONException {
        List<JSONObject> feed = new ArrayList<>();
        List<String> followed = new ArrayList<>();
        for (JSONObject link : links) {
            if (link.optString("user_id").equals(userId) && link.optString("status").equals("2")) {
                followed.add(link.optString("company_page_id"));
            }
        }
        for (JSONObject post : newestFirst(posts.values())) {
            String pageId = post.optString("company_page_id");
            if (followed.contains(pageId)) {
                JSONObject page = pages.get(pageId);
                feed.add(postRow(post, userId)
                        .put("key_skills", "")
                        .put("verified_by", new JSONArray())
                        .put("endorsed_by", new JSONArray())
                        .put("readiness_by", new JSONArray())
                        .put("shares", "0")
                        .put("page_name", page.optString("page_name"))
                        .put("page_logo", url(page.optString("page_logo")))
                        .put("is_admin", isAdmin(pageId, userId) ? "1" : "0")
                        .put("is_owner", page.optString("user_id").equals(userId) ? "1" : "0"));
            }
        }
        return feed;
    }

    /** The page post with this id (its stored record: post_id, company_page_id, user_id, post_description, media, created), or null. */
    public synchronized JSONObject post(String postId) {
        return posts.get(postId);
    }

    /**
     * Pages whose name or category contains the keyword (and, when given, of that category), as the
     * page search reads them: company_page_id, category_id, user_id, page_name, category_name,
     * followers, page_logo (URL), created, and the viewer's state: link_status "1" following, else
     * link_request_sent "0" none, "1" asked, "2" invited.
     */
    public synchronized List<JSONObject> search(String keyword, String categoryName, String viewerId) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject page : pages.values()) {
            JSONObject row = pageRow(page);
            if (matches(row, keyword) && (categoryName.isEmpty() || categoryName.equalsIgnoreCase(row.optString("category_name")))) {
                JSONObject link = link(page.optString("company_page_id"), viewerId);
                String status = link == null ? "" : link.optString("status");
                row.put("page_logo", row.optString("page_logo_url"))
                        .put("link_status", status.equals("2") ? "1" : "0")
                        .put("link_request_sent", !status.equals("1") ? (status.equals("2") ? "1" : "0")
                                : link.optString("request_user_id").equals(viewerId) ? "1" : "2");
                found.add(row);
            }
        }
        return found;
    }

    /** Adds a page category (as add-information with type "page_category" does) and returns {id, name}. */
    public synchronized JSONObject addCategory(String name) {
        try {
            JSONObject category = new JSONObject().put("category_id", server.store.nextId()).put("category_name", name);
            categories.add(category);
            return new JSONObject().put("id", category.optString("category_id")).put("name", name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records a notification for the page's managers (e.g. a chat message to the page: type "page_chat"). */
    public synchronized void notifyPage(String pageId, String senderId, String type, String title, String description,
                                        String recordId) throws JSONException {
        notifications.add(0, new JSONObject()
                .put("notification_id", server.store.nextId())
                .put("company_page_id", pageId)
                .put("sender_id", senderId)
                .put("notification_title", title)
                .put("notification_description", description)
                .put("notification_type", type)
                .put("record_id", recordId)
                .put("notification_status", "0")
                .put("notification_sent_datetime", now()));
    }

    /** Marks a page notification read for an admin of its page (update-notification); false when it is no page notification of theirs. */
    public synchronized boolean readNotification(String notificationId, String userId) throws JSONException {
        for (JSONObject notification : notifications) {
            if (notification.optString("notification_id").equals(notificationId)
                    && isAdmin(notification.optString("company_page_id"), userId)) {
                notification.put("notification_status", "1");
                return true;
            }
        }
        return false;
    }

    // ---- pages ----

    /** The categories, those whose name contains search_text when it is sent. */
    private synchronized JSONObject categories(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject category : categories) {
            if (contains(category.optString("category_name"), call.param("search_text"))) {
                rows.add(category);
            }
        }
        return Call.ok("Categories", pageOf(rows, call));
    }

    private synchronized JSONObject updatePage(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        JSONObject page;
        if (pageId.isEmpty()) {
            if (call.param("page_name").trim().isEmpty() || category(call.param("category_id")) == null) {
                return Call.fail("Page name and category are required.");
            }
            pageId = server.store.nextId();
            page = new JSONObject().put("company_page_id", pageId).put("user_id", call.userId()).put("created", now());
            pages.put(pageId, page);
            admins.put(pageId, new LinkedHashSet<>(Arrays.asList(call.userId())));
            links.add(newLink(pageId, call.userId(), call.userId(), "2"));
        } else {
            page = pages.get(pageId);
            if (page == null) {
                return Call.fail("Page not found.");
            }
            if (!isAdmin(pageId, call.userId())) {
                return Call.fail("Only the page's admins can edit it.");
            }
        }
        for (String key : new String[]{"page_name", "category_id", "page_description", "page_logo", "cover_image",
                "page_contact", "website_url", "phone_code"}) {
            if (call.params.containsKey(key)) {
                page.put(key, call.param(key));
            }
        }
        return Call.ok(call.param("company_page_id").isEmpty() ? "Page created successfully." : "Page updated successfully.",
                pageRow(page));
    }

    private synchronized JSONObject pageDetail(Call call) throws JSONException {
        JSONObject page = pages.get(call.param("company_page_id"));
        if (page == null) {
            return Call.fail("Page not found.");
        }
        JSONArray members = new JSONArray();
        for (JSONObject member : members(page.optString("company_page_id"))) {
            members.put(member);
        }
        return Call.ok("Page details", pageRow(page).put("member_list", members));
    }

    private synchronized JSONObject myPages(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject page : pages.values()) {
            String pageId = page.optString("company_page_id");
            JSONObject row = pageRow(page);
            if (isAdmin(pageId, call.userId()) && matches(row, call.param("search"))) {
                rows.add(row.put("is_admin", "1"));
            }
        }
        return listReply("My pages", rows, call);
    }

    private synchronized JSONObject following(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject link : links) {
            if (link.optString("user_id").equals(call.userId()) && link.optString("status").equals("2")) {
                String pageId = link.optString("company_page_id");
                JSONObject row = pageRow(pages.get(pageId));
                if (matches(row, call.param("search"))) {
                    rows.add(row.put("member_id", link.optString("link_id")).put("page_logo", row.optString("page_logo_url"))
                            .put("is_admin", isAdmin(pageId, call.userId()) ? "1" : "0"));
                }
            }
        }
        return listReply("Pages you follow", rows, call).put("suggestions", toArray(suggestions(call.userId(), "", null, 10)));
    }

    private synchronized JSONObject suggestionPages(Call call) throws JSONException {
        return listReply("Suggested pages", suggestions(call.userId(), call.param("search"), null, Integer.MAX_VALUE), call);
    }

    private synchronized JSONObject invitations(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject link : links) {
            if (isInvitation(link, call.userId())) {
                JSONObject row = pageRow(pages.get(link.optString("company_page_id")));
                if (matches(row, call.param("search"))) {
                    rows.add(row.put("link_id", link.optString("link_id")).put("page_logo", row.optString("page_logo_url")));
                }
            }
        }
        return listReply("Invitations", rows, call).put("suggestions", toArray(suggestions(call.userId(), "", null, 10)));
    }

    /** type "0" follows (answering a fresh suggestion not among suggested_page_id), "1" unfollows. */
    private synchronized JSONObject follow(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!pages.containsKey(pageId)) {
            return Call.fail("Page not found.");
        }
        JSONObject link = link(pageId, call.userId());
        if (call.param("type").equals("1")) {
            if (link == null || !link.optString("status").equals("2")) {
                return Call.fail("You do not follow this page.");
            }
            links.remove(link);
            return Call.ok("You have unfollowed the page.");
        }
        if (link == null) {
            links.add(newLink(pageId, call.userId(), call.userId(), "2"));
        } else {
            link.put("status", "2");
        }
        JSONObject user = server.store.user(call.userId());
        notifyPage(pageId, call.userId(), "page_follow", "New follower",
                user.optString("full_name") + " started following your page.", pageId);
        List<String> shown = new ArrayList<>(Arrays.asList(call.param("suggested_page_id").split(",")));
        return Call.ok("You are now following the page.", new JSONObject().put("link_status", "1").put("link_request_sent", "1"))
                .put("suggestions", toArray(suggestions(call.userId(), "", shown, 1)));
    }

    /** Accepts (type "1") or declines (type "2") the invitation link_id. */
    private synchronized JSONObject manageRequest(Call call) throws JSONException {
        for (JSONObject link : links) {
            if (link.optString("link_id").equals(call.param("link_id")) && isInvitation(link, call.userId())) {
                boolean accept = call.param("type").equals("1");
                link.put("status", accept ? "2" : "3");
                return Call.ok(accept ? "Invitation accepted." : "Invitation declined.");
            }
        }
        return Call.fail("Invitation not found.");
    }

    private synchronized JSONObject deletePage(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        JSONObject page = pages.get(pageId);
        if (page == null || !page.optString("user_id").equals(call.userId())) {
            return Call.fail("Only the page's owner can delete it.");
        }
        pages.remove(pageId);
        admins.remove(pageId);
        links.removeIf(l -> l.optString("company_page_id").equals(pageId));
        posts.values().removeIf(p -> p.optString("company_page_id").equals(pageId));
        events.values().removeIf(e -> e.optString("company_page_id").equals(pageId));
        notifications.removeIf(n -> n.optString("company_page_id").equals(pageId));
        return Call.ok("Page deleted successfully.");
    }

    private synchronized JSONObject addAdmin(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!isAdmin(pageId, call.userId())) {
            return Call.fail("Only the page's admins can add admins.");
        }
        if (server.store.user(call.param("member_id")) == null) {
            return Call.fail("User not found.");
        }
        admins.get(pageId).add(call.param("member_id"));
        return Call.ok("Admin added successfully.");
    }

    /** The owner removes any admin; an admin may remove only themselves. The owner stays. */
    private synchronized JSONObject removeAdmin(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        String memberId = call.param("member_id");
        JSONObject page = pages.get(pageId);
        if (page == null || !isAdmin(pageId, memberId)) {
            return Call.fail("This user is not an admin of the page.");
        }
        if (page.optString("user_id").equals(memberId)) {
            return Call.fail("The owner of the page can't be removed.");
        }
        if (!page.optString("user_id").equals(call.userId()) && !memberId.equals(call.userId())) {
            return Call.fail("Only the page's owner can remove admins.");
        }
        admins.get(pageId).remove(memberId);
        return Call.ok("Admin removed successfully.");
    }

    private synchronized JSONObject memberList(Call call) throws JSONException {
        if (!pages.containsKey(call.param("company_page_id"))) {
            return Call.fail("Page not found.");
        }
        return listReply("Members", members(call.param("company_page_id")), call);
    }

    /** Users who don't follow the page yet, with whether an invitation was sent. */
    private synchronized JSONObject usersToInvite(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : server.store.allUsers()) {
            String userId = user.optString("user_id");
            JSONObject link = link(pageId, userId);
            JSONObject row = userRow(userId);
            if ((link == null || !link.optString("status").equals("2")) && matches(row, call.param("search"))) {
                String sent = link != null && link.optString("status").equals("1") ? "1" : "0";
                rows.add(row.put("invite_status", sent).put("invite_sent", sent));
            }
        }
        return listReply("Users", rows, call);
    }

    private synchronized JSONObject invite(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        String userId = call.param("link_id");
        if (!isAdmin(pageId, call.userId())) {
            return Call.fail("Only the page's admins can invite.");
        }
        if (server.store.user(userId) == null) {
            return Call.fail("User not found.");
        }
        JSONObject link = link(pageId, userId);
        if (link != null && link.optString("status").equals("2")) {
            return Call.fail("This user already follows the page.");
        }
        if (link == null) {
            links.add(newLink(pageId, userId, call.userId(), "1"));
        } else {
            link.put("status", "1").put("request_user_id", call.userId());
        }
        return Call.ok("Invitation sent successfully.");
    }

    /** A sent invitation reaches the invited user's notifications (outside this area's lock: Posts calls this area under its own). */
    private JSONObject invited(Call call, JSONObject reply) throws JSONException {
        if (reply.optString("status").equals("1")) {
            String pageId = call.param("company_page_id");
            String linkId;
            String pageName;
            synchronized (this) {
                linkId = link(pageId, call.param("link_id")).optString("link_id");
                pageName = pages.get(pageId).optString("page_name");
            }
            server.area(Posts.class).notify(call.param("link_id"), call.user, "page_invite", pageId,
                    call.user.optString("full_name") + " invited you to follow the page " + pageName + ".",
                    Posts.json("link_id", linkId, "link_status", "1", "company_page_id", pageId));
        }
        return reply;
    }

    /** An answered invitation's notification no longer asks for an answer. */
    private JSONObject answered(Call call, JSONObject reply) throws JSONException {
        if (reply.optString("status").equals("1")) {
            server.area(Posts.class).requestAnswered(call.param("link_id"));
        }
        return reply;
    }

    // ---- page posts ----

    private synchronized JSONObject postList(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!pages.containsKey(pageId)) {
            return Call.fail("Page not found.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject post : newestFirst(posts.values())) {
            if (post.optString("company_page_id").equals(pageId)
                    && (call.param("post_id").isEmpty() || call.param("post_id").equals(post.optString("post_id")))) {
                rows.add(postRow(post, call.userId()));
            }
        }
        return listReply("Page posts", rows, call).put("page_details", pageDetails(pageId, call.userId()));
    }

    /**
     * Creates a post, or edits post_id; media, media_thumb, media_name and media_size are parallel comma
     * lists of the uploads' image_url, value, name and size (for a video image_url is its thumbnail and
     * value the video: the item's value is the value, its thumb the image_url).
     */
    private synchronized JSONObject createPost(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!isAdmin(pageId, call.userId())) {
            return Call.fail("Only the page's admins can post.");
        }
        if (call.param("post_description").trim().isEmpty() && call.param("media").isEmpty()) {
            return Call.fail("Write something or add media.");
        }
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null) {
            post = new JSONObject().put("post_id", server.store.nextId()).put("company_page_id", pageId)
                    .put("user_id", call.userId()).put("created", now()).put("likes", new JSONArray());
            posts.put(post.optString("post_id"), post);
        }
        String[] media = split(call.param("media"));
        String[] thumbs = split(call.param("media_thumb"));
        String[] names = split(call.param("media_name"));
        String[] sizes = split(call.param("media_size"));
        JSONArray items = new JSONArray();
        for (int i = 0; i < media.length; i++) {
            String name = i < names.length ? names[i] : "";
            String value = i < thumbs.length && !thumbs[i].isEmpty() ? thumbs[i] : media[i];
            items.put(new JSONObject().put("key", String.valueOf(i)).put("value", url(value))
                    .put("file_type", fileType(name.isEmpty() ? value : name))
                    .put("thumb", url(media[i]))
                    .put("name", name).put("size", i < sizes.length ? sizes[i] : ""));
        }
        post.put("post_description", call.param("post_description")).put("media", items.toString());
        return Call.ok(call.param("post_id").isEmpty() ? "Post created successfully." : "Post updated successfully.",
                new JSONObject().put("post_id", post.optString("post_id")));
    }

    private synchronized JSONObject likePost(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null) {
            return Call.fail("Post not found.");
        }
        JSONArray likes = post.getJSONArray("likes");
        int at = indexOf(likes, call.userId());
        if (at < 0) {
            likes.put(call.userId());
        } else {
            likes.remove(at);
        }
        return Call.ok(at < 0 ? "Liked" : "Unliked", new JSONObject().put("likes_count", String.valueOf(likes.length())));
    }

    private synchronized JSONObject deletePost(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !isAdmin(post.optString("company_page_id"), call.userId())) {
            return Call.fail("You can't delete this post.");
        }
        posts.remove(post.optString("post_id"));
        comments.removeIf(c -> c.optString("post_id").equals(post.optString("post_id")));
        return Call.ok("Post deleted successfully.");
    }

    private synchronized JSONObject reportPost(Call call) throws JSONException {
        if (!posts.containsKey(call.param("post_id"))) {
            return Call.fail("Post not found.");
        }
        reports.add(new JSONObject().put("post_id", call.param("post_id")).put("user_id", call.userId())
                .put("reason_id", call.param("reason_id")).put("reason", call.param("reason")));
        return Call.ok("Post reported successfully.");
    }

    private synchronized JSONObject commentList(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject comment : comments) {
            if (comment.optString("post_id").equals(call.param("post_id"))) {
                rows.add(commentRow(comment));
            }
        }
        return listReply("Comments", rows, call);
    }

    /** Multipart: type text (comment), image (comment_image file) or video (comment_video file). */
    private synchronized JSONObject addComment(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null) {
            return Call.fail("Post not found.");
        }
        String type = call.param("type");
        Call.Upload file = call.files.get(type.equals("video") ? "comment_video" : "comment_image");
        if (type.equals("text") ? call.param("comment").trim().isEmpty() : file == null) {
            return Call.fail("Please add a comment.");
        }
        JSONObject comment = new JSONObject().put("comment_id", server.store.nextId()).put("post_id", post.optString("post_id"))
                .put("user_id", call.userId()).put("type", type).put("comment", call.param("comment"))
                .put("comment_image", type.equals("image") ? server.saveUpload(file.fileName, file.data) : "")
                .put("comment_video", type.equals("video") ? server.saveUpload(file.fileName, file.data) : "")
                .put("created", now());
        comments.add(comment);
        return Call.ok("Comment added.", commentRow(comment));
    }

    private synchronized JSONObject deleteComment(Call call) throws JSONException {
        for (JSONObject comment : comments) {
            if (comment.optString("comment_id").equals(call.param("comment_id"))) {
                JSONObject post = posts.get(comment.optString("post_id"));
                if (!comment.optString("user_id").equals(call.userId())
                        && (post == null || !isAdmin(post.optString("company_page_id"), call.userId()))) {
                    return Call.fail("You can't delete this comment.");
                }
                comments.remove(comment);
                return Call.ok("Comment deleted successfully.");
            }
        }
        return Call.fail("Comment not found.");
    }

    private synchronized JSONObject reportComment(Call call) throws JSONException {
        for (JSONObject comment : comments) {
            if (comment.optString("comment_id").equals(call.param("comment_id"))) {
                reports.add(new JSONObject().put("comment_id", call.param("comment_id")).put("post_id", call.param("post_id"))
                        .put("user_id", call.userId()).put("reason_id", call.param("reason_id"))
                        .put("reason", call.param("report_comment")));
                return Call.ok("Comment reported successfully.");
            }
        }
        return Call.fail("Comment not found.");
    }

    private synchronized JSONObject mediaList(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!pages.containsKey(pageId)) {
            return Call.fail("Page not found.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject post : newestFirst(posts.values())) {
            if (post.optString("company_page_id").equals(pageId)) {
                JSONArray media = new JSONArray(post.optString("media", "[]"));
                for (int i = 0; i < media.length(); i++) {
                    JSONObject item = media.getJSONObject(i);
                    String fileType = item.optString("file_type");
                    rows.add(new JSONObject().put("media", item.optString("value")).put("thumb", item.optString("thumb"))
                            .put("media_type", fileType.equals("image") ? "0" : fileType.equals("video") ? "1" : "2")
                            .put("name", item.optString("name")).put("size", item.optString("size")));
                }
            }
        }
        return listReply("Media", rows, call).put("page_details", pageDetails(pageId, call.userId()));
    }

    private synchronized JSONObject notificationList(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!isAdmin(pageId, call.userId())) {
            return Call.fail("Only the page's admins see its notifications.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject notification : notifications) {
            if (notification.optString("company_page_id").equals(pageId)) {
                JSONObject sender = userRow(notification.optString("sender_id"));
                rows.add(new JSONObject(notification.toString()).put("fullname", sender.optString("fullname"))
                        .put("profile_pic", sender.optString("profile_pic")));
            }
        }
        return listReply("Notifications", rows, call);
    }

    // ---- events ----

    /** Adds an event, or edits event_id. Dates yyyy-MM-dd; location_type "1" global, "0" the countries in location. */
    private synchronized JSONObject saveEvent(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!isAdmin(pageId, call.userId())) {
            return Call.fail("Only the page's admins can manage events.");
        }
        if (call.param("event_name").trim().isEmpty() || call.param("from_date").isEmpty() || call.param("to_date").isEmpty()) {
            return Call.fail("Event name and dates are required.");
        }
        if (call.param("to_date").compareTo(call.param("from_date")) < 0) {
            return Call.fail("The event can't end before it starts.");
        }
        JSONObject event = events.get(call.param("event_id"));
        if (event == null) {
            event = new JSONObject().put("event_id", server.store.nextId()).put("company_page_id", pageId)
                    .put("user_id", call.userId()).put("attendees", new JSONArray()).put("created", now());
            events.put(event.optString("event_id"), event);
        }
        for (String key : new String[]{"event_name", "event_description", "event_organiser_name", "guest_attending",
                "from_date", "to_date", "from_time", "to_time", "location_type", "location"}) {
            event.put(key, call.param(key));
        }
        return Call.ok(call.param("event_id").isEmpty() ? "Event added successfully." : "Event updated successfully.",
                new JSONObject().put("event_id", event.optString("event_id")));
    }

    /** type "upcoming" (ends today or later) or "past". */
    private synchronized JSONObject eventList(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (!pages.containsKey(pageId)) {
            return Call.fail("Page not found.");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        boolean past = call.param("type").equals("past");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject event : events.values()) {
            if (event.optString("company_page_id").equals(pageId) && (event.optString("to_date").compareTo(today) < 0) == past
                    && contains(event.optString("event_name"), call.param("search"))) {
                rows.add(eventRow(event, call.userId()));
            }
        }
        return listReply("Events", rows, call).put("page_details", pageDetails(pageId, call.userId()));
    }

    private synchronized JSONObject deleteEvent(Call call) throws JSONException {
        JSONObject event = events.get(call.param("event_id"));
        if (event == null || !isAdmin(event.optString("company_page_id"), call.userId())) {
            return Call.fail("You can't delete this event.");
        }
        events.remove(event.optString("event_id"));
        return Call.ok("Event deleted successfully.");
    }

    private synchronized JSONObject attend(Call call) throws JSONException {
        JSONObject event = events.get(call.param("event_id"));
        if (event == null) {
            return Call.fail("Event not found.");
        }
        JSONArray attendees = event.getJSONArray("attendees");
        JSONArray waiting = event.has("waiting") ? event.getJSONArray("waiting") : new JSONArray();
        if (indexOf(attendees, call.userId()) >= 0) {
            return Call.fail("You are already attending this event.");
        }
        if (indexOf(waiting, call.userId()) >= 0) {
            return Call.fail("You are already on the waiting list of this event.");
        }
        String guests = event.optString("guest_attending");
        if (!guests.isEmpty() && attendees.length() >= Integer.parseInt(guests)) {
            // Not "1": on "1" the app marks the row attending; on "0" it only shows the message.
            event.put("waiting", waiting.put(call.userId()));
            return Call.fail("This event is full, you are on its waiting list.");
        }
        attendees.put(call.userId());
        JSONObject user = server.store.user(call.userId());
        notifyPage(event.optString("company_page_id"), call.userId(), "page_event", "Event attendance",
                user.optString("full_name") + " is attending " + event.optString("event_name") + ".", event.optString("event_id"));
        return Call.ok("You are attending this event.", new JSONObject().put("member_attending", String.valueOf(attendees.length())));
    }

    /** Who attends the event, with the caller's link to each (link_status "" none, "0" asked, "1" linked). */
    private synchronized JSONObject attendees(Call call) throws JSONException {
        JSONObject event = events.get(call.param("event_id"));
        if (event == null) {
            return Call.fail("Event not found.");
        }
        JSONArray attendees = event.getJSONArray("attendees");
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < attendees.length(); i++) {
            JSONObject row = userRow(attendees.getString(i));
            String link = server.area(People.class).linkStatus(call.userId(), attendees.getString(i));
            if (matches(row, call.param("search"))) {
                rows.add(row.put("event_id", event.optString("event_id")).put("company_page_id", event.optString("company_page_id"))
                        .put("message_setting", "").put("link_status", link.equals("0") ? "" : link.equals("1") ? "1" : "0")
                        .put("link_request_sent", link.equals("0") ? "0" : link.equals("3") ? "2" : "1")
                        .put("friend_ids", "").put("location", "").put("chat_status", ""));
            }
        }
        return listReply("Attendees", rows, call);
    }

    // ---- rows ----

    private JSONObject pageRow(JSONObject page) throws JSONException {
        String pageId = page.optString("company_page_id");
        JSONObject category = category(page.optString("category_id"));
        JSONObject row = new JSONObject(page.toString());
        for (String key : new String[]{"page_name", "category_id", "page_description", "page_logo", "cover_image",
                "page_contact", "website_url", "phone_code"}) {
            row.put(key, page.optString(key));
        }
        return row.put("category_name", category == null ? "" : category.optString("category_name"))
                .put("followers", String.valueOf(followerIds(pageId).size()))
                .put("page_logo_url", url(page.optString("page_logo")))
                .put("cover_image_url", url(page.optString("cover_image")));
    }

    private JSONObject postRow(JSONObject post, String viewerId) throws JSONException {
        JSONObject author = userRow(post.optString("user_id"));
        int count = 0;
        for (JSONObject comment : comments) {
            if (comment.optString("post_id").equals(post.optString("post_id"))) {
                count++;
            }
        }
        boolean reported = false;
        for (JSONObject report : reports) {
            reported |= report.optString("post_id").equals(post.optString("post_id")) && report.optString("comment_id").isEmpty()
                    && report.optString("user_id").equals(viewerId);
        }
        JSONArray likes = post.getJSONArray("likes");
        return new JSONObject()
                .put("post_id", post.optString("post_id"))
                .put("company_page_id", post.optString("company_page_id"))
                .put("user_id", post.optString("user_id"))
                .put("fullname", author.optString("fullname"))
                .put("gender", author.optString("gender"))
                .put("profile_pic", author.optString("profile_pic"))
                .put("post_description", post.optString("post_description"))
                .put("media", post.optString("media", "[]"))
                .put("likes", String.valueOf(likes.length()))
                .put("comments", String.valueOf(count))
                .put("like_status", indexOf(likes, viewerId) >= 0 ? "1" : "0")
                .put("reported", reported ? "1" : "0")
                .put("shared_content", "0")
                .put("created", post.optString("created"));
    }

    private JSONObject commentRow(JSONObject comment) throws JSONException {
        JSONObject author = userRow(comment.optString("user_id"));
        return new JSONObject(comment.toString()).put("fullname", author.optString("fullname"))
                .put("profile_pic", author.optString("profile_pic"));
    }

    private JSONObject eventRow(JSONObject event, String viewerId) throws JSONException {
        JSONObject row = new JSONObject(event.toString());
        JSONArray attendees = event.getJSONArray("attendees");
        JSONArray location = new JSONArray();
        for (String id : split(event.optString("location"))) {
            location.put(new JSONObject().put("id", id).put("name", countryName(id)));
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < location.length(); i++) {
            text.append(i == 0 ? "" : ", ").append(location.getJSONObject(i).optString("name"));
        }
        row.remove("attendees");
        row.remove("waiting");
        return row.put("is_attendent", indexOf(attendees, viewerId) >= 0 ? "1" : "0")
                .put("member_attending", String.valueOf(attendees.length()))
                .put("waiting_count", String.valueOf(event.has("waiting") ? event.getJSONArray("waiting").length() : 0))
                .put("location_id", event.optString("location"))
                .put("location_text", event.optString("location_type").equals("1") ? "Global" : text.toString())
                .put("location", location);
    }

    /** Everyone linked to the page as a follower, and its admins: member_id, user_id, fullname, profile_pic, designation, is_admin, is_owner. */
    private List<JSONObject> members(String pageId) throws JSONException {
        Set<String> ids = new LinkedHashSet<>(admins.get(pageId));
        ids.addAll(followerIds(pageId));
        String ownerId = pages.get(pageId).optString("user_id");
        List<JSONObject> rows = new ArrayList<>();
        for (String userId : ids) {
            JSONObject link = link(pageId, userId);
            rows.add(userRow(userId).put("member_id", link == null ? userId : link.optString("link_id"))
                    .put("is_admin", isAdmin(pageId, userId) ? "1" : "0")
                    .put("is_owner", ownerId.equals(userId) ? "1" : "0"));
        }
        return rows;
    }

    private JSONObject userRow(String userId) throws JSONException {
        JSONObject user = server.store.user(userId);
        if (user == null) {
            user = new JSONObject();
        }
        return new JSONObject()
                .put("user_id", userId)
                .put("fullname", user.optString("full_name"))
                .put("name", user.optString("full_name"))
                .put("username", user.optString("username"))
                .put("email", user.optString("email"))
                .put("gender", user.optString("gender"))
                .put("profile_pic", url(user.optString("profile_pic")))
                .put("designation", user.optString("designation"));
    }

    /** Pages the user neither follows nor runs nor was asked about, not among the excluded ids, newest first. */
    private List<JSONObject> suggestions(String userId, String search, List<String> exclude, int max) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject page : newestFirst(pages.values())) {
            String pageId = page.optString("company_page_id");
            JSONObject link = link(pageId, userId);
            JSONObject row = pageRow(page);
            if (rows.size() < max && !isAdmin(pageId, userId) && (link == null || link.optString("status").equals("3"))
                    && (exclude == null || !exclude.contains(pageId)) && matches(row, search)) {
                rows.add(row.put("page_logo", row.optString("page_logo_url")));
            }
        }
        return rows;
    }

    private JSONObject link(String pageId, String userId) {
        for (JSONObject link : links) {
            if (link.optString("company_page_id").equals(pageId) && link.optString("user_id").equals(userId)) {
                return link;
            }
        }
        return null;
    }

    private static boolean isInvitation(JSONObject link, String userId) {
        return link.optString("user_id").equals(userId) && link.optString("status").equals("1")
                && !link.optString("request_user_id").equals(userId);
    }

    private JSONObject newLink(String pageId, String userId, String requestUserId, String status) throws JSONException {
        return new JSONObject().put("link_id", server.store.nextId()).put("company_page_id", pageId).put("user_id", userId)
                .put("request_user_id", requestUserId).put("status", status);
    }

    private JSONObject category(String categoryId) {
        for (JSONObject category : categories) {
            if (category.optString("category_id").equals(categoryId)) {
                return category;
            }
        }
        return null;
    }

    /** The country's name from the Profiles area's list, else the id. */
    private String countryName(String id) {
        for (JSONObject country : server.area(Profiles.class).countries) {
            if (country.optString("id").equals(id)) {
                return country.optString("name");
            }
        }
        return id;
    }

    // ---- helpers ----

    /** Reply with the page of rows asked for (page, limit) in details and their count in total_records. */
    private static JSONObject listReply(String msg, List<JSONObject> rows, Call call) throws JSONException {
        return Call.ok(msg, pageOf(rows, call)).put("total_records", String.valueOf(rows.size()));
    }

    private static JSONArray pageOf(List<JSONObject> rows, Call call) {
        int limit = call.param("limit").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(call.param("limit"));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JSONArray array = new JSONArray();
        for (long i = (long) (page - 1) * limit; i < rows.size() && i < (long) page * limit; i++) {
            array.put(rows.get((int) i));
        }
        return array;
    }

    private static JSONArray toArray(List<JSONObject> rows) {
        JSONArray array = new JSONArray();
        for (JSONObject row : rows) {
            array.put(row);
        }
        return array;
    }

    private static List<JSONObject> newestFirst(java.util.Collection<JSONObject> records) {
        List<JSONObject> list = new ArrayList<>(records);
        java.util.Collections.reverse(list);
        return list;
    }

    /** Whether the row's name (page or user) or category contains the search text, ignoring case. */
    private static boolean matches(JSONObject row, String search) {
        return contains(row.optString("page_name"), search) || contains(row.optString("fullname"), search)
                || contains(row.optString("category_name"), search) || contains(row.optString("email"), search);
    }

    private static boolean contains(String text, String search) {
        return search.trim().isEmpty() || text.toLowerCase(Locale.US).contains(search.trim().toLowerCase(Locale.US));
    }

    private static int indexOf(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (array.optString(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static String[] split(String list) {
        return list.trim().isEmpty() ? new String[0] : list.split(",");
    }

    private static String fileType(String name) {
        String lower = name.toLowerCase(Locale.US);
        String ext = lower.substring(lower.lastIndexOf('.') + 1);
        if (ext.matches("jpe?g|png|gif|webp|bmp")) {
            return "image";
        }
        if (ext.matches("mp4|3gp|mov|mkv|webm")) {
            return "video";
        }
        return ext;
    }

    /** A stored file's URL: uploads come back as URLs already; other values are taken as upload keys. */
    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : server.origin() + "/uploads/" + path;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
