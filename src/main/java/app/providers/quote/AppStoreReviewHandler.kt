/*
 * Reacts to a notification data payload by asking the review launcher for an in-app review when
 * the payload's JSON has an event field equal to "AppStore Review". parseAppStoreReview returns a
 * map only in that case and null otherwise, and handleDataPayload uses the result only as a
 * presence check.
 */
package app.providers.quote

import app.di.modules.InAppReviewLauncher
import app.di.modules.NotificationDisplayer
import app.logging.AppLogger
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class AppStoreReviewHandler @Inject constructor(
    private val errorLogger: AppLogger
) : NotificationDisplayer.DataPayloadHandler {

    override fun handleDataPayload(
        dataSource: InAppReviewLauncher,
        payload: String,
    ) {
        val event = parseAppStoreReview(payload)

        if (event != null) {
            dataSource.requestReview()
        }
    }

    private fun parseAppStoreReview(notificationPayload: String): Map<String, String>? {
        return try {
            val json = JSONObject(notificationPayload)
            getStringOrNull(
                json,
                "event"
            )?.let { event ->
                if (event == "AppStore Review") {
                    mapOf(
                        "event" to event
                    )
                } else null
            }
        } catch (parseException: JSONException) {
            errorLogger.log(
                "Swrve embedded message parse error",
                parseException
            )
            null
        }
    }

    private fun getStringOrNull(json: JSONObject, key: String): String? {
        return if (json.has(key)) json.optString(key) else null
    }
}
