/*
 * Contract for showing, scheduling and opening notifications. It nests two payload handler
 * interfaces: one receives a JSON payload along with the event tracker, and the other receives a
 * string payload along with the review launcher.
 */
package app.di.modules

import android.app.Activity
import android.app.NotificationChannel
import org.json.JSONObject

interface NotificationDisplayer {

    interface SwrvePayloadHandler {
        fun handlePayload(
            swrveTracker: SwrveEventTracker,
            payload: JSONObject
        )
    }

    interface DataPayloadHandler {
        fun handleDataPayload(
            dataSource: InAppReviewLauncher,
            payload: String
        )

    }

    fun showNotification(
        notificationContent: NotificationContent,
        notificationChannel: NotificationChannel
    )

    fun scheduleNotification(notificationContent: NotificationContent)

    fun openFromNotification(activity: Activity)

    /**
     * Nullable, so callers must handle a missing channel id.
     */
    val channelId: String?

    data class NotificationContent(
        val iconDrawableId: Int,
        val iconMaterialDrawableId: Int,
        val largeIconDrawableId: Int,
        val accentColorResourceId: Int
    )
}
