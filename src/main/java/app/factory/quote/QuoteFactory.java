/*
 * Supplies AnalyticsSignInStepTracker to Dagger from an AnalyticsEventTracker and a
 * ConfigProvider. The constructor and create only keep the two providers. get resolves both at
 * call time and passes them to provide, so every request yields a separately constructed tracker.
 */
package app.factory.quote;

import javax.inject.Provider;

import analytics.tracking2.AnalyticsEventTracker;
import app.core.util.ConfigProvider;

import dagger.internal.Factory;

public final class QuoteFactory implements Factory<AnalyticsSignInStepTracker> {
  private final Provider<AnalyticsEventTracker> firstProvider;

  private final Provider<ConfigProvider> secondProvider;

  public QuoteFactory(Provider<AnalyticsEventTracker> firstProvider,
      Provider<ConfigProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static QuoteFactory create(Provider<AnalyticsEventTracker> firstProvider,
      Provider<ConfigProvider> secondProvider) {
    return new QuoteFactory(firstProvider, secondProvider);
  }

  /**
   * Callable directly with already resolved dependencies, bypassing the providers entirely.
   */
  public static AnalyticsSignInStepTracker provide(AnalyticsEventTracker firstProvider,
      ConfigProvider secondProvider) {
    return new AnalyticsSignInStepTracker(firstProvider, secondProvider);
  }

  @Override
  public AnalyticsSignInStepTracker get() {
    return provide(firstProvider.get(), secondProvider.get());
  }
}
