/*
 * Implements AppInfo by reading version data from the PackageManager entry for the app's own
 * package, and returns fixed strings for the identifier and name.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject

class PackageAppInfo @Inject constructor(
    private val context: Context
) : AppInfo {

    /**
     * Re-queried on every property access; a missing package is reported as IllegalStateException
     * instead of the checked lookup error.
     */
    private val packageInfo: PackageInfo
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalStateException("Failed to obtain the version name of the app")
        }

    override val versionName: String
        get() = packageInfo.versionName!!

    override val versionCode: Int
         get() = packageInfo.versionCode

    override val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    override val appUuid: String
        get() = "APP_UUID_PLACEHOLDER"

    override val appName: String
        get() = "MeerkatApp"
}
