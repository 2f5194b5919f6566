// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls,
// on the Android framework's own media player.
package io.vov.vitamio;

import android.app.Activity;

/** The framework player needs no native libraries, so the check always passes. */
public class LibsChecker {

    public static boolean checkVitamioLibs(Activity activity) {
        return Vitamio.isInitialized(activity);
    }
}
