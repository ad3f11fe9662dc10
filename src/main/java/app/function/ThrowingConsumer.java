/*
 * Single-argument action with no result that may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingConsumer<T> {

    void accept(T param) throws Throwable;
}
