/*
 * Covers a page's events under Robolectric against the StandIn server. Events are made through the
 * add-page-event route or typed into the add and edit screens, and the results are checked on
 * screen and in the server's Pages records. Which buttons a user sees depends on the static
 * Constant fields page_id, is_owner, is_admin and is_request. Each test sets these before building
 * a screen, and screens are built with no Intent extras. Picked dates always fall in the next
 * calendar year so new events count as upcoming.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Pages.PageAddEventActivity;
import com.evrevio.Activity.Pages.PageAddEventListActivity;
import com.evrevio.Activity.Pages.PageAttendingEventListActivity;
import com.evrevio.Activity.Pages.PageEditEventActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Events of a page: add, edit, upcoming and past, attend, who attends. */
@RunWith(RobolectricTestRunner.class)
public class PageEventsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One year past the current one, so every date a test picks lies ahead and the event is listed
     * as upcoming rather than past.
     */
    private final int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

    @Test
    public void adminAddsAnEvent() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ada");
        Constant.page_id = newPage(me, "Ada Academy");
        PageAddEventActivity screen = Robolectric.buildActivity(PageAddEventActivity.class).setup().get();
        Hand.type(screen, R.id.event_name_et, "Open day");
        Hand.type(screen, R.id.description_et, "Meet the teachers");
        Hand.type(screen, R.id.organiser_name_et, "Ada");
        Hand.type(screen, R.id.add_numbet_et, "50");
        Hand.tap(screen, R.id.add_event_tv);
        // With no dates picked, tapping add shows the from-date error instead of sending; the
        // dates are then picked and the event is sent.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.from_date_required).getVisibility());

        // Month indices count from 0. Index 3 with day 10 is expected on screen as 10/04 plus the
        // year, and on the server as year-04-10.
        pickDate(screen.findViewById(R.id.from_date_tv), 3, 10);
        pickDate(screen.findViewById(R.id.to_date_tv), 3, 11);
        assertEquals("10/04/" + nextYear, text(screen.getWindow().getDecorView(), R.id.from_date_tv));
        Hand.tap(screen, R.id.add_event_tv);
        StandIn.waitFor(() -> dialogMessage().equals("Event added successfully."));
        JSONObject event = api(me, "get-page-event", "company_page_id", Constant.page_id, "type", "upcoming")
                .getJSONArray("details").getJSONObject(0);
        assertEquals("Open day", event.optString("event_name"));
        assertEquals(nextYear + "-04-10", event.optString("from_date"));
        assertEquals(nextYear + "-04-11", event.optString("to_date"));
        // No location type is picked on screen, so this "1" is the form's default as it reaches
        // the server.
        assertEquals("1", event.optString("location_type"));
        assertEquals("50", event.optString("guest_attending"));
    }

    @Test
    public void anEndTimeClearedByANewStartTimeIsNotSent() throws Exception {
        JSONObject me = StandIn.signIn(app, "Tia");
        Constant.page_id = newPage(me, "Tia Theatre");
        PageAddEventActivity screen = Robolectric.buildActivity(PageAddEventActivity.class).setup().get();
        Hand.type(screen, R.id.event_name_et, "Matinee");
        Hand.type(screen, R.id.description_et, "Afternoon show");
        Hand.type(screen, R.id.organiser_name_et, "Tia");
        Hand.type(screen, R.id.add_numbet_et, "20");
        pickDate(screen.findViewById(R.id.from_date_tv), 4, 2);
        pickDate(screen.findViewById(R.id.to_date_tv), 4, 2);
        // Start 14:00 and end 16:30 are set, then a new start of 15:00 must clear the end field.
        // The sent record then holds from_time 15:00 and an empty to_time.
        pickTime(screen.findViewById(R.id.start_time_tv), 14, 0);
        pickTime(screen.findViewById(R.id.end_time_tv), 16, 30);
        pickTime(screen.findViewById(R.id.start_time_tv), 15, 0);
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.end_time_tv));

        Hand.tap(screen, R.id.add_event_tv);
        StandIn.waitFor(() -> dialogMessage().equals("Event added successfully."));
        JSONObject event = api(me, "get-page-event", "company_page_id", Constant.page_id, "type", "upcoming")
                .getJSONArray("details").getJSONObject(0);
        assertEquals("15:00", event.optString("from_time"));
        assertEquals("", event.optString("to_time"));
    }

    @Test
    public void adminEditsAnUpcomingEventFromTheList() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ed");
        Constant.page_id = newPage(me, "Ed Events");
        String eventId = newEvent(me, "Launch", nextYear + "-05-01", nextYear + "-05-02", "10");
        // The owner and admin flags are what let the list offer editing; they are static and must
        // be set before the list is built.
        Constant.is_owner = "1";
        Constant.is_admin = "1";

        PageAddEventListActivity list = Robolectric.buildActivity(PageAddEventListActivity.class).setup().get();
        RecyclerView events = oneUpcoming(list);
        assertEquals("Launch", text(row(events, 0), R.id.event_name_tv));
        // newEvent sends no times, and the start-end line is expected hidden for such an event.
        assertFalse(row(events, 0).findViewById(R.id.event_start_end_tv).isShown());
        Hand.tap(row(events, 0).findViewById(R.id.view_event_img));
        // The view icon opens a dialog whose edit item starts the edit screen;
        // getNextStartedActivity removes that Intent from the queue.
        Hand.tapInDialog(R.id.edit_tv);
        assertEquals(PageEditEventActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Built without the started Intent, yet its name field is expected to hold the event
        // tapped in the list.
        PageEditEventActivity edit = Robolectric.buildActivity(PageEditEventActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.event_name_et);
        assertEquals("Launch", name.getText().toString());
        Hand.type(name, "Product launch");
        Hand.tap(edit, R.id.add_event_tv);
        // The edit is checked in the server record by event id, and the unchanged from_date shows
        // that fields not typed into are kept.
        StandIn.waitFor(() -> pages().events.get(eventId).optString("event_name").equals("Product launch"));
        assertEquals(nextYear + "-05-01", pages().events.get(eventId).optString("from_date"));
    }

    @Test
    public void visitorAttendsAnEventAndSeesWhoAttends() throws Exception {
        JSONObject owner = otherUser("Otto");
        Constant.page_id = newPage(owner, "Otto Orchestra");
        // One upcoming and one long-past event, so the upcoming list must show exactly the first
        // and the past tab exactly the second.
        String eventId = newEvent(owner, "Concert", nextYear + "-06-01", nextYear + "-06-01", "10");
        newEvent(owner, "Old concert", "2020-01-01", "2020-01-02", "10");
        JSONObject me = visitor("Amy");

        PageAddEventListActivity list = Robolectric.buildActivity(PageAddEventListActivity.class).setup().get();
        RecyclerView events = oneUpcoming(list);
        // A visitor's button reads Attend and turns to Attending once the confirmed request
        // succeeds; the server then lists this user first among the attendees.
        assertEquals("Attend", text(row(events, 0), R.id.view_event_tv));
        Hand.tap(row(events, 0).findViewById(R.id.view_event_tv));
        Hand.tapInDialog(R.id.yes_tv);
        StandIn.waitFor(() -> text(row(events, 0), R.id.view_event_tv).equals("Attending"));
        assertEquals(me.optString("user_id"), pages().events.get(eventId).getJSONArray("attendees").getString(0));
        assertFalse(list.findViewById(R.id.accept_tv).isShown());
        Hand.tap(row(events, 0).findViewById(R.id.lin_guest));
        assertEquals(PageAttendingEventListActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Switching to the past tab fills a second RecyclerView, recylerview_past, and hides the
        // upcoming one.
        Hand.tap(list, R.id.past_events_tv);
        RecyclerView past = list.findViewById(R.id.recylerview_past);
        StandIn.waitFor(() -> past.getAdapter() != null && past.getAdapter().getItemCount() == 1);
        assertEquals("Old concert", text(row(past, 0), R.id.event_name_tv));
        assertFalse(events.isShown());

        // Built directly; it must list the one attendee, shown by the visitor's full name.
        PageAttendingEventListActivity attending = Robolectric.buildActivity(PageAttendingEventListActivity.class).setup().get();
        RecyclerView people = attending.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
        assertEquals("Amy Tester", text(row(people, 0), R.id.username_tv));
    }

    @Test
    public void visitorOfAFullEventIsToldTheyWaitAndNotMarkedAttending() throws Exception {
        JSONObject owner = otherUser("Flo");
        Constant.page_id = newPage(owner, "Flo Festival");
        // A guest limit of "1", which another user's attendance fills before the visitor tries.
        String eventId = newEvent(owner, "Gala", nextYear + "-07-01", nextYear + "-07-01", "1");
        api(otherUser("Gus"), "add-event-attendent", "event_id", eventId, "company_page_id", Constant.page_id);
        visitor("Hal");

        PageAddEventListActivity list = Robolectric.buildActivity(PageAddEventListActivity.class).setup().get();
        RecyclerView events = oneUpcoming(list);
        Hand.tap(row(events, 0).findViewById(R.id.view_event_tv));
        Hand.tapInDialog(R.id.yes_tv);
        // A full event puts the visitor on a waiting list: the message says so and the button
        // stays at Attend.
        StandIn.waitFor(() -> dialogMessage().equals("This event is full, you are on its waiting list."));
        assertEquals("Attend", text(row(events, 0), R.id.view_event_tv));

        // A fresh list screen must still show Attend after the reload, and a second request must
        // get the already-waiting message.
        PageAddEventListActivity again = Robolectric.buildActivity(PageAddEventListActivity.class).setup().get();
        RecyclerView reloaded = oneUpcoming(again);
        assertEquals("Attend", text(row(reloaded, 0), R.id.view_event_tv));
        Hand.tap(row(reloaded, 0).findViewById(R.id.view_event_tv));
        Hand.tapInDialog(R.id.yes_tv);
        StandIn.waitFor(() -> dialogMessage().equals("You are already on the waiting list of this event."));
    }

    /** Signs in a user who neither owns, runs nor has asked to join the page. */
    private JSONObject visitor(String firstName) {
        JSONObject me = StandIn.signIn(app, firstName);
        // Constant's fields are static, so these values replace whatever was set before, such as
        // the owner values another test in this class sets.
        Constant.is_owner = "0";
        Constant.is_admin = "0";
        Constant.is_request = "";
        return me;
    }

    /** The upcoming events list, once it shows its one event. */
    private static RecyclerView oneUpcoming(PageAddEventListActivity list) {
        RecyclerView events = list.findViewById(R.id.recylerview);
        // The adapter may still be null when polling starts, so it is checked before counting;
        // exactly one item is required.
        StandIn.waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 1);
        return events;
    }

    private static String newEvent(JSONObject admin, String name, String from, String to, String guests) throws Exception {
        // Takes the page from Constant.page_id, not from a parameter, so that field must be set
        // first. Dates are year-month-day text, the location type is always "1", and the new id is
        // read from details.event_id.
        return api(admin, "add-page-event", "company_page_id", Constant.page_id, "event_name", name,
                "event_description", "Details", "event_organiser_name", "Org", "guest_attending", guests,
                "from_date", from, "to_date", to, "location_type", "1").getJSONObject("details").optString("event_id");
    }

    /** Taps the date field and sets the date (month from 0) in the picker it opens, next year. */
    private void pickDate(View field, int month, int day) {
        Hand.tap(field);
        // The tap must leave a DatePickerDialog as the latest dialog; any other dialog fails the
        // cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The year is always nextYear, and the month is zero-based as in DatePicker, so 3 is the
        // fourth month.
        picker.updateDate(nextYear, month, day);
        // The positive button hands the date to the screen's listener, and idling the main looper
        // runs anything that click posted before the caller reads the fields.
        Hand.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the time field and sets the time (hour of the day) in the picker it opens. */
    private void pickTime(View field, int hour, int minute) {
        Hand.tap(field);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour runs 0 to 23; the picker's value is set directly, with no taps on its clock.
        picker.updateTime(hour, minute);
        Hand.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
