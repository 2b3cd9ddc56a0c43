// Stand-in for NoPermission (ru.alexbykov.nopermission), not served here: PermissionHelper's result handling and settings link.
package ru.alexbykov.nopermission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

/** Turns a permission result into one of three callbacks: success, denied, never ask again. */
public class PermissionHelper {
    /** Request code of this helper's requests; results with other codes are not its own. */
    private static final int REQUEST_CODE = 1005;

    private final Activity activity;
    private Runnable onSuccess;
    private Runnable onDenied;
    private Runnable onNeverAskAgain;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** Run when every requested permission was granted. */
    public PermissionHelper onSuccess(Runnable onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    /** Run when a permission was denied but may be asked for again. */
    public PermissionHelper onDenied(Runnable onDenied) {
        this.onDenied = onDenied;
        return this;
    }

    /** Run when a permission was denied with "don't ask again". */
    public PermissionHelper onNeverAskAgain(Runnable onNeverAskAgain) {
        this.onNeverAskAgain = onNeverAskAgain;
        return this;
    }

    /** An empty result is a cancelled request and counts as denied. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean denied = grantResults.length == 0;
        boolean neverAskAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        run(neverAskAgain ? onNeverAskAgain : denied ? onDenied : onSuccess);
    }

    /** Opens this app's details screen in system settings. */
    public void startApplicationSettingsActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
