// Stand-in for SocialTextView (com.tylersuehr.socialtextview), written from the app's calls: the
// app uses it only as the type of post text views, so it is a plain TextView.
package com.tylersuehr.socialtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Hashtags, mentions and links get no colour or click handling here.
 */
public class SocialTextView extends TextView {

    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
