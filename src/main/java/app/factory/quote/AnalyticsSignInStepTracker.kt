/*
 * Sends each sign-in step as one analytics event under the "signin_sequence" category, after
 * logging the same parameters with Timber at debug level. The params map always holds the step
 * name and event. When an error cause is given, it also holds the cause's class name and any root
 * cause that ConfigProvider finds.
 */
package app.factory.quote

import analytics.tracking2.AnalyticsEventTracker
import app.core.util.ConfigProvider
import app.firebase.tracking.StepEventSender
import timber.log.Timber
import javax.inject.Inject

class AnalyticsSignInStepTracker @Inject constructor(
    private val analyticsEventsTracker: AnalyticsEventTracker,
    private val exceptionRootCauseFinder: ConfigProvider
) : SignInStepTracker {

    override fun send(
        stepName: String,
        stepEvent: StepEventSender.StepEvent,
        stepErrorCause: Throwable?,
        timeMillis: Long?
    ) {
        val params = mutableMapOf<String, Any>(
            "signin_sequence_step" to stepName,
            "signin_sequence_step_event" to stepEvent
        )

        // This key is added only for a non-null cause. A null cause leaves two entries.
        stepErrorCause?.also { params += "signin_sequence_step_error_cause" to it.describe() }

        """
            WebAuthSignIn Progress
            category: signin_sequence
            params: $params
            """.trimIndent().also { Timber.d(it) }

        analyticsEventsTracker.trackEvent(
            category = "signin_sequence",
            params = params
        )
    }

    /**
     * If findRootCause returns e.g. a SocketTimeoutException for an IOException, the result is
     * "java.io.IOException - with root cause: java.net.SocketTimeoutException". A null result
     * leaves just the class name.
     */
    private fun Throwable.describe(): String {
        var description = javaClass.name
        exceptionRootCauseFinder.findRootCause(this)?.also { description += " - with root cause: ${it.javaClass.name}" }
        return description }
}
