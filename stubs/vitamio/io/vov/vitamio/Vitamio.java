// Replacement for the unserved Vitamio player library (io.vov.vitamio): only the members this app calls.
package io.vov.vitamio;

import android.content.Context;

/** The framework player is always ready. */
public class Vitamio {

    public static boolean isInitialized(Context context) {
        return true;
    }
}
