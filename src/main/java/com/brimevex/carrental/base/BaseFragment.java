/*
 * Base Fragment that mirrors BaseActivity on a smaller scale. It restores and saves Icepick state,
 * keeps the host Activity, app and fragment manager in fields, and clears registered Rx
 * subscriptions on destroy. It also runs an overlay-permission request: requestOverlayPermission
 * stores the callback and opens the system settings screen, and onActivityResult reports the
 * outcome when the user comes back.
 */
package com.brimevex.carrental.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.common.dialog.DialogProxy;
import com.brimevex.common.per.PermissionsCallbacks;
import com.trello.rxlifecycle3.components.support.RxFragment;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseFragment extends RxFragment {
    private final String tag = "BaseFragment";
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected CarRentalApp app;
    protected FragmentActivity activity;
    protected FragmentManager fragmentManager;
    private DialogProxy dialogProxy;
    private PermissionsCallbacks permissionsCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Icepick.restoreInstanceState(this, savedInstanceState);

        // getActivity() must be non-null here, so the fragment has to be attached when onCreate
        // runs; the application object must be a CarRentalApp or the cast throws.
        app = (CarRentalApp) this.getActivity().getApplicationContext();
        this.activity = this.getActivity();
        this.fragmentManager = activity.getSupportFragmentManager();
        dialogProxy = new DialogProxy(activity);
    }

    protected DialogProxy getDialogProxy() {
        return dialogProxy;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }

    protected AppComponent getAppComponent() {
        return app.getAppComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the subscriptions added through addDisposable so they stop delivering once the
        // fragment is destroyed.
        disposables.clear();
    }

    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void requestOverlayPermission(PermissionsCallbacks cb) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cb.onPermissionsGranted(0, null);
            return;
        }

        if (!Settings.canDrawOverlays(activity)) {
            permissionsCallback = cb;

            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            // Started from the fragment rather than the Activity, so the result is routed back to
            // this fragment's onActivityResult.
            startActivityForResult(intent, 10);
        } else {
            cb.onPermissionsGranted(0, null);
        }
    }

    /**
     * The settings screen's result code is not used. canDrawOverlays is read again instead. A
     * fragment recreated while the settings screen was open has no permissionsCallback to answer.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 悬浮窗权限设置页返回
        if (requestCode == 10 && permissionsCallback != null) {
            if (Settings.canDrawOverlays(activity)) {
                permissionsCallback.onPermissionsGranted(0, null);
            } else {
                permissionsCallback.onPermissionsDenied(0, null);
            }
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
