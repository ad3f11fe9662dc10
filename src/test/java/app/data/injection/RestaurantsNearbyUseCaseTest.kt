/*
 * Builds one restaurant with one offer carrying three exclusions, ending a minute before, exactly
 * at and a minute after a fixed instant. The offer is read back through RestaurantsNearbyUseCase.
 * The current time comes from a fake parseZonedDateTime that returns that instant in
 * Europe/London, and the restaurant comes from a fake getRestaurant Single.
 */
package app.data.injection

import app.discovery.Coordinates
import app.discovery.Restaurant
import app.discovery.Restaurant.RestaurantOffer
import app.discovery.Restaurant.RestaurantOffer.Exclusion
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability
import app.lorrabex.Fakes
import app.mapper.LocationMapper
import io.reactivex.Single
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

/** A restaurant's offers keep only the exclusions that have not ended (London time); one ending now still counts. */
class RestaurantsNearbyUseCaseTest {

    @Test
    fun dropsExclusionsThatHaveEnded() {
        val now = Instant.parse("2026-06-01T12:00:00Z")
        val day = OfferAvailability.Day(day = true, evening = false)
        // All three exclusions start at the epoch, so only the end date decides whether one is
        // kept.
        val exclusions = listOf(now.minusSeconds(60), now, now.plusSeconds(60)).map { Exclusion(Instant.EPOCH, it) }
        val offer = RestaurantOffer("2for1", "2for1", "2for1", "", OfferAvailability(day, day, day, day, day, day, day), exclusions, 2, emptyList(), null)
        val restaurant = Restaurant("r1", "Trattoria", null, null, emptyList(), null, false, null, null, null, Coordinates(0f, 0f), null, null, null, emptyList(), "b1", listOf(offer))
        val fakes = Fakes()
        val useCase = RestaurantsNearbyUseCase(
            fakes.fake("parseZonedDateTime" to { now.atZone(ZoneId.of("Europe/London")) }),
            fakes.fake("getRestaurant" to { Single.just(restaurant) }),
            LocationMapper(),
        )
        // Exactly one exclusion is dropped: the one ending 60 seconds before now.
        val kept = listOf(now, now.plusSeconds(60))
        assertEquals(kept, useCase.observeRestaurants("r1", null).blockingGet().offers.single().exclusions.map { it.endDate })
    }
}
