// Stand-in for Google Mobile Ads (play-services-ads) AdManagerAdView, written from the app's calls:
// a plain banner frame that shows no ad. The app sets no listener on it, so loading has no one to
// tell that no ad came.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdManagerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty body, with no ad size or unit id check, unlike the SDK.
     */
    public void loadAd(AdManagerAdRequest adRequest) {
    }
}
