// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Holds the app's one bus, built on an RxJava 2 PublishProcessor: no replay, so a subscriber sees
 * only events posted after it subscribed.
 */
public class BusProvider {

    private static final IBus BUS = new RxBus();

    private BusProvider() {
    }

    public static IBus getBus() {
        return BUS;
    }

    private static final class RxBus implements IBus {

        private final FlowableProcessor<IEvent> processor = PublishProcessor.<IEvent>create().toSerialized();

        @Override
        public void post(IEvent event) {
            if (event != null) {
                processor.onNext(event);
            }
        }

        @Override
        public <T extends IEvent> Flowable<T> toFlowable(Class<T> eventType) {
            return processor.ofType(eventType).onBackpressureBuffer();
        }
    }
}
