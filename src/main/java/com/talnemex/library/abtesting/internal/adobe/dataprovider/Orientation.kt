/*
 * Closed set of two screen orientations, each holding a fixed lowercase string.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider

sealed class Orientation(val value: String) {
    object Landscape: Orientation("landscape")
    object Portrait: Orientation("portrait")
}
