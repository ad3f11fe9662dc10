/*
 * Builds the app's default-importance notification channel from string resources on first request
 * and registers it with the system. The instance is cached for all later calls.
 */
package app.core2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.config.ResourceIdsPrimary
import javax.inject.Inject

class NotificationChannelProviderImpl @Inject constructor(
    private val context: Context
) : NotificationChannelProvider {

    override fun getChannel(): NotificationChannel = notificationChannel

    /**
     * Kotlin's lazy is synchronized by default, so the delete and create calls run once per
     * instance; later getChannel calls do not touch the notification manager.
     */
    private val notificationChannel by lazy {
        val channelId = context.getString(ResourceIdsPrimary.notificationChannelId)
        val channelName = context.getString(ResourceIdsPrimary.notificationChannelName)
        val channelDescription = context.getString(ResourceIdsPrimary.notificationChannelDescription)
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        NotificationChannel(channelId, channelName, importance).also {
            it.description = channelDescription
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)!!

            // Remove channels that are no longer used before registering the current one
            notificationManager.deleteNotificationChannel(context.getString(ResourceIdsPrimary.legacyNotificationChannelId))
            notificationManager.deleteNotificationChannel(context.getString(ResourceIdsPrimary.previousNotificationChannelId))

            notificationManager.createNotificationChannel(it)
        }
    }
}
