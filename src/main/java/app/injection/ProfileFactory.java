/*
 * Produces a CustomerInfoRepository from a UserStateRepository and a DispatcherProvider via
 * ContentModule.INSTANCE.provideContentRepository. Both inputs are fetched on each get(), user
 * state first, and the module's result must be non-null.
 */
package app.injection;

import concurrency.DispatcherProvider;
import app.user.UserStateRepository;
import account.CustomerInfoRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<CustomerInfoRepository> {

    private final Provider<UserStateRepository> userStateRepositoryProvider;
    /**
     * UserStateRepository, the other input, is the type StorageFactory builds from a Context and a
     * ContentConfiguration.
     */
    private final Provider<DispatcherProvider> dispatcherProviderProvider;

    public ProfileFactory(Provider<UserStateRepository> provider, Provider<DispatcherProvider> provider2) {
        this.userStateRepositoryProvider = provider;
        this.dispatcherProviderProvider = provider2;
    }

    public static ProfileFactory create(Provider<UserStateRepository> provider, Provider<DispatcherProvider> provider2) {
        return new ProfileFactory(provider, provider2);
    }

    public static CustomerInfoRepository provideProfile(UserStateRepository userStateRepository, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideContentRepository(userStateRepository, dispatcherProvider));
    }

    @Override
    public CustomerInfoRepository get() {
        return provideProfile(this.userStateRepositoryProvider.get(), this.dispatcherProviderProvider.get());
    }
}
