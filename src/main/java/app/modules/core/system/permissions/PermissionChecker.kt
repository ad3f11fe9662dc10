package app.modules.core.system.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Tells whether the system has granted a permission.
 */
class PermissionChecker {
    fun isGranted(context: Context, type: Permission.Type): Boolean =
        ContextCompat.checkSelfPermission(context, type.androidPermission) == PackageManager.PERMISSION_GRANTED
}
