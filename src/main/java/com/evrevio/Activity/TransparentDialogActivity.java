/*
 * Shows an HTML tip passed in the launching Intent as a dialog that the back key cannot dismiss,
 * styled for the dark or light theme stored under "theme". The static fields let other code see
 * whether the screen is visible (active) and close it through terminateTransparentActivity, which
 * finishes the instance saved in ctx. A tap on any link in the message opens
 * GrowYourWingsActivity, whatever the link's URL. TextViewLinkHandler turns a touch into a link
 * lookup and hands the URL to onLinkClick.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;

public class TransparentDialogActivity extends Activity {
    private TextView tv_message, tv_close,title_tv;
    String description = "";
    /**
     * Set true in onStart and false in onStop, so other code can check whether the dialog is on
     * screen.
     */
    public static boolean active = false;
    /**
     * Holds the last created instance. Both terminateTransparentActivity and the link handler act
     * on it.
     */
    public static Activity ctx;

    RelativeLayout rel_main;
    private View view1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_dialog);
        description = getIntent().getStringExtra("tip_description");

        tv_message = (TextView) findViewById(R.id.tv_message);
        tv_close = (TextView) findViewById(R.id.tv_close);
        title_tv = (TextView) findViewById(R.id.title_tv);

        view1 = findViewById(R.id.view1);
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);


        tv_message.setText(Html.fromHtml(description));

        // Theme value "2" selects the dark palette. Any other stored value falls through to the
        // light palette.
        if (CommonUtility.getGlobalString(TransparentDialogActivity.this, "theme").equalsIgnoreCase("2")) {
            rel_main.setBackgroundResource(R.drawable.background_balck4_dark);
            title_tv.setTextColor(getResources().getColor(R.color.white));
            tv_message.setTextColor(getResources().getColor(R.color.white));
            tv_close.setTextColor(getResources().getColor(R.color.green_text));
            view1.setBackgroundResource(R.color.black3);

        } else {
            rel_main.setBackgroundResource(R.drawable.background_balck4_white);
            title_tv.setTextColor(getResources().getColor(R.color.light_black));
            tv_message.setTextColor(getResources().getColor(R.color.light_black));
            tv_close.setTextColor(getResources().getColor(R.color.light_green_text));
            view1.setBackgroundResource(R.color.light_white);

        }

        tv_message.setMovementMethod(LinkMovementMethod.getInstance());

        // Replaces the default link handling set just above. The url argument is ignored, so every
        // link opens the same screen.
        tv_message.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String url) {
                Intent intent = new Intent(ctx, GrowYourWingsActivity.class);
                startActivity(intent);
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                terminateTransparentActivity();

            }
        });
        // Assigned after the listeners are installed. This is safe for the link handler because a
        // tap can only arrive once onCreate has returned.
        ctx=this;
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;

    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;


    }

    /**
     * Finishes the stored instance 500 ms after the call, not at once. Does nothing if no instance
     * has been created yet.
     */
    public static void terminateTransparentActivity() {
        if (ctx != null) {

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    ctx.finish();
                }
            }, 500);

        }
    }

    /**
     * Left empty, so the back key does not close the dialog. Only the close text or
     * terminateTransparentActivity can dismiss it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Resolves a tap to the URLSpan under the finger and reports it through onLinkClick, instead
     * of opening the URL itself.
     */
    public abstract class TextViewLinkHandler extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

            int action = event.getAction();

            // Only the release of a touch is treated as a click. Down and move events keep the
            // default link behaviour.
            if (action != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(widget, buffer, event);
            }

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates. For example, a tap at x=50 with 10
            // px left padding and no scroll becomes x=40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);

            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns the spans covering that single character offset. When
            // spans overlap, only the first one is used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                onLinkClick(link[0].getURL());
            }
            // The release is consumed even when no link was hit, so the default handler never sees
            // it.
            return true;
        }

        /**
         * This method will be invoked when a link in the TextView is clicked
         *
         * @param url Url of the link which is clicked
         */
        public abstract void onLinkClick(String url);
    }

}
