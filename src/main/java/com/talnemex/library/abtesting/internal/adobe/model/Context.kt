/*
 * Groups screen and platform data, application details, a time offset in minutes and a channel
 * string.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Context(
  val screen: Screen,
  val mobilePlatform: MobilePlatform,
  val timeOffsetInMinutes: Long,
  val application: ApplicationInfo,
  val channel: String
)
