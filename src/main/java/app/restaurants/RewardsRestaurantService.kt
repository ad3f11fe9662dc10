/*
 * Implements RestaurantService by passing each call to RewardsRepository inside rxSingle, which
 * runs the suspending repository call only when the Single is subscribed. Each result is unwrapped
 * with getOrThrow, so a repository failure becomes the Single's error. Nullable results become
 * either errors or empty lists.
 */
package app.restaurants

import app.config4.AppConstants
import app.di.onboarding.CoffeeConfiguration
import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import app.discovery.UserLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import environment.EnvironmentResolver
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class RewardsRestaurantService @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    environmentValueMapper: EnvironmentResolver
) : RestaurantService {
    override fun getRestaurants(): Single<String> = rxSingle {
        rewardsRepository.getRestaurants().getOrThrow()
    }

    /**
     * Starts from a rate plan id resolved from the environment; callers can replace it later.
     */
    override var coffeeConfiguration: CoffeeConfiguration =
        CoffeeConfiguration(environmentValueMapper.resolveString(AppConstants.CAFFE_NERO_FALLBACK_RATE_PLAN_ID))

    override fun getRestaurant(id: String, userLocation: UserLocation?): Single<Restaurant> = rxSingle {
        // A null restaurant throws NullPointerException here, and rxSingle delivers it as the
        // Single's error.
        rewardsRepository.getRestaurant(id, userLocation).getOrThrow()!!
    }

    override fun getClosestRestaurants(
        services: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation,
        radius: Float,
        limit: Int?
    ): Single<List<RestaurantCompact>> = rxSingle {
        // A null list becomes empty and null entries are dropped, so subscribers always get a
        // non-null list of non-null items.
        rewardsRepository.getClosestRestaurants(services, userLocation, radius, limit).getOrThrow().orEmpty().filterNotNull()
    }

    override fun getStoredRestaurant(id: String, userLocation: UserLocation?): Single<RestaurantCompact> = rxSingle {
        rewardsRepository.getStoredRestaurant(id, userLocation).getOrThrow()!!
    }

    override fun searchRestaurants(
        searchText: String,
        services: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation?,
        radius: Float?,
        limit: Int?
    ): Single<List<RestaurantCompact>> {
        // A blank query yields no results without calling the repository
        return if (searchText.isNotBlank()) rxSingle {
            // Nulls are handled the same way as in getClosestRestaurants.
            rewardsRepository.searchRestaurants(searchText, services, userLocation, radius, limit).getOrThrow().orEmpty().filterNotNull()
        } else {
            Single.just(listOf())
        }
    }
}
