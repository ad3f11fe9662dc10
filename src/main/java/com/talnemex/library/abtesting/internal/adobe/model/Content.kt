package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

/**
 * The flag has no default, so its adapter requires it in every object.
 */
@JsonClass(generateAdapter = true)
data class Content(
  val showContinueAsGuestDev: Boolean
)
