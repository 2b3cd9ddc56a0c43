/*
 * Adjusts the status bar across API levels. On Lollipop and above it sets the window's status bar
 * colour and the decor view's system UI visibility flags directly. On KitKat it works through
 * window translucency flags and recolours an existing status-bar-height view at the top of the
 * content. setLightStatusBar toggles dark status bar icons on Marshmallow and above.
 * getStatusBarHeight reads the platform dimension that setStatusBarColor uses to recognise that
 * view.
 */
package com.brimevex.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public class StatusBarCompat {
    /**
     * Black with a low alpha of 0x20, used on KitKat when the caller passes -1.
     */
    private static final int translucentColor = Color.parseColor("#20000000");

    /**
     * 改变状态栏颜色，传入 -1 表示使用默认颜色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // -1 means keep the current colour. Because -1 is also opaque white (0xFFFFFFFF) as an
            // ARGB int, passing white leaves the colour unchanged.
            if (statusColor != -1) {
                Window window = activity.getWindow();
                window.setStatusBarColor(statusColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int color = translucentColor;
            //app根布局
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            if (statusColor != -1) {
                color = statusColor;
            }
            // Only the first child of the content view is checked. It counts as the status bar
            // view when its measured height equals getStatusBarHeight.
            View statusBarView = contentView.getChildAt(0);
            //已有状态栏高度的视图时只改变其颜色
            if (statusBarView != null && statusBarView.getMeasuredHeight() == getStatusBarHeight(activity)) {
                statusBarView.setBackgroundColor(color);
                // getMeasuredHeight is 0 before the first layout pass, so a call made before
                // layout finds no match and changes nothing.
                return;
            }
        }
    }

    /**
     * 改变 Android 6.0以上系统的状态栏字体颜色(颜色加深)
     */
    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            if (lightStatusBar) {
                // OR sets and AND-NOT clears only the light-status-bar bit, so the other
                // visibility flags are kept.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * 设置状态栏全透明
     */
    public static void setTranslucentStatusBar(Activity activity, boolean isTranslucent) {
        setStatusBarLayout(activity, isTranslucent, false);
    }

    /**
     * 设置状态栏布局位置
     */
    public static void setStatusBarLayout(Activity activity, boolean isTranslucent, boolean underNavigationBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上系统状态栏透明
            View decorView = activity.getWindow().getDecorView();
            // Starts from the current flags so bits not handled here survive the update.
            int option = decorView.getSystemUiVisibility();
            if (isTranslucent) {
                // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE
                // keeps the insets constant as the bars show and hide.
                option = option | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                if (underNavigationBar) {
                    //将内容区域拓展到导航栏之下
                    option = option | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                }
            } else {
                // When underNavigationBar is false, the HIDE_NAVIGATION bit is left as it was,
                // even on clear.
                option = option & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                if (underNavigationBar) {
                    option = option & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                }
            }
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4 ~ 5.0 系统状态栏透明
            Window window = activity.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            if (isTranslucent) {
                // FLAG_TRANSLUCENT_STATUS makes the KitKat status bar translucent and lets content
                // extend under it.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                if (underNavigationBar) {
                    localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | localLayoutParams.flags);
                }
            } else {
                // Each clear removes only its own flag from the attributes, so other window flags
                // are kept.
                localLayoutParams.flags = (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS & localLayoutParams.flags);
                if (underNavigationBar) {
                    localLayoutParams.flags = (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION & localLayoutParams.flags);
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // stays 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
