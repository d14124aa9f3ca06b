/*
 * Exercises channel creation and channel settings under Robolectric: choosing first members, the
 * create form with profile photo, cover, description and privacy, the required-name check,
 * renaming, and the camera and permission paths for the channel photo. The tests pass state to the
 * activities through static Constant fields and a global "group_id" string, all set before the
 * activity is built. Results are read back from the group store returned by groups(). Before each
 * test, the static member list is cleared and media permissions are granted. created finds a group
 * by name, and waitForUpload waits on the latest progress dialog.
 */
package com.evrevio.groups;

import static com.evrevio.groups.GroupFixtures.count;
import static com.evrevio.groups.GroupFixtures.groups;
import static com.evrevio.groups.GroupFixtures.newGroup;
import static com.evrevio.groups.GroupFixtures.otherUser;
import static com.evrevio.groups.GroupFixtures.picture;
import static com.evrevio.groups.GroupFixtures.row;
import static com.evrevio.groups.GroupFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Groups.AddGroupMembersListActivity;
import com.evrevio.Activity.Groups.CreateGroupActivity;
import com.evrevio.Activity.Groups.GroupSettingProfileActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Making a channel: its first members, the form with photo and cover, the name check; editing it. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantMedia() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // grpMemberList is static, so it is emptied here to keep members added by one test out of
        // the next.
        Constant.grpMemberList.clear();
    }

    @Test
    public void firstMembersAreSearchedAndTagged() throws Exception {
        StandIn.signIn(app, "Tia");
        // The nanoTime suffix makes the name unique, so searching for it should give exactly one
        // row.
        JSONObject bea = otherUser("Beatrix" + System.nanoTime());
        AddGroupMembersListActivity activity = Robolectric.buildActivity(AddGroupMembersListActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search_et);
        // Two characters are below the search minimum, so a dialog asks for at least three.
        Hand.type(search, "Be");
        Hand.search(search);
        assertEquals("Please enter atleast 3 characters.", GroupFixtures.dialogMessage());

        Hand.type(search, bea.optString("first_name"));
        Hand.search(search);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == 1);
        Hand.tap(row(list, 0).findViewById(R.id.send_tv));
        // Saving is expected to put the tagged user into Constant.grpMemberList and finish the
        // screen.
        Hand.tap(activity, R.id.save_img);
        assertEquals(1, Constant.grpMemberList.size());
        assertEquals(bea.optString("user_id"), Constant.grpMemberList.get(0).getUser_id());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPrivateChannelIsCreatedWithPhotoCoverAndMembers() throws Exception {
        JSONObject me = StandIn.signIn(app, "Cleo");
        JSONObject max = otherUser("Max");
        FriendListModel member = new FriendListModel();
        member.setUser_id(max.optString("user_id"));
        member.setName("Max Tester");
        // The member is put into the shared list before build, and the form is expected to show
        // that member's name in add_members_et.
        Constant.grpMemberList.add(member);
        CreateGroupActivity activity = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        assertEquals("Max Tester", text(activity.findViewById(R.id.add_members_et)));

        Hand.tap(activity, R.id.pic_edit);
        // The pick result is fed straight to onActivityResult with code 1 and a file Uri, skipping
        // the chooser.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(".jpg", 0))));
        waitForUpload();
        Hand.tap(activity, R.id.profile_pic_cover);
        // For code 55 the result intent is null, so the picture goes through Constant.finalUri,
        // which must be set before the call.
        Constant.finalUri = Uri.fromFile(picture(".jpg", 0));
        activity.onActivityResult(55, Activity.RESULT_OK, null);
        waitForUpload();

        // Adding the user id makes the name unique, so created(name) finds only this test's group.
        String name = "Gardeners " + me.optString("user_id");
        Hand.type(activity, R.id.grp_name_et, name);
        // The line break is expected to be stored as a space, giving "We grow things".
        Hand.type(activity, R.id.description_et, "We grow\nthings");
        Hand.check(activity.findViewById(R.id.privacy_radio_btn), true);
        Hand.tap(activity, R.id.submit_tv);
        StandIn.waitFor(() -> created(name) != null);
        JSONObject group = created(name);
        assertEquals("2", group.optString("privacy"));
        assertEquals("We grow things", group.optString("group_description"));
        // Both images must be uploaded first and stored as URLs under the server's /uploads/ path.
        assertTrue(group.optString("profile_image").startsWith(StandIn.server().origin() + "/uploads/"));
        assertTrue(group.optString("cover_image").startsWith(StandIn.server().origin() + "/uploads/"));
        assertTrue(groups().isMember(group.optString("group_id"), max.optString("user_id")));
    }

    @Test
    public void takingACoverPhotoForANewChannelHandsTheCameraAContentUri() throws Exception {
        StandIn.signIn(app, "Rex");
        CreateGroupActivity activity = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        Intent camera = PhoneCamera.opened(activity, () -> {
            Hand.tap(activity, R.id.profile_pic_cover);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void theNameIsRequired() throws Exception {
        StandIn.signIn(app, "Nell");
        // The group count is taken before the activity, so a group created by mistake would show
        // up as a difference.
        int before = groups().groups.size();
        CreateGroupActivity activity = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        Hand.type(activity, R.id.description_et, "No name given");
        Hand.check(activity.findViewById(R.id.public_radio_btn), true);
        Hand.tap(activity, R.id.submit_tv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_name_required).getVisibility());
        // When nothing should happen there is no condition to wait on, so a fixed pause gives any
        // stray request time to reach the store.
        Thread.sleep(300);
        assertEquals(before, groups().groups.size());
    }

    @Test
    public void theOwnerRenamesAPrivateChannelAndItStaysPrivate() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ola");
        String groupId = newGroup(me, "Old name", "2");
        Constant.group_id = groupId;
        // The settings screen gets the channel both through Constant.group_id and through the
        // global "group_id" string.
        CommonUtility.setGlobalString(app, "group_id", groupId);
        GroupSettingProfileActivity activity = Robolectric.buildActivity(GroupSettingProfileActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.page_name_et);
        StandIn.waitFor(() -> name.getText().toString().equals("Old name"));

        // Clearing the name and saving must show the required message instead of saving.
        Hand.type(name, "");
        Hand.tap(activity, R.id.save_change_tv);
        assertEquals("Channel name is required", text(Hand.shown(activity.findViewById(R.id.page_name_required))));
        Hand.type(name, "New name");
        Hand.tap(activity, R.id.save_change_tv);
        StandIn.waitFor(() -> groups().group(groupId).optString("group_name").equals("New name"));
        // Renaming must leave the stored privacy at "2", the value the channel was created with.
        assertEquals("2", groups().group(groupId).optString("privacy"));
    }

    @Test
    public void takingACoverPhotoInTheChannelSettingsHandsTheCameraAContentUri() throws Exception {
        JSONObject me = StandIn.signIn(app, "Gus");
        Constant.group_id = newGroup(me, "Gardens", "1");
        CommonUtility.setGlobalString(app, "group_id", Constant.group_id);
        GroupSettingProfileActivity activity = Robolectric.buildActivity(GroupSettingProfileActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.page_name_et);
        StandIn.waitFor(() -> name.getText().toString().equals("Gardens"));
        Intent camera = PhoneCamera.opened(activity, () -> {
            Hand.tap(activity, R.id.profile_pic_cover);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void aCancelledPermissionRequestLeavesTheChannelPhotoToChange() throws Exception {
        JSONObject me = StandIn.signIn(app, "Pia");
        String groupId = newGroup(me, "Bakers", "1");
        Constant.group_id = groupId;
        CommonUtility.setGlobalString(app, "group_id", groupId);
        // With permissions denied, tapping the photo requests them instead of offering choices.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GroupSettingProfileActivity activity = Robolectric.buildActivity(GroupSettingProfileActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.page_name_et);
        StandIn.waitFor(() -> name.getText().toString().equals("Bakers"));

        Hand.tap(activity, R.id.pic_edit);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Empty arrays answer the request as a dismissed dialog would. Permissions are granted
        // afterwards, and the second tap must then show the chooser, with "Choose from Gallery" at
        // index 1.
        activity.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        Hand.tap(activity, R.id.pic_edit);
        AlertDialog choices = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(choices.isShowing());
        assertEquals("Choose from Gallery", choices.getListView().getAdapter().getItem(1).toString());
    }

    /** Waits for the upload that the pick just started (its progress dialog is the latest dialog). */
    private static void waitForUpload() {
        // The dialog is captured right away, because a later dialog would replace it as the latest
        // one.
        Dialog progress = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !progress.isShowing());
    }

    /**
     * Returns the first group with this exact name, or null, so it can serve as a waitFor
     * condition.
     */
    private static JSONObject created(String name) {
        for (JSONObject group : groups().groups.values()) {
            if (group.optString("group_name").equals(name)) {
                return group;
            }
        }
        return null;
    }
}
