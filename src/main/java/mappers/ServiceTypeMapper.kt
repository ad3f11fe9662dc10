/*
 * Maps API offer service names to the service enum; only "Dine-Out" is recognised.
 */
package mappers

import app.discovery.Restaurant.RestaurantOffer
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant
import javax.inject.Inject

class ServiceTypeMapper @Inject constructor() {
    fun mapServices(services: List<JsonRestaurant.JsonOffer.JsonService>) : List<RestaurantOffer.OfferService> {
        return services.map {
            // Matching is exact and case-sensitive; any other name throws
            // IllegalArgumentException, failing the whole list.
            return@map when (it.name){
                "Dine-Out" -> RestaurantOffer.OfferService.DINE_OUT
                else -> throw IllegalArgumentException("Service: ${it.name} is not supported!")
            }
        }
    }
}
