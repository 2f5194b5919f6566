// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

/**
 * A screen (activity or fragment) driven by a presenter. P is left unbounded so that raw
 * subclasses may declare {@code Object newP()}.
 */
public interface IView<P> {

    /** Layout inflated for this screen; 0 or less means none. */
    int getLayoutId();

    /** Called once the layout is in place and the views are bound. */
    void initData(Bundle savedInstanceState);

    /** Creates this screen's presenter, or returns null for none. */
    P newP();
}
