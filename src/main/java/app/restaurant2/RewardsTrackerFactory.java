/*
 * A Dagger factory that, on each get(), takes a RestaurantService from its provider and builds a
 * new RestaurantSearchUseCase. It has the same shape as the NearbyRestaurantsUseCase factory in
 * this package but builds a different type.
 */
package app.restaurant2;

import app.restaurants.RestaurantService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsTrackerFactory implements Factory<RestaurantSearchUseCase> {

    private final Provider<RestaurantService> rewardsProvider;

    public RewardsTrackerFactory(Provider<RestaurantService> rewardsProvider) {
        this.rewardsProvider = rewardsProvider;
    }

    public static RewardsTrackerFactory create(Provider<RestaurantService> rewardsProvider) {
        return new RewardsTrackerFactory(rewardsProvider);
    }

    public static RestaurantSearchUseCase newInstance(RestaurantService rewardsProvider) {
        return new RestaurantSearchUseCase(rewardsProvider);
    }

    @Override
    public RestaurantSearchUseCase get() {
        return newInstance(rewardsProvider.get());
    }
}
