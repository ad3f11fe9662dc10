/*
 * Device name, device type and platform type, serialized by MobilePlatformJsonAdapter.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobilePlatform(
    val deviceName: String,
    val deviceType: String,
    val platformType: String
)
