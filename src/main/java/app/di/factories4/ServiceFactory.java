/*
 * Dagger factory that builds a PlacesRepositoryImpl around a PlacesRepository. Each call to get()
 * asks the provider for a repository and wraps it in a new instance, so nothing is cached here.
 * createService does the same wrapping for callers that already hold a repository.
 */
package app.di.factories4;

import app.places.PlacesRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<PlacesRepositoryImpl> {
    private final Provider<PlacesRepository> provider;

    public ServiceFactory(Provider<PlacesRepository> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<PlacesRepository> provider) {
        return new ServiceFactory(provider);
    }

    public static PlacesRepositoryImpl createService(PlacesRepository placesRepository) {
        return new PlacesRepositoryImpl(placesRepository);
    }

    @Override // javax.inject.Provider
    public PlacesRepositoryImpl get() {
        return createService(this.provider.get());
    }
}
