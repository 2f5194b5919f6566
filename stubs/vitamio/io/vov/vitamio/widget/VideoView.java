// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls,
// on android.widget.VideoView (held inside, so the Vitamio listener types stay distinct).
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import io.vov.vitamio.MediaPlayer;

/** Plays a video from a path or address. */
public class VideoView extends FrameLayout {

    public static final int VIDEO_LAYOUT_ORIGIN = 0;
    public static final int VIDEO_LAYOUT_SCALE = 1;
    public static final int VIDEO_LAYOUT_STRETCH = 2;
    public static final int VIDEO_LAYOUT_ZOOM = 3;

    private final android.widget.VideoView mVideo;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideo = new android.widget.VideoView(context);
        addView(mVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        mVideo.setVideoPath(path);
    }

    public void setMediaController(MediaController controller) {
        mVideo.setMediaController(controller);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mVideo.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(new MediaPlayer(mp)));
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mVideo.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(new MediaPlayer(mp)));
    }

    public void start() {
        mVideo.start();
    }

    public void stopPlayback() {
        mVideo.stopPlayback();
    }

    /** The framework view always scales the video to fit, whatever layout is asked for. */
    public void setVideoLayout(int layout, float aspectRatio) {
        requestLayout();
    }
}
