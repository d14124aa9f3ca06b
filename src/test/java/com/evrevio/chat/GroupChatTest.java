package com.evrevio.chat;

import static com.evrevio.chat.ChatFixtures.api;
import static com.evrevio.chat.ChatFixtures.chat;
import static com.evrevio.chat.ChatFixtures.count;
import static com.evrevio.chat.ChatFixtures.dialogText;
import static com.evrevio.chat.ChatFixtures.otherUser;
import static com.evrevio.chat.ChatFixtures.row;
import static com.evrevio.chat.ChatFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.chat.AddGrpChatMemberListActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.GrpInfoActivity;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Group chats: made from the inbox with members and an image, chatted in live, and run from their info screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    /**
     * The application of the current Robolectric sandbox. It is used to sign in, to hand to the
     * fixtures, and to give the photo written in the first test a cache folder.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test and hands the application to ChatFixtures.appSocket, so every screen a
     * test builds is built after that call.
     */
    @Before
    public void server() throws Exception {
        ChatFixtures.appSocket(app);
    }

    /**
     * JUnit runs this after each test, including one that failed, so ChatFixtures.leave also runs
     * after an assertion error.
     */
    @After
    public void leaveChat() throws Exception {
        ChatFixtures.leave(app);
    }

    @Test
    public void aGroupIsCreatedWithMembersAndAnImage() throws Exception {
        JSONObject me = StandIn.signIn(app, "Oli");
        JSONObject pam = otherUser("Pam");
        ChatFixtures.link(me, pam);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        ChatTabActivity inbox = Robolectric.buildActivity(ChatTabActivity.class).setup().get();
        Hand.tap(inbox, R.id.edit_img);
        // The sheet is kept here because the image picker's AlertDialog becomes the latest dialog
        // next, and the name, description and next controls are still read from the sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Hand.tap(sheet.findViewById(R.id.iv_upload_image));
        // Item 1 of the picker is the option whose started activity is answered below with a file
        // Uri; in takingAGroupPhotoHandsTheCameraAContentUri, item 0 leads to ACTION_IMAGE_CAPTURE
        // instead.
        Hand.choose(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        // Writes a real 800 x 600 JPEG at quality 90, so the Uri handed back points at a file that
        // exists and decodes.
        File photo = new File(app.getCacheDir(), "hills.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the intent the picker started with RESULT_OK and the photo's Uri, as the chosen
        // app would.
        shadowOf(inbox).receiveResult(shadowOf(inbox).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Hand.type(sheet.findViewById(R.id.grp_name_et), "Hikers");
        Hand.type(sheet.findViewById(R.id.description_et), "Weekend walks");
        Hand.tap(sheet.findViewById(R.id.next_btn));

        Intent next = shadowOf(inbox).getNextStartedActivity();
        assertEquals(AddGrpChatMemberListActivity.class.getName(), next.getComponent().getClassName());
        // The member picker is built from the intent the inbox started, so it gets whatever extras
        // the sheet put on it.
        AddGrpChatMemberListActivity pick = Robolectric.buildActivity(AddGrpChatMemberListActivity.class, next).setup().get();
        RecyclerView list = pick.findViewById(R.id.recylerview);
        // Only Pam is linked to Oli, so the picker should list exactly one person.
        StandIn.waitFor(() -> count(list) == 1);
        Hand.tap(row(list, 0));
        Hand.tap(pick, R.id.done_btn);
        // The group is made through a reply that comes later; group(String) returns null until the
        // store holds a group named Hikers.
        StandIn.waitFor(() -> group("Hikers") != null);
        JSONObject group = group("Hikers");
        assertEquals("Weekend walks", group.optString("description"));
        assertEquals(Arrays.asList(me.optString("user_id"), pam.optString("user_id")), chat().members(group));
        assertTrue(StandIn.server().upload(group.optString("group_image")).length > 0);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
                && "Group created successfully".equals(dialogText()));
        Hand.tapInDialog(R.id.ok_btn);
        assertTrue(pick.isFinishing());
    }

    @Test
    public void groupMessagesGoBothWaysLive() throws Exception {
        JSONObject me = StandIn.signIn(app, "Quin");
        JSONObject ray = otherUser("Ray");
        String groupId = group(me, "Runners", ray);
        String rayId = ray.optString("user_id");
        // A second socket client stands in for Ray's phone. Its receiver and group ids both name
        // the group, and chat_type "2" marks it as a group chat.
        ChatFixtures.Device rays = new ChatFixtures.Device(new JSONObject().put("id", rayId).put("receiver_id", groupId)
                .put("receiver_group_id", groupId).put("chat_type", "2"));
        // The message count from before lets the wait tell when Ray's first message is stored.
        // That message then reaches the screen only as history, and the history holds one row.
        int before = chat().messages.size();
        rays.send(ChatFixtures.text(rayId, groupId, "", groupId, "Morning"));
        StandIn.waitFor(() -> chat().messages.size() == before + 1);
        ChattingGroupActivity activity = openGroup(groupId, "Runners");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the history shows first: the screen sends only once it is in, and it would take a live message away
        StandIn.waitFor(() -> count(list) == 1);
        StandIn.waitFor(() -> ChatFixtures.open(me.optString("user_id")));

        rays.send(ChatFixtures.text(rayId, groupId, "", groupId, "Run at 7?"));
        StandIn.waitFor(() -> count(list) == 2);
        // Row 1 is the message that arrived live. Because it is someone else's, it shows with
        // Ray's full name.
        assertEquals("Run at 7?", text(row(list, 1).findViewById(R.id.other_user_msg_txt)));
        assertEquals(ray.optString("full_name"), text(row(list, 1).findViewById(R.id.other_user_name_txt)));

        Hand.type(activity.findViewById(R.id.msg_input_et), "See you");
        Hand.tap(activity, R.id.send_img);
        // The wait ends when Ray's device has received exactly one message, which should be the
        // one typed here.
        StandIn.waitFor(() -> rays.received.size() == 1);
        assertEquals("See you", rays.received.get(0).optString("message"));
        assertEquals(3, count(list));
        // Row 2 is the user's own message, so its other-user name view is not shown.
        assertFalse(row(list, 2).findViewById(R.id.other_user_name_txt).isShown());
        rays.socket.disconnect();
    }

    @Test
    public void theAdminRenamesAddsRemovesAndDeletes() throws Exception {
        JSONObject me = StandIn.signIn(app, "Sam");
        JSONObject tia = otherUser("Tia");
        JSONObject uma = otherUser("Uma");
        JSONObject vic = otherUser("Vic");
        ChatFixtures.link(me, vic);
        String groupId = group(me, "Poets", tia, uma);
        // GrpInfoActivity reads the group from this static field, so it must be set before the
        // screen is built.
        Constant.grp_id = groupId;
        GrpInfoActivity info = Robolectric.buildActivity(GrpInfoActivity.class).setup().get();
        RecyclerView members = info.findViewById(R.id.recylerview);
        // The three members are Sam, who is the admin, then Tia and Uma. That is why row 1 below
        // is Tia.
        StandIn.waitFor(() -> count(members) == 3);

        // the member goes first: the rename reloads the members, and a reload still on its way would bring her back
        Hand.tap(row(members, 1).findViewById(R.id.more_option_img));
        Hand.tapInDialog(R.id.delete_user_tv);
        Hand.tapInDialog(R.id.yes_btn);
        // After yes, the latest dialog is the one shown while the removal is sent. Its hiding
        // marks that the reply has arrived.
        Dialog saving = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !saving.isShowing());
        assertEquals(2, chat().members(chat().groups.get(groupId)).size());
        assertFalse(chat().members(chat().groups.get(groupId)).contains(tia.optString("user_id")));

        Hand.tap(info, R.id.edit_grp_img);
        Hand.tapInDialog(R.id.edit_group_name_tv);
        Dialog edit = ShadowDialog.getLatestDialog();
        Hand.type(edit.findViewById(R.id.grp_name_et), "Poets club");
        Hand.type(edit.findViewById(R.id.description_et), "Verse on Fridays");
        Hand.tap(edit.findViewById(R.id.next_btn));
        // The header shows the new name only once the rename reply has come back, so the stored
        // description can then be checked.
        StandIn.waitFor(() -> text(info.findViewById(R.id.grp_name_tv)).equals("Poets club"));
        assertEquals("Verse on Fridays", chat().groups.get(groupId).optString("description"));

        Hand.tap(info, R.id.add_members_btn);
        AddGrpChatMemberListActivity add = Robolectric.buildActivity(AddGrpChatMemberListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView people = add.findViewById(R.id.recylerview);
        // Vic is the only linked user who is not yet in the group, so one row shows.
        StandIn.waitFor(() -> count(people) == 1);
        Hand.tap(row(people, 0));
        Hand.tap(add, R.id.done_btn);
        StandIn.waitFor(() -> chat().members(chat().groups.get(groupId)).contains(vic.optString("user_id")));
        assertEquals(3, chat().members(chat().groups.get(groupId)).size());

        Hand.tap(info, R.id.edit_grp_img);
        Hand.tapInDialog(R.id.delete_group_tv);
        Hand.tapInDialog(R.id.yes_btn);
        StandIn.waitFor(info::isFinishing);
        assertFalse(chat().groups.containsKey(groupId));
    }

    @Test
    public void aMemberLeaves() throws Exception {
        JSONObject me = StandIn.signIn(app, "Xia");
        JSONObject wes = otherUser("Wes");
        JSONObject yan = otherUser("Yan");
        // Wes is the admin here and Xia only a member, so the info screen shows the leave icon and
        // hides add-members.
        String groupId = group(wes, "Chess", me, yan);
        Constant.grp_id = groupId;
        GrpInfoActivity info = Robolectric.buildActivity(GrpInfoActivity.class).setup().get();
        // The add-members button going GONE marks the screen as having loaded the group for a
        // member who is not its admin.
        StandIn.waitFor(() -> info.findViewById(R.id.add_members_btn).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, info.findViewById(R.id.leave_grp_img).getVisibility());
        Hand.tap(info, R.id.leave_grp_img);
        Hand.tapInDialog(R.id.yes_btn);
        StandIn.waitFor(info::isFinishing);
        // After Xia leaves, the admin and Yan remain, in that order.
        assertEquals(Arrays.asList(wes.optString("user_id"), yan.optString("user_id")),
                chat().members(chat().groups.get(groupId)));
    }

    @Test
    public void takingAGroupPhotoHandsTheCameraAContentUri() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ivy");
        Constant.grp_id = group(me, "Painters", otherUser("Jay"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        GrpInfoActivity info = Robolectric.buildActivity(GrpInfoActivity.class).setup().get();
        RecyclerView members = info.findViewById(R.id.recylerview);
        // Two members, Ivy and Jay, mark that the group has loaded before the edit menu is opened.
        StandIn.waitFor(() -> count(members) == 2);
        Hand.tap(info, R.id.edit_grp_img);
        Hand.tapInDialog(R.id.edit_group_name_tv);
        Intent camera = PhoneCamera.opened(info, () -> {
            Hand.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_upload_image));
            Hand.choose(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A "content" scheme shows the output Uri is served through a provider rather than as a
        // file path.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void whatGroupScreensRefuse() throws Exception {
        JSONObject me = StandIn.signIn(app, "Zed");
        JSONObject amy = otherUser("Amy");
        ChatFixtures.link(me, amy);
        ChatTabActivity inbox = Robolectric.buildActivity(ChatTabActivity.class).setup().get();
        Hand.tap(inbox, R.id.edit_img);
        // Next tapped on an empty sheet stops at a dialog asking for the group name.
        Hand.tapInDialog(R.id.next_btn);
        assertEquals("Enter the group name", dialogText());

        // Blank values make the picker act as it does for a new group, so none of the id or image
        // left in the static fields carries over.
        Constant.grp_id = "";
        Constant.grp_image = "";
        AddGrpChatMemberListActivity pick = Robolectric.buildActivity(AddGrpChatMemberListActivity.class).setup().get();
        StandIn.waitFor(() -> count(pick.findViewById(R.id.recylerview)) == 1);
        // Done is tapped without choosing anyone, which gets a "Add a user" prompt.
        Hand.tap(pick, R.id.done_btn);
        assertEquals("Add a user", dialogText());

        // a group of two keeps its member
        Constant.grp_id = group(me, "Pair", amy);
        // This group has two members, the admin and Amy. Removing Amy is refused, and the stored
        // group keeps both members.
        GrpInfoActivity info = Robolectric.buildActivity(GrpInfoActivity.class).setup().get();
        RecyclerView members = info.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(members) == 2);
        Hand.tap(row(members, 1).findViewById(R.id.more_option_img));
        Hand.tapInDialog(R.id.delete_user_tv);
        Hand.tapInDialog(R.id.yes_btn);
        assertEquals("At least one member must be in group", dialogText());
        assertEquals(2, chat().members(chat().groups.get(Constant.grp_id)).size());
    }

    /** A group made by its admin through the stand-in's add_group; returns its id. */
    private static String group(JSONObject admin, String name, JSONObject... members) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (JSONObject member : members) {
            ids.append(ids.length() == 0 ? "" : ",").append(member.optString("user_id"));
        }
        api(admin, "/api/v1/add_group", "groupName", name, "description", "", "groupMembers", ids.toString());
        // Finds the new group by its name, so the names within one test must differ for the right
        // id to come back.
        return group(name).optString("group_id");
    }

    private static JSONObject group(String name) {
        for (JSONObject group : chat().groups.values()) {
            if (group.optString("group_name").equals(name)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Sets every static field ChattingGroupActivity reads before building it. grp_image is blank
     * because these groups have no image.
     */
    private ChattingGroupActivity openGroup(String groupId, String name) {
        Constant.grp_id = groupId;
        Constant.grp_name = name;
        Constant.grp_image = "";
        return Robolectric.buildActivity(ChattingGroupActivity.class).setup().get();
    }
}
