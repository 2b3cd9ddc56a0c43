/*
 * Resolves and creates the app's directories. An app folder on the external storage root holds
 * Download and .tmp subfolders, while error and xlog folders sit under the app's own files
 * directory. The external root and the app folder path are cached in statics, and paths are
 * created on demand through ensureDirExists before they are returned. getAppDir throws when the
 * app folder cannot be created after two attempts.
 */
package com.brimevex.common.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.brimevex.carrental.CarRentalApp;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class StorageTools {

    /**
     * Set only after a successful build, and re-checked on each call so a deleted folder is
     * recreated.
     */
    private static String cachedAppDir;

    private static String cachedRoot;

    /**
     * Synchronized so concurrent first calls read the storage root only once.
     */
    private static synchronized String getExternalRoot() {
        if (cachedRoot == null) {
            cachedRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return cachedRoot;
    }

    private static String buildAppDir(String root, String dirName) {
        if (root == null) return null;
        String appDir = root + File.separator + dirName;

        // A failed mkdirs is tried a second time before giving up with a RuntimeException.
        if (!ensureDirExists(appDir)) {
            // 创建失败时再重试一次
            if (!ensureDirExists(appDir)) {
                throw new RuntimeException("no write sd card permission");
            }
        }

        return appDir;
    }

    public static String getAppDir() {
        // ensureDirExists recreates the cached folder if it was removed; if that fails, the path
        // is rebuilt from the root.
        if (cachedAppDir != null && ensureDirExists(cachedAppDir)) {
            return cachedAppDir;
        }

        String root = getExternalRoot();
        String appDir = buildAppDir(root, getAppFolderName());
        if (appDir != null) {
            cachedAppDir = appDir;
        }

        return appDir;
    }

    /**
     * Returns true when the path already exists, even as a plain file; otherwise returns the
     * result of mkdirs.
     */
    private static synchronized boolean ensureDirExists(String dirPath) {
        File f = new File(dirPath);
        if (!f.exists()) {
            return f.mkdirs();
        }
        return true;
    }

    public static String getDownloadDir() {
        String appDir = getAppDir();
        String downloadDir = appDir + File.separator + "Download";
        // Returns null when Download cannot be created, whereas getTempDir returns its path either
        // way.
        return ensureDirExists(downloadDir) ? downloadDir : null;
    }

    public static String getTempDir() {
        String appDir = getAppDir();
        String tempDir = appDir + File.separator + ".tmp";
        ensureDirExists(tempDir);
        return tempDir;
    }

    /**
     * 获取捕获异常的目录
     */
    public static String getErrorDir() {
        // Prefers app-specific external storage and falls back to the internal files directory.
        File fileDir = CarRentalApp.getInstance().getExternalFilesDir(null);
        if (fileDir == null) {
            fileDir = CarRentalApp.getInstance().getFilesDir();
        }
        if (fileDir == null) {
            // With neither directory available, the bare relative name "error" is returned and
            // nothing is created.
            return "error";
        }
        String errorDir = fileDir.getAbsolutePath() + File.separator + "error";
        ensureDirExists(errorDir);
        return errorDir;
    }

    public static String getXlogDir() {
        File fileDir = CarRentalApp.getInstance().getExternalFilesDir(null);
        if (fileDir == null) {
            fileDir = CarRentalApp.getInstance().getFilesDir();
        }
        if (fileDir == null) {
            return "xlog";
        }
        String xlogDir = fileDir.getAbsolutePath() + File.separator + "xlog";
        ensureDirExists(xlogDir);
        return xlogDir;
    }

    public static void deleteFilesContaining(String oss, @NotNull String... filePathes) {
        // Returns early on a null or empty marker, because every path contains the empty string
        // and all would be deleted.
        if (oss == null || TextUtils.isEmpty(oss)) return;
        for (String filePath : filePathes) {
            // Deletes only non-empty paths that contain oss as a substring.
            if (!TextUtils.isEmpty(filePath) && filePath.contains(oss)) {
                FileUtils.delete(filePath);
            }
        }
    }

    private static String getAppFolderName() {
        return "CarSqm";
    }

}
