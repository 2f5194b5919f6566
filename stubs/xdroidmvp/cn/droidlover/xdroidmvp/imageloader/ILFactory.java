// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Gives the app's image loader, backed by Glide.
 */
public class ILFactory {

    private static final ILoader LOADER = new GlideLoader();

    private ILFactory() {
    }

    public static ILoader getLoader() {
        return LOADER;
    }

    private static final class GlideLoader implements ILoader {

        @Override
        public void loadResource(ImageView target, int resId, Options options) {
            // Glide.with(View) follows the view's fragment or activity lifecycle.
            Glide.with(target).load(resId).into(target);
        }
    }
}
