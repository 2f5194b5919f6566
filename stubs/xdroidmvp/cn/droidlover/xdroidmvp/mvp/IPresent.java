// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

/**
 * A presenter attached to one view at a time.
 */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();

    boolean hasV();
}
