/*
 * Builds NearbyServicesUseCase objects for Dagger from a RestaurantRepository and a
 * DistanceCalculator. The constructor and create() only store the two providers. get() pulls one
 * value from each and hands them to newInstance, which calls the use case constructor.
 */
package app.cinema5;

import app.inject.database.RestaurantRepository;
import app.text.DistanceCalculator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionPairFactory implements Factory<NearbyServicesUseCase> {

    private final Provider<RestaurantRepository> repositoryProvider;

    private final Provider<DistanceCalculator> distanceCalculatorProvider;

    public SessionPairFactory(
            Provider<RestaurantRepository> repositoryProvider,
            Provider<DistanceCalculator> distanceCalculatorProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.distanceCalculatorProvider = distanceCalculatorProvider;
    }

    /**
     * Each call asks both providers again and constructs a new use case, so no instance is cached
     * here.
     */
    @Override
    public NearbyServicesUseCase get() {
        return newInstance(
                repositoryProvider.get(),
                distanceCalculatorProvider.get()
        );
    }

    public static SessionPairFactory create(
            Provider<RestaurantRepository> repositoryProvider,
            Provider<DistanceCalculator> distanceCalculatorProvider
    ) {
        return new SessionPairFactory(
                repositoryProvider,
                distanceCalculatorProvider
        );
    }

    /**
     * Lets a caller that already holds both values, such as a test, build the use case without any
     * providers.
     */
    public static NearbyServicesUseCase newInstance(
            RestaurantRepository repository,
            DistanceCalculator distanceCalculator
    ) {
        return new NearbyServicesUseCase(
                repository,
                distanceCalculator
        );
    }

}
