/*
 * Single-argument boolean test that may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test(T param) throws Throwable;
}
