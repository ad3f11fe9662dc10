/*
 * Produces MembershipsUseCase instances for Dagger from a RewardsApi. Construction happens only in
 * newInstance; get() fetches the RewardsApi from the stored provider and delegates there, and
 * create() wraps a provider without resolving it.
 */
package app.cinema5;

import javax.inject.Provider;
import rewards.repository.RewardsApi;
import dagger.internal.Factory;

public final class SingleDependencyFactoryC implements Factory<MembershipsUseCase> {

    private final Provider<RewardsApi> rewardsRepositoryProvider;

    public SingleDependencyFactoryC(
            Provider<RewardsApi> rewardsRepositoryProvider
    ) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    }

    /**
     * Returns a new use case on each call; whether the RewardsApi is shared depends on how that
     * binding is scoped.
     */
    @Override
    public MembershipsUseCase get() {
        return newInstance(
                rewardsRepositoryProvider.get()
        );
    }

    public static SingleDependencyFactoryC create(
            Provider<RewardsApi> rewardsRepositoryProvider
    ) {
        return new SingleDependencyFactoryC(
                rewardsRepositoryProvider
        );
    }

    public static MembershipsUseCase newInstance(
            RewardsApi rewardsRepository
    ) {
        return new MembershipsUseCase(
                rewardsRepository
        );
    }

}
