/*
 * Builds StartupProgressLogger objects, each holding an AnalyticsEventTracker and a
 * ConfigProvider. The factory keeps only the two providers. get resolves them in field order at
 * call time and hands the results to newInstance, which wraps the constructor. Nothing is cached
 * here, so every get yields a separate logger.
 */
package app.domain.factories;

import analytics.tracking2.AnalyticsEventTracker;

import app.core.util.ConfigProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StartupProgressLoggerFactory implements Factory<StartupProgressLogger> {
  private final Provider<AnalyticsEventTracker> firstProvider;

  private final Provider<ConfigProvider> secondProvider;

  public StartupProgressLoggerFactory(Provider<AnalyticsEventTracker> firstProvider,
      Provider<ConfigProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public StartupProgressLogger get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static StartupProgressLoggerFactory create(Provider<AnalyticsEventTracker> firstProvider,
      Provider<ConfigProvider> secondProvider) {
    return new StartupProgressLoggerFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order follows the constructor: the tracker first, the config provider second.
   */
  public static StartupProgressLogger newInstance(AnalyticsEventTracker analyticsEventTracker,
      ConfigProvider configProvider) {
    return new StartupProgressLogger(analyticsEventTracker, configProvider);
  }
}
