/*
 * Assembles MembershipSyncCoordinator from seven collaborators: a SwrveEventTracker, the movie
 * membership lookup and checker, AuthRepository, AccountTypeRefresher, ToggleState and AppLogger.
 * Each get() resolves the seven Providers from left to right and passes the values to newInstance,
 * which calls the constructor, so every call yields a separate coordinator. AccountTypeRefresher
 * has its own factory in this package, ServiceQueueFactory, which needs a ChangeNotifier.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;
import app.di.modules.SwrveEventTracker;
import app.di.singletons2.ToggleState;
import app.logging.AppLogger;
import app.rewards4.MovieMembershipChecker;
import app.rewards4.MovieMembershipLookup;
import dagger.internal.Factory;

public final class ServiceManagerFactory implements Factory<MembershipSyncCoordinator> {
    /**
     * Field names such as contextProvider, configProvider and settingsProvider do not match the
     * types they carry. When editing, keep each field paired with its Provider type rather than
     * its name.
     */
    private final Provider<SwrveEventTracker> contextProvider;

    private final Provider<MovieMembershipLookup> configProvider;

    private final Provider<MovieMembershipChecker> settingsProvider;

    private final Provider<AuthRepository> sourceProvider;

    private final Provider<AccountTypeRefresher> loaderProvider;

    private final Provider<ToggleState> listenerProvider;

    private final Provider<AppLogger> mapperProvider;

    public ServiceManagerFactory(Provider<SwrveEventTracker> contextProvider,
            Provider<MovieMembershipLookup> configProvider,
            Provider<MovieMembershipChecker> settingsProvider,
            Provider<AuthRepository> sourceProvider,
            Provider<AccountTypeRefresher> loaderProvider,
            Provider<ToggleState> listenerProvider,
            Provider<AppLogger> mapperProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.sourceProvider = sourceProvider;
        this.loaderProvider = loaderProvider;
        this.listenerProvider = listenerProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ServiceManagerFactory create(Provider<SwrveEventTracker> contextProvider,
            Provider<MovieMembershipLookup> configProvider,
            Provider<MovieMembershipChecker> settingsProvider,
            Provider<AuthRepository> sourceProvider,
            Provider<AccountTypeRefresher> loaderProvider,
            Provider<ToggleState> listenerProvider,
            Provider<AppLogger> mapperProvider) {
        return new ServiceManagerFactory(contextProvider, configProvider, settingsProvider, sourceProvider, loaderProvider, listenerProvider, mapperProvider);
    }

    /**
     * The parameters here have descriptive names. They, and the constructor, define the argument
     * order that get() must follow.
     */
    public static MembershipSyncCoordinator newInstance(SwrveEventTracker swrveTracker,
            MovieMembershipLookup membershipLookup, MovieMembershipChecker membershipChecker,
            AuthRepository authRepository, AccountTypeRefresher accountTypeRefresher,
            ToggleState toggleState, AppLogger appLogger) {
        return new MembershipSyncCoordinator(swrveTracker, membershipLookup, membershipChecker, authRepository, accountTypeRefresher, toggleState, appLogger);
    }

    @Override
    public MembershipSyncCoordinator get() {
        // Each of the seven Providers is asked once per call, in the same order as the newInstance
        // parameters. An exception from any of them aborts construction before the coordinator
        // exists.
        return newInstance(contextProvider.get(), configProvider.get(), settingsProvider.get(), sourceProvider.get(), loaderProvider.get(), listenerProvider.get(), mapperProvider.get());
    }
}
