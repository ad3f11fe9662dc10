/*
 * Describes the per-device and per-app values that request bodies need, using no Android types, so
 * request builders can read them through plain getters.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider

interface AdobeTargetDataProvider {

    /**
     * Mutable and nullable; the implementation starts it as null and leaves it for callers to set.
     */
    var adobeVisitorId: String?

    fun getClientId(): String

    fun getSessionId(): String

    fun getAppId(): String

    fun getToken(): String

    fun getAppName(): String

    fun getAppVersion(): String

    fun getDeviceName(): String

    fun getDeviceType(): DeviceType

    fun getPlatformType(): String

    fun getOrientation(): Orientation

    fun getScreenDimensions(): ScreenDimensions

    fun getChannel(): String

    fun getColorDepth(): Int

    fun getAnalytics(): Map<String, String>

    fun getTimeOffsetInMinutes(): Long

}
