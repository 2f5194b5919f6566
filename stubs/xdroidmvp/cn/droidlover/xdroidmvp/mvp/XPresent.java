// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

import java.lang.ref.WeakReference;

/**
 * Base presenter. The view is held weakly so a presenter outliving its screen does not keep it.
 */
public class XPresent<V extends IView> implements IPresent<V> {

    private WeakReference<V> v;

    @Override
    public void attachV(V view) {
        v = new WeakReference<V>(view);
    }

    @Override
    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    @Override
    public boolean hasV() {
        return v != null && v.get() != null;
    }

    /**
     * The attached view, or null once it has been detached or collected (see {@link #hasV()}).
     */
    protected V getV() {
        return v == null ? null : v.get();
    }
}
