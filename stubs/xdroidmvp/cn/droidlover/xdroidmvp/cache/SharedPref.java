// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value store on one private SharedPreferences file.
 */
public class SharedPref {

    private static final String FILE_NAME = "xdroid_shared_pref";

    private static volatile SharedPref instance;

    private final SharedPreferences prefs;

    private SharedPref(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPref.class) {
                if (instance == null) {
                    instance = new SharedPref(context);
                }
            }
        }
        return instance;
    }

    /** Stores value under key (written to disk in the background). */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The value stored under key, or defValue when there is none. */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
