/*
 * Builds ConsentSyncUseCase objects from a ConsentManager2 that get reads from its provider on
 * each call and passes through provide to the constructor.
 */
package app.providers.health;

import consent.api.ConsentManager2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HealthReportFactory implements Factory<ConsentSyncUseCase> {
    private final Provider<ConsentManager2> consentManagerProvider;

    public HealthReportFactory(Provider<ConsentManager2> provider) {
        this.consentManagerProvider = provider;
    }

    public static HealthReportFactory create(Provider<ConsentManager2> provider) {
        return new HealthReportFactory(provider);
    }

    public static ConsentSyncUseCase provide(ConsentManager2 consentManager2) {
        return new ConsentSyncUseCase(consentManager2);
    }

    @Override // javax.inject.Provider
    public ConsentSyncUseCase get() {
        // A new use case is built on every call because nothing is cached here.
        return provide(this.consentManagerProvider.get());
    }
}
