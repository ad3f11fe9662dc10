/*
 * Collects the device, app and configuration values that Adobe Target requests carry, reading them
 * from the Android Context and AbTestingConfiguration. Values fixed for the process are computed
 * once at construction: package name, version code, device model and a random session id.
 * Orientation and screen size are queried from the system on every call, so they follow the
 * current state. The environment selects the client id and the property token.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.content.pm.PackageInfoCompat

import com.talnemex.library.abtesting.model.AbTestingConfiguration
import com.talnemex.library.abtesting.model.AbTestingEnvironment

import java.util.UUID

import javax.inject.Inject

internal class AdobeTargetDataProviderImpl @Inject constructor(
    private val context: Context,
    private val configuration: AbTestingConfiguration
) : AdobeTargetDataProvider {

    /**
     * Fixed values reported in every request; COLOR_DEPTH is sent as is, without querying the
     * display.
     */
    private companion object {
        const val PLATFORM_ANDROID = "Android"
        const val VALUE_LOGGING = "client_side"
        const val KEY_LOGGING = "logging"
        const val MOBILE_CHANNEL = "mobile"
        const val APP_NAME = "Meerkat"
        const val COLOR_DEPTH = 32
    }

    override var adobeVisitorId: String? = null

    private val timeOffsetInMinutes = configuration.timeOffsetInMinutes

    /**
     * Resolved during construction, so a failed package lookup makes the constructor throw
     * IllegalStateException.
     */
    private val appId: String = getPackageInfo().packageName

    /**
     * Queries PackageInfo a second time; getLongVersionCode folds versionCodeMajor and versionCode
     * into one long, so major 0 and code 42 gives "42".
     */
    private val appVersion = PackageInfoCompat.getLongVersionCode(getPackageInfo()).toString()

    private val deviceName: String = Build.MODEL

    private val analytics = mapOf(KEY_LOGGING to VALUE_LOGGING)

    // Generated once per instance and reused for every request
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Chosen once from the environment; both branches yield the same value.
     */
    private val clientId = when (configuration.environment) {
        AbTestingEnvironment.Development -> "exampleclient"
        AbTestingEnvironment.Production -> "exampleclient"
    }

    override fun getClientId(): String {
        return clientId
    }

    override fun getSessionId(): String {
        return sessionId
    }

    override fun getAppId(): String {
        return appId
    }

    /**
     * Re-evaluated from the environment on each call and sent as the property token.
     */
    override fun getToken(): String {
        return when (configuration.environment) {
            AbTestingEnvironment.Development -> "YOUR_ADOBE_TARGET_PROPERTY_TOKEN"
            AbTestingEnvironment.Production -> "YOUR_ADOBE_TARGET_PROPERTY_TOKEN"
        }
    }

    override fun getAppName(): String {
        return APP_NAME
    }

    override fun getAppVersion(): String {
        return appVersion
    }

    override fun getDeviceName(): String {
        return deviceName
    }

    /**
     * Tablet or phone comes only from the configuration flag, not from screen size.
     */
    override fun getDeviceType(): DeviceType {
        return if (configuration.isTablet) {
            DeviceType.Tablet
        } else {
            DeviceType.Phone
        }
    }

    override fun getPlatformType(): String {
        return PLATFORM_ANDROID
    }

    /**
     * Reads the live resource configuration, so a rotation changes later requests; any value other
     * than landscape falls back to Portrait.
     */
    override fun getOrientation(): Orientation {
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.Portrait
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.Landscape
            else -> Orientation.Portrait
        }
    }

    /**
     * Fills a fresh DisplayMetrics from the default display on each call, giving pixel width and
     * height as the display reports them right now.
     */
    override fun getScreenDimensions(): ScreenDimensions {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return ScreenDimensions(
            displayMetrics.widthPixels, displayMetrics.heightPixels
        )
    }

    override fun getChannel(): String {
        return MOBILE_CHANNEL
    }

    override fun getColorDepth(): Int {
        return COLOR_DEPTH
    }

    override fun getAnalytics(): Map<String, String> {
        return analytics
    }

    override fun getTimeOffsetInMinutes(): Long {
        return timeOffsetInMinutes
    }

    /**
     * Looks up this app's own package with no flags; NameNotFoundException is rethrown as
     * IllegalStateException.
     */
    private fun getPackageInfo(): PackageInfo {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (throwable: PackageManager.NameNotFoundException) {
            throw IllegalStateException("Failed to obtain the version name of the app")
        }
    }

    /**
     * Calls every getter, so printing also queries the current orientation and screen size.
     */
    override fun toString(): String {
        return "clientId=${getClientId()}" +
            "\nsessionId=${getSessionId()}" +
            "\nappId=${getAppId()}" +
            "\nmarketingCloudVisitorId=$adobeVisitorId" +
            "\ntoken=${getToken()}" +
            "\nappName=${getAppName()}" +
            "\nappVersion=${getAppVersion()}" +
            "\ndeviceName=${getDeviceName()}" +
            "\ndeviceType=${getDeviceType()}" +
            "\nplatformType=${getPlatformType()}" +
            "\norientation=${getOrientation()}" +
            "\nscreenDimensions=${getScreenDimensions()}" +
            "\nchannel=${getChannel()}" +
            "\ncolorDepth=${getColorDepth()}" +
            "\nanalytics=${getAnalytics()}"
    }
}
