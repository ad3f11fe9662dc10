package app.meals.mapping

import app.restaurant.model.RestaurantData
import app.restaurant4.RestaurantAnalyticsData
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject

class RestaurantUiMapper @Inject constructor() {
    /**
     * Chain detection relies on chainId being empty for non-chains, as RestaurantModelMapper
     * stores a missing chainId as "". The service type is always DINE_OUT.
     */
    fun toMealsRestaurant(restaurantData: RestaurantData) =
        RestaurantAnalyticsData(
            restaurantId = restaurantData.restaurantId,
            restaurantName = restaurantData.restaurantName,
            cityName = restaurantData.address.cityName,
            postcode = restaurantData.address.postcode,
            isChain = restaurantData.chainId.isNotEmpty(),
            serviceType = ServiceType.DINE_OUT
        )
}
