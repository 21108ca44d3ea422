/*
 * Empties the internal and external cache folders through the shared INSTANCE, keeping the folders
 * themselves; each folder is walked depth-first, deleting its files and then each subfolder once
 * emptied.
 */
package app.cache;

import android.content.Context;

import com.abeanman.fk.app.BaseApplication;

import java.io.File;

/**
 * The app's cache files (internal and external cache folders), emptied on logout.
 */
public class CacheManager {

    public static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clearCache() {
        Context context = BaseApplication.getContext();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static void deleteContents(File dir) {
        // getExternalCacheDir can return null when external storage is unavailable.
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Recursing first empties the subfolder, since File.delete fails on a non-empty
            // directory.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
