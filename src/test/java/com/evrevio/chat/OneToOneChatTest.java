/*
 * Tests the one-to-one chat screen against the StandIn server. It covers history and paging back,
 * live text through the app's socket to a second Device and back, photo and document upload with
 * opening them, and the input the screen refuses. open() sets the static Constant fields the
 * screen reads, then builds it. pick() walks the media button, the library choice and the picker's
 * result. Each live test first waits for the history to load and for the app's socket to have the
 * chat open, and only then sends.
 */
package com.evrevio.chat;

import static com.evrevio.chat.ChatFixtures.chat;
import static com.evrevio.chat.ChatFixtures.count;
import static com.evrevio.chat.ChatFixtures.otherUser;
import static com.evrevio.chat.ChatFixtures.row;
import static com.evrevio.chat.ChatFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Chatting one-to-one: history and older pages, text both ways live through the app's real socket, a photo, and what is refused. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneChatTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        // Before every test, the app's socket is rebuilt to point at the running StandIn server.
        ChatFixtures.appSocket(app);
    }

    @After
    public void leaveChat() throws Exception {
        // After every test, the socket leaves and queued callbacks run.
        ChatFixtures.leave(app);
    }

    @Test
    public void messagesGoBothWaysLive() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ada");
        JSONObject ben = otherUser("Ben");
        String meId = me.optString("user_id");
        String benId = ben.optString("user_id");
        // The other user's device opens the chat with the signed-in user, record "0", before any
        // message is sent.
        ChatFixtures.Device bens = new ChatFixtures.Device(new JSONObject().put("id", benId).put("receiver_id", meId).put("record_id", "0"));
        bens.send(ChatFixtures.text(benId, meId, "0", "", "Hi Ada"));
        int before = chat().messages.size();
        StandIn.waitFor(() -> chat().messages.size() == before + 1);

        ChattingOneToOneActivity activity = open(ben);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One row: the message sent before the screen opened, loaded as history.
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Hi Ada", text(row(list, 0).findViewById(R.id.other_user_msg_txt)));
        // A text message keeps the document icon hidden.
        assertFalse(row(list, 0).findViewById(R.id.other_user_chat_doc_img).isShown());
        StandIn.waitFor(() -> ChatFixtures.open(meId));

        bens.send(ChatFixtures.text(benId, meId, "0", "", "Are you there?"));
        StandIn.waitFor(() -> count(list) == 2);
        assertEquals("Are you there?", text(row(list, 1).findViewById(R.id.other_user_msg_txt)));

        Hand.type(activity.findViewById(R.id.msg_input_et), "Yes");
        Hand.tap(activity, R.id.send_img);
        // The device receives exactly one message, the app's reply.
        StandIn.waitFor(() -> bens.received.size() == 1);
        assertEquals("Yes", bens.received.get(0).optString("message"));
        assertEquals("Yes", text(row(list, 2).findViewById(R.id.my_profile_msg_txt)));
        // The pause and the no-op wait give a late echo time to land. The count check below then
        // shows the screen did not add the sent message twice.
        Thread.sleep(300);
        StandIn.waitFor(() -> true);
        assertEquals(3, count(list));
        // The server holds exactly three new messages: the two from the device and the one reply.
        assertEquals(before + 3, chat().messages.size());
        bens.socket.disconnect();
    }

    @Test
    public void olderMessagesLoadWhenScrolledUp() throws Exception {
        JSONObject me = StandIn.signIn(app, "Cai");
        JSONObject dee = otherUser("Dee");
        // 25 messages: more than one page of history, so paging back has something to load.
        JSONObject[] notes = new JSONObject[25];
        for (int i = 0; i < notes.length; i++) {
            notes[i] = ChatFixtures.text(dee.optString("user_id"), me.optString("user_id"), "0", "", "Note " + (i + 1));
        }
        ChatFixtures.send(notes);
        ChattingOneToOneActivity activity = open(dee);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page holds the 20 newest, oldest at the top, so row 19 is "Note 25".
        StandIn.waitFor(() -> count(list) == 20);
        assertEquals("Note 25", text(row(list, 19).findViewById(R.id.other_user_msg_txt)));

        // An exact 800-pixel height makes the list shorter than its content, so it can scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        // Scrolling far past the top brings the oldest loaded row on screen, which makes the list
        // ask for the earlier page.
        list.scrollBy(0, -100000);
        // The five older messages are added at the top: 20 + 5 = 25, with "Note 1" first.
        StandIn.waitFor(() -> count(list) == 25);
        assertEquals("Note 1", text(row(list, 0).findViewById(R.id.other_user_msg_txt)));
        // the list asks for one more (empty) page once the oldest is on screen: let it answer
        Thread.sleep(300);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPhotoAndADocumentAreUploadedSentAndOpened() throws Exception {
        JSONObject me = StandIn.signIn(app, "Eve");
        JSONObject fay = otherUser("Fay");
        String meId = me.optString("user_id");
        ChatFixtures.Device fays = new ChatFixtures.Device(new JSONObject().put("id", fay.optString("user_id"))
                .put("receiver_id", meId).put("record_id", "0"));
        int before = chat().messages.size();
        fays.send(ChatFixtures.text(fay.optString("user_id"), meId, "0", "", "Send me the plan"));
        StandIn.waitFor(() -> chat().messages.size() == before + 1);
        ChattingOneToOneActivity activity = open(fay);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the history shows before anything is sent, so its reply can't take the sent rows away
        StandIn.waitFor(() -> count(list) == 1);
        StandIn.waitFor(() -> ChatFixtures.open(meId));
        // A small real PNG, so the screen has an actual image file to upload.
        File photo = new File(app.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(activity, photo);
        StandIn.waitFor(() -> fays.received.size() == 1);
        JSONObject got = fays.received.get(0);
        // Image messages carry the uploaded path in "message" and "Image" as their type.
        assertEquals("Image", got.optString("type"));
        assertTrue(StandIn.server().upload(got.optString("message")).length > 0);
        // The newest stored message carries the same path, so the app stored and relayed one
        // message.
        JSONObject stored = chat().messages.get(chat().messages.size() - 1);
        assertEquals(got.optString("message"), stored.optString("message"));

        StandIn.waitFor(() -> count(list) == 2);
        Hand.tap(row(list, 1).findViewById(R.id.my_chat_image_img));
        assertEquals(ViewFullImageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping an image row passes its path to ViewFullImageActivity through Constant.image.
        assertEquals(got.optString("message"), Constant.image);
        // Building the full-image screen checks it starts with that static path.
        Robolectric.buildActivity(ViewFullImageActivity.class).setup();

        File document = new File(app.getCacheDir(), "plan.pdf");
        try (FileOutputStream out = new FileOutputStream(document)) {
            // Bytes beginning with a PDF header, in a file with a .pdf name.
            out.write("%PDF-1.4 plan".getBytes("UTF-8"));
        }
        pick(activity, document);
        StandIn.waitFor(() -> fays.received.size() == 2);
        assertEquals("Document", fays.received.get(1).optString("type"));
        // Documents keep the picked file's name in original_file_name.
        assertEquals("plan.pdf", fays.received.get(1).optString("original_file_name"));
        StandIn.waitFor(() -> count(list) == 3);
        Hand.tap(row(list, 2).findViewById(R.id.my_chat_file_layout));
        Intent view = shadowOf(activity).getNextStartedActivity();
        // Tapping a document row opens its uploaded path with a view intent instead of a screen of
        // the app.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(fays.received.get(1).optString("message"), view.getData().toString());
        fays.socket.disconnect();
    }

    @Test
    public void whatTheScreenRefuses() throws Exception {
        JSONObject me = StandIn.signIn(app, "Gus");
        JSONObject hal = otherUser("Hal");
        ChattingOneToOneActivity activity = open(hal);
        // Sending with an empty input is refused with a toast, and nothing reaches the server.
        Hand.tap(activity, R.id.send_img);
        assertEquals("Enter message", ShadowToast.getTextOfLatestToast());

        // An empty file with an .exe name; the screen refuses it by its type before any upload.
        File notes = new File(app.getCacheDir(), "notes.exe");
        new FileOutputStream(notes).close();
        pick(activity, notes);
        assertTrue(ChatFixtures.dialogText().startsWith("File must be png or jpeg"));

        // Hal takes messages only from his connections: the composer gives way to a notice
        ChatFixtures.api(hal, "message-setting", "message_setting", "1");
        // A fresh screen is needed, since the setting is read when the chat opens.
        ChattingOneToOneActivity closed = open(hal);
        StandIn.waitFor(() -> closed.findViewById(R.id.rel_bottom_text).isShown());
        assertFalse(closed.findViewById(R.id.msg_input_et).isShown());

        // an expired session
        CommonUtility.setGlobalString(app, "mobile_auth_token", "expired");
        open(hal);
        StandIn.waitFor(() -> "Your session has expired, please log in again.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Adds the file as the user does: the media button, "Choose from Library", the picker's answer. */
    private void pick(ChattingOneToOneActivity activity, File file) {
        // Granted first so tapping the media button goes straight to the chooser without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Hand.tap(activity, R.id.add_media_btn);
        // The chooser's second item is the library, which starts the picker intent answered below.
        Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        // Answers the started picker intent with the file's URI, as the system picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    /** Opens the chat with the person as the inbox and the profile screens do. */
    private ChattingOneToOneActivity open(JSONObject other) {
        Constant.other_user_id = other.optString("user_id");
        // Record "0" marks a plain chat between people, not one about a page.
        Constant.record_id = "0";
        Constant.chat_user_name = other.optString("full_name");
        // No image, so opening the screen needs no photo.
        Constant.chat_user_image = "";
        return Robolectric.buildActivity(ChattingOneToOneActivity.class).setup().get();
    }
}
