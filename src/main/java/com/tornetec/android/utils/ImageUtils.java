package com.tornetec.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image loading (through Glide) and saving.
 */
public class ImageUtils {

    /** An avatar, cropped to a circle. An empty address leaves the view as it is. */
    public static void LoadUserPic(ImageView iv, String url) {
        if (iv == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(iv.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /** A picture as it is. An empty address leaves the view as it is. */
    public static void LoadNormalImg(ImageView iv, String url) {
        if (iv == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    /** What the view draws now, as a bitmap. */
    public static Bitmap getViewBitmap(View v) {
        int w = Math.max(1, v.getWidth());
        int h = Math.max(1, v.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as dirPath/fileName.png; returns whether it was written. */
    public static boolean savePhotoToSDCard(Bitmap bmp, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName + ".png"))) {
            return bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
