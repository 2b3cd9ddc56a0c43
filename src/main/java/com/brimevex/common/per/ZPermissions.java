package com.brimevex.common.per;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands permission results to an activity that implements PermissionsCallbacks.
 */
public class ZPermissions {
    /**
     * The request code of the app settings screen opened for permissions.
     */
    public static final int SETTINGS_REQUEST_CODE = 16061;

    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Activity activity) {
        if (!(activity instanceof PermissionsCallbacks)) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        PermissionsCallbacks callbacks = (PermissionsCallbacks) activity;
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * True when the result is the settings screen's, which this class consumes.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        return requestCode == SETTINGS_REQUEST_CODE;
    }
}
