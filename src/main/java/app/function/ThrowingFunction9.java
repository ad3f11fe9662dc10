/*
 * Nine-argument function called through apply9, which may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingFunction9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

    R apply9(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9) throws Throwable;

}
