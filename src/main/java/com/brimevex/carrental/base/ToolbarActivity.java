/*
 * Activity base for screens with a toolbar. Overriding setContentView makes sure the toolbar,
 * title views and optional form-input validator are set up right after the layout is inflated.
 * Subclasses steer the setup by overriding hasHomeAsUp, usesElevation and usesInputs, which are
 * read during that call. The back arrow and the home menu item both close the screen by default.
 */
package com.brimevex.carrental.base;

import android.animation.AnimatorInflater;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.google.android.material.appbar.AppBarLayout;
import com.brimevex.carrental.R;
import com.brimevex.common.utils.DisplayUtils;
import com.brimevex.common.widget.EditTextMessageDisplay;

public class ToolbarActivity extends BaseActivity {
    protected Toolbar toolbar;
    public TextView toolbarTitle;
    public TextView rightText;
    protected AppBarLayout appBarLayout;
    protected AndroidNextInputs inputs;

    /**
     * Only ever assigned here, so every screen keeps the default false.
     */
    protected boolean customTitle = false;

    @Override
    public void setContentView(@LayoutRes int res) {
        super.setContentView(res);
        // The toolbar set-up needs the inflated views, so it must follow super.setContentView.
        initToolbar();

        if (usesInputs()) {
            initInputs();
        }
    }

    protected void initToolbar() {
        appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.setBackgroundColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        rightText = findViewById(R.id.right_text);
        // The layout must provide appbar_layout and toolbar; toolbar_title and right_text are
        // looked up but may be missing.
        if(null == toolbar || null == appBarLayout) {
            throw new IllegalStateException("The subclass of ToolbarActivity must contain a toolbar.");
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(null != toolbarTitle && null != actionBar) {
            // 设置标题显示位置为自定义模式
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // With home-as-up, a navigation tap calls onNavigateBack, which subclasses can override.
        // Without it, the title fills the toolbar at 18sp and is left-aligned with 16dp of
        // padding; this branch needs toolbar_title in the layout.
        if(this.hasHomeAsUp()) {
            if(null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationOnClickListener(this::onNavigationClick);
            }
        } else {
            toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            toolbarTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            toolbarTitle.setPadding(DisplayUtils.dpToPx(this, 16), 0, 0, 0);
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,
                    Toolbar.LayoutParams.MATCH_PARENT);
            toolbarTitle.setLayoutParams(lp);
        }

        // State list animators exist only from API 21. Setting null removes the app bar's default
        // elevation animation, so it stays flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (usesElevation()) {
                appBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(this, R.animator.appbar_elevation));
            } else {
                appBarLayout.setStateListAnimator(null);
            }
        }
    }

    private void onNavigationClick(View view) {
        onNavigateBack();
    }

    protected void onNavigateBack() {
        finish();
    }

    protected void setToolbarTitle(String title) {
        // Quietly ignores the call when the layout has no toolbar_title view.
        if (toolbarTitle == null) {
            return;
        }
        toolbarTitle.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes through onBackPressed, whereas a toolbar navigation click goes
        // through onNavigateBack.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The validator exists only when usesInputs returned true, hence the null check.
        if (null != inputs) {
            inputs.clear();
            inputs = null;
        }
    }

    private void initInputs() {
        inputs = new AndroidNextInputs().setMessageDisplay(new EditTextMessageDisplay());
    }

    /**
     * These hooks are read inside setContentView, so an override must give its answer before the
     * layout is set and not depend on later state.
     */
    public boolean hasHomeAsUp() {
        return false;
    }
    public boolean usesElevation() {
        return false;
    }
    public boolean usesInputs() {
        return false;
    }
}
