/*
 * Dagger factory that builds a NotificationTracker from a ScreenViewTracker and an
 * AnalyticsTracker. get reads both providers on every call and passes the values to newInstance,
 * so each call creates a new NotificationTracker. newInstance also lets callers build one from
 * values they already hold.
 */
package app.config5;

import javax.inject.Provider;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;
import dagger.internal.Factory;

public final class ConfigPresenterFactory implements Factory<NotificationTracker> {
  private final Provider<ScreenViewTracker> settingsProvider;

  private final Provider<AnalyticsTracker> repositoryProvider;

  public ConfigPresenterFactory(Provider<ScreenViewTracker> settingsProvider,
      Provider<AnalyticsTracker> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ConfigPresenterFactory create(Provider<ScreenViewTracker> settingsProvider,
      Provider<AnalyticsTracker> repositoryProvider) {
    return new ConfigPresenterFactory(settingsProvider, repositoryProvider);
  }

  public static NotificationTracker newInstance(ScreenViewTracker settings,
      AnalyticsTracker repository) {
    return new NotificationTracker(settings, repository);
  }

  @Override
  public NotificationTracker get() {
    // Providers are read in constructor-argument order: settingsProvider, then repositoryProvider.
    return newInstance(settingsProvider.get(), repositoryProvider.get());
  }
}
