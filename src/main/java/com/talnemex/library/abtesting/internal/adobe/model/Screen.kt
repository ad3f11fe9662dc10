/*
 * Screen colour depth, orientation, height and width, mapped to JSON by Moshi under these property
 * names.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Screen(
    val colorDepth: Int,
    val orientation: String,
    val height: Int,
    val width: Int
)
