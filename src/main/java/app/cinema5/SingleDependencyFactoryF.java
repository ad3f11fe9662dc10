/*
 * Builds MembershipIdUseCase objects for Dagger around a RewardsApi. The provider stays unresolved
 * until get(), which reads it and passes the value to newInstance for construction.
 */
package app.cinema5;

import javax.inject.Provider;
import rewards.repository.RewardsApi;
import dagger.internal.Factory;

public final class SingleDependencyFactoryF implements Factory<MembershipIdUseCase> {

    private final Provider<RewardsApi> rewardsRepositoryProvider;

    public SingleDependencyFactoryF(
            Provider<RewardsApi> rewardsRepositoryProvider
    ) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    }

    /**
     * A fresh MembershipIdUseCase is created on each call; only the RewardsApi may be shared,
     * depending on its own binding.
     */
    @Override
    public MembershipIdUseCase get() {
        return newInstance(
                rewardsRepositoryProvider.get()
        );
    }

    public static SingleDependencyFactoryF create(
            Provider<RewardsApi> rewardsRepositoryProvider
    ) {
        return new SingleDependencyFactoryF(
                rewardsRepositoryProvider
        );
    }

    public static MembershipIdUseCase newInstance(
            RewardsApi rewardsRepository
    ) {
        return new MembershipIdUseCase(
                rewardsRepository
        );
    }

}
