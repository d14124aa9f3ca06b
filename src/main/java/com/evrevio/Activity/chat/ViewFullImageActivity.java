/*
 * Shows one image full screen in a TouchImageView that allows zoom up to four times. The image
 * path comes from the static Constant.image. Picasso loads it with a placeholder and an error
 * image, and either outcome releases a postponed enter transition. The back icon returns through
 * onBackPressed.
 */
package com.evrevio.Activity.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.TouchImageView;
import com.evrevio.network.SuperActivity;

import org.json.JSONObject;

public class ViewFullImageActivity extends SuperActivity {
    Activity activity;
    Context context;
    private String image = "";
    TouchImageView imageView;
    ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view_full_image);

        activity = this;
        context = this;

        setStatusBarHeight((TextView) findViewById(R.id.status_bar_tv));
        image = Constant.image;

        imageView = (TouchImageView) findViewById(R.id.imageView);
        back_img = (ImageView) findViewById(R.id.back_img);

        // If the first read gave null or an empty string, reads Constant.image again.
        if (image == null || image.equalsIgnoreCase("")) {
            image = Constant.image;
        }
        // A path that already contains the chat service host is kept as it is. Any other path gets
        // the admin host prefix, so "a.jpg" becomes the admin base followed by "a.jpg".
        if (image != null && image.contains("https://chat.service.example")) {
            image = "" + image;
        } else {
            image = "https://admin.service.example/" + image;
        }


        // Loads only when Constant.image is non-empty, with spaces turned into %20. Both callbacks
        // call supportStartPostponedEnterTransition, so a postponed transition is released whether
        // the load succeeds or fails.
        if (Constant.image != null && !Constant.image.equalsIgnoreCase("")) {
            Picasso.with(this).load("" + Constant.image.replaceAll(" ", "%20")).error(R.drawable.phl_photo).placeholder(R.drawable.phl_photo).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    supportStartPostponedEnterTransition();
                }

                @Override
                public void onError() {
                    supportStartPostponedEnterTransition();
                }
            });
        }

        final float MAX_ZOOM = 4.f;
        imageView.setMaxZoom(MAX_ZOOM);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    /**
     * The pre-draw listener removes itself first, so it runs on one frame only. On Lollipop and
     * later it starts the postponed enter transition, and it returns true so that frame still
     * draws.
     */
    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startPostponedEnterTransition();
                    supportStartPostponedEnterTransition();
                }
                return true;
            }
        });
    }

    /*================List to Service Calling here==================*/
    @Override
    public void getSuccessResponce(JSONObject object, int mCode) {

    }

    @Override
    public void getErrorResponce(String errorMessage, int mCode) {

    }

    /**
     * Empty override: the back icon uses its own anonymous listener set in onCreate.
     */
    @Override
    public void onClick(View v) {

    }
}
