// Stand-in for Google Mobile Ads (play-services-ads) LoadAdError, written from the app's calls:
// the error an AdView reports when it has no ad to show.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // The SDK's string also carries Domain and Cause.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
