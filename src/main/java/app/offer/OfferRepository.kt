package app.offer

/**
 * Makes the performance traces; each call gives a fresh, unstarted trace.
 */
interface OfferRepository {
    fun newTrace(name: String): PerformanceTrace
}
