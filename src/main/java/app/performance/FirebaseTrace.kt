/*
 * Adapts a Firebase Performance Trace to PerformanceTrace: start begins timing, and each stop
 * records a "result" attribute and then stops the trace.
 */
package app.performance

import app.offer.PerformanceTrace
import com.google.firebase.perf.metrics.Trace

class FirebaseTrace(private val trace: Trace, private val traceResultMapper: TraceResultMapper) : PerformanceTrace {
    /**
     * Failures are mapped to a TraceResult, so they share the same attribute-and-stop path as
     * normal results.
     */
    override fun stopWithError(throwable: Throwable) = stop(traceResultMapper.toTraceResult(throwable))

    override fun stop(result: PerformanceTrace.TraceResult) {
        trace.putAttribute("result", traceResultMapper.toAttributeValue(result))
        trace.stop()
    }

    override fun start() = trace.start()
}
