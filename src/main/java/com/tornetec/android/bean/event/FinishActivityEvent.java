/*
 * Event for the xdroidmvp bus that carries a raw Class value, which can be replaced after
 * construction and may be null.
 */
package com.tornetec.android.bean.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class FinishActivityEvent implements IBus.IEvent {
    private Class mTargetClass;
    public FinishActivityEvent(Class targetClass) {
        mTargetClass = targetClass;
    }

    public Class getTargetClass() {
        return mTargetClass;
    }

    public void setTargetClass(Class targetClass) {
        mTargetClass = targetClass;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
