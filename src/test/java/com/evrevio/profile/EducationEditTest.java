/*
 * Runs the education screens reached from settings against the Profiles area of the StandIn
 * server. seed writes entries straight into profiles.educations, keyed by user id, with reference
 * ids resolved by display value from profiles.lists, so screens open on known data. The tests
 * edit, add, reopen, cap and upload through the activities, then read saved entries back with
 * profiles.education. They wait on the static lists Constant.modelSubjectArrayList and
 * Constant.modelYearOntainedArrayList before using the pickers. One test checks that a year chosen
 * on an earlier visit, which left through back, is not sent on the next.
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

import com.evrevio.Activity.AddEducationActivity;
import com.evrevio.Activity.EditEducationDetailsActivity;
import com.evrevio.Activity.EditEducationListActivity;
import com.evrevio.Activity.GetInstitutionListActivity;
import com.evrevio.Activity.GetMainSubjectListActivity;
import com.evrevio.Activity.GetQualificationListActivity;
import com.evrevio.Activity.GetYearObtainedListActivity;
import com.evrevio.Activity.SettingsActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.Profiles;

/** My education from the settings: the list, one entry edited, a new entry added. */
@RunWith(RobolectricTestRunner.class)
public class EducationEditTest {

    private final Profiles profiles = StandIn.server().area(Profiles.class);

    @Test
    public void anEntryIsEditedKeepingItsCertificate() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Eve");
        // The certificate is saved as an upload, and its returned reference must still be on the
        // entry after the edit.
        String certificate = StandIn.server().saveUpload("diploma.pdf", "%PDF diploma".getBytes("UTF-8"));
        JSONObject entry = seed(user, "Diploma", "City College", "2015", "Business Studies", certificate);

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Hand.tap(settings, R.id.education_tv);
        Activity list = Robolectric.buildActivity(EditEducationListActivity.class, Ui.next(settings)).setup().get();
        // A row reads qualification, institution and then the year in parentheses, for example
        // "Diploma, City College (2015)".
        Hand.tap(Ui.rowWith((RecyclerView) list.findViewById(R.id.recyclerviewedu), "Diploma, City College (2015)")
                .findViewById(R.id.edit_img));

        Intent started = Ui.next(list);
        assertEquals(EditEducationDetailsActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(EditEducationDetailsActivity.class, started).setup().get();
        assertEquals("City College", ((TextView) screen.findViewById(R.id.institution_et)).getText().toString());
        RecyclerView certificates = screen.findViewById(R.id.recylerview);
        // Waits for the single certificate row and for the subject list to be filled before the
        // subject is picked.
        Ui.await(() -> certificates.getAdapter() != null && certificates.getAdapter().getItemCount() == 1
                && Constant.modelSubjectArrayList.size() > 0);
        Hand.tap(screen, R.id.subject_et);
        Ui.pick(screen, GetMainSubjectListActivity.class, R.id.country_code_rv, "Mathematics");
        Hand.tap(screen, R.id.save_change_tv);

        Ui.await(screen::isFinishing);
        // Only the subject changed, so one entry with the same education_id, year and certificate
        // value shows it was updated and not replaced.
        JSONArray saved = profiles.education(user.optString("user_id"));
        assertEquals(1, saved.length());
        assertEquals(entry.getString("education_id"), saved.getJSONObject(0).getString("education_id"));
        assertEquals("Mathematics", saved.getJSONObject(0).getString("subject_name"));
        assertEquals("2015", saved.getJSONObject(0).getString("year_obtained"));
        assertEquals(certificate, saved.getJSONObject(0).getJSONArray("user_certificates").getJSONObject(0).getString("value"));
    }

    @Test
    public void aNewEntryIsAddedAndListed() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Fay");
        // The controller is kept so that the list can be paused and resumed after the save.
        ActivityController<EditEducationListActivity> controller = Robolectric.buildActivity(EditEducationListActivity.class).setup();
        Activity list = controller.get();
        Hand.tap(list, R.id.add_education_rel);
        Activity screen = Robolectric.buildActivity(AddEducationActivity.class, Ui.next(list)).setup().get();
        Ui.await(() -> Constant.modelYearOntainedArrayList.size() > 0);

