/*
 * Supplies the notification channel the app posts to.
 */
package app.core2

import android.app.NotificationChannel

interface NotificationChannelProvider {
    fun getChannel(): NotificationChannel
}
