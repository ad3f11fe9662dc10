/*
 * Turns each get call into a new StoredMembershipsProvider built on the RewardsRepository its
 * provider returns.
 */
package app.rewards4;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsSummaryFactory implements Factory<StoredMembershipsProvider> {
    private final Provider<RewardsRepository> repositoryProvider;

    public RewardsSummaryFactory(Provider<RewardsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static RewardsSummaryFactory create(Provider<RewardsRepository> provider) {
        return new RewardsSummaryFactory(provider);
    }

    /**
     * Static so a StoredMembershipsProvider can be built from an existing repository without a
     * provider.
     */
    public static StoredMembershipsProvider newInstance(RewardsRepository rewardsRepository) {
        return new StoredMembershipsProvider(rewardsRepository);
    }

    @Override
    public StoredMembershipsProvider get() {
        // The repository is fetched on every call, not stored.
        return newInstance(this.repositoryProvider.get());
    }
}
