/*
 * Runs NearbyServicesUseCase over a repository that answers loadRestaurantsByServiceTypes with a
 * fixed Result. Distances come from the real DistanceCalculator, measured from a user at 0,0 to
 * restaurants placed only by latitude.
 */
package app.cinema5

import app.discovery.Coordinates
import app.discovery.RestaurantCompact
import app.discovery.UserLocation2
import app.inject.database.RestaurantRepository
import app.lorrabex.Fakes
import app.text.DistanceCalculator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Nearby restaurants: within the radius only, nearest first, at most the limit; a failed load is a failure. */
class NearbyServicesUseCaseTest {
    /**
     * Longitude is always 0, so the distance from the origin depends on latitude alone.
     */
    private fun restaurant(id: String, latitude: Float) =
        RestaurantCompact(id, id, "brand", null, null, emptyList(), null, null, Coordinates(latitude, 0f), offers = emptyList())

    private fun nearby(loaded: Result<List<RestaurantCompact>>, limit: Int?) = runBlocking {
        val repository = object : RestaurantRepository by Fakes().fake<RestaurantRepository>() {
            override suspend fun loadRestaurantsByServiceTypes(serviceTypes: List<RestaurantCompact.DiningService>) = loaded
        }
        // With radius 10, near at about 0.7 and mid at about 7 are kept and far at about 14 is
        // dropped. The result is sorted by distance even though mid was listed last.
        NearbyServicesUseCase(repository, DistanceCalculator())
            .invoke(emptyList(), UserLocation2(0f, 0f), radius = 10f, limit = limit)
    }

    @Test
    fun keepsTheNearestWithinTheRadius() {
        // 0.1 degree of latitude is about 7 miles, 0.2 about 14.
        val loaded = Result.success(listOf(restaurant("far", 0.2f), restaurant("near", 0.01f), restaurant("mid", 0.1f)))
        assertEquals(listOf("near", "mid"), nearby(loaded, limit = null).getOrThrow().map { it.id })
        assertEquals(listOf("near"), nearby(loaded, limit = 1).getOrThrow().map { it.id })
        // A failed load comes back as a failed Result rather than an empty list.
        assertTrue(nearby(Result.failure(IllegalStateException("offline")), limit = null).isFailure)
    }
}
