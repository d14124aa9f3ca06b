/*
 * Static helpers shared by the pages tests. They create users, pages and posts through the StandIn
 * server's routes, read its Pages records, and read text from laid-out rows and from the latest
 * dialog.
 */
package com.evrevio.pages;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.StandInCalls;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;


import standin.Pages;

/** Test helpers of the pages tests: records made through the stand-in's routes, and screen lookups. */
final class PageFixtures {

    private PageFixtures() {
    }

    static Pages pages() {
        // The server's Pages area, whose events, categories, followers and search the tests read
        // directly.
        return StandIn.server().area(Pages.class);
    }

    /** Calls a stand-in route as the user, with the given name/value pairs, and returns its reply. */
    static JSONObject api(JSONObject user, String path, String... pairs) throws Exception {
        return StandInCalls.call(user, path, pairs);
    }

    /** A user of the stand-in who is not the one signed in on the device. */
    static JSONObject otherUser(String firstName) {
        // The email joins the lowercased first name with store.nextId(), so one first name can
        // serve several users; the last name is always Tester.
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", "Secret@123", firstName, "Tester");
    }

    /** A new page of the owner, in the first category; returns its id. */
    static String newPage(JSONObject owner, String name) throws Exception {
        // Always uses the first of the server's page categories; the id comes from
        // details.company_page_id of the reply.
        return api(owner, "update-page", "page_name", name, "category_id", pages().categories.get(0).optString("category_id"),
                "page_description", "About " + name).getJSONObject("details").optString("company_page_id");
    }

    static String newPost(JSONObject admin, String pageId, String text) throws Exception {
        return api(admin, "create-page-post", "company_page_id", pageId, "post_description", text)
                .getJSONObject("details").optString("post_id");
    }

    /** The row at the position, laid out by its RecyclerView. */
    static View row(RecyclerView list, int position) {
        // Measuring at 1080 wide and at most 4000 high, then laying out, makes the RecyclerView
        // bind its view holders. A position that does not fit, or is not in the adapter, has no
        // holder and throws a NullPointerException on the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        // The id must exist under root and name a TextView, or this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the app's message dialog (its showToast) shown last, or "". */
    static String dialogMessage() {
        // getLatestDialog is null before any dialog is shown, and a dialog without a message view
        // also gives "", so this can be polled before the message appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View message = dialog == null ? null : dialog.findViewById(R.id.message);
        return message == null ? "" : ((TextView) message).getText().toString();
    }

    static void clickInDialog(int id) {
        Hand.tapInDialog(id);
    }

    static boolean following(String pageId, String userId) {
        return pages().followerIds(pageId).contains(userId);
    }
}
