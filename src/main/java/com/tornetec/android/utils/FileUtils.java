package com.tornetec.android.utils;

import android.content.Context;
import android.net.Uri;

import com.tornetec.android.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app: pictures taken for the avatar and copies of picked pictures.
 */
public class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** A new file for a camera picture in the app's pictures folder (shared through the FileProvider). */
    public static File createImageFile() {
        File dir = new File(App.getInstance().getExternalFilesDir(null), "Pictures");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** Copies the content at uri into a file of the app's cache. */
    public static File getTempFile(Context context, Uri uri) throws IOException {
        String name = uri.getLastPathSegment() == null ? "picture" : new File(uri.getLastPathSegment()).getName();
        File file = new File(context.getCacheDir(), "tmp_" + System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
