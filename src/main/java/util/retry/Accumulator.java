/*
 * Turns an input and its result into the next input for Retry; returning null stops retrying.
 */
package util.retry;

@FunctionalInterface
public interface Accumulator<TInput, TResult> {
    TInput accumulate(TInput input, TResult result);
}
