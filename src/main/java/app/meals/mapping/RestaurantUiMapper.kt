/*
 * Reduces RestaurantData to the fields sent with restaurant analytics; a restaurant counts as a
 * chain only when chainId is non-empty, so a null chainId, which RestaurantModelMapper turns into
 * an empty string, gives false.
 */
package app.meals.mapping

import app.restaurant.model.RestaurantData
import app.restaurant4.RestaurantAnalyticsData
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject

class RestaurantUiMapper @Inject constructor() {
    fun toMealsRestaurant(restaurantData: RestaurantData) =
        RestaurantAnalyticsData(
            id = restaurantData.id,
            name = restaurantData.name,
            cityName = restaurantData.address.cityName,
            postCode = restaurantData.address.postcode,
            isChain = restaurantData.chainId.isNotEmpty(),
            serviceType = ServiceType.DINE_OUT
        )
}
