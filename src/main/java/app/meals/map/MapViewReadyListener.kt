package app.meals.map

import android.view.ViewTreeObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Calls [onViewAndMapReady] once the [MapView] has been laid out and its [GoogleMap] is available.
 */
class MapViewReadyListener(
  private val mapView: MapView,
  private val onViewAndMapReady: (GoogleMap) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

  // View
  private var viewLaidOut = false

  // Map
  private var mapReady = false
  private var googleMap: GoogleMap? = null

  /**
   * Work starts at construction, so creating the listener is enough to begin waiting.
   */
  init {
    requestMapWhenReady()
  }

  private fun notifyIfReady() {
    // Both conditions can finish in either order, so each path checks both flags.
    if (viewLaidOut && mapReady && googleMap != null) {
      onViewAndMapReady(googleMap!!)
    }
  }

  private fun requestMapWhenReady() {
    // A view without a size has not been laid out yet, so wait for the layout pass
    if (mapView.width == 0 || mapView.height == 0) {
      mapView.viewTreeObserver.addOnGlobalLayoutListener(this)
    } else {
      viewLaidOut = true
    }
    // The map is requested whatever the layout state, so both waits run in parallel.
    mapView.getMapAsync(this)
  }

  override fun onGlobalLayout() {
    // Removed first so later layout passes do not call notifyIfReady again.
    mapView.viewTreeObserver?.removeOnGlobalLayoutListener(this)

    viewLaidOut = true
    notifyIfReady()
  }

  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap
      mapReady = true
      notifyIfReady()
    }
}
