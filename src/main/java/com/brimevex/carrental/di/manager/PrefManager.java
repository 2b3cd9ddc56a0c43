package com.brimevex.carrental.di.manager;

import android.content.Context;

import com.brimevex.carrental.R;
import com.brimevex.carrental.di.cm.ForApplication;
import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's settings, kept in Prefser.
 */
@Singleton
public class PrefManager {
    private final Prefser prefser;
    private final Context context;

    @Inject
    public PrefManager(Prefser prefser, @ForApplication Context context) {
        this.prefser = prefser;
        this.context = context;
    }

    /**
     * The backend's address; the string resource gives the default.
     */
    public String getBaseUrl() {
        return prefser.get("base_url", String.class, context.getString(R.string.base_url));
    }

    public void setBaseUrl(String baseUrl) {
        prefser.put("base_url", baseUrl);
    }

    /**
     * Whether request bodies are sent gzip-compressed. Off unless set.
     */
    public boolean isGzipEnabled() {
        return prefser.get("gzip", Boolean.class, false);
    }

    public void setGzipEnabled(boolean enabled) {
        prefser.put("gzip", enabled);
    }
}
