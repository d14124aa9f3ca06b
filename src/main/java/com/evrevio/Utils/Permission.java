package com.evrevio.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage and camera permission check for the media pickers.
 */
public class Permission {
    public static final int MY_PERMISSIONS_REQUEST = 123;

    /**
     * Same order as the screens' STORAGE_PERMS, which their onRequestPermissionsResult reads.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * true when storage and camera are granted. Otherwise asks for them (when context is an
     * activity) and returns false; the user taps again after granting.
     */
    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, MY_PERMISSIONS_REQUEST);
                }
                return false;
            }
        }
        return true;
    }
}
