/*
 * Two-method handle: request takes a long count, and cancel takes nothing.
 */
package reactive.streams;

public interface Subscription {
    void cancel();

    void request(long n);
}
