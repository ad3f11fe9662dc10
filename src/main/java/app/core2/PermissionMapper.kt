/*
 * Translates the app's permission enum into Android manifest permission strings for runtime checks
 * and requests.
 */
package app.core2

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

/**
 * Android Version 12 or lower, would always grant notification permission
 * NotificationManagerCompat.areNotificationsEnabled() is checked instead
 */
class PermissionMapper @Inject constructor() {
  @RequiresApi(Build.VERSION_CODES.M)
  fun toPermissionString(permission: PermissionProvider.Permission): String =
    when (permission) {
      PermissionProvider.Permission.LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
      PermissionProvider.Permission.NOTIFICATION -> {
        // POST_NOTIFICATIONS exists only from API 33. Below that, as with
        // PRE_ANDROID_13_NOTIFICATION in the else branch, no permission name is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          Manifest.permission.POST_NOTIFICATIONS
        }
        else {
          ""
        }
      }
      else -> ""
    }
}
