/*
 * Turns WebView error callbacks into Timber error logs. For resource, HTTP and SSL errors it also
 * sends Firebase events tagged event_type "error", carrying the last loaded host name and an error
 * string. Null inputs are replaced by bracketed placeholder strings, so each event still carries
 * all of its keys.
 */
package app.webpage.members

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.firebase.tracking.FirebaseEventsTracker
import javax.inject.Inject
import timber.log.Timber

class WebPageErrorReporter @Inject constructor(
    private val firebaseEventsTracker: FirebaseEventsTracker
) {
    private fun describeStatusCode(errorResponse: WebResourceResponse?): String {
        // A null response yields "[NULL ERROR]"; otherwise it yields the HTTP status code as text,
        // e.g. "404".
        return if (errorResponse == null) {
            "[NULL ERROR]"
        } else {
            errorResponse.statusCode.toString()
        }
    }

    @SuppressLint("NewApi")
    fun describeErrorCode(errorResponse: WebResourceError?): String {
        return when {
            errorResponse == null -> "[NULL ERROR]"
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> errorResponse.errorCode.toString()
            else -> "[PRE MARSHMALLOW ERROR]" // errorCode requires API 23
        }
    }

    fun logConsoleError(consoleMessage: ConsoleMessage?, lastLoadedHostName: String?) {
        // Only ERROR-level messages are logged; a null message compares unequal and logs nothing,
        // and no Firebase event is sent.
        if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            Timber.e("CtmRxWebPage_ConsoleError - Last loaded hostname: $lastLoadedHostName - Error: ${consoleMessage.message()}")
        }
    }

    fun logResourceError(request: WebResourceRequest?, webResourceError: WebResourceError?, lastLoadedHostName: String?) {
        Timber.e("CtmRxWebPage_onReceivedError - Last loaded hostname: $lastLoadedHostName")

        // Requests with the http scheme are tracked under a distinct event name; a null request
        // falls to the default name.
        val eventName = if (request?.url?.scheme == "http") {
            "CtmRxWebPage_onReceivedError_httpPageLoaded"
        } else {
            "CtmRxWebPage_onReceivedError"
        }

        // A null request reports its scheme as "[UNKNOWN]".
        val requestScheme = if (request != null) request.url.scheme else "[UNKNOWN]"
        val errorCode = describeErrorCode(webResourceError)
        firebaseEventsTracker.trackEvent(
            eventName,
            mapOf(
                "event_type" to "error",
                "hostName" to (lastLoadedHostName ?: "[HOSTNAME MISSING]"),
                "scheme" to requestScheme.toString(),
                "error" to errorCode
            )
        )
    }

    fun logHttpError(errorResponse: WebResourceResponse?, lastLoadedHostName: String?) {
        Timber.e("CtmRxWebPage_onReceivedHttpError - Last loaded hostname: $lastLoadedHostName - Error: $errorResponse")

        // The event's error value is only the status code from describeStatusCode, not the full
        // response logged above.
        firebaseEventsTracker.trackEvent(
            "CtmRxWebPage_onReceivedHttpError",
            hashMapOf(
                "event_type" to "error",
                "hostName" to (lastLoadedHostName ?: "[HOSTNAME MISSING]"),
                "error" to describeStatusCode(errorResponse)
            )
        )
    }

    fun logSslError(error: SslError?, lastLoadedHostName: String?) {
        // Unlike the other handlers, this Timber line omits the host name, which goes only into
        // the event.
        Timber.e("CtmRxWebPage_onReceivedSslError: $error")

        // primaryError is an int code sent as its decimal string; a null error gives "[NULL
        // ERROR]".
        val primaryError = error?.primaryError?.toString() ?: "[NULL ERROR]"

        firebaseEventsTracker.trackEvent(
            "CtmRxWebPage_onReceivedSslError",
            hashMapOf(
                "event_type" to "error",
                "hostName" to (lastLoadedHostName ?: "[HOSTNAME MISSING]"),
                "error" to primaryError
            )
        )
    }
}
