package com.brimevex.common.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * One screen's dialogs: a progress HUD, at most one at a time, and alert dialogs.
 */
public class DialogProxy {
    private final Activity activity;
    private KProgressHUD progressHUD;

    public DialogProxy(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a progress HUD without a label, replacing one already shown.
     */
    public KProgressHUD showProgress() {
        return setMessage(null).show();
    }

    /**
     * Prepares a progress HUD with the message; the caller shows it.
     */
    public KProgressHUD setMessage(String message) {
        hideProgress();
        progressHUD = KProgressHUD.create(activity).setLabel(message);
        return progressHUD;
    }

    public void hideProgress() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        progressHUD = null;
    }

    public AlertDialog.Builder alertBuilder() {
        return new AlertDialog.Builder(activity);
    }
}
