/*
 * Walks the three onboarding screens in the order of use: place of residence, education with
 * certificates, then work history with key skills. Each screen is built directly after a StandIn
 * sign-in. Every step is checked twice: first by saving too early and seeing the matching required
 * marker, then by filling the form through the list pickers and reading the result from the user
 * record or the Profiles area of the server. The screens load lists in the background, so the test
 * waits for their data before filling fields. Each test ends by checking which screen the next
 * intent starts.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.CityListActivity;
import com.evrevio.Activity.CountryListActivity;
import com.evrevio.Activity.CountryStateCityActivity;
import com.evrevio.Activity.EducationDetailsActivity;
import com.evrevio.Activity.GetInstitutionListActivity;
import com.evrevio.Activity.GetMainSubjectListActivity;
import com.evrevio.Activity.GetQualificationListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MyWorkDetailsActivity;
import com.evrevio.Activity.SkillsListActivity;
import com.evrevio.Activity.StateListActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import standin.Profiles;

/** The onboarding steps after sign-up: where I live, education, work. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void whereILiveIsPickedSavedAndLeadsToEducation() {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Ada");
        Activity screen = Robolectric.buildActivity(CountryStateCityActivity.class).setup().get();
        Ui.loaded(); // the saved place comes in first: coming later, it would empty the picked fields
        // ward_lin starts hidden.
        assertFalse(screen.findViewById(R.id.ward_lin).isShown());

        // Opening the state list before a country is chosen shows country_required instead.
        Hand.tap(screen, R.id.state_lin);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.country_required).getVisibility());

        Hand.tap(screen, R.id.country_lin);
        // Country, state and city are picked in that order, since the state list is refused
        // without a country.
        Ui.pick(screen, CountryListActivity.class, R.id.country_code_rv, "Nigeria");
        Hand.tap(screen, R.id.state_lin);
        Ui.pick(screen, StateListActivity.class, R.id.country_code_rv, "Lagos");
        Hand.tap(screen, R.id.city_lin);
        Ui.pick(screen, CityListActivity.class, R.id.country_code_rv, "Ikeja");
        assertEquals("Ikeja", ((TextView) screen.findViewById(R.id.city_et)).getText().toString());

        Hand.tap(screen, R.id.next_btn);
        // the pickers are in the started list too: wait for the education step itself
        Ui.await(() -> EducationDetailsActivity.class.getName().equals(shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        // The place is stored by name on the user record.
        assertEquals("Ikeja", user.optString("city_name"));
        assertEquals("Nigeria", user.optString("country_name"));
        assertEquals("Lagos", user.optString("state_name"));
    }

    @Test
    public void educationWithCertificatesIsSavedAndLeadsToWork() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Bea");
        Ui.grantFilePermissions();
        Activity screen = Robolectric.buildActivity(EducationDetailsActivity.class).setup().get();
        // The qualification list is loaded into a static Constant list, and the test waits for it
        // before opening any picker.
        Ui.await(() -> Constant.modelQualificationsArrayList.size() > 0);

        // Adding with nothing picked shows qualification_required.
        Hand.tap(screen, R.id.add_more_item_btn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.qualification_required).getVisibility());

        Hand.tap(screen, R.id.qualification_et);
        Ui.pick(screen, GetQualificationListActivity.class, R.id.country_code_rv, "Master's degree");
        Hand.tap(screen, R.id.institution_et);
        Ui.pick(screen, GetInstitutionListActivity.class, R.id.country_code_rv, "Open University");
        Hand.tap(screen, R.id.subject_et);
        Ui.pick(screen, GetMainSubjectListActivity.class, R.id.country_code_rv, "Nursing");
        // Ticking check_rel disables the year field. The saved entry later has still_study Yes and
        // an empty year_obtained.
        Hand.tap(screen, R.id.check_rel);
        assertFalse(screen.findViewById(R.id.year_obatined_et).isEnabled());

        // The degree file is kept so its bytes can be compared with the one certificate left after
        // the delete.
        File degree = Ui.file("degree.pdf", "%PDF-1.4 degree".getBytes("UTF-8"));
        for (String name : new String[]{"transcript.pdf", "degree.pdf"}) {
            // The success-dialog count is taken before each pick, and the loop waits for it to
            // grow, say from 0 to 1 and then from 1 to 2. This keeps the first upload's dialog
            // from being taken as the second one finishing.
            int uploaded = Ui.dialogsWith("File uploaded successfully");
            Hand.tap(screen, R.id.Certificate_et);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
            Ui.answerPick(screen, name.equals("degree.pdf") ? degree : Ui.file(name, "%PDF-1.4 x".getBytes("UTF-8")));
            Ui.await(() -> Ui.dialogsWith("File uploaded successfully") > uploaded);
        }
        RecyclerView certificates = screen.findViewById(R.id.recylerview);
        // Both checks are needed: the adapter may report two items before any row view is
        // attached, and getChildAt(0) needs an attached row.
        Ui.await(() -> certificates.getAdapter().getItemCount() == 2 && certificates.getChildCount() > 0);
        // Row 0 is deleted through the yes confirmation, and the one certificate left must be the
        // degree's.
        Hand.tap(certificates.getChildAt(0).findViewById(R.id.img_delete));
        Hand.tapInDialog(R.id.yes_btn);
        Ui.await(() -> Ui.dialogsWith("Removed successfully") > 0);

        // A second add, now with the fields filled, saves the entry. The server then holds exactly
        // one education record for this user.
        Hand.tap(screen, R.id.add_more_item_btn);
        Profiles profiles = StandIn.server().area(Profiles.class);
        Ui.await(() -> profiles.education(user.optString("user_id")).length() == 1);
        JSONObject saved = profiles.education(user.optString("user_id")).getJSONObject(0);
        assertEquals("Master's degree", saved.getString("qualification_name"));
        assertEquals("Yes", saved.getString("still_study"));
        assertEquals("", saved.getString("year_obtained"));
        JSONArray files = saved.getJSONArray("user_certificates");
        assertEquals(1, files.length());
        assertArrayEquals("%PDF-1.4 degree".getBytes("UTF-8"), StandIn.server().upload(files.getJSONObject(0).getString("value")));
        RecyclerView entries = screen.findViewById(R.id.recyclerviewedu);
        // The saved entry shows as a row labelled with its qualification and institution.
        Ui.tapRow(entries, "Master's degree, Open University");

        Hand.tap(screen, R.id.next_btn);
        // The next button must start the work step.
        assertEquals(MyWorkDetailsActivity.class.getName(), Ui.next(screen).getComponent().getClassName());
    }

    @Test
    public void workWithKeySkillsIsSavedAndLaterGoesHome() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Cal");
        Activity screen = Robolectric.buildActivity(MyWorkDetailsActivity.class).setup().get();
        Ui.loaded(); // the (empty) list comes in first: coming later, it would take the saved entry's row away

        Hand.tap(screen, R.id.add_more_item_btn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.title_required).getVisibility());

        Hand.type(screen, R.id.title_et, "Nurse");
        Hand.type(screen, R.id.company_et, "City Hospital");
        Hand.tap(screen, R.id.key_et);
        // The key skills field starts SkillsListActivity for result. That screen is built from the
        // same intent so its result can be returned to this one.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity skills = Robolectric.buildActivity(SkillsListActivity.class, started.intent).setup().get();
        // Skill rows arrive in the background, so Teamwork is awaited before anything is ticked.
        Ui.await(() -> Ui.holds(skills.findViewById(R.id.recylerview), "Teamwork"));
        Ui.clickText(skills.findViewById(R.id.recylerview), "Teamwork");
        Ui.clickText(skills.findViewById(R.id.recylerview), "Communication");
        Hand.tap(skills, R.id.save_btn);
        Ui.answer(screen, started, skills);
        // After no_tv, saving with only a start date shows end_date_required, and the entry saves
        // once the end date is picked too.
        Hand.tap(screen, R.id.no_tv);
        Hand.tap(screen, R.id.working_start_date_tv);
        Ui.pickDate(2018, 3, 1);
        Hand.tap(screen, R.id.add_more_item_btn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.end_date_required).getVisibility());
        Hand.tap(screen, R.id.working_end_date_tv);
        Ui.pickDate(2021, 6, 30);
        Hand.tap(screen, R.id.add_more_item_btn);

        Profiles profiles = StandIn.server().area(Profiles.class);
        Ui.await(() -> profiles.work(user.optString("user_id")).size() == 1);
        JSONObject saved = profiles.work(user.optString("user_id")).get(0);
        assertEquals("Nurse", saved.getString("work_title"));
        // Skills ticked as Teamwork and then Communication are stored as Communication, Teamwork,
        // joined by a comma and a space. The expected string fixes this order.
        assertEquals("Communication, Teamwork", saved.getString("key_skills"));
        // pickDate(2018, 3, 1) is stored as 2018-03-01, and pickDate(2021, 6, 30) as 2021-06-30.
        assertEquals("2018-03-01", saved.getString("start_date"));
        assertEquals("2021-06-30", saved.getString("end_date"));
        // The row shows the company with the years of the two dates. Once an entry exists,
        // worked_check_rel is disabled.
        Ui.tapRow((RecyclerView) screen.findViewById(R.id.recyclerviewedu), "City Hospital (2018 - 2021)");
        assertFalse(screen.findViewById(R.id.worked_check_rel).isEnabled());

        Hand.tap(screen, R.id.do_this_later_tv);
        Intent home = Ui.next(screen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent must carry FLAG_ACTIVITY_CLEAR_TASK, which is checked by masking that
        // bit out of the flags.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void notWorkedIsSentAtOnceAndHidesTheForm() {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Dee");
        Activity screen = Robolectric.buildActivity(MyWorkDetailsActivity.class).setup().get();

        // Each tap on the check is sent at once, without a save. not_worked goes to 1 and the form
        // hides, then back to 0 and the form shows again.
        Hand.tap(screen, R.id.worked_check_rel);
        Ui.await(() -> user.optString("not_worked").equals("1"));
        assertFalse(screen.findViewById(R.id.title_et).isShown());
        Hand.tap(screen, R.id.worked_check_rel);
        Ui.await(() -> user.optString("not_worked").equals("0"));
        assertTrue(screen.findViewById(R.id.title_et).isShown());
    }
}
