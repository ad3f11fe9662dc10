/*
 * Dagger factory that constructs a MagicLinkAnalyticsPresenter from an AnalyticsTracker and a
 * ScreenViewTracker. get() calls both providers once, in that order, and passes the results to
 * newInstance. The factory keeps no presenter, so each call returns a new one.
 */
package app.di.storage;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

public final class StorageHelperFactory implements Factory<MagicLinkAnalyticsPresenter> {
    private final Provider<AnalyticsTracker> repositoryProvider;

    private final Provider<ScreenViewTracker> preferencesProvider;

    public StorageHelperFactory(Provider<AnalyticsTracker> repositoryProvider,
                                Provider<ScreenViewTracker> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static StorageHelperFactory create(Provider<AnalyticsTracker> repositoryProvider,
                                              Provider<ScreenViewTracker> preferencesProvider) {
        return new StorageHelperFactory(repositoryProvider, preferencesProvider);
    }

    /**
     * Argument order follows the presenter's constructor: AnalyticsTracker, then
     * ScreenViewTracker. Because they are different types, they cannot be swapped without a
     * compile error.
     */
    public static MagicLinkAnalyticsPresenter newInstance(
            AnalyticsTracker repository, ScreenViewTracker preferences) {
        return new MagicLinkAnalyticsPresenter(repository, preferences);
    }

    @Override
    public MagicLinkAnalyticsPresenter get() {
        return newInstance(repositoryProvider.get(), preferencesProvider.get());
    }
}
