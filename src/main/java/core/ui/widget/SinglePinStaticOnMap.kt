/*
 * Shows a fixed map preview centred on one location with a single marker, and reports taps through
 * clickListener. A remembered loaded flag shows a progress indicator until the map's onMapLoaded
 * callback sets it. A one-time map effect then applies a light or dark style and adds the marker.
 */
package core.ui.widget

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import app.config.OtherIds
import app.chip.UiComponents
import app.di.core.setIconFromResource
import app.geo.LatLong
import app.ui.theme.spacing

@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun SinglePinStaticOnMap(
  latLong: LatLong,
  drawableId: Int,
  clickListener: (LatLng) -> Unit
) {
  // This is remembered across recompositions, so once onMapLoaded sets it to true it stays true
  // and the indicator stays hidden.
  val isMapLoaded = remember { mutableStateOf(false) }
  // Every gesture and control is switched off, so the map cannot be moved, and onMapClick is the
  // only interaction left.
  val uiSettings = MapUiSettings(
      compassEnabled = false,
      indoorLevelPickerEnabled = false,
      mapToolbarEnabled = false,
      myLocationButtonEnabled = false,
      rotationGesturesEnabled = false,
      scrollGesturesEnabled = false,
      scrollGesturesEnabledDuringRotateOrZoom = false,
      tiltGesturesEnabled = false,
      zoomControlsEnabled = false,
      zoomGesturesEnabled = false
  )
  val properties = MapProperties(
      isBuildingEnabled = false,
      isIndoorEnabled = false,
      isTrafficEnabled = false
  )
  // The initializer runs only when the state is first remembered. The camera is centred on the
  // initial latLong at zoom 15, and a later latLong does not move it.
  val cameraPositionState = rememberCameraPositionState {
    val cameraPosition =
      CameraPosition.fromLatLngZoom(LatLng(latLong.latitude.toDouble(), latLong.longitude.toDouble()), 15f)
    position = cameraPosition
  }

  // An aspect ratio of 1.6 makes the height width divided by 1.6, so a width of 320 gives a height
  // of 200.
  Box(
      modifier = Modifier.padding(top = MaterialTheme.spacing.large).aspectRatio(1.6f),
      contentAlignment = Alignment.Center
  ) {
    // Loading placeholder until the map reports it has loaded
    if (!isMapLoaded.value) {
      UiComponents.instance.snackbarAnimation
        .ProgressIndicator(
          Modifier
        )
    }
    GoogleMap(
        modifier = Modifier.aspectRatio(1.6f),
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings,
        properties = properties,
        onMapLoaded = { isMapLoaded.value = true },
        onMapClick = { clickListener(it) }
    ) {
      val context = LocalContext.current
      val mapStyle = resolveMapStyle()

      // The key is the remembered state holder, not its Boolean value, so flipping the loaded flag
      // does not relaunch this effect. The style and marker are applied once for each time the map
      // enters composition.
      MapEffect(isMapLoaded) { map ->
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, mapStyle))

        // The marker sits at the same coordinates as the initial camera centre, with its icon
        // taken from drawableId.
        map.addMarker(
          MarkerOptions().position(LatLng(latLong.latitude.toDouble(), latLong.longitude.toDouble()))
            .setIconFromResource(context, drawableId)
        )
      }
    }
  }
}

/**
 * This is composable because isSystemInDarkTheme reads the current configuration. The style
 * therefore follows the system theme and not an in-app setting.
 */
@Composable
private fun resolveMapStyle(): Int {
  return when {
    isSystemInDarkTheme() -> OtherIds.resourceFour
    else -> OtherIds.resourceThree
  }
}
