/*
 * Records cancellation: cancel and dispose both set one volatile flag, which isDisposed reads.
 */
package app.queue;

public final class CancelFlagSubscription<T> extends BaseQueueSubscription<T> {

    volatile boolean cancelled;

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void dispose() {
        cancelled = true;
    }
}
