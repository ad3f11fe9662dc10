/*
 * Five-argument function called through apply5, which may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingFunction5<T1, T2, T3, T4, T5, R> {

    R apply5(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5) throws Throwable;
}
