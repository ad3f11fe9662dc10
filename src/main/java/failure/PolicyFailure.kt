package failure

/**
 * Failures that a store declares it may throw; Unavailable when the store cannot be used.
 */
sealed class PolicyFailure : Exception() {
    class Unavailable : PolicyFailure()
}
