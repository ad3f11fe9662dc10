/*
 * Answers feature checks about the device's browsers and the app's own link verification. The
 * browser checks build an http view intent, list the matching activities with or without
 * MATCH_ALL, then probe each owning package for a Custom Tabs service. isVisible instead inspects
 * the app's domain verification state, and getLabel reports the app's version name, falling back
 * to an empty string when the package info or its version name is null.
 */
package app.core2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState.DOMAIN_STATE_NONE
import android.net.Uri
import android.os.Build
import app.flags.BrowserChecker
import packageinfo.PackageInfoHelper
import javax.inject.Inject

class BrowserInfoProvider @Inject constructor(
    private val context: Context
) : BrowserChecker {

    private fun queryBrowserActivities(): List<ResolveInfo> {
        return context.packageManager.queryIntentActivities(
            createBrowserIntent(),

            // By using the flag MATCH_ALL, the result will contain all activities that can handle
            // this intent, as opposed to being filtered to only the preferred activity.
            PackageManager.MATCH_ALL
        )
    }

    /**
     * Builds a new intent on each call. The scheme-only http URI matches handlers of plain http
     * links without naming a host.
     */
    private fun createBrowserIntent(): Intent {
        return Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
    }

    /**
     * @return All activities that can handle a browsable http view intent.
     */
    private fun queryAllBrowserActivities(): List<ResolveInfo> {
        val pm: PackageManager = context.packageManager
        val activityIntent = createBrowserIntent()
        // Both branches pass no flags. API 33 added the ResolveInfoFlags overload and deprecated
        // the int one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.queryIntentActivities(
                activityIntent,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            pm.queryIntentActivities(activityIntent, 0)
        }
    }

    private fun hasCustomTabsServiceIn(browserActivityList: List<ResolveInfo>): Boolean {
        val pm: PackageManager = context.packageManager
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        // One intent is reused and its package is reset on each pass. The first package that
        // resolves the service returns true; an empty list or no match gives false.
        for (info in browserActivityList) {
            serviceIntent.setPackage(info.activityInfo.packageName)

            // Check if the package supports the action. Ignore if not.
            val service: ResolveInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.resolveService(serviceIntent, PackageManager.ResolveInfoFlags.of(0))
            } else {
                pm.resolveService(serviceIntent, 0)
            }
            if (service != null) {
                return true
            }
        }
        return false
    }

    /**
     * Runs the Custom Tabs check over the list queried without MATCH_ALL. isDismissed runs the
     * same check over the MATCH_ALL list.
     */
    override fun isActive(): Boolean =
        hasCustomTabsServiceIn(queryAllBrowserActivities())

    override fun getLabel(): String =
        PackageInfoHelper.getPackageInfo(context)?.versionName.orEmpty()
    override fun isVisible(): Boolean {
            // Below Android 12 the else branch returns false from the whole function directly. On
            // Android 12 and later, a null user state yields null, which counts as visible.
            val browsableHosts: LinkedHashMap<String, Int>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val userState = context.getSystemService(
                    DomainVerificationManager::class.java
                ).getDomainVerificationUserState(context.packageName)
                val hostToStateMap = userState?.hostToStateMap
                val gappedHosts: LinkedHashMap<String, Int>? =
                    if (userState != null && hostToStateMap != null) {
                        LinkedHashMap<String, Int>().apply {
                            for (entry in hostToStateMap.entries) {
                                // Keeps only hosts in DOMAIN_STATE_NONE. For example, {a: NONE, b:
                                // any other state} keeps only a, so isVisible returns false.
                                if (entry.value == DOMAIN_STATE_NONE) put(entry.key, entry.value)
                            }
                        }
                    } else {
                        null
                    }
                gappedHosts
            } else {
                return false
            }
            return browsableHosts == null || browsableHosts.isEmpty()
        }
    /**
     * True when any activity, preferred or not, handles the http intent.
     */
    override fun isRequired(): Boolean =
        queryBrowserActivities().isNotEmpty()
    override fun isDismissed(): Boolean =
        hasCustomTabsServiceIn(queryBrowserActivities())
}
