/*
 * Six-argument function called through apply6, which may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {

    R apply6(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) throws Throwable;

}
