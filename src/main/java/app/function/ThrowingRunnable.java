/*
 * Argument-free action with no result that may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingRunnable {
    void run() throws Throwable;
}
