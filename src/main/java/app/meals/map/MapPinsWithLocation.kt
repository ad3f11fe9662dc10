/*
 * Bundles the pins to draw with the user's location, which may be absent, and the service type
 * they belong to.
 */
package app.meals.map

import app.meals.pins.RestaurantPin
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.ui.common.model.main.ServiceType

data class MapPinsWithLocation(
  val pins: List<RestaurantPin>,
  val userLocation: UserLocation?,
  val serviceType: ServiceType,
) {

  override fun toString(): String {
    return "MyLocationClickedEvent(pins=$pins, userLocation=$userLocation, serviceType=$serviceType)"
  }
}
