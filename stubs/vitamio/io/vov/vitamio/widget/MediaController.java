// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls,
// on android.widget.MediaController.
package io.vov.vitamio.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Play controls shown over the video's frame. */
public class MediaController extends android.widget.MediaController {

    private final FrameLayout mAnchor;
    private boolean mFullScreen;

    public MediaController(Context context, boolean useFastForward, FrameLayout anchor) {
        super(context, useFastForward);
        mAnchor = anchor;
    }

    public FrameLayout getAnchor() {
        return mAnchor;
    }

    public void setFullScreenIconState(boolean fullScreen) {
        mFullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }
}
