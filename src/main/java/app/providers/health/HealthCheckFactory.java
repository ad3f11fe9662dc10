/*
 * Builds TrackingConsentStateProvider objects from a ConsentManager2 that get reads from its
 * provider on each call and passes through provide to the constructor.
 */
package app.providers.health;

import consent.api.ConsentManager2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HealthCheckFactory implements Factory<TrackingConsentStateProvider> {
    private final Provider<ConsentManager2> consentManagerProvider;

    public HealthCheckFactory(Provider<ConsentManager2> provider) {
        this.consentManagerProvider = provider;
    }

    public static HealthCheckFactory create(Provider<ConsentManager2> provider) {
        return new HealthCheckFactory(provider);
    }

    public static TrackingConsentStateProvider provide(ConsentManager2 consentManager2) {
        return new TrackingConsentStateProvider(consentManager2);
    }

    @Override // javax.inject.Provider
    public TrackingConsentStateProvider get() {
        // A new consent state provider is built on every call because this class caches nothing.
        return provide(this.consentManagerProvider.get());
    }
}
