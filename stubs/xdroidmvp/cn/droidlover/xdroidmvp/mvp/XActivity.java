// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base activity: sets the layout from getLayoutId(), binds Butter Knife, then runs initData.
 * bindToLifecycle() comes from RxAppCompatActivity.
 */
public abstract class XActivity<P extends IPresent> extends RxAppCompatActivity implements IView<P> {

    /** This activity, for helpers that take an Activity. */
    protected Activity context;

    private P p;
    private VDelegate vDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            // Not unbound in onDestroy: subclasses still use their views after super.onDestroy().
            ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    /** The presenter, created by newP() and attached to this view on first use. */
    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    public VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegate.create(this);
        }
        return vDelegate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
        p = null;
    }
}
