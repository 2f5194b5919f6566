package com.tornetec.android.utils;

import java.io.File;

/** File helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Whether a file exists at the path. */
    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }
}
