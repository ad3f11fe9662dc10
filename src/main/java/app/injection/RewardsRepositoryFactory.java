/*
 * Combines a CinemaRestaurantRepository and an AuthRepository into a RewardsRepository via
 * RewardsModule.INSTANCE.provideRewardsRepository. The first input type is what ConfigStoreFactory
 * builds from a RewardsConfiguration, which in turn is ApiClientFactory's output type. A null
 * result is rejected with a NullPointerException.
 */
package app.injection;

import app.cinemas.CinemaRestaurantRepository;
import account.AuthRepository;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsRepositoryFactory implements Factory<RewardsRepository> {

    private final Provider<CinemaRestaurantRepository> cinemaRestaurantRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    public RewardsRepositoryFactory(Provider<CinemaRestaurantRepository> provider, Provider<AuthRepository> provider2) {
        this.cinemaRestaurantRepositoryProvider = provider;
        this.authRepositoryProvider = provider2;
    }

    public static RewardsRepositoryFactory create(Provider<CinemaRestaurantRepository> provider, Provider<AuthRepository> provider2) {
        return new RewardsRepositoryFactory(provider, provider2);
    }

    public static RewardsRepository provideRewardsRepository(CinemaRestaurantRepository cinemaRestaurantRepository, AuthRepository authRepository) {
        return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideRewardsRepository(cinemaRestaurantRepository, authRepository));
    }

    @Override
    public RewardsRepository get() {
        // The cinema repository is requested before the auth repository. If the first provider
        // throws, the second is never called.
        return provideRewardsRepository(this.cinemaRestaurantRepositoryProvider.get(), this.authRepositoryProvider.get());
    }
}
