// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

/**
 * Loads images into views.
 */
public interface ILoader {

    /** Shows the drawable resource resId in target. options may be null. */
    void loadResource(ImageView target, int resId, Options options);

    /** Per-call load options. The app passes none, so there are none to set yet. */
    class Options {
    }
}
