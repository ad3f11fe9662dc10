/*
 * Builds an AccountAnalyticsTracker for Dagger's Factory contract. The constructor, or create,
 * stores three providers. Each get() takes one value from each provider and passes them to
 * newInstance, which calls the tracker's constructor.
 */
package app.account3;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;

import analytics.tracking2.ScreenViewTracker;

import app.di.modules.SwrveEventTracker;

import dagger.internal.Factory;

public final class QuoteFactory implements Factory<AccountAnalyticsTracker> {
    private final Provider<AnalyticsTracker> clientProvider;

    private final Provider<ScreenViewTracker> mapperProvider;

    private final Provider<SwrveEventTracker> loggerProvider;

    public QuoteFactory(Provider<AnalyticsTracker> clientProvider,
            Provider<ScreenViewTracker> mapperProvider, Provider<SwrveEventTracker> loggerProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.loggerProvider = loggerProvider;
    }

    public static QuoteFactory create(Provider<AnalyticsTracker> clientProvider,
            Provider<ScreenViewTracker> mapperProvider, Provider<SwrveEventTracker> loggerProvider) {
        return new QuoteFactory(clientProvider, mapperProvider, loggerProvider);
    }

    public static AccountAnalyticsTracker newInstance(AnalyticsTracker client,
            ScreenViewTracker mapper, SwrveEventTracker logger) {
        return new AccountAnalyticsTracker(client, mapper, logger);
    }

    @Override
    public AccountAnalyticsTracker get() {
        // Providers are read in constructor order: client, then mapper, then logger. Nothing
        // caches the result, so each call builds a separate AccountAnalyticsTracker.
        return newInstance(clientProvider.get(), mapperProvider.get(), loggerProvider.get());
    }
}
