package app.function;

/**
 * Seven-argument function. Callers must catch or pass on any Throwable that apply7 throws, checked
 * ones included.
 */
@FunctionalInterface
public interface ThrowingFunction7<T1, T2, T3, T4, T5, T6, T7, R> {

    /**
     * Calculates a value based on the input values.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @param t3 the third value
     * @param t4 the fourth value
     * @param t5 the fifth value
     * @param t6 the sixth value
     * @param t7 the seventh value
     * @return the result value
     * @throws Throwable on error
     */
    R apply7(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7) throws Throwable;

}
