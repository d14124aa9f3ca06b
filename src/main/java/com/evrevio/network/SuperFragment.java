/*
 * Base for fragments that show a one-button message dialog and handle an ended session. showToast
 * inflates the shared message layout into an AlertDialog on the host activity. logoutFromApp wipes
 * the stored prefs and restarts at SplashActivity on a cleared task. Both need the fragment to be
 * attached for the dialog or for finishing the host.
 */
package com.evrevio.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evrevio.Activity.SplashActivity;
import com.evrevio.Interface.JsonResponce;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;

/**
 * Base of the search and chat list fragments: the fragment counterpart of SuperActivity, with its
 * message dialog and its logout on an expired token.
 */
public abstract class SuperFragment extends Fragment implements JsonResponce, View.OnClickListener {

    /**
     * Despite its name, this shows a modal dialog with the message, as SuperActivity does.
     */
    public void showToast(String message) {
        // A detached fragment has no activity, so the message is dropped rather than failing on a
        // null.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // No parent is passed, so the layout's own root parameters are not applied until the
        // builder places the view.
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView msg = (TextView) dialogView.findViewById(R.id.message);
        TextView ok_btn = (TextView) dialogView.findViewById(R.id.ok_btn);
        title.setText("" + activity.getResources().getString(R.string.app_name));
        msg.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // The window's default background is made transparent, so only the inflated layout's own
        // background shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Called on status "4" (unknown token): clears the stored session and opens the splash screen on
     * a cleared task.
     */
    public void logoutFromApp(Context context, String message) {
        // The application context is used so the toast can outlive the activity that is finished
        // below.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        // user_id is blanked by itself before the full clear, so it reads as empty either way.
        CommonUtility.setGlobalString(context, "user_id", "");
        CommonUtility.clear(context);
        Intent i = new Intent(context, SplashActivity.class);
        // NEW_TASK lets a non-activity context start the screen; CLEAR_TASK drops every screen of
        // the old session from the back stack.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        // The context passed in may be another object than the host, so the host is finished only
        // when the fragment is still attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
