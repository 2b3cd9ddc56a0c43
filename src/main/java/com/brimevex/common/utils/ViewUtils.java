package com.brimevex.common.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ViewUtils {

    /**
     * Initialises utilcode with the application; calling it again is harmless.
     */
    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }
}
