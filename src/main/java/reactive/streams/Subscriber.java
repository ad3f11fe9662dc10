/*
 * Callback contract of four methods, each named for a distinct stream event.
 */
package reactive.streams;

public interface Subscriber<T> {
    void onComplete();
    void onError(Throwable t);
    void onNext(T t);

    void onSubscribe(Subscription s);
}
