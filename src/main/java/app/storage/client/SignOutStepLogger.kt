/*
 * Turns each sign-out step report into a parameter map, writes it to the debug log and sends the
 * same map as a signout_sequence analytics event.
 */
package app.storage.client

import app.core.util.ConfigProvider
import app.firebase.tracking.StepEventSender
import javax.inject.Inject
import timber.log.Timber
import analytics.tracking2.AnalyticsEventTracker

class SignOutStepLogger @Inject constructor(
    private val analyticsEventsTracker: AnalyticsEventTracker,
    private val exceptionRootCauseFinder: ConfigProvider
) : WebAuthSignOutEventLogger {

    override fun send(
        stepName: String,
        stepEvent: StepEventSender.StepEvent,
        stepErrorCause: Throwable?,
        timeMillis: Long?
    ) {
        // The error-cause entry is added only when a cause is given. stepEvent is stored as the
        // object itself and is not converted to text.
        val params = buildMap {
            put("signout_sequence_step", stepName)
            put("signout_sequence_step_event", stepEvent)
            stepErrorCause?.let {
                put("signout_sequence_step_error_cause", describeError(it).toString())
            }
        }
        val message = """
            WebAuthSignOut Progress
            category: signout_sequence
            params: $params
            """.trimIndent()
        Timber.d(message)
        analyticsEventsTracker.trackEvent("signout_sequence", params)
    }

    /**
     * For example, an IOException whose root cause is a SocketTimeoutException gives
     * java.io.IOException - with root cause: java.net.SocketTimeoutException. When findRootCause
     * returns null, only the class name remains.
     */
    private fun describeError(throwable: Throwable): StringBuilder = StringBuilder()
        .append(throwable.javaClass.name).apply {
            exceptionRootCauseFinder.findRootCause(throwable)?.let {
                append(" - with root cause: ").append(it.javaClass.name)
            }
    }

    private companion object
}
