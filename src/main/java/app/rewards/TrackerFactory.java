/*
 * Builds GetRewardsCarouselCardsUseCase objects from providers of CustomerInfoRepository,
 * UserStateProvider and RewardsCarouselCardItemMapper, held in the fields storage, clock and
 * policy. get resolves all three providers on each call, so each use case gets whatever the
 * providers return at that moment. The mapper provider can be fed by CoreFactory in this package.
 */
package app.rewards;

import app.records.UserStateProvider;

import javax.inject.Provider;

import account.CustomerInfoRepository;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<GetRewardsCarouselCardsUseCase> {
    private final Provider<CustomerInfoRepository> storage;
    private final Provider<UserStateProvider> clock;
    private final Provider<RewardsCarouselCardItemMapper> policy;

    public TrackerFactory(Provider<CustomerInfoRepository> storage, Provider<UserStateProvider> clock, Provider<RewardsCarouselCardItemMapper> policy) {
        this.storage = storage;
        this.clock = clock;
        this.policy = policy;
    }

    @Override
    public GetRewardsCarouselCardsUseCase get() {
        return newInstance(this.storage.get(), this.clock.get(), this.policy.get());
    }

    public static TrackerFactory create(Provider<CustomerInfoRepository> storage, Provider<UserStateProvider> clock, Provider<RewardsCarouselCardItemMapper> policy) {
        return new TrackerFactory(storage, clock, policy);
    }

    public static GetRewardsCarouselCardsUseCase newInstance(CustomerInfoRepository storage, UserStateProvider clock, RewardsCarouselCardItemMapper policy) {
        return new GetRewardsCarouselCardsUseCase(storage, clock, policy);
    }
}
