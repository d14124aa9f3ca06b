package com.evrevio.profile;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.GrowYourWingsActivity;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Profiles;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    @Test
    public void wings() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Ben");
        StandIn.server().area(Profiles.class).addPoints(user.getString("user_id"), 30);
        Activity screen = Robolectric.buildActivity(GrowYourWingsActivity.class).setup().get();
        for (int i = 0; i < 100; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(30); }
        for (int id : new int[]{R.id.recylerviewTable, R.id.recylerview, R.id.recylerview_blue_wing}) {
            RecyclerView rv = screen.findViewById(id);
            System.out.println("DBG rv " + rv.getWidth() + "x" + rv.getHeight() + " items " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " vis " + rv.getVisibility());
            for (int c = 0; c < rv.getChildCount(); c++) { dump(rv.getChildAt(c), "  "); }
        }
    }
    static void dump(View v, String p) {
        if (v instanceof android.widget.TextView) System.out.println("DBG " + p + ((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), p + " ");
    }
}
