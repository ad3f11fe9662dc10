// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs the registry here cannot
// resolve (they import a Compose BOM it does not serve). Map rendering gets a plain stand-in:
// GoogleMap lays out an empty box where the map would be, reports the map loaded once shown, and
// runs its content; with no map drawn, MapEffect has no map to hand to its block and does nothing.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapLoaded: () -> Unit = {},
    onMapClick: (LatLng) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Box(modifier = modifier) {
        content()
    }
    LaunchedEffect(Unit) { onMapLoaded() }
}

@MapsComposeExperimentalApi
@Composable
fun MapEffect(key1: Any?, block: suspend CoroutineScope.(com.google.android.gms.maps.GoogleMap) -> Unit) {
}
