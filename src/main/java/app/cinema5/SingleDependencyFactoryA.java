/*
 * Supplies ServicesByTypeUseCase instances to Dagger from a single RestaurantRepository provider.
 * get() reads the provider and passes the result to newInstance, which does the construction;
 * create() is only a static way to call the constructor.
 */
package app.cinema5;

import app.inject.database.RestaurantRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleDependencyFactoryA implements Factory<ServicesByTypeUseCase> {

    private final Provider<RestaurantRepository> repositoryProvider;

    public SingleDependencyFactoryA(
            Provider<RestaurantRepository> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached, so every call yields a separate use case object.
     */
    @Override
    public ServicesByTypeUseCase get() {
        return newInstance(
                repositoryProvider.get()
        );
    }

    public static SingleDependencyFactoryA create(
            Provider<RestaurantRepository> repositoryProvider
    ) {
        return new SingleDependencyFactoryA(
                repositoryProvider
        );
    }

    public static ServicesByTypeUseCase newInstance(
            RestaurantRepository repository
    ) {
        return new ServicesByTypeUseCase(
                repository
        );
    }

}
