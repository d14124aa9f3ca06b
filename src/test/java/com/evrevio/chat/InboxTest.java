/*
 * Tests the inbox screens against the StandIn server. They cover the user's own inbox with people,
 * pages and groups plus unread counts and search; a page's inbox; and a screen surviving
 * recreation. They also check the setting that limits who may message the user, and starting a
 * one-to-one chat from the member picker or a connection's chat button. Screens pass choices
 * through static Constant fields (record_id, page_id, other_user_id, grp_name), so tests preset
 * them and assert how a tap changes them. page() creates a company page through update-page, and
 * rowNamed() finds an inbox row by its shown name.
 */
package com.evrevio.chat;

import static com.evrevio.chat.ChatFixtures.api;
import static com.evrevio.chat.ChatFixtures.count;
import static com.evrevio.chat.ChatFixtures.otherUser;
import static com.evrevio.chat.ChatFixtures.row;
import static com.evrevio.chat.ChatFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.chat.AddGrpChatMemberListActivity;
import com.evrevio.Activity.chat.AddOneToOneChatMemberListActivity;
import com.evrevio.Activity.chat.ChatOptionActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.PageChatTabActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Pages;

/** The inboxes (mine and a page's), who may message me, and starting a chat with a connection (its chat button, the member list). */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        // Runs before every test so the screens' socket points at the running StandIn server.
        ChatFixtures.appSocket(app);
    }

    @After
    public void leaveChat() throws Exception {
        // Drains pending main-looper work after every test.
        ChatFixtures.leave(app);
    }

    @Test
    public void myInboxShowsPeoplePagesAndGroupsWithUnreadCounts() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ivy");
        String meId = me.optString("user_id");
        JSONObject jon = otherUser("Jon");
        JSONObject kim = otherUser("Kim");
        // A page owned by another user; the signed-in user's message to it arrives under its page
        // id.
        String pageId = page(kim, "Kite Shop");
        // Two unread messages from one user with record "0", a plain one-to-one chat, so that row
        // shows a count of 2 and the later one as its preview.
        ChatFixtures.send(ChatFixtures.text(jon.optString("user_id"), meId, "0", "", "Hello"),
                ChatFixtures.text(jon.optString("user_id"), meId, "0", "", "Lunch?"));
        // Sent by the signed-in user, so the page row has nothing unread and hides its count.
        ChatFixtures.send(ChatFixtures.text(meId, kim.optString("user_id"), pageId, "", "Do you ship?"));
        api(me, "/api/v1/add_group", "groupName", "Book club", "description", "", "groupMembers", jon.optString("user_id"));

        ChatTabActivity activity = Robolectric.buildActivity(ChatTabActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        // Three rows: the person, the page and the group.
        StandIn.waitFor(() -> count(list) == 3);
        View jons = rowNamed(list, jon.optString("full_name"));
        assertEquals("Lunch?", text(jons.findViewById(R.id.message_tv)));
        assertEquals("2", text(jons.findViewById(R.id.count_tv)));
        assertEquals(View.GONE, rowNamed(list, "Kite Shop").findViewById(R.id.count_tv).getVisibility());
        // rowNamed throws when no row has the name, so this call alone asserts the group row is
        // there.
        rowNamed(list, "Book club");

        EditText search = activity.findViewById(R.id.search_et);
        Hand.type(search, "kite");
        Hand.search(search);
        // Searching "kite" leaves only the page's row.
        StandIn.waitFor(() -> count(list) == 1);
        // Preset to "0" so the check below proves the tap wrote the page id.
        Constant.record_id = "0";
        Hand.tap(row(list, 0).findViewById(R.id.main_layout));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChattingOneToOneActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(pageId, Constant.record_id);

        // Built from the intent the tap started, so the chat screen receives exactly what the
        // inbox passed.
        ChattingOneToOneActivity page = Robolectric.buildActivity(ChattingOneToOneActivity.class, chat).setup().get();
        RecyclerView messages = page.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(messages) == 1);
        // The user's own message appears on their side of the chat.
        assertEquals("Do you ship?", text(row(messages, 0).findViewById(R.id.my_profile_msg_txt)));
        assertEquals("Kite Shop", text(page.findViewById(R.id.toolbar_tv)));
    }

    @Test
    public void aPageInboxShowsWhoWroteToThePage() throws Exception {
        JSONObject me = StandIn.signIn(app, "Lea");
        JSONObject max = otherUser("Max");
        String pageId = page(me, "Lamp Works");
        ChatFixtures.send(ChatFixtures.text(max.optString("user_id"), me.optString("user_id"), pageId, "", "Is it open?"));

        // PageChatTabActivity reads the page from this static field.
        Constant.page_id = pageId;
        PageChatTabActivity activity = Robolectric.buildActivity(PageChatTabActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals(max.optString("full_name"), text(row(list, 0).findViewById(R.id.name_tv)));
        // One unread message from the writer.
        assertEquals("1", text(row(list, 0).findViewById(R.id.count_tv)));
        Hand.tap(row(list, 0).findViewById(R.id.main_layout));
        assertEquals(ChattingOneToOneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(pageId, Constant.record_id);
        // Tapping the row hands the chat the page as its record and the writer as the other user.
        assertEquals(max.optString("user_id"), Constant.other_user_id);
    }

    @Test
    public void aPageInboxStartsAGroupAfterTheScreenIsRecreated() throws Exception {
        JSONObject me = StandIn.signIn(app, "Uma");
        Constant.page_id = page(me, "Uke Hall");
        ActivityController<PageChatTabActivity> screen = Robolectric.buildActivity(PageChatTabActivity.class).setup();
        // as after turning the phone
        screen.recreate();
        PageChatTabActivity activity = screen.get();
        Hand.tap(activity, R.id.edit_img);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Hand.type(sheet.findViewById(R.id.grp_name_et), "Choir");
        Hand.type(sheet.findViewById(R.id.description_et), "Sunday practice");
        Hand.tap(sheet.findViewById(R.id.next_btn));
        assertEquals(AddGrpChatMemberListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The typed group name is passed to the member picker through Constant.grp_name.
        assertEquals("Choir", Constant.grp_name);
    }

    @Test
    public void onlyMyConnectionsMayMessageMe() {
        JSONObject me = StandIn.signIn(app, "Ned");
        // Starts from "0" locally so the wait below sees only the change the save makes.
        CommonUtility.setGlobalString(app, "message_setting", "0");
        ChatOptionActivity activity = Robolectric.buildActivity(ChatOptionActivity.class).setup().get();
        Hand.check(activity.findViewById(R.id.my_connection_radio), true);
        Hand.tap(activity, R.id.save_tv);
        // The local setting changes only after the save returns, so this wait also covers the
        // server update checked next.
        StandIn.waitFor(() -> "1".equals(CommonUtility.getGlobalString(app, "message_setting")));
        assertEquals("1", StandIn.server().store.user(me.optString("user_id")).optString("message_setting"));
    }

    @Test
    public void aChatStartsWithAConnection() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ola");
        JSONObject nia = otherUser("Nia");
        ChatFixtures.link(me, nia);
        // The picker behaves differently by this static event; "ONE_TO_ONE_CHAT" makes a tap open
        // a chat.
        Constant.ADD_MEMBER_EVENT = "ONE_TO_ONE_CHAT";
        // Preset to "77" so the check below proves the tap reset it to "0".
        Constant.record_id = "77";
        AddOneToOneChatMemberListActivity activity = Robolectric.buildActivity(AddOneToOneChatMemberListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals(nia.optString("full_name"), text(row(list, 0).findViewById(R.id.name_tv)));
        // The tap target is the row's main_rel layout, not the whole row.
        Hand.tap(row(list, 0).findViewById(R.id.main_rel));
        assertEquals(ChattingOneToOneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(nia.optString("user_id"), Constant.other_user_id);
        assertEquals("0", Constant.record_id);
    }

    @Test
    public void aChatStartsFromAConnectionsChatButton() throws Exception {
        JSONObject me = StandIn.signIn(app, "Pia");
        JSONObject rex = otherUser("Rex");
        ChatFixtures.link(me, rex);
        AllConnectionsListActivity connections = Robolectric.buildActivity(AllConnectionsListActivity.class).setup().get();
        RecyclerView list = connections.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);
        Hand.tap(row(list, 0).findViewById(R.id.chat_tv));
        ChattingOneToOneActivity chat = Robolectric.buildActivity(ChattingOneToOneActivity.class,
                shadowOf(connections).getNextStartedActivity()).setup().get();
        assertEquals(rex.optString("full_name"), text(chat.findViewById(R.id.toolbar_tv)));
        // Typing starts only after the app's socket has the chat open, so the send goes out live.
        StandIn.waitFor(() -> ChatFixtures.open(me.optString("user_id")));
        Hand.type(chat.findViewById(R.id.msg_input_et), "Hi Rex");
        Hand.tap(chat, R.id.send_img);
        // Waits on the newest stored message, since messages from earlier tests stay in the list.
        StandIn.waitFor(() -> "Hi Rex".equals(ChatFixtures.chat().messages.get(ChatFixtures.chat().messages.size() - 1).optString("message")));
        JSONObject sent = ChatFixtures.chat().messages.get(ChatFixtures.chat().messages.size() - 1);
        // The server records the sender as created_by, not sender_id.
        assertEquals(me.optString("user_id"), sent.optString("created_by"));
        assertEquals(rex.optString("user_id"), sent.optString("receiver_id"));
        // A chat started from a connection is a plain one-to-one chat with record "0".
        assertEquals("0", sent.optString("record_id"));
    }

    private static String page(JSONObject owner, String name) throws Exception {
        // Uses the first category the server offers and returns the new page's id from the reply's
        // details object.
        return api(owner, "update-page", "page_name", name, "category_id",
                StandIn.server().area(Pages.class).categories.get(0).optString("category_id"))
                .getJSONObject("details").optString("company_page_id");
    }

    /**
     * Each row() call lays out the list again, so the row is fetched afresh instead of reusing a
     * view that may have been rebound.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < count(list); i++) {
            if (text(row(list, i).findViewById(R.id.name_tv)).equals(name)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
