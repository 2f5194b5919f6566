// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls,
// on android.media.ThumbnailUtils.
package io.vov.vitamio;

import android.content.Context;
import android.graphics.Bitmap;

/** A frame of a video as a picture. */
public class ThumbnailUtils {

    public static Bitmap createVideoThumbnail(Context context, String path, int kind) {
        try {
            return android.media.ThumbnailUtils.createVideoThumbnail(path, kind);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
