// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs the registry here cannot
// resolve (they import a Compose BOM it does not serve). Map rendering gets a plain stand-in:
// which controls and gestures the map allows.
package com.google.maps.android.compose

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true
)
