/*
 * Argument-free value source that may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingSupplier<T> {

    T get() throws Throwable;
}
