/*
 * A Dagger factory that, on each get(), takes a RestaurantService from its single provider and
 * builds a new NearbyRestaurantsUseCase through newInstance; create only wraps the constructor.
 */
package app.restaurant2;

import app.restaurants.RestaurantService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsCalculatorFactory implements Factory<NearbyRestaurantsUseCase> {

    private final Provider<RestaurantService> rewardsProvider;

    public RewardsCalculatorFactory(Provider<RestaurantService> rewardsProvider) {
        this.rewardsProvider = rewardsProvider;
    }

    public static RewardsCalculatorFactory create(Provider<RestaurantService> rewardsProvider) {
        return new RewardsCalculatorFactory(rewardsProvider);
    }

    /**
     * Works without Dagger: pass in a ready RestaurantService and get back a new use case.
     */
    public static NearbyRestaurantsUseCase newInstance(RestaurantService rewardsProvider) {
        return new NearbyRestaurantsUseCase(rewardsProvider);
    }

    @Override
    public NearbyRestaurantsUseCase get() {
        return newInstance(rewardsProvider.get());
    }
}
