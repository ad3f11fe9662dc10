/*
 * Three-argument function called through apply3, which may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingFunction3<T1, T2, T3, R> {

    R apply3(T1 param1, T2 param2, T3 param3) throws Throwable;

}
