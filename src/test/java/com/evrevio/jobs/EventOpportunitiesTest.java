/*
 * Robolectric tests that drive the event opportunities screens against the StandIn server. Each
 * test seeds users, a page and events through API routes, then signs in a device user. It builds
 * an activity and waits for its RecyclerView to fill before tapping rows, dialogs and buttons. The
 * screens read their filters, the chosen event and the chosen page from static Constant fields.
 * For that reason noFilters clears the filter fields, and the waiting-list test sets event_id and
 * page_id before the activity is built. Started activities are caught through Robolectric shadows
 * and built by hand, and results are fed back with receiveResult, so each step runs in the order
 * the app runs it.
 */
package com.evrevio.jobs;

import static com.evrevio.jobs.JobFixtures.api;
import static com.evrevio.jobs.JobFixtures.count;
import static com.evrevio.jobs.JobFixtures.newPage;
import static com.evrevio.jobs.JobFixtures.otherUser;
import static com.evrevio.jobs.JobFixtures.pages;
import static com.evrevio.jobs.JobFixtures.row;
import static com.evrevio.jobs.JobFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Opportunities.EventOpportunitiesActivity;
import com.evrevio.Opportunities.EventOpportunitiesFilterActivity;
import com.evrevio.Opportunities.ShowOpportunitiesDescriptionActivity;
import com.evrevio.Opportunities.WaitingAttendingEventListActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Event opportunities: events posted by pages, read, attended, filtered; a page's waiting list. */
@RunWith(RobolectricTestRunner.class)
public class EventOpportunitiesTest {

