/*
 * Wraps a downstream Subscriber and also acts as its Subscription, passing request and cancel
 * straight to upstream. The emitting flag, guarded by the instance monitor, lets only one thread
 * deliver at a time. Other threads append notifications to queue, and the emitting thread empties
 * that queue in drainLoop after onNext. done is volatile so the checks made outside the lock see
 * terminal state.
 */
package app.rx.serial;

import io.reactivex.FlowableSubscriber;
import io.reactivex.plugins.RxJavaPlugins;

import reactive.streams.Subscriber;
import reactive.streams.Subscription;

import rxutil.LinkedArrayQueue;
import rxutil.Notifications;

import subscriptions.SubscriptionChecks;

/**
 * Serializes the onNext, onError and onComplete calls to the downstream Subscriber so that it sees
 * them one at a time. Events arriving while another one is being emitted are queued and delivered
 * afterwards; unless delayError is set, an error is put in front of the queued events.
 */
public final class SerializingSubscriber<T> implements FlowableSubscriber<T>, Subscription {


    final Subscriber<? super T> downstream;

    final boolean delayError;


    /**
     * Assigned before downstream.onSubscribe(this), so request and cancel calls coming from the
     * downstream find it set.
     */
    Subscription upstream;

    /**
     * Guarded by this and true while some thread owns delivery. queue holds the notifications that
     * arrive meanwhile and is null when nothing is pending.
     */
    boolean emitting;
    LinkedArrayQueue<Object> queue;

    /**
     * Set inside the lock on a terminal signal and read without the lock as a fast path. Once it
     * is true, onNext drops values and a later onError goes to RxJavaPlugins.
     */
    volatile boolean done;


    public SerializingSubscriber(Subscriber<? super T> actual) {
        this(actual, false);
    }

    public SerializingSubscriber(Subscriber<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    /**
     * Takes the pending queue under the lock and delivers it outside the lock, repeating until no
     * queue is left. emitting is cleared only while the lock is held and queue is null, so no
     * event can be queued without a thread to drain it. When deliverTo returns true, the loop ends
     * with emitting still set.
     */
    void drainLoop() {
        for (; ; ) {
            LinkedArrayQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.deliverTo(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate decides whether s is accepted given the current upstream, and only an accepted
        // subscription is stored and announced downstream.
        if (SubscriptionChecks.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the completion is queued for that thread to emit.
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<>(4);
                    queue = q;
                }
                q.add(Notifications.complete());
                return;
            }

            // emitting is never reset after a terminal signal, and done turns away any later
            // event.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {

        // A second terminal signal cannot reach the downstream, so it goes to the global RxJava
        // error handler instead.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }

        boolean reportError;

        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // done is set at once so no further events are accepted while the error waits in
                // the queue.
                if (emitting) {
                    done = true;
                    LinkedArrayQueue<Object> q = queue;
                    if (q == null) {
                        q = new LinkedArrayQueue<>(4);
                        queue = q;
                    }
                    Object obj = Notifications.error(t);
                    // Example: with values a and b pending, delayError delivers a, then b, then
                    // the error; otherwise setFirst places the error ahead of them.
                    if (delayError) {
                        q.add(obj);
                    } else {
                        q.setFirst(obj);
                    }
                    return;
                }

                done = true;
                emitting = true;
                reportError = false;
            }
        }

        // The error is reported outside the lock, so the handler runs without holding this
        // monitor.
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {

        if (done) {
            return;
        }

        // A null value is treated as a protocol error: upstream is cancelled first, then the error
        // goes through the normal serialized onError path.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<>(4);
                    queue = q;
                }
                q.add(Notifications.next(t));
                return;
            }

            emitting = true;
        }

        // The value is emitted without the lock held, and drainLoop then delivers whatever other
        // threads queued during this call.
        downstream.onNext(t);

        drainLoop();
    }

}
