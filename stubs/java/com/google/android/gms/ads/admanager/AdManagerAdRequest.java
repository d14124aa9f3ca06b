// Stand-in for Google Mobile Ads (play-services-ads) AdManagerAdRequest, written from the app's
// calls: a request with no targeting.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
