package app.offer

/**
 * A started-then-stopped performance trace; the result is recorded with the trace when it stops.
 */
interface PerformanceTrace {
    fun start()

    fun stop(result: TraceResult)

    fun stopWithError(throwable: Throwable)

    sealed class TraceResult {
        object SuccessResult : TraceResult()

        object TimeoutResult : TraceResult()

        data class InterruptedIoResult(val message: String?) : TraceResult()

        data class NetworkErrorResult(val httpStatus: Int) : TraceResult()

        data class UnexpectedErrorResult(val name: String) : TraceResult()
    }
}
