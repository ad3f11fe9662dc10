/*
 * Turns each get call into a new MovieMembershipLookup built on whatever RewardsRepository the
 * provider returns at that moment.
 */
package app.rewards4;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsCacheFactory implements Factory<MovieMembershipLookup> {
    private final Provider<RewardsRepository> repositoryProvider;

    public RewardsCacheFactory(Provider<RewardsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static RewardsCacheFactory create(Provider<RewardsRepository> provider) {
        return new RewardsCacheFactory(provider);
    }

    /**
     * Static so a lookup can be built straight from an existing repository without a provider.
     */
    public static MovieMembershipLookup newInstance(RewardsRepository rewardsRepository) {
        return new MovieMembershipLookup(rewardsRepository);
    }

    @Override
    public MovieMembershipLookup get() {
        // The repository is requested anew on each call.
        return newInstance(this.repositoryProvider.get());
    }
}
