/*
 * Test helpers shared by the chat tests. They point the app's socket.io client at the StandIn
 * server before a test and drain it afterwards. They also create users, connections and text
 * messages through StandIn routes, and stand up a second user's device with its own socket. The
 * remaining helpers lay out RecyclerView rows and read text from views and dialogs. The StandIn
 * Chat area they read (openChats, messages, groups) is shared by every test in a run, so checks
 * compare counts against a value taken before sending instead of assuming an empty store.
 */
package com.evrevio.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.MyApplicationNew;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.StandInCalls;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Chat;

/** Test helpers of the chat tests: records made through the stand-in's routes, another user's device, screen lookups. */
final class ChatFixtures {

    private ChatFixtures() {
    }

    /**
     * Every read of the chat state goes through here, so tests always see the one Chat area of the
     * running StandIn server.
     */
    static Chat chat() {
        return StandIn.server().area(Chat.class);
    }

    /**
     * Starts the stand-in and points the app's socket at it. MyApplicationNew builds its socket from
     * the server setting in onCreate, which Robolectric runs before a test can start the stand-in
     * (StandIn.server() can't run in @BeforeClass: it initialises Firebase, which needs the main
     * looper); so the first test of a run gets the socket onCreate would have built with the setting.
     */
    static void appSocket(Context app) throws Exception {
        // Called only for its side effect: the server must be running before the socket URL is
        // built below.
        StandIn.server();
        // mSocket is private in MyApplicationNew, so reflection replaces whatever client onCreate
        // stored. The new client is only built here, not connected, so the screen under test still
        // decides when to connect.
        Field socket = MyApplicationNew.class.getDeclaredField("mSocket");
        socket.setAccessible(true);
        socket.set(app, IO.socket(VollyApiActivity.serverUrl("https://chat.example")));
    }

    /**
     * Ends a test's chat: the app's socket leaves and what is still on its way to the main looper
     * (replies, a toast's end) runs now, not in the next test.
     */
    static void leave(Context app) throws InterruptedException {
        ((MyApplicationNew) app).getSocket().disconnect();
        // The pause gives the socket client's own threads time to post their last callbacks to the
        // main looper, so the idle that follows can run them.
        Thread.sleep(300);
        // Robolectric's paused main looper advances its clock by five seconds here, running every
        // task due in that window, such as a toast's timeout, so none of it leaks into the next
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Calls a stand-in route ("link-request", "/api/v1/…") as the user, with name/value pairs; returns its reply. */
    static JSONObject api(JSONObject user, String path, String... pairs) throws Exception {
        return StandInCalls.call(user, path, pairs);
    }

    /** A second user in the stand-in, not the one signed in on the device. */
    static JSONObject otherUser(String firstName) {
        // The address combines the lower-cased first name with the store's next id, so two calls
        // with the same name still give distinct users. Every such user shares the same password.
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", "Secret@123", firstName, "Tester");
    }

    /** Links two users as connections (a request and its acceptance). */
    static void link(JSONObject a, JSONObject b) throws Exception {
        // The first call is the request (empty status, link_type "2") and the second is the
        // acceptance by the receiver (status "1"). Both must run, in this order, before the two
        // users count as connections.
        api(a, "link-request", "receiver_id", b.optString("user_id"), "status", "", "link_type", "2");
        api(b, "link-request", "receiver_id", a.optString("user_id"), "status", "1");
    }

    /** Another user's phone with a chat open: its own socket.io client, as the app's screens use it. */
    static final class Device {
        /**
         * A separate client from the app's, so messages the app sends reach this device over the
         * server and not through a shared connection.
         */
        final Socket socket;
        /**
         * Socket events arrive on the client's own thread while the test thread reads the list,
         * hence a CopyOnWriteArrayList.
         */
        final List<JSONObject> received = new CopyOnWriteArrayList<>();

        Device(JSONObject openChat) throws Exception {
            IO.Options options = new IO.Options();
            // Without forceNew, socket.io reuses a cached manager for the same URL. This device
            // could then share a connection with the app's socket if both point at the same
            // origin.
            options.forceNew = true;
            socket = IO.socket(StandIn.server().origin(), options);
            // The handler is registered before connect so a message that arrives right after
            // joining is not lost.
            socket.on("new_message", args -> received.add((JSONObject) args[0]));
            // Emitted before connect: the client buffers it and sends it once connected, so
            // add_user is the first event the server sees from this device.
            socket.emit("add_user", openChat);
            socket.connect();
            // The constructor returns only once the server lists an open chat whose id is the
            // openChat's "id", the user id of this device's owner.
            StandIn.waitFor(() -> open(openChat.optString("id")));
        }

        void send(JSONObject message) {
            socket.emit("send_message", message, "CAM");
        }
    }

    /** Whether a socket of the user has a chat open in the stand-in. */
    static boolean open(String userId) {
        // Matches on the open chat's "id" field, which Device and the app's screens fill with the
        // user id. Any one of the user's sockets with a chat open makes this true.
        for (JSONObject chat : chat().openChats.values()) {
            if (chat.optString("id").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** A text message as the app's chat screens send it. */
    static JSONObject text(String sender, String receiver, String recordId, String groupId, String message) throws Exception {
        // An empty groupId marks a one-to-one or page chat (chat_type "1"), anything else a group
        // chat (chat_type "2"). For example, text("5", "9", "0", "", "Hi") gives chat_type "1"
        // with record_id "0" and no receiver_group_id.
        JSONObject data = new JSONObject().put("sender_id", sender).put("receiver_id", receiver).put("message", message)
                .put("chat_type", groupId.isEmpty() ? "1" : "2").put("type", "text").put("file_format", "")
                .put("original_file_name", "").put("message_id", "").put("thumbnail", "");
        // Only one of record_id and receiver_group_id is set, depending on the kind of chat chosen
        // above.
        return groupId.isEmpty() ? data.put("record_id", recordId) : data.put("receiver_group_id", groupId);
    }

    /** Sends the messages (of one sender and chat) from a device of the sender with the chat open, then leaves. */
    static void send(JSONObject... messages) throws Exception {
        // The device is set up from the first message alone, so all messages must share its sender
        // and chat. An empty array fails here with an index error.
        JSONObject first = messages[0];
        Device device = new Device(new JSONObject().put("id", first.optString("sender_id"))
                .put("receiver_id", first.optString("receiver_id")).put("record_id", first.optString("record_id"))
                .put("receiver_group_id", first.optString("receiver_group_id")));
        // Counting from the current size copes with messages left by earlier tests. Sending 25
        // messages with 3 already stored waits for 28.
        int before = chat().messages.size();
        for (JSONObject message : messages) {
            device.send(message);
        }
        StandIn.waitFor(() -> chat().messages.size() == before + messages.length);
        // Only this device's socket is closed. The app's socket is left as it was.
        device.socket.disconnect();
    }

    /** The text of the latest message dialog (the screens' showToast, showDialog and their kind). */
    static String dialogText() {
        // Assumes the latest dialog exists and has an R.id.message view that is a TextView.
        // Otherwise this throws instead of returning.
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.message));
    }

    /** The row at the position, laid out by its RecyclerView. */
    static View row(RecyclerView list, int position) {
        // The fixed 1080 width and a tall AT_MOST height force a layout pass in a test with no
        // real window, letting many rows be bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null for a position not laid out. A row beyond
        // what fits in the measured height then fails here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // Returns 0 while the screen has not yet set an adapter, so a wait on the count can start
        // before the first reply arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
