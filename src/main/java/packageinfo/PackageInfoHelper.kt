package packageinfo

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView

/**
 * The package that provides WebView on this device; null when there is none.
 */
object PackageInfoHelper {
    fun getPackageInfo(context: Context): PackageInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebView.getCurrentWebViewPackage()
        } else {
            try {
                context.packageManager.getPackageInfo("com.google.android.webview", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
}
