// Stand-in for Google Mobile Ads (play-services-ads) AdListener, written from the app's calls:
// the callbacks the app overrides, each doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
