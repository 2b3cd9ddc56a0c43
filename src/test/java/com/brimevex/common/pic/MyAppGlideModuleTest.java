package com.brimevex.common.pic;

import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.common.utils.StorageTools;
import com.bumptech.glide.Glide;

import backend.BackendServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Glide runs with the app's module: images it loads are cached on disk in the app's temp dir.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppGlideModuleTest {

    @Test
    public void aLoadedImageIsCachedInTheAppsTempDir() {
        BackendServer backend = BackendServer.start();
        try {
            CarRentalApp app = CarRentalApp.getInstance();
            Glide.with(app).load(backend.baseUrl() + "files/news/cover.png").submit();
            File tempDir = new File(StorageTools.getTempDir());
            waitUntil(() -> tempDir.list((dir, name) -> name.endsWith(".0")).length > 0);
        } finally {
            backend.stop();
        }
    }
}
