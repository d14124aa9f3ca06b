/*
 * Checks the signed-in user's own profile screen. Each row of the post list shows only the views
 * that belong to the post's type, and the intro video card offers an upload when the user has no
 * video.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.UploadMyVideoActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.StandInCalls;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My own profile: each post shows the fields of its kind; the intro video card shows only with a video. */
@RunWith(RobolectricTestRunner.class)
public class OwnTimelineTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aHobbyPostShowsItsTextAndTimeWithoutWorkFields() throws Exception {
        JSONObject me = StandIn.signIn(app, "Kai");
        // Creates the post on the server with StandInCalls before the profile screen is built, so
        // the post is part of the screen's first load.
        StandInCalls.call(me, "create-post", "post_type", "7", "post_title", "Chess", "post_description", "Club champion");
        // Constant's static filter is set before the screen is built in both tests, so the post
        // list loads with this value.
        Constant.filter_skills_cloud_name = "";
        Activity screen = Robolectric.buildActivity(ViewUserProfileActivity.class).setup().get();

        // The row is found by its description text. Its description and time must show, while the
        // organisation label and start date stay hidden for this post type.
        View row = Ui.rowWith((RecyclerView) screen.findViewById(R.id.recylerview), "Club champion");
        assertTrue(row.findViewById(R.id.role_description_tv).isShown());
        assertTrue(row.findViewById(R.id.date_time_tv).isShown());
        assertFalse(row.findViewById(R.id.organisation_lbl).isShown());
        assertFalse(row.findViewById(R.id.start_date_tv).isShown());
    }

    @Test
    public void withoutAnIntroVideoOnlyTheUploadIsOffered() {
        StandIn.signIn(app, "Lia");
        Constant.filter_skills_cloud_name = "";
        Activity screen = Robolectric.buildActivity(ViewUserProfileActivity.class).setup().get();
        TextView upload = screen.findViewById(R.id.watch_upload_my_video);
        // The upload view shows only after the profile has loaded, so the test waits for it.
        Ui.await(upload::isShown);

        // With no video, the card offers the upload and keeps the play button hidden.
        assertEquals("Upload Intro Video", upload.getText().toString());
        assertFalse(screen.findViewById(R.id.video_play_img).isShown());
        // Tapping the upload view starts the video upload screen.
        Hand.tap(upload);
        assertEquals(UploadMyVideoActivity.class.getName(), Ui.next(screen).getComponent().getClassName());
    }
}
