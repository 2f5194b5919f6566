// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Error-level logging to android.util.Log under the tag "XLog".
 */
public class XLog {

    public static final String TAG = "XLog";

    private XLog() {
    }

    /**
     * Logs msg. With args, a msg holding format specifiers is formatted with them
     * ({@link String#format}); otherwise the args are appended, separated by spaces, so a call
     * such as {@code e("SHAN", "login ok")} logs both parts.
     */
    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    static String format(String msg, Object... args) {
        String text = String.valueOf(msg);
        if (args == null || args.length == 0) {
            return text;
        }
        if (text.indexOf('%') >= 0) {
            try {
                return String.format(text, args);
            } catch (IllegalFormatException ignored) {
                // not a format string after all: fall through and append
            }
        }
        StringBuilder sb = new StringBuilder(text);
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }
}
