/*
 * Looks up a restaurant by id near an optional user location, then removes expired exclusions from
 * each of its offers. The lookup comes in an Rx form and a suspending form, and both share the
 * same expiry filter.
 */
package app.data.injection

import app.discovery.Restaurant
import app.mapper.LocationMapper
import app.restaurants.RestaurantService
import com.talmetec.common.product.domain.models.UserLocation
import io.reactivex.Single
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import analytics5.Clock

class RestaurantsNearbyUseCase @Inject constructor(
    private val dateTimeProvider: Clock,
    private val restaurantRepo: RestaurantService,
    private val rewardsUserLocationMapper: LocationMapper
) {
    /**
     * Rx form: the location is mapped to a LatLng before the lookup, and the filter runs once the
     * Single succeeds.
     */
    fun observeRestaurants(
        id: String,
        location: UserLocation?
    ): Single<Restaurant> = restaurantRepo.getRestaurant(id, rewardsUserLocationMapper.toLatLng(location))
        .map(::applyExpiryFilter)

    /**
     * Suspending form: awaits the same Single, so a repository error is thrown here instead of
     * being signalled downstream.
     */
    suspend fun fetchRestaurants(
        id: String,
        location: UserLocation?
    ): Restaurant = restaurantRepo.getRestaurant(id, rewardsUserLocationMapper.toLatLng(location))
        .await()
        .let(::applyExpiryFilter)

    // Keeps only the exclusions whose end date is now or later, in London time
    private fun applyExpiryFilter(restaurant: Restaurant): Restaurant {
        val timezoneId = "Europe/London"
        // The current time is taken once per restaurant, so every exclusion in it is checked
        // against the same moment.
        val now = dateTimeProvider.parseZonedDateTime(timezoneId)
        // Only the exclusion lists change. Offers keep their order and count even when all of an
        // offer's exclusions are dropped.
        return restaurant.copy(
            offers = restaurant.offers.map { offer ->
                offer.copy(
                    exclusions = offer.exclusions
                        .fold(mutableListOf<Restaurant.RestaurantOffer.Exclusion>()) { acc, exclusion ->
                            val endDate =
                                exclusion.endDate.atZone(ZoneId.of(timezoneId))
                            // Inclusive check: with now at 12:00 London time, an end of 12:00 is
                            // kept and an end of 11:59 is dropped.
                            if (now.isBefore(endDate) || now.isEqual(endDate)) {
                                acc.add(exclusion)
                            }
                            acc
                        })
            }
        )
    }
}
