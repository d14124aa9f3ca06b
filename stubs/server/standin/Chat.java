/*
 * Part of the stand-in server (see StandInServer): the chat server. The /api/v1 routes (inbox,
 * histories, uploads, group chats) and the socket.io events: add_user opens a conversation for a
 * socket, send_message(data, "CAM") stores the message and relays it as new_message to the other
 * side's sockets that have that conversation open, never back to the sender. socket.io runs on
 * io.socket's socket.io-server / engine.io-server (the protocol socket.io-client 2.1.0 speaks),
 * served on the stand-in's own origin under /socket.io/ with the polling transport: the JDK's HTTP
 * server can't upgrade to websockets, so the client's upgrade probe fails and it stays on polling.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import io.socket.engineio.server.EngineIoServer;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import jakarta.servlet.AsyncContext;
import jakarta.servlet.AsyncListener;
import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class Chat implements StandInServer.Area {

    /**
     * The messages, oldest first: id, chat_type ("1" person or page, "2" group), conversation (see
     * conversation()), group_id, created_by, receiver_id, record_id, message (text, or the file's
     * URL), message_type (Text, Image, Video, Document), file_format, original_file_name,
     * thumbnail, created_at.
     */
    public final List<JSONObject> messages = new ArrayList<>();
    /** Who has read each message (by message id). */
    public final Map<String, Set<String>> readBy = new HashMap<>();
    /** Group chats by id: group_id, group_name, description, group_image, group_admin_id, members (ids), created. */
    public final Map<String, JSONObject> groups = new LinkedHashMap<>();
    /** The conversation each connected socket has open: its add_user payload. */
    public final Map<SocketIoSocket, JSONObject> openChats = new ConcurrentHashMap<>();

    private final EngineIoServer engine = new EngineIoServer();
    /** Sends to sockets one at a time, outside this area's lock and the sender's transport lock. */
    private final ExecutorService relay = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "chat-relay");
        thread.setDaemon(true);
        return thread;
    });
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        new SocketIoServer(engine).namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("add_user", data -> openChats.put(socket, (JSONObject) data[0]));
            // The app sends (data, "CAM"): "CAM" is a second data argument, not an acknowledgement.
            socket.on("send_message", data -> sendMessage(socket, (JSONObject) data[0]));
            socket.on("disconnect", data -> openChats.remove(socket));
        });
        on("/api/v1/chat_list", this::chatList);
        on("/api/v1/chat_history", this::chatHistory);
        on("/api/v1/file_upload", this::fileUpload);
        on("/api/v1/group_list", this::groupList);
        on("/api/v1/group_history", this::groupHistory);
        on("/api/v1/group_info", this::groupInfo);
        on("/api/v1/add_group", this::addGroup);
        on("/api/v1/update_group", this::updateGroup);
        on("/api/v1/del_group", this::deleteGroup);
        server.on("teacher-chat-list", this::connectionList);
    }

    /** A chat route: an unknown mobile_auth_token answers status "4" in the chat server's envelope (message, not msg). */
    private void on(String path, StandInServer.Route route) {
        server.open(path, call -> call.user == null ? reply("4", "Your session has expired, please log in again.")
                : route.handle(call));
    }

    // ---- socket.io

    /** Stores a message sent over the socket (unless file_upload stored it) and relays it. */
    void sendMessage(SocketIoSocket from, JSONObject data) {
        Map<SocketIoSocket, JSONObject> targets = new HashMap<>();
        JSONObject event;
        synchronized (this) {
            try {
                String sender = data.optString("sender_id");
                JSONObject message = message(data.optString("message_id"));
                if (message == null) {
                    message = newMessage(sender, data.optString("chat_type"), data.optString("receiver_id"),
                            data.optString("record_id"), data.optString("receiver_group_id"), data.optString("message"),
                            data.optString("type"), data.optString("file_format"), data.optString("original_file_name"),
                            data.optString("thumbnail"));
                }
                JSONObject user = server.store.user(sender);
                event = new JSONObject().put("message", message.optString("message"))
                        .put("type", message.optString("message_type")).put("file_format", message.optString("file_format"))
                        .put("original_file_name", message.optString("original_file_name"))
                        .put("created_at", message.optString("created_at")).put("thumbnail", message.optString("thumbnail"))
                        .put("sender_id", sender).put("sender_user_name", user == null ? "" : user.optString("full_name"))
                        .put("receiver_id", message.optString("receiver_id")).put("record_id", message.optString("record_id"))
                        .put("receiver_group_id", message.optString("group_id")).put("chat_type", message.optString("chat_type"))
                        .put("message_id", message.optString("id"));
                for (Map.Entry<SocketIoSocket, JSONObject> open : openChats.entrySet()) {
                    JSONObject chat = open.getValue();
                    String viewer = chat.optString("id");
                    if (open.getKey() == from || viewer.equals(sender)) {
                        continue;
                    }
                    boolean sameChat = message.optString("chat_type").equals("2")
                            ? chat.optString("receiver_group_id").equals(message.optString("group_id"))
                            && members(groups.get(message.optString("group_id"))).contains(viewer)
                            : conversation(viewer, chat.optString("receiver_id"), chat.optString("record_id"))
                            .equals(message.optString("conversation"));
                    if (sameChat) {
                        targets.put(open.getKey(), chat);
                        readBy.get(message.optString("id")).add(viewer);
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        for (SocketIoSocket target : targets.keySet()) {
            relay.execute(() -> target.send("new_message", event));
        }
    }

    /**
     * The conversation of viewer with other: "u:a:b" between two people (record_id "" or "0"),
     * "p:page:user" between a user and the admins of the page record_id (whichever side writes).
     */
    private String conversation(String viewer, String other, String recordId) {
        if (recordId.isEmpty() || recordId.equals("0")) {
            return viewer.compareTo(other) < 0 ? "u:" + viewer + ":" + other : "u:" + other + ":" + viewer;
        }
        return "p:" + recordId + ":" + (server.area(Pages.class).isAdmin(recordId, viewer) ? other : viewer);
    }

    private JSONObject newMessage(String sender, String chatType, String receiverId, String recordId, String groupId,
                                  String text, String type, String fileFormat, String originalName, String thumbnail)
            throws JSONException {
        boolean group = chatType.equals("2");
        String kind = type.isEmpty() ? "Text" : type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1).toLowerCase(Locale.US);
        JSONObject message = new JSONObject().put("id", server.store.nextId()).put("chat_type", group ? "2" : "1")
                .put("conversation", group ? "g:" + groupId : conversation(sender, receiverId, recordId))
                .put("group_id", group ? groupId : "").put("created_by", sender).put("receiver_id", receiverId)
                .put("record_id", group ? "" : (recordId.isEmpty() ? "0" : recordId)).put("message", text)
                .put("message_type", kind).put("file_format", fileFormat).put("original_file_name", originalName)
                .put("thumbnail", thumbnail).put("created_at", now());
        messages.add(message);
        readBy.put(message.optString("id"), new HashSet<>(Collections.singleton(sender)));
        return message;
    }

    private JSONObject message(String id) {
        for (JSONObject message : messages) {
            if (!id.isEmpty() && message.optString("id").equals(id)) {
                return message;
            }
        }
        return null;
    }

    /** The messages of a conversation, newest first. */
    private List<JSONObject> history(String conversation) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject message : messages) {
            if (message.optString("conversation").equals(conversation)) {
                list.add(0, message);
            }
        }
        return list;
    }

    private int unread(String conversation, String viewer) {
        int count = 0;
        for (JSONObject message : history(conversation)) {
            if (!readBy.get(message.optString("id")).contains(viewer)) {
                count++;
            }
        }
        return count;
    }

    // ---- one-to-one and page chats

    /**
     * The inbox: with filter "" the viewer's chats with people, with pages (as their user) and in
     * groups; with filter "page" the chats of the page company_page_id with its users. Newest first.
     */
    private synchronized JSONObject chatList(Call call) throws JSONException {
        String me = call.userId();
        boolean pageInbox = call.param("filter").equals("page");
        String pageId = call.param("company_page_id");
        if (pageInbox && !server.area(Pages.class).isAdmin(pageId, me)) {
            return reply("0", "Only the page's admins read its messages.");
        }
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JSONObject message = messages.get(i);
            String[] key = message.optString("conversation").split(":");
            if (rows.containsKey(message.optString("conversation")) || key[0].equals("g")) {
                continue;
            }
            JSONObject row;
            if (key[0].equals("u") && !pageInbox && (key[1].equals(me) || key[2].equals(me))) {
                row = personRow(key[1].equals(me) ? key[2] : key[1], "0");
            } else if (key[0].equals("p") && !pageInbox && key[2].equals(me)) {
                JSONObject page = server.area(Pages.class).page(key[1]);
                if (page == null) {
                    continue;
                }
                row = personRow(page.optString("user_id"), key[1]).put("name", page.optString("page_name"))
                        .put("page", new JSONObject().put("page_name", page.optString("page_name"))
                                .put("page_logo", url(page.optString("page_logo"))).put("company_page_id", key[1]));
            } else if (key[0].equals("p") && pageInbox && key[1].equals(pageId)) {
                row = personRow(key[2], pageId);
            } else {
                continue;
            }
            rows.put(message.optString("conversation"), last(row, message, me));
        }
        List<JSONObject> list = new ArrayList<>(rows.values());
        if (!pageInbox) {
            list.addAll(groupRows(me));
        }
        return reply("1", "Chat list").put("list", pageOf(sorted(matching(list, call.param("search"))), call));
    }

    private JSONObject personRow(String userId, String recordId) throws JSONException {
        JSONObject user = server.store.user(userId);
        return new JSONObject().put("chat_type", "1").put("record_id", recordId).put("user_id", userId)
                .put("name", user == null ? "" : user.optString("full_name"))
                .put("profile_pic", user == null ? "" : user.optString("profile_pic"))
                .put("group_id", "").put("group_name", "").put("group_image", "");
    }

    /** Puts the conversation's last message, its time and the viewer's unread count on the row. */
    private JSONObject last(JSONObject row, JSONObject message, String viewer) throws JSONException {
        return row.put("message", message.optString("message")).put("message_type", message.optString("message_type"))
                .put("created_at", message.optString("created_at"))
                .put("unread_message_count", String.valueOf(unread(message.optString("conversation"), viewer)));
    }

    /**
     * The history of the conversation with receiver_id (record_id "0": a person; else the page's
     * chat), newest first, paged; it marks the messages read. chat_status "0" when the viewer may
     * not write to the person (their message setting, a block).
     */
    private synchronized JSONObject chatHistory(Call call) throws JSONException {
        String me = call.userId();
        String recordId = call.param("record_id").isEmpty() ? "0" : call.param("record_id");
        String other = call.param("receiver_id");
        boolean pageChat = !recordId.equals("0");
        JSONObject page = pageChat ? server.area(Pages.class).page(recordId) : null;
        if (pageChat ? page == null : server.store.user(other) == null) {
            return reply("0", pageChat ? "Page not found." : "User not found.");
        }
        String conversation = conversation(me, other, recordId);
        boolean admin = pageChat && server.area(Pages.class).isAdmin(recordId, me);
        // the person the viewer talks with: the page's user when an admin reads it, else receiver_id
        JSONObject person = server.store.user(admin ? conversation.split(":")[2] : other);
        if (person == null && pageChat) {
            person = server.store.user(page.optString("user_id"));
        }
        List<JSONObject> list = history(conversation);
        JSONArray items = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject message = list.get(i);
            readBy.get(message.optString("id")).add(me);
            items.put(item(message));
        }
        return reply("1", "Chat history").put("chat_status", pageChat || mayWrite(me, other) ? "1" : "0")
                .put("is_admin", admin ? "1" : "0")
                .put("is_owner", pageChat && page.optString("user_id").equals(me) ? "1" : "0")
                .put("list", pageOf(items, call))
                .put("receiver_info", new JSONObject().put("record_id", recordId)
                        .put("name", person == null ? "" : person.optString("full_name"))
                        .put("profile_pic", person == null ? "" : person.optString("profile_pic")))
                .put("page_info", new JSONObject().put("page_id", pageChat ? recordId : "")
                        .put("page_name", pageChat ? page.optString("page_name") : "")
                        .put("page_img", pageChat ? url(page.optString("page_logo")) : ""));
    }

    /** As the profile answers chat_status: the other's message setting ("0" anyone, "1" connections, "2" theirs too) and blocks. */
    private boolean mayWrite(String me, String otherId) {
        People people = server.area(People.class);
        String setting = server.store.user(otherId).optString("message_setting", "0");
        boolean linked = people.linkStatus(me, otherId).equals("1");
        boolean shared = false;
        for (JSONObject user : people.linkedUsers(otherId)) {
            shared |= people.linkStatus(me, user.optString("user_id")).equals("1");
        }
        return !server.area(Profiles.class).blocked(me, otherId) && !server.area(Profiles.class).blocked(otherId, me)
                && (setting.equals("0") || (setting.equals("1") && linked) || (setting.equals("2") && (linked || shared)));
    }

    private JSONObject item(JSONObject message) throws JSONException {
        JSONObject sender = server.store.user(message.optString("created_by"));
        JSONObject item = new JSONObject();
        for (String key : new String[]{"id", "created_by", "message", "created_at", "message_type", "original_file_name",
                "thumbnail", "file_format"}) {
            item.put(key, message.optString(key));
        }
        return item.put("sender_user_name", sender == null ? "" : sender.optString("full_name"))
                .put("sender_profile_pic", sender == null ? "" : sender.optString("profile_pic"));
    }

    /**
     * A photo, video or document for a chat: stores the file (and a video's thumbnail) and the
     * message; the app then sends it over the socket with the message_id.
     */
    private synchronized JSONObject fileUpload(Call call) throws JSONException {
        Call.Upload file = call.files.get("message");
        if (file == null || file.data.length == 0) {
            return reply("0", "Please select a file.");
        }
        boolean group = call.param("chat_type").equals("2");
        String groupId = call.param("receiver_group_id");
        if (group && !members(groups.get(groupId)).contains(call.userId())) {
            return reply("0", "You are no longer a member of this group.");
        }
        String fileUrl = server.saveUpload(file.fileName, file.data);
        Call.Upload thumb = call.files.get("thumbnail");
        String thumbUrl = thumb == null ? "" : server.saveUpload(thumb.fileName, thumb.data);
        JSONObject message = newMessage(call.userId(), group ? "2" : "1", call.param("receiver_id"), call.param("record_id"),
                groupId, fileUrl, call.param("type"), call.param("file_format"), file.fileName, thumbUrl);
        return reply("1", "File uploaded").put("details", new JSONObject().put("filename", fileUrl)
                .put("original_file_name", file.fileName).put("message_id", message.optString("id"))
                .put("thumbnail", thumbUrl));
    }

    /** The connections to start a chat with, pages counted from 0. */
    private synchronized JSONObject connectionList(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : server.area(People.class).linkedUsers(call.userId())) {
            rows.add(new JSONObject().put("user_id", user.optString("user_id")).put("display_name", user.optString("full_name"))
                    .put("user_type", "Connection").put("profile_image", user.optString("profile_pic")));
        }
        int limit = call.param("limit").isEmpty() ? rows.size() : Integer.parseInt(call.param("limit"));
        int from = Math.min(rows.size(), (call.param("page").isEmpty() ? 0 : Integer.parseInt(call.param("page"))) * limit);
        return Call.ok("Users").put("user_list", new JSONArray(rows.subList(from, Math.min(rows.size(), from + limit))));
    }

    // ---- group chats

    private List<JSONObject> groupRows(String me) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject group : groups.values()) {
            if (!members(group).contains(me)) {
                continue;
            }
            JSONObject row = new JSONObject().put("chat_type", "2").put("record_id", "").put("user_id", "").put("name", "")
                    .put("profile_pic", "").put("group_id", group.optString("group_id"))
                    .put("group_name", group.optString("group_name")).put("group_image", group.optString("group_image"))
                    .put("message", "").put("message_type", "").put("created_at", group.optString("created"))
                    .put("unread_message_count", "0");
            List<JSONObject> history = history("g:" + group.optString("group_id"));
            rows.add(history.isEmpty() ? row : last(row, history.get(0), me));
        }
        return rows;
    }

    private synchronized JSONObject groupList(Call call) throws JSONException {
        return reply("1", "Group list").put("list", pageOf(sorted(groupRows(call.userId())), call));
    }

    /** A group's history, newest first, paged; marks it read. A non-member gets status "0" and the group's name and image. */
    private synchronized JSONObject groupHistory(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("receiver_group_id"));
        if (group == null) {
            return reply("0", "Group not found.").put("group_info", new JSONObject());
        }
        JSONObject info = new JSONObject().put("group_name", group.optString("group_name"))
                .put("group_image", group.optString("group_image"));
        if (!members(group).contains(call.userId())) {
            return reply("0", "You are no longer a member of this group.").put("group_info", info);
        }
        JSONArray items = new JSONArray();
        for (JSONObject message : history("g:" + group.optString("group_id"))) {
            readBy.get(message.optString("id")).add(call.userId());
            items.put(item(message));
        }
        return reply("1", "Group history").put("member_count", String.valueOf(members(group).size()))
                .put("list", pageOf(items, call)).put("group_info", info);
    }

    private synchronized JSONObject groupInfo(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("group_id"));
        if (group == null || !members(group).contains(call.userId())) {
            return reply("0", "Group not found.");
        }
        JSONArray members = new JSONArray();
        for (String id : members(group)) {
            JSONObject user = server.store.user(id);
            members.put(new JSONObject().put("user_id", id).put("name", user.optString("full_name"))
                    .put("profile_pic", user.optString("profile_pic"))
                    .put("user_type", id.equals(group.optString("group_admin_id")) ? "Admin" : "Member"));
        }
        JSONObject list = new JSONObject();
        for (String key : new String[]{"group_id", "group_name", "group_image", "description", "group_admin_id"}) {
            list.put(key, group.optString(key));
        }
        return reply("1", "Group info").put("list", list.put("members", members));
    }

    /** A new group: the caller is its admin; groupMembers are the other members; an optional image. */
    private synchronized JSONObject addGroup(Call call) throws JSONException {
        if (call.param("groupName").trim().isEmpty()) {
            return reply("0", "Enter the group name");
        }
        String id = server.store.nextId();
        JSONObject group = new JSONObject().put("group_id", id).put("group_admin_id", call.userId()).put("created", now());
        Call.Upload image = call.files.get("image");
        group.put("group_image", image == null ? "" : server.saveUpload(image.fileName, image.data));
        groups.put(id, setGroup(group, call));
        return reply("1", "Group created successfully");
    }

    /** The admin renames the group, changes its description or image, or sets its members (the admin stays one). */
    private synchronized JSONObject updateGroup(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("groupId"));
        if (group == null || !group.optString("group_admin_id").equals(call.userId())) {
            return reply("0", "Only the group's admin can change it.");
        }
        if (call.param("groupName").trim().isEmpty()) {
            return reply("0", "Enter the group name");
        }
        Call.Upload image = call.files.get("file");
        if (image != null) {
            group.put("group_image", server.saveUpload(image.fileName, image.data));
        }
        setGroup(group, call);
        return reply("1", "Group updated successfully").put("groupImage", group.optString("group_image"));
    }

    private JSONObject setGroup(JSONObject group, Call call) throws JSONException {
        List<String> members = new ArrayList<>(Collections.singleton(call.userId()));
        for (String id : call.param("groupMembers").split(",")) {
            if (server.store.user(id.trim()) != null && !members.contains(id.trim())) {
                members.add(id.trim());
            }
        }
        return group.put("group_name", call.param("groupName").trim()).put("description", call.param("description"))
                .put("members", new JSONArray(members));
    }

    /** The admin deletes the group; a member who calls it leaves the group. */
    private synchronized JSONObject deleteGroup(Call call) throws JSONException {
        JSONObject group = groups.get(call.param("groupId"));
        if (group == null || !members(group).contains(call.userId())) {
            return reply("0", "Group not found.");
        }
        if (group.optString("group_admin_id").equals(call.userId())) {
            groups.remove(group.optString("group_id"));
            return reply("1", "Group deleted successfully");
        }
        JSONArray members = new JSONArray();
        for (String id : members(group)) {
            if (!id.equals(call.userId())) {
                members.put(id);
            }
        }
        group.put("members", members);
        return reply("1", "You left the group");
    }

    public synchronized List<String> members(JSONObject group) {
        List<String> ids = new ArrayList<>();
        JSONArray members = group == null ? null : group.optJSONArray("members");
        for (int i = 0; members != null && i < members.length(); i++) {
            ids.add(members.optString(i));
        }
        return ids;
    }

    // ---- helpers

    /** The chat server's envelope: status and message. */
    private static JSONObject reply(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static List<JSONObject> matching(List<JSONObject> rows, String search) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows) {
            String name = row.optString("chat_type").equals("2") ? row.optString("group_name") : row.optString("name");
            if (name.toLowerCase(Locale.US).contains(search.trim().toLowerCase(Locale.US))) {
                found.add(row);
            }
        }
        return found;
    }

    private static List<JSONObject> sorted(List<JSONObject> rows) {
        Collections.sort(rows, (a, b) -> b.optString("created_at").compareTo(a.optString("created_at")));
        return rows;
    }

    private static JSONArray pageOf(List<JSONObject> rows, Call call) {
        JSONArray array = new JSONArray();
        int limit = call.param("limit").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(call.param("limit"));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        for (long i = (long) (page - 1) * limit; i < rows.size() && i < (long) page * limit; i++) {
            array.put(rows.get((int) i));
        }
        return array;
    }

    private static JSONArray pageOf(JSONArray rows, Call call) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            list.add(rows.getJSONObject(i));
        }
        return pageOf(list, call);
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : server.origin() + "/uploads/" + path;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // ---- the socket.io transport on the JDK server

    /**
     * Serves one /socket.io/ request through engine.io-server's servlet handler: a small request
     * and response over the exchange. A poll that has nothing to send yet is held (the servlet's
     * async mode) until the engine completes it (a message, a ping) or its timeout passes.
     */
    public void serveSocket(HttpExchange exchange) throws IOException {
        byte[] body = StandInServer.readAll(exchange.getRequestBody());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(out);
        Map<String, Object> attributes = new HashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        int[] status = {200};
        long[] timeout = {30000};
        List<AsyncListener> listeners = new ArrayList<>();
        CountDownLatch completed = new CountDownLatch(1);
        boolean[] async = {false};
        ServletInputStream input = new ServletInputStream() {
            final ByteArrayInputStream bytes = new ByteArrayInputStream(body);

            @Override
            public int read() {
                return bytes.read();
            }

            @Override
            public boolean isFinished() {
                return bytes.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            // In the Servlet API a registered ReadListener is called back with onDataAvailable and
            // onAllDataRead. This stub drops the listener and never calls it, so the engine has to
            // read the stream directly; the whole body is already in memory.
            @Override
            public void setReadListener(ReadListener listener) {
            }
        };
        ServletOutputStream output = new ServletOutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
            }

            @Override
            public boolean isReady() {
                return true;
            }

            // A WriteListener registered here is dropped and onWritePossible is never called,
            // unlike a servlet container. isReady always answers true because every write only
            // goes into the in-memory buffer.
            @Override
            public void setWriteListener(WriteListener listener) {
            }
        };
        AsyncContext context = (AsyncContext) Proxy.newProxyInstance(AsyncContext.class.getClassLoader(),
                new Class<?>[]{AsyncContext.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addListener":
                            listeners.add((AsyncListener) args[0]);
                            return null;
                        case "setTimeout":
                            timeout[0] = (Long) args[0];
                            return null;
                        // The AsyncContext proxy's complete only releases the latch that
                        // serveSocket waits on. It does not commit or send the response the way a
                        // container's complete does; serveSocket writes the reply itself once the
                        // wait ends.
                        case "complete":
                            completed.countDown();
                            return null;
                        // Other AsyncContext methods throw UnsupportedOperationException here,
                        // where a servlet container supports them. These include getRequest,
                        // getResponse, dispatch, start and hasOriginalRequestAndResponse.
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getQueryString":
                            return exchange.getRequestURI().getRawQuery();
                        case "getMethod":
                            return exchange.getRequestMethod();
                        case "getHeader":
                            return exchange.getRequestHeaders().getFirst((String) args[0]);
                        case "getHeaderNames":
                            return Collections.enumeration(exchange.getRequestHeaders().keySet());
                        case "getHeaders":
                            List<String> values = exchange.getRequestHeaders().get((String) args[0]);
                            return Collections.enumeration(values == null ? new ArrayList<String>() : values);
                        case "getAttribute":
                            return attributes.get((String) args[0]);
                        case "setAttribute":
                            attributes.put((String) args[0], args[1]);
                            return null;
                        case "getContentLength":
                            return body.length;
                        case "getInputStream":
                            return input;
                        case "isAsyncSupported":
                            return true;
                        case "isAsyncStarted":
                            return async[0] && completed.getCount() > 0;
                        case "startAsync":
                            async[0] = true;
                            return context;
                        case "getAsyncContext":
                            return context;
                        // Any HttpServletRequest method not listed above throws
                        // UnsupportedOperationException, unlike a container's request. Examples
                        // are getRequestURI, getParameter, getCookies and getRemoteAddr. If the
                        // engine starts calling one of them, this proxy needs a new case.
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(),
                new Class<?>[]{HttpServletResponse.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setStatus":
                            status[0] = (Integer) args[0];
                            return null;
                        case "setContentType":
                            headers.put("Content-Type", (String) args[0]);
                            return null;
                        // The Servlet API's addHeader adds one more value for a header that
                        // already has one. Here a second call with the same name replaces the
                        // first, so only the last value reaches the exchange.
                        case "addHeader":
                            headers.put((String) args[0], (String) args[1]);
                            return null;
                        // Both setters are ignored, unlike the Servlet API. The Content-Length
                        // sent is always the length of the buffered reply. The writer keeps the
                        // charset it was built with, which is the platform default, whatever
                        // encoding the engine asks for.
                        case "setContentLength":
                        case "setCharacterEncoding":
                            return null;
                        case "getOutputStream":
                            return output;
                        case "getWriter":
                            return writer;
                        // Response methods not listed, such as setHeader, getStatus, flushBuffer
                        // and isCommitted, throw UnsupportedOperationException here instead of
                        // working as they would in a container.
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        engine.handleRequest(request, response);
        try {
            if (async[0] && !completed.await(timeout[0], TimeUnit.MILLISECONDS)) {
                for (AsyncListener listener : listeners) {
                    // A servlet container passes an AsyncEvent to onTimeout. This stub passes
                    // null, so a listener that reads the event would fail. Unlike a container, it
                    // also does not complete the request after the listeners return.
                    listener.onTimeout(null);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        writer.flush();
        byte[] reply = out.toByteArray();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        // Nothing reaches the client until the engine has finished and any held poll has completed
        // or timed out. A servlet container can stream writes as they happen. With an empty reply,
        // -1 tells the JDK server to send no body.
        exchange.sendResponseHeaders(status[0], reply.length == 0 ? -1 : reply.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(reply);
        }
    }
}
