/*
 * Four-argument function called through apply4, which may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingFunction4<T1, T2, T3, T4, R> {

    R apply4(T1 param1, T2 param2, T3 param3, T4 param4) throws Throwable;
}
