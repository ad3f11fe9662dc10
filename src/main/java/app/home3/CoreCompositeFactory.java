/*
 * Creates HomeMapper objects from a HomeOrderMapper and a RewardsCardMapper. It pulls both from
 * their Providers on each get(), so every call returns a new mapper.
 */
package app.home3;

import javax.inject.Provider;

import app.mapping2.HomeOrderMapper;
import app.mapping2.RewardsCardMapper;
import dagger.internal.Factory;

public final class CoreCompositeFactory implements Factory<HomeMapper> {
    /**
     * serviceProvider holds the HomeOrderMapper and helperProvider the RewardsCardMapper; the
     * constructor takes them in that order.
     */
    private final Provider<HomeOrderMapper> serviceProvider;

    private final Provider<RewardsCardMapper> helperProvider;

    public CoreCompositeFactory(Provider<HomeOrderMapper> serviceProvider,
            Provider<RewardsCardMapper> helperProvider) {
        this.serviceProvider = serviceProvider;
        this.helperProvider = helperProvider;
    }

    public static CoreCompositeFactory create(Provider<HomeOrderMapper> serviceProvider,
            Provider<RewardsCardMapper> helperProvider) {
        return new CoreCompositeFactory(serviceProvider, helperProvider);
    }

    /**
     * A static constructor wrapper for callers that already have both mappers.
     */
    public static HomeMapper newInstance(HomeOrderMapper homeOrderMapper,
            RewardsCardMapper rewardsCardMapper) {
        return new HomeMapper(homeOrderMapper, rewardsCardMapper);
    }

    @Override
    public HomeMapper get() {
        return newInstance(serviceProvider.get(), helperProvider.get());
    }
}
