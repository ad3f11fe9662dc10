package app.queue;

import io.reactivex.rxjava3.core.Observable;

public interface FlowableSource<T> {
    /**
     * Exposes this source as an Observable of the same element type.
     */
    Observable<T> asFlowable();
}
