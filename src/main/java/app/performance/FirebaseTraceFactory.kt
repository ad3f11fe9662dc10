/*
 * Produces PerformanceTrace objects: each newTrace call creates a fresh Firebase trace with that
 * name and wraps it with the shared mapper.
 */
package app.performance

import app.offer.OfferRepository
import app.offer.PerformanceTrace
import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject

class FirebaseTraceFactory @Inject constructor(
    private val traceResultMapper: TraceResultMapper
) : OfferRepository {
    override fun newTrace(name: String): PerformanceTrace = FirebaseTrace(
        FirebasePerformance.getInstance().newTrace(name),
        traceResultMapper
    )
}