        Hand.tap(screen, R.id.qualification_et);
        Ui.pick(screen, GetQualificationListActivity.class, R.id.country_code_rv, "Bachelor's degree");
        // Saving with only the qualification picked must show institution_required; the same
        // button saves once all four fields are set.
        Hand.tap(screen, R.id.add_more_item_btn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.institution_required).getVisibility());
        Hand.tap(screen, R.id.institution_et);
        Ui.pick(screen, GetInstitutionListActivity.class, R.id.country_code_rv, "Delhi University");
        Hand.tap(screen, R.id.year_obatined_et);
        Ui.pick(screen, GetYearObtainedListActivity.class, R.id.country_code_rv, "2019");
        Hand.tap(screen, R.id.subject_et);
        Ui.pick(screen, GetMainSubjectListActivity.class, R.id.country_code_rv, "Computer Science");
        Hand.tap(screen, R.id.add_more_item_btn);

        Ui.await(screen::isFinishing);
        JSONObject saved = profiles.education(user.optString("user_id")).getJSONObject(0);
        // The title joins the qualification and the institution with a comma, and still_study is
        // expected to be "No".
        assertEquals("Bachelor's degree, Delhi University", saved.getString("education_title"));
        assertEquals("2019", saved.getString("year_obtained"));
        assertEquals("No", saved.getString("still_study"));
        // Pausing and resuming the list is expected to reload it, so the new entry's row appears.
        controller.pause().resume();
        Ui.rowWith((RecyclerView) list.findViewById(R.id.recyclerviewedu), "Bachelor's degree, Delhi University (2019)");
    }

    @Test
    public void aYearFromAnEarlierVisitIsNotSentWhenThePickerIsClosed() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Hoa");
        Activity list = Robolectric.buildActivity(EditEducationListActivity.class).setup().get();
        Hand.tap(list, R.id.add_education_rel);
        // The first visit picks a year and then leaves through back without saving.
        Activity earlier = Robolectric.buildActivity(AddEducationActivity.class, Ui.next(list)).setup().get();
        Ui.await(() -> Constant.modelYearOntainedArrayList.size() > 0);
        Hand.tap(earlier, R.id.year_obatined_et);
        Ui.pick(earlier, GetYearObtainedListActivity.class, R.id.country_code_rv, "2019");
        Hand.tap(earlier, R.id.back_img);

        Hand.tap(list, R.id.add_education_rel);
        Activity screen = Robolectric.buildActivity(AddEducationActivity.class, Ui.next(list)).setup().get();
        Ui.await(() -> Constant.modelYearOntainedArrayList.size() > 0);
        Hand.tap(screen, R.id.qualification_et);
        Ui.pick(screen, GetQualificationListActivity.class, R.id.country_code_rv, "Bachelor's degree");
        Hand.tap(screen, R.id.institution_et);
        Ui.pick(screen, GetInstitutionListActivity.class, R.id.country_code_rv, "Delhi University");
        Hand.tap(screen, R.id.subject_et);
        Ui.pick(screen, GetMainSubjectListActivity.class, R.id.country_code_rv, "Computer Science");
        Hand.tap(screen, R.id.year_obatined_et);
        // The year picker is built from its own for-result intent and closed with back, so it
        // returns no choice to the screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity years = Robolectric.buildActivity(GetYearObtainedListActivity.class, started.intent).setup().get();
        Hand.tap(years, R.id.back_img);
        Ui.answer(screen, started, years);

        // The year field stays empty, saving shows year_obatined_required, and nothing is stored
        // for the user.
        assertEquals("", ((TextView) screen.findViewById(R.id.year_obatined_et)).getText().toString());
        Hand.tap(screen, R.id.add_more_item_btn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.year_obatined_required).getVisibility());
        assertEquals(0, profiles.education(user.optString("user_id")).length());
    }

    @Test
    public void fiveEntriesHideAdding() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Gil");
        // Seeds five entries with years 2010 to 2014; the list then waits for "(2014)", the last
        // one, before checking that adding is hidden.
        for (int i = 0; i < 5; i++) {
            seed(user, "Diploma", "City College", "" + (2010 + i), "Nursing", "");
        }
        Activity list = Robolectric.buildActivity(EditEducationListActivity.class).setup().get();
        Ui.rowWith((RecyclerView) list.findViewById(R.id.recyclerviewedu), "(2014)");
        assertEquals(View.GONE, list.findViewById(R.id.add_education_rel).getVisibility());
    }

    @Test
    public void fiveCertificatesHideTheUpload() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "Ian");
        // File permissions are granted first, so the document choice goes straight to the file
        // pick.
        Ui.grantFilePermissions();
        Activity list = Robolectric.buildActivity(EditEducationListActivity.class).setup().get();
        for (int i = 1; i <= 5; i++) {
            // Counts the success messages before each upload; the wait below needs one more, so
            // each of the five uploads is confirmed before the next starts.
            int uploaded = Ui.dialogsWith("File uploaded successfully");
            Hand.tap(list, R.id.Certificate_et);
            Hand.tapInDialog(R.id.document_photo_rel);
            Ui.answerPick(list, Ui.file("certificate" + i + ".pdf", "%PDF-1.4".getBytes("UTF-8")));
            Ui.await(() -> Ui.dialogsWith("File uploaded successfully") > uploaded);
        }
        // After five uploads the certificate field must no longer be shown.
        assertFalse(list.findViewById(R.id.Certificate_et).isShown());
    }

    /** An entry as the stand-in keeps it, by the names of the reference lists. */
    private JSONObject seed(JSONObject user, String qualification, String institution, String year, String subject,
                            String certificates) throws Exception {
        // education_id comes from store.nextId, so seeded entries stay distinct; names are
        // resolved to the ids the reference lists give them.
        JSONObject entry = new JSONObject().put("education_id", StandIn.server().store.nextId())
                .put("qualification_id", id("qualification", qualification))
                .put("institution_id", id("institution", institution))
                .put("subject_id", id("subject", subject))
                .put("year_obtained", year).put("still_study", "No").put("certificates", certificates);
        List<JSONObject> entries = profiles.educations.get(user.optString("user_id"));
        // The user's list is created on the first seed and appended to on later ones.
        if (entries == null) {
            entries = new ArrayList<>();
            profiles.educations.put(user.optString("user_id"), entries);
        }
        entries.add(entry);
        return entry;
    }

    private String id(String type, String name) {
        // Matches on the "value" field of the list for that type and fails with the name when it
        // is absent.
        for (JSONObject item : profiles.lists.get(type)) {
            if (item.optString("value").equals(name)) {
                return item.optString("id");
            }
        }
        throw new AssertionError(name);
    }
}
