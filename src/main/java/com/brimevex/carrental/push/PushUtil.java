package com.brimevex.carrental.push;

import android.app.Activity;
import android.content.Context;

import pushservice.PushClient;

/**
 * Push for the signed-in user: the user's id is the device's alias, so pushes reach their phone.
 */
public class PushUtil {

    public static void setAlias(Context context, String userId) {
        PushClient.setAlias(context, userId);
    }

    public static void deleteAlias(Context context, String userId) {
        PushClient.deleteAlias(context, userId);
    }

    public static void startPush(Context context) {
        PushClient.start(context);
    }

    public static void stopPush(Context context) {
        PushClient.stop(context);
    }

    /**
     * Tells the push service the app was opened, which it counts for its statistics.
     */
    public static void onActivityCreate(Activity activity) {
        PushClient.onAppStart(activity);
    }
}
