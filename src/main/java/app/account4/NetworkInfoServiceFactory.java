/*
 * Supplies VisitSyncScheduler objects for dependency injection. Four Providers are stored at
 * construction, and each get() call takes one value from each of them and passes those values to
 * newInstance, which calls the VisitSyncScheduler constructor. A new VisitSyncScheduler is built
 * on every get() call.
 */
package app.account4;

import javax.inject.Provider;

import app.core.util.AppFocusProvider;
import app.di.presenter2.VisitTracker;
import com.talmetec.core.domain.providers.NetworkInformationProvider;
import concurrency.SchedulerProvider;
import dagger.internal.Factory;

public final class NetworkInfoServiceFactory implements Factory<VisitSyncScheduler> {
    /**
     * The field names do not match the types they hold; this one supplies VisitTracker. The types,
     * not the names, decide which constructor argument each field feeds.
     */
    private final Provider<VisitTracker> requestProvider;

    private final Provider<AppFocusProvider> clientProvider;

    private final Provider<NetworkInformationProvider> networkInfoProvider;

    private final Provider<SchedulerProvider> storeProvider;

    public NetworkInfoServiceFactory(Provider<VisitTracker> requestProvider,
            Provider<AppFocusProvider> clientProvider,
            Provider<NetworkInformationProvider> networkInfoProvider,
            Provider<SchedulerProvider> storeProvider) {
        this.requestProvider = requestProvider;
        this.clientProvider = clientProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.storeProvider = storeProvider;
    }

    public static NetworkInfoServiceFactory create(Provider<VisitTracker> requestProvider,
            Provider<AppFocusProvider> clientProvider,
            Provider<NetworkInformationProvider> networkInfoProvider,
            Provider<SchedulerProvider> storeProvider) {
        return new NetworkInfoServiceFactory(requestProvider, clientProvider, networkInfoProvider, storeProvider);
    }

    public static VisitSyncScheduler newInstance(VisitTracker visitTracker,
            AppFocusProvider appFocusProvider,
            NetworkInformationProvider networkInformationProvider,
            SchedulerProvider schedulerProvider) {
        return new VisitSyncScheduler(visitTracker, appFocusProvider, networkInformationProvider, schedulerProvider);
    }

    @Override
    public VisitSyncScheduler get() {
        // Each Provider is queried once per call, in constructor-parameter order. If a Provider
        // throws, construction stops and the exception reaches the caller.
        return newInstance(requestProvider.get(), clientProvider.get(), networkInfoProvider.get(), storeProvider.get());
    }
}
