// Stand-in for KProgressHUD (com.kaopiz.kprogresshud), not served here: a progress dialog with a label and timed result texts.
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A non-cancellable dialog: spinner (or result mark) above an optional label. */
public class KProgressHUD {
    /** How long a result text stays before the HUD closes. */
    private static final long RESULT_DELAY_MS = 1000;

    private final Context context;
    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView mark;
    private final TextView label;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoClose = this::dismiss;
    private Runnable onClosed;

    private KProgressHUD(Context context) {
        this.context = context;
        int pad = dp(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(dp(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 10));
        box.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        box.addView(progressBar);

        mark = new TextView(context);
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mark.setVisibility(View.GONE);
        box.addView(mark);

        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, dp(context, 8), 0, 0);
        label.setVisibility(View.GONE);
        box.addView(label);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnDismissListener(d -> onClose());
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Text under the spinner; null or empty hides it. */
    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Shows the HUD unless its activity is already finishing (no window to attach to). */
    public KProgressHUD show() {
        boolean finishing = context instanceof Activity && ((Activity) context).isFinishing();
        if (!dialog.isShowing() && !finishing) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Closes the HUD; the close callback runs once, also when the HUD was not showing. */
    public void dismiss() {
        handler.removeCallbacks(autoClose);
        if (dialog.isShowing()) {
            dialog.dismiss(); // the dismiss listener runs onClose
        } else {
            onClose();
        }
    }

    /** Sets the callback run once when the HUD next closes. */
    public void setOnClosed(Runnable onClosed) {
        this.onClosed = onClosed;
    }

    /** Shows a success text, then closes after a short delay. */
    public void showSuccess(String text) {
        showResult("\u2713", text);
    }

    /** Shows an error text, then closes after a short delay. */
    public void showError(String text) {
        showResult("\u2715", text);
    }

    private void showResult(String symbol, String text) {
        progressBar.setVisibility(View.GONE);
        mark.setText(symbol);
        mark.setVisibility(View.VISIBLE);
        setLabel(text);
        show();
        handler.removeCallbacks(autoClose);
        handler.postDelayed(autoClose, RESULT_DELAY_MS);
    }

    // Back to the spinner for a later show(), then the one-shot callback.
    private void onClose() {
        progressBar.setVisibility(View.VISIBLE);
        mark.setVisibility(View.GONE);
        Runnable callback = onClosed;
        onClosed = null;
        if (callback != null) {
            callback.run();
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
