/*
 * Two-argument action with no result that may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingBiConsumer<T1, T2> {

    void accept(T1 param1, T2 param2) throws Throwable;
}
