/*
 * Checks RewardsRestaurantService's edge cases against a repository on which every method except
 * getClosestRestaurants throws, so a blank search must return without reaching the repository. The
 * environment resolver always picks the prod value.
 */
package app.restaurants

import app.discovery.RestaurantCompact
import app.discovery.UserLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import environment.EnvironmentResolver
import environment.EnvironmentValue
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Restaurant searches: a blank query finds nothing without asking the repository, and a missing list is empty. */
class RewardsRestaurantServiceTest {

    /**
     * Any call on the proxy throws, with the method name in the message.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

    private val environment = object : EnvironmentResolver {
        // Every environment value resolves to prod.
        override fun <T> resolve(environmentValue: EnvironmentValue<T>): T = environmentValue.prod
        override fun resolveString(environmentValue: EnvironmentValue<String>): String = environmentValue.prod
    }

    @Test
    fun blankSearchFindsNothing_missingClosestListIsEmpty() {
        val repository = object : RewardsRepository by unused<RewardsRepository>() {
            // A successful call carrying a null list.
            override suspend fun getClosestRestaurants(
                services: List<RestaurantCompact.DiningService>,
                userLocation: UserLocation?,
                radius: Float,
                limit: Int?
            ) = Result.success<List<RestaurantCompact?>?>(null)
        }
        val service = RewardsRestaurantService(repository, environment)

        // A query of only spaces gives an empty list; any repository search would throw.
        assertEquals(emptyList<Any>(), service.searchRestaurants("  ", emptyList(), null, null, null).blockingGet())
        // The null list from the repository comes out as an empty list, not null.
        assertEquals(emptyList<Any>(), service.getClosestRestaurants(emptyList(), UserLocation(51.5f, -0.1f), 1f, 5).blockingGet())
    }
}
