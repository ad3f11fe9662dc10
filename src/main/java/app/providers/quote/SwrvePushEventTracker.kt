/*
 * Turns a push notification's JSON payload into an SF.Push analytics event on the given tracker.
 * buildEventParams reads four fields and returns them only when all are present, renaming _p to
 * SwrvePushID; otherwise no event is sent.
 */
package app.providers.quote

import app.di.modules.NotificationDisplayer
import app.di.modules.SwrveEventTracker
import javax.inject.Inject
import org.json.JSONObject

class SwrvePushEventTracker @Inject constructor() :
    NotificationDisplayer.SwrvePayloadHandler {

    override fun handlePayload(
        swrveTracker: SwrveEventTracker,
        payload: JSONObject,
    ) {
        buildEventParams(payload)?.let {
            swrveTracker.event("SF.Push", it)
        }
    }

    private fun buildEventParams(notificationPayload: JSONObject): Map<String, String>? {
        val dateId = getStringOrNull(notificationPayload, "DateID")
        val campaignCode = getStringOrNull(notificationPayload, "CampaignCode")
        val campaignName = getStringOrNull(notificationPayload, "CampaignName")
        val swrvePushId = getStringOrNull(notificationPayload, "_p")

        return if (dateId != null && campaignCode != null && campaignName != null && swrvePushId != null) {
            mapOf(
                "DateID" to dateId,
                "CampaignCode" to campaignCode,
                "CampaignName" to campaignName,
                "SwrvePushID" to swrvePushId
            )
        } else null
    }

    /**
     * has checks presence first, so an absent key yields null while a present key of any value
     * type yields its string form.
     */
    private fun getStringOrNull(json: JSONObject, key: String): String? =
        if (json.has(key)) json.optString(key) else null
}
