/*
 * Runs PostDetailsActivity under Robolectric against the StandIn server, with each check made once
 * the server or the UI has caught up. The first test has a second user create a post and send two
 * improve-post calls naming the signed-in user. The signed-in user then verifies, endorses through
 * a sheet that insists on a comment, and reports through the row's menu, each change polled in the
 * server's Posts area. The second test seeds a post with two uploads, sets the by_summary flag and
 * opens the second pager page full screen. Both name the post only through the static
 * Constant.post_id, so it is set before the screen is built.
 */
package com.evrevio.posts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrevio.Activity.PostDetailsActivity;
import com.evrevio.Activity.PostViewFullImageActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One post: an invited reviewer verifies and endorses it, and reports it; its photos open full screen. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void invitedReviewerVerifiesEndorsesAndReports() {
        // The owner is a second user who is not signed in on the device, so every action below
        // comes from someone other than the post's author.
        JSONObject owner = PostFixtures.other("Kora");
        JSONObject me = StandIn.signIn(app, "Lars");
        // The screen is built below without an intent, so this static field is what names the post
        // it shows.
        Constant.post_id = PostFixtures.post(owner, "1", "Food bank", "Sorted parcels", "from_date", "2023-06-01");
        // The two calls differ only in type, 0 with the user id and 1 with the email; after both,
        // the test expects the bottom bar to show.
        PostFixtures.call(owner, "improve-post", "post_id", Constant.post_id, "to_user_id", me.optString("user_id"), "type", "0");
        PostFixtures.call(owner, "improve-post", "post_id", Constant.post_id, "to_user_id", me.optString("email"), "type", "1");
        PostDetailsActivity screen = Robolectric.buildActivity(PostDetailsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // Waits, scrolling as needed, until the post's row is laid out, so the visibility checks
        // read a loaded screen.
        PostFixtures.row(list, "Food bank");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_bottom).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.future_rating_tv).getVisibility());

        Hand.tap(screen, R.id.verify_tv);
        // The verify request finishes later, so the label is polled rather than read at once.
        StandIn.waitFor(() -> PostFixtures.text(screen, R.id.verify_tv).equals("Verified"));
        JSONObject post = PostFixtures.posts().posts.get(Constant.post_id);
        assertEquals(me.optString("user_id"), post.optJSONArray("verified_by").optJSONObject(0).optString("user_id"));

        Hand.tap(screen, R.id.endors_tv);
        // The endorse tap opens a dialog, and the latest dialog shown is taken to be that sheet.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // Submitting with the comment still empty must reveal comment_required before a real
        // comment is typed.
        Hand.tap(sheet.findViewById(R.id.submit_tv));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.comment_required).getVisibility());
        Hand.type(sheet.findViewById(R.id.description_et), "Organised and kind");
        Hand.tap(sheet.findViewById(R.id.submit_tv));
        // Waits until exactly one endorsement is stored, then checks that its comment is the typed
        // text.
        StandIn.waitFor(() -> post.optJSONArray("endorsed_by").length() == 1);
        assertEquals("Organised and kind", post.optJSONArray("endorsed_by").optJSONObject(0).optString("comment"));
        StandIn.waitFor(() -> PostFixtures.text(screen, R.id.endors_tv).equals("Endorsed"));

        // Report is reached through the row's dot menu, which opens a dialog holding report_tv.
        PostFixtures.tap(list, "Food bank", R.id.dot_rel);
        Hand.tapInDialog(R.id.report_tv);
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        // The reasons sit in a RecyclerView inside the report dialog, and row waits for the wanted
        // reason to be laid out.
        Hand.tap(PostFixtures.row(report.findViewById(R.id.pack_recylerview), "False information"));
        Hand.tap(report.findViewById(R.id.submit_btn));
        // Passes once any stored report carries this post's id, the kind "post" and reason_id "4".
        StandIn.waitFor(() -> PostFixtures.posts().reports.stream().anyMatch(r -> r.optString("post_id").equals(Constant.post_id)
                && r.optString("what").equals("post") && r.optString("reason_id").equals("4")));
    }

    @Test
    public void secondPhotoOfAPostOpenedFromTheSummaryOpensFullScreen() {
        // Here the signed-in user is the post's author.
        JSONObject me = StandIn.signIn(app, "Mina");
        // Both uploads are saved on the server, and their returned references are joined with a
        // comma into the post's media field.
        String a = StandIn.server().saveUpload("a.jpg", new byte[]{1});
        String b = StandIn.server().saveUpload("b.jpg", new byte[]{2});
        Constant.post_id = PostFixtures.post(me, "4", "Photo prize", "Two shots", "media", a + "," + b);
        // The flag is stored before the screen is built; after the tap the test expects the static
        // type name "Achievement" for a type "4" post.
        CommonUtility.setGlobalString(app, "by_summary", "yes");
        PostDetailsActivity screen = Robolectric.buildActivity(PostDetailsActivity.class).setup().get();
        ViewPager pager = PostFixtures.row(screen.findViewById(R.id.recylerview), "Photo prize").findViewById(R.id.viewPager);
        // Pages appear only after the post loads, so the test waits for more than one child before
        // paging.
        StandIn.waitFor(() -> pager.getChildCount() > 1);
        // Passing false jumps without animation, so scrollX is final at once.
        pager.setCurrentItem(1, false);
        View second = null;
        // ViewPager child order need not follow page order, so the shown page is the child whose
        // left edge equals scrollX: a page of width W at index 1 sits at left W, and scrollX is W.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                second = pager.getChildAt(i);
            }
        }
        Hand.tap(second.findViewById(R.id.busines_img));
        // started skips any other screens that were started and fails unless the full-image screen
        // was opened.
        PostFixtures.started(screen, PostViewFullImageActivity.class);
        assertEquals("Achievement", Constant.post_type_name);
    }
}
