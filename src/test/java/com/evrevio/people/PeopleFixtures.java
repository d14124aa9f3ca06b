/*
 * Builds test data through StandIn's server and reads screens under Robolectric. Users and posts
 * are made by calling server routes with a signed-in user's JSON. Profile viewing is set up
 * through CommonUtility's global strings. RecyclerView rows are pushed through measure and layout
 * so their view holders exist before a test reads them. The class keeps no state of its own:
 * everything it sets lives in the server's store or in the app's global strings.
 */
package com.evrevio.people;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Hand;
import com.evrevio.StandIn;
import com.evrevio.StandInCalls;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;


import standin.People;

/** Test helpers of the people tests: records made through the stand-in's routes, and screen lookups. */
final class PeopleFixtures {

    /**
     * The private constructor keeps this a holder of static helpers only.
     */
    private PeopleFixtures() {
    }

    /**
     * The server's People area, which the tests query for links between two user ids.
     */
    static People people() {
        return StandIn.server().area(People.class);
    }

    /** Calls a stand-in route as the user, with the given name/value pairs, and returns its reply. */
    static JSONObject api(JSONObject user, String path, String... pairs) throws Exception {
        return StandInCalls.call(user, path, pairs);
    }

    /** A second user in the stand-in, not the one signed in on the device. */
    static JSONObject otherUser(String firstName) {
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", "Secret@123", firstName, "Tester");
    }

    /** A published post of the user of the type ("1".."7"), with the skills given; returns its id. */
    static String post(JSONObject user, String type, String title, String... skills) throws Exception {
        // The id comes from the reply's "details" object. optString yields "" if it is absent, and
        // the skill calls below would then carry an empty post_id.
        String id = api(user, "create-post", "post_type", type, "post_title", title, "post_description", title)
                .getJSONObject("details").optString("post_id");
        // Each skill is its own add-developed-skill call, made in the given order. With no skills,
        // the post is returned as created.
        for (String skill : skills) {
            api(user, "add-developed-skill", "post_id", id, "skill_name", skill);
        }
        return id;
    }

    /** What the screens opening a profile store for it. */
    static void viewing(Context context, JSONObject other) {
        CommonUtility.setGlobalString(context, "post_user_id", other.optString("user_id"));
        CommonUtility.setGlobalString(context, "other_name", other.optString("full_name"));
        CommonUtility.setGlobalString(context, "other_profile_image", "");
    }

    /** The row at the position, laid out by its RecyclerView. */
    static View row(RecyclerView list, int position) {
        // The width is exactly 1080 and the height at most 20000, so every row that fits in that
        // height gets laid out. findViewHolderForAdapterPosition returns null for a row that was
        // not laid out, and .itemView would then throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty, so waits on the count can start polling
        // before the screen has attached one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps "Yes" in the latest confirmation (an AlertDialog of either kind). */
    static void yes() {
        // The appcompat dialog is checked first. Any other dialog is cast to the platform
        // AlertDialog, so a non-alert dialog here throws ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            Hand.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        } else {
            Hand.tap(((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
    }

    static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
