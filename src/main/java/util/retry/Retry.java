package util.retry;

/**
 * Retry-allow function operations.
 */
public final class Retry {
    /**
     * Operates on a function with the capability to re-try upto
     * given amount of retries.
     * <p>
     * The accumulator can stop retrying by returning null.
     */
    public static <TInput, TResult, TException extends Throwable>
    TResult retry(int retries,
                  TInput input,
                  ThrowingFunction<TInput, TResult, TException> function,
                  Accumulator<TInput, TResult> accumulator)
            throws TException {
        // With fewer than one retry, the function runs once and the accumulator is never called.
        if (retries < 1) {
            return function.apply(input);
        }
        TResult result;
        // Calls the function at most retries times, so retries = 3 gives up to 3 calls. An
        // exception is not retried, and the last result is returned.
        do {
            result = function.apply(input);
            input = accumulator.accumulate(input, result);
        } while (input != null && --retries >= 1);
        return result;
    }
}
