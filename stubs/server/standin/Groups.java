/*
 * Part of the stand-in server (see StandInServer): groups (channels): members, invitations, join requests, channel posts, likes, comments, reports.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class Groups implements StandInServer.Area {

    private StandInServer server;
    /** Channels by id: group_id, user_id (owner), group_name, group_description, privacy ("1" public, "2" private), profile_image, cover_image, created. */
    public final Map<String, JSONObject> groups = new LinkedHashMap<>();
    /** Links of users to channels: link_id, group_id, user_id, request_user_id, status ("1" pending, "2" member), is_admin. A pending link asked by its own user is a join request, else an invitation. */
    public final List<JSONObject> links = new ArrayList<>();
    /** Channel ids each user chose to ignore as suggestions. */
    public final Map<String, Set<String>> ignored = new HashMap<>();
    /** Channel posts: post_id, group_id, user_id, post_description, link, media (JSON array as a string), likes (user ids), created. */
    public final Map<String, JSONObject> posts = new LinkedHashMap<>();
    /** Comments on channel posts: comment_id, group_id, post_id, user_id, type, comment, comment_image, comment_video, created. */
    public final List<JSONObject> comments = new ArrayList<>();
    /** Reports on posts and comments: group_id, post_id, comment_id, user_id, reason_id, reason. */
    public final List<JSONObject> reports = new ArrayList<>();

    /** A notification for the Posts area (which holds them), sent once this area's lock is released. */
    private interface Notice {
        void send(Posts posts) throws JSONException;
    }

    private final List<Notice> notices = new ArrayList<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.area(Posts.class).addFeedSource(this::feedPosts);
        on("get-group-list", this::myGroups);
        on("group-suggestions", this::suggestionList);
        on("join-group", this::join);
        on("ignore-group-suggestion", this::ignore);
        on("delete-group", this::deleteGroup);
        on("leave-group", this::leave);
        on("create-group", this::saveGroup);
        on("group-detail", this::detail);
        on("search-user", this::searchUsers);
        on("group-users-list", this::usersToInvite);
        on("invite-member", this::invite);
        on("group-invitation-list", this::invitations);
        on("group-requested-list", this::joinRequests);
        on("manage-group-request", this::manageRequest);
        on("group-member-list", this::memberList);
        on("group-post-list", this::postList);
        on("create-group-post", this::savePost);
        on("group-post-like", this::likePost);
        on("delete-group-post", this::deletePost);
        on("group-post-report", this::reportPost);
        on("group-media-list", this::mediaList);
        on("group-comment-list", this::commentList);
        on("group-post-comment", this::addComment);
        on("delete-group-comment", this::deleteComment);
        on("group-comment-report", this::reportComment);
    }

    /**
     * Runs a route under this area's lock, then hands its notifications to the Posts area and
     * fills in the bell's count, outside this lock (the Posts area calls into this one under its own).
     */
    private void on(String path, StandInServer.Route route) {
        server.on(path, call -> {
            JSONObject reply;
            List<Notice> sends;
            synchronized (this) {
                reply = route.handle(call);
                sends = new ArrayList<>(notices);
                notices.clear();
            }
            Posts posts = server.area(Posts.class);
            for (Notice notice : sends) {
                notice.send(posts);
            }
            if (reply.has("badge_count")) {
                reply.put("badge_count", String.valueOf(posts.unseen(call.userId())));
            }
            return reply;
        });
    }

    // ---- for other areas ----

    /**
     * The posts of the channels the user is a member of, newest first, as Home feed items: post_id,
     * user_id, fullname, profile_pic, post_description, media (JSON array as a string), likes,
     * comments, shares, like_status, reported, created, group_id, group_name, is_admin, is_owner,
     * shared_content "0"; the other keys of a feed item are empty (Posts.blankFeedItem).
     */
    public synchronized List<JSONObject> feedPosts(String userId) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject post : newestFirst(posts.values())) {
            String groupId = post.optString("group_id");
            if (isMember(groupId, userId)) {
                JSONObject item = Posts.blankFeedItem();
                JSONObject row = postRow(post, userId);
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    item.put(key, row.get(key));
                }
                rows.add(item.put("group_name", groups.get(groupId).optString("group_name"))
                        .put("is_admin", isAdmin(groupId, userId) ? "1" : "0")
                        .put("is_owner", isOwner(groupId, userId) ? "1" : "0")
                        .put("company_page_id", "").put("shares", "0"));
            }
        }
        return rows;
    }

    /**
     * Channels whose name or description holds the keyword (all when empty) and whose privacy is
     * the one given ("1", "2", or "" for any), as the search list reads them: group_id, user_id,
     * group_name, profile_image, followers, is_admin, is_owner, created, and the viewer's link:
     * link_id, link_status ("1" member), link_request_sent ("0" none, "1" asked by the viewer,
     * "2" an invitation to the viewer).
     */
    public synchronized List<JSONObject> search(String viewerId, String keyword, String privacy) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject group : newestFirst(groups.values())) {
            if ((privacy.isEmpty() || privacy.equals(group.optString("privacy")))
                    && (contains(group.optString("group_name"), keyword) || contains(group.optString("group_description"), keyword))) {
                rows.add(groupRow(group, viewerId).put("link_id", linkOf(group.optString("group_id"), viewerId).optString("link_id")));
            }
        }
        return rows;
    }

    /** The channel with this id (its stored record), or null. */
    public synchronized JSONObject group(String groupId) {
        return groups.get(groupId);
    }

    public synchronized boolean isMember(String groupId, String userId) {
        JSONObject link = link(groupId, userId);
        return link != null && link.optString("status").equals("2");
    }

    // ---- channels ----

    private JSONObject myGroups(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject group : newestFirst(groups.values())) {
            if (isMember(group.optString("group_id"), call.userId()) && contains(group.optString("group_name"), call.param("search"))) {
                rows.add(groupRow(group, call.userId()));
            }
        }
        return listReply("My channels", rows, call).put("badge_count", "0")
                .put("suggestions", toArray(suggestions(call.userId(), "", Collections.<String>emptyList(), 5)));
    }

    private JSONObject suggestionList(Call call) throws JSONException {
        return listReply("Suggested channels", suggestions(call.userId(), call.param("search"), Collections.<String>emptyList(),
                Integer.MAX_VALUE), call);
    }

    /** Joins a public channel at once; asks to join a private one; accepts a pending invitation. */
    private JSONObject join(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("group_id"));
        if (group == null) {
            return Call.fail("Channel not found.");
        }
        JSONObject link = link(group.optString("group_id"), call.userId());
        String msg;
        if (link != null && link.optString("status").equals("2")) {
            return Call.fail("You are already a member of this channel.");
        } else if (link != null && !link.optString("request_user_id").equals(call.userId())) {
            link.put("status", "2");
            answered(link);
            msg = "You have joined the channel.";
        } else if (group.optString("privacy").equals("2")) {
            if (link == null) {
                link = newLink(group.optString("group_id"), call.userId(), call.userId(), "1");
                links.add(link);
                notice(group.optString("user_id"), call, "group_request", group.optString("group_id"),
                        "asked to join " + group.optString("group_name") + ".", group, link);
            }
            msg = "Your request to join has been sent.";
        } else {
            links.add(newLink(group.optString("group_id"), call.userId(), call.userId(), "2"));
            msg = "You have joined the channel.";
        }
        return nextSuggestion(msg, call).put("details", linkState(group.optString("group_id"), call.userId()));
    }

    private JSONObject ignore(Call call) throws JSONException {
        if (!groups.containsKey(call.param("group_id"))) {
            return Call.fail("Channel not found.");
        }
        ignoredBy(call.userId()).add(call.param("group_id"));
        return nextSuggestion("Suggestion removed.", call);
    }

    /** The reply to a join or ignore: one new suggestion, not among those the app still shows (suggested_group_id). */
    private JSONObject nextSuggestion(String msg, Call call) throws JSONException {
        List<String> shown = new ArrayList<>(Arrays.asList(split(call.param("suggested_group_id"))));
        shown.add(call.param("group_id"));
        return Call.ok(msg).put("suggestions", toArray(suggestions(call.userId(), "", shown, 1)));
    }

    private JSONObject deleteGroup(Call call) throws JSONException {
        String groupId = call.param("group_id");
        if (!isOwner(groupId, call.userId())) {
            return Call.fail("Only the channel's owner can delete it.");
        }
        groups.remove(groupId);
        links.removeIf(l -> l.optString("group_id").equals(groupId));
        posts.values().removeIf(p -> p.optString("group_id").equals(groupId));
        comments.removeIf(c -> c.optString("group_id").equals(groupId));
        return Call.ok("Channel deleted successfully.");
    }

    private JSONObject leave(Call call) throws JSONException {
        String groupId = call.param("group_id");
        if (isOwner(groupId, call.userId())) {
            return Call.fail("The owner can't leave the channel.");
        }
        if (!isMember(groupId, call.userId())) {
            return Call.fail("You are not a member of this channel.");
        }
        links.remove(link(groupId, call.userId()));
        return Call.ok("You have left the channel.");
    }

    /** Creates a channel with its first members (link_id: their user ids), or updates group_id. */
    private JSONObject saveGroup(Call call) throws JSONException {
        if (call.param("group_name").trim().isEmpty()) {
            return Call.fail("Please enter channel name.");
        }
        JSONObject group;
        if (call.param("group_id").isEmpty()) {
            group = new JSONObject().put("group_id", server.store.nextId()).put("user_id", call.userId()).put("created", now());
            groups.put(group.optString("group_id"), group);
            links.add(newLink(group.optString("group_id"), call.userId(), call.userId(), "2").put("is_admin", "1"));
            for (String memberId : split(call.param("link_id"))) {
                if (server.store.user(memberId) != null && link(group.optString("group_id"), memberId) == null) {
                    links.add(newLink(group.optString("group_id"), memberId, call.userId(), "2"));
                }
            }
        } else {
            group = groups.get(call.param("group_id"));
            if (group == null || !isOwner(group.optString("group_id"), call.userId())) {
                return Call.fail("Only the channel's owner can edit it.");
            }
        }
        group.put("group_name", call.param("group_name").trim()).put("group_description", call.param("group_description"))
                .put("privacy", call.param("privacy").equals("2") ? "2" : "1")
                .put("profile_image", call.param("profile_image")).put("cover_image", call.param("cover_image"));
        return Call.ok(call.param("group_id").isEmpty() ? "Channel created successfully." : "Channel updated successfully.",
                detailRow(group, call.userId()));
    }

    private JSONObject detail(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("group_id"));
        if (group == null) {
            return Call.fail("Channel not found.");
        }
        return Call.ok("Channel details", detailRow(group, call.userId()).put("member_list", pageOf(members(group), call)));
    }

    // ---- people, invitations and join requests ----

    private JSONObject searchUsers(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : server.store.allUsers()) {
            JSONObject row = userRow(user.optString("user_id"));
            if (!user.optString("user_id").equals(call.userId()) && matches(row, call.param("search"))) {
                rows.add(row);
            }
        }
        return listReply("Users", rows, call);
    }

    /** Users who are not members yet, with invite_sent "1" for those already invited. */
    private JSONObject usersToInvite(Call call) throws JSONException {
        String groupId = call.param("group_id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : server.store.allUsers()) {
            String userId = user.optString("user_id");
            JSONObject row = userRow(userId);
            if (!isMember(groupId, userId) && matches(row, call.param("search"))) {
                JSONObject link = link(groupId, userId);
                boolean invited = link != null && !link.optString("request_user_id").equals(userId);
                rows.add(row.put("invite_sent", invited ? "1" : "0").put("invite_status", invited ? "1" : "0"));
            }
        }
        return listReply("Users", rows, call);
    }

    /** The channel's admins invite a user (link_id: the user's id). */
    private JSONObject invite(Call call) throws JSONException {
        String groupId = call.param("group_id");
        String userId = call.param("link_id");
        if (!isAdmin(groupId, call.userId())) {
            return Call.fail("Only the channel's admins can invite.");
        }
        if (server.store.user(userId) == null) {
            return Call.fail("User not found.");
        }
        JSONObject link = link(groupId, userId);
        if (link != null && link.optString("status").equals("2")) {
            return Call.fail("This user is already a member.");
        }
        if (link == null) {
            link = newLink(groupId, userId, call.userId(), "1");
            links.add(link);
            notice(userId, call, "group_invite", groupId, "invited you to join " + groups.get(groupId).optString("group_name") + ".",
                    groups.get(groupId), link);
        } else if (link.optString("request_user_id").equals(userId)) {
            link.put("status", "2");
            return Call.ok("The user had asked to join and is now a member.");
        }
        return Call.ok("Invitation sent successfully.");
    }

    /** Invitations to the user, with suggested channels. */
    private JSONObject invitations(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject link : newestFirst(links)) {
            JSONObject group = groups.get(link.optString("group_id"));
            if (isInvitation(link, call.userId()) && contains(group.optString("group_name"), call.param("search"))) {
                rows.add(groupRow(group, call.userId()).put("link_id", link.optString("link_id"))
                        .put("user_id", link.optString("request_user_id")));
            }
        }
        return listReply("Invitations", rows, call)
                .put("suggestions", toArray(suggestions(call.userId(), "", Collections.<String>emptyList(), 5)));
    }

    /** Pending join requests to a channel the user runs. */
    private JSONObject joinRequests(Call call) throws JSONException {
        String groupId = call.param("group_id");
        if (!isAdmin(groupId, call.userId())) {
            return Call.fail("Only the channel's admins see its requests.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject link : links) {
            if (link.optString("group_id").equals(groupId) && link.optString("status").equals("1")
                    && link.optString("request_user_id").equals(link.optString("user_id"))) {
                rows.add(userRow(link.optString("user_id")).put("link_id", link.optString("link_id")));
            }
        }
        return listReply("Join requests", rows, call);
    }

    /**
     * Accepts (type "1") or declines (type "2") the pending link link_id: an invitation by its
     * invitee, a join request by the channel's admins.
     */
    private JSONObject manageRequest(Call call) throws JSONException {
        JSONObject link = null;
        for (JSONObject l : links) {
            if (l.optString("link_id").equals(call.param("link_id")) && l.optString("status").equals("1")) {
                link = l;
            }
        }
        if (link == null) {
            return Call.fail("This request is no longer pending.");
        }
        boolean joinRequest = link.optString("request_user_id").equals(link.optString("user_id"));
        if (joinRequest ? !isAdmin(link.optString("group_id"), call.userId()) : !link.optString("user_id").equals(call.userId())) {
            return Call.fail("You can't answer this request.");
        }
        answered(link);
        if (call.param("type").equals("1")) {
            link.put("status", "2");
            return Call.ok(joinRequest ? "Request accepted." : "You have joined the channel.");
        }
        links.remove(link);
        return Call.ok(joinRequest ? "Request declined." : "Invitation declined.");
    }

    /** The channel's members whose name, email or username holds search (all when it is empty). */
    private JSONObject memberList(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("group_id"));
        if (group == null) {
            return Call.fail("Channel not found.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : members(group)) {
            if (matches(row, call.param("search"))) {
                rows.add(row);
            }
        }
        return listReply("Members", rows, call);
    }

    // ---- posts ----

    /** The channel's posts (or only post_id) with the channel as the viewer sees it in group_details. */
    private JSONObject postList(Call call) throws JSONException {
        String groupId = call.param("group_id");
        JSONObject group = groups.get(groupId);
        if (group == null) {
            return Call.fail("Channel not found.");
        }
        List<JSONObject> rows = new ArrayList<>();
        if (canRead(group, call.userId())) {
            for (JSONObject post : newestFirst(posts.values())) {
                if (post.optString("group_id").equals(groupId)
                        && (call.param("post_id").isEmpty() || call.param("post_id").equals(post.optString("post_id")))) {
                    rows.add(postRow(post, call.userId()));
                }
            }
        }
        return listReply("Channel posts", rows, call).put("group_details", detailRow(group, call.userId()));
    }

    /**
     * Creates a post, or edits post_id. media and media_thumb are parallel comma lists of the
     * uploads' image_url (the picture: a video's thumbnail) and value (the file itself).
     */
    private JSONObject savePost(Call call) throws JSONException {
        String groupId = call.param("group_id");
        if (!isMember(groupId, call.userId())) {
            return Call.fail("Only the channel's members can post.");
        }
        if (call.param("post_description").trim().isEmpty() && call.param("media").isEmpty()) {
            return Call.fail("Write something or add media.");
        }
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null) {
            post = new JSONObject().put("post_id", server.store.nextId()).put("group_id", groupId)
                    .put("user_id", call.userId()).put("created", now()).put("likes", new JSONArray());
            posts.put(post.optString("post_id"), post);
        } else if (!post.optString("user_id").equals(call.userId())) {
            return Call.fail("You can only edit your own post.");
        }
        String[] media = split(call.param("media"));
        String[] values = split(call.param("media_thumb"));
        String[] names = split(call.param("media_name"));
        String[] sizes = split(call.param("media_size"));
        JSONArray items = new JSONArray();
        for (int i = 0; i < media.length; i++) {
            String value = i < values.length && !values[i].isEmpty() ? values[i] : media[i];
            String name = i < names.length ? names[i] : "";
            items.put(new JSONObject().put("key", String.valueOf(i)).put("value", value)
                    .put("file_type", fileType(name.contains(".") ? name : value)).put("thumb", media[i])
                    .put("name", name).put("size", i < sizes.length ? sizes[i] : ""));
        }
        post.put("post_description", call.param("post_description")).put("link", call.param("link"))
                .put("media", items.toString());
        return Call.ok(call.param("post_id").isEmpty() ? "Post created successfully." : "Post updated successfully.",
                new JSONObject().put("post_id", post.optString("post_id")));
    }

    private JSONObject likePost(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !canRead(groups.get(post.optString("group_id")), call.userId())) {
            return Call.fail("Post not found.");
        }
        JSONArray likes = post.getJSONArray("likes");
        int at = indexOf(likes, call.userId());
        if (at < 0) {
            likes.put(call.userId());
            notice(post.optString("user_id"), call, "group_post_like", post.optString("post_id"), "liked your post.",
                    groups.get(post.optString("group_id")), null);
        } else {
            likes.remove(at);
        }
        return Call.ok(at < 0 ? "Liked" : "Unliked", new JSONObject().put("likes_count", String.valueOf(likes.length())));
    }

    /** The author, or the channel's admins, delete a post. */
    private JSONObject deletePost(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !(post.optString("user_id").equals(call.userId()) || isAdmin(post.optString("group_id"), call.userId()))) {
            return Call.fail("You can't delete this post.");
        }
        posts.remove(post.optString("post_id"));
        comments.removeIf(c -> c.optString("post_id").equals(post.optString("post_id")));
        return Call.ok("Post deleted successfully.");
    }

    private JSONObject reportPost(Call call) throws JSONException {
        if (!posts.containsKey(call.param("post_id"))) {
            return Call.fail("Post not found.");
        }
        if (call.param("reason_id").isEmpty()) {
            return Call.fail("Please select reason.");
        }
        reports.add(new JSONObject().put("group_id", call.param("group_id")).put("post_id", call.param("post_id"))
                .put("comment_id", "").put("user_id", call.userId()).put("reason_id", call.param("reason_id"))
                .put("reason", call.param("reason")));
        return Call.ok("Post reported successfully.");
    }

    /** Every attachment of the channel's posts: media_type "0" image, "1" video (thumb), "2" other. */
    private JSONObject mediaList(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("group_id"));
        if (group == null) {
            return Call.fail("Channel not found.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject post : canRead(group, call.userId()) ? newestFirst(posts.values()) : Collections.<JSONObject>emptyList()) {
            if (post.optString("group_id").equals(group.optString("group_id"))) {
                JSONArray media = new JSONArray(post.optString("media", "[]"));
                for (int i = 0; i < media.length(); i++) {
                    JSONObject item = media.getJSONObject(i);
                    String type = item.optString("file_type");
                    rows.add(new JSONObject().put("image_id", post.optString("post_id") + "-" + i)
                            .put("group_id", post.optString("group_id")).put("user_id", post.optString("user_id"))
                            .put("post_id", post.optString("post_id"))
                            .put("media_type", type.equals("image") ? "0" : type.equals("video") ? "1" : "2")
                            .put("media", item.optString("value")).put("thumb", item.optString("thumb"))
                            .put("name", item.optString("name")).put("size", item.optString("size")));
                }
            }
        }
        return listReply("Media", rows, call);
    }

    // ---- comments ----

    private JSONObject commentList(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject comment : comments) {
            if (comment.optString("post_id").equals(call.param("post_id"))) {
                rows.add(commentRow(comment));
            }
        }
        return listReply("Comments", rows, call);
    }

    /** Multipart: type text (comment), image (comment_image file) or video (comment_video file). */
    private JSONObject addComment(Call call) throws JSONException {
        JSONObject post = posts.get(call.param("post_id"));
        if (post == null || !canRead(groups.get(post.optString("group_id")), call.userId())) {
            return Call.fail("Post not found.");
        }
        String type = call.param("type");
        Call.Upload file = call.files.get(type.equals("video") ? "comment_video" : "comment_image");
        if (type.equals("text") ? call.param("comment").trim().isEmpty() : file == null) {
            return Call.fail("Please enter comment.");
        }
        JSONObject comment = new JSONObject().put("comment_id", server.store.nextId())
                .put("group_id", post.optString("group_id")).put("post_id", post.optString("post_id"))
                .put("user_id", call.userId()).put("type", type).put("comment", call.param("comment"))
                .put("comment_image", type.equals("image") ? server.saveUpload(file.fileName, file.data) : "")
                .put("comment_video", type.equals("video") ? server.saveUpload(file.fileName, file.data) : "")
                .put("created", now());
        comments.add(comment);
        notice(post.optString("user_id"), call, "group_post_comment", post.optString("post_id"), "commented on your post.",
                groups.get(post.optString("group_id")), null);
        return Call.ok("Comment added.", commentRow(comment));
    }

    /** The comment's author, or the channel's admins, delete it. */
    private JSONObject deleteComment(Call call) throws JSONException {
        for (JSONObject comment : comments) {
            if (comment.optString("comment_id").equals(call.param("comment_id"))) {
                if (!comment.optString("user_id").equals(call.userId()) && !isAdmin(comment.optString("group_id"), call.userId())) {
                    return Call.fail("You can't delete this comment.");
                }
                comments.remove(comment);
                return Call.ok("Comment deleted successfully.");
            }
        }
        return Call.fail("Comment not found.");
    }

    private JSONObject reportComment(Call call) throws JSONException {
        for (JSONObject comment : comments) {
            if (comment.optString("comment_id").equals(call.param("comment_id"))) {
                reports.add(new JSONObject().put("group_id", comment.optString("group_id"))
                        .put("post_id", comment.optString("post_id")).put("comment_id", call.param("comment_id"))
                        .put("user_id", call.userId()).put("reason_id", call.param("reason_id"))
                        .put("reason", call.param("report_comment")));
                return Call.ok("Comment reported successfully.");
            }
        }
        return Call.fail("Comment not found.");
    }

    // ---- notifications ----

    /** A notification to receiverId from the caller about recordId in the channel; with a link, one to answer. */
    private void notice(String receiverId, Call call, String type, String recordId, String text, JSONObject group,
                        JSONObject link) throws JSONException {
        if (receiverId.equals(call.userId())) {
            return;
        }
        JSONObject sender = call.user;
        JSONObject extra = new JSONObject().put("group_id", group.optString("group_id")).put("group_name", group.optString("group_name"))
                .put("link_id", link == null ? "" : link.optString("link_id")).put("link_status", link == null ? "" : "1");
        notices.add(posts -> posts.notify(receiverId, sender, type, recordId, sender.optString("full_name") + " " + text, extra));
    }

    private void answered(JSONObject link) {
        String linkId = link.optString("link_id");
        notices.add(posts -> posts.requestAnswered(linkId));
    }

    // ---- rows ----

    /** A channel in the lists: group_id, group_name, profile_image, followers, is_admin, is_owner, created, link_status, link_request_sent. */
    private JSONObject groupRow(JSONObject group, String viewerId) throws JSONException {
        String groupId = group.optString("group_id");
        return new JSONObject(linkState(groupId, viewerId).toString())
                .put("group_id", groupId)
                .put("user_id", group.optString("user_id"))
                .put("group_name", group.optString("group_name"))
                .put("profile_image", group.optString("profile_image"))
                .put("followers", String.valueOf(memberIds(groupId).size()))
                .put("is_admin", isAdmin(groupId, viewerId) ? "1" : "0")
                .put("is_owner", isOwner(groupId, viewerId) ? "1" : "0")
                .put("created", group.optString("created"));
    }

    /** The channel's header as the viewer sees it (group-detail, group_details, create-group). */
    private JSONObject detailRow(JSONObject group, String viewerId) throws JSONException {
        String groupId = group.optString("group_id");
        JSONObject link = link(groupId, viewerId);
        return groupRow(group, viewerId)
                .put("group_description", group.optString("group_description"))
                .put("privacy", group.optString("privacy"))
                .put("cover_image", group.optString("cover_image"))
                .put("profile_image_url", group.optString("profile_image"))
                .put("cover_image_url", group.optString("cover_image"))
                .put("category_id", "")
                .put("city_name", "").put("state_name", "").put("country_name", "").put("location", "")
                .put("is_request", link == null ? "" : link.optString("status"))
                .put("request_user_id", link == null ? "" : link.optString("request_user_id"))
                .put("link_id", link == null ? "" : link.optString("link_id"));
    }

    /** The viewer's link: link_status "1" member; link_request_sent "1" asked by the viewer, "2" an invitation to the viewer. */
    private JSONObject linkState(String groupId, String viewerId) throws JSONException {
        JSONObject link = link(groupId, viewerId);
        boolean member = link != null && link.optString("status").equals("2");
        String sent = link == null ? "0" : member || link.optString("request_user_id").equals(viewerId) ? "1" : "2";
        return new JSONObject().put("link_status", member ? "1" : "0").put("link_request_sent", sent);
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
                .put("group_id", post.optString("group_id"))
                .put("user_id", post.optString("user_id"))
                .put("fullname", author.optString("fullname"))
                .put("profile_pic", author.optString("profile_pic"))
                .put("post_description", post.optString("post_description"))
                .put("link", post.optString("link"))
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

    /** The channel's members: member_id, user_id, fullname, profile_pic, email, is_admin, is_owner. */
    private List<JSONObject> members(JSONObject group) throws JSONException {
        String groupId = group.optString("group_id");
        List<JSONObject> rows = new ArrayList<>();
        for (String userId : memberIds(groupId)) {
            rows.add(userRow(userId).put("member_id", link(groupId, userId).optString("link_id"))
                    .put("is_admin", isAdmin(groupId, userId) ? "1" : "0")
                    .put("is_owner", isOwner(groupId, userId) ? "1" : "0"));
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
                .put("profile_pic", user.optString("profile_pic"))
                .put("designation", user.optString("designation"));
    }

    /** Channels the user is not linked to and has not ignored, not among the excluded ids. */
    private List<JSONObject> suggestions(String userId, String search, List<String> exclude, int max) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject group : newestFirst(groups.values())) {
            String groupId = group.optString("group_id");
            if (rows.size() < max && link(groupId, userId) == null && !ignoredBy(userId).contains(groupId)
                    && !exclude.contains(groupId) && contains(group.optString("group_name"), search)) {
                rows.add(groupRow(group, userId));
            }
        }
        return rows;
    }

    // ---- links ----

    private JSONObject link(String groupId, String userId) {
        for (JSONObject link : links) {
            if (link.optString("group_id").equals(groupId) && link.optString("user_id").equals(userId)) {
                return link;
            }
        }
        return null;
    }

    private JSONObject linkOf(String groupId, String userId) {
        JSONObject link = link(groupId, userId);
        return link == null ? new JSONObject() : link;
    }

    private List<String> memberIds(String groupId) {
        List<String> ids = new ArrayList<>();
        for (JSONObject link : links) {
            if (link.optString("group_id").equals(groupId) && link.optString("status").equals("2")) {
                ids.add(link.optString("user_id"));
            }
        }
        return ids;
    }

    private boolean isOwner(String groupId, String userId) {
        JSONObject group = groups.get(groupId);
        return group != null && group.optString("user_id").equals(userId);
    }

    private boolean isAdmin(String groupId, String userId) {
        JSONObject link = link(groupId, userId);
        return isOwner(groupId, userId) || (link != null && link.optString("status").equals("2") && link.optString("is_admin").equals("1"));
    }

    /** Anyone reads a public channel; only members read a private one. */
    private boolean canRead(JSONObject group, String userId) {
        return group != null && (group.optString("privacy").equals("1") || isMember(group.optString("group_id"), userId));
    }

    private static boolean isInvitation(JSONObject link, String userId) {
        return link.optString("user_id").equals(userId) && link.optString("status").equals("1")
                && !link.optString("request_user_id").equals(userId);
    }

    private JSONObject newLink(String groupId, String userId, String requestUserId, String status) throws JSONException {
        return new JSONObject().put("link_id", server.store.nextId()).put("group_id", groupId).put("user_id", userId)
                .put("request_user_id", requestUserId).put("status", status).put("is_admin", "0");
    }

    private Set<String> ignoredBy(String userId) {
        Set<String> set = ignored.get(userId);
        if (set == null) {
            set = new HashSet<>();
            ignored.put(userId, set);
        }
        return set;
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

    private static List<JSONObject> newestFirst(Collection<JSONObject> records) {
        List<JSONObject> list = new ArrayList<>(records);
        Collections.reverse(list);
        return list;
    }

    private static boolean matches(JSONObject user, String search) {
        return contains(user.optString("fullname"), search) || contains(user.optString("email"), search)
                || contains(user.optString("username"), search);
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

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
