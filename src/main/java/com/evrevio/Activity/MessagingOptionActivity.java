/*
 * Reuses the chat options screen with everything it loads and saves, and only replaces the title
 * text, after the parent's onCreate has set the shared layout with its title view.
 */
package com.evrevio.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evrevio.Activity.chat.ChatOptionActivity;
import com.evrevio.R;

/**
 * "Messaging" in the settings and the page chat tab: who may message me, saved through
 * message-setting as in the chat options screen, whose layout it shares.
 */
public class MessagingOptionActivity extends ChatOptionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText("Messaging");
    }
}
