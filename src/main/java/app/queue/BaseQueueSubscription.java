package app.queue;

import x80.a_2;
import x80.b_2;
import org.reactivestreams.Subscription;

/**
 * Holds no items: poll always yields null, isEmpty is always true, clear and d do nothing, and
 * offer throws.
 */
public abstract class BaseQueueSubscription<T> implements b_2, Subscription, a_2<T> {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int b(int mode) {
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
    public final void d(long size) {
        // empty
    }

    @Override
    public void cancel() {
        // empty
    }
}
