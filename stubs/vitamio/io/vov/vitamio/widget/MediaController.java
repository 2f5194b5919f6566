// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls,
// on android.widget.MediaController.
package io.vov.vitamio.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Play controls shown over the video's frame. */
public class MediaController extends android.widget.MediaController {

    public MediaController(Context context, boolean useFastForward, FrameLayout anchor) {
        super(context, useFastForward);
        setAnchorView(anchor);
    }

    /** The framework controller has no full-screen icon; the state is not shown. */
    public void setFullScreenIconState(boolean fullScreen) {
    }
}
