/*
 * Exercises the list pickers, each built directly and read back through the static Constant fields
 * it writes or through the lists held by the server's Profiles area. The education pickers are
 * started for result from AddEducationActivity and answered back to it. The other pickers are
 * built alone and finish once a row is tapped or a new value is added. Where no row fits, the
 * picker offers to add the typed value. The test then checks that the value reached the server
 * list and, where the picker stores one, that its id matches.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.AddEducationActivity;
import com.evrevio.Activity.AdvanceSkillsListActivity;
import com.evrevio.Activity.GetAllDesignationListActivity;
import com.evrevio.Activity.GetAllLanguageListActivity;
import com.evrevio.Activity.GetInstitutionListActivity;
import com.evrevio.Activity.GetQualificationListActivity;
import com.evrevio.Activity.SelectLearningProviderActivity;
import com.evrevio.Activity.SelectOrganisationActivity;
import com.evrevio.Activity.SelectTitleActivity;
import com.evrevio.Activity.SkillsListActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Profiles;

/** The pickers: search, pick, and add a new entry where nothing fits. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Taken when the test instance is created, before signIn runs. The tests search its lists only
     * after their picks.
     */
    private final Profiles profiles = StandIn.server().area(Profiles.class);

    @Test
    public void educationPickersSearchAndAddNewEntries() {
        StandIn.signIn(app, "Sam");
        Activity screen = Robolectric.buildActivity(AddEducationActivity.class).setup().get();
        // The institution list must be loaded before the pickers are opened.
        Ui.await(() -> Constant.modelInstitutionArrayList.size() > 0);

        Hand.tap(screen, R.id.qualification_et);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity qualifications = Robolectric.buildActivity(GetQualificationListActivity.class, started.intent).setup().get();
        // Tapping the Others row opens a dialog. The typed value becomes both the field's text and
        // a new entry in the server's qualification list.
        Ui.tapRow((RecyclerView) qualifications.findViewById(R.id.country_code_rv), "Others");
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.add_value_et), "Doctorate");
        Hand.tapInDialog(R.id.ok_btn);
        Ui.answer(screen, started, qualifications);
        assertEquals("Doctorate", ((TextView) screen.findViewById(R.id.qualification_et)).getText().toString());
        assertNotNull(find(profiles.lists.get("qualification"), "value", "Doctorate"));

        Hand.tap(screen, R.id.institution_et);
        started = shadowOf(screen).getNextStartedActivityForResult();
        Activity institutions = Robolectric.buildActivity(GetInstitutionListActivity.class, started.intent).setup().get();
        RecyclerView list = institutions.findViewById(R.id.country_code_rv);
        // Search narrows the list: delhi leaves one row, and a name with no match shows add_layout
        // so that add_tv can add it.
        Hand.type(institutions, R.id.search_et, "delhi");
        assertEquals(1, list.getAdapter().getItemCount());
        Hand.type(institutions, R.id.search_et, "Zenith College");
        assertEquals(View.VISIBLE, institutions.findViewById(R.id.add_layout).getVisibility());
        Hand.tap(institutions, R.id.add_tv);
        Ui.answer(screen, started, institutions);
        assertEquals("Zenith College", ((TextView) screen.findViewById(R.id.institution_et)).getText().toString());
        // The id the picker stores in Constant.institution_id must be the one the server gave the
        // new entry.
        assertEquals(find(profiles.lists.get("institution"), "value", "Zenith College").optString("id"), Constant.institution_id);
    }

    @Test
    public void postPickersListSearchAndAdd() {
        StandIn.signIn(app, "Tia");
        // Opened with the experience extra set to work. A row tap finishes the picker and leaves
        // the name in Constant.Organisation_name.
        Activity organisations = Robolectric.buildActivity(SelectOrganisationActivity.class,
                new Intent(app, SelectOrganisationActivity.class).putExtra("experience", "work")).setup().get();
        Ui.tapRow((RecyclerView) organisations.findViewById(R.id.recyclerView), "City Library");
        Ui.await(organisations::isFinishing);
        assertEquals("City Library", Constant.Organisation_name);

        Activity titles = Robolectric.buildActivity(SelectTitleActivity.class).setup().get();
        // Only the lookup matters here: a Teacher row must be found before the search is typed.
        Ui.rowWith((RecyclerView) titles.findViewById(R.id.recyclerView), "Teacher");
        Hand.type(titles, R.id.search_et, "Beekeeper");
        // With no match, add_tv adds the typed title to the server list and sets
        // Constant.Title_name.
        Hand.tap(titles, R.id.add_tv);
        Ui.await(titles::isFinishing);
        assertEquals("Beekeeper", Constant.Title_name);
        assertNotNull(find(profiles.lists.get("title"), "value", "Beekeeper"));

        Activity providers = Robolectric.buildActivity(SelectLearningProviderActivity.class).setup().get();
        Ui.tapRow((RecyclerView) providers.findViewById(R.id.recyclerView), "Coursera");
        Ui.await(providers::isFinishing);
        assertEquals("Coursera", Constant.Learning_name);
    }

    @Test
    public void skillPickersTickSeveralOrAddOne() {
        StandIn.signIn(app, "Uma");
        // Java's id is put in Constant.skill_id before the screen opens. Ticking Leadership and
        // saving then gives Leadership,Java: the ticked name first, the preset one after, joined
        // by a bare comma.
        Constant.skill_id = find(profiles.skills, "skill_name", "Java").optString("skill_id");
        Activity advanced = Robolectric.buildActivity(AdvanceSkillsListActivity.class).setup().get();
        RecyclerView list = advanced.findViewById(R.id.recylerview);
        Ui.clickText(Ui.rowWith(list, "Leadership"), "Leadership");
        Hand.tap(advanced, R.id.save_btn);
        Ui.await(advanced::isFinishing);
        assertEquals("Leadership,Java", Constant.skill_name);

        // Cleared so the simple skills list starts with no preset skill.
        Constant.skill_id = "";
        Activity skills = Robolectric.buildActivity(SkillsListActivity.class).setup().get();
        Ui.rowWith((RecyclerView) skills.findViewById(R.id.recylerview), "Teamwork");
        Hand.type(skills, R.id.search_et, "Knitting");
        // When no skill matches, the add button's label includes the typed text. Adding sets both
        // skill_name and the new skill's id as the server gave it.
        assertTrue(((TextView) skills.findViewById(R.id.add_tv)).getText().toString().contains("Knitting"));
        Hand.tap(skills, R.id.add_tv);
        Ui.await(skills::isFinishing);
        assertEquals("Knitting", Constant.skill_name);
        assertEquals(find(profiles.skills, "skill_name", "Knitting").optString("skill_id"), Constant.skill_id);
    }

    @Test
    public void languageThenDesignationArePickedAndBothKept() {
        StandIn.signIn(app, "Val");
        Activity languages = Robolectric.buildActivity(GetAllLanguageListActivity.class).setup().get();
        // Picking a language and then a designation must leave both static fields set, so the
        // second pick does not clear the first.
        Ui.tapRow((RecyclerView) languages.findViewById(R.id.country_code_rv), "Yoruba");
        Ui.await(languages::isFinishing);
        Activity designations = Robolectric.buildActivity(GetAllDesignationListActivity.class).setup().get();
        Ui.tapRow((RecyclerView) designations.findViewById(R.id.country_code_rv), "Designer");
        Ui.await(designations::isFinishing);
        assertEquals("Designer", Constant.designation_name);
        assertEquals("Yoruba", Constant.language_name);
    }

    /**
     * Scans the list in order and returns the first item whose optString under key equals value.
     * It returns null when nothing matches.
     */
    private static JSONObject find(List<JSONObject> list, String key, String value) {
        for (JSONObject item : list) {
            if (item.optString(key).equals(value)) {
                return item;
            }
        }
        return null;
    }
}
