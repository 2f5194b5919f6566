// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.net;

import java.io.IOException;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.VDelegate;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for one request: each value goes to onSuccess. A failure is always logged; when the
 * subscriber was built with a view and showError, it is also shown to the user as a short toast.
 */
public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    /** Shown for any network failure (no connection, timeout, broken stream...). */
    static final String NETWORK_ERROR = "网络不给力,请检查网络";

    private final IView view;
    private final boolean showError;

    /** Failures are only logged. */
    public ApiSubscriber() {
        this(null, false);
    }

    /**
     * @param view      the activity or fragment that shows the error toast
     * @param showError whether failures are shown to the user
     */
    public ApiSubscriber(IView view, boolean showError) {
        this.view = view;
        this.showError = showError;
    }

    public abstract void onSuccess(T data);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        XLog.e("request failed: %s", String.valueOf(e));
        if (view == null || !showError) {
            return;
        }
        String msg = e instanceof IOException ? NETWORK_ERROR : e.getMessage();
        VDelegate delegate = delegateOf(view);
        if (delegate != null) {
            delegate.toastShort(msg);
        }
    }

    @Override
    public void onComplete() {
    }

    private static VDelegate delegateOf(IView view) {
        if (view instanceof XActivity) {
            return ((XActivity) view).getvDelegate();
        }
        if (view instanceof XFragment) {
            return ((XFragment) view).getvDelegate();
        }
        return null;
    }
}
