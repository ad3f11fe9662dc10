/*
 * Sends errors to Timber and Crashlytics. Each one is wrapped in a LoggedException whose leading
 * stack frames from this package are removed. The exception's message adds a description of its
 * cause. For API exceptions that description carries a URL, and the path of that URL is shortened
 * when its host is in customerIdentifiableEndpoints. logFailure takes a different route: it folds
 * the cause chain's class names into the text through CauseMessageFormatter and logs without a
 * throwable.
 */
package app.consent

import app.logging.AppLogger
import com.talmetec.common.domain.exceptions.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class CrashlyticsErrorLogger(
    private val crashlytics: FirebaseCrashlytics,
    private val customerIdentifiableEndpoints: HashSet<String>,
    private val stackCauseHelper: CauseMessageFormatter,
) : AppLogger {

    override fun log(message: String, throwable: Throwable?) {
        val exception = LoggedException(message, throwable)
            .apply { stackTrace = filterStackTrace(stackTrace) }
        Timber.e(exception)
        // Timber and Crashlytics both receive the same filtered exception instance.
        crashlytics.recordException(exception)
    }

    override fun setCustomerId(customerId: String) {
        crashlytics.setUserId(customerId)
    }

    override fun logFailure(
        message: String,
        throwable: Throwable,
    ) = log(
        message = stackCauseHelper.format(message, throwable),
    )

    // Drops the logger's own frames from the top of the stack trace.
    private fun filterStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Frames are dropped only until the first frame outside this package. Every frame after
        // that is kept, even if it belongs to this package again.
        var foundOtherStack = false
        return stackTrace.filter { element ->
            if (foundOtherStack) {
                true
            } else {
                // The check matches any class name containing the package name, so
                // CauseMessageFormatter frames count as the logger's own.
                foundOtherStack = !element.className.contains(CrashlyticsErrorLogger::class.java.`package`!!.name)
                foundOtherStack
            }
        }.toTypedArray()
    }

    private inner class LoggedException(
        message: String,
        cause: Throwable?,
    ) : Exception(message, cause) {
        /**
         * A null cause is shown as "none".
         */
        override val message: String get() = "${super.message}. Cause: ${cause?.processCause() ?: "none"}"

        private fun Throwable.processCause(): String = when (this) {
            is ApiException.HttpApiException -> this.redactUrl(this.getUrl())
            is ApiException.IOApiException -> this.redactUrl(this.getUrl())
            else -> this.toString()
        }

        // For endpoints carrying customer data, the last path segment is left out of the logged url.
        private fun ApiException.redactUrl(url: String): String {
            // An unparsable URL leaves the exception text unchanged.
            val parsedUrl = url.toHttpUrlOrNull() ?: return toString()
            val rawUrl = with(parsedUrl) { "$host$encodedPath" }
            // For a listed host with path /a/b/c, this yields "host/a/b/"; for other hosts it
            // yields "host/a/b/c". In both cases the scheme and query are dropped.
            val sanitizedUrl = if (customerIdentifiableEndpoints.contains(parsedUrl.host)) {
                val pathSegments = buildString {
                    for (index in 0 until parsedUrl.pathSegments.size - 1) {
                        append(parsedUrl.pathSegments[index])
                        append("/")
                    }
                }
                buildString {
                    append(parsedUrl.host)
                    append("/")
                    append(pathSegments)
                }
            } else {
                rawUrl
            }
            // The replacement only changes anything if toString contains the exact original URL
            // string.
            return toString().replace(
                oldValue = url,
                newValue = sanitizedUrl,
            )
        }
    }
}
