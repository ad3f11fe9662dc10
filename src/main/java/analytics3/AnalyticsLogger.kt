/*
 * Implements FirebaseEventsTracker by shaping failures and audit data into flat parameter maps and
 * handing them to AnalyticsEventSender. The exception is trackScreen, which logs a screen-view
 * event straight to FirebaseAnalytics. reportException classifies JSON parse failures, and
 * logAuditLog turns removed elements and unexpected enum values into JSON array strings. logError
 * records API exception details, the security provider status and the chain of cause classes.
 * Since these events pass through sendEvent, their values reach Firebase as text.
 */
package analytics3

import android.os.Bundle
import app.core.util.AnalyticsEvents
import app.firebase.tracking.FirebaseEventsTracker
import gsonpath.audit.AuditLog
import com.talmetec.common.domain.exceptions.ApiException
import com.talmetec.common.serialization.JsonInvalidValueException
import com.google.firebase.analytics.FirebaseAnalytics
import gsonpath.exception.JsonFieldMissingException
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import security.provider.SecurityProviderStatusSource
import timber.log.Timber

class AnalyticsLogger @Inject constructor(
    private val analytics: FirebaseAnalytics,
    private val logEventProxy: AnalyticsEventSender,
    private val networkSecurity: SecurityProviderStatusSource
) : FirebaseEventsTracker {

    private companion object

    /**
     * Stores the current security provider status under networkSecurityInfo as one string: the
     * toString of a nested map with a class entry plus, depending on the case, errorDescription
     * and statusCode.
     */
    private fun HashMap<String, Any>.addNetworkSecurityInfo() {
        val networkInfo = HashMap<String, Any>()

        when (val status = networkSecurity.status) {
            SecurityProviderStatusSource.UpdateStatus.UpToDate ->
                networkInfo["class"] = "UpdateSuccess"

            is SecurityProviderStatusSource.UpdateStatus.RepairableFailure -> {
                networkInfo["class"] = "RepairableFailure"
                // errorDescription is added only when the failure carries a message.
                status.message?.let { networkInfo["errorDescription"] = it }
                networkInfo["statusCode"] = status.connectionStatusCode
            }

            is SecurityProviderStatusSource.UpdateStatus.PlayServicesNotAvailable -> {
                networkInfo["class"] = "PlayServicesNotAvailable"
                networkInfo["statusCode"] = status.errorCode
            }
        }
        this["networkSecurityInfo"] = networkInfo.toString()
    }

    /**
     * Collects the class names along the cause chain, outermost cause first and excluding ex
     * itself; e.g. A caused by B caused by C gives [B, C], and no cause gives an empty list.
     */
    private fun causeClassNames(ex: Throwable): List<String> {
        fun helper(e: Throwable?): List<String> =
            e?.cause?.let{ nonNullCause ->
                listOf(nonNullCause.javaClass.name) + helper(nonNullCause)
            } ?: emptyList()
        return helper(ex)
    }

    /**
     * Sends an AndroidJsonFailure event whose type comes from the exception class: FieldMissing,
     * InvalidValue or Generic. A null description or message is dropped by toBundle, while a null
     * correlationId is sent as NA.
     */
    override fun reportException(exception: Exception, description: String?, correlationId: String?) {
        Timber.e(exception, "Failed to parse json element")

        val type = when (exception) {
            is JsonFieldMissingException -> "FieldMissing"
            is JsonInvalidValueException -> "InvalidValue"
            else -> "Generic"
        }
        logEventProxy.sendEvent(
            "AndroidJsonFailure",
            hashMapOf<String, Any?>(
                "event_type" to "error",
                "errorDescription" to description,
                "type" to type,
                "reason" to exception.message,
                "correlationId" to (correlationId ?: "NA")
            )
        )
    }

    override fun trackEvent(category: String, params: Map<String, Any>) {
        logEventProxy.sendEvent(category, params)
    }

    /**
     * Null lists count as empty. Each non-empty list is sent as a JSON array string, one object
     * per element, under removedElements or unexpectedEnums.
     */
    override fun logAuditLog(auditLog: AuditLog, correlationId: String?) {
        val jsonRemovedElements = JSONArray()

        auditLog.removedElements?.let { removedElements ->
            for (element in removedElements) {
                val entry = JSONObject()
                // A missing message becomes NA so each entry keeps a reason key, since org.json
                // drops a key whose value is null.
                entry.put("reason", element.exception.message ?: "NA")
                entry.put("jsonPath", element.path)
                jsonRemovedElements.put(entry)
            }
        }

        val jsonUnexpectedEnums = JSONArray()
        auditLog.unexpectedEnumValues?.let { unexpectedEnums ->
            for (element in unexpectedEnums) {
                val entry = JSONObject()
                entry.put("class", element.typeName)
                entry.put("enumValue", element.value)
                entry.put("jsonPath", element.path)
                jsonUnexpectedEnums.put(entry)
            }
        }

        val hasRemovedElements = jsonRemovedElements.length() > 0
        val hasUnexpectedEnums = jsonUnexpectedEnums.length() > 0

        // No event is sent when both arrays are empty, which includes the case where both lists
        // are null.
        if (!hasRemovedElements && !hasUnexpectedEnums) return

        val analyticsEntries = hashMapOf<String, Any>(
            "correlationId" to (correlationId ?: "NA")
        )

        if (hasRemovedElements) {
            analyticsEntries["removedElements"] = jsonRemovedElements.toString()
        }

        if (hasUnexpectedEnums) {
            analyticsEntries["unexpectedEnums"] = jsonUnexpectedEnums.toString()
        }

        analyticsEntries["event_type"] = "error"
        trackEvent("AndroidJsonDataMappingFailure", analyticsEntries)
    }

    /**
     * Logs the standard Firebase screen-view event directly, bypassing AnalyticsEventSender, with
     * the screen name as the only parameter.
     */
    override fun trackScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        Timber.d("ScreenView event $screenName")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Sends the error under the throwable's simple class name as the event category, e.g.
     * HttpApiException. Only ApiException subtypes get the security provider info; any other
     * throwable gets errorType OTHER.
     */
    override fun logError(message: String, throwable: Throwable) {
        val parameters = HashMap<String, Any>()

        if (throwable is ApiException) {
            // The branches below run with AnalyticsEvents as receiver, so its members are in scope
            // for these calls.
            with(AnalyticsEvents) {
                when (throwable) {
                    is ApiException.HttpApiException -> {
                        parameters["errorType"] = "HTTP_API_EXCEPTION"
                        parameters["httpResponseCode"] = throwable.getHttpStatus()
                        parameters["httpUrl"] = throwable.getUrl()
                        // correlationId is added only when present, because this map cannot hold
                        // null values.
                        throwable.getCorrelationId()?.let {
                            parameters["correlationId"] = it
                        }
                    }

                    is ApiException.IOApiException -> {
                        parameters["errorType"] = "IO_API_EXCEPTION"
                        parameters["httpUrl"] = throwable.getUrl()
                        throwable.getCorrelationId()?.let {
                            parameters["correlationId"] = it
                        }
                    }

                    is ApiException.UnexpectedApiException -> {
                        parameters["errorType"] = "UNEXPECTED_API_EXCEPTION"
                    }
                }
            }
            parameters.addNetworkSecurityInfo()
        } else {
            parameters["errorType"] = "OTHER"
        }
        parameters["errorDescription"] = message
        parameters["exceptionRootClass"] = throwable.javaClass.name

        // Added only when there is at least one cause, as a list string such as
        // [java.io.IOException].
        causeClassNames(throwable)
            .takeIf { it.isNotEmpty() }
            ?.let { parameters["exceptionCauseClasses"] = it.toString() }

        trackEvent(throwable.javaClass.simpleName, parameters)
    }
}
