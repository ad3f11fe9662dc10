/*
 * Delivers queued values to an Observer and decides when a drain must stop. drainLoop checks for
 * termination, polls values and passes them to qd.accept. It uses the missed counter with qd.leave
 * to decide whether to run again. checkTerminated holds the stop rules, and createQueue picks the
 * queue kind.
 */
package drain;

import io.reactivex.rxjava3.core.Observer;

import disposables.Disposable;

import queues.BaseQueue;
import queues.BoundedQueue;
import queues.PlainQueue;
import queues.UnboundedQueue;

/**
 * Utility methods to help drain queues in operators based on
 * the QueueDrain interface.
 */
public final class DrainHelper {

    public static <T, U> boolean checkTerminated(boolean done, boolean empty, Observer<?> actual, boolean delayError,
                                                 BaseQueue<?> queue, Disposable disposable, QueueDrain<T, U> qd) {
        // Cancellation wins over everything: queued values are dropped and the disposable is
        // released, and no signal reaches actual.
        if (qd.isCancelled()) {
            queue.clear();
            disposable.dispose();
            return true;
        }

        if (done) {
            // With delayError, a stored error waits until the queue is empty, so all queued values
            // are delivered before onError or onComplete.
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable error = qd.error();
                    if (error != null) {
                        actual.onError(error);
                    } else {
                        actual.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error ends the stream at once and discards the remaining
                // values; completion still waits for the queue to drain.
                Throwable error = qd.error();
                if (error != null) {
                    queue.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    actual.onError(error);
                    return true;
                } else if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    actual.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    // A negative hint asks for an unbounded queue of that initial size
    public static <T> BaseQueue<T> createQueue(int capacityHint) {
        // A hint of -16 gives UnboundedQueue(16); a hint of 0 or more, such as 8, gives
        // BoundedQueue(8).
        return capacityHint < 0 ? new UnboundedQueue<>(-capacityHint) : new BoundedQueue<>(capacityHint);
    }

    public static <T, U> void drainLoop(PlainQueue<T> queue, Observer<? super U> actual, boolean delayError, Disposable disposable, QueueDrain<T, U> qd) {
        int missed = 1;

        for (;;) {
            if (checkTerminated(qd.done(), queue.isEmpty(), actual, delayError, queue, disposable, qd)) {
                return;
            }

            for (;;) {
                // done is read before poll. If it were read after, a value could be offered and
                // done then set between the two reads, and that value would be reported as empty
                // and lost.
                boolean d = qd.done();
                T v = queue.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, actual, delayError, queue, disposable, qd)) {
                    return;
                }

                if (empty) {
                    break;
                }

                qd.accept(actual, v);
            }

            // The loop exits only when qd.leave(-missed) returns 0; any other result becomes the
            // new missed count and the queue is drained again.
            missed = qd.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

}
