/*
 * Follows the links to the terms list and to the "what is" page. From sign-up, the second
 * clickable span in the agreement text opens PrivacyPolicyListActivity. Its rows come from the
 * server, and tapping one opens that page as an ACTION_VIEW intent. From settings, privacy_tv
 * opens the same list. From login, what_wing_studio_tv opens WhatWingWebviewActivity, which loads
 * ApiConstants.WHAT_IS_WING_STUDIO and shows the app name as its title.
 */
package com.evrevio.accounts;

import static com.evrevio.accounts.Screens.nameOf;
import static com.evrevio.accounts.Screens.next;
import static com.evrevio.Hand.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.PrivacyPolicyListActivity;
import com.evrevio.Activity.SettingsActivity;
import com.evrevio.Activity.SignUpActivity;
import com.evrevio.Activity.WhatWingWebviewActivity;
import com.evrevio.ApiCalling.ApiConstants;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The terms and policies (from sign-up and settings) and the "what is" page (from login). */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Before
    public void pointAtStandIn() {
        Screens.useStandIn();
    }

    @Test
    public void termsFromSignUpListThePagesAndOpenOne() {
        // Started before the sign-up screen so the list screen can reach the server.
        StandIn.server();
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The agreement text holds clickable spans, and index 1 leads to the terms list; the click
        // is given the view that Hand.shown returns.
        TextView agree = signUp.findViewById(R.id.agree_text_chk);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[1].onClick(Hand.shown(agree));
        Intent list = next(signUp);
        // The started intent carries the heading as its top_title extra.
        assertEquals("Terms and Policies", list.getStringExtra("top_title"));

        Activity terms = Robolectric.buildActivity(PrivacyPolicyListActivity.class, list).setup().get();
        RecyclerView rows = terms.findViewById(R.id.recyclerView);
        // Rows arrive from the server asynchronously, hence the wait.
        StandIn.waitFor(() -> Screens.row(rows, "Privacy Policy") != null);
        // The tap goes to the row's rel_main child, the view inside the row that responds to the
        // tap.
        Hand.tap(Screens.row(rows, "Privacy Policy").findViewById(R.id.rel_main));
        Intent page = next(terms);
        // The policy opens as a view intent for its address rather than as an app screen.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://platform.example/policies/privacy-policy", page.getDataString());
    }

    @Test
    public void settingsOpenTheTermsAndLoginTheWhatIsPage() {
        // Settings needs a signed-in session.
        StandIn.signIn(RuntimeEnvironment.getApplication(), "Tia");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.id.privacy_tv);
        Activity terms = Robolectric.buildActivity(PrivacyPolicyListActivity.class, next(settings)).setup().get();
        StandIn.waitFor(() -> Screens.row((RecyclerView) terms.findViewById(R.id.recyclerView), "Terms of Use") != null);

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.what_wing_studio_tv);
        Intent what = next(login);
        assertEquals(WhatWingWebviewActivity.class.getName(), nameOf(what));
        Activity page = Robolectric.buildActivity(WhatWingWebviewActivity.class, what).setup().get();
        // Compares against the constant, so the test follows whatever address the app defines.
        assertEquals(ApiConstants.WHAT_IS_WING_STUDIO, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(page.getString(R.string.app_name), ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }
}
