/*
 * Supplies PolicyEligibilityChecker instances. On every get() it pulls a DispatcherProvider and a
 * PoliciesInteractor from their Providers and passes them, in that order, through newInstance to
 * the constructor.
 */
package app.account4;

import javax.inject.Provider;

import concurrency.DispatcherProvider;

public final class ConfigFactory implements dagger.internal.Factory<PolicyEligibilityChecker> {
    private final Provider<DispatcherProvider> settingsProvider;
    private final Provider<PoliciesInteractor> storeProvider;

    public ConfigFactory(Provider<DispatcherProvider> settingsProvider, Provider<PoliciesInteractor> storeProvider) {
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    public static ConfigFactory create(Provider<DispatcherProvider> settingsProvider, Provider<PoliciesInteractor> storeProvider) {
        return new ConfigFactory(settingsProvider, storeProvider);
    }

    public static PolicyEligibilityChecker newInstance(DispatcherProvider dispatcherProvider, PoliciesInteractor policiesInteractor) {
        return new PolicyEligibilityChecker(dispatcherProvider, policiesInteractor);
    }

    @Override
    public PolicyEligibilityChecker get() {
        // settingsProvider yields the DispatcherProvider and storeProvider the PoliciesInteractor;
        // each call builds a new checker.
        return newInstance(this.settingsProvider.get(), this.storeProvider.get());
    }
}
