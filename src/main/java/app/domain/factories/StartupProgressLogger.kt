/*
 * Reports each startup step to analytics. `send` builds a parameter map from the step name and
 * event. It adds an error name and a duration only when they are non-null, writes the map to the
 * debug log, and tracks it under one fixed category.
 */
package app.domain.factories

import analytics.tracking2.AnalyticsEventTracker
import app.core.util.ConfigProvider
import app.firebase.tracking.StepEventSender
import javax.inject.Inject
import timber.log.Timber

class StartupProgressLogger @Inject constructor(
    private val analyticsEventsTracker: AnalyticsEventTracker,
    private val exceptionRootCauseFinder: ConfigProvider,
) : StartupStepLogger {

    override fun send(
        stepName: String,
        stepEvent: StepEventSender.StepEvent,
        stepErrorCause: Throwable?,
        timeMillis: Long?,
    ) {
        val params = mutableMapOf<String, Any>(
            "startup_sequence_step" to stepName,
            "startup_sequence_step_event" to stepEvent,
        )

        // The error entry is the thrown class name, plus the root cause class name when the config
        // provider finds one. For example, an IOException caused by a SocketTimeoutException gives
        // "java.io.IOException - with root cause: java.net.SocketTimeoutException".
        stepErrorCause?.apply {
            params["startup_sequence_step_error_cause"] = buildErrorName(stepErrorCause)
        }

        timeMillis?.apply {
            params["startup_sequence_step_duration_ms"] = timeMillis
        }

        Timber.d(
            """
            Startup Progress
            category: $CATEGORY
            params: $params
            """.trimIndent()
        )

        analyticsEventsTracker.trackEvent(CATEGORY, params)
    }

    private fun buildErrorName(throwable: Throwable) = buildString {
        append(throwable::class.java.name)
        exceptionRootCauseFinder.findRootCause(throwable).also { rootCause ->
            rootCause?.let {
                append(" - with root cause: ${rootCause::class.java.name}")
            }
        }
    }

}

private const val CATEGORY = "startup_sequence"