    /**
     * The Robolectric application, passed to StandIn.signIn and used to read the global string
     * that the description screen writes on the way back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Follows one user from the list, through the detail sheet and the full description, to
     * attending. The second event exists only so that the search has something to filter out.
     */
    @Test
    public void aPostedEventIsReadInFullAttendedAndThenListedAsAttending() throws Exception {
        JSONObject owner = otherUser("Rosa");
        String pageId = newPage(owner, "Rosa Farms");
        // Ten guest places leave room, so attending is accepted at once. Compare the waiting-list
        // test, where one place is taken by the first attendee.
        String eventId = newEvent(owner, pageId, "Harvest Fair", "10");
        newEvent(owner, pageId, "Seed Swap", "10");
        JSONObject me = StandIn.signIn(app, "Mia");
        // The filters live in static Constant fields that outlive a test, so they are cleared
        // before the screen is built and loads its first list.
        noFilters();
        EventOpportunitiesActivity screen = Robolectric.buildActivity(EventOpportunitiesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // the first list (two or more events) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> count(list) >= 2);
        search(screen, "Harvest Fair");
        StandIn.waitFor(() -> count(list) == 1 && "Harvest Fair".equals(text(row(list, 0), R.id.title_tv)));

        // Tapping the row opens a dialog sheet. Its apply label reads Attend while the user is not
        // yet among the event's attendees.
        Hand.tap(row(list, 0).findViewById(R.id.rel_main));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Attend", text(sheet, R.id.apply_tv));
        Hand.tap(sheet.findViewById(R.id.description_dialog_tv));
        // The description tap starts a separate activity; Robolectric records the intent, and the
        // next line builds the activity from that same intent so it gets the same extras.
        Intent full = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowOpportunitiesDescriptionActivity.class.getName(), full.getComponent().getClassName());
        ShowOpportunitiesDescriptionActivity description = Robolectric.buildActivity(ShowOpportunitiesDescriptionActivity.class, full).setup().get();
        assertEquals("Come and see the harvest", text(description.getWindow().getDecorView(), R.id.description_tv));
        Hand.tap(description, R.id.back_img);
        // Going back sets the global string resume to yes, which the list screen can read on its
        // return.
        assertEquals("yes", CommonUtility.getGlobalString(app, "resume"));

        // The current adapter is kept so that the later wait can tell a newly set adapter apart
        // from this one. The row count and title alone would already match before the reload.
        RecyclerView.Adapter<?> posted = list.getAdapter();
        Hand.tap(row(list, 0).findViewById(R.id.rel_main));
        // apply_rel asks for a confirmation and yes_btn gives it, in that order, each in the
        // latest dialog.
        Hand.tapInDialog(R.id.apply_rel);
        Hand.tapInDialog(R.id.yes_btn);
        // The user waits for the list to reload on the attending tab (a new list), not for the stand-in.
        StandIn.waitFor(() -> list.getAdapter() != posted && count(list) == 1 && "Harvest Fair".equals(text(row(list, 0), R.id.title_tv)));
        // Checks the server record, not the screen: the user id must appear as text inside the
        // JSON of the event's attendees array.
        assertTrue(pages().events.get(eventId).getJSONArray("attendees").toString().contains(me.optString("user_id")));
        Hand.tap(row(list, 0).findViewById(R.id.rel_main));
        // After the reload, the same row's sheet reads Attending, so the label follows the
        // server's attendee list.
        assertEquals("Attending", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.apply_tv));
    }

    /**
     * The filter screen is opened for a result. The test builds it from that intent, types a name
     * and applies it, then hands its result code and intent back to the list.
     */
    @Test
    public void theFilterKeepsEventsOfTheGivenName() throws Exception {
        JSONObject owner = otherUser("Sara");
        String pageId = newPage(owner, "Sara Club");
        newEvent(owner, pageId, "Book Club Evening", "10");
        newEvent(owner, pageId, "Chess Club Evening", "10");
        StandIn.signIn(app, "Nils");
        noFilters();
        EventOpportunitiesActivity screen = Robolectric.buildActivity(EventOpportunitiesActivity.class).setup().get();
        Hand.tap(screen, R.id.filters_tv);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        EventOpportunitiesFilterActivity filter = Robolectric.buildActivity(EventOpportunitiesFilterActivity.class, opened.intent).setup().get();
        Hand.type(filter, R.id.event_name_et, "Chess Club");
        Hand.tap(filter, R.id.apply_rel);
        // receiveResult runs after apply so that getResultIntent holds what the filter set. The
        // list then reloads with the event name filter and keeps only Chess Club Evening.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == 1 && "Chess Club Evening".equals(text(row(list, 0), R.id.title_tv)));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
    }

    /**
     * The signed-in user owns the page, and the event has one guest place. Vic, added first, takes
     * that place, so Una is the one left waiting and the only row on the list.
     */
    @Test
    public void thePageSeesWhoWaitsForAFullEventAndCanChatWithThem() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Tom");
        String pageId = newPage(owner, "Tom Theatre");
        String eventId = newEvent(owner, pageId, "Opening Night", "1");
        api(otherUser("Vic"), "add-event-attendent", "event_id", eventId, "company_page_id", pageId);
        api(otherUser("Una"), "add-event-attendent", "event_id", eventId, "company_page_id", pageId);
        // The waiting-list screen takes the event and the page from these static fields, so they
        // must be set before it is built.
        Constant.event_id = eventId;
        Constant.page_id = pageId;

        WaitingAttendingEventListActivity screen = Robolectric.buildActivity(WaitingAttendingEventListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == 1);
        // One waiting user gives the text 1 People. The row shows Una with the last name Tester,
        // which otherUser always gives.
        assertEquals("1 People", text(screen.getWindow().getDecorView(), R.id.waiting_people_tv));
        assertEquals("Una Tester", text(row(list, 0), R.id.username_tv));
        // send_tv on a waiting row starts the one-to-one chat activity.
        Hand.tap(row(list, 0).findViewById(R.id.send_tv));
        assertEquals(ChattingOneToOneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** An event of the page from today for a week, open to everyone, for that many guests; returns its id. */
    private static String newEvent(JSONObject admin, String pageId, String name, String guests) throws Exception {
        // Dates use Locale.US so the pattern prints the same digits on any device locale. The end
        // date is today plus 7 × 86,400,000 ms, seven days, so the event is current when the list
        // loads.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return api(admin, "add-page-event", "company_page_id", pageId, "event_name", name,
                "event_description", "Come and see the harvest", "event_organiser_name", "Rosa", "guest_attending", guests,
                "from_date", day.format(new Date()), "to_date", day.format(new Date(System.currentTimeMillis() + 7 * 86400000L)),
                "from_time", "9:00", "to_time", "17:00", "location_type", "1").getJSONObject("details").optString("event_id");
    }

    /** The event filters the screens share, as leaving the opportunities screen leaves them. */
    private static void noFilters() {
        // All five filter fields are reset together, so no value left by an earlier test narrows
        // the list.
        Constant.event_name = "";
        Constant.location_type = "";
        Constant.location_id = "";
        Constant.send_frm_date = "";
        Constant.send_to_date = "";
    }

    /**
     * Types the text into the search box, then Hand.search fires its search action. The caller
     * waits separately for the list to show the result.
     */
    private static void search(EventOpportunitiesActivity screen, String text) {
        EditText search = screen.findViewById(R.id.search_et);
        Hand.type(search, text);
        Hand.search(search);
    }
}
