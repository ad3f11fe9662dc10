/*
 * Creates SearchRepository objects for Dagger from a RewardsRepository, a CinemaMapper and a
 * LocationProvider, each held as a provider until get() resolves it.
 */
package app.injection.rewardsrepo;

import app.cinema4.CinemaMapper;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import app.core2.LocationProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsFactory implements Factory<SearchRepository> {
    private final Provider<RewardsRepository> rewardsRepositoryProvider;

    private final Provider<CinemaMapper> cinemaMapperProvider;

    private final Provider<LocationProvider> locationProviderProvider;

    /**
     * Parameters are positional and match the SearchRepository constructor order that newInstance
     * follows.
     */
    public RewardsFactory(Provider<RewardsRepository> provider, Provider<CinemaMapper> provider2, Provider<LocationProvider> provider3) {
        this.rewardsRepositoryProvider = provider;
        this.cinemaMapperProvider = provider2;
        this.locationProviderProvider = provider3;
    }

    public static RewardsFactory create(Provider<RewardsRepository> provider, Provider<CinemaMapper> provider2, Provider<LocationProvider> provider3) {
        return new RewardsFactory(provider, provider2, provider3);
    }

    /**
     * Direct construction from resolved values; get() passes through here.
     */
    public static SearchRepository newInstance(RewardsRepository rewardsRepository, CinemaMapper cinemaMapper, LocationProvider locationProvider) {
        return new SearchRepository(rewardsRepository, cinemaMapper, locationProvider);
    }

    @Override
    public SearchRepository get() {
        // All three providers are called on every invocation, in constructor order, and a new
        // repository is returned each time.
        return newInstance(this.rewardsRepositoryProvider.get(), this.cinemaMapperProvider.get(), this.locationProviderProvider.get());
    }
}
