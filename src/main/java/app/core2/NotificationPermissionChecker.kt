/*
 * Returns true only on Android 13 or later and only while the repository has no rejection
 * recorded. Older Android versions always give false.
 */
package app.core2

import android.os.Build
import app.comparison2.ApplicationRepository
import javax.inject.Inject

class NotificationPermissionChecker @Inject constructor(
    private val applicationRepository: ApplicationRepository
) {
    fun needsNotificationPermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !applicationRepository.isNotificationPermissionRejected()
}
