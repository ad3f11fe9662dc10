/*
 * Checks the trace attribute recorded for three kinds of failure: an HTTP ApiException gives its
 * status code, an InterruptedIOException gives its message, and any other exception gives its
 * simple class name.
 */
package app.performance

import app.error4.NetworkErrorType
import com.talmetec.common.domain.exceptions.ApiException
import java.io.InterruptedIOException
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Test

class TraceResultMapperTest {
  private val mapper = TraceResultMapper()

  /**
   * Maps the throwable to a trace result, then that result to its attribute string, which is the
   * two-step path each assertion covers.
   */
  private fun attributeFor(throwable: Throwable) = mapper.toAttributeValue(mapper.toTraceResult(throwable))

  @Test
  fun failedTracesRecordTheHttpStatusTheInterruptionOrTheExceptionName() {
    val http = ApiException.HttpApiException(null, { StringReader("") }, "https://h.com/v1", null, 503, NetworkErrorType.HTTP_INVALID_RESPONSE, null)
    assertEquals("network_error_503", attributeFor(http))
    // The message "read timed out" appears as read_timed_out after the interrupted_io prefix.
    assertEquals("interrupted_io_read_timed_out", attributeFor(InterruptedIOException("read timed out")))
    assertEquals("unexpected_IllegalStateException", attributeFor(IllegalStateException()))
  }
}
