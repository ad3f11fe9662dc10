/*
 * Builds PoliciesRefresher from a DispatcherProvider and a TermsAndConditionsTracker. It reads
 * both Providers on each get() and returns a new refresher every time.
 */
package app.account4;

import javax.inject.Provider;

import concurrency.DispatcherProvider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<PoliciesRefresher> {
    private final Provider<DispatcherProvider> storeProvider;

    /**
     * TermsAndConditionsTracker can be built by ServiceHandlerFactory in this package, which needs
     * a PolicyRepository and a TermsDialogActions.
     */
    private final Provider<TermsAndConditionsTracker> helperProvider;

    public ServiceFactory(Provider<DispatcherProvider> storeProvider,
            Provider<TermsAndConditionsTracker> helperProvider) {
        this.storeProvider = storeProvider;
        this.helperProvider = helperProvider;
    }

    public static ServiceFactory create(Provider<DispatcherProvider> storeProvider,
            Provider<TermsAndConditionsTracker> helperProvider) {
        return new ServiceFactory(storeProvider, helperProvider);
    }

    public static PoliciesRefresher newInstance(DispatcherProvider dispatcherProvider,
            TermsAndConditionsTracker termsAndConditionsTracker) {
        return new PoliciesRefresher(dispatcherProvider, termsAndConditionsTracker);
    }

    @Override
    public PoliciesRefresher get() {
        // The dispatcher comes first and the tracker second; this order matches both newInstance
        // and the PoliciesRefresher constructor.
        return newInstance(storeProvider.get(), helperProvider.get());
    }
}
