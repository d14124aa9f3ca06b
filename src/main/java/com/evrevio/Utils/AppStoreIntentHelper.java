/*
 * Filters a caller's store intents down to those the device can open and wraps them in one system
 * chooser. When none qualify, it falls back to an Intent the caller supplies. The nested provider
 * builds each store intent, pinned to a single store package.
 */
package com.evrevio.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builds the chooser that offers the app stores installed on the device for an app the user does
 * not have (e.g. a viewer for an office document).
 */
public class AppStoreIntentHelper {

    public static class AppStoreIntentProvider {
        /**
         * Opens the store app storePackage on the page of appPackage.
         */
        public static Intent getIntentForStore(String storePackage, String appPackage) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
            // Pinning the package makes the intent resolve only in that store, which is what
            // availableStores is checked against.
            intent.setPackage(storePackage);
            return intent;
        }
    }

    /**
     * A chooser of the store intents that an installed app of availableStores can open. When
     * none can, fallback itself is returned, so callers can test for it with ==.
     */
    public static Intent GenerateCustomChooserIntent(Context context, List<Intent> storeIntents,
                                                     Set<String> availableStores, Intent fallback) {
        PackageManager packageManager = context.getPackageManager();
        List<Intent> usable = new ArrayList<>();
        for (Intent intent : storeIntents) {
            // An intent without a package is not filtered by availableStores; it only needs some
            // handler.
            if (intent.getPackage() != null && !availableStores.contains(intent.getPackage())) {
                continue;
            }
            // MATCH_DEFAULT_ONLY counts only activities that take CATEGORY_DEFAULT, the ones
            // startActivity can launch for an implicit intent.
            List<ResolveInfo> handlers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!handlers.isEmpty()) {
                usable.add(intent);
            }
        }
        if (usable.isEmpty()) {
            return fallback;
        }
        // The first usable intent is removed, so the chooser's own target is not listed again
        // among the initial intents.
        Intent chooser = Intent.createChooser(usable.remove(0), "Get the app from");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, usable.toArray(new Parcelable[0]));
        return chooser;
    }
}
