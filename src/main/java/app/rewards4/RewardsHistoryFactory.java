/*
 * Turns each get call into a new ProductMembershipFinder built on the RewardsRepository its
 * provider returns.
 */
package app.rewards4;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsHistoryFactory implements Factory<ProductMembershipFinder> {
    private final Provider<RewardsRepository> repositoryProvider;

    public RewardsHistoryFactory(Provider<RewardsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static RewardsHistoryFactory create(Provider<RewardsRepository> provider) {
        return new RewardsHistoryFactory(provider);
    }

    /**
     * Static so a finder can be built from an existing repository without going through a
     * provider.
     */
    public static ProductMembershipFinder newInstance(RewardsRepository rewardsRepository) {
        return new ProductMembershipFinder(rewardsRepository);
    }

    @Override
    public ProductMembershipFinder get() {
        // The repository is fetched on every call, not once.
        return newInstance(this.repositoryProvider.get());
    }
}
