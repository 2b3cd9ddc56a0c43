/*
 * Configures Glide's caches at startup. The memory cache and the bitmap pool are each sized at 1.2
 * times what Glide's calculator chooses for the device, and the disk cache is placed in the app's
 * temp directory. No extra components are registered.
 */
package com.brimevex.common.pic;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.brimevex.common.utils.StorageTools;

/**
 * 描述: Glide 缓存配置Module
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for other Glide modules, so only this
        // module's options apply.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();

        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();   // 内存缓存大小
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();    // Bitmap池大小

        // 内存
        double memoryCacheSize = defaultMemoryCacheSize * 1.2;
        // The cast truncates the product; e.g. a default of 50,000,000 bytes becomes 60,000,000.
        builder.setMemoryCache(new LruResourceCache((int) memoryCacheSize));

        double bitmapPoolSize = defaultBitmapPoolSize * 1.2;
        builder.setBitmapPool(new LruBitmapPool((int) bitmapPoolSize));

        // 应用缓存目录以及应用缓存大小
        String cacheDirectoryPath = StorageTools.getTempDir();
        // 104857600 bytes is 100 MiB (100 × 1024 × 1024). getTempDir may throw a RuntimeException
        // if the app folder cannot be created, and that would abort this setup.
        builder.setDiskCache(new DiskLruCacheFactory(cacheDirectoryPath, 104857600));
    }
}
