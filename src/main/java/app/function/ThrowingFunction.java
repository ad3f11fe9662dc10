/*
 * Single-argument function that is allowed to throw any Throwable, checked or unchecked.
 */
package app.function;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T param) throws Throwable;
}
