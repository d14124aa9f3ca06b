/*
 * Drives the settings hub and the screens it opens under Robolectric. Each test signs a user in
 * through StandIn and builds an activity, then taps its views with Hand. It checks both what was
 * stored locally through CommonUtility and what reached StandIn.server(). Most tests first set up
 * state (a global string, a block list or points), open one screen and act on it, then poll with
 * Ui.await because the screens update after the tap returns. Started screens never run by
 * themselves: when a test must go further, it reads the intent a tap started with Ui.next and
 * builds the next activity from it.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.BlockUserListActivity;
import com.evrevio.Activity.EditDemographicActivity;
import com.evrevio.Activity.EditEducationListActivity;
import com.evrevio.Activity.EditGeneralProfileActivity;
import com.evrevio.Activity.EditMyWorkListActivity;
import com.evrevio.Activity.EditPasswordActivity;
import com.evrevio.Activity.GrowYourWingsActivity;
import com.evrevio.Activity.HelpSupportActivity;
import com.evrevio.Activity.MessagingOptionActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.PrivacyPolicyListActivity;
import com.evrevio.Activity.SettingsActivity;
import com.evrevio.Activity.ShareProfileActivity;
import com.evrevio.Activity.SignUpActivity;
import com.evrevio.Activity.ThemeChangeActivity;
import com.evrevio.Activity.chat.ChatOptionActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.onDialogDismissCustom;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.LinkedHashSet;

import standin.Profiles;

/** The settings hub and the settings and profile screens around it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The application context used for every global-string read and write, so a value set before a
     * screen opens is the value that screen reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The Profiles area of StandIn.server(). Tests fill it (blocks, points) and read it back
     * (blocked, faq) to check what the screens sent.
     */
    private final Profiles profiles = StandIn.server().area(Profiles.class);

    /**
     * Each row pairs a view id on the settings screen with the activity its tap should start.
     */
    @Test
    public void everyRowOpensItsScreen() {
        StandIn.signIn(app, "Walt");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Object[][] rows = {{R.id.general_profile_tv, EditGeneralProfileActivity.class}, {R.id.demographic_tv, EditDemographicActivity.class},
                {R.id.education_tv, EditEducationListActivity.class}, {R.id.my_work_tv, EditMyWorkListActivity.class},
                {R.id.password_tv, EditPasswordActivity.class}, {R.id.messaging_tv, MessagingOptionActivity.class},
                {R.id.notification_tv, NotificationListActivity.class}, {R.id.privacy_tv, PrivacyPolicyListActivity.class},
                {R.id.chat_tv, ChatOptionActivity.class}, {R.id.theme_tv, ThemeChangeActivity.class}};
        // Ui.next takes the started intents off the queue one at a time, so each check sees only
        // the intent from the tap just made. A row that starts nothing leaves null, and the test
        // fails on getComponent.
        for (Object[] row : rows) {
            Hand.tap(settings, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), Ui.next(settings).getComponent().getClassName());
        }
    }

    @Test
    public void themeSwitchesToDarkAndBack() {
        // The switch stores the mode as a global string, so it is compared with the constant
        // turned into text. Each colour check then opens a fresh sign-up screen, whose colours
        // come from the mode now in force.
        ActivityController<ThemeChangeActivity> theme = Robolectric.buildActivity(ThemeChangeActivity.class).setup();
        Hand.check(theme.get().findViewById(R.id.theme_change_switch), true);
        assertEquals("" + AppCompatDelegate.MODE_NIGHT_YES, CommonUtility.getGlobalString(app, "theme"));
        // A luminance under 0.1 means a near-black background; the helper has already checked that
        // the links stand out against it.
        assertTrue(ColorUtils.calculateLuminance(signUpLinksReadableOn()) < 0.1);
        // The mode change re-creates the open settings screen, as on a device.
        Hand.check(theme.get().findViewById(R.id.theme_change_switch), false);
        assertEquals("" + AppCompatDelegate.MODE_NIGHT_NO, CommonUtility.getGlobalString(app, "theme"));
        // After switching back, the background must be near white (luminance above 0.9) and the
        // links must still pass the helper's contrast check.
        assertTrue(ColorUtils.calculateLuminance(signUpLinksReadableOn()) > 0.9);
    }

    /** The sign-up screen's background, once each agreement link is seen to stand out from it. */
    private static int signUpLinksReadableOn() {
        // Built anew on each call so that it picks up the night mode set just before.
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The cast holds only while the window background is a plain colour; any other drawable
        // makes it throw ClassCastException.
        int background = ((ColorDrawable) signUp.getWindow().getDecorView().getBackground()).getColor();
        TextView agreement = signUp.findViewById(R.id.agree_text_chk);
        // The agreement text must carry exactly three clickable spans, each checked below.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        for (ClickableSpan link : links) {
            TextPaint paint = new TextPaint();
            // updateDrawState writes the colour the span would draw with into the blank paint, so
            // the link colour is read without drawing anything.
            link.updateDrawState(paint);
            // A contrast ratio above 4.5 against the background counts as readable, for example a
            // light link colour on a near-black window.
            assertTrue(ColorUtils.calculateContrast(paint.getColor(), background) > 4.5);
        }
        return background;
    }

    @Test
    public void whoMayMessageMeIsSaved() {
        JSONObject user = StandIn.signIn(app, "Xia");
        // Starting from "0" means the saved "1" is a change the screen has to make, not a value
        // that was already there.
        CommonUtility.setGlobalString(app, "message_setting", "0");
        Activity screen = Robolectric.buildActivity(MessagingOptionActivity.class).setup().get();
        assertEquals("Messaging", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());

        Hand.tap(screen, R.id.my_connection_radio);
        Hand.tap(screen, R.id.save_tv);
        // Both the user object that signIn returned and the local global string must come to hold
        // "1". They are polled because neither needs to be updated when the tap returns.
        Ui.await(() -> user.optString("message_setting").equals("1"));
        Ui.await(() -> CommonUtility.getGlobalString(app, "message_setting").equals("1"));
    }

    @Test
    public void profileVisibilityIsToggledFromThePrivacyDialog() {
        JSONObject user = StandIn.signIn(app, "Yan");
        // Starting hidden means the switch must open unchecked and the touch must turn it on.
        CommonUtility.setGlobalString(app, "is_visible", "0");
        Activity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The listener does nothing. The dialog is shown on the settings screen only to reach its
        // visibility switch; position -1 and type 1 choose that form of the dialog.
        new DialogCommon(new onDialogDismissCustom() {
            @Override
            public boolean onDialogDismiss(boolean isDismiss) {
                return false;
            }

            @Override
            public void onDialogDismissFlag(boolean isDismiss, int position) {
            }

            @Override
            public void setFlag(boolean flag) {
            }

            @Override
            public boolean isFlag() {
                return false;
            }
        }, -1, host).showConfirmationDialog1("Apply?", "Cancel", "Agree", 1);
        CompoundButton visible = ShadowDialog.getLatestDialog().findViewById(R.id.profile_visible_btn);
        assertFalse(visible.isChecked());

        // Runs whatever showing the dialog posted to the main looper, so the switch is ready
        // before it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        // The touch is sent through the switch's parent, as a finger on the row would be.
        Hand.touch((ViewGroup) visible.getParent(), visible);
        // Three waits follow: the server copy, then the switch itself, then the local global
        // string, each reaching "1".
        Ui.await(() -> user.optString("is_visible").equals("1"));
        Ui.await(visible::isChecked);
        Ui.await(() -> CommonUtility.getGlobalString(app, "is_visible").equals("1"));
    }

    @Test
    public void blockedUsersAreSearchedAndOneIsUnblocked() throws Exception {
        JSONObject user = StandIn.signIn(app, "Zoe");
        // Two extra users with names the search can tell apart.
        JSONObject zed = StandIn.server().store.newUser("zed@mail.example", "", "x", "Zed", "Stone");
        JSONObject amy = StandIn.server().store.newUser("amy@mail.example", "", "x", "Amy", "Reed");
        LinkedHashSet<String> blocked = new LinkedHashSet<>();
        blocked.add(zed.getString("user_id"));
        blocked.add(amy.getString("user_id"));
        // Blocks map a user id to the ids that user blocks; the LinkedHashSet keeps Zed before
        // Amy.
        profiles.blocks.put(user.getString("user_id"), blocked);

        Activity screen = Robolectric.buildActivity(BlockUserListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waiting for Amy's row shows the full list has loaded before the search narrows it.
        Ui.rowWith(list, "Amy Reed");
        TextView search = screen.findViewById(R.id.search_et);
        Hand.type(search, "zed");
        Hand.search(search);
        // Only "Zed Stone" matches "zed", so one row is left.
        Ui.await(() -> list.getAdapter().getItemCount() == 1);

        Hand.tap(Ui.rowWith(list, "Zed Stone").findViewById(R.id.unblock_user_tv));
        Hand.tapInDialog(R.id.yes_btn);
        // The list is still filtered by "zed", so unblocking Zed empties it and the empty message
        // shows, while Amy stays blocked on the server.
        Ui.await(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(profiles.blocked(user.getString("user_id"), zed.getString("user_id")));
        assertTrue(profiles.blocked(user.getString("user_id"), amy.getString("user_id")));
        assertEquals("No Data Found", ((TextView) screen.findViewById(R.id.error_tv)).getText().toString());
    }

    @Test
    public void profileIsSharedByQrLinkAndSavedCard() throws Exception {
        JSONObject user = StandIn.signIn(app, "Ada");
        // The username feeds the copied link checked below: "ada7" becomes the last part of its
        // path.
        CommonUtility.setGlobalString(app, "username", "ada7");
        Activity screen = Robolectric.buildActivity(ShareProfileActivity.class).setup().get();
        // The screen stores the QR code's upload URL once it is ready; the bytes are then fetched
        // back from StandIn.server().
        Ui.await(() -> !CommonUtility.getGlobalString(app, "qrCode_url").isEmpty());
        byte[] png = StandIn.server().upload(CommonUtility.getGlobalString(app, "qrCode_url"));
        // Bytes 1 to 3 of a PNG file are the ASCII letters PNG, so this checks that an image was
        // uploaded.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));

        Hand.tap(screen, R.id.rel_copy_link);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://profile-link.example/ada7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Hand.tap(screen, R.id.download_tv);
        // Exactly one of the dialogs shown so far must name the saved screenshot's path, and the
        // pictures folder must then hold one non-empty file.
        assertEquals(1, Ui.dialogsWith("Picture/ProfileShots/Screen_"));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ProfileShots").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void growYourWingsShowsMyPointsAndTheTables() throws Exception {
        JSONObject user = StandIn.signIn(app, "Ben");
        // The 30 points added on the server should show as the second bar's progress and as "30
        // Points" in one of the tables.
        profiles.addPoints(user.getString("user_id"), 30);
        Activity screen = Robolectric.buildActivity(GrowYourWingsActivity.class).setup().get();

        ProgressBar yellow = screen.findViewById(R.id.p_Bar2);
        Ui.await(() -> yellow.getProgress() == 30);
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.p_Bar1)).getProgress());
        // Each table is checked by one row it must hold, found by scrolling the list as needed.
        Ui.rowWith((RecyclerView) screen.findViewById(R.id.recylerviewTable), "Add an education entry");
        Ui.rowWith((RecyclerView) screen.findViewById(R.id.recylerview), "30 Points");
        Ui.rowWith((RecyclerView) screen.findViewById(R.id.recylerview_blue_wing), "Career coaching session");
    }

    @Test
    public void helpShowsTheQuestionsAndAnswers() {
        StandIn.signIn(app, "Cid");
        Activity screen = Robolectric.buildActivity(HelpSupportActivity.class).setup().get();
        ExpandableListView faq = screen.findViewById(R.id.help_lis);
        // The test treats the adapter appearing as the sign that the questions have loaded.
        Ui.await(() -> faq.getExpandableListAdapter() != null);
        // There must be one group per entry in profiles.faq, with the points question first.
        assertEquals(profiles.faq.size(), faq.getExpandableListAdapter().getGroupCount());
        assertEquals("How do I earn points?", faq.getExpandableListAdapter().getGroup(0));
    }
}
