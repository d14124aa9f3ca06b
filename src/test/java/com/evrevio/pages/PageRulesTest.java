/*
 * Checks who may act on a page: the owner's menu deletes the page, the same menu item only takes
 * away an admin's own role, and the server refuses to remove the owner or to let a non-owner
 * delete the page. PageHomeActivity opens the page named by Constant.page_id and labels
 * follow_page_tv by the viewer's role, so each test waits for that label before using the menu.
 * The last test covers a rejected session token, which sends the user to SplashActivity and clears
 * the stored user_id.
 */
package com.evrevio.pages;

import static com.evrevio.pages.PageFixtures.api;
import static com.evrevio.pages.PageFixtures.clickInDialog;
import static com.evrevio.pages.PageFixtures.dialogMessage;
import static com.evrevio.pages.PageFixtures.newPage;
import static com.evrevio.pages.PageFixtures.otherUser;
import static com.evrevio.pages.PageFixtures.pages;
import static com.evrevio.pages.PageFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.SplashActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The owner's and admins' page menu, and the error paths of the page screens. */
@RunWith(RobolectricTestRunner.class)
public class PageRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ownerDeletesThePageFromItsMenu() throws Exception {
        JSONObject me = StandIn.signIn(app, "Owen");
        Constant.page_id = newPage(me, "Owen Outfitters");
        PageHomeActivity screen = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
        // The owner's label is "Send Invite"; waiting for it makes sure the page details have
        // arrived before the menu is used.
        StandIn.waitFor(() -> text(screen.getWindow().getDecorView(), R.id.follow_page_tv).equals("Send Invite"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.floating_action_button).getVisibility());

        // page_option_img opens a menu dialog; delete_tv in it needs a yes_btn confirmation.
        Hand.tap(screen, R.id.page_option_img);
        clickInDialog(R.id.delete_tv);
        clickInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> dialogMessage().equals("Page deleted successfully."));
        // Once the page is deleted, page(...) returns null.
        assertNull(pages().page(Constant.page_id));
        clickInDialog(R.id.ok_btn);
        // The screen finishes only after ok_btn closes the success message.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAdminRemovesThemselvesAndLosesTheAdminView() throws Exception {
        JSONObject owner = otherUser("Gus");
        Constant.page_id = newPage(owner, "Gus Gardens");
        JSONObject me = StandIn.signIn(app, "Gail");
        // Gail follows first and the owner then promotes her, so she opens the page as an admin
        // and sees the same "Send Invite" label as the owner.
        api(me, "company-page-follow", "company_page_id", Constant.page_id, "type", "0");
        api(owner, "add-page-admin", "company_page_id", Constant.page_id, "member_id", me.optString("user_id"));

        PageHomeActivity screen = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        StandIn.waitFor(() -> text(root, R.id.follow_page_tv).equals("Send Invite"));
        Hand.tap(screen, R.id.page_option_img);
        // For an admin, the same delete item and confirmation take away only her own admin role;
        // the page stays, the label drops to "Following", Constant.is_admin becomes "0" and the
        // menu icon is hidden.
        clickInDialog(R.id.delete_tv);
        clickInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> text(root, R.id.follow_page_tv).equals("Following"));
        assertFalse(pages().isAdmin(Constant.page_id, me.optString("user_id")));
        assertEquals("0", Constant.is_admin);
        assertEquals(View.GONE, screen.findViewById(R.id.page_option_img).getVisibility());
    }

    @Test
    public void theOwnerCannotBeRemovedAndAVisitorSeesNoOwnerMenu() throws Exception {
        JSONObject owner = otherUser("Ursula");
        String pageId = newPage(owner, "Ursula Upholstery");
        JSONObject me = StandIn.signIn(app, "Vic");
        // Vic is a plain user; both refused calls return a msg and leave the owner's admin role in
        // place.
        assertEquals("The owner of the page can't be removed.",
                api(me, "remove-page-admin", "company_page_id", pageId, "member_id", owner.optString("user_id")).optString("msg"));
        assertEquals("Only the page's owner can delete it.",
                api(me, "company-page-delete", "company_page_id", pageId).optString("msg"));
        assertTrue(pages().isAdmin(pageId, owner.optString("user_id")));

        Constant.page_id = pageId;
        PageHomeActivity screen = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
        // A visitor sees "Follow", with the menu and notification icons gone.
        StandIn.waitFor(() -> text(screen.getWindow().getDecorView(), R.id.follow_page_tv).equals("Follow"));
        assertEquals(View.GONE, screen.findViewById(R.id.page_option_img).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.notification_tv).getVisibility());
    }

    @Test
    public void anExpiredSessionGoesBackToTheStart() {
        StandIn.signIn(app, "Tess");
        // Overwriting the stored token makes the list screen's first request fail authentication.
        CommonUtility.setGlobalString(app, "mobile_auth_token", "expired-token");
        PagesListActivity screen = Robolectric.buildActivity(PagesListActivity.class).setup().get();
        // peekNextStartedActivity waits without taking the intent; getNextStartedActivity then
        // takes it.
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Going back to the start also clears the stored user_id to an empty string.
        assertEquals("", CommonUtility.getGlobalString(app, "user_id"));
    }
}
