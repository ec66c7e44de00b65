/*
 * Stand-in for the host banking library's CacheCleaner: deletes the files in the app's cache
 * directory.
 */
package com.banking.bankinglibrary.utils;

import java.io.File;

public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clearCache() {
        delete(Utils.getAppContext().getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
