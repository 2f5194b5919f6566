// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls,
// on android.widget.VideoView.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

/** Plays a video from a path or address. */
public class VideoView extends android.widget.VideoView {

    public static final int VIDEO_LAYOUT_ORIGIN = 0;
    public static final int VIDEO_LAYOUT_SCALE = 1;
    public static final int VIDEO_LAYOUT_STRETCH = 2;
    public static final int VIDEO_LAYOUT_ZOOM = 3;

    private int mVideoLayout = VIDEO_LAYOUT_SCALE;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(MediaController controller) {
        super.setMediaController(controller);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(new MediaPlayer(mp)));
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        super.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(new MediaPlayer(mp)));
    }

    /** The framework view always scales to fit; the layout asked for is kept. */
    public void setVideoLayout(int layout, float aspectRatio) {
        mVideoLayout = layout;
        requestLayout();
    }

    public int getVideoLayout() {
        return mVideoLayout;
    }
}
