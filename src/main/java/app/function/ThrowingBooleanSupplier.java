/*
 * Argument-free boolean source whose implementation may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingBooleanSupplier {

    boolean getAsBoolean() throws Throwable;
}
