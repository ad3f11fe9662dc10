/*
 * Closed set of two device kinds, each holding a fixed lowercase string.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider

sealed class DeviceType(val value: String) {
    object Tablet: DeviceType("tablet")
    object Phone: DeviceType("phone")
}
