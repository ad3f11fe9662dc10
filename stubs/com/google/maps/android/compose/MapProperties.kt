// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs the registry here cannot
// resolve (they import a Compose BOM it does not serve). Map rendering gets a plain stand-in:
// which layers the map shows.
package com.google.maps.android.compose

data class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val isIndoorEnabled: Boolean = false,
    val isTrafficEnabled: Boolean = false
)
