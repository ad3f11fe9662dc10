/*
 * Builds a MovieMembershipChecker from a RewardsRepository, an AuthRepository and a StatusMapper.
 * It takes each from its provider every time get is called and passes them on in that order. No
 * result is kept, so callers get a new checker per call.
 */
package app.rewards4;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import app.mapper.StatusMapper;
import account.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsDetailsFactory implements Factory<MovieMembershipChecker> {
    private final Provider<StatusMapper> analyticsProvider;
    private final Provider<AuthRepository> serviceProvider;
    private final Provider<RewardsRepository> user_repositoryProvider;

    /**
     * The RewardsRepository provider is stored as user_repositoryProvider, the AuthRepository
     * provider as serviceProvider and the StatusMapper provider as analyticsProvider.
     */
    public RewardsDetailsFactory(Provider<RewardsRepository> provider, Provider<AuthRepository> provider2, Provider<StatusMapper> provider3) {
        this.user_repositoryProvider = provider;
        this.serviceProvider = provider2;
        this.analyticsProvider = provider3;
    }

    public static RewardsDetailsFactory create(Provider<RewardsRepository> provider, Provider<AuthRepository> provider2, Provider<StatusMapper> provider3) {
        return new RewardsDetailsFactory(provider, provider2, provider3);
    }

    public static MovieMembershipChecker newInstance(RewardsRepository rewardsRepository, AuthRepository authRepository, StatusMapper statusMapper) {
        return new MovieMembershipChecker(rewardsRepository, authRepository, statusMapper);
    }

    @Override
    public MovieMembershipChecker get() {
        // Providers are called in constructor order: rewards repository, auth repository, then
        // status mapper.
        return newInstance(this.user_repositoryProvider.get(), this.serviceProvider.get(), this.analyticsProvider.get());
    }
}
