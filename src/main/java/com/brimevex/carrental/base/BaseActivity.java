/*
 * Base Activity for the app. It wires permission results, Icepick state saving, status bar
 * colouring, analytics resume/pause and push setup into the standard lifecycle. Rx subscriptions
 * registered through addDisposable live in one CompositeDisposable and are cleared on destroy. One
 * of them listens for EvtLogout on RxBus, so a logout finishes every open screen except the login
 * and main screens. Overlay-permission and settings results return through onActivityResult, and
 * ZPermissions gets the first chance to consume them.
 */
package com.brimevex.carrental.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.R;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.push.PushUtil;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.dialog.DialogProxy;
import com.brimevex.common.per.PermissionsCallbacks;
import com.brimevex.common.per.ZPermissions;
import com.brimevex.common.utils.StatusBarCompat;
import com.brimevex.common.utils.ViewUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.alexbykov.nopermission.PermissionHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Holds subscriptions that must stop when this Activity is destroyed, including the logout
     * listener added in onCreate.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected PermissionHelper permissionHelper;
    protected Activity activity;
    private DialogProxy dialogProxy;
    private PermissionsCallbacks permissionsCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Denied permissions show an info dialog. A permanent "never ask again" shows a dialog
        // offering the app settings screen. Success calls the onPermissionRationale hook, which
        // does nothing by default.
        permissionHelper = new PermissionHelper(this);
        permissionHelper.onDenied(this::onPermissionDenied).onNeverAskAgain(this::onPermissionDeniedWithSettings);
        permissionHelper.onSuccess(this::onPermissionRationale);

        // 恢复数据，把存入Bundle中的数据取出
        Icepick.restoreInstanceState(this, savedInstanceState);

        // From API 23 on, the primary dark colour is paired with a light status bar (dark icons).
        // Older versions only get a dark gray bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
            StatusBarCompat.setLightStatusBar(this, true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.dark_gray));
        }
        activity = this;
        dialogProxy = new DialogProxy(this);

        ViewUtils.init(CarRentalApp.getInstance());

        PushUtil.onActivityCreate(this);

        // The subscription is added to disposables so the listener is dropped in onDestroy and
        // never finishes an Activity that is already gone.
        addDisposable(RxBus.getDefault().toObservable(EvtLogout.class).subscribe(this::onLogout));
    }

    /**
     * LoginActivity and MainActivity stay open on logout, and every other subclass finishes
     * itself.
     */
    private void onLogout(EvtLogout evtLogout) throws Exception {
        if (activity instanceof LoginActivity) {
            return;
        } else if (this.activity instanceof MainActivity){
            return;
        }
        finish();
    }

    /**
     * Subclass hook for teardown. It runs after super.onDestroy and before subscriptions are
     * cleared.
     */
    protected void onPreDestroy() {
    }

    protected DialogProxy getDialogProxy() {
        return dialogProxy;
    }

    protected void onPermissionRationale() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save instance state in your parent android.app.Activity
        Icepick.saveInstanceState(this, outState);
    }

    public AppComponent getAppComponent() {
        return CarRentalApp.getInstance().getAppComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onPreDestroy();
        disposables.clear();
    }

    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results go to both ZPermissions and permissionHelper, so requests made through either
        // library get their callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ZPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true return means ZPermissions consumed the result, so neither the overlay check nor
        // super sees it.
        if(ZPermissions.onActivityResult(requestCode, resultCode, data, this)) {
            return;
        }

        // The settings screen's result code is ignored, and canDrawOverlays is read again instead.
        // This branch returns without calling super, so fragments do not see this request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 悬浮窗权限设置页返回
            if (requestCode == 107) {
                if (Settings.canDrawOverlays(this)) {
                    if (permissionsCallbacks != null) {
                        permissionsCallbacks.onPermissionsGranted(0, null);
                    }
                } else {
                    if (permissionsCallbacks != null) {
                        permissionsCallbacks.onPermissionsDenied(0, null);
                    }
                }
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the custom fonts apply to every view inflated
        // in subclasses.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void onPermissionDenied() {
        getDialogProxy().alertBuilder().setTitle("权限拒绝").setMessage("你拒绝了相关权限")
                .setPositiveButton(android.R.string.ok, null).show();
    }

    protected void onPermissionDeniedWithSettings() {
        // OK dismisses the dialog and opens this app's system settings page, where the denied
        // permission can be turned on. Cancel only closes it.
        getDialogProxy().alertBuilder().setTitle("权限拒绝").setMessage("你拒绝了相关权限，你可以在设置里打开。")
                .setPositiveButton(android.R.string.ok, this::onPermissionDialogOk).setNegativeButton(R.string.cancel, null).show();
    }

    private void onPermissionDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        permissionHelper.startApplicationSettingsActivity();
    }
}
