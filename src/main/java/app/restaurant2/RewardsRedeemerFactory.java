/*
 * A Dagger factory for RewardsNearbyRestaurantsUseCase. get() resolves a RestaurantService, a
 * LocationMapper and a StoredRestaurantMapper and passes them to newInstance, which calls the
 * constructor, so each call yields a new use case.
 */
package app.restaurant2;

import app.mapper.LocationMapper;
import app.restaurants.RestaurantService;
import app.dalretec.StoredRestaurantMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsRedeemerFactory implements Factory<RewardsNearbyRestaurantsUseCase> {

    private final Provider<RestaurantService> rewardsProvider;

    /**
     * pointsProvider supplies the LocationMapper and historyRepository supplies the
     * StoredRestaurantMapper, so go by type, not by name, when changing the wiring.
     */
    private final Provider<LocationMapper> pointsProvider;

    private final Provider<StoredRestaurantMapper> historyRepository;

    public RewardsRedeemerFactory(Provider<RestaurantService> rewardsProvider, Provider<LocationMapper> pointsProvider, Provider<StoredRestaurantMapper> historyRepository) {
        this.rewardsProvider = rewardsProvider;
        this.pointsProvider = pointsProvider;
        this.historyRepository = historyRepository;
    }

    public static RewardsRedeemerFactory create(Provider<RestaurantService> rewardsProvider, Provider<LocationMapper> pointsProvider, Provider<StoredRestaurantMapper> historyRepository) {
        return new RewardsRedeemerFactory(rewardsProvider, pointsProvider, historyRepository);
    }

    public static RewardsNearbyRestaurantsUseCase newInstance(RestaurantService rewardsProvider, LocationMapper pointsProvider, StoredRestaurantMapper historyRepository) {
        return new RewardsNearbyRestaurantsUseCase(rewardsProvider, pointsProvider, historyRepository);
    }

    @Override
    public RewardsNearbyRestaurantsUseCase get() {
        // The three providers are resolved left to right, in constructor order, on every call.
        return newInstance(rewardsProvider.get(), pointsProvider.get(), historyRepository.get());
    }
}
