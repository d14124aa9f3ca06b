package com.evrevio.people;

import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.people.PeopleFixtures.api;
import static com.evrevio.people.PeopleFixtures.count;
import static com.evrevio.people.PeopleFixtures.otherUser;
import static com.evrevio.people.PeopleFixtures.people;
import static com.evrevio.people.PeopleFixtures.row;
import static com.evrevio.people.PeopleFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.FilterUserActivity;
import com.evrevio.Activity.Search.SearchCompanyListActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Pages;

/** Search over people, channels and pages, and the people filter with its pickers. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Application context that signIn uses to store the signed-in user for the screens built
     * below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void peopleAreFoundFromThreeCharactersAndConnectedWithAType() throws Exception {
        String me = StandIn.signIn(app, "Vera").optString("user_id");
        // Wrapping the user id in two letters gives a search text of at least three characters
        // that only this test's users contain; an id of 12 gives "q12z".
        String tag = "q" + me + "z";
        // Only this user's name holds the tag, so the tagged search below must narrow the list to
        // exactly this one row.
        JSONObject other = otherUser("Wyn" + tag);
        // An untagged user, added so the first list holds at least two people before any search.
        otherUser("Xavi");
        SystemSearchActivity activity = Robolectric.buildActivity(SystemSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the first list (two or more people) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> count(list) >= 2);
        EditText search = activity.findViewById(R.id.search_et);

        // Two characters are one short of the minimum, so the search action is refused with a
        // message dialog instead of a query.
        Hand.type(search, "wy");
        Hand.search(search);
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("Please enter atleast 3 characters.", ((TextView) message.findViewById(R.id.message)).getText().toString());
        // The refused search must not have narrowed the list to the single tagged match.
        assertNotEquals(1, count(list));

        // No search action follows here; the wait for one row shows that typing alone runs the
        // query.
        Hand.type(search, tag);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals(other.optString("full_name"), text(row(list, 0).findViewById(R.id.username_tv)));
        // Connect opens a dialog of link choices, and the teachers entry is picked from it.
        Hand.tap(row(list, 0).findViewById(R.id.connect_tv));
        tapInDialog(R.id.move_to_teachers_tv);
        StandIn.waitFor(() -> people().link(me, other.optString("user_id")) != null);
        // The server stores this choice as link type "5" between the signed-in user and the other
        // user.
        assertEquals("5", people().link(me, other.optString("user_id")).optString("link_type"));
        // The row's connect button reads "Sent" once the request has gone through.
        StandIn.waitFor(() -> text(row(list, 0).findViewById(R.id.connect_tv)).equals("Sent"));
    }

    @Test
    public void channelsAndPagesAreSearchedInTheirTabs() throws Exception {
        JSONObject me = StandIn.signIn(app, "Yara");
        // Same tagging as in the first test, so only the group and page seeded here match the
        // search.
        String tag = "k" + me.optString("user_id") + "j";
        api(me, "create-group", "group_name", "Chess " + tag, "group_description", "Openings", "privacy", "1");
        String category = StandIn.server().area(Pages.class).categories.get(0).optString("category_id");
        api(otherUser("Zed"), "update-page", "page_name", "Bakery " + tag, "category_id", category);
        // the tabs send the channel and page filters, which the filter screens keep set
        Constant.filter_privacy_value = "";
        Constant.filter_category_name = "";
        SystemSearchActivity activity = Robolectric.buildActivity(SystemSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search_et);
        // The tag is typed before any tab switch, and each tab then searches with it.
        Hand.type(search, tag);

        Hand.tap(activity, R.id.groups_tv);
        // Idling the main looper runs the work posted by the tab tap before its list is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView groups = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(groups) == 1);
        assertEquals("Chess " + tag, text(row(groups, 0).findViewById(R.id.name_tv)));

        Hand.tap(activity, R.id.pages_tv);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Both tabs use the same view id, and the list is looked up again after the switch.
        RecyclerView pages = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(pages) == 1);
        assertEquals("Bakery " + tag, text(row(pages, 0).findViewById(R.id.name_tv)));
    }

    @Test
    public void theFilterWithAPickedCompanyNarrowsThePeopleFound() throws Exception {
        String me = StandIn.signIn(app, "Abe").optString("user_id");
        String tag = "f" + me + "w";
        // Two tagged users and one untagged, so the tag search gives two rows and only the company
        // filter can bring it down to one.
        JSONObject worker = otherUser("Gil" + tag);
        otherUser("Hal" + tag);
        otherUser("Ivor");
        // Only this worker gets an occupation at the tagged company, which is what the filter
        // later matches on.
        api(worker, "add-occupation", "not_worked", "0", "work_title", "Baker", "company", "Mill " + tag, "key_skills", "Baking",
                "working", "Yes", "start_date", "2020-01-01", "occupation_id", "");
        SystemSearchActivity activity = Robolectric.buildActivity(SystemSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the first list (three or more people) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> count(list) >= 3);
        Hand.type(activity, R.id.search_et, tag);
        StandIn.waitFor(() -> count(list) == 2);

        Hand.tap(activity, R.id.filter_iv);
        // getNextStartedActivity pops the filter Intent, so the later call for the second filter
        // returns a fresh one.
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterUserActivity.class.getName(), filter.getComponent().getClassName());
        FilterUserActivity form = Robolectric.buildActivity(FilterUserActivity.class, filter).setup().get();
        Hand.tap(form, R.id.company_et);
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchCompanyListActivity.class.getName(), pick.getComponent().getClassName());

        ActivityController<SearchCompanyListActivity> picker = Robolectric.buildActivity(SearchCompanyListActivity.class, pick).setup();
        RecyclerView companies = picker.get().findViewById(R.id.country_code_rv);
        StandIn.waitFor(() -> count(companies) > 0);
        // Typing the tag in the picker leaves only the tagged company.
        Hand.type(picker.get(), R.id.search_et, tag);
        assertEquals(1, count(companies));
        Hand.touch(companies, row(companies, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker hands back its choice through the static Constant.search_company_name and a
        // result code.
        assertEquals("Mill " + tag, Constant.search_company_name);
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());

        // An empty result Intent is enough here, since the company name is read from Constant.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent());
        Hand.tap(form, R.id.apply_rel);
        // The form's own result code after apply is forwarded to the search screen, which then
        // reloads with the filter.
        shadowOf(activity).receiveResult(filter, shadowOf(form).getResultCode(), new Intent());
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals(worker.optString("full_name"), text(row(list, 0).findViewById(R.id.username_tv)));

        // Cancel on the filter clears the picked company, and the list shows everyone again
        Hand.tap(activity, R.id.filter_iv);
        Intent again = shadowOf(activity).getNextStartedActivity();
        FilterUserActivity second = Robolectric.buildActivity(FilterUserActivity.class, again).setup().get();
        Hand.tap(second, R.id.cancel_rel);
        // Cancel must leave the company filter empty before its result reaches the search screen.
        assertEquals("", Constant.filter_company);
        shadowOf(activity).receiveResult(again, shadowOf(second).getResultCode(), new Intent());
        StandIn.waitFor(() -> count(list) >= 3);
        // Clears the static filter so tests run later in the same process start unfiltered.
        Constant.filter_company = "";
    }
}
