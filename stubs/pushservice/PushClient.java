// Stand-in for the push service's client SDK (an outside service that cannot be had here): it
// only logs what a real client would send to the push service.
package pushservice;

import android.content.Context;
import android.util.Log;

public class PushClient {
    private static final String TAG = "PushClient";

    public static void setAlias(Context context, String alias) {
        Log.i(TAG, "alias set: " + alias);
    }

    public static void deleteAlias(Context context, String alias) {
        Log.i(TAG, "alias deleted: " + alias);
    }

    public static void start(Context context) {
        Log.i(TAG, "push started");
    }

    public static void stop(Context context) {
        Log.i(TAG, "push stopped");
    }

    public static void onAppStart(Context context) {
        Log.i(TAG, "app started: " + context.getClass().getSimpleName());
    }
}
