/*
 * Passes a fixed notification configuration to the displayer once, on the first refresh. On API 26
 * (O) and above it is shown with a channel from the provider; on older versions it is scheduled
 * without a channel.
 */
package app.consent4

import android.os.Build
import app.config.ColorIds
import app.config.Dimens
import app.core.AppInfo
import app.core2.NotificationChannelProvider
import app.di.modules.NotificationDisplayer
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SwrveNotificationSetup @Inject constructor(
    private val appConfig: AppInfo,
    private val swrveService: NotificationDisplayer,
    private val notificationChannelProvider: NotificationChannelProvider
) : Refreshable {

    private val initialized = AtomicBoolean(false)

    override fun refresh() {
        // getAndSet flips the flag atomically, so only the first caller runs the setup, even
        // across threads. Every later refresh does nothing.
        if (!initialized.getAndSet(true)) {
            // The same resource is passed for both of the first two arguments
            val resourceId = Dimens.SETT_SMALL_ICON_ID
            val content: NotificationDisplayer.NotificationContent =
                NotificationDisplayer.NotificationContent(
                    resourceId,
                    resourceId,
                    Dimens.SETT_NOTIFICATION_ID,
                    ColorIds.ORANGE
                )
            if (appConfig.sdkVersion >= Build.VERSION_CODES.O) {
                swrveService.showNotification(content, notificationChannelProvider.getChannel())
            } else {
                swrveService.scheduleNotification(content)
            }
        }
    }
}
