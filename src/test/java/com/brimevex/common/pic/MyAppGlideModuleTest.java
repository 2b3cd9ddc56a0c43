/*
 * Checks that an image fetched from a local BackendServer lands as a disk-cache file in
 * StorageTools.getTempDir(), and that GlideRoundTransform's equality and cache key both depend on
 * its radius.
 */
package com.brimevex.common.pic;

import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.common.utils.StorageTools;
import com.bumptech.glide.Glide;

import backend.BackendServer;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Glide runs with the app's module: images it loads are cached on disk in the app's temp dir. Round
 * transforms of different radii are told apart.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppGlideModuleTest {

    @Test
    public void aLoadedImageIsCachedInTheAppsTempDir() {
        BackendServer backend = BackendServer.start();
        try {
            CarRentalApp app = CarRentalApp.getInstance();
            // submit() starts the load with no view attached; the file on disk is the only result
            // checked.
            Glide.with(app).load(backend.baseUrl() + "files/news/cover.png").submit();
            File tempDir = new File(StorageTools.getTempDir());
            // Glide's disk cache names each stored entry after its key with the suffix .0, so such
            // a file means the image was written.
            waitUntil(() -> tempDir.list((dir, name) -> name.endsWith(".0")).length > 0);
        } finally {
            // Stopped even when the wait times out.
            backend.stop();
        }
    }

    @Test
    public void roundTransformsOfDifferentRadiiAreToldApart() throws Exception {
        GlideRoundTransform small = new GlideRoundTransform(4);
        GlideRoundTransform large = new GlideRoundTransform(12);
        MessageDigest smallKey = MessageDigest.getInstance("SHA-256");
        MessageDigest largeKey = MessageDigest.getInstance("SHA-256");
        small.updateDiskCacheKey(smallKey);
        large.updateDiskCacheKey(largeKey);

        assertEquals(small, new GlideRoundTransform(4));
        assertNotEquals(small, large);
        // Differing digests mean images rounded at 4 and at 12 are stored under different cache
        // keys.
        assertFalse(Arrays.equals(smallKey.digest(), largeKey.digest()));
    }
}
