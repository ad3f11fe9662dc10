package app.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * This implementation of [NotificationPermissionChecker] reports notifications as allowed when they are
 * enabled for the app and, from Android O on, none of its
 * [NotificationChannels][android.app.NotificationChannel] has been blocked.
 */
class NotificationChannelChecker @Inject constructor(
    private val context: Context
): NotificationPermissionChecker {

    override fun isNotificationAllowed(): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        // An app-wide disable wins outright; channels are not consulted then.
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }

        // Channels exist only from Android O; below it the app-level switch alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels
            // A single blocked channel fails the whole check; an app with no channels counts as
            // allowed.
            return channels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
        }
        return true
    }
}
