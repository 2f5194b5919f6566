// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls,
// wrapping android.media.MediaPlayer.
package io.vov.vitamio;

import android.media.PlaybackParams;

/** The player behind a VideoView. */
public class MediaPlayer {

    private final android.media.MediaPlayer mPlayer;

    public MediaPlayer(android.media.MediaPlayer player) {
        mPlayer = player;
    }

    public void setPlaybackSpeed(float speed) {
        if (mPlayer != null) {
            mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }
}
