package com.brimevex.common;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A file cache under the app's cache dir, one instance per directory.
 */
public class ACache {
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static synchronized ACache a(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            dir.mkdirs();
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }
}
