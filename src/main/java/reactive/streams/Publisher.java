/*
 * Single-method contract that accepts a Subscriber of T or any supertype of T.
 */
package reactive.streams;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
