/*
 * Robolectric tests drive the company page screens: creating a page, picking or adding its
 * category, filtering pages, editing a page, managing admins, sending invitations and starting the
 * camera for a cover photo. Values move between screens through static Constant fields, which each
 * test sets or resets before building the screen that reads them. Pickers are built by hand and
 * their results returned with receiveResult and an empty intent, since the choice itself lands in
 * Constant. Outcomes are checked against the server data in pages(), People invitations, or
 * api(...) calls made as other users.
 */
package com.evrevio.pages;

import static com.evrevio.pages.PageFixtures.api;
import static com.evrevio.pages.PageFixtures.dialogMessage;
import static com.evrevio.pages.PageFixtures.newPage;
import static com.evrevio.pages.PageFixtures.otherUser;
import static com.evrevio.pages.PageFixtures.pages;
import static com.evrevio.pages.PageFixtures.row;
import static com.evrevio.pages.PageFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Pages.CategoryForPageListActivity;
import com.evrevio.Activity.Pages.CreatePageActivity;
import com.evrevio.Activity.Pages.FilterPageActivity;
import com.evrevio.Activity.Pages.PageAddAdminListActivity;
import com.evrevio.Activity.Pages.PageInviteMembersActivity;
import com.evrevio.Activity.Pages.PageSettingProfileActivity;
import com.evrevio.Activity.Search.SearchPageCategoryListActivity;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.People;

/** Create a page, choose and add its category, edit it, its admins and invitations (users and e-mails), filter pages by category. */
@RunWith(RobolectricTestRunner.class)
public class PageManageTest {

