/*
 * Dagger factory that builds a RewardsAnalyticsTracker from an AnalyticsTracker and a
 * ScreenViewTracker. get() resolves both providers, AnalyticsTracker first, and passes them to
 * newInstance, so every call yields a distinct tracker. newInstance on its own serves callers that
 * already hold both dependencies.
 */
package app.di.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

public final class DomainRepositoryFactory implements Factory<RewardsAnalyticsTracker> {
    private final Provider<AnalyticsTracker> preferencesProvider;

    private final Provider<ScreenViewTracker> settingsProvider;

    public DomainRepositoryFactory(Provider<AnalyticsTracker> preferencesProvider,
                                   Provider<ScreenViewTracker> settingsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static DomainRepositoryFactory create(Provider<AnalyticsTracker> preferencesProvider,
                                                 Provider<ScreenViewTracker> settingsProvider) {
        return new DomainRepositoryFactory(preferencesProvider, settingsProvider);
    }

    /**
     * The AnalyticsTracker must come first and the ScreenViewTracker second, matching the
     * RewardsAnalyticsTracker constructor.
     */
    public static RewardsAnalyticsTracker newInstance(AnalyticsTracker preferences, ScreenViewTracker settings) {
        return new RewardsAnalyticsTracker(preferences, settings);
    }

    @Override
    public RewardsAnalyticsTracker get() {
        return newInstance(preferencesProvider.get(), settingsProvider.get());
    }
}
