/*
 * Holds one restaurant's analytics fields and flattens them into string event parameters.
 */
package app.restaurant4

import app.core.util.mapOfNotNull as toMap
import com.talmetec.meals.ui.common.model.main.ServiceType

data class RestaurantAnalyticsData(
    val id: String,
    val name: String,
    val cityName: String?,
    val postCode: String?,
    val isChain: Boolean,
    val serviceType: ServiceType? = null
) {
    /**
     * A null cityName, postCode or serviceType gives a null pair instead of a key. For example,
     * with isChain true, serviceType DINE_OUT and no city, the pairs are restaurant_name,
     * restaurant_postcode, chain "true" and service_type "Dine-Out".
     */
    fun toAnalyticsMap(): Map<String, String> {
        return toMap(
            "restaurant_name" to name,
            cityName?.let { "city_name" to it },
            postCode?.let { "restaurant_postcode" to it },
            "chain" to isChain.toString(),
            serviceType?.let { "service_type" to RestaurantAnalytics.serviceTypeLabel(it) }
        )
    }
}
