/*
 * Turns raw deep-link parameters into meal-service values: a lowercased service name, a
 * ServiceType and a two-number UserLocation. Each method stands alone. A caller passes
 * getServiceParam's result to serviceTypeFromName or resolveServiceType, and both fall back to
 * DINE_OUT for unknown or null names.
 */
package app.meals2

import app.deeplink2.DeepLinkParams
import app.firebase.tracking.FirebaseEventsTracker
import app.rewards4.ProductMembershipFinder
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.ui.common.model.main.ServiceType
import concurrency.SchedulerProvider
import java.util.Locale
import javax.inject.Inject
import meals.deeplink.ScreenName
import timber.log.Timber

class DeepLinkParser @Inject constructor(
    private val getStoredMembershipUseCase: ProductMembershipFinder,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val schedulersProvider: SchedulerProvider
) {

    private fun defaultServiceType(restaurantId: String): ServiceType = ServiceType.DINE_OUT

    /**
     * Lowercasing with a fixed locale lets "DineOut" or "PIZZADELIVERY" match the lowercase
     * branches below, and a missing key yields null.
     */
    fun getServiceParam(deepLinkData: DeepLinkParams<ScreenName>) = deepLinkData.getValue("service")?.lowercase(Locale.UK)

    fun serviceTypeFromName(service: String?) = when (service) {
        "dineout" -> ServiceType.DINE_OUT
        "pizzadelivery" -> ServiceType.PIZZA_DELIVERY
        else -> ServiceType.DINE_OUT
    }

    /**
     * Expects "a,b"; for example "51.5,-0.12" gives UserLocation(51.5, -0.12), and any extra parts
     * are ignored. Null becomes an empty list, so indexing throws. That case, a single value and a
     * non-number all end in the catch, which returns null.
     */
    fun parseUserLocation(locationParam: String?): UserLocation? {
        val coordinates = locationParam?.split(",").orEmpty()
        return try {
            UserLocation(coordinates[0].toDouble(), coordinates[1].toDouble())
        } catch (e: Exception) {
            Timber.e("LocationParam is null, empty or not exhaustive - $locationParam")
            null
        }
    }

    fun resolveServiceType(
        serviceTypeParam: String?,
        restaurantId: String
    ): ServiceType {
        // Only the two known names are matched; anything else, null included, goes to
        // defaultServiceType.
        return when (serviceTypeParam) {
            "dineout" -> ServiceType.DINE_OUT
            "pizzadelivery" -> ServiceType.PIZZA_DELIVERY
            else -> defaultServiceType(restaurantId = restaurantId)
        }
    }

}
