package com.tornetec.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a picture smaller for upload: scaled down to at most MAX_SIDE pixels a side and written as
 * a JPEG in the app's cache.
 */
public class CompressHelper {

    private static final int MAX_SIDE = 720;
    private static final int QUALITY = 80;

    private final Context context;

    private CompressHelper(Context context) {
        this.context = context;
    }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context.getApplicationContext());
    }

    public File compressToFile(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        String name = file.getName().replaceAll("\\.[^.]*$", "");
        File out = new File(context.getCacheDir(), name + "_compressed.jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        }
        return out;
    }
}
