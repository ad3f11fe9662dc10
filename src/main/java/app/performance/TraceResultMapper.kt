/*
 * Converts throwables into PerformanceTrace.TraceResult values, and those values into short
 * attribute strings. toTraceResult picks a result by exception type, and toAttributeValue renders
 * it for FirebaseTrace.
 */
package app.performance

import app.offer.PerformanceTrace
import com.talmetec.common.domain.exceptions.ApiException
import java.io.InterruptedIOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class TraceResultMapper @Inject constructor() {
    /**
     * Each run of whitespace becomes one underscore, e.g. "interrupted_io_Read  timed out" becomes
     * "interrupted_io_Read_timed_out".
     */
    private fun replaceWhitespace(value: String) = value.replace("\\s+".toRegex(), "_")

    fun toAttributeValue(result: PerformanceTrace.TraceResult) = when (result) {
        is PerformanceTrace.TraceResult.SuccessResult -> "success"
        is PerformanceTrace.TraceResult.TimeoutResult -> "timeout"
        is PerformanceTrace.TraceResult.InterruptedIoResult -> replaceWhitespace("interrupted_io_${result.message}")
        is PerformanceTrace.TraceResult.NetworkErrorResult -> "network_error_${result.httpStatus}"
        is PerformanceTrace.TraceResult.UnexpectedErrorResult -> replaceWhitespace(result.name)
    }

    /**
     * SocketTimeoutException extends InterruptedIOException, so it maps to InterruptedIoResult,
     * not TimeoutResult. Anything unmatched becomes "unexpected_" plus the simple class name, e.g.
     * unexpected_IllegalStateException.
     */
    fun toTraceResult(throwable: Throwable): PerformanceTrace.TraceResult = when (throwable) {
        is ApiException.HttpApiException -> PerformanceTrace.TraceResult.NetworkErrorResult(throwable.getHttpStatus())
        is InterruptedIOException -> PerformanceTrace.TraceResult.InterruptedIoResult(throwable.message)
        is TimeoutException -> PerformanceTrace.TraceResult.TimeoutResult
        else -> PerformanceTrace.TraceResult.UnexpectedErrorResult("unexpected_${throwable.javaClass.simpleName}")
    }
}
