package com.talnemex.library.abtesting.internal.adobe.dataprovider

/**
 * The display size in pixels, width first.
 */
data class ScreenDimensions(
    val width: Int,
    val height: Int
)
