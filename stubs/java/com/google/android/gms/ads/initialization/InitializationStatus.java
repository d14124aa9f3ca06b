// Stand-in for Google Mobile Ads (play-services-ads) InitializationStatus, written from the app's
// calls: the app only receives it, so it carries nothing.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's, it declares no getAdapterStatusMap.
 */
public interface InitializationStatus {
}
