// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds an explicit intent from an activity and starts it:
 * {@code Router.newIntent(a).to(X.class).putString(k, v).launch()}. The values are intent extras,
 * read back with getIntent().getExtras() / get*Extra().
 */
public class Router {

    private final Activity from;
    private final Bundle extras = new Bundle();
    private Class<?> to;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Router putDouble(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /**
     * Starts the target activity.
     *
     * @throws IllegalStateException when no source activity or no target was given
     */
    public void launch() {
        if (from == null) {
            throw new IllegalStateException("Router: no activity to launch from");
        }
        if (to == null) {
            throw new IllegalStateException("Router: no target activity, call to() first");
        }
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        from.startActivity(intent);
    }
}
