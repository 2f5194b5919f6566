// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Small UI helper owned by each XActivity/XFragment. Toasts may be asked for from any thread; they
 * are shown on the main thread with the application context, so a closing screen does not leak.
 */
public class VDelegate {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    private VDelegate(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static VDelegate create(Context context) {
        return new VDelegate(context);
    }

    /** Shows msg as a short toast; an empty message shows nothing. */
    public void toastShort(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