    /**
     * One application per test instance, used for sign-in and for granting permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void createPageWithAPickedCategory() throws Exception {
        JSONObject me = StandIn.signIn(app, "Carl");
        CreatePageActivity screen = Robolectric.buildActivity(CreatePageActivity.class).setup().get();
        Hand.type(screen, R.id.page_name_et, "Carl Coffee");
        Hand.type(screen, R.id.description_et, "Fresh\ncoffee");

        Hand.tap(screen, R.id.create_page_tv);
        // Creating a page without a category shows the category error and sends nothing.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.category_required).getVisibility());

        Hand.tap(screen, R.id.category_tv);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CategoryForPageListActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is built without the captured intent; the test only checks that the right
        // class was started.
        CategoryForPageListActivity categories = Robolectric.buildActivity(CategoryForPageListActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Touching row 1 both finishes the picker and stores that category's id in
        // Constant.Category_page_id.
        Hand.touch(list, row(list, 1));
        assertTrue(categories.isFinishing());
        assertEquals(pages().categories.get(1).optString("category_id"), Constant.Category_page_id);
        // The empty result intent means the category name shown afterwards comes from Constant,
        // set by the touch above.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        assertEquals(pages().categories.get(1).optString("category_name"), text(screen.getWindow().getDecorView(), R.id.category_tv));

        Hand.tap(screen, R.id.create_page_tv);
        StandIn.waitFor(() -> dialogMessage().equals("Page created successfully."));
        // Search is by page name with the other two filters empty, and the first hit is taken as
        // the new page.
        JSONObject page = pages().search("Carl Coffee", "", "").get(0);
        assertEquals(me.optString("user_id"), page.optString("user_id"));
        assertEquals("Fresh coffee", page.optString("page_description"));
        assertEquals(pages().categories.get(1).optString("category_id"), page.optString("category_id"));
        // The creator of a page becomes one of its admins.
        assertTrue(pages().isAdmin(page.optString("company_page_id"), me.optString("user_id")));
    }

    @Test
    public void categoryTypedThatIsNotListedIsAdded() throws Exception {
        StandIn.signIn(app, "Cleo");
        CategoryForPageListActivity screen = Robolectric.buildActivity(CategoryForPageListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Hand.type(screen, R.id.search_et, "Robotics");
        // Text typed that matches no category offers itself as a new one, wrapped in the quotes
        // shown.
        assertEquals("Add “ Robotics ” as My Category", text(screen.getWindow().getDecorView(), R.id.add_tv));

        Hand.tap(screen, R.id.add_tv);
        StandIn.waitFor(screen::isFinishing);
        assertEquals("Robotics", Constant.Category_page_name);
        // The added category is appended last to the server's list, and its id goes into Constant.
        assertEquals(Constant.Category_page_id, pages().categories.get(pages().categories.size() - 1).optString("category_id"));
    }

    @Test
    public void filterPagesByACategory() throws Exception {
        StandIn.signIn(app, "Fay");
        // Clearing the filter first keeps a value left by an earlier test from meeting the
        // assertion.
        Constant.filter_category_name = "";
        FilterPageActivity screen = Robolectric.buildActivity(FilterPageActivity.class).setup().get();
        Hand.tap(screen, R.id.category_et);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SearchPageCategoryListActivity.class.getName(), picker.intent.getComponent().getClassName());
        SearchPageCategoryListActivity categories = Robolectric.buildActivity(SearchPageCategoryListActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.country_code_rv);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Row 2 is picked, and the filter must carry category 2's name after Apply.
        Hand.touch(list, row(list, 2));
        assertTrue(categories.isFinishing());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());

        // Apply copies the chosen category into Constant.filter_category_name and closes the
        // filter screen.
        Hand.tap(screen, R.id.apply_rel);
        assertEquals(pages().categories.get(2).optString("category_name"), Constant.filter_category_name);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editPageLoadsItsDetailsAndSavesTheChange() throws Exception {
        JSONObject me = StandIn.signIn(app, "Eve");
        Constant.page_id = newPage(me, "Eve Studio");
        PageSettingProfileActivity screen = Robolectric.buildActivity(PageSettingProfileActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.page_name_et);
        // The fields fill from the server after setup, so the test waits for the page name to
        // arrive before typing.
        StandIn.waitFor(() -> name.getText().toString().equals("Eve Studio"));
        // The page from newPage shows the first category in the server's list.
        assertEquals(pages().categories.get(0).optString("category_name"), text(screen.getWindow().getDecorView(), R.id.category_tv));

        Hand.type(name, "Eve Design Studio");
        Hand.type(screen, R.id.website_et, "https://eve.example");
        Hand.tap(screen, R.id.save_change_tv);
        StandIn.waitFor(screen::isFinishing);
        JSONObject page = pages().page(Constant.page_id);
        assertEquals("Eve Design Studio", page.optString("page_name"));
        assertEquals("https://eve.example", page.optString("website_url"));
        // Saving also updates the shared page name in Constant, not just the server copy.
        assertEquals("Eve Design Studio", Constant.page_name);
    }

    @Test
    public void ownerMakesAFollowerAdminAndRemovesThem() throws Exception {
        JSONObject me = StandIn.signIn(app, "Abe");
        Constant.page_id = newPage(me, "Abe Garage");
        JSONObject follower = otherUser("Ziggy");
        // Two users follow the page through the API with type "0", so the admin list starts with
        // two people.
        api(follower, "company-page-follow", "company_page_id", Constant.page_id, "type", "0");
        api(otherUser("Yola"), "company-page-follow", "company_page_id", Constant.page_id, "type", "0");

        PageAddAdminListActivity screen = Robolectric.buildActivity(PageAddAdminListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        EditText search = screen.findViewById(R.id.search_et);
        Hand.type(search, follower.optString("email"));
        // The search is submitted with the keyboard action, and matching by e-mail leaves one row.
        Hand.search(search);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Ziggy Tester", text(row(list, 0), R.id.username_tv));
        assertEquals("Add Admin", text(row(list, 0), R.id.send_tv));

        // The row's button toggles: the first confirmed tap grants admin and the button reads
        // "Admin".
        Hand.tap(row(list, 0).findViewById(R.id.send_tv));
        PageFixtures.clickInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> text(row(list, 0), R.id.send_tv).equals("Admin"));
        assertTrue(pages().isAdmin(Constant.page_id, follower.optString("user_id")));

        // A second confirmed tap on the same button removes the admin right again.
        Hand.tap(row(list, 0).findViewById(R.id.send_tv));
        PageFixtures.clickInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> dialogMessage().equals("Admin removed successfully."));
        assertFalse(pages().isAdmin(Constant.page_id, follower.optString("user_id")));
    }

    @Test
    public void adminInvitesAUserWhoSeesTheInvitation() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ian");
        Constant.page_id = newPage(me, "Ian Imports");
        Constant.page_name = "Ian Imports";
        JSONObject invited = otherUser("Quentinia");
        // Rolf is there only so the unfiltered list holds at least two users before the search.
        otherUser("Rolf");

        PageInviteMembersActivity screen = Robolectric.buildActivity(PageInviteMembersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // the first list (two or more users) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        Hand.type(screen, R.id.search_et, "Quentinia");
        // The wait checks both the count and the name, so a stale single row from the first list
        // can't pass.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.username_tv).startsWith("Quentinia"));

        Hand.tap(row(list, 0).findViewById(R.id.send_tv));
        StandIn.waitFor(() -> dialogMessage().equals("Invitation sent successfully."));
        assertEquals("Sent", text(row(list, 0), R.id.send_tv));
        // The invited user sees the invitation in their own list, queried with type "0", page 1
        // and limit 20.
        JSONObject invitations = api(invited, "page-invitation-list", "type", "0", "search", "", "page", "1", "limit", "20");
        assertEquals(Constant.page_id, invitations.getJSONArray("details").getJSONObject(0).optString("company_page_id"));
    }

    @Test
    public void adminInvitesAnEmailAddressToThePage() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ines");
        Constant.page_id = newPage(me, "Ines Inks");
        Constant.page_name = "Ines Inks";
        // Building the address from the user id makes it unique to this signed-in user, so the
        // lookup below finds only this invitation.
        String email = "friend" + me.optString("user_id") + "@mail.example";

        PageInviteMembersActivity screen = Robolectric.buildActivity(PageInviteMembersActivity.class).setup().get();
        Hand.tap(screen, R.id.invite_btn);
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.email_invite_et), email);
        PageFixtures.clickInDialog(R.id.sendinvite_tv);
        StandIn.waitFor(() -> dialogMessage().equals("Invitation sent successfully."));
        // The sent mail is found in the server's People invitations by address.
        JSONObject mail = StandIn.server().area(People.class).invitations.stream()
                .filter(i -> i.optString("email").equals(email)).findFirst().get();
        assertEquals("page_invite", mail.optString("template"));
        assertEquals("Ines Inks", mail.optString("page_name"));
    }

    @Test
    public void takingACoverPhotoForANewPageHandsTheCameraAContentUri() throws Exception {
        StandIn.signIn(app, "Gus");
        // Storage and camera permissions are granted before the screen is built, so no permission
        // prompt comes between the taps and the camera.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreatePageActivity screen = Robolectric.buildActivity(CreatePageActivity.class).setup().get();
        // PhoneCamera.opened runs the taps and returns the intent aimed at the camera; option 0 of
        // the photo dialog is the one that starts it.
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.profile_pic_cover);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output location handed to the camera must be a content URI, not a file path.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void takingACoverPhotoInThePageSettingsHandsTheCameraAContentUri() throws Exception {
        JSONObject me = StandIn.signIn(app, "Hal");
        Constant.page_id = newPage(me, "Hal Hats");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PageSettingProfileActivity screen = Robolectric.buildActivity(PageSettingProfileActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.page_name_et);
        // The test waits for the page to load before tapping, so the dialog it opens is not
        // interrupted by the arriving details.
        StandIn.waitFor(() -> name.getText().toString().equals("Hal Hats"));
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.profile_pic_cover);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
