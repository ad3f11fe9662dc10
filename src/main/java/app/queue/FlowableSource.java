package app.queue;

import io.reactivex.rxjava3.core.o_2;

public interface FlowableSource<T> {
    /**
     * Exposes this source as an o_2 of the same element type.
     */
    o_2<T> asFlowable();
}
