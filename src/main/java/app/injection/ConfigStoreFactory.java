/*
 * Creates a CinemaRestaurantRepository from a Context and a RewardsConfiguration through
 * RewardsModule.INSTANCE.provideRewardsClient. Both inputs are pulled from their providers on each
 * get(), Context first, and a null result is rejected with a NullPointerException.
 */
package app.injection;

import android.content.Context;
import app.cinemas.CinemaRestaurantRepository;
import app.discovery.RewardsConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStoreFactory implements Factory<CinemaRestaurantRepository> {

    private final Provider<Context> contextProvider;
    /**
     * RewardsConfiguration is the type ApiClientFactory builds from its six inputs.
     */
    private final Provider<RewardsConfiguration> rewardsConfigurationProvider;

    public ConfigStoreFactory(Provider<Context> provider, Provider<RewardsConfiguration> provider2) {
        this.contextProvider = provider;
        this.rewardsConfigurationProvider = provider2;
    }

    public static ConfigStoreFactory create(Provider<Context> provider, Provider<RewardsConfiguration> provider2) {
        return new ConfigStoreFactory(provider, provider2);
    }

    public static CinemaRestaurantRepository provideConfigStore(Context context, RewardsConfiguration rewardsConfiguration) {
        // Null from the module raises a NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideRewardsClient(context, rewardsConfiguration));
    }

    @Override
    public CinemaRestaurantRepository get() {
        return provideConfigStore(this.contextProvider.get(), this.rewardsConfigurationProvider.get());
    }
}
