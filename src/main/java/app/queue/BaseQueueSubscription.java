package app.queue;

import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueSubscription;
import org.reactivestreams.Subscription;

/**
 * Holds no items: poll always yields null, isEmpty is always true, clear and request do nothing, and
 * offer throws.
 */
public abstract class BaseQueueSubscription<T> implements QueueSubscription<T>, Subscription, QueueDisposable<T> {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int mode) {
        // keeps only flag 2 of the requested mode
        return mode & 2;
    }

    @Override
    public final void clear() {
        // empty
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final void request(long size) {
        // empty
    }

    @Override
    public void cancel() {
        // empty
    }
}
