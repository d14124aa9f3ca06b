// Stand-in for Google Mobile Ads (play-services-ads) OnInitializationCompleteListener, written from
// the app's calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
