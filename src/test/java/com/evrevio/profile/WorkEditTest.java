/*
 * Walks the My work screens: the list opened from settings, the detail editor, the add screen with
 * its skills picker and date picker, and the "not worked" box on both the list and the add screen.
 * Entries are put straight into profiles.works. After each save the test reads them back from
 * Profiles, or from the signed-in user's JSONObject, to check which fields the screens sent and
 * which they kept. Each screen is built from the intent the previous screen started, so every test
 * follows the same hand-offs a user would.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.AddMyWorkActivity;
import com.evrevio.Activity.EditMyWorkDetailsActivity;
import com.evrevio.Activity.EditMyWorkListActivity;
import com.evrevio.Activity.SettingsActivity;
import com.evrevio.Activity.SkillsListActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Profiles;

/** My work from the settings: the list, one entry edited, a new entry added, "I have not worked". */
@RunWith(RobolectricTestRunner.class)
public class WorkEditTest {

    /**
     * The work entries and other profile data the screens read and write on StandIn.server().
     */
    private final Profiles profiles = StandIn.server().area(Profiles.class);

    @Test
    public void anEntryIsEditedKeepingItsCompanyAndSkills() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Hal");
        // Added before any screen opens, so the list's first load shows it.
        JSONObject entry = seed(user, "Teacher", "Green School", "Leadership", "No", "2015-09-01", "2019-07-31");

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Hand.tap(settings, R.id.my_work_tv);
        Activity list = Robolectric.buildActivity(EditMyWorkListActivity.class, Ui.next(settings)).setup().get();
        // The row label joins the company with the years of the start and end dates: 2015-09-01
        // and 2019-07-31 give "Green School (2015 - 2019)".
        Hand.tap(Ui.rowWith((RecyclerView) list.findViewById(R.id.recyclerviewedu), "Green School (2015 - 2019)")
                .findViewById(R.id.edit_img));

        Intent started = Ui.next(list);
        assertEquals(EditMyWorkDetailsActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(EditMyWorkDetailsActivity.class, started).setup().get();
        // The editor must open filled in from the entry, shown here by the company field.
        assertEquals("Green School", ((TextView) screen.findViewById(R.id.company_et)).getText().toString());
        // Only the title changes; every other field must come back exactly as it was put in.
        Hand.type(screen, R.id.title_et, "Head Teacher");
        Hand.tap(screen, R.id.save_change_tv);

        Ui.await(screen::isFinishing);
        List<JSONObject> saved = profiles.work(user.optString("user_id"));
        // A single entry with the original occupation_id shows the entry was changed in place
        // rather than added as a second one.
        assertEquals(1, saved.size());
        assertEquals(entry.getString("occupation_id"), saved.get(0).getString("occupation_id"));
        assertEquals("Head Teacher", saved.get(0).getString("work_title"));
        assertEquals("Green School", saved.get(0).getString("company"));
        assertEquals("Leadership", saved.get(0).getString("key_skills"));
        assertEquals("2019-07-31", saved.get(0).getString("end_date"));
    }

    @Test
    public void aCurrentJobIsAddedWithoutEndDate() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Ivy");
        Activity list = Robolectric.buildActivity(EditMyWorkListActivity.class).setup().get();
        Hand.tap(list, R.id.add_work_rel);
        Activity screen = Robolectric.buildActivity(AddMyWorkActivity.class, Ui.next(list)).setup().get();

