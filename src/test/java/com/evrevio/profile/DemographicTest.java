/*
 * Runs the demographic editor reached from the settings screen against the StandIn server's
 * Profiles area. The first test sets the user's country, state and city ids by looking up names in
 * the reference lists, so the screen opens on a known city. It then picks a new city and a ward
 * from list screens, types an address and a zip, saves, and polls both the user object and the
 * global city_name. The second test stores the auth token "expired" and expects the screen to
 * finish back at the splash with user_id cleared.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evrevio.Activity.CityListActivity;
import com.evrevio.Activity.EditDemographicActivity;
import com.evrevio.Activity.SettingsActivity;
import com.evrevio.Activity.SplashActivity;
import com.evrevio.Activity.StateListActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.Profiles;

/** Where I live, edited from the settings; an expired session on the way. */
@RunWith(RobolectricTestRunner.class)
public class DemographicTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The Profiles area of the server, read once for each test instance.
     */
    private final Profiles profiles = StandIn.server().area(Profiles.class);

    @Test
    public void cityWardAddressAndZipAreChanged() throws Exception {
        JSONObject user = StandIn.signIn(app, "Quin");
        // Ids are looked up by name, so they match whatever the reference lists hold; later the
        // test polls this same object for the saved values.
        user.put("country_id", id(profiles.countries, "India")).put("country_name", "India")
                .put("state_id", id(profiles.states, "Maharashtra")).put("state_name", "Maharashtra")
                .put("city_id", id(profiles.cities, "Mumbai")).put("city_name", "Mumbai");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Hand.tap(settings, R.id.demographic_tv);
        Activity screen = Robolectric.buildActivity(EditDemographicActivity.class, Ui.next(settings)).setup().get();
        TextView city = screen.findViewById(R.id.city_et);
        // Editing starts only after the city field shows the seeded city.
        Ui.await(() -> city.getText().toString().equals("Mumbai"));

        Hand.tap(screen, R.id.city_lin);
        Ui.pick(screen, CityListActivity.class, R.id.country_code_rv, "Pune");
        Hand.tap(screen, R.id.ward_lin);
        // The ward is picked from StateListActivity, with the same list id as the city picker.
        Ui.pick(screen, StateListActivity.class, R.id.country_code_rv, "Ward 2");
        assertEquals("Ward 2", ((TextView) screen.findViewById(R.id.ward_tv)).getText().toString());
        Hand.type(screen, R.id.address1_et, "12 Hill Road");
        Hand.type(screen, R.id.zipcode_et, "411001");
        Hand.tap(screen, R.id.save_change_tv);

        // Polls until the user's city changes, then checks that the state is kept and the ward,
        // address and zip are set.
        Ui.await(() -> user.optString("city_name").equals("Pune"));
        assertEquals("Maharashtra", user.getString("state_name"));
        assertEquals("Ward 2", user.getString("ward_name"));
        assertEquals("12 Hill Road", user.getString("address1"));
        assertEquals("411001", user.getString("zip_code"));
        // The saved city is expected to reach the global city_name as well.
        Ui.await(() -> CommonUtility.getGlobalString(app, "city_name").equals("Pune"));
    }

    @Test
    public void anExpiredSessionGoesBackToTheSplash() {
        StandIn.signIn(app, "Rex");
        // Replaces the token stored at sign-in, so the screen's first request carries it.
        CommonUtility.setGlobalString(app, "mobile_auth_token", "expired");
        Activity screen = Robolectric.buildActivity(EditDemographicActivity.class).setup().get();

        Ui.await(screen::isFinishing);
        Intent next = Ui.next(screen);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The session is expected to be cleared, leaving user_id empty.
        assertEquals("", CommonUtility.getGlobalString(app, "user_id"));
    }

    /**
     * A linear search by the name field, failing with the name as the message when nothing
     * matches.
     */
    private static String id(List<JSONObject> list, String name) {
        for (JSONObject item : list) {
            if (item.optString("name").equals(name)) {
                return item.optString("id");
            }
        }
        throw new AssertionError(name);
    }
}
