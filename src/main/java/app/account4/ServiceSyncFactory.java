/*
 * Builds MembershipStateProvider from an ApplicationRepository, a StatusMapper, a
 * StoredMembershipsProvider and a StartupProvider. Each get() pulls the four values from their
 * Providers from left to right and passes them to newInstance, which calls the constructor.
 * Nothing is cached, so every call returns a separate object.
 */
package app.account4;

import javax.inject.Provider;

import app.comparison2.ApplicationRepository;
import app.mapper.StatusMapper;
import app.rewards4.StoredMembershipsProvider;
import app.startup2.StartupProvider;
import dagger.internal.Factory;

public final class ServiceSyncFactory implements Factory<MembershipStateProvider> {
    private final Provider<ApplicationRepository> sourceProvider;

    private final Provider<StatusMapper> timerProvider;

    /**
     * loaderProvider holds StoredMembershipsProvider and listenerProvider holds StartupProvider.
     * The names give no hint of this, so go by type.
     */
    private final Provider<StoredMembershipsProvider> loaderProvider;

    private final Provider<StartupProvider> listenerProvider;

    public ServiceSyncFactory(Provider<ApplicationRepository> sourceProvider,
            Provider<StatusMapper> timerProvider,
            Provider<StoredMembershipsProvider> loaderProvider,
            Provider<StartupProvider> listenerProvider) {
        this.sourceProvider = sourceProvider;
        this.timerProvider = timerProvider;
        this.loaderProvider = loaderProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ServiceSyncFactory create(Provider<ApplicationRepository> sourceProvider,
            Provider<StatusMapper> timerProvider,
            Provider<StoredMembershipsProvider> loaderProvider,
            Provider<StartupProvider> listenerProvider) {
        return new ServiceSyncFactory(sourceProvider, timerProvider, loaderProvider, listenerProvider);
    }

    /**
     * ServiceSessionFactory takes a MembershipStateProvider as one of its inputs, so the object
     * made here can feed an AccountTypeProvider.
     */
    public static MembershipStateProvider newInstance(ApplicationRepository applicationRepository,
            StatusMapper statusMapper, StoredMembershipsProvider storedMembershipsProvider,
            StartupProvider startupProvider) {
        return new MembershipStateProvider(applicationRepository, statusMapper, storedMembershipsProvider, startupProvider);
    }

    @Override
    public MembershipStateProvider get() {
        return newInstance(sourceProvider.get(), timerProvider.get(), loaderProvider.get(), listenerProvider.get());
    }
}