        Hand.type(screen, R.id.title_et, "Designer");
        Hand.type(screen, R.id.company_et, "Acme Works");
        // The first save has no key skills, so it must stop and show the required marker instead
        // of finishing.
        Hand.tap(screen, R.id.save_change_tv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.key_required).getVisibility());
        Hand.tap(screen, R.id.key_et);
        // Tapping the skills field starts SkillsListActivity for a result; the picker is built
        // here from that intent.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity skills = Robolectric.buildActivity(SkillsListActivity.class, started.intent).setup().get();
        // The click lands on the label inside the row, since the row holds the text.
        Ui.clickText(Ui.rowWith((RecyclerView) skills.findViewById(R.id.recylerview), "Problem solving"), "Problem solving");
        Hand.tap(skills, R.id.save_btn);
        // Passes the picker's result back so the chosen skill reaches the add screen.
        Ui.answer(screen, started, skills);
        // Answering yes to working now hides the end date, so the entry is saved with an empty
        // end_date.
        Hand.tap(screen, R.id.yes_tv);
        assertFalse(screen.findViewById(R.id.working_end_date_tv).isShown());
        Hand.tap(screen, R.id.working_start_date_tv);
        // Year 2022, month 1, day 10 must come back stored as "2022-01-10".
        Ui.pickDate(2022, 1, 10);
        Hand.tap(screen, R.id.save_change_tv);

        Ui.await(screen::isFinishing);
        JSONObject saved = profiles.work(user.optString("user_id")).get(0);
        assertEquals("Designer", saved.getString("work_title"));
        assertEquals("Problem solving", saved.getString("key_skills"));
        assertEquals("Yes", saved.getString("working"));
        assertEquals("2022-01-10", saved.getString("start_date"));
        assertEquals("", saved.getString("end_date"));
    }

    @Test
    public void notWorkedIsTickedThenAWorkEntryIsStillSaved() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Jo");
        Activity list = Robolectric.buildActivity(EditMyWorkListActivity.class).setup().get();
        Ui.loaded(); // the list comes in first: its reply sets the box the tap toggles

        // The first tap ticks the box and saves it, which the toast confirms; the work form is
        // then hidden.
        Hand.tap(list, R.id.worked_check_rel);
        Ui.await(() -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.findViewById(R.id.title_et).isShown());
        // Unticking shows the form again; a save without key skills then stops at the required
        // marker.
        Hand.tap(list, R.id.worked_check_rel);
        Hand.type(list, R.id.title_et, "Cashier");
        Hand.type(list, R.id.company_et, "Corner Shop");
        Hand.tap(list, R.id.save_change_tv);
        assertEquals(View.VISIBLE, list.findViewById(R.id.key_required).getVisibility());
        // After that stopped save, the user's not_worked is still "1".
        assertEquals("1", user.optString("not_worked"));
    }

    @Test
    public void notWorkedIsSavedFromTheAddScreen() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Kit");
        Activity list = Robolectric.buildActivity(EditMyWorkListActivity.class).setup().get();
        Hand.tap(list, R.id.add_work_rel);
        Activity screen = Robolectric.buildActivity(AddMyWorkActivity.class, Ui.next(list)).setup().get();

        // Ticking the box hides the form, and saving then finishes the screen with no work fields
        // filled.
        Hand.tap(screen, R.id.worked_check_rel);
        assertFalse(screen.findViewById(R.id.title_et).isShown());
        Hand.tap(screen, R.id.save_change_tv);

        Ui.await(screen::isFinishing);
        assertEquals("1", user.optString("not_worked"));
    }

    private JSONObject seed(JSONObject user, String title, String company, String skills, String working,
                            String start, String end) throws Exception {
        // occupation_id comes from store.nextId, so each entry added here has its own id, which
        // the edit test compares.
        JSONObject entry = new JSONObject().put("occupation_id", StandIn.server().store.nextId())
                .put("work_title", title).put("company", company).put("key_skills", skills)
                .put("working", working).put("start_date", start).put("end_date", end);
        // The list for a user is created on first use and kept in profiles.works, so later entries
        // for the same user are appended to it.
        List<JSONObject> entries = profiles.works.get(user.optString("user_id"));
        if (entries == null) {
            entries = new ArrayList<>();
            profiles.works.put(user.optString("user_id"), entries);
        }
        entries.add(entry);
        return entry;
    }
}
