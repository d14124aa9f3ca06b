// Stand-in for Google Mobile Ads (play-services-ads) AdRequest, written from the app's calls:
// a request with no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
