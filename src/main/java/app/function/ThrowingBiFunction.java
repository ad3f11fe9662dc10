/*
 * Two-argument function whose implementation may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {

    R apply(T1 param1, T2 param2) throws Throwable;
}
