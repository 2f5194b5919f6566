// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.event;

import io.reactivex.Flowable;

/**
 * An app-wide event bus.
 */
public interface IBus {

    /** Sends event to every current subscriber of its class. */
    void post(IEvent event);

    /** Events of the given class (or a subclass) posted from now on. */
    <T extends IEvent> Flowable<T> toFlowable(Class<T> eventType);

    interface IEvent {
        int getTag();
    }
}
