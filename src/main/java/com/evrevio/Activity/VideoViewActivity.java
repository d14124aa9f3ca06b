/*
 * Plays a video whose address is read from the "video_url" global string and turned into a full
 * address by VollyApiActivity.serverUrl, with standard media controls attached. The back image,
 * the back key and, on Android P and later, a back key reaching the controller all close the
 * screen.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;

public class VideoViewActivity extends AppCompatActivity  implements View.OnClickListener{
    VideoView videoView;
    String video_url = "";
    private ImageView back_img;
    Context context;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        activity = this;
        context = this;

        videoView = (VideoView) findViewById(R.id.videoView1);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        video_url = CommonUtility.getGlobalString(context, "video_url");

        Uri video = Uri.parse(VollyApiActivity.serverUrl(video_url));
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(video);
        videoView.requestFocus();
        // Playback starts right away, without waiting for a prepared callback.
        videoView.start();

        // The unhandled-key listener only exists from API 28, so older devices rely on
        // onBackPressed alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mediaController.addOnUnhandledKeyEventListener((v, event) -> {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    mediaController.hide();
                    finish();
                }
                // Returning true for every key, not just back, marks all unhandled keys as
                // consumed; back closes the screen only on key release.
                return true;
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Keeps the default behaviour, which finishes the activity.
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
        }

    }
}
