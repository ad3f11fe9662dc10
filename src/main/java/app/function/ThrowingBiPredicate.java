/*
 * Two-argument boolean test that is allowed to throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 param1, T2 param2) throws Throwable;
}
