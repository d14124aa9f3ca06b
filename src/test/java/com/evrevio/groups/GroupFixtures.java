/*
 * Shared helpers for the channel tests. They reach the StandIn server's Groups area and user store
 * directly, and call its routes as a given user through StandInCalls. They also lay out
 * RecyclerView rows so they can be tapped, read the latest dialog's message, and write picture
 * files to pick. All members are static and the private constructor keeps the class from being
 * instantiated.
 */
package com.evrevio.groups;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.StandInCalls;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import standin.Groups;

/** Test helpers of the channel tests: records made through the stand-in's routes, and screen lookups. */
final class GroupFixtures {

    private GroupFixtures() {
    }

    /**
     * The Groups area of the StandIn server, whose groups map the tests read to check what the
     * screens created.
     */
    static Groups groups() {
        return StandIn.server().area(Groups.class);
    }

    /** Calls a stand-in route as the user, with the given name/value pairs, and returns its reply. */
    static JSONObject api(JSONObject user, String path, String... pairs) throws Exception {
        return StandInCalls.call(user, path, pairs);
    }

    /** A user of the stand-in who is not the one signed in on the device. */
    static JSONObject otherUser(String firstName) {
        // The email joins the lowercased first name with the store's next id, so repeated first
        // names still give distinct accounts. The last name is always "Tester", which is why tests
        // expect names like "Max Tester".
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", "Secret@123", firstName, "Tester");
    }

    /** A new channel of the owner, privacy "1" public or "2" private; returns its id. */
    static String newGroup(JSONObject owner, String name, String privacy) throws Exception {
        // Reads group_id from the reply's details object; getJSONObject throws when details is
        // absent, so a failed create stops the test here.
        return api(owner, "create-group", "group_name", name, "group_description", "About " + name, "privacy", privacy)
                .getJSONObject("details").optString("group_id");
    }

    /**
     * Same route pattern as newGroup, for a post in a group; returns post_id from the reply's
     * details.
     */
    static String newPost(JSONObject member, String groupId, String text) throws Exception {
        return api(member, "create-group-post", "group_id", groupId, "post_description", text)
                .getJSONObject("details").optString("post_id");
    }

    /** The row at the position, laid out by its RecyclerView. */
    static View row(RecyclerView list, int position) {
        // Rows exist only after a layout pass, so the list is measured at exactly 1080 wide and at
        // most 4000 high, then laid out at that size. A position whose row does not fit in that
        // height has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // Zero while no adapter is set, which lets waitFor poll before the screen attaches its
        // adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The message of the latest message dialog (the screens' showToast), or "" when none shows. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so an earlier dismissed message reads as
        // empty text.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A small real JPEG file to pick, or a sparse file of the given size in MB (0: a real picture). */
    static File picture(String name, int megabytes) throws Exception {
        // The nanoTime prefix keeps files from colliding across calls; name becomes the suffix,
        // such as ".jpg".
        File file = new File(System.getProperty("java.io.tmpdir"), System.nanoTime() + name);
        if (megabytes > 0) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                // setLength sizes the file without writing content, e.g. 5 MB becomes 5 * 1024 *
                // 1024 = 5242880 bytes; the long factors keep large sizes from overflowing int.
                raf.setLength(megabytes * 1024L * 1024L);
            }
        } else {
            // An 8x8 bitmap compressed at quality 90 gives a small, valid JPEG.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Files are removed when the JVM exits, not at the end of each test.
        file.deleteOnExit();
        return file;
    }
}
