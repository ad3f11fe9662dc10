/*
 * A function whose apply may throw the checked TException; Retry calls apply once per attempt.
 */
package util.retry;

@FunctionalInterface
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
